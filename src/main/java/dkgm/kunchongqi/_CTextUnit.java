/*
 * Draws one line of text as a view unit inside a fixed rectangle, with an optional filled
 * background behind it. setText fixes the layer, rectangle and text, the style setters change the
 * shared Paint, and AttachImage shows the unit and adds it to the view manager on its layer.
 */
package dkgm.kunchongqi;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import lvdraw.CViewManager;
import lvdraw.CViewUnit;

public class _CTextUnit extends CViewUnit {
	private String sText="";
	private int nColor=0;
	
	private Paint paint = null;
	private Paint bgPaint = null;
	private int layer=0;
	private Rect rcSrc = null;
	public _CTextUnit() {
		if(paint==null) paint= new Paint();
		paint.setTextAlign(Paint.Align.LEFT);
	}
	
	/**
	 * Resets the text size to 12 and reapplies the last colour set, so any size change has to come
	 * after this call.
	 */
	public void setText(int _layer,String sTxt,int x,int y,int nw,int nh) {
		layer=_layer;
		rcSrc = new Rect(0,0,nw,nh);
		LVChangeRect(x, y, x+nw,y+nh);
		paint.setColor(nColor);
		paint.setTextSize(12);			
		sText=sTxt;
	}
	
	public void setText(String sTxt) {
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
	
	public void setBgStyle(int color,int alpha) {
		if(bgPaint==null) this.bgPaint=new Paint();
		this.bgPaint.setColor(color);
		this.bgPaint.setAlpha(alpha);
	}
	

	public void AttachImage(CViewManager viewm) {
		LVShow(1);
		AttachSelf(viewm,this.layer);
		LVRefresh();
	}

	@Override
    protected int OnDraw(Canvas canvas,int x,int y,Rect rcInMyRect,Object reserved,Object context) {
		// Longer text is cut to 15 characters plus three dots and kept that way. The 18-character
		// result cuts back to itself, so later draws leave it unchanged.
		if (sText.length() > 15) {
			sText = sText.substring(0, 15) + "...";
		}
		int i = (int) paint.measureText(sText);
		int nx = x ;
		int nsize = (int) paint.getTextSize();

		int nRh = GetRect().height();
		// The baseline sits a quarter of the text size below the middle of the rectangle: a
		// rectangle 30 high with size 20 draws at y + 15 + 5.
		int ny = y+nRh/2+nsize/4;

		if( bgPaint!=null ) {
			Rect rc = new Rect();
			rc.set(x, y, this.GetRect().width()+x, y+nRh);
			canvas.drawRect(rc, bgPaint);
		}
		canvas.drawText(sText,nx,ny,paint);
	    return 0;
	}
	
}
