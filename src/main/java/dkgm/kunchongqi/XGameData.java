/*
 * Groups the game's shared integer constants as compile-time static finals: prompt ids, board size
 * and piece count, side ids, timing values and the codes for what sits on the board.
 */
package dkgm.kunchongqi;

class XGameData {
	/**
	 * Groups reuse numbers. FlashTishiID_1 and GAME_DESK_DITU are both 100, and
	 * DEFINEGAME_FENGHOU, GAME_BAIQI and DUIJIAPLAYER are all 1, so a value means something only
	 * within its own group.
	 */
	public static final int FlashTishiID_1=100;
	public static final int FlashTishiID_2=101;
	public static final int FlashTishiID1_1=102;
	public static final int FlashTishiID1_2=103;
    // 游戏 桌的大小
	public static final int GAME_DESK_DITU = 100;
	public static final int GAME_DESK_MAX_QIZI = 22;
	// 游戏类型
	public static final int GAME_HEIQI = 0;
	public static final int GAME_BAIQI = 1;
	// 游戏时间限制
	public static final int GAME_TIME_CHAOSHI = 60000;
	// 游戏音效动画
	public static final int GAME_DONGHUA_MYZOUQI = 500;
	public static final int GAME_ZHUNBEI_ANNIU = 1500;
	public static final int GAME_FENGHOUTEXIAO = 1500;
	
	// 游戏棋盘定义说明
	public static final int DEFINEGAME_FENGHOU=1;  // 蜂后
	public static final int DEFINEGAME_JIACHONG=2;  // 甲虫
	public static final int DEFINEGAME_ZHIZHU=3; // 蜘蛛
	public static final int DEFINEGAME_ZHAMENG=4;
	public static final int DEFINEGAME_GONGYI=5; // 工蚁
	public static final int DEFINEGAME_DESCKTOP=1000;

	
	
	public static final int DUIJIAPLAYER=1;
	
}
