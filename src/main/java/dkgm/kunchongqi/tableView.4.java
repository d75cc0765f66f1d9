package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import game.vtool.bistream;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

/**
 * Table controller for the board: it applies each incoming game packet to the desk state and piece
 * counts, passes the turn and timer, and redraws the board and highlight boxes.
 */
public class tableView implements ITimer, IPadClk, IActStop {
	public kunchongqiGame gMain;
	public int m_nTimeOutCnt;
	public int curr_RatioIdx;
	player[] m_player;
	sys_mid_bianliang game_mid_bianliang;
	public int gameflash_fenghouover;
	CGameDongHua donghua_myzouqi;
	public boolean isxianshidonghua;
	public _UtActionMorePic[] flash_game_desk_tupian_moveable;
	public Point[] flash_game_desk_tupian_moveable_pt;
	public UtBsaeImg m_Gameshubiaoisdesk;
	public UtBsaeImg m_Gamehongsekuang_tishi;
	public UtBsaeImg m_Gamehongsekuang_tishi1;
	public int shubiao_test;
	Point point_game_init;
	Point tishi;
	Point tishi1;
	public int pianyi_pty;
	public int gameplayeryanse;
	public int MYPLAYER;
	public int point_x;
	public int point_y;
	public int n_game_player_bushu;
	public int n_game_play_dangqianzouqi;
	public int game_player_come;
	public boolean zoufenghou;
	public boolean cleck_zuojian;
	public boolean islookdlg;
	public boolean ispangguan;
	public boolean islock_jianpan;
	private int nGame_qizi_chanage_or_data;
	private Point m_qiziMarkPt1;
	private Point m_qiziMarkPt2;
	private Point m_qiziMarkPt3;
	private int nQiziButton;
	public double minLeft;
	public double minTop;
	public double maxRight;
	public double maxBottom;
	public boolean bReDrawing;
	public int pianyi_ptx;

