package dkgm.kunchongqi;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import zy.gameUtil.AssetsSoundManager;


/** Test helper: kunchongqi activities at the table, run with real time passing. */
class Players {
	final List<ActivityController<kunchongqi>> opened = new ArrayList<>();

	/** Opens a kunchongqi activity for a player called name and waits until it has joined the table. */
	kunchongqi open(String name) {
		Intent in = new Intent().putExtra("name", name);
		ActivityController<kunchongqi> c = Robolectric.buildActivity(kunchongqi.class, in).setup();
		opened.add(c);
		kunchongqi a = c.get();
		until(() -> game(a).GetMyInfo() != null && game(a).tTableView != null, 10000);
		run(300);
		return a;
	}

	static kunchongqiGame game(kunchongqi a) {
		return field(a, "game");
	}

	/** A private field of the project's code, read as the tests need it. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	static tableView table(kunchongqi a) {
		return game(a).tTableView;
	}

	static selfView me(kunchongqi a) {
		return (selfView) game(a).player[0];
	}

	/** Lets ms of real time pass, running the main looper in small steps. */
	static void run(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end)
			step();
	}

	private static void step() {
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	/** Runs until cond holds; fails after maxMs. */
	static void until(BooleanSupplier cond, long maxMs) {
		long end = System.currentTimeMillis() + maxMs;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			step();
		}
	}

	private static void touch(kunchongqi a, int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		a.getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	/** A tap at (x, y) of the game frame, then a frame's time. */
	static void tap(kunchongqi a, int x, int y) {
		touch(a, MotionEvent.ACTION_DOWN, x, y);
		touch(a, MotionEvent.ACTION_UP, x, y);
		run(100);
	}

	/** A tap in the middle of one of the game's buttons. */
	static void tap(kunchongqi a, lvdraw.CBtnBase b) {
		tap(a, b.GetRect().centerX(), b.GetRect().centerY());
	}

	/** A tap on the board cell at (px, py) of the game's board coordinates. */
	static void tapCell(kunchongqi a, int px, int py) {
		android.graphics.Point p = table(a).Convert_QiziPosition_PC2Phone(px, py);
		tap(a, p.x, p.y);
	}

	/** Anna and Bert open and start a game. */
	kunchongqi[] startGame() {
		kunchongqi[] ab = { open("Anna"), open("Bert") };
		start(ab);
		return ab;
	}

	/** Both players tap Start; runs until both tables are built and the start animation is over. */
	static void start(kunchongqi[] ab) {
		for (kunchongqi a : ab)
			tap(a, Players.<lvdraw.CBtnBase>field(me(a), "btnStart"));
		until(() -> began(ab[0]) && began(ab[1]), 10000);
		run(300);
	}

	private static boolean began(kunchongqi a) {
		tableView t = table(a);
		return t.bg != null && t.m_player[t.MYPLAYER].game_begin == 1 && !t.isplayflashbegin
				&& !Players.<Boolean>field(game(a), "blocked");
	}

	static int turn(kunchongqi a) {
		return table(a).n_game_play_dangqianzouqi;
	}

	/** The player to move places a piece with its button, then a tap on the cell; runs until both saw the move. */
	static void place(kunchongqi[] ab, kunchongqi a, lvdraw.CBtnBase button, int px, int py) {
		int before = turn(ab[0]);
		tap(a, button);
		tapCell(a, px, py);
		until(() -> turn(ab[0]) != before && turn(ab[1]) != before, 5000);
	}

	/** The player to move moves a piece with a tap on it, then a tap on the target cell. */
	static void move(kunchongqi[] ab, kunchongqi a, int fx, int fy, int tx, int ty) {
		int before = turn(ab[0]);
		tapCell(a, fx, fy);
		tapCell(a, tx, ty);
		until(() -> turn(ab[0]) != before && turn(ab[1]) != before, 5000);
	}

	/**
	 * Anna (colour 0) and Bert place beetles and queens in a line through the centre (432, 320),
	 * Anna a second beetle at (468, 380) and Bert a grasshopper at (432, 200); then Anna's second
	 * beetle climbs onto her queen at (432, 360). Bert is to move.
	 */
	static void beetleOnQueen(kunchongqi[] ab) {
		final int X = 432, Y = 320;
		kunchongqi anna = ab[0], bert = ab[1];
		selfView a = me(anna), b = me(bert);
		place(ab, anna, a.m_Gamejiachong_btn, X, Y);
		place(ab, bert, b.m_Gamejiachong_btn, X, Y - 40);
		place(ab, anna, a.m_Gamefenghou_btn, X, Y + 40);
		place(ab, bert, b.m_Gamefenghou_btn, X, Y - 80);
		place(ab, anna, a.m_Gamejiachong_btn, X + 36, Y + 60);
		place(ab, bert, b.m_Gamezhameng_btn, X, Y - 120);
		move(ab, anna, X + 36, Y + 60, X, Y + 40);
	}

	/** A key pressed and released on the activity, then a frame's time; true when the activity took it. */
	static boolean key(kunchongqi a, int code) {
		boolean r = a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		run(100);
		return r;
	}

	/** A tap in the middle of one of the Android views laid over the game. */
	static void tap(kunchongqi a, View v) {
		tap(a, v, v.getWidth() / 2, v.getHeight() / 2);
	}

	/** A tap at (dx, dy) inside one of the Android views laid over the game. */
	static void tap(kunchongqi a, View v, int dx, int dy) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		tap(a, at[0] + dx, at[1] + dy);
	}

	/** A piece of the board at (px, py) of the given owner and type, on layer div, or null. */
	static CData piece(kunchongqi a, int px, int py, int owner, int type, int div) {
		for (CData d : table(a).game_mid_bianliang.Desk_data)
			if (d.type == type && d.qz_player == owner && d.qz_div == div
					&& Math.abs(d.point_data.x - px) < 4 && Math.abs(d.point_data.y - py) < 4)
				return d;
		return null;
	}

	static void drag(kunchongqi a, int x0, int y0, int x1, int y1) {
		touch(a, MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= 5; i++)
			touch(a, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5);
		touch(a, MotionEvent.ACTION_UP, x1, y1);
		run(100);
	}

	/**
	 * Whether the game played sound/name.ogg since the last closeAll. Its load (from the app's
	 * cache folder, where the sound manager copies it) is completed first, so a play waiting for
	 * it goes out.
	 */
	static boolean played(kunchongqi a, String name) {
		SoundPool pool = field(AssetsSoundManager.getInstance(), "pool");
		String path = new File(a.getCacheDir(), "sound/" + name + ".ogg").getPath();
		shadowOf(pool).notifyPathLoaded(path, true);
		return shadowOf(pool).wasPathPlayed(path);
	}

	/** Writes what the activity's window shows to a PNG. */
	static void png(kunchongqi a, File f) throws Exception {
		View v = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Closes every activity still open, so the table is empty and the art is loaded anew for the
	 * next test, and drops the process's sound manager, whose loaded sounds Robolectric's
	 * SoundPool forgets between tests.
	 */
	void closeAll() {
		for (ActivityController<kunchongqi> c : opened)
			if (!c.get().isDestroyed())
				c.pause().stop().destroy();
		run(100);
		LoadResManager.freeAllBitmap();
		try {
			Field f = AssetsSoundManager.class.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
