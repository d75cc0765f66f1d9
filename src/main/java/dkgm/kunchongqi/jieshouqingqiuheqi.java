/*
 * Protocol message 25011 carries a single int, game_player, written and read in the same position.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class jieshouqingqiuheqi extends Protocol {
	public static final int XY_ID=25011;
	public static final int MAX_LENGTH=1020;

	public int	game_player		= 0 ;

	public jieshouqingqiuheqi()
	{
		super(XY_ID,MAX_LENGTH);
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite(bostream bs)
	{
		bs.writeInt(game_player);
		return ;
	}
	public void OnRead(bistream bs)
	{
		Reset();
		game_player=bs.readInt();
		return ;
	}
}
