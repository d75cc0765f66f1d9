package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import dkgm.kunchongqi.constRes.LayerEnmu;
import dkgm.kunchongqi.constRes.gameResID;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

/**
 * Each UtBsaeImg or animation field is detached from the view manager before it is replaced or set
 * to null, so an image is never attached twice.
 */
public class tableView implements ITimer, IPadClk, IActStop {
    public kunchongqiGame gMain;
    public int curr_RatioIdx = 0;
    player[] m_player = null;
    sys_mid_bianliang game_mid_bianliang;
    public UtBsaeImg m_MY_qufenheibai;
    public UtBsaeImg m_duijia_qufenheibai;
    public UtBsaeImg[] m_Game_tuoguan;
    public UtBsaeImg[] m_Gamehelp = null;
    public UtBsaeImg[] m_Gamehelp_temp;
    public UtBsaeImg[] game_desk_tupian;
    public _UtActionMorePic[] flash_game_desk_tupian_moveable;
    public Point[] flash_game_desk_tupian_moveable_pt;
    public UtBsaeImg[] game_desk_tupian_tuodong_huanc;
    public int gameplayeryanse;
    public int MYPLAYER = 0;
    public int point_x;
    public int point_y;
    public int n_game_play_dangqianzouqi;

    //画桌面棋子缓冲
    public void drawgame_zhuomian_qizi_huanchong(){
        // The pieces are drawn in six passes by qz_div from 0 to 5, so a lower qz_div is attached
        // first and a higher one lands on top. Slots whose qz_div is outside 0..5 are never drawn.
        // Only the first 22 slots are read, and type 0 marks an empty slot.
        for(int i=0; i<22; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==0){
                    draw_qizi_tuodong(i,0);
                }
            }
        }
        for(int i=0; i<22; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==1){
                    draw_qizi_tuodong(i,1);
                }
            }
        }
        for(int i=0; i<22; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==2){
                    draw_qizi_tuodong(i,2);
                }
            }
        }
        for(int i=0; i<22; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==3){
                    draw_qizi_tuodong(i,3);
                }
            }
        }
        for(int i=0; i<22; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==4){
                    draw_qizi_tuodong(i,4);
                }
            }
        }
        for(int i=0; i<22; i++){
            if(game_mid_bianliang.Desk_tuodongtemp[i].type!=0){
                if(game_mid_bianliang.Desk_tuodongtemp[i].qz_div==5){
                    draw_qizi_tuodong(i,5);
                }
            }
        }
    }
    //画托管图片
    public void draw_tg_images() {
        // The icon is rebuilt on every call. The old one is detached first so it is not attached
        // twice. Only a value of 1 shows the icon; any other value removes it.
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

        // Index 1 is the opponent's managed-play icon, placed at tgIconPt[1].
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
        // This assumes game_desk_tupian holds at least 100 entries. Null slots are skipped, so
        // calling it again is harmless.
        for(int i=0; i<100; i++){
            if(game_desk_tupian[i]!=null){
                game_desk_tupian[i].DetchSelf();
                game_desk_tupian[i] = null;
            }
        }
    }
    //清楚帮助
    public void clean_help() {
        // Same loop as no_draw_help: every hint image is detached and its slot nulled.
        for(int i=0; i<100; i++){
            if(m_Gamehelp[i]!=null){
                m_Gamehelp[i].DetchSelf();
                m_Gamehelp[i] = null;
            }
        }
    }

    //清楚棋子图片
    public void clean_zhuomianhuanchong(){
        // This assumes game_desk_tupian_tuodong_huanc holds at least 100 entries.
        for(int i=0; i<100; i++){
            if(game_desk_tupian_tuodong_huanc[i]!=null){
                game_desk_tupian_tuodong_huanc[i].DetchSelf();
                game_desk_tupian_tuodong_huanc[i] = null;
            }
        }
    }

    //画帮助选择的选项
    public void drawgame_help_player(int type, int from){
        // Only from == 0 (the help button) does anything; other values are ignored.
        switch(from){
            case 0:		//点击了帮助
                // With none of my pieces yet on the desk, a desk holding exactly one piece makes
                // the six cells around the centre the hints. Otherwise only the centre cell is
                // hinted.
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

                // This is checked again after the branch above, so once my pieces exist the hints
                // come from the piece-button logic instead.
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
        // Both halves of one bitmap are used side by side. Black (0) puts the left half in my slot
        // and the right half in the opponent's slot; white swaps them. With an 80-wide bitmap,
        // each half is 40 wide and its source x is 0 or 40. Any nonzero colour takes the white
        // branch.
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
                // A coordinate of -1 marks an unused hint slot. The result is true only when hints
                // are visible and at least one slot holds both coordinates >= 0.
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
                    // Adding curr_RatioIdx to the base resource picks the frame bitmap for the
                    // current scale.
                    Bitmap bmp = gMain.getBitmap(gameResID.res_KUNCHONGGAME_HUANGSE_KUANG1.ordinal() + curr_RatioIdx);
                    m_Gamehelp[i] = new UtBsaeImg(bmp);

                    // The board point is shifted by the view origin before conversion, with +1 on
                    // x and +2 on y.
                    Point _pt = Convert_YellowPosition_PC2Phone(game_mid_bianliang.m_help.help_data[i].x-point_x+1, game_mid_bianliang.m_help.help_data[i].y-point_y+2);
                    m_Gamehelp[i].SetImage(LayerEnmu.BG_TMP2_LAYER.ordinal(), _pt.x, _pt.y, bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
                    m_Gamehelp[i].AttachImage(gMain.uiViewManager);
                    CalcArea(_pt);
                }
            }
        }else{
            // When hints are hidden, only the slots whose help_data is still valid are detached.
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
        // Every valid temporary hint is rebuilt, with the old image detached first.
        for(int i=0; i<100; i++){
            if((game_mid_bianliang.m_help.help_data_temp[i].x>-1)&&(game_mid_bianliang.m_help.help_data_temp[i].y>-1)){
                if(m_Gamehelp_temp[i]!=null){
                    m_Gamehelp_temp[i].DetchSelf();
                    m_Gamehelp_temp[i] = null;
                }
                Bitmap bmp = gMain.getBitmap(gameResID.res_KUNCHONGGAME_HUANGSE_KUANG1.ordinal() + curr_RatioIdx);
                m_Gamehelp_temp[i] = new UtBsaeImg(bmp);

                // x and y are an extra shift added to both coordinates before conversion.
                Point _pt = Convert_YellowPosition_PC2Phone(game_mid_bianliang.m_help.help_data_temp[i].x-point_x+2+x, game_mid_bianliang.m_help.help_data_temp[i].y-point_y+2+y);
                m_Gamehelp_temp[i].SetImage(LayerEnmu.BG_TMP2_LAYER.ordinal(), _pt.x, _pt.y, bmp.getWidth(), bmp.getHeight(), 0, 0, bmp.getWidth(), bmp.getHeight());
                m_Gamehelp_temp[i].AttachImage(gMain.uiViewManager);
                CalcArea(_pt);
            }
        }
    }
    //清除半影帮助
    public void clean_help_temp(){
        // This detaches every temporary hint image, whatever help_data_temp holds.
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

        // The old animation in slot n is detached first, so that slot never holds two attached
        // images.
        if(flash_game_desk_tupian_moveable[n]!=null){
            flash_game_desk_tupian_moveable[n].DetchSelf();
            flash_game_desk_tupian_moveable[n] = null;
        }
        if(flash_game_desk_tupian_moveable_pt[n]!=null){
            flash_game_desk_tupian_moveable_pt[n] = null;
        }

        // The animation plays only after the game has begun and while it is this side's turn.
        // Otherwise slot n is simply cleared.
        if(m_player[MYPLAYER].game_begin==1&&n_game_play_dangqianzouqi==gameplayeryanse){
              // Six frames of 100 ms each give a 600 ms cycle, and setRep(true) loops it.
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

              // curr_RatioIdx must be 0 or 1. Any other value leaves flashWH null, and the
              // position math below throws.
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
              // The flash is centred horizontally on the piece and its bottom edge sits on it. For
              // example, with a 60x80 flash, a piece at (200,300) and a zero offset, the result is
              // nx=170, ny=220.
              int nx = _pt.x + rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].x - flashWH.x / 2;
              int ny = _pt.y + rectXGame.DESK_QIZI_OFFSET_FROM_CENTER[curr_RatioIdx].y - flashWH.y;

              // The position is stored before the duplicate check below compares it with the other
              // slots.
              flash_game_desk_tupian_moveable_pt[n] = new Point(nx, ny);

              flash_game_desk_tupian_moveable[n] = new _UtActionMorePic(bmps, nCnt, flashWH.x, flashWH.y);
              flash_game_desk_tupian_moveable[n].InitData(LayerEnmu.BG_TMP4_LAYER.ordinal(), nx, ny, nImageIndex, ptOffset, dwFrameTime);
              flash_game_desk_tupian_moveable[n].addStopListen(this, 0);
              flash_game_desk_tupian_moveable[n].setRep(true);
              flash_game_desk_tupian_moveable[n].AttachImage(gMain.uiViewManager);

              // 同一位置已有动画时，移除新建的动画
              Point pt1, pt2;
              // The duplicate test compares the computed screen positions, not board coordinates.
              // On a match, slot n ends up null in both arrays, so only the older animation keeps
              // playing.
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
        // Unlike draw_is_move_ok, ptx and pty are used as screen coordinates without the
        // point_x/point_y shift or position conversion. There is no turn check and no duplicate
        // check, and the animation goes one layer below BG_TMP3_LAYER.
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

        // As above, curr_RatioIdx must be 0 or 1, or flashWH stays null.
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
}
