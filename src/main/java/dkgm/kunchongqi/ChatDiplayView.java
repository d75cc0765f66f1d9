/*
 * Implements a modal in-game chat panel that a parent game object shows over the board: a centered
 * background image with a dimming layer, two stacked text panes (a running history and a fixed
 * list of preset phrases), a single-line input, a send button and three tab-like buttons. Incoming
 * lines go through showMsgOut into the history pane and into m_histStr, which onLayout replays,
 * because every layout pass rebuilds both panes and returns to the history tab. Each pane has its
 * own three-part scroll thumb, sized by Layout4Scroll or Layout4Scroll2 and kept visible only for
 * the shown pane. onTouchEvent hit-tests in coordinates relative to the background's top-left, so
 * it relies on m_left and m_top from onLayout.
 */
package dkgm.kunchongqi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;


public class ChatDiplayView extends ViewGroup{
    
    /**
     * Public so other code can reach the typed text; it is laid out transparent over the
     * background art in onLayout.
     */
    public EditText chatGameIn=null;
    /**
     * Preset phrases shown in the second pane; the constructor reads exactly nine entries,
     * matching the array's current length.
     */
    public static String[] m_staticStr = {
        "你好！",
        "很高兴认识你！",
        "好棋！",
        "哈哈，我赢了！",
        "看你往哪里跑！",
        "快点吧，我等的花儿都谢了！", 
        "不要走，决战到天亮！", 
        "可以告诉我你的联系方式吗？",
        "后会有期，我先走一步，88……",
    };

    /**
     * chatGameOut holds the message history and chatGameOut2 the preset phrases; both occupy the
     * same rectangle and only one is visible at a time.
     */
    private chatView chatGameOut=null;
    private chatView chatGameOut2=null;
    private _imgBtn sendBtn=null;
    private kunchongqiGame gMain = null;
    
    private ImageView bg=null;
    private Bitmap bgBmp=null;
    private ImageView bgGray=null;
    private Bitmap bgGrayBmp=null;
    
    /**
     * One thumb bitmap feeds both three-piece thumbs (top cap, stretched middle, bottom cap); when
     * it is null no thumb views exist and arrows scroll in near-page steps instead.
     */
    private Bitmap scrollBmp=null;
    private ImageView scroll_1=null,scroll_2=null,scroll_3=null,
            scroll2_1=null,scroll2_2=null,scroll2_3=null;
    /**
     * Set by Layout4Scroll and Layout4Scroll2: true only when that pane's content is taller than
     * the visible area. onTouchEvent allows thumb dragging and track paging only while the flag of
     * the shown pane is true.
     */
    private boolean bScroll=false,bScroll2=false;
    
    /**
     * Top-left of the centered background, set in onLayout; touch points and thumb positions are
     * converted with it, so both stay 0 until the first layout.
     */
    private int m_left=0, m_top=0;
    
    /**
     * Drag state: bScrollPick is true while a thumb grab that began on ACTION_DOWN is in progress,
     * and scrollDy is the grab point's distance below the thumb's top edge, so the thumb does not
     * jump to the finger.
     */
    private boolean bScrollPick = false;
    private int scrollDy = 0;
    
    private _imgBtn histBtn=null, faceBtn=null, speedBtn=null;
    
    /**
     * Every history line is appended here so onLayout can rebuild the history pane after it clears
     * it.
     */
    private String m_histStr = "";
    private String m_speedStr = "";
    
