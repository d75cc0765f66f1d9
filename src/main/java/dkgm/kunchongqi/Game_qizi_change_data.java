/*
 * Protocol message 25006 carrying eight ints, written and read in declaration order. OnRead calls
 * the empty Reset first, so every field comes only from the stream.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class Game_qizi_change_data extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25006;

	public int pt_x = 0;
	public int pt_y = 0;
	public int pt_div = 0;
	public int hou_pt_x = 0;
	public int hou_pt_y = 0;
	public int game_player = 0;
	public int pianyi_x = 0;
	public int pianyi_y = 0;

	public Game_qizi_change_data()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	/**
	 * The layout is untagged, so OnRead and the peer must use this exact order; moving one write
	 * shifts every later value, for example pt_div would land in hou_pt_x.
	 */
	public void OnWrite( bostream bs )
	{
		bs.writeInt( pt_x );
		bs.writeInt( pt_y );
		bs.writeInt( pt_div );
		bs.writeInt( hou_pt_x );
		bs.writeInt( hou_pt_y );
		bs.writeInt( game_player );
		bs.writeInt( pianyi_x );
		bs.writeInt( pianyi_y );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		pt_x = bs.readInt();
		pt_y = bs.readInt();
		pt_div = bs.readInt();
		hou_pt_x = bs.readInt();
		hou_pt_y = bs.readInt();
		game_player = bs.readInt();
		pianyi_x = bs.readInt();
		pianyi_y = bs.readInt();
	}

};
