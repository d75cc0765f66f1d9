package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;

import game.GameDef.CGameUser;
import game.vtool.bistream;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtActionMorePic;
import lvdraw.UtBsaeImg;
import lvdraw.numView;

/*
 * Table view: turn and ready timers, start and end of a round, tuoguan (auto-play)
 * handling and the piece selection buttons.
 */
public class tableView implements ITimer, IPadClk, IActStop {

    public constRes.GameState m_GameState;

    public kunchongqiGame gMain;

    public numView m_pTimer;

    public UtActionMorePic m_indicatorFlash;

    public numView m_pTimer4Ready;
    public numView m_pTimer4Restart;

    public UtBsaeImg bg;

    public boolean m_bTuoGuan;
    public int m_nTimeOutCnt;
    public int m_nMaxTimeOut;

    public UtBsaeImg m_gameOverGray;
    public UtBsaeImg m_gameOverDlg;

    public boolean m_bSelfTime;

    public _AniStartEffect m_AniStartEffect;
    public boolean m_bFlashReady;

    public int curr_RatioIdx;

    player[] m_player;

    sys_mid_bianliang game_mid_bianliang;

    public int gameflash_fenghouover;
    public int gameflash_fenghouover_cishu;
    public boolean isplayflashbegin;
    public CSpecific[][] FengHouIsOver;
    public _UtActionMorePic[] m_FlashTishi;
    public _UtActionMorePic[] m_FlashTishi1;
    public Point[] m_FlashTishiWH;
    CGameDongHua donghua_myzouqi;
    public boolean isxianshidonghua;

    public UtBsaeImg m_Gamehongsekuang_tishi;
    public UtBsaeImg m_Gamehongsekuang_tishi1;
    public int yihe_cishu;
    public int pianyi_pty;

    public int gameplayeryanse;
    public int MYPLAYER;
    public int n_game_player_bushu;
    public int n_game_play_dangqianzouqi;
    public boolean islookdlg;
    public boolean islockanniu;
    public boolean ispangguan;
    public UtBsaeImg m_selBtnMark;

    private int nGame_qizi_chanage_or_data;
    private int nQiziButton;
    public Point m_Desk_Center_Pt;
    public double minLeft;
    public double minTop;
    public double maxRight;
    public double maxBottom;
    public boolean bReDrawing;// 重绘的标志

    private long m_showDlgLastTick;
    private boolean m_showDlgFlag;
    private int m_showDlgType1;
    private int m_showDlgType2;
    public int pianyi_ptx;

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

    void DetchTimer4Ready() {
        if (m_pTimer4Ready != null) {
            m_pTimer4Ready.stopTimer();
            m_pTimer4Ready.DetchSelf();
            m_pTimer4Ready = null;
        }
    }

    void DetchTimer4Restart() {
        if (m_pTimer4Restart != null) {
            m_pTimer4Restart.stopTimer();
            m_pTimer4Restart.DetchSelf();
            m_pTimer4Restart = null;
        }
    }

    @Override
    public void setTimerOut(int _param) {

        final constRes.GameState st = constRes.GameState.WAIT_CONTINUE_GAME;
        final constRes.GameState st1 = constRes.GameState.WAIT_OUT;

        // turn timer ran out
        if (m_pTimer != null) {
            // Detaching first clears m_bSelfTime and nulls m_pTimer. A nested call back into
            // setTimerOut then cannot run this branch twice for one expiry. SetTuoGuan makes such
            // a call while m_bSelfTime is set.
            DetchTimer();
            // Only the side whose color is to move, and who is not spectating, reacts to the
            // timeout.
            if (n_game_play_dangqianzouqi == gameplayeryanse && !ispangguan) {
                boolean bCond = true;

                // Expiries are counted only outside tuoguan. The count is reset only by
                // SetTuoGuan(false) and at game start. With m_nMaxTimeOut of 3, the third expiry
                // on our own turns sends the tuoguan request, and each later expiry sends it again
                // while m_bTuoGuan is still false.
                if (bCond && !m_bTuoGuan) {
                    m_nTimeOutCnt += 1;
                    if (m_nTimeOutCnt >= m_nMaxTimeOut) {
                        OnAutoPlay();
                    }
                }
                // tuoguan_zouqi is called on every expiry of our own turn, whether tuoguan is on
                // or off.
                tuoguan_zouqi();
            }

            // The sound plays on any turn-timer expiry, including the opponent's turn and while
            // spectating.
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_CHAOSHI);
        }

