/*
 * Protocol message 25019 carries one int, m_val, written and read as a single int; Reset clears
 * nothing, so OnRead's value replaces the old one.
 */
package dkgm.kunchongqi;

import game.Protocol.Protocol;
import game.vtool.bistream;
import game.vtool.bostream;

class  fuwuqijiesan extends Protocol{
	public static final int XY_ID=25019;
	public static final int MAX_LENGTH=1020;
	
	public int	m_val			= 0 ;		

	
	public fuwuqijiesan()
	{
		super(XY_ID,MAX_LENGTH);
		Reset();
	}
	
	public void Reset()
	{
	}

	public void OnWrite(bostream bs) 
	{
		bs.writeInt(m_val);
		return ;
	}
	public void OnRead(bistream bs)
	{
		Reset();
		m_val=bs.readInt();
		return ;
	}
}
