/*
 * Shows scrollable chat lines. Text is split on newlines and wrapped by measured character widths
 * into coloured rows held in txtList. rcTxt bounds the whole block, and its top is the scroll
 * position used when drawing. Drags move rcTxt within the view, and dy is reported to the parent's
 * scrollbar through Layout4Scroll or Layout4Scroll2. When the history flag is false, tapping row n
 * copies the nth static phrase into the parent's input.
 */
package dkgm.kunchongqi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.Vector;

public class chatView extends View{
	/*
	 * 数据结构
	 */
	private class msgData{
		String msg = "";
		int    color = 0;
	}
	/*
	 * 文本解析后的数据
	 */
	Vector<msgData> txtList = new Vector<msgData>();
	//文本的Rect
	public Rect rcTxt = new Rect(0,0,0,0);
	int         nw = 0,nh = 0;
	int nfontSize = 12;
	int padding = 5;
	ChatDiplayView      mainView = null;
	public chatView(Context context,ChatDiplayView _mainView,boolean _histflag) {
		super(context);
		mainView = _mainView;
		m_histflag = _histflag;
	}
	/*
	 * 设置txt的显示大小
	 */
	public void setFontSize(int nsize,int _padding){
		nfontSize = nsize;
		padding = _padding;
	}
	/*
	 * 清空所有信息
	 */
	public void clear(){
		txtList.clear();
		rcTxt.left = 0;
		rcTxt.right = 0;
		rcTxt.top = 0;
		rcTxt.bottom = 0;
		dy = 0;
		this.UpdateScroll();
	}
	/*
	 * unicode编码的txt
	 */
	public void setText(String text,int color){
		parseN(text,color);
		invalidate();
	}
	/*
	 * unicode编码的txt
	 */
	public void setText(String text){
		parseN(text,rectXGame.chatParseClr);
		invalidate();
	}
	/*
	 * 将\n解析成分行txt
	 */
	private void parseN(String text,int color){
		parseTxt(text.split("\n"),color);
	}
	/*
	 * 遍历所有的行，查看是否能在一整行上显示出来
	 */
	private void parseTxt(String[] text,int color){
		Paint pt = new Paint();
		pt.setTextSize(nfontSize);
		for(int i = 0;i < text.length;i++){
			int nsize = text[i].length();
			//保存每个字符的宽度数组
			float widths[] = new float[nsize];
			pt.getTextWidths(text[i], widths);
			
			// The wrap width is the view width minus padding on both sides. Before layout the
			// width is 0, so fontw is negative and every character becomes its own row.
			int fontw = this.getWidth() - padding * 2;
			float nleth = 0;
			int   nstart = 0;
			for(int j = 0;j < nsize;j++){
				nleth +=widths[j];
				// A row closes at the character whose width makes it reach fontw, or at the line's
				// last character. With 10 px characters and fontw 25, rows hold 3 characters. An
				// empty line adds no row.
				if(nleth >= fontw || j == nsize - 1){
					String str = text[i].substring(nstart,j + 1);
					msgData data = new msgData();
					data.msg = str;
					data.color  = color;
					txtList.add(data);
					nstart = j+1;
					nleth = 0;
				}
			}
		}
		setRectTxt();
	}
	/*
	 * 设置文本的区域
	 */
	private void setRectTxt(){
		int nrow = txtList.size();
		// Each row is two paddings plus the font size tall. With font 12 and padding 5 that is 22
		// px, so 10 rows make a 220 px block.
		int fontH = padding * 2 + nfontSize;
		int fontw = this.getWidth() - padding * 2;
		int rH = fontH * nrow;
		int rW = fontw;
		if(rcTxt.isEmpty()){
		}
		boolean bbottom = false;
		// If the old block ended within the view, the new block is pinned so that its last row
		// sits at the view's bottom.
		if(rcTxt.bottom <= this.getHeight()){
			bbottom = true;
		}
		int nth = rcTxt.top;
		rcTxt.set(0, 0, rW, rH);
		if(bbottom){int bh = rH - this.getHeight();if(bh < 0)bh = 0;rcTxt.offsetTo(0,-bh);}
		else{
			rcTxt.offsetTo(0, nth);
		}
		this.dy = rcTxt.height();
		// History mode bottom-aligns a block taller than the view and top-aligns a shorter one.
		// The other mode always top-aligns with dy 0. The dy set above is clamped later in
		// UpdateScroll.
		if(m_histflag){
			if(rcTxt.height() > this.getHeight()){
				rcTxt.offset(0,-rcTxt.top-rcTxt.height()+this.getHeight());
			}else{
				dy = 0;
				rcTxt.offset(0,-rcTxt.top - dy);
			}
		}else{
			dy = 0;
			rcTxt.offset(0,-rcTxt.top - dy);
		}
		this.UpdateScroll();
		invalidate();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//获得Event的坐标
		int x = (int) (event.getX());
		int y = (int) (event.getY());
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			//按下
			onMouseDown(x,y);
		}
		if(event.getAction() == MotionEvent.ACTION_MOVE){
			//移动
			onMouseMove(x,y);
		}
		if(event.getAction() == MotionEvent.ACTION_UP){
			//释放
			onMouseUp(x,y);
		}
		return true;
	}
	int nDwy = 0;
	/*
	 * 拖动滚动文本
	 */
	private void onMouseMove(int x,int y){
		int nMoveY = y - nDwy;
		int h = this.getHeight();
		if(nMoveY != 0){
			//下移动
			if(nMoveY >= 0){
				//如果上边缘到了控件的最上面的位置
				if(rcTxt.top < 0){
					int nowM = Math.abs(rcTxt.top);
					if(nMoveY > nowM)nMoveY = nowM;
				}else{
					nMoveY = 0;
				}
			}else{//上移动
				//如果下边缘已经超过控件区域
				if(rcTxt.bottom > h){
					int nowM = Math.abs(rcTxt.bottom) - h;
					if(Math.abs(nMoveY) > nowM)nMoveY = -1 * nowM;
					
				}else{
					nMoveY = 0;
				}
			}
			rcTxt.offset(0,nMoveY);
			// dy is how far the block is scrolled past its top.
			dy = Math.abs(rcTxt.top);
			UpdateScroll();
		}
		invalidate();
		nDwy = y;
	}
	private void onMouseUp(int x,int y){	
		nDwy = 0;	
		int ny =  y - rcTxt.top;
		int h = padding * 2 + nfontSize;
		// The row is found from the tap's offset into the block. With top -44, tap y 10 and row
		// height 22: 54/22 gives row 2.
		int index = ny/h;
		if(!m_histflag&&index >= 0&&index < ChatDiplayView.m_staticStr.length){
			mainView.chatGameIn.setText(ChatDiplayView.m_staticStr[index]);
		}
	}
	private void onMouseDown(int x,int y){
		nDwy = y;
	}
	/*
	 * (non-Javadoc)
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(nfontSize); 
		int ny = rcTxt.top;
		int h = padding * 2 + nfontSize;
		for(msgData it:txtList){
			paint.setColor(it.color);
			// Each row's baseline is two-thirds of the way down the row.
			canvas.drawText(it.msg, padding, ny + h * 2 / 3, paint);
			ny += h;
		}
		super.onDraw(canvas);
	}
	public int dy = 0;
	public void UpdateScroll(){
		if(mainView!=null){
			// Keeps dy between 0 and the block height minus the chat output area height.
			if(dy >= rcTxt.height() - rectXGame.chatOutRt.height()){
				dy = rcTxt.height() - rectXGame.chatOutRt.height();
			}
			if(dy < 0)dy=0;
			if(m_histflag)
				mainView.Layout4Scroll(rcTxt.height(), dy);
			else
				mainView.Layout4Scroll2(rcTxt.height(), dy);
			invalidate();
		}
	}
	private boolean m_histflag = true;
}
