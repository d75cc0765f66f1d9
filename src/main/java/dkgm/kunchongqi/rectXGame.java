/*
 * Holds, as static fields shared by every reader, the pixel positions, rectangles, sizes, font
 * sizes, colors and {x, y} offset tables for the game table screen, and InitTableViewRect
 * overwrites them with one of two hard-coded layouts picked by a LoadResManager.WDTYPE ordinal.
 * Any type other than LPIXLE and MPIXLE gets the wide layout, whose coordinates reach x 792 beside
 * an 800-wide menu; MPIXLE gets the narrow one, reaching x 478 beside a 480-wide menu. Most
 * two-entry position arrays pair a lower entry (index 0, y near 400) with an upper one (index 1, y
 * near 30), while arrays sized by ratio_Cnt hold one entry per ratio index. Fields stay null or
 * zero until a filling call runs, and nMoveX/nMoveY must be set before that call because they are
 * added into the screen-absolute values at that moment.
 */
package dkgm.kunchongqi;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Has no instance state: every member is static, so the layout seen anywhere is whatever the last
 * InitTableViewRect call that matched a branch wrote.
 */
class rectXGame {
    /**
     * Must stay declared above the arrays it sizes, because static initializers run in text order;
     * declared below them, those arrays would be created with length 0. It is read only when the
     * class loads, so changing it later does not resize them. The init loops also run to ratio_Cnt
     * over two-entry helper arrays, so a value above 2 would need those helpers to grow too.
     */
    public static int ratio_Cnt = 2;

    /**
     * Added into every screen-absolute coordinate when InitTableViewRect runs, so a new offset has
     * no effect until that method is called again. Values measured inside a panel, such as
     * chatInRt, btnchatSendPt, userInfoTxtRt, exitOkPt and chatBallonRt, never include it.
     */
    public static int nMoveX = 0, nMoveY = 0;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //帮助界面
    public static Point helpBgPt = null;          //帮助界面位置
    /**
     * Both filling branches set this to null, so any code using it has to cope with null.
     */
    public static Rect helpCloseRt = null;        //关闭帮助按钮

    /**
     * Both scroll buttons and helpRt are computed from helpBgPt, so helpBgPt must be assigned
     * before them.
     */
    public static Rect helpUpRt = null;           //滑动帮助按钮
    public static Rect helpDownRt = null;         //滑动帮助按钮
    public static Rect helpRt = null;             //帮助文字显示区
    /**
     * Total height of the help content, larger than the visible height of helpRt; with the wide
     * layout that is 1275 against 247 (293 - 46).
     */
    public static int helpH = 0;                  //帮助文字总高度
    /**
     * Built as a zero-size rectangle at helpBgPt in both branches.
     */
    public static Rect helpScrollRt = null;       //帮助滚动区
    public static int helpStep = 0;      //每次滚动的步长
    public static int fontSize = 0;
    /**
     * Two color entries per array; both branches set all four entries to white.
     */
    public static int[] nameClr_ = new int[2];
    public static int[] nameClr = new int[2];
    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static Point startPt_ = null;      //倒计时数字,视频位置底部+2
    public static Point[] handPt_ = new Point[2];        //动画发牌开始位置
    public static Rect[] headRt_ = new Rect[2];          //头像
    public static Point[] headBgPt_ = new Point[2];      //头像框左上角，底部+1+10
    public static Rect[] nameRt_ = new Rect[2];          //昵称+VIP图标显示区，底部+1
    public static Point[] timerPt_ = new Point[2];                //计时
    /**
     * Each underscore-suffixed array has a twin without the suffix; both branches fill each pair
     * with equal numbers but separate objects, so changing one at runtime leaves the other
     * untouched.
     */
    public static Rect[] headRt = new Rect[2];          //头像
    public static Point[] headBgPt = new Point[2];      //头像框左上角，底部+1+10
    public static Rect[] nameRt = new Rect[2];          //昵称+VIP图标显示区，底部+1
    public static Point[] timerPt = new Point[2];                //计时框位置，底部+1
    /**
     * Single point with no per-side entry, unlike timerPt.
     */
    public static Point timerPt4Restart = null;   //重赛计时，显示

    /**
     * Rows of {x, y} pairs, eight per branch, so readers can index rows 0 to 7; szMeFlash gives
     * the accompanying width and height.
     */
    public static int[][] ptMeFlashOffset = null;
    public static int[][] ptOtherFlashOffset = null;
    public static Point szMeFlash = null;
    public static Point szOtherFlash = null;

    /**
     * Three rectangles, each built as a left/top corner plus a fixed width and height.
     */
    public static Rect cloudRt[] = new Rect[3];          //云朵左上角在总背景中的位置+底部+1
    public static Point loadWH = null;                   //高宽
    /**
     * Two {x, y} rows, sized alongside loadWH.
     */
    public static int[][] ptLoadOffset = null;
    public static Rect loadProgressRt = null;
    public static Point loadMarkPt = null;
    //////////////////////////////////////////////////////////////////////////////////////

    //聊天
    public static int chatInFontSize = 0, chatOutFontSize = 0;
    /**
     * These chat colors are never reassigned by InitTableViewRect, so they keep these initial
     * values on every layout.
     */
    public static int chatClr = Color.WHITE;
    public static int meChatClr = Color.GREEN;
    public static int otherChatClr = Color.WHITE;
    public static int chatParseClr = Color.WHITE;
    public static int chatBallonClr = Color.BLACK;      //文字气泡颜色
    /**
     * Gap between chat lines, 5 in the wide layout and 3 in the narrow one.
     */
    public static int chatpadding = 0;                    //聊天行间距
    /**
     * Measured inside the chat panel, so neither branch adds nMoveX/nMoveY to this or chatInRt.
     */
    public static Rect chatOutRt = null;                  //聊天发言框
    public static Rect chatInRt = null;                   //聊天输入框
    public static Point chatBtnPt_ = null;                     //聊天按钮
    public static Point chatBtnPt = null;                     //聊天按钮
    /**
     * Sits in the vertical strip between chatUpRt and chatDownRt; in the wide layout the three
     * span y 136–182, 180–290 and 294–334.
     */
    public static Rect chatScrollRt = null;
    public static Rect chatUpRt = null;
    public static Rect chatDownRt = null;
    public static int chatStep = 0;

    /**
     * Panel-relative button corners with no nMoveX/nMoveY added.
     */
    public static Point btnchatSendPt = null;
    public static Point btnchatFacePt = null;
    public static Point btnchatHistPt = null;
    public static Point btnchatSpeedPt = null;

    /**
     * Lower and upper bubble anchors; they differ only in y.
     */
    public static Point[] chatBallonPt_ = new Point[2];               //文字气泡，底部+1
    public static Point[] chatBallonPt = new Point[2];               //文字气泡，底部+1
    public static int chatBallonFontSize = 0;
    public static int chatBallonVPadding = 0;   //文字气泡文字行间距
    /**
     * Same two rectangles in both branches and free of nMoveX/nMoveY.
     */
    public static Rect[] chatBallonRt = new Rect[2];

    //菜单
    public static Point sizeMenu = null;               //菜单框高宽

    //个人资料
    public static Point[] userInfoPt_ = new Point[2];            //个人资料的起始位置,此坐标所处背景在总背景中的绝对位置  底部+1
    public static Point[] userInfoPt = new Point[2];            //个人资料的起始位置,此坐标所处背景在总背景中的绝对位置  底部+1
    /**
     * Eight entries, matched one-to-one with userInfoTxtClr and userInfoTextFont, which the init
     * loops fill for indices 0 to 7.
     */
    public static Rect[] userInfoTxtRt = new Rect[8];            //个人资料显示文字
    public static Rect userInfoHeadRt = null;                //头像
    public static Rect userInfoVipRt = null;                //VIP标志位置
    public static int[] userInfoTxtClr = new int[8];             //个人资料显示文字的颜色
    public static int[] userInfoTextFont = new int[8];           //文字字体的大小
    public static Point userInfoBtnPt1 = null;			          //转账按钮
    public static Point userInfoBtnPt2 = null;			          //站起按钮
    /**
     * Panel-relative coordinates; no screen offset is added.
     */
    public static Point exitOkPt = null;                          //退出游戏的确定按钮
    public static Point exitCancelPt = null;                      //退出游戏的取消按钮
    public static Point cancelTuoGuanPt = null;                      //取消托管按钮
    public static Point grayBGPt = null;
    /**
     * Anchor for GAME_OVER_BTN_Pt and all result* fields, so the branches assign it before
     * computing them.
     */
    public static Point gameOverDlgPt = null;

