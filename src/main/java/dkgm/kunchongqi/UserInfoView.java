/*
 * Shows a timed pop-up card of one player's record through the UI view manager. The card has a
 * background, the player's head image, eight text fields and two three-frame buttons, all placed
 * relative to a given point on the dialog button layer. Show builds these widgets, Play is polled
 * with the current time and removes them once the show time has run out, and Hide detaches
 * whatever is present. Touch events are passed on to the buttons, which are given this object as
 * their click listener.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.MotionEvent;

import gmlib.systemRes;

import lvdraw.BtnClkInterface;
import lvdraw.CBtnBase;
import lvdraw.UtBsaeImg;

public class UserInfoView implements BtnClkInterface {
	/**
	 * Time counted since Show, summed from the gaps between successive Play ticks; each Show
	 * resets it to zero.
	 */
	private long m_dwElapse = 0;
	private long m_dwLastTick = 0;
	/**
	 * How long the card stays up; zero or less means the first Play after Show hides it at once.
	 */
	private long m_dwShowTime = 0;
	kunchongqiGame gMain = null;
	private UtBsaeImg bg=null;
	private UtBsaeImg vipIcon=null;
	private UtBsaeImg userHead=null;
	private CBtnBase Btn1 = null;
	private CBtnBase Btn2 = null;
	/**
	 * Slot i pairs with str[i] and with index i of rectXGame's userInfoTxtRt, userInfoTxtClr and
	 * userInfoTextFont arrays, so those arrays need at least eight entries.
	 */
	_CTextUnit[] textUnit = new _CTextUnit[8];
	String[] str = new String[8];
	public UserInfoView(kunchongqiGame _gMain) {
		gMain = _gMain;
		for(int i=0;i<8;i++) {
			str[i]=null;
		}
	}
	/**
	 * Expects now on the System.currentTimeMillis clock, because Show seeds m_dwLastTick from it.
	 * With a show time of 3000, ticks 1000 and 2500 after Show bring the total to 2500 and return,
	 * while a tick at 3200 reaches the limit and hides the card.
	 */
	public void Play(long now) {
		// A null bg means nothing is shown, so polling a hidden view does nothing.
		if(bg!=null) {
			if(m_dwShowTime>0) {
				m_dwElapse += now - m_dwLastTick;
				m_dwLastTick = now;
				if (m_dwElapse < m_dwShowTime) {
					return;
				}
			}
			Hide();
		}
	}
	// 消失
	public void Hide() {
		// Each widget is detached and nulled only if present, so calling Hide again, or before any
		// Show, has no further effect.
		if(bg!=null) {
			bg.DetchSelf();
			bg=null;
		}
		if(userHead!=null) {
			userHead.DetchSelf();
			userHead=null;
		}
		if(vipIcon!=null) {
			vipIcon.DetchSelf();
			vipIcon=null;
		}
		for(int i=0;i<8;i++) {
			if(textUnit[i]!=null) {
				textUnit[i].DetchSelf();
				textUnit[i]=null;
			}
		}
		if (Btn1 != null) {
			Btn1.DetchSelf();
			Btn1 = null;
		}
		if (Btn2 != null) {
			Btn2.DetchSelf();
			Btn2 = null;
		}

	}
	// 显示
	public void Show(long dwShowTime,Point pt,UserInfo userInfo) {
		// Clears any card already up, so a second Show replaces it instead of stacking; a null
		// userInfo leaves the view hidden.
		Hide();
		if(userInfo!=null) {
			m_dwElapse = 0;
			m_dwLastTick = System.currentTimeMillis();
			m_dwShowTime = dwShowTime;
	        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_userInfoBg);
	        bg = new UtBsaeImg(bmp);
	        bg.SetImage(constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), pt.x,pt.y,bmp.getWidth(),bmp.getHeight(),
	        		0,0,bmp.getWidth(),bmp.getHeight());
	        bg.AttachImage( gMain.uiViewManager );
	        
	        userHead = new UtBsaeImg(systemRes.getUserHeader(userInfo.vid,gMain.gameAct));
	        userHead.SetImage(constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), pt.x+rectXGame.userInfoHeadRt.left,pt.y+rectXGame.userInfoHeadRt.top,
	        		rectXGame.userInfoHeadRt.width(),rectXGame.userInfoHeadRt.height());
	        userHead.AttachImage( gMain.uiViewManager );
	        
	        str[0] = userInfo.name;
	        str[1] = userInfo.coljfdw;
	        str[2] = Integer.toString((int)userInfo.m_jf);
	        str[3] = Integer.toString(userInfo.m_win);
	        str[4] = Integer.toString(userInfo.m_lost);
	        str[5] = Integer.toString(userInfo.m_peace);
	        str[6] = Integer.toString(userInfo.m_escape);
	        str[7] = Integer.toString(userInfo.m_jy);
        	// Each text is placed at pt plus its own rectangle. setColor and setSize come after
        	// setText because setText resets the paint size to 12.
        	for(int i=0;i<8;i++) {
        		textUnit[i] = new _CTextUnit();
        		textUnit[i].setText(constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), str[i], pt.x+rectXGame.userInfoTxtRt[i].left, pt.y+rectXGame.userInfoTxtRt[i].top,
        				rectXGame.userInfoTxtRt[i].width(), rectXGame.userInfoTxtRt[i].height() );
        		textUnit[i].setColor(rectXGame.userInfoTxtClr[i]);
        		textUnit[i].setSize(rectXGame.userInfoTextFont[i]);
	        	textUnit[i].AttachImage( gMain.uiViewManager );
        	}
	        
			// 按钮
        		kunchongqiGame gm = gMain;
			Point _pt = new Point(
        			pt.x + rectXGame.userInfoBtnPt1.x,
        			pt.y + rectXGame.userInfoBtnPt1.y );
        		
		        Bitmap ptm = gm.getBitmap(constRes.gameResID.res_userInfoBtn1);
		        Btn1 = new CBtnBase(constRes.btnEnmu.IDC_USERINFO1.ordinal(), ptm);
		        // The button bitmap holds three equal frames side by side. A 300-pixel-wide image
		        // gives frames at x 0, 100 and 200, each 100 wide, and these offsets are passed to
		        // setBtn.
		        int nw = ptm.getWidth()/3;
		        int nh = ptm.getHeight();
		        Point pt0 = new Point(0,0);
		        Point pt1 = new Point(nw,0);
		        Point pt2 = new Point(nw*2,0);
		        Btn1.setBtn(pt0, pt1, pt2);
		        Btn1.setImg(constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), _pt.x, _pt.y, nw, nh);
		        Btn1.addListener(this);
		        Btn1.AttachImage( gm.uiViewManager );
		        
        		_pt = new Point(pt.x + rectXGame.userInfoBtnPt2.x, pt.y
        				+ rectXGame.userInfoBtnPt2.y );
		        ptm = gm.getBitmap(constRes.gameResID.res_userInfoBtn2);
		        Btn2 = new CBtnBase(constRes.btnEnmu.IDC_USERINFO2.ordinal(), ptm);
		        nw = ptm.getWidth()/3;
		        nh = ptm.getHeight();
		        pt0 = new Point(0,0);
		        pt1 = new Point(nw,0);
		        pt2 = new Point(nw*2,0);
		        Btn2.setBtn(pt0, pt1, pt2);
		        Btn2.setImg(constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), _pt.x, _pt.y, nw, nh);
		        Btn2.addListener(this);
		        Btn2.AttachImage( gm.uiViewManager );

		}
	}
	/**
	 * Only down, up and move actions are passed on, each to whichever of the two buttons exists;
	 * coordinates are cut to whole pixels.
	 */
	public void onTouch(MotionEvent event) {
		int x = (int) event.getX();
    		int y = (int) event.getY();
    		Point pt = new Point(x,y);
    		int ncase = event.getAction();
    		if(ncase==MotionEvent.ACTION_DOWN) {
			if (Btn1 != null) {
				Btn1.OnLButtonDown(pt);
			}
			if (Btn2 != null) {
				Btn2.OnLButtonDown(pt);
			}
    		} 
    		else if(ncase==MotionEvent.ACTION_UP) {
    			if (Btn1 != null) {
    				Btn1.OnLButtonUp(pt);
    			}
    			if (Btn2 != null) {
    				Btn2.OnLButtonUp(pt);
    			}
    		}
    		else if(ncase==MotionEvent.ACTION_MOVE) {
    			if (Btn1 != null) {
    				Btn1.OnMouseMove(pt);
    			}
    			if (Btn2 != null) {
    				Btn2.OnMouseMove(pt);
    			}
    		}		
	}
	
	@Override
	public void onClick(int btnId) {
		// These are the same ids passed to the CBtnBase constructors in Show.
		if (btnId == constRes.btnEnmu.IDC_USERINFO1.ordinal()) {
			OnBtn1();
		}
		if (btnId == constRes.btnEnmu.IDC_USERINFO2.ordinal()) {
			OnBtn2();
		}
	}
	public void OnBtn1() {
	}

	public void OnBtn2() {
	}
}
