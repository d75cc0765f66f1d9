/*
 * Protocol message 25004 carries game_play as an int followed by type as a boolean; OnRead must
 * read them in the same order OnWrite writes them, or the fields will be misread.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class youxizhunbei extends Protocol {
	public static final int XY_ID=25004;
	public static final int MAX_LENGTH=1020;
	
	public int	game_play		= 0 ;//谁
	public boolean type =false;

	
	public youxizhunbei()
	{
		super(XY_ID,MAX_LENGTH);
		Reset();
	}
	
	public void Reset()
	{
	}

	public void OnWrite(bostream bs) 
	{
		bs.writeInt(game_play);
		bs.writeBoolean(type);
		return ;
	}
	public void OnRead(bistream bs)
	{
		Reset();
		game_play=bs.readInt();
	    type=bs.readBool();
		return ;
	}
}
