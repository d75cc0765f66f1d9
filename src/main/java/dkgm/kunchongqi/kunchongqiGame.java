/*
 * Runs a two-seat board game on top of GameInterface. It builds a loading screen in one layer
 * manager, either a two-frame animation or a three-slice progress bar, loads bitmaps, and then
 * reuses that same manager as the in-game UI. The in-game UI holds the background, three clouds,
 * the table and player views and the chat button. Each frame, onPlay advances the animated parts
 * and calls Refresh when the manager reports it needs a redraw, and onDraw then repaints. Server
 * callbacks map server seats to client seats (0 is the local view) and update the player and table
 * views, while key and touch input goes to the menu, exit view, chat button and head-tap info
 * popups.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import game.GameDef.CGameUser;
import game.GameDev.GameConnectEvent;

import gmlib.GameActivity;
import gmlib.GameInterface;
import gmlib.systemRes;

import lvdraw.BtnClkInterface;
import lvdraw.CBtnBase;
import lvdraw.CViewManager;
import lvdraw.UtBsaeImg;
import lvdraw.fadeView;

import zy.gameUtil.Alert;
import zy.gameUtil.AssetsSoundManager;
import zy.gameUtil.IAlerImpl;

/**
 * 扩展游戏类
 */
public class kunchongqiGame extends GameInterface {
	/**
	 * Filled from the base class when the object is built, and read again in onInitPreLoad before
	 * any view is created.
	 */
	public GameActivity gameAct = getGameAct();
	public CViewManager uiViewManager = null; //游戏UIViewManager
	/* 加载界面使用的游戏元素 */
	private _UtActionMorePic loadact = null; 		//加载的动画
	private UtBsaeImg loadProgress1 = null; 			//加载过程
	private UtBsaeImg loadProgress2= null;
	private UtBsaeImg loadProgress3= null;
	private UtBsaeImg loadMark = null;
	private UtBsaeImg bgImg = null;						//背景图
	private CViewManager manLoad = null;
	public exitView  m_exitView = null;				//退出界面
	public tableView tTableView = null;					//游戏背景桌子
	public playerView[] player = new playerView[2];					//用户界面
	private bgView m_bg = null;
	/**
	 * 云彩飘过
	 */
	private fadeView[] fabaCloud = null; //云彩
	public ContainerView gameCnView = null; //游戏界面
	public ChatDiplayView chatDisplay = null;    //对话界面
	public CBtnBase m_chatBtn = null;          //对话按钮
	public MenuView menuDisplay = null;  //菜单
	public Tishi[] m_chat = new Tishi[2];	//聊天界面,根据座位定义
	public UserInfoView[]   m_userInfo = new UserInfoView[2]; //用户信息
	public boolean validChatWhenStart = true; //是否显示对话按钮
	public boolean validStartBG = true;
	/**
	 * When true, the touch and chat code picks the underscore-suffixed layout arrays (headRt_,
	 * userInfoPt_, chatBallonPt_) instead of the plain ones; the join and state handlers set it
	 * true when the local seat is reset.
	 */
	public boolean currentStartStatus = true;//准备状态
	public int mWdType = 0; //屏幕类型
	/**
	 * 0 selects the looping two-frame animation and 1 the stretching progress bar; with any other
	 * value neither is built and preLoadResource only loads the system bitmaps.
	 */
	public int loadingMode = 0; //加载模式

	public kunchongqiGame(int _type) {
		mWdType = _type;
		// Copied into a static field, so every instance and every LoadResManager lookup sees the
		// last screen type passed to a constructor.
		LoadResManager.mWdType= mWdType; //将参数存入管理类
	}
	//-------------------------------------------------------------------
	//必须的覆盖函数
	/**
	 * 加载界面的背景图
	 * 由基类GameInterface调用
	 */
	 