    /**
     * Start and end share the same y, so the path between them is horizontal and runs leftward:
     * 750 to 100 in the wide layout.
     */
    public static Point aniStart_sPt = null;          //发牌动画开始坐标
    public static Point aniStart_ePt = null;          //发牌动画结束坐标

    /**
     * Nine {x, y} rows in both branches; szFlashReady holds the accompanying size.
     */
    public static int[][] ptFlashReady = null;                 //准备 //闪烁动画参数
    public static Point szFlashReady = null;
    /**
     * Six rows; the first four are {0, 0} in both branches.
     */
    public static int[][] ptFlashCancelTuoGuan = null;             //取消托管  //闪烁动画参数
    public static Point szFlashCancelTuoGuan = null;

    public static Point startMarkPt = null; //开始标志
    /**
     * Small panel-independent offset, (2, 7) wide and (1, 3) narrow, with no screen offset added.
     */
    public static Point selBtnOffest = null;             //选中桌客
public static Point YH_BTN_Pt = null;             //互动

    /**
     * The five buttons share one y and step right by roughly 110 px in the wide layout and about
     * 65 px in the narrow one.
     */
    public static Point KUNCHONGHUANGFENG_BTN_Pt = null;        //黄蜂按钮
    public static Point KUNCHONGJIACHONG_BTN_Pt = null;        //甲虫按钮
    public static Point KUNCHONGZHIZHU_BTN_Pt = null;          //蜘蛛按钮
    public static Point KUNCHONGZHAMENG_BTN_Pt = null;         //蚱蜢按钮
    public static Point KUNCHONGGONGYI_BTN_Pt = null;          //工蚁按钮
    public static Point GAME_BTN_JIESHOU_Pt = null;          //接受按钮
    public static Point GAME_BTN_JUJUE_Pt = null;           //拒绝按钮
    public static Point GAME_OVER_BTN_Pt = null;            //结束按钮

    /**
     * Both branches give ENLARGE and REDUCE the same point, which is also the corner of
     * MagnifyAndReduceBtnRt.
     */
    public static Point ENLARGE_BTN_Pt = null;			//放大按钮
    public static Point REDUCE_BTN_Pt = null;			//缩小按钮
    /**
     * Five points on one row, stepping about 71 px wide and 42 px narrow.
     */
    public static Point[] KUNCHONGGAMESMALLQIZI_Pt = new Point[5];     //游戏五个小棋子位置

    public static int QIZI_NUM_y = 0;
    public static int QIZI_NUM_H = 0;
    /**
     * Ten entries, but both branches give non-zero values only to indices 1 to 3; indices 0 and
     * 4–9 are (0, 0).
     */
    public static Point[] QIZI_NUM_Src_Pt = new Point[10];
    /**
     * First index picks the lower (0) or upper (1) row, second index one of five positions in that
     * row.
     */
    public static Point[][] QIZI_NUM_Pt = new Point[2][5];
    /**
     * The v-prefixed fields keep these initial values: InitTableViewRect writes only their
     * non-prefixed counterparts.
     */
    public static Point vDesk_Center_Pt = new Point(432, 320);
    public static Point vDESK_QIZI_WH = new Point(47, 41);                    //游戏中棋子的大小
    public static Point vDESK_QIZI_CENTER_STEP = new Point(36, 40);           //游戏中棋子中心点的坐标步长  前后
    public static Point vDESK_QIZI_OFFSET_FROM_CENTER = new Point(22, 18);    //游戏中棋子左上角距中心点的位置
    public static Point vDESK_RED_OFFSET_FROM_CENTER = new Point(24, 20);      //红色标记距中心点的位置
    public static Point vDESK_YELLOW_OFFSET_FROM_CENTER = new Point(23, 18);      //黄色标记距中心点的位置


    /**
     * Board center point; desk piece placement uses the center steps and offsets below relative to
     * it.
     */
    public static Point Desk_Center_Pt = null;
    /**
     * Indexed by ratio index 0 to ratio_Cnt - 1; index 0 is the same in both branches, and index 1
     * holds larger sizes that differ per layout.
     */
    public static Point[] DESK_QIZI_WH = new Point[ratio_Cnt];                    //游戏中棋子的大小
    public static Point[] DESK_QIZI_CENTER_STEP = new Point[ratio_Cnt];           //游戏中棋子中心点的坐标步长  前后
    public static Point[] DESK_QIZI_OFFSET_FROM_CENTER = new Point[ratio_Cnt];    //游戏中棋子左上角距中心点的位置
    public static Point[] DESK_RED_OFFSET_FROM_CENTER = new Point[ratio_Cnt];      //红色标记距中心点的位置
    public static Point[] DESK_YELLOW_OFFSET_FROM_CENTER = new Point[ratio_Cnt];      //黄色标记距中心点的位置
    /**
     * offset_y and offset1 are derived from offset and sy in each branch, so offset and sy must be
     * written first.
     */
    public static Point[] DESK_QIZI_offset = new Point[ratio_Cnt];
    public static int[] DESK_QIZI_sy = new int[ratio_Cnt];
    public static int[] DESK_QIZI_offset_y = new int[ratio_Cnt];
    public static Point[] DESK_QIZI_offset1 = new Point[ratio_Cnt];
    public static int[] DESK_QIZI_offset_y1 = new int[ratio_Cnt];


/**
 * Ten points per ratio index, filled by a loop that places entry i at column _tmpIdx[i] of a strip
 * with stride _sx.
 */
public static Point[][] GAMEJIACHONGYAZHI_Pt = new Point[ratio_Cnt][10];
//头像旁边
public static Point[] tgIconPt = new Point[ratio_Cnt];

    /**
     * Result fields below are computed from gameOverDlgPt, except resultNumSrcPt, which holds
     * fixed pairs.
     */
    public static Point GAME_BG_IMAGES_Pt = null;
    public static Point[] GAME_QUFENHEIBAI_Pt = new Point[ratio_Cnt];
    public static Rect[] resultNameRt = new Rect[ratio_Cnt];
    public static Point[] resultMinusPt = new Point[ratio_Cnt];
    public static Point[] resultFigPt = new Point[ratio_Cnt];
    public static Point[] resultNumPt = new Point[ratio_Cnt];
    public static Point[] resultNumSrcPt = new Point[10];
    public static int resultFontSize = 0;
    /**
     * Declared before deskAreaRt so that array gets 3 slots when the class loads.
     */
    public static int deskAreaCnt = 3;
    public static Rect[] deskAreaRt = new Rect[deskAreaCnt];
    /**
     * Set to half of DESK_QIZI_WH[1].y, so it follows the larger piece height of the active
     * layout.
     */
    public static int popTextMove = 0;            //棋子闪烁位移
    public static int popTextClr = 0;               //棋子闪烁字体颜色
    public static int popTextSize = 0;              //文字大小

    /**
     * These three rectangles are built from a corner plus a fixed width and height rather than
     * from the matching point fields.
     */
    public static Rect MagnifyAndReduceBtnRt = null;//放大缩小按钮的rect
    public static Rect TimerRt = null;              //倒计时rect
    public static Rect ChatBtnRt = null;            //聊天表情按钮Rect

    /**
     * Each table has twelve rows in both branches and pairs with the sz field after it.
     */
    public static int[][] ptFlashIndicator1_Offset = null;
    public static Point szFlashIndicator1 = null;
    public static int[][] ptFlashIndicator2_Offset = null;
    public static Point szFlashIndicator2 = null;

    /**
     * Six rows each; the y values fall to 0 and climb back, e.g. 28, 18, 9, 0, 9, 18.
     */
    public static int[][] ptFlashMoveable1_Offset = null;
    public static Point szFlashMoveable1 = null;
    public static int[][] ptFlashMoveable2_Offset = null;
    public static Point szFlashMoveable2 = null;

    /**
     * Eight rows each, paired with the size point after each table.
     */
    public static int[][] ptFlashDead1_Offset = null;
    public static Point szFlashDead1 = null;
    public static int[][] ptFlashDead2_Offset = null;
    public static Point szFlashDead2 = null;

