/*
 * Round-trips three client messages through bytes without any Android runtime. Each message is
 * turned into bytes with toBytes, a fresh bistream is attached to them, and a new instance's
 * OnRead must restore every field set on the first.
 */
package dkgm.kunchongqi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import game.vtool.bistream;

/** The client's messages survive the wire: OnWrite then OnRead carries every field. */
public class MessageWireTest {

	/**
	 * Each message gets a stream of its own, so a misread field in one cannot shift the reading of
	 * the next.
	 */
	private static bistream wire(game.Protocol.Protocol p) {
		bistream in = new bistream();
		in.attach(p.toBytes());
		return in;
	}

	@Test
	public void messagesReadBackWhatWasWritten() {
		Game_qizi_data move = new Game_qizi_data();
		// Negative numbers, a value whose four bytes all differ and -1 expose sign loss, swapped
		// byte order and fields written too short.
		move.pt_x = 432; move.pt_y = 320; move.pt_center_x = -5; move.pt_center_y = 7;
		move.game_player = 1; move.game_qizi_type = 4; move.pianyi_x = 0x12345678; move.pianyi_y = -1;
		Game_qizi_data moveBack = new Game_qizi_data();
		moveBack.OnRead(wire(move));
		assertArrayEquals(new int[] {432, 320, -5, 7, 1, 4, 0x12345678, -1},
				new int[] {moveBack.pt_x, moveBack.pt_y, moveBack.pt_center_x, moveBack.pt_center_y,
						moveBack.game_player, moveBack.game_qizi_type, moveBack.pianyi_x, moveBack.pianyi_y});

		youxizhunbei ready = new youxizhunbei();
		ready.game_play = 1; ready.type = true;
		youxizhunbei readyBack = new youxizhunbei();
		readyBack.OnRead(wire(ready));
		assertEquals(1, readyBack.game_play);
		assertEquals(true, readyBack.type);

		GameStart start = new GameStart();
		// A negative byte, a zero and the largest signed byte check that both the array's length
		// and signed values come back.
		start.flag = 1; start.m_PlayerPicNum = new byte[] {3, -2, 0, 127};
		GameStart startBack = new GameStart();
		startBack.OnRead(wire(start));
		assertEquals(1, startBack.flag);
		assertArrayEquals(new byte[] {3, -2, 0, 127}, startBack.m_PlayerPicNum);
	}
}
