/*
 * Stand-in for the platform's game.vtool.bistream (not served by any registry): reads a payload
 * written by bostream, in the same byte order.
 */
package game.vtool;

public class bistream {
	private byte[] data = new byte[0];
	private int pos = 0;

	public void attach(byte[] d) {
		data = d;
		pos = 0;
	}

	private int next() {
		return data[pos++] & 0xff;
	}

	public int readInt() {
		return (next() << 24) | (next() << 16) | (next() << 8) | next();
	}

	public boolean readBool() {
		return next() != 0;
	}

	public byte[] readByteArraybyByte(int n) {
		byte[] r = new byte[n];
		System.arraycopy(data, pos, r, 0, n);
		pos += n;
		return r;
	}
}
