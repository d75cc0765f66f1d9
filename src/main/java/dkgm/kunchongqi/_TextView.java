/*
 * Draws a single line of text as a view unit, using the unit's y as the baseline and shifting the
 * text left whenever it would pass a right-hand limit. The style setters change a shared Paint,
 * and AttachImage shows the unit and adds it to the view manager on its layer.
 */
package dkgm.kunchongqi;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import lvdraw.CViewManager;
import lvdraw.CViewUnit;

public class _TextView extends CViewUnit {
	private String sText="";
	private int nColor=0;
	
	private Paint paint = null;
	private int layer=0;
	private int maxx=0;
	private Rect rcSrc = null;
	public _TextView() {
		if(paint==null) paint= new Paint();
		paint.setTextAlign(Paint.Align.LEFT);
	}
	
	/**
	 * Resets the text size to 12 and reapplies the last colour set, so any size change has to come
	 * after this call.
	 */
	public void setText(int _layer,String sTxt,int _maxx) {
		layer=_layer;
		maxx=_maxx;
		paint.setColor(nColor);
		paint.setTextSize(12);			
		sText=sTxt;
		LVRefresh();
	}
	
	public void setStyle(int color,int alpha,int size) {
		this.nColor = color;
		paint.setColor(color);
		paint.setTextSize(size);			
		paint.setAlpha(alpha);
	}
	
	public void setbold() {
	    Typeface font = Typeface.create("宋体", Typeface.BOLD);
	    if(paint!=null) {
    	    paint.setTypeface(font);
	    }
	}
	
	public void setSize(int size) {
	    paint.setTextSize(size);
	}
	
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}
	
	public void setColor(int color) {
		this.nColor = color;
		paint.setColor(color);
	}
	
	public void AttachImage(CViewManager viewm) {
		LVShow(1);
		AttachSelf(viewm,this.layer);
		LVRefresh();
	}

	@Override
    protected int OnDraw(Canvas canvas,int x,int y,Rect rcInMyRect,Object reserved,Object context) {
		int i = (int) paint.measureText(sText);
		int nx = x ;
		// Keeps the right edge at maxx: text 120 wide at x 400 with maxx 480 would end at 520, so
		// it starts at 360 instead.
		if(nx+i>maxx) nx=maxx-i;
		canvas.drawText(sText,nx,y,paint);
	    return 0;
	}
	
}
