/*
 * Protocol message 25001 whose body is one int, m_val; OnRead calls the empty Reset before reading
 * it back.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class Demo extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25001;

	public int m_val = 0;

	public Demo()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite( bostream bs )
	{
		bs.writeInt( m_val );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		m_val = bs.readInt();
	}

};
