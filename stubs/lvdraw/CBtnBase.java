/*
 * Stand-in for the platform's lvdraw.CBtnBase (the maker's drawing layer, not served by any
 * registry): a button drawn inside a CViewManager from a sheet holding three state frames
 * (normal, pressed, disabled). The owner feeds it touch points in view coordinates; a down and
 * an up inside a shown, enabled, attached button call the listener with the button id.
 */
package lvdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class CBtnBase extends CViewUnit {
	private final int id;
	private Bitmap sheet;
	private final Point[] frames = {new Point(), new Point(), new Point()};
	private int layer;
	private int frameW;
	private int frameH;
	private boolean enabled = true;
	private boolean tracking;
	private boolean pressed;
	private BtnClkInterface listener;
	private Paint greyPaint;
	private final Rect src = new Rect();

	public CBtnBase(int id, Bitmap sheet) {
		this.id = id;
		this.sheet = sheet;
	}

	/** Offsets in the sheet of the normal, pressed and disabled frames. */
	public void setBtn(Point normal, Point down, Point disabled) {
		Point[] p = {normal, down, disabled};
		for (int i = 0; i < 3; i++) {
			if (p[i] != null) {
				frames[i].set(p[i].x, p[i].y);
			}
		}
		LVRefresh();
	}

	public void setImg(int layer, int x, int y, int w, int h) {
		this.layer = layer;
		frameW = w;
		frameH = h;
		LVChangeRect(x, y, x + w, y + h);
	}

	public void setImg(Bitmap b) {
		sheet = b;
		LVRefresh();
	}

	public void addListener(BtnClkInterface l) {
		listener = l;
	}

	public void AttachImage(CViewManager m) {
		attachShown(m, layer);
	}

	public void ShowButton(boolean show) {
		if (!show) {
			release();
		}
		LVShow(show ? 1 : 0);
	}

	public boolean IsVisable() {
		return isShown();
	}

	public void EnableButton(boolean enable) {
		if (!enable) {
			release();
		}
		enabled = enable;
		LVRefresh();
	}

	public void OnLButtonDown(Point pt) {
		if (live(pt)) {
			tracking = true;
			setPressed(true);
		}
	}

	public void OnMouseMove(Point pt) {
		if (tracking) {
			setPressed(live(pt));
		}
	}

	public void OnLButtonUp(Point pt) {
		boolean click = tracking && pressed && live(pt);
		release();
		if (click && listener != null) {
			listener.onClick(id);
		}
	}

	private boolean live(Point pt) {
		return pt != null && enabled && isShown() && IsAttached() && GetRect().contains(pt.x, pt.y);
	}

	private void release() {
		tracking = false;
		setPressed(false);
	}

	private void setPressed(boolean p) {
		if (pressed != p) {
			pressed = p;
			LVRefresh();
		}
	}

	@Override
	protected int OnDraw(Canvas canvas, int x, int y, Rect rcInMyRect, Object reserved, Object param) {
		Point f = !enabled ? frames[2] : pressed ? frames[1] : frames[0];
		src.set(f.x, f.y, f.x + frameW, f.y + frameH);
		drawInto(canvas, sheet, src, x, y, enabled ? null : grey());
		return 0;
	}

	/** Disabled look: the third frame, desaturated and half transparent. */
	private Paint grey() {
		if (greyPaint == null) {
			ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(0);
			greyPaint = new Paint();
			greyPaint.setColorFilter(new ColorMatrixColorFilter(cm));
			greyPaint.setAlpha(160);
		}
		return greyPaint;
	}
}
