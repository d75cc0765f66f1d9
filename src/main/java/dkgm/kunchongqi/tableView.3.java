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
 * The game table. It handles the in-game buttons, the incoming game packets and the timer,
 * pad-click and action-stop callbacks. All game state is held from the local player's side.
 */
public class tableView implements ITimer, IPadClk, IActStop
{
    public kunchongqiGame gMain;
    public UtBsaeImg bg;
    /**
     * Indexed by MYPLAYER. That single entry holds both our values and the opponent's (duijia_)
     * values.
     */
    player[] m_player;
    sys_mid_bianliang game_mid_bianliang;
    public int gameflash_fenghouover;
    public int gameflash_fenghouover_cishu;
    public CSpecific[][] FengHouIsOver;
    CGameDongHua donghua_myzouqi;
    public boolean isxianshidonghua;
    public UtBsaeImg[] m_Game_tuoguan;
    public UtBsaeImg[] m_Gamehelp;
    public UtBsaeImg[] game_desk_tupian;
    public _UtActionMorePic[] flash_game_desk_tupian_moveable;
    public Point[] flash_game_desk_tupian_moveable_pt;
    public UtBsaeImg m_Gamehongsekuang_tishi;
    public UtBsaeImg m_Gamehongsekuang_tishi1;

    public int gameplayeryanse; //0:基本表示在下方,我

    // 本玩家在数组中的位置
    public int MYPLAYER;

    public int n_game_player_bushu;
    public int n_game_play_dangqianzouqi;
    public boolean islookdlg;
    public boolean ispangguan;
    public UtBsaeImg m_selBtnMark;
    private int nQiziButton;
    public boolean bReDrawing;

    /**
     * Selects piece button 4. bMode is true for a real click, which plays the button sound and
     * closes any draw dialog. It is false for a call from code, which changes only the selection.
     */
    public void On_Gamezhameng_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        nQiziButton = 4;
        if (m_Gamehongsekuang_tishi != null) {
            m_Gamehongsekuang_tishi.DetchSelf();
            m_Gamehongsekuang_tishi = null;
        }
        if (m_Gamehongsekuang_tishi1 != null) {
            m_Gamehongsekuang_tishi1.DetchSelf();
            m_Gamehongsekuang_tishi1 = null;
        }
        // The temporary desk data is always reset. The full selection reset and the flag only
        // happen once the game has begun (game_begin == 1).
        game_mid_bianliang.init_desk_data_temp();
        if (m_player[MYPLAYER].game_begin == 1) {
            game_mid_bianliang.init();
            // The flag is set after init() so that init() cannot clear it.
            game_mid_bianliang.zhameng_btn = true;
        }

        no_draw_help();
        // The help id 4 matches nQiziButton above. The hints are de-duplicated before they are
        // drawn.
        drawgame_help_player(4, 0);
        game_mid_bianliang.m_help.islook = true;
        game_mid_bianliang.m_help.quchuchongfu();
        draw_help();

