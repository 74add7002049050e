/*
 * Action listener that starts editing on the nearest Location enclosing the event source; like
 * CancelActionListener, it requires such an ancestor.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class EditActionListener extends AbstractActionListener
{
  public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
  {
    Location location = PCFElementFindUtil.findAncestor( eventSource, Location.class );
    location.startEditing();
  }
}
