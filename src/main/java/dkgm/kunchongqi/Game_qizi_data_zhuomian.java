/*
 * Protocol message 25012 carrying eight ints, written and read in declaration order. OnRead calls
 * the empty Reset first, so every field comes only from the stream.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class Game_qizi_data_zhuomian extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25012;

	public int pt_x = 0;
	public int pt_y = 0;
	public int game_player = 0;
	public int game_qizi_type = 0;
	public int game_ceng = 0;
	public int i = 0;
	public int game_zhuangtai = 0;
	public int game_dangqianzouqi = 0;

	public Game_qizi_data_zhuomian()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite( bostream bs )
	{
		bs.writeInt( pt_x );
		bs.writeInt( pt_y );
		bs.writeInt( game_player );
		bs.writeInt( game_qizi_type );
		bs.writeInt( game_ceng );
		// i travels as the sixth int, between game_ceng and game_zhuangtai; OnRead must read it at
		// the same position.
		bs.writeInt( i );
		bs.writeInt( game_zhuangtai );
		bs.writeInt( game_dangqianzouqi );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		pt_x = bs.readInt();
		pt_y = bs.readInt();
		game_player = bs.readInt();
		game_qizi_type = bs.readInt();
		game_ceng = bs.readInt();
		i = bs.readInt();
		game_zhuangtai = bs.readInt();
		game_dangqianzouqi = bs.readInt();
	}

}
