/*
 * Stand-in for the platform's lvdraw.numView (the maker's drawing layer, not served by any
 * registry): a countdown clock. It draws its background into the rect and the number centred
 * on it, cut from a digit strip of ten equal cells 0..9. startTimer counts down whole seconds by
 * the real clock; Play updates the number and tells the listener once when it reaches 0.
 */
package lvdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class numView extends CViewUnit {
	private final Bitmap digits;
	private Bitmap bg;
	private boolean frame;
	private int layer;
	private int value;
	private ITimer listener;
	private boolean running;
	private int startSec;
	private long startMs;
	private final Rect src = new Rect();
	private final Rect dst = new Rect();

	public numView(Bitmap digits) {
		this.digits = digits;
	}

	public void setTimeBg(Bitmap b) {
		bg = b;
		LVRefresh();
	}

	/** Whether the background is drawn. */
	public void setFram(boolean b) {
		frame = b;
		LVRefresh();
	}

	public void setNum(int v, int layer, int x, int y, int w, int h) {
		this.layer = layer;
		setValue(v);
		LVChangeRect(x, y, x + w, y + h);
	}

	public void AttachImage(CViewManager m) {
		attachShown(m, layer);
	}

	public void startTimer(int seconds, ITimer l) {
		listener = l;
		startSec = Math.max(0, seconds);
		startMs = System.currentTimeMillis();
		running = true;
		setValue(startSec);
	}

	public void stopTimer() {
		running = false;
	}

	public void Play(long now) {
		if (!running) {
			return;
		}
		long left = startSec - Math.max(0, now - startMs) / 1000;
		setValue((int) Math.max(0, left));
		if (left <= 0) {
			running = false;
			if (listener != null) {
				listener.setTimerOut(0);
			}
		}
	}

	private void setValue(int v) {
		v = Math.max(0, v);
		if (v != value) {
			value = v;
			LVRefresh();
		}
	}

	@Override
	protected int OnDraw(Canvas canvas, int x, int y, Rect rcInMyRect, Object reserved, Object param) {
		int w = GetRect().width();
		int h = GetRect().height();
		if (frame) {
			drawInto(canvas, bg, null, x, y, null);
		}
		if (digits == null || digits.isRecycled() || digits.getWidth() < 10) {
			return 0;
		}
		String s = Integer.toString(value);
		int cw = digits.getWidth() / 10;
		int ch = digits.getHeight();
		int dx = x + (w - cw * s.length()) / 2;
		int dy = y + (h - ch) / 2;
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			src.set(d * cw, 0, d * cw + cw, ch);
			dst.set(dx, dy, dx + cw, dy + ch);
			canvas.drawBitmap(digits, src, dst, null);
			dx += cw;
		}
		return 0;
	}
}
