/*
 * Drives the local player's on-screen controls in a board game view: it builds, shows and detaches
 * sprite-sheet buttons and looping flash animations through gMain.uiViewManager, runs a scrollable
 * help panel with a proportional scroll thumb, and routes raw touch events. onTouch passes each
 * down, move and up to whichever buttons exist, to the help panel while it is open, or else to the
 * table for tapping and panning the board. Button clicks come back through onClick and are
 * forwarded to the matching table handlers. setTable must run first, because it stores the table
 * that nearly every method reads and builds the operation buttons hidden. Help scroll state lives
 * in helpDy, bHelp, bScrollPick and scrollDy, which HideHelp resets.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import lvdraw.BtnClkInterface;
import lvdraw.CBtnBase;
import lvdraw.UtBsaeImg;

//用户自己放这里专用的
public class selfView extends playerView implements BtnClkInterface {

	private final int SHOW_NOTIFY_TIME = 2000;

	private CBtnBase btnStart;// 准备按钮
	/**
	 * Set by setTable; onTouch, onClick and the attach and detach methods dereference it without a
	 * null check, so setTable has to be called before any of them.
	 */
	private tableView table;
	private int mySvrSt;//我的服务器位置

	/**
	 * Created only for a seated player by AttachCancelTuoGuan and released by DetchCancelTuoGuan;
	 * while null, touch events skip it.
	 */
	private CBtnBase cancelTuoGuanBtn;

	// help show
	public UtBsaeImg helpBg;
	private UtBsaeImg helpGray;// 灰色背景
	private UtBsaeImg help;// 帮助内容
	private UtBsaeImg helpScroll1;// 滚动条上部
	private UtBsaeImg helpScroll2;// 滚动条中部
	private UtBsaeImg helpScroll3;// 滚动条下部

	/**
	 * Vertical pixel offset into the help image, kept by MoveHelp within 0 to helpH minus the
	 * visible help height; for example 0 to 400 when helpH is 600 and the view is 200 tall.
	 */
	private int helpDy;// help 坐标的非起点 相对0-> ..
	/**
	 * Set on a touch-down inside the help content and cleared on touch-up or when a move leaves
	 * helpRt; while set, moves drag the content.
	 */
	private boolean bHelp;// 是否点到了帮助规则区域
	/**
	 * Set when the touch-down lands on the scroll thumb; while set, the pointer's y position
	 * drives helpDy directly.
	 */
	private boolean bScrollPick;// 是否点中滚动条
	// scroll
	private int scrollDy;// 点中滚动条时，点中区域到滚动 条顶部的距离
	/**
	 * Updated at the end of every move so moveX and moveY are per-event deltas, not totals since
	 * the touch-down.
	 */
	private Point prePt = new Point();// 上一次触摸点
	/**
	 * Stays fixed for the whole gesture and is the origin for the 10-pixel tap-versus-drag
	 * threshold used on move and up.
	 */
	private Point downPt = new Point();// 按下时触摸点

	// ---------------------------------------------------------------------------------------------------
	public _UtActionMorePic flashReady;// 准备按钮闪动
	public _UtActionMorePic flashCancelTuoGuan;// 取消托管按钮闪动

	public CBtnBase m_BTN_HEQI;//合棋
	public CBtnBase m_Gamefenghou_btn;
	public CBtnBase m_Gamejiachong_btn;
	public CBtnBase m_Gamezhizhu_btn;
	public CBtnBase m_Gamezhameng_btn;
	public CBtnBase m_Gamegongyi_btn;
	public CBtnBase m_game_tongyiqiuhe;// 同意合棋按钮
	public CBtnBase m_game_jujueqiuhe;// 拒绝合棋按钮
	public CBtnBase m_btContinue;// 再来一局按钮
	public CBtnBase m_BtnEnlarge; // 放大按钮
	public CBtnBase m_BtnReduce; // 缩小按钮

	public selfView(kunchongqiGame gv) {
		super(gv);
	}

	/**
	 * Stores the table and builds all operation buttons, which AttachBtnOp leaves hidden until
	 * table code shows them.
	 */
	public void setTable(tableView tb) {
		this.table = tb;
		this.mySvrSt = gMain.GetMyServerSeat();
		
		
		AttachBtnOp();
	}

	/**
	 * Only a seated player gets the button; detaching first means repeated calls replace the
	 * button and animation instead of stacking duplicate images in the view manager.
	 */
	public void AttachCancelTuoGuan() {
		if (gMain.GetMyInfo().IsPlayer() == false)// 不是玩家
			return;

		DetchCancelTuoGuan();

		Point pt = rectXGame.cancelTuoGuanPt;
		Bitmap ptm = gMain.getBitmap(constRes.gameResID.res_cancelTuoGuan);

		cancelTuoGuanBtn = new CBtnBase(
				constRes.btnEnmu.IDC_CANCELTUOGUAN.ordinal(), ptm);
		// The bitmap is a strip of three equal columns; each column's left edge is passed to
		// setBtn as one of the button's three source offsets.
		int nw = ptm.getWidth() / 3;
		int nh = ptm.getHeight();
		Point pt0 = new Point(0, 0);
		Point pt1 = new Point(nw, 0);
		Point pt2 = new Point(nw * 2, 0);

		cancelTuoGuanBtn.setBtn(pt0, pt1, pt2);
		cancelTuoGuanBtn.setImg(constRes.LayerEnmu.HELP_BG_LAYER.ordinal(),
				pt.x, pt.y, nw, nh);
		cancelTuoGuanBtn.addListener(this);
		cancelTuoGuanBtn.AttachImage(gMain.uiViewManager);

		table.m_bFlashCancelTuoGuan = false;
		if (flashCancelTuoGuan != null) {
			flashCancelTuoGuan.DetchSelf();
			flashCancelTuoGuan = null;
		}
		// Six frames shown in order at 120 ms each, so one loop lasts 720 ms; setRep(true) below
		// makes it repeat until detached.
		int[] nImageIndex = new int[] {0, 1, 2, 3, 4, 5 };
		long[] dwFrameTime = new long[] {120, 120, 120, 120, 120, 120 };
		int nCnt = 6;
		Bitmap[] bmps = gMain.getBitmaps(nCnt,
				constRes.gameResID.res_flashCancelTuoGuan0,
				constRes.gameResID.res_flashCancelTuoGuan5);
		int[][] ptOffset = rectXGame.ptFlashCancelTuoGuan;
		Point flashWH = rectXGame.szFlashCancelTuoGuan;

		// 闪动动画居中于按钮
		nw = rectXGame.cancelTuoGuanPt.x + (ptm.getWidth() / 3 - flashWH.x) / 2;
		nh = rectXGame.cancelTuoGuanPt.y + (ptm.getHeight() - flashWH.y) / 2;

		flashCancelTuoGuan = new _UtActionMorePic(bmps, nCnt, flashWH.x,
				flashWH.y);
		flashCancelTuoGuan.InitData(
				constRes.LayerEnmu.HELP_BG_LAYER.ordinal(), nw, nh,
				nImageIndex, ptOffset, dwFrameTime);
		// The stop callback is routed to onStop with id 0.
		flashCancelTuoGuan.addStopListen(this, 0);
		flashCancelTuoGuan.setRep(true);
		flashCancelTuoGuan.AttachImage(gMain.uiViewManager);
		// The table flag is raised only after the new animation is attached, and lowered while the
		// old one is torn down.
		table.m_bFlashCancelTuoGuan = true;
	}

	/**
	 * Safe to call repeatedly; each part is released only if present, and the table's flash flag
	 * is always cleared.
	 */
	public void DetchCancelTuoGuan() {
		if (cancelTuoGuanBtn != null) {
			cancelTuoGuanBtn.DetchSelf();
			cancelTuoGuanBtn = null;
		}
		if (flashCancelTuoGuan != null) {
			flashCancelTuoGuan.DetchSelf();
			flashCancelTuoGuan = null;
		}
		table.m_bFlashCancelTuoGuan = false;
	}

	/**
	 * Unlike Android's Rect.contains, this test includes the right and bottom edges, so a point
	 * exactly on rect.right counts as inside.
	 */
	public boolean pointInRect(Point pt, Rect rect) {
		return (pt.x >= rect.left && pt.x <= rect.right && pt.y >= rect.top && pt.y <= rect.bottom);

	}

	/**
	 * Releases every help image and clears the scroll gesture state, so a drag in progress cannot
	 * continue once the panel is gone.
	 */
	public void HideHelp() {
		if (helpGray != null) {
			helpGray.DetchSelf();
			helpGray = null;
		}
		if (helpBg != null) {
			helpBg.DetchSelf();
			helpBg = null;
		}
		if (help != null) {
			help.DetchSelf();
			help = null;
		}
		if (helpScroll1 != null) {
			helpScroll1.DetchSelf();
			helpScroll1 = null;
		}
		if (helpScroll2 != null) {
			helpScroll2.DetchSelf();
			helpScroll2 = null;
		}
		if (helpScroll3 != null) {
			helpScroll3.DetchSelf();
			helpScroll3 = null;
		}

		bHelp = false;// 帮助区域
		bScrollPick = false;// 是否点中滚动条
		scrollDy = 0;// 点中滚动条时，点中区域到滚动 条顶部的距离
	}

	/**
	 * Works as a toggle: if the panel is already open it is closed and nothing is rebuilt, which
	 * is how the close tap in onTouch closes it.
	 */
	public void ShowHelp() {
		if (helpBg != null) {
			HideHelp();
			return;
		}

		// Clears any half-built leftovers before the gray backdrop, background and content are
		// created in that order.
		HideHelp();
		Point pt;
		int nw, nh;
		Bitmap bmp;

		{// 灰色背景
			bmp = gMain.getBitmap(constRes.gameResID.res_exitGray);
			helpGray = new UtBsaeImg(bmp);
			pt = rectXGame.grayBGPt;
			nw = bmp.getWidth();
			nh = bmp.getHeight();

			helpGray.SetImage(constRes.LayerEnmu.HELP_BG_LAYER.ordinal(),
					pt.x, pt.y, nw, nh, 0, 0, nw, nh);
			helpGray.AttachImage(gMain.uiViewManager);
		}

		bmp = gMain.getBitmap(constRes.gameResID.res_helpBg);
		helpBg = new UtBsaeImg(bmp);

		pt = rectXGame.helpBgPt;
		nw = bmp.getWidth();
		nh = bmp.getHeight();

		helpBg.SetImage(constRes.LayerEnmu.HELP_BG_LAYER.ordinal(), pt.x, pt.y,
				nw, nh, 0, 0, nw, nh);
		helpBg.AttachImage(gMain.uiViewManager);

		// A freshly opened panel always starts at the top of the help text.
		helpDy = 0;
		MoveHelp();
	}

	/**
	 * Rebuilds the visible slice of the help image and the scroll thumb from helpDy; every scroll
	 * path in onTouch calls this after changing helpDy.
	 */
	public void MoveHelp() {
		if (help != null) {
			help.DetchSelf();
			help = null;
		}

		// Clamps helpDy first so the source rectangle below never reads above the top or past the
		// end of the help image.
		if (helpDy < 0)
			helpDy = 0;
		if (helpDy >= rectXGame.helpH - rectXGame.helpRt.height())
			helpDy = rectXGame.helpH - rectXGame.helpRt.height();

		Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_help);
		help = new UtBsaeImg(bmp);

		// Draws a window the size of helpRt, taking its pixels from the help bitmap starting
		// helpDy rows down.
		help.SetImage(constRes.LayerEnmu.HELP_BG_LAYER.ordinal(),
				rectXGame.helpRt.left, rectXGame.helpRt.top,
				rectXGame.helpRt.width(), rectXGame.helpRt.height(), 0,
				helpDy, rectXGame.helpRt.width(), rectXGame.helpRt.height());
		help.AttachImage(gMain.uiViewManager);

		if (helpScroll1 != null) {
			helpScroll1.DetchSelf();
			helpScroll1 = null;
		}
		if (helpScroll2 != null) {
			helpScroll2.DetchSelf();
			helpScroll2 = null;
		}
		if (helpScroll3 != null) {
			helpScroll3.DetchSelf();
			helpScroll3 = null;
		}
		bmp = gMain.getBitmap(constRes.gameResID.res_helpScroll);
		// Without a scroll bitmap there is no thumb, and onTouch pages by a whole view instead of
		// dragging.
		if (bmp != null) {
			int x, y, nw, nh, _uph, _downh;
			nw = bmp.getWidth();
			// Thumb height is the track height scaled by the visible fraction: a 300-pixel track
			// showing 200 of 600 rows gives 100, but never less than the bitmap's own height.
			nh = rectXGame.helpScrollRt.height() * rectXGame.helpRt.height()
					/ rectXGame.helpH;
			if (nh < bmp.getHeight())
				nh = bmp.getHeight();

			// Maps helpDy linearly onto the free track length: with track 300, thumb 100 and
			// scroll range 400, helpDy 200 puts the thumb 100 pixels below the track top.
			y = rectXGame.helpScrollRt.top + helpDy
					* (rectXGame.helpScrollRt.height() - nh)
					/ (rectXGame.helpH - rectXGame.helpRt.height());
			// Centres the thumb horizontally within the track.
			x = (rectXGame.helpScrollRt.left + rectXGame.helpScrollRt.right - nw) / 2;

			// Splits the thumb bitmap into top cap, middle and bottom cap: height 41 gives caps of
			// 20 and 20 with a 1-row middle; height 40 gives caps of 20 and 19 with a 1-row
			// middle.
			if (bmp.getHeight() % 2 == 1)
				_uph = _downh = bmp.getHeight() / 2;
			else {
				_uph = bmp.getHeight() / 2;
				_downh = _uph - 1;
			}

			helpScroll1 = new UtBsaeImg(bmp);
			helpScroll1.SetImage(constRes.LayerEnmu.HELP_BG_LAYER.ordinal(), x,
					y, nw, _uph, 0, 0, nw, _uph);
			helpScroll1.AttachImage(gMain.uiViewManager);

			helpScroll2 = new UtBsaeImg(bmp);
			// The middle slice is stretched to fill whatever the caps leave, so a 100-pixel thumb
			// from a 40-pixel bitmap stretches one source row to 61 pixels.
			helpScroll2.SetImage(constRes.LayerEnmu.HELP_BG_LAYER.ordinal(), x,
					y + _uph, nw, nh - _uph - _downh, 0, _uph, nw,
					bmp.getHeight() - _uph - _downh);
			helpScroll2.AttachImage(gMain.uiViewManager);

			helpScroll3 = new UtBsaeImg(bmp);
			helpScroll3.SetImage(constRes.LayerEnmu.HELP_BG_LAYER.ordinal(), x,
					y + nh - _downh, nw, _downh, 0, bmp.getHeight() - _downh,
					nw, _downh);
			helpScroll3.AttachImage(gMain.uiViewManager);
		}
	}

	/**
	 * Creates the start button once and reuses it afterwards, but always re-attaches it and
	 * restarts the ready flash from a fresh animation.
	 */
	public void AttachBtnStart() {
		Point pt = rectXGame.startPt_;
		Bitmap ptm = gMain.getBitmap(constRes.gameResID.res_startBtn);

		if (btnStart == null) {
			btnStart = new CBtnBase(constRes.btnEnmu.IDC_START.ordinal(),
					ptm);
			int nw = ptm.getWidth() / 3;
			int nh = ptm.getHeight();
			Point pt0 = new Point(0, 0);
			Point pt1 = new Point(nw, 0);
			Point pt2 = new Point(nw * 2, 0);

			btnStart.setBtn(pt0, pt1, pt2);
			btnStart.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x,
					pt.y, nw, nh);

			btnStart.addListener(this);
		}

		if (btnStart != null)
			btnStart.setImg(ptm);
		btnStart.AttachImage(gMain.uiViewManager);

		table.m_bFlashReady = false;
		if (flashReady != null) {
			flashReady.DetchSelf();
			flashReady = null;
		}
		// Nine frames at 120 ms each, a 1080 ms loop, repeating until the start button is pressed
		// or detached.
		int[] nImageIndex = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8 };
		long[] dwFrameTime = new long[] {120, 120, 120, 120, 120, 120,
				120, 120, 120 };
		int nCnt = 9;
		Bitmap[] bmps = gMain.getBitmaps(nCnt,
				constRes.gameResID.res_flashReady0,
				constRes.gameResID.res_flashReady8);
		int[][] ptOffset = rectXGame.ptFlashReady;
		Point flashWH = rectXGame.szFlashReady;

		// 闪动动画居中于按钮
		int nx = rectXGame.startPt_.x + (ptm.getWidth() / 3 - flashWH.x) / 2;
		int ny = rectXGame.startPt_.y + (ptm.getHeight() - flashWH.y) / 2;

		flashReady = new _UtActionMorePic(bmps, nCnt, flashWH.x, flashWH.y);
		flashReady.InitData(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
				nx, ny, nImageIndex, ptOffset, dwFrameTime);
		flashReady.addStopListen(this, 0);
		flashReady.setRep(true);
		flashReady.AttachImage(gMain.uiViewManager);
		table.m_bFlashReady = true;
	}

	/**
	 * Fully releases the start button, unlike OnBtnStart and attachHand, which only hide it and
	 * keep the instance for reuse.
	 */
	public void DetachBtnStart() {
		if (btnStart != null) {
			btnStart.DetchSelf();
			btnStart = null;
		}
		if (flashReady != null) {
			flashReady.DetchSelf();
			flashReady = null;
		}
		table.m_bFlashReady = false;
	}

	/**
	 * Hides rather than detaches the button and stops its flash and the ready timer before sending
	 * the ready packet, so the prompt is gone before table.OnStart runs.
	 */
	private void OnBtnStart() {// 准备按钮按下后
		btnStart.ShowButton(false);
		if (flashReady != null) {
			flashReady.DetchSelf();
			flashReady = null;
		}

		table.m_bFlashReady = false;
		table.DetchTimer4Ready();

		gMain.SendGameReady();// 发送准备包
		table.OnStart();
	}

	/**
	 * After the parent attaches the hand, the start button is hidden and its flash stopped; the
	 * button object itself is kept.
	 */
	@Override
	public void attachHand() {
		super.attachHand();
		if (btnStart != null) {
			btnStart.ShowButton(false);
			if (flashReady != null) {
				flashReady.DetchSelf();
				flashReady = null;
			}
			table.m_bFlashReady = false;
		}
	}

	/**
	 * Only ACTION_DOWN, ACTION_UP and ACTION_MOVE are handled; getAction is compared whole, so
	 * pointer-index bits from multi-touch events fall through to default and are ignored.
	 */
	public void onTouch(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		Point pt = new Point(x, y);
		int ncase = event.getAction();

		switch (ncase) {
		case MotionEvent.ACTION_DOWN:
			prePt.x = pt.x;
			prePt.y = pt.y;// 设置初始位置
			downPt.x = pt.x;
			downPt.y = pt.y;// 按下时触摸点

			// While the help panel is open, touch-downs go only to it and no button or board
			// receives the down.
			if (helpBg != null) {
				bHelp = false;
				bScrollPick = false;
				Rect upRt = new Rect(0, 0, 0, 0);// 按钮部分
				Rect downRt = new Rect(0, 0, 0, 0);
				Rect scrollRt = new Rect(0, 0, 0, 0);
				int _x, _y, nw, nh = 0;
				Bitmap bmp = gMain
						.getBitmap(constRes.gameResID.res_helpScroll);
				if (bmp != null) {
					nw = bmp.getWidth();
					// Repeats the thumb geometry from MoveHelp so hit areas match exactly what is
					// drawn: the track above the thumb, below it, and the thumb itself.
					nh = rectXGame.helpScrollRt.height()
							* rectXGame.helpRt.height() / rectXGame.helpH;
					if (nh < bmp.getHeight())
						nh = bmp.getHeight();

					_y = rectXGame.helpScrollRt.top + helpDy
							* (rectXGame.helpScrollRt.height() - nh)
							/ (rectXGame.helpH - rectXGame.helpRt.height());
					_x = (rectXGame.helpScrollRt.left + rectXGame.helpScrollRt.right - nw) / 2;

					upRt = new Rect(_x, rectXGame.helpScrollRt.top, _x + nw, _y);
					downRt = new Rect(_x, _y + nh, _x + nw,
							rectXGame.helpScrollRt.bottom);
					scrollRt = new Rect(_x, _y, _x + nw, _y + nh);
				}

				Bitmap helpBgBmp = gMain.getBitmap(constRes.gameResID.res_helpBg);
				Rect _helpBgRt = new Rect(rectXGame.helpBgPt.x,
						rectXGame.helpBgPt.y, rectXGame.helpBgPt.x
								+ helpBgBmp.getWidth(), rectXGame.helpBgPt.y
								+ helpBgBmp.getHeight());
				// Because && binds tighter than ||, this closes help either when no close
				// rectangle is defined and the tap is outside the background, or when a close
				// rectangle exists and the tap is inside it.
				if (rectXGame.helpCloseRt == null
						&& false == pointInRect(pt, _helpBgRt)
						|| (rectXGame.helpCloseRt != null && pointInRect(pt,
								rectXGame.helpCloseRt)))
				{// 关闭帮助
					ShowHelp();
				} else if (pointInRect(pt, rectXGame.helpUpRt)) {
					// The arrow rectangles step by helpStep when a thumb exists; without one they
					// jump by the view height minus helpStep, the same amount as clicking the
					// track.
					if (bmp == null) {
						helpDy -= (rectXGame.helpRt.height() - rectXGame.helpStep);
					} else {
						helpDy -= rectXGame.helpStep;
					}
					MoveHelp();
				} else if (pointInRect(pt, rectXGame.helpDownRt)) {
					if (bmp == null) {
						helpDy += (rectXGame.helpRt.height() - rectXGame.helpStep);
					} else {
						helpDy += rectXGame.helpStep;
					}
					MoveHelp();
				} else if (bmp != null && pointInRect(pt, upRt)) {
					// Clicking the track above or below the thumb pages by the view height less
					// helpStep, so one step of text stays visible after the jump; MoveHelp clamps
					// any overshoot.
					helpDy -= (rectXGame.helpRt.height() - rectXGame.helpStep);
					MoveHelp();
				} else if (bmp != null && pointInRect(pt, downRt)) {
					helpDy += (rectXGame.helpRt.height() - rectXGame.helpStep);
					MoveHelp();
				} else if (bmp != null && pointInRect(pt, scrollRt)) {
					// Records how far below the thumb top the finger landed so the drag in
					// ACTION_MOVE keeps that offset.
					_y = rectXGame.helpScrollRt.top + helpDy
							* (rectXGame.helpScrollRt.height() - nh)
							/ (rectXGame.helpH - rectXGame.helpRt.height());
					scrollDy = y - _y;
					bScrollPick = true;
				} else if (pointInRect(pt, rectXGame.helpRt)) {
					bHelp = true;
				}

			} else if (table.m_game_qiuhetupian == null) {
				if (btnStart != null)
					btnStart.OnLButtonDown(pt);
				if (cancelTuoGuanBtn != null)
					cancelTuoGuanBtn.OnLButtonDown(pt);
				if (m_BTN_HEQI != null)//合棋
					m_BTN_HEQI.OnLButtonDown(pt);
				if (m_Gamefenghou_btn != null)
					m_Gamefenghou_btn.OnLButtonDown(pt);
				if (m_Gamejiachong_btn != null)
					m_Gamejiachong_btn.OnLButtonDown(pt);
				if (m_Gamezhizhu_btn != null)
					m_Gamezhizhu_btn.OnLButtonDown(pt);
				if (m_Gamezhameng_btn != null)
					m_Gamezhameng_btn.OnLButtonDown(pt);
				if (m_Gamegongyi_btn != null)
					m_Gamegongyi_btn.OnLButtonDown(pt);
				if (m_btContinue != null)// 再来一局按钮
					m_btContinue.OnLButtonDown(pt);
				if (m_BtnEnlarge != null)//放大按钮
					m_BtnEnlarge.OnLButtonDown(pt);
				if (m_BtnReduce != null)//缩小按钮
					m_BtnReduce.OnLButtonDown(pt);
				// A down inside the board flips m_bTouchDown, and a down elsewhere clears it;
				// ACTION_UP acts on the board only while the flag is set.
				if (table.IsDeskArea(pt))
				{
					if(table.m_bTouchDown == false){
						table.m_bTouchDown = true;
					}else
						table.m_bTouchDown = false;
				}else
					table.m_bTouchDown = false;
			} else {
				if (m_game_tongyiqiuhe != null)// 接受合棋
					m_game_tongyiqiuhe.OnLButtonDown(pt);
				if (m_game_jujueqiuhe != null)// 拒绝合棋
					m_game_jujueqiuhe.OnLButtonDown(pt);
			}
			break;
		case MotionEvent.ACTION_UP:
			// Up events reach every existing button whatever branch handled the down, so a button
			// can finish its press state even if help opened in between.
			if (btnStart != null)
				btnStart.OnLButtonUp(pt);// btnStart
			if (cancelTuoGuanBtn != null)
				cancelTuoGuanBtn.OnLButtonUp(pt);// 取消托管按钮

			// Any lift ends help dragging and thumb dragging.
			bHelp = false;
			bScrollPick = false;
			scrollDy = 0;

			if (m_BTN_HEQI != null)//合棋
				m_BTN_HEQI.OnLButtonUp(pt);
			if (m_Gamefenghou_btn != null)
				m_Gamefenghou_btn.OnLButtonUp(pt);
			if (m_Gamejiachong_btn != null)
				m_Gamejiachong_btn.OnLButtonUp(pt);
			if (m_Gamezhizhu_btn != null)
				m_Gamezhizhu_btn.OnLButtonUp(pt);
			if (m_Gamezhameng_btn != null)
				m_Gamezhameng_btn.OnLButtonUp(pt);
			if (m_Gamegongyi_btn != null)
				m_Gamegongyi_btn.OnLButtonUp(pt);

			if (m_game_tongyiqiuhe != null)//接受合棋
				m_game_tongyiqiuhe.OnLButtonUp(pt);
			if (m_game_jujueqiuhe != null)//拒绝合棋
				m_game_jujueqiuhe.OnLButtonUp(pt);
			if (m_btContinue != null)// 再来一局按钮
				m_btContinue.OnLButtonUp(pt);
			if (m_BtnEnlarge != null)//放大按钮
				m_BtnEnlarge.OnLButtonUp(pt);
			if (m_BtnReduce != null)//缩小按钮
				m_BtnReduce.OnLButtonUp(pt);

			// Board taps are ignored while help or the draw-request image is showing.
			if (helpBg == null && table.m_game_qiuhetupian == null) {
				if(table.m_bTouchDown)
				{
					table.m_bTouchDown = false;
					if(table.IsDeskArea(pt))
					{
						//不在按鈕地方點擊
						if (!rectXGame.MagnifyAndReduceBtnRt.contains(pt.x, pt.y)
								&& !rectXGame.TimerRt.contains(pt.x, pt.y)
								&& !rectXGame.ChatBtnRt.contains(pt.x, pt.y)
								) {
							// Counts as a tap only if the finger moved less than 10 pixels from
							// the down point: a move of (6, 7) gives 36 + 49 = 85, under 100.
							if((pt.x - downPt.x)*(pt.x - downPt.x)+(pt.y-downPt.y)*(pt.y-downPt.y)<100){
								table.OnLButtonDown_desk(pt, true);//盤上點擊
							}
						}
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int moveX = pt.x - prePt.x, moveY = pt.y - prePt.y;

			if (btnStart != null)
				btnStart.OnMouseMove(pt);
			if (cancelTuoGuanBtn != null)// 取消托管按钮
				cancelTuoGuanBtn.OnMouseMove(pt);

			// Dragging the help content stops as soon as the finger leaves the content rectangle.
			if (bHelp == true)// 帮助 滚动
			{
				if (false == pointInRect(pt, rectXGame.helpRt))
					bHelp = false;
			}
			Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_helpScroll);
			Rect scrollRt = new Rect(0, 0, 0, 0);
			int nw, nh = 0;
			if (bmp != null) {
				nw = bmp.getWidth();
				nh = rectXGame.helpScrollRt.height()
						* rectXGame.helpRt.height() / rectXGame.helpH;
				if (nh < bmp.getHeight())
					nh = bmp.getHeight();

				// Builds the area the finger may stay within while dragging the thumb: the track
				// widened by half the thumb width each side and trimmed by scrollDy at the top and
				// by the bitmap height minus scrollDy at the bottom.
				scrollRt = new Rect(rectXGame.helpScrollRt.left - nw / 2,
						rectXGame.helpScrollRt.top + scrollDy,
						rectXGame.helpScrollRt.right + nw / 2,
						rectXGame.helpScrollRt.bottom
								- (bmp.getHeight() - scrollDy));
			}

			if (bScrollPick && false == pointInRect(pt, scrollRt))
			{
				bScrollPick = false;
				scrollDy = 0;
			}

			if (bHelp == true)// 帮助 上下移动
			{
				// Subtracting the finger delta makes the text follow the finger: moving down 15
				// pixels scrolls 15 rows toward the top.
				helpDy -= moveY;
				MoveHelp();
			}

			if (bScrollPick)// 帮助 滚动
			{
				// Inverts the thumb placement formula: with track top 100, scrollDy 10, finger at
				// 260, scroll range 400 and free track 200, helpDy becomes 150 times 400 over 200,
				// which is 300.
				helpDy = (y - scrollDy - rectXGame.helpScrollRt.top)
						* (rectXGame.helpH - rectXGame.helpRt.height())
						/ (rectXGame.helpScrollRt.height() - nh);
				MoveHelp();
			}
			
			if (m_BTN_HEQI != null)//合棋
				m_BTN_HEQI.OnMouseMove(pt);
			if (m_Gamefenghou_btn != null)
				m_Gamefenghou_btn.OnMouseMove(pt);
			if (m_Gamejiachong_btn != null)
				m_Gamejiachong_btn.OnMouseMove(pt);
			if (m_Gamezhizhu_btn != null)
				m_Gamezhizhu_btn.OnMouseMove(pt);
			if (m_Gamezhameng_btn != null)
				m_Gamezhameng_btn.OnMouseMove(pt);
			if (m_Gamegongyi_btn != null)
				m_Gamegongyi_btn.OnMouseMove(pt);

			if (m_game_tongyiqiuhe != null)//接受合棋
				m_game_tongyiqiuhe.OnMouseMove(pt);
			if (m_game_jujueqiuhe != null)//拒绝合棋
				m_game_jujueqiuhe.OnMouseMove(pt);
			if (m_btContinue != null)// 再来一局按钮
				m_btContinue.OnMouseMove(pt);
			if (m_BtnEnlarge != null)//放大按钮
				m_BtnEnlarge.OnMouseMove(pt);
			if (m_BtnReduce != null)//缩小按钮
				m_BtnReduce.OnMouseMove(pt);
			
			// Panning needs m_bTouchDown set by the down, a finger still on the board, no redraw
			// in progress and more than 10 pixels travelled from the down point.
			if(table.m_bTouchDown)
			{
				if(table.IsDeskArea(pt))
				{
					if(table.bReDrawing == false && (pt.x - downPt.x)*(pt.x - downPt.x)+(pt.y-downPt.y)*(pt.y-downPt.y)>100)//移动的时候 在可是范围内就可以
					{
						boolean bXMove = false;
						boolean bYMove = false;
						// vX and vY are the tentative new board centre; each axis moves only if
						// that centre keeps the piece extent in view.
						int vX = table.m_Desk_Center_Pt.x + moveX;
						int vY = table.m_Desk_Center_Pt.y + moveY;
						
						// range is zero here, so the terms using it add nothing to the edge
						// calculations below.
						double range = 0;
						if(moveX>=0)
						{
							// Moving right, the leftmost piece column, scaled by the column step
							// for the current zoom index, must stay left of deskAreaRt[2].right.
							int edgeX = (int) (vX+ (table.minLeft-range)*rectXGame.DESK_QIZI_CENTER_STEP[table.curr_RatioIdx].x);
							if(edgeX<rectXGame.deskAreaRt[2].right){
							bXMove = true;
							}
						}else
						{
							// Moving left, the rightmost piece column must stay right of
							// deskAreaRt[0].left.
							int edgeX = (int) (vX+ (table.maxRight+range)*rectXGame.DESK_QIZI_CENTER_STEP[table.curr_RatioIdx].x);
							if(edgeX>rectXGame.deskAreaRt[0].left)
							{
							bXMove = true;
							}
						}
						if(moveY>=0)
						{
							// Vertical extents use half the row step, and both directions are
							// checked against deskAreaRt[1].
							int edgeY = (int) (vY+ (table.minTop-2*range)*rectXGame.DESK_QIZI_CENTER_STEP[table.curr_RatioIdx].y/2);
							if(edgeY<rectXGame.deskAreaRt[1].bottom){
								bYMove = true;
							}
						}else
						{
							int edgeY = (int) (vY+ (table.maxBottom+2*range)*rectXGame.DESK_QIZI_CENTER_STEP[table.curr_RatioIdx].y/2);
							if(edgeY>rectXGame.deskAreaRt[1].top){
							bYMove = true;
							}
						}
						// Each axis is accepted separately, so a diagonal drag blocked on one axis
						// still slides along the other.
						if(bXMove)
							table.m_Desk_Center_Pt.x += moveX;
						if(bYMove)
							table.m_Desk_Center_Pt.y += moveY;
						table.RedrawDesk();
					}
				}else table.m_bTouchDown = false;
			}
			// Updated even when nothing moved, so the next delta is measured from this event.
			prePt.x = pt.x;
			prePt.y = pt.y;// 设置初始位置
			break;
		default:
			break;
		}
	}

	/**
	 * Each id is checked independently; distinct constants of one enum have distinct ordinals, so
	 * at most one handler runs per click.
	 */
	@Override
	public void onClick(int btnId) {
		if (btnId == constRes.btnEnmu.IDC_START.ordinal())
			OnBtnStart();
		if (btnId == constRes.btnEnmu.IDC_CANCELTUOGUAN.ordinal()) {
			table.OnTuoGuanCancel();// 切换到非托管状态
		}
		if(btnId == constRes.btnEnmu.YH_BTN.ordinal())
		{
			//点击了合棋按钮
			table.On_BTN_HEQI();
		}
		if(btnId == constRes.btnEnmu.KUNCHONGHUANGFENG_BTN.ordinal())
		{
			// The piece buttons pass true to their table handlers.
			table.On_Gamefenghou_btn(true);
		}
		if(btnId == constRes.btnEnmu.KUNCHONGJIACHONG_BTN.ordinal())
		{
			table.On_Gamejiachong_btn(true);
		}
		if(btnId == constRes.btnEnmu.KUNCHONGZHIZHU_BTN.ordinal())
		{
			table.On_Gamezhizhu_btn(true);
		}
		if(btnId == constRes.btnEnmu.KUNCHONGZHAMENG_BTN.ordinal())
		{
			table.On_Gamezhameng_btn(true);
		}
		if(btnId == constRes.btnEnmu.KUNCHONGGONGYI_BTN.ordinal())
		{
			table.On_Gamegongyi_btn(true);
		}
		
		
		if(btnId == constRes.btnEnmu.GAME_BTN_JIESHOU.ordinal())
		{
			//点击了同意合棋按钮
			table.On_game_tongyiqiuhe();
		}
		if(btnId == constRes.btnEnmu.GAME_BTN_JUJUE.ordinal())
		{
			//点击了拒绝合棋按钮
			table.On_game_jujueqiuhe();
		}
		if(btnId == constRes.btnEnmu.GAME_CONTINUE_BTN.ordinal())
		{
			//再来一局
			table.On_game_continue();
		}
		if(btnId == constRes.btnEnmu.ENLARGE_BTN.ordinal())
		{
			//点击了放大按钮
			table.On_BtnEnlarge();
		}
		if(btnId == constRes.btnEnmu.REDUCE_BTN.ordinal())
		{
			//点击了缩小按钮
			table.On_BtnReduce();
		}
	}

	/**
	 * Both flash animations register this object with id 0; stops are passed straight to the
	 * parent.
	 */
	@Override
	public void onStop(int actID) {
		super.onStop(actID);
	}
	
	/**
	 * Each button is built only if its field is null and is then attached whether new or reused,
	 * so calling this again re-adds existing buttons instead of duplicating them.
	 */
	public void AttachBtnOp() {
		Point pt;
		Bitmap bmp;
		
		if(m_BTN_HEQI == null)//合棋
		{
			pt = rectXGame.YH_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAMEYH);
			m_BTN_HEQI = new CBtnBase(constRes.btnEnmu.YH_BTN.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight();
			Point pt0 = new Point(0, 0);
			Point pt1 = new Point(nw, 0);
			Point pt2 = new Point(nw * 2, 0);

			m_BTN_HEQI.setBtn(pt0, pt1, pt2);
			m_BTN_HEQI.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x, pt.y, nw, nh);

			m_BTN_HEQI.addListener(this);
		}
		m_BTN_HEQI.AttachImage(gMain.uiViewManager);

		// 棋子按钮图片：横向3态，纵向10行，dh 为所用行
		if(m_Gamefenghou_btn == null)
		{
			pt = rectXGame.KUNCHONGHUANGFENG_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
			m_Gamefenghou_btn = new CBtnBase(constRes.btnEnmu.KUNCHONGHUANGFENG_BTN.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight() / 10;
			int dh = 0;
			Point pt0 = new Point(0, dh * nh);
			Point pt1 = new Point(nw, dh * nh);
			Point pt2 = new Point(nw * 2, dh * nh);

			m_Gamefenghou_btn.setBtn(pt0, pt1, pt2);
			m_Gamefenghou_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x, pt.y, nw, nh);

			m_Gamefenghou_btn.addListener(this);
		}
		m_Gamefenghou_btn.AttachImage(gMain.uiViewManager);
		
		if(m_Gamejiachong_btn == null)
		{
			pt = rectXGame.KUNCHONGJIACHONG_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
			m_Gamejiachong_btn = new CBtnBase(constRes.btnEnmu.KUNCHONGJIACHONG_BTN.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight() / 10;
			int dh = 1;
			Point pt0 = new Point(0, dh * nh);
			Point pt1 = new Point(nw, dh * nh);
			Point pt2 = new Point(nw * 2, dh * nh);

			m_Gamejiachong_btn.setBtn(pt0, pt1, pt2);
			m_Gamejiachong_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x, pt.y, nw, nh);

			m_Gamejiachong_btn.addListener(this);
		}
		m_Gamejiachong_btn.AttachImage(gMain.uiViewManager);
		
		if(m_Gamezhizhu_btn == null)
		{
			pt = rectXGame.KUNCHONGZHIZHU_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
			m_Gamezhizhu_btn = new CBtnBase(constRes.btnEnmu.KUNCHONGZHIZHU_BTN.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight() / 10;
			int dh = 2;
			Point pt0 = new Point(0, dh * nh);
			Point pt1 = new Point(nw, dh * nh);
			Point pt2 = new Point(nw * 2, dh * nh);

			m_Gamezhizhu_btn.setBtn(pt0, pt1, pt2);
			m_Gamezhizhu_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x, pt.y, nw, nh);

			m_Gamezhizhu_btn.addListener(this);
		}
		m_Gamezhizhu_btn.AttachImage(gMain.uiViewManager);
		
		if(m_Gamezhameng_btn == null)
		{
			pt = rectXGame.KUNCHONGZHAMENG_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
			m_Gamezhameng_btn = new CBtnBase(constRes.btnEnmu.KUNCHONGZHAMENG_BTN.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight() / 10;
			int dh = 3;
			Point pt0 = new Point(0, dh * nh);
			Point pt1 = new Point(nw, dh * nh);
			Point pt2 = new Point(nw * 2, dh * nh);

			m_Gamezhameng_btn.setBtn(pt0, pt1, pt2);
			m_Gamezhameng_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x, pt.y, nw, nh);

			m_Gamezhameng_btn.addListener(this);
		}
		m_Gamezhameng_btn.AttachImage(gMain.uiViewManager);
		
		if(m_Gamegongyi_btn == null)
		{
			pt = rectXGame.KUNCHONGGONGYI_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
			m_Gamegongyi_btn = new CBtnBase(constRes.btnEnmu.KUNCHONGGONGYI_BTN.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight() / 10;
			int dh = 4;
			Point pt0 = new Point(0, dh * nh);
			Point pt1 = new Point(nw, dh * nh);
			Point pt2 = new Point(nw * 2, dh * nh);

			m_Gamegongyi_btn.setBtn(pt0, pt1, pt2);
			m_Gamegongyi_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x, pt.y, nw, nh);

			m_Gamegongyi_btn.addListener(this);
		}
		m_Gamegongyi_btn.AttachImage(gMain.uiViewManager);
		
		if (m_game_tongyiqiuhe == null)// 同意合棋按鈕
		{
			pt = rectXGame.GAME_BTN_JIESHOU_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_GAME_TONGYI);
			m_game_tongyiqiuhe = new CBtnBase(constRes.btnEnmu.GAME_BTN_JIESHOU.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight();
			Point pt0 = new Point(0, 0);
			Point pt1 = new Point(nw, 0);
			Point pt2 = new Point(nw * 2, 0);

			m_game_tongyiqiuhe.setBtn(pt0, pt1, pt2);
			// The accept, reject and continue buttons go on the dialog button layer rather than
			// the ordinary button layer.
			m_game_tongyiqiuhe.setImg(constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), pt.x, pt.y,
					nw, nh);
			m_game_tongyiqiuhe.addListener(this);
		}
		m_game_tongyiqiuhe.AttachImage(gMain.uiViewManager);
		if (m_game_jujueqiuhe == null)// 拒绝合棋按鈕
		{
			pt = rectXGame.GAME_BTN_JUJUE_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_GAME_JUJUE);
			m_game_jujueqiuhe = new CBtnBase(constRes.btnEnmu.GAME_BTN_JUJUE.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight();
			Point pt0 = new Point(0, 0);
			Point pt1 = new Point(nw, 0);
			Point pt2 = new Point(nw * 2, 0);

			m_game_jujueqiuhe.setBtn(pt0, pt1, pt2);
			m_game_jujueqiuhe.setImg(constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), pt.x, pt.y,
					nw, nh);
			m_game_jujueqiuhe.addListener(this);
		}
		m_game_jujueqiuhe.AttachImage(gMain.uiViewManager);

		// 创建再来一局 按鈕
		if (m_btContinue == null) {
			pt = rectXGame.GAME_OVER_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_CloseBtn);
			m_btContinue = new CBtnBase(constRes.btnEnmu.GAME_CONTINUE_BTN.ordinal(), bmp);
			int nw = bmp.getWidth() / 3;
			int nh = bmp.getHeight();
			Point pt0 = new Point(0, 0);
			Point pt1 = new Point(nw, 0);
			Point pt2 = new Point(nw * 2, 0);

			m_btContinue.setBtn(pt0, pt1, pt2);
			m_btContinue.setImg(constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), pt.x, pt.y,
					nw, nh);
			m_btContinue.addListener(this); // 监听
		}
		// 给窗口图层的实现类 加入 Viewmanager
		m_btContinue.AttachImage(gMain.uiViewManager);
		
		if (m_BtnEnlarge == null)// 创建放大按钮
		{
			pt = rectXGame.ENLARGE_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_MagnifyBtn);
			m_BtnEnlarge = new CBtnBase(constRes.btnEnmu.ENLARGE_BTN.ordinal(), bmp);
			// The zoom sheet has two halves and no per-state columns: enlarge uses the left half
			// for all three states and reduce uses the right half.
			int nw = bmp.getWidth() / 2;
			int nh = bmp.getHeight();
			Point pt0 = new Point(0, 0);
			Point pt1 = new Point(0, 0);
			Point pt2 = new Point(0, 0);

			m_BtnEnlarge.setBtn(pt0, pt1, pt2);
			m_BtnEnlarge.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x, pt.y,
					nw, nh);
			m_BtnEnlarge.addListener(this);
		}
		// 给窗口图层的实现类 加入 Viewmanager
		m_BtnEnlarge.AttachImage(gMain.uiViewManager);
		
		
		if (m_BtnReduce == null)// 创建缩小按钮
		{
			pt = rectXGame.REDUCE_BTN_Pt;
			bmp = gMain.getBitmap(constRes.gameResID.res_MagnifyBtn);
			m_BtnReduce = new CBtnBase(constRes.btnEnmu.REDUCE_BTN.ordinal(), bmp);
			int nw = bmp.getWidth() / 2;
			int nh = bmp.getHeight();
			Point pt0 = new Point(nw, 0);
			Point pt1 = new Point(nw, 0);
			Point pt2 = new Point(nw, 0);

			m_BtnReduce.setBtn(pt0, pt1, pt2);
			m_BtnReduce.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(), pt.x, pt.y,
					nw, nh);
			m_BtnReduce.addListener(this);
		}
		// 给窗口图层的实现类 加入 Viewmanager
		m_BtnReduce.AttachImage(gMain.uiViewManager);
		
		
		// ---------------------------------------------------------------------------------------------
		
		m_BTN_HEQI.ShowButton(false);
		m_Gamefenghou_btn.ShowButton(false);
		m_Gamejiachong_btn.ShowButton(false);
		m_Gamezhizhu_btn.ShowButton(false);
		m_Gamezhameng_btn.ShowButton(false);
		m_Gamegongyi_btn.ShowButton(false);
		m_game_tongyiqiuhe.ShowButton(false);
		m_game_jujueqiuhe.ShowButton(false);
		m_btContinue.ShowButton(false);
		m_BtnEnlarge.ShowButton(false);//初始化隐藏放大缩小按钮
		m_BtnReduce.ShowButton(false);

	}

	/**
	 * Nulls each field after detaching, so the next AttachBtnOp builds fresh buttons.
	 */
	public void DetachBtnOp() {
		if (m_BTN_HEQI != null) {
			m_BTN_HEQI.DetchSelf();
			m_BTN_HEQI = null;
		}
		if (m_Gamefenghou_btn != null) {
			m_Gamefenghou_btn.DetchSelf();
			m_Gamefenghou_btn = null;
		}
		if (m_Gamejiachong_btn != null) {
			m_Gamejiachong_btn.DetchSelf();
			m_Gamejiachong_btn = null;
		}
		if (m_Gamezhizhu_btn != null) {
			m_Gamezhizhu_btn.DetchSelf();
			m_Gamezhizhu_btn = null;
		}
		if (m_Gamezhameng_btn != null) {
			m_Gamezhameng_btn.DetchSelf();
			m_Gamezhameng_btn = null;
		}
		if (m_Gamegongyi_btn != null) {
			m_Gamegongyi_btn.DetchSelf();
			m_Gamegongyi_btn = null;
		}
		
		if (m_game_tongyiqiuhe != null) {
			m_game_tongyiqiuhe.DetchSelf();
			m_game_tongyiqiuhe = null;
		}
		if (m_game_jujueqiuhe != null) {
			m_game_jujueqiuhe.DetchSelf();
			m_game_jujueqiuhe = null;
		}
		if (m_btContinue != null) {
			m_btContinue.DetchSelf();
			m_btContinue = null;
		}
		if (m_BtnEnlarge != null) {
			m_BtnEnlarge.DetchSelf();
			m_BtnEnlarge = null;
		}
		if (m_BtnReduce != null) {
			m_BtnReduce.DetchSelf();
			m_BtnReduce = null;
		}
	}
	
	/**
	 * 重新创建按钮，_i 选择所用的图片行组
	 * 
	 * @param _i
	 */
	public void Show_m_Gamefenghou_btn(int _i) {
		// The button is always rebuilt, because its sprite row can only be chosen at creation.
		if (m_Gamefenghou_btn != null) {
			m_Gamefenghou_btn.DetchSelf();
			m_Gamefenghou_btn = null;
		}
		
		{
			Point pt;
			Bitmap bmp;
			
			if (m_Gamefenghou_btn == null) {
				pt = rectXGame.KUNCHONGHUANGFENG_BTN_Pt;
				bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
				m_Gamefenghou_btn = new CBtnBase(
						constRes.btnEnmu.KUNCHONGHUANGFENG_BTN.ordinal(), bmp);
				int nw = bmp.getWidth() / 3;
				int nh = bmp.getHeight() / 10;
				// Row is 0 plus 5 per group: _i 0 picks row 0 and _i 1 picks row 5; the new button
				// is attached visible, unlike AttachBtnOp's hidden ones.
				int dh = 0 + _i*5;
				Point pt0 = new Point(0, dh*nh);
				Point pt1 = new Point(nw, dh*nh);
				Point pt2 = new Point(nw * 2, dh*nh);

				m_Gamefenghou_btn.setBtn(pt0, pt1, pt2);
				m_Gamefenghou_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
						pt.x, pt.y, nw, nh);

				m_Gamefenghou_btn.addListener(this);
			}
			m_Gamefenghou_btn.AttachImage(gMain.uiViewManager);

		}

	}
	
	/**
	 * 重新创建按钮，_i 选择所用的图片行组
	 * 
	 * @param _i
	 */
	public void Show_m_Gamejiachong_btn(int _i) {
		if (m_Gamejiachong_btn != null) {
			m_Gamejiachong_btn.DetchSelf();
			m_Gamejiachong_btn = null;
		}
		
		{
			Point pt;
			Bitmap bmp;
			
			if (m_Gamejiachong_btn == null) {
				pt = rectXGame.KUNCHONGJIACHONG_BTN_Pt;
				bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
				m_Gamejiachong_btn = new CBtnBase(
						constRes.btnEnmu.KUNCHONGJIACHONG_BTN.ordinal(), bmp);
				int nw = bmp.getWidth() / 3;
				int nh = bmp.getHeight() / 10;
				// Row 1 plus 5 per group, so _i 1 uses row 6 of the ten-row sheet.
				int dh = 1 + _i*5;
				Point pt0 = new Point(0, dh*nh);
				Point pt1 = new Point(nw, dh*nh);
				Point pt2 = new Point(nw * 2, dh*nh);

				m_Gamejiachong_btn.setBtn(pt0, pt1, pt2);
				m_Gamejiachong_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
						pt.x, pt.y, nw, nh);

				m_Gamejiachong_btn.addListener(this);
			}
			m_Gamejiachong_btn.AttachImage(gMain.uiViewManager);

		}

	}
	
	/**
	 * 重新创建按钮，_i 选择所用的图片行组
	 * 
	 * @param _i
	 */
	public void Show_m_Gamezhizhu_btn(int _i) {
		if (m_Gamezhizhu_btn != null) {
			m_Gamezhizhu_btn.DetchSelf();
			m_Gamezhizhu_btn = null;
		}
		
		
		{
			Point pt;
			Bitmap bmp;
			
			if (m_Gamezhizhu_btn == null) {
				pt = rectXGame.KUNCHONGZHIZHU_BTN_Pt;
				bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
				m_Gamezhizhu_btn = new CBtnBase(
						constRes.btnEnmu.KUNCHONGZHIZHU_BTN.ordinal(), bmp);
				int nw = bmp.getWidth() / 3;
				int nh = bmp.getHeight() / 10;
				// Row 2 plus 5 per group: Show_m_Gamezhizhu_btn(1) reads source rows starting at 7
				// times the row height.
				int dh = 2 + _i*5;
				Point pt0 = new Point(0, dh*nh);
				Point pt1 = new Point(nw, dh*nh);
				Point pt2 = new Point(nw * 2, dh*nh);

				m_Gamezhizhu_btn.setBtn(pt0, pt1, pt2);
				m_Gamezhizhu_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
						pt.x, pt.y, nw, nh);

				m_Gamezhizhu_btn.addListener(this);
			}
			m_Gamezhizhu_btn.AttachImage(gMain.uiViewManager);

		}

	}
	
	/**
	 * 重新创建按钮，_i 选择所用的图片行组
	 * 
	 * @param _i
	 */
	public void Show_m_Gamezhameng_btn(int _i) {
		if (m_Gamezhameng_btn != null) {
			m_Gamezhameng_btn.DetchSelf();
			m_Gamezhameng_btn = null;
		}
		
		
		{
			Point pt;
			Bitmap bmp;
			
			if (m_Gamezhameng_btn == null) {
				pt = rectXGame.KUNCHONGZHAMENG_BTN_Pt;
				bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
				m_Gamezhameng_btn = new CBtnBase(
						constRes.btnEnmu.KUNCHONGZHAMENG_BTN.ordinal(), bmp);
				int nw = bmp.getWidth() / 3;
				int nh = bmp.getHeight() / 10;
				// Row 3 plus 5 per group, so _i 1 uses row 8; with a 10-row sheet, only _i of 0 or
				// 1 stays within the image.
				int dh = 3 + _i*5;
				Point pt0 = new Point(0, dh*nh);
				Point pt1 = new Point(nw, dh*nh);
				Point pt2 = new Point(nw * 2, dh*nh);

				m_Gamezhameng_btn.setBtn(pt0, pt1, pt2);
				m_Gamezhameng_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
						pt.x, pt.y, nw, nh);

				m_Gamezhameng_btn.addListener(this);
			}
			m_Gamezhameng_btn.AttachImage(gMain.uiViewManager);

		}

	}
	
	/**
	 * 重新创建按钮，_i 选择所用的图片行组
	 * 
	 * @param _i
	 */
	public void Show_m_Gamegongyi_btn(int _i) {
		if (m_Gamegongyi_btn != null) {
			m_Gamegongyi_btn.DetchSelf();
			m_Gamegongyi_btn = null;
		}
		
		
		{
			Point pt;
			Bitmap bmp;
			
			if (m_Gamegongyi_btn == null) {
				pt = rectXGame.KUNCHONGGONGYI_BTN_Pt;
				bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU);
				m_Gamegongyi_btn = new CBtnBase(
						constRes.btnEnmu.KUNCHONGGONGYI_BTN.ordinal(), bmp);
				int nw = bmp.getWidth() / 3;
				int nh = bmp.getHeight() / 10;
				// Row 4 plus 5 per group, so _i 1 uses row 9, the last row of the sheet.
				int dh = 4 + _i*5;
				Point pt0 = new Point(0, dh*nh);
				Point pt1 = new Point(nw, dh*nh);
				Point pt2 = new Point(nw * 2, dh*nh);

				m_Gamegongyi_btn.setBtn(pt0, pt1, pt2);
				m_Gamegongyi_btn.setImg(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
						pt.x, pt.y, nw, nh);

				m_Gamegongyi_btn.addListener(this);
			}
			m_Gamegongyi_btn.AttachImage(gMain.uiViewManager);

		}

	}
}
