/*
 * Protocol message 25005 carrying eight ints, written and read in declaration order. OnRead calls
 * the empty Reset first, so every field comes only from the stream.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class Game_qizi_data extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25005;

	public int pt_x = 0;
	public int pt_y = 0;
	public int pt_center_x = 0;
	public int pt_center_y = 0;
	public int game_player = 0;
	public int game_qizi_type = 0;
	public int pianyi_x = 0;
	public int pianyi_y = 0;

	public Game_qizi_data()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	/**
	 * The layout is untagged, so OnRead and the peer must follow this exact order; moving one
	 * write shifts every later value, for example pt_center_x would land in pt_y.
	 */
	public void OnWrite( bostream bs )
	{
		bs.writeInt( pt_x );
		bs.writeInt( pt_y );
		bs.writeInt( pt_center_x );
		bs.writeInt( pt_center_y );
		bs.writeInt( game_player );
		bs.writeInt( game_qizi_type );
		bs.writeInt( pianyi_x );
		bs.writeInt( pianyi_y );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		pt_x = bs.readInt();
		pt_y = bs.readInt();
		pt_center_x = bs.readInt();
		pt_center_y = bs.readInt();
		game_player = bs.readInt();
		game_qizi_type = bs.readInt();
		pianyi_x = bs.readInt();
		pianyi_y = bs.readInt();
	}

};
