/*
 * Loads game and menu images on demand from density-specific asset folders and keeps them in two
 * static arrays indexed by the enum ordinals of constRes.gameResID and constRes.menuResId. A
 * caller asks getBitmap or getMenuBmp for an id. On a cache miss, mWdType picks the folder, a long
 * if/else chain maps the id to a file name, and readRes hands that path to BitmapLoader. Later
 * calls return the same Bitmap object until a free method recycles it and clears the slot; the
 * next request then decodes it again. mWdType should be set before the first load, because cached
 * images are not reloaded when it changes.
 */
package dkgm.kunchongqi;

import android.app.Activity;
import android.graphics.Bitmap;

import zy.gameUtil.BitmapLoader;

public class LoadResManager {
	/**
	 * Density tiers whose ordinals (0, 1, 2) are compared with the int mWdType; each tier selects
	 * a folder named hpixle, mpixle or lpixle under gameRes/ and menuRes/.
	 */
	public enum WDTYPE{
		HPIXLE,
		MPIXLE,
		LPIXLE
		};
	/**
	 * Holds a WDTYPE ordinal. The default 0 matches HPIXLE, and any value other than 1 or 2 also
	 * falls through to the hpixle folders.
	 */
	public static int mWdType = 0;
	/**
	 * One cache slot per game resource, sized so every ordinal below gameResID.max has a place;
	 * max itself only marks the length and has no file. A null slot means not loaded yet, freed,
	 * or a load that gave null.
	 */
	public static Bitmap[] bufferTexture = new Bitmap[constRes.gameResID.max.ordinal()];
	/**
	 * Same scheme as bufferTexture for menu images, sized by menuResId.max.
	 */
	public static Bitmap[] menuRes = new Bitmap[constRes.menuResId.max.ordinal()];
	/**
	 * Default Activity for the one-argument getBitmap; it stays null until some caller assigns it.
	 */
	public static Activity activity = null;

    /**
     * Single point where a relative asset path reaches BitmapLoader; callers cache its result
     * without checking it.
     */
    private static Bitmap readRes(Activity act, String fileInfo){
        return BitmapLoader.LoadRes(fileInfo, act);
    }
	/**
	 * Uses the static activity field, so that field must be assigned before the first uncached id
	 * is requested this way.
	 */
	public static Bitmap getBitmap(int nId){
		return getBitmap(nId , activity);
	}
	/**
	 * Returns the cached bitmap for nId, decoding it on the first request. When loading gives null
	 * (for example an id with no branch in loadBitmap), the slot stays null, so the next call
	 * tries again instead of remembering the miss.
	 */
	public static Bitmap getBitmap(int nId, Activity act) {
		// Ids at or beyond max return null without touching the array; a negative id is not
		// checked here and would throw when indexing bufferTexture.
		if (nId >= constRes.gameResID.max.ordinal()) {
			return null;
		}
		
		if (bufferTexture[nId] == null) {
			// The folder is chosen only on a miss, so an image already cached from hpixle is still
			// returned after mWdType switches to MPIXLE, until that slot is freed. For example,
			// mWdType 2 builds "gameRes/lpixle/", and res_bg then becomes
			// "gameRes/lpixle/Start/mainBG.png".
			String strPath = "gameRes/hpixle/";
			if (mWdType == WDTYPE.MPIXLE.ordinal()) {
				strPath = "gameRes/mpixle/";
			} else if (mWdType == WDTYPE.LPIXLE.ordinal()) {
				strPath = "gameRes/lpixle/";
			}
			bufferTexture[nId] = loadBitmap(nId, strPath,act);
		}
		// Every caller shares this one instance, so recycling it through the free methods
		// invalidates all references they still hold.
		return bufferTexture[nId];
	}
	