        // prepare game ,then auto quit
        if (m_pTimer4Ready != null) {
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

            if (gMain.uiViewManager != null) {
                gMain.uiViewManager.DetchAllUnit();
            }
            gMain.PostQuit();
        }

        // restart game ,then auto quit
        if (m_pTimer4Restart != null) {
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

            // The leave notice is sent before the UI is torn down and the quit is posted.
            PLAYER_LEAVER leaver = new PLAYER_LEAVER();
            leaver.game_player = this.gameplayeryanse;
            gMain.SendPackage(leaver);

            if (gMain.uiViewManager != null) {
                gMain.uiViewManager.DetchAllUnit();
            }
            gMain.PostQuit();
        }
    }

    public void OnUserWillLeave(long cuid, CGameUser guser, int iparam,
                                String sparam) {
        if (guser.IsPlayer()) {
            // When the leaving player holds our own server seat and IsSeeer() is true for us, the
            // game quits. Otherwise only that seat's user and hand are removed.
            int m_nMyChair = gMain.GetMyServerSeat();
            if (guser.st == m_nMyChair && gMain.GetMyInfo().IsSeeer()) {
                gMain.PostQuit();
            } else {
                if (guser.state == 8) {

                    int nViewChiar = gMain.SeatServerToClient(guser.st);
                    playerView player = gMain.player[nViewChiar];
                    player.detchUser();
                    player.detchHand();
                } else {
                    int nViewChiar = gMain.SeatServerToClient(guser.st);
                    playerView player = gMain.player[nViewChiar];
                    player.detchUser();
                    player.detchHand();
                }
            }
        } else {
            // A non-player leaving only produces a chat notice.
            if (gMain.chatDisplay != null) {
                String msgStr = "[系统提示]: 旁观者<" + guser.Nikename()
                        + "> 不看了,走了。";
                gMain.chatDisplay.showMsgOut(1, "", "", msgStr);
            }
        }
    }

    @Override
    public void onPadClick() {
        // Outside WAIT_NEW_ROUND a pad click does nothing.
        if (m_GameState == constRes.GameState.WAIT_NEW_ROUND) {
            gMain.UnBlockRecv(false);
            ClearUI();
        }
    }

    public void _GameStart() // 开始游戏 初始化游戏
    {
        // The table is built only when no background exists, so repeated calls keep the current
        // table.
        if (bg == null) {
            // destory old game table ui
            DetchTimer4Ready();
            DetchTimer();
            DetchTimer4Restart();
            // Two seats are handled: 0 is the local view and 1 is the opponent.
            for (int i = 0; i < 2; i++) {
                gMain.player[i].detchHand(); // 清除掉手牌
            }

            // start new game ui
            gMain.currentStartStatus = (false);
            // Spectators never get the trust entry enabled. Players get it enabled because
            // currentStartStatus was just set to false.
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
            Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_bg);
            bg = new UtBsaeImg(bmp);
            bg.SetImage(constRes.LayerEnmu.BG_LAYER.ordinal(), rectXGame.nMoveX,
                    rectXGame.nMoveY);
            bg.AttachImage(gMain.uiViewManager);

            for (int i = 0; i < 2; i++) {
                gMain.player[i].attachUser(0, 0L, "", gMain.currentStartStatus);
            }
            if (gMain.m_chatBtn != null) {
                gMain.m_chatBtn.ShowButton(true);
                gMain.m_chatBtn.LVMoveTo(rectXGame.chatBtnPt.x, rectXGame.chatBtnPt.y);
            }
        }
    }

    public void ClearUI() {
        DetchTimer();
    }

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

    @Override
    public void onStop(int actID) {
        // Action IDs 100 to 103 map to m_FlashTishi[0], m_FlashTishi[1], m_FlashTishi1[0] and
        // m_FlashTishi1[1]. Any other ID is ignored.
        if (actID == 100) {
            if (m_FlashTishi[0] != null) {
                m_FlashTishi[0].DetchSelf();
                m_FlashTishi[0] = null;
            }
        } else if (actID == 101) {
            if (m_FlashTishi[1] != null) {
                m_FlashTishi[1].DetchSelf();
                m_FlashTishi[1] = null;
            }
        } else if (actID == 102) {
            if (m_FlashTishi1[0] != null) {
                m_FlashTishi1[0].DetchSelf();
                m_FlashTishi1[0] = null;
            }
        } else if (actID == 103) {
            if (m_FlashTishi1[1] != null) {
                m_FlashTishi1[1].DetchSelf();
                m_FlashTishi1[1] = null;
            }
        }
    }

    public void SetTuoGuan(boolean bStatus) {
        m_bTuoGuan = bStatus;
        gMain.menuDisplay.ChanegTrustCaption(m_bTuoGuan);

        // Leaving tuoguan restarts the count, so m_nMaxTimeOut new expiries are needed before the
        // next automatic request.
        if (!m_bTuoGuan) {
            m_nTimeOutCnt = 0;
        }

        int nTGId = 0;

        // Seat 0 is cast to selfView, so the cancel-tuoguan control is handled only on the local
        // player's view.
        if (!m_bTuoGuan) {
            if (gMain.player[nTGId] != null) {
                ((selfView) gMain.player[nTGId]).DetchCancelTuoGuan();
            }
        } else {
            if (gMain.player[nTGId] != null) {
                ((selfView) gMain.player[nTGId]).AttachCancelTuoGuan();
            }

            // Turning tuoguan on while our own turn timer runs forces the timeout path at once
            // instead of waiting for the clock.
            if (m_bSelfTime) {
                setTimerOut(0);
            }
        }

        if (gMain.GetMyInfo().IsPlayer()) {
            gMain.menuDisplay.EnableTrust(!gMain.currentStartStatus);
        } else {
            gMain.menuDisplay.EnableTrust(false); // 旁观
        }
    }

    /**
     * This only sends a request; m_bTuoGuan itself changes only through SetTuoGuan.
     */
    public void OnAutoPlay() {
        if (!m_bTuoGuan) {
            OnTuoGuan();
        } else {
            OnTuoGuanCancel();
        }
    }

    public void OnTuoGuan() {

        if (!ispangguan) {
            GAME_TuoGuan tuoguan = new GAME_TuoGuan();
            tuoguan.player_x = gameplayeryanse;
            gMain.SendPackage(tuoguan);
        }
    }

    public void OnTuoGuanCancel() {

        if (!ispangguan) {
            GAME_QuXiaoTuoGuan QXtuoguan = new GAME_QuXiaoTuoGuan();
            QXtuoguan.player_x = gameplayeryanse;
            gMain.SendPackage(QXtuoguan);
        }
    }

    public void startAniStartEffect() {
        if (m_AniStartEffect != null) {
            m_AniStartEffect = null;
        }

        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_StartAni);

        m_AniStartEffect = new _AniStartEffect(gMain,
                constRes.LayerEnmu.BUTTON_LAYER.ordinal(), bmp,
                rectXGame.aniStart_sPt, rectXGame.aniStart_ePt, 1600L, 1000L);
        m_AniStartEffect.StartAni();

        // Receiving stays blocked until stopAniStartEffect, or a pad click in WAIT_NEW_ROUND,
        // calls UnBlockRecv.
        gMain.BlockRecv();
    }

    public void stopAniStartEffect() {
        isplayflashbegin = false;
        // The bitmap is freed only when an effect was live, so a repeated stop call does not free
        // it twice.
        if (m_AniStartEffect != null) {
            m_AniStartEffect = null;
            gMain.freeBitmap(constRes.gameResID.res_StartAni.ordinal());
        }
        bReDrawing = false;
        gMain.UnBlockRecv(false);
    }

    private void OnGameStart(bistream _sr) {
        Log.d("xxx", "xxx - OnGameStart");

        _GameStart();
        minLeft = 0;
        minTop = 0;
        maxRight = 0;
        maxBottom = 0;
        curr_RatioIdx = 0;
        // m_FlashTishiWH, m_FlashTishi, m_FlashTishi1 and FengHouIsOver must hold at least
        // rectXGame.ratio_Cnt entries, and each FengHouIsOver row at least 12.
        for (int i = 0; i < rectXGame.ratio_Cnt; i++) {
            m_FlashTishiWH[i] = null;
        }
        nGame_qizi_chanage_or_data = 0;
        nQiziButton = 0;

        m_Desk_Center_Pt.x = rectXGame.Desk_Center_Pt.x;
        m_Desk_Center_Pt.y = rectXGame.Desk_Center_Pt.y;

        GameStart gsInst = new GameStart();
        // The start packet is read after _GameStart has built the table and before gsInst.flag is
        // used.
        gsInst.OnRead(_sr);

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

        islockanniu = false;
        pianyi_ptx = 0;
        pianyi_pty = 0;
        m_player[MYPLAYER].game_begin = gsInst.flag;

        // Client seat 0 is the local player. The timer goes to our server seat when our color
        // moves and to the opponent's seat otherwise. The turn limit is 60 * 1000 = 60000 ms.
        int i1 = (n_game_play_dangqianzouqi == gameplayeryanse)
                ? gMain.SeatClientToServer(0)
                : gMain.SeatClientToServer(1);
        // Each game starts with a zero timeout count and a single turn timer; the old timer is
        // detached before the new one is created.
        m_nTimeOutCnt = 0;
        DetchTimer();
        UpdateTimer(i1, 60 * 1000L);

        n_game_player_bushu = 0;
        m_player[MYPLAYER].game_tuoguan = 0;
        m_player[MYPLAYER].duijia_game_tuoguan = 0;
        game_data_init();
        m_player[MYPLAYER].init_game_geshu();
        game_mid_bianliang.init();
        game_mid_bianliang.init_data_test();
        game_mid_bianliang.init_desk_data_temp();
        game_mid_bianliang.init_desk_data();

        donghua_myzouqi.InitData(500, true);
        init_flash();
        drawgame_anniu();
        drawgame_shengyuqizi();
        draw_qufenheibai();
        if (gMain.chatDisplay != null) {
            gMain.chatDisplay.showMsgOut(0, "系统提示", "1", "游戏已经开始。");
        }
        // Cleared again by stopAniStartEffect.
        isplayflashbegin = true;
        Show_Magnify_Reduce_Btn();
    }

    private void OnGameEnd(bistream _sr) {
        Log.d("xxx", "xxx - OnGameEnd");
        // game over need destory old flash ui
        DetchTimer();
        // This also resets the timeout count and removes the cancel control before the result is
        // shown.
        SetTuoGuan(false);
        ((selfView) gMain.player[0]).HideHelp();
        // Open menu, exit and chat panels are closed so that none of them sits over the result.
        if (gMain.menuDisplay != null && gMain.menuDisplay.isShown()) {
            gMain.menuDisplay.showMenu(false);
        }
        if (gMain.m_exitView != null && gMain.m_exitView.isShown()) {
            gMain.m_exitView.show(false);
        }
        if (gMain.chatDisplay != null && gMain.chatDisplay.isShown()) {
            gMain.chatDisplay.show(false);
        }
        KunChongQiGameover gameover = new KunChongQiGameover();
        gameover.OnRead(_sr);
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
        clean_qiuhedlg();
        clean_gameover();
        gameflash_fenghouover = 0;
        isxianshidonghua = true;
        game_mid_bianliang.init();
        game_mid_bianliang.init_data_test();
        game_mid_bianliang.init_desk_data_temp();

        m_player[MYPLAYER].init();
        // the game over dialog is shown later, timed from this tick
        m_showDlgLastTick = System.currentTimeMillis();
        m_showDlgType1 = 0;
        // The second dialog type is the game_shengli value read from the end packet.
        m_showDlgType2 = gameover.game_shengli;
        m_showDlgFlag = true;
        islookdlg = true;
    }

    public void On_BTN_HEQI() {
        if (!ispangguan) {
            Game_qingqiuheqi qingqiu = new Game_qingqiuheqi();
            qingqiu.game_player = gameplayeryanse;
            gMain.SendPackage(qingqiu);
        }
        // yihe_cishu is decremented on every call, including when spectating and no request is
        // sent.
        yihe_cishu--;
    }

    /**
     * With bMode true, the click sound plays and clean_qiuhedlg runs first. nQiziButton values 1,
     * 2 and 3 stand for the fenghou, jiachong and zhizhu buttons.
     */
    public void On_Gamefenghou_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        nQiziButton = 1;
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        game_mid_bianliang.init_desk_data_temp();
        // The flag is set only when game_begin is 1. Here game_mid_bianliang.init() is not called
        // first, unlike in the jiachong and zhizhu handlers.
        if (m_player[MYPLAYER].game_begin == 1) {
            game_mid_bianliang.fenghou_btn = true;
        }
        no_draw_help();
        drawgame_help_player(1, 0);
        game_mid_bianliang.m_help.islook = true;
        game_mid_bianliang.m_help.quchuchongfu();
        draw_help();

        // The previous mark is detached first, so only one selection mark is on screen.
        if (m_selBtnMark != null) {
            m_selBtnMark.DetchSelf();
            m_selBtnMark = null;
        }

        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_SelBtnMark);
        m_selBtnMark = new UtBsaeImg(bmp);
        // The mark sits at the button position plus selBtnOffest and draws the whole bitmap.
        m_selBtnMark.SetImage(
                constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
                rectXGame.KUNCHONGHUANGFENG_BTN_Pt.x + rectXGame.selBtnOffest.x,
                rectXGame.KUNCHONGHUANGFENG_BTN_Pt.y + rectXGame.selBtnOffest.y,
                bmp.getWidth(), bmp.getHeight(),
                0, 0, bmp.getWidth(), bmp.getHeight());
        m_selBtnMark.AttachImage(gMain.uiViewManager);
    }

    public void On_Gamejiachong_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        nQiziButton = 2;
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        game_mid_bianliang.init_desk_data_temp();
        // Here init() clears game_mid_bianliang before the jiachong flag is set, only when
        // game_begin is 1.
        if (m_player[MYPLAYER].game_begin == 1) {
            game_mid_bianliang.init();
            game_mid_bianliang.jiachong_btn = true;
        }
        no_draw_help();
        drawgame_help_player(2, 0);
        game_mid_bianliang.m_help.islook = true;
        game_mid_bianliang.m_help.quchuchongfu();
        draw_help();

        if (m_selBtnMark != null) {
            m_selBtnMark.DetchSelf();
            m_selBtnMark = null;
        }

        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_SelBtnMark);
        m_selBtnMark = new UtBsaeImg(bmp);
        // Same placement rule as the fenghou mark, at the jiachong button.
        m_selBtnMark.SetImage(
                constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
                rectXGame.KUNCHONGJIACHONG_BTN_Pt.x + rectXGame.selBtnOffest.x,
                rectXGame.KUNCHONGJIACHONG_BTN_Pt.y + rectXGame.selBtnOffest.y,
                bmp.getWidth(), bmp.getHeight(),
                0, 0, bmp.getWidth(), bmp.getHeight());
        m_selBtnMark.AttachImage(gMain.uiViewManager);
    }

    public void On_Gamezhizhu_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        nQiziButton = 3;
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
        drawgame_help_player(3, 0);
        game_mid_bianliang.m_help.islook = true;
        game_mid_bianliang.m_help.quchuchongfu();
        draw_help();

        if (m_selBtnMark != null) {
            m_selBtnMark.DetchSelf();
            m_selBtnMark = null;
        }

        Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_SelBtnMark);
        m_selBtnMark = new UtBsaeImg(bmp);
        // Same placement rule as the fenghou mark, at the zhizhu button.
        m_selBtnMark.SetImage(
                constRes.LayerEnmu.BUTTON_LAYER.ordinal(),
                rectXGame.KUNCHONGZHIZHU_BTN_Pt.x + rectXGame.selBtnOffest.x,
                rectXGame.KUNCHONGZHIZHU_BTN_Pt.y + rectXGame.selBtnOffest.y,
                bmp.getWidth(), bmp.getHeight(),
                0, 0, bmp.getWidth(), bmp.getHeight());
        m_selBtnMark.AttachImage(gMain.uiViewManager);
    }

}
