/*
 * Iterator entry inside a menu item tree that holds exactly one MenuItemWidget child and a
 * reference to its owning tree. createChildItems evaluates the config's children expression with
 * this entry as its argument.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;

public class MenuItemTreeEntryWidget extends IteratorEntryWidget {

  private MenuItemTreeWidget _treeParent;

  public MenuItemTreeEntryWidget( IteratorEntryWidgetConfig config, Object entryIterationParam, boolean bLastChild, ListDetailPanelWidget selectionHolder, MenuItemTreeWidget treeParent ) {
    super( config, entryIterationParam, bLastChild, selectionHolder );
    _treeParent = treeParent;
  }

  public MenuItemWidget getChildItem() {
    // The assertion runs only with assertions enabled; otherwise, with several children, the first
    // is returned unchecked.
    assert getNumChildren() == 1;
    return (MenuItemWidget)getChild( 0 );
  }

  public Object createChildItems() {
    return config().getChildrenExpression().get().invoke( this );
  }

  private MenuItemTreeEntryWidgetConfig config() {
    return (MenuItemTreeEntryWidgetConfig)getCompiledElement();
  }
}
