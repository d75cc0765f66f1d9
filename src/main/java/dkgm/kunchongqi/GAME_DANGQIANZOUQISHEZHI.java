/*
 * Protocol message 25017 whose body is one int, n_dangqianzouqi; OnWrite and OnRead share that
 * single-int layout, and MAX_LENGTH 1020 goes to the base class.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class GAME_DANGQIANZOUQISHEZHI extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25017;

	public int n_dangqianzouqi = 0;

	public GAME_DANGQIANZOUQISHEZHI()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite( bostream bs )
	{
		bs.writeInt( n_dangqianzouqi );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		n_dangqianzouqi = bs.readInt();
	}

};
