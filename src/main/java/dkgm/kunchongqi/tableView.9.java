package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import lvdraw.CTextUnit;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

/**
 * 游戏逻辑控制类
 */
public class tableView implements ITimer, IPadClk, IActStop  // Timer Callback
{
	public kunchongqiGame gMain;
    public UtBsaeImg m_gameOverGray = null;
    public UtBsaeImg m_gameOverDlg = null;
    /**
     * Indexed with MYPLAYER when a game ends, so MYPLAYER must be a valid index into this array.
     */
    player[] m_player;
	public UtBsaeImg m_MY_qufenheibai;
    public UtBsaeImg m_duijia_qufenheibai;
    /**
     * Two badge slots, 0 and 1. show_dlg detaches and nulls both.
     */
    public UtBsaeImg[] m_Game_tuoguan = new UtBsaeImg[2];
    /**
     * (-1, -1) is the cleared value, and show_dlg resets tishi and tishi1 back to it.
     */
    Point tishi = new Point(-1,-1);
	Point tishi1 = new Point(-1,-1);

	public int gameplayeryanse;
	public int MYPLAYER;
	public int n_game_player_bushu;
    public  CTextUnit m_game_onmousemove_help_text;
    public boolean ispangguan;
    /**
     * Result widgets are indexed by row, 0 or 1, in the game-over dialog. They are kept in fields
     * so the next show_dlg call can detach them before building new ones.
     */
    public MultiNumView m_gameOverNum[] = new MultiNumView[2];
    public    UtBsaeImg m_gameOverMinus[] = new UtBsaeImg[2];
    public    UtBsaeImg m_gameOverFig[] = new UtBsaeImg[2];
    public Tishi m_gameOverName[] = new Tishi[2];
    /**
     * Builds the game-over dialog. It stops timers and in-game widgets, removes overlays, then
     * shows two result rows (0 and 1), each with a name, a figure and a number; row 1 also gets a
     * minus sign when someone won. Kinds 0 and 1 use a win/loss layout, and kind 2 a draw layout.
     * winuser is compared with gameplayeryanse to choose the side. gMain.player[0] is cast to
     * selfView throughout, so it must be a selfView or the cast throws ClassCastException.
     */
    public void show_dlg(int gameOverKind,int winuser)
    {
        // Both timers are detached first. Then the restart countdown is set with 20*1000 = 20000,
        // and the same value is set again further down.
        DetchTimer();DetchTimer4Ready();
        UpdateTimer4Restart(0,20*1000); //恢复等待准备倒记时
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
        // The side markers and both m_Game_tuoguan badges are detached and nulled. The null checks
        // let this run when they were never created, and clearing the fields keeps a later call
        // from detaching them a second time.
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

  // This message is posted after the chat panel was hidden above. It only requires chatDisplay to
  // be non-null, not shown.
  if(gMain.chatDisplay!=null)gMain.chatDisplay.showMsgOut(1, "", "", "[\u7cfb\u7edf\u63d0\u793a]: \u6e38\u620f\u7ed3\u675f\u3002");
  // These repeat the calls at the top of the method with the same arguments. The menu, exit and
  // chat hides below repeat the same isShown() guards.
  UpdateTimer4Restart(0,20*1000); //恢复等待准备倒记时
    SetTuoGuan(false);
    ((selfView)gMain.player[0]).HideHelp();

    if(gMain.menuDisplay!=null&&gMain.menuDisplay.isShown())gMain.menuDisplay.showMenu(false);
    if(gMain.m_exitView!=null&&gMain.m_exitView.isShown())gMain.m_exitView.show(false);
    if(gMain.chatDisplay!=null&&gMain.chatDisplay.isShown())gMain.chatDisplay.show(false);
    // Any gray overlay from an earlier call is detached before a new one is attached, so repeated
    // calls do not stack overlays. The bitmap variable is reused for every image built below.
    if(m_gameOverGray!=null) {m_gameOverGray.DetchSelf();m_gameOverGray=null;}
     Bitmap bmps = gMain.getBitmap(constRes.gameResID.res_exitGray);
  m_gameOverGray = new UtBsaeImg( bmps);
    // The source rectangle is the whole bitmap and the destination has the same width and height,
    // so the image is drawn at its native size with its top-left corner at grayBGPt; a 300 by 200
    // bitmap covers 300 by 200. The layer is passed as an enum ordinal, so reordering
    // constRes.LayerEnmu changes which layer every dialog widget lands on.
    m_gameOverGray.SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.grayBGPt.x, rectXGame.grayBGPt.y,
            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
	m_gameOverGray.AttachImage(gMain.uiViewManager);

    // The dialog frame is replaced the same way as the gray layer, and both go to DIALOG_LAYER.
    if(m_gameOverDlg!=null) {m_gameOverDlg.DetchSelf();m_gameOverDlg=null;}
      bmps = gMain.getBitmap(constRes.gameResID.res_gameOverDlg);
      m_gameOverDlg = new  UtBsaeImg(bmps);
      m_gameOverDlg.SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.gameOverDlgPt.x, rectXGame.gameOverDlgPt.y,
              bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
      m_gameOverDlg.AttachImage(gMain.uiViewManager);


        // The hover help text is removed so it is not left showing over the dialog.
        if(m_game_onmousemove_help_text!=null)
        {

            m_game_onmousemove_help_text.DetchSelf();
            m_game_onmousemove_help_text=null;
        }

    // Every slot of both rows is detached and cleared before any branch builds new ones. The
    // branches do not fill every slot: the draw branch makes no minus images, and no branch ever
    // makes m_gameOverMinus[0]. Without this loop, a widget from an earlier result would stay
    // attached.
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
            // Any winuser that differs from gameplayeryanse counts as a loss here, so winuser must
            // be given in the same values as gameplayeryanse.
            if(gameplayeryanse!=winuser)
            {
                gMain.PlaySound(constRes.sndId.GAME_VIOCES_SHU);
                // Move-count threshold. Below 15, the row 0 number is 0; at 15 and above, it is 7,
                // so exactly 15 takes the else branch. Row 1 shows 7 either way for kind 0.
                if(n_game_player_bushu<15)
                {
                    int minggei=0;
                    Rect rt = new Rect(0,0,0,0);
                    // The name box is rebuilt at the origin with only the size of
                    // resultNameRt[minggei], and its position is passed separately to ShowNote.
                    // For a resultNameRt of (100, 40, 220, 70), rt becomes (0, 0, 120, 30).
                    rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                    m_gameOverName[minggei].initText(gMain.player[0].m_name);
                    m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultWin);
                    m_gameOverFig[0] = new  UtBsaeImg(bmps);
                    m_gameOverFig[0].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[0].x, rectXGame.resultFigPt[0].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[0].AttachImage(gMain.uiViewManager);

                    Bitmap bb=gMain.getBitmap(constRes.gameResID.res_resultNum);
                    // Each row gets its own MultiNumView over the res_resultNum bitmap. Across all
                    // branches, the first SetNum argument is the only one that changes (0, 7 or
                    // 20); the rest stay fixed.
                    m_gameOverNum[0]=new MultiNumView(bb,rectXGame.resultNumSrcPt,0,bb.getHeight());
                    m_gameOverNum[0].SetNum(0, constRes.LayerEnmu.DIALOG_LAYER.ordinal(), 1, 0, 0, rectXGame.resultNumPt[0].x, rectXGame.resultNumPt[0].y);
                    m_gameOverNum[0].AttachImage(gMain.uiViewManager);

                    minggei=1;
                    Rect rt1 = new Rect(0,0,0,0);
                    rt1.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt1.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt1,1);
                    m_gameOverName[minggei].initText(gMain.player[1].m_name);
                    m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
                    bmps =gMain.getBitmap(constRes.gameResID.res_resultFail);
                    m_gameOverFig[1] = new  UtBsaeImg(bmps);
                    m_gameOverFig[1].SetImage(constRes.LayerEnmu.DIALOG_LAYER.ordinal(), rectXGame.resultFigPt[1].x, rectXGame.resultFigPt[1].y,
                            bmps.getWidth(), bmps.getHeight(), 0, 0, bmps.getWidth(), bmps.getHeight());
                    m_gameOverFig[1].AttachImage(gMain.uiViewManager);

                    // The minus sign is only ever created for row 1, at resultMinusPt[1]; row 0
                    // never gets one.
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
                    // In this sub-branch the names swap rows: row 0 shows player[1] and row 1
                    // shows player[0]. The figures stay fixed per row (res_resultWin on row 0,
                    // res_resultFail on row 1), and both numbers are 7.
                    m_gameOverName[minggei].initText(gMain.player[1].m_name);
                    m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                    m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                // Win layout for kind 0: row 0 shows player[0] with res_resultWin, and row 1 shows
                // player[1] with res_resultFail and the minus sign. Row 0 shows 0 below 15 moves
                // and 7 from 15 on; row 1 shows 7.
                if(n_game_player_bushu<15)
                {
                    int minggei=0;
                    Rect rt = new Rect(0,0,0,0);
                    rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                    rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                    m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                    m_gameOverName[minggei].initText(gMain.player[0].m_name);
                    m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                    m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                    m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                    m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                    // Kind 1 uses the res_resultTaopao figure on row 1, and row 1 always shows 20.
                    // Row 0 follows the same threshold as kind 0: 0 below 15 moves, 7 from 15 on.
                    // In this loss branch, row 0 shows player[0].
                    if(n_game_player_bushu<15)
                    {
                        int minggei=0;
                        Rect rt = new Rect(0,0,0,0);
                        rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                        m_gameOverName[minggei].initText(gMain.player[0].m_name);
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        // For a kind 1 win, the names swap rows in both sub-branches: row 0 shows
                        // player[1] and row 1 shows player[0]. The figures, minus sign and numbers
                        // follow the same pattern as the kind 1 loss branch.
                        m_gameOverName[minggei].initText(gMain.player[1].m_name);
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                // A gameOverKind other than 0, 1 or 2 matches no branch. No sound plays and no
                // result rows are built, but the gray layer, the dialog frame, the chat message
                // and all the teardown above have already happened, and the reset tail below still
                // runs.
                if(gameOverKind==2)
                {
                    //播放和局音效
                    if(gameplayeryanse!=winuser)
                    {
                        // Draw layout: no move-count check. Both rows get res_resultHeqi and the
                        // number 0, and no minus sign is made. When winuser differs from
                        // gameplayeryanse, row 0 shows player[0].
                        gMain.PlaySound(constRes.sndId.GAME_VIOCES_PING);
                        int minggei=0;
                        Rect rt = new Rect(0,0,0,0);
                        rt.right=rectXGame.resultNameRt[minggei].right-rectXGame.resultNameRt[minggei].left;
                        rt.bottom=rectXGame.resultNameRt[minggei].bottom-rectXGame.resultNameRt[minggei].top;
                        m_gameOverName[minggei] = new Tishi(null,rectXGame.resultFontSize,0,-1,rt,1);
                        m_gameOverName[minggei].initText(gMain.player[0].m_name);
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        // When winuser equals gameplayeryanse, the draw rows swap names: row 0
                        // shows player[1] and row 1 shows player[0]. Everything else matches the
                        // branch above.
                        m_gameOverName[minggei].initText(gMain.player[1].m_name);
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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
                        m_gameOverName[minggei].ShowNote(2000, constRes.LayerEnmu.DIALOG_LAYER.ordinal(),rectXGame.resultNameRt[minggei].left,rectXGame.resultNameRt[minggei].top,gMain.uiViewManager);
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

            //游戏结束，不允许选牌
            m_player[MYPLAYER].game_begin =  0;
            // This reset, the game_begin clear just above it and the button updates below all sit
            // inside the else of gameOverKind==0. They run only when gameOverKind is not 0, so a
            // kind 0 ending leaves game_begin, tishi, tishi1 and these buttons as they were.
            tishi.x=-1;tishi.y=-1;

	tishi1.x=-1;tishi1.y=-1;
    if(gMain!=null&&gMain.player[0]!=null)
    {
         // The cast requires player[0] to be a selfView. Here each button is null-checked before
         // use, while the calls at the top of the method use them without checks.
         selfView me = (selfView) gMain.player[0];
        if(!ispangguan)
        {
            // The continue button is shown and enabled only when ispangguan is false and the
            // button exists.
            if(me.m_btContinue!=null) {me.m_btContinue.ShowButton(true);me.m_btContinue.EnableButton(true);}
        }

        // m_BTN_HEQI is disabled again, as it already is at the top. The enlarge and reduce
        // buttons are hidden, not just disabled.
        if(me.m_BTN_HEQI!=null)me.m_BTN_HEQI.EnableButton(false);
        if(me.m_BtnEnlarge!=null)me.m_BtnEnlarge.ShowButton(false);
        if(me.m_BtnReduce!=null)me.m_BtnReduce.ShowButton(false);
        }
    }



}


        public void clean_desk()
        {


        }
        public void On_Clickhelp_tishi(int info)
        {}
        public void play_flash_fenghou(long time)
        {}

}
