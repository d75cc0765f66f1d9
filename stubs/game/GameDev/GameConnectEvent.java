/*
 * Stand-in for the platform's game.GameDev.GameConnectEvent (not served by any registry): one game
 * message received from the table, its id and its payload.
 */
package game.GameDev;

public class GameConnectEvent {
	public int xyid;
	public byte[] xydata;

	public GameConnectEvent(int xyid, byte[] xydata) {
		this.xyid = xyid;
		this.xydata = xydata;
	}
}
