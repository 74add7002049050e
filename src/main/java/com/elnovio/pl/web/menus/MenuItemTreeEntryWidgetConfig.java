/*
 * Entry config that adds a children expression, set from a string and evaluated by
 * MenuItemTreeEntryWidget.createChildItems.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;

public class MenuItemTreeEntryWidgetConfig extends IteratorEntryWidgetConfig {

  /**
   * The expression is registered on this config under the names "entry_children" and "children".
   */
  protected NoArgExpression _children = new NoArgExpressionAsObject( this, "entry_children", "children" );

  public void setChildren( String children )
  {
    _children.set( children );
  }

  public NoArgExpression getChildrenExpression()
  {
    return _children;
  }
}
