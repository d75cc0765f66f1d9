package dkgm.kunchongqi;
import android.graphics.Point;
import android.util.Log;

import lvdraw.CTextUnit;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

/**
 * 游戏管理类
 * <p>处理主窗口事件和画面输出。
 */
public class tableView implements ITimer, IPadClk, IActStop {
    public kunchongqiGame gMain;
    player[] m_player;
    sys_mid_bianliang game_mid_bianliang;

    public UtBsaeImg m_zuoxiajiaotishi;
    public UtBsaeImg m_Gameismove_tupian;
    public UtBsaeImg m_Gameshubiaoisdesk;

    /**
     * Copied into every outgoing move and placement package.
     */
    public int pianyi_ptx;
    public int pianyi_pty;

    /**
     * Compared with n_game_play_dangqianzouqi to decide whether it is this player's turn.
     */
    public int gameplayeryanse;
    /**
     * Index into m_player. The handlers read m_player[MYPLAYER].game_begin, so this entry must
     * exist.
     */
    public int MYPLAYER;
    public int n_game_player_bushu;
    public int n_game_play_dangqianzouqi;

    public boolean zoufenghou;
    public boolean cleck_zuojian;

    public CTextUnit m_game_onmousemove_help_text;

    public Point m_Desk_Center_Pt;

    /**
     * Maps a piece image position from the v-prefixed board geometry to the phone board around
     * m_Desk_Center_Pt. Both the input and the result are image origins; the offsets convert to
     * and from the cell centre. Worked example: vOffset (20,10), vCenter (400,300), vStep (40,30),
     * input (460,320) gives nx 2.0 and ny 2.0. Then phone centre (200,150), step (24,18) and
     * offset (12,6) give (236,162). Both v steps must be nonzero.
     */
    public Point Convert_QiziPosition_PC2Phone_2(int x, int y) {
        Point _pt = new Point();

        double nx = (double) (rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.x + x - rectXGame.vDesk_Center_Pt.x) / (double) rectXGame.vDESK_QIZI_CENTER_STEP.x;
        // ny is counted in half steps, so it is doubled here and halved again below. Changing only
        // one side would put every row twice or half as far from the centre.
        double ny = (double) (rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.y + y - rectXGame.vDesk_Center_Pt.y) * 2 / rectXGame.vDESK_QIZI_CENTER_STEP.y;

        // The int casts truncate toward zero, so fractional cells on either side of the centre
        // round toward it.
        int _x = (int) (m_Desk_Center_Pt.x + nx * rectXGame.DESK_QIZI_CENTER_STEP[0].x);
        int _y = (int) (m_Desk_Center_Pt.y + (ny * rectXGame.DESK_QIZI_CENTER_STEP[0].y) / 2);

        _pt.x = _x - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[0].x;
        _pt.y = _y - rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[0].y;
        return _pt;
    }

    /**
     * Hover result set by OnMouseMove_desk1. 0 means nothing, 1 a piece, 2 an empty help point, 3
     * a piece that cannot move now, and 4 a piece while a placement button is selected.
     */
    public int shubiao_test;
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

