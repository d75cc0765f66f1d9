/*
 * Protocol message 25003 whose body is one int, m_game_player_zuowei; OnWrite and OnRead share
 * that single-int layout, and OnRead calls the empty Reset first.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class InitPlayer extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25003;

	public int m_game_player_zuowei = 0;

	public InitPlayer()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite( bostream bs )
	{
		bs.writeInt( m_game_player_zuowei );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		m_game_player_zuowei = bs.readInt();
	}

};
