/*
 * ViewGroup hosting up to three overlay panels (talk, exit and menu), each held in a field. The
 * add methods attach a panel only when it is not already a child, and the remove methods detach it
 * and clear the field. onLayout centres a box of gameAct.mViewSetWidth by mViewSetHeight in this
 * view, stretches the talk and exit panels over that box, and pins the menu to the box's
 * bottom-left corner at menuSize.
 */
package dkgm.kunchongqi;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import gmlib.GameActivity;

public class ContainerView extends ViewGroup
{
    ViewGroup  talk = null;
    ViewGroup     m_exitView = null;  //退出
    ViewGroup      menu=null;//菜单单设置
    Point     menuSize=null;
    private GameActivity gameAct=null;
	public ContainerView(GameActivity context){
        super(context);
        gameAct=context;
    }
	
    public void addMenuView(ViewGroup _menu,Point sizeMenu)
    {
        menuSize=sizeMenu;
    	menu=_menu;
        if ( menu != null )
        {
        	// The menu joins the layout hidden; no method here makes it visible.
        	menu.setVisibility(View.INVISIBLE);
            int n = indexOfChild( menu );
        	int ncount = this.getChildCount();
        	if( n < 0 )
        	{
        		// Index getChildCount() appends it last, so it is drawn above the children added
        		// before it.
        		this.addView(menu, ncount);
                invalidate();
        	}
        }
        return ;
    }
    
    public void removeMenu()
    {
    	if ( menu != null )
        {
            int n = indexOfChild( menu );
        	if( n >= 0 )
        	{
        		this.removeView(menu);
        		// The field is cleared only when the menu was actually a child; a menu that was
        		// never attached stays referenced.
        		menu=null;
        	}
        }
        return ;
    }
    
    //加载聊天界面 
    public void addTalkView( ViewGroup _tkView ){
        talk = _tkView;
        if ( talk != null )
        {	
            int n = indexOfChild( talk );
        	if( n < 0 )
        	{
        		this.addView(talk);
                invalidate();
        	}
        }
        return ;
    }
    
    public void addExitView( ViewGroup _exitView ){
    	this.m_exitView = _exitView;
        if ( m_exitView != null )
        {	
            int n = indexOfChild( m_exitView );
        	if( n < 0 )
        	{
        		this.addView(m_exitView);
                invalidate();
        	}
        }
        return ;
    }
    
    public void removeChat(){
    	 if ( talk != null )
         {
             int n = indexOfChild( talk );
         	if( n >= 0 )
         	{
         		this.removeView(talk);
         		talk=null;
         	}
         }
         return ;
    }
    
    public void removeExitView(){
    	if ( m_exitView != null )
        {
            int n = indexOfChild( m_exitView );
        	if( n >= 0 )
        	{
        		this.removeView(m_exitView);
        		m_exitView=null;
        	}
        }
        return ;
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // Centres the box: a 1080-wide view with mViewSetWidth 960 gives childLeft (1080-960)/2 =
        // 60 and childright 1020; integer division drops the half pixel on odd differences.
        int childLeft =(r- l- gameAct.mViewSetWidth)/2;
        int childTop = (b-t- gameAct.mViewSetHeight)/2;
        int childright=childLeft+ gameAct.mViewSetWidth;
        int childbottom=childTop+ gameAct.mViewSetHeight;
        
        if(talk != null){
        	talk.layout( childLeft, childTop,childright,childbottom);
        }
        if(m_exitView != null){
        	m_exitView.layout( childLeft, childTop,childright,childbottom);
        }

        // 菜单贴在显示区域底部
        if( menu != null )
        {
              // menuSize.x and menuSize.y go straight in as measure specs; with menuSize (960,
              // 120) and a box from 0 to 640 high, the menu spans top 520 to bottom 640.
              menu.measure( menuSize.x, menuSize.y );
                 menu.layout( childLeft, childbottom - menuSize.y,
                		              menuSize.x+childLeft, childbottom);
        }
	}
}
