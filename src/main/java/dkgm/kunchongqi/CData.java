/*
 * Plain data record; the constructor overrides the field initializers, setting qz_div and
 * qz_player to -1 instead of 0.
 */
package dkgm.kunchongqi;

import android.graphics.Point;

public class CData
{
	public Point point_data=null;
	public int type=0;
	public int qz_div=0;
	public int qz_player=0;
	public boolean click=false;
	public CData()
	{
		point_data=new Point(0,0);
		type=0;
		qz_div=-1;
		qz_player=-1;
		click=false;
	}
}
