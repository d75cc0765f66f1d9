/*
 * Shows a bitmap at a fixed position for a set time. SetIamge builds the image and drops any
 * earlier one, Show attaches it and starts the clock, and Play, polled with the current time,
 * hides it once more than the stay time has passed.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;

import lvdraw.UtBsaeImg;

public class _ImageTishi {
	private boolean m_bPlaying = false;
	private double m_nDurationTime=0;
	private long m_dwStartTick = 0;
	private long m_dwLastTick = 0;
	private int m_nLayer = 0;
	private UtBsaeImg m_img=null;
	private Bitmap m_bmp=null;
	private kunchongqiGame gMain = null;

	public _ImageTishi(kunchongqiGame _gMain) {
		gMain = _gMain;
		m_bPlaying = false;
	}
	
	public void SetIamge(int nLayer,Bitmap bmp,int x,int y,long nStayTime) {
		this.m_bmp = bmp;
		m_nLayer = nLayer;
		m_nDurationTime = nStayTime;

		m_bPlaying = false;
		if(m_img!=null) {
			m_img.DetchSelf();
			m_img=null;
		}

		m_img = new UtBsaeImg(m_bmp);
		m_img.SetImage(m_nLayer,x,y,m_bmp.getWidth(),m_bmp.getHeight(),0,0,m_bmp.getWidth(),m_bmp.getHeight());

	}
	
    public void Show() {
    	if(m_img!=null) {
       		m_bPlaying = true;
       		m_dwStartTick = System.currentTimeMillis();
       		m_dwLastTick = m_dwStartTick;
       		m_img.AttachImage( gMain.uiViewManager );
    	}
    }
    
    /**
     * Hide nulls the image, so Show does nothing until SetIamge is called again.
     */
    public void Hide() {
		m_bPlaying=false;
		if(m_img!=null) {
			m_img.DetchSelf();
			m_img=null;
		}
    }
    
    public void Play(long tick) {
       	m_dwLastTick = tick;
   		if(tick-m_dwStartTick>m_nDurationTime) {
   			Hide();
   		}
     }
    
	public boolean IsPlaying() {
		return m_bPlaying;
	}
	
}