                // Old hover hints are removed before the new point is checked, so a hint never
                // stays on a point the cursor has left.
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
                    // Not the player's turn counts the same as an immovable piece. The move image
                    // is removed instead of drawn.
                    if(!game_mid_bianliang.check_pt_is_move(pt_jiance,gameplayeryanse) || n_game_play_dangqianzouqi != gameplayeryanse){
                        shubiao_test = 3;
                        if (null != m_Gameismove_tupian) {
                            m_Gameismove_tupian.DetchSelf();
                            m_Gameismove_tupian = null;
                        }
                    }else{
                        draw_is_move_ok(pt_jiance.x, pt_jiance.y, n_game_play_dangqianzouqi, game_mid_bianliang.get_max_point_shuxing(pt_jiance).type,nPic);
                    }
                    // Same priority as the other handlers: the first set button flag wins. Any
                    // selected button overrides 1 and 3 with 4.
                    int type_1 = 0;
                    if (game_mid_bianliang.fenghou_btn) {
                        type_1 = 1;
                    } else if (game_mid_bianliang.jiachong_btn) {
                        type_1 = 2;
                    } else if (game_mid_bianliang.zhizhu_btn) {
                        type_1 = 3;
                    } else if (game_mid_bianliang.zhameng_btn) {
                        type_1 = 4;
                    } else if (game_mid_bianliang.gongyi_btn) {
                        type_1 = 5;
                    }
                    if (type_1 != 0) {
                        shubiao_test = 4;
                    }
                } else {
                    if (null != m_Gameismove_tupian) {
                        m_Gameismove_tupian.DetchSelf();
                        m_Gameismove_tupian = null;
                    }
                    // Empty points only report 2 when they are in the current help list.
                    if (game_mid_bianliang.m_help.isfinddata(pt_jiance)) {
                        shubiao_test = 2;
                    } else {
                        shubiao_test = 0;
                    }
                }
            }
        }
    }
    /**
     * While set, the drag preview is skipped and nothing is sent on press.
     */
    public boolean ispangguan;
    /**
     * Drag preview. It also stores the converted point in point_game_init, like the press handler.
     */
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

                // Preview runs only on the player's own turn, and not while ispangguan is set.
                if (n_game_play_dangqianzouqi == gameplayeryanse) {
                    if (!ispangguan) {
                        if (zoufenghou || (!game_mid_bianliang.m_help.isfinddata(pt_temp)) || (game_mid_bianliang.Desk_data_temp.type == 0)) {
                            int type = 0;
                            if (game_mid_bianliang.fenghou_btn) {
                                type = 1;
                            } else if (game_mid_bianliang.jiachong_btn) {
                                type = 2;
                            } else if (game_mid_bianliang.zhizhu_btn) {
                                type = 3;
                            } else if (game_mid_bianliang.zhameng_btn) {
                                type = 4;
                            } else if (game_mid_bianliang.gongyi_btn) {
                                type = 5;
                            }
                            if (type != 0) {
                                // Uses the same rebuild order as the press handler: clear, fill,
                                // mark looked at, deduplicate. It only rebuilds for a point not
                                // yet in the list whose top piece belongs to the player.
                                if (!game_mid_bianliang.m_help.isfinddata(pt_temp)) {
                                    if (game_mid_bianliang.get_max_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                        game_mid_bianliang.m_help.init_data();
                                        game_mid_bianliang.on_point_isdesk_qizi_help(pt_temp, gameplayeryanse);
                                        game_mid_bianliang.m_help.islook = true;
                                        game_mid_bianliang.m_help.quchuchongfu();
                                        if(IsMovable()) {
                                            // The point returned here is not used.
                                            game_mid_bianliang.check_game_desk_pt(pt_temp);
                                            draw_is_move_ok2(currPt.x, currPt.y,nPic);
                                        }
                                    }
                                }
                            } else {
                                // Without a placement button, only the player's own top piece is
                                // previewed, and never while zoufenghou is set.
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

    public boolean islock_jianpan;
    /**
     * Last converted press or drag point. It is copied into outgoing placement packages. It must
     * be assigned before any handler runs, since the handlers only write its fields.
     */
    Point point_game_init;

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
                    // Same button priority and numbering as the move handlers: the first set flag
                    // wins, giving 1 to 5. That number is sent as game_qizi_type.
                    int type = 0, type_x_test = 0;
                    if (game_mid_bianliang.fenghou_btn) {
                        type_x_test = 1;
                    } else if (game_mid_bianliang.jiachong_btn) {
                        type_x_test = 2;
                    } else if (game_mid_bianliang.zhizhu_btn) {
                        type_x_test = 3;
                    } else if (game_mid_bianliang.zhameng_btn) {
                        type_x_test = 4;
                    } else if (game_mid_bianliang.gongyi_btn) {
                        type_x_test = 5;
                    }
                    type = type_x_test;
                    if (type == 0) {
                        if (game_mid_bianliang.Desk_data_temp.type != 0) {
                            // A click less than 2 away from the selected piece's point on both
                            // axes counts as clicking the piece itself, so no move hint is shown.
                            // For example, a piece at (10,4) clicked at (11,4) gives no hint, but
                            // a click at (12,4) does. The same threshold guards the send at the
                            // lower branch.
                            if ((Math.abs(game_mid_bianliang.Desk_data_temp.point_data.x - pt2.x) >= 2 || Math.abs(game_mid_bianliang.Desk_data_temp.point_data.y - pt2.y) >= 2) && !game_mid_bianliang.m_help.isfinddata(pt_temp)) {
                                // This block only shows messages. Desk_data_temp.type uses the
                                // same 1 to 5 numbering as the buttons. Any other value shows
                                // nothing.
                                switch (game_mid_bianliang.Desk_data_temp.type) {
                                    case 1:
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
                                    case 2:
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
                                    case 3:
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
                                    case 4:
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
                                    case 5:
                                        // Types 2 and 4 are exempt from the
                                        // blocked-by-checkkunchongshumu-5 rule, both here and for
                                        // the unselected piece below.
                                        if (game_mid_bianliang.checkkunchongshumu(pt_temp) == 5 && (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse && game_mid_bianliang.get_point_shuxing(pt_temp).type != 2 && game_mid_bianliang.get_point_shuxing(pt_temp).type != 4)) {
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
                            // While zoufenghou is set, clicking any piece only shows this message
                            // and no piece can be selected for moving.
                            if (zoufenghou) {
                                if (flag) {
                                    popText(point.x, point.y, "第四回合之内必须将蜂后走出");
                                }
                            } else if (game_mid_bianliang.get_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                if (!game_mid_bianliang.checkishuangfeng(gameplayeryanse)) {
                                    if (flag) {
                                        popText(point.x, point.y, "必须将蜂后出了才能移动棋子");
                                    }
                                } else if (game_mid_bianliang.checkkunchongshumu(pt_temp) == 5 && game_mid_bianliang.get_point_shuxing(pt_temp).type != 2 && game_mid_bianliang.get_point_shuxing(pt_temp).type != 4) {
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
                            // The adjacency check is skipped while n_game_player_bushu is 1 or
                            // less, so early placements can touch the other side.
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

                // This runs whether or not it is the player's turn. It needs n_game_player_bushu
                // above 1, like the placement rule.
                if(game_mid_bianliang.get_max_point_shuxing(pt_temp).type == 0&& n_game_player_bushu > 1){
                    cleck_zuojian = true;
                    game_mid_bianliang.m_help.init_temp();
                }
                if (n_game_play_dangqianzouqi == gameplayeryanse) {
                    if (!ispangguan) {
                        // A move is sent only when queen moves are not forced, the target is in
                        // the help list and a piece is selected. The click must also be at least 2
                        // away from that piece. After sending, input is locked and the selection
                        // cleared, so a second press cannot resend the same move.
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
                                // While islock_jianpan is set, all three desk handlers return
                                // without doing anything. It is set right after each package is
                                // sent.
                                islock_jianpan = true;
                                game_mid_bianliang.init_desk_data_temp();
                                cleck_zuojian = false;
                            }
                        } else {
                            int type = 0;
                            if (game_mid_bianliang.fenghou_btn) {
                                type = 1;
                            } else if (game_mid_bianliang.jiachong_btn) {
                                type = 2;
                            } else if (game_mid_bianliang.zhizhu_btn) {
                                type = 3;
                            } else if (game_mid_bianliang.zhameng_btn) {
                                type = 4;
                            } else if (game_mid_bianliang.gongyi_btn) {
                                type = 5;
                            }
                            if (type != 0) {
                                // Placement goes out only for a point the help list already holds.
                                // The early return also skips detaching m_Gameshubiaoisdesk below.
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
                                    // Rebuild order matters. The old hint is removed first, then
                                    // the list is cleared, filled, marked as looked at and
                                    // deduplicated before draw_help. Drawing earlier would show
                                    // stale or duplicate points.
                                    if (game_mid_bianliang.get_max_point_shuxing(pt_temp).qz_player == gameplayeryanse) {
                                        game_mid_bianliang.init();
                                        no_draw_help();
                                        game_mid_bianliang.m_help.init_data();//初始化
                                        game_mid_bianliang.on_point_isdesk_qizi_help(pt_temp, gameplayeryanse);
                                        game_mid_bianliang.m_help.islook = true; //看过了
                                        game_mid_bianliang.m_help.quchuchongfu();//去除重复
                                        draw_help();
                                        SaveClickedPoint(point);
                                        // With flag false the same selection and help list are
                                        // built, but no message or hint is shown.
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
                            // Reached only when nothing was placed, since a successful placement
                            // returns earlier.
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

}
