/*
 * Menu icon item that takes its entries per column and flatten setting from the nearest
 * MenuContainer ancestor. The ancestor is looked up again on each call. Without such an ancestor
 * it uses 0 and false.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;
import com.elnovio.pl.web.widget.MenuContainer;

public class MenuIconWidget extends MenuItemWidget implements PickerListenerDelegate, MenuContainer
{
  public MenuIconWidget( MenuIconWidgetConfig config )
  {
    super( config );
  }

  @Override
  public int getNumEntriesPerColumn()
  {
    MenuContainer parentMenuContainer = PCFElementFindUtil.findAncestor( this, MenuContainer.class );
    return parentMenuContainer == null ? 0 : parentMenuContainer.getNumEntriesPerColumn();
  }

  @Override
  public boolean isFlatten()
  {
    MenuContainer parentMenuContainer = PCFElementFindUtil.findAncestor( this, MenuContainer.class );
    return parentMenuContainer == null ? false : parentMenuContainer.isFlatten();
  }
}
