/*
 * Plays a three-phase slide of one bitmap: it moves to a midpoint, holds there, then moves on to
 * one bitmap width left of the end point. When the last phase ends it detaches the image and
 * notifies the table view. The constructor works out each phase's start, target and duration.
 * StartAni attaches the image at the current phase's start, and the caller polls Play with the
 * current time until IsPlaying turns false.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;

import lvdraw.UtBsaeImg;

public class _AniStartEffect {
	private boolean m_bPlaying = false;
	private int m_nAniState=0;

	private double[] m_nDurationTime=new double[3];
	private int[] m_xSource=new int[3];
	private int[] m_ySource=new int[3];
	private int[] m_xTarget=new int[3];
	private int[] m_yTarget=new int[3];
	private long m_dwStartTick = 0;
	private long m_dwLastTick = 0;
	private int m_nLayer = 0;
	private UtBsaeImg m_img=null;
	private Bitmap m_bmp=null;
	private kunchongqiGame gMain = null;

	public _AniStartEffect(kunchongqiGame _gMain, int nLayer, Bitmap bmp, Point sPt, Point ePt, long nTotalTime,long nStayTime) {
		gMain = _gMain;
		m_bmp = bmp;
		m_nLayer = nLayer;

		int nw = m_bmp.getWidth();
		m_xSource[0]=sPt.x;
		m_ySource[0]=sPt.y;
		// The midpoint lies halfway between the start x and ePt.x minus the width. With start 800,
		// end 0 and width 200 it is 0 + (800-0-200)/2 = 300, halfway toward the final target of
		// -200.
		m_xTarget[0]=ePt.x+(sPt.x-ePt.x-nw)/2;
		m_yTarget[0]=ePt.y;
		m_xSource[1]=m_xTarget[0];
		m_ySource[1]=sPt.y;
		m_xTarget[1]=m_xTarget[1];
		m_yTarget[1]=ePt.y;
		m_xSource[2]=m_xTarget[0];
		m_ySource[2]=sPt.y;
		m_xTarget[2]=ePt.x-nw;
		m_yTarget[2]=ePt.y;

		// The long difference is halved before it becomes a double, so an odd remainder is
		// dropped: a total of 2001 with a stay of 1000 gives 500 ms for each moving phase.
		m_nDurationTime[0]=(nTotalTime-nStayTime)/2;
		m_nDurationTime[1]=nStayTime;
		m_nDurationTime[2]=m_nDurationTime[0];

		m_bPlaying = false;
		m_nAniState=0;
		if(m_img!=null) {
			m_img.DetchSelf();
			m_img=null;
		}

		m_img = new UtBsaeImg(m_bmp);
		m_img.SetImage(m_nLayer,0,0,m_bmp.getWidth(),m_bmp.getHeight(),0,0,m_bmp.getWidth(),m_bmp.getHeight());

	}
	
    public void StartAni() {
   		m_bPlaying = true;
   		m_dwStartTick = System.currentTimeMillis();
   		m_dwLastTick = m_dwStartTick;
   		this.AttachBg(m_xSource[m_nAniState],m_ySource[m_nAniState]);
		m_img.AttachImage( gMain.uiViewManager );
    }
    
    public void AttachBg(int _x,int _y) {
    	m_img.LVMoveTo(_x, _y);
    }
    
    public void StopAni() {
		m_bPlaying=false;
		if(m_img!=null) {
			m_img.DetchSelf();
			m_img=null;
		}
		gMain.tTableView.stopAniStartEffect();
    }
    
    public void Play(long tick) {
       	m_dwLastTick = tick;

       	// Phase 1 is the hold, so the image keeps its place during it.
       	if(m_nAniState!=1) {
       		// The offset grows with elapsed time over the phase duration. At 250 ms into a 500 ms
       		// move from 800 to 300 the offset is 250, so the image is drawn at 800 - 250 = 550.
       		int xPos=(int) ((double)(tick-m_dwStartTick)/m_nDurationTime[m_nAniState]
       				*Math.abs(m_xSource[m_nAniState]-m_xTarget[m_nAniState]));
       		int yPos=(int) ((double)(tick-m_dwStartTick)/m_nDurationTime[m_nAniState]
       				*Math.abs(m_ySource[m_nAniState]-m_yTarget[m_nAniState]));
       		if(m_xTarget[m_nAniState]>m_xSource[m_nAniState]) {
       			xPos+=m_xSource[m_nAniState];
       		} else {
       			xPos=m_xSource[m_nAniState]-xPos;
       		}
       		if(m_yTarget[m_nAniState]>m_ySource[m_nAniState]) {
       			yPos+=m_ySource[m_nAniState];
       		} else {
       			yPos=m_ySource[m_nAniState]-yPos;
       		}
   			AttachBg(xPos, yPos); 
       	}
   		
   		if(tick-m_dwStartTick>m_nDurationTime[m_nAniState]) {
   			// After the third phase the effect stops and the table view is notified. Entering
   			// phase 1 or 2 restarts the clock; phase 2 also moves the image back to its start point.
   			m_nAniState++;
   			if(m_nAniState==3) {
   				StopAni();
   			} else {
   				m_dwStartTick = tick;
   				if(m_nAniState!=1) {
   					StartAni();
   				}
   			}
   		}
     }
    
	public boolean IsPlaying() {
		return m_bPlaying;
	}
	
}
