/*
 * Timer state for a timed animation: InitData restarts it with a duration and a frame interval of
 * 100 ms, then each set_time(now) call may advance a frame counter and clears m_bShowTimer once
 * the duration has passed.
 */
package dkgm.kunchongqi;

public class CGameDongHua
{
	public int m_nTimerID=0;
	public int m_nTimeNum=0;
	public long m_dwEndTime=0;
	public boolean m_bShowTimer=false;
	public int m_donghua_pinlv=0;
	public int m_donghua_time=0;				/// 动画时间
	public long m_donghuaqishishijian = 0;		/// 动画开始的时间
	public CGameDongHua()
	{
		m_nTimerID=0;
		m_dwEndTime=0;
		m_nTimeNum=0;
		m_donghua_pinlv=30;
		m_bShowTimer=true;
		m_donghua_time=2000;
		m_donghuaqishishijian=System.currentTimeMillis ();
	}
	public void  InitData(int _m_donghua_time,boolean _m_bShowTimer)
	{
		m_dwEndTime=System.currentTimeMillis ();
		m_nTimerID=0;
		m_nTimeNum=0;
		m_bShowTimer=_m_bShowTimer;
		m_donghua_pinlv=100;
		m_donghua_time=_m_donghua_time;						/// 动画播放的时间
		m_donghuaqishishijian=System.currentTimeMillis ();
	}
	
	public void set_time (long now)
	{
		// The counter rises at most once per call, only after more than m_donghua_pinlv ms; with
		// pinlv 100 and calls every 40 ms, it rises at 120, then 240, so on every third call.
		if(now-m_dwEndTime>m_donghua_pinlv){   //判断时间间隔
			m_nTimeNum++;
			m_dwEndTime=now;
		}
		
		/// 动画播放开始计时，计算时间。
		long time=now-m_donghuaqishishijian;
		// The comparison is strict: with m_donghua_time 2000 started at t=0, the flag is still
		// true at now=2000 and drops at 2001; only InitData or the constructor sets it true again.
		if(time>m_donghua_time)
		{
			m_bShowTimer=false;					/// 动画播放结束
		}
	}
	public int get_time_num()
	{
		return m_nTimeNum;
	}

	public void	set_qishitime(long x)
	{
		m_donghuaqishishijian=x;
	}
	
	public void setpinlv(int x)
	{
		m_donghua_pinlv=x;
	}
	
}
