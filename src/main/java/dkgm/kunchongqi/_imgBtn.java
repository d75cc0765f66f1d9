/*
 * Draws an image button from a horizontal strip of equal-width state images. One slice is chosen
 * by the current state, an optional flag bitmap is drawn through the same slice, and an optional
 * caption goes below the image. setState must set the slice count first. Only counts 3 and 4 give
 * the drawn image a width; any other count leaves it zero-wide. Touch events step the state among
 * slices, and setEnabled picks the disabled slice and a grey caption.
 */
package dkgm.kunchongqi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageButton;

public class _imgBtn extends ImageButton {
    public _imgBtn(Context context,Bitmap _bmp) {
        super(context);
        bmp = _bmp;
        // Hides the platform background so that only the strip image shows.
        this.getBackground().setAlpha(0);
        clr = Color.BLACK;
        
    }
    private Bitmap bmp = null;
    /*
     * 当前绘制的帧索引
     */
    private int state = 0;
    private int ncount = 0;
    private Bitmap flagBmp = null;
    private boolean bShowFlag = false;
    private String strName = "";
    private int    textw = 0;
    private int    clr = 0;
    public void setText(String text,int _textw){
    	strName = text;
    	textw = _textw;
    	this.invalidate();
    }
    public void bShowFlag(boolean _b){
    	bShowFlag = _b;
    }
    public void setFlagBmp(Bitmap _flagbmp){
    	this.flagBmp = _flagbmp;
    }
    public void setImg(Bitmap _bmp){
    	bmp =_bmp;
    }
    public void setState(int nstateCount){
    	this.ncount = nstateCount;
    }
	public int getBmpWidth(){
		// Slice width. This relies on setState having set a nonzero count; the default of 0 would
		// divide by zero.
		return bmp.getWidth()/ncount;
	}
	public int getBmpHeight(){
		return bmp.getHeight();
	}
    @Override
	protected void onDraw(Canvas canvas) {
    	int nw = 0;
    	// For a 400 px strip with 4 slices, nw is 100 and a disabled button shows slice 3, source
    	// x 300 to 400.
    	if(ncount == 4){
        	nw  =  bmp.getWidth() / ncount;
    		if(!isEnabled()){
    			state = 3; 
    		}
    	}
    	if(ncount == 3){
        	nw  =  bmp.getWidth() / ncount;
    		if(!isEnabled()){
    			state = 2; 
    		}    		
    	}
    	int w = this.getWidth();
    	int h = this.getHeight();
    	int x = 0;
    	int y = 0;
    	// With a caption, the image is centred horizontally and placed a quarter of the spare
    	// height down. Without one, it sits at the top-left.
    	if(strName.length()>0){
    		x = (w - nw)/2;
    		y = (h - bmp.getHeight()) / 4;
    	}
    	
    	Rect dst = new Rect(x,y,x+nw,y+bmp.getHeight());
    	Rect src = new Rect(dst);
    	// Selects slice state across the strip, taking the full bitmap height through dst.
    	src.set(state * nw,0,(state + 1) * nw,dst.height());
		canvas.drawBitmap(bmp, src, dst, null);
		if((bShowFlag)&&(flagBmp != null)){
			// The flag is cut with the same source rectangle, so it must share the strip's slice
			// layout.
			canvas.drawBitmap(flagBmp, src, dst, null);
		}
		if(strName.length()>0){
			int txtw = this.textw;
			Paint paint = new Paint();
			paint.setColor(clr);
			int nsize = (int)paint.measureText(strName);
			// The caption is centred within textw rather than the view width, with its baseline
			// one text size below the image.
			int nx = (txtw - nsize)/2;
			int ny = (int)(dst.bottom + paint.getTextSize());
			canvas.drawText(strName, nx, ny, paint);
		}
		super.onDraw(canvas);
	}
    public int getCount(){
    	return ncount;
    }
    /* (non-Javadoc)
	 * @see android.view.View#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		if(enabled){
			state = 0;
			clr = Color.BLACK;
		}else{
	    	if(ncount == 4){
	    		state = 3; 
	    	}
	    	if(ncount == 3){
	    		state = 2; 
	    	} 
	    	clr = Color.GRAY;
		}
		super.setEnabled(enabled);
		this.invalidate();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!isEnabled())return super.onTouchEvent(event);
		int naction = event.getAction();
		// With 4 slices: down shows 0, move shows 1, up shows 2. With 3 slices: down and move show
		// 1, up returns to 0.
		if(naction == MotionEvent.ACTION_DOWN ){
			state = 0;
			if(ncount == 3)state = 1;	
			this.invalidate();
		}else if(naction == MotionEvent.ACTION_MOVE){
			state = 1;
			this.invalidate();
			
		}else if(naction == MotionEvent.ACTION_UP ){
			state = 2;
			if(ncount == 3)state = 0;
			this.invalidate();
		}
		return super.onTouchEvent(event);
	}
}
