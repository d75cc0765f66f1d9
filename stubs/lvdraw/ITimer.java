/*
 * Stand-in for the platform's lvdraw.ITimer (the maker's drawing layer, not served by any
 * registry): told by numView when its countdown reaches 0.
 */
package lvdraw;

public interface ITimer {
	void setTimerOut(int param);
}
