/*
 * Stand-in for the platform's game.vtool.bostream (not served by any registry): writes a message
 * payload. Ints are 4 bytes big-endian, a boolean is one byte, byte arrays go without a length.
 */
package game.vtool;

import java.io.ByteArrayOutputStream;

public class bostream {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	public void writeInt(int v) {
		out.write(v >>> 24);
		out.write(v >>> 16);
		out.write(v >>> 8);
		out.write(v);
	}

	public void writeBoolean(boolean v) {
		out.write(v ? 1 : 0);
	}

	public void writeByteArraybyByte(byte[] data, int n) {
		out.write(data, 0, n);
	}

	public byte[] toByteArray() {
		return out.toByteArray();
	}
}
