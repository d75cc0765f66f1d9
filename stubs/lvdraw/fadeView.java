/*
 * Stand-in for the platform's lvdraw.fadeView (the maker's drawing layer, not served by any
 * registry): a cloud drawn at the size of its travel rect that drifts slowly across it, one
 * pixel per 100 ms (mode 2 right to left, any other mode left to right), jumping back to its
 * start after one rect width, while its alpha fades up and down between 0 and 255 from the
 * given start value.
 */
package lvdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class fadeView extends CViewUnit {
	private static final int LAYER = 0; // with the background, below the game's units
	private static final long STEP_MS = 100;
	private static final int ALPHA_STEP = 5;
	private final Bitmap bmp;
	private final Paint paint = new Paint();
	private final Rect dst = new Rect();
	private int dir = 1;
	private int offset;
	private int alphaStep = ALPHA_STEP;
	private long last;

	public fadeView(Bitmap bmp) {
		this.bmp = bmp;
	}

	public void setFabe(int mode, int alpha, Rect travel) {
		dir = mode == 2 ? -1 : 1;
		offset = 0;
		int a = Math.max(0, Math.min(255, alpha));
		paint.setAlpha(a);
		alphaStep = a >= 255 ? -ALPHA_STEP : ALPHA_STEP;
		last = 0;
		LVChangeRect(travel.left, travel.top, travel.right, travel.bottom);
	}

	public void AttachImage(CViewManager m) {
		attachShown(m, LAYER);
	}

	/** Moves one step when 100 ms have passed since the last step. */
	public void Play(long now) {
		if (last == 0) {
			last = now;
		}
		if (now - last < STEP_MS) {
			return;
		}
		last = now;
		offset += dir;
		if (Math.abs(offset) >= GetRect().width()) {
			offset = 0;
		}
		int a = paint.getAlpha() + alphaStep;
		if (a <= 0 || a >= 255) {
			a = Math.max(0, Math.min(255, a));
			alphaStep = -alphaStep;
		}
		paint.setAlpha(a);
		LVRefresh();
	}

	@Override
	protected int OnDraw(Canvas canvas, int x, int y, Rect rcInMyRect, Object reserved, Object param) {
		if (bmp == null || bmp.isRecycled()) {
			return 0;
		}
		dst.set(x + offset, y, x + offset + GetRect().width(), y + GetRect().height());
		canvas.drawBitmap(bmp, null, dst, paint);
		return 0;
	}
}