	@Override
	protected boolean onLoadUpdateBack(ImageView backView) {
		backView.setImageBitmap(getBitmap(constRes.gameResID.res_load));
		return true;			
	}
	/**
	 * 初始化加载动画
	 */
	@Override
	protected boolean onInitPreLoad() {
		gameAct = getGameAct();
		// For the LPIXLE screen type an alert is shown whose OK handler sends the task back,
		// finishes the activity and kills the process; the rest of this method still runs once
		// Alert.show returns.
		if (mWdType == LoadResManager.WDTYPE.LPIXLE.ordinal()) {
			Alert.show("Not support 320x240 resolution screen!", gameAct,
					new IAlerImpl() {

						@Override
						public boolean onOk() {
							gameAct.moveTaskToBack(true);
							gameAct.finish();
							android.os.Process.killProcess(android.os.Process
									.myPid()); // 获取PID
							return false;
						}

						@Override
						public boolean onCancle() {
							return false;
						}
					});
		}
		// Called with mWdType before the rectXGame positions below (nMoveX, loadWH, ptLoadOffset)
		// are read.
		rectXGame.InitTableViewRect(mWdType); //游戏界面-参数
		// The null checks let repeated calls keep the existing views, but manLoad is created anew
		// on every call.
		if (gameCnView == null)
			gameCnView = new ContainerView(gameAct);
		if (menuDisplay == null) {
			menuDisplay = new MenuView(gameAct, this);
		}
		if (chatDisplay == null) {
			chatDisplay = new ChatDiplayView(gameAct, this);
		}
		if (m_exitView == null)
			m_exitView = new exitView(gameAct, this);
		manLoad = new CViewManager();
		/* 初始化动画数据 */
		manLoad.LVChange(0, 0, gameAct.mViewSetWidth, gameAct.mViewSetHeight);
		manLoad.AllocLayers(10);
		/* 加载背景数据 */
		Bitmap bmp = getBitmap(constRes.gameResID.res_load);
		bgImg = new UtBsaeImg(bmp);
		bgImg.SetImage(0, rectXGame.nMoveX, rectXGame.nMoveY);  
		bgImg.LVShow(255);  
		bgImg.AttachImage(manLoad);  
		//加载动画
		if (loadingMode == 0) {
			int nCnt = 2;
			int[] nImageIndex = new int[nCnt];
			// The array starts as all zeros, so the frame order is {0, 1}.
			nImageIndex[1] = 1;
			Bitmap[] bmps = getBitmaps(nCnt, constRes.gameResID.res_load0, constRes.gameResID.res_load1);
			int nw = rectXGame.loadWH.x; 
			int nh = rectXGame.loadWH.y; 
			loadact = new _UtActionMorePic(bmps, nCnt, nw, nh); 
			// Centres the animation, e.g. an 800x480 view with a 200x100 frame gives nx=300,
			// ny=190.
			int nx = (gameAct.mViewSetWidth - nw ) / 2;
			int ny = (gameAct.mViewSetHeight - nh) /2;  
			// One duration per frame, 100 each; setRep(true) below makes the two frames loop until
			// the animation is detached.
			loadact.InitData(0, nx, ny, nImageIndex, rectXGame.ptLoadOffset, new long[]{100,100}); 
			loadact.LVShow(1);
			loadact.setRep(true);
			loadact.AttachSelf(manLoad, 1);			
		}		
		return true;
	}
	/**
	 * 加载所有的位图-同时显示加载动画或进度条
	 */
	@Override
	protected void preLoadResource() {
		// System bitmaps are loaded first in every mode; the mode branches only add their visual
		// feedback.
		systemRes.loadAllBitmap(getGameAct());
		
		if(loadingMode == 0){
			//这里做了些延时-体现一下动画的加载过程
			try {
				// Blocks whichever thread calls this method for 1.5 s so the animation stays on
				// screen.
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Detaching and nulling loadact makes onPreLoadPlay stop advancing it.
			if (bgImg != null) {
				bgImg.DetchSelf();
				bgImg = null;
			}
			if (loadact != null) {
				loadact.DetchSelf();
				loadact = null;
			}			
		}else if(loadingMode == 1){
			Bitmap bmp = getBitmap(constRes.gameResID.res_loadProgress);
			Bitmap bmp2 = getBitmap(constRes.gameResID.res_loadMark);
			int nw = bmp.getWidth();
			int nh = bmp.getHeight();
			// Splits the bar bitmap into a left cap, a stretchable middle and a right cap: width
			// 21 gives left=10, right=10 and middle 1; width 20 gives left=10, right=9 and middle
			// 1.
			int _left = 0;
			int _right= _left;
			if (nw%2 == 1){
				_left = nw/2;
				_right = _left;
			}else{
				_left = nw/2;
				_right = _left-1;

			}
			// Every resource id below the max ordinal is loaded in turn; if nMax is 0 the loop
			// body, including the division, never runs.
			int nMax = constRes.gameResID.max.ordinal(); 
			int y = rectXGame.loadProgressRt.top;  
			int x = rectXGame.loadProgressRt.left;  
			int _nw = nw;
			//开始加载图片
			loadProgress1= new UtBsaeImg(bmp);
			// All three slices come from the same bitmap, with source x offsets 0, _left and
			// nw-_right.
			loadProgress1.SetImage(0, x, y,_left,nh,0,0, _left,nh);
			loadProgress1.AttachImage(manLoad); 
			loadProgress2= new UtBsaeImg(bmp);
			loadProgress2.SetImage(0, x+_left, y,_nw-_left-_right,nh,_left,0, _nw-_left-_right,nh);
			loadProgress2.AttachImage(manLoad); 
			loadProgress3= new UtBsaeImg(bmp);
			loadProgress3.SetImage(0, x+_nw-_right, y,_right,nh,_nw-_right,0, _right,nh);
			loadProgress3.AttachImage(manLoad); 
			//做个加载的标记
			loadMark = new UtBsaeImg(bmp2);
			loadMark.SetImage(1, rectXGame.loadMarkPt.x, rectXGame.loadMarkPt.y, bmp2.getWidth(), bmp2.getHeight()  , 0,0, bmp2.getWidth(),bmp2.getHeight() ); 
			loadMark.AttachImage(manLoad); 
			for (int i = 0; i < nMax; i++) {
				LoadResManager.getBitmap(i, getGameAct());
				//计算这一次加载后最终图片的宽度	
				int _nw1 = nw +  (i+1)*(rectXGame.loadProgressRt.width()-nw)/nMax;				
				loadProgress1.LVMoveTo(x, y);
				// Only the middle slice is resized; the left cap stays at x and the right cap is
				// moved to the new right end.
				loadProgress2.LVChangeSize(_nw1-_left-_right, nh); //它是动态的
				loadProgress2.LVMoveTo(x+_left, y);
				loadProgress3.LVMoveTo(x+_nw1-_right, y);  
				try {
					// Adds about 500 ms spread over all items, on top of the real load time.
					Thread.sleep(500/nMax);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} 
			//游戏资源加载完毕
			if (bgImg != null) {
				bgImg.DetchSelf();
				bgImg = null;
			}
			//正常释放资源
			if (loadProgress1 != null) {
				loadProgress1.DetchSelf();
				loadProgress1 = null;
			}
			if (loadProgress2 != null) {
				loadProgress2.DetchSelf();
				loadProgress2 = null;
			}
			if (loadProgress3 != null) {
				loadProgress3.DetchSelf();
				loadProgress3 = null;
			}
			if (loadMark != null) {
				loadMark.DetchSelf();
				loadMark = null;
			}			
		}
		return;
	}
	//-------------------进度加载条----------前台资源管理
	/**
	 * 绘制预加载
	 */
	@Override
	protected void onPreLoadDrawBackScreen(Canvas canvas, Rect rcBackScreen) {
		Bitmap bmp = getBitmap(constRes.gameResID.res_readyBg);
		// Created once from the first rectangle it sees; onDrawBackScreen and onInitPlay reuse
		// this same object.
		if (m_bg == null){
			m_bg = new bgView(bmp, rcBackScreen.width(), rcBackScreen.height());
		}
		
		m_bg.OnDraw(canvas, 0, 0, null, null, null);		
	}
	/**
	 * 重载绘制当前游戏空间
	 */
	@Override
	protected void onDrawBackScreen(Canvas canvas, Rect rcBackScreen) {
		Bitmap bmp = getBitmap(constRes.gameResID.res_readyBg);
		if (m_bg == null)
			m_bg = new bgView(bmp, rcBackScreen.width(),rcBackScreen.height());
		m_bg.OnDraw(canvas, 0, 0, null, null, null);
	}
	/**
	 * 动画进行预加载动作
	 */
	@Override
	protected boolean onPreLoadPlay(long now) {
		// The play step runs only while the animation exists and is attached; after
		// preLoadResource nulls it, only the redraw test remains.
		if ((loadact != null) && (loadact.IsAttached())) {
			loadact.Play(now); 
		}
		return manLoad.reDrawTest();
	}
	@Override
	protected void onPreLoadDraw(Canvas canvas) {
		manLoad.ReDraw(canvas, 0, 0); 
	}

	//程序初始化时调用（这个阶段用来处理游戏数据的装载）
	@Override
	protected void onInitPlay( )
	{
		//释放加载资源
		LoadResManager.freeLoadRes();
		chatDisplay.show(false);
		m_exitView.show(false);
		setContainerView(gameCnView);
		setGameChatDisplayView(chatDisplay);
		setExitView(m_exitView);
		setGameMenu(menuDisplay, rectXGame.sizeMenu);
		/***********UI界面处理*******************/ 
		if (manLoad != null) {
			manLoad.DetchAllUnit();
		}
		// The loading manager becomes the game UI manager, so this relies on onInitPreLoad having
		// created manLoad.
		uiViewManager = manLoad;
		uiViewManager.DetchAllUnit();  
		Bitmap bmp = getBitmap(constRes.gameResID.res_readyBg);
		// Falls back to res_bg if the ready background is missing; if m_bg was already made during
		// preload it is reused with its earlier size.
		if (bmp == null)
			bmp = getBitmap(constRes.gameResID.res_bg);
		if (m_bg == null){
			m_bg = new bgView(bmp, gameAct.mViewSetWidth,gameAct.mViewSetHeight);
		}
		m_bg.AttachImage(uiViewManager);
		//云彩的动画集合
		fabaCloud = new fadeView[3];
		Bitmap btmp = getBitmap(constRes.gameResID.res_cloud);
		for (int i = 0; i < 3; i++) {
			if (fabaCloud[i] == null)
				fabaCloud[i] = new fadeView(btmp);
			if (i== 0)
				fabaCloud[i].setFabe(0, 255, rectXGame.cloudRt[i]);
			if (i== 1)
				fabaCloud[i].setFabe(0, 125, rectXGame.cloudRt[i]);
			if (i== 2)
				fabaCloud[i].setFabe(2, 0,    rectXGame.cloudRt[i]);
			fabaCloud[i].AttachImage(uiViewManager);
		}		
		//触发其他界面的初始化操作：
		OnUserJoinedInitPlay();
		//对话 
		if (m_chatBtn == null) {
			bmp = LoadResManager.getBitmap(constRes.gameResID.res_chatBtn.ordinal());
			int nh = bmp.getHeight();
			Point rt = rectXGame.chatBtnPt_;
			m_chatBtn = new CBtnBase(constRes.btnEnmu.IDC_CHAT.ordinal(),bmp); 
			int nw = bmp.getWidth();
			Point pt0 = new Point(0,0);
			Point pt1 = new Point(0,0);
			Point pt2 = new Point(0,0);
			m_chatBtn.setBtn(pt0, pt1, pt2);
			m_chatBtn.setImg(constRes.LayerEnmu.UNIT_LAYER.ordinal(), rt.x, rt.y, nw, nh);
			m_chatBtn.addListener(new BtnClkInterface() {
				@Override
				public void onClick(int btnId) {
					if (chatDisplay != null) {
						setContainerView(gameCnView);
						gameCnView.setVisibility(1);
						chatDisplay.show(!chatDisplay.isShown());						
					}
				}
			});
		}
		m_chatBtn.AttachImage(uiViewManager);
		// Visibility follows validChatWhenStart each time play starts.
		m_chatBtn.ShowButton(validChatWhenStart);
	}
	/**
	 * 初始化桌子和玩家界面
	 */
	private void OnUserJoinedInitPlay() {
		// A new selfView is placed in seat 0 only when that slot is empty, and is bound to the
		// table; entries that do not take the first branch get a new otherView with their index.
		if (tTableView == null)
			tTableView = new tableView(this);		
		if (player == null)
			player = new playerView[2];
		for (int i = 0; i < 2; i++) {
			if (i == 0 && player[i] == null) {
				player[i] = new selfView(this);	
				selfView me = (selfView) player[0];
				me.setTable(tTableView);	
			} else					
				player[i] = new otherView(this, i);						
		}
	}
	/**
	 * 屏幕图层播放动作
	 * @param now
	 */
	@Override
	protected void onPlay(long now) {
		// Per frame: clouds advance only while attached, then per-seat chat balloons and info
		// popups, then the table; Refresh is requested only when the manager is dirty.
		if (fabaCloud != null) {
			for (int i = 0, size = fabaCloud.length; i < size; i++) {
				if ((fabaCloud[i] != null)&&(fabaCloud[i].IsAttached())) {
					fabaCloud[i].Play(now);
				}
			}			
		}
		for (int i = 0; i < 2; i++) {					
			if (m_chat[i] != null){
				m_chat[i].OnPlay(now);
			}						
			if (m_userInfo[i] != null)
				m_userInfo[i].Play(now);
		}		
		play(now);
		if (uiViewManager != null && uiViewManager.reDrawTest()) { 
			Refresh();
		}
	}

	//绘制每一帧（请不要在这里写任何的数据处理和游戏逻辑的过程）
	@Override
	protected void onDraw(Canvas canvas)
	{
		// Repaints only when the manager reports changes.
		if (uiViewManager != null && uiViewManager.reDrawTest()) { 
			uiViewManager.ReDraw(canvas, 0, 0);
		}
	}

	private void play(long now) {
		if (tTableView != null)
			tTableView.onPlay(now);
	}

	//程序退出阶段使用
	@Override
	protected void onReleasePlay()
	{
		//释放资源
		uiViewManager.DetchAllUnit();
		uiViewManager = null;
		tTableView = null;
		for (int i = 0; i < 2; i++) {			
			player[i] = null;
		}
		player = null;
		m_bg = null;
		fabaCloud = null;
		m_chatBtn = null;
		chatDisplay.clear();
	}
	//进入房间时调用
	@Override
	protected void OnEnteredGame(int deskid, int deskinitstate, int myseat, String rule1, String rule2, Object param)
	{
	}

	/**
	 * 用户加入的消息处理
	 */
	@Override
	protected void OnUserJoined(long nCUID, CGameUser guser, int nParam1, String nParam2)
	{
		// Player events map the server seat to a client seat, where 0 is the local view.
		if (guser.IsPlayer()) { 
			// 玩家加入游戏
			int cst = SeatServerToClient(guser.st);
			player[cst].SetUserInfo(guser);
			player[cst].attachUser(cst, guser.info.m_myVirtualId, guser.Nikename(), true);
			// When the local seat joins in state 6 or below as a player, the table is reset for a
			// new round: table bg removed, spectator flag cleared, UI cleared, start button shown
			// and a 20000 ms ready timer started.
			if (cst == 0  && guser.state <= 6 && GetMyInfo().IsPlayer()) {
				currentStartStatus = true;
				menuDisplay.EnableTrust(!currentStartStatus);
				if (m_chatBtn != null) {
					//保持可见
					m_chatBtn.ShowButton(validChatWhenStart);
					m_chatBtn.LVMoveTo(rectXGame.chatBtnPt_.x, rectXGame.chatBtnPt_.y);
				}
				if (tTableView.bg != null) {
					tTableView.bg.DetchSelf();
					tTableView.bg = null;
				}
				tTableView.ispangguan = false;
				tTableView.ClearUI();
				selfView me = (selfView) player[0];
				me.AttachBtnStart();
				tTableView.UpdateTimer4Ready(cst, 20000L);	
			}
			// The name array is indexed by the server seat, not the client seat.
			tTableView.m_strPlayerName[guser.st] = guser.Nikename();
			// Another player already in state 7 gets their hand shown right away.
			if (!IsMe(guser) && guser.IsPlayer() && guser.state == 7)
				player[cst].attachHand();
		} else {     			//不是玩家游戏事件 
			// Only the local user joining as a non-player is handled; in this branch ispangguan
			// always ends up true.
			if (IsMe(guser)) { 
				if (chatDisplay != null)
					chatDisplay.showMsgOut(1, "", "", "[系统提示]: <"+guser.Nikename()+">进来旁观了。");
				Log.d("xxx", "xxx - User-Joined");
				tTableView.ispangguan = !guser.IsPlayer();
			}
		}
	}
	@Override
	protected void OnUserWillLeave( long nCUID, CGameUser guser, int nParam1, String nParam2)
	{
		tTableView.OnUserWillLeave(nCUID, guser, nParam1, nParam2); 
	}
	@Override
	protected void OnUserStateChanged( long nCUID, CGameUser guser, int nOldState, int nNewState)
	{
		// State 7 shows the hand, while states 8 and 6 remove it.
		int nViewChair = SeatServerToClient(guser.st);
		if (guser.state == 7)
			player[nViewChair].attachHand();
		if (guser.state == 8 || guser.state == 6)
			player[nViewChair].detchHand();	
		// State 6 on the local seat resets the table; for a player, each attached view is detached
		// and re-attached with the same head, id and name so it redraws with currentStartStatus
		// true.
		if (guser.state == 6 && nViewChair == 0){
			tTableView.ClearUI();
			for (int i = 0; i < 2; i++) {
			}
			if (GetMyInfo().IsPlayer()) {
				currentStartStatus = true;
				menuDisplay.EnableTrust(!currentStartStatus);
				if (m_chatBtn != null) {
					//保持可见
					m_chatBtn.ShowButton(validChatWhenStart);
					m_chatBtn.LVMoveTo(rectXGame.chatBtnPt_.x, rectXGame.chatBtnPt_.y);
				}

				tTableView.ClearUI();
				for (int i = 0; i < 2; i++) {
					if(player[i].IsAttachUser()){
						int nHeadId = player[i].m_headID;
						long nVId = player[i].m_virutalId;
						String name = player[i].m_name;
						player[i].detchUser();
						player[i].attachUser(nHeadId, nVId, name,currentStartStatus);
					}
				}
					selfView me = (selfView) player[0];
					long nVId = me.m_virutalId;
					String name = me.m_name;
					// Start button and ready timer are restored only when no game-over dialog is
					// open.
					if (tTableView.m_gameOverDlg == null){
						me.attachUser(0, nVId, name,currentStartStatus);
						me.AttachBtnStart();
						tTableView.UpdateTimer4Ready(0, 20000L);
					}
				
			}			
		}		
		// Final hand visibility: players get attachHand, non-players are hidden, and states 6 and
		// 8 are hidden again afterwards, so a player in state 8 ends hidden.
		int cst = SeatServerToClient(guser.st);
		if (guser.IsPlayer()) {
			player[cst].attachHand();
		} else
			player[cst].visualHand(false);
		if (guser.state == 6 || guser.state == 8)
			player[cst].visualHand(false);
	}
	@Override
	protected void OnUserNumChanged(long nCUID, CGameUser guser) { 
			
	}
	@Override
	protected void OnGameStateChanged( int nOldState, int nNewState) { }

	//消息处理
	@Override
	protected boolean OnProcessXY(GameConnectEvent evt) {
		// Every game message goes to the table; the method returns false whether or not a table
		// exists.
		if (tTableView != null)
			tTableView.OnProcessXY(evt);
		return false; 
	}
	//资源Res
	//-----------------------------------------------------
	public Bitmap getBitmap(constRes.gameResID nId) {
		// Enum ordinals double as resource ids.
		return getBitmap(nId.ordinal());
	}
	/**
	 * 取一组连续的位图
	 * @param size
	 * @param startId
	 * @param endId
	 * @return
	 */
	public Bitmap[] getBitmaps(int size, constRes.gameResID startId, constRes.gameResID endId){
		return LoadResManager.getBitmaps(false,size,startId, endId,getGameAct());
	}
	public Bitmap getBitmap(int nId) {
		return LoadResManager.getBitmap(nId,getGameAct());
	}
	public Bitmap getMenuBitmap(int nId) {
		return LoadResManager.getMenuBmp(nId,getGameAct());
	}
	public void freeBitmap(int nId) {
		LoadResManager.freeBitmap(nId);
	}
	@Override
	public boolean onDestroy() {
		PostQuit();
		return true;
	}
	@Override
	protected boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Volume, call, end-call and home keys are swallowed; every path in this method returns
		// true.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP
				|| keyCode == KeyEvent.KEYCODE_CALL || keyCode == KeyEvent.KEYCODE_ENDCALL
				|| keyCode == KeyEvent.KEYCODE_HOME) return true;
		  else if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu is toggled only when an exit view exists and is not shown.
			if (menuDisplay != null) {
				setContainerView(gameCnView); 
				gameCnView.setVisibility(1);
				if (m_exitView == null || m_exitView.isShown()){
					return true;
				}	
				menuDisplay.showMenu(!menuDisplay.isShown());		
			}
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back quits at once when there is no user info, the user is not a player, or the seat
			// is in the ready state; otherwise it toggles the exit view.
			if (GetMyInfo() == null || !GetMyInfo().IsPlayer() || currentStartStatus) {
				PostQuit();
				 return true;
			} 
			setContainerView(gameCnView); 
			gameCnView.setVisibility(1);
			if (m_exitView != null)
				m_exitView.show(!m_exitView.isShown());		
		}	
		return true;
	}
	public boolean pointInRect(Point pt, Rect rect) {
		// All four edges are inclusive, so rect (0,0,100,50) contains (100,50).
		return ((pt.x >= rect.left && pt.x <= rect.right) && (pt.y >= rect.top && pt.y <= rect.bottom) );
	}
	@Override 
	public boolean onTouchEvent(MotionEvent event) {
		// While the exit view is up, touches are not dispatched and false is returned.
		if (m_exitView != null && m_exitView.isShown()) {
			return false;
		}
		// Once a table exists every touch returns true; before that, false.
		if (tTableView != null) {
			if (player[0] != null) {
				selfView me = (selfView) player[0];
				me.onTouch(event);
			}
			for (int i = 0; i < 2; i++) {		
				if (m_userInfo[i] != null)
					m_userInfo[i].onTouch(event);
			}	
			int nx = (int) event.getX();
			int ny = (int) event.getY();
			Point pt = new Point(nx, ny);	
			// The chat button receives events only when no game-over dialog, no m_game_qiuhetupian
			// image and no help background are showing.
			if (m_chatBtn != null && tTableView.m_gameOverDlg == null && tTableView.m_game_qiuhetupian == null && 
					player[0] != null && ((selfView)player[0]).helpBg == null) {
				 if(event.getAction() == MotionEvent.ACTION_DOWN) {
		            	m_chatBtn.OnLButtonDown(pt);
				 }
				 else if(event.getAction() == MotionEvent.ACTION_MOVE) {
		            	m_chatBtn.OnMouseMove(pt);
				 }else if(event.getAction() == MotionEvent.ACTION_UP) {
		            	m_chatBtn.OnLButtonUp(pt);
				 }
			}
			// Any touch release closes an open menu.
			if (  event.getAction() == MotionEvent.ACTION_UP && menuDisplay != null && menuDisplay.isShown()) {
				menuDisplay.showMenu(false);
			}
			if ( event.getAction() == MotionEvent.ACTION_UP && tTableView.m_gameOverDlg == null && tTableView.m_game_qiuhetupian == null && 
				player[0] != null && ((selfView)player[0]).helpBg == null) {
				Rect[]	headRt;
				Point[] infoPt;
				if (currentStartStatus){
					headRt = rectXGame.headRt_;
					infoPt = rectXGame.userInfoPt_;
				} else {
					headRt = rectXGame.headRt;
					infoPt = rectXGame.userInfoPt;
				}
				for (int i = 0; i < 2; i++) {

					// Tapping a head whose image is attached replaces any existing popup for that
					// seat with a new one shown for 3000.
					if (pointInRect(pt, headRt[i] )){
						//point显示个人信息
						if (player[i] != null && player[i].imgHead != null && player[i].imgHead.IsAttached()) {	
							if (m_userInfo[i] != null) {
								m_userInfo[i].Hide();
								m_userInfo[i] = null;
							}
							m_userInfo[i] = new UserInfoView(this);
							m_userInfo[i].Show(3000, infoPt[i], player[i].m_user);
						} 
					}
				}
				return true;
			}
			return true;
		}		
		return false;
	}

	/**
	 * Each of these helpers attaches its view to the container and silently does nothing before
	 * onInitPreLoad creates gameCnView.
	 */
	public void setGameMenu(ViewGroup menuView, Point sizeMenu) {
		if (gameCnView != null) {
			gameCnView.addMenuView(menuView, sizeMenu);
		}
	}
	public void setGameChatDisplayView(ViewGroup tlView) {
		if (gameCnView != null) {
			gameCnView.addTalkView(tlView);
		}
	}

	public void setExitView(ViewGroup exitView) {
		if (gameCnView != null) {
			gameCnView.addExitView(exitView);
		}
	}
	//聊天数据
	@Override
	protected void onGameChatDisplayText(CGameUser user, String whosay, String msg, int cs) {
		// Every message is logged to the chat panel, while balloons appear only when the chat
		// button is visible.
		if (chatDisplay != null)
			chatDisplay.showMsgOut(cs, whosay, GetMyInfo().Nikename(), msg);				
		if (m_chatBtn.IsVisable()){
			int who = -1;
			for (int i = 0; i < 2; i++) {
				// The speaker is found by nickname equality with the seat views, and the first
				// match wins; a name matching neither seat gets no balloon.
				if (player[i].m_name.equals(whosay)) {
					who = i;
					break;
				}
			}
			if (who >= 0) {
				if (m_chat[who] != null) {
					m_chat[who].DetchSelf();
					m_chat[who] = null;
				}
				// The balloon bitmap is chosen by offsetting res_chatBallon0 by the seat index,
				// and a previous balloon for that seat is detached first.
				m_chat[who] = new Tishi(getBitmap(constRes.gameResID.res_chatBallon0.ordinal()+who), rectXGame.chatBallonFontSize,
						rectXGame.chatBallonVPadding, rectXGame.chatBallonClr, rectXGame.chatBallonRt[who], 2);
				m_chat[who].initText(msg);
				Point BallonPt;
				if (currentStartStatus) 
					BallonPt = rectXGame.chatBallonPt_[who];
				else
					BallonPt = rectXGame.chatBallonPt[who];
				m_chat[who].ShowNote(2000,constRes.LayerEnmu.BUTTON_LAYER.ordinal(),BallonPt.x, BallonPt.y, uiViewManager);				
			}
		}		
	}

	@Override
	protected void onGameChatOutputSystemMsg(String msg, int color) {
		if (chatDisplay != null)
			chatDisplay.showMsgOut(msg, color);		
	}
	//播放音效
	public void PlaySound(constRes.sndId id) {
		// Each listed id maps to one asset file played with the value 100; ids without a case,
		// such as MAX_SOUND, play nothing.
		if (id.ordinal() >= 0 && id.ordinal() <= constRes.sndId.MAX_SOUND.ordinal()) {
			AssetsSoundManager asm = AssetsSoundManager.getInstance();
			switch (id) {
			case	GAME_VIOCES_ANNIU :
				asm.playSound("sound/ANNIU.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_FENGHOUCHUCHANG : 
				asm.playSound("sound/FENGHOUCHUCHANG.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_FENGHOUYIDONG: 		
				asm.playSound("sound/FENGHOUYIDONG.ogg",100,gameAct);
				break;
			case	GAME_VIOCES_JIACHONGCHUCHANG:		
				asm.playSound("sound/JIACHONGCHUCHANG.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_JIACHONGYIDONG:		
				asm.playSound("sound/JIACHONGYIDONG.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_JIACHONGYAZHI: 		
				asm.playSound("sound/JIACHONGYAZHI.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_ZOUQI_IS_MY :		
				asm.playSound("sound/ZOUQI_IS_MY.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_MAYICHUCHANG:	
				asm.playSound("sound/MAYICHUCHANG.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_MAYIYIDONG: 	
				asm.playSound("sound/MAYIYIDONG.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_ZHAMENGCHUCHANG:		
				asm.playSound("sound/ZHAMENGCHUCHANG.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_ZHAMENGYIDONG	:	
				asm.playSound("sound/ZHAMENGYIDONG.ogg",100,gameAct);
				break;
			case	GAME_VIOCES_ZHIZHUCHUCHANG :		
				asm.playSound("sound/ZHIZHUCHUCHANG.ogg", 100,gameAct);
				break;
			case	GAME_VIOCES_ZHIZHUYIDONG:	
				asm.playSound("sound/ZHIZHUYIDONG.ogg", 100,gameAct);		
				break;
			case	GAME_VIOCES_SHU : 
				asm.playSound("sound/SHU.ogg",100,gameAct);		
				break;
			case	GAME_VIOCES_YING:		 
				asm.playSound("sound/YING.ogg",100,gameAct);	
				break;
			case	GAME_VIOCES_PING:
				asm.playSound("sound/PING.ogg",100,gameAct);	
				break;
			case	GAME_VIOCES_CHAOSHI:		 
				asm.playSound("sound/CHAOSHI.ogg",100,gameAct);	
				break;
			case	GAME_VIOCES_CHAOSHI_1s: 
				asm.playSound("sound/CHAOSHI_1s.ogg",100,gameAct);	
				break;
			default:				 
				break;
			}
		}
	}
	@Override
	protected void onGameUseToolEnd(long nFrom, long nTo, int _nWho, int nGoodsID, int nUnuse) {
	}

	@Override
	protected void onPause() { //在暂停的时候依然选择托管-保证游戏正常进行
		CGameUser user = GetMyInfo();
		// Spectators, or a missing user, return early without calling super.onPause.
		if( user == null || user.IsSeeer()){
			return;
		}
		
		if (menuDisplay != null) {
			// Auto-trust is switched on only when the desk state is 3.
			if(GetDeskState() == 3){
				menuDisplay.setAutoTrust(); 
			}
		}
		super.onPause();
	}
}
