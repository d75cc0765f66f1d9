/*
 * Bottom menu strip with four image buttons laid out left to right as trust, sound, help and exit,
 * each in an equal quarter of the width, with grey dividers drawn between them. Button images come
 * from gMain.getMenuBitmap and are reloaded on every layout and visibility change. showMenu slides
 * the strip in from below or out downward. onClick handles each button and then always slides the
 * menu out. Button actions go to gMain and its tTableView, and sound on or off goes to the shared
 * AssetsSoundManager.
 */
package dkgm.kunchongqi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import zy.gameUtil.AssetsSoundManager;

public class MenuView extends ViewGroup implements View.OnClickListener {

	private kunchongqiGame gMain = null;
	private _imgBtn trustBtn = null; // 托管
	private _imgBtn exitBtn = null; // 退出
	private _imgBtn helpBtn = null; // 帮助
	private _imgBtn musicBtn = null; // 声音
	

	public MenuView(Context context, kunchongqiGame _main) {
		super(context);
		gMain = _main;
		this.setBackground(); // 背景

		// Label width is a quarter of the configured menu size, matching the quarter-width slot
		// that onLayout gives each button.
		final int nw = rectXGame.sizeMenu.x / 4;
		// 托管
		trustBtn = new _imgBtn(context, gMain.getMenuBitmap(constRes.menuResId.res_trustbtn.ordinal()));
		trustBtn.setOnClickListener(this);
		trustBtn.setText("托管", nw);
		trustBtn.setState(3);
		this.addView(trustBtn);

		// 退出
		exitBtn = new _imgBtn(context, gMain.getMenuBitmap(constRes.menuResId.res_exitbtn.ordinal()));
		exitBtn.setOnClickListener(this);
		exitBtn.setState(3);
		exitBtn.setText("退出", nw);
		this.addView(exitBtn);

        // 帮助
        helpBtn = new _imgBtn(context, gMain.getMenuBitmap(constRes.menuResId.res_helpbtn.ordinal()));
        helpBtn.setOnClickListener(this);
        helpBtn.setState(3);
        helpBtn.setText("帮助", nw);
		this.addView(helpBtn);
        
		// 声音
		musicBtn = new _imgBtn(context, gMain.getMenuBitmap(constRes.menuResId.res_musicbtn.ordinal()));
		// The sound button also holds a second bitmap, which bShowFlag shows while sound is
		// paused.
		musicBtn.setFlagBmp(gMain.getMenuBitmap(constRes.menuResId.res_close.ordinal()));
		musicBtn.setOnClickListener(this);
		musicBtn.setState(3);
		musicBtn.setText("音效", nw);
		this.addView(musicBtn);

	}
	
	public void setBackground() {
		final Bitmap bmp = gMain.getMenuBitmap(constRes.menuResId.res_bg.ordinal());
		this.setBackgroundDrawable(new BitmapDrawable(bmp));
	}
	
	/**
	 * Bitmaps are reloaded on every visibility change, hiding included, before the base class
	 * applies it.
	 */
	@Override
	public void setVisibility(int visibility) {
		// 每次显示加载资源
		loadRes();
		super.setVisibility(visibility);
	}
	
	private void loadRes()
	{
		if(trustBtn != null) trustBtn.setImg(gMain.getMenuBitmap(constRes.menuResId.res_trustbtn.ordinal()));
		if(musicBtn != null)
		{
			musicBtn.setImg(gMain.getMenuBitmap(constRes.menuResId.res_musicbtn.ordinal()));
			musicBtn.setFlagBmp(gMain.getMenuBitmap(constRes.menuResId.res_close.ordinal()));
		}
		if(helpBtn != null) helpBtn.setImg(gMain.getMenuBitmap(constRes.menuResId.res_helpbtn.ordinal()));
		if(exitBtn != null) exitBtn.setImg(gMain.getMenuBitmap(constRes.menuResId.res_exitbtn.ordinal()));
	}
	
