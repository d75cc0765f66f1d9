/* Stand-in for the platform's zy.gameUtil.BitmapLoader (not served by any registry): decodes a bitmap from the app's assets. */
package zy.gameUtil;

import java.io.IOException;
import java.io.InputStream;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader {
	/** The decoded asset, or null when it is missing. */
	public static Bitmap LoadRes(String path, Activity act) {
		try (InputStream in = act.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}
}
