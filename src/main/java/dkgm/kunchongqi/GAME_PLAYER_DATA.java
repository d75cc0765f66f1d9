/*
 * Protocol message 25015 carrying 21 ints. The first five are own-side values and the next five
 * are their duijia_ counterparts, followed by status, tuoguan and zhanzuo pairs and single state
 * values. OnWrite sends every field in declaration order, and OnRead reads the fields back in that
 * same order.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class GAME_PLAYER_DATA extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25015;

	public int game_fenghou = 0;
	public int game_jiachong = 0;
	public int game_zhameng = 0;
	public int game_zhizhu = 0;
	public int game_gongyi = 0;
	public int duijia_game_fenghou = 0;
	public int duijia_game_jiachong = 0;
	public int duijia_game_zhameng = 0;
	public int duijia_game_zhizhu = 0;
	public int duijia_game_gongyi = 0;
	public int game_zhuangtai = 0;
	public int duijia_game_zhuangtai = 0;
	public int game_tuoguan = 0;
	public int duijia_game_tuoguan = 0;
	public int game_begin = 0;
	public int game_zhanzuo = 0;
	public int duijia_game_zhanzuo = 0;
	public int game_player_yanse = 0;
	public int n_dangqianzouqi = 0;
	public int game_youxibushu = 0;
	public int ispangguan = 0;

	public GAME_PLAYER_DATA()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	/**
	 * Field order here is the wire layout, and OnRead and the peer must follow it exactly. No
	 * field is tagged, so swapping, inserting or dropping a field shifts every later value into
	 * the wrong field.
	 */
	public void OnWrite( bostream bs )
	{
		bs.writeInt( game_fenghou );
		bs.writeInt( game_jiachong );
		bs.writeInt( game_zhameng );
		bs.writeInt( game_zhizhu );
		bs.writeInt( game_gongyi );
		bs.writeInt( duijia_game_fenghou );
		bs.writeInt( duijia_game_jiachong );
		bs.writeInt( duijia_game_zhameng );
		bs.writeInt( duijia_game_zhizhu );
		bs.writeInt( duijia_game_gongyi );
		bs.writeInt( game_zhuangtai );
		bs.writeInt( duijia_game_zhuangtai );
		bs.writeInt( game_tuoguan );
		bs.writeInt( duijia_game_tuoguan );
		bs.writeInt( game_begin );
		bs.writeInt( game_zhanzuo );
		bs.writeInt( duijia_game_zhanzuo );
		bs.writeInt( game_player_yanse );
		bs.writeInt( n_dangqianzouqi );
		bs.writeInt( game_youxibushu );
		bs.writeInt( ispangguan );
	}

	/**
	 * The stream must hold all 21 ints. Reset is empty, so no defaults come from it, and every
	 * field is overwritten by the read.
	 */
	public void OnRead( bistream bs )
	{
		Reset();
		game_fenghou = bs.readInt();
		game_jiachong = bs.readInt();
		game_zhameng = bs.readInt();
		game_zhizhu = bs.readInt();
		game_gongyi = bs.readInt();
		duijia_game_fenghou = bs.readInt();
		duijia_game_jiachong = bs.readInt();
		duijia_game_zhameng = bs.readInt();
		duijia_game_zhizhu = bs.readInt();
		duijia_game_gongyi = bs.readInt();
		game_zhuangtai = bs.readInt();
		duijia_game_zhuangtai = bs.readInt();
		game_tuoguan = bs.readInt();
		duijia_game_tuoguan = bs.readInt();
		game_begin = bs.readInt();
		game_zhanzuo = bs.readInt();
		duijia_game_zhanzuo = bs.readInt();
		game_player_yanse = bs.readInt();
		n_dangqianzouqi = bs.readInt();
		game_youxibushu = bs.readInt();
		ispangguan = bs.readInt();
	}

}
