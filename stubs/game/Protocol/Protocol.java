/*
 * Stand-in for the platform's game.Protocol.Protocol (not served by any registry): the base of
 * every game message, with its id and its largest payload.
 */
package game.Protocol;

import game.vtool.bistream;
import game.vtool.bostream;

public abstract class Protocol {
	public final int xyId;
	public final int maxLength;

	public Protocol(int xyId, int maxLength) {
		this.xyId = xyId;
		this.maxLength = maxLength;
	}

	public abstract void OnWrite(bostream bs);

	public abstract void OnRead(bistream bs);

	/** The payload as SendPackage puts it on the wire. */
	public byte[] toBytes() {
		bostream bs = new bostream();
		OnWrite(bs);
		return bs.toByteArray();
	}
}
