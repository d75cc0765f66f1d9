/*
 * Protocol message 25002: an int flag followed by the bytes of m_PlayerPicNum. OnWrite passes a
 * fixed count of 4, and OnRead replaces the array with the one the stream returns.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class GameStart extends Protocol
{
	public static final int MAX_LENGTH = 1020;
	public static final int XY_ID = 25002;

	public int flag = 0;
	public byte[] m_PlayerPicNum = new byte[4];

	public GameStart()
	{
		super( XY_ID, MAX_LENGTH );
		Reset();
	}

	public void Reset()
	{
	}

	public void OnWrite( bostream bs )
	{
		bs.writeInt( flag );
		bs.writeByteArraybyByte( m_PlayerPicNum, 4 );
	}

	public void OnRead( bistream bs )
	{
		Reset();
		flag = bs.readInt();
		m_PlayerPicNum = bs.readByteArraybyByte( 4 );
	}

};
