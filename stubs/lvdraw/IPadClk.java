/*
 * Stand-in for the platform's lvdraw.IPadClk (the maker's drawing layer, not served by any
 * registry): click / note-closed callback.
 */
package lvdraw;

public interface IPadClk {
	void onPadClick();
}
