/* Stand-in for the platform's zy.gameUtil.IAlerImpl (not served by any registry): the buttons of an Alert. */
package zy.gameUtil;

public interface IAlerImpl {
	boolean onOk();

	boolean onCancle();
}
