package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import game.GameDev.GameConnectEvent;
import game.vtool.bistream;

import lvdraw.CTextUnit;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtActionMorePic;
import lvdraw.UtBsaeImg;
import lvdraw.numView;

public class tableView implements ITimer, IPadClk, IActStop
{
	/**
	 * These durations are in milliseconds: 5 s score display, 60 s play wait and 2 s
	 * notifications.
	 */
	private  final int SHOW_SCORE_TIME = 5*1000; 
	private  final int END_GAME_SCORE  = 200;
	private  final int WAIT_PLAY_TIME  = 60*1000;
	
	private final int SHOW_NOTIFY_TIME  = 2000;
	
	final public int  WAIT_READY_TIME = 20*1000;
	final public int  WAIT_RESTART_TIME = 20*1000;
	public boolean islookdlg=false;
	
	public kunchongqiGame     gMain = null;
	player[]              m_player = new player[2];
	
	public  constRes.GameState   m_GameState;

	sys_mid_bianliang game_mid_bianliang; 
	
	public String              m_strPlayerName[]    = new String[2];
	
	public numView               m_pTimer             = null;
	public UtActionMorePic     m_indicatorFlash     = null;
	
	public numView             m_pTimer4Ready        = null;
	
	public numView             m_pTimer4Restart      = null;
	
	public UtBsaeImg                       bg                   = null;

	public boolean             m_bTuoGuan           = false;
	public int                 m_nTimeOutCnt        = 0;
	public int                 m_nMaxTimeOut        = 1;
		
	public UtBsaeImg           m_gameOverGray       = null; 
	public UtBsaeImg           m_gameOverDlg        = null;
	
	public boolean             m_bSelfTime          = false;
	
	public _AniStartEffect     m_AniStartEffect     = null;
	public boolean             m_bFlashReady        = false;
	public boolean 			   m_bFlashCancelTuoGuan= false;
	
	public int                 max_RatioCnt             = rectXGame.ratio_Cnt;
	public int                 curr_RatioIdx            = 0;
	
	public int	 gameflash_fenghouover;
	public int	 gameflash_fenghouover_cishu;
	//风候有关的效果
	Point pt_heifenghou = new Point();
	Point pt_baifenghou = new Point();
	CSpecific flash_fenghou_hei=null;
	CSpecific flash_fenghou_bai=null;
	public boolean isplayflashbegin = false;
	/**
	 * One row per ratio_Cnt entry with twelve effects each; FengHouIsOverPt holds the matching
	 * twelve points.
	 */
	public CSpecific FengHouIsOver[][] = new CSpecific[rectXGame.ratio_Cnt][12];
	public Point FengHouIsOverPt[] = new Point[12];
	
	//第一步提示选校子的院旗出现的闪动效果 用到的图片数组
	public _UtActionMorePic m_FlashTishi[] = new _UtActionMorePic[rectXGame.ratio_Cnt];
	public _UtActionMorePic m_FlashTishi1[] = new _UtActionMorePic[rectXGame.ratio_Cnt];
	public Point m_FlashTishiWH[]=new Point[rectXGame.ratio_Cnt];
	//我是下面还是我是上面的文字效果
	public UtBsaeImg m_GameIsMy_zouqi = null;
	CGameDongHua donghua_myzouqi = new CGameDongHua();
	//准备按钮的待机动画
	public UtBsaeImg m_Game_donghua_zhunbei = null;
	public long time_temp = 0;//时间 为了动画效果
	public boolean isxianshidonghua = false;//是否现实终结效果的闪烁效果
	public UtBsaeImg M_GAME_HELP_BG = null;
	public UtBsaeImg m_zuoxiajiaotishi = null;
	
