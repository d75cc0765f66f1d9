/*
 * Protocol message 25008 carrying one int, player_game_heqi, which OnWrite sends and OnRead reads
 * back after calling Reset, which is empty and so clears nothing.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class KunChongheqi extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25008;
	public int player_game_heqi;
	
	public KunChongheqi()
	{
		super( KunChongheqi.XY_ID,MAX_LENGTH );
		player_game_heqi = 0;
		Reset();
	}
	
	public void Reset()
	{
	}
	public void OnWrite(bostream bs)
	{
		bs.writeInt(player_game_heqi);
	}
	public void OnRead(bistream bs)
	{
		this.Reset();
		player_game_heqi = bs.readInt();
	}
}
