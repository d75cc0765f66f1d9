/*
 * Stand-in for the platform's game.GameDef.CGameUser (not served by any registry): a user at the
 * table, a seated player or a spectator, as the table stand-in (gmlib.GameTable) keeps it.
 */
package game.GameDef;

public class CGameUser {
	/** Server seat; for a spectator, the seat it watches. */
	public int st;
	/** 6 seated, 7 ready, 8 playing. */
	public int state;
	public String coljfdw = "";
	public UserBaseInfo info = new UserBaseInfo();
	public UserGameInfo gameinfo = new UserGameInfo();
	private final String name;
	private final boolean player;

	public CGameUser(String name, int st, boolean player, long virtualId) {
		this.name = name;
		this.st = st;
		this.player = player;
		info.m_myVirtualId = virtualId;
	}

	public String Nikename() {
		return name;
	}

	public boolean IsPlayer() {
		return player;
	}

	public boolean IsSeeer() {
		return !player;
	}

	public static class UserBaseInfo {
		public long m_myVirtualId;
	}

	public static class UserGameInfo {
		public long m_jf;
		public int m_win, m_lost, m_peace, m_escape, m_jy;
	}
}
