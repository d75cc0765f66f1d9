/*
 * Stand-in for the platform's lvdraw.IActStop (the maker's drawing layer, not served by any
 * registry): told when a non-repeating animation reaches its last frame.
 */
package lvdraw;

public interface IActStop {
	void onStop(int actId);
}
