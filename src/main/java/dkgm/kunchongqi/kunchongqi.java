/*
 * The game's activity. Before creation it registers itself with LoadResManager and hands the
 * generated resource classes to the framework. When the game is created, it picks one of three
 * resolution tiers from the screen size, sets the matching frame size, and builds kunchongqiGame
 * with that tier.
 */
package dkgm.kunchongqi;

import android.view.ViewGroup;

import dkgm.kunchongqi.LoadResManager.WDTYPE;

import game.Logic.InterfaceHandler;

import gmlib.GameActivity;
import gmlib.GameInterface;
import gmlib.IGame;
import gmlib.ISelect;

public class kunchongqi extends GameActivity {

	@Override
	protected InterfaceHandler onCreateService() {
		
		return null;
	}

	@Override
	protected void onChanageIGame(IGame ngame) {

	}

	@Override
	protected GameInterface onCreateGame(IGame game, int nScreenWidth, int nScreenHeight, ISelect select,ViewGroup[] grop) {
		int ntype = 0;
		// Both dimensions must reach a tier. An 854x480 screen gets the high tier, while a
		// portrait 480x800 screen fails the first test on width and gets the middle tier.
		if (nScreenWidth >= 800 && nScreenHeight >=480)
		{
			ntype = WDTYPE.HPIXLE.ordinal();
			SetFrameSize(2,800, 480);

		}
		else if (nScreenWidth >= 480 && nScreenHeight >=320)
		{
			ntype = WDTYPE.MPIXLE.ordinal();
			SetFrameSize(1,480, 320);

		}
		else
		{
			ntype = WDTYPE.LPIXLE.ordinal();
			SetFrameSize(0,320, 240);
		}
		return new kunchongqiGame(ntype);
	}

	@Override
	protected boolean onPreCreate() {
		LoadResManager.activity = this;
		SetFrameResource(R.drawable.class,R.string.class,R.layout.class,R.attr.class);
		return true;
	}

}
