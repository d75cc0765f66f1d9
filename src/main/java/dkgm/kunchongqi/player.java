package dkgm.kunchongqi;

/*类消耗资源需要注意*/
public class player {
	/**
	 * Per-seat state. Each option has a mirrored duijia_ field for the opposite side.
	 */
	public int m_potScore = 0;
	public int m_score = 0;
	
	
	//鞭炮
	public int 		game_fenghou=0;
	//加冲 -1 1
	public int  	game_jiachong=0;
	//轧蒙   双方包
	public int		game_zhameng=0;
	//直蒙   是否可以直蒙  是否开关
	public int		game_zhizhu=0;
	//共宜
	public int		game_gongyi=0;
	
	//鞭炮
	public int 		duijia_game_fenghou=0;
	//加冲 -1 1
	public int  	duijia_game_jiachong=0;
	//轧蒙　
	public int		duijia_game_zhameng=0;
	//直蒙　
	public int		duijia_game_zhizhu=0;
	//共宜
	public int		duijia_game_gongyi=0;	
	
	//托管状态
	public int		game_zhuangtai=0;
	//对家托管状态
	public int		duijia_game_zhuangtai=0;
	
	//操作  托管  以后可以操作了
	public int  	game_tuoguan=0;
	//对家操作
	public int 		duijia_game_tuoguan=0;
	//准备
	public int 				game_begin=0;
	//占座
	public boolean        game_zhanzuo=false;

	/**
	 * The constructor, init and init_game_geshu all set the same option defaults (1,2,3,2,3), so a
	 * changed default must change in all three.
	 */
	public player() {
		
		//鞭炮
		game_fenghou=1;
		//加冲 -1 1
		game_jiachong=2;
		//轧蒙   双方包
		game_zhameng=3;
		//直蒙   是否可以直蒙  是否开关
		game_zhizhu=2;
		//共宜
		game_gongyi=3;
		
		//鞭炮
		duijia_game_fenghou=1;
		//加冲 -1 1
		duijia_game_jiachong=2;
		//轧蒙　
		duijia_game_zhameng=3;
		//直蒙　
		duijia_game_zhizhu=2;
		//共宜
		duijia_game_gongyi=3;		
		
		//操作托管
		game_tuoguan=0;
		//托管状态
		game_zhuangtai=0;
		//对家托管状态
		duijia_game_zhuangtai=0;
		duijia_game_tuoguan=0;
		//准备
		game_begin=0;
		//占座
		game_zhanzuo=false;
	}
	
	/**
	 * Unlike the constructor, init leaves game_zhanzuo unchanged. None of the resets touch
	 * m_potScore or m_score.
	 */
	public void init()
	{
		//鞭炮
		game_fenghou=1;
		//加冲 -1 1
		game_jiachong=2;
		//轧蒙   双方包
		game_zhameng=3;
		//直蒙   是否可以直蒙  是否开关
		game_zhizhu=2;
		//共宜
		game_gongyi=3;
		
		//鞭炮
		duijia_game_fenghou=1;
		//加冲 -1 1
		duijia_game_jiachong=2;
		//轧蒙　
		duijia_game_zhameng=3;
		//直蒙　
		duijia_game_zhizhu=2;
		//共宜
		duijia_game_gongyi=3;
		
		//托管
		game_tuoguan=0;
        //托管状态
		game_zhuangtai=0;
		//对家托管状态
		duijia_game_zhuangtai=0;
		duijia_game_tuoguan=0;
		//准备
		game_begin=0;		
	}
	//重新开局
	public void init_game_geshu()
	{
		//鞭炮
		game_fenghou=1;
		//加冲 -1 1
		game_jiachong=2;
		//轧蒙   双方包
		game_zhameng=3;
		//直蒙   是否可以直蒙  是否开关
		game_zhizhu=2;
		//共宜
		game_gongyi=3;
		
		//鞭炮
		duijia_game_fenghou=1;
		//加冲 -1 1
		duijia_game_jiachong=2;
		//轧蒙　
		duijia_game_zhameng=3;
		//直蒙　
		duijia_game_zhizhu=2;
		//共宜
		duijia_game_gongyi=3;
		
	}
	
}