	public UtBsaeImg m_n_ceng_qizi_image[] = new UtBsaeImg[5];
	//游戏中头部显示的胜负分
	public UtBsaeImg m_MY_qufenheibai = null;
	public UtBsaeImg m_duijia_qufenheibai = null;
	public UtBsaeImg m_Game_tuoguan[] = new UtBsaeImg[2];
	//可以被移动的棋子效果
	public UtBsaeImg m_Gameismove_tupian = null;
	//选择棋子的框架
	public UtBsaeImg m_Gamekuangjia= null;
	//选择棋子提示蓝框
	public UtBsaeImg m_Gamebiaotilan= null;
	//游戏小棋子上面显示的院旗
	public UtBsaeImg m_GamesmallQizi[] = new UtBsaeImg[30];
	
	//游戏行棋规则获取
	public UtBsaeImg m_Gamehelp[] = new UtBsaeImg[100];
	public UtBsaeImg m_Gamehelp_temp[] = new UtBsaeImg[100];
	//棋盘上面的图片
	public UtBsaeImg game_desk_tupian[] = new UtBsaeImg[100];
	//制定可以移动的子的提示效果
	public _UtActionMorePic flash_game_desk_tupian_moveable[] = new _UtActionMorePic[100];
	public Point flash_game_desk_tupian_moveable_pt[] = new Point[100];
	//游戏工作台上面的淘气的图片
	public UtBsaeImg game_desk_tupian_tuodong_huanc[] = new UtBsaeImg[100];
   //测试显示现实的各种界面
   public UtBsaeImg m_test = null;
   //制作鼠标当点中切入工作台的时候的一些状态的效果改变
   public UtBsaeImg m_Gameshubiaoisdesk = null;
   //制作动画建议子的效果
   public UtBsaeImg m_Gamehongsekuang_tishi = null;
   public UtBsaeImg m_Gamehongsekuang_tishi1 = null;
   //控制回合的变量
   public int  yihe_cishu =0;
   public int m_helpflag=0;
   public long m_lsthelpct=0;
   public UtBsaeImg  m_doHelp_text[]=new UtBsaeImg[5];
   public boolean islock_fenghoudonghua = false;//结束风候的锁
   
   public int shubiao_test = 0;
   public  int shubiao_temp = 0;//制作闪烁的效果
   Point point_game_init = new Point();
   Point tishi = new Point();//得到上次走棋子的位置
   Point tishi1 = new Point();
   Point point_temp = new Point();//得到上次走棋子的位置
   public int pianyi_pty;
   public int gameplayeryanse;
   public int MYPLAYER;
   public int point_x,point_y;
   public int n_game_player_bushu;//定义谁先走谁后走
   public int  n_game_play_dangqianzouqi;//定义选择的棋子是什么
   public double game_qizi_bianchang;
   public int game_player_come;//zhunbeibiaozhi
   public boolean zoufenghou;//是否可以走风候
   public boolean cleck_zuojian;
   public boolean duijiaislookuser = false;//有走着呢 别走棋子
   public MultiNumView m_text_shuzi_qizi[]=new MultiNumView[5];//纪录院旗的数量
   public MultiNumView m_duijia_text_shuzi_qizi[]=new MultiNumView[5];//纪录对家的院旗的数量
   public CTextUnit m_tsContent= null;
   public CTextUnit m_game_guize= null;//定义游戏规则
   public UtBsaeImg m_gameover = null;
   public CTextUnit m_gameover_text[]=new CTextUnit[6];
   public UtBsaeImg m_game_qiuhetupian = null;//求和图片
   public UtBsaeImg m_game_qiuhetupianGray = null;//求和图片
   public CTextUnit m_game_onmousemove_help_text = null;
   public boolean   islockanniu=false;
   public boolean ispangguan = 	false;
   public boolean islock_jianpan=false;//控制 无子走按键盘
   //统计胜券和负券
   public MultiNumView m_gameOverNum[] = new MultiNumView[2];
   public UtBsaeImg    m_gameOverMinus[] = new UtBsaeImg[2];
   //纹章  用来做输赢
   public UtBsaeImg    m_gameOverFig[] = new UtBsaeImg[2];
   //玩家的名字
   public Tishi m_gameOverName[] = new Tishi[2];
   
