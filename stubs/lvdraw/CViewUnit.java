/*
 * Stand-in for the platform's lvdraw.CViewUnit (the maker's drawing layer, not served by any
 * registry): a drawable unit with a rect, a layer and a shown flag, attached to one layer of a
 * CViewManager, which draws it through OnDraw with (x, y) = the rect's top-left plus the offset
 * given to ReDraw. Every state change marks the manager dirty.
 */
package lvdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class CViewUnit {
	private final Rect rect = new Rect();
	private final Rect dst = new Rect();
	private volatile CViewManager manager;
	private int layer;
	private volatile boolean shown;

	public CViewUnit() {
	}

	protected abstract int OnDraw(Canvas canvas, int x, int y, Rect rcInMyRect, Object reserved, Object param);

	public Rect GetRect() {
		return rect;
	}

	public boolean IsAttached() {
		return manager != null;
	}

	/** Attaches on layer n; an attached unit is first detached, unless it is already there. */
	public void AttachSelf(CViewManager m, int n) {
		if (m == null) {
			return;
		}
		if (manager != m || layer != n) {
			DetchSelf();
			layer = n;
			m.add(this, n);
			manager = m;
		}
		LVRefresh();
	}

	/** AttachImage of the image units: shown, on layer n of m. */
	void attachShown(CViewManager m, int n) {
		LVShow(1);
		AttachSelf(m, n);
	}

	/** Draws src of b (all of it when src is null) into the unit's size at (x, y); nothing when b is gone. */
	void drawInto(Canvas canvas, Bitmap b, Rect src, int x, int y, Paint paint) {
		if (b != null && !b.isRecycled()) {
			dst.set(x, y, x + rect.width(), y + rect.height());
			canvas.drawBitmap(b, src, dst, paint);
		}
	}

	public void DetchSelf() {
		CViewManager m = manager;
		if (m != null) {
			manager = null;
			m.remove(this);
		}
	}

	public void LVChangeRect(int l, int t, int r, int b) {
		rect.set(l, t, r, b);
		LVRefresh();
	}

	public void LVChangeSize(int w, int h) {
		LVChangeRect(rect.left, rect.top, rect.left + w, rect.top + h);
	}

	public void LVMoveTo(int x, int y) {
		LVChangeRect(x, y, x + rect.width(), y + rect.height());
	}

	public void LVShow(int show) {
		shown = show != 0;
		LVRefresh();
	}

	public void LVRefresh() {
		CViewManager m = manager;
		if (m != null) {
			m.markDirty();
		}
	}

	boolean isShown() {
		return shown;
	}

	/** Called by CViewManager.DetchAllUnit: forget the manager without touching its lists. */
	void unlink(CViewManager m) {
		if (manager == m) {
			manager = null;
		}
	}

	void draw(Canvas canvas, int x, int y) {
		OnDraw(canvas, rect.left + x, rect.top + y, rect, null, null);
	}
}
