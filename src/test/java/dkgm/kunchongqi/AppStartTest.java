package dkgm.kunchongqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app starts: two players open kunchongqi, load, join the table and reach the ready room.
 * Run alone (see the README), it writes both screens to target/start-player1.png and
 * target/start-player2.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
	private final Players players = new Players();

	@After
	public void close() {
		players.closeAll();
	}

	/** Both reach the ready room, drawn with the art of folder; the screens go to target/prefix-playerN.png. */
	private void startsToReadyRoom(String folder, String prefix) throws Exception {
		kunchongqi first = players.open("Anna");
		kunchongqi second = players.open("Bert");
		for (kunchongqi a : new kunchongqi[] { first, second }) {
			selfView me = Players.me(a);
			lvdraw.CBtnBase start = Players.field(me, "btnStart");
			assertTrue(start.IsAttached() && start.IsVisable());
			try (java.io.InputStream in = a.getAssets().open("gameRes/" + folder + "/Ready/startBtn.png")) {
				assertEquals(android.graphics.BitmapFactory.decodeStream(in).getWidth() / 3, start.GetRect().width());
			}
			assertTrue(Players.table(a).m_pTimer4Ready.IsAttached());
			assertTrue(Players.game(a).currentStartStatus);
		}
		assertTrue(Players.game(second).player[1].IsAttachUser());
		assertEquals("Anna", Players.game(second).player[1].m_name);
		Players.png(first, new File("target/" + prefix + "-player1.png"));
		Players.png(second, new File("target/" + prefix + "-player2.png"));
	}

	@Test
	@Config(qualifiers = "w800dp-h480dp-land-mdpi")
	public void startsAt800x480() throws Exception {
		startsToReadyRoom("hpixle", "start");
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void startsAt480x320WithMpixleArt() throws Exception {
		startsToReadyRoom("mpixle", "start-480x320");
	}
}
