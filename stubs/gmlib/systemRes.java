/*
 * Stand-in for the platform's gmlib.systemRes (not served by any registry): the host's own
 * bitmaps. Each user's avatar is a plain disc in a colour of its own, with the app's icon on it.
 */
package gmlib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class systemRes {
	private static Bitmap icon;

	public static void loadAllBitmap(Activity act) {
		if (icon == null)
			icon = BitmapFactory.decodeResource(act.getResources(), GameActivity.resId(GameActivity.resDrawable, "icon"));
	}

	public static Bitmap getUserHeader(long virtualId, Activity act) {
		Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(Color.HSVToColor(new float[] { (virtualId * 67) % 360, 0.6f, 0.85f }));
		c.drawCircle(32, 32, 31, p);
		if (icon != null)
			c.drawBitmap(icon, null, new Rect(16, 16, 48, 48), null);
		return b;
	}
}
