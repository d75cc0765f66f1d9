/*
 * Drives whole games between two Players activities and checks what happens in play: draw offers,
 * quitting, Continue, auto-play, the turn clock, zoom, panning and the stack viewer. Each test
 * starts from players.startGame() and moves by taps and keys, waiting with Players.until on both
 * clients, since each side only learns of the other's act after the looper has run. result()
 * decides from the result dialog's opponent figure which kind of ending was shown, and
 * continueToReadyRoom is also used by GamePlayTest after a won game.
 */
package dkgm.kunchongqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs of a game in play: draw, escape, Continue, auto-play, timeouts, zoom, pan, stack viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class InGameJobsTest {
	private static final int X = 432, Y = 320;
	private final Players players = new Players();

	@After
	public void close() {
		players.closeAll();
	}

	/** Whether the result dialog is up with the opponent's figure of one kind of result: escape (res_resultTaopao) or draw (res_resultHeqi). */
	private static boolean result(kunchongqi a, constRes.gameResID fig) {
		// True only when the dialog exists and its second figure holds the very bitmap instance
		// the game hands out for fig, compared with ==, not by pixels.
		tableView t = Players.table(a);
		return t.m_gameOverDlg != null && t.m_gameOverFig[1] != null
				&& Players.field(t.m_gameOverFig[1], "bmp") == Players.game(a).getBitmap(fig);
	}

	@Test
	public void aRefusedDrawLetsTheGameGoOnAnAcceptedOneEndsItForBoth() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		Players.place(ab, anna, Players.me(anna).m_Gamejiachong_btn, X, Y);
		Players.tap(bert, Players.me(bert).m_BTN_HEQI);
		// Bert's offer must reach Anna's client as the offer image before she can answer it.
		Players.until(() -> Players.table(anna).m_game_qiuhetupian != null, 3000);
		Players.tap(anna, Players.me(anna).m_game_jujueqiuhe);
		// Refusing removes the offer image at once, and Bert's next placement proves the game goes
		// on.
		assertNull(Players.table(anna).m_game_qiuhetupian);
		Players.place(ab, bert, Players.me(bert).m_Gamejiachong_btn, X, Y - 40);

		Players.tap(anna, Players.me(anna).m_BTN_HEQI);
		Players.until(() -> Players.table(bert).m_game_qiuhetupian != null, 3000);
		Players.tap(bert, Players.me(bert).m_game_tongyiqiuhe);
		// Accepting ends the game with the draw figure on both sides, not only on the side that
		// accepted.
		Players.until(() -> result(anna, constRes.gameResID.res_resultHeqi) && result(bert, constRes.gameResID.res_resultHeqi), 3000);
		assertTrue(Players.played(anna, "PING"));
		// Both dialogs list Anna, who offered the draw, on the first row.
		for (kunchongqi p : ab)
			assertEquals("Anna", Players.field(Players.table(p).m_gameOverName[0], "m_strNote"));

		for (kunchongqi p : ab)
			continueToReadyRoom(p);
		// A fresh start after Continue must take a first move again, so the finished game left
		// nothing blocking.
		Players.start(ab);
		Players.place(ab, anna, Players.me(anna).m_Gamejiachong_btn, X, Y);
	}

	/** Continue after an escape or a draw: the ready room, with its Start button and countdown. */
	static void continueToReadyRoom(kunchongqi a) {
		// After Continue the Start button must show again, the ready countdown must run and the
		// dialog must be gone.
		Players.tap(a, Players.me(a).m_btContinue);
		lvdraw.CBtnBase start = Players.field(Players.me(a), "btnStart");
		assertTrue(start.IsAttached() && start.IsVisable());
		assertTrue(Players.table(a).m_pTimer4Ready.IsAttached());
		assertNull(Players.table(a).m_gameOverDlg);
	}

	@Test
	public void backOrTheMenusExitAsksOkEscapesAndTheRestartCountdownQuits() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		exitView exit = Players.game(anna).m_exitView;
		// In a game, Back only opens the exit dialog; Cancel closes it and the activity keeps
		// running.
		Players.key(anna, KeyEvent.KEYCODE_BACK);
		assertTrue(exit.isShown());
		Players.tap(anna, Players.<View>field(exit, "exitCancleBtn"));
		assertFalse(exit.isShown());
		assertFalse(anna.isFinishing());

		Players.key(anna, KeyEvent.KEYCODE_MENU);
		// Lets the menu finish appearing so its exit button is in place before the tap.
		Players.run(700);
		Players.tap(anna, Players.<View>field(Players.game(anna).menuDisplay, "exitBtn"));
		assertTrue(exit.isShown());
		// Only the dialog's OK ends the activity, and Bert's side then shows Anna's exit as an
		// escape.
		Players.tap(anna, Players.<View>field(exit, "exitOkBtn"));
		assertTrue(anna.isFinishing());
		Players.until(() -> result(bert, constRes.gameResID.res_resultTaopao), 3000);

		// The result's restart countdown runs out (numView calls this at 0): Bert leaves too.
		Players.table(bert).setTimerOut(0);
		// At this point the countdown's end finishes Bert's activity too.
		assertTrue(bert.isFinishing());
	}

	@Test
	public void aPlayerWhoseActivityEndsMidGameHasEscapedAndContinueSeatsTheNext() {
		kunchongqi bert = players.startGame()[1];
		// Ending Anna's activity (the first one opened) mid-game must count as an escape and free
		// her seat on Bert's side.
		players.opened.get(0).pause().stop().destroy();
		Players.until(() -> result(bert, constRes.gameResID.res_resultTaopao), 3000);
		assertFalse(Players.game(bert).player[1].IsAttachUser());

		continueToReadyRoom(bert);
		// Cara, the newcomer, is expected to get the first move in the new game, since place waits
		// for her move to pass the turn.
		kunchongqi[] cb = { players.open("Cara"), bert };
		Players.start(cb);
		Players.place(cb, cb[0], Players.me(cb[0]).m_Gamejiachong_btn, X, Y);
	}

	/** Menu key, then the menu's trust item. */
	private static void trustItem(kunchongqi a) {
		// The 700 ms waits let the menu appear and then close before anything else is tapped.
		Players.key(a, KeyEvent.KEYCODE_MENU);
		Players.run(700);
		Players.tap(a, Players.<View>field(Players.game(a).menuDisplay, "trustBtn"));
		Players.run(700);
	}

	private static boolean trusting(kunchongqi a) {
		tableView t = Players.table(a);
		lvdraw.CBtnBase cancel = Players.field(Players.me(a), "cancelTuoGuanBtn");
		// The flag and the two signs of auto-play (its image and the cancel button) must agree, so
		// a flag without its display, or the reverse, fails here.
		boolean shown = t.m_Game_tuoguan[0] != null && t.m_Game_tuoguan[0].IsAttached() && cancel != null && cancel.IsAttached();
		assertEquals(t.m_bTuoGuan, shown);
		return t.m_bTuoGuan;
	}

	@Test
	public void autoPlayGoesOnFromTheMenuMovesByItselfAndTurnsOffBothWaysBothOnIsADraw() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		trustItem(anna);
		assertTrue(trusting(anna));
		// On each of her turns Anna's client moves by itself.
		Players.until(() -> Players.turn(anna) == 1 && Players.turn(bert) == 1, 3000);
		Players.tap(bert, Players.me(bert).m_Gamejiachong_btn);
		Players.tapCell(bert, X, Y - 40);
		// A move count of 3 with Bert to move again means Anna's client answered Bert's placement
		// by itself.
		Players.until(() -> Players.table(bert).n_game_player_bushu == 3 && Players.turn(bert) == 1, 3000);

		// Auto-play turns off by the cancel button, and the menu item toggles it on and off again.
		Players.tap(anna, Players.<lvdraw.CBtnBase>field(Players.me(anna), "cancelTuoGuanBtn"));
		Players.run(300);
		assertFalse(trusting(anna));
		trustItem(anna);
		assertTrue(trusting(anna));
		trustItem(anna);
		assertFalse(trusting(anna));

		// With both players on auto-play the game must end in a draw on both sides.
		trustItem(anna);
		trustItem(bert);
		Players.until(() -> result(anna, constRes.gameResID.res_resultHeqi) && result(bert, constRes.gameResID.res_resultHeqi), 5000);
	}

	@Test
	public void theOwnTurnClockRunningOutTurnsAutoPlayOnAndMoves() {
		kunchongqi[] ab = players.startGame();
		long t0 = System.currentTimeMillis();
		// Nobody moves, so the turn can only pass by Anna's clock; it must take over 50 s of real
		// time, which rules out an immediate automatic move.
		Players.until(() -> Players.turn(ab[0]) == 1 && Players.turn(ab[1]) == 1, 65000);
		assertTrue(System.currentTimeMillis() - t0 > 50000);
		// The timeout itself must switch Anna to auto-play, and her one move must be counted on
		// Bert's side.
		assertTrue(trusting(ab[0]));
		assertEquals(1, Players.table(ab[1]).n_game_player_bushu);
	}

	/** Rects of the attached images among units. */
	private static List<Rect> drawn(lvdraw.UtBsaeImg[] units) {
		// Only attached units count, so images removed from the screen but still in the array are
		// left out.
		List<Rect> r = new ArrayList<>();
		for (lvdraw.UtBsaeImg u : units)
			if (u != null && u.IsAttached())
				r.add(u.GetRect());
		return r;
	}

	/** The one piece and its six hints are drawn at the cell size of the zoom. */
	private static void drawnAt(tableView t, int zoom) {
		// With a single piece on the board, its image must be exactly the cell width of the zoom
		// level.
		assertEquals(zoom, t.curr_RatioIdx);
		List<Rect> pieces = drawn(t.game_desk_tupian), hints = drawn(t.m_Gamehelp);
		assertEquals(1, pieces.size());
		assertEquals(rectXGame.DESK_QIZI_WH[zoom].x, pieces.get(0).width());
		// A lone piece has six free neighbours, so six hints are expected.
		assertEquals(6, hints.size());
		// The frame for zoom level z is looked up at the first frame's ordinal plus z, so the
		// frames for the zoom levels must follow each other in the resource enum.
		int hintW = t.gMain.getBitmap(constRes.gameResID.res_KUNCHONGGAME_HUANGSE_KUANG1.ordinal() + zoom).getWidth();
		for (Rect h : hints)
			assertEquals(hintW, h.width());
	}

	@Test
	public void theMagnifyButtonSwitchesToLargeCellsAndBack() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		selfView b = Players.me(bert);
		Players.place(ab, anna, Players.me(anna).m_Gamejiachong_btn, X, Y);
		Players.tap(bert, b.m_Gamejiachong_btn);
		// Bert's piece button is pressed before any zoom, so the hints around Anna's piece are
		// already up and must be redrawn by each zoom change.
		drawnAt(Players.table(bert), 0);
		Players.tap(bert, b.m_BtnEnlarge);
		drawnAt(Players.table(bert), 1);
		// Only one of the two zoom buttons is shown at a time.
		assertTrue(b.m_BtnReduce.IsVisable() && !b.m_BtnEnlarge.IsVisable());
		Players.tap(bert, b.m_BtnReduce);
		drawnAt(Players.table(bert), 0);
		Players.tap(bert, b.m_BtnEnlarge);
		// A tap on a hint at the large cells places the piece there.
		Players.tapCell(bert, X, Y - 40);
		Players.until(() -> Players.piece(anna, X, Y - 40, 1, 2, 0) != null, 3000);
	}

	@Test
	public void aDragInTheDeskMovesTheBoardWithinItsBounds() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0];
		Players.place(ab, anna, Players.me(anna).m_Gamejiachong_btn, X, Y);
		tableView t = Players.table(anna);
		// Copies keep the values from before the drag, so they can be compared with what the table
		// shows after it.
		Point c = new Point(t.m_Desk_Center_Pt);
		Rect piece = new Rect(drawn(t.game_desk_tupian).get(0));
		Players.drag(anna, 300, 200, 360, 230);
		// A drag of 60 by 30 pixels moves the desk centre and the drawn piece by exactly that
		// much.
		assertEquals(new Point(c.x + 60, c.y + 30), t.m_Desk_Center_Pt);
		piece.offset(60, 30);
		assertEquals(piece, drawn(t.game_desk_tupian).get(0));
		// Four long drags to the right would carry the board far off; the centre must stay left of
		// the desk area's right edge.
		for (int i = 0; i < 4; i++)
			Players.drag(anna, 150, 200, 650, 200);
		assertTrue(t.m_Desk_Center_Pt.x < rectXGame.deskAreaRt[2].right);
	}

	@Test
	public void tappingAStackShowsItsLayersForASecondAndAHalf() {
		kunchongqi[] ab = players.startGame();
		kunchongqi anna = ab[0], bert = ab[1];
		Players.beetleOnQueen(ab);
		// Bert's extra move hands the turn back to Anna before she taps the stack.
		Players.place(ab, bert, Players.me(bert).m_Gamezhameng_btn, X, Y - 160);

		tableView t = Players.table(anna);
		long t0 = System.currentTimeMillis();
		Players.tapCell(anna, X, Y + 40);
		assertNotNull(t.M_GAME_HELP_BG);
		// The stack at Anna's queen holds the beetle over the queen, so two layer images show and
		// there is no third.
		assertTrue(t.m_n_ceng_qizi_image[0].IsAttached() && t.m_n_ceng_qizi_image[1].IsAttached());
		assertNull(t.m_n_ceng_qizi_image[2]);
		// The viewer must close by itself, and not before 1500 ms have passed since the tap.
		Players.until(() -> t.M_GAME_HELP_BG == null && t.m_n_ceng_qizi_image[0] == null, 3000);
		assertTrue(System.currentTimeMillis() - t0 >= 1500);
	}
}