        // Only one selection mark exists at a time, so the old one is detached before the new one
        // is placed at the button position plus selBtnOffest.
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
     * Same flow as On_Gamezhameng_btn, for piece button 5 and its own flag and button position.
     */
    public void On_Gamegongyi_btn(boolean bMode) {
        if (bMode) {
            clean_qiuhedlg();
            gMain.PlaySound(constRes.sndId.GAME_VIOCES_ANNIU);
        }
        nQiziButton = 5;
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
        drawgame_help_player(5, 0);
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
     * Accepting a draw sends our colour only when we are not a spectator. The dialog is closed
     * either way.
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
     * After the refusal is sent and the dialog closes, the buttons and the count of remaining
     * pieces are redrawn.
     */
    public void On_game_jujueqiuhe() {
        GAME_JUJHEQI JUJqingqiu = new GAME_JUJHEQI();
        JUJqingqiu.game_player = gameplayeryanse;
        gMain.SendPackage(JUJqingqiu);

        clean_qiuhedlg();
        drawgame_anniu();
        //加载剩余棋子//////////////////
        drawgame_shengyuqizi();
    }

    /**
     * Ready handler. Both timers are stopped first so a pending countdown cannot fire during the
     * reset.
     */
    public void OnStart() {
        DetchTimer4Restart();
        DetchTimer4Ready();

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
        // Only a seated player reports ready (type = true) for its colour.
        if (!ispangguan) {
            youxizhunbei zhunbei = new youxizhunbei();
            zhunbei.game_play = gameplayeryanse;
            zhunbei.type = true;
            gMain.SendPackage(zhunbei);
        }
    }

    //再战一局
    public void On_game_continue() {
        Log.d("xxx", "xxx - Game Continue");

        if (bg != null) {
            bg.DetchSelf();
            bg = null;
        }
        // A spectator cannot start a new round, so it quits here. Only the background has been
        // removed at this point.
        if (!gMain.GetMyInfo().IsPlayer()) {
            gMain.PostQuit();
            return;
        }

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
        // The round counters start again at 0 for a new game, with a repeat count of 3.
        gameflash_fenghouover_cishu = 3;

        // FengHouIsOver must have rectXGame.ratio_Cnt rows of at least 12 entries.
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

        // game_begin is cleared before the data is re-initialised. The piece buttons check
        // game_begin == 1 before they reset the selection state.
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
        donghua_myzouqi.InitData(500, true);

        drawgame_anniu();
        drawgame_shengyuqizi();
        draw_qufenheibai();
        //显示游戏开始按钮
        bReDrawing = true;
        ((selfView) gMain.player[0]).m_BtnEnlarge.ShowButton(false);
        ((selfView) gMain.player[0]).m_BtnReduce.ShowButton(false);
        ((selfView) gMain.player[0]).AttachBtnStart();
        // The ready countdown is 20 * 1000 ms, which is 20 seconds.
        UpdateTimer4Ready( 0, 20 * 1000);
    }

    // 消息接收
    private void game_jiesan_fuwuqi(bistream _sr) {
        Log.d("xxx", "xxx - game_jiesan_fuwuqi");
        fuwuqijiesan jiesan = new fuwuqijiesan();
        jiesan.OnRead(_sr);

        gMain.PostQuit();
    }

    /**
     * The demo packet is read and then dropped.
     */
    private void OnDemo(bistream _sr) {
        Log.d("xxx", "xxx - OnDemo");
        Demo demo = new Demo();
        demo.OnRead(_sr);
    }

    private void Onjujheqi(bistream _sr) {
        Log.d("xxx", "xxx - Onjujheqi");
        GAME_JUJHEQI jjhq = new GAME_JUJHEQI();
        jjhq.OnRead(_sr);

        if (jjhq.game_player == gameplayeryanse)
        {
        }
    }

    /**
     * Stores only whose turn it is.
     */
    private void on_player_init_zouqi(bistream _sr) {
        Log.d("xxx", "xxx - on_player_init_zouqi");
        GAME_DANGQIANZOUQISHEZHI zouqi = new GAME_DANGQIANZOUQISHEZHI();
        zouqi.OnRead(_sr);
        n_game_play_dangqianzouqi = zouqi.n_dangqianzouqi;
    }

    private void on_player_init(bistream _sr) {
        Log.d("xxx", "xxx - on_player_init");

        GAME_PLAYER_DATA data = new GAME_PLAYER_DATA();
        data.OnRead(_sr);

        //如果游戏颜色是0,表示自己在正下方
        if (data.game_player_yanse == 0)
        {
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
            m_player[MYPLAYER].game_zhanzuo = (data.game_zhanzuo == 0) ? false : true;

            gameplayeryanse = data.game_player_yanse;
            n_game_play_dangqianzouqi = data.n_dangqianzouqi;
            n_game_player_bushu = data.game_youxibushu;

            ispangguan = (data.ispangguan == 0) ? false : true;
        }else if (data.game_player_yanse == 1)
        {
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

        draw_tg_images();
        drawgame_anniu();
        //加载剩余棋子///////////////
        drawgame_shengyuqizi();
        init_flash();
    }

    /**
     * Trusteeship packet. player_x is compared with our colour, so gameplayeryanse must already be
     * set by on_player_init. The chat names come from player[0] for us and player[1] for the
     * opponent.
     */
    private void Onplayer_TG(bistream _sr) {
        Log.d("xxx", "xxx - Onplayer_TG");
        GAME_TuoGuan TG = new GAME_TuoGuan();
        TG.OnRead(_sr);

        if (TG.player_x == gameplayeryanse) {
            m_player[MYPLAYER].game_tuoguan = 1;
            if (gMain.chatDisplay != null) {
                gMain.chatDisplay.showMsgOut(1, "", "",
                        "[系统提示]: 玩家<" + gMain.player[0].m_name + ">托管了。");
            }
            SetTuoGuan(true);
            // Only a seated player loses the five piece buttons and the selection mark. A
            // spectator's view keeps them.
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
            m_player[MYPLAYER].duijia_game_tuoguan = 1;
            if (gMain.chatDisplay != null) {
                gMain.chatDisplay.showMsgOut(1, "", "",
                        "[系统提示]: 玩家<" + gMain.player[1].m_name + ">托管了。");
            }
        }
        draw_tg_images();
        drawgame_anniu();
        // When both sides are in trusteeship, a player (not a spectator) sends the same acceptance
        // packet as On_game_tongyiqiuhe. Nobody has to answer a dialog.
        if (m_player[MYPLAYER].game_tuoguan == 1
                && m_player[MYPLAYER].duijia_game_tuoguan == 1 && !ispangguan)
        {
            jieshouqingqiuheqi qingqiu = new jieshouqingqiuheqi();
            qingqiu.game_player = gameplayeryanse;
            gMain.SendPackage(qingqiu);
        }
    }
    /**
     * Ends trusteeship. SetTuoGuan(false) runs only when the packet is for our colour, and the
     * opponent case only updates the stored flag and the chat.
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
        Log.d("xxx", "xxx - pangguan_init_zhuomian");
        Game_qizi_data_zhuomian init_zhuomian = new Game_qizi_data_zhuomian();
        init_zhuomian.OnRead(_sr);

        game_mid_bianliang.Desk_data[init_zhuomian.i].click = false;
        game_mid_bianliang.Desk_data[init_zhuomian.i].point_data.x = init_zhuomian.pt_x;
        game_mid_bianliang.Desk_data[init_zhuomian.i].point_data.y = init_zhuomian.pt_y;
        game_mid_bianliang.Desk_data[init_zhuomian.i].qz_div = init_zhuomian.game_ceng;
        game_mid_bianliang.Desk_data[init_zhuomian.i].qz_player = init_zhuomian.game_player;
        game_mid_bianliang.Desk_data[init_zhuomian.i].type = init_zhuomian.game_qizi_type;

        m_player[MYPLAYER].game_begin = init_zhuomian.game_zhuangtai;
        n_game_play_dangqianzouqi = init_zhuomian.game_dangqianzouqi;

        //画初始化棋子
        drawgame_zhuomian_qizi();
        init_flash();
    }

    //接受求和请求
    private void on_jieshouqingqiu(bistream _sr) {
        Log.d("xxx", "xxx - on_jieshouqingqiu");
        jieshouqingqiuheqi qingqiu = new jieshouqingqiuheqi();
        isxianshidonghua = true;
        game_mid_bianliang.init();
        game_mid_bianliang.init_data_test();
        game_mid_bianliang.init_desk_data_temp();
        m_player[MYPLAYER].init();
        show_dlg(2, qingqiu.game_player);
        islookdlg = true;
    }
}
