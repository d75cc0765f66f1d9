/*
 * Protocol message 25018 whose body is one int, game_player; OnWrite and OnRead share that
 * single-int layout, and MAX_LENGTH 1020 goes to the base class.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class GAME_JUJHEQI extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25018;

	public int game_player = 0;

	public GAME_JUJHEQI()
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
