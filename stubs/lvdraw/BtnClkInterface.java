/*
 * Stand-in for the platform's lvdraw.BtnClkInterface (the maker's drawing layer, not served by
 * any registry): click callback of CBtnBase, given the button id.
 */
package lvdraw;

public interface BtnClkInterface {
	void onClick(int btnId);
}
