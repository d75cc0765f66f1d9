/*
 * Floats a bold text from a start point toward a target while fading it, then removes it. SetText
 * builds the text unit, Start attaches it at the start point and starts the clock, and Play,
 * polled with the current time, moves and fades it until the duration has passed.
 */
package dkgm.kunchongqi;

public class _TextPiaoyi {
	private boolean m_bPlaying = false;
	private double m_nDurationTime=0;
	private long m_dwStartTick = 0;
	private long m_dwLastTick = 0;
	private int m_nLayer = 0;
	private _TextView txt=null;
	private kunchongqiGame gMain = null;
	private int m_xSource=0;
	private int m_ySource=0;
	private int m_xTarget=0;
	private int m_yTarget=0;


	public _TextPiaoyi(kunchongqiGame _gMain) {
		gMain = _gMain;
		m_bPlaying = false;
	}
	
	public void SetText(int _layer,String sTxt,int sx,int sy,int ex,int ey,int _maxx,int clr,int nSize,long nStayTime) {
		this.m_nLayer=_layer;
		m_nDurationTime = nStayTime;

		m_bPlaying = false;
		m_xSource=sx;
		m_ySource=sy;
		m_xTarget=ex;
		m_yTarget=ey;
		if(txt!=null) {
			txt.DetchSelf();
			txt=null;
		}
		
		txt = new _TextView();
		txt.setText(m_nLayer, sTxt, _maxx);
		txt.setbold();
		txt.setColor(clr);
		// This must follow setText, which resets the size to 12.
		txt.setSize(nSize);


	}
	
    public void Start() {
    	if(txt!=null) {
       		m_bPlaying = true;
       		m_dwStartTick = System.currentTimeMillis();
       		m_dwLastTick = m_dwStartTick;
       		txt.LVMoveTo(this.m_xSource,this.m_ySource);
       		txt.AttachImage( gMain.uiViewManager );
    	}
    }
    
    public void Stop() {
		m_bPlaying=false;
		if(txt!=null) {
			txt.DetchSelf();
			txt=null;
		}
    }
    
    public void Play(long tick) {
       	m_dwLastTick = tick;
       	// Position moves in step with elapsed time: with start y 200, target y 100 and a 1000 ms
       	// duration, 250 ms in gives y = 200 - 25 = 175.
       	int xPos=(int) ((double)(tick-m_dwStartTick)/m_nDurationTime*Math.abs(m_xSource-m_xTarget));
   		int yPos=(int) ((double)(tick-m_dwStartTick)/m_nDurationTime*Math.abs(m_ySource-m_yTarget));
   		if(m_xTarget>m_xSource) {
   			xPos+=m_xSource;
   		} else {
   			xPos=m_xSource-xPos;
   		}
   		if(m_yTarget>m_ySource) {
   			yPos+=m_ySource;
   		} else {
   			yPos=m_ySource-yPos;
   		}
       	// Alpha falls from 100 to 0 over the duration, for example to 75 at 250 ms out of 1000,
       	// and is held at 0 once time runs past the end.
       	int alpha=100-(int) (100.0*(tick-m_dwStartTick)/m_nDurationTime);
       	if(alpha<0) alpha=0;
       	txt.setAlpha(alpha);
   		txt.LVMoveTo(xPos, yPos);
   		if(tick-m_dwStartTick>m_nDurationTime) {
   			Stop();
   		}
     }
    
	public boolean IsPlaying() {
		return m_bPlaying;
	}
	
}
