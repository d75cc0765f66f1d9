/*
 * Draws one player's seat through gMain.uiViewManager: a head background, an avatar, a name label
 * and a hand marker. The status flag chooses the layout tables: the underscore-suffixed rectXGame
 * tables when true, the plain ones when false (the screenshot case, which keeps the stored name,
 * id and head). m_headID indexes every table and, on detach, the gMain.m_chat and m_userInfo
 * slots. SetUserInfo separately copies a server user record into m_user.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import dkgm.kunchongqi.constRes.LayerEnmu;
import dkgm.kunchongqi.constRes.gameResID;

import game.GameDef.CGameUser;

import gmlib.systemRes;

import lvdraw.IActStop;
import lvdraw.UtBsaeImg;

public class playerView implements IActStop{
	public UtBsaeImg imgHand = null;
	public UtBsaeImg imgHead = null;	
	private UtBsaeImg imgHeadBg = null;
	private Tishi sName=null;

	protected kunchongqiGame gMain = null;

	public String m_name="";
	public int m_headID = 0;
	public long m_virutalId = 0;
	
	//用户信息 类
	public UserInfo 		m_user=null;

	/**
	 * m_user is created here, so SetUserInfo can fill it without a null check.
	 */
	public playerView(kunchongqiGame gv) {
		gMain = gv;
		m_user=new UserInfo();
	}

	public void SetUserInfo(CGameUser guser)
	{
		// The server seat number is converted to the client-side seat before it is stored.
		m_user.id=gMain.SeatServerToClient(guser.st);
		m_user.vid=guser.info.m_myVirtualId;
		m_user.name=guser.Nikename();
		
		m_user.coljfdw=guser.coljfdw;
		//初始化游戏统计
		m_user.m_jf=guser.gameinfo.m_jf;
		m_user.m_win=guser.gameinfo.m_win;
		m_user.m_lost=guser.gameinfo.m_lost;
		m_user.m_peace=guser.gameinfo.m_peace;
		m_user.m_escape=guser.gameinfo.m_escape;
		m_user.m_jy=guser.gameinfo.m_jy;
	}
	/********************************/
	public void attachUser(int nHeadId, long nVirutalId, String name, boolean status) {
		//截屏不能修改
		if (status) {
			// Only a true status replaces the stored fields; with false, the seat is redrawn from
			// the previous values, including the m_name passed to attachName.
			m_headID = nHeadId;
			m_virutalId = nVirutalId;
			m_name = name;
		}
		
		attachHeadBg(status);
		attachHead(status);
		attachName(m_name, status);
	}

	public void detchUser() {
		detchHeadBg();
		detchHead();
		detchName();
		// When validStartBG is set, the chat window and user-info panel for the same m_headID slot
		// are also removed and their array entries nulled.
		if(gMain.validStartBG){
			//通知游戏左上角小窗口离开
			if(null != gMain.m_chat[m_headID] ){
				gMain.m_chat[m_headID].DetchSelf();
				gMain.m_chat[m_headID] = null;
			}
			if(null != gMain.m_userInfo[m_headID]){
				gMain.m_userInfo[m_headID].Hide();
				gMain.m_userInfo[m_headID] = null;
			}
			
		}
	}

	public boolean IsAttachUser() {
		// This becomes false after detchUser, because detchHead nulls imgHead.
		return (imgHead != null && imgHead.IsAttached()) ? true : false;
	}
	

	/********************************/

	private void attachName(String name, boolean status) {
		// The old label is detached first, so repeated attach calls do not stack labels.
		detchName();
		if (status) {
			Rect rt = new Rect(0, 0, 0, 0);
			// The label box is the table rect moved to the origin; for example, (10,20,110,44)
			// gives a 100x24 box drawn at (10,20).
			rt.right = rectXGame.nameRt_[m_headID].right
					- rectXGame.nameRt_[m_headID].left;
			rt.bottom = rectXGame.nameRt_[m_headID].bottom
					- rectXGame.nameRt_[m_headID].top;
			sName = new Tishi(null, rectXGame.fontSize,
					0, rectXGame.nameClr_[m_headID], rt, 1);

			
			sName.initText(name);
			sName.ShowNote(2000, LayerEnmu.BG_LAYER.ordinal(),
				rectXGame.nameRt_[m_headID].left,
				rectXGame.nameRt_[m_headID].top, gMain.uiViewManager);
		} else {
			Rect rt = new Rect(0, 0, 0, 0);
			rt.right = rectXGame.nameRt[m_headID].right
					- rectXGame.nameRt[m_headID].left;
			rt.bottom = rectXGame.nameRt[m_headID].bottom
					- rectXGame.nameRt[m_headID].top;
			sName = new Tishi(null, rectXGame.fontSize,
					0, rectXGame.nameClr[m_headID], rt, 1);
			
			sName.initText(name);
			sName.ShowNote(2000, LayerEnmu.BG_LAYER.ordinal(),
				rectXGame.nameRt[m_headID].left,
				rectXGame.nameRt[m_headID].top, gMain.uiViewManager);
		}

	}

	private void detchName() {
		if (sName != null) {
			sName.DetchSelf();
			sName = null;
		}
	}
	
	private void attachHeadBg(boolean status){
		if(status)
		{
			Point pt = rectXGame.headBgPt_[m_headID];
			Bitmap bmp = null;
			
			// The underscore bitmap is tried first, with the plain one as fallback; seats 2 and 3
			// both use the userbg2 images.
			if(m_headID==0)
			{
				bmp = (gMain.getBitmap(gameResID.res_mebg_));
				if(bmp==null)bmp = (gMain.getBitmap(gameResID.res_mebg));
				
			}
			else if(m_headID == 1)
			{
				bmp =(gMain.getBitmap(gameResID.res_userbg1_));
				if(bmp==null)bmp = (gMain.getBitmap(gameResID.res_userbg1));
			}
			else if(m_headID == 2)
			{
				bmp =(gMain.getBitmap(gameResID.res_userbg2_));
				if(bmp==null)bmp = (gMain.getBitmap(gameResID.res_userbg2));
			}
			else if(m_headID == 3)
			{
				bmp =(gMain.getBitmap(gameResID.res_userbg2_));
				if(bmp==null)bmp = (gMain.getBitmap(gameResID.res_userbg2));
			}
			if (imgHeadBg == null)
				imgHeadBg = new UtBsaeImg(bmp);
			
			imgHeadBg.SetImage(LayerEnmu.BG_LAYER.ordinal(),
					pt.x, pt.y);
			imgHeadBg.AttachImage(gMain.uiViewManager);
		}
		else{
			//当截屏的时候
			Point pt = rectXGame.headBgPt[m_headID];
			Bitmap bmp = null;
			
			if(m_headID==0)
			{
				bmp = (gMain.getBitmap(gameResID.res_mebg));
			}
			else if(m_headID == 1)
			{
				bmp =(gMain.getBitmap(gameResID.res_userbg1));
			}
			else if(m_headID == 2)
			{
				bmp =(gMain.getBitmap(gameResID.res_userbg2));
			}
			else if(m_headID==3)
			{
				bmp = (gMain.getBitmap(gameResID.res_userbg2));
			}
			if (imgHeadBg == null)
				imgHeadBg = new UtBsaeImg(bmp);
			imgHeadBg.SetImage(LayerEnmu.BG_LAYER.ordinal(),
					pt.x, pt.y);
			imgHeadBg.AttachImage(gMain.uiViewManager);
		}
	}
	
	private void detchHeadBg(){
		if(imgHeadBg != null)
		{
			imgHeadBg.DetchSelf();
			imgHeadBg = null;
		}
	}
	
	private void attachHead(boolean status) {
		if (status) {
			Rect rc =rectXGame.headRt_[m_headID];
			if (imgHead == null)
				imgHead = new UtBsaeImg(systemRes.getUserHeader(m_virutalId,  gMain.gameAct));
			imgHead.setImg(systemRes.getUserHeader(m_virutalId, gMain.gameAct));
			// The avatar is placed at the rect's corner and given the rect's width and height.
			imgHead.SetImage(LayerEnmu.BG_LAYER.ordinal(),
					rc.left, rc.top, rc.width(), rc.height());
			imgHead.AttachImage(gMain.uiViewManager);
		} else {
			Rect rc = rectXGame.headRt[m_headID];
			if (imgHead == null)
				imgHead = new UtBsaeImg(systemRes.getUserHeader(m_virutalId,  gMain.gameAct));
			imgHead.setImg(systemRes.getUserHeader(m_virutalId, gMain.gameAct));
			imgHead.SetImage(LayerEnmu.BG_LAYER.ordinal(),
					rc.left, rc.top, rc.width(), rc.height());
			imgHead.AttachImage(gMain.uiViewManager);
		}
	}

	private void detchHead() {
		if (imgHead != null) {
			imgHead.DetchSelf();
			imgHead = null;
		}
	}
	
	
	public void attachHand() {
		// The hand always uses the underscore table handPt_ and the unit layer, whatever status
		// the user was attached with.
		Point pt = rectXGame.handPt_[m_headID];
		Bitmap tmp = (gMain.getBitmap(gameResID.res_hand));
		if (imgHand == null)
			imgHand = new UtBsaeImg(tmp);
		imgHand.setImg(tmp);
		imgHand.SetImage(LayerEnmu.UNIT_LAYER.ordinal(),
				pt.x, pt.y);
		imgHand.AttachImage(gMain.uiViewManager);
	}

	/**
	 * This toggles attachment but keeps imgHand, whereas detchHand nulls it, so a later attachHand
	 * builds a new one.
	 */
	public void visualHand(boolean bshow) {
		if (imgHand != null)
		{
			if(bshow){
				imgHand.AttachImage(gMain.uiViewManager);
			}
			else
			{
				imgHand.DetchSelf();
			}
		}
	}
	
	public void detchHand() {
		if (imgHand != null) {
			imgHand.DetchSelf();
			imgHand = null;
		}
	}

	@Override
	public void onStop(int actID) {
		
	}
}