   //对选子时选中的马钢进行标识
   public UtBsaeImg m_selBtnMark = null;
   private int nGame_qizi_chanage_or_data;
   //位置标记用数据
   private Point  m_qiziMarkPt1 = new Point();
   private Point  m_qiziMarkPt2 = new Point();
   private Point  m_qiziMarkPt3 = new Point();
   private int nQiziButton = 0; //记录按钮方式类别
   //强行校正
   public boolean m_bTouchDown = false;
   
    //工作台中心，用于求子的位置时进行相对位移,需要时
    public  Point m_Desk_Center_Pt= new Point();
    //点击位置与子中心的偏移量，按下时计算
    public Point m_clickedPtOffest = new Point();
  
    //棋子移动移动时合理的左右和上下边界
    public double minLeft = 0,minTop = 0;
    public double maxRight = 0,maxBottom = 0;
   
   //游戏提示，作为选子和落子的提示
   public _TextPiaoyi _popTxt=null;
	

	private long m_dwStartTick4HelpNCheng = 0;//游戏行棋规则等特效开始时间

    public boolean bReDrawing = false;
    //二次释放标志
    private long m_showDlgLastTick;
    private long m_showDlgTime;
    private boolean m_showDlgFlag;
    private int m_showDlgType1;
    private int m_showDlgType2;
    public int pianyi_ptx;
	
	/**
	 * Dispatches a server message by xyid. The ids are distinct, so at most one handler gets the
	 * stream, and unknown ids are ignored. The result is false in every case.
	 */
	public boolean OnProcessXY(GameConnectEvent evt)
	{
		// The stream wraps evt.xydata before dispatch, so every handler reads the same payload.
		bistream bios = new bistream();
		bios.attach(evt.xydata);
		if (evt.xyid == 25002)
		{
			OnGameStart(bios);
		}
		
		if (evt.xyid == 25007)
		{
			OnGameEnd(bios);
		}
		if (evt.xyid == 25019)//服务器群解散
		{
			game_jiesan_fuwuqi(bios);
		}
		if (evt.xyid == 25001)
		{
			OnDemo(bios);
		}
		if(evt.xyid==25018)
		{
			Onjujheqi(bios);
		}
		if(evt.xyid==25017)
		{
			on_player_init_zouqi(bios);
		}
		if(evt.xyid==25015)
		{
			on_player_init(bios);
		}
		
		if(evt.xyid==25013)
		{
			Onplayer_TG(bios);
		}
		if(evt.xyid==25014)
		{
			Onplayer_QXTG(bios);
		}
		if(evt.xyid==25012)
		{
			pangguan_init_zhuomian(bios);
		}
		//接受和棋
		if(evt.xyid==25011)
		{
			on_jieshouqingqiu(bios);
		}
		//申请和棋
		if(evt.xyid==25010)
		{
			playerqiuhe(bios);
		}
		if(evt.xyid==25009)
		{
			taopao_gameover(bios);
		}
		if(evt.xyid==25003)
		{
			Init_game_Player_youxiyanse(bios);
		}
		if(evt.xyid==25004)
		{
			Onplayer_zhunbei(bios);
		}
		if(evt.xyid==25005)
		{
			On_player_game_qizi_data(bios);
		}
		if(evt.xyid==25006)
		{
			On_player_game_qizi_change(bios);
		}
						
		return false;
	}	
	
	

