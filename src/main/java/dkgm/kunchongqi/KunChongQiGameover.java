/*
 * Protocol message 25007 whose body is one int, game_shengli; OnWrite and OnRead share that
 * single-int layout.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class KunChongQiGameover extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25007;

	public int game_shengli = 0;

	public KunChongQiGameover()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite( bostream bs )
	{
		bs.writeInt( game_shengli );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		game_shengli = bs.readInt();
	}

};
