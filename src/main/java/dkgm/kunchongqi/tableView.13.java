package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;
import lvdraw.UtBsaeImg;

public class tableView implements ITimer,IPadClk,IActStop {

	public kunchongqiGame gMain;
	sys_mid_bianliang game_mid_bianliang;
	
	public _UtActionMorePic m_FlashTishi[];
	public _UtActionMorePic m_FlashTishi1[];
	public Point m_FlashTishiWH[];	
	public UtBsaeImg m_Gameshubiaoisdesk;
		
	public int curr_RatioIdx;
	
	private int nQiziButton;	
	public void popText(int x, int y, String szMsg){
		if(_popTxt != null){
			// Stopping first restarts a text that is still showing.
			_popTxt.Stop();
			_popTxt.SetText(constRes.LayerEnmu.BUTTON_LAYER.ordinal(),szMsg,x,y,x,y-rectXGame.popTextMove,rectXGame.deskAreaRt[2].right,rectXGame.popTextClr,rectXGame.popTextSize,2000);			
			_popTxt.Start();
		}
	}
	public boolean IsDeskArea(Point pt){
		// True when the point falls in any desk area.
		for(int i=0;i<rectXGame.deskAreaCnt;i++){
			if(rectXGame.deskAreaRt[i].contains(pt.x, pt.y))
				return true;
		}
		return false;
	}
	//desk areas shrunk by one piece size, so a piece placed here stays inside
	public boolean IsDeskArea2(Point pt){
		Rect tmpRt[] = new Rect[rectXGame.deskAreaCnt];
		for(int i=0;i<rectXGame.deskAreaCnt;i++){
			tmpRt[i] = new Rect();
			tmpRt[i].left = rectXGame.deskAreaRt[i].left;
			tmpRt[i].top = rectXGame.deskAreaRt[i].top;
			tmpRt[i].right = rectXGame.deskAreaRt[i].right;
			tmpRt[i].bottom = rectXGame.deskAreaRt[i].bottom - rectXGame.DESK_QIZI_WH[curr_RatioIdx].y;
		}
		// Only area 2 also loses a piece width on the right, so deskAreaCnt must be at least 3.
		tmpRt[2].right -= rectXGame.DESK_QIZI_WH[curr_RatioIdx].x;

		for(int i=0;i<rectXGame.deskAreaCnt;i++){
			if(tmpRt[i].contains(pt.x, pt.y))
				return true;
		}
		return false;
	}

	public void OnRbuttonDown(){
		shubiao_test = 0;
		game_mid_bianliang.init();
		m_Gameshubiaoisdesk.DetchSelf();
		game_mid_bianliang.m_help.init_data();
		game_mid_bianliang.init_desk_data_temp();
		// m_Gamehelp must hold 100 non-null images.
		for(int i=0;i<100;i++){
			m_Gamehelp[i].DetchSelf();
		}
	}
	public int shubiao_test;
	
	public UtBsaeImg m_selBtnMark;
	public CSpecific FengHouIsOver[][];
	public Point FengHouIsOverPt[];
	public UtBsaeImg m_Gamehelp[];
		
	public Point m_Desk_Center_Pt;
	public Point m_clickedPtOffest;
	public void SaveClickedPoint(Point pt){
		if(m_selBtnMark != null){
			m_selBtnMark.DetchSelf();
			m_selBtnMark = null;
		}
		nQiziButton = 1000;
		
		// The point goes to PC coordinates for the game logic and back before the offset from the
		// desk centre is stored.
		Point pt_100 = Convert_QiziPosition_Phone2PC(pt);		
		Point pt_200 = game_mid_bianliang.check_game_desk_pt(pt_100);			
		Point pt_300 = Convert_QiziPosition_PC2Phone(pt_200);		
		m_clickedPtOffest.x = pt_300.x - this.m_Desk_Center_Pt.x;
		m_clickedPtOffest.y = pt_300.y - this.m_Desk_Center_Pt.y;
	
	}
	public void MoveFengHouIsOver(int ratioIdx, int j){
		if(FengHouIsOver[ratioIdx][j]!=null && FengHouIsOver[ratioIdx][j].IsAttached() == true){
			Point _pt = new Point(0,0);
			_pt.x = FengHouIsOverPt[j].x + 34;
			_pt.y = FengHouIsOverPt[j].y + 31;
			Point pt = Convert_QiziPosition_PC2Phone(_pt);
			if(ratioIdx == 0){
				pt.x += (rectXGame.DESK_QIZI_WH[ratioIdx].x-rectXGame.szFlashIndicator1.x)/2;
				pt.y += (rectXGame.DESK_QIZI_WH[ratioIdx].y-rectXGame.szFlashIndicator1.y)/2;
			}else{
				pt.x += (rectXGame.DESK_QIZI_WH[ratioIdx].x-rectXGame.szFlashIndicator2.x)/2;
				pt.y += (rectXGame.DESK_QIZI_WH[ratioIdx].y-rectXGame.szFlashIndicator2.y)/2;
			}
			FengHouIsOver[ratioIdx][j].LVMoveTo(pt.x, pt.y);
		}
	}
	public void MoveFengHouIsOver(){
		for(int i=0;i<rectXGame.ratio_Cnt;i++)
		for(int j=0;j<12;j++){
			MoveFengHouIsOver(i,j);
		}
	}
	public void DetchFengHouIsOver(int i){
	}