	public  tableView(kunchongqiGame gv)
	{
		gMain = gv;
		m_bSelfTime = false;
		_popTxt = new _TextPiaoyi(gv);
		
		for (int i=0; i<rectXGame.ratio_Cnt; i++)
		{
			m_FlashTishiWH[i]=null;
		}
		     
		minLeft = minTop = maxRight = maxBottom = 0;
		curr_RatioIdx      = 0;
		m_Desk_Center_Pt.x = rectXGame.Desk_Center_Pt.x;
		m_Desk_Center_Pt.y = rectXGame.Desk_Center_Pt.y;
		nQiziButton = 0;
		m_bFlashReady      = false;
		m_bFlashCancelTuoGuan = false;
		m_player[0] = new player();
		m_player[1] = new player();
		game_mid_bianliang= new sys_mid_bianliang();
		point_game_init.x=0;
		point_game_init.y=0;
	    point_x = 24;
	    point_y = 20;
		MYPLAYER=0;
		n_game_player_bushu = 0;//定义谁先走谁后走
		game_qizi_bianchang = 24.0;
		// -1 is the starting value before any piece is chosen.
		n_game_play_dangqianzouqi = -1;
		zoufenghou = false;
		islookdlg=false;
		islockanniu=false;
		cleck_zuojian = false;
		pianyi_ptx = 0;
		pianyi_pty = 0;
		// tishi and tishi1 start at (-1,-1) until a move position is stored.
		tishi.x=-1;
		tishi.y=-1;
		tishi1.x=-1;
		tishi1.y=-1;
		ispangguan = false;
		islock_jianpan=false;
		// time_temp starts at construction, so the first animation interval is measured from here.
		time_temp = System.currentTimeMillis();
		isxianshidonghua = true;
		flash_fenghou_hei=null;
		flash_fenghou_bai=null;
		for(int i=0;i<rectXGame.ratio_Cnt;i++)
		{
			for(int j=0;j<12;j++)
			{
				if(FengHouIsOver[i][j]!=null)
				 FengHouIsOver[i][j].DetchSelf();
				
			}
		}
		isplayflashbegin = false;
		gameflash_fenghouover = 0;
		m_helpflag = -1;
		
		
		// yihe_cishu and gameflash_fenghouover_cishu both start at 3 for every new table.
		yihe_cishu =3;
		islock_fenghoudonghua  = false;//结束风候的锁
		gameflash_fenghouover_cishu = 3;
		game_player_come = 0;
	}
	
	public void onPlay(long now)
	{	        
        if(m_pTimer!=null && m_pTimer.IsAttached())
        {
        	m_pTimer.Play(now);
        }
        if(m_pTimer4Ready!=null && m_pTimer4Ready.IsAttached())
        	m_pTimer4Ready.Play(now);
        
        if(m_pTimer4Restart!=null && m_pTimer4Restart.IsAttached())
        	m_pTimer4Restart.Play(now);
                
        if(m_indicatorFlash!=null && m_indicatorFlash.IsAttached())
        	m_indicatorFlash.Play(now);
        
        // The flag is cleared before show_dlg runs, so a pending dialog is shown once, on the
        // first frame at least 1500 ms after m_showDlgLastTick.
        if (m_showDlgFlag)//处理二次释放
        {
        	if(now - m_showDlgLastTick >= 1500)
        	{
        		m_showDlgFlag = false;
        		show_dlg(m_showDlgType1, m_showDlgType2);
        	}
        }

        // Both flash arrays have ratio_Cnt entries; null slots are skipped.
        for (int i=0; i<rectXGame.ratio_Cnt; i++)
        {
        	if(m_FlashTishi[i]!=null)
        	m_FlashTishi[i].Play(now);
        	if(m_FlashTishi1[i]!=null)
        	m_FlashTishi1[i].Play(now);
        }
        
        if(m_bFlashReady)
        	((selfView) gMain.player[0]).flashReady.Play(now);
        
        if(m_bFlashCancelTuoGuan)
        	((selfView) gMain.player[0]).flashCancelTuoGuan.Play(now);
        
        // The bound 100 must match the length of flash_game_desk_tupian_moveable.
        for (int i=0; i<100; i++)
        {
        	if(flash_game_desk_tupian_moveable[i]!=null)
        	flash_game_desk_tupian_moveable[i].Play(now);
        }
        
        if (_popTxt!=null && _popTxt.IsPlaying())
        	_popTxt.Play(now);
        
        // The help background and its layer images are removed together once more than 1500 ms
        // have passed since m_dwStartTick4HelpNCheng. The fields are set to null, so the removal
        // happens only once.
        if (M_GAME_HELP_BG!=null)//弹出1.5秒后自动消失
        {
        	if (now - m_dwStartTick4HelpNCheng > 1500)
        	{
        		M_GAME_HELP_BG.DetchSelf();
        		M_GAME_HELP_BG = null;
        		for(int i=0; i<5; i++)
        		{
        			if(m_n_ceng_qizi_image[i]!=null)
        			{
        				m_n_ceng_qizi_image[i].DetchSelf();
        				m_n_ceng_qizi_image[i]=null;
        			}
        		}
        	}
        }
        
        play_flash_fenghouisover(now);
        
        
        play_flash_game_begin(now);
        
        //风候变化的效果
        play_flash_fenghou(now);
	}

