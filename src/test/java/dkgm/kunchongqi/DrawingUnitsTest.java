/*
 * Checks two drawing units on their own, with Robolectric's native graphics so text is really
 * measured and bitmaps really drawn. Private state (a Tishi note's wrapped lines and paint, a
 * _UtActionMorePic animation's time and frame) is read back through Players.field. The animation
 * is driven by explicit times passed to Play rather than by waiting.
 */
package dkgm.kunchongqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The game's own drawing units: notes and frame animations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingUnitsTest {

	@Test
	public void aNoteWrapsItsTextAtTheWidthOfItsOwnFontSize() {
		String text = "abcdefghijklmnopqrstuvwxyz";
		// The note's rect is 200 wide, so that is the limit every wrapped line must fit.
		Tishi note = new Tishi(null, 30, 0, Color.WHITE, new Rect(0, 0, 200, 100), 0);
		note.initText(text);
		Vector<String> lines = Players.field(note, "m_str");
		// Lines are measured with the note's own paint, so the check uses the same font as the
		// wrapping did.
		Paint paint = Players.field(note, "m_paint");
		for (String line : lines)
			assertTrue(line, paint.measureText(line) <= 200);
		// Joined back together, the lines must give the whole text: wrapping may split it but must
		// not drop or add a letter.
		assertEquals(text, String.join("", lines));
	}

	@Test
	public void aFrameAnimationThatDoesNotRepeatStaysOnItsLastFrame() {
		Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// Three frames of one 4x4 bitmap, shown in order 0, 1, 2 with no offset and 100 ms each.
		_UtActionMorePic a = new _UtActionMorePic(new Bitmap[] { b, b, b }, 3, 4, 4);
		a.InitData(0, 0, 0, new int[] { 0, 1, 2 }, new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 } }, new long[] { 100, 100, 100 });
		// The animation's own start time is the base, so each Play time below is an exact step
		// past it.
		long t = Players.field(a, "nCurrentTime");
		// The steps reach 100, 200, 300 and 400 ms past the start; the last is after the third
		// frame's 100 ms is over, so a wrap to frame 0 would show here.
		for (int i = 1; i <= 4; i++)
			a.Play(t + 100 * i);
		assertEquals(2, (int) Players.<Integer>field(a, "nCurrentFrame"));
		// Drawing after the end only has to return without an exception; no pixel is checked.
		a.OnDraw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)), 0, 0, null, null, null);
	}
}
