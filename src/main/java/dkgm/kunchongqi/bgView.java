/*
 * Covers its nw by nh rectangle by repeating the bitmap left to right in a single row, starting at
 * x 0.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import lvdraw.CViewManager;
import lvdraw.CViewUnit;

public class bgView extends CViewUnit{
    private Bitmap bmp      = null;
    private Rect   rcSrc    = null;
    private int layer       = 0;
    public bgView(Bitmap _bmp,int nw,int nh){
        bmp = _bmp;
        LVChangeRect(0,0,nw,nh);
        rcSrc = new Rect(0,0,bmp.getWidth(),bmp.getHeight());
    }
    public void AttachImage(CViewManager viewm){
        LVShow(1);
        AttachSelf(viewm,layer);
        LVRefresh();
    }
    @Override
    protected int OnDraw(Canvas canvas, int dcx, int dcy, Rect rcInMyRect,
            Object reserved, Object param) {
        // 横向平铺背景图
        int count = ((GetRect().width() + rcSrc.width() - 1) / rcSrc.width());
        Rect rc = new Rect();
        rc.set(rcSrc);
        // The tile count is rounded up. A 500 px width with a 120 px tile gives (500+119)/120 = 5
        // tiles, and the last tile runs past the edge.
        for(int idx = 0;idx < count;idx ++){
            rc.set(rc.width() * idx,rc.top,(idx + 1)*rc.width(),rc.bottom);
            canvas.drawBitmap(bmp, rcSrc,rc, null); 
        }
        return 0;
    }
}
