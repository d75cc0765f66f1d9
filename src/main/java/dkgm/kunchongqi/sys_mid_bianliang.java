/*
 * Keeps the board model for a hex-grid piece game and computes the cells a piece may be placed on
 * or moved to. Pieces live in the Desk_data slots as pixel points with an owner (qz_player), a
 * type and a stack level (qz_div). Lookups pick the highest-level slot within a few pixels of a
 * point, and the six neighbours of a cell sit at fixed pixel offsets that match the grid the
 * constructor builds. The per-type generators write candidate points into m_help: into help_data
 * on the on_point_isdesk_qizi_help path and into help_data_move on the check_pt_is_move path, once
 * checkisfenlie has confirmed that lifting the piece keeps the other pieces connected. Some
 * generators clear the moving piece's slot while they search and write it back before returning,
 * and checkisfenlie rebuilds the testcheck arrays on every call, so these calls must not overlap.
 */
package dkgm.kunchongqi;

import android.graphics.Point;

public class sys_mid_bianliang {
	/**
	 * Cell centres in pixels, indexed [row+50][column+50] by the constructor; within this class
	 * only check_game_desk_pt reads them.
	 */
	public Point game[][] = new Point[XGameData.GAME_DESK_DITU][XGameData.GAME_DESK_DITU];
	/**
	 * Generators write candidates by running indexes that start at zero on each call and never
	 * check capacity, so help_data and help_data_move must hold the most cells a generator can
	 * emit. Entries past the new count are not cleared here; check_pt_is_move and check_isxiaqi
	 * call m_help's init methods for that.
	 */
	public helpdata m_help = null;
	/**
	 * A slot is free when its type is 0, and init_desk_data sets free slots to point (-1,-1),
	 * owner -1 and level -1. Several slots may share one point, and the one with the largest
	 * qz_div is treated as the piece on top there.
	 */
	public CData Desk_data[] = new CData[XGameData.GAME_DESK_MAX_QIZI];
	/**
	 * Shifted copy of Desk_data, built by duodonghuanchong_init and reset by
	 * duodonghuanchong_qingkong; nothing else in this class reads it.
	 */
	public CData Desk_tuodongtemp[] = new CData[XGameData.GAME_DESK_MAX_QIZI];
	/**
	 * Scratch copy of the top piece at the last point given to on_point_isdesk_qizi_help, reset by
	 * init_desk_data_temp.
	 */
	public CData Desk_data_temp = null;
	/**
	 * Work list for checkisfenlie: the point of every occupied slot except those at the tested
	 * point, each with a visited flag, islook.
	 */
	public data_test testcheck[] = new data_test[XGameData.GAME_DESK_MAX_QIZI];
	/**
	 * Points reached by checkisfenlie's search, in the order found, with one entry for each
	 * distinct point.
	 */
	public data_test testcheck_ok[] = new data_test[XGameData.GAME_DESK_MAX_QIZI];
	
	/**
	 * Button flags that the constructor and init clear; no method in this class reads them.
	 */
	public boolean fenghou_btn= false;
	public boolean jiachong_btn= false;
	public boolean zhameng_btn = false;
	public boolean zhizhu_btn = false;
	public boolean gongyi_btn = false;
	/**
	 * The initializer sets 0, but the constructor and init both set -1.
	 */
	public int player_type = 0;
	
 
	/**
	 * Allocates every grid Point, slot and work entry up front, because the rest of the class
	 * writes their fields directly and a missing object would throw a NullPointerException.
	 */
	public sys_mid_bianliang() {
		
		int i, j;
		m_help = new helpdata();
		for (i = 0; i < XGameData.GAME_DESK_DITU; i++) {
			for (j = 0; j < XGameData.GAME_DESK_DITU; j++) {
				game[i][j] = new Point(); 
			}
		}
	for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
		Desk_data[i] = new CData();
		Desk_tuodongtemp[i] = new CData();
		testcheck[i] = new data_test();
		testcheck_ok[i] = new data_test();
	}
		
		Desk_data_temp= new CData();  
		
		fenghou_btn = false;
		jiachong_btn=false;
		zhameng_btn = false;
		zhizhu_btn = false;
		gongyi_btn = false;
		player_type = -1;
		
