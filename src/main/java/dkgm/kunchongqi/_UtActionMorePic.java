/*
 * Plays a frame-by-frame sprite animation as an lvdraw view unit. The constructor takes one bitmap
 * per frame and the frame size. InitData then positions the unit and supplies, for each frame, an
 * image index, a pixel offset and a duration. AttachImage shows the unit on its layer. The caller
 * drives the animation by passing the current time to Play, and OnDraw blits the current frame's
 * bitmap. InitData must run before Play or OnDraw, because the per-frame arrays stay null until it
 * does.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import lvdraw.CViewManager;
import lvdraw.CViewUnit;
import lvdraw.IActStop;

public class _UtActionMorePic  extends CViewUnit{ 
    private int     layer                   = 0;
    private int     nFrameCount             = 13;
    private int     nFrameW                 = 127;
    private int     nFrameH                 = 131;
    
    //帧索引
    private int[]    nImageIndex         = null;
    //帧偏移
    private int[][]  ptOffset            = null;
    //帧间隔
    private long[]   dwFrameTime         = null;
    
    //当前动画帧
    private int     nCurrentFrame           = 0;
    private long    nCurrentTime            = 0;
    private Bitmap[] nbmps = null;
    //是否重复播放 
    private boolean bRep = false;
    @Override
    protected int OnDraw(Canvas canvas, int dcx, int dcy, Rect rcInMyRect,
            Object reserved, Object param) {
        // A frame whose image index is negative, or whose bitmap slot is null, draws nothing. The
        // index only gates drawing; the bitmap itself is picked from nbmps by frame number.
        if(nImageIndex[nCurrentFrame]>=0&&nbmps[nCurrentFrame]!=null){
            float nleft = GetRect().left + ptOffset[nCurrentFrame][0];
            float ntop  = GetRect().top  + ptOffset[nCurrentFrame][1];
            canvas.drawBitmap(nbmps[nCurrentFrame],nleft, ntop,null);
        }
        return 0;
    }
    public _UtActionMorePic(Bitmap bmps[],int nframecount,int nFrameW,int nFrameH){
        this.nbmps = bmps;
        this.nFrameCount = nframecount;
        this.nFrameW = nFrameW;
        this.nFrameH = nFrameH;   
    }
    /*
     * 如果每帧图片不一样，则需要重新设置每帧的图片
     */
    public void setBitmps(Bitmap bmps[]){
    	nbmps = bmps;
    }
    private IActStop iStop = null;
    private int actId = 0;
    public void addStopListen(IActStop stop,int nid){
    	iStop = stop;
    	actId = nid;
    }
    public void InitData(int _layer,int dskx,int dsky,int nImgIndex[],int ptoffset[][],long dtTime[]){
        // The unit's rectangle is one frame in size, anchored at the desk point. For example,
        // (10,20) with a 127x131 frame gives (10,20,137,151).
        LVChangeRect(dskx, dsky, dskx + nFrameW, dsky + nFrameH);
        layer             = _layer;
        // Frame 0's duration is timed from this call. Calling InitData again restarts the
        // animation from frame 0.
        nCurrentTime      = System.currentTimeMillis();
        ptOffset          = ptoffset;
        nImageIndex       = nImgIndex;
        dwFrameTime       = dtTime;
        nCurrentFrame     = 0;
    }
    public void AttachImage(CViewManager viewm){
        LVShow(1);
        AttachSelf(viewm,layer);
        LVRefresh(); 
    }
    public void setRep(boolean b){
    	bRep = b;
    }
	/**
	 * Runs the end check before the timing step. With bRep the last frame wraps to 0 once its
	 * frame time has passed. Without it, the last frame stays, and onStop fires on every call made
	 * while at the last frame.
	 */
	public void Play(long now){
        if(bRep){
        	// With nFrameCount 13 and frame 12 lasting 100 ms, a call 100 ms or more after frame
        	// 12 began resets to frame 0 and restarts its timer.
        	if(nCurrentFrame>=nFrameCount-1 && now-nCurrentTime>=dwFrameTime[nCurrentFrame]){
        		nCurrentFrame = 0;
        		nCurrentTime = now;
        		LVRefresh();
        	}
        }else{
    		if(nCurrentFrame >=nFrameCount-1&&iStop!=null){
    			iStop.onStop(actId);
    		}
        }
    	// Advances at most one frame per call, so a long gap between calls delays frames rather
    	// than skipping them.
    	if(nCurrentFrame<nFrameCount-1 && now-nCurrentTime>=dwFrameTime[nCurrentFrame]){
            nCurrentTime = now;
            nCurrentFrame++;              
            LVRefresh();
        } 
    
    }
}
