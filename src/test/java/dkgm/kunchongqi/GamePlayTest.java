package dkgm.kunchongqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Two players play a game, through taps on their two activities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GamePlayTest {
	private static final int X = 432, Y = 320;
	private final Players players = new Players();

	@After
	public void close() {
		players.closeAll();
	}

	@Test
	public void startBuildsBothTablesWithTheClockAtTheMover() {
		kunchongqi[] ab = { players.open("Anna"), players.open("Bert") };
		for (kunchongqi p : ab)
			Players.tap(p, Players.<lvdraw.CBtnBase>field(Players.me(p), "btnStart"));
		// The start effect slides in, stays its 1000 ms and slides out: 1600 ms in all.
		Players.until(() -> Players.table(ab[0]).isplayflashbegin, 10000);
		long t0 = System.currentTimeMillis();
		Players.until(() -> !Players.table(ab[0]).isplayflashbegin, 10000);
		assertTrue(System.currentTimeMillis() - t0 >= 1550);
		Players.until(() -> !Players.table(ab[1]).isplayflashbegin, 10000);
		Players.run(300);
		tableView a = Players.table(ab[0]), b = Players.table(ab[1]);
		assertNotEquals(a.gameplayeryanse, b.gameplayeryanse);
		assertEquals(a.n_game_play_dangqianzouqi, b.n_game_play_dangqianzouqi);
		tableView mover = a.n_game_play_dangqianzouqi == a.gameplayeryanse ? a : b;
		tableView other = mover == a ? b : a;
		assertTrue(mover.m_pTimer.IsAttached() && mover.m_bSelfTime);
		assertTrue(other.m_pTimer.IsAttached() && !other.m_bSelfTime);
		assertFalse(Players.game(ab[0]).currentStartStatus);
	}

	@Test
	public void placingAPieceReachesBothBoardsAndPassesTheTurn() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		assertEquals(0, Players.turn(anna));
		// Bert, not to move, taps: nothing happens.
		Players.tap(bert, Players.me(bert).m_Gamejiachong_btn);
		Players.tapCell(bert, X, Y);
		Players.run(300);
		assertEquals(0, Players.turn(anna));
		assertNull(Players.piece(anna, X, Y, 1, 2, 0));

		Players.place(ab, anna, Players.me(anna).m_Gamejiachong_btn, X, Y);
		for (kunchongqi p : ab)
			assertNotNull(Players.piece(p, X, Y, 0, 2, 0));
		assertEquals(1, Players.table(anna).m_player[0].game_jiachong);
		assertEquals(1, Players.turn(anna));
		assertTrue(Players.table(bert).m_bSelfTime);

		// Bert's first piece must touch Anna's: a far cell shows the client's message and sends nothing.
		Players.tap(bert, Players.me(bert).m_Gamejiachong_btn);
		Players.tapCell(bert, X, Y + 80);
		Players.run(300);
		assertTrue(Players.table(bert)._popTxt.IsPlaying());
		assertFalse(Players.table(bert).islock_jianpan);
		assertEquals(1, Players.turn(anna));
		assertNull(Players.piece(anna, X, Y + 80, 1, 2, 0));
	}

	@Test
	public void movesAndABeetleClimbingAgreeOnBothBoards() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		Players.beetleOnQueen(ab);
		// Zooming in while Anna's move is marked moves both marks' flashes to the large cells.
		tableView tb = Players.table(bert);
		Players.tap(bert, Players.me(bert).m_BtnEnlarge);
		assertTrue(tb.m_FlashTishi[1].IsAttached() && tb.m_FlashTishi1[1].IsAttached());
		Players.tap(bert, Players.me(bert).m_BtnReduce);
		// Bert's grasshopper jumps the line down to the first empty cell.
		Players.move(ab, bert, X, Y - 120, X, Y + 80);
		for (kunchongqi p : ab) {
			assertNotNull(Players.piece(p, X, Y + 40, 0, 2, 1));
			assertNotNull(Players.piece(p, X, Y + 40, 0, 1, 0));
			assertNotNull(Players.piece(p, X, Y + 80, 1, 4, 0));
			assertNull(Players.piece(p, X, Y - 120, 1, 4, 0));
		}
		for (int i = 0; i < 22; i++) {
			CData da = Players.table(anna).game_mid_bianliang.Desk_data[i];
			CData db = Players.table(bert).game_mid_bianliang.Desk_data[i];
			assertEquals(da.point_data, db.point_data);
			assertEquals(da.type + "/" + da.qz_player + "/" + da.qz_div, db.type + "/" + db.qz_player + "/" + db.qz_div);
		}
		// A piece drawn again at a stack layer (as each move redraws the board) replaces its image.
		tableView ta = Players.table(anna);
		int n = java.util.Arrays.asList(ta.game_mid_bianliang.Desk_data).indexOf(Players.piece(anna, X, Y + 40, 0, 1, 0));
		for (int layer = 2; layer <= 3; layer++) {
			ta.draw_qizi(n, layer);
			lvdraw.UtBsaeImg first = ta.game_desk_tupian[n];
			ta.draw_qizi(n, layer);
			assertFalse(first.IsAttached());
		}
	}

	@Test
	public void aSurroundedQueenLosesTheGame() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		selfView a = Players.me(anna), b = Players.me(bert);
		Players.place(ab, anna, a.m_Gamejiachong_btn, X, Y);
		Players.place(ab, bert, b.m_Gamejiachong_btn, X, Y - 40);
		// A second piece button takes the place of the first.
		Players.tap(anna, a.m_Gamezhizhu_btn);
		Players.tap(anna, a.m_Gamefenghou_btn);
		assertFalse(Players.table(anna).game_mid_bianliang.zhizhu_btn);
		Players.place(ab, anna, a.m_Gamefenghou_btn, X, Y + 40);
		Players.place(ab, bert, b.m_Gamefenghou_btn, X, Y - 80);
		Players.place(ab, anna, a.m_Gamejiachong_btn, X, Y + 80);
		Players.place(ab, bert, b.m_Gamezhameng_btn, X - 36, Y - 100);
		Players.place(ab, anna, a.m_Gamezhizhu_btn, X - 36, Y + 20);
		Players.place(ab, bert, b.m_Gamezhameng_btn, X + 36, Y - 100);
		Players.place(ab, anna, a.m_Gamezhizhu_btn, X - 36, Y + 60);
		Players.place(ab, bert, b.m_Gamezhameng_btn, X, Y - 120);
		Players.place(ab, anna, a.m_Gamezhameng_btn, X + 36, Y + 20);
		Players.place(ab, bert, b.m_Gamegongyi_btn, X - 36, Y - 140);
		// Anna's last piece closes the ring around her own queen: she loses.
		Players.tap(anna, a.m_Gamezhameng_btn);
		Players.tapCell(anna, X + 36, Y + 60);
		Players.until(() -> Players.table(anna).m_gameOverDlg != null && Players.table(bert).m_gameOverDlg != null, 8000);
		assertEquals(0, Players.table(anna).m_player[0].game_begin);

		for (String s : new String[] { "SHU", "YING" })
			assertTrue(s, Players.played(anna, s));
		// Both dialogs list Bert, the winner, on the first row; then Continue leads to the ready room.
		for (kunchongqi p : ab) {
			assertEquals("Bert", Players.field(Players.table(p).m_gameOverName[0], "m_strNote"));
			InGameJobsTest.continueToReadyRoom(p);
		}
	}
}
