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
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import gmlib.GameActivity;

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
		try {
			Field f = GameActivity.class.getDeclaredField("game");
			f.setAccessible(true);
			return (kunchongqiGame) f.get(a);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A private field of the project's code, read as the tests need it. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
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

	static void drag(kunchongqi a, int x0, int y0, int x1, int y1) {
		touch(a, MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= 5; i++)
			touch(a, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5);
		touch(a, MotionEvent.ACTION_UP, x1, y1);
		run(100);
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

	/** Closes every activity still open, so the table is empty for the next test. */
	void closeAll() {
		for (ActivityController<kunchongqi> c : opened)
			if (!c.get().isDestroyed())
				c.pause().stop().destroy();
		run(100);
	}
}