	/**
	 * Menu counterpart of getBitmap with its own bounds check, menuRes/ folder prefix and cache
	 * array; unlike getBitmap, it has no overload that falls back to the static activity.
	 */
	public static Bitmap getMenuBmp(int nId, Activity act){
		if(nId >= constRes.menuResId.max.ordinal()){
			return null;
		}
		
		// As in getBitmap, a null load leaves the slot empty and is retried on the next call, and
		// a negative nId is not checked.
		if(menuRes[nId] == null){
			String strPath = "menuRes/hpixle/";		
			if (mWdType == WDTYPE.MPIXLE.ordinal()) {
				strPath = "menuRes/mpixle/";
			} else if (mWdType == WDTYPE.LPIXLE.ordinal()) {
				strPath = "menuRes/lpixle/";
			}
			menuRes[nId] = loadMenuBmp(nId, strPath, act);
		}
		return menuRes[nId];
	}
	/**
	 * Maps each of the six known menu ids to one file in the chosen folder; for example,
	 * res_exitbtn with mWdType 0 gives "menuRes/hpixle/exit.png".
	 */
	private static Bitmap loadMenuBmp(int nId, String strPath, Activity act){
		if (nId == constRes.menuResId.res_bg.ordinal()) {
			return readRes(act, strPath + "bg.png");
		} else if (nId == constRes.menuResId.res_close.ordinal()) {
	
			return readRes(act, strPath + "close.png");
	
		} else if (nId == constRes.menuResId.res_exitbtn.ordinal()) {
	
			return readRes(act, strPath + "exit.png");
	
		} else if (nId == constRes.menuResId.res_helpbtn.ordinal()) {
	
			return readRes(act, strPath + "help.png");
	
		} else if (nId == constRes.menuResId.res_musicbtn.ordinal()) {
	
			return readRes(act, strPath + "music.png");
	
		} else if (nId == constRes.menuResId.res_trustbtn.ordinal()) {
	
			return readRes(act, strPath + "trust.png");
		} 
		// Any other id below max, including an id added to menuResId without a branch here, yields
		// null and is never cached.
		return null;
	}
	
	/**
	 * Only freeAllBitmap calls this. Because the loop starts at res_bg's ordinal, any slots the
	 * enum declares before it are never released here.
	 */
	private static void freeMenuBitmap(){
		for (int i = constRes.menuResId.res_bg.ordinal(); i < constRes.menuResId.max.ordinal(); i++) {
			if (menuRes[i] == null || menuRes[i].isRecycled()) {
				continue;
			}
			// recycle releases the pixel memory. Nulling the slot afterwards makes a later
			// getMenuBmp decode a fresh bitmap instead of returning a recycled one.
			menuRes[i].recycle();
			menuRes[i] = null;
		}
	}
	/**
	 * Collects the bitmaps for the inclusive ordinal range resIdFrom..resIdTo into a new array,
	 * loading any that are missing. nCount must be at least the number of ids in the range. For
	 * example, ordinals 10 to 13 with nCount 4 and zeroNull true give an array of length 5, with
	 * slot 0 null and ids 10..13 in slots 1..4. A smaller nCount throws
	 * ArrayIndexOutOfBoundsException, a larger one leaves trailing nulls, and resIdTo before
	 * resIdFrom returns an array of nulls.
	 */
	public static Bitmap[] getBitmaps(boolean zeroNull, int nCount, constRes.gameResID resIdFrom,
			constRes.gameResID resIdTo, Activity act) {
		Bitmap[] bmps = null;
		int nOffset = 0;
		int count = 0;
		// when zeroNull is set, slot 0 stays empty and the bitmaps start at index 1
		if (zeroNull) {
			count = nCount + 1;
			nOffset = 1;
		} else {
			count = nCount;
			nOffset = 0;
		}

		bmps = new Bitmap[count];
		if (zeroNull) {
			bmps[0] = null;
		}

		int index = 0;
		for (int i = resIdFrom.ordinal(); i <= resIdTo.ordinal(); i++) {
			// index counts from 0 separately from the ordinal, so ordinal i lands at i -
			// resIdFrom.ordinal() + nOffset.
			bmps[index + nOffset] = getBitmap(i, act);
			index += 1;
		}
		return bmps;
	}
	/**
	 * Forces every game id into the cache at once, so later getBitmap calls return without
	 * decoding; ids with no branch in loadBitmap stay null and are retried on each request.
	 */
	public static void loadAllBitmap(Activity act){
		for(int i = 0;i < constRes.gameResID.max.ordinal();i++){
			getBitmap(i, act);
		}
	}
	
