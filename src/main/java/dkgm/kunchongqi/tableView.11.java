package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;

import lvdraw.CTextUnit;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

/**
 * Game table view. It drives the start animation through timer ticks and owns the desk images, the
 * red mark boxes and the draw-offer dialog. It also maps piece coordinates between the PC layout
 * (the v-prefixed rectXGame values) and the phone layout at the current zoom level.
 */
public class tableView  implements ITimer//游戏界面
, IPadClk //响应相关事宜需要实现IPadClk接口，最好是在确定要在此位置添加图片的以后才这么做
, IActStop //利用此接口可以在动作动完的第一时间知会来让你删除，避免不必要的多余动作一直浪费机器的资源
{

    public kunchongqiGame gMain;
	
	public _AniStartEffect m_AniStartEffect;
	public int max_RatioCnt;
	public int curr_RatioIdx;// 当前比率索引
    public CSpecific[][] FengHouIsOver;
    public _UtActionMorePic[] m_FlashTishi;
    public _UtActionMorePic[] m_FlashTishi1;
    public Point[] m_FlashTishiWH;
    public _UtActionMorePic[] flash_game_desk_tupian_moveable; // 可点动的动画
    public Point[] flash_game_desk_tupian_moveable_pt; // 可点动动画的坐标
    public UtBsaeImg m_Gamehongsekuang_tishi;
    public UtBsaeImg m_Gamehongsekuang_tishi1;
    player[] m_player;
    sys_mid_bianliang game_mid_bianliang;
    public boolean isplayflashbegin; 

	
	/**
	 * 播放游戏开始特效
	 */
	public void play_flash_game_begin(long time)
	{
	   // The start effect runs only for a player, not a spectator, once the game has begun and
	   // while the flag is set. In any other state the flag and the effect are both reset.
	   if (m_player[MYPLAYER].game_begin==1 && !ispangguan && isplayflashbegin)
	   {
	        if (m_AniStartEffect != null)
	        {
	            
	            // Once an effect exists but has stopped playing, it is not restarted until the
	            // reset path clears it.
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
	

	

	
  //是否旁观
	public boolean ispangguan;


/**
* 红框标记的数量：1 为一个，2 为两个
*/
private int nGame_qizi_chanage_or_data;
private Point m_qiziMarkPt1;
private Point m_qiziMarkPt2;
private Point m_qiziMarkPt3;
	
	
	public void doHelp(Point pt)
	{
		{
			
				Point pt_jiance=game_mid_bianliang.check_game_desk_pt(pt); 
				if(this.m_player[this.MYPLAYER].game_begin==1)//在游戏状态中
				{
					// Type 0 at the checked desk point means there is nothing to draw.
					if (game_mid_bianliang.get_point_shuxing(pt_jiance).type==0)
					   return;
					draw_n_ceng_qizi(pt_jiance,pt);
				}
		}
	}
	/**
	 * 当前选中的按钮，1000 表示点击了桌面
	 */
	private int nQiziButton;
	
	public Point m_Desk_Center_Pt;// 手机屏幕图片中心实际坐标
	public Point m_clickedPtOffest;	// 得到此时点击一点距心（card）Offest
	
	public boolean bReDrawing;

	public _TextPiaoyi _popTxt;

	public int gameplayeryanse;
	public int MYPLAYER;
	public int point_x,point_y;
	public UtBsaeImg m_gameover;
	public CTextUnit[] m_gameover_text;

	public void clean_gameover()
	{
		// Up to six game-over text units are detached and released.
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
	public UtBsaeImg m_game_qiuhetupian; // 求和提示对话框图片
	public UtBsaeImg m_game_qiuhetupianGray; // 求和对话框的灰色背景

	public void draw_qiuhedlg()
	{
		// Existing dialog images are detached first, so repeated calls do not stack copies.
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
		Bitmap m_game_qiuhetupianGray1= gMain.getBitmap(constRes.gameResID.res_exitGray);
		m_game_qiuhetupianGray=new  UtBsaeImg(m_game_qiuhetupianGray1);
		m_game_qiuhetupianGray.SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.grayBGPt.x,rectXGame.grayBGPt.y,m_game_qiuhetupianGray1.getWidth(),m_game_qiuhetupianGray1.getHeight(),0,0,m_game_qiuhetupianGray1.getWidth(),m_game_qiuhetupianGray1.getHeight());
		// The grey background is attached before the dialog image, which is built next.
		m_game_qiuhetupianGray.AttachImage(gMain.uiViewManager);
		
		
		Bitmap m_game_qiuhetupian1 = gMain.getBitmap(constRes.gameResID.res_GAME_BG_IMAGES);
		m_game_qiuhetupian = new  UtBsaeImg(m_game_qiuhetupian1);
		m_game_qiuhetupian.SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.GAME_BG_IMAGES_Pt.x ,rectXGame.GAME_BG_IMAGES_Pt.y,m_game_qiuhetupian1.getWidth(),m_game_qiuhetupian1.getHeight(),0,0,m_game_qiuhetupian1.getWidth(),m_game_qiuhetupian1.getHeight());
		m_game_qiuhetupian.AttachImage(gMain.uiViewManager);
		
		
        if (gMain != null && gMain.player[0] != null)
        {

                // player[0] is cast to selfView, so it must be that type.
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
		// A player sends the forfeit packet before the leave packet. A spectator sends only the
		// leave packet.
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
		
		// Set before any redraw work. The button handlers replayed at the end may call back into
		// redraw or zoom, and this flag turns those calls into no-ops until the redraw finishes.
		bReDrawing = true;
		clean_qiuhedlg();
		clean_help();
		clean_zhuomianqizi();
	
		int i;
		// This loop assumes both desk animation arrays hold at least 100 entries.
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
                // One red-box bitmap exists per zoom level, with consecutive resource ids. The
                // ordinal plus curr_RatioIdx picks the box sized for the current zoom.
                Bitmap m_Gamehongsekuang_tishi1 = gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + curr_RatioIdx);
                m_Gamehongsekuang_tishi = new  UtBsaeImg(m_Gamehongsekuang_tishi1);
                // The mark point is shifted by point_x/point_y before the PC-to-phone conversion.
                Point _pt = Convert_RedPosition_PC2Phone(m_qiziMarkPt1.x - point_x,m_qiziMarkPt1.y - point_y);
                m_Gamehongsekuang_tishi.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(),_pt.x, _pt.y,m_Gamehongsekuang_tishi1.getWidth(),m_Gamehongsekuang_tishi1.getHeight(),0,0,m_Gamehongsekuang_tishi1.getWidth(),m_Gamehongsekuang_tishi1.getHeight());

                m_Gamehongsekuang_tishi.AttachImage(gMain.uiViewManager);
                // Every flash hint is moved, but only the one for the current zoom level stays
                // attached. The hints for other zoom levels are detached so that only one size is
                // visible.
                for (i = 0; i < rectXGame.ratio_Cnt; i++)//设置在透明部分的中心闪烁
                {
                    if (m_FlashTishi[i] != null && m_FlashTishiWH[i] != null)
                    {
                        // This centres the flash inside a desk cell. For example, a 60-wide cell
                        // and a 40-wide flash give _pt.x + 10.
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
                    if (m_FlashTishi1[i] != null && m_FlashTishi1[i].IsAttached() && m_FlashTishiWH[i] != null)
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
		 
		
		// This restores the button selection from before the redraw, passing false to each
		// handler.
		if (nQiziButton == 1)
		{
			On_Gamefenghou_btn(false);
		}
		else if (nQiziButton ==  5)
		{
			On_Gamegongyi_btn(false);
		}
		else if (nQiziButton == 2)
		{
			On_Gamejiachong_btn(false);
		}
		else if (nQiziButton == 4)
		{
			On_Gamezhameng_btn(false);
		}
		else if (nQiziButton ==  3)
		{
			On_Gamezhizhu_btn(false);
		}
		else if (nQiziButton == 1000)
		{
			// A desk click is stored as an offset from the desk centre. Zooming rescales that
			// offset, so the click point can be rebuilt at the new scale.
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
	public void m_BtnEnlarge()
	{
	    if (bReDrawing)
	           return;
	    // Zooming in is capped at max_RatioCnt - 1.
	    if (curr_RatioIdx < max_RatioCnt - 1)
	    {
	        curr_RatioIdx++;
	        // The desk centre is scaled about rectXGame.Desk_Center_Pt by the new cell size over
	        // the old one. Multiplying before the integer divide keeps precision. For example, an
	        // offset of 80 with sizes 40 then 50 gives 80*50/40 = 100.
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
	    // This runs even when the zoom limit stops the change, so the buttons always reflect the
	    // limits.
	    Show_Magnify_Reduce_Btn();
	}
	
	/**
	* 缩小
	*/
	public void m_BtnReduce()
	{
	    if (bReDrawing)
	            return;

	    if (curr_RatioIdx > 0)
	   {
	        curr_RatioIdx--;

	        // This is the same scaling as for enlarging, with the ratio inverted. For example, an
	        // offset of 100 with sizes 50 then 40 gives 100*40/50 = 80.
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

	    // The step count is scaled by the step size at the current zoom level and added to the
	    // current desk centre. The (int) cast then truncates toward zero.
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
        // This matches the red conversion except that it uses the yellow-piece offset on the PC
        // side.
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
	
	/**
	 * This is the inverse of Convert_QiziPosition_PC2Phone. The phone offset and step at the
	 * current zoom are turned back into PC values. Truncation in both directions can make a round
	 * trip differ by a pixel.
	 */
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
	
}
