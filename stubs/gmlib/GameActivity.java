/*
 * Stand-in for the platform's gmlib.GameActivity (not served by any registry): the host Activity.
 * It creates the game, runs it through loading on a worker thread while frames animate, then
 * through play, draws it into a frame-sized buffer shown by its own view with the game's
 * container view over it, hands it touches, keys and the lifecycle, and seats it at the table in
 * this process (GameTable) as it starts; the table's events reach the game once it plays. The launch's "name" extra names the player.
 */
package gmlib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import game.Logic.InterfaceHandler;

public abstract class GameActivity extends Activity {
	public int mViewSetWidth;
	public int mViewSetHeight;
	static Class<?> resDrawable, resString, resLayout;
	private GameInterface game;
	private FrameLayout frame;
	private View view;
	private ImageView backView;
	private Bitmap buffer;
	private Canvas bufCanvas;
	private boolean loading = true, released = false, leftTable = false;
	private final Handler main = new Handler(Looper.getMainLooper());
	private final Runnable frameTick = new Runnable() {
		public void run() {
			tick();
			main.postDelayed(this, 30);
		}
	};

	protected abstract boolean onPreCreate();
	protected abstract InterfaceHandler onCreateService();
	protected abstract void onChanageIGame(IGame ngame);
	protected abstract GameInterface onCreateGame(IGame game, int nScreenWidth, int nScreenHeight, ISelect select, ViewGroup[] grop);

	public void SetFrameResource(Class<?> drawable, Class<?> string, Class<?> layout, Class<?> attr) {
		resDrawable = drawable;
		resString = string;
		resLayout = layout;
	}

	public void SetFrameSize(int type, int w, int h) {
		mViewSetWidth = w;
		mViewSetHeight = h;
	}

	/** The id of the app resource called name in one of the classes given to SetFrameResource. */
	static int resId(Class<?> cls, String name) {
		try {
			return cls.getField(name).getInt(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("missing resource " + name, e);
		}
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		if (!onPreCreate()) {
			finish();
			return;
		}
		onCreateService();
		setTitle(resId(resString, "app_name"));
		setContentView(resId(resLayout, "game_frame"));
		frame = (FrameLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		game = onCreateGame(null, dm.widthPixels, dm.heightPixels, null, null);
		game.act = this;
		GameTable.get().join(game, getIntent().getStringExtra("name"));
		buffer = Bitmap.createBitmap(mViewSetWidth, mViewSetHeight, Bitmap.Config.ARGB_8888);
		bufCanvas = new Canvas(buffer);
		backView = new ImageView(this);
		backView.setImageResource(resId(resDrawable, "icon"));
		frame.addView(backView);
		view = new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				canvas.drawBitmap(buffer, left(), top(), null);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				if (loading || released)
					return false;
				MotionEvent ev = MotionEvent.obtain(e);
				ev.offsetLocation(-left(), -top());
				boolean r = game.onTouchEvent(ev);
				ev.recycle();
				return r;
			}
		};
		frame.addView(view);
		game.onLoadUpdateBack(backView);
		game.onInitPreLoad();
		new Thread(() -> {
			game.preLoadResource();
			main.post(this::startPlay);
		}).start();
		main.post(frameTick);
	}

	private int left() {
		return (view.getWidth() - mViewSetWidth) / 2;
	}

	private int top() {
		return (view.getHeight() - mViewSetHeight) / 2;
	}

	private void startPlay() {
		if (leftTable || isFinishing() || isDestroyed())
			return;
		loading = false;
		game.onInitPlay();
		frame.removeView(backView);
		game.flush();
	}

	/** True from onInitPlay until the game is released. */
	boolean playing() {
		return !loading && !released;
	}

	private void tick() {
		long now = System.currentTimeMillis();
		Rect rc = new Rect(0, 0, mViewSetWidth, mViewSetHeight);
		if (loading) {
			if (game.onPreLoadPlay(now)) {
				game.onPreLoadDrawBackScreen(bufCanvas, rc);
				game.onPreLoadDraw(bufCanvas);
				view.invalidate();
			}
		} else if (!released) {
			game.onPlay(now);
			if (game.refresh) {
				game.refresh = false;
				game.onDrawBackScreen(bufCanvas, rc);
				game.onDraw(bufCanvas);
				view.invalidate();
			}
		}
	}

	void setContainerView(View v) {
		if (v.getParent() == null)
			frame.addView(v);
	}

	/** Leaves the table and closes the activity. */
	void quit() {
		if (!leftTable) {
			leftTable = true;
			GameTable.get().leave(game);
		}
		if (!isFinishing() && !isDestroyed())
			finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (playing())
			return game.onKeyDown(keyCode, event);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (playing())
			game.onPause();
	}

	@Override
	protected void onDestroy() {
		main.removeCallbacks(frameTick);
		if (game != null) {
			game.onDestroy();
			if (playing()) {
				released = true;
				game.onReleasePlay();
			}
		}
		released = true;
		super.onDestroy();
	}
}
