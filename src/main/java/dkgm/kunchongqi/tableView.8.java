package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

/**
 * Table view for the game. It draws the pieces being dragged, the red hint frames and the
 * game-over dialog. Every image it shows is detached before its field is cleared or replaced, so
 * nothing stays attached twice.
 */
public class tableView implements ITimer, IPadClk, IActStop {

    public kunchongqiGame gMain;
    public UtBsaeImg m_gameOverGray = null;
    public UtBsaeImg m_gameOverDlg = null;
    public boolean m_bFlashReady;
    public int curr_RatioIdx = 0;

    sys_mid_bianliang game_mid_bianliang;
    public UtBsaeImg[] game_desk_tupian_tuodong_huanc;

    public UtBsaeImg m_Gamehongsekuang_tishi = null;
    public UtBsaeImg m_Gamehongsekuang_tishi1 = null;
    /**
     * Only drawn when both x and y are non-negative; -1 means no hint.
     */
    Point tishi;//存储设置可走红色框的XY坐标
    Point tishi1;//存储设置可走红色框的XY坐标
    public int point_x = 0;
    public int point_y = 0;
    public boolean zoufenghou = false;

    public MultiNumView[] m_gameOverNum;  //得分
    public UtBsaeImg[] m_gameOverMinus;   //减号
    public UtBsaeImg[] m_gameOverFig;     //小头像
    public Tishi[] m_gameOverName;   //名字

