/*
 * Stand-in for the platform's gmlib.GameInterface (not served by any registry): the base of a
 * game. The host (GameActivity) runs its hooks; its services reach the one table in this process
 * (GameTable). Table events reach the game on the main thread, in order, and are held between
 * BlockRecv and UnBlockRecv.
 */
package gmlib;

import java.util.ArrayList;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import game.GameDef.CGameUser;
import game.GameDev.GameConnectEvent;
import game.Protocol.Protocol;

public abstract class GameInterface {
	GameActivity act;
	CGameUser me;
	boolean refresh = false;
	private boolean blocked = false;
	private final ArrayList<Runnable> held = new ArrayList<>();
	private final Handler main = new Handler(Looper.getMainLooper());

	/** Runs a table event on the main thread, after those before it, once the game plays. */
	void deliver(final Runnable r) {
		main.post(() -> {
			if (blocked || !held.isEmpty() || !act.playing())
				held.add(r);
			else
				r.run();
		});
	}

	/** Runs the events held back, in order. */
	void flush() {
		main.post(() -> {
			while (!blocked && !held.isEmpty() && act.playing())
				held.remove(0).run();
		});
	}

	public GameActivity getGameAct() {
		return act;
	}

	public CGameUser GetMyInfo() {
		return me;
	}

	public boolean IsMe(CGameUser u) {
		return u == me;
	}

	public int GetDeskState() {
		return GameTable.get().deskState;
	}

	public int GetMyServerSeat() {
		return me.st;
	}

	/** The own seat, or the watched one, is client seat 0. */
	public int SeatServerToClient(int seat) {
		return seat == me.st ? 0 : 1;
	}

	public int SeatClientToServer(int seat) {
		return seat == 0 ? me.st : 1 - me.st;
	}

	public void BlockRecv() {
		blocked = true;
	}

	public void UnBlockRecv(boolean b) {
		blocked = false;
		flush();
	}

	public void Refresh() {
		refresh = true;
	}

	public void PostQuit() {
		act.quit();
	}

	public void SendGameReady() {
		GameTable.get().ready(this);
	}

	public void SendGameChat(String text) {
		GameTable.get().chat(this, text);
	}

	public void SendPackage(Protocol p) {
		GameTable.get().receive(this, p.xyId, p.toBytes());
	}

	public void setContainerView(View v) {
		act.setContainerView(v);
	}

	protected abstract boolean onLoadUpdateBack(ImageView backView);
	protected abstract boolean onInitPreLoad();
	protected abstract void preLoadResource();
	protected abstract boolean onPreLoadPlay(long now);
	protected abstract void onPreLoadDraw(Canvas canvas);
	protected abstract void onPreLoadDrawBackScreen(Canvas canvas, Rect rcBackScreen);
	protected abstract void onInitPlay();
	protected abstract void onPlay(long now);
	protected abstract void onDraw(Canvas canvas);
	protected abstract void onDrawBackScreen(Canvas canvas, Rect rcBackScreen);
	protected abstract void onReleasePlay();
	protected abstract void OnEnteredGame(int deskid, int deskinitstate, int myseat, String rule1, String rule2, Object param);
	protected abstract void OnUserJoined(long nCUID, CGameUser guser, int nParam1, String nParam2);
	protected abstract void OnUserWillLeave(long nCUID, CGameUser guser, int nParam1, String nParam2);
	protected abstract void OnUserStateChanged(long nCUID, CGameUser guser, int nOldState, int nNewState);
	protected abstract void OnUserNumChanged(long nCUID, CGameUser guser);
	protected abstract void OnGameStateChanged(int nOldState, int nNewState);
	protected abstract boolean OnProcessXY(GameConnectEvent evt);
	public abstract boolean onDestroy();
	protected abstract boolean onKeyDown(int keyCode, KeyEvent event);
	public abstract boolean onTouchEvent(MotionEvent event);
	protected abstract void onGameChatDisplayText(CGameUser user, String whosay, String msg, int cs);
	protected abstract void onGameChatOutputSystemMsg(String msg, int color);
	protected abstract void onGameUseToolEnd(long nFrom, long nTo, int _nWho, int nGoodsID, int nUnuse);

	protected void onPause() {
	}
}