    //////////////////////////////////////////////////////////////////////////////////////
    // LPIXLE leaves every value unchanged
    public static void InitTableViewRect(int ntype) {

        // Any type other than LPIXLE or MPIXLE takes this wide layout; MPIXLE takes the next
        // branch.
        if (ntype != LoadResManager.WDTYPE.LPIXLE.ordinal() && ntype != LoadResManager.WDTYPE.MPIXLE.ordinal()) {
            //帮助界面
            helpBgPt = new Point(213 + nMoveX, 61 + nMoveY);
            // helpBgPt has just been assigned and the rectangles below read it, so it has to stay
            // first.
            helpCloseRt = null;
            // With nMoveX = nMoveY = 0, helpBgPt is (213, 61), giving (375, 65, 426, 95).
            helpUpRt = new Rect(helpBgPt.x + 162, helpBgPt.y + 4, helpBgPt.x + 213, helpBgPt.y + 34);
            helpDownRt = new Rect(helpBgPt.x + 162, helpBgPt.y + 300, helpBgPt.x + 213, helpBgPt.y + 323);
            // Visible text height is 293 - 46 = 247 px, far less than helpH.
            helpRt = new Rect(helpBgPt.x + 15, helpBgPt.y + 46, helpBgPt.x + 358, helpBgPt.y + 293);
            // Paired with helpStep 20.
            helpH = 1275;
            helpScrollRt = new Rect(helpBgPt.x + 0, helpBgPt.y + 0, helpBgPt.x + 0, helpBgPt.y + 0);
            helpStep = 20;
            fontSize = 13;
            nameClr_[0] = Color.WHITE;
            nameClr_[1] = Color.WHITE;
            nameClr[0] = Color.WHITE;
            nameClr[1] = Color.WHITE;
            //////////////////////
            startPt_ = new Point(280 + nMoveX, 330 + nMoveY - 130);
            // Lower and upper start points share x 308 and differ only in y.
            handPt_[0] = new Point(308 + nMoveX, 336 + nMoveY);
            handPt_[1] = new Point(308 + nMoveX, 75 + nMoveY);
            // About 50 × 51 px for each side.
            headRt_[0] = new Rect(48 + nMoveX, 408 + nMoveY, 98 + nMoveX, 459 + nMoveY);
            headRt_[1] = new Rect(47 + nMoveX, 31 + nMoveY, 98 + nMoveX, 82 + nMoveY);
            headBgPt_[0] = new Point(30 + nMoveX, 350 + nMoveY);
            headBgPt_[1] = new Point(630 + nMoveX, 20 + nMoveY);
            // The top is pulled up by 5 px, so with no offset the rectangle spans y 361 to 387.
            nameRt_[0] = new Rect(6 + nMoveX, 366 + nMoveY - 5, 103 + nMoveX, 387 + nMoveY);
            nameRt_[1] = new Rect(7 + nMoveX, 10 + nMoveY - 9, 141 + nMoveX, 24 + nMoveY);
            timerPt_[0] = new Point(11 + nMoveX, 153 + nMoveY);
            timerPt_[1] = new Point(11 + nMoveX, 153 + nMoveY);
            headRt[0] = new Rect(48 + nMoveX, 408 + nMoveY, 98 + nMoveX, 459 + nMoveY);
            headRt[1] = new Rect(47 + nMoveX, 31 + nMoveY, 98 + nMoveX, 82 + nMoveY);
            headBgPt[0] = new Point(30 + nMoveX, 350 + nMoveY);
            headBgPt[1] = new Point(630 + nMoveX, 20 + nMoveY);
            nameRt[0] = new Rect(6 + nMoveX, 366 + nMoveY - 5, 103 + nMoveX, 387 + nMoveY);
            nameRt[1] = new Rect(7 + nMoveX, 10 + nMoveY - 9, 141 + nMoveX, 24 + nMoveY);
            timerPt[0] = new Point(11 + nMoveX, 153 + nMoveY);
            timerPt[1] = new Point(11 + nMoveX, 153 + nMoveY);

            // Evaluates to (116, 253) when nMoveX = nMoveY = 0.
            timerPt4Restart = new Point(179 + 0 - 63 + nMoveX, 96 + 164 - 7 + nMoveY);
            // The x values are all 0, so only y moves across the eight rows.
            ptMeFlashOffset = new int[][]{
                    {0, 0},
                    {0, 1},
                    {0, 1},
                    {0, 2},
                    {0, 1},
                    {0, 1},
                    {0, 0},
                    {0, 1},
            };

            ptOtherFlashOffset = new int[][]{
                    {0, 0},
                    {0, 1},
                    {0, 1},
                    {0, 2},
                    {0, 1},
                    {0, 1},
                    {0, 0},
                    {0, 1},
            };

            // Both sides use the same 157 × 81 size.
            szMeFlash = new Point(157, 81);
            szOtherFlash = new Point(157, 81);

            // Width and height of the loading graphic; ptLoadOffset pairs with it.
            loadWH = new Point(276, 84);
            ptLoadOffset = new int[][]{{0, 30}, {0, 21}};
            // With no offset it spans x 254–583 and y 377–409, i.e. 329 × 32 px.
            loadProgressRt = new Rect(0 + nMoveX + 254, 377 + nMoveY, 583 + nMoveX, 377 + 32 + nMoveY);
            loadMarkPt = new Point(386 + nMoveX, 361 + nMoveY);
            // Cloud 0 with no offset covers x 116–207, y 70–97.
            cloudRt[0] = new Rect(0 + 116 + nMoveX, 70 + nMoveY, 0 + 116 + nMoveX + 91, 70 + nMoveY + 27);
            cloudRt[1] = new Rect(0 + 533 + nMoveX, 38 + nMoveY, 0 + 533 + nMoveX + 135, 38 + nMoveY + 33);
            cloudRt[2] = new Rect(0 + 370 + nMoveX, 229 + nMoveY, 0 + 370 + nMoveX + 91, 229 + nMoveY + 27);



            // Separate sizes for chat input and output text.
            chatInFontSize = 17;
            chatOutFontSize = 25;
            chatBallonFontSize = 14;
            chatpadding = 5;
            // Panel-relative, so it stays put when nMoveX/nMoveY change.
            chatInRt = new Rect(32, 29, 435, 66);
            chatOutRt = new Rect(28, 140, 516, 328);
            chatBtnPt_ = new Point(30 + nMoveX, 293 + nMoveY);
            chatBtnPt = new Point(30 + nMoveX, 293 + nMoveY);
            // Scroll track and its two buttons are panel-relative as well.
            chatScrollRt = new Rect(530, 180, 543, 290);
            chatUpRt = new Rect(526, 136, 548, 182);
            chatDownRt = new Rect(526, 294, 548, 334);
            chatStep = 20;
            btnchatSendPt = new Point(445, 26);
            btnchatFacePt = new Point(391, 88);
            btnchatHistPt = new Point(51, 87);
            btnchatSpeedPt = new Point(223, 87);
            // Lower bubble at y 306, upper at y 76, before adding nMoveY.
            chatBallonPt_[0] = new Point(8 + nMoveX, 306 + nMoveY);
            chatBallonPt_[1] = new Point(8 + nMoveX, 76 + nMoveY);
            chatBallonPt[0] = new Point(8 + nMoveX, 306 + nMoveY);
            chatBallonPt[1] = new Point(8 + nMoveX, 76 + nMoveY);
            chatBallonFontSize = 14;
            chatBallonVPadding = 5;
            // Same values as in the narrow branch.
            chatBallonRt[0] = new Rect(11, 12, 150, 42);
            chatBallonRt[1] = new Rect(11, 24, 150, 54);

            // Width 800 in this branch against 480 in the narrow one.
            sizeMenu = new Point(800, 74);
            // Lower and upper profile anchors, screen-absolute with the offset added.
            userInfoPt_[0] = new Point(103 + nMoveX, 315 + nMoveY);
            userInfoPt_[1] = new Point(104 + nMoveX, 1 + nMoveY);
            userInfoPt[0] = new Point(103 + nMoveX, 315 + nMoveY);
            userInfoPt[1] = new Point(104 + nMoveX, 1 + nMoveY);
            // Eight panel-relative text rectangles, the same in both branches.
            userInfoTxtRt[0] = new Rect(103, 6, 222, 24);
            userInfoTxtRt[1] = new Rect(102, 29, 243, 48);
            userInfoTxtRt[2] = new Rect(43, 61, 243, 76);
            userInfoTxtRt[3] = new Rect(30, 77, (30 + 55), 92);
            userInfoTxtRt[4] = new Rect(115, 77, 175, 92);
            userInfoTxtRt[5] = new Rect(201, 77, 244, 92);
            userInfoTxtRt[6] = new Rect(30, 94, (30 + 51), 110);
            userInfoTxtRt[7] = new Rect(130, 94, 210, 110);
            //头像
            userInfoHeadRt = new Rect(9, 7, 9 + 42, 7 + 42);
            // 10 × 10 rectangle at the panel origin in both branches.
            userInfoVipRt = new Rect(0, 0, 10, 10);
            // Both loops cover exactly the eight text slots.
            for (int i = 0; i < 8; i++) userInfoTxtClr[i] = Color.WHITE;
            for (int i = 0; i < 8; i++) userInfoTextFont[i] = 14;
            userInfoBtnPt1 = new Point(21, 113);			         //转账按钮
            userInfoBtnPt2 = new Point(132, 114);			         //站起按钮
            exitOkPt = new Point(68, 170);                                    //退出游戏按钮
            exitCancelPt = new Point(242, 170);                                //退出游戏按钮
            // Evaluates to (187, 308) with no offset.
            cancelTuoGuanPt = new Point(187 + nMoveX, 393 + nMoveY - 85);
            grayBGPt = new Point(0 + nMoveX, 0 + nMoveY);
            gameOverDlgPt = new Point(189 + nMoveX, 96 + nMoveY);
            // Horizontal path from x 750 to 100 at y 181.
            aniStart_sPt = new Point(750 + nMoveX, 181 + nMoveY);
            aniStart_ePt = new Point(100 + nMoveX, 181 + nMoveY);
            // Nine {x, y} rows; the narrow branch uses nine slightly different rows.
            ptFlashReady = new int[][]{{7, 0}, {7, 7}, {7, 12}, {0, 11}, {6, 7}, {7, 2}, {9, 5}, {16, 16}, {12, 9}};
            szFlashReady = new Point(231, 115);                      //闪烁动画参数
            // Six rows; the last two carry x shifts of 70 and 194.
            ptFlashCancelTuoGuan = new int[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {70, 0}, {194, 0}};
            szFlashCancelTuoGuan = new Point(377, 57);

            startMarkPt = new Point(210 + nMoveX, 178 + nMoveY);
            // Panel-independent, no offset added.
            selBtnOffest = new Point(2, 7);
            YH_BTN_Pt = new Point(656 + nMoveX, 19 + nMoveY);
            // x values step 156, 266, 375, 486, 594 along y 392.
            KUNCHONGHUANGFENG_BTN_Pt = new Point(156 + nMoveX, 392 + nMoveY);
            KUNCHONGJIACHONG_BTN_Pt = new Point(266 + nMoveX, 392 + nMoveY);
            KUNCHONGZHIZHU_BTN_Pt = new Point(375 + nMoveX, 392 + nMoveY);
            KUNCHONGZHAMENG_BTN_Pt = new Point(486 + nMoveX, 392 + nMoveY);
            KUNCHONGGONGYI_BTN_Pt = new Point(594 + nMoveX, 392 + nMoveY);
            // The two buttons share y 186.
            GAME_BTN_JIESHOU_Pt = new Point(149 + nMoveX, 186 + nMoveY);
            GAME_BTN_JUJUE_Pt = new Point(521 + nMoveX, 186 + nMoveY);
            // Depends on gameOverDlgPt from earlier in this branch; with no offset that is (189,
            // 96), giving (311, 293).
            GAME_OVER_BTN_Pt = new Point(gameOverDlgPt.x + 122, gameOverDlgPt.y + 101 + 96);
            // Both points are the same, and MagnifyAndReduceBtnRt starts there.
            ENLARGE_BTN_Pt = new Point(691 + nMoveX, 183 + nMoveY);
            REDUCE_BTN_Pt = new Point(691 + nMoveX, 183 + nMoveY);
            // Five points at y 10, roughly 71 px apart.
            KUNCHONGGAMESMALLQIZI_Pt[0] = new Point(201 + nMoveX, 10 + nMoveY);
            KUNCHONGGAMESMALLQIZI_Pt[1] = new Point(272 + nMoveX, 10 + nMoveY);
            KUNCHONGGAMESMALLQIZI_Pt[2] = new Point(343 + nMoveX, 10 + nMoveY);
            KUNCHONGGAMESMALLQIZI_Pt[3] = new Point(413 + nMoveX, 10 + nMoveY);
            KUNCHONGGAMESMALLQIZI_Pt[4] = new Point(484 + nMoveX, 10 + nMoveY);

            // Same in both branches.
            QIZI_NUM_y = 6;
            QIZI_NUM_H = 11;
            // Only indices 1–3 hold non-zero values here.
            QIZI_NUM_Src_Pt[0] = new Point(0, 0);
            QIZI_NUM_Src_Pt[1] = new Point(6, 0 + 7);
            QIZI_NUM_Src_Pt[2] = new Point(25, 0 + 10);
            QIZI_NUM_Src_Pt[3] = new Point(45, 0 + 11);
            QIZI_NUM_Src_Pt[4] = new Point(0, 0);
            QIZI_NUM_Src_Pt[5] = new Point(0, 0);
            QIZI_NUM_Src_Pt[6] = new Point(0, 0);
            QIZI_NUM_Src_Pt[7] = new Point(0, 0);
            QIZI_NUM_Src_Pt[8] = new Point(0, 0);
            QIZI_NUM_Src_Pt[9] = new Point(0, 0);
            // Each x lies 78–79 px right of the matching insect button x above (156 → 235, 266 →
            // 345, …), so moving one set without the other changes that spacing.
            QIZI_NUM_Pt[0][0] = new Point(235 + nMoveX, 451 + nMoveY);
            QIZI_NUM_Pt[0][1] = new Point(345 + nMoveX, 451 + nMoveY);
            QIZI_NUM_Pt[0][2] = new Point(453 + nMoveX, 451 + nMoveY);
            QIZI_NUM_Pt[0][3] = new Point(565 + nMoveX, 451 + nMoveY);
            QIZI_NUM_Pt[0][4] = new Point(673 + nMoveX, 451 + nMoveY);

            // Each x lies 57 px right of the matching KUNCHONGGAMESMALLQIZI_Pt x (201 → 258, 272 →
            // 329, …).
            QIZI_NUM_Pt[1][0] = new Point(258 + nMoveX, 38 + nMoveY);
            QIZI_NUM_Pt[1][1] = new Point(329 + nMoveX, 38 + nMoveY);
            QIZI_NUM_Pt[1][2] = new Point(399 + nMoveX, 38 + nMoveY);
            QIZI_NUM_Pt[1][3] = new Point(470 + nMoveX, 38 + nMoveY);
            QIZI_NUM_Pt[1][4] = new Point(541 + nMoveX, 38 + nMoveY);

            // Board center (400, 225) before offset.
            Desk_Center_Pt = new Point(400 + nMoveX, 225 + nMoveY);
            // Ratio index 0; the narrow branch writes the same values.
            DESK_QIZI_WH[0] = new Point(45, 39);              //游戏中棋子的大小
            DESK_QIZI_CENTER_STEP[0] = new Point(32, 38);       //游戏中棋子中心点的坐标步长  前后
            // Integer division: 45 / 2 = 22 and 39 / 2 = 19, so the offset is (22, 19); the red
            // and yellow offsets get the same value.
            DESK_QIZI_OFFSET_FROM_CENTER[0] = new Point(DESK_QIZI_WH[0].x / 2, DESK_QIZI_WH[0].y / 2);    //游戏中棋子左上角距中心点的位置
            DESK_RED_OFFSET_FROM_CENTER[0] = new Point(DESK_QIZI_WH[0].x / 2, DESK_QIZI_WH[0].y / 2); //红色标记距中心点的位置
            DESK_YELLOW_OFFSET_FROM_CENTER[0] = new Point(DESK_QIZI_WH[0].x / 2, DESK_QIZI_WH[0].y / 2); //黄色标记距中心点的位置
            DESK_QIZI_offset[0] = new Point(1, 4);
            DESK_QIZI_sy[0] = 47;
            // 4 + 47 × 5 = 239.
            DESK_QIZI_offset_y[0] = DESK_QIZI_offset[0].y + DESK_QIZI_sy[0] * 5;
            // (1 + 47, 4) = (48, 4).
            DESK_QIZI_offset1[0] = new Point(DESK_QIZI_offset[0].x + DESK_QIZI_sy[0], DESK_QIZI_offset[0].y);

            // Ratio index 1, with a larger 113 × 97 piece; its half-size offset is (56, 48).
            DESK_QIZI_WH[1] = new Point(113, 97);              //游戏中棋子的大小
            DESK_QIZI_CENTER_STEP[1] = new Point(84, 96);       //游戏中棋子中心点的坐标步长  前后
            DESK_QIZI_OFFSET_FROM_CENTER[1] = new Point(DESK_QIZI_WH[1].x / 2, DESK_QIZI_WH[1].y / 2);    //游戏中棋子左上角距中心点的位置
            DESK_RED_OFFSET_FROM_CENTER[1] = new Point(DESK_QIZI_WH[1].x / 2, DESK_QIZI_WH[1].y / 2); //红色标记距中心点的位置
            DESK_YELLOW_OFFSET_FROM_CENTER[1] = new Point(DESK_QIZI_WH[1].x / 2, DESK_QIZI_WH[1].y / 2); //黄色标记距中心点的位置
            DESK_QIZI_offset[1] = new Point(3, 11);
            DESK_QIZI_sy[1] = 120;
            // 11 + 120 × 5 = 611, and offset1 becomes (123, 11).
            DESK_QIZI_offset_y[1] = DESK_QIZI_offset[1].y + DESK_QIZI_sy[1] * 5;
            DESK_QIZI_offset1[1] = new Point(DESK_QIZI_offset[1].x + DESK_QIZI_sy[1], DESK_QIZI_offset[1].y);

            // Two-entry helpers indexed by ratio index, so the loop below needs ratio_Cnt to be at
            // most 2.
            int[] _sx = new int[]{51, 120};
            int[] _dx = new int[]{4, 3};
            int[] _dy = new int[]{1, 12};
            // A permutation of 0–9: entries 2, 3, 4 map to columns 4, 2, 3 and entries 7, 8, 9 to
            // columns 9, 7, 8, so every column is used exactly once.
            int[] _tmpIdx = new int[]{0, 1, 4, 2, 3, 5, 6, 9, 7, 8};
            for(int j=0;j<ratio_Cnt;j++){
                for (int i = 0; i < 10; i++) {
                    // For j = 0, i = 2: x = 4 + 51 × 4 = 208, y = 1; for j = 1, i = 2: x = 3 + 120
                    // × 4 = 483, y = 12.
                    GAMEJIACHONGYAZHI_Pt[j][i] = new Point(_dx[j] + _sx[j] * _tmpIdx[i], _dy[j]);
                }
            }

            // Lower and upper icon points near the head rectangles.
            tgIconPt[0] = new Point(26 + nMoveX, 440 + nMoveY);
            tgIconPt[1] = new Point(25 + nMoveX, 63 + nMoveY);

            // Screen-absolute corner with the offset added.
            GAME_BG_IMAGES_Pt = new Point(139 + nMoveX, 176 + nMoveY);
            GAME_QUFENHEIBAI_Pt[0] = new Point(117 + nMoveX, 408 + nMoveY);
            GAME_QUFENHEIBAI_Pt[1] = new Point(117 + nMoveX, 30 + nMoveY);
            // With gameOverDlgPt (189, 96) this is (246, 196, 368, 234).
            resultNameRt[0] = new Rect(gameOverDlgPt.x + 39 + 18, gameOverDlgPt.y + 110 - 10, gameOverDlgPt.x + 194 - 15, gameOverDlgPt.y + 138);
            resultNameRt[1] = new Rect(gameOverDlgPt.x + 39 + 18, gameOverDlgPt.y + 158 - 10, gameOverDlgPt.x + 194 - 15, gameOverDlgPt.y + 186);

            // Upper and lower result rows differ by 49 px in y, for the minus, fig and number
            // points alike.
            resultMinusPt[0] = new Point(gameOverDlgPt.x + 300, gameOverDlgPt.y + 121);
            resultMinusPt[1] = new Point(gameOverDlgPt.x + 300, gameOverDlgPt.y + 170);
            resultFigPt[0] = new Point(gameOverDlgPt.x + 205, gameOverDlgPt.y + 103);
            resultFigPt[1] = new Point(gameOverDlgPt.x + 205, gameOverDlgPt.y + 152);
            resultNumPt[0] = new Point(gameOverDlgPt.x + 320, gameOverDlgPt.y + 111);
            resultNumPt[1] = new Point(gameOverDlgPt.x + 320, gameOverDlgPt.y + 160);
            // Ten fixed pairs with no offset; only the narrow branch uses different numbers.
            resultNumSrcPt[0] = new Point(0, 15);
            resultNumSrcPt[1] = new Point(19, 9);
            resultNumSrcPt[2] = new Point(32, 15);
            resultNumSrcPt[3] = new Point(48, 15);
            resultNumSrcPt[4] = new Point(64, 16);
            resultNumSrcPt[5] = new Point(80, 15);
            resultNumSrcPt[6] = new Point(96, 15);
            resultNumSrcPt[7] = new Point(112, 15);
            resultNumSrcPt[8] = new Point(128, 15);
            resultNumSrcPt[9] = new Point(144, 15);

            // 20 here and 15 in the narrow layout.
            resultFontSize = 20;
            // Three side-by-side areas; neighbours share a 1 px strip, at x 132–133 and x 667–668.
            deskAreaRt[0] = new Rect(12 + nMoveX, 98 + nMoveY, 133 + nMoveX, 346 + nMoveY);
            deskAreaRt[1] = new Rect(132 + nMoveX, 69 + nMoveY, 668 + nMoveX, 375 + nMoveY);
            deskAreaRt[2] = new Rect(667 + nMoveX, 98 + nMoveY, 792 + nMoveX, 346 + nMoveY);
            // 97 / 2 = 48 in this layout.
            popTextMove = DESK_QIZI_WH[1].y / 2;
            // Color.rgb packs an opaque ARGB int from the three channels.
            popTextClr = Color.rgb(255, 231, 0);
            popTextSize = 30;

            // 80 × 80 from ENLARGE_BTN_Pt's corner.
            MagnifyAndReduceBtnRt = new Rect(691 + nMoveX, 183 + nMoveY, 691 + nMoveX + 80, 183 + nMoveY + 80);
            // Corner matches timerPt (11, 153); size 108 × 96.
            TimerRt = new Rect(0 + 11 + nMoveX, 0 + 153 + nMoveY, 0 + 11 + nMoveX + 108, 0 + 153 + nMoveY + 96);
            // Corner matches chatBtnPt (30, 293); size 60 × 60.
            ChatBtnRt = new Rect(0 + 30 + nMoveX, 0 + 293 + nMoveY, 0 + 30 + nMoveX + 60, 0 + 293 + nMoveY + 60);

            // Same twelve rows as the narrow branch; szFlashIndicator1 is 67 × 62 in both.
            ptFlashIndicator1_Offset = new int[][]{
                    {3, 0},
                    {3, 1},
                    {2, 1},
                    {2, 1},
                    {1, 0},
                    {0, 2},
                    {0, 1},
                    {3, 1},
                    {3, 0},
                    {4, 2},
                    {4, 1},
                    {3, 1},
            };

            szFlashIndicator1 = new Point(67, 62);

            // Twelve rows with a 166 × 153 size, unlike the narrow table.
            ptFlashIndicator2_Offset = new int[][]{
                    {7, 0},
                    {7, 1},
                    {6, 1},
                    {4, 1},   //上左斜下右
                    {2, 0},
                    {1, 4},   //上右斜下左
                    {0, 3},   //上下
                    {6, 1},   //左右
                    {6, 0},   //下左中右
                    {9, 4},
                    {8, 3},
                    {8, 1},   //上左中右
            };

            szFlashIndicator2 = new Point(166, 153);

            // Symmetric y sequence of six rows.
            ptFlashMoveable1_Offset = new int[][]{
                    {0, 28},
                    {0, 18},
                    {0, 9},
                    {0, 0},
                    {0, 9},
                    {0, 18},
            };

            szFlashMoveable1 = new Point(16, 46);

            // Differs from the first table only in using 19 instead of 18.
            ptFlashMoveable2_Offset = new int[][]{
                    {0, 28},
                    {0, 19},
                    {0, 9},
                    {0, 0},
                    {0, 9},
                    {0, 19},
            };

            szFlashMoveable2 = new Point(37, 74);

            // Eight rows, identical in both branches.
            ptFlashDead1_Offset = new int[][]{
                    {7, 4},
                    {5, 1},
                    {3, 0},
                    {2, 10},
                    {1, 9},
                    {1, 8},
                    {0, 9},
                    {0, 19},
            };

            szFlashDead1 = new Point(71, 69);

            // Larger offsets, paired with the 188 × 184 size.
            ptFlashDead2_Offset = new int[][]{
                    {18, 10},
                    {11, 3},
                    {6, 0},
                    {5, 27},
                    {2, 25},
                    {1, 23},
                    {0, 25},
                    {0, 51},
            };

            szFlashDead2 = new Point(188, 184);

        }else if (ntype == LoadResManager.WDTYPE.MPIXLE.ordinal()) {
            //帮助界面
            helpBgPt = new Point(53 + nMoveX, 36 + nMoveY);
            // The helpBgPt written just above feeds the rectangles that follow.
            helpCloseRt = null;
            // With helpBgPt (53, 36) and no offset this is (211, 41, 273, 74).
            helpUpRt = new Rect(helpBgPt.x + 158, helpBgPt.y + 5, helpBgPt.x + 220, helpBgPt.y + 38);
            helpDownRt = new Rect(helpBgPt.x + 158, helpBgPt.y + 214, helpBgPt.x + 220, helpBgPt.y + 237);
            // Visible height 210 - 42 = 168 px against helpH 1173.
            helpRt = new Rect(helpBgPt.x + 13, helpBgPt.y + 42, helpBgPt.x + 355, helpBgPt.y + 210);
            helpH = 1173;
            helpScrollRt = new Rect(helpBgPt.x + 0, helpBgPt.y + 0, helpBgPt.x + 0, helpBgPt.y + 0);
            helpStep = 20;
            fontSize = 12;
            nameClr_[0] = Color.WHITE;
            nameClr_[1] = Color.WHITE;
            nameClr[0] = Color.WHITE;
            nameClr[1] = Color.WHITE;
            //////////////////////
            startPt_ = new Point(137 + nMoveX, 132 + nMoveY);
            // Lower and upper start points.
            handPt_[0] = new Point(174 + nMoveX, 217 + nMoveY);
            handPt_[1] = new Point(176 + nMoveX, 43 + nMoveY);
            // About 30 × 29 px for each side.
            headRt_[0] = new Rect(31 + nMoveX, 277 + nMoveY, 61 + nMoveX, 306 + nMoveY);
            headRt_[1] = new Rect(31 + nMoveX, 19 + nMoveY, 61 + nMoveX, 49 + nMoveY);
            // Carries the same numbers as the wide branch.
            headBgPt_[0] = new Point(30 + nMoveX, 350 + nMoveY);
            headBgPt_[1] = new Point(630 + nMoveX, 20 + nMoveY);
            // Top pulled up by 9 px, so with no offset it spans y 242 to 263.
            nameRt_[0] = new Rect(2 + nMoveX, 251 + nMoveY - 9, 63 + nMoveX, 263 + nMoveY);
            nameRt_[1] = new Rect(2 + nMoveX, 4 + nMoveY - 9, 87 + nMoveX, 14 + nMoveY);
            timerPt_[0] = new Point(3 + nMoveX, 100 + nMoveY);
            timerPt_[1] = new Point(3 + nMoveX, 100 + nMoveY);
            headRt[0] = new Rect(31 + nMoveX, 277 + nMoveY, 61 + nMoveX, 306 + nMoveY);
            headRt[1] = new Rect(31 + nMoveX, 19 + nMoveY, 61 + nMoveX, 49 + nMoveY);
            headBgPt[0] = new Point(30 + nMoveX, 350 + nMoveY);
            headBgPt[1] = new Point(630 + nMoveX, 20 + nMoveY);
            nameRt[0] = new Rect(2 + nMoveX, 251 + nMoveY - 9, 63 + nMoveX, 263 + nMoveY);
            nameRt[1] = new Rect(2 + nMoveX, 4 + nMoveY - 9, 87 + nMoveX, 14 + nMoveY);
            timerPt[0] = new Point(3 + nMoveX, 100 + nMoveY);
            timerPt[1] = new Point(3 + nMoveX, 100 + nMoveY);
            // Evaluates to (10, 191) with no offset.
            timerPt4Restart = new Point(10 + nMoveX, 55 + 136 + nMoveY);
            // Eight rows, all {0, 1} except row 6, which is {0, 0}.
            ptMeFlashOffset = new int[][]{
                    {0, 1},
                    {0, 1},
                    {0, 1},
                    {0, 1},
                    {0, 1},
                    {0, 1},
                    {0, 0},
                    {0, 1},
            };


            ptOtherFlashOffset = new int[][]{
                    {0, 1},
                    {0, 1},
                    {0, 1},
                    {0, 1},
                    {0, 1},
                    {0, 1},
                    {0, 0},
                    {0, 1},
            };

            // 94 × 49 for both sides.
            szMeFlash = new Point(94, 49);
            szOtherFlash = new Point(94, 49);
            // Paired with the two-row ptLoadOffset after it.
            loadWH = new Point(178, 55);
            ptLoadOffset = new int[][]{{0, 19}, {0, 14}};
            // Same numbers as the wide branch.
            loadProgressRt = new Rect(0 + nMoveX + 254, 377 + nMoveY, 583 + nMoveX, 377 + 32 + nMoveY);
            loadMarkPt = new Point(386 + nMoveX, 361 + nMoveY);
            // Cloud 0 with no offset covers x 70–125, y 47–65.
            cloudRt[0] = new Rect(0 + 70 + nMoveX, 47 + nMoveY, 0 + 70 + nMoveX + 55, 47 + nMoveY + 18);
            cloudRt[1] = new Rect(0 + 319 + nMoveX, 24 + nMoveY, 0 + 319 + nMoveX + 81, 24 + nMoveY + 24);
            cloudRt[2] = new Rect(0 + 220 + nMoveX, 151 + nMoveY, 0 + 220 + nMoveX + 57, 151 + nMoveY + 17);

            // Smaller chat fonts for the narrow layout.
            chatInFontSize = 11;
            chatOutFontSize = 14;
            chatpadding = 3;
            // Panel-relative, like the wide branch.
            chatInRt = new Rect(24, 26, 236, 50);
            chatOutRt = new Rect(16, 98, 286, 223);
            chatBtnPt_ = new Point(10 + nMoveX, 201 + nMoveY);
            chatBtnPt = new Point(10 + nMoveX, 201 + nMoveY);
            chatScrollRt = new Rect(297, 127, 308, 195);
            chatUpRt = new Rect(292, 97, 313, 121);
            chatDownRt = new Rect(292, 200, 313, 223);
            chatStep = 15;
            btnchatSendPt = new Point(241, 24);
            btnchatFacePt = new Point(218, 65);
            btnchatHistPt = new Point(24, 65);
            btnchatSpeedPt = new Point(121, 65);
            // Lower bubble at y 195, upper at y 43.
            chatBallonPt_[0] = new Point(7 + nMoveX, 195 + nMoveY);
            chatBallonPt_[1] = new Point(7 + nMoveX, 43 + nMoveY);
            chatBallonPt[0] = new Point(7 + nMoveX, 195 + nMoveY);
            chatBallonPt[1] = new Point(7 + nMoveX, 43 + nMoveY);
            // Same bubble font, padding and rectangles as the wide branch.
            chatBallonFontSize = 14;
            chatBallonVPadding = 5;
            chatBallonRt[0] = new Rect(11, 12, 150, 42);
            chatBallonRt[1] = new Rect(11, 24, 150, 54);

            // Width 480, matching this layout's narrower coordinates.
            sizeMenu = new Point(480, 54);
            userInfoPt_[0] = new Point(65 + nMoveX, 158 + nMoveY - 0);
            userInfoPt_[1] = new Point(66 + nMoveX, 4 + nMoveY);
            userInfoPt[0] = new Point(65 + nMoveX, 158 + nMoveY - 0);
            userInfoPt[1] = new Point(66 + nMoveX, 4 + nMoveY);
            // Same eight panel-relative text rectangles as the wide branch.
            userInfoTxtRt[0] = new Rect(103, 6, 222, 24);
            userInfoTxtRt[1] = new Rect(102, 29, 243, 48);
            userInfoTxtRt[2] = new Rect(43, 61, 243, 76);
            userInfoTxtRt[3] = new Rect(30, 77, (30 + 55), 92);
            userInfoTxtRt[4] = new Rect(115, 77, 175, 92);
            userInfoTxtRt[5] = new Rect(201, 77, 244, 92);
            userInfoTxtRt[6] = new Rect(30, 94, (30 + 51), 110);
            userInfoTxtRt[7] = new Rect(130, 94, 210, 110);
            //头像
            userInfoHeadRt = new Rect(9, 7, 9 + 42, 7 + 42);

            userInfoVipRt = new Rect(0, 0, 10, 10);
            for (int i = 0; i < 8; i++) userInfoTxtClr[i] = Color.WHITE;
            for (int i = 0; i < 8; i++) userInfoTextFont[i] = 14;
            userInfoBtnPt1 = new Point(21, 113);			         //转账按钮
            userInfoBtnPt2 = new Point(132, 114);			         //站起按钮
            // Panel-relative exit buttons, closer together than in the wide layout.
            exitOkPt = new Point(55, 136);                                    //退出游戏按钮
            exitCancelPt = new Point(198, 136);                                //退出游戏按钮
            // Evaluates to (77, 198) with no offset.
            cancelTuoGuanPt = new Point(77 + nMoveX, 263 + nMoveY - 65);
            grayBGPt = new Point(0 + nMoveX, 0 + nMoveY);
            // Anchor for GAME_OVER_BTN_Pt and the result fields later in this branch.
            gameOverDlgPt = new Point(65 + nMoveX, 55 + nMoveY);
            // Horizontal path from x 429 to 62 at y 118.
            aniStart_sPt = new Point(429 + nMoveX, 118 + nMoveY);
            aniStart_ePt = new Point(62 + nMoveX, 118 + nMoveY);
            ptFlashReady = new int[][]{{7, 0}, {7, 6}, {7, 11}, {0, 10}, {6, 6}, {7, 1}, {8, 4}, {15, 15}, {11, 8}};     //闪烁动画参数
            szFlashReady = new Point(217, 110);

            ptFlashCancelTuoGuan = new int[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {72, 0}, {196, 0}};
            szFlashCancelTuoGuan = new Point(291, 45);
            startMarkPt = new Point(102 + nMoveX, 113 + nMoveY);
            selBtnOffest = new Point(1, 3);


            YH_BTN_Pt = new Point(394 + nMoveX, 11 + nMoveY);
            // x steps about 65–66 px along y 267.
            KUNCHONGHUANGFENG_BTN_Pt = new Point(94 + nMoveX, 267 + nMoveY);
            KUNCHONGJIACHONG_BTN_Pt = new Point(160 + nMoveX, 267 + nMoveY);
            KUNCHONGZHIZHU_BTN_Pt = new Point(225 + nMoveX, 267 + nMoveY);
            KUNCHONGZHAMENG_BTN_Pt = new Point(291 + nMoveX, 267 + nMoveY);
            KUNCHONGGONGYI_BTN_Pt = new Point(356 + nMoveX, 267 + nMoveY);
            GAME_BTN_JIESHOU_Pt = new Point(45 + nMoveX, 115 + nMoveY);
            GAME_BTN_JUJUE_Pt = new Point(339 + nMoveX, 115 + nMoveY);
            // With gameOverDlgPt (65, 55) this is (178, 210).
            GAME_OVER_BTN_Pt = new Point(gameOverDlgPt.x + 113, gameOverDlgPt.y + 155);
            // Same point for both; MagnifyAndReduceBtnRt starts here.
            ENLARGE_BTN_Pt = new Point(394 + nMoveX, 115 + nMoveY);
            REDUCE_BTN_Pt = new Point(394 + nMoveX, 115 + nMoveY);
            // Five points 42 px apart at y 6.
            KUNCHONGGAMESMALLQIZI_Pt[0] = new Point(121 + nMoveX, 6 + nMoveY);
            KUNCHONGGAMESMALLQIZI_Pt[1] = new Point(163 + nMoveX, 6 + nMoveY);
            KUNCHONGGAMESMALLQIZI_Pt[2] = new Point(205 + nMoveX, 6 + nMoveY);
            KUNCHONGGAMESMALLQIZI_Pt[3] = new Point(247 + nMoveX, 6 + nMoveY);
            KUNCHONGGAMESMALLQIZI_Pt[4] = new Point(289 + nMoveX, 6 + nMoveY);

            QIZI_NUM_y = 6;
            QIZI_NUM_H = 11;
            QIZI_NUM_Src_Pt[0] = new Point(0, 0);
            QIZI_NUM_Src_Pt[1] = new Point(6, 0 + 7);
            QIZI_NUM_Src_Pt[2] = new Point(25, 0 + 10);
            QIZI_NUM_Src_Pt[3] = new Point(45, 0 + 11);
            QIZI_NUM_Src_Pt[4] = new Point(0, 0);
            QIZI_NUM_Src_Pt[5] = new Point(0, 0);
            QIZI_NUM_Src_Pt[6] = new Point(0, 0);
            QIZI_NUM_Src_Pt[7] = new Point(0, 0);
            QIZI_NUM_Src_Pt[8] = new Point(0, 0);
            QIZI_NUM_Src_Pt[9] = new Point(0, 0);
            // Each x lies 45–46 px right of the matching insect button x (94 → 140, 160 → 206, …).
            QIZI_NUM_Pt[0][0] = new Point(140 + nMoveX, 298 + nMoveY);
            QIZI_NUM_Pt[0][1] = new Point(206 + nMoveX, 298 + nMoveY);
            QIZI_NUM_Pt[0][2] = new Point(270 + nMoveX, 298 + nMoveY);
            QIZI_NUM_Pt[0][3] = new Point(337 + nMoveX, 298 + nMoveY);
            QIZI_NUM_Pt[0][4] = new Point(402 + nMoveX, 298 + nMoveY);

            // Each x lies 34–35 px right of the matching KUNCHONGGAMESMALLQIZI_Pt x.
            QIZI_NUM_Pt[1][0] = new Point(155 + nMoveX, 21 + nMoveY);
            QIZI_NUM_Pt[1][1] = new Point(197 + nMoveX, 21 + nMoveY);
            QIZI_NUM_Pt[1][2] = new Point(239 + nMoveX, 21 + nMoveY);
            QIZI_NUM_Pt[1][3] = new Point(282 + nMoveX, 21 + nMoveY);
            QIZI_NUM_Pt[1][4] = new Point(323 + nMoveX, 21 + nMoveY);


            // Board center (240, 150) before offset.
            Desk_Center_Pt = new Point(240 + nMoveX, 150 + nMoveY);
            DESK_QIZI_WH[0] = new Point(45, 39);              //游戏中棋子的大小
            DESK_QIZI_CENTER_STEP[0] = new Point(32, 38);       //游戏中棋子中心点的坐标步长  前后
            DESK_QIZI_OFFSET_FROM_CENTER[0] = new Point(DESK_QIZI_WH[0].x / 2, DESK_QIZI_WH[0].y / 2);    //游戏中棋子左上角距中心点的位置
            DESK_RED_OFFSET_FROM_CENTER[0] = new Point(DESK_QIZI_WH[0].x / 2, DESK_QIZI_WH[0].y / 2); //红色标记距中心点的位置
            DESK_YELLOW_OFFSET_FROM_CENTER[0] = new Point(DESK_QIZI_WH[0].x / 2, DESK_QIZI_WH[0].y / 2); //黄色标记距中心点的位置
            DESK_QIZI_offset[0] = new Point(1, 4);
            DESK_QIZI_sy[0] = 47;
            DESK_QIZI_offset_y[0] = DESK_QIZI_offset[0].y + DESK_QIZI_sy[0] * 5;
            DESK_QIZI_offset1[0] = new Point(DESK_QIZI_offset[0].x + DESK_QIZI_sy[0], DESK_QIZI_offset[0].y);

            // 75 / 2 = 37 and 65 / 2 = 32, so the half-size offsets are (37, 32).
            DESK_QIZI_WH[1] = new Point(75, 65);              //游戏中棋子的大小
            DESK_QIZI_CENTER_STEP[1] = new Point(56, 64);       //游戏中棋子中心点的坐标步长  前后
            DESK_QIZI_OFFSET_FROM_CENTER[1] = new Point(DESK_QIZI_WH[1].x / 2, DESK_QIZI_WH[1].y / 2);    //游戏中棋子左上角距中心点的位置
            DESK_RED_OFFSET_FROM_CENTER[1] = new Point(DESK_QIZI_WH[1].x / 2, DESK_QIZI_WH[1].y / 2); //红色标记距中心点的位置
            DESK_YELLOW_OFFSET_FROM_CENTER[1] = new Point(DESK_QIZI_WH[1].x / 2, DESK_QIZI_WH[1].y / 2); //黄色标记距中心点的位置
            DESK_QIZI_offset[1] = new Point(2, 6);
            DESK_QIZI_sy[1] = 80;
            // 6 + 80 × 5 = 406, and offset1 becomes (82, 6).
            DESK_QIZI_offset_y[1] = DESK_QIZI_offset[1].y + DESK_QIZI_sy[1] * 5;
            DESK_QIZI_offset1[1] = new Point(DESK_QIZI_offset[1].x + DESK_QIZI_sy[1], DESK_QIZI_offset[1].y);

            // Two-entry helpers again, so ratio_Cnt must stay at most 2.
            int[] _sx = new int[]{51, 80};
            int[] _dx = new int[]{4, 2};
            int[] _dy = new int[]{1, 6};
            int[] _tmpIdx = new int[]{0, 1, 4, 2, 3, 5, 6, 9, 7, 8};
            for(int j=0;j<ratio_Cnt;j++){
                for (int i = 0; i < 10; i++) {
                    // For j = 1, i = 2: x = 2 + 80 × 4 = 322, y = 6.
                    GAMEJIACHONGYAZHI_Pt[j][i] = new Point(_dx[j] + _sx[j] * _tmpIdx[i], _dy[j]);
                }
            }


            tgIconPt[0] = new Point(8 + nMoveX, 287 + nMoveY);
            tgIconPt[1] = new Point(9 + nMoveX, 26 + nMoveY);

            GAME_BG_IMAGES_Pt = new Point(30 + nMoveX, 106 + nMoveY);
            GAME_QUFENHEIBAI_Pt[0] = new Point(64 + nMoveX, 277 + nMoveY);
            GAME_QUFENHEIBAI_Pt[1] = new Point(63 + nMoveX, 21 + nMoveY);
            // With gameOverDlgPt (65, 55) this is (96, 131, 226, 158).
            resultNameRt[0] = new Rect(gameOverDlgPt.x + 31, gameOverDlgPt.y + 76, gameOverDlgPt.x + 161, gameOverDlgPt.y + 103);
            resultNameRt[1] = new Rect(gameOverDlgPt.x + 31, gameOverDlgPt.y + 116, gameOverDlgPt.x + 161, gameOverDlgPt.y + 143);
            // Upper and lower result rows differ by 38 px in y.
            resultMinusPt[0] = new Point(gameOverDlgPt.x + 251, gameOverDlgPt.y + 91);
            resultMinusPt[1] = new Point(gameOverDlgPt.x + 251, gameOverDlgPt.y + 129);
            resultFigPt[0] = new Point(gameOverDlgPt.x + 168, gameOverDlgPt.y + 78);
            resultFigPt[1] = new Point(gameOverDlgPt.x + 168, gameOverDlgPt.y + 116);
            resultNumPt[0] = new Point(gameOverDlgPt.x + 264, gameOverDlgPt.y + 85);
            resultNumPt[1] = new Point(gameOverDlgPt.x + 264, gameOverDlgPt.y + 123);
            // Ten fixed pairs with smaller numbers than the wide branch.
            resultNumSrcPt[0] = new Point(0, 11);
            resultNumSrcPt[1] = new Point(14, 7);
            resultNumSrcPt[2] = new Point(24, 11);
            resultNumSrcPt[3] = new Point(36, 10);
            resultNumSrcPt[4] = new Point(47, 12);
            resultNumSrcPt[5] = new Point(59, 12);
            resultNumSrcPt[6] = new Point(71, 12);
            resultNumSrcPt[7] = new Point(83, 12);
            resultNumSrcPt[8] = new Point(95, 12);
            resultNumSrcPt[9] = new Point(107, 12);

            resultFontSize = 15;
            // These areas overlap more than the wide ones: x 74–87 and x 380–406 are shared.
            deskAreaRt[0] = new Rect(2 + nMoveX, 56 + nMoveY, 87 + nMoveX, 241 + nMoveY);
            deskAreaRt[1] = new Rect(74 + nMoveX, 40 + nMoveY, 406 + nMoveX, 259 + nMoveY);
            deskAreaRt[2] = new Rect(380 + nMoveX, 56 + nMoveY, 478 + nMoveX, 241 + nMoveY);
            // 65 / 2 = 32 in this layout.
            popTextMove = DESK_QIZI_WH[1].y / 2;
            popTextClr = Color.rgb(255, 231, 0);
            popTextSize = 20;

            // 80 × 80 from ENLARGE_BTN_Pt's corner.
            MagnifyAndReduceBtnRt = new Rect(394 + nMoveX, 115 + nMoveY, 394 + nMoveX + 80, 115 + nMoveY + 80);
            // 72 × 64 rectangle starting at (2, 100).
            TimerRt = new Rect(0 + 2 + nMoveX, 0 + 100 + nMoveY, 0 + 2 + nMoveX + 72, 0 + 100 + nMoveY + 64);
            // 60 × 40 rectangle starting at (5, 201).
            ChatBtnRt = new Rect(0 + 5 + nMoveX, 0 + 201 + nMoveY, 0 + 5 + nMoveX + 60, 0 + 201 + nMoveY + 40);

            ptFlashIndicator1_Offset = new int[][]{
                    {3, 0},
                    {3, 1},
                    {2, 1},
                    {2, 1},
                    {1, 0},
                    {0, 2},
                    {0, 1},
                    {3, 1},
                    {3, 0},
                    {4, 2},
                    {4, 1},
                    {3, 1},
            };

            szFlashIndicator1 = new Point(67, 62);

            // Twelve rows, paired with a 71 × 66 size.
            ptFlashIndicator2_Offset = new int[][]{
                    {3, 0},
                    {3, 1},
                    {3, 1},
                    {2, 1},   //上左斜下右
                    {1, 0},
                    {0, 2},   //上右斜下左
                    {0, 2},   //上下
                    {3, 1},   //左右
                    {3, 1},   //下左中右
                    {4, 2},
                    {4, 2},
                    {3, 1},   //上左中右
            };

            szFlashIndicator2 = new Point(71, 66);

            ptFlashMoveable1_Offset = new int[][]{
                    {0, 28},
                    {0, 18},
                    {0, 9},
                    {0, 0},
                    {0, 9},
                    {0, 18},
            };

            szFlashMoveable1 = new Point(16, 46);

            // Same rows as the first moveable table in this branch, paired with a 26 × 58 size.
            ptFlashMoveable2_Offset = new int[][]{
                    {0, 28},
                    {0, 18},
                    {0, 9},
                    {0, 0},
                    {0, 9},
                    {0, 18},
            };

            szFlashMoveable2 = new Point(26, 58);

            ptFlashDead1_Offset = new int[][]{
                    {7, 4},
                    {5, 1},
                    {3, 0},
                    {2, 10},
                    {1, 9},
                    {1, 8},
                    {0, 9},
                    {0, 19},
            };

            szFlashDead1 = new Point(71, 69);

            // Eight rows, paired with a 78 × 76 size.
            ptFlashDead2_Offset = new int[][]{
                    {7, 4},
                    {4, 1},
                    {2, 0},
                    {2, 11},
                    {1, 10},
                    {0, 10},
                    {0, 10},
                    {0, 21},
            };

            szFlashDead2 = new Point(78, 76);
        }


    }
}
