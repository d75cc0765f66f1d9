/*
 * Timed notice box that word-wraps a string into at most nLine lines and draws it, optionally over
 * a background bitmap. initText wraps the text using widths measured with m_paint. ShowNote sizes
 * the unit, starts the timer and attaches the box to a layer. OnPlay, called with the current
 * time, detaches the box once the show time has elapsed and then notifies the IPadClk listener.
 * With a bitmap the box takes the bitmap's size; without one it takes the size of rcText.
 */
package dkgm.kunchongqi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Vector;

import lvdraw.CViewManager;
import lvdraw.CViewUnit;
import lvdraw.IPadClk;

//
// 简介:用于显示提示信息
public class Tishi extends CViewUnit{
	
	private IPadClk m_clk = null;
	
	private Bitmap bmp = null;
	
	private long m_dwElapse = 0l;
	private long m_dwLastTick = 0l;
	/**
	 * m_dwElapse adds up the time between OnPlay calls, starting from m_dwLastTick, until it
	 * reaches m_dwShowTime.
	 */
	private long m_dwShowTime = 0l;
	
	private String m_strNote = "";
	
	private Paint m_paint = null;
	
	private Vector<String> m_str = null;
	
	
	private int layer = 0;					// 层次（从底到上）
	
	private Rect rcSrc = null;				// 图片的位置
	private int nRowH = 20;					// 行高
	
	// 文字 
	private Rect rcText = null;				// 文字显示在那个位置上（相同矩形）
	private int fontSize = 0;				// 字体大小
	private int vPadding = 0;				// 纵向空间，行与行之间的空隙
	private int clr = 0;						// 字体颜色
	private int nLine = 0;					// 行最大数
	
	private boolean bBg = false;		// 是否为背景文字模式
	
	public Tishi( Bitmap _bmp, int _fontSize, int _vPadding, int _clr, Rect _rcText, int _nLine )
	{
		fontSize = _fontSize;
		vPadding = _vPadding;
		
		clr = _clr;
		rcText = _rcText;
		nLine = _nLine;
		
		m_str = new Vector<String>();
		
		m_dwShowTime = 0l;
		m_dwLastTick = 0l;
		m_dwElapse = 0l;
		
		if( _bmp != null )
		{
			bBg = true;
			bmp = _bmp;
			rcSrc = new Rect( 0, 0, bmp.getWidth(), bmp.getHeight() );
		}
		else
			bBg = false;
		
		if( m_paint == null )
		{
			m_paint = new Paint();
			Typeface font = Typeface.create("宋体", Typeface.BOLD);
			m_paint.setAntiAlias(true);
			m_paint.setTextAlign( Paint.Align.LEFT );
			m_paint.setTypeface(font);
			m_paint.setARGB(255, 8, 54, 54);
			m_paint.setTextSize( fontSize );
			m_paint.setColor( clr );
		}
		// Row pitch used when drawing: a 20-pixel font with padding 4 gives 24-pixel rows.
		nRowH = fontSize + vPadding;
	}
	
	public void addListenClk( IPadClk clk )
	{
		m_clk = clk;
	}
	
	// 显示文字指定时间
	public void ShowNote( long dwShowTime, int nLayer, int dskx, int dsky, CViewManager uiViewManager  )
	{
		layer = nLayer;
		if( bBg )
			LVChangeRect( dskx, dsky, dskx + bmp.getWidth(), dsky + bmp.getHeight() );
		else
			LVChangeRect( dskx, dsky, dskx + rcText.width(), dsky + rcText.height() );
		
		m_dwElapse = 0l;
		// The clock starts here, so OnPlay should be passed times from the same
		// System.currentTimeMillis base.
		m_dwLastTick = System.currentTimeMillis();
		m_dwShowTime = dwShowTime;
		
		LVShow( 1 );
		AttachSelf( uiViewManager, layer );
	}
	
	public void initText( String strNote )
	{
		m_str.clear();
		m_strNote = strNote;
		//重新计算行数位置
		parseTxt( m_strNote, 0, rcText.width() );
	}
	
	/**
	 * A line ends just before the character that pushes the running width past the box width, and
	 * j-- makes that character start the next line. If the last allowed line overflows, its final
	 * two characters are replaced by "...". The final character closes the last line unless it
	 * overflows the line itself.
	 */
	private void parseTxt( String text, int padding, int w )
	{
		// Widths are measured with m_paint, so wrapping follows fontSize and the typeface.
		// Empty text produces no lines.
		int nsize = text.length();
		float[] widths = new float[nsize];
		m_paint.getTextWidths( text, widths );
		String str = "";
		int fontw = w - padding * 2;
		float nleth=0f;
		int nstart = 0;
		int j=0;
		int nCurLine = 0;
		
		for( j = 0; j < nsize; j++ )
		{
			nleth += widths[j];
			
			if( nleth > fontw || j == nsize - 1 )
			{
				if( j == nsize - 1 && nleth > fontw )
				{
					str = text.substring( nstart, j );
					nstart = j;
					j--;
					if( nCurLine == nLine - 1 && str.length() >= 2 )
					{
						str = str.substring(0, str.length() - 2 );
						str += "...";
					}
				}
				else if( j == nsize - 1 )
				{
					str = text.substring( nstart, j + 1 );
					nstart = j + 1;
				}
				else
				{
					str = text.substring( nstart, j );
					nstart = j;
					j--;
					if( nCurLine == nLine - 1 && str.length() >= 2 )
					{
						str = str.substring(0, str.length() - 2 );
						str += "...";
					}
				}

				m_str.add( str );
				// Text beyond nLine lines is dropped.
				if( nCurLine == nLine - 1 )		// 最后一行
					break;
				nCurLine++;
				nleth = 0;
			}
		}
	}
	
	// 定时检测，显示时间到后关闭自己
	public void OnPlay( long now )
	{
		if(IsAttached()) // 必须已与父窗口连接
		{
			// A show time of zero or less closes the notice on the first OnPlay call.
			if( m_dwShowTime > 0 )
			{
				m_dwElapse += (now - m_dwLastTick);
				m_dwLastTick = now;
				if( m_dwElapse < m_dwShowTime )
					return;
			}
			
			// 否则 ，关闭自己。
			m_str.clear();
			DetchSelf();
			
			// 通知监听者
			if( m_clk != null )
				m_clk.onPadClick();
		}
	}

	@Override
	protected int OnDraw( Canvas canvas, int x, int y, Rect rcInMyRect, Object reserved, Object context )
	{
		if(IsAttached()) // 必须已与父窗口连接
		{
			// 1 显示背景
			if( bBg )
				canvas.drawBitmap( bmp, rcSrc, GetRect(), null );
			
			// 2 显示文字
			int i = 0;
			int nsize = m_str.size();
			int nStrW = 0;
			String str = "";
			// A single line is centred horizontally; several lines are left aligned and stacked
			// nRowH apart.
			if( nsize == 1 )
			{
				str = m_str.get(0);
				nStrW = (int)m_paint.measureText( str );
				canvas.drawText( str, rcText.left + x + (rcText.width() - nStrW)/2, rcText.top + y + nRowH/2 + (nRowH - vPadding), m_paint );
			}
			else
			{
				for( ; i < nsize; i ++ )
				{
					canvas.drawText( m_str.get(i), rcText.left + x, rcText.top + y + nRowH/2+nRowH*i, m_paint );
				}
			}
		}
		return 0;
	}
}