    /**
     * Draws the drag image for slot n_pic at its stored point. When jiachong is 0, the image is
     * the plain piece picked by type. Any other jiachong value uses the stacked-piece image,
     * picked by the bottom piece's type_0 and the owner. Every branch ends by calling
     * OnMouseMove_desk with the converted point.
     */
    public void draw_qizi_tuodong(int n_pic, int jiachong) {//鼠标移动效果
        Point ptInfo = new Point();
        // The point is shifted by 22 px left and 18 px up before conversion, so the image's corner
        // sits that far from the stored point.
        int ptx = game_mid_bianliang.Desk_tuodongtemp[n_pic].point_data.x - 22;//按下去时候棋子在屏幕上的像素点
        int pty = game_mid_bianliang.Desk_tuodongtemp[n_pic].point_data.y - 18;
        int type = game_mid_bianliang.Desk_tuodongtemp[n_pic].type;
        // Defaults to 1 if no bottom piece is found on the same spot.
        int type_0 = 1;
        // Scans all 22 slots, n_pic included. A slot matches if it is within 2 px on both axes and
        // has qz_div 0. If several slots match, the last one found sets type_0.
        for (int i = 0; i < 22; i++) {//找到同一位置上底层棋子的类型
            if (Math.abs(game_mid_bianliang.Desk_tuodongtemp[n_pic].point_data.x - game_mid_bianliang.Desk_tuodongtemp[i].point_data.x) < 3
                    && Math.abs(game_mid_bianliang.Desk_tuodongtemp[n_pic].point_data.y - game_mid_bianliang.Desk_tuodongtemp[i].point_data.y) < 3
                    && game_mid_bianliang.Desk_tuodongtemp[i].qz_div == 0) {
                type_0 = game_mid_bianliang.Desk_tuodongtemp[i].type;
            }
        }
        if (jiachong == 0) {
            // Only types 1 to 5 are drawn. For any other type this call draws nothing and does not
            // move the existing image.
            if (type > 0 && type < 6) {
                if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 0) {
                    // Source rectangle in the piece sheet: one row per type, DESK_QIZI_sy apart.
                    // For example, type 3 starts 2 * DESK_QIZI_sy below the offset. Owner 1 takes
                    // its y base from DESK_QIZI_offset_y. For any other owner, ptInfo stays at (0,
                    // 0).
                    ptInfo.x = rectXGame.DESK_QIZI_offset[curr_RatioIdx].x;
                    ptInfo.y = rectXGame.DESK_QIZI_sy[curr_RatioIdx] * (type - 1) + rectXGame.DESK_QIZI_offset[curr_RatioIdx].y;
                } else if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 1) {
                    ptInfo.x = rectXGame.DESK_QIZI_offset[curr_RatioIdx].x;
                    ptInfo.y = rectXGame.DESK_QIZI_sy[curr_RatioIdx] * (type - 1) + rectXGame.DESK_QIZI_offset_y[curr_RatioIdx];
                }
                // The old image is detached first so only one drag image per slot stays attached.
                if (game_desk_tupian_tuodong_huanc[n_pic] != null) {
                    game_desk_tupian_tuodong_huanc[n_pic].DetchSelf();
                    game_desk_tupian_tuodong_huanc[n_pic] = null;
                }
                // Per-ratio bitmaps are read as base ordinal + curr_RatioIdx. Each gameResID group
                // must therefore stay consecutive and in ratio order.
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
            // Column order in GAMEJIACHONGYAZHI_Pt: type 2 → 0, 1 → 1, 5 → 2, 3 → 3, 4 → 4 for
            // owner 0. Owner 1 uses the same order shifted by 5. If type_0 is outside 1 to 5, or
            // the owner is neither 0 nor 1, ptInfo stays at (0, 0).
            if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 0) {
                switch (type_0) {
                    case 1:
                        // ptInfo now refers to the table's own Point, so it must not be modified
                        // here.
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];
                        break;
                    case 2:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];
                        break;
                    case 3:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];
                        break;
                    case 4:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];
                        break;
                    case 5:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];
                        break;
                }
            } else if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 1) {
                switch (type_0) {
                    case 1:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];
                        break;
                    case 2:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];
                        break;
                    case 3:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];
                        break;
                    case 4:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];
                        break;
                    case 5:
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
            // The source size is DESK_QIZI_WH, the same as the plain piece, even though the
            // stacked sheet is used.
            game_desk_tupian_tuodong_huanc[n_pic].SetImage(constRes.LayerEnmu.BG_TMP1_LAYER.ordinal(),
                    _pt.x, _pt.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y,
                    ptInfo.x, ptInfo.y, rectXGame.DESK_QIZI_WH[curr_RatioIdx].x, rectXGame.DESK_QIZI_WH[curr_RatioIdx].y);
            game_desk_tupian_tuodong_huanc[n_pic].AttachImage(gMain.uiViewManager);
            OnMouseMove_desk(_pt, n_pic);
        } else if (jiachong == 2) {
            // Draws the same way as jiachong == 1.
            if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 0) {
                switch (type_0) {
                    case 1:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];
                        break;
                    case 2:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];
                        break;
                    case 3:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];
                        break;
                    case 4:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];
                        break;
                    case 5:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];
                        break;
                }
            } else if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 1) {
                switch (type_0) {
                    case 1:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];
                        break;
                    case 2:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];
                        break;
                    case 3:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];
                        break;
                    case 4:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];
                        break;
                    case 5:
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
            // Draws the same way as jiachong == 1. This branch takes every jiachong other than 0,
            // 1 and 2.
            if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 0) {
                switch (type_0) {
                    case 1:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][1];
                        break;
                    case 2:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][0];
                        break;
                    case 3:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][3];
                        break;
                    case 4:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][4];
                        break;
                    case 5:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][2];
                        break;
                }
            } else if (game_mid_bianliang.Desk_tuodongtemp[n_pic].qz_player == 1) {
                switch (type_0) {
                    case 1:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][6];
                        break;
                    case 2:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][5];
                        break;
                    case 3:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][8];
                        break;
                    case 4:
                        ptInfo = rectXGame.GAMEJIACHONGYAZHI_Pt[curr_RatioIdx][9];
                        break;
                    case 5:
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

    /**
     * The checks read tishi and tishi1, but the frames are drawn at the passed points. Each point
     * is shifted by (point_x, point_y) before conversion. Each frame is redrawn from scratch and
     * its flash is restarted.
     */
    public void draw_tishi_temp(int ptx, int pty, int ptx1, int pty1) {
        if (tishi.x > -1 && tishi.y > -1) {
            if (m_Gamehongsekuang_tishi != null) {
                m_Gamehongsekuang_tishi.DetchSelf();
                m_Gamehongsekuang_tishi = null;
            }
            Bitmap bmp = gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal() + curr_RatioIdx);
            m_Gamehongsekuang_tishi = new UtBsaeImg(bmp);
            Point _pt = Convert_RedPosition_PC2Phone(ptx - point_x, pty - point_y);
            // The source is the whole bitmap, so the frame is drawn at its own size.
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

    /**
     * Empties all 22 slots before game_mid_bianliang.init(). A slot is empty when its type is 0,
     * its qz_player is -1 and its point is (-1, -1).
     */
    public void game_data_init() {
        for (int i = 0; i < 22; i++) {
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

    /**
     * Counts the slots owned by myplayer. After game_data_init, passing -1 counts the empty slots.
     */
    public int check_desk_data(int myplayer) {
        int n = 0;
        for (int i = 0; i < 22; i++)
            if (game_mid_bianliang.Desk_data[i].qz_player == myplayer) n++;
        return n;
    }

    /**
     * Counts occupied slots, where type != 0, so the result is in the range 0 to 22.
     */
    public int check_desk_data() {//检查棋子在桌子上的颗数
        int n = 0;
        for (int i = 0; i < 22; i++) {
            if (game_mid_bianliang.Desk_data[i].type != 0) n++;
        }
        return n;
    }

    /**
     * Sets the flag first, then redraws the remaining pieces, clears and redraws the desk pieces,
     * and refreshes the buttons. It always returns false.
     */
    public boolean set_zouqi_fenghou() {        //设置走棋风后
        Log.d("xxx", "xxx - set_zouqi_fenghou");
        zoufenghou = true;
        drawgame_shengyuqizi();
        clean_zhuomianqizi();
        drawgame_zhuomian_qizi();
        drawgame_anniu();//刷新按钮
        return false;
    }

    /**
     * Can be called more than once, because every field is null-checked and set to null after
     * detaching. The four arrays need at least 2 entries, one per player.
     */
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

        // player[0] must be a selfView, or this cast throws. Closing the dialog clears the ready
        // flash, disables the draw button and hides the continue button.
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


}