		// Rows of one parity sit on columns 72 px apart, and the other parity is shifted 36 px
		// right and 20 px down, which gives the interleaved layout that the neighbour offsets
		// expect. Example: i=3, j=0 takes the first branch and stores (0,40); i=2, j=0 stores
		// (36,60), which is getpt_youxia of (0,40). Indexes reach i+50 = 99, so the grid must be
		// at least 100 by 100.
		for (i= -50; i<50; i++){
			if (i%2==1 ){
				for (j = -50; j < 50; j++) {
				game[i+50][j+50].x=j*72;
				game[i+50][j+50].y=i/2*40;
				}
			}
			else {
				for (j = -50; j < 50; j++) {
				game[i+50][j+50].x=j*72+36;
				game[i+50][j+50].y=i/2*40+20;
				} 
			}
		} 
	}

	/**
	 * Resets only the button flags and player_type; the pieces in Desk_data stay as they are.
	 */
	public void init(){
		fenghou_btn= false;
		jiachong_btn=false;
		zhameng_btn = false;
		zhizhu_btn = false;
		gongyi_btn = false;
		player_type = -1;
	}
	
	/**
	 * true when pt_click is within 12 px of pt_grid in x and within 20 px in y, or when the straight
	 * distance is at most 20 (with a 0.0001 margin). Worked: an offset of (12,20) passes the first
	 * test, and (16,12) fails it but has distance 20 and passes the second.
	 */
	public boolean point_is_liubianxing(Point pt_grid, Point pt_click) { // 判断两个点的距离
		if (Math.abs(pt_click.x - pt_grid.x) < 13) {
			if (Math.abs(pt_click.y - pt_grid.y) < 21)
				return true;
		}
		
		// Both squared offsets are computed in int before the 1.0 widens the sum to double for
		// Math.sqrt, so offsets large enough to overflow an int square give a wrong distance.
		if (Math.sqrt((pt_grid.x - pt_click.x) * (pt_grid.x - pt_click.x) * 1.0
				+ (pt_grid.y - pt_click.y) * (pt_grid.y - pt_click.y)) - 20 < 0.0001) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Scans by row index first and returns a new Point holding the first cell that
	 * point_is_liubianxing accepts, so when a click is near two cells the one with the lower row
	 * index wins. With no match it returns pt itself rather than a copy, so a caller that changes
	 * the result also changes its argument; the (-1,-1) put in temp is never returned.
	 */
	public Point check_game_desk_pt(Point pt) { // 判断点击的坐标位置，返回最近的点
		int i, j;
		Point temp = new Point();
		temp.x = -1;
		temp.y = -1;
		for (i = 0; i < XGameData.GAME_DESK_DITU; i++) {
			for (j = 0; j < XGameData.GAME_DESK_DITU; j++) {
				if (point_is_liubianxing(game[i][j], pt)) {
					temp.x = game[i][j].x;
					temp.y = game[i][j].y;
					return temp;
				}
			}
		}
		return pt;
	}

	/**
	 * Writes the six neighbours into the caller's Points, which must not be null, using the same
	 * offsets as the getpt_ helpers: 40 px straight up or down, and 36 px sideways with 20 px up
	 * or down for the diagonals. Example: pt (72,40) gives up (72,0) and lower-left (36,60).
	 */
	public void GetPointzhouwei(Point pt, Point pt_shang, Point pt_xia,
			Point pt_youshang, Point pt_youxia, Point pt_zuoshang,
			Point pt_zuoxia) {
		pt_shang.y = pt.y - 40;
		pt_shang.x = pt.x;

		pt_xia.y = pt.y + 40;
		pt_xia.x = pt.x;

		pt_zuoshang.x = pt.x - 36;
		pt_zuoshang.y = pt.y - 20;

		pt_zuoxia.x = pt.x - 36;
		pt_zuoxia.y = pt.y + 20;

		pt_youshang.x = pt.x + 36;
		pt_youshang.y = pt.y - 20;

		pt_youxia.x = pt.x + 36;
		pt_youxia.y = pt.y + 20;
	}

	/**
	 * Like the other five getpt_ helpers, returns a new Point, so callers such as check_zhameng
	 * can advance the result in place without moving the input.
	 */
	public Point getpt_shang(Point pt) {
		Point temp = new Point();
		temp.y = pt.y - 40;
		temp.x = pt.x;
		return temp;
	}

	public Point getpt_xia(Point pt) {
		Point temp = new Point();
		temp.y = pt.y + 40;
		temp.x = pt.x;

		return temp;
	}

	public Point getpt_youshang(Point pt) {
		Point temp = new Point();
		temp.x = pt.x + 36;
		temp.y = pt.y - 20;
		return temp;
	}

	public Point getpt_youxia(Point pt) {
		Point temp = new Point();
		temp.x = pt.x + 36;
		temp.y = pt.y + 20;
		return temp;
	}

	public Point getpt_zuoshang(Point pt) {
		Point temp = new Point();
		temp.x = pt.x - 36;
		temp.y = pt.y - 20;
		return temp;
	}

	public Point getpt_zuoxia(Point pt) {
		Point temp = new Point();
		temp.x = pt.x - 36;
		temp.y = pt.y + 20;
		return temp;
	}

	/**
	 * Checks every slot within 3 px of pt on both axes and copies the one with the largest qz_div;
	 * in a tie the first slot wins. Because max_cheng starts at -1 and the test is strict, slots
	 * at level -1 (free slots after init_desk_data) are never copied, even when pt is near
	 * (-1,-1). With no match the fresh CData comes back as its constructor left it, and callers
	 * compare its type with 0 to decide whether the cell is empty.
	 */
	public CData get_point_shuxing(Point pt) {
		CData temp = new CData();
		int i, max_cheng = -1;
		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Math.abs(Desk_data[i].point_data.x - pt.x) < 4
					&& Math.abs(Desk_data[i].point_data.y - pt.y) < 4) {
				if (Desk_data[i].qz_div > max_cheng) {
					temp.click = Desk_data[i].click;
					temp.point_data.x = Desk_data[i].point_data.x;
					temp.point_data.y = Desk_data[i].point_data.y;
					temp.qz_div = Desk_data[i].qz_div;
					temp.qz_player = Desk_data[i].qz_player;
					temp.type = Desk_data[i].type;
					max_cheng = Desk_data[i].qz_div;
				}
			}
		}
		return temp;
	}

	/**
	 * Returns false as soon as one of the six neighbours has an opponent piece on top. Only the
	 * top piece counts, so an opponent piece covered by a higher one does not block. For a
	 * myplayer other than 0 or 1 neither branch runs and the result is true.
	 */
	public boolean checkzhouwei(Point pt, int myplayer) {
		if (myplayer == 0) {
			if (get_point_shuxing(getpt_shang(pt)).qz_player == 1)
				return false;
			if (get_point_shuxing(getpt_xia(pt)).qz_player == 1)
				return false;
			if (get_point_shuxing(getpt_zuoxia(pt)).qz_player == 1)
				return false;
			if (get_point_shuxing(getpt_zuoshang(pt)).qz_player == 1)
				return false;
			if (get_point_shuxing(getpt_youshang(pt)).qz_player == 1)
				return false;
			if (get_point_shuxing(getpt_youxia(pt)).qz_player == 1)
				return false;
		} else if (myplayer == 1) {
			if (get_point_shuxing(getpt_shang(pt)).qz_player == 0)
				return false;
			if (get_point_shuxing(getpt_xia(pt)).qz_player == 0)
				return false;
			if (get_point_shuxing(getpt_zuoxia(pt)).qz_player == 0)
				return false;
			if (get_point_shuxing(getpt_zuoshang(pt)).qz_player == 0)
				return false;
			if (get_point_shuxing(getpt_youshang(pt)).qz_player == 0)
				return false;
			if (get_point_shuxing(getpt_youxia(pt)).qz_player == 0)
				return false;
		}

		return true;
	}

	/**
	 * For every slot owned by myplayer, tries its six neighbours and appends a neighbour to
	 * help_data when that neighbour is empty and checkzhouwei finds no opponent piece on top
	 * around it. The index j runs across all pieces with no duplicate test, so an empty cell
	 * beside two own pieces is listed twice. Example: own pieces at (0,40) and (0,120) both add
	 * (0,80).
	 */
	public void on_click_qizibtn(int myplayer) {

		Point temp = new Point();
		int i, j = 0;
		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Desk_data[i].qz_player == myplayer) {

				// temp is reused for each direction, and each coordinate comes from a fresh getpt_
				// call, so the piece's own point_data is never changed.
				temp.x = getpt_shang(Desk_data[i].point_data).x;
				temp.y = getpt_shang(Desk_data[i].point_data).y;
				if (checkzhouwei(temp, myplayer)) {
					if (get_point_shuxing(temp).type == 0) {
						m_help.help_data[j].x = temp.x;
						m_help.help_data[j].y = temp.y;
						j++;
					}
				}

				temp.x = getpt_xia(Desk_data[i].point_data).x;
				temp.y = getpt_xia(Desk_data[i].point_data).y;
				if (checkzhouwei(temp, myplayer)) {
					if (get_point_shuxing(temp).type == 0) {
						m_help.help_data[j].x = temp.x;
						m_help.help_data[j].y = temp.y;
						j++;
					}
				}

				temp.x = getpt_zuoshang(Desk_data[i].point_data).x;
				temp.y = getpt_zuoshang(Desk_data[i].point_data).y;
				if (checkzhouwei(temp, myplayer)) {
					if (get_point_shuxing(temp).type == 0) {
						m_help.help_data[j].x = temp.x;
						m_help.help_data[j].y = temp.y;
						j++;
					}
				}
				temp.x = getpt_zuoxia(Desk_data[i].point_data).x;
				temp.y = getpt_zuoxia(Desk_data[i].point_data).y;
				if (checkzhouwei(temp, myplayer)) {
					if (get_point_shuxing(temp).type == 0) {
						m_help.help_data[j].x = temp.x;
						m_help.help_data[j].y = temp.y;
						j++;
					}
				}
				temp.x = getpt_youshang(Desk_data[i].point_data).x;
				temp.y = getpt_youshang(Desk_data[i].point_data).y;
				if (checkzhouwei(temp, myplayer)) {
					if (get_point_shuxing(temp).type == 0) {
						m_help.help_data[j].x = temp.x;
						m_help.help_data[j].y = temp.y;
						j++;
					}
				}

				temp.x = getpt_youxia(Desk_data[i].point_data).x;
				temp.y = getpt_youxia(Desk_data[i].point_data).y;
				if (checkzhouwei(temp, myplayer)) {
					if (get_point_shuxing(temp).type == 0) {
						m_help.help_data[j].x = temp.x;
						m_help.help_data[j].y = temp.y;
						j++;
					}
				}

			}
		}

	}

	/**
	 * Runs only while myplayer still has a DEFINEGAME_FENGHOU piece on the board. It copies the
	 * top piece at pt into Desk_data_temp and then, by that piece's type, calls the matching
	 * check_ generator to fill help_data, but only when checkisfenlie says lifting the piece
	 * leaves the others connected. Unlike check_pt_is_move, it neither compares the piece's owner
	 * with myplayer nor clears the list first.
	 */
	public void on_point_isdesk_qizi_help(Point pt, int myplayer) {
		if (checkishuangfeng(myplayer)) {

			CData temp = get_max_point_shuxing(pt);
			init_desk_data_temp();
			Desk_data_temp.point_data.x = temp.point_data.x;
			Desk_data_temp.point_data.y = temp.point_data.y;
			Desk_data_temp.qz_div = temp.qz_div;
			Desk_data_temp.qz_player = temp.qz_player;
			Desk_data_temp.type = temp.type;

			switch (temp.type) {
			case XGameData.DEFINEGAME_FENGHOU:
				if (!checkisfenlie(pt))
					check_huangfeng(pt, myplayer);
				break;
			case XGameData.DEFINEGAME_JIACHONG:
				if (!checkisfenlie(pt))
					check_jiachong(pt, myplayer);
				break;
			case XGameData.DEFINEGAME_ZHIZHU:
				if (!checkisfenlie(pt))
					check_zhizhu(pt, myplayer);
				break;
			case XGameData.DEFINEGAME_ZHAMENG:
				if (!checkisfenlie(pt))
					check_zhameng(pt, myplayer);
				break;
			case XGameData.DEFINEGAME_GONGYI:
				// A DEFINEGAME_GONGYI piece with five or six occupied neighbours gets no
				// candidates at all.
				if (checkkunchongshumu(pt) < 5)
					if (!checkisfenlie(pt))
						check_gongyi(pt, myplayer);
				break;
			}
		}
	}

	/**
	 * The ring is built in circular order (up, upper-left, lower-left, down, lower-right,
	 * upper-right), so indexes (i+1)%6 and (i+5)%6 are the two ring cells beside cell i. An empty
	 * ring cell is added when exactly one of those two is occupied, and the two inner tests
	 * exclude each other, so a cell is added at most once. Example: with only up occupied, cell 1
	 * is added by the second test and cell 5 by the first.
	 */
	public void check_huangfeng(Point pt, int myplayer) {
		Point temp_pt_shangcer[] = new Point[6];
		temp_pt_shangcer[0] = getpt_shang(pt);
		temp_pt_shangcer[1] = getpt_zuoshang(pt);
		temp_pt_shangcer[2] = getpt_zuoxia(pt);
		temp_pt_shangcer[3] = getpt_xia(pt);
		temp_pt_shangcer[4] = getpt_youxia(pt);
		temp_pt_shangcer[5] = getpt_youshang(pt);
		int j = 0;
		for (int i = 0; i < 6; i++) {
			if (get_point_shuxing(temp_pt_shangcer[i]).type == 0) {
				if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_shangcer[Math.abs(i - 1 + 6) % 6]).type == 0) {
						m_help.help_data[j].x = temp_pt_shangcer[i].x;
						m_help.help_data[j].y = temp_pt_shangcer[i].y;
						++j;
					}
				}
				if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).type == 0) {
					if (get_point_shuxing(temp_pt_shangcer[Math.abs(i - 1 + 6) % 6]).type != 0) {
						m_help.help_data[j].x = temp_pt_shangcer[i].x;
						m_help.help_data[j].y = temp_pt_shangcer[i].y;
						j++;
					}
				}
			}

		}
	}

	/**
	 * For a piece whose top level at pt is above 0, a ring cell is added when its own top level is
	 * at least that of either ring neighbour, or when the piece's level is strictly above either
	 * ring neighbour's. Because && binds tighter than ||, each ">= and !=" pair reads as ">".
	 * Example: a piece at level 1 and a ring cell at level 0 whose neighbours are both at level 0
	 * passes the first clause.
	 */
	public void check_jiachong(Point pt, int myplayer) {
		Point temp_pt_shangcer[] = new Point[6];

		temp_pt_shangcer[0] = getpt_shang(pt);
		temp_pt_shangcer[1] = getpt_zuoshang(pt);
		temp_pt_shangcer[2] = getpt_zuoxia(pt);
		temp_pt_shangcer[3] = getpt_xia(pt);
		temp_pt_shangcer[4] = getpt_youxia(pt);
		temp_pt_shangcer[5] = getpt_youshang(pt);
		CData temp_data = get_point_shuxing(pt);
		int j = 0;
		if (temp_data.qz_div > 0) {

			for (int i = 0; i < 6; i++) {
				if (get_point_shuxing(temp_pt_shangcer[(i) % 6]).qz_div >= get_point_shuxing(temp_pt_shangcer[(i + 1)%6]).qz_div
						|| get_point_shuxing(temp_pt_shangcer[(i) % 6]).qz_div >= get_point_shuxing(temp_pt_shangcer[ (i - 1 + 6) % 6]).qz_div
						|| temp_data.qz_div>=get_point_shuxing(temp_pt_shangcer[ (i - 1 + 6) % 6]).qz_div && temp_data.qz_div !=get_point_shuxing(temp_pt_shangcer[(i-1+6)%6]).qz_div 
						|| temp_data.qz_div>=get_point_shuxing(temp_pt_shangcer[ (i + 1 + 6) % 6]).qz_div && temp_data.qz_div != get_point_shuxing(temp_pt_shangcer[(i+1+6)%6]).qz_div) {
					m_help.help_data[j].x = temp_pt_shangcer[i].x;
					m_help.help_data[j].y = temp_pt_shangcer[i].y;
					++j;
				}

			}
			return;
		} else {

			// At level 0 or below, every occupied ring cell is added, plus each empty ring cell
			// that has exactly one occupied ring neighbour.
			for (int i = 0; i < 6; i++) {
				if (get_point_shuxing(temp_pt_shangcer[i]).type == 0) {
					if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).type != 0) {
						if (get_point_shuxing(temp_pt_shangcer[Math.abs(i - 1 + 6) % 6]).type == 0) {
							m_help.help_data[j].x = temp_pt_shangcer[i].x;
							m_help.help_data[j].y = temp_pt_shangcer[i].y;
							++j;
						}
					}
					if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).type == 0) {
						if (get_point_shuxing(temp_pt_shangcer[Math.abs(i - 1 + 6) % 6]).type != 0) {
							m_help.help_data[j].x = temp_pt_shangcer[i].x;
							m_help.help_data[j].y = temp_pt_shangcer[i].y;
							++j;
						}
					}
				} else {
					m_help.help_data[j].x = temp_pt_shangcer[i].x;
					m_help.help_data[j].y = temp_pt_shangcer[i].y;
					++j;

				}
			}
		}

	}

	/**
	 * Finds the cells exactly three steps away. Each step moves from a cell to an empty ring cell
	 * that has exactly one occupied ring neighbour, the same test check_huangfeng uses. The lists
	 * hold at most 4, 16 and 64 entries. The second and third steps have no duplicate check except
	 * against the start point and, in the third step, against the first-step cells.
	 */
	public void check_zhizhu(Point pt, int myplayer) {
		Point temp_pt_1st_ring[] = new Point[6];
		Point temp_pt_2st_ring[] = new Point[6];
		Point temp_pt_3st_ring[] = new Point[6];
		int i, j = 0, j2 = 0, j3 = 0, test_i = 0, m;
		CData temp = new CData();
		Point temp_pt_1_test[] = new Point[4];
		Point temp_pt_2_test[] = new Point[16];
		Point temp_pt_3_test[] = new Point[64];
		for (i = 0; i < 4; i++) {
			temp_pt_1_test[i] = new Point();
			temp_pt_1_test[i].x = -1;
			temp_pt_1_test[i].y = -1;
		}
		for (i = 0; i < 16; i++) {
			temp_pt_2_test[i] = new Point();
			temp_pt_2_test[i].x = -1;
			temp_pt_2_test[i].y = -1;
		}
		for (i = 0; i < 64; i++) {
			temp_pt_3_test[i] = new Point();
			temp_pt_3_test[i].x = -1;
			temp_pt_3_test[i].y = -1;
		}
		temp_pt_1st_ring[0] = getpt_shang(pt);
		temp_pt_1st_ring[1] = getpt_zuoshang(pt);
		temp_pt_1st_ring[2] = getpt_zuoxia(pt);
		temp_pt_1st_ring[3] = getpt_xia(pt);
		temp_pt_1st_ring[4] = getpt_youxia(pt);
		temp_pt_1st_ring[5] = getpt_youshang(pt);

		for (i = 0; i < 6; i++) {
			if (get_point_shuxing(temp_pt_1st_ring[i]).type == 0) {
				if (get_point_shuxing(temp_pt_1st_ring[(i + 1) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_1st_ring[Math.abs(i - 1
							+ 6)
							% 6]).type == 0) {
						temp_pt_1_test[j].x = temp_pt_1st_ring[i].x;
						temp_pt_1_test[j].y = temp_pt_1st_ring[i].y;
						j++;
					}
				}
				if (get_point_shuxing(temp_pt_1st_ring[(i + 1) % 6]).type == 0) {
					if (get_point_shuxing(temp_pt_1st_ring[Math.abs(i - 1
							+ 6)
							% 6]).type != 0) {
						temp_pt_1_test[j].x = temp_pt_1st_ring[i].x;
						temp_pt_1_test[j].y = temp_pt_1st_ring[i].y;
						j++;
					}
				}
			}

		}
		// The DEFINEGAME_ZHIZHU slot is cleared while steps two and three run, so that it does not
		// count as an occupied neighbour of the cells around it. A slot is taken only if it lies
		// within 2 px of pt and the top piece there has that type.
		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
			if (Math.abs(Desk_data[i].point_data.x - pt.x) < 3
					&& Math.abs(Desk_data[i].point_data.y - pt.y) < 3) {
				if (get_point_shuxing(Desk_data[i].point_data).type == XGameData.DEFINEGAME_ZHIZHU) {
					temp.click = Desk_data[i].click;
					temp.point_data.x = Desk_data[i].point_data.x;
					temp.point_data.y = Desk_data[i].point_data.y;
					temp.qz_div = Desk_data[i].qz_div;
					temp.qz_player = Desk_data[i].qz_player;
					temp.type = Desk_data[i].type;

					Desk_data[i].point_data.x = -1;
					Desk_data[i].point_data.y = -1;
					Desk_data[i].click = false;
					Desk_data[i].qz_player = -1;
					Desk_data[i].qz_div = -1;
					Desk_data[i].type = 0;

					test_i = i;
					break;
				}
			}
		boolean in_1_test = false;
		int k = 0;
		for (m = 0; m < j; m++) {
			temp_pt_2st_ring[0] = getpt_shang(temp_pt_1_test[m]);
			temp_pt_2st_ring[1] = getpt_zuoshang(temp_pt_1_test[m]);
			temp_pt_2st_ring[2] = getpt_zuoxia(temp_pt_1_test[m]);
			temp_pt_2st_ring[3] = getpt_xia(temp_pt_1_test[m]);
			temp_pt_2st_ring[4] = getpt_youxia(temp_pt_1_test[m]);
			temp_pt_2st_ring[5] = getpt_youshang(temp_pt_1_test[m]);

			for (i = 0; i < 6; i++) {
				if (get_point_shuxing(temp_pt_2st_ring[i]).type == 0) {
					if ((get_point_shuxing(temp_pt_2st_ring[(i + 1) % 6]).type != 0)
							&& (get_point_shuxing(temp_pt_2st_ring[Math.abs(i
									- 1 + 6)
									% 6]).type == 0)) {
						// A second-step cell within 2 px of the start point is dropped, because
						// with the piece lifted its own cell now looks empty.
						if (Math.abs(temp_pt_2st_ring[i].x - pt.x) >= 3
								|| Math.abs(temp_pt_2st_ring[i].y - pt.y) >= 3) {
							temp_pt_2_test[j2].x = temp_pt_2st_ring[i].x;
							temp_pt_2_test[j2].y = temp_pt_2st_ring[i].y;
							j2++;
						}
					}
					if (get_point_shuxing(temp_pt_2st_ring[(i + 1) % 6]).type == 0) {
						if (get_point_shuxing(temp_pt_2st_ring[Math.abs(i - 1
								+ 6)
								% 6]).type != 0
								&& (Math.abs(temp_pt_2st_ring[i].x - pt.x) >= 3 || Math
										.abs(temp_pt_2st_ring[i].y - pt.y) >= 3)) {
							temp_pt_2_test[j2].x = temp_pt_2st_ring[i].x;
							temp_pt_2_test[j2].y = temp_pt_2st_ring[i].y;
							j2++;

						}
					}
				}
			}
		}
		for (m = 0; m < j2; m++) {
			temp_pt_3st_ring[0] = getpt_shang(temp_pt_2_test[m]);
			temp_pt_3st_ring[1] = getpt_zuoshang(temp_pt_2_test[m]);
			temp_pt_3st_ring[2] = getpt_zuoxia(temp_pt_2_test[m]);
			temp_pt_3st_ring[3] = getpt_xia(temp_pt_2_test[m]);
			temp_pt_3st_ring[4] = getpt_youxia(temp_pt_2_test[m]);
			temp_pt_3st_ring[5] = getpt_youshang(temp_pt_2_test[m]);
			for (i = 0; i < 6; i++) {
				if (get_point_shuxing(temp_pt_3st_ring[i]).type == 0) {
					if (get_point_shuxing(temp_pt_3st_ring[(i + 1) % 6]).type != 0) {
						if ((get_point_shuxing(temp_pt_3st_ring[Math.abs(i
								- 1 + 6)
								% 6]).type == 0)
								&& (Math.abs(temp_pt_3st_ring[i].x - pt.x) >= 3 || Math
										.abs(temp_pt_3st_ring[i].y - pt.y) >= 3)) {
							// A third-step cell that matches a first-step cell within 2 px is
							// skipped. in_1_test is reset before each scan so that one match does
							// not carry over to the next cell.
							in_1_test = false;
							for (k = 0; k < j; k++) {
								if (Math
										.abs(temp_pt_1_test[k].x
												- temp_pt_3st_ring[i].x) < 3
										&& Math
												.abs(temp_pt_1_test[k].y
														- temp_pt_3st_ring[i].y) < 3) {
									in_1_test = true;
								}
							}
							if (in_1_test == false) {
								temp_pt_3_test[j3].x = temp_pt_3st_ring[i].x;
								temp_pt_3_test[j3].y = temp_pt_3st_ring[i].y;
								j3++;
							}
						}
					}
					if (get_point_shuxing(temp_pt_3st_ring[(i + 1) % 6]).type == 0) {

						if (get_point_shuxing(temp_pt_3st_ring[Math.abs(
								i - 1 + 6)
								% 6]).type != 0
								&& (Math.abs(temp_pt_3st_ring[i].x - pt.x) >= 3 || Math
										.abs(temp_pt_3st_ring[i].y - pt.y) >= 3)) {

							in_1_test = false;
							for (k = 0; k < j; k++) {
								if (Math
										.abs(temp_pt_1_test[k].x
												- temp_pt_3st_ring[i].x) < 3
										&& Math
												.abs(temp_pt_1_test[k].y
														- temp_pt_3st_ring[i].y) < 3) {
									in_1_test = true;
								}
							}
							if (in_1_test == false) {
								temp_pt_3_test[j3].x = temp_pt_3st_ring[i].x;
								temp_pt_3_test[j3].y = temp_pt_3st_ring[i].y;
								j3++;
							}

						}

					}
				}
			}
		}

		// Writes the lifted slot back from the saved copy before the results are published.
		Desk_data[test_i].point_data.x = temp.point_data.x;
		Desk_data[test_i].point_data.y = temp.point_data.y;
		Desk_data[test_i].click = temp.click;

		Desk_data[test_i].qz_player = temp.qz_player;
		Desk_data[test_i].qz_div = temp.qz_div;
		Desk_data[test_i].type = temp.type;
		// The list is filled from index 0 upward, so entries 0 to j3-1 are copied, and later
		// help_data entries keep whatever they held.
		for (i = 0; i < 64; i++) {
			if (temp_pt_3_test[i].x != -1 && temp_pt_3_test[i].y != -1) {
				m_help.help_data[i].x = temp_pt_3_test[i].x;
				m_help.help_data[i].y = temp_pt_3_test[i].y;
			}
		}

	}

	/**
	 * In each of the six directions, when the neighbouring cell is occupied, it keeps stepping the
	 * same way over occupied cells and adds the first empty cell it reaches; a direction whose
	 * neighbour is empty adds nothing. Example: going up from (72,120) with (72,80) and (72,40)
	 * occupied and (72,0) empty adds (72,0). Each loop stops only on a cell whose top type is 0.
	 */
	public void check_zhameng(Point pt, int myplayer) {
		Point temp_pt_6[] = new Point[6];
		int j = 0;
		temp_pt_6[0] = getpt_shang(pt);
		temp_pt_6[1] = getpt_zuoshang(pt);
		temp_pt_6[2] = getpt_zuoxia(pt);
		temp_pt_6[3] = getpt_xia(pt);
		temp_pt_6[4] = getpt_youxia(pt);
		temp_pt_6[5] = getpt_youshang(pt);

		if (get_point_shuxing(temp_pt_6[0]).type != 0) {
			while (get_point_shuxing(temp_pt_6[0]).type != 0) {
				temp_pt_6[0].x = getpt_shang(temp_pt_6[0]).x;
				temp_pt_6[0].y = getpt_shang(temp_pt_6[0]).y;
				if (get_point_shuxing(temp_pt_6[0]).type == 0) {
					m_help.help_data[j].x = temp_pt_6[0].x;
					m_help.help_data[j].y = temp_pt_6[0].y;
					j++;

				}

			}
		}
		if (get_point_shuxing(temp_pt_6[1]).type != 0) {
			while (get_point_shuxing(temp_pt_6[1]).type != 0) {
				temp_pt_6[1].x = getpt_zuoshang(temp_pt_6[1]).x;
				temp_pt_6[1].y = getpt_zuoshang(temp_pt_6[1]).y;
				if (get_point_shuxing(temp_pt_6[1]).type == 0) {
					m_help.help_data[j].x = temp_pt_6[1].x;
					m_help.help_data[j].y = temp_pt_6[1].y;
					j++;
				}

			}
		}
		if (get_point_shuxing(temp_pt_6[2]).type != 0) {
			while (get_point_shuxing(temp_pt_6[2]).type != 0) {
				temp_pt_6[2].x = getpt_zuoxia(temp_pt_6[2]).x;
				temp_pt_6[2].y = getpt_zuoxia(temp_pt_6[2]).y;
				if (get_point_shuxing(temp_pt_6[2]).type == 0) {
					m_help.help_data[j].x = temp_pt_6[2].x;
					m_help.help_data[j].y = temp_pt_6[2].y;
					j++;
				}

			}
		}
		if (get_point_shuxing(temp_pt_6[3]).type != 0) {
			while (get_point_shuxing(temp_pt_6[3]).type != 0) {
				temp_pt_6[3].x = getpt_xia(temp_pt_6[3]).x;
				temp_pt_6[3].y = getpt_xia(temp_pt_6[3]).y;
				if (get_point_shuxing(temp_pt_6[3]).type == 0) {
					m_help.help_data[j].x = temp_pt_6[3].x;
					m_help.help_data[j].y = temp_pt_6[3].y;
					j++;
				}

			}
		}
		if (get_point_shuxing(temp_pt_6[4]).type != 0) {
			while (get_point_shuxing(temp_pt_6[4]).type != 0) {
				temp_pt_6[4].x = getpt_youxia(temp_pt_6[4]).x;
				temp_pt_6[4].y = getpt_youxia(temp_pt_6[4]).y;
				if (get_point_shuxing(temp_pt_6[4]).type == 0) {
					m_help.help_data[j].x = temp_pt_6[4].x;
					m_help.help_data[j].y = temp_pt_6[4].y;
					j++;
				}

			}
		}
		if (get_point_shuxing(temp_pt_6[5]).type != 0) {
			while (get_point_shuxing(temp_pt_6[5]).type != 0) {
				temp_pt_6[5].x = getpt_youshang(temp_pt_6[5]).x;
				temp_pt_6[5].y = getpt_youshang(temp_pt_6[5]).y;
				if (get_point_shuxing(temp_pt_6[5]).type == 0) {
					m_help.help_data[j].x = temp_pt_6[5].x;
					m_help.help_data[j].y = temp_pt_6[5].y;
					j++;
				}

			}
		}

	}

	/**
	 * First collects the empty ring cells that have exactly one occupied ring neighbour, the test
	 * check_huangfeng uses, written here with (i+1+6)%6. It then lifts the DEFINEGAME_GONGYI piece
	 * from Desk_data and grows that list. A grown cell is appended only when m_help.isfinddata
	 * returns false for it and it is not the start cell.
	 */
	public void check_gongyi(Point pt, int myplayer) {
		Point temp_pt_yuanqizi = new Point(-1, -1);
		Point temp_pt_6[] = new Point[6];
		int i, j = 0, k = 0, test_i = 0;
		CData temp = new CData();

		temp_pt_6[0] = getpt_shang(pt);
		temp_pt_6[1] = getpt_zuoshang(pt);
		temp_pt_6[2] = getpt_zuoxia(pt);
		temp_pt_6[3] = getpt_xia(pt);
		temp_pt_6[4] = getpt_youxia(pt);
		temp_pt_6[5] = getpt_youshang(pt);
		for (i = 0; i < 6; i++) {
			if (get_point_shuxing(temp_pt_6[i]).type == 0) {
				if (get_point_shuxing(temp_pt_6[(i + 1) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_6[(i - 1 + 6) % 6]).type == 0) {
						m_help.help_data[j].x = temp_pt_6[i].x;
						m_help.help_data[j].y = temp_pt_6[i].y;
						j++;
					}
				}

				if (get_point_shuxing(temp_pt_6[(i - 1 + 6) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_6[(i + 1 + 6) % 6]).type == 0) {
						m_help.help_data[j].x = temp_pt_6[i].x;
						m_help.help_data[j].y = temp_pt_6[i].y;
						j++;
					}
				}

			}
		}

		// The slot is lifted only if it lies within 2 px of pt and the top piece there is
		// DEFINEGAME_GONGYI, so the piece's own cell stops counting as occupied during the walk.
		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Math.abs(Desk_data[i].point_data.x - pt.x) < 3
					&& Math.abs(Desk_data[i].point_data.y - pt.y) < 3) {
				if (get_point_shuxing(Desk_data[i].point_data).type == XGameData.DEFINEGAME_GONGYI) {
					temp.click = Desk_data[i].click;
					temp.point_data.x = Desk_data[i].point_data.x;
					temp.point_data.y = Desk_data[i].point_data.y;
					temp.qz_div = Desk_data[i].qz_div;
					temp.qz_player = Desk_data[i].qz_player;
					temp.type = Desk_data[i].type;

					Desk_data[i].point_data.x = -1;
					Desk_data[i].point_data.y = -1;
					Desk_data[i].click = false;
					Desk_data[i].qz_player = -1;
					Desk_data[i].qz_div = -1;
					Desk_data[i].type = 0;

					test_i = i;
					break;
				}
			}
		}
		// When the first entry is still (-1,-1), no expansion runs and only the lifted slot is
		// written back below.
		if (m_help.help_data[0].x != -1 || m_help.help_data[0].y != -1) {
			// The loop re-reads j, so cells appended during the walk are expanded too, and the
			// walk goes on from each new cell until no new cell qualifies.
			for (i = 0; i < j; i++) {
				temp_pt_6[0] = getpt_shang(m_help.help_data[i]);
				temp_pt_6[1] = getpt_zuoshang(m_help.help_data[i]);
				temp_pt_6[2] = getpt_zuoxia(m_help.help_data[i]);
				temp_pt_6[3] = getpt_xia(m_help.help_data[i]);
				temp_pt_6[4] = getpt_youxia(m_help.help_data[i]);
				temp_pt_6[5] = getpt_youshang(m_help.help_data[i]);
				for (k = 0; k < 6; k++) {
					if (get_point_shuxing(temp_pt_6[k]).type == 0) {

						if (get_point_shuxing(temp_pt_6[(k + 1) % 6]).type != 0) {
							if (get_point_shuxing(temp_pt_6[(k - 1 + 6) % 6]).type == 0) {
								if (m_help.isfinddata(temp_pt_6[k]) == false) // 如果找不到
								{ // 排除棋子原来的位置
									if (Math.abs(temp_pt_6[k].x - pt.x) >= 3
											|| Math.abs(temp_pt_6[k].y - pt.y) >= 3) {
										m_help.help_data[j].x = temp_pt_6[k].x;
										m_help.help_data[j].y = temp_pt_6[k].y;
										j++;
									}
								}
							}
						}

						if (get_point_shuxing(temp_pt_6[(k - 1 + 6) % 6]).type != 0) {
							if (get_point_shuxing(temp_pt_6[(k + 1 + 6) % 6]).type == 0) {
								if (m_help.isfinddata(temp_pt_6[k]) == false) {
									if (Math.abs(temp_pt_6[k].x - pt.x) >= 3
											|| Math.abs(temp_pt_6[k].y - pt.y) >= 3) {
										m_help.help_data[j].x = temp_pt_6[k].x;
										m_help.help_data[j].y = temp_pt_6[k].y;
										j++;
									}
								}
							}

						}
					}
				}
			}
			Desk_data[test_i].point_data.x = temp.point_data.x;
			Desk_data[test_i].point_data.y = temp.point_data.y;
			Desk_data[test_i].click = temp.click;

			Desk_data[test_i].qz_player = temp.qz_player;
			Desk_data[test_i].qz_div = temp.qz_div;
			Desk_data[test_i].type = temp.type;
			// After the slot is written back, the list goes to m_help.quchuchongfu and then to
			// m_help.quchu with the start point.
			m_help.quchuchongfu();
			m_help.quchu(pt);
			return;
		}
		Desk_data[test_i].point_data.x = temp.point_data.x;
		Desk_data[test_i].point_data.y = temp.point_data.y;
		Desk_data[test_i].click = temp.click;

		Desk_data[test_i].qz_player = temp.qz_player;
		Desk_data[test_i].qz_div = temp.qz_div;
		Desk_data[test_i].type = temp.type;

	}
	
	/**
	 * Counts the neighbours whose top piece has a non-zero type, from 0 to 6. check_player_over
	 * uses 6 as its limit, and the DEFINEGAME_GONGYI branches use 5.
	 */
	public int checkkunchongshumu(Point pt)
	{   int n=0;
	Point temp_pt_6[] = new Point[6];
	
	    temp_pt_6[0] = getpt_shang(pt);
		temp_pt_6[1] = getpt_xia(pt);
		temp_pt_6[2] = getpt_zuoxia(pt);
		temp_pt_6[3] = getpt_zuoshang(pt);
		temp_pt_6[4] = getpt_youshang(pt);
		temp_pt_6[5] = getpt_youxia(pt);
		
		for (int i = 0; i < 6; i++) {
			if (get_point_shuxing(temp_pt_6[i]).type != 0) {
				n++;
		}
	}
		return n;
	}

	public boolean checkisfenlie(Point pt)// 判断是否分裂
	{

		// When a slot at pt has qz_div above 0, the method returns at once without building the
		// work lists.
		if (getpt_max_ceng(pt) > 0)
			return false; // false 代表， 不是分裂
		int qizishumu = 0, j, k, ntemp;
		init_data_test();
		// Collects every occupied slot more than 2 px from pt, one entry per slot, so a stack of
		// three pieces at one point gives three entries with the same coordinates.
		for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Desk_data[i].type != 0)
				if (Math.abs(Desk_data[i].point_data.x - pt.x) >= 3
						|| Math.abs(Desk_data[i].point_data.y - pt.y) >= 3) {
					testcheck[qizishumu].pt_test.x = Desk_data[i].point_data.x;
					testcheck[qizishumu].pt_test.y = Desk_data[i].point_data.y;
					qizishumu++;
				}
		}

		if (qizishumu == 0) {
			return true; // 棋盘上没有其他棋子
		}

		// 从第一个棋子开始逐层查找相连的棋子
		j = 0;
		k = 1;
		testcheck_ok[j].pt_test.x = testcheck[0].pt_test.x;
		testcheck_ok[j].pt_test.y = testcheck[0].pt_test.y;
		testcheck[j].islook = true;
		j++;
		// Each pass scans every point reached so far, not just the newest ones, and appends
		// unvisited neighbours found in testcheck; the loop ends after a pass that adds nothing.
		// setlook_testcheck marks every entry within 2 px, so all slots of one stack are marked
		// together and their point is added once.
		while (k != 0) {
			k = 0;
			ntemp = j;
			for (int m = 0; m < ntemp; m++) {
				if (checkpoint_is_testcheck(getpt_shang(testcheck_ok[m].pt_test))) {
					if (!get_data_test_shuxing(
							getpt_shang(testcheck_ok[m].pt_test)).islook) {
						testcheck_ok[j].pt_test.x = getpt_shang(
								testcheck_ok[m].pt_test).x;
						testcheck_ok[j].pt_test.y = getpt_shang(
								testcheck_ok[m].pt_test).y;
						j++;
						setlook_testcheck(
								getpt_shang(testcheck_ok[m].pt_test), true);
						k = 1;
					}
				}
				if (checkpoint_is_testcheck(getpt_zuoshang(testcheck_ok[m].pt_test))) {
					if (!get_data_test_shuxing(
							getpt_zuoshang(testcheck_ok[m].pt_test)).islook) {
						testcheck_ok[j].pt_test.x = getpt_zuoshang(
								testcheck_ok[m].pt_test).x;
						testcheck_ok[j].pt_test.y = getpt_zuoshang(
								testcheck_ok[m].pt_test).y;
						j++;
						setlook_testcheck(
								getpt_zuoshang(testcheck_ok[m].pt_test), true);
						k = 1;
					}
				}
				if (checkpoint_is_testcheck(getpt_zuoxia(testcheck_ok[m].pt_test))) {
					if (!get_data_test_shuxing(
							getpt_zuoxia(testcheck_ok[m].pt_test)).islook) {
						testcheck_ok[j].pt_test.x = getpt_zuoxia(
								testcheck_ok[m].pt_test).x;
						testcheck_ok[j].pt_test.y = getpt_zuoxia(
								testcheck_ok[m].pt_test).y;
						j++;
						setlook_testcheck(
								getpt_zuoxia(testcheck_ok[m].pt_test), true);
						k = 1;
					}
				}
				if (checkpoint_is_testcheck(getpt_xia(testcheck_ok[m].pt_test))) {
					if (!get_data_test_shuxing(
							getpt_xia(testcheck_ok[m].pt_test)).islook) {
						testcheck_ok[j].pt_test.x = getpt_xia(
								testcheck_ok[m].pt_test).x;
						testcheck_ok[j].pt_test.y = getpt_xia(
								testcheck_ok[m].pt_test).y;
						j++;
						setlook_testcheck(getpt_xia(testcheck_ok[m].pt_test),
								true);
						k = 1;
					}
				}
				if (checkpoint_is_testcheck(getpt_youshang(testcheck_ok[m].pt_test))) {
					if (!get_data_test_shuxing(
							getpt_youshang(testcheck_ok[m].pt_test)).islook) {
						testcheck_ok[j].pt_test.x = getpt_youshang(
								testcheck_ok[m].pt_test).x;
						testcheck_ok[j].pt_test.y = getpt_youshang(
								testcheck_ok[m].pt_test).y;
						j++;
						setlook_testcheck(
								getpt_youshang(testcheck_ok[m].pt_test), true);
						k = 1;
					}
				}
				if (checkpoint_is_testcheck(getpt_youxia(testcheck_ok[m].pt_test))) {
					if (!get_data_test_shuxing(
							getpt_youxia(testcheck_ok[m].pt_test)).islook) {
						testcheck_ok[j].pt_test.x = getpt_youxia(
								testcheck_ok[m].pt_test).x;
						testcheck_ok[j].pt_test.y = getpt_youxia(
								testcheck_ok[m].pt_test).y;
						j++;
						setlook_testcheck(
								getpt_youxia(testcheck_ok[m].pt_test), true);
						k = 1;
					}
				}
			}
		}
		// Each reached stack was counted once, so its highest qz_div is added, and the total
		// matches qizishumu when a stack's levels run 0, 1, 2 upward. Example: pieces at levels 0
		// and 1 stacked at A, with B next to A, give qizishumu 3; the search reaches 2 points, A
		// adds 1, j is 3 and the result is false. If B is not adjacent and the search starts at A,
		// j is 1 + 1 = 2 and the result is true.
		for (int i_diejia = 0; i_diejia < j; i_diejia++) {
			Point diejia = new Point();
			diejia.x = testcheck_ok[i_diejia].pt_test.x;
			diejia.y = testcheck_ok[i_diejia].pt_test.y;
			int x_diejia = getpt_max_ceng(diejia);
			if (x_diejia > 0)
				j += x_diejia;
		}
		return (qizishumu != j);
	}

	/**
	 * Matches within 1 px on both axes. Unused entries hold (-1,-1) after init_data_test.
	 */
	public boolean checkpoint_is_testcheck(Point pt) {
		for (int j = 0; j < XGameData.GAME_DESK_MAX_QIZI; j++) {
			if (Math.abs(testcheck[j].pt_test.x - pt.x) < 2
					&& Math.abs(testcheck[j].pt_test.y - pt.y) < 2)
				return true;
		}
		return false;
	}

	/**
	 * Returns the matching testcheck entry itself, so its islook flag is live; with no match it
	 * returns a new data_test.
	 */
	public data_test get_data_test_shuxing(Point pt) {

		data_test temp = new data_test();
		int i;

		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Math.abs(testcheck[i].pt_test.x - pt.x) < 2
					&& Math.abs(testcheck[i].pt_test.y - pt.y) < 2) {
				temp = testcheck[i];
				break;
			}
		}

		return temp;
	}

	/**
	 * Sets the flag on every entry within 2 px of pt, which covers all slots of a stacked point at
	 * once. This is a wider tolerance than the two lookups above use.
	 */
	public void setlook_testcheck(Point pt, boolean islook) {
		for (int j = 0; j < XGameData.GAME_DESK_MAX_QIZI; j++) {
			if (Math.abs(testcheck[j].pt_test.x - pt.x) < 3
					&& Math.abs(testcheck[j].pt_test.y - pt.y) < 3) {
				testcheck[j].islook = islook;
			}
		}

	}

	/**
	 * checkisfenlie calls this before each search, so results from an earlier call never leak into
	 * the next.
	 */
	public void init_data_test() {
		for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			testcheck[i].islook = false;
			testcheck[i].pt_test.x = -1;
			testcheck[i].pt_test.y = -1;
			testcheck_ok[i].islook = false;
			testcheck_ok[i].pt_test.x = -1;
			testcheck_ok[i].pt_test.y = -1;
		}
	}

	/**
	 * Gives the scratch copy the same free-slot values that init_desk_data uses.
	 */
	public void init_desk_data_temp() {
		Desk_data_temp.click = false;
		Desk_data_temp.point_data.x = -1;
		Desk_data_temp.point_data.y = -1;
		Desk_data_temp.qz_div = -1;
		Desk_data_temp.qz_player = -1;
		Desk_data_temp.type = 0;
	}

	/**
	 * Same scan as get_point_shuxing, but returns only the largest qz_div within 3 px, or -1 when
	 * no slot there has a level of 0 or more.
	 */
	public int getpt_max_ceng(Point pt) {
		int max_cheng = -1;
		int i;
		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Math.abs(Desk_data[i].point_data.x - pt.x) < 4
					&& Math.abs(Desk_data[i].point_data.y - pt.y) < 4) {
				if (Desk_data[i].qz_div > max_cheng) {
					max_cheng = Desk_data[i].qz_div;
				}
			}
		}
		return max_cheng;
	}

	/**
	 * Same selection as get_point_shuxing: a copy of the highest-level slot within 3 px, with the
	 * first slot winning a tie.
	 */
	public CData get_max_point_shuxing(Point pt) {

		CData temp = new CData();
		int i, max_cheng = -1;
		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Math.abs(Desk_data[i].point_data.x - pt.x) < 4
					&& Math.abs(Desk_data[i].point_data.y - pt.y) < 4) {
				if (Desk_data[i].qz_div > max_cheng) {
					temp.click = Desk_data[i].click;
					temp.point_data.x = Desk_data[i].point_data.x;
					temp.point_data.y = Desk_data[i].point_data.y;
					temp.qz_div = Desk_data[i].qz_div;
					temp.qz_player = Desk_data[i].qz_player;
					temp.type = Desk_data[i].type;
					max_cheng = Desk_data[i].qz_div;
				}
			}
		}
		return temp;
	}

	/**
	 * Returns nplayer's number when one of its DEFINEGAME_FENGHOU pieces has all six neighbouring
	 * cells occupied, and -1 otherwise. Any nplayer other than 0 is checked as player 1 and
	 * returns 1.
	 */
	public int check_player_over(int nplayer) {

		Point pt = new Point();
		int i;
		if (nplayer == 0) {
			for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
				if (Desk_data[i].qz_player == 0 && Desk_data[i].type == XGameData.DEFINEGAME_FENGHOU) {
					pt.x = Desk_data[i].point_data.x;
					pt.y = Desk_data[i].point_data.y;
					if (checkkunchongshumu(pt) == 6) {
						return 0;
					}
				}
			}

		} else {
			for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
				if (Desk_data[i].qz_player == 1 && Desk_data[i].type == XGameData.DEFINEGAME_FENGHOU) {
					pt.x = Desk_data[i].point_data.x;
					pt.y = Desk_data[i].point_data.y;
					if (checkkunchongshumu(pt) == 6) {
						return 1;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Gate used by both move paths and by ReturnFenghouPt: true while nplayer owns a slot of type
	 * DEFINEGAME_FENGHOU.
	 */
	public boolean checkishuangfeng(int nplayer) {
		for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Desk_data[i].qz_player == nplayer && Desk_data[i].type == XGameData.DEFINEGAME_FENGHOU) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when every occupied neighbour of pt lies within 2 px of ax, which includes the case
	 * where pt has no occupied neighbour at all; false at the first occupied neighbour found
	 * anywhere else.
	 */
	public boolean cheak_zhouwei_is_only_point(Point pt, Point ax) {
		Point temp_pt_6[] = new Point[6];
		
				temp_pt_6[0] = getpt_shang(pt);
		temp_pt_6[1] = getpt_xia(pt);
		temp_pt_6[2] = getpt_zuoxia(pt);
		temp_pt_6[3] = getpt_zuoshang(pt);
		temp_pt_6[4] = getpt_youshang(pt);
		temp_pt_6[5] = getpt_youxia(pt);

		for (int i = 0; i < 6; i++) {
			if (get_max_point_shuxing(temp_pt_6[i]).type != 0) {
				if (Math.abs(temp_pt_6[i].x - ax.x) >= 3
						|| Math.abs(temp_pt_6[i].y - ax.y) >= 3) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * True only when ax is one of pt's six neighbour cells and a piece is on it.
	 */
	public boolean cheak_zhouwei_is_point(Point pt, Point ax) {
		Point temp_pt_6[] = new Point[6];
		
				temp_pt_6[0] = getpt_shang(pt);
		temp_pt_6[1] = getpt_xia(pt);
		temp_pt_6[2] = getpt_zuoxia(pt);
		temp_pt_6[3] = getpt_zuoshang(pt);
		temp_pt_6[4] = getpt_youshang(pt);
		temp_pt_6[5] = getpt_youxia(pt);

		for (int i = 0; i < 6; i++) {
			if (get_max_point_shuxing(temp_pt_6[i]).type != 0
					&& Math.abs(temp_pt_6[i].x - ax.x) < 3
					&& Math.abs(temp_pt_6[i].y - ax.y) < 3) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Puts every slot into the free state that the lookups ignore: type 0, level -1, owner -1,
	 * point (-1,-1).
	 */
	public void init_desk_data() {
		int i;
		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			Desk_data[i].click = false;
			Desk_data[i].point_data.x = -1;
			Desk_data[i].point_data.y = -1;
			Desk_data[i].qz_div = -1;
			Desk_data[i].qz_player = -1;
			Desk_data[i].type = 0;
		}
	}

	/**
	 * Moves every occupied slot by whole cells, 72 px per x step and 40 px per y step, while free
	 * slots stay at (-1,-1). Example: x=1, y=-2 moves (36,60) to (108,-20). For (0,0) it changes
	 * nothing and returns false.
	 */
	public boolean game_tuodong(int x, int y) {

		if (x == 0 && y == 0)
			return false;
		for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			if (Desk_data[i].type != 0) {
				Desk_data[i].point_data.x = Desk_data[i].point_data.x + x * 72;
				Desk_data[i].point_data.y = Desk_data[i].point_data.y + y * 40;
			}
		}
		return true;
	}

	/**
	 * Converts a pixel drag into cell steps by int division, which truncates toward zero:
	 * (150,-90) gives x=2, y=-2 and a move of (144,-80). It refuses only when both step counts
	 * exceed 10 in size. A drag shorter than one cell on both axes, such as (50,30), gives (0,0),
	 * so game_tuodong does nothing, yet this method still returns true.
	 */
	public boolean game_tuodong_task(int pt_x, int pt_y) {
		if (pt_x == 0 && pt_y == 0)
			return false;
		int x, y;
		x = pt_x / 72;
		y = pt_y / 40;
		if (Math.abs(x) > 10)
			if (Math.abs(y) > 10)
				return false;

		game_tuodong(x, y);
		return true;
	}

	/**
	 * Copies every slot into Desk_tuodongtemp, free ones included, with the pixel offset (x,y)
	 * added, so a free slot ends up at (x-1, y-1).
	 */
	public void duodonghuanchong_init(int x, int y) {
		for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			Desk_tuodongtemp[i].click = Desk_data[i].click;
			Desk_tuodongtemp[i].point_data.x = Desk_data[i].point_data.x + x;
			Desk_tuodongtemp[i].point_data.y = Desk_data[i].point_data.y + y;
			Desk_tuodongtemp[i].qz_div = Desk_data[i].qz_div;
			Desk_tuodongtemp[i].qz_player = Desk_data[i].qz_player;
			Desk_tuodongtemp[i].type = Desk_data[i].type;
		}
	}

	/**
	 * Same free state as init_desk_data, except that qz_div is set to 0 rather than -1.
	 */
	public void duodonghuanchong_qingkong() {
		for (int i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++) {
			Desk_tuodongtemp[i].click = false;
			Desk_tuodongtemp[i].point_data.x = -1;
			Desk_tuodongtemp[i].point_data.y = -1;
			Desk_tuodongtemp[i].qz_div = 0;
			Desk_tuodongtemp[i].qz_player = -1;
			Desk_tuodongtemp[i].type = 0;
		}
	}

	/**
	 * Clears help_data_move, then works like on_point_isdesk_qizi_help, dispatching on the type of
	 * the top piece at pt to fill help_data_move. Returns false when the player has no
	 * DEFINEGAME_FENGHOU piece, when the top piece belongs to someone else, or when lifting it
	 * would split the group. A true result means only that the piece passed those tests: a
	 * DEFINEGAME_GONGYI piece with five or more occupied neighbours, a type outside the switch, or
	 * a generator that finds nothing still gives true.
	 */
	public boolean check_pt_is_move(Point pt, int player_x) {
		m_help.init_movedata();
		if (checkishuangfeng(player_x)) {

			CData temp = get_max_point_shuxing(pt);
			if (temp.qz_player != player_x)
				return false;

			switch (temp.type) {
			case XGameData.DEFINEGAME_FENGHOU:
				if (!checkisfenlie(pt))
					check_huangfeng1(pt, player_x);
				else
					return false;
				break;
			case XGameData.DEFINEGAME_JIACHONG:
				if (!checkisfenlie(pt))
					check_jiachong1(pt, player_x);
				else
					return false;
				break;
			case XGameData.DEFINEGAME_ZHIZHU:
				if (!checkisfenlie(pt))
					check_zhizhu1(pt, player_x);
				else
					return false;
				break;
			case XGameData.DEFINEGAME_ZHAMENG:
				if (!checkisfenlie(pt))
					check_zhameng1(pt, player_x);
				else
					return false;
				break;

			case XGameData.DEFINEGAME_GONGYI:
				if (checkkunchongshumu(pt) < 5)
					if (!checkisfenlie(pt))
						check_gongyi1(pt, player_x);
					else
						return false;
				break;
			}
		} else
			return false;
		return true;
	}

	/**
	 * Same ring test as check_huangfeng, written to help_data_move.
	 */
	public void check_huangfeng1(Point pt, int myplayer) {
		Point temp_pt_shangcer[] = new Point[6];
		temp_pt_shangcer[0] = getpt_shang(pt);
		temp_pt_shangcer[1] = getpt_zuoshang(pt);
		temp_pt_shangcer[2] = getpt_zuoxia(pt);
		temp_pt_shangcer[3] = getpt_xia(pt);
		temp_pt_shangcer[4] = getpt_youxia(pt);
		temp_pt_shangcer[5] = getpt_youshang(pt);
		int j = 0;
		for (int i = 0; i < 6; i++) {
			if (get_point_shuxing(temp_pt_shangcer[i]).type == 0) {
				if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_shangcer[Math.abs(i - 1 + 6) % 6]).type == 0) {
						m_help.help_data_move[j].x = temp_pt_shangcer[i].x;
						m_help.help_data_move[j].y = temp_pt_shangcer[i].y;
						++j;
					}
				}
				if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).type == 0) {
					if (get_point_shuxing(temp_pt_shangcer[Math.abs(i - 1 + 6) % 6]).type != 0) {
						m_help.help_data_move[j].x = temp_pt_shangcer[i].x;
						m_help.help_data_move[j].y = temp_pt_shangcer[i].y;
						j++;
					}
				}
			}

		}
	}

	/**
	 * Unlike check_jiachong, this does not branch on stack level. For each ring cell, the first
	 * two tests add it when exactly one of its ring neighbours is occupied, without checking cell
	 * i itself. The last two tests add an occupied cell when a ring neighbour's level is not above
	 * its own. So one cell can be appended up to four times.
	 */
	public void check_jiachong1(Point pt, int myplayer) {
		Point temp_pt_shangcer[] = new Point[6];

		temp_pt_shangcer[0] = getpt_shang(pt);
		temp_pt_shangcer[1] = getpt_zuoshang(pt);
		temp_pt_shangcer[2] = getpt_zuoxia(pt);
		temp_pt_shangcer[3] = getpt_xia(pt);
		temp_pt_shangcer[4] = getpt_youxia(pt);
		temp_pt_shangcer[5] = getpt_youshang(pt);
		int j = 0;
			for (int i = 0; i < 6; i++) {
				if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_shangcer[(i - 1 + 6) % 6]).type == 0) {
						m_help.help_data_move[j].x = temp_pt_shangcer[i].x;
						m_help.help_data_move[j].y = temp_pt_shangcer[i].y;
						++j;
					}
				}
				if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).type == 0) {
					if (get_point_shuxing(temp_pt_shangcer[Math.abs(i - 1 + 6) % 6]).type != 0) {
						m_help.help_data_move[j].x = temp_pt_shangcer[i].x;
						m_help.help_data_move[j].y = temp_pt_shangcer[i].y;
						++j;
					}
				}
				// 比较层数
				if (get_point_shuxing(temp_pt_shangcer[i % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_shangcer[(i + 1) % 6]).qz_div <= get_point_shuxing(temp_pt_shangcer[i]).qz_div) {
						m_help.help_data_move[j].x = temp_pt_shangcer[i].x;
						m_help.help_data_move[j].y = temp_pt_shangcer[i].y;
						++j;
					}
				}
				if (get_point_shuxing(temp_pt_shangcer[i % 6]).type != 0)
					if (get_point_shuxing(temp_pt_shangcer[(i - 1 + 6) % 6]).qz_div <= get_point_shuxing(temp_pt_shangcer[i]).qz_div) {

						m_help.help_data_move[j].x = temp_pt_shangcer[i].x;
						m_help.help_data_move[j].y = temp_pt_shangcer[i].y;
						++j;
					}
			}
		
	}

	/**
	 * Same three-step search as check_zhizhu, including lifting and writing back the slot, with
	 * the result written to help_data_move.
	 */
	public void check_zhizhu1(Point pt, int myplayer) {
		Point temp_pt_1st_ring[] = new Point[6];
		Point temp_pt_2st_ring[] = new Point[6];
		Point temp_pt_3st_ring[] = new Point[6];
		int i, j = 0, j2 = 0, j3 = 0, test_i = 0, m;
		CData temp = new CData();
		Point temp_pt_1_test[] = new Point[4];
		Point temp_pt_2_test[] = new Point[16];
		Point temp_pt_3_test[] = new Point[64];
		for (i = 0; i < 4; i++) {
			temp_pt_1_test[i] = new Point();
			temp_pt_1_test[i].x = -1;
			temp_pt_1_test[i].y = -1;
		}
		for (i = 0; i < 16; i++) {
			temp_pt_2_test[i] = new Point();
			temp_pt_2_test[i].x = -1;
			temp_pt_2_test[i].y = -1;
		}
		for (i = 0; i < 64; i++) {
			temp_pt_3_test[i] = new Point();
			temp_pt_3_test[i].x = -1;
			temp_pt_3_test[i].y = -1;
		}
		temp_pt_1st_ring[0] = getpt_shang(pt);
		temp_pt_1st_ring[1] = getpt_zuoshang(pt);
		temp_pt_1st_ring[2] = getpt_zuoxia(pt);
		temp_pt_1st_ring[3] = getpt_xia(pt);
		temp_pt_1st_ring[4] = getpt_youxia(pt);
		temp_pt_1st_ring[5] = getpt_youshang(pt);

		for (i = 0; i < 6; i++) {
			if (get_point_shuxing(temp_pt_1st_ring[i]).type == 0) {
				if (get_point_shuxing(temp_pt_1st_ring[(i + 1) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_1st_ring[Math.abs(i - 1 + 6)
							% 6]).type == 0) {
						temp_pt_1_test[j].x = temp_pt_1st_ring[i].x;
						temp_pt_1_test[j].y = temp_pt_1st_ring[i].y;
						j++;
					}
				}
				if (get_point_shuxing(temp_pt_1st_ring[(i + 1) % 6]).type == 0) {
					if (get_point_shuxing(temp_pt_1st_ring[Math.abs(i - 1 + 6)
							% 6]).type != 0) {
						temp_pt_1_test[j].x = temp_pt_1st_ring[i].x;
						temp_pt_1_test[j].y = temp_pt_1st_ring[i].y;
						j++;
					}
				}
			}

		}
		for (i = 0; i < XGameData.GAME_DESK_MAX_QIZI; i++)
			if (Math.abs(Desk_data[i].point_data.x - pt.x) < 3
					&& Math.abs(Desk_data[i].point_data.y - pt.y) < 3) {
				if (get_point_shuxing(Desk_data[i].point_data).type == XGameData.DEFINEGAME_ZHIZHU) {
					temp.click = Desk_data[i].click;
					temp.point_data.x = Desk_data[i].point_data.x;
					temp.point_data.y = Desk_data[i].point_data.y;
					temp.qz_div = Desk_data[i].qz_div;
					temp.qz_player = Desk_data[i].qz_player;
					temp.type = Desk_data[i].type;

					Desk_data[i].point_data.x = -1;
					Desk_data[i].point_data.y = -1;
					Desk_data[i].click = false;
					Desk_data[i].qz_player = -1;
					Desk_data[i].qz_div = -1;
					Desk_data[i].type = 0;

					test_i = i;
					break;
				}
			}
		boolean in_1_test = false;
		int k = 0;
		for (m = 0; m < j; m++) {
			temp_pt_2st_ring[0] = getpt_shang(temp_pt_1_test[m]);
			temp_pt_2st_ring[1] = getpt_zuoshang(temp_pt_1_test[m]);
			temp_pt_2st_ring[2] = getpt_zuoxia(temp_pt_1_test[m]);
			temp_pt_2st_ring[3] = getpt_xia(temp_pt_1_test[m]);
			temp_pt_2st_ring[4] = getpt_youxia(temp_pt_1_test[m]);
			temp_pt_2st_ring[5] = getpt_youshang(temp_pt_1_test[m]);

			for (i = 0; i < 6; i++) {
				if (get_point_shuxing(temp_pt_2st_ring[i]).type == 0) {
					if ((get_point_shuxing(temp_pt_2st_ring[(i + 1) % 6]).type != 0)
							&& (get_point_shuxing(temp_pt_2st_ring[Math.abs(i
									- 1 + 6)
									% 6]).type == 0)) {
						if (Math.abs(temp_pt_2st_ring[i].x - pt.x) >= 3
								|| Math.abs(temp_pt_2st_ring[i].y - pt.y) >= 3) {
							temp_pt_2_test[j2].x = temp_pt_2st_ring[i].x;
							temp_pt_2_test[j2].y = temp_pt_2st_ring[i].y;
							j2++;
						}
					}
					if (get_point_shuxing(temp_pt_2st_ring[(i + 1) % 6]).type == 0) {
						if (get_point_shuxing(temp_pt_2st_ring[Math.abs(i - 1
								+ 6)
								% 6]).type != 0
								&& (Math.abs(temp_pt_2st_ring[i].x - pt.x) >= 3 || Math
										.abs(temp_pt_2st_ring[i].y - pt.y) >= 3)) {
							temp_pt_2_test[j2].x = temp_pt_2st_ring[i].x;
							temp_pt_2_test[j2].y = temp_pt_2st_ring[i].y;
							j2++;

						}
					}
				}
			}
		}
		for (m = 0; m < j2; m++) {
			temp_pt_3st_ring[0] = getpt_shang(temp_pt_2_test[m]);
			temp_pt_3st_ring[1] = getpt_zuoshang(temp_pt_2_test[m]);
			temp_pt_3st_ring[2] = getpt_zuoxia(temp_pt_2_test[m]);
			temp_pt_3st_ring[3] = getpt_xia(temp_pt_2_test[m]);
			temp_pt_3st_ring[4] = getpt_youxia(temp_pt_2_test[m]);
			temp_pt_3st_ring[5] = getpt_youshang(temp_pt_2_test[m]);
			for (i = 0; i < 6; i++) {
				if (get_point_shuxing(temp_pt_3st_ring[i]).type == 0) {
					if (get_point_shuxing(temp_pt_3st_ring[(i + 1) % 6]).type != 0) {
						if ((get_point_shuxing(temp_pt_3st_ring[Math.abs(i
								- 1 + 6)
								% 6]).type == 0)
								&& (Math.abs(temp_pt_3st_ring[i].x - pt.x) >= 3 || Math
										.abs(temp_pt_3st_ring[i].y - pt.y) >= 3)) {
							in_1_test = false;
							for (k = 0; k < j; k++) {
								if (Math
										.abs(temp_pt_1_test[k].x
												- temp_pt_3st_ring[i].x) < 3
										&& Math
												.abs(temp_pt_1_test[k].y
														- temp_pt_3st_ring[i].y) < 3) {
									in_1_test = true;
								}
							}
							if (in_1_test == false) {
								temp_pt_3_test[j3].x = temp_pt_3st_ring[i].x;
								temp_pt_3_test[j3].y = temp_pt_3st_ring[i].y;
								j3++;
							}
						}
					}
					if (get_point_shuxing(temp_pt_3st_ring[(i + 1) % 6]).type == 0) {

						if (get_point_shuxing(temp_pt_3st_ring[Math.abs(
								i - 1 + 6)
								% 6]).type != 0
								&& (Math.abs(temp_pt_3st_ring[i].x - pt.x) >= 3 || Math
										.abs(temp_pt_3st_ring[i].y - pt.y) >= 3)) {

							in_1_test = false;
							for (k = 0; k < j; k++) {
								if (Math
										.abs(temp_pt_1_test[k].x
												- temp_pt_3st_ring[i].x) < 3
										&& Math
												.abs(temp_pt_1_test[k].y
														- temp_pt_3st_ring[i].y) < 3) {
									in_1_test = true;
								}
							}
							if (in_1_test == false) {
								temp_pt_3_test[j3].x = temp_pt_3st_ring[i].x;
								temp_pt_3_test[j3].y = temp_pt_3st_ring[i].y;
								j3++;
							}

						}

					}
				}
			}
		}

		Desk_data[test_i].point_data.x = temp.point_data.x;
		Desk_data[test_i].point_data.y = temp.point_data.y;
		Desk_data[test_i].click = temp.click;

		Desk_data[test_i].qz_player = temp.qz_player;
		Desk_data[test_i].qz_div = temp.qz_div;
		Desk_data[test_i].type = temp.type;
		for (i = 0; i < 64; i++) {
			if (temp_pt_3_test[i].x != -1 && temp_pt_3_test[i].y != -1) {
				m_help.help_data_move[i].x = temp_pt_3_test[i].x;
				m_help.help_data_move[i].y = temp_pt_3_test[i].y;
			}
		}

	}   

	/**
	 * Same straight-line search as check_zhameng, written to help_data_move.
	 */
	public void check_zhameng1(Point pt, int myplayer) {
		Point temp_pt_6[] = new Point[6];
		int j = 0;
		temp_pt_6[0] = getpt_shang(pt);
		temp_pt_6[1] = getpt_zuoshang(pt);
		temp_pt_6[2] = getpt_zuoxia(pt);
		temp_pt_6[3] = getpt_xia(pt);
		temp_pt_6[4] = getpt_youxia(pt);
		temp_pt_6[5] = getpt_youshang(pt);

		if (get_point_shuxing(temp_pt_6[0]).type != 0) {
			while (get_point_shuxing(temp_pt_6[0]).type != 0) {
				temp_pt_6[0].x = getpt_shang(temp_pt_6[0]).x;
				temp_pt_6[0].y = getpt_shang(temp_pt_6[0]).y;
				if (get_point_shuxing(temp_pt_6[0]).type == 0) {
					m_help.help_data_move[j].x = temp_pt_6[0].x;
					m_help.help_data_move[j].y = temp_pt_6[0].y;
					j++;

				}

			}
		}
		if (get_point_shuxing(temp_pt_6[1]).type != 0) {
			while (get_point_shuxing(temp_pt_6[1]).type != 0) {
				temp_pt_6[1].x = getpt_zuoshang(temp_pt_6[1]).x;
				temp_pt_6[1].y = getpt_zuoshang(temp_pt_6[1]).y;
				if (get_point_shuxing(temp_pt_6[1]).type == 0) {
					m_help.help_data_move[j].x = temp_pt_6[1].x;
					m_help.help_data_move[j].y = temp_pt_6[1].y;
					j++;

				}

			}
		}
		if (get_point_shuxing(temp_pt_6[2]).type != 0) {
			while (get_point_shuxing(temp_pt_6[2]).type != 0) {
				temp_pt_6[2].x = getpt_zuoxia(temp_pt_6[2]).x; 
				temp_pt_6[2].y = getpt_zuoxia(temp_pt_6[2]).y;
				if (get_point_shuxing(temp_pt_6[2]).type == 0) {
					m_help.help_data_move[j].x = temp_pt_6[2].x;
					m_help.help_data_move[j].y = temp_pt_6[2].y;
					j++;
				}

			}
		}
		if (get_point_shuxing(temp_pt_6[3]).type != 0) {
			while (get_point_shuxing(temp_pt_6[3]).type != 0) {
				temp_pt_6[3].x = getpt_xia(temp_pt_6[3]).x;
				temp_pt_6[3].y = getpt_xia(temp_pt_6[3]).y;
				if (get_point_shuxing(temp_pt_6[3]).type == 0) {
					m_help.help_data_move[j].x = temp_pt_6[3].x;
					m_help.help_data_move[j].y = temp_pt_6[3].y;
					j++;
				}

			}
		}
		if (get_point_shuxing(temp_pt_6[4]).type != 0) {
			while (get_point_shuxing(temp_pt_6[4]).type != 0) {
				temp_pt_6[4].x = getpt_youxia(temp_pt_6[4]).x;
				temp_pt_6[4].y = getpt_youxia(temp_pt_6[4]).y;
				if (get_point_shuxing(temp_pt_6[4]).type == 0) {
					m_help.help_data_move[j].x = temp_pt_6[4].x;
					m_help.help_data_move[j].y = temp_pt_6[4].y;
					j++;
				}

			}
		}
		if (get_point_shuxing(temp_pt_6[5]).type != 0) {
			while (get_point_shuxing(temp_pt_6[5]).type != 0) {
				temp_pt_6[5].x = getpt_youshang(temp_pt_6[5]).x;
				temp_pt_6[5].y = getpt_youshang(temp_pt_6[5]).y;
				if (get_point_shuxing(temp_pt_6[5]).type == 0) {
					m_help.help_data_move[j].x = temp_pt_6[5].x;
					m_help.help_data_move[j].y = temp_pt_6[5].y;
					j++;
				}

			}
		}

	}

	/**
	 * Only the first ring step of check_gongyi, written to help_data_move. The piece is not
	 * lifted, so Desk_data is not changed.
	 */
	public void check_gongyi1(Point pt, int myplayer) {
		Point temp_pt_yuanqizi = new Point(-1, -1);
		Point temp_pt_6[] = new Point[6];
		int i, j = 0;

		temp_pt_6[0] = getpt_shang(pt);
		temp_pt_6[1] = getpt_zuoshang(pt);
		temp_pt_6[2] = getpt_zuoxia(pt);
		temp_pt_6[3] = getpt_xia(pt);
		temp_pt_6[4] = getpt_youxia(pt);
		temp_pt_6[5] = getpt_youshang(pt);
		for (i = 0; i < 6; i++) {
			if (get_point_shuxing(temp_pt_6[i]).type == 0) {
				if (get_point_shuxing(temp_pt_6[(i + 1) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_6[(i - 1 + 6) % 6]).type == 0) {
						m_help.help_data_move[j].x = temp_pt_6[i].x;
						m_help.help_data_move[j].y = temp_pt_6[i].y;
						j++;
					}
				}

				if (get_point_shuxing(temp_pt_6[(i - 1 + 6) % 6]).type != 0) {
					if (get_point_shuxing(temp_pt_6[(i + 1 + 6) % 6]).type == 0) {
						m_help.help_data_move[j].x = temp_pt_6[i].x;
						m_help.help_data_move[j].y = temp_pt_6[i].y;
						j++;
					}
				}

			}
		}

		if (m_help.help_data_move[0].x == -1 && m_help.help_data_move[0].y == -1)
			;
		else {
		}

	}
