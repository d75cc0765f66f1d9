/*
 * Protocol message 25014 whose body is one int, player_x, using the same one-int layout as
 * GAME_TuoGuan's message 25013.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class GAME_QuXiaoTuoGuan extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25014;

	public int player_x = 0;

	public GAME_QuXiaoTuoGuan()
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

}
