/*
 * Groups the shared constants: game states, a drawing flag, and enums for image resources, layers,
 * buttons, menu images and sounds. Enum members take ordinals in declaration order, so inserting
 * or moving an entry shifts the ordinal of every later entry.
 */
package dkgm.kunchongqi;

//资源状态
public class constRes {

	/**
	 * Package-private; the only state enum here.
	 */
	enum GameState{
	    WAIT_OUT,           //正常下棋时候
	    WAIT_OUT_RESULT,    //等待下棋结果、以下棋局判断都是基于这个状态
	    WAIT_PASS_RESULT,   //等待对方是否继续
	    WAIT_REFUTE_RESULT, //等待对方是否反对
	    WAIT_COMPLAINT_RESULT,//等待申诉结果
	                     
	    WAIT_SEL_COLOR,     //等待选择颜色
	    WAIT_NEW_ROUND,     //上局结束
	    WAIT_CONTINUE_GAME, //继续游戏
	}
	// 绘制用户信息.
	public final static int	DRAW_USERINFO   = 0x0;
    //资源描述符
    public enum gameResID
    {
        /**
         * Image resource ids. Entries in the same enum must stay distinct, though res_bg also
         * appears in menuResId as a separate constant.
         */
        res_load0,
        res_load1,
        res_load,
        res_loadProgress,
        res_loadMark,
        res_bg,
        res_userInfoBg,
        res_userInfoBtn1,
        res_userInfoBtn2,          
        res_exitBg,                         
        res_exitGray,              
        res_exitOk,                
        res_exitCancel,
        res_cancelTuoGuan,//取消托管
        res_mebg_,
        res_userbg1_,
        res_userbg2_,
        res_cloud,
        res_clockBg,
        res_num,
        res_clockBg4Ready,
        res_num4Ready,  
        res_clockBg4Restart,
        res_num4Restart,
        /**
         * The eight res_meFlash entries are consecutive, so frame n has ordinal
         * res_meFlash0.ordinal()+n. The same holds for each numbered run below.
         */
        res_meFlash0,
        res_meFlash1,
        res_meFlash2,
        res_meFlash3,
        res_meFlash4,
        res_meFlash5,
        res_meFlash6,
        res_meFlash7,
        res_readyBg,
        res_userbg1,
        res_userbg2,
        res_mebg,
        res_startBtn,
        res_hand,
        res_chatBg,
        res_chatScroll,
        res_chatBtn,
        res_chatSendBtn,
        res_chatFaceBtn,
        res_chatHistBtn,
        res_chatSpeedBtn,
        res_chatOpBtns,
        res_chatBallon0,
        res_chatBallon1,
        res_chatBallon2,
        res_chatBallon3,
        res_helpBg,
        res_help,
        res_helpScroll,
        res_gameOverDlg,
        res_StartAni,
        res_CloseBtn,
        /**
         * Nine res_flashReady frames (0 to 8) followed by six res_flashCancelTuoGuan frames (0 to
         * 5).
         */
        res_flashReady0,
        res_flashReady1,
        res_flashReady2,
        res_flashReady3,
        res_flashReady4,
        res_flashReady5,
        res_flashReady6,
        res_flashReady7,
        res_flashReady8,
        res_flashCancelTuoGuan0,
        res_flashCancelTuoGuan1,
        res_flashCancelTuoGuan2,
        res_flashCancelTuoGuan3,
        res_flashCancelTuoGuan4,
        res_flashCancelTuoGuan5,        
//////////////////////兽棋图片资源////////////////////
        res_KUNCHONGGAMEYH,//提和下载
        res_KUNCHONG_BIG_QIZIANNIU,//兽棋每个子的大头像
        res_GAME_TONGYI,//提和出现时候的同意或者拒绝按钮
        res_GAME_JUJUE,//提和出现时候的同意或者拒绝按钮
        res_KUNCHONGGAMESMALLQIZI,//保存列表显示的小图片
        res_QIZI_NUM,
        res_GAME_DESK_QIZI1,//主要棋盘
        res_GAME_DESK_QIZI2,//主要棋盘
        res_GAMEJIACHONGYAZHI1,//押注
        res_GAMEJIACHONGYAZHI2,//押注
        res_KUNCHONGGAME_HONGSE_KUANG1,//边框
        res_KUNCHONGGAME_HONGSE_KUANG2,//边框
        res_KUNCHONGGAME_HUANGSE_KUANG1,//边框
        res_KUNCHONGGAME_HUANGSE_KUANG2,//边框
        res_GAME_TUOGUAN_IMAGE,//托管图案
        res_MagnifyBtn,//放大按钮
        res_GAME_BG_IMAGES,//兽棋背景
        res_GAME_QUFENHEIBAI,
        res_resultMinus,
        res_resultNum,
        res_resultWin,
        res_resultFail,
        res_resultTaopao,
        res_resultHeqi,
////////////兽棋帮助资源//////////////////////////////
        res_help_fenghou,
        res_help_jiachong,
        res_help_zhameng,
        res_help_zhizhu,
        res_help_gongyi,
        res_help_test,
        res_GAME_HELP_BG1,
        res_SelBtnMark,
        /**
         * Two indicator runs of 12 frames each (0 to 11), then two dead runs of 8 and two movable
         * runs of 6, each with its own set index.
         */
        res_FlashIndicator1_0,
        res_FlashIndicator1_1,
        res_FlashIndicator1_2,
        res_FlashIndicator1_3,
        res_FlashIndicator1_4,
        res_FlashIndicator1_5,
        res_FlashIndicator1_6,
        res_FlashIndicator1_7,
        res_FlashIndicator1_8,
        res_FlashIndicator1_9,
        res_FlashIndicator1_10,
        res_FlashIndicator1_11,
        res_FlashIndicator2_0,
        res_FlashIndicator2_1,
        res_FlashIndicator2_2,
        res_FlashIndicator2_3,
        res_FlashIndicator2_4,
        res_FlashIndicator2_5,
        res_FlashIndicator2_6,
        res_FlashIndicator2_7,
        res_FlashIndicator2_8,
        res_FlashIndicator2_9,
        res_FlashIndicator2_10,
        res_FlashIndicator2_11,
        res_FlashDead1_0,
        res_FlashDead1_1,
        res_FlashDead1_2,
        res_FlashDead1_3,
        res_FlashDead1_4,
        res_FlashDead1_5,
        res_FlashDead1_6,
        res_FlashDead1_7,
        res_FlashDead2_0,
        res_FlashDead2_1,
        res_FlashDead2_2,
        res_FlashDead2_3,
        res_FlashDead2_4,
        res_FlashDead2_5,
        res_FlashDead2_6,
        res_FlashDead2_7,
        res_FlashMovable1_0,
        res_FlashMovable1_1,
        res_FlashMovable1_2,
        res_FlashMovable1_3,
        res_FlashMovable1_4,
        res_FlashMovable1_5,
        res_FlashMovable2_0,
        res_FlashMovable2_1,
        res_FlashMovable2_2,
        res_FlashMovable2_3,
        res_FlashMovable2_4,
        res_FlashMovable2_5,
        /**
         * Its ordinal equals the number of resource entries before it.
         */
        max
    }
    
