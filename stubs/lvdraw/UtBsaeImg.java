/*
 * Stand-in for the platform's lvdraw.UtBsaeImg (the maker's drawing layer, not served by any
 * registry): a still image drawn into the unit rect, either the whole bitmap or a source
 * sub-rect, stretched when the sizes differ. A null bitmap draws nothing.
 */
package lvdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class UtBsaeImg extends CViewUnit {
	private Bitmap bmp;
	private Rect src;
	private boolean natural;
	private int layer;

	public UtBsaeImg(Bitmap bmp) {
		this.bmp = bmp;
	}

	/** Whole bitmap at (x, y) at its own size. */
	public void SetImage(int layer, int x, int y) {
		SetImage(layer, x, y, bmp == null ? 0 : bmp.getWidth(), bmp == null ? 0 : bmp.getHeight());
		natural = true;
	}

	/** Whole bitmap scaled into w*h at (x, y). */
	public void SetImage(int layer, int x, int y, int w, int h) {
		this.layer = layer;
		src = null;
		natural = false;
		LVChangeRect(x, y, x + w, y + h);
	}

	/** Source rect (srcX, srcY, srcW, srcH) stretched into the destination rect. */
	public void SetImage(int layer, int dstX, int dstY, int dstW, int dstH, int srcX, int srcY, int srcW, int srcH) {
		SetImage(layer, dstX, dstY, dstW, dstH);
		src = new Rect(srcX, srcY, srcX + srcW, srcY + srcH);
	}

	/** Swaps the bitmap, keeping the placement (a natural-size image takes the new size). */
	public void setImg(Bitmap b) {
		bmp = b;
		if (natural && b != null) {
			LVChangeSize(b.getWidth(), b.getHeight());
		}
		LVRefresh();
	}

	public void AttachImage(CViewManager m) {
		attachShown(m, layer);
	}

	@Override
	protected int OnDraw(Canvas canvas, int x, int y, Rect rcInMyRect, Object reserved, Object param) {
		drawInto(canvas, bmp, src, x, y, null);
		return 0;
	}
}
