package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

/**
 * 游戏界面
 */
public class tableView implements ITimer, IPadClk, IActStop {
	public kunchongqiGame gMain;
	public boolean m_bTuoGuan;// 托管
	player[] m_player;
	sys_mid_bianliang game_mid_bianliang;
	// 选择按钮动画
	public CSpecific[][] FengHouIsOver;
	public Point[] FengHouIsOverPt;
	public UtBsaeImg[] m_GamesmallQizi;
	/**
	 * Only 0 and 1 are acted on when drawing the piece bar. Any other value leaves the piece
	 * buttons as they were and rebuilds no small pieces. n_game_play_dangqianzouqi is compared
	 * with this value to decide whether it is this colour's turn.
	 */
	public int gameplayeryanse;
	public int MYPLAYER;
	public int n_game_player_bushu;
	public int n_game_play_dangqianzouqi;
	public int game_player_come;
	public boolean zoufenghou;
	public MultiNumView[] m_text_shuzi_qizi;
	public MultiNumView[] m_duijia_text_shuzi_qizi;
	// 是否锁定按钮
	public boolean islockanniu;
	// 是否旁观
	public boolean ispangguan;
	// 选中按钮标记
	public UtBsaeImg m_selBtnMark;

	// 创建两组提示闪烁动画
	public void init_flash() {
		// Rebuilds two groups of 12 flashing animations, with group i stored in
		// FengHouIsOver[i][0..11]. FengHouIsOver must be at least 2 by 12 and FengHouIsOverPt at
		// least 12 long.
		hide_dlg();
		int i, j, w, h, count;
		int[][] src_xy;
		for (i = 0; i < 2; ++i) {
			for (j = 0; j < 12; ++j) {
				Bitmap[] bmpArray = null;

				switch (i) {
				case 0: {
					{
						int resid1 = constRes.gameResID.res_FlashIndicator1_0;
						int resid2 = constRes.gameResID.res_FlashIndicator1_11;
						count = 12;
						// Every j loads the same 12-frame sequence, so all 12 animations in a
						// group use identical frames.
						bmpArray = gMain.getBitmaps(count, resid1, resid2);
					}
					{
						src_xy = rectXGame.ptFlashIndicator1_Offset;
						w = rectXGame.szFlashIndicator1.x;
						h = rectXGame.szFlashIndicator1.y;
					}
				}
					break;
				case 1: {
					{
						int resid1 = constRes.gameResID.res_FlashIndicator2_0;
						int resid2 = constRes.gameResID.res_FlashIndicator2_11;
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
					if (FengHouIsOver[i][j].IsAttached())
						FengHouIsOver[i][j].DetchSelf();
					FengHouIsOver[i][j] = null;
				}
				FengHouIsOver[i][j] = new CSpecific(gMain.uiViewManager,
						bmpArray, src_xy, w, h);
				FengHouIsOver[i][j].Initialize(0, 0, count,
						constRes.LayerEnmu.BG_TMP3_LAYER.ordinal(),
						30L);
				FengHouIsOver[i][j].SetActionTime(100L);
				FengHouIsOver[i][j].SetAction(true);
				// Only group 0 creates the points, so one point per index j serves both groups.
				if (i == 0)
					FengHouIsOverPt[j] = new Point(0, 0);
			}
		}

	}

	/**
	 * Rebuilds the piece bar for MYPLAYER: button visibility by remaining count, the small piece
	 * images, the enabled state, and the count digits for both sides. Returns without change if
	 * gMain or player[0] is null. player[0] must be a selfView.
	 */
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

			// A button is shown only while its piece count is above 0, and the colour is passed to
			// the show call.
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
		// The strip is cut into 10 equal-width frames. Colour 1 uses frames 0 to 4 and colour 0
		// uses frames 5 to 9. For a 500-pixel-wide strip each frame is 50 wide, and colour 0 piece
		// 2 starts at x = 50 × 7 = 350.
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
		// The spectator check runs after the turn rules, so it overrides them and leaves all five
		// buttons disabled.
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
		// Index order matches the buttons and the QIZI_NUM_Pt columns: 0 fenghou, 1 jiachong, 2
		// zhizhu, 3 zhameng, 4 gongyi.
		int temMmyQiziNum[] = new int[5];
		temMmyQiziNum[0] = m_player[MYPLAYER].game_fenghou;
		temMmyQiziNum[1] = m_player[MYPLAYER].game_jiachong;
		temMmyQiziNum[2] = m_player[MYPLAYER].game_zhizhu;
		temMmyQiziNum[3] = m_player[MYPLAYER].game_zhameng;
		temMmyQiziNum[4] = m_player[MYPLAYER].game_gongyi;

		for (i = 0; i < 5; i++) {
			if (m_text_shuzi_qizi[i] != null) {
				m_text_shuzi_qizi[i].DetchSelf();
				m_text_shuzi_qizi[i] = null;
			}
			// A digit is drawn only for counts 1 to 3. For 0 or anything above 3, the old digit is
			// removed and nothing replaces it.
			if (temMmyQiziNum[i] >= 1 && temMmyQiziNum[i] <= 3) {
				Bitmap bmpArray = gMain
						.getBitmap(constRes.gameResID.res_QIZI_NUM);
				m_text_shuzi_qizi[i] = new MultiNumView(bmpArray,
						rectXGame.QIZI_NUM_Src_Pt, rectXGame.QIZI_NUM_y,
						rectXGame.QIZI_NUM_H);
				// Row 0 of QIZI_NUM_Pt holds own-side digit positions, and row 1 holds the
				// opponent's.
				m_text_shuzi_qizi[i].SetNum(temMmyQiziNum[i],
						constRes.LayerEnmu.BG_LAYER.ordinal(), 0, 0, 1,
						rectXGame.QIZI_NUM_Pt[0][i].x,
						rectXGame.QIZI_NUM_Pt[0][i].y);
				m_text_shuzi_qizi[i].AttachImage(gMain.uiViewManager);
			}

		}
		int temDuiJiaQiziNum[] = new int[5];
		temDuiJiaQiziNum[0] = m_player[MYPLAYER].duijia_game_fenghou;
		temDuiJiaQiziNum[1] = m_player[MYPLAYER].duijia_game_jiachong;
		temDuiJiaQiziNum[2] = m_player[MYPLAYER].duijia_game_zhizhu;
		temDuiJiaQiziNum[3] = m_player[MYPLAYER].duijia_game_zhameng;
		temDuiJiaQiziNum[4] = m_player[MYPLAYER].duijia_game_gongyi;
		for (i = 0; i < 5; i++) {
			if (m_duijia_text_shuzi_qizi[i] != null) {
				m_duijia_text_shuzi_qizi[i].DetchSelf();
				m_duijia_text_shuzi_qizi[i] = null;
			}
			if (temDuiJiaQiziNum[i] >= 1 && temDuiJiaQiziNum[i] <= 3) {
				Bitmap bmpArray = gMain
						.getBitmap(constRes.gameResID.res_QIZI_NUM);
				m_duijia_text_shuzi_qizi[i] = new MultiNumView(bmpArray,
						rectXGame.QIZI_NUM_Src_Pt, rectXGame.QIZI_NUM_y,
						rectXGame.QIZI_NUM_H);
				m_duijia_text_shuzi_qizi[i].SetNum(temDuiJiaQiziNum[i],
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

	/**
	 * Refreshes the draw button, the zoom buttons and the trust menu item. Later checks override
	 * earlier ones: game state first, then spectator, then game_player_come.
	 */
	public void drawgame_anniu() {
		if ((gMain == null) || (gMain.player[0] == null))
			return;
		selfView ptPlayer = (selfView) (gMain.player[0]);
		boolean buttonbeenable = false;
		// The draw button is always first shown disabled. The zoom buttons are refreshed only when
		// the draw button exists.
		if (ptPlayer.m_BTN_HEQI != null) {
			ptPlayer.m_BTN_HEQI.ShowButton(true);
			ptPlayer.m_BTN_HEQI.EnableButton(buttonbeenable);
			Show_Magnify_Reduce_Btn();
		}
		// Once the game has begun, the trust item is enabled and the local trust flag follows
		// game_tuoguan: 1 turns it on and any other value turns it off.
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
				// Before the game begins, the trust item is disabled only when trust is off, so a
				// player already in trust keeps the item enabled.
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

		// This runs last, so hiding the draw and zoom buttons and disabling trust take precedence
		// over every earlier branch, including the game-begun case.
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
		// Slots with type 0 are empty and skipped. Slots whose qz_div lies outside 0 to 5 are
		// never drawn. Desk_data must hold at least 22 entries.
		int i;

		for (i = 0; i < 22; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 0) {
				draw_qizi(i, 0);
			}
		}

		for (i = 0; i < 22; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 1) {
				draw_qizi(i, 1);
			}
		}

		for (i = 0; i < 22; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 2) {
				draw_qizi(i, 2);
			}
		}

		for (i = 0; i < 22; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 3) {
				draw_qizi(i, 3);
			}
		}

		for (i = 0; i < 22; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 4) {
				draw_qizi(i, 4);
			}
		}

		for (i = 0; i < 22; i++)
		{
			if (game_mid_bianliang.Desk_data[i].type != 0
					&& game_mid_bianliang.Desk_data[i].qz_div == 5) {
				draw_qizi(i, 5);
			}
		}
	}

}
