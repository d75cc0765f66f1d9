package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import dkgm.kunchongqi.constRes.LayerEnmu;
import dkgm.kunchongqi.constRes.gameResID;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

/**
 * Board view that draws the pieces and their layer highlights, and picks the automatic move. The
 * board holds 22 slots in game_mid_bianliang.Desk_data. Slots whose points lie within 2 px of each
 * other form one stack, and qz_div gives each slot's layer in that stack.
 */
public class tableView implements ITimer, IPadClk,IActStop {
	//游戏主类
	public kunchongqiGame gMain;
	//记录当前分辨率方式
	public int curr_RatioIdx;
	
	//游戏过程全局变量
	//玩家
	player[] m_player;
	//棋盘数据
	sys_mid_bianliang game_mid_bianliang;
	//最大的层数棋子高亮
	public UtBsaeImg M_GAME_HELP_BG;
	public UtBsaeImg[] m_n_ceng_qizi_image;
	public UtBsaeImg[] game_desk_tupian;
	public UtBsaeImg[] m_doHelp_text;

	public int pianyi_pty;

	public int gameplayeryanse;
	public int MYPLAYER;
	//记录回合数
	public int n_game_player_bushu;
	//走一步封后
	public boolean zoufenghou;
	//game over 是否锁键盘
	public boolean ispangguan;
	//锁键盘
	public boolean islock_jianpan;
	private long m_dwStartTick4HelpNCheng;
	public int pianyi_ptx;

	
	/**
	 * Shows one highlight per layer (0 to 4) for the stack at firstPos, plus the help background.
	 * secondPos is not read.
	 */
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
		// All five layer images are removed first, so layers left over from the previously shown
		// stack never stay on screen.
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
					for (int j = 0; j < 22; j++) {
						// A slot belongs to this stack when both coordinates differ from firstPos
						// by less than 3. If two slots match the same layer, the later slot's
						// image replaces the earlier one.
						if (Math.abs(game_mid_bianliang.Desk_data[j].point_data.x
								- firstPos.x) < 3
								&& Math.abs(game_mid_bianliang.Desk_data[j].point_data.y
										- firstPos.y) < 3
								&& game_mid_bianliang.Desk_data[j].qz_div == i) {
							tuodong_test = 1;
							change = 2;
							// This works out to the slot's x plus 4.
							ptx = game_mid_bianliang.Desk_data[j].point_data.x
									+ 1 + 2 + 2 - 1;
							// 每层向下偏移, 非默认分辨率按棋子高度比例缩放
							if (curr_RatioIdx == 0) {
								pty = game_mid_bianliang.Desk_data[j].point_data.y
										+ i * 15;
							} else {
								// Multiplication runs before the integer division. For example,
								// with i = 2 and heights 40 and 50: 2*15*40 = 1200, and 1200/50 =
								// 24 px.
								pty = game_mid_bianliang.Desk_data[j].point_data.y
										+ i * 15 * rectXGame.DESK_QIZI_WH[0].y / rectXGame.DESK_QIZI_WH[1].y;
							}
							pty = pty + 1 + 10 + 5;
							type = game_mid_bianliang.Desk_data[j].type;
							// Only types 1 to 5 have a sprite row, and any other type draws
							// nothing. If qz_player is neither 0 nor 1, ptInfo keeps the value
							// from the previous match, or (0,0) if there was none.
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
								// The bitmap and source rect always come from ratio index 0,
								// whatever curr_RatioIdx is. Only the screen position goes through
								// the conversion.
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
		// With no matching slot, only m_doHelp_text[0] is removed. M_GAME_HELP_BG stays as it was.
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

		// The checks run in priority order. A pending fenghou wins first, then fenghou after round
		// 2, then jiachong (type 2), zhameng (4), zhizhu (3) and gongyi (5). type_1 stays 0 when
		// no placeable piece remains.
		if(zoufenghou)
		{
			type_1 = 1;
		}
		else
		{
			if(m_player[MYPLAYER].game_fenghou != 0 && n_game_player_bushu > 2)
			{
				type_1	= 1;
			}
			else if(m_player[MYPLAYER].game_jiachong > 0)
			{
				type_1 = 2;
			}
			else if(m_player[MYPLAYER].game_zhameng > 0)
			{
				type_1 = 4;
			}
			else if(m_player[MYPLAYER].game_zhizhu > 0)
			{
				type_1 = 3;
			}
			else if(m_player[MYPLAYER].game_gongyi > 0)
			{
				type_1 = 5;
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
					// Input is locked right after sending, so no second action can start while
					// this move is pending.
					gMain.SendPackage(qizi_data);
					islock_jianpan = true;

				}
				// The method returns here even when ispangguan suppressed the send. If no
				// placement point is found, it falls through to moving a piece.
				return;

			} else {
				// 没发现能放的 改为走其他棋子
				changex = 1;
			}
		}

		// 走其他棋子
		if (changex == 1 || (type_1 == 0) )
		{

			// The first own piece in slot order that can move is chosen. div_qizi records the top
			// layer at that point.
			for(int i = 0;i < 22;i++)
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
				// If the chosen piece has no target, the method ends with nothing sent and input
				// left unlocked.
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
				// A side with no movable piece loses, and the winner is sent as the other colour
				// index. Any colour other than 0 or 1 sends nothing.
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
	
	/**
	 * Redraws slot n_pic. jiachong 0 draws a plain piece, and any other value draws a sprite from
	 * the stacked-piece sheet chosen by the layer-0 piece at the same point.
	 */
	public void draw_qizi(int n_pic, int jiachong)
	{
		Point ptInfo = new Point();
		// The offsets move the slot's point to the sprite's top-left corner before conversion.
		int ptx = game_mid_bianliang.Desk_data[n_pic].point_data.x -
		 22;
		int pty = game_mid_bianliang.Desk_data[n_pic].point_data.y -
		18;
		int type = game_mid_bianliang.Desk_data[n_pic].type;
		// type_0 defaults to 1 when no layer-0 slot shares this point. When several match, the
		// last one in slot order wins.
		int type_0 = 1;
		//0号色棋子
		for(int i=0;i<22;i++)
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
			// A type outside 1 to 5 draws nothing and keeps the old image.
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

				// Adding curr_RatioIdx to the ordinal requires each ratio's bitmap to follow
				// res_GAME_DESK_QIZI1 directly in gameResID order.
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
				 case 1:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];    //覆盖在下面的棋子
					 break;
				 case 2:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];   //覆盖在下面的棋子
					 break;
				 case 3:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];   //覆盖在下面的棋子
					 break;
				 case 4:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];   //覆盖在下面的棋子
					 break;
				 case 5:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];   //覆盖在下面的棋子
					 break;
				 }
			}
			 else if(game_mid_bianliang.Desk_data[n_pic].qz_player == 1)
			 {
				 switch(type_0)
					 {
				 case 1:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];   //覆盖在下面的棋子
					 break;
				 case 2:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];   //覆盖在下面的棋子
					 break;
				 case 3:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];   //覆盖在下面的棋子
					 break;
				 case 4:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];   //覆盖在下面的棋子
					 break;
				 case 5:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];   //覆盖在下面的棋子
					 break;
					 }
			 }
				 if(game_desk_tupian[n_pic] != null){
					 game_desk_tupian[n_pic].DetchSelf();
					 game_desk_tupian[n_pic] = null;
				 }
               
				 // This bitmap lookup has the same enum-order rule as the plain piece, here
				 // counted from res_GAMEJIACHONGYAZHI1.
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
				 case 1:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];    //覆盖在下面的棋子
					 break;
				 case 2:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];   //覆盖在下面的棋子
					 break;
				 case 3:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];   //覆盖在下面的棋子
					 break;
				 case 4:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];   //覆盖在下面的棋子
					 break;
				 case 5:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];   //覆盖在下面的棋子
					 break;
				 }
			}
			 else if(game_mid_bianliang.Desk_data[n_pic].qz_player == 1)
				 {
				 switch(type_0)
					 {
				 case 1:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];   //覆盖在下面的棋子
					 break;
				 case 2:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];   //覆盖在下面的棋子
					 break;
				 case 3:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];   //覆盖在下面的棋子
					 break;
				 case 4:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];   //覆盖在下面的棋子
					 break;
				 case 5:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];   //覆盖在下面的棋子
					 break;
					 }
				 }
			 Bitmap bmp = gMain.getBitmap(gameResID.res_GAMEJIACHONGYAZHI1.ordinal()
                    + curr_RatioIdx);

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
				 case 1:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];    //0号下面的棋子
					 break;
				 case 2:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];   //0号下面的棋子
					 break;
				 case 3:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];   //0号下面的棋子
					 break;
				 case 4:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];   //0号下面的棋子
					 break;
				 case 5:
					 ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];   //0号下面的棋子
					 break;
				 }
			}
             else if(game_mid_bianliang.Desk_data[n_pic].qz_player == 1)
               {
		   	       switch(type_0)
				       {
			        case 1:
				       ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];   //0号下面的棋子
				       break;
			        case 2:
				       ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];   //0号下面的棋子
				       break;
			        case 3:
				       ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];   //0号下面的棋子
				       break;
			        case 4:
				       ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];   //0号下面的棋子
				       break;
			       case 5:
				      ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][7];   //0号下面的棋子
				      break;
				       }
               }
           Bitmap bmp = gMain.getBitmap(gameResID.res_GAMEJIACHONGYAZHI1.ordinal()
					+ curr_RatioIdx);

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

	

}
