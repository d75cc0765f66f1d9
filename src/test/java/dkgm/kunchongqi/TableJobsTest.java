/*
 * Checks what happens around the table rather than on the board: chat, the menu, help, player
 * info, keys, watchers, players leaving and the table being disbanded. Each test opens one or more
 * Players activities in turn and acts through real taps and keys, then reads private state (chat
 * history, help scroll, info text) through Players.field. players.opened keeps them in the order
 * they were opened, which the tests use to close a chosen player mid-test.
 */
package dkgm.kunchongqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gmlib.GameTable;
import zy.gameUtil.AssetsSoundManager;

/** The jobs around the table: chat, menu, help, user info, keys, spectators, leaving, disbanding. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TableJobsTest {
	private static final int X = 432, Y = 320;
	private final Players players = new Players();

	@After
	public void close() {
		players.closeAll();
	}

	/**
	 * The chat panel's whole history as one private string.
	 */
	private static String history(kunchongqi a) {
		return Players.field(Players.game(a).chatDisplay, "m_histStr");
	}

	/**
	 * Reads a private field as a View so Players.tap can aim at a point inside it.
	 */
	private static View view(Object o, String name) {
		return Players.field(o, name);
	}

	@Test
	public void chatLineReachesBothSeatsWithABalloonOverTheSpeaker() {
		kunchongqi anna = players.open("Anna"), bert = players.open("Bert");
		kunchongqiGame g = Players.game(anna);
		ChatDiplayView chat = g.chatDisplay;
		Players.tap(anna, g.m_chatBtn);
		assertTrue(chat.isShown());
		// The phrase tab, then its first row: the phrase goes into the input.
		Players.tap(anna, view(chat, "speedBtn"), 5, 5);
		Players.tap(anna, view(chat, "chatGameOut2"), 20, 10);
		// The phrase tab fills the input with the first fixed phrase rather than sending it.
		assertEquals(ChatDiplayView.m_staticStr[0], chat.chatGameIn.getText().toString());
		Players.tap(anna, view(chat, "sendBtn"), 5, 5);
		Players.run(300);
		// Sending closes the panel; the sender's history uses its own fixed prefix, while the
		// other seat's history shows the speaker's name in brackets.
		assertFalse(chat.isShown());
		assertTrue(history(anna).contains("你说道: " + ChatDiplayView.m_staticStr[0]));
		assertTrue(history(bert).contains("[Anna]: " + ChatDiplayView.m_staticStr[0]));
		// The balloon shows over seat 0 on Anna's screen and over seat 1 on Bert's, and Bert's own
		// seat gets none.
		assertTrue(g.m_chat[0].IsAttached());
		assertTrue(Players.game(bert).m_chat[1].IsAttached());
		assertNull(Players.game(bert).m_chat[0]);

		// An empty input is not sent.
		String before = history(bert);
		Players.tap(anna, g.m_chatBtn);
		// The input was cleared by the previous send, so this send has nothing to send.
		assertEquals("", chat.chatGameIn.getText().toString());
		Players.tap(anna, view(chat, "sendBtn"), 5, 5);
		Players.run(300);
		assertEquals(before, history(bert));

		// A tap outside the panel closes it.
		Players.tap(anna, g.m_chatBtn);
		assertTrue(chat.isShown());
		// The window corner lies outside the panel.
		Players.tap(anna, 5, 5);
		assertFalse(chat.isShown());
	}

	@Test
	public void menuKeyTogglesTheMenuWhoseButtonsMuteAndQuit() {
		kunchongqi anna = players.open("Anna");
		MenuView menu = Players.game(anna).menuDisplay;
		// The activity consumes the menu key; a second press hides the menu after its 800 ms wait.
		assertTrue(Players.key(anna, KeyEvent.KEYCODE_MENU));
		assertTrue(menu.isShown());
		Players.key(anna, KeyEvent.KEYCODE_MENU);
		Players.run(800);
		assertFalse(menu.isShown());

		AssetsSoundManager sound = AssetsSoundManager.getInstance();
		// The first tap on the music button mutes and the second unmutes; each tap also closes the
		// menu.
		for (boolean muted : new boolean[] { true, false }) {
			Players.key(anna, KeyEvent.KEYCODE_MENU);
			Players.tap(anna, view(menu, "musicBtn"), 5, 5);
			assertEquals(muted, sound.Bpaused());
			Players.run(800);
			assertFalse(menu.isShown());
		}

		Players.key(anna, KeyEvent.KEYCODE_MENU);
		Players.tap(anna, view(menu, "exitBtn"), 5, 5);
		// In the ready room the menu's exit quits at once, with no exit dialog as in a game.
		assertTrue(anna.isFinishing());
	}

	@Test
	public void helpOverlayScrollsByArrowsAndDragAndClosesOnATapOutside() {
		kunchongqi anna = players.open("Anna");
		selfView me = Players.me(anna);
		Players.key(anna, KeyEvent.KEYCODE_MENU);
		Players.tap(anna, view(Players.game(anna).menuDisplay, "helpBtn"), 5, 5);
		// helpBg exists only while the help overlay is open.
		assertNotNull(me.helpBg);
		Players.tap(anna, rectXGame.helpDownRt.centerX(), rectXGame.helpDownRt.centerY());
		Players.tap(anna, rectXGame.helpDownRt.centerX(), rectXGame.helpDownRt.centerY());
		// Each down-arrow tap scrolls by one helpStep and an up-arrow tap goes back by one.
		assertEquals(2 * rectXGame.helpStep, (int) Players.<Integer>field(me, "helpDy"));
		Players.tap(anna, rectXGame.helpUpRt.centerX(), rectXGame.helpUpRt.centerY());
		assertEquals(rectXGame.helpStep, (int) Players.<Integer>field(me, "helpDy"));
		int x = rectXGame.helpRt.centerX(), y = rectXGame.helpRt.centerY();
		Players.drag(anna, x, y + 50, x, y - 50);
		// Dragging up by 100 pixels scrolls down by 100 more.
		assertEquals(rectXGame.helpStep + 100, (int) Players.<Integer>field(me, "helpDy"));
		// A tap at this point is expected to fall outside the help area, which closes it.
		Players.tap(anna, 700, 240);
		assertNull(me.helpBg);
	}

	@Test
	public void tappingAHeadShowsThatPlayersNameAndCountsForThreeSeconds() {
		players.startGame();
		// Bert leaves mid-game: the table counts a win for Anna and an escape for Bert.
		players.opened.get(1).pause().stop().destroy();
		Players.run(300);
		kunchongqi carl = players.open("Carl");
		// Carl, who comes after the game, taps the head on seat 1, where Anna is shown.
		Players.tap(carl, rectXGame.headRt_[1].centerX(), rectXGame.headRt_[1].centerY());
		UserInfoView info = Players.game(carl).m_userInfo[1];
		assertNotNull(Players.field(info, "bg"));
		// Index 0 holds the name; indexes 3 and 4 hold counts expected to read 1 and 0 after the
		// one game Anna won.
		assertEquals("Anna", info.str[0]);
		assertEquals("1", info.str[3]);
		assertEquals("0", info.str[4]);
		// Just over three seconds later the info is gone.
		Players.run(3300);
		assertNull(Players.field(info, "bg"));
	}

	@Test
	public void volumeKeysAreSwallowedAndBackInTheReadyRoomQuits() {
		kunchongqi anna = players.open("Anna");
		// The volume keys are consumed by the activity and do not end it.
		assertTrue(Players.key(anna, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(Players.key(anna, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertFalse(anna.isFinishing());
		// In the ready room Back quits at once.
		Players.key(anna, KeyEvent.KEYCODE_BACK);
		assertTrue(anna.isFinishing());
	}

	@Test
	public void theReadyCountdownRunningOutLeavesTheTable() {
		kunchongqi anna = players.open("Anna");
		// Calling the countdown's end directly stands for the ready countdown reaching 0, which
		// must end the activity.
		Players.table(anna).setTimerOut(0);
		assertTrue(anna.isFinishing());
	}

	@Test
	public void aPlayerLeavingTheReadyRoomDropsItsHeadOnTheOtherSeat() {
		players.open("Anna");
		kunchongqi bert = players.open("Bert");
		// Anna's head shows on Bert's seat 1 until her activity ends.
		assertTrue(Players.game(bert).player[1].IsAttachUser());
		players.opened.get(0).pause().stop().destroy();
		Players.run(300);
		assertFalse(Players.game(bert).player[1].IsAttachUser());
	}

	@Test
	public void aWatcherSeesTheGameSoFarAndEachNewMoveButCannotMove() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		Players.place(ab, anna, Players.me(anna).m_Gamejiachong_btn, X, Y);
		Players.place(ab, bert, Players.me(bert).m_Gamejiachong_btn, X, Y - 40);
		kunchongqi carl = players.open("Carl");
		// Carl joins after two moves, and the wait ends once Bert's move is on his board, so he
		// receives the game so far.
		Players.until(() -> Players.piece(carl, X, Y - 40, 1, 2, 0) != null, 5000);
		tableView t = Players.table(carl);
		// The watcher is marked as one and shown colour 0's side while colour 0 is to move.
		assertTrue(t.ispangguan);
		assertEquals(0, t.gameplayeryanse);
		assertEquals(0, t.n_game_play_dangqianzouqi);
		assertNotNull(Players.piece(carl, X, Y, 0, 2, 0));
		// Colour 0, the watched one, is to move, but the watcher's taps send nothing.
		Players.tap(carl, Players.me(carl).m_Gamejiachong_btn);
		Players.tapCell(carl, X, Y + 40);
		// The keys are not locked, so nothing was sent from the watcher's taps.
		assertFalse(t.islock_jianpan);
		Players.place(ab, anna, Players.me(anna).m_Gamefenghou_btn, X, Y + 40);
		Players.until(() -> Players.piece(carl, X, Y + 40, 0, 1, 0) != null, 5000);
		// Anna's next move reaches the watcher and passes the turn on his board too.
		assertEquals(1, t.n_game_play_dangqianzouqi);
	}

	@Test
	public void aWatcherQuitsOnBackOnContinueAndWhenItsPlayerLeaves() {
		kunchongqi[] ab = { players.open("Anna"), players.open("Bert") };
		// A watcher who comes in before the game is marked as one at once.
		kunchongqi carl = players.open("Carl");
		// Carl is the third person at a two-seat table, so he is a watcher before any game begins.
		assertTrue(Players.table(carl).ispangguan);
		Players.start(ab);
		kunchongqi dora = players.open("Dora"), emil = players.open("Emil");
		// Back ends a watcher's activity at once.
		Players.key(carl, KeyEvent.KEYCODE_BACK);
		assertTrue(carl.isFinishing());
		// Bert leaves: the game ends in an escape, and Continue takes the watcher out.
		players.opened.get(1).pause().stop().destroy();
		Players.until(() -> Players.table(dora).m_gameOverDlg != null, 5000);
		// For a watcher, Continue quits instead of returning to the ready room.
		Players.tap(dora, Players.me(dora).m_btContinue);
		assertTrue(dora.isFinishing());
		// Anna, the watched player, leaves.
		players.opened.get(0).pause().stop().destroy();
		Players.run(300);
		// Emil quits once Anna, the player he watches, has left.
		assertTrue(emil.isFinishing());
	}

	@Test
	public void disbandingTheTableMakesEveryClientQuit() {
		kunchongqi anna = players.open("Anna"), bert = players.open("Bert");
		// Disbanding the table must end every client's activity within 300 ms.
		GameTable.get().disband();
		Players.run(300);
		assertTrue(anna.isFinishing());
		assertTrue(bert.isFinishing());
	}
}
