package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import lvdraw.CViewManager;
import lvdraw.CViewUnit;

/**
 * 特效如：下子
 */
public class CSpecific extends CViewUnit {

	private Bitmap[] nbmps = null;         //位图数组
	/**
	 * Rows are indexed by m_nCurFrame: [0] is the x offset and [1] the y offset from the rect's
	 * top-left. nbmps and ptOffset both need at least m_nFrameCount entries.
	 */
	private int[][] ptOffset=null;       //这是个2位数组，存储动画帧的坐标偏移值
	public long m_dwDelayTick = 0;     //每帧延迟
	public  long m_dwDelay=0;
	public int m_nDeskX = 0; /// 桌面坐标
	public int m_nDeskY = 0; ///其实就是估计在桌面的具体位置,如棋在棋盘上的具体位置

	public int m_ScrW = 0; /// 显示宽度
	public int m_ScrH = 0; /// 显示高度

	public int m_nSrcX = 0; /// 图片
	public int m_nSrcY = 0;

	public int m_nFrameCount = 0; /// 多少帧数
	public int m_nCurFrame = 0; /// 当前帧数
	public long m_dwCurrentTick = 0; /// 当前 Tick
	public long m_dwElapse = 0; /// 总体Tick

	public int m_layer = 0;

	CViewManager m_View = null;

	public boolean m_isAction = false; /// 是否动作

	public boolean m_isdetach = false; /// 是否去除

	public long m_TickTime = 0; /// 多长时间执行一次

	public long m_TickTime_temp = 0; /// 计时

	public CSpecific(CViewManager Cview, Bitmap[] bmps,
			int[][] ptoffset, int nSrcW, int nSrcH) {
		nbmps=bmps;                 
	    ptOffset=ptoffset;
		m_ScrH = nSrcH;
		m_ScrW = nSrcW;

		m_View = Cview;
		m_nSrcX = 0;
		m_nSrcY = 0;
		m_isAction = false;
		m_isdetach = false;
		m_TickTime = 0;
	}

	// 初始化(目标位置，帧数，图层，每帧延迟)
	public void Initialize(int nDstX, int nDstY, int nFrameCount, int nlayer,		
			long dwDelayTick) {
		m_nDeskX = nDstX;
		m_nDeskY = nDstY;
		m_dwDelayTick = dwDelayTick;
		m_dwDelay=dwDelayTick;
		m_nFrameCount = nFrameCount;
		m_nCurFrame = 0;
		m_dwElapse = 0;
		m_dwCurrentTick = System.currentTimeMillis ();
		m_layer = nlayer;
		m_TickTime_temp = System.currentTimeMillis ();
		// The drawing rect is the destination point plus the display size given to the
		// constructor.
		LVChangeRect(m_nDeskX,m_nDeskY,m_nDeskX+m_ScrW,m_nDeskY+m_ScrH);
	}

	public void SetAction(boolean bAction)
	{
		m_isAction = bAction;
	}
	public void SetDetach(boolean bdetach)
	{
		m_isdetach = bdetach;
	}

	public void SetActionTime(long TickTime)
	{
		m_TickTime = TickTime;
	}
	
	// 播放一帧，返回1表示本轮播放结束
	public int play(long dwNowTick)
	{
		// The wait returns before m_dwCurrentTick is updated, so the waited time counts toward the
		// next frame delay.
		if(dwNowTick - m_TickTime_temp < m_TickTime)/// 如果多长时间执行一次的时间未到，
			      return 0;							/// 直接退出

		long dwTick = dwNowTick - m_dwCurrentTick;  /// 播放本帧的总时间
		// This is updated on every call that gets past the wait. That makes dwTick the gap since
		// the last call, which accumulates in m_dwElapse.
		m_dwCurrentTick = dwNowTick;

		boolean IsNowPlay = false;
		// A zero delay means stopped. A one-shot run leaves it 0 after its last frame, so later
		// calls return 0 until Initialize.
		if (m_dwDelayTick > 0) {
			m_dwElapse += dwTick;                        //增加总体Tick 
			if (m_dwElapse >= m_dwDelayTick) {
				m_dwElapse %= m_dwDelayTick;
				m_dwDelayTick = 0;
				IsNowPlay = true;
			}
				// Without m_isAction the frames play once. With it they loop, returning 1 on each
				// wrap, or before drawing when m_isdetach is set.
				if(!m_isAction){
			if (IsNowPlay) {
				LVRefresh ();
				if (m_nCurFrame + 1 < m_nFrameCount){
					m_nCurFrame++;
					m_dwDelayTick = m_dwDelay;
					m_dwElapse = 0;
					m_dwCurrentTick = dwNowTick;
				}else{
					// m_nCurFrame stays on the last frame, so OnDraw keeps showing it.
					return 1;
				}
			}
			}else{
			if (IsNowPlay){
				if(m_isdetach){
					return 1; //告诉上一层界面进入下一个位置
				}
			LVRefresh ();
			if (m_nCurFrame + 1 < m_nFrameCount){
				m_nCurFrame++;
				m_dwDelayTick = m_dwDelay;
				m_dwElapse = 0;
				m_dwCurrentTick = dwNowTick;
			}else{
				m_dwDelayTick = m_dwDelay;
				m_dwElapse = 0;
				m_nCurFrame = 0;               ///  从此 可以看出是循环播放的
				m_dwCurrentTick = dwNowTick;
				// This restarts the m_TickTime wait, so a looping effect pauses m_TickTime ms
				// between rounds.
				m_TickTime_temp = System.currentTimeMillis ();
				return 1;
			}
			}
			}
		}
		return 0;
	}

	// 附加
	public void AttachSpecific() {
		// Clearing m_isdetach keeps a looping play() from returning 1 on its first advance.
		LVShow (1);
		AttachSelf (m_View ,m_layer);
		LVRefresh ();
		m_isdetach = false;
	}

	@Override
	protected int OnDraw(Canvas canvas, int x, int y, Rect rcInMyRect,
			Object reserved, Object context) {		
		Log.d("xxx", "xxx - CSpecific OnDraw , "+this.m_nCurFrame+"");
		
		// A null bitmap skips drawing that frame. m_nCurFrame must still be below nbmps.length.
		if (nbmps[m_nCurFrame] == null) {
			return 0;
		}else{	 
			float nleft=GetRect().left+ptOffset[m_nCurFrame][0];
			float ntop=GetRect().top+ptOffset[m_nCurFrame][1];
			canvas.drawBitmap(nbmps[m_nCurFrame], nleft, ntop, null);
		}
		return 0;	
	}

}