	/**
	 * Releases one game image. Ids at or beyond max are ignored, a null slot is left alone, and a
	 * slot holding an already recycled bitmap is left in place rather than cleared.
	 */
	public static void freeBitmap(int i){
		if (i >= constRes.gameResID.max.ordinal()) {
			
		}
		else if (bufferTexture[i] == null || bufferTexture[i].isRecycled()) {
			
		} else {
			bufferTexture[i].recycle();
			bufferTexture[i] = null;
		}
	}
	/**
	 * Frees the ids whose ordinals lie from res_load0 through res_load inclusive, so which images
	 * go depends on the declaration order in gameResID. If res_load comes before res_load0, the
	 * loop body never runs.
	 */
	public static void freeLoadRes(){
		for (int i = constRes.gameResID.res_load0.ordinal(); i <= constRes.gameResID.res_load.ordinal(); i++) {
			if (bufferTexture[i] == null || bufferTexture[i].isRecycled()) {
				continue;
			}
			bufferTexture[i].recycle();
			bufferTexture[i] = null;
		}
	}
	/**
	 * Releases everything in bufferTexture and then the menu cache. Unlike freeBitmap, it sets
	 * each game slot to null even when its bitmap was already recycled, so afterwards every
	 * getBitmap call decodes afresh.
	 */
	public static void freeAllBitmap(){
		for (int i = 0; i < constRes.gameResID.max.ordinal(); i++) {
			if (bufferTexture[i] == null || bufferTexture[i].isRecycled()) {
				
			} else {
				bufferTexture[i].recycle();
			}
			bufferTexture[i] = null;
		}
		
		// Menu images follow the same recycle-and-clear rule, so one call empties bufferTexture
		// and the menu slots from res_bg onward.
		freeMenuBitmap();
	}

