/*
 * Drives the game table for a two-player board game on Android. OnProcessXY reads each server
 * packet from a bistream and passes it, by xyid, to a private handler. The handler updates the
 * desk slots in game_mid_bianliang and the piece counts in m_player[MYPLAYER], then redraws the
 * pieces, piece buttons, red move marks and countdowns. onPlay is the per-frame tick: it advances
 * every attached timer and animation and fires the delayed result dialog. Desk presses are
 * converted from phone to PC coordinates by the Convert_* methods, checked against
 * game_mid_bianliang, and sent as Game_qizi_data (placement) or Game_qizi_change_data (move);
 * islock_jianpan then blocks input until the server's echo arrives. The zoom level, the desk
 * centre m_Desk_Center_Pt and the bounds minLeft..maxBottom are shared by every drawing and
 * conversion method, so a zoom change has to be followed by RedrawDesk.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import dkgm.kunchongqi.constRes.LayerEnmu;
import dkgm.kunchongqi.constRes.gameResID;
import game.GameDef.CGameUser;
import game.GameDev.GameConnectEvent;
import game.vtool.bistream;

import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;
import lvdraw.numView;

/**
 * Table view: turn and ready timers, start and end of a round, tuoguan (auto-play)
 * handling and the piece selection buttons.
 * <p>
 * The game table. It handles the in-game buttons, the incoming game packets and the timer,
 * pad-click and action-stop callbacks. All game state is held from the local player's side.
 * <p>
 * Table controller for the board: it applies each incoming game packet to the desk state and piece
 * counts, passes the turn and timer, and redraws the board and highlight boxes.
 * <p>
 * 游戏界面
 * <p>
 * Each UtBsaeImg or animation field is detached from the view manager before it is replaced or set
 * to null, so an image is never attached twice.
 * <p>
 * Board view that draws the pieces and their layer highlights, and picks the automatic move. The
 * board holds 22 slots in game_mid_bianliang.Desk_data. Slots whose points lie within 2 px of each
 * other form one stack, and qz_div gives each slot's layer in that stack.
 * <p>
 * Table view for the game. It draws the pieces being dragged, the red hint frames and the
 * game-over dialog. Every image it shows is detached before its field is cleared or replaced, so
 * nothing stays attached twice.
 * <p>
 * 游戏逻辑控制类
 * <p>
 * Holds the per-ratio effect objects for the twelve slots around the two fenghou points and drives
 * them once per timer tick from play_flash_fenghouisover.
 * <p>
 * Game table view. It drives the start animation through timer ticks and owns the desk images, the
 * red mark boxes and the draw-offer dialog. It also maps piece coordinates between the PC layout
 * (the v-prefixed rectXGame values) and the phone layout at the current zoom level.
 * <p>
 * 游戏管理类
 * <p>处理主窗口事件和画面输出。
 */
