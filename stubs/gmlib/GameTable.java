/*
 * Stand-in for the game's server (not served by any registry): the one table in this process.
 * Every game that starts sits at it: the first two at seats 0 and 1 (colour = seat), later ones
 * watch seat 0. It seats users, starts a game when both seats are ready, relays and sequences the
 * game's messages (a move counts only from the colour to move; it judges no move), ends the game
 * on the first result, keeps each user's counts, brings a late watcher up to date by replaying
 * the game, and can disband the table.
 */
package gmlib;

import java.util.ArrayList;
import java.util.List;

import game.GameDef.CGameUser;
import game.GameDev.GameConnectEvent;
import game.vtool.bistream;
import game.vtool.bostream;

public class GameTable {
	static final int FIRST = 0;
	private static final GameTable table = new GameTable();
	private final GameInterface[] seats = new GameInterface[2];
	private final List<GameInterface> watchers = new ArrayList<>();
	private final List<GameConnectEvent> log = new ArrayList<>();
	private boolean playing = false;
	private int toMove;
	private long nextId = 10001;
	int deskState = 0;

	public static GameTable get() {
		return table;
	}

	private List<GameInterface> all() {
		List<GameInterface> r = new ArrayList<>();
		for (GameInterface g : seats)
			if (g != null)
				r.add(g);
		r.addAll(watchers);
		return r;
	}

	private static byte[] ints(int... v) {
		bostream bs = new bostream();
		for (int i : v)
			bs.writeInt(i);
		return bs.toByteArray();
	}

	private void send(GameInterface g, int id, byte[] data) {
		final GameConnectEvent evt = new GameConnectEvent(id, data);
		g.deliver(() -> g.OnProcessXY(evt));
	}

	private void sendAll(int id, byte[] data, GameInterface except) {
		for (GameInterface g : all())
			if (g != except)
				send(g, id, data);
	}

	private void stateChanged(CGameUser u, int state, GameInterface except) {
		int old = u.state;
		u.state = state;
		for (GameInterface g : all())
			if (g != except)
				g.deliver(() -> g.OnUserStateChanged(u.info.m_myVirtualId, u, old, state));
	}

	synchronized void join(GameInterface g, String name) {
		int seat = seats[0] == null ? 0 : seats[1] == null ? 1 : -1;
		boolean player = seat >= 0;
		if (name == null)
			name = player ? "玩家" + (seat + 1) : "旁观者" + (watchers.size() + 1);
		CGameUser u = new CGameUser(name, player ? seat : 0, player, nextId++);
		u.state = 6;
		g.me = u;
		List<GameInterface> others = all();
		if (player)
			seats[seat] = g;
		else
			watchers.add(g);
		g.deliver(() -> g.OnEnteredGame(1, deskState, u.st, "", "", null));
		g.deliver(() -> g.OnUserJoined(u.info.m_myVirtualId, u, 0, ""));
		for (GameInterface o : others) {
			CGameUser ou = o.me;
			g.deliver(() -> g.OnUserJoined(ou.info.m_myVirtualId, ou, 0, ""));
			o.deliver(() -> o.OnUserJoined(u.info.m_myVirtualId, u, 0, ""));
		}
		if (!player && playing)
			bringUp(g, true);
	}

	/** Tells a watcher the game: snapshot, its colour and, mid-game, the table and every move so far. */
	private void bringUp(GameInterface g, boolean midGame) {
		int c = g.me.st;
		send(g, 25015, ints(1, 2, 3, 2, 3, 1, 2, 3, 2, 3, 1, 1, 0, 0, 1, 1, 1, c, FIRST, 0, 1));
		send(g, 25003, ints(c));
		if (midGame) {
			send(g, 25002, ints(1, 0));
			for (GameConnectEvent e : log)
				send(g, e.xyid, e.xydata);
		}
	}

	synchronized void ready(GameInterface g) {
		CGameUser u = g.me;
		if (playing || !u.IsPlayer() || u.state == 7)
			return;
		stateChanged(u, 7, null);
		if (seats[0] == null || seats[1] == null || seats[0].me.state != 7 || seats[1].me.state != 7)
			return;
		for (int s = 0; s < 2; s++)
			send(seats[s], 25003, ints(s));
		for (GameInterface w : watchers)
			bringUp(w, false);
		sendAll(25017, ints(FIRST), null);
		sendAll(25002, ints(1, 0), null);
		playing = true;
		toMove = FIRST;
		log.clear();
		deskState = 3;
		for (GameInterface s : seats)
			stateChanged(s.me, 8, null);
	}

	synchronized void chat(GameInterface g, String text) {
		CGameUser u = g.me;
		for (GameInterface o : all())
			o.deliver(() -> o.onGameChatDisplayText(u, u.Nikename(), text, 0));
	}

	/** A game message from a client. */
	synchronized void receive(GameInterface g, int id, byte[] data) {
		if (!playing || !g.me.IsPlayer())
			return;
		int c = g.me.st;
		switch (id) {
		case 25005: case 25006:
			if (c != toMove)
				return;
			toMove ^= 1;
			log.add(new GameConnectEvent(id, data));
			sendAll(id, data, null);
			break;
		case 25013: case 25014:
			log.add(new GameConnectEvent(id, data));
			sendAll(id, data, null);
			break;
		case 25010:
			sendAll(id, data, null);
			break;
		case 25018:
			send(seats[1 - c], id, data);
			break;
		case 25007:
			sendAll(id, data, null);
			bistream in = new bistream();
			in.attach(data);
			int winner = in.readInt();
			end(seats[winner].me, seats[1 - winner].me, false);
			break;
		case 25009:
			sendAll(id, data, null);
			escape(c);
			break;
		case 25011:
			sendAll(id, data, null);
			end(seats[0].me, seats[1].me, true);
			break;
		}
	}

	private void escape(int c) {
		seats[c].me.gameinfo.m_escape++;
		end(seats[1 - c].me, null, false);
	}

	/** Ends the game: counts follow the result, and each seat's state goes back to 6. */
	private void end(CGameUser winner, CGameUser loser, boolean draw) {
		playing = false;
		deskState = 0;
		if (draw) {
			winner.gameinfo.m_peace++;
			loser.gameinfo.m_peace++;
		} else {
			winner.gameinfo.m_win++;
			if (loser != null)
				loser.gameinfo.m_lost++;
		}
		for (GameInterface s : seats)
			if (s != null)
				stateChanged(s.me, 6, s);
	}

	/** A game leaves the table; a seated player who leaves a game in play has escaped. */
	synchronized void leave(GameInterface g) {
		CGameUser u = g.me;
		if (u == null)
			return;
		if (u.IsPlayer() && seats[u.st] == g) {
			if (playing) {
				sendAll(25009, ints(u.st), g);
				escape(u.st);
			}
			seats[u.st] = null;
		} else
			watchers.remove(g);
		for (GameInterface o : all())
			o.deliver(() -> o.OnUserWillLeave(u.info.m_myVirtualId, u, 0, ""));
	}

	/** Disbands the table: every client is told (25019) and quits. */
	public synchronized void disband() {
		sendAll(25019, ints(0), null);
	}
}