	public void StartFlashTishi(Point pt){
		for(int n=0;n<rectXGame.ratio_Cnt;n++){
			if(m_FlashTishi[n] != null){
				m_FlashTishi[n].DetchSelf();
				m_FlashTishi[n] = null;
			}
			int nCnt = 8;
			int nImageIndex[]=new int[nCnt];
			for(int i=0;i<nCnt;i++) nImageIndex[i]=i;
			int dt=100;
			long dwFrameTime[]=new long[nCnt];
			for(int i=0;i<nCnt;i++) dwFrameTime[i]=dt;
			
			Bitmap bmps[]=null;
			int ptOffset[][]=null;
			Point flashWH = null;
			// Only ratios 0 and 1 have frames; any other ratio leaves flashWH null and fails
			// below.
			if(n==0){
				bmps = gMain.getBitmaps(nCnt,constRes.gameResID.res_FlashDead1_0,constRes.gameResID.res_FlashDead1_7);
				ptOffset = rectXGame.ptFlashDead1_Offset;
				flashWH = rectXGame.szFlashDead1;
			}else if(n==1){
				bmps = gMain.getBitmaps(nCnt,constRes.gameResID.res_FlashDead2_0,constRes.gameResID.res_FlashDead2_7);
				ptOffset = rectXGame.ptFlashDead2_Offset;
				flashWH = rectXGame.szFlashDead2;
			}
			if(m_FlashTishiWH[n] == null){
				m_FlashTishiWH[n] = new Point(flashWH.x,flashWH.y);
			}
			int nx,ny;
			// This centres the flash on the piece; a 60-wide piece and an 80-wide flash give an x
			// shift of -10.
			nx = pt.x+(rectXGame.DESK_QIZI_WH[n].x-flashWH.x)/2;
			ny = pt.y+(rectXGame.DESK_QIZI_WH[n].y-flashWH.y)/2;
			m_FlashTishi[n] = new _UtActionMorePic(bmps,nCnt,flashWH.x,flashWH.y);
			m_FlashTishi[n].InitData(constRes.LayerEnmu.BG_TMP3_LAYER.ordinal()-1, nx, ny, 
					nImageIndex, ptOffset, dwFrameTime);
			// Stop ids 100 and 101 keep these callbacks apart from StartFlashTishi1's 102 and 103
			// while ratio_Cnt is 2.
			m_FlashTishi[n].addStopListen(this, n+100);
			m_FlashTishi[n].setRep(false);
			// An animation is built for every ratio, but only the current ratio's is shown.
			if(this.curr_RatioIdx == n)
				m_FlashTishi[n].AttachImage(gMain.uiViewManager);
		}
	}
	public void StartFlashTishi1(Point pt){
		for(int n=0;n<rectXGame.ratio_Cnt;n++){
			if(m_FlashTishi1[n] != null){
				m_FlashTishi1[n].DetchSelf();
				m_FlashTishi1[n] = null;
			}
			int nCnt = 8;
			int nImageIndex[]=new int[nCnt];
			for(int i=0;i<nCnt;i++) nImageIndex[i]=i;
			// Eight frames of 180 each run 1440, against 800 in StartFlashTishi.
			int dt=180;
			long dwFrameTime[]=new long[nCnt];
			for(int i=0;i<nCnt;i++) dwFrameTime[i]=dt;
			
			Bitmap bmps[]=null;
			int ptOffset[][]=null;
			Point flashWH =  null;
			if(n==0){
				bmps = gMain.getBitmaps(nCnt,constRes.gameResID.res_FlashDead1_0,constRes.gameResID.res_FlashDead1_7);
				ptOffset = rectXGame.ptFlashDead1_Offset;
				flashWH = rectXGame.szFlashDead1;
			}else if(n==1){
				bmps = gMain.getBitmaps(nCnt,constRes.gameResID.res_FlashDead2_0,constRes.gameResID.res_FlashDead2_7);
				ptOffset = rectXGame.ptFlashDead2_Offset;
				flashWH = rectXGame.szFlashDead2;
			}
			if(m_FlashTishiWH[n] == null){
				m_FlashTishiWH[n] = new Point(flashWH.x,flashWH.y);
			}
			int nx,ny;
			nx = pt.x+(rectXGame.DESK_QIZI_WH[n].x-flashWH.x)/2;
			ny = pt.y+(rectXGame.DESK_QIZI_WH[n].y-flashWH.y)/2;
			m_FlashTishi1[n] = new _UtActionMorePic(bmps,nCnt,flashWH.x,flashWH.y);
			m_FlashTishi1[n].InitData(constRes.LayerEnmu.BG_TMP3_LAYER.ordinal()-1, nx, ny,
					nImageIndex, ptOffset, dwFrameTime);
			m_FlashTishi1[n].addStopListen(this, n+102);
			m_FlashTishi1[n].setRep(false);
			if(this.curr_RatioIdx == n)
				m_FlashTishi1[n].AttachImage(gMain.uiViewManager);
		}
	}
	public _TextPiaoyi _popTxt;
	public double minLeft,minTop,maxRight,maxBottom;
	//widens the recorded bounds with the given point, in desk grid steps
	public void CalcArea(Point _pt){
		Point pt = _pt;
		double _x,_y;
		// The cast makes the division fractional, so a point between grid positions is not
		// truncated.
		_x = (double)(pt.x+rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.x-m_Desk_Center_Pt.x)/rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].x;
		// The 2.0 makes y count half grid steps; with an offset of 30 and a step of 60, _y is 1.0,
		// while x would be 0.5.
		_y = (pt.y+rectXGame.vDESK_QIZI_OFFSET_FROM_CENTER.y-m_Desk_Center_Pt.y)*2.0/rectXGame.DESK_QIZI_CENTER_STEP[curr_RatioIdx].y;
		// Bounds only ever widen here, so the caller must set them to extreme values before the
		// first call.
		if(_x<minLeft) minLeft=_x;
		if(_x>maxRight) maxRight=_x;
		if(_y<minTop) minTop=_y;
		if(_y>maxBottom) maxBottom=_y;
	}
	
	
}