public class tableView  implements ITimer//游戏界面
, IPadClk //响应相关事宜需要实现IPadClk接口，最好是在确定要在此位置添加图片的以后才这么做
, IActStop //利用此接口可以在动作动完的第一时间知会来让你删除，避免不必要的多余动作一直浪费机器的资源
{
	private  final int SHOW_SCORE_TIME = 5*1000; 
	private  final int END_GAME_SCORE  = 200;
	/**
	 * Turn limit in milliseconds. UpdateTimer starts its clock at dwTickTime/1000 - 1, so 60*1000
	 * gives a countdown that starts at 59. OnGameStart and both move handlers pass this value each
	 * time the turn passes.
	 */
	private  final int WAIT_PLAY_TIME  = 60*1000;
	
	/**
	 * Milliseconds passed both to popText for the floating rule hints and to ShowNote for the
	 * player names in the result dialog.
	 */
	private final int SHOW_NOTIFY_TIME  = 2000;
	
	/**
	 * Ready countdown length. On_game_continue starts it through UpdateTimer4Ready, which shows
	 * 20000/1000 - 1 = 19. If it runs out, setTimerOut detaches every unit and posts a quit.
	 */
	final public int  WAIT_READY_TIME = 20*1000;
	/**
	 * Restart countdown length used by show_dlg. If it runs out on the result screen, setTimerOut
	 * sends PLAYER_LEAVER for our colour and then quits.
	 */
	final public int  WAIT_RESTART_TIME = 20*1000;
	/**
	 * Set to true by OnGameEnd, on_jieshouqingqiu and taopao_gameover, the three paths that put up
	 * the result dialog.
	 */
	public boolean islookdlg=false;
	
	//游戏主类
	public kunchongqiGame     gMain = null;
	//游戏过程全局变量
	//玩家
	/**
	 * Indexed by MYPLAYER. That single entry holds both our values and the opponent's (duijia_)
	 * values.
	 * <p>
	 * Indexed with MYPLAYER when a game ends, so MYPLAYER must be a valid index into this array.
	 */
	player[]              m_player = new player[2];
	
	/**
	 * Only compared in onPadClick, where WAIT_NEW_ROUND lets a pad click resume receiving and
	 * remove the turn clock.
	 */
	public  constRes.GameState   m_GameState;

	//棋盘数据
	sys_mid_bianliang game_mid_bianliang; 
	
	public String              m_strPlayerName[]    = new String[2];
	
	/**
	 * Turn countdown. setTimerOut treats a non-null value as a running turn clock, so DetchTimer
	 * nulls it whenever the clock is stopped; otherwise a later expiry of another clock would also
	 * run the turn branch.
	 */
	public numView               m_pTimer             = null;
	/**
	 * Eight-frame looping highlight centred on the head rectangle of the side to move. UpdateTimer
	 * rebuilds it with every turn clock and DetchTimer removes it together with the clock.
	 */
	public _UtActionMorePic     m_indicatorFlash     = null;
	
	/**
	 * Ready countdown. A non-null value at expiry tells setTimerOut to detach everything and quit,
	 * since the player did not get ready in time.
	 */
	public numView             m_pTimer4Ready        = null;
	
	/**
	 * Restart countdown shown with the result dialog; a non-null value at expiry makes setTimerOut
	 * send PLAYER_LEAVER and quit.
	 */
	public numView             m_pTimer4Restart      = null;
	
	/**
	 * Background image. _GameStart builds the table only while this is null, so a non-null value
	 * also means the table is built; On_game_continue clears it so the next start rebuilds the
	 * table.
	 */
	public UtBsaeImg                       bg                   = null;

	// 托管
	public boolean             m_bTuoGuan           = false;
	/**
	 * Expiries of our own turn clock counted while not in tuoguan. setTimerOut compares it with
	 * m_nMaxTimeOut; SetTuoGuan(false) and OnGameStart set it back to 0.
	 */
	public int                 m_nTimeOutCnt        = 0;
	/**
	 * Expiry count at which setTimerOut sends the tuoguan request; with the value 1 a single
	 * counted expiry is enough.
	 */
	public int                 m_nMaxTimeOut        = 1;
		
	public UtBsaeImg           m_gameOverGray       = null; 
	public UtBsaeImg           m_gameOverDlg        = null;
	
	/**
	 * True while the turn clock belongs to client seat 0. SetTuoGuan(true) checks it to call
	 * setTimerOut(0) at once, so entering tuoguan during our own turn sends the automatic move
	 * without waiting for the clock.
	 */
	public boolean             m_bSelfTime          = false;
	
	/**
	 * Start animation; play_flash_game_begin creates it once per game through startAniStartEffect
	 * and drops it whenever no game is running.
	 */
	public _AniStartEffect     m_AniStartEffect     = null;
	/**
	 * When true, onPlay advances selfView.flashReady every tick. setTimerOut and hide_dlg clear it
	 * in the same step that detaches flashReady, so onPlay stops playing the flash once it is
	 * removed.
	 */
	public boolean             m_bFlashReady        = false;
	/**
	 * When true, onPlay advances selfView.flashCancelTuoGuan every tick.
	 */
	public boolean 			   m_bFlashCancelTuoGuan= false;
	
	/**
	 * Number of zoom levels. Enlarging is allowed while curr_RatioIdx < max_RatioCnt - 1, so with
	 * two levels the index only moves between 0 and 1. curr_RatioIdx, declared next, indexes every
	 * per-ratio table in rectXGame and offsets bitmap ids as ordinal() + curr_RatioIdx.
	 */
	public int                 max_RatioCnt             = rectXGame.ratio_Cnt;
	//记录当前分辨率方式
	// 当前比率索引
	public int                 curr_RatioIdx            = 0;
	
	/**
	 * Completed passes of the effects around the fenghou points. play_flash_fenghouisover plays
	 * them only while this stays below gameflash_fenghouover_cishu and detaches all twelve slots
	 * once it reaches it.
	 */
	public int	 gameflash_fenghouover;
	/**
	 * Pass limit for those effects: 3 after construction and at each start, raised to 100 as soon
	 * as a fenghou point whose checkkunchongshumu count is 6 is found.
	 */
	public int	 gameflash_fenghouover_cishu;
	//风候有关的效果
	Point pt_heifenghou = new Point();
	Point pt_baifenghou = new Point();
	CSpecific flash_fenghou_hei=null;
	CSpecific flash_fenghou_bai=null;
	/**
	 * Set by OnGameStart. play_flash_game_begin creates the start animation while this, game_begin
	 * == 1 and a seated player all hold, and clears it otherwise.
	 */
	public boolean isplayflashbegin = false;
	// 选择按钮动画
	/**
	 * One row per ratio_Cnt entry with twelve effects each; FengHouIsOverPt holds the matching
	 * twelve points.
	 * <p>
	 * Indexed [ratio][slot], with ratio from 0 to rectXGame.ratio_Cnt - 1. Slots 0-5 follow the
	 * side-0 point and slots 6-11 the other side. Any entry may be null, and every access checks
	 * for it.
	 */
	public CSpecific FengHouIsOver[][] = new CSpecific[rectXGame.ratio_Cnt][12];
	/**
	 * PC-layout anchor for each effect slot, set to the neighbour point minus (56, 53) plus 4 in
	 * y. MoveFengHouIsOver adds (34, 31) back, so a neighbour at (200, 150) is stored as (144,
	 * 101) and converted from (178, 132).
	 */
	public Point FengHouIsOverPt[] = new Point[12];
	
	//第一步提示选校子的院旗出现的闪动效果 用到的图片数组
	public _UtActionMorePic m_FlashTishi[] = new _UtActionMorePic[rectXGame.ratio_Cnt];
	/**
	 * Flash over the second red mark, the destination of a move; m_FlashTishi above holds the
	 * first mark's flash. Both keep one entry per zoom ratio, play once, and have only the current
	 * ratio's entry attached. onStop nulls entries 0 and 1 when their pass ends.
	 */
	public _UtActionMorePic m_FlashTishi1[] = new _UtActionMorePic[rectXGame.ratio_Cnt];
	/**
	 * Flash frame size per ratio, filled on the first StartFlashTishi or StartFlashTishi1 call
	 * after a start. RedrawDesk uses it to centre a flash inside a piece cell; an entry still null
	 * means that ratio's flash is not moved.
	 */
	public Point m_FlashTishiWH[]=new Point[rectXGame.ratio_Cnt];
	//我是下面还是我是上面的文字效果
	public UtBsaeImg m_GameIsMy_zouqi = null;
	/**
	 * Re-initialised with GAME_DONGHUA_MYZOUQI at each start, on continue and after every move
	 * packet.
	 */
	CGameDongHua donghua_myzouqi = new CGameDongHua();
	//准备按钮的待机动画
	public UtBsaeImg m_Game_donghua_zhunbei = null;
	public long time_temp = 0;//时间 为了动画效果
	public boolean isxianshidonghua = false;//是否现实终结效果的闪烁效果
	//最大的层数棋子高亮
	public UtBsaeImg M_GAME_HELP_BG = null;
	/**
	 * Removed on every hover update in OnMouseMove_desk1.
	 */
	public UtBsaeImg m_zuoxiajiaotishi = null;
	
	/**
	 * Layer images 0-4 shown over the popup background M_GAME_HELP_BG. draw_n_ceng_qizi fills one
	 * per stack layer, and onPlay clears them together with the background 1.5 s later.
	 */
	public UtBsaeImg m_n_ceng_qizi_image[] = new UtBsaeImg[5];
	//游戏中头部显示的胜负分
	public UtBsaeImg m_MY_qufenheibai = null;
	/**
	 * The two header colour markers, m_MY_qufenheibai and this one, are cut from the two halves of
	 * res_GAME_QUFENHEIBAI; draw_qufenheibai decides which half goes where.
	 */
	public UtBsaeImg m_duijia_qufenheibai = null;
	/**
	 * Tuoguan icons: index 0 for our side and 1 for the opponent, drawn by draw_tg_images from the
	 * game_tuoguan flags.
	 */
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
	/**
	 * Temporary yellow frames for help_data_temp; draw_help_temp fills them and clean_help_temp
	 * removes them.
	 */
	public UtBsaeImg m_Gamehelp_temp[] = new UtBsaeImg[100];
	//棋盘上面的图片
	public UtBsaeImg game_desk_tupian[] = new UtBsaeImg[100];
	//制定可以移动的子的提示效果
	// 可点动的动画
	public _UtActionMorePic flash_game_desk_tupian_moveable[] = new _UtActionMorePic[100];
	// 可点动动画的坐标
	public Point flash_game_desk_tupian_moveable_pt[] = new Point[100];
	//游戏工作台上面的淘气的图片
	public UtBsaeImg game_desk_tupian_tuodong_huanc[] = new UtBsaeImg[100];
   //测试显示现实的各种界面
   public UtBsaeImg m_test = null;
   //制作鼠标当点中切入工作台的时候的一些状态的效果改变
   public UtBsaeImg m_Gameshubiaoisdesk = null;
   //制作动画建议子的效果
   public UtBsaeImg m_Gamehongsekuang_tishi = null;
   /**
    * Red mark on the destination of a move. m_Gamehongsekuang_tishi above marks the placed piece
    * or the source; after a placement only that one is drawn.
    */
   public UtBsaeImg m_Gamehongsekuang_tishi1 = null;
   //控制回合的变量
   public int  yihe_cishu =0;
   public int m_helpflag=0;
   public long m_lsthelpct=0;
   public UtBsaeImg  m_doHelp_text[]=new UtBsaeImg[5];
   /**
    * When true, every 5-neighbour effect slot of our colour is passed to DetchFengHouIsOver on
    * each tick.
    */
   public boolean islock_fenghoudonghua = false;//结束风候的锁
   
   /**
    * Hover state set by OnMouseMove_desk1: 0 for no piece or no game, 1 for a piece, 2 for an
    * empty help target, 3 for a piece that cannot move or any piece off our turn, 4 for any piece
    * while a piece button is active. Both move handlers reset it to 0.
    */
   public int shubiao_test = 0;
   public  int shubiao_temp = 0;//制作闪烁的效果
   /**
    * PC point of the last press or drag, sent as pt_center_x and pt_center_y with a placement.
    */
   Point point_game_init = new Point();
    //存储设置可走红色框的XY坐标
    //得到上次走棋子的位置
    /**
     * Only drawn when both x and y are non-negative; -1 means no hint.
     * <p>
     * (-1, -1) is the cleared value, and show_dlg resets tishi and tishi1 back to it.
     */
    Point tishi = new Point(-1,-1);
	//存储设置可走红色框的XY坐标
	Point tishi1 = new Point(-1,-1);
   Point point_temp = new Point();//得到上次走棋子的位置
   /**
    * Local board offset in y. Incoming coordinates are rebased as value - sender's pianyi + this,
    * and outgoing packets carry it as pianyi_y; the constructor and OnGameStart set it to 0.
    */
   public int pianyi_pty;
   //0:基本表示在下方,我
   /**
    * Only 0 and 1 are acted on when drawing the piece bar. Any other value leaves the piece
    * buttons as they were and rebuilds no small pieces. n_game_play_dangqianzouqi is compared
    * with this value to decide whether it is this colour's turn.
    * <p>
    * Picks which side gets the 5-count effect. 0 means side 0 with slots 0-5; any other value
    * uses slots 6-11.
    * <p>
    * Compared with n_game_play_dangqianzouqi to decide whether it is this player's turn.
    */
   public int gameplayeryanse;
   // 本玩家在数组中的位置
   public int MYPLAYER;
   /**
    * Offset subtracted from PC points before the red and yellow conversions: 24 in x and 20 in y,
    * so a piece at (300, 200) places its red mark from (276, 180).
    */
   public int point_x,point_y;
   //记录回合数
   public int n_game_player_bushu;//定义谁先走谁后走
   /**
    * Colour to move, -1 until the server sends it. Both move handlers flip it, so 0 becomes 1 and
    * any other value becomes 0.
    */
   public int  n_game_play_dangqianzouqi;//定义选择的棋子是什么
   public double game_qizi_bianchang;
   /**
    * 0 until the InitPlayer packet arrives; while it is 0, drawgame_anniu hides the draw and zoom
    * buttons and disables tuoguan.
    */
   public int game_player_come;//zhunbeibiaozhi
   //走一步封后
   public boolean zoufenghou;//是否可以走风候
   /**
    * Set when a press lands on an empty desk point after the first two moves; cleared after a move
    * is sent and when a move packet arrives.
    */
   public boolean cleck_zuojian;
   public boolean duijiaislookuser = false;//有走着呢 别走棋子
   /**
    * Our remaining count per piece type, in the order fenghou, jiachong, zhizhu, zhameng, gongyi;
    * a label is drawn only for counts 1 to 3.
    */
   public MultiNumView m_text_shuzi_qizi[]=new MultiNumView[5];//纪录院旗的数量
   /**
    * The opponent's counts in the same order; a count outside 1 to 3 also removes m_GamesmallQizi
    * at the same index.
    */
   public MultiNumView m_duijia_text_shuzi_qizi[]=new MultiNumView[5];//纪录对家的院旗的数量
   public _CTextUnit m_tsContent= null;
   public _CTextUnit m_game_guize= null;//定义游戏规则
   public UtBsaeImg m_gameover = null;
   public _CTextUnit m_gameover_text[]=new _CTextUnit[6];
   // 求和提示对话框图片
   public UtBsaeImg m_game_qiuhetupian = null;//求和图片
   // 求和对话框的灰色背景
   public UtBsaeImg m_game_qiuhetupianGray = null;//求和图片
   /**
    * Removed on every hover update and when the result dialog opens.
    */
   public _CTextUnit m_game_onmousemove_help_text = null;
   // 是否锁定按钮
   public boolean   islockanniu=false;
   // 是否旁观
   //game over 是否锁键盘
   //是否旁观
   public boolean ispangguan = 	false;
   //锁键盘
   public boolean islock_jianpan=false;//控制 无子走按键盘
   //统计胜券和负券
   //得分
   public MultiNumView m_gameOverNum[] = new MultiNumView[2];
   //减号
   public UtBsaeImg    m_gameOverMinus[] = new UtBsaeImg[2];
   //纹章  用来做输赢
   //小头像
   public UtBsaeImg    m_gameOverFig[] = new UtBsaeImg[2];
   //玩家的名字
   //名字
   public Tishi m_gameOverName[] = new Tishi[2];
   
   //对选子时选中的马钢进行标识
   // 选中按钮标记
   public UtBsaeImg m_selBtnMark = null;
   /**
   * 红框标记的数量：1 为一个，2 为两个
   */
   private int nGame_qizi_chanage_or_data;
   //位置标记用数据
   private Point  m_qiziMarkPt1 = new Point();
   /**
    * m_qiziMarkPt1, this and m_qiziMarkPt3 keep the red marks in PC layout, so RedrawDesk can
    * place them again at a new zoom. Pt1 is a placement; Pt2 and Pt3 are the source and
    * destination of a move.
    */
   private Point  m_qiziMarkPt2 = new Point();
   private Point  m_qiziMarkPt3 = new Point();
   /**
    * 当前选中的按钮，1000 表示点击了桌面
    */
   private int nQiziButton = 0; //记录按钮方式类别
   //强行校正
   public boolean m_bTouchDown = false;
   
    //工作台中心，用于求子的位置时进行相对位移,需要时
    // 手机屏幕图片中心实际坐标
    public  Point m_Desk_Center_Pt= new Point();
    //点击位置与子中心的偏移量，按下时计算
    // 得到此时点击一点距心（card）Offest
    public Point m_clickedPtOffest = new Point();
  
    //棋子移动移动时合理的左右和上下边界
    public double minLeft = 0,minTop = 0;
    /**
     * Desk bounds in grid steps, widened by CalcArea from every yellow frame and hovered piece.
     * They restart at 0 at each start and each move packet, and CalcArea only widens them, so the
     * range keeps 0 inside it.
     */
    public double maxRight = 0,maxBottom = 0;
   
   //游戏提示，作为选子和落子的提示
   public _TextPiaoyi _popTxt=null;
	

	/**
	 * Time the layer popup appeared; onPlay removes it once more than 1500 ms have passed.
	 */
	private long m_dwStartTick4HelpNCheng = 0;//游戏行棋规则等特效开始时间

    // 重绘的标志
    public boolean bReDrawing = false;
    //二次释放标志
    private long m_showDlgLastTick;
    private long m_showDlgTime;
    /**
     * Pending result dialog. OnGameEnd stores the time, kind and winner in m_showDlgLastTick,
     * m_showDlgType1 and m_showDlgType2, and onPlay calls show_dlg once, 1500 ms later.
     */
    private boolean m_showDlgFlag;
    private int m_showDlgType1;
    private int m_showDlgType2;
    /**
     * Local board offset in x, used the same way as pianyi_pty.
     */
    public int pianyi_ptx;
	
	/**
	 * Entry point for game packets. The payload is attached to one bistream, and each xyid check
	 * is a separate if, so the handler whose constant equals xyid reads the stream. The method
	 * returns false in every case.
	 */
	public boolean OnProcessXY(GameConnectEvent evt)
	{
		bistream bios = new bistream();
		bios.attach(evt.xydata);
		if (evt.xyid == XYconst.CMDT_DB_START)
		{
			OnGameStart(bios);
		}
		
		if (evt.xyid == XYconst.CMDT_DB_GameOver)
		{
			OnGameEnd(bios);
		}
		if (evt.xyid == XYconst.CMDT_DB_GAME_JIESAN)//服务器群解散
		{
			game_jiesan_fuwuqi(bios);
		}
		if (evt.xyid == XYconst.CMDT_DB_DEMO)
		{
			OnDemo(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_player_jujheqi)
		{
			Onjujheqi(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_player_dangqianzouqi)
		{
			on_player_init_zouqi(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_player_data)
		{
			on_player_init(bios);
		}
		
		if(evt.xyid==XYconst.CMDT_DB_TuoGuan)
		{
			Onplayer_TG(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_QuXiaoTuoGuan)
		{
			Onplayer_QXTG(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_qizi_data_zhuomian)
		{
			pangguan_init_zhuomian(bios);
		}
		//接受和棋
		if(evt.xyid==XYconst.CMDT_DB_Gamejieshouqingqiuheqi)
		{
			on_jieshouqingqiu(bios);
		}
		//申请和棋
		if(evt.xyid==XYconst.CMDT_DB_Gameqingqiuheqi)
		{
			playerqiuhe(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_Gametaopao)
		{
			taopao_gameover(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_InitPlayer)
		{
			Init_game_Player_youxiyanse(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_game_zhunbei)
		{
			Onplayer_zhunbei(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_qizi_data)
		{
			On_player_game_qizi_data(bios);
		}
		if(evt.xyid==XYconst.CMDT_DB_qizi_change_data)
		{
			On_player_game_qizi_change(bios);
		}
						
		return false;
	}	
	
	

	/**
	 * Puts the table into its pre-game state: no side to move, both player slots, a fresh board
	 * model, the 24/20 PC offset, cleared red marks, and an effect limit of three passes.
	 */
	public  tableView(kunchongqiGame gv)
	{
		gMain = gv;
		m_bSelfTime = false;
		_popTxt = new _TextPiaoyi(gv);
		
		// No flash size is known until a red mark is first drawn.
		for (int i=0; i<rectXGame.ratio_Cnt; i++)
		{
			m_FlashTishiWH[i]=null;
		}
		     
		minLeft = minTop = maxRight = maxBottom = 0;
		// Zoom starts at the first level with the desk centre taken from the layout, so the
		// conversions start from the default board.
		curr_RatioIdx      = 0;
		m_Desk_Center_Pt.x = rectXGame.Desk_Center_Pt.x;
		m_Desk_Center_Pt.y = rectXGame.Desk_Center_Pt.y;
		// Nothing is selected, so RedrawDesk has no button or click to replay.
		nQiziButton = 0;
		m_bFlashReady      = false;
		m_bFlashCancelTuoGuan = false;
		// Both entries exist, but every handler writes only m_player[MYPLAYER], which holds our
		// values and the opponent's duijia_ values together.
		m_player[0] = new player();
		m_player[1] = new player();
		// The board model holds Desk_data, the help targets and the piece-button flags used by
		// every desk method.
		game_mid_bianliang= new sys_mid_bianliang();
		point_game_init.x=0;
		point_game_init.y=0;
	    // PC offset subtracted before the red and yellow conversions.
	    point_x = 24;
	    point_y = 20;
		// Fixes the single m_player index that every handler uses.
		MYPLAYER=0;
		n_game_player_bushu = 0;//定义谁先走谁后走
		game_qizi_bianchang = 24.0;
		// -1 matches no colour, so no turn-dependent code runs until the server sets the side to
		// move.
		n_game_play_dangqianzouqi = -1;
		// zoufenghou true would force the fenghou: only its button is enabled, tuoguan_zouqi
		// places it first, and the desk handlers refuse other moves.
		zoufenghou = false;
		islookdlg=false;
		// islockanniu true disables all five piece buttons in drawgame_shengyuqizi while a game
		// runs.
		islockanniu=false;
		cleck_zuojian = false;
		pianyi_ptx = 0;
		pianyi_pty = 0;
		// (-1, -1) means no red mark is stored.
		tishi.x=-1;
		tishi.y=-1;
		tishi1.x=-1;
		tishi1.y=-1;
		// ispangguan marks a spectator: moves, tuoguan, ready and draw requests are not sent while
		// it is set, and the piece and draw buttons are disabled.
		ispangguan = false;
		// islock_jianpan is set right after a move is sent, so the desk handlers ignore input
		// until the server's move echo clears it.
		islock_jianpan=false;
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
		// -1 for m_helpflag; nothing else in this class reads it.
		m_helpflag = -1;
		
		
		// yihe_cishu starts at 3 and On_BTN_HEQI takes one off per draw request.
		yihe_cishu =3;
		islock_fenghoudonghua  = false;//结束风候的锁
		// At most three effect passes until a 6-neighbour fenghou raises the limit.
		gameflash_fenghouover_cishu = 3;
		// Buttons stay hidden until InitPlayer sets this to 1.
		game_player_come = 0;
	}
	
	/**
	 * Per-frame tick. It advances each attached clock and animation, fires the delayed result
	 * dialog, removes the layer popup after 1.5 s and runs the effect drivers; all timing is taken
	 * from the now value passed in.
	 */
	public void onPlay(long now)
	{	        
        // Only attached clocks are played, so a detached clock does not count down here.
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
        
        // OnGameEnd sets this flag. If the game ends at now = 10000, the dialog opens on the first
        // tick with now >= 11500; the flag is cleared before show_dlg so the dialog is built only
        // once.
        if (m_showDlgFlag)//处理二次释放
        {
        	if(now - m_showDlgLastTick >= 1500)
        	{
        		m_showDlgFlag = false;
        		show_dlg(m_showDlgType1, m_showDlgType2);
        	}
        }

        // The flashes of every ratio are played whether attached or not; RedrawDesk only changes
        // which one is attached.
        for (int i=0; i<rectXGame.ratio_Cnt; i++)
        {
        	if(m_FlashTishi[i]!=null)
        	m_FlashTishi[i].Play(now);
        	if(m_FlashTishi1[i]!=null)
        	m_FlashTishi1[i].Play(now);
        }
        
        // Plays the flash owned by the seat-0 selfView; this flag has to be cleared before that
        // flash is nulled, as setTimerOut and hide_dlg do.
        if(m_bFlashReady)
        	((selfView) gMain.player[0]).flashReady.Play(now);
        
        if(m_bFlashCancelTuoGuan)
        	((selfView) gMain.player[0]).flashCancelTuoGuan.Play(now);
        
        // Each looping moveable flash is advanced; empty slots are skipped.
        for (int i=0; i<100; i++)
        {
        	if(flash_game_desk_tupian_moveable[i]!=null)
        	flash_game_desk_tupian_moveable[i].Play(now);
        }
        
        // The floating hint advances only while playing; popText restarts it.
        if (_popTxt!=null && _popTxt.IsPlaying())
        	_popTxt.Play(now);
        
        // The layer popup from draw_n_ceng_qizi lasts 1500 ms from m_dwStartTick4HelpNCheng; the
        // five layer images go with it.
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
        
        // Neighbour effects around the fenghou points, driven every tick while their pass count is
        // below its limit.
        play_flash_fenghouisover(now);
        
        
        // Starts the start animation once per game or advances it while it plays.
        play_flash_game_begin(now);
        
        //风候变化的效果
        play_flash_fenghou(now);
	}

	/**
	 * Starts the turn clock for a server seat. The seat becomes a view chair, which picks the
	 * clock position from timerPt and the head rect for the indicator; view chair 0 marks the turn
	 * as ours in m_bSelfTime.
	 */
	void UpdateTimer(int nServerChair, long dwTickTime)
	{
		Log.d("xxx", "xxx - UpdateTimer");
		Bitmap bmp   = gMain.getBitmap(constRes.gameResID.res_clockBg);
		Bitmap bmpnum = gMain.getBitmap(constRes.gameResID.res_num);
		
		int nW = bmp.getWidth();
		int nH = bmp.getHeight();
		
		// Every caller in this class runs DetchTimer first, which nulls the field, so a new
		// numView is built here.
		if(m_pTimer==null)
		{
			m_pTimer = new numView(bmpnum);
		}
		m_pTimer.setNum(0, constRes.LayerEnmu.UNIT_LAYER.ordinal(), 0, 0, nW, nH);
		m_pTimer.setTimeBg(bmp);
		m_pTimer.setFram(true);
		// timerPt and headRt are indexed by view chair, not by server seat.
		int nViewChair = gMain.SeatServerToClient(nServerChair);
		
		int dx =  rectXGame.timerPt[nViewChair].x;
		int dy =  rectXGame.timerPt[nViewChair].y;
        
		m_pTimer.LVMoveTo(dx, dy);
		
		// The clock counts whole seconds minus one: 60000 ms starts it at 59. Passing this
		// registers setTimerOut as the ITimer called when it runs out.
		m_pTimer.startTimer((int)(dwTickTime/1000-1), this);
		m_pTimer.AttachImage(gMain.uiViewManager);
		
		// Only view chair 0 is the local player, so only then is the turn ours.
		if(nViewChair==0)
			m_bSelfTime = true;
		else
			m_bSelfTime = false;
		
		// Frames 0-7 in order.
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
		
		// 120 ms per frame, so one pass of the indicator takes 960 ms; setRep below makes it loop.
		long[] dwFrameTime = new long[8];
		dwFrameTime[0] = 120;
		dwFrameTime[1] = 120;
		dwFrameTime[2] = 120;
		dwFrameTime[3] = 120;
		dwFrameTime[4] = 120;
		dwFrameTime[5] = 120;
		dwFrameTime[6] = 120;
		dwFrameTime[7] = 120;
		
		// The previous indicator is removed before a new one is created, so two are not attached
		// at once.
		if(m_indicatorFlash!=null)
		{
			m_indicatorFlash.DetchSelf();
			m_indicatorFlash=null;
		}

		int nCnt = 8;
		Bitmap[] bmps = gMain.getBitmaps(nCnt, constRes.gameResID.res_meFlash0, constRes.gameResID.res_meFlash7);
				
		int[][] ptOffset = rectXGame.ptMeFlashOffset;
		Point flashWH = rectXGame.szMeFlash;
		// The flash is centred in the head rect: with left 20, width 100 and flash width 60, nx =
		// 20 + (100 - 60) / 2 = 40; ny is found the same way from top and height.
		int nx = rectXGame.headRt[nViewChair].left + (rectXGame.headRt[nViewChair].width() - flashWH.x)/2;
		int ny = rectXGame.headRt[nViewChair].top + (rectXGame.headRt[nViewChair].height() - flashWH.y)/2;
		
		m_indicatorFlash = new _UtActionMorePic(bmps, nCnt, flashWH.x, flashWH.y);
		m_indicatorFlash.InitData(constRes.LayerEnmu.UNIT_LAYER.ordinal(), nx, ny, nImageIndex, ptOffset, dwFrameTime);
		// Stop listener id 1000 is none of the red-mark flash ids that onStop handles.
		m_indicatorFlash.addStopListen(this, 1000);
		m_indicatorFlash.setRep(true);
		m_indicatorFlash.AttachImage(gMain.uiViewManager);	
	}

	/**
	 * Starts the ready clock. The turn and restart clocks are removed first, so only this one can
	 * expire; nServerChair indexes timerPt_ directly, without seat conversion, and only seat 0
	 * attaches the clock.
	 */
	void UpdateTimer4Ready(int nServerChair, long dwTickTime)
	{
		Log.d("xxx", "xxx - UpdateTimer4Ready");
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
		// On_game_continue passes 0, so the ready clock is placed at timerPt_[0] and attached.
		int nViewChair = nServerChair;
		int dx =  rectXGame.timerPt_[nViewChair].x;
		int dy =  rectXGame.timerPt_[nViewChair].y;
        
		m_pTimer4Ready.LVMoveTo(dx, dy);
		
		// 20000 ms starts the ready clock at 19; setTimerOut is again the expiry callback.
		m_pTimer4Ready.startTimer((int)(dwTickTime/1000-1), this);
		if(nViewChair==0)
		{
			m_pTimer4Ready.AttachImage(gMain.uiViewManager);
		}
	}
	
	/**
	 * Starts the restart clock at the fixed timerPt4Restart on DLG_BUTTON_LAYER; only seat 0
	 * attaches it. An existing numView is reused and restarted rather than rebuilt.
	 */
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
		// The clock sits on the dialog button layer, next to the result dialog controls.
		m_pTimer4Restart.setNum(0, constRes.LayerEnmu.DLG_BUTTON_LAYER.ordinal(), 0, 0, nW, nH);
		m_pTimer4Restart.setTimeBg(bmp);
		m_pTimer4Restart.setFram(true);
		int nViewChair = nServerChair;
		int dx =  rectXGame.timerPt4Restart.x;
		int dy =  rectXGame.timerPt4Restart.y;
        
		m_pTimer4Restart.LVMoveTo(dx, dy);
		
		m_pTimer4Restart.startTimer((int)(dwTickTime/1000-1), this);
	
		// show_dlg passes seat 0, so the restart clock is attached.
		if(nViewChair==0)
		{
			m_pTimer4Restart.AttachImage(gMain.uiViewManager);
		}
	}

    /**
     * Stops and removes the turn clock and its indicator. stopTimer runs before DetchSelf, and the
     * field is nulled so setTimerOut no longer sees a running turn clock; m_bSelfTime is cleared
     * too.
     */
    void DetchTimer() {
        m_bSelfTime = false;
        if (m_pTimer != null) {
            m_pTimer.stopTimer();
            m_pTimer.DetchSelf();
            m_pTimer = null;
        }
        if (m_indicatorFlash != null) {
            m_indicatorFlash.DetchSelf();
            m_indicatorFlash = null;
        }
    }

    /**
     * Stops and removes the ready clock; a null field means no ready clock is running.
     */
    void DetchTimer4Ready() {
        if (m_pTimer4Ready != null) {
            m_pTimer4Ready.stopTimer();
            m_pTimer4Ready.DetchSelf();
            m_pTimer4Ready = null;
        }
    }

    /**
     * Stops and removes the restart clock; a null field means no restart clock is running.
     */
    void DetchTimer4Restart() {
        if (m_pTimer4Restart != null) {
            m_pTimer4Restart.stopTimer();
            m_pTimer4Restart.DetchSelf();
            m_pTimer4Restart = null;
        }
    }

    /**
     * ITimer callback for every countdown, also called directly with 0 to force the automatic
     * move. It does not know which clock fired: it handles each clock field that is still
     * non-null, turn first, then ready, then restart, and detaches each one it handles.
     */
    @Override
    public void setTimerOut(int _param) {

        final constRes.GameState st = constRes.GameState.WAIT_CONTINUE_GAME;
        final constRes.GameState st1 = constRes.GameState.WAIT_OUT;

        // turn timer ran out
        if (m_pTimer != null) {
            // Turn clock. It is detached first, so a second call does not run this branch again
            // until UpdateTimer starts a new clock.
            DetchTimer();
            // Only our own turn counts, and a spectator never moves; an expiry on the opponent's
            // turn just removes the clock and plays the sound.
            if (n_game_play_dangqianzouqi == gameplayeryanse && !ispangguan) {
                boolean bCond = true;

                // Expiries are counted only outside tuoguan. The count is reset only by
                // SetTuoGuan(false) and at game start. With m_nMaxTimeOut of 1, the first expiry
                // on our own turns sends the tuoguan request, and each later expiry sends it again
                // while m_bTuoGuan is still false.
                if (bCond && !m_bTuoGuan) {
                    m_nTimeOutCnt += 1;
                    if (m_nTimeOutCnt >= m_nMaxTimeOut) {
                        OnAutoPlay();
                    }
                }
                // The automatic move is chosen and sent on every expiry of our turn, whether
                // tuoguan is already on or only being requested.
                tuoguan_zouqi();
            }

            // The time-out sound plays for either side's expiry.
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_CHAOSHI);
        }

        // prepare game ,then auto quit
        if (m_pTimer4Ready != null) {
            // A ready clock that runs out means the player never readied: the ready flash is
            // removed, every unit is detached and the game is asked to quit.
            DetchTimer4Ready();
            m_bFlashReady = false;
            if (gMain != null
                    && gMain.player[0] != null) {
                final selfView selfPV = (selfView) gMain.player[0];
                if (selfPV.flashReady != null) {
                    selfPV.flashReady.DetchSelf();
                    selfPV.flashReady = null;
                }
            }

            // Every unit on the view manager goes, not only this table's images.
            if (gMain.uiViewManager != null) {
                gMain.uiViewManager.DetchAllUnit();
            }
            gMain.PostQuit();
        }

        // restart game ,then auto quit
        if (m_pTimer4Restart != null) {
            // The restart clock ran out on the result screen: our colour leaves the table first,
            // then the UI is cleared and the game quits.
            DetchTimer4Restart();
            m_bFlashReady = false;
            if (gMain != null
                    && gMain.player[0] != null) {
                final selfView selfPV = (selfView) gMain.player[0];

                if (selfPV.flashReady != null) {
                    selfPV.flashReady.DetchSelf();
                    selfPV.flashReady = null;
                }
            }

            // The leave packet names our colour, not our seat.
            PLAYER_LEAVER leaver = new PLAYER_LEAVER();
            leaver.game_player = this.gameplayeryanse;
            gMain.SendPackage(leaver);

            if (gMain.uiViewManager != null) {
                gMain.uiViewManager.DetchAllUnit();
            }
            gMain.PostQuit();
        }
    }

    /**
     * Handles a user leaving. A player leaving from our own server seat while we are IsSeeer makes
     * us quit. Any other leaving player has the user and the hand removed from its view chair, in
     * either state. A leaving spectator only produces a chat notice.
     */
    public void OnUserWillLeave(long cuid, CGameUser guser, int iparam,
                                String sparam) {
        if (guser.IsPlayer()) {
            int nMyChair = gMain.GetMyServerSeat();
            // The leaving user's seat is compared with our server seat, so this case is the player
            // we were sitting in for.
            if (guser.st == nMyChair && gMain.GetMyInfo().IsSeeer()) {
                gMain.PostQuit();
            } else {
                if (guser.state == 8) {

                    // The leaving player's seat is mapped to the view chair whose playerView is
                    // cleared.
                    int nViewChair = gMain.SeatServerToClient(guser.st);
                    playerView player = gMain.player[nViewChair];
                    player.detchUser();
                    player.detchHand();
                } else {
                    int nViewChair = gMain.SeatServerToClient(guser.st);
                    playerView player = gMain.player[nViewChair];
                    player.detchUser();
                    player.detchHand();
                }
            }
        } else {
            // The notice is only posted when the chat display exists.
            if (gMain.chatDisplay != null) {
                String msgStr = "[系统提示]: 旁观者<" + guser.Nikename()
                        + "> 不看了,走了。";
                gMain.chatDisplay.showMsgOut(1, "", "", msgStr);
            }
        }
    }

    /**
     * IPadClick callback. In the WAIT_NEW_ROUND state a click resumes packet receiving and removes
     * the turn clock; in any other state it does nothing.
     */
    @Override
    public void onPadClick() {
        if (m_GameState == constRes.GameState.WAIT_NEW_ROUND) {
            gMain.UnBlockRecv(false);
            ClearUI();
        }
    }

    /**
     * Builds the table once. While bg is null it removes all clocks and hands, sets the trust
     * menu, draws the background and attaches both player views with empty data; later calls do
     * nothing until On_game_continue clears bg.
     */
    public void _GameStart() // 开始游戏 初始化游戏
    {
        if (bg == null) {
            // destory old game table ui
            DetchTimer4Ready();
            // All three clocks go, so none of them can fire into the new table.
            DetchTimer();
            DetchTimer4Restart();
            for (int i = 0; i < 2; i++) {
                gMain.player[i].detchHand(); // 清除掉手牌
            }

            // start new game ui
            gMain.currentStartStatus = (false);
            // currentStartStatus is false here, so a seated player gets EnableTrust(true) and a
            // spectator false.
            if (gMain.GetMyInfo().IsPlayer()) {
                gMain.menuDisplay.EnableTrust(!gMain.currentStartStatus);
            } else {
                gMain.menuDisplay.EnableTrust(false);
            }
            for (int i = 0; i < 2; i++) {
                gMain.player[i].detchUser();
            }

            if (bg != null) {
                bg.DetchSelf();
                bg = null;
            }
            // The background is drawn on BG_LAYER at the layout's nMoveX and nMoveY offset.
            Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_bg);
            bg = new UtBsaeImg(bmp);
            bg.SetImage(constRes.LayerEnmu.BG_LAYER.ordinal(), rectXGame.nMoveX,
                    rectXGame.nMoveY);
            bg.AttachImage(gMain.uiViewManager);

            // Both views are attached with id 0, no user number and an empty name.
            for (int i = 0; i < 2; i++) {
                gMain.player[i].attachUser(0, 0L, "", gMain.currentStartStatus);
            }
            // The chat button is shown at its table position when it exists.
            if (gMain.m_chatBtn != null) {
                gMain.m_chatBtn.ShowButton(true);
                gMain.m_chatBtn.LVMoveTo(rectXGame.chatBtnPt.x, rectXGame.chatBtnPt.y);
            }
        }
    }

    /**
     * Only the turn clock and its indicator are removed.
     */
    public void ClearUI() {
        DetchTimer();
    }

    /**
     * Removes the result dialog and its gray layer, without touching scores or buttons; hide_dlg
     * does the fuller cleanup.
     */
    public void resCleanUp() {
        if (m_gameOverGray != null) {
            m_gameOverGray.DetchSelf();
            m_gameOverGray = null;
        }
        if (m_gameOverDlg != null) {
            m_gameOverDlg.DetchSelf();
            m_gameOverDlg = null;
        }
    }

    /**
     * IActStop callback from the red-mark flashes, which play once. StartFlashTishi and
     * StartFlashTishi1 register their ids, and the finished flash of ratio 0 or 1 is removed and
     * nulled so onPlay stops playing it.
     */
    @Override
    public void onStop(int actID) {
        // Ids other than the four flash ids, such as the indicator's 1000 or the moveable flashes'
        // 0, are ignored.
        if (actID == XGameData.FlashTishiID_1) {
            if (m_FlashTishi[0] != null) {
                m_FlashTishi[0].DetchSelf();
                m_FlashTishi[0] = null;
            }
        } else if (actID == XGameData.FlashTishiID_2) {
            if (m_FlashTishi[1] != null) {
                m_FlashTishi[1].DetchSelf();
                m_FlashTishi[1] = null;
            }
        } else if (actID == XGameData.FlashTishiID1_1) {
            if (m_FlashTishi1[0] != null) {
                m_FlashTishi1[0].DetchSelf();
                m_FlashTishi1[0] = null;
            }
        } else if (actID == XGameData.FlashTishiID1_2) {
            if (m_FlashTishi1[1] != null) {
                m_FlashTishi1[1].DetchSelf();
                m_FlashTishi1[1] = null;
            }
        }
    }

    /**
     * Applies a tuoguan state locally: the flag behind OnAutoPlay's toggle, the menu caption, the
     * cancel button on the seat-0 view and the trust menu, and on leaving tuoguan the expiry
     * count. Entering tuoguan while our clock runs fires setTimerOut(0), so the automatic move is
     * sent at once.
     */
    public void SetTuoGuan(boolean bStatus) {
        m_bTuoGuan = bStatus;
        gMain.menuDisplay.ChanegTrustCaption(m_bTuoGuan);

        // Leaving tuoguan starts the expiry count again from 0.
        if (!m_bTuoGuan) {
            m_nTimeOutCnt = 0;
        }

        // View chair 0, the local player's selfView.
        int nTGId = 0;

        // The cancel-tuoguan button is shown only while in tuoguan.
        if (!m_bTuoGuan) {
            if (gMain.player[nTGId] != null) {
                ((selfView) gMain.player[nTGId]).DetchCancelTuoGuan();
            }
        } else {
            if (gMain.player[nTGId] != null) {
                ((selfView) gMain.player[nTGId]).AttachCancelTuoGuan();
            }

            // m_bSelfTime is only true while our turn clock exists, so setTimerOut takes its turn
            // branch and runs tuoguan_zouqi.
            if (m_bSelfTime) {
                setTimerOut(0);
            }
        }

        // Spectators always get the trust menu disabled; players get it enabled while
        // currentStartStatus is false.
        if (gMain.GetMyInfo().IsPlayer()) {
            gMain.menuDisplay.EnableTrust(!gMain.currentStartStatus);
        } else {
            gMain.menuDisplay.EnableTrust(false); // 旁观
        }
    }

    /**
     * Toggles tuoguan by request only. The local state changes when the server's echo reaches
     * Onplayer_TG or Onplayer_QXTG.
     */
    public void OnAutoPlay() {
        if (!m_bTuoGuan) {
            OnTuoGuan();
        } else {
            OnTuoGuanCancel();
        }
    }

    /**
     * Requests tuoguan for our colour unless spectating.
     */
    public void OnTuoGuan() {

        if (!ispangguan) {
            GAME_TuoGuan tuoguan = new GAME_TuoGuan();
            tuoguan.player_x = gameplayeryanse;
            gMain.SendPackage(tuoguan);
        }
    }

    /**
     * Requests cancellation of tuoguan for our colour unless spectating.
     */
    public void OnTuoGuanCancel() {

        if (!ispangguan) {
            GAME_QuXiaoTuoGuan QXtuoguan = new GAME_QuXiaoTuoGuan();
            QXtuoguan.player_x = gameplayeryanse;
            gMain.SendPackage(QXtuoguan);
        }
    }

    /**
     * Creates the start animation from aniStart_sPt to aniStart_ePt with 1600 and 1000 ms, and
     * blocks packet receiving; stopAniStartEffect is the call that unblocks it.
     */
    public void startAniStartEffect() {
        // Any previous animation is dropped without further cleanup.
        if (m_AniStartEffect != null) {
            m_AniStartEffect = null;
        }

        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_StartAni);

        // Drawn on BUTTON_LAYER from the res_StartAni bitmap.
        m_AniStartEffect = new _AniStartEffect(gMain,
                constRes.LayerEnmu.BUTTON_LAYER.ordinal(), bmp,
                rectXGame.aniStart_sPt, rectXGame.aniStart_ePt, 1600L, 1000L);
        m_AniStartEffect.StartAni();

        // Paired with UnBlockRecv(false) in stopAniStartEffect.
        gMain.BlockRecv();
    }

    /**
     * Ends the start animation: frees its bitmap, clears bReDrawing and resumes receiving.
     */
    public void stopAniStartEffect() {
        isplayflashbegin = false;
        if (m_AniStartEffect != null) {
            m_AniStartEffect = null;
            // The bitmap is only freed when an animation existed.
            gMain.freeBitmap(constRes.gameResID.res_StartAni.ordinal());
        }
        bReDrawing = false;
        // bReDrawing is cleared before receiving resumes, so the next move packet can redraw the
        // desk.
        gMain.UnBlockRecv(false);
    }

    /**
     * Starts a round: builds the table if needed, resets zoom, bounds and marks, reads the start
     * flag into game_begin, starts the 60 s clock for the side to move, clears the board model and
     * redraws the piece bar, buttons and colour markers. The start animation begins on the next
     * onPlay tick.
     */
    private void OnGameStart(bistream _sr) {
        Log.d("xxx", "xxx - OnGameStart");

        // The table is only built when bg is null; otherwise it is kept.
        _GameStart();
        // Bounds restart at 0 for the new game.
        minLeft = 0;
        minTop = 0;
        maxRight = 0;
        maxBottom = 0;
        // Zoom goes back to the first level, and the flash sizes are forgotten so the next mark
        // records them again.
        curr_RatioIdx = 0;
        for (int i = 0; i < rectXGame.ratio_Cnt; i++) {
            m_FlashTishiWH[i] = null;
        }
        // nGame_qizi_chanage_or_data 0 means RedrawDesk draws no red mark until the first move;
        // nQiziButton 0 means no selection is replayed.
        nGame_qizi_chanage_or_data = 0;
        nQiziButton = 0;

        // The desk centre goes back to the layout centre together with the zoom.
        m_Desk_Center_Pt.x = rectXGame.Desk_Center_Pt.x;
        m_Desk_Center_Pt.y = rectXGame.Desk_Center_Pt.y;

        GameStart gsInst = new GameStart();
        // The packet is read before the clean-up below; only gsInst.flag is used, as game_begin.
        gsInst.OnRead(_sr);

        // Any open draw offer, drag images and desk pieces go first.
        clean_qiuhedlg();
        clean_zhuomianhuanchong();
        clean_zhuomianqizi();
        // The effect pass count and its limit of 3 restart for the new game.
        gameflash_fenghouover = 0;
        gameflash_fenghouover_cishu = 3;


        // Effect slots are detached here and rebuilt by init_flash below.
        for (int i = 0; i < rectXGame.ratio_Cnt; i++) {
            for (int j = 0; j < 12; j++) {
                if (FengHouIsOver[i][j] != null) {
                    FengHouIsOver[i][j].DetchSelf();
                }
            }
        }

        // Both red marks are removed.
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }

        // The piece buttons are unlocked and the board offset returns to 0.
        islockanniu = false;
        pianyi_ptx = 0;
        pianyi_pty = 0;
        // The start flag decides whether piece buttons, desk presses and the start animation are
        // active.
        m_player[MYPLAYER].game_begin = gsInst.flag;

        // Client seat 0 is the local player. The timer goes to our server seat when our color
        // moves and to the opponent's seat otherwise. The turn limit is WAIT_PLAY_TIME.
        int nServerChair = (n_game_play_dangqianzouqi == gameplayeryanse)
                ? gMain.SeatClientToServer(0)
                : gMain.SeatClientToServer(1);
        // The count starts at 0 before the first clock of the new game is set.
        m_nTimeOutCnt = 0;
        DetchTimer();
        UpdateTimer(nServerChair, WAIT_PLAY_TIME);

        // n_game_player_bushu counts moves by both sides. Below 2 the fenghou button is off; at 6
        // or 7 set_zouqi_fenghou may force the fenghou; above 3 a side with no move ends the game;
        // below 15 show_dlg uses the lower scores.
        n_game_player_bushu = 0;
        // Both tuoguan flags start cleared; drawgame_anniu below applies SetTuoGuan from ours.
        m_player[MYPLAYER].game_tuoguan = 0;
        m_player[MYPLAYER].duijia_game_tuoguan = 0;
        // game_data_init empties every Desk_data slot; the game_mid_bianliang calls after it reset
        // its remaining state before anything is drawn.
        game_data_init();
        m_player[MYPLAYER].init_game_geshu();
        game_mid_bianliang.init();
        game_mid_bianliang.init_data_test();
        game_mid_bianliang.init_desk_data_temp();
        game_mid_bianliang.init_desk_data();

        // The move animation is prepared again for the new game.
        donghua_myzouqi.InitData(XGameData.GAME_DONGHUA_MYZOUQI, true);
        // init_flash rebuilds the effect slots and also hides the result dialog.
        init_flash();
        // Buttons, piece bar and colour markers are redrawn from the new state, in that order.
        drawgame_anniu();
        drawgame_shengyuqizi();
        draw_qufenheibai();
        if (gMain.chatDisplay != null) {
            gMain.chatDisplay.showMsgOut(0, "系统提示", "1", "游戏已经开始。");
        }
        // play_flash_game_begin picks this up on the next tick and starts the animation when
        // game_begin is 1 and we are seated.
        isplayflashbegin = true;
        // Zoom buttons follow curr_RatioIdx, which is 0 now, so only enlarge is shown.
        Show_Magnify_Reduce_Btn();
    }

    /**
     * Server-declared end. It stops the clock, leaves tuoguan, hides help and menus, reads the
     * winner, clears the mark flashes, the draw dialog and the board model, and schedules the
     * result dialog for onPlay.
     */
    private void OnGameEnd(bistream _sr) {
        Log.d("xxx", "xxx - OnGameEnd");
        // game over need destory old flash ui
        DetchTimer();
        // SetTuoGuan(false) also resets the expiry count and hides the cancel-tuoguan button.
        SetTuoGuan(false);
        ((selfView) gMain.player[0]).HideHelp();
        // Open menus, the exit view and the chat display are closed before the dialog.
        if (gMain.menuDisplay != null && gMain.menuDisplay.isShown()) {
            gMain.menuDisplay.showMenu(false);
        }
        if (gMain.m_exitView != null && gMain.m_exitView.isShown()) {
            gMain.m_exitView.show(false);
        }
        if (gMain.chatDisplay != null && gMain.chatDisplay.isShown()) {
            gMain.chatDisplay.show(false);
        }
        // The end packet is read after the UI is closed; only game_shengli is used.
        KunChongQiGameover gameover = new KunChongQiGameover();
        gameover.OnRead(_sr);
        // Mark flashes of every ratio are removed so none plays under the dialog.
        for (int i = 0; i < rectXGame.ratio_Cnt; i++) {
            if (m_FlashTishi[i] != null) {
                m_FlashTishi[i].DetchSelf();
                m_FlashTishi[i] = null;
            }
            if (m_FlashTishi1[i] != null) {
                m_FlashTishi1[i].DetchSelf();
                m_FlashTishi1[i] = null;
            }
        }
        // The draw dialog and old game-over text are removed.
        clean_qiuhedlg();
        clean_gameover();
        gameflash_fenghouover = 0;
        isxianshidonghua = true;
        // The board model is reset, but the desk images stay until the next start or continue.
        game_mid_bianliang.init();
        game_mid_bianliang.init_data_test();
        game_mid_bianliang.init_desk_data_temp();

        m_player[MYPLAYER].init();
        // the game over dialog is shown later, timed from this tick
        m_showDlgLastTick = System.currentTimeMillis();
        // Kind 0 is the normal end in show_dlg.
        m_showDlgType1 = 0;
        // game_shengli is passed as winuser and compared with our colour there.
        m_showDlgType2 = gameover.game_shengli;
        m_showDlgFlag = true;
        // Marks that a result dialog is on its way.
        islookdlg = true;
    }

    /**
     * Offers a draw for our colour. yihe_cishu drops by one even for a spectator, who sends
     * nothing.
     */
    public void On_BTN_HEQI() {
        if (!ispangguan) {
            Game_qingqiuheqi qingqiu = new Game_qingqiuheqi();
            qingqiu.game_player = gameplayeryanse;
            gMain.SendPackage(qingqiu);
        }
        // Set to 3 by the constructor and lowered here once per request.
        yihe_cishu--;
    }

    /**
     * Selects the fenghou for placement. bMode true is a user press, which closes the draw dialog
     * and plays the click sound; RedrawDesk passes false to restore the selection after a zoom. It
     * clears the red marks and drag state, computes placement targets with drawgame_help_player,
     * draws them as yellow frames and marks the button.
     */
    public void On_Gamefenghou_btn(boolean bMode) {
        // Only a real press closes the offer dialog and plays the sound.
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        // Stored so RedrawDesk can call this handler again at the new zoom.
        nQiziButton = XGameData.DEFINEGAME_FENGHOU;
        // Both red marks are removed when a piece button is chosen.
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        // The drag and selection buffer is reset through init_desk_data_temp before targets are
        // computed.
        game_mid_bianliang.init_desk_data_temp();
        // As in the other piece handlers, init() clears the button flags before the fenghou flag
        // is set, only when game_begin is 1.
        if (m_player[MYPLAYER].game_begin == 1) {
            game_mid_bianliang.init();
            game_mid_bianliang.fenghou_btn = true;
        }
        // Old yellow frames go first, so only this piece's targets stay on the desk.
        no_draw_help();
        // Source 0 is the only case drawgame_help_player acts on.
        drawgame_help_player(XGameData.DEFINEGAME_FENGHOU, 0);
        // islook must be true before draw_help, which otherwise removes frames instead of drawing
        // them.
        game_mid_bianliang.m_help.islook = true;
        // m_help.quchuchongfu runs on the target list before it is drawn.
        game_mid_bianliang.m_help.quchuchongfu();
        // Each drawn frame also widens the desk bounds through CalcArea.
        draw_help();

        // A mark left by another button is removed before the new one is placed.
        if (m_selBtnMark != null) {
            m_selBtnMark.DetchSelf();
            m_selBtnMark = null;
        }

        // The mark sits at the button point plus selBtnOffest on BUTTON_LAYER, at the bitmap's
        // full size.
        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_SelBtnMark);
        m_selBtnMark = new UtBsaeImg(bmp);
        m_selBtnMark.SetImage(
                constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
                rectXGame.KUNCHONGHUANGFENG_BTN_Pt.x + rectXGame.selBtnOffest.x,
                rectXGame.KUNCHONGHUANGFENG_BTN_Pt.y + rectXGame.selBtnOffest.y,
                bmp.getWidth(), bmp.getHeight(),
                0, 0, bmp.getWidth(), bmp.getHeight());
        m_selBtnMark.AttachImage(gMain.uiViewManager);
    }

    /**
     * Selects the jiachong for placement in the same steps as On_Gamefenghou_btn; jiachong_btn is
     * the flag the desk handlers read, and the mark goes beside KUNCHONGJIACHONG_BTN_Pt.
     */
    public void On_Gamejiachong_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        // Stored for RedrawDesk to replay with bMode false.
        nQiziButton = XGameData.DEFINEGAME_JIACHONG;
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        game_mid_bianliang.init_desk_data_temp();
        if (m_player[MYPLAYER].game_begin == 1) {
            game_mid_bianliang.init();
            game_mid_bianliang.jiachong_btn = true;
        }
        no_draw_help();
        drawgame_help_player(XGameData.DEFINEGAME_JIACHONG, 0);
        game_mid_bianliang.m_help.islook = true;
        game_mid_bianliang.m_help.quchuchongfu();
        draw_help();

        if (m_selBtnMark != null) {
            m_selBtnMark.DetchSelf();
            m_selBtnMark = null;
        }

        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_SelBtnMark);
        m_selBtnMark = new UtBsaeImg(bmp);
        m_selBtnMark.SetImage(
                constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
                rectXGame.KUNCHONGJIACHONG_BTN_Pt.x + rectXGame.selBtnOffest.x,
                rectXGame.KUNCHONGJIACHONG_BTN_Pt.y + rectXGame.selBtnOffest.y,
                bmp.getWidth(), bmp.getHeight(),
                0, 0, bmp.getWidth(), bmp.getHeight());
        m_selBtnMark.AttachImage(gMain.uiViewManager);
    }

    /**
     * Selects the zhizhu for placement in the same steps; zhizhu_btn is the flag the desk handlers
     * read, and the mark goes beside KUNCHONGZHIZHU_BTN_Pt.
     */
    public void On_Gamezhizhu_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        nQiziButton = XGameData.DEFINEGAME_ZHIZHU;
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        game_mid_bianliang.init_desk_data_temp();
        if (m_player[MYPLAYER].game_begin == 1) {
            game_mid_bianliang.init();
            game_mid_bianliang.zhizhu_btn = true;
        }
        no_draw_help();
        drawgame_help_player(XGameData.DEFINEGAME_ZHIZHU, 0);
        game_mid_bianliang.m_help.islook = true;
        game_mid_bianliang.m_help.quchuchongfu();
        draw_help();

        if (m_selBtnMark != null) {
            m_selBtnMark.DetchSelf();
            m_selBtnMark = null;
        }

        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_SelBtnMark);
        m_selBtnMark = new UtBsaeImg(bmp);
        m_selBtnMark.SetImage(
                constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
                rectXGame.KUNCHONGZHIZHU_BTN_Pt.x + rectXGame.selBtnOffest.x,
                rectXGame.KUNCHONGZHIZHU_BTN_Pt.y + rectXGame.selBtnOffest.y,
                bmp.getWidth(), bmp.getHeight(),
                0, 0, bmp.getWidth(), bmp.getHeight());
        m_selBtnMark.AttachImage(gMain.uiViewManager);
    }

    /**
     * Selects the zhameng for placement in the same steps; zhameng_btn is the flag the desk
     * handlers read, and the mark goes beside KUNCHONGZHAMENG_BTN_Pt.
     */
    public void On_Gamezhameng_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        nQiziButton = XGameData.DEFINEGAME_ZHAMENG;
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        game_mid_bianliang.init_desk_data_temp();
        if (m_player[MYPLAYER].game_begin == 1) {
            game_mid_bianliang.init();
            game_mid_bianliang.zhameng_btn = true;
        }

        no_draw_help();
        drawgame_help_player(XGameData.DEFINEGAME_ZHAMENG, 0);
        game_mid_bianliang.m_help.islook = true;
        game_mid_bianliang.m_help.quchuchongfu();
        draw_help();

        if (m_selBtnMark != null) {
            m_selBtnMark.DetchSelf();
            m_selBtnMark = null;
        }
        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_SelBtnMark);
        m_selBtnMark = new UtBsaeImg(bmp);
        m_selBtnMark.SetImage(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
                rectXGame.KUNCHONGZHAMENG_BTN_Pt.x + rectXGame.selBtnOffest.x,
                rectXGame.KUNCHONGZHAMENG_BTN_Pt.y + rectXGame.selBtnOffest.y,
                bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
        m_selBtnMark.AttachImage(gMain.uiViewManager);
    }

    /**
     * Selects the gongyi for placement in the same steps; gongyi_btn is the flag the desk handlers
     * read, and the mark goes beside KUNCHONGGONGYI_BTN_Pt.
     */
    public void On_Gamegongyi_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        nQiziButton = XGameData.DEFINEGAME_GONGYI;
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        game_mid_bianliang.init_desk_data_temp();
        if (m_player[MYPLAYER].game_begin == 1) {
            game_mid_bianliang.init();
            game_mid_bianliang.gongyi_btn = true;
        }

        no_draw_help();
        drawgame_help_player(XGameData.DEFINEGAME_GONGYI, 0);
        game_mid_bianliang.m_help.islook = true;
        game_mid_bianliang.m_help.quchuchongfu();
        draw_help();

        if (m_selBtnMark != null) {
            m_selBtnMark.DetchSelf();
            m_selBtnMark = null;
        }
        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_SelBtnMark);
        m_selBtnMark = new UtBsaeImg(bmp);
        m_selBtnMark.SetImage(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
                rectXGame.KUNCHONGGONGYI_BTN_Pt.x + rectXGame.selBtnOffest.x,
                rectXGame.KUNCHONGGONGYI_BTN_Pt.y + rectXGame.selBtnOffest.y,
                bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
        m_selBtnMark.AttachImage(gMain.uiViewManager);
    }

    public void On_game_taopaobtn() {
    }

    /**
     * Accepts the opponent's draw offer unless spectating, then closes the offer dialog. An
     * incoming accept packet is handled by on_jieshouqingqiu.
     */
    public void On_game_tongyiqiuhe() {
        if (!ispangguan) {
            jieshouqingqiuheqi qingqiu = new jieshouqingqiuheqi();
            qingqiu.game_player = gameplayeryanse;
            gMain.SendPackage(qingqiu);
        }
        clean_qiuhedlg();
    }

    /**
     * Refuses the offer for our colour, then closes the dialog and redraws the draw button, trust
     * menu and piece bar that playerqiuhe had changed.
     */
    public void On_game_jujueqiuhe() {
        GAME_JUJHEQI JUJqingqiu = new GAME_JUJHEQI();
        JUJqingqiu.game_player = gameplayeryanse;
        gMain.SendPackage(JUJqingqiu);

        // The dialog goes before the buttons are redrawn.
        clean_qiuhedlg();
        drawgame_anniu();
        //加载剩余棋子//////////////////
        drawgame_shengyuqizi();
    }

    /**
     * Ready press. It clears the clocks, the result dialog, desk pieces, moveable flashes, yellow
     * frames, red marks and tuoguan icons, then tells the server we are ready.
     */
    public void OnStart() {
        DetchTimer4Restart();
        DetchTimer4Ready();

        // hide_dlg also hides the continue button and stops the ready flash.
        hide_dlg();
        //删除桌面原有的其他元件
        for (int i = 0; i < 100; i++) {
            if (game_desk_tupian[i] != null) {
                game_desk_tupian[i].DetchSelf();
                game_desk_tupian[i] = null;
            }
            if (flash_game_desk_tupian_moveable[i] != null) {
                flash_game_desk_tupian_moveable[i].DetchSelf();
                flash_game_desk_tupian_moveable[i] = null;
            }
            if (flash_game_desk_tupian_moveable_pt[i] != null) {
                flash_game_desk_tupian_moveable_pt[i] = null;
            }
        }

        for (int i = 0; i < 100; i++) {
            if (m_Gamehelp[i] != null) {
                m_Gamehelp[i].DetchSelf();
                m_Gamehelp[i] = null;
            }
        }
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        //删除原有的托管图片
        for (int i = 0; i < 2; i++) {
            if (m_Game_tuoguan[i] != null) {
                m_Game_tuoguan[i].DetchSelf();
                m_Game_tuoguan[i] = null;
            }
        }
        // Only a seated player sends the ready packet; type true marks the ready state.
        if (!ispangguan) {
            youxizhunbei zhunbei = new youxizhunbei();
            zhunbei.game_play = gameplayeryanse;
            zhunbei.type = true;
            gMain.SendPackage(zhunbei);
        }
    }

    //再战一局
    public void On_game_continue() {
        // Continue after a result. A spectator quits; a player gets a full reset, the board model
        // cleared, the start button shown in place of the zoom buttons and the 20 s ready clock at
        // seat 0.
        Log.d("xxx", "xxx - Game Continue");

        // Clearing bg makes the next _GameStart rebuild the table.
        if (bg != null) {
            bg.DetchSelf();
            bg = null;
        }
        // Spectators leave instead of continuing.
        if (!gMain.GetMyInfo().IsPlayer()) {
            gMain.PostQuit();
            return;
        }

        // All three clocks go before the table is cleared.
        DetchTimer();
        DetchTimer4Ready();
        DetchTimer4Restart();

        hide_dlg();
        //删除桌面原有的其他元件
        for (int i = 0; i < 100; i++) {
            if (game_desk_tupian[i] != null) {
                game_desk_tupian[i].DetchSelf();
                game_desk_tupian[i] = null;
            }
            if (flash_game_desk_tupian_moveable[i] != null) {
                flash_game_desk_tupian_moveable[i].DetchSelf();
                flash_game_desk_tupian_moveable[i] = null;
            }
            if (flash_game_desk_tupian_moveable_pt[i] != null) {
                flash_game_desk_tupian_moveable_pt[i] = null;
            }
        }

        for (int i = 0; i < 100; i++) {
            if (m_Gamehelp[i] != null) {
                m_Gamehelp[i].DetchSelf();
                m_Gamehelp[i] = null;
            }
        }
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        //删除原有的托管图片
        for (int i = 0; i < 2; i++) {
            if (m_Game_tuoguan[i] != null) {
                m_Game_tuoguan[i].DetchSelf();
                m_Game_tuoguan[i] = null;
            }
        }

        clean_qiuhedlg();
        clean_zhuomianhuanchong();
        clean_zhuomianqizi();

        gameflash_fenghouover = 0;
        gameflash_fenghouover_cishu = 3;

        for (int i = 0; i < rectXGame.ratio_Cnt; i++) {
            for (int j = 0; j < 12; j++) {
                if (FengHouIsOver[i][j] != null) {
                    FengHouIsOver[i][j].DetchSelf();
                }
            }
        }

        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }

        // game_begin 0 keeps every piece button disabled in drawgame_shengyuqizi until the next
        // start.
        m_player[MYPLAYER].game_begin = 0;
        //初始化数据
        game_data_init();

        m_player[MYPLAYER].init_game_geshu();

        //初始化游戏内部变量
        game_mid_bianliang.init();
        game_mid_bianliang.init_data_test();
        game_mid_bianliang.init_desk_data_temp();
        game_mid_bianliang.init_desk_data();

        //初始化走棋动画
        donghua_myzouqi.InitData(XGameData.GAME_DONGHUA_MYZOUQI, true);

        // Buttons, piece bar and colour markers are redrawn for the idle table.
        drawgame_anniu();
        drawgame_shengyuqizi();
        draw_qufenheibai();
        //显示游戏开始按钮
        bReDrawing = true;
        ((selfView) gMain.player[0]).m_BtnEnlarge.ShowButton(false);
        ((selfView) gMain.player[0]).m_BtnReduce.ShowButton(false);
        ((selfView) gMain.player[0]).AttachBtnStart();
        // bReDrawing, set just above, stays true until stopAniStartEffect, so RedrawDesk and the
        // zoom buttons are ignored until then. Seat 0 gets the ready clock attached, showing 19.
        UpdateTimer4Ready( 0, WAIT_READY_TIME);
    }

    // 消息接收
    private void game_jiesan_fuwuqi(bistream _sr) {
        // Table dissolved by the server: the packet is read and the game quits.
        Log.d("xxx", "xxx - game_jiesan_fuwuqi");
        fuwuqijiesan jiesan = new fuwuqijiesan();
        jiesan.OnRead(_sr);

        // No UI is cleared before quitting.
        gMain.PostQuit();
    }

    /**
     * The demo packet is read and not applied.
     */
    private void OnDemo(bistream _sr) {
        Log.d("xxx", "xxx - OnDemo");
        Demo demo = new Demo();
        demo.OnRead(_sr);
    }

    /**
     * The refusal is read and not acted on.
     */
    private void Onjujheqi(bistream _sr) {
        Log.d("xxx", "xxx - Onjujheqi");
        GAME_JUJHEQI jjhq = new GAME_JUJHEQI();
        jjhq.OnRead(_sr);

        if (jjhq.game_player == gameplayeryanse)
        {
        }
    }

    /**
     * Only the side to move changes; buttons and piece bar are not redrawn here.
     */
    private void on_player_init_zouqi(bistream _sr) {
        Log.d("xxx", "xxx - on_player_init_zouqi");
        GAME_DANGQIANZOUQISHEZHI zouqi = new GAME_DANGQIANZOUQISHEZHI();
        zouqi.OnRead(_sr);
        // A value from this packet is what the next move handler flips.
        n_game_play_dangqianzouqi = zouqi.n_dangqianzouqi;
    }

    /**
     * Full state sync. The packet's game_* fields belong to colour 0 and its duijia_* fields to
     * colour 1. For colour 0 they are copied straight into our fields and the opponent's; for any
     * other colour they are swapped. The shared flags, side to move and move count are copied as
     * they are, then tuoguan icons, buttons, piece bar and effect slots are redrawn.
     */
    private void on_player_init(bistream _sr) {
        Log.d("xxx", "xxx - on_player_init");

        // The packet is read fully before any field is applied.
        GAME_PLAYER_DATA data = new GAME_PLAYER_DATA();
        data.OnRead(_sr);

        //如果游戏颜色是0,表示自己在正下方
        if (data.game_player_yanse == 0)
        {
            // We are colour 0: game_* are ours and duijia_* the opponent's.
            m_player[MYPLAYER].game_fenghou = data.game_fenghou;
            m_player[MYPLAYER].game_jiachong = data.game_jiachong;
            m_player[MYPLAYER].game_zhameng = data.game_zhameng;
            m_player[MYPLAYER].game_zhizhu = data.game_zhizhu;
            m_player[MYPLAYER].game_gongyi = data.game_gongyi;
            m_player[MYPLAYER].duijia_game_fenghou = data.duijia_game_fenghou;
            m_player[MYPLAYER].duijia_game_jiachong = data.duijia_game_jiachong;
            m_player[MYPLAYER].duijia_game_zhameng = data.duijia_game_zhameng;
            m_player[MYPLAYER].duijia_game_zhizhu = data.duijia_game_zhizhu;
            m_player[MYPLAYER].duijia_game_gongyi = data.duijia_game_gongyi;

            m_player[MYPLAYER].game_zhuangtai = data.game_zhuangtai;
            m_player[MYPLAYER].duijia_game_zhuangtai = data.duijia_game_zhuangtai;
            m_player[MYPLAYER].game_tuoguan = data.game_tuoguan;
            m_player[MYPLAYER].duijia_game_tuoguan = data.duijia_game_tuoguan;
            m_player[MYPLAYER].game_begin = data.game_begin;
            // Any non-zero game_zhanzuo reads as true.
            m_player[MYPLAYER].game_zhanzuo = (data.game_zhanzuo == 0) ? false : true;

            // Our colour comes from this packet, replacing any value set by InitPlayer.
            gameplayeryanse = data.game_player_yanse;
            n_game_play_dangqianzouqi = data.n_dangqianzouqi;
            n_game_player_bushu = data.game_youxibushu;

            // A non-zero ispangguan makes us a spectator.
            ispangguan = (data.ispangguan == 0) ? false : true;
        }else if (data.game_player_yanse == 1)
        {
            // Colour 1 swaps the fields: the packet's game_* become the opponent's and its
            // duijia_* ours.
            m_player[MYPLAYER].duijia_game_fenghou = data.game_fenghou;
            m_player[MYPLAYER].duijia_game_jiachong = data.game_jiachong;
            m_player[MYPLAYER].duijia_game_zhameng = data.game_zhameng;
            m_player[MYPLAYER].duijia_game_zhizhu = data.game_zhizhu;
            m_player[MYPLAYER].duijia_game_gongyi = data.game_gongyi;

            m_player[MYPLAYER].game_fenghou = data.duijia_game_fenghou;
            m_player[MYPLAYER].game_jiachong = data.duijia_game_jiachong;
            m_player[MYPLAYER].game_zhameng = data.duijia_game_zhameng;
            m_player[MYPLAYER].game_zhizhu = data.duijia_game_zhizhu;
            m_player[MYPLAYER].game_gongyi = data.duijia_game_gongyi;

            m_player[MYPLAYER].duijia_game_zhuangtai = data.game_zhuangtai;
            m_player[MYPLAYER].game_zhuangtai = data.duijia_game_zhuangtai;
            m_player[MYPLAYER].duijia_game_tuoguan = data.game_tuoguan;
            m_player[MYPLAYER].game_tuoguan = data.duijia_game_tuoguan;
            m_player[MYPLAYER].game_begin = data.game_begin;
            m_player[MYPLAYER].game_zhanzuo = (data.game_zhanzuo == 0) ? false : true;

            gameplayeryanse = data.game_player_yanse;
            n_game_play_dangqianzouqi = data.n_dangqianzouqi;
            n_game_player_bushu = data.game_youxibushu;

            ispangguan = (data.ispangguan == 0) ? false : true;
            }else
        {
            // Any other colour value is handled exactly like colour 1.
            m_player[MYPLAYER].duijia_game_fenghou = data.game_fenghou;
            m_player[MYPLAYER].duijia_game_jiachong = data.game_jiachong;
            m_player[MYPLAYER].duijia_game_zhameng = data.game_zhameng;
            m_player[MYPLAYER].duijia_game_zhizhu = data.game_zhizhu;
            m_player[MYPLAYER].duijia_game_gongyi = data.game_gongyi;

            m_player[MYPLAYER].game_fenghou = data.duijia_game_fenghou;
            m_player[MYPLAYER].game_jiachong = data.duijia_game_jiachong;
            m_player[MYPLAYER].game_zhameng = data.duijia_game_zhameng;
            m_player[MYPLAYER].game_zhizhu = data.duijia_game_zhizhu;
            m_player[MYPLAYER].game_gongyi = data.duijia_game_gongyi;

            m_player[MYPLAYER].duijia_game_zhuangtai = data.game_zhuangtai;
            m_player[MYPLAYER].game_zhuangtai = data.duijia_game_zhuangtai;
            m_player[MYPLAYER].duijia_game_tuoguan = data.game_tuoguan;
            m_player[MYPLAYER].game_tuoguan = data.duijia_game_tuoguan;
            m_player[MYPLAYER].game_begin = data.game_begin;
            m_player[MYPLAYER].game_zhanzuo = (data.game_zhanzuo == 0) ? false : true;

            gameplayeryanse = data.game_player_yanse;
            n_game_play_dangqianzouqi = data.n_dangqianzouqi;
            n_game_player_bushu = data.game_youxibushu;

            ispangguan = (data.ispangguan == 0) ? false : true;
        }

        // Icons, buttons and piece bar are redrawn from the synced flags; drawgame_anniu applies
        // SetTuoGuan from our game_tuoguan.
        draw_tg_images();
        drawgame_anniu();
        //加载剩余棋子///////////////
        drawgame_shengyuqizi();
        // init_flash rebuilds the effect slots and also hides the result dialog.
        init_flash();
    }

    /**
     * Server echo of a tuoguan request. For our colour it sets the flag, runs SetTuoGuan(true),
     * which may send the automatic move straight away, and disables the piece buttons. For the
     * opponent only its flag and a chat notice change.
     */
    private void Onplayer_TG(bistream _sr) {
        Log.d("xxx", "xxx - Onplayer_TG");
        GAME_TuoGuan TG = new GAME_TuoGuan();
        TG.OnRead(_sr);

        // The echo is matched by colour, not by seat.
        if (TG.player_x == gameplayeryanse) {
            m_player[MYPLAYER].game_tuoguan = 1;
            if (gMain.chatDisplay != null) {
                gMain.chatDisplay.showMsgOut(1, "", "",
                        "[系统提示]: 玩家<" + gMain.player[0].m_name + ">托管了。");
            }
            // During our turn this sends the automatic move before the buttons below are disabled.
            SetTuoGuan(true);
            // A seated player's piece buttons and selection mark are turned off while in tuoguan.
            if (!ispangguan) {
                if (gMain != null && gMain.player[0] != null) {
                    selfView me = (selfView) gMain.player[0];
                    if (me.m_Gamefenghou_btn != null) {
                        me.m_Gamefenghou_btn.EnableButton(false);
                    }
                    if (me.m_Gamejiachong_btn != null) {
                        me.m_Gamejiachong_btn.EnableButton(false);
                    }
                    if (me.m_Gamezhizhu_btn != null) {
                        me.m_Gamezhizhu_btn.EnableButton(false);
                    }
                    if (me.m_Gamezhameng_btn != null) {
                        me.m_Gamezhameng_btn.EnableButton(false);
                    }
                    if (me.m_Gamegongyi_btn != null) {
                        me.m_Gamegongyi_btn.EnableButton(false);
                    }
                }
                if (m_selBtnMark != null) {
                    m_selBtnMark.DetchSelf();
                    m_selBtnMark = null;
                }
            }
        }else {
            // Opponent in tuoguan: only its flag and the notice change here.
            m_player[MYPLAYER].duijia_game_tuoguan = 1;
            if (gMain.chatDisplay != null) {
                gMain.chatDisplay.showMsgOut(1, "", "",
                        "[系统提示]: 玩家<" + gMain.player[1].m_name + ">托管了。");
            }
        }
        // drawgame_anniu calls SetTuoGuan again from our game_tuoguan flag when a game is running.
        draw_tg_images();
        drawgame_anniu();
        // When both sides are in tuoguan, a seated player sends the draw-accept packet.
        if (m_player[MYPLAYER].game_tuoguan == 1
                && m_player[MYPLAYER].duijia_game_tuoguan == 1 && !ispangguan)
        {
            jieshouqingqiuheqi qingqiu = new jieshouqingqiuheqi();
            qingqiu.game_player = gameplayeryanse;
            gMain.SendPackage(qingqiu);
        }
    }

    /**
     * Server echo of a cancel. It clears the matching flag; for our colour SetTuoGuan(false) also
     * resets the expiry count and hides the cancel button.
     */
    private void Onplayer_QXTG(bistream _sr) {
        Log.d("xxx", "xxx - Onplayer_QXTG");
        GAME_QuXiaoTuoGuan QXTG = new GAME_QuXiaoTuoGuan();
        QXTG.OnRead(_sr);

        if (QXTG.player_x == gameplayeryanse) {
            m_player[MYPLAYER].game_tuoguan = 0;
            if (gMain.chatDisplay != null) {
                gMain.chatDisplay.showMsgOut(1, "", "",
                        "[系统提示]: 玩家<" + gMain.player[0].m_name + ">取消了托管。");
            }
            // Leaving tuoguan locally.
            SetTuoGuan(false);
        } else {
            m_player[MYPLAYER].duijia_game_tuoguan = 0;
            if (gMain.chatDisplay != null) {
                gMain.chatDisplay.showMsgOut(1, "", "",
                        "[系统提示]: 玩家<" + gMain.player[1].m_name + ">取消了托管。");
            }
        }
        draw_tg_images();
        drawgame_anniu();
    }

    //接受局面初始化协议
    private void pangguan_init_zhuomian(bistream _sr) {
        // Restores one desk slot per packet, at index i from the packet, with its point, layer,
        // owner and type, and sets game_begin and the side to move; the whole desk and the effect
        // slots are redrawn after each slot.
        Log.d("xxx", "xxx - pangguan_init_zhuomian");
        Game_qizi_data_zhuomian init_zhuomian = new Game_qizi_data_zhuomian();
        init_zhuomian.OnRead(_sr);

        // The packet's index is used directly as the Desk_data slot.
        game_mid_bianliang.Desk_data[init_zhuomian.i].click = false;
        game_mid_bianliang.Desk_data[init_zhuomian.i].point_data.x = init_zhuomian.pt_x;
        game_mid_bianliang.Desk_data[init_zhuomian.i].point_data.y = init_zhuomian.pt_y;
        game_mid_bianliang.Desk_data[init_zhuomian.i].qz_div = init_zhuomian.game_ceng;
        game_mid_bianliang.Desk_data[init_zhuomian.i].qz_player = init_zhuomian.game_player;
        game_mid_bianliang.Desk_data[init_zhuomian.i].type = init_zhuomian.game_qizi_type;

        // game_begin and the side to move are taken from every such packet.
        m_player[MYPLAYER].game_begin = init_zhuomian.game_zhuangtai;
        n_game_play_dangqianzouqi = init_zhuomian.game_dangqianzouqi;

        //画初始化棋子
        drawgame_zhuomian_qizi();
        // init_flash also hides the result dialog.
        init_flash();
    }

    //接受求和请求
    private void on_jieshouqingqiu(bistream _sr) {
        // Draw accepted. The board model and player data are reset and the kind-2 result dialog is
        // shown at once, without the 1.5 s delay used by OnGameEnd.
        Log.d("xxx", "xxx - on_jieshouqingqiu");
        jieshouqingqiuheqi qingqiu = new jieshouqingqiuheqi();
        qingqiu.OnRead(_sr);
        isxianshidonghua = true;
        game_mid_bianliang.init();
        game_mid_bianliang.init_data_test();
        game_mid_bianliang.init_desk_data_temp();
        m_player[MYPLAYER].init();
        // The player named in the packet is passed as winuser.
        show_dlg(2, qingqiu.game_player);
        islookdlg = true;
    }

	/**
	 * Draw offer. An offer from the opponent opens the accept and refuse dialog and disables the
	 * draw button and trust menu; our own echoed offer only disables the draw button.
	 */
	private void playerqiuhe(bistream _sr) {
		Log.d("xxx", "xxx - playerqiuhe");
		Game_qingqiuheqi qiuhe = new Game_qingqiuheqi();
		qiuhe.OnRead(_sr);
		if (this.gMain != null && this.gMain.player[0] != null) {
			selfView me = (selfView) this.gMain.player[0];
			clean_qiuhedlg();
			// Compared by colour: any other colour is the opponent.
			if (qiuhe.game_player != this.gameplayeryanse) {
				if (me.m_BTN_HEQI != null) {
					me.m_BTN_HEQI.EnableButton(false);
				}
				if ((this.gMain != null) && (this.gMain.menuDisplay != null)) {
					this.gMain.menuDisplay.EnableTrust(false);
				}
				draw_qiuhedlg();
				drawgame_shengyuqizi();
			} else if (me.m_BTN_HEQI != null) {
				me.m_BTN_HEQI.EnableButton(false);
			}
		}
	}

	/**
	 * Runaway end, handled like on_jieshouqingqiu but shown as kind 1 with over.game_player as
	 * winuser.
	 */
	private void taopao_gameover(bistream _sr) {
		Log.d("xxx", "xxx - taopao_gameover");
		Game_TaoPaoOver over = new Game_TaoPaoOver();
		over.OnRead(_sr);
		clean_qiuhedlg();

		this.isxianshidonghua = true;
		this.gameflash_fenghouover = 0;

		this.game_mid_bianliang.init();
		this.game_mid_bianliang.init_data_test();
		this.game_mid_bianliang.init_desk_data_temp();
		this.m_player[this.MYPLAYER].init();

		// The dialog opens immediately, without the onPlay delay.
		show_dlg(1, over.game_player);
		this.islookdlg = true;
	}

	/**
	 * Sets our colour and marks the player as arrived, which lets drawgame_anniu show the draw and
	 * zoom buttons; the piece bar is redrawn for that colour.
	 */
	private void Init_game_Player_youxiyanse(bistream _sr) {
		Log.d("xxx", "xxx - Init_game_Player_youxiyanse");
		InitPlayer gs_InitPlayer = new InitPlayer();
		gs_InitPlayer.OnRead(_sr);
		Log.d("xxx", "xxx - ==================" + gs_InitPlayer.m_game_player_zuowei);

		this.gameplayeryanse = gs_InitPlayer.m_game_player_zuowei;
		// game_player_come 1 ends the hidden-button state in drawgame_anniu.
		this.game_player_come = 1;

		drawgame_shengyuqizi();
	}

	/**
	 * Ready notice. It marks our side or the opponent's as ready by comparing game_play with our
	 * colour, removes the old game-over text, and redraws the desk, piece bar and buttons.
	 */
	private void Onplayer_zhunbei(bistream _sr) {
		Log.d("xxx", "xxx - Onplayer_zhunbei");
		youxizhunbei zhunbei = new youxizhunbei();
		zhunbei.OnRead(_sr);
		// The ready state is stored in the game_zhuangtai fields, ours or the opponent's.
		if (zhunbei.game_play == this.gameplayeryanse)
			this.m_player[this.MYPLAYER].game_zhuangtai = 1;
		else {
			this.m_player[this.MYPLAYER].duijia_game_zhuangtai = 1;
		}
		// Old game-over text goes before the desk is redrawn.
		clean_gameover();
		if (this.m_player[this.MYPLAYER].game_zhuangtai != 0) {
			int game_zhuangtai = this.m_player[this.MYPLAYER].game_zhuangtai;
		}
		// Desk pieces are cleared and drawn again from Desk_data.
		clean_zhuomianqizi();
		drawgame_zhuomian_qizi();
		drawgame_shengyuqizi();
		drawgame_anniu();
	}

	/**
	 * Placement echo from the server. It rebases the coordinates, stores the piece in the first
	 * empty desk slot at layer 0, lowers the owner's count, passes the turn and starts the next 60
	 * s clock, redraws and places the red mark, then checks for a finished game. bReDrawing stays
	 * true until just before the final RedrawDesk.
	 */
	private void On_player_game_qizi_data(bistream _sr) {
		Log.d("xxx", "xxx - On_player_game_qizi_data ");

		// Holds RedrawDesk and the zoom buttons off while the desk is rebuilt below.
		this.bReDrawing = true;
		this.minLeft = 0.0D;
		this.minTop = 0.0D;
		this.maxRight = 0.0D;
		this.maxBottom = 0.0D;
		// One red mark, which RedrawDesk restores from m_qiziMarkPt1; no selection is replayed.
		this.nGame_qizi_chanage_or_data = 1;
		this.nQiziButton = 0;
		// Every moveable flash goes; the redraw below creates new ones for the new position.
		for (int i = 0; i < 100; i++) {
			if (this.flash_game_desk_tupian_moveable[i] != null) {
				this.flash_game_desk_tupian_moveable[i].DetchSelf();
				this.flash_game_desk_tupian_moveable[i] = null;
			}
			if (this.flash_game_desk_tupian_moveable_pt[i] != null)
				this.flash_game_desk_tupian_moveable_pt[i] = null;
		}
		// The packet is read before the seat check, so it is consumed even when not applied.
		Game_qizi_data qizi_data = new Game_qizi_data();
		qizi_data.OnRead(_sr);

		// Nothing below runs without the seat-0 view; the packet has then been read but not
		// applied.
		if (this.gMain != null && this.gMain.player[0] != null) {
			selfView me = (selfView) this.gMain.player[0];
			clean_qiuhedlg();
			clean_zhuomianhuanchong();
			clean_zhuomianqizi();
			this.gameflash_fenghouover = 0;
			// The move echo unlocks desk input and clears the empty-press flag.
			this.islock_jianpan = false;
			this.cleck_zuojian = false;
			if (me.m_BTN_HEQI != null) {
				me.m_BTN_HEQI.EnableButton(false);
			}

			this.donghua_myzouqi.InitData(XGameData.GAME_DONGHUA_MYZOUQI, true);
			if (this.m_Gameshubiaoisdesk != null) {
				this.m_Gameshubiaoisdesk.DetchSelf();
				this.m_Gameshubiaoisdesk = null;
			}

			// Our own placement keeps its coordinates unless we are spectating; any other is
			// rebased, e.g. pt_x 300 from a sender with pianyi_x 10 and our pianyi_ptx 0 becomes
			// 290.
			if (qizi_data.game_player == this.gameplayeryanse) {
					if (this.ispangguan == true) {
						qizi_data.pt_x = (qizi_data.pt_x
								- qizi_data.pianyi_x + this.pianyi_ptx);
						qizi_data.pt_y = (qizi_data.pt_y
								- qizi_data.pianyi_y + this.pianyi_pty);
					}
			} else {
				qizi_data.pt_x = (qizi_data.pt_x
						- qizi_data.pianyi_x + this.pianyi_ptx);
				qizi_data.pt_y = (qizi_data.pt_y
						- qizi_data.pianyi_y + this.pianyi_pty);
			}

			// The placed piece is the only mark; tishi1 is cleared.
			this.tishi.x = qizi_data.pt_x;
			this.tishi.y = qizi_data.pt_y;
			this.tishi1.x = -1;
			this.tishi1.y = -1;

			this.point_game_init.x = 0;
			this.point_game_init.y = 0;
			// The counter counts the moves of both sides.
			this.n_game_player_bushu += 1;

			// After the 6th or 7th move in total, the next move is the 7th or 8th, each side's
			// fourth when turns alternate. If checkishuangfeng is false for our colour,
			// set_zouqi_fenghou forces the fenghou; otherwise, and on every other count, the flag
			// is cleared.
			if ((this.n_game_player_bushu == 6)
					|| (this.n_game_player_bushu == 7)) {
				if (!this.game_mid_bianliang.checkishuangfeng(
						this.gameplayeryanse)) {
					Log.d("xxx",
							"xxx - on_player_game_qizi_chagne :: set_zouqi_fenghou ");
					set_zouqi_fenghou();
				} else
					this.zoufenghou = false;
			}
			else
			{
				this.zoufenghou = false;
			}

			// Old help targets are dropped so the next turn starts without yellow frames.
			this.game_mid_bianliang.m_help.init_data();

			int n_i = 0;
			// Arrival sound by piece type; other types play nothing.
			switch (qizi_data.game_qizi_type) {
			case XGameData.DEFINEGAME_FENGHOU:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_FENGHOUCHUCHANG);
				break;
			case XGameData.DEFINEGAME_JIACHONG:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_JIACHONGCHUCHANG);
				break;
			case XGameData.DEFINEGAME_ZHIZHU:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_ZHIZHUCHUCHANG);
				break;
			case XGameData.DEFINEGAME_ZHAMENG:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_ZHAMENGCHUCHANG);
				break;
			case XGameData.DEFINEGAME_GONGYI:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_MAYICHUCHANG);
				break;
			}

			// find the first empty desk slot
			while (true) {
				// Finds the first slot with type 0; the new piece takes it at layer 0.
				if ((this.game_mid_bianliang.Desk_data[n_i].type == 0)
						&& (n_i < XGameData.GAME_DESK_MAX_QIZI)) {
					break;
				}
				n_i++;
			}

			// The slot stores the rebased point, the owner colour and the type.
			this.game_mid_bianliang.Desk_data[n_i].type = qizi_data.game_qizi_type;
			this.game_mid_bianliang.Desk_data[n_i].point_data.x = qizi_data.pt_x;
			this.game_mid_bianliang.Desk_data[n_i].point_data.y = qizi_data.pt_y;
			this.game_mid_bianliang.Desk_data[n_i].qz_player = qizi_data.game_player;
			this.game_mid_bianliang.Desk_data[n_i].qz_div = 0;

			// Our count or the opponent's drops by one, chosen by comparing the owner with our
			// colour.
			switch (qizi_data.game_qizi_type) {
			case XGameData.DEFINEGAME_FENGHOU:
				if (this.gameplayeryanse == qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_fenghou -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_fenghou -= 1;
				break;
			case XGameData.DEFINEGAME_JIACHONG:
				if (this.gameplayeryanse == qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_jiachong -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_jiachong -= 1;
				break;
			case XGameData.DEFINEGAME_ZHIZHU:
				if (this.gameplayeryanse == qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_zhizhu -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_zhizhu -= 1;
				break;
			case XGameData.DEFINEGAME_ZHAMENG:
				if (this.gameplayeryanse == qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_zhameng -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_zhameng -= 1;
				break;
			case XGameData.DEFINEGAME_GONGYI:
				if (this.gameplayeryanse == qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_gongyi -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_gongyi -= 1;
				break;
			}

			Log.d("xxx", "xxx - On_player_game_qizi_data-1");
			// Pieces are drawn once before the turn passes and again below after it, so each
			// piece's hover check sees the new side to move.
			clean_zhuomianqizi();
			drawgame_zhuomian_qizi();

			// Clears the piece-button flags so no type stays selected after the move.
			this.game_mid_bianliang.init();

			// The turn passes: 0 becomes 1 and anything else becomes 0.
			if (this.n_game_play_dangqianzouqi == 0)
				this.n_game_play_dangqianzouqi = 1;
			else {
				this.n_game_play_dangqianzouqi = 0;
			}

			int nServerChair;
			// Client seat 0 for our colour, seat 1 otherwise, converted back to a server seat.
			if (this.n_game_play_dangqianzouqi == this.gameplayeryanse)
				nServerChair = this.gMain.SeatClientToServer(0);
			else {
				nServerChair = this.gMain.SeatClientToServer(1);
			}

			// drawgame_anniu below calls SetTuoGuan(false), which resets this to 0, when
			// game_begin is 1, menuDisplay exists and our game_tuoguan is 0.
			this.m_nTimeOutCnt = -1;
			DetchTimer();
			UpdateTimer(nServerChair, WAIT_PLAY_TIME);

			// If the next turn is ours and our tuoguan flag is set, setTimerOut(0) runs
			// tuoguan_zouqi and sends the automatic move immediately.
			if ((this.n_game_play_dangqianzouqi == this.gameplayeryanse)
					&& (this.m_player[this.MYPLAYER].game_tuoguan == 1)
					&& (this.ispangguan == false)) {
				setTimerOut(0);
			}

			// Piece bar and buttons follow the new side to move and counts.
			drawgame_shengyuqizi();
			drawgame_anniu();

			Log.d("xxx", "xxx - On_player_game_qizi_data-2");
			// Second piece redraw, after the turn has passed.
			clean_zhuomianqizi();
			drawgame_zhuomian_qizi();

			no_draw_help();

			if (this.m_Gamehongsekuang_tishi != null) {
				this.m_Gamehongsekuang_tishi.DetchSelf();
				this.m_Gamehongsekuang_tishi = null;
			}
			// The mark bitmap is picked per zoom as ordinal() + curr_RatioIdx.
			Bitmap bmp = this.gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + this.curr_RatioIdx);
			this.m_Gamehongsekuang_tishi = new UtBsaeImg(bmp);
			// Kept in PC layout so RedrawDesk can place the mark again after a zoom.
			this.m_qiziMarkPt1.x = qizi_data.pt_x;
			this.m_qiziMarkPt1.y = qizi_data.pt_y;
			// Red-mark position: the PC point minus (24, 20), converted with
			// Convert_RedPosition_PC2Phone.
			Point _pt = Convert_RedPosition_PC2Phone(qizi_data.pt_x - point_x, qizi_data.pt_y
					- point_y);
			this.m_Gamehongsekuang_tishi.SetImage(
					constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(), _pt.x, _pt.y,
					bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
			this.m_Gamehongsekuang_tishi.AttachImage(this.gMain.uiViewManager);
			// The mark's flash is started for every ratio and attached for the current one.
			StartFlashTishi(_pt);

			// Game over: after more than 3 steps, when both check_isxiaqi and
			// check_zhuomianismove are false for our colour, or when our queen is surrounded
			// (a seated player only). game_shengli is 1 when our colour is 0, otherwise 0.
			if ((!this.game_mid_bianliang.check_isxiaqi(this.gameplayeryanse))
					&& (!this.game_mid_bianliang.check_zhuomianismove(this.gameplayeryanse))
					&& (this.n_game_player_bushu > 3)
					|| !this.ispangguan && this.game_mid_bianliang.check_player_over(this.gameplayeryanse) >= 0) {
				KunChongQiGameover over = new KunChongQiGameover();
				if (this.gameplayeryanse == 0)
					over.game_shengli = 1;
				else {
					over.game_shengli = 0;
				}
				this.gMain.SendPackage(over);
				if (this.gMain.chatDisplay != null) {
					this.gMain.chatDisplay.showMsgOut(1, "", "",
							"[系统提示]: 玩家<" + this.gMain.player[0].m_name
									+ ">进来旁观了。");
				}
			}
			// The draw button comes back once the move is applied.
			if (me.m_BTN_HEQI != null) {
				me.m_BTN_HEQI.EnableButton(true);
			}
			// Hover state starts over for the new turn.
			this.shubiao_test = 0;
			this.bReDrawing = false;

			// RedrawDesk runs with bReDrawing false; it redraws the pieces and the mark at the
			// current zoom and, with nQiziButton 0, replays no selection.
			RedrawDesk();
		}
	}

	/**
	 * Move echo. Source and destination are rebased for every sender, the piece at the source with
	 * the given layer is moved to the destination, the turn passes, the next clock starts, and two
	 * red marks are drawn, on the source and on the destination.
	 */
	private void On_player_game_qizi_change(bistream _sr) {
		Log.d("xxx", "xxx - On_player_game_qizi_change");

		this.bReDrawing = true;
		this.minLeft = 0.0D;
		this.minTop = 0.0D;
		this.maxRight = 0.0D;
		this.maxBottom = 0.0D;
		// Two red marks, restored by RedrawDesk from m_qiziMarkPt2 and m_qiziMarkPt3.
		this.nGame_qizi_chanage_or_data = 2;
		this.nQiziButton = 0;

		int i;
		// Every moveable flash goes before the desk is rebuilt.
		for (i = 0; i < 100; i++) {
			if (this.flash_game_desk_tupian_moveable[i] != null) {
				this.flash_game_desk_tupian_moveable[i].DetchSelf();
				this.flash_game_desk_tupian_moveable[i] = null;
			}
			if (this.flash_game_desk_tupian_moveable_pt[i] != null)
				this.flash_game_desk_tupian_moveable_pt[i] = null;
		}

		Game_qizi_change_data change = new Game_qizi_change_data();
		change.OnRead(_sr);

		clean_qiuhedlg();
		clean_zhuomianhuanchong();
		clean_zhuomianqizi();
		this.gameflash_fenghouover = 0;
		this.islock_jianpan = false;
		this.cleck_zuojian = false;

		this.donghua_myzouqi.InitData(XGameData.GAME_DONGHUA_MYZOUQI, true);

		if (this.m_Gameshubiaoisdesk != null) {
			this.m_Gameshubiaoisdesk.DetchSelf();
			this.m_Gameshubiaoisdesk = null;
		}

		if (change.game_player == this.gameplayeryanse) {
		}
		
		// Unlike a placement, the rebase applies to our own moves too: value - sender's pianyi +
		// our offset, for both points.
		change.pt_x = (change.pt_x - change.pianyi_x + this.pianyi_ptx);
		change.pt_y = (change.pt_y - change.pianyi_y + this.pianyi_pty);
		change.hou_pt_x = (change.hou_pt_x - change.pianyi_x + this.pianyi_ptx);
		change.hou_pt_y = (change.hou_pt_y - change.pianyi_y + this.pianyi_pty);
		
		// The counter counts both sides, as in the placement handler.
		this.n_game_player_bushu += 1;

		// tishi is the source and tishi1 the destination.
		this.tishi.x = change.pt_x;
		this.tishi.y = change.pt_y;
		this.tishi1.x = change.hou_pt_x;
		this.tishi1.y = change.hou_pt_y;

		// Same fenghou check as after a placement, at 6 or 7 moves in total.
		if ((this.n_game_player_bushu == 7) || (this.n_game_player_bushu == 6)) {
			if (!this.game_mid_bianliang.checkishuangfeng(
					this.gameplayeryanse)) {
				Log.d("xxx",
						"xxx - on_player_game_qizi_chagne :: set_zouqi_fenghou ");
				set_zouqi_fenghou();
			} else
				this.zoufenghou = false;
		}
		else
		{
			this.zoufenghou = false;
		}

		this.game_mid_bianliang.m_help.init_data();

		Point pt_qian = new Point();
		Point pt_hou = new Point();

		pt_hou.x = change.hou_pt_x;
		pt_hou.y = change.hou_pt_y;
		pt_qian.x = change.pt_x;
		pt_qian.y = change.pt_y;

		// Destination empty: every slot within 4 px of the source at layer pt_div moves there at
		// layer 0, with a move sound by type.
		if (this.game_mid_bianliang.get_point_shuxing(pt_hou).type == 0) {
			for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
					if ((Math
						.abs(this.game_mid_bianliang.Desk_data[i].point_data.x
								- pt_qian.x) < 4)
						&& (Math
								.abs(this.game_mid_bianliang.Desk_data[i].point_data.y
										- pt_qian.y) < 4)
						&& (this.game_mid_bianliang.Desk_data[i].qz_div == change.pt_div)) {
					this.game_mid_bianliang.Desk_data[i].point_data.x = change.hou_pt_x;
					this.game_mid_bianliang.Desk_data[i].point_data.y = change.hou_pt_y;
					this.game_mid_bianliang.Desk_data[i].qz_div = 0;
					switch (this.game_mid_bianliang.Desk_data[i].type) {
					case XGameData.DEFINEGAME_FENGHOU:
						this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_FENGHOUYIDONG);
						break;
					case XGameData.DEFINEGAME_JIACHONG:
						this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_JIACHONGYIDONG);
						break;
					case XGameData.DEFINEGAME_ZHIZHU:
						this.gMain
								.PlaySound(constRes.sndId.GAME_VIOCES_ZHIZHUYIDONG);
						break;
					case XGameData.DEFINEGAME_ZHAMENG:
						this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_ZHAMENGYIDONG);
						break;
					case XGameData.DEFINEGAME_GONGYI:
						this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_MAYIYIDONG);
						break;
					}
				}
			}

		} else {
			// Destination occupied: the first matching source slot goes on top of the stack at max
			// layer + 1, e.g. layers 0 and 1 there give layer 2, with the stacking sound.
			for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
				if ((!(Math
						.abs(this.game_mid_bianliang.Desk_data[i].point_data.x
								- pt_qian.x) < 4))
						|| (!(Math
								.abs(this.game_mid_bianliang.Desk_data[i].point_data.y
										- pt_qian.y) < 4))
						|| (this.game_mid_bianliang.Desk_data[i].qz_div != change.pt_div))
					continue;
				int max_i = this.game_mid_bianliang.getpt_max_ceng(pt_hou);

				this.game_mid_bianliang.Desk_data[i].point_data.x = change.hou_pt_x;
				this.game_mid_bianliang.Desk_data[i].point_data.y = change.hou_pt_y;
				this.game_mid_bianliang.Desk_data[i].qz_div = (max_i + 1);
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_JIACHONGYAZHI);
				break;
			}

		}

		// The turn passes as after a placement.
		if (this.n_game_play_dangqianzouqi == 0)
			this.n_game_play_dangqianzouqi = 1;
		else {
			this.n_game_play_dangqianzouqi = 0;
		}
		int nServerChair;

		if (this.n_game_play_dangqianzouqi == this.gameplayeryanse)
			nServerChair = this.gMain.SeatClientToServer(0);
		else {
			nServerChair = this.gMain.SeatClientToServer(1);
		}

		// drawgame_anniu below resets this to 0 under the same conditions as after a placement.
		this.m_nTimeOutCnt = -1;
		DetchTimer();
		UpdateTimer(nServerChair, WAIT_PLAY_TIME);

		// Same immediate automatic move as after a placement.
		if ((this.n_game_play_dangqianzouqi == this.gameplayeryanse)
				&& (this.m_player[this.MYPLAYER].game_tuoguan == 1)
				&& (this.ispangguan == false)) {
			setTimerOut(0);
		}

		drawgame_shengyuqizi();
		drawgame_anniu();
		drawgame_zhuomian_qizi();
		no_draw_help();
		if (this.m_Gamehongsekuang_tishi != null) {
			this.m_Gamehongsekuang_tishi.DetchSelf();
			this.m_Gamehongsekuang_tishi = null;
		}
		Bitmap bmp = this.gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + this.curr_RatioIdx);
		this.m_Gamehongsekuang_tishi = new UtBsaeImg(bmp);

		// Source mark, kept for RedrawDesk when nGame_qizi_chanage_or_data is 2.
		this.m_qiziMarkPt2.x = pt_qian.x;
		this.m_qiziMarkPt2.y = pt_qian.y;
		Point _pt = Convert_RedPosition_PC2Phone(pt_qian.x - point_x, pt_qian.y
				- point_y);
		this.m_Gamehongsekuang_tishi.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(),
				_pt.x, _pt.y, bmp.getWidth(), bmp.getHeight(), 0, 0,
				bmp.getWidth(), bmp.getHeight());
		this.m_Gamehongsekuang_tishi.AttachImage(this.gMain.uiViewManager);
		// First mark flash, 100 ms frames.
		StartFlashTishi(_pt);

		if (this.m_Gamehongsekuang_tishi1 != null) {
			this.m_Gamehongsekuang_tishi1.DetchSelf();
			this.m_Gamehongsekuang_tishi1 = null;
		}
		bmp = this.gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + this.curr_RatioIdx);

		this.m_Gamehongsekuang_tishi1 = new UtBsaeImg(bmp);
		// Destination mark, kept in PC layout the same way.
		this.m_qiziMarkPt3.x = pt_hou.x;
		this.m_qiziMarkPt3.y = pt_hou.y;
		_pt = Convert_RedPosition_PC2Phone(pt_hou.x - point_x, pt_hou.y - point_y);
		this.m_Gamehongsekuang_tishi1.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(),
				_pt.x, _pt.y, bmp.getWidth(), bmp.getHeight(), 0, 0,
				bmp.getWidth(), bmp.getHeight());
		this.m_Gamehongsekuang_tishi1.AttachImage(this.gMain.uiViewManager);
		// Second mark flash, with slower 180 ms frames.
		StartFlashTishi1(_pt);

		if ((!this.game_mid_bianliang.check_isxiaqi(this.gameplayeryanse))
				&& (!this.game_mid_bianliang
						.check_zhuomianismove(this.gameplayeryanse))
				&& (this.n_game_player_bushu > 3)
				|| !this.ispangguan && this.game_mid_bianliang.check_player_over(this.gameplayeryanse) >= 0) {
			KunChongQiGameover over = new KunChongQiGameover();
			if (this.gameplayeryanse == 0)
				over.game_shengli = 1;
			else {
				over.game_shengli = 0;
			}
			this.gMain.SendPackage(over);
			if (this.gMain.chatDisplay != null) {
				this.gMain.chatDisplay.showMsgOut(1, "", "",
						"[系统提示]: 玩家<" + this.gMain.player[0].m_name
								+ ">进来旁观了。");
			}
		}
		// The flag is cleared before RedrawDesk so the redraw is not skipped.
		this.bReDrawing = false;
		RedrawDesk();
		this.shubiao_test = 0;
		// The draw button comes back once the move is applied.
		if (this.gMain != null && this.gMain.player[0] != null) {
			selfView me = (selfView) this.gMain.player[0];
			if (me.m_BTN_HEQI != null) {
				me.m_BTN_HEQI.EnableButton(true);
			}
		}
	}

	// 创建两组提示闪烁动画
	public void init_flash() {
		// Rebuilds the neighbour effects. Rows 0 and 1 each get twelve CSpecific effects: row 0
		// from the twelve indicator1 frames with their size and offsets, row 1 from indicator2. It
		// starts by hiding the result dialog.
		hide_dlg();
		int i, j, w, h, count;
		int[][] src_xy;
		// Only rows 0 and 1 are filled, one per zoom level of those frame sets.
		for (i = 0; i < 2; ++i) {
			for (j = 0; j < 12; ++j) {
				Bitmap[] bmpArray = null;

				switch (i) {
				case 0: {
					{
						// Twelve frames from res_FlashIndicator1_0 to _11.
						constRes.gameResID resid1 = constRes.gameResID.res_FlashIndicator1_0;
						constRes.gameResID resid2 = constRes.gameResID.res_FlashIndicator1_11;
						count = 12;
						bmpArray = gMain.getBitmaps(count, resid1, resid2);
					}
					{
						// Frame offsets and size belong to the same frame set.
						src_xy = rectXGame.ptFlashIndicator1_Offset;
						w = rectXGame.szFlashIndicator1.x;
						h = rectXGame.szFlashIndicator1.y;
					}
				}
					break;
				case 1: {
					{
						constRes.gameResID resid1 = constRes.gameResID.res_FlashIndicator2_0;
						constRes.gameResID resid2 = constRes.gameResID.res_FlashIndicator2_11;
						count = 12;
						bmpArray = gMain.getBitmaps(count, resid1, resid2);
					}
					{
						src_xy = rectXGame.ptFlashIndicator2_Offset;
						w = rectXGame.szFlashIndicator2.x;
						h = rectXGame.szFlashIndicator2.y;
					}
				}
					break;

				default:
					continue;
				}
				// 如果不为null则解除
				if (FengHouIsOver[i][j] != null) {
					// An old effect is detached before its slot is replaced.
					if (FengHouIsOver[i][j].IsAttached())
						FengHouIsOver[i][j].DetchSelf();
					FengHouIsOver[i][j] = null;
				}
				// Each effect is built on the view manager with its frames, offsets and size.
				FengHouIsOver[i][j] = new CSpecific(gMain.uiViewManager,
						bmpArray, src_xy, w, h);
				FengHouIsOver[i][j].Initialize(0, 0, count,
						constRes.LayerEnmu.BG_TMP3_LAYER.ordinal(),
						30L);
				FengHouIsOver[i][j].SetActionTime(100L);
				FengHouIsOver[i][j].SetAction(true);
				if (i == 0)
					FengHouIsOverPt[j] = new Point(0, 0);
			}
		}

	}

	public void drawgame_shengyuqizi() {
		if ((gMain == null) || (gMain.player[0] == null))
			return;
		selfView ptrPlayer = (selfView) (gMain.player[0]);

		// 如果不为null则解除
		if (m_selBtnMark != null) {
			m_selBtnMark.DetchSelf();
			m_selBtnMark = null;
		}
		// 按剩余棋子数显示或隐藏棋子按钮
		if (gameplayeryanse == 0) {

			if (m_player[MYPLAYER].game_fenghou > 0) {
				if (ptrPlayer.m_Gamefenghou_btn != null) {
					ptrPlayer.Show_m_Gamefenghou_btn(0);
				}
			} else {
				if (ptrPlayer.m_Gamefenghou_btn != null) {
					ptrPlayer.m_Gamefenghou_btn.ShowButton(false);
				}
			}
			if (m_player[MYPLAYER].game_jiachong > 0) {
				if (ptrPlayer.m_Gamejiachong_btn != null) {
					ptrPlayer.Show_m_Gamejiachong_btn(0);
				}
			} else {
				if (ptrPlayer.m_Gamejiachong_btn != null) {
					ptrPlayer.m_Gamejiachong_btn.ShowButton(false);
				}
			}
			if (m_player[MYPLAYER].game_zhizhu > 0) {
				if (ptrPlayer.m_Gamezhizhu_btn != null) {
					ptrPlayer.Show_m_Gamezhizhu_btn(0);
				}
			} else {
				if (ptrPlayer.m_Gamezhizhu_btn != null) {
					ptrPlayer.m_Gamezhizhu_btn.ShowButton(false);
				}
			}
			if (m_player[MYPLAYER].game_zhameng > 0) {
				if (ptrPlayer.m_Gamezhameng_btn != null) {
					ptrPlayer.Show_m_Gamezhameng_btn(0);
				}
			} else {
				if (ptrPlayer.m_Gamezhameng_btn != null) {
					ptrPlayer.m_Gamezhameng_btn.ShowButton(false);
				}
			}
			if (m_player[MYPLAYER].game_gongyi > 0) {
				if (ptrPlayer.m_Gamegongyi_btn != null) {
					ptrPlayer.Show_m_Gamegongyi_btn(0);
				}
			} else {
				if (ptrPlayer.m_Gamegongyi_btn != null) {
					ptrPlayer.m_Gamegongyi_btn.ShowButton(false);
				}
			}
		} else if (gameplayeryanse == 1) {
			if (m_player[MYPLAYER].game_fenghou > 0) {
				if (ptrPlayer.m_Gamefenghou_btn != null) {
					ptrPlayer.Show_m_Gamefenghou_btn(1);
				}
			} else {
				if (ptrPlayer.m_Gamefenghou_btn != null) {
					ptrPlayer.m_Gamefenghou_btn.ShowButton(false);
				}
			}
			if (m_player[MYPLAYER].game_jiachong > 0) {
				if (ptrPlayer.m_Gamejiachong_btn != null) {
					ptrPlayer.Show_m_Gamejiachong_btn(1);
				}
			} else {
				if (ptrPlayer.m_Gamejiachong_btn != null) {
					ptrPlayer.m_Gamejiachong_btn.ShowButton(false);
				}
			}
			if (m_player[MYPLAYER].game_zhizhu > 0) {
				if (ptrPlayer.m_Gamezhizhu_btn != null) {
					ptrPlayer.Show_m_Gamezhizhu_btn(1);
				}
			} else {
				if (ptrPlayer.m_Gamezhizhu_btn != null) {
					ptrPlayer.m_Gamezhizhu_btn.ShowButton(false);
				}
			}
			if (m_player[MYPLAYER].game_zhameng > 0) {
				if (ptrPlayer.m_Gamezhameng_btn != null) {
					ptrPlayer.Show_m_Gamezhameng_btn(1);
				}
			} else {
				if (ptrPlayer.m_Gamezhameng_btn != null) {
					ptrPlayer.m_Gamezhameng_btn.ShowButton(false);
				}
			}
			if (m_player[MYPLAYER].game_gongyi > 0) {
				if (ptrPlayer.m_Gamegongyi_btn != null) {
					ptrPlayer.Show_m_Gamegongyi_btn(1);
				}
			} else {
				if (ptrPlayer.m_Gamegongyi_btn != null) {
					ptrPlayer.m_Gamegongyi_btn.ShowButton(false);
				}
			}
		}
		int i;
		if (gameplayeryanse == 1) {
			for (i = 0; i < 5; ++i) {
				if (m_GamesmallQizi[i] != null) {
					m_GamesmallQizi[i].DetchSelf();
					m_GamesmallQizi[i] = null;
				}
				Bitmap imgUI = gMain
						.getBitmap(constRes.gameResID.res_KUNCHONGGAMESMALLQIZI);
				m_GamesmallQizi[i] = new UtBsaeImg(imgUI);
				m_GamesmallQizi[i].SetImage(constRes.LayerEnmu.BG_LAYER
						.ordinal(),
						rectXGame.KUNCHONGGAMESMALLQIZI_Pt[i].x,
						rectXGame.KUNCHONGGAMESMALLQIZI_Pt[i].y,
						imgUI.getWidth() / 10, imgUI.getHeight(), (imgUI
								.getWidth() / 10) * i, 0,
						imgUI.getWidth() / 10, imgUI.getHeight());
				m_GamesmallQizi[i].AttachImage(gMain.uiViewManager);
			}
		} else if (gameplayeryanse == 0) {
			for (i = 0; i < 5; ++i) {
				if (m_GamesmallQizi[i] != null) {
					m_GamesmallQizi[i].DetchSelf();
					m_GamesmallQizi[i] = null;
				}
				Bitmap imgUI = gMain
						.getBitmap(constRes.gameResID.res_KUNCHONGGAMESMALLQIZI);
				m_GamesmallQizi[i] = new UtBsaeImg(imgUI);
				m_GamesmallQizi[i].SetImage(constRes.LayerEnmu.BG_LAYER
						.ordinal(),
						rectXGame.KUNCHONGGAMESMALLQIZI_Pt[i].x,
						rectXGame.KUNCHONGGAMESMALLQIZI_Pt[i].y,
						imgUI.getWidth() / 10, imgUI.getHeight(), (imgUI
								.getWidth() / 10) * (i + 5), 0,
						imgUI.getWidth() / 10, imgUI.getHeight());
				m_GamesmallQizi[i].AttachImage(gMain.uiViewManager);
			}
		}
		// 游戏未开始
		if (m_player[MYPLAYER].game_begin == 0) {
			{
				if (ptrPlayer.m_Gamefenghou_btn != null) {
					ptrPlayer.m_Gamefenghou_btn.EnableButton(false);
				}
				if (ptrPlayer.m_Gamejiachong_btn != null) {
					ptrPlayer.m_Gamejiachong_btn.EnableButton(false);
				}
				if (ptrPlayer.m_Gamezhizhu_btn != null) {
					ptrPlayer.m_Gamezhizhu_btn.EnableButton(false);
				}
				if (ptrPlayer.m_Gamezhameng_btn != null) {
					ptrPlayer.m_Gamezhameng_btn.EnableButton(false);
				}
				if (ptrPlayer.m_Gamegongyi_btn != null) {
					ptrPlayer.m_Gamegongyi_btn.EnableButton(false);
				}
				// 如果不为null则解除
				if (m_selBtnMark != null) {
					m_selBtnMark.DetchSelf();
					m_selBtnMark = null;
				}
			}
		}

		else {
			if (islockanniu) {
				{
					{// 锁定按钮
						if (ptrPlayer.m_Gamefenghou_btn != null) {
							ptrPlayer.m_Gamefenghou_btn.EnableButton(false);
						}
						if (ptrPlayer.m_Gamejiachong_btn != null) {
							ptrPlayer.m_Gamejiachong_btn.EnableButton(false);
						}
						if (ptrPlayer.m_Gamezhizhu_btn != null) {
							ptrPlayer.m_Gamezhizhu_btn.EnableButton(false);
						}
						if (ptrPlayer.m_Gamezhameng_btn != null) {
							ptrPlayer.m_Gamezhameng_btn.EnableButton(false);
						}
						if (ptrPlayer.m_Gamegongyi_btn != null) {
							ptrPlayer.m_Gamegongyi_btn.EnableButton(false);
						}
						// 如果不为null则解除
						if (m_selBtnMark != null) {
							m_selBtnMark.DetchSelf();
							m_selBtnMark = null;
						}
					}
				}

			} else {
				if (n_game_play_dangqianzouqi == gameplayeryanse) {
					if (n_game_player_bushu < 2) {
						if (ptrPlayer.m_Gamefenghou_btn != null) {
							ptrPlayer.m_Gamefenghou_btn.EnableButton(false);
						}
						if (ptrPlayer.m_Gamejiachong_btn != null) {
							ptrPlayer.m_Gamejiachong_btn.EnableButton(true);
						}
						if (ptrPlayer.m_Gamezhizhu_btn != null) {
							ptrPlayer.m_Gamezhizhu_btn.EnableButton(true);
						}
						if (ptrPlayer.m_Gamezhameng_btn != null) {
							ptrPlayer.m_Gamezhameng_btn.EnableButton(true);
						}
						if (ptrPlayer.m_Gamegongyi_btn != null) {
							ptrPlayer.m_Gamegongyi_btn.EnableButton(true);
						}
						// 如果不为null则解除
						if (m_selBtnMark != null) {
							m_selBtnMark.DetchSelf();
							m_selBtnMark = null;
						}
					} else {
						if (zoufenghou) {
							if (ptrPlayer.m_Gamefenghou_btn != null) {
								ptrPlayer.m_Gamefenghou_btn.EnableButton(true);
							}
							if (ptrPlayer.m_Gamejiachong_btn != null) {
								ptrPlayer.m_Gamejiachong_btn.EnableButton(false);
							}
							if (ptrPlayer.m_Gamezhizhu_btn != null) {
								ptrPlayer.m_Gamezhizhu_btn.EnableButton(false);
							}
							if (ptrPlayer.m_Gamezhameng_btn != null) {
								ptrPlayer.m_Gamezhameng_btn.EnableButton(false);
							}
							if (ptrPlayer.m_Gamegongyi_btn != null) {
								ptrPlayer.m_Gamegongyi_btn.EnableButton(false);
							}
							// 如果不为null则解除
							if (m_selBtnMark != null) {
								m_selBtnMark.DetchSelf();
								m_selBtnMark = null;
							}
						} else {
							if (ptrPlayer.m_Gamefenghou_btn != null) {
								ptrPlayer.m_Gamefenghou_btn.EnableButton(true);
							}
							if (ptrPlayer.m_Gamejiachong_btn != null) {
								ptrPlayer.m_Gamejiachong_btn.EnableButton(true);
							}
							if (ptrPlayer.m_Gamezhizhu_btn != null) {
								ptrPlayer.m_Gamezhizhu_btn.EnableButton(true);
							}
							if (ptrPlayer.m_Gamezhameng_btn != null) {
								ptrPlayer.m_Gamezhameng_btn.EnableButton(true);
							}
							if (ptrPlayer.m_Gamegongyi_btn != null) {
								ptrPlayer.m_Gamegongyi_btn.EnableButton(true);
							}
							// 如果不为null则解除
							if (m_selBtnMark != null) {
								m_selBtnMark.DetchSelf();
								m_selBtnMark = null;
							}
						}
					}
				} else {
					if (ptrPlayer.m_Gamefenghou_btn != null) {
						ptrPlayer.m_Gamefenghou_btn.EnableButton(false);
					}
					if (ptrPlayer.m_Gamejiachong_btn != null) {
						ptrPlayer.m_Gamejiachong_btn.EnableButton(false);
					}
					if (ptrPlayer.m_Gamezhizhu_btn != null) {
						ptrPlayer.m_Gamezhizhu_btn.EnableButton(false);
					}
					if (ptrPlayer.m_Gamezhameng_btn != null) {
						ptrPlayer.m_Gamezhameng_btn.EnableButton(false);
					}
					if (ptrPlayer.m_Gamegongyi_btn != null) {
						ptrPlayer.m_Gamegongyi_btn.EnableButton(false);
					}
					// 如果不为null则解除
					if (m_selBtnMark != null) {
						m_selBtnMark.DetchSelf();
						m_selBtnMark = null;
					}
				}

			}
		}
		if (ispangguan) {
			{
				{
					if (ptrPlayer.m_Gamefenghou_btn != null) {
						ptrPlayer.m_Gamefenghou_btn.EnableButton(false);
					}
					if (ptrPlayer.m_Gamejiachong_btn != null) {
						ptrPlayer.m_Gamejiachong_btn.EnableButton(false);
					}
					if (ptrPlayer.m_Gamezhizhu_btn != null) {
						ptrPlayer.m_Gamezhizhu_btn.EnableButton(false);
					}
					if (ptrPlayer.m_Gamezhameng_btn != null) {
						ptrPlayer.m_Gamezhameng_btn.EnableButton(false);
					}
					if (ptrPlayer.m_Gamegongyi_btn != null) {
						ptrPlayer.m_Gamegongyi_btn.EnableButton(false);
					}
					// 如果不为null则解除
					if (m_selBtnMark != null) {
						m_selBtnMark.DetchSelf();
						m_selBtnMark = null;
					}
				}
			}

		}
		int myQiziNum[] = new int[5];
		myQiziNum[0] = m_player[MYPLAYER].game_fenghou;
		myQiziNum[1] = m_player[MYPLAYER].game_jiachong;
		myQiziNum[2] = m_player[MYPLAYER].game_zhizhu;
		myQiziNum[3] = m_player[MYPLAYER].game_zhameng;
		myQiziNum[4] = m_player[MYPLAYER].game_gongyi;

		for (i = 0; i < 5; i++) {
			if (m_text_shuzi_qizi[i] != null) {
				m_text_shuzi_qizi[i].DetchSelf();
				m_text_shuzi_qizi[i] = null;
			}
			if (myQiziNum[i] >= 1 && myQiziNum[i] <= 3) {
				Bitmap numBmp = gMain
						.getBitmap(constRes.gameResID.res_QIZI_NUM);
				m_text_shuzi_qizi[i] = new MultiNumView(numBmp,
						rectXGame.QIZI_NUM_Src_Pt, rectXGame.QIZI_NUM_y,
						rectXGame.QIZI_NUM_H);
				m_text_shuzi_qizi[i].SetNum(myQiziNum[i],
						constRes.LayerEnmu.BG_LAYER.ordinal(), 0, 0, 1,
						rectXGame.QIZI_NUM_Pt[0][i].x,
						rectXGame.QIZI_NUM_Pt[0][i].y);
				m_text_shuzi_qizi[i].AttachImage(gMain.uiViewManager);
			}

		}
		int duijiaQiziNum[] = new int[5];
		duijiaQiziNum[0] = m_player[MYPLAYER].duijia_game_fenghou;
		duijiaQiziNum[1] = m_player[MYPLAYER].duijia_game_jiachong;
		duijiaQiziNum[2] = m_player[MYPLAYER].duijia_game_zhizhu;
		duijiaQiziNum[3] = m_player[MYPLAYER].duijia_game_zhameng;
		duijiaQiziNum[4] = m_player[MYPLAYER].duijia_game_gongyi;
		for (i = 0; i < 5; i++) {
			if (m_duijia_text_shuzi_qizi[i] != null) {
				m_duijia_text_shuzi_qizi[i].DetchSelf();
				m_duijia_text_shuzi_qizi[i] = null;
			}
			if (duijiaQiziNum[i] >= 1 && duijiaQiziNum[i] <= 3) {
				Bitmap numBmp = gMain
						.getBitmap(constRes.gameResID.res_QIZI_NUM);
				m_duijia_text_shuzi_qizi[i] = new MultiNumView(numBmp,
						rectXGame.QIZI_NUM_Src_Pt, rectXGame.QIZI_NUM_y,
						rectXGame.QIZI_NUM_H);
				m_duijia_text_shuzi_qizi[i].SetNum(duijiaQiziNum[i],
						constRes.LayerEnmu.BG_LAYER.ordinal(), 0, 0, 1,
						rectXGame.QIZI_NUM_Pt[1][i].x,
						rectXGame.QIZI_NUM_Pt[1][i].y);
				m_duijia_text_shuzi_qizi[i].AttachImage(gMain.uiViewManager);
			} else {
				if (m_GamesmallQizi[i] != null) {
					m_GamesmallQizi[i].DetchSelf();
					m_GamesmallQizi[i] = null;
				}
			}
		}

	}

	public void drawgame_anniu() {
		if ((gMain == null) || (gMain.player[0] == null))
			return;
		selfView ptPlayer = (selfView) (gMain.player[0]);
		boolean buttonbeenable = false;
		if (ptPlayer.m_BTN_HEQI != null) {
			ptPlayer.m_BTN_HEQI.ShowButton(true);
			ptPlayer.m_BTN_HEQI.EnableButton(buttonbeenable);
			Show_Magnify_Reduce_Btn();
		}
		if (m_player[MYPLAYER].game_begin == 1) {
			// 托管
			if (m_player[MYPLAYER].game_tuoguan == 1) {
				if ((gMain != null) && (gMain.menuDisplay != null)) {
					SetTuoGuan(true);
					buttonbeenable = true;
					gMain.menuDisplay.EnableTrust(buttonbeenable);
				}
			} else {
				if ((gMain != null) && (gMain.menuDisplay != null)) {
					buttonbeenable = true;
					SetTuoGuan(false);
					gMain.menuDisplay.EnableTrust(buttonbeenable);
				}
			}

		} else {
			if (ptPlayer.m_BTN_HEQI != null) {
				buttonbeenable = false;
				ptPlayer.m_BTN_HEQI.EnableButton(buttonbeenable);
			}
			if ((gMain != null) && (gMain.menuDisplay != null)) {
				if (!m_bTuoGuan) {
					buttonbeenable = false;
					gMain.menuDisplay.EnableTrust(buttonbeenable);
				}
			}

		}
		if (ispangguan) {
			buttonbeenable = false;

			if ((gMain != null) && (gMain.menuDisplay != null)) {
				buttonbeenable = false;

				gMain.menuDisplay.EnableTrust(buttonbeenable);
			}
			if (ptPlayer.m_BTN_HEQI != null) {
				buttonbeenable = false;
				ptPlayer.m_BTN_HEQI.EnableButton(buttonbeenable);
			}
		}

		if (game_player_come == 0) {
			buttonbeenable = false;
			if ((gMain != null) && (gMain.menuDisplay != null)) {
				gMain.menuDisplay.EnableTrust(buttonbeenable);
			}
			// 和棋按钮
			if (ptPlayer.m_BTN_HEQI != null) {
				buttonbeenable = false;
				ptPlayer.m_BTN_HEQI.ShowButton(buttonbeenable);
			}
			// 放大
			if (ptPlayer.m_BtnEnlarge != null) {
				buttonbeenable = false;
				ptPlayer.m_BtnEnlarge.ShowButton(buttonbeenable);
			}
			// 缩小按钮
			if (ptPlayer.m_BtnReduce != null) {
				buttonbeenable = false;
				ptPlayer.m_BtnReduce.ShowButton(buttonbeenable);
			}

		}

	}

	// 按 qz_div 从 0 到 5 依次绘制桌面上的棋子
	public void drawgame_zhuomian_qizi() {
		int i;

		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 0) {
				draw_qizi(i, 0);
			}
		}

		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 1) {
				draw_qizi(i, 1);
			}
		}

		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 2) {
				draw_qizi(i, 2);
			}
		}

		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 3) {
				draw_qizi(i, 3);
			}
		}

		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 4) {
				draw_qizi(i, 4);
			}
		}

		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 5) {
				draw_qizi(i, 5);
			}
		}
	}

    //画桌面棋子缓冲
    public void drawgame_zhuomian_qizi_huanchong(){
        for(int i=0; i<XGameData.GAME_DESK_MAX_QIZI; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==0){
                    draw_qizi_tuodong(i,0);
                }
            }
        }
        for(int i=0; i<XGameData.GAME_DESK_MAX_QIZI; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==1){
                    draw_qizi_tuodong(i,1);
                }
            }
        }
        for(int i=0; i<XGameData.GAME_DESK_MAX_QIZI; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==2){
                    draw_qizi_tuodong(i,2);
                }
            }
        }
        for(int i=0; i<XGameData.GAME_DESK_MAX_QIZI; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==3){
                    draw_qizi_tuodong(i,3);
                }
            }
        }
        for(int i=0; i<XGameData.GAME_DESK_MAX_QIZI; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==4){
                    draw_qizi_tuodong(i,4);
                }
            }
        }
        for(int i=0; i<XGameData.GAME_DESK_MAX_QIZI; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==5){
                    draw_qizi_tuodong(i,5);
                }
            }
        }
    }

    //画托管图片
    public void draw_tg_images() {
        if (m_player[MYPLAYER].game_tuoguan == 1) {
            if (m_Game_tuoguan[0] != null) {
                m_Game_tuoguan[0].DetchSelf();
                m_Game_tuoguan[0] = null;
            }
            Bitmap bmp = gMain.getBitmap(gameResID.res_GAME_TUOGUAN_IMAGE);
            m_Game_tuoguan[0] = new UtBsaeImg(bmp);
            m_Game_tuoguan[0].SetImage(LayerEnmu.BG_LAYER.ordinal(),
                    rectXGame.tgIconPt[0].x,
                    rectXGame.tgIconPt[0].y,
                    bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
            m_Game_tuoguan[0].AttachImage(gMain.uiViewManager);
        } else {
            if (m_Game_tuoguan[0] != null) {
                m_Game_tuoguan[0].DetchSelf();
                m_Game_tuoguan[0] = null;
            }
        }

        if (m_player[MYPLAYER].duijia_game_tuoguan == 1) {
            if (m_Game_tuoguan[1] != null) {
                m_Game_tuoguan[1].DetchSelf();
                m_Game_tuoguan[1] = null;
            }
            Bitmap bmp = gMain.getBitmap(gameResID.res_GAME_TUOGUAN_IMAGE);
            m_Game_tuoguan[1] = new UtBsaeImg(bmp);
            m_Game_tuoguan[1].SetImage(LayerEnmu.BG_LAYER.ordinal(),
                    rectXGame.tgIconPt[1].x,
                    rectXGame.tgIconPt[1].y,
                    bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
            m_Game_tuoguan[1].AttachImage(gMain.uiViewManager);
        } else {
            if (m_Game_tuoguan[1] != null) {
                m_Game_tuoguan[1].DetchSelf();
                m_Game_tuoguan[1] = null;
            }
        }
    }

    //清楚棋子图片
    public void clean_zhuomianqizi(){
        for(int i=0; i<100; i++){
            if(game_desk_tupian[i]!=null){
                game_desk_tupian[i].DetchSelf();
                game_desk_tupian[i] = null;
            }
        }
    }

    //清楚帮助
    public void clean_help() {
        for(int i=0; i<100; i++){
            if(m_Gamehelp[i]!=null){
                m_Gamehelp[i].DetchSelf();
                m_Gamehelp[i] = null;
            }
        }
    }

    //清楚棋子图片
    public void clean_zhuomianhuanchong(){
        for(int i=0; i<100; i++){
            if(game_desk_tupian_tuodong_huanc[i]!=null){
                game_desk_tupian_tuodong_huanc[i].DetchSelf();
                game_desk_tupian_tuodong_huanc[i] = null;
            }
        }
    }

    //画帮助选择的选项
    public void drawgame_help_player(int type, int from){
        switch(from){
            case 0:		//点击了帮助
                if(check_desk_data(gameplayeryanse)==0){     //无子选点位
                    if(check_desk_data()==1){      //桌面只有一个棋子
                        game_mid_bianliang.m_help.init_data();	 //清空数据
                        Point temp = new Point();
                        temp.x = rectXGame.vDesk_Center_Pt.x;
                        temp.y = rectXGame.vDesk_Center_Pt.y;
                        Point pt[] = new Point[6];
                        for(int i=0; i<6; i++){
                            pt[i] = new Point();
                        }
                        game_mid_bianliang.GetPointzhouwei(temp, pt[0], pt[1], pt[2], pt[3], pt[4], pt[5]);

                        for(int i=0; i<6; i++){
                            game_mid_bianliang.m_help.help_data[i].x = pt[i].x;
                            game_mid_bianliang.m_help.help_data[i].y = pt[i].y;
                        }
                    }else{       //其他情况清除指示数据
                        game_mid_bianliang.m_help.init_data();
                        game_mid_bianliang.m_help.help_data[0].x = rectXGame.vDesk_Center_Pt.x;
                        game_mid_bianliang.m_help.help_data[0].y = rectXGame.vDesk_Center_Pt.y;
                    }
                }

                if(check_desk_data(gameplayeryanse)!=0){     //有子点位
                    game_mid_bianliang.m_help.init_data();
                    game_mid_bianliang.on_click_qizibtn(gameplayeryanse);
                }

                break;
            default:
                break;
        }
    }

    //画区分黑白
    public void draw_qufenheibai(){
        if(gameplayeryanse==0){     //自己是黑方
            if(m_MY_qufenheibai!=null){
                m_MY_qufenheibai.DetchSelf();
                m_MY_qufenheibai = null;
            }
            Bitmap bmp = gMain.getBitmap(gameResID.res_GAME_QUFENHEIBAI);
            m_MY_qufenheibai = new UtBsaeImg(bmp);
             m_MY_qufenheibai.SetImage(LayerEnmu.BG_LAYER.ordinal(),
                     rectXGame.GAME_QUFENHEIBAI_Pt[0].x,
                     rectXGame.GAME_QUFENHEIBAI_Pt[0].y, bmp.getWidth()/2,bmp.getHeight(),
                     0, 0, bmp.getWidth()/2,bmp.getHeight());

            m_MY_qufenheibai.AttachImage(gMain.uiViewManager);

            if(m_duijia_qufenheibai!=null){
                m_duijia_qufenheibai.DetchSelf();
                m_duijia_qufenheibai = null;
            }
            m_duijia_qufenheibai = new UtBsaeImg(bmp);
              m_duijia_qufenheibai.SetImage(LayerEnmu.BG_LAYER.ordinal(),
                      rectXGame.GAME_QUFENHEIBAI_Pt[1].x,
                      rectXGame.GAME_QUFENHEIBAI_Pt[1].y,
                      bmp.getWidth()/2,bmp.getHeight(),
                      bmp.getWidth()/2, 0, bmp.getWidth()/2,bmp.getHeight());
            m_duijia_qufenheibai.AttachImage(gMain.uiViewManager);
        }else{        //自己是白方
            if(m_MY_qufenheibai!=null){
                m_MY_qufenheibai.DetchSelf();
                m_MY_qufenheibai = null;
            }
            Bitmap bmp = gMain.getBitmap(gameResID.res_GAME_QUFENHEIBAI);
            m_MY_qufenheibai = new UtBsaeImg(bmp);
              m_MY_qufenheibai.SetImage(LayerEnmu.BG_LAYER.ordinal()
                      , rectXGame.GAME_QUFENHEIBAI_Pt[0].x,
                      rectXGame.GAME_QUFENHEIBAI_Pt[0].y, bmp.getWidth()/2,bmp.getHeight(), bmp.getWidth()/2,
                      0, bmp.getWidth()/2,bmp.getHeight());
            m_MY_qufenheibai.AttachImage(gMain.uiViewManager);

            if(m_duijia_qufenheibai!=null){
                m_duijia_qufenheibai.DetchSelf();
                m_duijia_qufenheibai = null;
            }
            m_duijia_qufenheibai = new UtBsaeImg(bmp);
              m_duijia_qufenheibai.SetImage(LayerEnmu.BG_LAYER.ordinal(),rectXGame.GAME_QUFENHEIBAI_Pt[1].x,
                      rectXGame.GAME_QUFENHEIBAI_Pt[1].y,
                      bmp.getWidth()/2,bmp.getHeight(),
                      0, 0, bmp.getWidth()/2,bmp.getHeight());
            m_duijia_qufenheibai.AttachImage(gMain.uiViewManager);
        }
    }

    public boolean IsMovable(){
        boolean bMovable = false;
        if(game_mid_bianliang.m_help.islook){
            for(int i = 0; i < 100; i++) {
                if ((game_mid_bianliang.m_help.help_data[i].x > -1) && (game_mid_bianliang.m_help.help_data[i].y > -1)) {
                    bMovable = true;

                    break;
                }
            }
        }

        return bMovable;
    }

    //画提示的位置
    public void draw_help() {
        if(game_mid_bianliang.m_help.islook){
            for(int i=0; i<100; i++){
                if(game_mid_bianliang.m_help.help_data[i].x> -1 && game_mid_bianliang.m_help.help_data[i].y> -1){
                    Bitmap bmp = gMain.getBitmap(gameResID.res_KUNCHONGGAME_HUANGSE_KUANG1.ordinal() + curr_RatioIdx);
                    if(m_Gamehelp[i]!=null) m_Gamehelp[i].DetchSelf();
                    m_Gamehelp[i] = new UtBsaeImg(bmp);

                    Point _pt = Convert_YellowPosition_PC2Phone(game_mid_bianliang.m_help.help_data[i].x-point_x+1, game_mid_bianliang.m_help.help_data[i].y-point_y+2);
                    m_Gamehelp[i].SetImage(LayerEnmu.BG_TMP2_LAYER.ordinal(), _pt.x, _pt.y, bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
                    m_Gamehelp[i].AttachImage(gMain.uiViewManager);
                    CalcArea(_pt);
                }
            }
        }else{
            for(int i=0; i<100; i++){
                if(game_mid_bianliang.m_help.help_data[i].x> -1 && game_mid_bianliang.m_help.help_data[i].y> -1){
                    if(m_Gamehelp[i]!=null){
                        m_Gamehelp[i].DetchSelf();
                        m_Gamehelp[i] = null;
                    }
                }
            }
        }
    }

    //画半影帮助携程暂时指示
    public void draw_help_temp(int x, int y){
        for(int i=0; i<100; i++){
            if((game_mid_bianliang.m_help.help_data_temp[i].x>-1)&&(game_mid_bianliang.m_help.help_data_temp[i].y>-1)){
                if(m_Gamehelp_temp[i]!=null){
                    m_Gamehelp_temp[i].DetchSelf();
                    m_Gamehelp_temp[i] = null;
                }
                Bitmap bmp = gMain.getBitmap(gameResID.res_KUNCHONGGAME_HUANGSE_KUANG1.ordinal() + curr_RatioIdx);
                m_Gamehelp_temp[i] = new UtBsaeImg(bmp);

                Point _pt = Convert_YellowPosition_PC2Phone(game_mid_bianliang.m_help.help_data_temp[i].x-point_x+2+x, game_mid_bianliang.m_help.help_data_temp[i].y-point_y+2+y);
                m_Gamehelp_temp[i].SetImage(LayerEnmu.BG_TMP2_LAYER.ordinal(), _pt.x, _pt.y, bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
                m_Gamehelp_temp[i].AttachImage(gMain.uiViewManager);
                CalcArea(_pt);
            }
        }
    }

    //清除半影帮助
    public void clean_help_temp(){
        for(int i=0; i<100; i++){
            if(m_Gamehelp_temp[i]!=null){
                m_Gamehelp_temp[i].DetchSelf();
                m_Gamehelp_temp[i] = null;
            }
        }
    }

    //不画帮助
    public void no_draw_help(){
        for(int i=0; i<100; i++){
            if(m_Gamehelp[i]!=null){
                m_Gamehelp[i].DetchSelf();
                m_Gamehelp[i] = null;
            }
        }
    }

    //画选中了的棋子
    public void draw_xuanzhong(Point pt){
    }

    //棋子移动有效果的
    public void draw_is_move_ok(final int ptx, final int pty, final int player_x, int type, int n){
        int pt_x = 0;
        int pt_y = 0;
        Point new_point = new Point();

        //点击了有效点
        pt_x = ptx - point_x + 2;
        pt_y = pty - point_y + 2;

        if(flash_game_desk_tupian_moveable[n]!=null){
            flash_game_desk_tupian_moveable[n].DetchSelf();
            flash_game_desk_tupian_moveable[n] = null;
        }
        if(flash_game_desk_tupian_moveable_pt[n]!=null){
            flash_game_desk_tupian_moveable_pt[n] = null;
        }

        if(m_player[MYPLAYER].game_begin==1&&n_game_play_dangqianzouqi==gameplayeryanse){
              int nCnt = 6;
              int nImageIndex[] = new int[nCnt];
              for(int i = 0; i<nCnt; i++)
                  nImageIndex[i] = i;

              int dt = 100;
              long dwFrameTime[] = new long[nCnt];
              for(int i = 0; i<nCnt; i++)
                  dwFrameTime[i] = dt;

              Bitmap[] bmps = null;
              int[][] ptOffset = null;
              Point flashWH = null;

              if (curr_RatioIdx == 0) {
                  bmps = gMain.getBitmaps(nCnt, gameResID.res_FlashMovable1_0, gameResID.res_FlashMovable1_5);
                  ptOffset = rectXGame.ptFlashMoveable1_Offset;
                  flashWH = rectXGame.szFlashMoveable1;
              } else if (curr_RatioIdx == 1) {
                  bmps = gMain.getBitmaps(nCnt, gameResID.res_FlashMovable2_0, gameResID.res_FlashMovable2_5);
                  ptOffset = rectXGame.ptFlashMoveable2_Offset;
                  flashWH = rectXGame.szFlashMoveable2;
              }

              Point _pt = Convert_QiziPosition_PC2Phone(pt_x, pt_y);
              int nx = _pt.x + rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].x - flashWH.x / 2;
              int ny = _pt.y + rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].y - flashWH.y;

              flash_game_desk_tupian_moveable_pt[n] = new Point(nx, ny);

              flash_game_desk_tupian_moveable[n] = new _UtActionMorePic(bmps, nCnt, flashWH.x, flashWH.y);
              flash_game_desk_tupian_moveable[n].InitData(LayerEnmu.BG_TMP4_LAYER.ordinal(), nx, ny, nImageIndex, ptOffset, dwFrameTime);
              flash_game_desk_tupian_moveable[n].addStopListen(this, 0);
              flash_game_desk_tupian_moveable[n].setRep(true);
              flash_game_desk_tupian_moveable[n].AttachImage(gMain.uiViewManager);

              // 同一位置已有动画时，移除新建的动画
              Point pt1, pt2;
              pt2 = flash_game_desk_tupian_moveable_pt[n];
              for (int i = 0; i < 100; i++) {
                  if (i == n)
                      continue;
                  if (flash_game_desk_tupian_moveable_pt[i] == null)
                      continue;
                  pt1 = flash_game_desk_tupian_moveable_pt[i];
                  if (pt1.x == pt2.x && pt1.y == pt2.y) {
                      if (flash_game_desk_tupian_moveable[n] != null) {
                          flash_game_desk_tupian_moveable[n].DetchSelf();
                          flash_game_desk_tupian_moveable[n] = null;
                      }
                      if (flash_game_desk_tupian_moveable_pt[n] != null) {
                          flash_game_desk_tupian_moveable_pt[n] = null;
                      }
                      break;
                  }
              }
        }
    }

    //再播放一遍-棋子移动有效果的
    public void draw_is_move_ok2(final int ptx, final int pty,int n){
        int pt_x = ptx;
        int pt_y = pty;

        if(flash_game_desk_tupian_moveable[n]!=null){
            flash_game_desk_tupian_moveable[n].DetchSelf();
            flash_game_desk_tupian_moveable[n] = null;
        }
        if(flash_game_desk_tupian_moveable_pt[n]!=null){
            flash_game_desk_tupian_moveable_pt[n] = null;
        }

        int nCnt = 6;
        int nImageIndex[] = new int[nCnt];
        for(int i = 0; i<nCnt; i++)
            nImageIndex[i] = i;

        int dt = 100;
        long dwFrameTime[] = new long[nCnt];
        for(int i = 0; i<nCnt; i++)
            dwFrameTime[i] = dt;

        Bitmap[] bmps = null;
        int[][] ptOffset = null;
        Point flashWH = null;

        if (curr_RatioIdx == 0) {
            bmps = gMain.getBitmaps(nCnt, gameResID.res_FlashMovable1_0, gameResID.res_FlashMovable1_5);
            ptOffset = rectXGame.ptFlashMoveable1_Offset;
            flashWH = rectXGame.szFlashMoveable1;
        } else if (curr_RatioIdx == 1) {
            bmps = gMain.getBitmaps(nCnt, gameResID.res_FlashMovable2_0, gameResID.res_FlashMovable2_5);
            ptOffset = rectXGame.ptFlashMoveable2_Offset;
            flashWH = rectXGame.szFlashMoveable2;
        }

        int nx = pt_x - flashWH.x / 2;
        int ny = pt_y - flashWH.y;

        flash_game_desk_tupian_moveable[n] = new _UtActionMorePic(bmps, nCnt, flashWH.x, flashWH.y);
        flash_game_desk_tupian_moveable[n].InitData(LayerEnmu.BG_TMP3_LAYER.ordinal()-1, nx, ny, nImageIndex, ptOffset, dwFrameTime);
        flash_game_desk_tupian_moveable[n].addStopListen(this, 0);
        flash_game_desk_tupian_moveable[n].setRep(true);
        flash_game_desk_tupian_moveable[n].AttachImage(gMain.uiViewManager);
    }

	public void draw_n_ceng_qizi(Point firstPos, Point secondPos) {
		Point ptInfo = new Point();
		int ptx;
		int pty;
		int type;
		int change = 0;
		//0.先隐藏掉所有的helptext 再画到对应的图片
		//1.判断是否应该画图片。2.已经画的是否需要隐藏。3.需要画是否要隐藏 原来已经画了.
		//判断是否应该画图片
		int tuodong_test = 0;
		for (int i = 0; i < 5; i++) {		
			if (m_n_ceng_qizi_image[i] != null){
				m_n_ceng_qizi_image[i].DetchSelf();
				m_n_ceng_qizi_image[i] = null;
			}
		}
		if (game_mid_bianliang.getpt_max_ceng(firstPos) == 0){
			
		}else{		
			if (game_mid_bianliang.getpt_max_ceng(firstPos) > 0) {				
				for (int i = 0; i < 5; i++) {
					for (int j = 0; j < XGameData.GAME_DESK_MAX_QIZI; j++) {
						if (Math.abs(game_mid_bianliang.Desk_data[j].point_data.x
								- firstPos.x) < 3
								&& Math.abs(game_mid_bianliang.Desk_data[j].point_data.y
										- firstPos.y) < 3
								&& game_mid_bianliang.Desk_data[j].qz_div == i) {
							tuodong_test = 1;
							change = 2;
							ptx = game_mid_bianliang.Desk_data[j].point_data.x
									+ 1 + 2 + 2 - 1;
							// 每层向下偏移, 非默认分辨率按棋子高度比例缩放
							if (curr_RatioIdx == 0) {
								pty = game_mid_bianliang.Desk_data[j].point_data.y
										+ i * 15;
							} else {
								pty = game_mid_bianliang.Desk_data[j].point_data.y
										+ i * 15 * rectXGame.DESK_QIZI_WH[0].y / rectXGame.DESK_QIZI_WH[1].y;
							}
							pty = pty + 1 + 10 + 5;
							type = game_mid_bianliang.Desk_data[j].type;
							if (type > 0 && type < 6) {
								if (game_mid_bianliang.Desk_data[j].qz_player == 0) {
									ptInfo.x = rectXGame.DESK_QIZI_offset1[0].x;
									ptInfo.y = rectXGame.DESK_QIZI_sy[0]
											* (type - 1)
											+ rectXGame.DESK_QIZI_offset[0].y;
								} else if (game_mid_bianliang.Desk_data[j].qz_player == 1) {
									ptInfo.x = rectXGame.DESK_QIZI_offset1[0].x;
									ptInfo.y = rectXGame.DESK_QIZI_sy[0]
											* (type - 1)
											+ rectXGame.DESK_QIZI_offset_y[0];
								}
								if (m_n_ceng_qizi_image[i] != null){
									m_n_ceng_qizi_image[i].DetchSelf();
									m_n_ceng_qizi_image[i] = null;
								}
								Bitmap bmp = gMain.getBitmap(gameResID.res_GAME_DESK_QIZI1.ordinal()
										+ 0);
								m_n_ceng_qizi_image[i] = new UtBsaeImg(bmp);
								Point _pt = Convert_QiziPosition_PC2Phone(ptx,
										pty);
								m_n_ceng_qizi_image[i]
										.SetImage(
												LayerEnmu.UNIT_LAYER.ordinal(),
												_pt.x,
												_pt.y,
												rectXGame.DESK_QIZI_WH[0].x,
												rectXGame.DESK_QIZI_WH[0].y,
												ptInfo.x,
												ptInfo.y,
												rectXGame.DESK_QIZI_WH[0].x,
												rectXGame.DESK_QIZI_WH[0].y);
								m_n_ceng_qizi_image[i].AttachImage(gMain.uiViewManager);
								
							}
						}
					}
				}
			}
			}
		if (tuodong_test == 0) {// 不绘制 隐藏
			int i=0;
			if (m_doHelp_text[i] != null)
			{
				m_doHelp_text[i].DetchSelf();
				m_doHelp_text[i] = null;
			}
			
		} else {// 有可能画 重新绘制
			if (change == 1) {// 不绘制
				if (M_GAME_HELP_BG != null){
					M_GAME_HELP_BG.DetchSelf();
					M_GAME_HELP_BG = null;
				}
			} else if (change == 2) {// 能绘制
				if (M_GAME_HELP_BG != null){
					M_GAME_HELP_BG.DetchSelf();
					M_GAME_HELP_BG = null;
				}
				Bitmap bmp = gMain.getBitmap(gameResID.res_GAME_HELP_BG1);
				M_GAME_HELP_BG = new UtBsaeImg(bmp);
				
				Point _pt = Convert_QiziPosition_PC2Phone(firstPos.x + 2,
						firstPos.y + 10);
				M_GAME_HELP_BG.SetImage(LayerEnmu.BG_LAYER.ordinal(), _pt.x,
						_pt.y, bmp.getWidth(), bmp.getHeight(), 0,
						0, bmp.getWidth(), bmp.getHeight());
				M_GAME_HELP_BG.AttachImage(gMain.uiViewManager);
				//记录开始画的时间
				m_dwStartTick4HelpNCheng = System.currentTimeMillis();

			} else {
				if (M_GAME_HELP_BG != null) {
					M_GAME_HELP_BG.DetchSelf();
					M_GAME_HELP_BG = null;
				}
				
			}
		}
	}

	/*
	 * 名称：tuoguan_zouqi() 描述：自动 参数：无 返回：无
	 */
	public void tuoguan_zouqi() 
	{
		Log.d("xxx-", "xxx-AutoPlay");
		int changex = 0;
		Point pt_m = new Point();
		int type_1 = 0;
		Point temp =new Point();
		int div_qizi = 0;
		int change_x = 0;

		if(zoufenghou)
		{
			type_1 = XGameData.DEFINEGAME_FENGHOU;
		}
		else
		{
			if(m_player[MYPLAYER].game_fenghou != 0 && n_game_player_bushu > 2)
			{
				type_1	= XGameData.DEFINEGAME_FENGHOU;
			}
			else if(m_player[MYPLAYER].game_jiachong > 0)
			{
				type_1 = XGameData.DEFINEGAME_JIACHONG;
			}
			else if(m_player[MYPLAYER].game_zhameng > 0)
			{
				type_1 = XGameData.DEFINEGAME_ZHAMENG;
			}
			else if(m_player[MYPLAYER].game_zhizhu > 0)
			{
				type_1 = XGameData.DEFINEGAME_ZHIZHU;
			}
			else if(m_player[MYPLAYER].game_gongyi > 0)
			{
				type_1 = XGameData.DEFINEGAME_GONGYI;
			}
		}

		if(type_1 > 0)
		{
			// test加重自己棋子 皇冠 等
			game_mid_bianliang.m_help.init_data();
			drawgame_help_player(2, 0);
			if (game_mid_bianliang.m_help.return_pt(pt_m))// 发现可以下的点
			{
				if (!ispangguan) {
					Game_qizi_data qizi_data = new Game_qizi_data();
					qizi_data.game_player = gameplayeryanse;
					qizi_data.pt_x = pt_m.x;
					qizi_data.pt_y = pt_m.y;
					qizi_data.pt_center_x = 0;
					qizi_data.pt_center_y = 0;
					qizi_data.game_qizi_type = type_1;
					qizi_data.pianyi_x = pianyi_ptx;
					qizi_data.pianyi_y = pianyi_pty;
					gMain.SendPackage(qizi_data);
					islock_jianpan = true;

				}
				return;

			} else {
				// 没发现能放的 改为走其他棋子
				changex = 1;
			}
		}

		// 走其他棋子
		if (changex == 1 || (type_1 == 0) )
		{

			for(int i = 0;i < XGameData.GAME_DESK_MAX_QIZI;i++)
			{
				if (game_mid_bianliang.get_point_shuxing(
						game_mid_bianliang.Desk_data[i].point_data).qz_player 
						== gameplayeryanse)
				{
					if (game_mid_bianliang.get_point_shuxing(
							game_mid_bianliang.Desk_data[i].point_data).type 
								!= 0)// 棋子
					{
						temp.x = game_mid_bianliang.get_point_shuxing(
								game_mid_bianliang.Desk_data[i].point_data).point_data.x;
						temp.y = game_mid_bianliang.get_point_shuxing(
								game_mid_bianliang.Desk_data[i].point_data).point_data.y;
						div_qizi = game_mid_bianliang.getpt_max_ceng(
								game_mid_bianliang.Desk_data[i].point_data);
						if (game_mid_bianliang.check_pt_is_move(temp,gameplayeryanse))
						{							
							//game_help_player自动选中一个可走的棋子
							game_mid_bianliang.m_help.init_data();
							game_mid_bianliang.on_point_isdesk_qizi_help(temp, gameplayeryanse);							
							change_x = 1;
							break;
						}
					}
				}
			}
			
			if (change_x == 1)// 发现可走的棋子
			{
				if (game_mid_bianliang.m_help.return_pt(pt_m))// 发现可以下的点
				{
					if (!ispangguan) {
						
						Game_qizi_change_data _change = new Game_qizi_change_data();
						_change.pt_x = temp.x;
						_change.pt_y = temp.y;
						_change.pt_div = div_qizi;
						_change.hou_pt_x = pt_m.x;
						_change.hou_pt_y = pt_m.y;
						_change.game_player = gameplayeryanse;
						_change.pianyi_x = pianyi_ptx;
						_change.pianyi_y = pianyi_pty;
						
						gMain.SendPackage(_change);
						islock_jianpan = true;
						
					}
					return;

				}
                
			} else {
				if (gameplayeryanse == 0)// 红方被困 黑胜利
				{
					if (!ispangguan) {
						KunChongQiGameover _over = new KunChongQiGameover();
						_over.game_shengli = 1;
						gMain.SendPackage(_over);

					}
					return;
				}

				else if (gameplayeryanse == 1) {
					if (!ispangguan) {
						KunChongQiGameover _over = new KunChongQiGameover();
						_over.game_shengli = 0;
						gMain.SendPackage(_over);

					}
					return;
				}

			}
		}
	}
	
	public void draw_qizi(int n_pic, int jiachong)
	{
		Point ptInfo = new Point();
		int ptx = game_mid_bianliang.Desk_data[n_pic].point_data.x -
		 22;
		int pty = game_mid_bianliang.Desk_data[n_pic].point_data.y -
		18;
		int type = game_mid_bianliang.Desk_data[n_pic].type;
		int type_0 = 1;
		//0号色棋子
		for(int i=0;i<XGameData.GAME_DESK_MAX_QIZI;i++)
		{
			if(Math.abs(game_mid_bianliang.Desk_data[n_pic].point_data.x - game_mid_bianliang.Desk_data[i].point_data.x) < 3
			&& Math.abs(game_mid_bianliang.Desk_data[n_pic].point_data.y - game_mid_bianliang.Desk_data[i].point_data.y) < 3
			&& game_mid_bianliang.Desk_data[i].qz_div==0)
			{
				type_0 = game_mid_bianliang.Desk_data[i].type;
			}
		}

		if(jiachong ==0)
		{
			if(type > 0 && type < 6)
			{
				if(game_mid_bianliang.Desk_data[n_pic].qz_player == 0)
				{
					ptInfo.x = rectXGame.DESK_QIZI_offset[curr_RatioIdx].x;
					ptInfo.y = rectXGame.DESK_QIZI_sy[curr_RatioIdx]*(type-1) + rectXGame.DESK_QIZI_offset[curr_RatioIdx].y;
				}
				else if(game_mid_bianliang.Desk_data[n_pic].qz_player == 1)
				{
					ptInfo.x = rectXGame.DESK_QIZI_offset[curr_RatioIdx].x;
					ptInfo.y = rectXGame.DESK_QIZI_sy[curr_RatioIdx]*(type-1) + rectXGame.DESK_QIZI_offset_y[curr_RatioIdx];
				}
				if(game_desk_tupian[n_pic] != null){
					game_desk_tupian[n_pic].DetchSelf();
					game_desk_tupian[n_pic] = null;
				}

				Bitmap bmp = gMain.getBitmap(gameResID.res_GAME_DESK_QIZI1.ordinal()
						+ curr_RatioIdx);

				game_desk_tupian[n_pic] = new UtBsaeImg(bmp);
				Point _pt = Convert_QiziPosition_PC2Phone(ptx, pty);
				game_desk_tupian[n_pic].SetImage(
						LayerEnmu.BG_TMP1_LAYER.ordinal(), _pt.x, _pt.y,
						rectXGame.DESK_QIZI_WH[curr_RatioIdx].x,
						rectXGame.DESK_QIZI_WH[curr_RatioIdx].y, ptInfo.x, ptInfo.y,
						rectXGame.DESK_QIZI_WH[curr_RatioIdx].x,rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
				game_desk_tupian[n_pic].AttachImage(gMain.uiViewManager);
				OnMouseMove_desk(_pt, n_pic);
			}

		}
		else if(jiachong == 1)//0号点 加重
		{
			 if(game_mid_bianliang.Desk_data[n_pic].qz_player == 0)
			{
				 switch(type_0)
				 {
				 case XGameData.DEFINEGAME_FENGHOU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];    //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_JIACHONG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHIZHU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHAMENG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_GONGYI:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];   //覆盖在下面的棋子
					 break;
				 }
			}
			 else if(game_mid_bianliang.Desk_data[n_pic].qz_player == 1)
			 {
				 switch(type_0)
					 {
				 case XGameData.DEFINEGAME_FENGHOU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_JIACHONG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHIZHU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHAMENG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_GONGYI:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];   //覆盖在下面的棋子
					 break;
					 }
			 }
				 if(game_desk_tupian[n_pic] != null){
					 game_desk_tupian[n_pic].DetchSelf();
					 game_desk_tupian[n_pic] = null;
				 }
               
				 Bitmap bmp = gMain.getBitmap(gameResID.res_GAMEJIACHONGYAZHI1.ordinal()
	                        + curr_RatioIdx);

				 game_desk_tupian[n_pic] = new UtBsaeImg(bmp);
				 Point _pt = Convert_QiziPosition_PC2Phone(ptx, pty);
				 game_desk_tupian[n_pic].SetImage(
							LayerEnmu.BG_TMP1_LAYER.ordinal(), _pt.x, _pt.y,
							rectXGame.DESK_QIZI_WH[curr_RatioIdx].x,
							rectXGame.DESK_QIZI_WH[curr_RatioIdx].y, ptInfo.x, ptInfo.y,
							rectXGame.DESK_QIZI_WH[curr_RatioIdx].x,rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
				 game_desk_tupian[n_pic].AttachImage(gMain.uiViewManager);
				 OnMouseMove_desk(_pt, n_pic);
		}
		else if(jiachong == 2) //0号点的自己覆盖的
		{
			 if(game_mid_bianliang.Desk_data[n_pic].qz_player == 0)
			{
				 switch(type_0)
				 {
				 case XGameData.DEFINEGAME_FENGHOU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];    //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_JIACHONG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHIZHU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHAMENG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_GONGYI:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];   //覆盖在下面的棋子
					 break;
				 }
			}
			 else if(game_mid_bianliang.Desk_data[n_pic].qz_player == 1)
				 {
				 switch(type_0)
					 {
				 case XGameData.DEFINEGAME_FENGHOU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_JIACHONG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHIZHU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHAMENG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];   //覆盖在下面的棋子
					 break;
				 case XGameData.DEFINEGAME_GONGYI:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];   //覆盖在下面的棋子
					 break;
					 }
				 }
			 Bitmap bmp = gMain.getBitmap(gameResID.res_GAMEJIACHONGYAZHI1.ordinal()
                    + curr_RatioIdx);

			 if(game_desk_tupian[n_pic] != null) game_desk_tupian[n_pic].DetchSelf();
			 game_desk_tupian[n_pic] = new UtBsaeImg(bmp);
			 Point _pt = Convert_QiziPosition_PC2Phone(ptx, pty);
			 game_desk_tupian[n_pic].SetImage(LayerEnmu.BG_TMP1_LAYER.ordinal(), _pt.x, _pt.y,
						rectXGame.DESK_QIZI_WH[curr_RatioIdx].x,
						rectXGame.DESK_QIZI_WH[curr_RatioIdx].y, ptInfo.x, ptInfo.y,
						rectXGame.DESK_QIZI_WH[curr_RatioIdx].x,rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
			 game_desk_tupian[n_pic].AttachImage(gMain.uiViewManager);
			 OnMouseMove_desk(_pt, n_pic);
		 }
		else   //0号覆盖的
	   {
			if(game_mid_bianliang.Desk_data[n_pic].qz_player == 0)
			{
				 switch(type_0)
				 {
				 case XGameData.DEFINEGAME_FENGHOU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];    //0号下面的棋子
					 break;
				 case XGameData.DEFINEGAME_JIACHONG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];   //0号下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHIZHU:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];   //0号下面的棋子
					 break;
				 case XGameData.DEFINEGAME_ZHAMENG:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];   //0号下面的棋子
					 break;
				 case XGameData.DEFINEGAME_GONGYI:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];   //0号下面的棋子
					 break;
				 }
			}
             else if(game_mid_bianliang.Desk_data[n_pic].qz_player == 1)
               {
		   	       switch(type_0)
				       {
			        case XGameData.DEFINEGAME_FENGHOU:
				       ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];   //0号下面的棋子
				       break;
			        case XGameData.DEFINEGAME_JIACHONG:
				       ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];   //0号下面的棋子
				       break;
			        case XGameData.DEFINEGAME_ZHIZHU:
				       ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];   //0号下面的棋子
				       break;
			        case XGameData.DEFINEGAME_ZHAMENG:
				       ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];   //0号下面的棋子
				       break;
			       case XGameData.DEFINEGAME_GONGYI:
				      ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];   //0号下面的棋子
				      break;
				       }
               }
           Bitmap bmp = gMain.getBitmap(gameResID.res_GAMEJIACHONGYAZHI1.ordinal()
					+ curr_RatioIdx);

			if(game_desk_tupian[n_pic] != null) game_desk_tupian[n_pic].DetchSelf();
			game_desk_tupian[n_pic] = new UtBsaeImg(bmp);
			Point _pt = Convert_QiziPosition_PC2Phone(ptx, pty);
			game_desk_tupian[n_pic].SetImage(LayerEnmu.BG_TMP1_LAYER.ordinal(), _pt.x, _pt.y,
					rectXGame.DESK_QIZI_WH[curr_RatioIdx].x,
					rectXGame.DESK_QIZI_WH[curr_RatioIdx].y, ptInfo.x, ptInfo.y,
					rectXGame.DESK_QIZI_WH[curr_RatioIdx].x,rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
			game_desk_tupian[n_pic].AttachImage(gMain.uiViewManager);
			OnMouseMove_desk(_pt, n_pic);
		}
	}

    public void draw_qizi_tuodong(int n_pic, int jiachong) {//鼠标移动效果
        Point ptInfo = new Point();
        int ptx = game_mid_bianliang.Desk_tuodongtemp[n_pic].point_data.x - 22;//按下去时候棋子在屏幕上的像素点
        int pty = game_mid_bianliang.Desk_tuodongtemp[n_pic].point_data.y - 18;
        int type = game_mid_bianliang.Desk_tuodongtemp[n_pic].type;
        int type_0 = 1;
        for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {//找到同一位置上底层棋子的类型
            if (Math.abs(game_mid_bianliang.Desk_tuodongtemp[n_pic].point_data.x - game_mid_bianliang.Desk_tuodongtemp[i].point_data.x) < 3
                    && Math.abs(game_mid_bianliang.Desk_tuodongtemp[n_pic].point_data.y - game_mid_bianliang.Desk_tuodongtemp[i].point_data.y) < 3
                    && game_mid_bianliang.Desk_tuodongtemp[i].qz_div == 0) {
                type_0 = game_mid_bianliang.Desk_tuodongtemp[i].type;
            }
        }
        if (jiachong == 0) {
            if (type > 0 && type < 6) {
                if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 0) {
                    ptInfo.x = rectXGame.DESK_QIZI_offset[curr_RatioIdx].x;
                    ptInfo.y = rectXGame.DESK_QIZI_sy[curr_RatioIdx] * (type - 1) + rectXGame.DESK_QIZI_offset[curr_RatioIdx].y;
                } else if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 1) {
                    ptInfo.x = rectXGame.DESK_QIZI_offset[curr_RatioIdx].x;
                    ptInfo.y = rectXGame.DESK_QIZI_sy[curr_RatioIdx] * (type - 1) + rectXGame.DESK_QIZI_offset_y[curr_RatioIdx];
                }
                if (game_desk_tupian_tuodong_huanc[n_pic] != null) {
                    game_desk_tupian_tuodong_huanc[n_pic].DetchSelf();
                    game_desk_tupian_tuodong_huanc[n_pic] = null;
                }
                Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_GAME_DESK_QIZI1.ordinal() + curr_RatioIdx);
                game_desk_tupian_tuodong_huanc[n_pic] = new UtBsaeImg(bmp);
                Point _pt = Convert_QiziPosition_PC2Phone(ptx, pty);

                game_desk_tupian_tuodong_huanc[n_pic].SetImage(constRes.LayerEnmu.BG_TMP1_LAYER.ordinal(),
                        _pt.x, _pt.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y,
                        ptInfo.x, ptInfo.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
                game_desk_tupian_tuodong_huanc[n_pic].AttachImage(gMain.uiViewManager);
                OnMouseMove_desk(_pt, n_pic);
            }
        } else if (jiachong == 1) {
            if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 0) {
                switch (type_0) {
                    case XGameData.DEFINEGAME_FENGHOU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];
                        break;
                    case XGameData.DEFINEGAME_JIACHONG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];
                        break;
                    case XGameData.DEFINEGAME_ZHIZHU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];
                        break;
                    case XGameData.DEFINEGAME_ZHAMENG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];
                        break;
                    case XGameData.DEFINEGAME_GONGYI:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];
                        break;
                }
            } else if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 1) {
                switch (type_0) {
                    case XGameData.DEFINEGAME_FENGHOU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];
                        break;
                    case XGameData.DEFINEGAME_JIACHONG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];
                        break;
                    case XGameData.DEFINEGAME_ZHIZHU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];
                        break;
                    case XGameData.DEFINEGAME_ZHAMENG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];
                        break;
                    case XGameData.DEFINEGAME_GONGYI:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];
                        break;
                }
            }
            if (game_desk_tupian_tuodong_huanc[n_pic] != null) {
                game_desk_tupian_tuodong_huanc[n_pic].DetchSelf();
                game_desk_tupian_tuodong_huanc[n_pic] = null;
            }
            Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_GAMEJIACHONGYAZHI1.ordinal() + curr_RatioIdx);
            game_desk_tupian_tuodong_huanc[n_pic] = new UtBsaeImg(bmp);
            Point _pt = Convert_QiziPosition_PC2Phone(ptx, pty);
            game_desk_tupian_tuodong_huanc[n_pic].SetImage(constRes.LayerEnmu.BG_TMP1_LAYER.ordinal(),
                    _pt.x, _pt.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y,
                    ptInfo.x, ptInfo.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
            game_desk_tupian_tuodong_huanc[n_pic].AttachImage(gMain.uiViewManager);
            OnMouseMove_desk(_pt, n_pic);
        } else if (jiachong == 2) {
            if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 0) {
                switch (type_0) {
                    case XGameData.DEFINEGAME_FENGHOU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];
                        break;
                    case XGameData.DEFINEGAME_JIACHONG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];
                        break;
                    case XGameData.DEFINEGAME_ZHIZHU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];
                        break;
                    case XGameData.DEFINEGAME_ZHAMENG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];
                        break;
                    case XGameData.DEFINEGAME_GONGYI:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];
                        break;
                }
            } else if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 1) {
                switch (type_0) {
                    case XGameData.DEFINEGAME_FENGHOU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];
                        break;
                    case XGameData.DEFINEGAME_JIACHONG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];
                        break;
                    case XGameData.DEFINEGAME_ZHIZHU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];
                        break;
                    case XGameData.DEFINEGAME_ZHAMENG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];
                        break;
                    case XGameData.DEFINEGAME_GONGYI:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];
                        break;
                }
            }
            if (game_desk_tupian_tuodong_huanc[n_pic] != null) {
                game_desk_tupian_tuodong_huanc[n_pic].DetchSelf();
                game_desk_tupian_tuodong_huanc[n_pic] = null;
            }
            Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_GAMEJIACHONGYAZHI1.ordinal() + curr_RatioIdx);
            game_desk_tupian_tuodong_huanc[n_pic] = new UtBsaeImg(bmp);
            Point _pt = Convert_QiziPosition_PC2Phone(ptx, pty);
            game_desk_tupian_tuodong_huanc[n_pic].SetImage(constRes.LayerEnmu.BG_TMP1_LAYER.ordinal(),
                    _pt.x, _pt.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y,
                    ptInfo.x, ptInfo.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
            game_desk_tupian_tuodong_huanc[n_pic].AttachImage(gMain.uiViewManager);
            OnMouseMove_desk(_pt, n_pic);
        } else {
            if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 0) {
                switch (type_0) {
                    case XGameData.DEFINEGAME_FENGHOU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];
                        break;
                    case XGameData.DEFINEGAME_JIACHONG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];
                        break;
                    case XGameData.DEFINEGAME_ZHIZHU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];
                        break;
                    case XGameData.DEFINEGAME_ZHAMENG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];
                        break;
                    case XGameData.DEFINEGAME_GONGYI:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];
                        break;
                }
            } else if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 1) {
                switch (type_0) {
                    case XGameData.DEFINEGAME_FENGHOU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];
                        break;
                    case XGameData.DEFINEGAME_JIACHONG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];
                        break;
                    case XGameData.DEFINEGAME_ZHIZHU:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];
                        break;
                    case XGameData.DEFINEGAME_ZHAMENG:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];
                        break;
                    case XGameData.DEFINEGAME_GONGYI:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];
                        break;
                }
            }
            if (game_desk_tupian_tuodong_huanc[n_pic] != null) {
                game_desk_tupian_tuodong_huanc[n_pic].DetchSelf();
                game_desk_tupian_tuodong_huanc[n_pic] = null;
            }
            Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_GAMEJIACHONGYAZHI1.ordinal() + curr_RatioIdx);
            game_desk_tupian_tuodong_huanc[n_pic] = new UtBsaeImg(bmp);
            Point _pt = Convert_QiziPosition_PC2Phone(ptx, pty);
            game_desk_tupian_tuodong_huanc[n_pic].SetImage(constRes.LayerEnmu.BG_TMP1_LAYER.ordinal(),
                    _pt.x, _pt.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y,
                    ptInfo.x, ptInfo.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
            game_desk_tupian_tuodong_huanc[n_pic].AttachImage(gMain.uiViewManager);
            OnMouseMove_desk(_pt, n_pic);
        }
    }

    public void draw_tishi_temp(int ptx, int pty, int ptx1, int pty1) {
        if (tishi.x > -1 && tishi.y > -1) {
            if (m_Gamehongsekuang_tishi != null) {
                m_Gamehongsekuang_tishi.DetchSelf();
                m_Gamehongsekuang_tishi = null;
            }
            Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + curr_RatioIdx);
            m_Gamehongsekuang_tishi = new UtBsaeImg(bmp);
            Point _pt = Convert_RedPosition_PC2Phone(ptx - point_x, pty - point_y);
            m_Gamehongsekuang_tishi.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(), _pt.x, _pt.y,
                    bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
            m_Gamehongsekuang_tishi.AttachImage(gMain.uiViewManager);
            StartFlashTishi(_pt);
        }

        if (tishi1.x > -1 && tishi1.y > -1) {
            if (m_Gamehongsekuang_tishi1 != null) {
                m_Gamehongsekuang_tishi1.DetchSelf();
                m_Gamehongsekuang_tishi1 = null;
            }
            Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + curr_RatioIdx);
            m_Gamehongsekuang_tishi1 = new UtBsaeImg(bmp);
            Point _pt = Convert_RedPosition_PC2Phone(ptx1 - point_x, pty1 - point_y);
            m_Gamehongsekuang_tishi1.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(), _pt.x, _pt.y,
                    bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
            m_Gamehongsekuang_tishi1.AttachImage(gMain.uiViewManager);
            StartFlashTishi1(_pt);
        }
    }

    public void game_data_init() {
        for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
            game_mid_bianliang.Desk_data[i].click = false;
            game_mid_bianliang.Desk_data[i].point_data.x = -1;
            game_mid_bianliang.Desk_data[i].point_data.y = -1;
            game_mid_bianliang.Desk_data[i].qz_div = -1;
            game_mid_bianliang.Desk_data[i].qz_player = -1;
            game_mid_bianliang.Desk_data[i].type = 0;
        }
        game_mid_bianliang.init();
    }

    public void init_game_start() {
    }

    public int check_desk_data(int myplayer) {
        int n = 0;
        for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
            if (game_mid_bianliang.Desk_data[i].qz_player == myplayer) n++;
        return n;
    }

    public int check_desk_data() {//检查棋子在桌子上的颗数
        int n = 0;
        for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
            if (game_mid_bianliang.Desk_data[i].type != 0) n++;
        }
        return n;
    }

    public boolean set_zouqi_fenghou() {        //设置走棋风后
        Log.d("xxx", "xxx - set_zouqi_fenghou");
        zoufenghou = true;
        drawgame_shengyuqizi();
        clean_zhuomianqizi();
        drawgame_zhuomian_qizi();
        drawgame_anniu();//刷新按钮
        return false;
    }

    public void hide_dlg() {//隐藏dlg结算界面
        if (m_gameOverGray != null) {
            m_gameOverGray.DetchSelf();
            m_gameOverGray = null;
        }
        if (m_gameOverDlg != null) {
            m_gameOverDlg.DetchSelf();
            m_gameOverDlg = null;
        }
        for (int i = 0; i < 2; i++) {
            if (m_gameOverNum[i] != null) {
                m_gameOverNum[i].DetchSelf();
                m_gameOverNum[i] = null;
            }
            if (m_gameOverMinus[i] != null) {
                m_gameOverMinus[i].DetchSelf();
                m_gameOverMinus[i] = null;
            }
            if (m_gameOverFig[i] != null) {
                m_gameOverFig[i].DetchSelf();
                m_gameOverFig[i] = null;
            }
            if (m_gameOverName[i] != null) {
                m_gameOverName[i].DetchSelf();
                m_gameOverName[i] = null;
            }
        }

        if (gMain != null && gMain.player[0] != null) {
            selfView me = (selfView) gMain.player[0];
            m_bFlashReady = false;
            if (me.flashReady != null) {
                me.flashReady.DetchSelf();
                me.flashReady = null;
            }
            if (me.m_BTN_HEQI != null)
                me.m_BTN_HEQI.EnableButton(false);
            if (me.m_btContinue != null)
                me.m_btContinue.ShowButton(false);
        }
    }

    public void show_dlg(int gameOverKind,int winuser)
    {
        // Both timers are detached first. Then the restart countdown is set with WAIT_RESTART_TIME,
        // and the same value is set again further down.
        DetchTimer();DetchTimer4Ready();
        UpdateTimer4Restart(0,WAIT_RESTART_TIME); //恢复等待准备倒记时
        SetTuoGuan(false);
        ((selfView)gMain.player[0]).m_BTN_HEQI.EnableButton(false);
        ((selfView)gMain.player[0]).m_Gamefenghou_btn.EnableButton(false);
        ((selfView)gMain.player[0]).m_Gamejiachong_btn.EnableButton(false);
        ((selfView)gMain.player[0]).m_Gamezhizhu_btn.EnableButton(false);
        ((selfView)gMain.player[0]).m_Gamezhameng_btn.EnableButton(false);
        ((selfView)gMain.player[0]).m_Gamegongyi_btn.EnableButton(false);
        ((selfView)gMain.player[0]).HideHelp();
        if (this.gMain.menuDisplay != null && this.gMain.menuDisplay.isShown()) {
            this.gMain.menuDisplay.showMenu(false);
        }
        if (this.gMain.m_exitView != null && this.gMain.m_exitView.isShown()) {
            this.gMain.m_exitView.show(false);
        }
        if(gMain.chatDisplay!=null&&gMain.chatDisplay.isShown())gMain.chatDisplay.show(false);
        if(m_MY_qufenheibai!=null)
        {
            m_MY_qufenheibai.DetchSelf();
            m_MY_qufenheibai=null;
        }
        if(m_duijia_qufenheibai!=null) {
            m_duijia_qufenheibai.DetchSelf();
            m_duijia_qufenheibai=null;
        }
        if(m_Game_tuoguan[0]!=null)
        {
            m_Game_tuoguan[0].DetchSelf();
            m_Game_tuoguan[0]=null;
        }
        if(m_Game_tuoguan[1]!=null)
        {
            m_Game_tuoguan[1].DetchSelf();
            m_Game_tuoguan[1]=null;
        }

  if(gMain.chatDisplay!=null)gMain.chatDisplay.showMsgOut(1, "", "", "[\u7cfb\u7edf\u63d0\u793a]: \u6e38\u620f\u7ed3\u675f\u3002");
  UpdateTimer4Restart(0,WAIT_RESTART_TIME); //恢复等待准备倒记时
    SetTuoGuan(false);
    ((selfView)gMain.player[0]).HideHelp();

    if(gMain.menuDisplay!=null&&gMain.menuDisplay.isShown())gMain.menuDisplay.showMenu(false);
    if(gMain.m_exitView!=null&&gMain.m_exitView.isShown())gMain.m_exitView.show(false);
    if(gMain.chatDisplay!=null&&gMain.chatDisplay.isShown())gMain.chatDisplay.show(false);
    if(m_gameOverGray!=null) {m_gameOverGray.DetchSelf();m_gameOverGray=null;}
     Bitmap bmps = gMain.getBitmap(constRes.gameResID.res_exitGray);
  m_gameOverGray = new UtBsaeImg( bmps);
    m_gameOverGray.SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.grayBGPt.x, rectXGame.grayBGPt.y,
            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
	m_gameOverGray.AttachImage(gMain.uiViewManager);

    if(m_gameOverDlg!=null) {m_gameOverDlg.DetchSelf();m_gameOverDlg=null;}
      bmps = gMain.getBitmap(constRes.gameResID.res_gameOverDlg);
      m_gameOverDlg = new  UtBsaeImg(bmps);
      m_gameOverDlg.SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.gameOverDlgPt.x, rectXGame.gameOverDlgPt.y,
              bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
      m_gameOverDlg.AttachImage(gMain.uiViewManager);


        if(m_game_onmousemove_help_text!=null)
        {

            m_game_onmousemove_help_text.DetchSelf();
            m_game_onmousemove_help_text=null;
        }

    for(int  minggei=0;minggei<2;minggei++)
    {
        if(m_gameOverNum[minggei]!=null)
        {
            m_gameOverNum[minggei].DetchSelf();
            m_gameOverNum[minggei]=null;
        }
        if(m_gameOverMinus[minggei]!=null)
        { //负号图片
            m_gameOverMinus[minggei].DetchSelf();
            m_gameOverMinus[minggei]=null;
        }
        if(m_gameOverFig[minggei]!=null)
        {
            //输赢图片
            m_gameOverFig[minggei].DetchSelf();
            m_gameOverFig[minggei]=null;
        }

        if(m_gameOverName[minggei]!=null)
        {
            m_gameOverName[minggei].DetchSelf();
            m_gameOverName[minggei]=null;
        }
    }

//游戏结束胜负结果
        if(gameOverKind==0)
        {
            if(gameplayeryanse!=winuser)
            {
                gMain.PlaySound(constRes.sndId.GAME_VIOCES_SHU);
                if(n_game_player_bushu<15)
                {
                    int minggei=0;
                    Rect rt = new Rect(0,0,0,0);
                    rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                    m_gameOverName[minggei].initText(gMain.player[1].m_name);
                    m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                    m_gameOverFig[0] = new  UtBsaeImg(bmps);
                    m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                    Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[0].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                    m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                    minggei=1;
                    Rect rt1 = new Rect(0,0,0,0);
                    rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                    m_gameOverName[minggei].initText(gMain.player[0].m_name);
                    m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultFail);
                    m_gameOverFig[1] = new  UtBsaeImg(bmps);
                    m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                    bmps=gMain.getBitmap(constRes.gameResID.res_resultMinus);
                    m_gameOverMinus[1] = new UtBsaeImg(bmps);
                    m_gameOverMinus[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultMinusPt[1].x, rectXGame.resultMinusPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverMinus[1].AttachImage(gMain.uiViewManager);

                    bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[1].SetNum(7, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                    m_gameOverNum[1].AttachImage(gMain.uiViewManager);




                }
                else
                {


                    int minggei=0;
                    Rect rt = new Rect(0,0,0,0);
                    rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                    // As below 15 moves, the names swap rows on a loss: row 0 shows player[1] and
                    // row 1 shows player[0]. The figures stay fixed per row (res_resultWin on row
                    // 0, res_resultFail on row 1), and both numbers are 7.
                    m_gameOverName[minggei].initText(gMain.player[1].m_name);
                    m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                    m_gameOverFig[0] = new  UtBsaeImg(bmps);
                    m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                    Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[0].SetNum(7, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                    m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                    minggei=1;
                    Rect rt1 = new Rect(0,0,0,0);
                    rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                    m_gameOverName[minggei].initText(gMain.player[0].m_name);
                    m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultFail);
                    m_gameOverFig[1] = new  UtBsaeImg(bmps);
                    m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                    bmps=gMain.getBitmap(constRes.gameResID.res_resultMinus);
                    m_gameOverMinus[1] = new UtBsaeImg(bmps);
                    m_gameOverMinus[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultMinusPt[1].x, rectXGame.resultMinusPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverMinus[1].AttachImage(gMain.uiViewManager);

                    bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[1].SetNum(7, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                    m_gameOverNum[1].AttachImage(gMain.uiViewManager);


                }
            }
            else
            {
                //播放游戏结束胜利音效
                gMain.PlaySound(constRes.sndId.GAME_VIOCES_YING);
                if(n_game_player_bushu<15)
                {
                    int minggei=0;
                    Rect rt = new Rect(0,0,0,0);
                    rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                    m_gameOverName[minggei].initText(gMain.player[0].m_name);
                    m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                    m_gameOverFig[0] = new  UtBsaeImg(bmps);
                    m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                    Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[0].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                    m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                    minggei=1;
                    Rect rt1 = new Rect(0,0,0,0);
                    rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                    m_gameOverName[minggei].initText(gMain.player[1].m_name);
                    m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultFail);
                    m_gameOverFig[1] = new  UtBsaeImg(bmps);
                    m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                    bmps=gMain.getBitmap(constRes.gameResID.res_resultMinus);
                    m_gameOverMinus[1] = new UtBsaeImg(bmps);
                    m_gameOverMinus[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultMinusPt[1].x, rectXGame.resultMinusPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverMinus[1].AttachImage(gMain.uiViewManager);

                    bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[1].SetNum(7, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                    m_gameOverNum[1].AttachImage(gMain.uiViewManager);

                }
                else
                {


                    int minggei=0;
                    Rect rt = new Rect(0,0,0,0);
                    rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                    m_gameOverName[minggei].initText(gMain.player[0].m_name);
                    m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                    m_gameOverFig[0] = new  UtBsaeImg(bmps);
                    m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                    Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[0].SetNum(7, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                    m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                    minggei=1;
                    Rect rt1 = new Rect(0,0,0,0);
                    rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                    m_gameOverName[minggei].initText(gMain.player[1].m_name);
                    m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultFail);
                    m_gameOverFig[1] = new  UtBsaeImg(bmps);
                    m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                    bmps=gMain.getBitmap(constRes.gameResID.res_resultMinus);
                    m_gameOverMinus[1] = new UtBsaeImg(bmps);
                    m_gameOverMinus[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultMinusPt[1].x, rectXGame.resultMinusPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverMinus[1].AttachImage(gMain.uiViewManager);

                    bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[1].SetNum(7, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                    m_gameOverNum[1].AttachImage(gMain.uiViewManager);

                }
            }
        }
        else
        {
            if(gameOverKind==1)
            {
                if(gameplayeryanse!=winuser)
                {

                    gMain.PlaySound(constRes.sndId.GAME_VIOCES_SHU);
                    if(n_game_player_bushu<15)
                    {
                        int minggei=0;
                        Rect rt = new Rect(0,0,0,0);
                        rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                        m_gameOverName[minggei].initText(gMain.player[0].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                        m_gameOverFig[0] = new  UtBsaeImg(bmps);
                        m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                        Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[0].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                        m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                        minggei=1;
                        Rect rt1 = new Rect(0,0,0,0);
                        rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                        m_gameOverName[minggei].initText(gMain.player[1].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultTaopao);
                        m_gameOverFig[1] = new  UtBsaeImg(bmps);
                        m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                        bmps=gMain.getBitmap(constRes.gameResID.res_resultMinus);
                        m_gameOverMinus[1] = new UtBsaeImg(bmps);
                        m_gameOverMinus[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultMinusPt[1].x, rectXGame.resultMinusPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverMinus[1].AttachImage(gMain.uiViewManager);

                        bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[1].SetNum(20, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                        m_gameOverNum[1].AttachImage(gMain.uiViewManager);

                    }
                    else
                    {
                        int minggei=0;
                        Rect rt = new Rect(0,0,0,0);
                        rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                        m_gameOverName[minggei].initText(gMain.player[0].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                        m_gameOverFig[0] = new  UtBsaeImg(bmps);
                        m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                        Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[0].SetNum(7, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                        m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                        minggei=1;
                        Rect rt1 = new Rect(0,0,0,0);
                        rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                        m_gameOverName[minggei].initText(gMain.player[1].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultTaopao);
                        m_gameOverFig[1] = new  UtBsaeImg(bmps);
                        m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                        bmps=gMain.getBitmap(constRes.gameResID.res_resultMinus);
                        m_gameOverMinus[1] = new UtBsaeImg(bmps);
                        m_gameOverMinus[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultMinusPt[1].x, rectXGame.resultMinusPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverMinus[1].AttachImage(gMain.uiViewManager);

                        bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[1].SetNum(20, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                        m_gameOverNum[1].AttachImage(gMain.uiViewManager);

                    }
                }
                else
                {
                    gMain.PlaySound(constRes.sndId.GAME_VIOCES_YING);
                    if(n_game_player_bushu<15)
                    {
                        int minggei=0;
                        Rect rt = new Rect(0,0,0,0);
                        rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                        m_gameOverName[minggei].initText(gMain.player[1].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                        m_gameOverFig[0] = new  UtBsaeImg(bmps);
                        m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                        Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[0].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                        m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                        minggei=1;
                        Rect rt1 = new Rect(0,0,0,0);
                        rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                        m_gameOverName[minggei].initText(gMain.player[0].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultTaopao);
                        m_gameOverFig[1] = new  UtBsaeImg(bmps);
                        m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                        bmps=gMain.getBitmap(constRes.gameResID.res_resultMinus);
                        m_gameOverMinus[1] = new UtBsaeImg(bmps);
                        m_gameOverMinus[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultMinusPt[1].x, rectXGame.resultMinusPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverMinus[1].AttachImage(gMain.uiViewManager);

                        bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[1].SetNum(20, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                        m_gameOverNum[1].AttachImage(gMain.uiViewManager);

                    }
                    else
                    {
                        int minggei=0;
                        Rect rt = new Rect(0,0,0,0);
                        rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                        m_gameOverName[minggei].initText(gMain.player[1].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                        m_gameOverFig[0] = new  UtBsaeImg(bmps);
                        m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                        Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[0].SetNum(7, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                        m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                        minggei=1;
                        Rect rt1 = new Rect(0,0,0,0);
                        rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                        m_gameOverName[minggei].initText(gMain.player[0].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultTaopao);
                        m_gameOverFig[1] = new  UtBsaeImg(bmps);
                        m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                        bmps=gMain.getBitmap(constRes.gameResID.res_resultMinus);
                        m_gameOverMinus[1] = new UtBsaeImg(bmps);
                        m_gameOverMinus[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultMinusPt[1].x, rectXGame.resultMinusPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverMinus[1].AttachImage(gMain.uiViewManager);

                        bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[1].SetNum(20, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                        m_gameOverNum[1].AttachImage(gMain.uiViewManager);


                    }
                }
            }
            else
            {
                if(gameOverKind==2)
                {
                    //播放和局音效
                    if(gameplayeryanse!=winuser)
                    {
                        gMain.PlaySound(constRes.sndId.GAME_VIOCES_PING);
                        int minggei=0;
                        Rect rt = new Rect(0,0,0,0);
                        rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                        m_gameOverName[minggei].initText(gMain.player[0].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultHeqi);
                        m_gameOverFig[0] = new  UtBsaeImg(bmps);
                        m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                        Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[0].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                        m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                        minggei=1;
                        Rect rt1 = new Rect(0,0,0,0);
                        rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                        m_gameOverName[minggei].initText(gMain.player[1].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps =gMain.getBitmap(constRes.gameResID.res_resultHeqi);
                        m_gameOverFig[1] = new  UtBsaeImg(bmps);
                        m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                        m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                        bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[1]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                        m_gameOverNum[1].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                        m_gameOverNum[1].AttachImage(gMain.uiViewManager);

                    }
                    else {
                        gMain.PlaySound(constRes.sndId.GAME_VIOCES_PING);
                        int minggei = 0;
                        Rect rt = new Rect(0,0,0,0);
                        rt.right = rectXGame.resultNameRt[minggei].right - rectXGame.resultNameRt[minggei].left;
                        rt.bottom = rectXGame.resultNameRt[minggei].bottom - rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                        m_gameOverName[minggei].initText(gMain.player[1].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps = gMain.getBitmap(constRes.gameResID.res_resultHeqi);
                        m_gameOverFig[0] = new UtBsaeImg(bmps);
                       m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                       m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                        Bitmap bb = gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[0] = new MultiNumView(bb, rectXGame.resultNumSrcPt, 0, bb.getHeight());
                        m_gameOverNum[0].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                        m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                        minggei = 1;
                        Rect rt1 = new Rect(0,0,0,0);
                        rt1.right = rectXGame.resultNameRt[minggei].right - rectXGame.resultNameRt[minggei].left;
                        rt1.bottom = rectXGame.resultNameRt[minggei].bottom - rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                        m_gameOverName[minggei].initText(gMain.player[0].m_name);
                        m_gameOverName[minggei].ShowNote(SHOW_NOTIFY_TIME, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                        bmps = gMain.getBitmap(constRes.gameResID.res_resultHeqi);
                        m_gameOverFig[1] = new UtBsaeImg(bmps);
                       m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                                bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                       m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                        bb = gMain.getBitmap(constRes.gameResID.res_resultNum);
                        m_gameOverNum[1] = new MultiNumView(bb, rectXGame.resultNumSrcPt, 0, bb.getHeight());
                        m_gameOverNum[1].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[1].x, rectXGame.resultNumPt[1].y);
                        m_gameOverNum[1].AttachImage(gMain.uiViewManager);



                    }
                }
            }
        }

            //游戏结束，不允许选牌
            m_player[MYPLAYER].game_begin =  0;
            // This reset, the game_begin clear just above it and the button updates below run for
            // every kind of ending.
            tishi.x=-1;tishi.y=-1;

	tishi1.x=-1;tishi1.y=-1;
    if(gMain!=null&&gMain.player[0]!=null)
    {
         selfView me = (selfView) gMain.player[0];
        // The continue button is shown and enabled when it exists, for a spectator too, whose
        // continue quits (On_game_continue).
        if(me.m_btContinue!=null) {me.m_btContinue.ShowButton(true);me.m_btContinue.EnableButton(true);}

        if(me.m_BTN_HEQI!=null)me.m_BTN_HEQI.EnableButton(false);
        if(me.m_BtnEnlarge!=null)me.m_BtnEnlarge.ShowButton(false);
        if(me.m_BtnReduce!=null)me.m_BtnReduce.ShowButton(false);
        }



}


        public void clean_desk()
        {


        }

        public void On_Clickhelp_tishi(int info)
        {}

        public void play_flash_fenghou(long time)
        {}

    public void play_flash_fenghouisover(long time) {
        if(gameflash_fenghouover<gameflash_fenghouover_cishu){
            Point pt_myfenghou = new Point(0, 0);
            Point pt_myfenghou1 = new Point(0, 0);
            Point[] temp_pt = new Point[6];
            Point[] temp_pt1 = new Point[6];

            boolean ischicun6 = false;
            // the counter is advanced at most once per call
            boolean counted = false;
            if(game_mid_bianliang.ReturnFenghouPt(1, pt_myfenghou1))
            {
                if(game_mid_bianliang.checkkunchongshumu(pt_myfenghou1)==6)
                {
                    ischicun6 = true;
                    gameflash_fenghouover_cishu = 100;
                    temp_pt1[0] = game_mid_bianliang.getpt_shang(pt_myfenghou1);
                    temp_pt1[1] = game_mid_bianliang.getpt_zuoshang(pt_myfenghou1);
                    temp_pt1[2] = game_mid_bianliang.getpt_zuoxia(pt_myfenghou1);
                    temp_pt1[3] = game_mid_bianliang.getpt_xia(pt_myfenghou1);
                    temp_pt1[4] = game_mid_bianliang.getpt_youxia(pt_myfenghou1);
                    temp_pt1[5] = game_mid_bianliang.getpt_youshang(pt_myfenghou1);


                    int iii = 6;
                    int tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][6]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][6].AttachSpecific();
                        }
                        FengHouIsOverPt[6].x = temp_pt1[0].x-56;
                        FengHouIsOverPt[6].y= (temp_pt1[0].y-53)+4;
                        MoveFengHouIsOver(i,6);
                        tmp = 0;
                        if(FengHouIsOver[i][6]!=null)
                            tmp = FengHouIsOver[i][6].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1 ){
                        DetchFengHouIsOver(6);

                    }

                    if(iii==1&&!counted){
                        gameflash_fenghouover++;
                        counted = true;
                    }

                    iii = 7;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][7]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][7].AttachSpecific();
                        }
                        FengHouIsOverPt[7].x = temp_pt1[1].x-56;
                        FengHouIsOverPt[7].y= (temp_pt1[1].y-53)+4;
                        MoveFengHouIsOver(i,7);
                        tmp = 0;
                        if(FengHouIsOver[i][7]!=null)
                            tmp = FengHouIsOver[i][7].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(7);
                    }
                    iii = 8;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][8]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][8].AttachSpecific();
                        }
                        FengHouIsOverPt[8].x = temp_pt1[2].x-56;
                        FengHouIsOverPt[8].y= (temp_pt1[2].y-53)+4;
                        MoveFengHouIsOver(i,8);
                        tmp = 0;
                        if(FengHouIsOver[i][8]!=null)
                            tmp = FengHouIsOver[i][8].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(8);
                    }
                    iii = 9;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][9]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][9].AttachSpecific();
                        }
                        FengHouIsOverPt[9].x = temp_pt1[3].x-56;
                        FengHouIsOverPt[9].y= (temp_pt1[3].y-53)+4;
                        MoveFengHouIsOver(i,9);
                        tmp = 0;
                        if(FengHouIsOver[i][9]!=null)
                            tmp = FengHouIsOver[i][9].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(9);
                    }
                    iii = 10;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][10]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][10].AttachSpecific();
                        }
                        FengHouIsOverPt[10].x = temp_pt1[4].x-56;
                        FengHouIsOverPt[10].y= (temp_pt1[4].y-53)+4;
                        MoveFengHouIsOver(i,10);
                        tmp = 0;
                        if(FengHouIsOver[i][10]!=null)
                            tmp = FengHouIsOver[i][10].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(10);
                    }
                    iii = 11;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][11]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][11].AttachSpecific();
                        }
                        FengHouIsOverPt[11].x = temp_pt1[5].x-56;
                        FengHouIsOverPt[11].y= (temp_pt1[5].y-53)+4;
                        MoveFengHouIsOver(i,11);
                        tmp = 0;
                        if(FengHouIsOver[i][11]!=null)
                            tmp = FengHouIsOver[i][11].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(11);
                    }
                }else{
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        for(int j=6;j<12;j++){
                            if(FengHouIsOver[i][j]!=null){
                                FengHouIsOver[i][j].DetchSelf();
                            }
                        }
                    }
                }
            }

            if(game_mid_bianliang.ReturnFenghouPt(0, pt_myfenghou))
            {
                if(game_mid_bianliang.checkkunchongshumu(pt_myfenghou)==6)
                {
                    ischicun6 = true;
                    gameflash_fenghouover_cishu = 100;
                    temp_pt[0] = game_mid_bianliang.getpt_shang(pt_myfenghou);
                    temp_pt[1] = game_mid_bianliang.getpt_zuoshang(pt_myfenghou);
                    temp_pt[2] = game_mid_bianliang.getpt_zuoxia(pt_myfenghou);
                    temp_pt[3] = game_mid_bianliang.getpt_xia(pt_myfenghou);
                    temp_pt[4] = game_mid_bianliang.getpt_youxia(pt_myfenghou);
                    temp_pt[5] = game_mid_bianliang.getpt_youshang(pt_myfenghou);

                    int iii = 0;
                    int tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][0]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][0].AttachSpecific();
                        }
                        FengHouIsOverPt[0].x = temp_pt[0].x-56;
                        FengHouIsOverPt[0].y= (temp_pt[0].y-53)+4;

                        MoveFengHouIsOver(i,0);

                        tmp = 0;
                        if(FengHouIsOver[i][0]!=null)
                            tmp = FengHouIsOver[i][0].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(0);
                    }
                    if(iii==1&&!counted){
                        counted = true;
                        gameflash_fenghouover++;
                    }



                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][1]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][1].AttachSpecific();
                        }
                        FengHouIsOverPt[1].x = temp_pt[1].x-56;
                        FengHouIsOverPt[1].y= (temp_pt[1].y-53)+4;
                        MoveFengHouIsOver(i,1);
                        tmp = 0;
                        if(FengHouIsOver[i][1]!=null)
                            tmp = FengHouIsOver[i][1].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(1);
                    }
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][2]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][2].AttachSpecific();
                        }
                        FengHouIsOverPt[2].x = temp_pt[2].x-56;
                        FengHouIsOverPt[2].y= (temp_pt[2].y-53)+4;
                        MoveFengHouIsOver(i,2);
                        tmp = 0;
                        if(FengHouIsOver[i][2]!=null)
                            tmp = FengHouIsOver[i][2].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(2);
                    }
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][3]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][3].AttachSpecific();
                        }
                        FengHouIsOverPt[3].x = temp_pt[3].x-56;
                        FengHouIsOverPt[3].y= (temp_pt[3].y-53)+4;
                        MoveFengHouIsOver(i,3);
                        tmp = 0;
                        if(FengHouIsOver[i][3]!=null)
                            tmp = FengHouIsOver[i][3].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(3);
                    }
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][4]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][4].AttachSpecific();
                        }
                        FengHouIsOverPt[4].x = temp_pt[4].x-56;
                        FengHouIsOverPt[4].y= (temp_pt[4].y-53)+4;
                        MoveFengHouIsOver(i,4);
                        tmp = 0;
                        if(FengHouIsOver[i][4]!=null)
                            tmp = FengHouIsOver[i][4].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(4);
                    }
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][5]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][5].AttachSpecific();
                        }
                        FengHouIsOverPt[5].x = temp_pt[5].x-56;
                        FengHouIsOverPt[5].y= (temp_pt[5].y-53)+4;
                        MoveFengHouIsOver(i,5);
                        tmp = 0;
                        if(FengHouIsOver[i][5]!=null)
                            tmp = FengHouIsOver[i][5].play(time);
                        if(i==0)
                            iii = tmp;

                    }
                    if(iii==1){
                        DetchFengHouIsOver(5);
                    }
                }
                else
                {
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        for(int j=0;j<6;j++){
                            if(FengHouIsOver[i][j]!=null){
                                FengHouIsOver[i][j].DetchSelf();
                            }
                        }
                    }
                }
            }

                if(gameplayeryanse==0)
                {
                    if(game_mid_bianliang.ReturnFenghouPt(gameplayeryanse, pt_myfenghou))
                    {
                        if(game_mid_bianliang.checkkunchongshumu(pt_myfenghou)==5&&!ischicun6)
                        {
                            temp_pt[0] = game_mid_bianliang.getpt_shang(pt_myfenghou);
                            temp_pt[1] = game_mid_bianliang.getpt_zuoshang(pt_myfenghou);
                            temp_pt[2] = game_mid_bianliang.getpt_zuoxia(pt_myfenghou);
                            temp_pt[3] = game_mid_bianliang.getpt_xia(pt_myfenghou);
                            temp_pt[4] = game_mid_bianliang.getpt_youxia(pt_myfenghou);
                            temp_pt[5] = game_mid_bianliang.getpt_youshang(pt_myfenghou);

                            int iii = 0;
                            int tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][0]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][0].AttachSpecific();
                                }
                                FengHouIsOverPt[0].x = temp_pt[0].x-56;
                                FengHouIsOverPt[0].y= (temp_pt[0].y-53)+4;

                                MoveFengHouIsOver(i,0);

                                tmp = 0;
                                if(FengHouIsOver[i][0]!=null)
                                    tmp = FengHouIsOver[i][0].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(0);
                            }
                            if(iii==1&&!ischicun6)
                                gameflash_fenghouover++;
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][1]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][1].AttachSpecific();
                                }
                                FengHouIsOverPt[1].x = temp_pt[1].x-56;
                                FengHouIsOverPt[1].y= (temp_pt[1].y-53)+4;
                                MoveFengHouIsOver(i,1);
                                tmp = 0;
                                if(FengHouIsOver[i][1]!=null)
                                    tmp = FengHouIsOver[i][1].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(1);
                            }
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][2]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][2].AttachSpecific();
                                }
                                FengHouIsOverPt[2].x = temp_pt[2].x-56;
                                FengHouIsOverPt[2].y= (temp_pt[2].y-53)+4;
                                MoveFengHouIsOver(i,2);
                                tmp = 0;
                                if(FengHouIsOver[i][2]!=null)
                                    tmp = FengHouIsOver[i][2].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(2);
                            }
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][3]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][3].AttachSpecific();
                                }
                                FengHouIsOverPt[3].x = temp_pt[3].x-56;
                                FengHouIsOverPt[3].y= (temp_pt[3].y-53)+4;
                                MoveFengHouIsOver(i,3);
                                tmp = 0;
                                if(FengHouIsOver[i][3]!=null)
                                    tmp = FengHouIsOver[i][3].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(3);
                            }
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][4]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][4].AttachSpecific();
                                }
                                FengHouIsOverPt[4].x = temp_pt[4].x-56;
                                FengHouIsOverPt[4].y= (temp_pt[4].y-53)+4;
                                MoveFengHouIsOver(i,4);
                                tmp = 0;
                                if(FengHouIsOver[i][4]!=null)
                                    tmp = FengHouIsOver[i][4].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(4);
                            }
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][5]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][5].AttachSpecific();
                                }
                                FengHouIsOverPt[5].x = temp_pt[5].x-56;
                                FengHouIsOverPt[5].y= (temp_pt[5].y-53)+4;
                                MoveFengHouIsOver(i,5);
                                tmp = 0;
                                if(FengHouIsOver[i][5]!=null)
                                    tmp = FengHouIsOver[i][5].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(5);
                            }
                        }
                        else if(!ischicun6)
                        {
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                for(int j=0;j<6;j++){
                                    if(FengHouIsOver[i][j]!=null){
                                        FengHouIsOver[i][j].DetchSelf();
                                    }
                                }
                            }
                        }
                    }
                    else if(!ischicun6)
                    {
                        for(int i=0;i<rectXGame.ratio_Cnt;i++){
                            for(int j=0;j<6;j++){
                                if(FengHouIsOver[i][j]!=null){
                                    FengHouIsOver[i][j].DetchSelf();
                                }
                            }
                        }
                    }
                }
                else
                {
                    if(game_mid_bianliang.ReturnFenghouPt(gameplayeryanse, pt_myfenghou1))
                    {
                        if(game_mid_bianliang.checkkunchongshumu(pt_myfenghou1)==5&&!ischicun6)
                        {
                            temp_pt1[0] = game_mid_bianliang.getpt_shang(pt_myfenghou1);
                            temp_pt1[1] = game_mid_bianliang.getpt_zuoshang(pt_myfenghou1);
                            temp_pt1[2] = game_mid_bianliang.getpt_zuoxia(pt_myfenghou1);
                            temp_pt1[3] = game_mid_bianliang.getpt_xia(pt_myfenghou1);
                            temp_pt1[4] = game_mid_bianliang.getpt_youxia(pt_myfenghou1);
                            temp_pt1[5] = game_mid_bianliang.getpt_youshang(pt_myfenghou1);

                            int iii = 6;
                            int tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][6]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][6].AttachSpecific();
                                }
                                FengHouIsOverPt[6].x = temp_pt1[0].x-56;
                                FengHouIsOverPt[6].y= (temp_pt1[0].y-53)+4;
                                MoveFengHouIsOver(i,6);
                                tmp = 0;
                                if(FengHouIsOver[i][6]!=null)
                                    tmp = FengHouIsOver[i][6].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(6);
                            }
                            if(iii==1&&!ischicun6)
                                gameflash_fenghouover++;

                            iii = 7;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][7]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][7].AttachSpecific();
                                }
                                FengHouIsOverPt[7].x = temp_pt1[1].x-56;
                                FengHouIsOverPt[7].y= (temp_pt1[1].y-53)+4;
                                MoveFengHouIsOver(i,7);
                                tmp = 0;
                                if(FengHouIsOver[i][7]!=null)
                                    tmp = FengHouIsOver[i][7].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(7);
                            }
                            iii = 8;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][8]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][8].AttachSpecific();
                                }
                                FengHouIsOverPt[8].x = temp_pt1[2].x-56;
                                FengHouIsOverPt[8].y= (temp_pt1[2].y-53)+4;
                                MoveFengHouIsOver(i,8);
                                tmp = 0;
                                if(FengHouIsOver[i][8]!=null)
                                    tmp = FengHouIsOver[i][8].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(8);
                            }
                            iii = 9;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][9]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][9].AttachSpecific();
                                }
                                FengHouIsOverPt[9].x = temp_pt1[3].x-56;
                                FengHouIsOverPt[9].y= (temp_pt1[3].y-53)+4;
                                MoveFengHouIsOver(i,9);
                                tmp = 0;
                                if(FengHouIsOver[i][9]!=null)
                                    tmp = FengHouIsOver[i][9].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(9);
                            }
                            iii = 10;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][10]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][10].AttachSpecific();
                                }
                                FengHouIsOverPt[10].x = temp_pt1[4].x-56;
                                FengHouIsOverPt[10].y= (temp_pt1[4].y-53)+4;
                                MoveFengHouIsOver(i,10);
                                tmp = 0;
                                if(FengHouIsOver[i][10]!=null)
                                    tmp = FengHouIsOver[i][10].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(10);
                            }
                            iii = 11;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][11]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][11].AttachSpecific();
                                }
                                FengHouIsOverPt[11].x = temp_pt1[5].x-56;
                                FengHouIsOverPt[11].y= (temp_pt1[5].y-53)+4;
                                MoveFengHouIsOver(i,11);
                                tmp = 0;
                                if(FengHouIsOver[i][11]!=null)
                                    tmp = FengHouIsOver[i][11].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(11);
                            }
                        }
                        else if(!ischicun6)
                        {
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                for(int j=6;j<12;j++){
                                    if(FengHouIsOver[i][j]!=null){
                                        FengHouIsOver[i][j].DetchSelf();
                                    }
                                }
                            }
                        }
                    }
                    else if(!ischicun6)
                    {
                        for(int i=0;i<rectXGame.ratio_Cnt;i++){
                            for(int j=6;j<12;j++){
                                if(FengHouIsOver[i][j]!=null){
                                    FengHouIsOver[i][j].DetchSelf();
                                }
                            }
                        }
                    }
                }
            }
           else{
                for(int i=0;i<rectXGame.ratio_Cnt;i++){
                    for(int j=0;j<12;j++){
                        if(FengHouIsOver[i][j]!=null){
                            FengHouIsOver[i][j].DetchSelf();
                        }
                    }
                }
            }
    }

	/**
	 * 播放游戏开始特效
	 */
	public void play_flash_game_begin(long time)
	{
	   if (m_player[MYPLAYER].game_begin==1 && !ispangguan && isplayflashbegin)
	   {
	        if (m_AniStartEffect != null)
	        {
	            
	            if (m_AniStartEffect.IsPlaying())
	            {
	                m_AniStartEffect.Play(time);
	            }
	        }
	        else
	        {
	            startAniStartEffect();
	        }
	     }
	    else
	    {
	        isplayflashbegin = false;
	        m_AniStartEffect = null;
	    }
	}

	public void play_flash_myplay(long time)
	{
		
	}
	
	
	public void doHelp(Point pt)
	{
		{
			
				Point pt_jiance=game_mid_bianliang.check_game_desk_pt(pt); 
				if(this.m_player[this.MYPLAYER].game_begin==1)//在游戏状态中
				{
					if (game_mid_bianliang.get_point_shuxing(pt_jiance).type==0)
					   return;
					draw_n_ceng_qizi(pt_jiance,pt);
				}
		}
	}

	public void clean_gameover()
	{
		for (int i=0;i<6;i++)
		{
			if (m_gameover_text[i]!=null)
		   {
			   m_gameover_text[i].DetchSelf();
			   m_gameover_text[i]=null;
		   }
	    }
		if (m_gameover!=null)
		{
			m_gameover.DetchSelf();
			m_gameover=null;
	    }
	}

	/**
	 * 画求和层面
	 */
	public void draw_qiuhedlg()
	{
		if (m_game_qiuhetupianGray != null)
		{
			m_game_qiuhetupianGray.DetchSelf();
			m_game_qiuhetupianGray = null;
		}
		if (m_game_qiuhetupian != null)
		{
			m_game_qiuhetupian.DetchSelf();
			m_game_qiuhetupian = null;
		}
		
		if (m_game_qiuhetupianGray!=null)
		{
			m_game_qiuhetupianGray.DetchSelf();
			m_game_qiuhetupianGray=null;
		}
		Bitmap grayBmp= gMain.getBitmap(constRes.gameResID.res_exitGray);
		m_game_qiuhetupianGray=new  UtBsaeImg(grayBmp);
		m_game_qiuhetupianGray.SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.grayBGPt.x,rectXGame.grayBGPt.y,grayBmp.getWidth(),grayBmp.getHeight(),0,0,grayBmp.getWidth(),grayBmp.getHeight());
		m_game_qiuhetupianGray.AttachImage(gMain.uiViewManager);
		
		
		Bitmap dlgBmp = gMain.getBitmap(constRes.gameResID.res_GAME_BG_IMAGES);
		m_game_qiuhetupian = new  UtBsaeImg(dlgBmp);
		m_game_qiuhetupian.SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.GAME_BG_IMAGES_Pt.x ,rectXGame.GAME_BG_IMAGES_Pt.y,dlgBmp.getWidth(),dlgBmp.getHeight(),0,0,dlgBmp.getWidth(),dlgBmp.getHeight());
		m_game_qiuhetupian.AttachImage(gMain.uiViewManager);
		
		
        if (gMain != null && gMain.player[0] != null)
        {

                selfView me = (selfView)gMain.player[0];

                // 显示同意，拒绝求和按钮
                if (!ispangguan)
                {
                	if (me.m_game_tongyiqiuhe!=null)
                	{
                		me.m_game_tongyiqiuhe.ShowButton(true);
                        me.m_game_tongyiqiuhe.EnableButton(true);
                	}
                    
                    if(me.m_game_jujueqiuhe!=null)
                    {
                    	me.m_game_jujueqiuhe.ShowButton(true);
                        me.m_game_jujueqiuhe.EnableButton(true);
                   }
                    
                    
                }
        }
	
	}

	/**
	 * 清除求和层面
	 */
	public void clean_qiuhedlg()
	{
		 if (m_game_qiuhetupianGray!=null)
		 {
			 m_game_qiuhetupianGray.DetchSelf();
			 m_game_qiuhetupianGray=null;
		 }
		
		 if (m_game_qiuhetupian!=null)
		 {
			 m_game_qiuhetupian.DetchSelf();
			 m_game_qiuhetupian=null;	
		 }	 
			
        if (gMain != null && gMain.player[0] != null)
        {
                selfView me = (selfView)gMain.player[0];
                if (me.m_game_tongyiqiuhe!=null)
                {
                    me.m_game_tongyiqiuhe.ShowButton(false);
                }
                
                if (me.m_game_jujueqiuhe!=null)
                {
                    me.m_game_jujueqiuhe.ShowButton(false);
                }
              
        }

	}

	public void on_game_qiangtui()
	{
		if (!ispangguan)
		{
		    Game_TaoPaoOver mGame_TaoPaoOver=new Game_TaoPaoOver();
		     mGame_TaoPaoOver.game_player=this.gameplayeryanse;
		    gMain.SendPackage(mGame_TaoPaoOver);
		}
		
		PLAYER_LEAVER mTPLEAVER=new PLAYER_LEAVER();
		mTPLEAVER.game_player=this.gameplayeryanse;
		gMain.SendPackage(mTPLEAVER);
	  
	}