/**
 * True when any slot's point lies strictly inside x 235 to 613 and y 149 to 444; free slots at
 * (-1,-1) fall outside.
 */
public boolean chesk_shichuang_qizi(){ 
	for (int i=0;i<Desk_data.length;i++)
	{
		if (Desk_data[i].point_data.x>234&&Desk_data[i].point_data.x<614&&Desk_data[i].point_data.y>148&&Desk_data[i].point_data.y<445)
		 return true; 
	}
	
	return false;
}

/**
 * Returns true at the first own piece for which check_pt_is_move succeeds, leaving help_data_move
 * with that piece's candidates. A copy of the point is passed because check_zhizhu1 sets the
 * lifted slot's point to (-1,-1) while it is still reading pt, and passing the slot's own Point
 * would change pt during the search.
 */
public boolean check_zhuomianismove(int player_x){
	for (int i=0;i<Desk_data.length;i++)
	{    
		 if (Desk_data[i].qz_player==player_x&&Desk_data[i].type!=0)
			 if (check_pt_is_move(new Point(Desk_data[i].point_data),player_x))
		 return true; 
	}
	
	return false;	
}

/**
 * Runs on_click_qizibtn and returns true when m_help.iskong() reports false; m_help.init_data()
 * runs both before and after, on either path.
 */
public boolean check_isxiaqi(int player_x){
	m_help.init_data();
	
	on_click_qizibtn(player_x);
	
	if (m_help.iskong()){
		
		m_help.init_data();
		return false;
	}
	else{
		m_help.init_data();
		return true;
	}
}

/**
 * The else pairs with the outer if, because the for statement has none, so false means the player
 * has no DEFINEGAME_FENGHOU piece. Otherwise the first such slot's point is written into
 * pt_fenghou, which must not be null, and the method returns true.
 */
public boolean ReturnFenghouPt(int game_player,Point pt_fenghou){
	if (checkishuangfeng(game_player))
	for (int i=0;i<XGameData.GAME_DESK_MAX_QIZI;i++)
	{
		if(Desk_data[i].qz_player==game_player&&Desk_data[i].type==XGameData.DEFINEGAME_FENGHOU){
			pt_fenghou.x = Desk_data[i].point_data.x;
			pt_fenghou.y = Desk_data[i].point_data.y;
			return true;
		}
	}
	else return false;
	return true;
}

}
