/*
 * Draws a non-negative integer as a row of digit images cut from one strip bitmap. SetNum splits
 * the number into digits, sums their widths plus spacing, shifts the start x for the chosen
 * alignment and resizes the unit. OnDraw then copies each digit's slice side by side. AttachImage
 * must be called afterwards to show the number on a CViewManager layer.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import lvdraw.CViewManager;
import lvdraw.CViewUnit;

public class MultiNumView extends CViewUnit {

	private Bitmap bmp = null;
	private int len;
	private int layer = 0;
	private int algin = 0;
	/**
	 * Indexed by digit value 0 to 9: x is that digit's left edge in the bitmap and y is its width,
	 * not a coordinate.
	 */
	private Point[] pos = null; // 位置保存每张图片的位置在图片上的X坐标
	private int step = 0; // 每个数字之间加入的空间
	private int[] numarry = null;
	private int num; // 将要显示的数字

	private int numY = 0; // 数字的纵坐标
	private int numH = 0; // 数字的高度

	/**
	 * 一个数字图片构成类
	 * 
	 * @param _bmp
	 *            数字图片含有 大图。
	 * @param _pos
	 *            数字图片上起始坐标，_pos[i].x 记录每个数字的横坐标，_pos[i].y 记录每个数字的宽度。
	 * @param _numY
	 *            纵坐标
	 * @param _numH
	 *            高
	 */
	public MultiNumView(Bitmap _bmp, Point[] _pos, int _numY, int _numH) {
		bmp = _bmp;
		// At most 20 digits fit.
		numarry = new int[20];
		pos = _pos;
		numY = _numY;
		numH = _numH;
	}

	@Override
	protected int OnDraw(Canvas canvas, int x, int y, Rect rcInMyRect, Object reserved, Object context) {

		if (bmp != null) {
			Rect rcSrc = new Rect();
			Rect rcdst = new Rect();

			rcdst.right = x;
			for (int i = 0; i < len; i++) {
				rcSrc.left = pos[numarry[i]].x;
				rcSrc.right = rcSrc.left + pos[numarry[i]].y;
				rcSrc.top = numY;
				rcSrc.bottom = rcSrc.top + numH;

				rcdst.left = rcdst.right;
				rcdst.right = rcdst.left + pos[numarry[i]].y;
				rcdst.top = y;
				rcdst.bottom = numH + y;
				canvas.drawBitmap(bmp, rcSrc, rcdst, null);
				rcdst.right += step;
			}
			return 0;
		} else {
			return 0;
		}
	}

	/**
	 * 设置显示数字
	 * 
	 * @param _num
	 *            将要显示的数字
	 * @param _layer
	 *            显示所在层
	 * @param _algin
	 *            对齐方式 0 居中 1 居左 其他 居右
	 * @param _len
	 *            显示位数，小于等于0时按真实位数显示。
	 * @param _step
	 *            每个数字之间空间为多少
	 * @param dstx
	 *            显示数字的X坐标 此坐标和空间的对齐有关(居右，则数右右边坐标，居左则为左边坐标，依次类推)
	 * @param dsty
	 *            显示数字的Y坐标。
	 */
	public void SetNum(int _num, int _layer, int _algin, int _len, int _step, int dstx, int dsty) {

		algin = _algin;
		num = _num;
		layer = _layer;
		step = _step;

		int tmpnum = 0;
		int tmp = 0;
		int i = 0;
		int j = 0;

		if (num < 0) {
			num = 0;
		}
		// Counts digits when no length is given. 305 is divided by 10 twice before the quotient
		// reaches 0, so len is 3, and 0 gives 1.
		if (_len <= 0) {
			len = 1;
			tmpnum = num;
			for (; i < 20;) {
				if (tmpnum / 10 != 0) {
					tmpnum /= 10;
					len++;
					i++;
				} else {
					break;
				}
			}
		} else {
			len = _len;
		}

		tmpnum = num;
		j = 0;
		// Takes digits from the highest place down: for 305 and len 3 this yields 3, 0, 5. A len
		// of 5 pads the number to 00305, and a len of 2 keeps only the low places, giving 05.
		for (i = len - 1; i >= 0; i--) {
			tmp = (int) Math.pow(10, i);
			numarry[j] = (tmpnum / tmp) % 10;
			tmpnum %= tmp;
			j++;
		}
		int dstw = 0;
		// Height is taken from the whole bitmap, not from numH.
		int dsth = bmp.getHeight();

		for (i = 0; i < len; i++) {
			dstw += pos[numarry[i]].y;
		}
		dstw += step * (len - 1);

		// For example, a dstw of 60 at dstx 200 starts at 170 when centred, 200 when left aligned,
		// and 140 when right aligned.
		if (algin == 0) {
			dstx -= (dstw / 2);
		} else if (algin == 1) {

		} else {
			dstx -= dstw;
		}

		// 修改位置
		this.LVChangeRect(dstx, dsty, dstx + dstw, dsty + dsth);
	}

	/**
	 * 显示此View
	 * 
	 * @param viewm
	 *            此窗口添加到那个窗口上
	 */
	public void AttachImage(CViewManager viewm) {
		this.LVShow(1);
		this.AttachSelf(viewm, layer);
		this.LVRefresh();
	}

}
