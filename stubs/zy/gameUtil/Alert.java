/* Stand-in for the platform's zy.gameUtil.Alert (not served by any registry): a message box with OK and Cancel. */
package zy.gameUtil;

import android.app.Activity;
import android.app.AlertDialog;

public class Alert {
	public static void show(String msg, Activity act, final IAlerImpl impl) {
		new AlertDialog.Builder(act).setMessage(msg)
				.setPositiveButton(android.R.string.ok, (d, w) -> impl.onOk())
				.setNegativeButton(android.R.string.cancel, (d, w) -> impl.onCancle())
				.show();
	}
}
