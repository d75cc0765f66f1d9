package dkgm.kunchongqi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The board's move rules, on a board laid out by hand. */
@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {

	@Test
	public void theStuckCheckNeverListsASpidersOwnCellAsItsTarget() {
		sys_mid_bianliang b = new sys_mid_bianliang();
		// Colour 0's spider at (432, 320) sits in a pocket: the queens above and below it, and a
		// ring of colour 1's pieces around its two free cells on the left.
		int[][] pieces = { { 432, 320, 0, 3 }, { 432, 280, 0, 1 }, { 432, 360, 1, 1 }, { 396, 260, 1, 2 },
				{ 360, 280, 1, 2 }, { 360, 320, 1, 4 }, { 360, 360, 1, 4 }, { 396, 380, 1, 2 } };
		for (int i = 0; i < pieces.length; i++) {
			CData d = b.Desk_data[i];
			d.point_data.set(pieces[i][0], pieces[i][1]);
			d.qz_div = 0;
			d.qz_player = pieces[i][2];
			d.type = pieces[i][3];
		}
		assertTrue(b.check_zhuomianismove(0));
		boolean any = false;
		for (Point p : b.m_help.help_data_move) {
			any |= p.x != -1;
			assertFalse(p.toString(), Math.abs(p.x - 432) < 3 && Math.abs(p.y - 320) < 3);
		}
		assertTrue(any);
	}
}