    public ChatDiplayView(Context context, kunchongqiGame _gMain){
        super(context);
        this.gMain = _gMain;
        // The panel starts hidden; children are added in drawing order, so the gray layer is below
        // the background and the buttons are on top.
        show(false);
        
        if(null==bgGray){
        	bgGray =new ImageView(context);
        }
    	bgGrayBmp=LoadResManager.getBitmap(constRes.gameResID.res_exitGray.ordinal());
    	bgGray.setImageBitmap(bgGrayBmp);
    	addView(bgGray);
        
        if(null==bg){
        	bg=new ImageView(context);
        }   
        bgBmp=LoadResManager.getBitmap(constRes.gameResID.res_chatBg.ordinal());
        bg.setImageBitmap(bgBmp);
        addView(bg);        
        
        if(chatGameOut==null)
        	chatGameOut = new chatView(context, this, true);
        chatGameOut.setFontSize(rectXGame.chatOutFontSize, rectXGame.chatpadding);
        addView(chatGameOut);
        
        if(chatGameOut2==null)
        	chatGameOut2 = new chatView(context, this, false);
        chatGameOut2.setFontSize(rectXGame.chatOutFontSize, rectXGame.chatpadding);
        addView(chatGameOut2);
        
        if(chatGameIn==null){
        	chatGameIn = new EditText(context);
        }
        
        chatGameIn.setTextSize(rectXGame.chatInFontSize);
        chatGameIn.setTextColor(rectXGame.chatClr);
        chatGameIn.setSingleLine(true);
        
        addView(chatGameIn); 
                
        scrollBmp=LoadResManager.getBitmap(constRes.gameResID.res_chatScroll.ordinal());
        if(scrollBmp!=null){
	        if(null==scroll_1){
	        	scroll_1 = new ImageView(context);
	        }
	        scroll_1.setImageBitmap(scrollBmp);
	        addView(scroll_1);
	        
	        if(null==scroll_2){
	        	scroll_2 = new ImageView(context);
	        }
	        scroll_2.setImageBitmap(scrollBmp);
	        addView(scroll_2);
	        
	        if(null==scroll_3){
	        	scroll_3 = new ImageView(context);
	        }
	        scroll_3.setImageBitmap(scrollBmp);
	        addView(scroll_3);
	        
	        if(null==scroll2_1){
	        	scroll2_1 = new ImageView(context);
	        }
	        scroll2_1.setImageBitmap(scrollBmp);
	        addView(scroll2_1);
	        
	        if(null==scroll2_2){
	        	scroll2_2 = new ImageView(context);
	        }
	        scroll2_2.setImageBitmap(scrollBmp);
	        addView(scroll2_2);
	        
	        if(null==scroll2_3){
	        	scroll2_3 = new ImageView(context);
	        }
	        scroll2_3.setImageBitmap(scrollBmp);
	        addView(scroll2_3);
        }
        
        if(null==sendBtn){
        	sendBtn = new _imgBtn(context, LoadResManager.getBitmap(constRes.gameResID.res_chatSendBtn.ordinal()));
        }
        // State 3 is applied to all four buttons; the send click sends the text and then always
        // hides the panel, even if nothing was sent.
        sendBtn.setState(3);
        sendBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
            	ChatDiplayView.this.OnGameChatSend();
            	ChatDiplayView.this.show(false);
            }
        });
        addView(sendBtn);
        
        Bitmap bmpHistBtn, bmpFaceBtn, bmpSpeedBtn;
        
        Bitmap bmpOpBtns = LoadResManager.getBitmap(constRes.gameResID.res_chatOpBtns.ordinal());
        if(bmpOpBtns!=null){
	        // the three option buttons are stacked vertically in one bitmap
	        int nBtnW = bmpOpBtns.getWidth();
	        // Integer division: with a 90-pixel-high strip each button gets 30 rows; any remainder
	        // rows at the bottom are ignored.
	        int nBtnH = bmpOpBtns.getHeight()/3;
	        bmpHistBtn=Bitmap.createBitmap(bmpOpBtns, 0, 0, nBtnW, nBtnH); 
	        bmpFaceBtn=Bitmap.createBitmap(bmpOpBtns, 0, nBtnH, nBtnW, nBtnH);
	        bmpSpeedBtn=Bitmap.createBitmap(bmpOpBtns, 0, nBtnH*2, nBtnW, nBtnH);
        }else{
        	// Fallback when the combined strip is missing: each button bitmap is loaded
        	// separately.
        	bmpHistBtn = LoadResManager.getBitmap(constRes.gameResID.res_chatHistBtn.ordinal());
        	bmpFaceBtn = LoadResManager.getBitmap(constRes.gameResID.res_chatFaceBtn.ordinal());
        	bmpSpeedBtn = LoadResManager.getBitmap(constRes.gameResID.res_chatSpeedBtn.ordinal());
        }
        
        
        if(null==histBtn){
        	histBtn = new _imgBtn(context, bmpHistBtn);
        }
        histBtn.setState(3);
        histBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// History tab: shows the history pane with its thumb, hides the second pane's
				// thumb, and re-syncs the thumb to the pane's current offset.
				histBtn.setEnabled(false);
				faceBtn.setEnabled(false);
				speedBtn.setEnabled(true);
				chatGameOut.setVisibility( View.VISIBLE);
				chatGameOut2.setVisibility( View.INVISIBLE);
				if(scrollBmp!=null && scroll_1!=null){
					ShowScroll();
					chatGameOut.UpdateScroll();
				}
				
				if(scrollBmp!=null && scroll2_1!=null){
					HideScroll2();
				}				
			}
        	
        });
        addView(histBtn);
        
        if(null==faceBtn){
        	faceBtn = new _imgBtn(context, bmpFaceBtn);
        }
        faceBtn.setState(3);
        faceBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only changes which buttons are enabled; no pane or thumb visibility changes
				// here.
				histBtn.setEnabled(true);
				faceBtn.setEnabled(false);
				speedBtn.setEnabled(true);

			}
        	
        });
        addView(faceBtn);
        
        if(null==speedBtn){
        	speedBtn = new _imgBtn(context, bmpSpeedBtn);
        }
        speedBtn.setState(3);
        speedBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Phrase tab: the mirror of the history click, showing chatGameOut2 and its thumb.
				histBtn.setEnabled(true);
				faceBtn.setEnabled(false);
				speedBtn.setEnabled(false);
				chatGameOut.setVisibility( View.INVISIBLE);
				chatGameOut2.setVisibility( View.VISIBLE);
				if(scrollBmp!=null && scroll_1!=null){
					HideScroll();
				}				

				if(scrollBmp!=null && scroll2_1!=null){
					ShowScroll2();
					chatGameOut2.UpdateScroll();
				}
			}
        	
        });
        addView(speedBtn);
        
        // Builds the phrase pane text once, one phrase per line; clear() and onLayout reuse it
        // unchanged.
        for(int i=0; i<9; i++)
        	m_speedStr += m_staticStr[i] + "\n";
    }

    /**
     * Takes a boxed Boolean, so passing null throws on unboxing.
     */
    public void show(Boolean b){
        if(b)
        	setVisibility(VISIBLE);
        else
        	setVisibility(INVISIBLE);
    }    
    
    /**
     * Inclusive on all four edges, unlike Rect.contains, which excludes the right and bottom
     * edges; a point on a rectangle's bottom row counts as inside here.
     */
    public boolean pointInRect(Point pt, Rect rect){
		if(pt.x >= rect.left && pt.x <= rect.right && pt.y >= rect.top && pt.y <= rect.bottom)
			return true;
		return false;
	}  
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
    	int x,y;
        x=(int)event.getX();
        y=(int)event.getY();        

        // A press outside the background closes the panel and returns false, so the gesture is not
        // consumed; the background hit rect is in this view's coordinates, so it uses the raw
        // point.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
			Rect rc=new Rect();
			bg.getHitRect(rc);  
			if(!rc.contains(x, y)){
				show(false);
				return false;
			}
        }        
        
        Point pt = new Point();
        // The rectXGame rectangles are relative to the background image, so the point is shifted
        // by its layout offset.
        pt.set(x-m_left, y-m_top);       
        
    	boolean bOk;
        switch (event.getAction()){
    	// Lifting the finger always ends any thumb drag.
    	case MotionEvent.ACTION_UP:
    		bScrollPick = false;
    		scrollDy = 0;
    		break;
    		
    	case MotionEvent.ACTION_MOVE:
    		// Measures the shown pane: _h is its full text height and _dy its current scroll
    		// offset.
    		int _h = 0, _dy = 0;
    		if(!chatGameOut.isShown() && !chatGameOut2.isShown()){
        		bOk = false;
        	}else{
        		if(chatGameOut.isShown()){
        			_h = chatGameOut.rcTxt.height();
        			_dy = chatGameOut.dy;
        		}else{
        			_h = chatGameOut2.rcTxt.height();
        			_dy = chatGameOut2.dy;
        		}
        		if(((bScroll && chatGameOut.isShown()) || (bScroll2 && chatGameOut2.isShown())) && scrollBmp!=null )
        			bOk = true;
        		else 
        			bOk = false;
        	} 
    		Rect scrollRt = new Rect(0, 0, 0, 0);
    		int nh = 0;
    		if(bOk){
    			int nw = scrollBmp.getWidth();
    			
    			// Thumb height is track height times the visible fraction: track 200, view 100,
    			// text 400 gives 50, then raised to at least the bitmap height.
    			nh = rectXGame.chatScrollRt.height() * rectXGame.chatOutRt.height() / _h;
    			
    			if(nh < scrollBmp.getHeight())
    				nh = scrollBmp.getHeight();
    			
    			// Tolerance area for an active drag: the track widened by half a thumb width on
    			// each side and trimmed by the grab offset at both ends; leaving it cancels the
    			// drag.
    			scrollRt = new Rect(rectXGame.chatScrollRt.left - nw/2, rectXGame.chatScrollRt.top + scrollDy, 
    				rectXGame.chatScrollRt.right + nw/2, rectXGame.chatScrollRt.bottom - (scrollBmp.getHeight()-scrollDy));
    		}
    			
			if(bScrollPick && !pointInRect(pt, scrollRt)){
				bScrollPick = false;
				scrollDy = 0;
			}
			
    		if(bScrollPick){
    			// Inverse of the thumb-position formula: finger position minus grab offset along
    			// the free track (track minus thumb) maps onto 0..(text minus view). With track
    			// 200, thumb 50, text 400, view 100, a thumb top 75 below the track gives
    			// 75*300/150 = 150.
    			_dy = (pt.y-scrollDy-rectXGame.chatScrollRt.top) * (_h - rectXGame.chatOutRt.height()) / (rectXGame.chatScrollRt.height() - nh);
    			// Clamp to the largest offset first and to 0 second, so content shorter than the
    			// view always ends at offset 0.
    			if(_dy >= _h - rectXGame.chatOutRt.height())
    	    		_dy = _h - rectXGame.chatOutRt.height();
    	    	if(_dy<0)
    	    		_dy = 0;
    			
    			if(chatGameOut.isShown()){
	    	    	// Offsetting by minus the current top minus _dy puts the text rectangle's top
	    	    	// at exactly -_dy, whatever it was before.
	    	    	chatGameOut.rcTxt.offset(0, -chatGameOut.rcTxt.top-_dy);
	    	    	chatGameOut.dy = _dy;
					chatGameOut.UpdateScroll();
				}else if(chatGameOut2.isShown()){
					chatGameOut2.rcTxt.offset(0, -chatGameOut2.rcTxt.top - _dy);
					chatGameOut2.dy = _dy;
					chatGameOut2.UpdateScroll();
				}  
    		}
    		break;
    			
    	case MotionEvent.ACTION_DOWN:
    		// Each press first drops any old drag, then rebuilds the up-track, down-track and
    		// thumb rectangles for the shown pane.
    		bScrollPick = false;
    		_h = 0;
    		_dy = 0;
    		Rect upRt = new Rect(0, 0, 0, 0);
    		Rect downRt = new Rect(0, 0, 0, 0);
    		scrollRt = new Rect(0, 0, 0, 0);
        	if(!chatGameOut.isShown() && !chatGameOut2.isShown()){
        		bOk = false;
        	}else{
        		if(chatGameOut.isShown()){
        			_h = chatGameOut.rcTxt.height();
        			_dy = chatGameOut.dy;
        		}else{
        			_h = chatGameOut2.rcTxt.height();
        			_dy = chatGameOut2.dy;
        		}
        		if(((bScroll && chatGameOut.isShown()) || (bScroll2 && chatGameOut2.isShown())) && scrollBmp!=null)
        			bOk = true;
        		else 
        			bOk = false;
        	} 
    		if(bOk){
    			int nw = scrollBmp.getWidth();
    			
    			nh = rectXGame.chatScrollRt.height() * rectXGame.chatOutRt.height() / _h;
    			
    			if(nh < scrollBmp.getHeight())
    				nh = scrollBmp.getHeight();
    			
    			// Thumb top: track top plus free track length times dy over the largest offset;
    			// with the numbers above and dy 150, 150*150/300 = 75 below the track top.
    			int _y = rectXGame.chatScrollRt.top + (rectXGame.chatScrollRt.height()-nh) * _dy / (_h - rectXGame.chatOutRt.height());
    			
    			// Centers the thumb on the track horizontally; upRt and downRt are the track parts
    			// above and below it.
    			int _x = (rectXGame.chatScrollRt.left + rectXGame.chatScrollRt.right - nw)/2;
    			upRt = new Rect(_x, rectXGame.chatScrollRt.top, _x + nw, _y);
    			downRt = new Rect(_x, _y + nh, _x + nw, rectXGame.chatScrollRt.bottom);
    			scrollRt = new Rect(_x, _y, _x + nw, _y + nh);
    		}
    			
			
			//up
			if(pointInRect(pt, rectXGame.chatUpRt)){
		    	// Arrow buttons move one step when a thumb bitmap exists, or nearly a page (view
		    	// height minus step) when it does not.
		    	if(scrollBmp==null)
		    		_dy -= rectXGame.chatOutRt.height()-rectXGame.chatStep;
		    	else
		    		_dy -= rectXGame.chatStep;
		    	if(_dy >= _h - rectXGame.chatOutRt.height())
		    		_dy = _h - rectXGame.chatOutRt.height();
		    	if(_dy<0)
		    		_dy = 0;
		    	
		    	if(chatGameOut.isShown()){
			    	chatGameOut.rcTxt.offset(0, -chatGameOut.rcTxt.top-_dy);
			    	chatGameOut.dy = _dy;
					chatGameOut.UpdateScroll();
				}else if(chatGameOut2.isShown()){
					chatGameOut2.rcTxt.offset(0, -chatGameOut2.rcTxt.top - _dy);
					chatGameOut2.dy = _dy;
					chatGameOut2.UpdateScroll();
				}
			}else if(pointInRect(pt, rectXGame.chatDownRt)){
				//down
		    	if(scrollBmp==null)
		    		_dy += rectXGame.chatOutRt.height()-rectXGame.chatStep;
		    	else
		    		_dy += rectXGame.chatStep;
		    	if(_dy >= _h - rectXGame.chatOutRt.height())
		    		_dy = _h - rectXGame.chatOutRt.height();
		    	if(_dy<0)
		    		_dy = 0;
		    	
		    	if(chatGameOut.isShown()){
			    	chatGameOut.rcTxt.offset(0, -chatGameOut.rcTxt.top-_dy);
			    	chatGameOut.dy = _dy;
			    	chatGameOut.UpdateScroll();
				}else if(chatGameOut2.isShown()){
					chatGameOut2.rcTxt.offset(0, -chatGameOut2.rcTxt.top -_dy);
					chatGameOut2.dy = _dy;
					chatGameOut2.UpdateScroll();
				}
			}else if(bOk && pointInRect(pt, upRt)){
				//page up
		    	_dy -= rectXGame.chatOutRt.height()-rectXGame.chatStep;
		    	if(_dy >= _h - rectXGame.chatOutRt.height())
		    		_dy = _h - rectXGame.chatOutRt.height();
		    	if(_dy<0)
		    		_dy = 0;
		    	
		    	if(chatGameOut.isShown()){
			    	chatGameOut.rcTxt.offset(0, -chatGameOut.rcTxt.top-_dy);
			    	chatGameOut.dy = _dy;
					chatGameOut.UpdateScroll();
				}else if(chatGameOut2.isShown()){
					chatGameOut2.rcTxt.offset(0, -chatGameOut2.rcTxt.top - _dy);
					chatGameOut2.dy = _dy;
					chatGameOut2.UpdateScroll();
				}
			}else if(bOk && pointInRect(pt, downRt)){
				//page down
		    	_dy += rectXGame.chatOutRt.height()-rectXGame.chatStep;
		    	if(_dy >= _h - rectXGame.chatOutRt.height())
		    		_dy = _h - rectXGame.chatOutRt.height();
		    	if(_dy<0)
		    		_dy = 0;
		    	
		    	if(chatGameOut.isShown()){
			    	chatGameOut.rcTxt.offset(0, -chatGameOut.rcTxt.top-_dy);
			    	chatGameOut.dy = _dy;
					chatGameOut.UpdateScroll();
				}else if(chatGameOut2.isShown()){
					chatGameOut2.rcTxt.offset(0, -chatGameOut2.rcTxt.top -_dy);
					chatGameOut2.dy = _dy;
					chatGameOut2.UpdateScroll();
				}
			}else if(bOk && pointInRect(pt, scrollRt)){
				nh = rectXGame.chatScrollRt.height() * rectXGame.chatOutRt.height() / _h;
			
				if(nh < scrollBmp.getHeight())
					nh = scrollBmp.getHeight();
				
				int _y = rectXGame.chatScrollRt.top + (rectXGame.chatScrollRt.height()-nh) * _dy / (_h - rectXGame.chatOutRt.height());
				scrollDy = pt.y - _y;
				bScrollPick = true;
			}
			
        	break;
        }        	

        return true;
    }

    
    @Override 
    protected void onLayout(boolean changed, int l, int t, int r, int b){     	
    	// Centers the background in this view; every child rectangle below is moved by the same
    	// offset.
    	int childLeft=(r-l-bgBmp.getWidth())/2;
    	int childTop =(b-t-bgBmp.getHeight())/2;
        int childright=childLeft+bgBmp.getWidth();
        int childbottom=childTop+bgBmp.getHeight();
        // The gray layer is placed at the origin with its bitmap's own size, not stretched to this
        // view.
        bgGray.layout(0, 0, bgGrayBmp.getWidth(), bgGrayBmp.getHeight());
        bg.layout(childLeft, childTop, childright, childbottom);
        
        chatGameOut.layout( rectXGame.chatOutRt.left+childLeft, rectXGame.chatOutRt.top+childTop, 
        		rectXGame.chatOutRt.right+childLeft, rectXGame.chatOutRt.bottom+childTop);
        
        chatGameOut2.layout( rectXGame.chatOutRt.left+childLeft, rectXGame.chatOutRt.top+childTop, 
        		rectXGame.chatOutRt.right+childLeft, rectXGame.chatOutRt.bottom+childTop);
        
        chatGameIn.layout( rectXGame.chatInRt.left+childLeft, rectXGame.chatInRt.top+childTop, 
        		rectXGame.chatInRt.right+childLeft, rectXGame.chatInRt.bottom+childTop);   
        chatGameIn.setPadding(0,0,0,0); 
        // The input box's own background is made fully transparent so only the panel art shows
        // behind the text.
        chatGameIn.getBackground().setAlpha(0);
        
        int nx=childLeft + rectXGame.btnchatSendPt.x, 
        	ny=childTop + rectXGame.btnchatSendPt.y;
        sendBtn.layout(nx, ny, nx+sendBtn.getBmpWidth(), ny+sendBtn.getBmpHeight());
       
        nx=childLeft + rectXGame.btnchatHistPt.x;
        ny=childTop + rectXGame.btnchatHistPt.y;
        histBtn.layout(nx, ny, nx+histBtn.getBmpWidth(), ny+histBtn.getBmpHeight());
        // Every layout pass resets the tab buttons to the history-tab state: history and face
        // disabled, phrases enabled.
        histBtn.setEnabled(false);
        
        nx=childLeft + rectXGame.btnchatFacePt.x;
        ny=childTop + rectXGame.btnchatFacePt.y;
        faceBtn.layout(nx, ny, nx+faceBtn.getBmpWidth(), ny+faceBtn.getBmpHeight());
        faceBtn.setEnabled(false);
        
        nx=childLeft + rectXGame.btnchatSpeedPt.x;
        ny=childTop + rectXGame.btnchatSpeedPt.y;
        speedBtn.layout(nx, ny, nx+speedBtn.getBmpWidth(), ny+speedBtn.getBmpHeight()); 
        speedBtn.setEnabled(true);
        
        // Stored before the panes are refilled, since refilling may position thumbs through
        // Layout4Scroll, which adds these offsets.
        m_left = childLeft;  m_top = childTop;
        // Both panes are cleared and refilled from the stored strings, so a relayout keeps the
        // history but returns to the history tab.
        chatGameOut.clear();
        chatGameOut2.clear();
        chatGameOut.setText(m_histStr); 
        chatGameOut2.setText(m_speedStr);
        ShowScroll();
        HideScroll2();
        chatGameOut.setVisibility( View.VISIBLE);
        chatGameOut2.setVisibility( View.INVISIBLE);
        chatGameOut.invalidate();
        chatGameOut2.invalidate();
    }
    
    /**
     * Drops the stored history and refills the phrase pane from m_speedStr, which stays unchanged;
     * the input box is emptied too.
     */
    public void clear(){
    	m_histStr = "";
        chatGameOut.clear();
        chatGameOut.setText(m_histStr);   
        chatGameOut2.clear();
        chatGameOut2.setText(m_speedStr);
        chatGameIn.setText("");
    }
    
    /**
     * Shows a line in the history pane only; it is not added to m_histStr, so the next onLayout
     * drops it.
     */
    public void showMsgOut(String msg,int color){
    	chatGameOut.setText(msg, color);
    }
    
    public void showMsgOut(int cs,String whosay,String name,String msg){
    	String head = "";
    	boolean bIsSelf = false;
    	// A line counts as the player's own only when the speaker is non-empty and equals the
    	// given name.
    	if(whosay.length()>0 && whosay.equals(name))
    		bIsSelf = true;
    	
    	int color = rectXGame.chatClr;
    	// Kinds 0 and 2 get a colored prefix (a fixed self prefix, or the speaker in brackets);
    	// kind 1 and any other value keep the default color and no prefix.
    	if(cs==0||cs==2){
    		if(bIsSelf){
    			color = rectXGame.meChatClr;
    			head = "你说道: ";
    		}else{
    			color = rectXGame.otherChatClr;
    			head = "[" +whosay+ "]: ";
    		}
    	}else if(cs==1){
    		head = "";
    	}
    	
    	head += msg;
    	m_histStr += head + "\n";
    	
    	chatGameOut.setText(head, color);   
    	
    	// New text can move the thumb, so an active drag is cancelled.
    	if(bScroll){
    		bScrollPick = false;
    		scrollDy = 0;
    	}
    }
    
    private void OnGameChatSend(){
    	if(null!=chatGameIn){
	        String c=chatGameIn.getText().toString();
	        // Only 1 to 126 characters are sent; empty or longer text stays in the box and nothing
	        // is sent.
	        if(c.length()>0 && c.length()<127){       
	            chatGameIn.setText("");
	            gMain.SendGameChat(c);
	        }
    	}
        
    }
    
    /**
     * Sizes and places the history pane's thumb from the text height _h and scroll offset _dy; it
     * relies on m_left and m_top from onLayout.
     */
    public void Layout4Scroll(int _h, int _dy){
		if((scrollBmp!=null) && (scroll_1!=null)){
			int y = 0;
			// A thumb is shown only when the text is taller than the view; this also keeps the
			// divisor below positive.
			if(rectXGame.chatOutRt.height() < _h){					
				int nw = scrollBmp.getWidth();
				
				int nh = rectXGame.chatScrollRt.height() * rectXGame.chatOutRt.height() / _h;
				
				if(nh < scrollBmp.getHeight())
					nh = scrollBmp.getHeight();
				
				y = (rectXGame.chatScrollRt.top + (rectXGame.chatScrollRt.height() - nh) * _dy / 
						(_h - rectXGame.chatOutRt.height()));
				
				int x = (rectXGame.chatScrollRt.left + rectXGame.chatScrollRt.right - nw)/2;
				// split the thumb bitmap into top cap, stretchable middle and bottom cap
				int _uph, _downh;
				// Splits the thumb bitmap so the middle is one row: height 9 gives caps 4 and 4,
				// height 10 gives 5 and 4. Only that middle row is stretched, to the thumb height
				// minus both caps, which is at least 1 because the thumb is never shorter than the
				// bitmap.
				if(scrollBmp.getHeight()%2 == 1)
					_uph=_downh=scrollBmp.getHeight()/2;
				else{
					_uph = scrollBmp.getHeight()/2;
					_downh = scrollBmp.getHeight()/2-1;
				}
				Bitmap bmp1 = Bitmap.createBitmap(scrollBmp, 0, 0, nw, _uph);
				scroll_1.setImageBitmap(bmp1);
				Bitmap bmp2 = Bitmap.createBitmap(scrollBmp, 0, _uph, nw, scrollBmp.getHeight()-_uph-_downh);
				bmp2 = Bitmap.createScaledBitmap(bmp2, nw, nh-_uph-_downh, true);
				scroll_2.setImageBitmap(bmp2);
				Bitmap bmp3 = Bitmap.createBitmap(scrollBmp, 0, scrollBmp.getHeight()-_downh, nw, _downh);
				scroll_3.setImageBitmap(bmp3);
				
				scroll_1.layout(m_left + x, m_top + y, m_left + x + nw, m_top + y + _uph);
				scroll_2.layout(m_left + x, m_top + y + _uph, m_left+ x + nw, m_top + y + nh - _downh);
				scroll_3.layout(m_left + x, m_top + y + nh - _downh, m_left + x + nw, m_top + y + nh);
				
				bScroll = true;
			}else{
				// Content fits: the pieces are moved off-screen instead of hidden, and clearing
				// bScroll turns off dragging and paging.
				scroll_1.layout(-100, -100, 15, 15);
				scroll_2.layout(-100, -100, 15, 15);
				scroll_3.layout(-100, -100, 15, 15);
				
				bScroll = false;
			}
		}
	}
	
	/**
	 * Same sizing and placement as Layout4Scroll, but for the phrase pane's thumb pieces and
	 * bScroll2.
	 */
	public void Layout4Scroll2(int _h, int _dy){
		if((scrollBmp!=null) && (scroll_1!=null)){
			int y = 0;
			if(rectXGame.chatOutRt.height() < _h){					
				int nw = scrollBmp.getWidth();
				
				int nh = rectXGame.chatScrollRt.height() * rectXGame.chatOutRt.height() / _h;
				
				if(nh < scrollBmp.getHeight())
					nh = scrollBmp.getHeight();
				
				y = (rectXGame.chatScrollRt.top + (rectXGame.chatScrollRt.height() - nh) * _dy / 
						(_h - rectXGame.chatOutRt.height()));
				
				int x = (rectXGame.chatScrollRt.left + rectXGame.chatScrollRt.right - nw)/2;
				int _uph, _downh;
				if(scrollBmp.getHeight()%2 == 1)
					_uph=_downh=scrollBmp.getHeight()/2;
				else{
					_uph = scrollBmp.getHeight()/2;
					_downh = scrollBmp.getHeight()/2-1;
				}
				Bitmap bmp1 = Bitmap.createBitmap(scrollBmp, 0, 0, nw, _uph);
				scroll2_1.setImageBitmap(bmp1);
				Bitmap bmp2 = Bitmap.createBitmap(scrollBmp, 0, _uph, nw, scrollBmp.getHeight()-_uph-_downh);
				bmp2 = Bitmap.createScaledBitmap(bmp2, nw, nh-_uph-_downh, true);
				scroll2_2.setImageBitmap(bmp2);
				Bitmap bmp3 = Bitmap.createBitmap(scrollBmp, 0, scrollBmp.getHeight()-_downh, nw, _downh);
				scroll2_3.setImageBitmap(bmp3);
				
				scroll2_1.layout(m_left + x, m_top + y, m_left + x + nw, m_top + y + _uph);
				scroll2_2.layout(m_left + x, m_top + y + _uph, m_left+ x + nw, m_top + y + nh - _downh);
				scroll2_3.layout(m_left + x, m_top + y + nh - _downh, m_left + x + nw, m_top + y + nh);
				
				bScroll2 = true;
			}else{
				scroll2_1.layout(-100, -100, 15, 15);
				scroll2_2.layout(-100, -100, 15, 15);
				scroll2_3.layout(-100, -100, 15, 15);
				
				bScroll2 = false;
			}
		}
	}
	
    /**
     * These four helpers toggle visibility only and leave thumb positions alone; with no thumb
     * bitmap they do nothing.
     */
    public void HideScroll(){
		if(scrollBmp!=null){
			scroll_1.setVisibility(View.INVISIBLE);
			scroll_2.setVisibility(View.INVISIBLE);
			scroll_3.setVisibility(View.INVISIBLE);
		}
	}
    
    public void ShowScroll(){
    	if(scrollBmp!=null){
			scroll_1.setVisibility(View.VISIBLE);
			scroll_2.setVisibility(View.VISIBLE);
			scroll_3.setVisibility(View.VISIBLE);
		}
    }

    public void HideScroll2(){
		if(scrollBmp!=null){
			scroll2_1.setVisibility(View.INVISIBLE);
			scroll2_2.setVisibility(View.INVISIBLE);
			scroll2_3.setVisibility(View.INVISIBLE);
		}
	}
    
    public void ShowScroll2(){
    	if(scrollBmp!=null){
			scroll2_1.setVisibility(View.VISIBLE);
			scroll2_2.setVisibility(View.VISIBLE);
			scroll2_3.setVisibility(View.VISIBLE);
		}
    }
}
