/*
 * Stand-in for the platform's lvdraw.CViewManager (the maker's drawing layer, not served by any
 * registry): holds units by layer and draws the shown ones from the bottom layer up, in attach
 * order within a layer. Layers grow on demand. The lists are guarded because loading detaches
 * units on a worker thread while the main thread draws.
 */
package lvdraw;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class CViewManager {
	private final List<List<CViewUnit>> layers = new ArrayList<>();
	private final Rect area = new Rect();
	private volatile boolean dirty = true;

	public CViewManager() {
	}

	public void LVChange(int l, int t, int r, int b) {
		area.set(l, t, r, b);
		dirty = true;
	}

	public synchronized void AllocLayers(int n) {
		grow(n - 1);
	}

	private void grow(int index) {
		while (layers.size() <= index) {
			layers.add(new ArrayList<CViewUnit>());
		}
	}

	synchronized void add(CViewUnit u, int layer) {
		int n = Math.max(0, layer);
		grow(n);
		layers.get(n).add(u);
		dirty = true;
	}

	synchronized void remove(CViewUnit u) {
		for (List<CViewUnit> l : layers) {
			l.remove(u);
		}
		dirty = true;
	}

	void markDirty() {
		dirty = true;
	}

	public boolean reDrawTest() {
		return dirty;
	}

	public synchronized void DetchAllUnit() {
		for (CViewUnit u : snapshot()) {
			u.unlink(this);
		}
		for (List<CViewUnit> l : layers) {
			l.clear();
		}
		dirty = true;
	}

	private synchronized List<CViewUnit> snapshot() {
		List<CViewUnit> all = new ArrayList<>();
		for (List<CViewUnit> l : layers) {
			all.addAll(l);
		}
		return all;
	}

	public void ReDraw(Canvas canvas, int x, int y) {
		List<CViewUnit> units;
		synchronized (this) {
			dirty = false;
			units = snapshot();
		}
		canvas.save();
		if (!area.isEmpty()) {
			canvas.clipRect(area.left + x, area.top + y, area.right + x, area.bottom + y);
		}
		for (CViewUnit u : units) {
			if (u.isShown()) {
				u.draw(canvas, x, y);
			}
		}
		canvas.restore();
	}
}