	/**
	 * Maps a game id to a file path under strPath. Most files are grouped by subfolder (Loading,
	 * Start, userInfo, exit, Ready, chat, help and one folder per frame sequence), and the rest
	 * sit at the folder root. Ids are tested one by one against ordinals, so a lookup costs as
	 * many comparisons as there are branches before the match; this cost arises only on a cache
	 * miss.
	 */
	private static Bitmap loadBitmap(int nId, String strPath, Activity act) {
		if (nId == constRes.gameResID.res_load.ordinal()) {
			// The Loading images come first here. freeLoadRes releases res_loadProgress and
			// res_loadMark only if their ordinals fall between res_load0 and res_load.
			return readRes(act, strPath + "Loading/loading.png");
		} else if (nId == constRes.gameResID.res_loadProgress.ordinal()) {
	
			return readRes(act, strPath + "Loading/progress.png");
	
		} else if (nId == constRes.gameResID.res_loadMark.ordinal()) {
	
			return readRes(act, strPath + "Loading/loadingMark.png");
	
		} else if (nId == constRes.gameResID.res_load0.ordinal()) {
	
			return readRes(act, strPath + "Loading/0.png");
	
		} else if (nId == constRes.gameResID.res_load1.ordinal()) {
	
			return readRes(act, strPath + "Loading/1.png");
	
		}
		
		else if (nId == constRes.gameResID.res_bg.ordinal()) {
	
			return readRes(act, strPath + "Start/mainBG.png");
	
		} else if (nId == constRes.gameResID.res_userInfoBg.ordinal()) {
	
			return readRes(act, strPath + "userInfo/userInfoBg.png");
	
		} else if (nId == constRes.gameResID.res_userInfoBtn1.ordinal()) {
	
			return readRes(act, strPath + "userInfo/userInfoBtn1.png");
	
		} else if (nId == constRes.gameResID.res_userInfoBtn2.ordinal()) {
	
			return readRes(act, strPath + "userInfo/userInfoBtn2.png");
	
		} else if (nId == constRes.gameResID.res_exitBg.ordinal()) {
	
			return readRes(act, strPath + "exit/exitBg.png");
	
		} else if (nId == constRes.gameResID.res_exitGray.ordinal()) {
	
			return readRes(act, strPath + "exit/grayBG.png");
	
		} else if (nId == constRes.gameResID.res_exitOk.ordinal()) {
	
			return readRes(act, strPath + "exit/exitOk.png");
	
		} else if (nId == constRes.gameResID.res_exitCancel.ordinal()) {
	
			return readRes(act, strPath + "exit/exitCancel.png");
	
		} else if (nId == constRes.gameResID.res_cancelTuoGuan.ordinal()) {
	
			return readRes(act, strPath + "Start/CancelTuoGuan.png");
	
		} else if (nId == constRes.gameResID.res_mebg.ordinal()) {
	
			return readRes(act, strPath + "Start/mebg.png");
	
		} else if (nId == constRes.gameResID.res_userbg1.ordinal()) {
	
			return readRes(act, strPath + "Start/userbg1.png");
	
		} else if (nId == constRes.gameResID.res_userbg2.ordinal()) {
	
			return readRes(act, strPath + "Start/userbg2.png");
	
		} else if (nId == constRes.gameResID.res_cloud.ordinal()) {
	
			return readRes(act, strPath + "Start/cloud.png");
	
		} else if (nId == constRes.gameResID.res_num.ordinal()) {
	
			return readRes(act, strPath + "Start/num.png");
	
		} else if (nId == constRes.gameResID.res_clockBg.ordinal()) {
	
			return readRes(act, strPath + "Start/clockBg.png");
	
		} 
		
		

		else if (nId == constRes.gameResID.res_num4Ready.ordinal()) {

			// res_num4Ready and res_clockBg4Ready read the same files as res_num and res_clockBg
			// but own separate slots. Each is therefore decoded separately, and freeing one leaves
			// the other intact.
			return readRes(act, strPath + "Start/num.png");

		} else if (nId == constRes.gameResID.res_clockBg4Ready.ordinal()) {

			return readRes(act, strPath + "Start/clockBg.png");

		} else if (nId == constRes.gameResID.res_num4Restart.ordinal()) {

			return readRes(act, strPath + "Start/num2.png");

		} else if (nId == constRes.gameResID.res_clockBg4Restart.ordinal()) {

			return readRes(act, strPath + "Start/clockBg2.png");

		} 
		
		
		else if (nId == constRes.gameResID.res_meFlash0.ordinal()) {
	
			// Frame sequences store numbered files 0.png, 1.png and so on in one folder per
			// animation, with one enum id per frame. Adding a frame needs both a new gameResID
			// constant and a new branch here.
			return readRes(act, strPath + "meFlash/0.png");
	
		} else if (nId == constRes.gameResID.res_meFlash1.ordinal()) {
	
			return readRes(act, strPath + "meFlash/1.png");
	
		} else if (nId == constRes.gameResID.res_meFlash2.ordinal()) {
	
			return readRes(act, strPath + "meFlash/2.png");
	
		} else if (nId == constRes.gameResID.res_meFlash3.ordinal()) {
	
			return readRes(act, strPath + "meFlash/3.png");
	
		} else if (nId == constRes.gameResID.res_meFlash4.ordinal()) {
	
			return readRes(act, strPath + "meFlash/4.png");
	
		} else if (nId == constRes.gameResID.res_meFlash5.ordinal()) {
	
			return readRes(act, strPath + "meFlash/5.png");
	
		} else if (nId == constRes.gameResID.res_meFlash6.ordinal()) {
	
			return readRes(act, strPath + "meFlash/6.png");
	
		} else if (nId == constRes.gameResID.res_meFlash7.ordinal()) {
	
			return readRes(act, strPath + "meFlash/7.png");
	
		}
		
		
		else if (nId == constRes.gameResID.res_readyBg.ordinal()) {
	
			// The Ready folder holds its own userbg1, userbg2 and mebg files, distinct from the
			// same names under Start; their ids carry a trailing underscore to keep them apart.
			return readRes(act, strPath + "Ready/readyBg.png");
	
		} else if (nId == constRes.gameResID.res_userbg1_.ordinal()) {
	
			return readRes(act, strPath + "Ready/userbg1.png");
	
		} else if (nId == constRes.gameResID.res_userbg2_.ordinal()) {
	
			return readRes(act, strPath + "Ready/userbg2.png");
	
		} else if (nId == constRes.gameResID.res_mebg_.ordinal()) {
	
			return readRes(act, strPath + "Ready/mebg.png");
	
		} else if (nId == constRes.gameResID.res_startBtn.ordinal()) {
	
			return readRes(act, strPath + "Ready/startBtn.png");
	
		} else if (nId == constRes.gameResID.res_hand.ordinal()) {
	
			return readRes(act, strPath + "Ready/zhunbei.png");
	
		} 
		
		
		else if (nId == constRes.gameResID.res_chatBg.ordinal()) {
	
			return readRes(act, strPath + "chat/chatBg.png");
	
		} else if (nId == constRes.gameResID.res_chatScroll.ordinal()) {
	
			return readRes(act, strPath + "chat/scroll.png");
	
		} else if (nId == constRes.gameResID.res_chatBtn.ordinal()) {
	
			return readRes(act, strPath + "chat/chatBtn.png");
	
		} else if (nId == constRes.gameResID.res_chatSendBtn.ordinal()) {
	
			return readRes(act, strPath + "chat/chatSendBtn.png");
	
		} else if (nId == constRes.gameResID.res_chatFaceBtn.ordinal()) {
	
			return readRes(act, strPath + "chat/chatFaceBtn.png");
	
		} else if (nId == constRes.gameResID.res_chatHistBtn.ordinal()) {
	
			return readRes(act, strPath + "chat/chatHistoryBtn.png");
	
		} else if (nId == constRes.gameResID.res_chatSpeedBtn.ordinal()) {
	
			return readRes(act, strPath + "chat/chatSpeedBtn.png");
	
		} else if (nId == constRes.gameResID.res_chatOpBtns.ordinal()) {
	
			return readRes(act, strPath + "chat/chatOpBtns.png");
	
		} else if (nId == constRes.gameResID.res_chatBallon0.ordinal()) {
	
			return readRes(act, strPath + "chat/chatballon0.png");
	
		} else if (nId == constRes.gameResID.res_chatBallon1.ordinal()) {
	
			return readRes(act, strPath + "chat/chatballon1.png");
	
		} else if (nId == constRes.gameResID.res_chatBallon2.ordinal()) {
	
			return readRes(act, strPath + "chat/chatballon0.png");
	
		} else if (nId == constRes.gameResID.res_chatBallon3.ordinal()) {
	
			return readRes(act, strPath + "chat/chatballon0.png");
	
		} 
		
		
		else if (nId == constRes.gameResID.res_helpBg.ordinal()) {
	
			return readRes(act, strPath + "help/helpBg.png");
	
		} else if (nId == constRes.gameResID.res_help.ordinal()) {
	
			return readRes(act, strPath + "help/help.png");
	
		} else if (nId == constRes.gameResID.res_helpScroll.ordinal()) {
	
			return readRes(act, strPath + "help/helpScroll.png");
	
		} 
		
		else if (nId == constRes.gameResID.res_gameOverDlg.ordinal()) {
	
			// These files sit directly in the density folder with no subfolder; for example,
			// res_gameOverDlg with mWdType 0 reads "gameRes/hpixle/ScoreBack.png".
			return readRes(act, strPath + "ScoreBack.png");
	
		} else if (nId == constRes.gameResID.res_StartAni.ordinal()) {
	
			return readRes(act, strPath + "AniStart.png");
	
		} else if (nId == constRes.gameResID.res_CloseBtn.ordinal()) {
	
			return readRes(act, strPath + "closeBtn.png");
	
		} 
		
		
		else if (nId == constRes.gameResID.res_flashReady0.ordinal()) {
	
			// FlashReady has nine frames, 0 through 8, and the FlashCancelTuoGuan sequence below
			// has six, 0 through 5.
			return readRes(act, strPath + "FlashReady/0.png");
	
		} else if (nId == constRes.gameResID.res_flashReady1.ordinal()) {
	
			return readRes(act, strPath + "FlashReady/1.png");
	
		} else if (nId == constRes.gameResID.res_flashReady2.ordinal()) {
	
			return readRes(act, strPath + "FlashReady/2.png");
	
		} else if (nId == constRes.gameResID.res_flashReady3.ordinal()) {
	
			return readRes(act, strPath + "FlashReady/3.png");
	
		} else if (nId == constRes.gameResID.res_flashReady4.ordinal()) {
	
			return readRes(act, strPath + "FlashReady/4.png");
	
		} else if (nId == constRes.gameResID.res_flashReady5.ordinal()) {
	
			return readRes(act, strPath + "FlashReady/5.png");
	
		} else if (nId == constRes.gameResID.res_flashReady6.ordinal()) {
	
			return readRes(act, strPath + "FlashReady/6.png");
	
		} else if (nId == constRes.gameResID.res_flashReady7.ordinal()) {
	
			return readRes(act, strPath + "FlashReady/7.png");
	
		} else if (nId == constRes.gameResID.res_flashReady8.ordinal()) {
	
			return readRes(act, strPath + "FlashReady/8.png");
	
		} 
		else if (nId == constRes.gameResID.res_flashCancelTuoGuan0.ordinal()) {

			return readRes(act, strPath + "FlashCancelTuoGuan/0.png");

		} else if (nId == constRes.gameResID.res_flashCancelTuoGuan1.ordinal()) {

			return readRes(act, strPath + "FlashCancelTuoGuan/1.png");

		} else if (nId == constRes.gameResID.res_flashCancelTuoGuan2.ordinal()) {

			return readRes(act, strPath + "FlashCancelTuoGuan/2.png");

		} else if (nId == constRes.gameResID.res_flashCancelTuoGuan3.ordinal()) {

			return readRes(act, strPath + "FlashCancelTuoGuan/3.png");

		} else if (nId == constRes.gameResID.res_flashCancelTuoGuan4.ordinal()) {

			return readRes(act, strPath + "FlashCancelTuoGuan/4.png");

		} else if (nId == constRes.gameResID.res_flashCancelTuoGuan5.ordinal()) {

			return readRes(act, strPath + "FlashCancelTuoGuan/5.png");

		} 
		
		else if (nId == constRes.gameResID.res_KUNCHONGGAMEYH.ordinal()) {

			return readRes(act, strPath + "KUNCHONGGAMEYH.png");

		} else if (nId == constRes.gameResID.res_KUNCHONG_BIG_QIZIANNIU.ordinal()) {

			return readRes(act, strPath + "KUNCHONG_BIG_QIZIANNIU.png");

		} else if (nId == constRes.gameResID.res_GAME_TONGYI.ordinal()) {

			return readRes(act, strPath + "GAME_TONGYI.png");

		} else if (nId == constRes.gameResID.res_GAME_JUJUE.ordinal()) {

			return readRes(act, strPath + "GAME_JUJUE.png");

		} else if (nId == constRes.gameResID.res_KUNCHONGGAMESMALLQIZI.ordinal()) {

			return readRes(act, strPath + "KUNCHONGGAMESMALLQIZI.png");

		} else if (nId == constRes.gameResID.res_QIZI_NUM.ordinal()) {

			return readRes(act, strPath + "QIZI_NUM.png");

		} else if (nId == constRes.gameResID.res_GAME_DESK_QIZI1.ordinal()) {

			return readRes(act, strPath + "GAME_DESK_QIZI1.png");

		} else if (nId == constRes.gameResID.res_GAME_DESK_QIZI2.ordinal()) {

			return readRes(act, strPath + "GAME_DESK_QIZI2.png");

		} else if (nId == constRes.gameResID.res_GAMEJIACHONGYAZHI1.ordinal()) {

			return readRes(act, strPath + "GAMEJIACHONGYAZHI1.png");

		} else if (nId == constRes.gameResID.res_GAMEJIACHONGYAZHI2.ordinal()) {

			return readRes(act, strPath + "GAMEJIACHONGYAZHI2.png");

		} else if (nId == constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG1.ordinal()) {

			return readRes(act, strPath + "KUNCHONGGAME_HONGSE_KUANG1.png");

		} else if (nId == constRes.gameResID.res_KUNCHONGGAME_HONGSE_KUANG2.ordinal()) {

			return readRes(act, strPath + "KUNCHONGGAME_HONGSE_KUANG2.png");

		} else if (nId == constRes.gameResID.res_KUNCHONGGAME_HUANGSE_KUANG1.ordinal()) {

			return readRes(act, strPath + "KUNCHONGGAME_HUANGSE_KUANG1.png");

		} else if (nId == constRes.gameResID.res_KUNCHONGGAME_HUANGSE_KUANG2.ordinal()) {

			return readRes(act, strPath + "KUNCHONGGAME_HUANGSE_KUANG2.png");

		} else if (nId == constRes.gameResID.res_GAME_TUOGUAN_IMAGE.ordinal()) {

			// File names here do not always match the id names: res_GAME_TUOGUAN_IMAGE loads
			// tuoguan.png and res_resultWin loads win.png, so search by id rather than by file
			// name when changing an entry.
			return readRes(act, strPath + "tuoguan.png");

		} else if (nId == constRes.gameResID.res_MagnifyBtn.ordinal()) {

			return readRes(act, strPath + "MagnifyBtn.png");

		} else if (nId == constRes.gameResID.res_GAME_BG_IMAGES.ordinal()) {

			return readRes(act, strPath + "GAME_BG_IMAGES.png");

		} else if (nId == constRes.gameResID.res_GAME_QUFENHEIBAI.ordinal()) {

			return readRes(act, strPath + "GAME_QUFENHEIBAI.png");

		} else if (nId == constRes.gameResID.res_resultMinus.ordinal()) {

			return readRes(act, strPath + "resultMinus.png");

		} else if (nId == constRes.gameResID.res_resultNum.ordinal()) {

			return readRes(act, strPath + "resultNum.png");

		} else if (nId == constRes.gameResID.res_resultWin.ordinal()) {

			return readRes(act, strPath + "win.png");

		} else if (nId == constRes.gameResID.res_resultFail.ordinal()) {

			return readRes(act, strPath + "fail.png");

		} else if (nId == constRes.gameResID.res_resultTaopao.ordinal()) {

			return readRes(act, strPath + "taopao.png");

		} else if (nId == constRes.gameResID.res_resultHeqi.ordinal()) {

			return readRes(act, strPath + "heqi.png");

		} else if (nId == constRes.gameResID.res_help_fenghou.ordinal()) {

			return readRes(act, strPath + "help_fenghou.png");

		} else if (nId == constRes.gameResID.res_help_jiachong.ordinal()) {

			return readRes(act, strPath + "help_jiachong.png");

		} else if (nId == constRes.gameResID.res_help_zhameng.ordinal()) {

			return readRes(act, strPath + "help_zhameng.png");

		} else if (nId == constRes.gameResID.res_help_zhizhu.ordinal()) {

			return readRes(act, strPath + "help_zhizhu.png");

		} else if (nId == constRes.gameResID.res_help_gongyi.ordinal()) {

			return readRes(act, strPath + "help_gongyi.png");

		} else if (nId == constRes.gameResID.res_help_test.ordinal()) {

			return readRes(act, strPath + "help_test.png");

		} 
		else if (nId == constRes.gameResID.res_GAME_HELP_BG1.ordinal()) {

			return readRes(act, strPath + "GAME_HELP_BG1.png");

		}
		else if (nId == constRes.gameResID.res_SelBtnMark.ordinal()) {

			return readRes(act, strPath + "SelBtnMark.png");

		} 
		else if (nId == constRes.gameResID.res_FlashDead1_0.ordinal()) {

			// FlashDead1 and FlashDead2 each have eight frames, 0 through 7, while the
			// FlashMovable1 and FlashMovable2 folders below have six each, 0 through 5.
			return readRes(act, strPath + "FlashDead1/0.png");

		} else if (nId == constRes.gameResID.res_FlashDead1_1.ordinal()) {

			return readRes(act, strPath + "FlashDead1/1.png");

		} else if (nId == constRes.gameResID.res_FlashDead1_2.ordinal()) {

			return readRes(act, strPath + "FlashDead1/2.png");

		} else if (nId == constRes.gameResID.res_FlashDead1_3.ordinal()) {

			return readRes(act, strPath + "FlashDead1/3.png");

		} else if (nId == constRes.gameResID.res_FlashDead1_4.ordinal()) {

			return readRes(act, strPath + "FlashDead1/4.png");

		} else if (nId == constRes.gameResID.res_FlashDead1_5.ordinal()) {

			return readRes(act, strPath + "FlashDead1/5.png");

		} else if (nId == constRes.gameResID.res_FlashDead1_6.ordinal()){
			
			return readRes(act, strPath + "FlashDead1/6.png");
		} 
		else if (nId == constRes.gameResID.res_FlashDead1_7.ordinal()){
			return readRes(act, strPath + "FlashDead1/7.png");
		}
		
		else if (nId == constRes.gameResID.res_FlashDead2_0.ordinal()){
			return readRes(act, strPath + "FlashDead2/0.png");
		} else if (nId == constRes.gameResID.res_FlashDead2_1.ordinal()){
			return readRes(act, strPath + "FlashDead2/1.png");
		} else if (nId == constRes.gameResID.res_FlashDead2_2.ordinal()){
			return readRes(act, strPath + "FlashDead2/2.png");
		} else if (nId == constRes.gameResID.res_FlashDead2_3.ordinal()){
			return readRes(act, strPath + "FlashDead2/3.png");
		} else if (nId == constRes.gameResID.res_FlashDead2_4.ordinal()){
			return readRes(act, strPath + "FlashDead2/4.png");
		} else if (nId == constRes.gameResID.res_FlashDead2_5.ordinal()){
			return readRes(act, strPath + "FlashDead2/5.png");
		} else if (nId == constRes.gameResID.res_FlashDead2_6.ordinal()){
			return readRes(act, strPath + "FlashDead2/6.png");
		} else if (nId == constRes.gameResID.res_FlashDead2_7.ordinal()){
			return readRes(act, strPath + "FlashDead2/7.png");
		}
		
		else if (nId == constRes.gameResID.res_FlashMovable1_0.ordinal()){
			return readRes(act, strPath + "FlashMovable1/0.png");
		} else if(nId == constRes.gameResID.res_FlashMovable1_1.ordinal()){
			return readRes(act, strPath + "FlashMovable1/1.png");
		} else if(nId == constRes.gameResID.res_FlashMovable1_2.ordinal()){
			return readRes(act, strPath + "FlashMovable1/2.png");
		} else if(nId == constRes.gameResID.res_FlashMovable1_3.ordinal()){
			return readRes(act, strPath + "FlashMovable1/3.png");
		} else if(nId == constRes.gameResID.res_FlashMovable1_4.ordinal()){
			return readRes(act, strPath + "FlashMovable1/4.png");
		} else if(nId == constRes.gameResID.res_FlashMovable1_5.ordinal()){
			return readRes(act, strPath + "FlashMovable1/5.png");
		} 
		else if(nId == constRes.gameResID.res_FlashMovable2_0.ordinal()){
			return readRes(act, strPath + "FlashMovable2/0.png");
		} else if(nId == constRes.gameResID.res_FlashMovable2_1.ordinal()){
			return readRes(act, strPath + "FlashMovable2/1.png");
		} else if(nId == constRes.gameResID.res_FlashMovable2_2.ordinal()){
			return readRes(act, strPath + "FlashMovable2/2.png");
		} else if(nId == constRes.gameResID.res_FlashMovable2_3.ordinal()){
			return readRes(act, strPath + "FlashMovable2/3.png");
		} else if(nId == constRes.gameResID.res_FlashMovable2_4.ordinal()){
			return readRes(act, strPath + "FlashMovable2/4.png");
		} else if(nId == constRes.gameResID.res_FlashMovable2_5.ordinal()){
			return readRes(act, strPath + "FlashMovable2/5.png");
		} 

		
		else if(nId == constRes.gameResID.res_FlashIndicator1_0.ordinal()){
			// FlashIndicator1 and FlashIndicator2 each run to twelve frames, 0 through 11.
			return readRes(act, strPath + "FlashIndicator1/0.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_1.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/1.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_2.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/2.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_3.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/3.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_4.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/4.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_5.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/5.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_6.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/6.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_7.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/7.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_8.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/8.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_9.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/9.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_10.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/10.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator1_11.ordinal()) {
			return readRes(act, strPath + "FlashIndicator1/11.png");
		}
		
		else if(nId == constRes.gameResID.res_FlashIndicator2_0.ordinal()){
			return readRes(act, strPath + "FlashIndicator2/0.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_1.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/1.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_2.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/2.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_3.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/3.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_4.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/4.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_5.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/5.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_6.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/6.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_7.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/7.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_8.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/8.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_9.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/9.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_10.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/10.png");
		} else if (nId == constRes.gameResID.res_FlashIndicator2_11.ordinal()) {
			return readRes(act, strPath + "FlashIndicator2/11.png");
		}
		
		// Ids below max with no matching branch reach here. getBitmap then stores null, so such an
		// id is looked up again on every request and always gives null.
		return null;
	}
}