	void UpdateTimer(int nServerChair, long dwTickTime)
	{
		Log.d("xxx", "xxx - UpdateTimer");
		Bitmap bmp   = gMain.getBitmap(constRes.gameResID.res_clockBg);
		Bitmap bmpnum = gMain.getBitmap(constRes.gameResID.res_num);
		
		int nW = bmp.getWidth();
		int nH = bmp.getHeight();
		
		// The numView is created once and reused; later calls only reset, move and restart it.
		if(m_pTimer==null)
		{
			m_pTimer = new numView(bmpnum);
		}
		m_pTimer.setNum(0, constRes.LayerEnmu.UNIT_LAYER.ordinal(), 0, 0, nW, nH);
		m_pTimer.setTimeBg(bmp);
		m_pTimer.setFram(true);
		// The server chair is mapped to a view chair before indexing timerPt and headRt, and only
		// view chair 0 sets m_bSelfTime.
		int nViewChair = (int)gMain.SeatServerToClient(nServerChair);
		
		int dx =  rectXGame.timerPt[nViewChair].x;
		int dy =  rectXGame.timerPt[nViewChair].y;
        
		m_pTimer.LVMoveTo((int)dx, (int)dy);
		
		// The countdown is given in whole seconds, one less than the tick time; for example, 20000
		// ms starts the display at 19.
		m_pTimer.startTimer((int)(dwTickTime/1000-1), this);
		m_pTimer.AttachImage(gMain.uiViewManager);
		
		if(nViewChair==0)
			m_bSelfTime = true;
		else
			m_bSelfTime = false;
		
		int[] nImageIndex;
		nImageIndex   = new int[8];
		nImageIndex[0] = 0;
		nImageIndex[1] = 1;
		nImageIndex[2] = 2;
		nImageIndex[3] = 3;
		nImageIndex[4] = 4;
		nImageIndex[5] = 5;
		nImageIndex[6] = 6;
		nImageIndex[7] = 7;
		
		// Eight frames at 120 ms each make a 960 ms cycle, repeated because setRep(true) is set
		// below.
		long[] dwFrameTime = new long[8];
		dwFrameTime[0] = 120;
		dwFrameTime[1] = 120;
		dwFrameTime[2] = 120;
		dwFrameTime[3] = 120;
		dwFrameTime[4] = 120;
		dwFrameTime[5] = 120;
		dwFrameTime[6] = 120;
		dwFrameTime[7] = 120;
		
		// The previous indicator is detached first, so repeated calls leave only one attached.
		if(m_indicatorFlash!=null)
		{
			m_indicatorFlash.DetchSelf();
			m_indicatorFlash=null;
		}

		int nCnt = 8;
		Bitmap[] bmps = gMain.getBitmaps(nCnt, constRes.gameResID.res_meFlash0, constRes.gameResID.res_meFlash7);
				
		int[][] ptOffset = rectXGame.ptMeFlashOffset;
		Point flashWH = rectXGame.szMeFlash;
		// Centers the flash in the seat's head rectangle: a 100-wide rectangle with a 60-wide
		// flash gives left + 20, and the same applies vertically.
		int nx = rectXGame.headRt[nViewChair].left + (rectXGame.headRt[nViewChair].width() - flashWH.x)/2;
		int ny = rectXGame.headRt[nViewChair].top + (rectXGame.headRt[nViewChair].height() - flashWH.y)/2;
		
		m_indicatorFlash = new UtActionMorePic(bmps, nCnt, flashWH.x, flashWH.y);
		m_indicatorFlash.InitData(constRes.LayerEnmu.UNIT_LAYER.ordinal(), nx, ny, nImageIndex, ptOffset, dwFrameTime);
		m_indicatorFlash.addStopListen(this, 1000);
		m_indicatorFlash.setRep(true);
		m_indicatorFlash.AttachImage(gMain.uiViewManager);	
	}

