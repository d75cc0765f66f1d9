/*
 * Plain holder of a player's id, name and game counts; the constructor sets every field to zero or
 * an empty string.
 */
package dkgm.kunchongqi;

class UserInfo
{
	public int id;
	public long vid;
	public String name;
	public String coljfdw;
	public long m_jf;
	public int m_win;            //玩家赢得局数
	public int m_lost;           //玩家输掉局数
	public int m_peace;          //玩家和局数
	public int m_escape;         //玩家逃跑数
	public int m_jy;
	
	public UserInfo()
	{
		id = 0;
		vid = 0;
		name = "";
		coljfdw = "";
		m_jf=0;
		m_win=0;
		m_lost=0;
		m_peace=0;
		m_escape=0;
		m_jy = 0;
	}

}