    //图层枚举
    public enum LayerEnmu
    {         
    	/**
    	 * Layer ids in declaration order. MAX_LAYER ends up with ordinal 11, the count of layers
    	 * before it.
    	 */
    	BG_TMP1_LAYER,
    	BG_TMP2_LAYER,
    	BG_TMP3_LAYER,
    	BG_TMP4_LAYER,//游戏场景中图片
        BG_LAYER,   
        UNIT_LAYER, //单元层
        BUTTON_LAYER,//button层
        DIALOG_LAYER,//提示退出遮挡层
        DLG_BUTTON_LAYER,//提示退出按钮层
        HELP_LAYER,
        HELP_BG_LAYER,
        MAX_LAYER,
    }
    //按钮枚举
    public enum btnEnmu
    { 	
    	/**
    	 * Button ids. IDC_MAX has ordinal 17, one past REDUCE_BTN.
    	 */
    	IDC_START,     //开始按钮
        IDC_COLSE,     //关闭
        IDC_CHAT,      //聊天
        IDC_USERINFO1, //用户信息左
        IDC_USERINFO2, //用户信息右
        IDC_CANCELTUOGUAN,//取消托管
        
        //操作按钮信息
        YH_BTN,//要和
                          
        KUNCHONGHUANGFENG_BTN,
        KUNCHONGJIACHONG_BTN,//甲虫按钮
        KUNCHONGZHIZHU_BTN,
        KUNCHONGZHAMENG_BTN,
        KUNCHONGGONGYI_BTN,
        GAME_BTN_JIESHOU,// 接受提和
        GAME_BTN_JUJUE,//拒绝提和
        GAME_CONTINUE_BTN,//游戏继续
        ENLARGE_BTN,
        REDUCE_BTN,
        IDC_MAX,
    };    
    //菜单资源索引
	public enum menuResId{
	/**
	 * Menu image ids, separate from gameResID. Here max has ordinal 6.
	 */
	res_bg,
	res_close,
    res_exitbtn,
    res_helpbtn,
    res_musicbtn,
    res_trustbtn,
    max
	};
    public enum sndId{
    	/**
    	 * Sound ids. MAX_SOUND has ordinal 18, the number of sounds listed before it.
    	 */
    	GAME_VIOCES_ANNIU,   //按键音
    	GAME_VIOCES_FENGHOUCHUCHANG,
    	GAME_VIOCES_FENGHOUYIDONG,
    	GAME_VIOCES_JIACHONGCHUCHANG,
    	GAME_VIOCES_JIACHONGYIDONG,
    	GAME_VIOCES_JIACHONGYAZHI,
    	GAME_VIOCES_ZOUQI_IS_MY,
    	GAME_VIOCES_MAYICHUCHANG,
    	GAME_VIOCES_MAYIYIDONG,
    	GAME_VIOCES_ZHAMENGCHUCHANG,
    	GAME_VIOCES_ZHAMENGYIDONG,
    	GAME_VIOCES_ZHIZHUCHUCHANG,
    	GAME_VIOCES_ZHIZHUYIDONG,
    	GAME_VIOCES_SHU,   //负声音
    	GAME_VIOCES_YING,  //赢
    	GAME_VIOCES_PING,  //平
    	GAME_VIOCES_CHAOSHI,//超时音乐
    	GAME_VIOCES_CHAOSHI_1s, //一秒警告音乐
        MAX_SOUND,
    }
}