	/**
	 * Handles a draw request. Any older draw dialog is cleared first. If the request came from the
	 * other colour, the draw button and trust menu are disabled and the dialog is shown. If it is
	 * our own request, only the draw button is disabled.
	 */
	private void playerqiuhe(bistream _sr) {
		Log.d("xxx", "xxx - playerqiuhe");
		Game_qingqiuheqi qiuhe = new Game_qingqiuheqi();
		qiuhe.OnRead(_sr);
		if (this.gMain != null && this.gMain.player[0] != null) {
			selfView me = (selfView) this.gMain.player[0];
			clean_qiuhedlg();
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
	 * Handles the game ending because a player fled. Desk data and our player record are reset
	 * before result dialog 1 is shown. islookdlg marks that this dialog is open.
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

		show_dlg(1, over.game_player);
		this.islookdlg = true;
	}

	private void Init_game_Player_youxiyanse(bistream _sr) {
		Log.d("xxx", "xxx - Init_game_Player_youxiyanse");
		InitPlayer gs_InitPlayer = new InitPlayer();
		gs_InitPlayer.OnRead(_sr);
		Log.d("xxx", "xxx - ==================" + gs_InitPlayer.m_game_player_zuowei);

		// Our colour decides every own/opponent branch below. For example, packet game_player
		// values are compared against it.
		this.gameplayeryanse = gs_InitPlayer.m_game_player_zuowei;
		this.game_player_come = 1;

		drawgame_shengyuqizi();
	}

	private void Onplayer_zhunbei(bistream _sr) {
		Log.d("xxx", "xxx - Onplayer_zhunbei");
		youxizhunbei m_zhunbei = new youxizhunbei();
		m_zhunbei.OnRead(_sr);
		// The ready flag for our own colour goes to game_zhuangtai. Any other colour sets
		// duijia_game_zhuangtai.
		if (m_zhunbei.game_play == this.gameplayeryanse)
			this.m_player[this.MYPLAYER].game_zhuangtai = 1;
		else {
			this.m_player[this.MYPLAYER].duijia_game_zhuangtai = 1;
		}
		clean_gameover();
		if (this.m_player[this.MYPLAYER].game_zhuangtai != 0) {
			int game_zhuangtai = this.m_player[this.MYPLAYER].game_zhuangtai;
		}
		clean_zhuomianqizi();
		drawgame_zhuomian_qizi();
		drawgame_shengyuqizi();
		drawgame_anniu();
	}

	private void On_player_game_qizi_data(bistream _sr) {
		Log.d("xxx", "xxx - On_player_game_qizi_data ");

		// bReDrawing stays true until just before RedrawDesk, so the desk is marked busy while its
		// data is rebuilt. nGame_qizi_chanage_or_data records the last packet kind: 1 for a
		// placement, 2 for a move.
		this.bReDrawing = true;
		this.minLeft = 0.0D;
		this.minTop = 0.0D;
		this.maxRight = 0.0D;
		this.maxBottom = 0.0D;
		this.nGame_qizi_chanage_or_data = 1;
		this.nQiziButton = 0;
		// The moveable-piece arrays are walked as 100 slots. Each image is detached from the view
		// before its reference is dropped.
		for (int i = 0; i < 100; i++) {
			if (this.flash_game_desk_tupian_moveable[i] != null) {
				this.flash_game_desk_tupian_moveable[i].DetchSelf();
				this.flash_game_desk_tupian_moveable[i] = null;
			}
			if (this.flash_game_desk_tupian_moveable_pt[i] != null)
				this.flash_game_desk_tupian_moveable_pt[i] = null;
		}
		Game_qizi_data m_game_qizi_data = new Game_qizi_data();
		m_game_qizi_data.OnRead(_sr);

		if (this.gMain != null && this.gMain.player[0] != null) {
			selfView me = (selfView) this.gMain.player[0];
			clean_qiuhedlg();
			clean_zhuomianhuanchong();
			clean_zhuomianqizi();
			this.gameflash_fenghouover = 0;
			this.islock_jianpan = false;
			this.cleck_zuojian = false;
			if (me.m_BTN_HEQI != null) {
				me.m_BTN_HEQI.EnableButton(false);
			}

			this.donghua_myzouqi.InitData(500, true);
			if (this.m_Gameshubiaoisdesk != null) {
				this.m_Gameshubiaoisdesk.DetchSelf();
				this.m_Gameshubiaoisdesk = null;
			}

			// Coordinates are shifted from the sender's offset to ours: pt - pianyi + pianyi_pt.
			// For example, pt_x 300, pianyi_x 100 and pianyi_ptx 40 give 240. Our own placements
			// are shifted only while spectating. The opponent's are always shifted.
			if (m_game_qizi_data.game_player == this.gameplayeryanse) {
					if (this.ispangguan == true) {
						m_game_qizi_data.pt_x = (m_game_qizi_data.pt_x
								- m_game_qizi_data.pianyi_x + this.pianyi_ptx);
						m_game_qizi_data.pt_y = (m_game_qizi_data.pt_y
								- m_game_qizi_data.pianyi_y + this.pianyi_pty);
					}
			} else {
				m_game_qizi_data.pt_x = (m_game_qizi_data.pt_x
						- m_game_qizi_data.pianyi_x + this.pianyi_ptx);
				m_game_qizi_data.pt_y = (m_game_qizi_data.pt_y
						- m_game_qizi_data.pianyi_y + this.pianyi_pty);
			}

			this.tishi.x = m_game_qizi_data.pt_x;
			this.tishi.y = m_game_qizi_data.pt_y;
			this.tishi1.x = -1;
			this.tishi1.y = -1;

			this.point_game_init.x = 0;
			this.point_game_init.y = 0;
			this.n_game_player_bushu += 1;

			// The step count has already been incremented here, so this fires on the 6th and 7th
			// placements or moves. If checkishuangfeng is false for our colour, set_zouqi_fenghou
			// runs. Every other step clears zoufenghou.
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

			this.game_mid_bianliang.m_help.init_data();

			int n_i = 0;
			// Only types 1 to 5 play an entry sound or change a count. Any other type is still
			// stored on the desk.
			switch (m_game_qizi_data.game_qizi_type) {
			case 1:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_FENGHOUCHUCHANG);
				break;
			case 2:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_JIACHONGCHUCHANG);
				break;
			case 3:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_ZHIZHUCHUCHANG);
				break;
			case 4:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_ZHAMENGCHUCHANG);
				break;
			case 5:
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_MAYICHUCHANG);
				break;
			}

			// find the first empty desk slot
			while (true) {
				if ((this.game_mid_bianliang.Desk_data[n_i].type == 0)
						&& (n_i < 22)) {
					break;
				}
				n_i++;
			}

			this.game_mid_bianliang.Desk_data[n_i].type = m_game_qizi_data.game_qizi_type;
			this.game_mid_bianliang.Desk_data[n_i].point_data.x = m_game_qizi_data.pt_x;
			this.game_mid_bianliang.Desk_data[n_i].point_data.y = m_game_qizi_data.pt_y;
			this.game_mid_bianliang.Desk_data[n_i].qz_player = m_game_qizi_data.game_player;
			this.game_mid_bianliang.Desk_data[n_i].qz_div = 0;

			// Lowers the remaining count of this piece type, for our side or the opponent's
			// (duijia_) side, depending on who placed it.
			switch (m_game_qizi_data.game_qizi_type) {
			case 1:
				if (this.gameplayeryanse == m_game_qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_fenghou -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_fenghou -= 1;
				break;
			case 2:
				if (this.gameplayeryanse == m_game_qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_jiachong -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_jiachong -= 1;
				break;
			case 3:
				if (this.gameplayeryanse == m_game_qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_zhizhu -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_zhizhu -= 1;
				break;
			case 4:
				if (this.gameplayeryanse == m_game_qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_zhameng -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_zhameng -= 1;
				break;
			case 5:
				if (this.gameplayeryanse == m_game_qizi_data.game_player) {
					this.m_player[this.MYPLAYER].game_gongyi -= 1;
					break;
				}
				this.m_player[this.MYPLAYER].duijia_game_gongyi -= 1;
				break;
			}

			Log.d("xxx", "xxx - On_player_game_qizi_data-1");
			clean_zhuomianqizi();
			drawgame_zhuomian_qizi();

			this.game_mid_bianliang.init();

			// The side to move alternates between 0 and 1. Seat 0 is used when it matches our
			// colour, seat 1 otherwise.
			if (this.n_game_play_dangqianzouqi == 0)
				this.n_game_play_dangqianzouqi = 1;
			else {
				this.n_game_play_dangqianzouqi = 0;
			}

			int _player;
			if (this.n_game_play_dangqianzouqi == this.gameplayeryanse)
				_player = this.gMain.SeatClientToServer(0);
			else {
				_player = this.gMain.SeatClientToServer(1);
			}

			// The old timer is detached before a new 60000 ms one starts, so only one turn timer
			// runs at a time.
			this.m_nTimeOutCnt = -1;
			DetchTimer();
			UpdateTimer(_player, 60000L);

			// When it is our turn and trust mode is on, setTimerOut(0) acts for us at once.
			// Spectators never do this.
			if ((this.n_game_play_dangqianzouqi == this.gameplayeryanse)
					&& (this.m_player[this.MYPLAYER].game_tuoguan == 1)
					&& (this.ispangguan == false)) {
				setTimerOut(0);
			}

			drawgame_shengyuqizi();
			drawgame_anniu();

			Log.d("xxx", "xxx - On_player_game_qizi_data-2");
			clean_zhuomianqizi();
			drawgame_zhuomian_qizi();

			no_draw_help();

			if (this.m_Gamehongsekuang_tishi != null) {
				this.m_Gamehongsekuang_tishi.DetchSelf();
				this.m_Gamehongsekuang_tishi = null;
			}
			// Highlight bitmaps for each display ratio sit in consecutive resource ids, so
			// curr_RatioIdx is added to the first one.
			int i = constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + this.curr_RatioIdx;
			Bitmap bmp = this.gMain.getBitmap(i);
			this.m_Gamehongsekuang_tishi = new UtBsaeImg(bmp);
			this.m_qiziMarkPt1.x = m_game_qizi_data.pt_x;
			this.m_qiziMarkPt1.y = m_game_qizi_data.pt_y;
			// Board coordinates are made relative to point_x/point_y before being converted to
			// screen position.
			Point _pt = Convert_RedPosition_PC2Phone(m_game_qizi_data.pt_x - point_x, m_game_qizi_data.pt_y
					- point_y);
			this.m_Gamehongsekuang_tishi.SetImage(
					constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(), _pt.x, _pt.y,
					bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
			this.m_Gamehongsekuang_tishi.AttachImage(this.gMain.uiViewManager);
			StartFlashTishi(_pt);

			// Game over is checked only after more than 3 steps. It needs both check_isxiaqi and
			// check_zhuomianismove to be false for our colour. game_shengli is 1 when our colour
			// is 0, otherwise 0.
			if ((!this.game_mid_bianliang.check_isxiaqi(this.gameplayeryanse))
					&& (!this.game_mid_bianliang.check_zhuomianismove(this.gameplayeryanse))
					&& (this.n_game_player_bushu > 3)) {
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
			if (me.m_BTN_HEQI != null) {
				me.m_BTN_HEQI.EnableButton(true);
			}
			this.shubiao_test = 0;
			this.bReDrawing = false;

			RedrawDesk();
		}
	}

	private void On_player_game_qizi_change(bistream _sr) {
		Log.d("xxx", "xxx - On_player_game_qizi_change");

		this.bReDrawing = true;
		this.minLeft = 0.0D;
		this.minTop = 0.0D;
		this.maxRight = 0.0D;
		this.maxBottom = 0.0D;
		this.nGame_qizi_chanage_or_data = 2;
		this.nQiziButton = 0;

		int i;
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

		this.donghua_myzouqi.InitData(500, true);

		if (this.m_Gameshubiaoisdesk != null) {
			this.m_Gameshubiaoisdesk.DetchSelf();
			this.m_Gameshubiaoisdesk = null;
		}

		if (change.game_player == this.gameplayeryanse) {
		}
		
		// A move carries a source and a destination. Both are shifted by the same offsets, with no
		// own/spectator exception.
		change.pt_x = (change.pt_x - change.pianyi_x + this.pianyi_ptx);
		change.pt_y = (change.pt_y - change.pianyi_y + this.pianyi_pty);
		change.hou_pt_x = (change.hou_pt_x - change.pianyi_x + this.pianyi_ptx);
		change.hou_pt_y = (change.hou_pt_y - change.pianyi_y + this.pianyi_pty);
		
		this.n_game_player_bushu += 1;

		this.tishi.x = change.pt_x;
		this.tishi.y = change.pt_y;
		this.tishi1.x = change.hou_pt_x;
		this.tishi1.y = change.hou_pt_y;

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

		// The destination is empty, so the piece lands flat on layer 0. A desk piece matches if
		// both axes are within 3 units of the source and its layer equals pt_div. There is no
		// break, so every matching entry is moved.
		if (this.game_mid_bianliang.get_point_shuxing(pt_hou).type == 0) {
			for (i = 0; i < 22; i++) {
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
					case 1:
						this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_FENGHOUYIDONG);
						break;
					case 2:
						this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_JIACHONGYIDONG);
						break;
					case 3:
						this.gMain
								.PlaySound(constRes.sndId.GAME_VIOCES_ZHIZHUYIDONG);
						break;
					case 4:
						this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_ZHAMENGYIDONG);
						break;
					case 5:
						this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_MAYIYIDONG);
						break;
					}
				}
			}

		} else {
			// The destination is occupied, so the piece is stacked: its layer becomes one above
			// the highest layer already there. Only the first match is moved.
			for (i = 0; i < 22; i++) {
				if ((!(Math
						.abs(this.game_mid_bianliang.Desk_data[i].point_data.x
								- pt_qian.x) < 4))
						|| (!(Math
								.abs(this.game_mid_bianliang.Desk_data[i].point_data.y
										- pt_qian.y) < 4))
						|| (this.game_mid_bianliang.Desk_data[i].qz_div != change.pt_div))
					continue;
				// Read before this piece's coordinates change, so the piece itself is not counted
				// at the destination.
				int max_i = this.game_mid_bianliang.getpt_max_ceng(pt_hou);

				this.game_mid_bianliang.Desk_data[i].point_data.x = change.hou_pt_x;
				this.game_mid_bianliang.Desk_data[i].point_data.y = change.hou_pt_y;
				this.game_mid_bianliang.Desk_data[i].qz_div = (max_i + 1);
				this.gMain.PlaySound(constRes.sndId.GAME_VIOCES_JIACHONGYAZHI);
				break;
			}

		}

		if (this.n_game_play_dangqianzouqi == 0)
			this.n_game_play_dangqianzouqi = 1;
		else {
			this.n_game_play_dangqianzouqi = 0;
		}
		int _player;

		if (this.n_game_play_dangqianzouqi == this.gameplayeryanse)
			_player = this.gMain.SeatClientToServer(0);
		else {
			_player = this.gMain.SeatClientToServer(1);
		}

		this.m_nTimeOutCnt = -1;
		DetchTimer();
		UpdateTimer(_player, 60000L);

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

		this.m_qiziMarkPt2.x = pt_qian.x;
		this.m_qiziMarkPt2.y = pt_qian.y;
		Point _pt = Convert_RedPosition_PC2Phone(pt_qian.x - point_x, pt_qian.y
				- point_y);
		this.m_Gamehongsekuang_tishi.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(),
				_pt.x, _pt.y, bmp.getWidth(), bmp.getHeight(), 0, 0,
				bmp.getWidth(), bmp.getHeight());
		this.m_Gamehongsekuang_tishi.AttachImage(this.gMain.uiViewManager);
		StartFlashTishi(_pt);

		// A move shows two highlight boxes, one at the source and one at the destination. Each has
		// its own image and flash.
		if (this.m_Gamehongsekuang_tishi1 != null) {
			this.m_Gamehongsekuang_tishi1.DetchSelf();
			this.m_Gamehongsekuang_tishi1 = null;
		}
		bmp = this.gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + this.curr_RatioIdx);

		this.m_Gamehongsekuang_tishi1 = new UtBsaeImg(bmp);
		this.m_qiziMarkPt3.x = pt_hou.x;
		this.m_qiziMarkPt3.y = pt_hou.y;
		_pt = Convert_RedPosition_PC2Phone(pt_hou.x - point_x, pt_hou.y - point_y);
		this.m_Gamehongsekuang_tishi1.SetImage(constRes.LayerEnmu.BG_TMP2_LAYER.ordinal(),
				_pt.x, _pt.y, bmp.getWidth(), bmp.getHeight(), 0, 0,
				bmp.getWidth(), bmp.getHeight());
		this.m_Gamehongsekuang_tishi1.AttachImage(this.gMain.uiViewManager);
		StartFlashTishi1(_pt);

		if ((!this.game_mid_bianliang.check_isxiaqi(this.gameplayeryanse))
				&& (!this.game_mid_bianliang
						.check_zhuomianismove(this.gameplayeryanse))
				&& (this.n_game_player_bushu > 3)) {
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
		} else {
			this.bReDrawing = false;
			RedrawDesk();
			this.shubiao_test = 0;
			if (this.gMain != null && this.gMain.player[0] != null) {
				selfView me = (selfView) this.gMain.player[0];
				if (me.m_BTN_HEQI != null) {
					me.m_BTN_HEQI.EnableButton(true);
				}
			}
		}
	}

}
