/*
 * Holds a look flag, starting false, and a point starting at (-1,-1).
 */
package dkgm.kunchongqi;

import android.graphics.Point;

public class data_test {
	   public boolean islook=false;
	   public Point pt_test=null;
	    public data_test(){
	    	islook=false;
	    	pt_test=new Point(-1,-1);
	    }

}
