/*
 * A playerView that also keeps the who value it was constructed with.
 */
package dkgm.kunchongqi;

public class otherView extends playerView {
	private int nwho=0;
	public otherView(kunchongqiGame gv,int  who)
	{
		super(gv);
		nwho=who;
	}
}
