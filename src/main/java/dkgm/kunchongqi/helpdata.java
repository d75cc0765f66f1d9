/*
 * Stores up to 100 hint points in three parallel arrays: help_data holds the live hints,
 * help_data_temp a snapshot of them, and help_data_move a separate set. A slot at (-1,-1) counts
 * as empty. Points match when both axes differ by less than 4. Hints can be looked up,
 * de-duplicated, removed, picked at random, or shifted on a grid of 72 by 40.
 */
package dkgm.kunchongqi;

import android.graphics.Point;

//help 提示棋子类 points
public class helpdata {
	//help数据
	public  Point []	help_data=new Point[100];
	//临时数据
	public  Point []	help_data_temp=new Point[100];
	//移动数据
	public  Point []	help_data_move=new Point[100];
	//是否显示
	public boolean islook=false;

	/**
	 * Only help_data starts at (-1,-1); the temp and move points start at (0,0) until clean_temp,
	 * init_temp or init_movedata runs.
	 */
	public helpdata()
	{
		for (int i=0;i<100;i++)
		{
			help_data[i]=new Point();
			help_data[i].x=-1;
			help_data[i].y=-1;
			
			help_data_temp[i]=new Point();
			help_data_move[i]=new Point();
		}
		islook=false;
	}
	//初始化
	public void init_data()
	{
		for (int i=0;i<100;i++)
		{
			help_data[i].x=-1;
			help_data[i].y=-1;
		}
		islook=false;
	}
	//初始化
	public void init_movedata()
	{
		for (int  i=0;i<100;i++)
		{
			help_data_move[i].x=-1;
			help_data_move[i].y=-1;
		}
	}
	//是否找到
	public boolean isfinddata(Point pt)
	{
		for (int i=0;i<100;i++)
		{
			// With the tolerance below 4, (100,50) matches (103,47) but not (104,50).
			if ( ( (Math.abs(help_data[i].x-pt.x)<4) && (Math.abs(help_data[i].y-pt.y)<4) ))
			{
				return true;
			}
		}
		return false;
	}
	//重复值
	public int  check(Point pt)
	{
		int n=0;
		for (int i=0;i<100;i++)
		{
			if ( ( (Math.abs(help_data[i].x-pt.x)<4) && (Math.abs(help_data[i].y-pt.y)<4) ))
			{
				n++;
			}
		}

		return n;
	}
	
	//去除重复值
	public void quchuchongfu()
	{
		for (int i=0;i<100;i++)
		{
			// check counts the slot itself, so a result above 1 means a near-equal twin exists;
			// the earlier copy is cleared, and when the later one is checked its count has dropped
			// to 1, so it stays.
			if (check(help_data[i])>1) 
			{
				help_data[i].x=-1;
				help_data[i].y=-1;
			}
		}
	}
	//去除
	public void quchu(Point pt)
	{
		for (int i=0;i<100;i++)
		{
			// Only the first matching slot is cleared, so other near-equal copies stay.
			if (( (Math.abs(help_data[i].x-pt.x)<4) && (Math.abs(help_data[i].y-pt.y)<4) ))
			{
				help_data[i].x=-1;
				help_data[i].y=-1;
				break;
			}
		
		}
	}
	//去除
		public void quchu1(Point pt)
		{
			for (int i=0;i<100;i++)
			{
				if (( (Math.abs(help_data_move[i].x-pt.x)<4) && (Math.abs(help_data_move[i].y-pt.y)<4) ))
				{
					help_data_move[i].x=-1;
					help_data_move[i].y=-1;
					break;
				}
			
			}
		}	
	//保存当前帮助
	public void init_temp()
	{
		for (int i=0;i<100;i++)
		{
			help_data_temp[i].x=help_data[i].x;
			help_data_temp[i].y=help_data[i].y;
		}
	}
	
	public void clean_temp()
	{
		for (int i=0;i<100;i++)
		{
			help_data_temp[i].x=-1;
			help_data_temp[i].y=-1;
		}		
	}
	//返回一个项点
	public boolean return_pt(Point pt)
	{
		Point [] pt_temp=new Point[100];
		int n=0;
		for (int i=0;i<100;i++)
		{
			pt_temp[i]=new Point();
			// Slots with either coordinate at -1 are skipped, and the rest are packed into
			// pt_temp[0..n-1]; because Math.random() is below 1, kk always falls within that
			// range.
			if (help_data[i].x!=-1&&help_data[i].y!=-1)
			{
				pt_temp[n].x=help_data[i].x;
				pt_temp[n].y=help_data[i].y;
				n++;
			}
		}
		if (n>0)
		{	
			int kk=(int)(n*Math.random());
			pt.x=pt_temp[kk].x;
			pt.y=pt_temp[kk].y;
			return true;
		}
		else 
		{
			return false;
		}
	}

	//检测help数组
	public boolean check_help_data()
	{
		for (int i=0;i<100;i++)
		{
			// Returns true as soon as any move slot is occupied.
			if (help_data_move[i].x!=-1&&help_data_move[i].y!=-1)
			{
				return true;
			}
		}	
		return false;
	}

	//移动help数组
	public boolean game_help_tuodong(int x,int y)
	{	
	    if (x==0&&y==0)
		    return false; 
		for (int i=0;i<100;i++)
		{
			if (help_data[i].x!=-1&&help_data[i].y!=-1)
			{
				// Only occupied slots move; for example, x=1, y=-2 moves (100,200) to (172,120).
				help_data[i].x+=x*72;
				help_data[i].y+=y*40;
			}
		}		
		return true;
	}
	
	//移动	
	public boolean game_help_tuodong_task(int pt_x,int pt_y)
	{
		if (pt_y==0&& pt_x==0)
			   return false;
		// Integer division truncates toward zero, so 150 becomes 2 and -90 becomes -2. A drag
		// smaller than one cell, such as (50,30), gives 0,0: nothing moves, yet this method still
		// returns true.
		int x=pt_x/72;
		int y=pt_y/40;
		// This rejects the move only when both steps exceed 20 in magnitude.
		if ((Math.abs(x)>20)&&(Math.abs(y)>20))
		{
			return false;
		}
		game_help_tuodong(x,y);
		return true;		
	}
	//知道是否为空
	public boolean iskong()
	{
		for (int i=0;i<100;i++)
		{
			if (help_data[i].x!=-1&&help_data[i].y!=-1)
			{
				   return false;		
			}
		}		
		return true;		
	}
}