	void UpdateTimer4Ready(int nServerChair, long dwTickTime)
	{
		Log.d("xxx", "xxx - UpdateTimer4Ready");
		// Only one countdown shows at a time: entering the ready phase removes the play timer and
		// the restart timer first.
		this.DetchTimer();
		this.DetchTimer4Restart();//when ready, cut off timer about restart of game
		Log.d("xxx", "xxx- Update4Ready");
		
		Bitmap bmp    = gMain.getBitmap(constRes.gameResID.res_clockBg4Ready);
		Bitmap bmpnum = gMain.getBitmap(constRes.gameResID.res_num4Ready);
		
		int nW = bmp.getWidth();
		int nH = bmp.getHeight();
		
		if(m_pTimer4Ready==null)
		{
			m_pTimer4Ready = new numView(bmpnum);
		}
		m_pTimer4Ready.setNum(0, constRes.LayerEnmu.UNIT_LAYER.ordinal(), 0, 0, nW, nH);
		m_pTimer4Ready.setTimeBg(bmp);
		m_pTimer4Ready.setFram(true);
		// The chair number indexes timerPt_ directly.
		int nViewChair = nServerChair;
		int dx =  rectXGame.timerPt_[nViewChair].x;
		int dy =  rectXGame.timerPt_[nViewChair].y;
        
		m_pTimer4Ready.LVMoveTo((int)dx, (int)dy);
		
		m_pTimer4Ready.startTimer((int)(dwTickTime/1000-1), this);
		// onPlay only advances attached timers, so for any chair other than 0 this timer is
		// configured but neither shown nor played.
		if(nViewChair==0)
		{
			m_pTimer4Ready.AttachImage(gMain.uiViewManager);
		}
	}
	
	void UpdateTimer4Restart(int nServerChair, long dwTickTime)
	{
		Log.d("xxx", "xxx - UpdateTimer4Restart");
		Log.d("xxx", "xxx- Update4RestartTimer");
		
		Bitmap bmp    = gMain.getBitmap(constRes.gameResID.res_clockBg4Restart);
		Bitmap bmpnum = gMain.getBitmap(constRes.gameResID.res_num4Restart);
		
		int nW = bmp.getWidth();
		int nH = bmp.getHeight();
		
		if(m_pTimer4Restart==null)
		{
			m_pTimer4Restart = new numView(bmpnum);
		}
		// The restart clock sits in the dialog button layer at one fixed position, whatever the
		// chair.
		m_pTimer4Restart.setNum(0, constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), 0, 0, nW, nH);
		m_pTimer4Restart.setTimeBg(bmp);
		m_pTimer4Restart.setFram(true);
		int nViewChair = nServerChair;
		int dx =  rectXGame.timerPt4Restart.x;
		int dy =  rectXGame.timerPt4Restart.y;
        
		m_pTimer4Restart.LVMoveTo((int)dx, (int)dy);
		
		m_pTimer4Restart.startTimer((int)(dwTickTime/1000-1), this);
	
		if(nViewChair==0)
		{
			m_pTimer4Restart.AttachImage(gMain.uiViewManager);
		}
	}
	
	
}