/**
 * 
 *玩家退出游戏
 *
 */
	
	public void OnClose() {
		
		PLAYER_LEAVER mTPLEAVER=new PLAYER_LEAVER();
		mTPLEAVER.game_player=this.gameplayeryanse;
		gMain.SendPackage(mTPLEAVER);
	}

	
	public void RedrawDesk()
	{
		if (bReDrawing)
			return;
		
		bReDrawing = true;
		clean_qiuhedlg();
		clean_help();
		clean_zhuomianqizi();
	
		int i;
		for (i = 0; i < 100; i++)
		{
			if (flash_game_desk_tupian_moveable[i] != null)
			{
				flash_game_desk_tupian_moveable[i].DetchSelf();
				flash_game_desk_tupian_moveable[i] = null;
			}
			if (flash_game_desk_tupian_moveable_pt[i] != null)
				flash_game_desk_tupian_moveable_pt[i] = null;
		}
		
		drawgame_zhuomian_qizi();

		if (m_Gamehongsekuang_tishi != null)
		{
			m_Gamehongsekuang_tishi.DetchSelf();
			m_Gamehongsekuang_tishi = null;
		}
		if (m_Gamehongsekuang_tishi1 != null)
		{
			m_Gamehongsekuang_tishi1.DetchSelf();
			m_Gamehongsekuang_tishi1 = null;
		}
		
		if (_popTxt != null)
			_popTxt.Stop();
		
	    if (nGame_qizi_chanage_or_data == 1)
        {
                Bitmap markBmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + curr_RatioIdx);
                m_Gamehongsekuang_tishi = new  UtBsaeImg(markBmp);
                Point _pt = Convert_RedPosition_PC2Phone(m_qiziMarkPt1.x - point_x,m_qiziMarkPt1.y - point_y);
                m_Gamehongsekuang_tishi.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(),_pt.x, _pt.y,markBmp.getWidth(),markBmp.getHeight(),0,0,markBmp.getWidth(),markBmp.getHeight());

                m_Gamehongsekuang_tishi.AttachImage(gMain.uiViewManager);
                for (i = 0; i < rectXGame.ratio_Cnt; i++)//设置在透明部分的中心闪烁
                {
                    if (m_FlashTishi[i] != null && m_FlashTishiWH[i] != null)
                    {
                        int nx = _pt.x + (rectXGame.DESK_QIZI_WH[i].x - m_FlashTishiWH[i].x) / 2;
                        int ny = _pt.y + (rectXGame.DESK_QIZI_WH[i].y - m_FlashTishiWH[i].y) / 2;
                        m_FlashTishi[i].LVMoveTo(nx, ny);
                        if (i == curr_RatioIdx)
                        {
                            m_FlashTishi[i].AttachImage(gMain.uiViewManager);
                            Log.d("xxx", "xxx - FlashTishi Attached" + i);
                        }
                         else
                        {
                            Log.d("xxx", "xxx - FlashTishi --Detached" + i);
                            m_FlashTishi[i].DetchSelf();
                        }
                    }
                }
        }
            else if (nGame_qizi_chanage_or_data == 2)
            {
                Bitmap m_im = gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + curr_RatioIdx);
                m_Gamehongsekuang_tishi = new  UtBsaeImg(m_im);
                Point _pt= Convert_RedPosition_PC2Phone(m_qiziMarkPt2.x- point_x, m_qiziMarkPt2.y- point_y);
                m_Gamehongsekuang_tishi.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(),_pt.x, _pt.y,m_im.getWidth(),m_im.getHeight(),0,0,m_im.getWidth(),m_im.getHeight());
                m_Gamehongsekuang_tishi.AttachImage(gMain.uiViewManager);
                for (i = 0; i < rectXGame.ratio_Cnt; i++)//设置在透明部分的中心闪烁
                {
                    if (m_FlashTishi[i] != null && m_FlashTishiWH[i] != null)
                    {
                        int nx = _pt.x + (rectXGame.DESK_QIZI_WH[i].x - m_FlashTishiWH[i].x) / 2;
                        int ny = _pt.y + (rectXGame.DESK_QIZI_WH[i].y - m_FlashTishiWH[i].y) / 2;
                        m_FlashTishi[i].LVMoveTo(nx, ny);
                        if (i == curr_RatioIdx)
                        {
                            m_FlashTishi[i].AttachImage(gMain.uiViewManager);
                        } else
                            m_FlashTishi[i].DetchSelf();
                    }
                }
                Bitmap m_im1 = gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + curr_RatioIdx);
                m_Gamehongsekuang_tishi1 = new  UtBsaeImg(m_im1);
                _pt = Convert_RedPosition_PC2Phone(m_qiziMarkPt3.x- point_x, m_qiziMarkPt3.y-point_y);
                m_Gamehongsekuang_tishi1.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(),_pt.x, _pt.y,m_im1.getWidth(),m_im1.getHeight(),0,0,m_im1.getWidth(),m_im1.getHeight());

                m_Gamehongsekuang_tishi1.AttachImage(gMain.uiViewManager);
                for (i = 0; i < rectXGame.ratio_Cnt; i++)//设置在透明部分的中心闪烁
                {
                    if (m_FlashTishi1[i] != null && m_FlashTishiWH[i] != null)
                    {
                        int nx = _pt.x + (rectXGame.DESK_QIZI_WH[i].x - m_FlashTishiWH[i].x) / 2;
                        int ny = _pt.y + (rectXGame.DESK_QIZI_WH[i].y - m_FlashTishiWH[i].y) / 2;
                        m_FlashTishi1[i].LVMoveTo(nx, ny);
                        if (i == curr_RatioIdx)
                            m_FlashTishi1[i].AttachImage(gMain.uiViewManager);
                        else
                            m_FlashTishi1[i].DetchSelf();
                    }
                }
            }
		 
		
		if (nQiziButton == XGameData.DEFINEGAME_FENGHOU)
		{
			On_Gamefenghou_btn(false);
		}
		else if (nQiziButton ==  XGameData.DEFINEGAME_GONGYI)
		{
			On_Gamegongyi_btn(false);
		}
		else if (nQiziButton == XGameData.DEFINEGAME_JIACHONG)
		{
			On_Gamejiachong_btn(false);
		}
		else if (nQiziButton == XGameData.DEFINEGAME_ZHAMENG)
		{
			On_Gamezhameng_btn(false);
		}
		else if (nQiziButton ==  XGameData.DEFINEGAME_ZHIZHU)
		{
			On_Gamezhizhu_btn(false);
		}
		else if (nQiziButton == XGameData.DEFINEGAME_DESCKTOP)
		{
			Point _pt = new Point();
			_pt.x = m_Desk_Center_Pt.x + m_clickedPtOffest.x;
			_pt.y = m_Desk_Center_Pt.y + m_clickedPtOffest.y;
			OnLButtonDown_desk(_pt,false);
		}
	      
	    bReDrawing = false;
	 }
	
	/**
	* 放大
	*/
	public void On_BtnEnlarge()
	{
	    if (bReDrawing)
	           return;
	    if (curr_RatioIdx < max_RatioCnt - 1)
	    {
	        curr_RatioIdx++;
	        this.m_Desk_Center_Pt.x = rectXGame.Desk_Center_Pt.x
	                + (m_Desk_Center_Pt.x - rectXGame.Desk_Center_Pt.x)* rectXGame.DESK_QIZI_WH[curr_RatioIdx]. x
	                / rectXGame.DESK_QIZI_WH[curr_RatioIdx - 1].x;
	        this.m_Desk_Center_Pt.y = rectXGame.Desk_Center_Pt.y
	                + (m_Desk_Center_Pt.y - rectXGame.Desk_Center_Pt.y)* rectXGame.DESK_QIZI_WH[curr_RatioIdx]. y
	                / rectXGame.DESK_QIZI_WH[curr_RatioIdx - 1].y;
	        m_clickedPtOffest.x =  m_clickedPtOffest.x* rectXGame.DESK_QIZI_WH[curr_RatioIdx]. x
	                /rectXGame.DESK_QIZI_WH[curr_RatioIdx - 1].x;
	        m_clickedPtOffest.y =  m_clickedPtOffest.y* rectXGame.DESK_QIZI_WH[curr_RatioIdx]. y
	                / rectXGame.DESK_QIZI_WH[curr_RatioIdx - 1].y;

	        for (int j = 0; j < 12; j++)
	        {
	            // 封后孩子的移动
	            if (FengHouIsOver[curr_RatioIdx - 1][j] != null && FengHouIsOver[curr_RatioIdx - 1][j].IsAttached())
	            {
	                FengHouIsOver[curr_RatioIdx - 1][j].DetchSelf();
	                FengHouIsOver[curr_RatioIdx][j].AttachSpecific();
	            }
	        }

	        RedrawDesk();
	    }
	    Show_Magnify_Reduce_Btn();
	}
	
	/**
	* 缩小
	*/
	public void On_BtnReduce()
	{
	    if (bReDrawing)
	            return;

	    if (curr_RatioIdx > 0)
	   {
	        curr_RatioIdx--;

	        this.m_Desk_Center_Pt.x = rectXGame.Desk_Center_Pt.x
	                + (m_Desk_Center_Pt.x - rectXGame.Desk_Center_Pt.x)* rectXGame.DESK_QIZI_WH[curr_RatioIdx]. x
	                / rectXGame.DESK_QIZI_WH[curr_RatioIdx + 1].x;

	        this.m_Desk_Center_Pt.y = rectXGame.Desk_Center_Pt.y
	                + (m_Desk_Center_Pt.y - rectXGame.Desk_Center_Pt.y)* rectXGame.DESK_QIZI_WH[curr_RatioIdx]. y
	                / rectXGame.DESK_QIZI_WH[curr_RatioIdx + 1].y;

	        m_clickedPtOffest.x =m_clickedPtOffest.x* rectXGame.DESK_QIZI_WH[curr_RatioIdx]. x
	                 /rectXGame.DESK_QIZI_WH[curr_RatioIdx + 1].x;

	        m_clickedPtOffest.y =m_clickedPtOffest.y* rectXGame.DESK_QIZI_WH[curr_RatioIdx]. y
	               / rectXGame.DESK_QIZI_WH[curr_RatioIdx + 1].y;

	        for (int j = 0; j < 12; j++)
	        {
	            // 封后孩子的移动
	            if (FengHouIsOver[curr_RatioIdx + 1][j] != null && FengHouIsOver[curr_RatioIdx + 1][j].IsAttached())
	            {
	                FengHouIsOver[curr_RatioIdx + 1][j].DetchSelf();
	                FengHouIsOver[curr_RatioIdx][j].AttachSpecific();
	            }
	        }

	        RedrawDesk();
	    }
	    Show_Magnify_Reduce_Btn();
	}

	public void Show_Magnify_Reduce_Btn()
	{
	    if (gMain != null && gMain.player[0] != null)
	    {
	            selfView me = (selfView)gMain.player[0];

	            // 放大和缩小按钮的显示状态
	            if (max_RatioCnt - 1 > curr_RatioIdx)
	            {
	                if (me.m_BtnEnlarge!=null)
	                me.m_BtnEnlarge.ShowButton(true);
	            }
	             else if (me.m_BtnEnlarge!=null)
	            {
	                me.m_BtnEnlarge.ShowButton(false);
	            }

	            if (curr_RatioIdx > 0)
	            {
	                if (me.m_BtnReduce!=null)
	                me.m_BtnReduce.ShowButton(true);
	            }
	            else if (me.m_BtnReduce!=null)
	            {
	                me.m_BtnReduce.ShowButton(false);
	            }
	   }
	}
	
	
	/**
	* （准备工作）将 PC 坐标系下的红卒 检测点坐标值，转换成为安卓坐标系下的 点坐标值
	* 
	* @param pt
	* @return
	*/
	public Point Convert_RedPosition_PC2Phone(Point pt)
	{
	    return Convert_RedPosition_PC2Phone(pt.x, pt.y);
	}
	
	/**
	* （准备工作）将 PC 坐标系下的棋子，转换成为检测点坐标值
	*/
	public Point Convert_RedPosition_PC2Phone(int x, int y)
	{
	    Point _pt = new Point();
	    double nx = (rectXGame.vDESK_RED_OFFSET_FROM_CENTER.x + x - rectXGame.vDesk_Center_Pt.x)
	                                                    / (double)rectXGame.vDESK_QIZI_CENTER_STEP.x;
	    double ny = ((rectXGame.vDESK_RED_OFFSET_FROM_CENTER.y + y - rectXGame.vDesk_Center_Pt.y))
	                                                    * 2.0 /rectXGame.vDESK_QIZI_CENTER_STEP.y;

	    int _x = (int)(m_Desk_Center_Pt.x +
	                                                      rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].x * nx);

	    int _y = (int)(m_Desk_Center_Pt.y +
	                                                      rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].y*ny/2);
	    _pt.x = _x - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].x;

	    _pt.y = _y - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].y;
	    return _pt;
	}
	
    /**
     * 黄卒
     * 
     * @param pt
     * @return
     */
    public Point Convert_YellowPosition_PC2Phone(Point pt)
    {
        return Convert_YellowPosition_PC2Phone(pt.x, pt.y);
    }

    public Point Convert_YellowPosition_PC2Phone(int x, int y)
    {
        Point _pt = new Point();
        double nx =
                (rectXGame.vDESK_YELLOW_OFFSET_FROM_CENTER.x + x - rectXGame.vDesk_Center_Pt.x)
                        / (double)rectXGame.vDESK_QIZI_CENTER_STEP.x;
        double ny =
                ((rectXGame.vDESK_YELLOW_OFFSET_FROM_CENTER.y + y - rectXGame.vDesk_Center_Pt.y)
                        * 2.0 / rectXGame.vDESK_QIZI_CENTER_STEP.y);
        int _x = (int)(m_Desk_Center_Pt.x + rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].x
                * nx);
        int _y = (int)(m_Desk_Center_Pt.y + rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].y
                * ny / 2);
        _pt.x = _x - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].x;
        _pt.y = _y - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].y;
        return _pt;
    }
	
	/**
	* 【重点】计算 PC坐标系下【手机 游戏坐标系】下 棋子（无增量系数）的坐标值
	* 
	* @param pt
	* @return
	*/
	
	public Point Convert_QiziPosition_Phone2PC(Point pt)
	{
	    return Convert_QiziPosition_Phone2PC(pt.x, pt.y);
	}
	
	public Point Convert_QiziPosition_Phone2PC(int x, int y)
	{
	    Point _pt = new Point();
	    double nx = (rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].x + x - m_Desk_Center_Pt.x)
	            / (double)rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].x;
	    double ny = ((rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].y + y - m_Desk_Center_Pt.y))
	            * 2.0 / rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].y;
	    int _x = (int)((rectXGame.vDesk_Center_Pt.x + rectXGame.vDESK_QIZI_CENTER_STEP.x * nx));
	    int _y = (int)((rectXGame.vDesk_Center_Pt.y + rectXGame.vDESK_QIZI_CENTER_STEP.y
	            * ny / 2));
	    _pt.x = _x - rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.x;
	    _pt.y = _y - rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.y;
	    return _pt;
	}
	
	/**
	 * 将 PC 坐标系下的棋子坐标值，转换成为手机坐标系下的坐标值
	 * 
	 * @param pt
	 * @return
	 */

	public Point Convert_QiziPosition_PC2Phone(Point pt)
	{
	    return Convert_QiziPosition_PC2Phone(pt.x, pt.y);
	}

	public Point Convert_QiziPosition_PC2Phone(int x, int y)
	{
	    Point _pt = new Point();
	    double nx = (rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.x + x - rectXGame.vDesk_Center_Pt.x)
	            / (double)rectXGame.vDESK_QIZI_CENTER_STEP.x;
	    double ny = ((rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.y + y - rectXGame.vDesk_Center_Pt.y))
	            * 2.0 / rectXGame.vDESK_QIZI_CENTER_STEP.y;
	    int _x = (int)(m_Desk_Center_Pt.x + rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].x
	            * nx);
	    int _y = (int)(m_Desk_Center_Pt.y + rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].y
	            * ny / 2);
	    _pt.x = _x - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].x;
	    _pt.y = _y - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].y;
	    return _pt;
	}

    public Point Convert_QiziPosition_PC2Phone_2(int x, int y) {
        Point _pt = new Point();

        double nx = (double) (rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.x + x - rectXGame.vDesk_Center_Pt.x) / (double) rectXGame.vDESK_QIZI_CENTER_STEP.x;
        double ny = (double) (rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.y + y - rectXGame.vDesk_Center_Pt.y) * 2 / rectXGame.vDESK_QIZI_CENTER_STEP.y;

        int _x = (int) (m_Desk_Center_Pt.x + nx * rectXGame.DESK_QIZI_CENTER_STEP[0].x);
        int _y = (int) (m_Desk_Center_Pt.y + (ny * rectXGame.DESK_QIZI_CENTER_STEP[0].y) / 2);

        _pt.x = _x - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[0].x;
        _pt.y = _y - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[0].y;
        return _pt;
    }

    /**
     * ************************************************************************
     * 处理画面上鼠标事件
     *
     * @param point
     */
    public void OnMouseMove_desk(Point point, int nPic) {
        OnMouseMove_desk1(point,nPic);
    }

    public void OnMouseMove_desk1(Point point, int nPic) {
        if(!islock_jianpan){
            if (m_player[MYPLAYER].game_begin != 1) {
                shubiao_test = 0;
            } else {
                CalcArea(point);

                Point currPt = new Point();
                currPt.x = point.x + rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.x;
                currPt.y = point.y + rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.y;

                Point pt_jiance = new Point();
                pt_jiance.set(0, 0);
                Point pt_temp = new Point();
                pt_temp.set(0, 0);
                Point pt_temp1 = Convert_QiziPosition_Phone2PC(currPt);

                if (null != m_zuoxiajiaotishi) {
                    m_zuoxiajiaotishi.DetchSelf();
                    m_zuoxiajiaotishi = null;
                }
                if (null != m_game_onmousemove_help_text) {
                    m_game_onmousemove_help_text.DetchSelf();
                    m_game_onmousemove_help_text = null;
                }

                pt_jiance = game_mid_bianliang.check_game_desk_pt(pt_temp1);

                Log.d("xxx","xxx - OnMouseMove_desk1 PC pt_jiance ------" + pt_jiance.x+","+pt_jiance.y+","+game_mid_bianliang.get_point_shuxing(pt_jiance).type);
                if (game_mid_bianliang.get_point_shuxing(pt_jiance).type != 0) {
                    shubiao_test = 1;
                    if(!game_mid_bianliang.check_pt_is_move(pt_jiance,gameplayeryanse) || n_game_play_dangqianzouqi != gameplayeryanse){
                        shubiao_test = 3;
                        if (null != m_Gameismove_tupian) {
                            m_Gameismove_tupian.DetchSelf();
                            m_Gameismove_tupian = null;
                        }
                    }else{
                        draw_is_move_ok(pt_jiance.x, pt_jiance.y, n_game_play_dangqianzouqi, game_mid_bianliang.get_max_point_shuxing(pt_jiance).type,nPic);
                    }
                    int type_1 = 0;
                    if (game_mid_bianliang.fenghou_btn) {
                        type_1 = XGameData.DEFINEGAME_FENGHOU;
                    } else if (game_mid_bianliang.jiachong_btn) {
                        type_1 = XGameData.DEFINEGAME_JIACHONG;
                    } else if (game_mid_bianliang.zhizhu_btn) {
                        type_1 = XGameData.DEFINEGAME_ZHIZHU;
                    } else if (game_mid_bianliang.zhameng_btn) {
                        type_1 = XGameData.DEFINEGAME_ZHAMENG;
                    } else if (game_mid_bianliang.gongyi_btn) {
                        type_1 = XGameData.DEFINEGAME_GONGYI;
                    }
                    if (type_1 != 0) {
                        shubiao_test = 4;
                    }
                } else {
                    if (null != m_Gameismove_tupian) {
                        m_Gameismove_tupian.DetchSelf();
                        m_Gameismove_tupian = null;
                    }
                    if (game_mid_bianliang.m_help.isfinddata(pt_jiance)) {
                        shubiao_test = 2;
                    } else {
                        shubiao_test = 0;
                    }
                }
            }
        }
    }

    public void OnMouseMove_desk2(Point point, int nPic) {
        if (!islock_jianpan) {
            if (m_player[MYPLAYER].game_begin == 1) {
                Point currPt = new Point();
                currPt.x = point.x + rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.x;
                currPt.y = point.y + rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.y;

                Point pt20 = new Point();
                pt20 = Convert_QiziPosition_Phone2PC(currPt);

                Point pt2 = new Point();
                pt2.set(0, 0);
                pt2.x = pt20.x;
                pt2.y = pt20.y;

                point_game_init.x = pt2.x;
                point_game_init.y = pt2.y;


                Point pt_temp = game_mid_bianliang.check_game_desk_pt(pt2);

                if (n_game_play_dangqianzouqi == gameplayeryanse) {
                    if (!ispangguan) {
                        if (zoufenghou || (!game_mid_bianliang.m_help.isfinddata(pt_temp)) || (game_mid_bianliang.Desk_data_temp.type == 0)) {
                            int type = 0;
                            if (game_mid_bianliang.fenghou_btn) {
                                type = XGameData.DEFINEGAME_FENGHOU;
                            } else if (game_mid_bianliang.jiachong_btn) {
                                type = XGameData.DEFINEGAME_JIACHONG;
                            } else if (game_mid_bianliang.zhizhu_btn) {
                                type = XGameData.DEFINEGAME_ZHIZHU;
                            } else if (game_mid_bianliang.zhameng_btn) {
                                type = XGameData.DEFINEGAME_ZHAMENG;
                            } else if (game_mid_bianliang.gongyi_btn) {
                                type = XGameData.DEFINEGAME_GONGYI;
                            }
                            if (type != 0) {
                                if (!game_mid_bianliang.m_help.isfinddata(pt_temp)) {
                                    if (game_mid_bianliang.get_max_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                        game_mid_bianliang.m_help.init_data();
                                        game_mid_bianliang.on_point_isdesk_qizi_help(pt_temp, gameplayeryanse);
                                        game_mid_bianliang.m_help.islook = true;
                                        game_mid_bianliang.m_help.quchuchongfu();
                                        if(IsMovable()) {
                                            game_mid_bianliang.check_game_desk_pt(pt_temp);
                                            draw_is_move_ok2(currPt.x, currPt.y,nPic);
                                        }
                                    }
                                }
                            } else {
                                if (!zoufenghou) {
                                    if (game_mid_bianliang.get_point_shuxing(pt_temp).type != 0) {
                                        if (game_mid_bianliang.get_max_point_shuxing(pt_temp).qz_player == gameplayeryanse && IsMovable()) {
                                            draw_is_move_ok2(currPt.x, currPt.y,nPic);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    public void OnLButtonDown_desk(Point point, boolean flag) {
        if (!islock_jianpan) {
            if (m_player[MYPLAYER].game_begin == 1) {
                // 转换后的棋盘坐标，提示文字仍显示在点击位置
                Point currPt = new Point();
                currPt = Convert_QiziPosition_Phone2PC(point);

                Point pt2 = new Point();
                pt2.set(0, 0);
                pt2.x = currPt.x;
                pt2.y = currPt.y;

                point_game_init.x = pt2.x;
                point_game_init.y = pt2.y;

                Point pt_temp = game_mid_bianliang.check_game_desk_pt(pt2);

                if (n_game_play_dangqianzouqi == gameplayeryanse) {
                    int type = 0;
                    if (game_mid_bianliang.fenghou_btn) {
                        type = XGameData.DEFINEGAME_FENGHOU;
                    } else if (game_mid_bianliang.jiachong_btn) {
                        type = XGameData.DEFINEGAME_JIACHONG;
                    } else if (game_mid_bianliang.zhizhu_btn) {
                        type = XGameData.DEFINEGAME_ZHIZHU;
                    } else if (game_mid_bianliang.zhameng_btn) {
                        type = XGameData.DEFINEGAME_ZHAMENG;
                    } else if (game_mid_bianliang.gongyi_btn) {
                        type = XGameData.DEFINEGAME_GONGYI;
                    }
                    if (type == 0) {
                        if (game_mid_bianliang.Desk_data_temp.type != 0) {
                            if ((Math.abs(game_mid_bianliang.Desk_data_temp.point_data.x - pt2.x) >= 2 || Math.abs(game_mid_bianliang.Desk_data_temp.point_data.y - pt2.y) >= 2) && !game_mid_bianliang.m_help.isfinddata(pt_temp)) {
                                switch (game_mid_bianliang.Desk_data_temp.type) {
                                    case XGameData.DEFINEGAME_FENGHOU:
                                        if (game_mid_bianliang.m_help.iskong()) {
                                            Point pt1 = new Point();
                                            pt1.x = game_mid_bianliang.Desk_data_temp.point_data.x;
                                            pt1.y = game_mid_bianliang.Desk_data_temp.point_data.y;

                                            if (game_mid_bianliang.checkkunchongshumu(pt_temp) == 5 && game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                                if (flag) {
                                                    popText(point.x, point.y, "由于周围棋子的阻挡不能移动该棋子");
                                                }
                                            } else {
                                                if (game_mid_bianliang.cheak_zhouwei_is_point(pt_temp, pt1)) {
                                                    if (game_mid_bianliang.get_point_shuxing(pt_temp).type == 0) {
                                                        if (flag) {
                                                            popText(point.x, point.y, "不能移动到此处");
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                        break;
                                    case XGameData.DEFINEGAME_JIACHONG:
                                        if (game_mid_bianliang.m_help.iskong()) {
                                            if (game_mid_bianliang.checkisfenlie(pt_temp)) {
                                                if (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                                    if (flag) {
                                                        popText(point.x, point.y, "不能移动当前棋子,会造成断裂现象");
                                                    }
                                                }
                                            }
                                        } else {
                                            Point pt1 = new Point();
                                            pt1.x = game_mid_bianliang.Desk_data_temp.point_data.x;
                                            pt1.y = game_mid_bianliang.Desk_data_temp.point_data.y;

                                            if (game_mid_bianliang.cheak_zhouwei_is_point(pt_temp, pt1)) {
                                                if (flag) {
                                                    popText(point.x, point.y, "不能移动到此处");
                                                }
                                            }
                                        }
                                        break;
                                    case XGameData.DEFINEGAME_ZHIZHU:
                                        if (game_mid_bianliang.checkkunchongshumu(pt_temp) == 5 && game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                            if (flag) {
                                                popText(point.x, point.y, "由于周围棋子的阻挡不能移动该棋子");
                                            }
                                        } else {
                                            if (game_mid_bianliang.m_help.iskong()) {
                                                if (game_mid_bianliang.checkisfenlie(pt_temp)) {
                                                    if (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                                        if (flag) {
                                                            popText(point.x, point.y, "不能移动当前棋子,会造成断裂现象");
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (flag) {
                                                    popText(point.x, point.y, "蜘蛛只能贴着相邻棋子移动三格");
                                                }
                                            }
                                        }

                                        break;
                                    case XGameData.DEFINEGAME_ZHAMENG:
                                        if (game_mid_bianliang.m_help.iskong()) {
                                            if (game_mid_bianliang.checkisfenlie(pt_temp)) {
                                                if (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                                    if (flag) {
                                                        popText(point.x, point.y, "不能移动当前棋子,会造成断裂现象");
                                                    }
                                                }
                                            }
                                        } else {
                                            if (flag) {
                                                popText(point.x, point.y, "螳螂只能沿直线跳过若干连续的棋子");
                                            }
                                        }
                                        break;
                                    case XGameData.DEFINEGAME_GONGYI:
                                        if (game_mid_bianliang.checkkunchongshumu(pt_temp) == 5 && (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse && game_mid_bianliang.get_point_shuxing(pt_temp).type != XGameData.DEFINEGAME_JIACHONG && game_mid_bianliang.get_point_shuxing(pt_temp).type != XGameData.DEFINEGAME_ZHAMENG)) {
                                            if (flag) {
                                                popText(point.x, point.y, "由于周围棋子的阻挡不能移动该棋子");
                                            }
                                        } else {
                                            if (game_mid_bianliang.m_help.iskong()) {
                                                if (game_mid_bianliang.checkisfenlie(pt_temp)) {
                                                    if (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                                        if (flag) {
                                                            popText(point.x, point.y, "不能移动当前棋子,会造成断裂现象");
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (game_mid_bianliang.checkkunchongshumu(pt_temp) != 0) {
                                                    if (game_mid_bianliang.get_point_shuxing(pt_temp).type == 0) {
                                                        if (flag) {
                                                            popText(point.x, point.y, "蚂蚁不能到达此处");
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        break;
                                    default:
                                        break;
                                }

                            }
                        } else if (game_mid_bianliang.get_point_shuxing(pt_temp).type != 0) {
                            if (zoufenghou) {
                                if (flag) {
                                    popText(point.x, point.y, "第四回合之内必须将蜂后走出");
                                }
                            } else if (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                if (!game_mid_bianliang.checkishuangfeng(gameplayeryanse)) {
                                    if (flag) {
                                        popText(point.x, point.y, "必须将蜂后出了才能移动棋子");
                                    }
                                } else if (game_mid_bianliang.checkkunchongshumu(pt_temp) == 5 && game_mid_bianliang.get_point_shuxing(pt_temp).type != XGameData.DEFINEGAME_JIACHONG && game_mid_bianliang.get_point_shuxing(pt_temp).type != XGameData.DEFINEGAME_ZHAMENG) {
                                    if (flag) {
                                        popText(point.x, point.y, "由于周围棋子的阻挡不能移动该棋子");
                                    }
                                } else if (game_mid_bianliang.checkisfenlie(pt_temp)) {
                                    if (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                        if (flag) {
                                            popText(point.x, point.y, "不能移动当前棋子,会造成断裂现象");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (game_mid_bianliang.get_point_shuxing(pt_temp).type != 0) {
                            if (flag) {
                                popText(point.x, point.y, "不能放在有棋子的地方");
                            }
                        } else {
                            if (!game_mid_bianliang.checkzhouwei(pt_temp, gameplayeryanse) && n_game_player_bushu > 1) {
                                if (flag) {
                                    popText(point.x, point.y, "放棋子时不能靠住敌方");
                                }
                            } else {
                                if (!game_mid_bianliang.m_help.isfinddata(pt_temp)&&game_mid_bianliang.checkzhouwei(pt_temp, gameplayeryanse)) {
                                    if (flag) {
                                        popText(point.x, point.y, "不能将棋子放在这里");
                                    }
                                }

                            }
                        }
                    }
                } else {
                    int type = game_mid_bianliang.get_point_shuxing(pt_temp).type;
                }

                if(game_mid_bianliang.get_max_point_shuxing(pt_temp).type == 0&& n_game_player_bushu > 1){
                    cleck_zuojian = true;
                    game_mid_bianliang.m_help.init_temp();
                }
                if (n_game_play_dangqianzouqi == gameplayeryanse) {
                    if (!ispangguan) {
                        if (!zoufenghou && game_mid_bianliang.m_help.isfinddata(pt_temp) && game_mid_bianliang.Desk_data_temp.type != 0) {
                            if (Math.abs(game_mid_bianliang.Desk_data_temp.point_data.x - pt2.x) >= 2 || Math.abs(game_mid_bianliang.Desk_data_temp.point_data.y - pt2.y) >= 2) {
                                Game_qizi_change_data change = new Game_qizi_change_data();
                                change.pt_x = game_mid_bianliang.Desk_data_temp.point_data.x;
                                change.pt_y = game_mid_bianliang.Desk_data_temp.point_data.y;
                                change.pt_div = game_mid_bianliang.Desk_data_temp.qz_div;
                                change.hou_pt_x = pt_temp.x;
                                change.hou_pt_y = pt_temp.y;
                                change.game_player = gameplayeryanse;
                                change.pianyi_x = pianyi_ptx;
                                change.pianyi_y = pianyi_pty;

                                gMain.SendPackage(change);
                                islock_jianpan = true;
                                game_mid_bianliang.init_desk_data_temp();
                                cleck_zuojian = false;
                            }
                        } else {
                            int type = 0;
                            if (game_mid_bianliang.fenghou_btn) {
                                type = XGameData.DEFINEGAME_FENGHOU;
                            } else if (game_mid_bianliang.jiachong_btn) {
                                type = XGameData.DEFINEGAME_JIACHONG;
                            } else if (game_mid_bianliang.zhizhu_btn) {
                                type = XGameData.DEFINEGAME_ZHIZHU;
                            } else if (game_mid_bianliang.zhameng_btn) {
                                type = XGameData.DEFINEGAME_ZHAMENG;
                            } else if (game_mid_bianliang.gongyi_btn) {
                                type = XGameData.DEFINEGAME_GONGYI;
                            }
                            if (type != 0) {
                                if (game_mid_bianliang.m_help.isfinddata(pt_temp)) {                                                  //如果该点是要求找的点
                                    if (!ispangguan) {
                                        Game_qizi_data qizi_data = new Game_qizi_data();
                                        qizi_data.game_player = gameplayeryanse;
                                        qizi_data.pt_x = pt_temp.x;
                                        qizi_data.pt_y = pt_temp.y;
                                        qizi_data.pt_center_x = point_game_init.x;
                                        qizi_data.pt_center_y = point_game_init.y;
                                        qizi_data.game_qizi_type = type;
                                        qizi_data.pianyi_x = pianyi_ptx;
                                        qizi_data.pianyi_y = pianyi_pty;

                                        gMain.SendPackage(qizi_data);
                                        islock_jianpan = true;
                                    }
                                    return;
                                } else {
                                    if (game_mid_bianliang.get_max_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                        game_mid_bianliang.init();
                                        no_draw_help();
                                        game_mid_bianliang.m_help.init_data();//初始化
                                        game_mid_bianliang.on_point_isdesk_qizi_help(pt_temp, gameplayeryanse);
                                        game_mid_bianliang.m_help.islook = true; //看过了
                                        game_mid_bianliang.m_help.quchuchongfu();//去除重复
                                        draw_help();
                                        SaveClickedPoint(point);
                                        if (flag) {
                                            doHelp(pt_temp);//给予提示
                                        }
                                    }
                                }
                            } else {
                                if (!zoufenghou) {
                                    if (game_mid_bianliang.get_point_shuxing(pt_temp).type != 0) {
                                        if (game_mid_bianliang.get_max_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                            game_mid_bianliang.init();
                                            no_draw_help();
                                            game_mid_bianliang.m_help.init_data();//初始化
                                            game_mid_bianliang.on_point_isdesk_qizi_help(pt_temp, gameplayeryanse);
                                            game_mid_bianliang.m_help.islook = true; //看过了
                                            game_mid_bianliang.m_help.quchuchongfu();//去除重复
                                            draw_help();
                                            SaveClickedPoint(point);
                                            if (flag) {
                                                doHelp(pt_temp);
                                            }

                                        }
                                    }
                                }
                            }
                            if (null != m_Gameshubiaoisdesk) {
                                m_Gameshubiaoisdesk.DetchSelf();
                                m_Gameshubiaoisdesk = null;
                            }
                        }
                    }
                }
            }
        }
    }

	public void popText(int x, int y, String szMsg){
		if(_popTxt != null){
			_popTxt.Stop();
			_popTxt.SetText(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),szMsg,x,y,x,y-rectXGame.popTextMove,rectXGame.deskAreaRt[2].right,rectXGame.popTextClr,rectXGame.popTextSize,SHOW_NOTIFY_TIME);			
			_popTxt.Start();
		}
	}

	public boolean IsDeskArea(Point pt){
		for(int i=0;i<rectXGame.deskAreaCnt;i++){
			if(rectXGame.deskAreaRt[i].contains(pt.x, pt.y))
				return true;
		}
		return false;
	}

	//desk areas shrunk by one piece size, so a piece placed here stays inside
	public boolean IsDeskArea2(Point pt){
		Rect tmpRt[] = new Rect[rectXGame.deskAreaCnt];
		for(int i=0;i<rectXGame.deskAreaCnt;i++){
			tmpRt[i] = new Rect();
			tmpRt[i].left = rectXGame.deskAreaRt[i].left;
			tmpRt[i].top = rectXGame.deskAreaRt[i].top;
			tmpRt[i].right = rectXGame.deskAreaRt[i].right;
			tmpRt[i].bottom = rectXGame.deskAreaRt[i].bottom - rectXGame.DESK_QIZI_WH[curr_RatioIdx].y;
		}
		tmpRt[2].right -= rectXGame.DESK_QIZI_WH[curr_RatioIdx].x;

		for(int i=0;i<rectXGame.deskAreaCnt;i++){
			if(tmpRt[i].contains(pt.x, pt.y))
				return true;
		}
		return false;
	}

	public void OnRbuttonDown(){
		shubiao_test = 0;
		game_mid_bianliang.init();
		m_Gameshubiaoisdesk.DetchSelf();
		game_mid_bianliang.m_help.init_data();
		game_mid_bianliang.init_desk_data_temp();
		for(int i=0;i<100;i++){
			m_Gamehelp[i].DetchSelf();
		}
	}

	public void SaveClickedPoint(Point pt){
		if(m_selBtnMark != null){
			m_selBtnMark.DetchSelf();
			m_selBtnMark = null;
		}
		nQiziButton = XGameData.DEFINEGAME_DESCKTOP;
		
		Point pcPt = Convert_QiziPosition_Phone2PC(pt);		
		Point deskPt = game_mid_bianliang.check_game_desk_pt(pcPt);			
		Point phonePt = Convert_QiziPosition_PC2Phone(deskPt);		
		m_clickedPtOffest.x = phonePt.x - this.m_Desk_Center_Pt.x;
		m_clickedPtOffest.y = phonePt.y - this.m_Desk_Center_Pt.y;
	
	}

	public void MoveFengHouIsOver(int ratioIdx, int j){
		if(FengHouIsOver[ratioIdx][j]!=null && FengHouIsOver[ratioIdx][j].IsAttached() == true){
			Point _pt = new Point(0,0);
			_pt.x = FengHouIsOverPt[j].x + 34;
			_pt.y = FengHouIsOverPt[j].y + 31;
			Point pt = Convert_QiziPosition_PC2Phone(_pt);
			if(ratioIdx == 0){
				pt.x += (rectXGame.DESK_QIZI_WH[ratioIdx].x-rectXGame.szFlashIndicator1.x)/2;
				pt.y += (rectXGame.DESK_QIZI_WH[ratioIdx].y-rectXGame.szFlashIndicator1.y)/2;
			}else{
				pt.x += (rectXGame.DESK_QIZI_WH[ratioIdx].x-rectXGame.szFlashIndicator2.x)/2;
				pt.y += (rectXGame.DESK_QIZI_WH[ratioIdx].y-rectXGame.szFlashIndicator2.y)/2;
			}
			FengHouIsOver[ratioIdx][j].LVMoveTo(pt.x, pt.y);
		}
	}

	public void MoveFengHouIsOver(){
		for(int i=0;i<rectXGame.ratio_Cnt;i++)
		for(int j=0;j<12;j++){
			MoveFengHouIsOver(i,j);
		}
	}

	public void DetchFengHouIsOver(int i){
	}

	public void StartFlashTishi(Point pt){
		for(int n=0;n<rectXGame.ratio_Cnt;n++){
			if(m_FlashTishi[n] != null){
				m_FlashTishi[n].DetchSelf();
				m_FlashTishi[n] = null;
			}
			int nCnt = 8;
			int nImageIndex[]=new int[nCnt];
			for(int i=0;i<nCnt;i++) nImageIndex[i]=i;
			int dt=100;
			long dwFrameTime[]=new long[nCnt];
			for(int i=0;i<nCnt;i++) dwFrameTime[i]=dt;
			
			Bitmap bmps[]=null;
			int ptOffset[][]=null;
			Point flashWH = null;
			if(n==0){
				bmps = gMain.getBitmaps(nCnt,constRes.gameResID.res_FlashDead1_0,constRes.gameResID.res_FlashDead1_7);
				ptOffset = rectXGame.ptFlashDead1_Offset;
				flashWH = rectXGame.szFlashDead1;
			}else if(n==1){
				bmps = gMain.getBitmaps(nCnt,constRes.gameResID.res_FlashDead2_0,constRes.gameResID.res_FlashDead2_7);
				ptOffset = rectXGame.ptFlashDead2_Offset;
				flashWH = rectXGame.szFlashDead2;
			}
			if(m_FlashTishiWH[n] == null){
				m_FlashTishiWH[n] = new Point(flashWH.x,flashWH.y);
			}
			int nx,ny;
			nx = pt.x+(rectXGame.DESK_QIZI_WH[n].x-flashWH.x)/2;
			ny = pt.y+(rectXGame.DESK_QIZI_WH[n].y-flashWH.y)/2;
			m_FlashTishi[n] = new _UtActionMorePic(bmps,nCnt,flashWH.x,flashWH.y);
			m_FlashTishi[n].InitData(constRes.LayerEnmu.BG_TMP3_LAYER.ordinal()-1, nx, ny, 
					nImageIndex, ptOffset, dwFrameTime);
			m_FlashTishi[n].addStopListen(this, n+XGameData.FlashTishiID_1);
			m_FlashTishi[n].setRep(false);
			if(this.curr_RatioIdx == n)
				m_FlashTishi[n].AttachImage(gMain.uiViewManager);
		}
	}

	public void StartFlashTishi1(Point pt){
		for(int n=0;n<rectXGame.ratio_Cnt;n++){
			if(m_FlashTishi1[n] != null){
				m_FlashTishi1[n].DetchSelf();
				m_FlashTishi1[n] = null;
			}
			int nCnt = 8;
			int nImageIndex[]=new int[nCnt];
			for(int i=0;i<nCnt;i++) nImageIndex[i]=i;
			int dt=180;
			long dwFrameTime[]=new long[nCnt];
			for(int i=0;i<nCnt;i++) dwFrameTime[i]=dt;
			
			Bitmap bmps[]=null;
			int ptOffset[][]=null;
			Point flashWH =  null;
			if(n==0){
				bmps = gMain.getBitmaps(nCnt,constRes.gameResID.res_FlashDead1_0,constRes.gameResID.res_FlashDead1_7);
				ptOffset = rectXGame.ptFlashDead1_Offset;
				flashWH = rectXGame.szFlashDead1;
			}else if(n==1){
				bmps = gMain.getBitmaps(nCnt,constRes.gameResID.res_FlashDead2_0,constRes.gameResID.res_FlashDead2_7);
				ptOffset = rectXGame.ptFlashDead2_Offset;
				flashWH = rectXGame.szFlashDead2;
			}
			if(m_FlashTishiWH[n] == null){
				m_FlashTishiWH[n] = new Point(flashWH.x,flashWH.y);
			}
			int nx,ny;
			nx = pt.x+(rectXGame.DESK_QIZI_WH[n].x-flashWH.x)/2;
			ny = pt.y+(rectXGame.DESK_QIZI_WH[n].y-flashWH.y)/2;
			m_FlashTishi1[n] = new _UtActionMorePic(bmps,nCnt,flashWH.x,flashWH.y);
			m_FlashTishi1[n].InitData(constRes.LayerEnmu.BG_TMP3_LAYER.ordinal()-1, nx, ny,
					nImageIndex, ptOffset, dwFrameTime);
			m_FlashTishi1[n].addStopListen(this, n+XGameData.FlashTishiID1_1);
			m_FlashTishi1[n].setRep(false);
			if(this.curr_RatioIdx == n)
				m_FlashTishi1[n].AttachImage(gMain.uiViewManager);
		}
	}

	//widens the recorded bounds with the given point, in desk grid steps
	public void CalcArea(Point pt){
		double _x,_y;
		_x = (double)(pt.x+rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.x-m_Desk_Center_Pt.x)/rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].x;
		_y = (pt.y+rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.y-m_Desk_Center_Pt.y)*2.0/rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].y;
		if(_x<minLeft) minLeft=_x;
		if(_x>maxRight) maxRight=_x;
		if(_y<minTop) minTop=_y;
		if(_y>maxBottom) maxBottom=_y;
	}
}