	@Override
	protected void onDraw(Canvas canvas) {

		// A divider is drawn at the right edge of each quarter. For a width of 400 the lines fall
		// at x = 100, 200, 300 and 400, so the last one sits on the right edge. Lines start 5
		// pixels below the top.
		final int nw = this.getWidth() / 4;
		final int nh = this.getHeight();
		final int startY = 5;
		final int stopY = nh;

		final Paint paint = new Paint();
		paint.setColor(Color.GRAY);
		for (int i = 0; i < 4; i++) {
			final int startX = i * nw + nw;
			final int stopX = i * nw + nw;
			
			canvas.drawLine(startX, startY, stopX, stopY, paint);
		}
		
		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		
		loadRes();
		
		// Integer division leaves any remainder of the width unused on the right; a width of 402
		// gives four 100-pixel slots.
		int nw = (r - l) / 4;
		int nh = b - t;
		int nx = 0;
		int ny = 0;
		
		trustBtn.layout(nx, ny, nx + nw, ny + nh);
		
		nx = nw;
		musicBtn.layout(nx, ny, nx + nw, ny + nh);
		
		nx = nw * 2;
		helpBtn.layout(nx, ny, nx + nw, ny + nh);
		
		nx = nw * 3;
		exitBtn.layout(nx, ny, nx + nw, ny + nh);
	}

	/**
	 * 显示或隐藏菜单，带有滑动动画。
	 * 
	 * @param _b
	 *            如果为true，显示。否则，隐藏。
	 */
	public void showMenu(boolean _b) {
		
		if (_b) {
			this.setVisibility(View.VISIBLE);

			// Slides up into place from one full height below, and the view is made visible first
			// so the slide can be seen.
			final TranslateAnimation animation = new TranslateAnimation(0, 0, this.getHeight(), 0);
			animation.setDuration(600);
			this.startAnimation(animation);
			animation.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {
				}
			});
		} else {
			// The view stays visible while it slides down and only becomes INVISIBLE when the
			// animation ends.
			TranslateAnimation animation = new TranslateAnimation(0, 0, 0, this.getHeight() + 0);
			animation.setDuration(600);
			this.startAnimation(animation);
			animation.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {
					MenuView.this.setVisibility(INVISIBLE);
				}
			});
		}
	}

	public void onClick(View v) {

		if (v == musicBtn) {

			AssetsSoundManager asm = AssetsSoundManager.getInstance();
			// Toggles the shared sound pause state; the flag bitmap is shown exactly while sound
			// is paused.
			if (asm.Bpaused()) {
				asm.pause(false);
				musicBtn.bShowFlag(false);
			} else {
				asm.pause(true);
				musicBtn.bShowFlag(true);
			}
		}
		if (v == exitBtn && gMain != null) {
			// A seated player whose game has not started gets gameCnView and m_exitView shown
			// instead; anyone else closes the table and quits at once.
			if(gMain.GetMyInfo() != null && gMain.GetMyInfo().IsPlayer() && gMain.currentStartStatus == false)
			{
				gMain.setContainerView(gMain.gameCnView);
				gMain.gameCnView.setVisibility(1);
				if(gMain.m_exitView != null) gMain.m_exitView.show(true);
			}
			else
			{
				gMain.tTableView.OnClose();
				gMain.PostQuit();
			}
		}
		if(v == trustBtn && gMain != null && gMain.tTableView != null)
		{
			//下传托管指令,并设置状态
			trustBtn.setEnabled(false);
			gMain.tTableView.OnAutoPlay();
		}

		if (v == helpBtn && gMain != null && gMain.player[0] != null) {
			
			if(gMain.chatDisplay != null) gMain.chatDisplay.show(false);
			
			((selfView) gMain.player[0]).ShowHelp();
		}

		// 隐藏菜单
		showMenu(false);
	}
	
	//自动托管
	public void setAutoTrust()
	{
		if( gMain != null && gMain.tTableView != null )
		{
			//下传托管指令,并设置状态
			if(trustBtn != null) trustBtn.setEnabled( false );
			// OnTuoGuan is called only when m_bTuoGuan is not already set, so repeated calls do
			// not send it twice.
			if( !gMain.tTableView.m_bTuoGuan )
			{
				gMain.tTableView.OnTuoGuan();
			}
		}
	}

	/**
	 * Returning true consumes every touch on the strip, so touches do not reach views underneath.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 拦截事件
		return true;
	}
	
	public void EnableTrust(boolean bEnable)
	{
		trustBtn.setEnabled(bEnable);
	}

	//改变托管按钮名称
	public void ChanegTrustCaption(boolean bStatus)
	{
		final int nw = rectXGame.sizeMenu.x / 4;
		
		if(bStatus)
		{
			trustBtn.setText("取消托管", nw);
		}
		else
		{
			trustBtn.setText("托管", nw);
		}
	}
}
