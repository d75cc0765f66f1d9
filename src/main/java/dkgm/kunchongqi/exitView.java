/*
 * A modal exit-confirmation panel made of a gray backdrop, a centered dialog image and two image
 * buttons. It starts hidden and is shown through show(true). The OK button hides the local
 * player's help, hides the panel, tells the table view about the forced quit and then asks the
 * game to quit. Cancel only hides the panel. onLayout centers the dialog and places both buttons
 * at offsets from the dialog's top-left corner.
 */
package dkgm.kunchongqi;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dkgm.kunchongqi.constRes.gameResID;


public class exitView extends ViewGroup {
	
	private kunchongqiGame gMain = null;
	private ImageView bg = null;
	private Bitmap bgBmp = null;
	private ImageView bgGray = null;
	private Bitmap bgGrayBmp = null;
	private _imgBtn exitOkBtn = null;
	private _imgBtn exitCancleBtn = null;
	
	public exitView(Context context, kunchongqiGame _gMain) {
		super(context);
		gMain = _gMain;
		// The panel is set invisible before any child is added, so it never appears until
		// show(true) is called.
		this.show(false);
		
		if (bgGray == null)
			bgGray = new ImageView(context);
		bgGrayBmp = LoadResManager.getBitmap(gameResID.res_exitGray.ordinal());
		bgGray.setImageBitmap(bgGrayBmp);
		addView(bgGray);
		
		if (bg == null)
			bg = new ImageView(context);
		bgBmp = LoadResManager.getBitmap(gameResID.res_exitBg.ordinal());
		bg.setImageBitmap(bgBmp);
		addView(bg);
		
		if (exitOkBtn == null)
			exitOkBtn = new _imgBtn(context, 
					LoadResManager.getBitmap(gameResID.res_exitOk.ordinal()));
		exitOkBtn.setState(3);
		exitOkBtn.setOnClickListener(new OnClickListener() {
			// The steps run in this order: hide help through player slot 0 (the cast needs that
			// slot to hold a selfView), hide the panel, notify tTableView if it exists, and only
			// then call PostQuit.
			public void onClick (View v) {
				// 隐藏帮助
				if (gMain.player[0] != null)
					((selfView)gMain.player[0]).HideHelp();
				show(false);
				if (gMain.tTableView != null) {
					gMain.tTableView.on_game_qiangtui();
				}
				gMain.PostQuit();
			}
		});
		addView(exitOkBtn);

		if (exitCancleBtn == null)
			exitCancleBtn = new _imgBtn(context,
					LoadResManager.getBitmap(gameResID.res_exitCancel.ordinal()));
		exitCancleBtn.setState(3);
		exitCancleBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				show(false);
			}
		});
		addView(exitCancleBtn);
	}
	
	public void show(Boolean visible) {
		if (visible) {
			this.setVisibility(View.VISIBLE);
		} else {
			this.setVisibility(View.INVISIBLE);
		}
	}
	
	
	/**
	 * Returning true consumes every touch that reaches the panel, so while it is visible, taps
	 * outside the buttons do not fall through to the views beneath.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// shield
		return true;
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// This centers the dialog bitmap in the panel's bounds; for example, an 800x480 panel with
		// a 400x240 bitmap gives left 200, top 120, right 600, bottom 360.
		int left = (r-l-bgBmp.getWidth())/2;
		int top = (b-t-bgBmp.getHeight())/2;
		int right = left + bgBmp.getWidth();
		int bottom = top + bgBmp.getHeight();
		// The backdrop is laid out from the origin at its own bitmap size; it is not stretched to
		// the panel.
		bgGray.layout(0, 0, bgGrayBmp.getWidth(), bgGrayBmp.getHeight());
		bg.layout(left, top, right, bottom);

		int nx = 0;
		int ny = 0;
		// Button positions are offsets from the dialog corner; for example, an offset of (30,150)
		// with left 200 and top 120 puts the button at (230,270).
		nx = left+rectXGame.exitOkPt.x;
		ny = top + rectXGame.exitOkPt.y; 
		exitOkBtn.layout(nx, ny, nx + exitOkBtn.getBmpWidth(), ny + exitOkBtn.getBmpHeight());
		exitOkBtn.setEnabled(true);

		nx = left + rectXGame.exitCancelPt.x;
		ny = top + rectXGame.exitCancelPt.y;
		exitCancleBtn.layout(nx, ny, nx + exitCancleBtn.getBmpWidth(), ny + exitCancleBtn.getBmpHeight());
		exitCancleBtn.setEnabled(true);
	}
	
}
