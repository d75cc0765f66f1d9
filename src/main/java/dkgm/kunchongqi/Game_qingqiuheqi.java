/*
 * Protocol message 25010 whose body is one int, game_player; OnWrite and OnRead share that
 * single-int layout.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class Game_qingqiuheqi extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25010;

	public int game_player = 0;

	public Game_qingqiuheqi()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite( bostream bs )
	{
		bs.writeInt( game_player );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		game_player = bs.readInt();
	}

};
