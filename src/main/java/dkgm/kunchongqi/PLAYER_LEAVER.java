/*
 * Protocol message 25016 carrying one int, game_player, which OnWrite sends and OnRead reads back
 * after an empty Reset.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class PLAYER_LEAVER extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25016;
	public int game_player;
	
	public PLAYER_LEAVER()
	{
		super( PLAYER_LEAVER.XY_ID,MAX_LENGTH );
		game_player = 0;
		Reset();
	}
	
	public void Reset()
	{
	}
	public void OnWrite(bostream bs)
	{
		bs.writeInt(game_player);
	}
	public void OnRead(bistream bs)
	{
		this.Reset();
		game_player = bs.readInt();
	}
}
