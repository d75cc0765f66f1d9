/*
 * Protocol message 25013 whose body is one int, player_x; OnWrite and OnRead share that single-int
 * layout.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class GAME_TuoGuan extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25013;

	public int player_x = 0;

	public GAME_TuoGuan()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite( bostream bs )
	{
		bs.writeInt( player_x );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		player_x = bs.readInt();
	}

};
