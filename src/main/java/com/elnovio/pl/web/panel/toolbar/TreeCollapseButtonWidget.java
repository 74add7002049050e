/*
 * Runtime collapse button; all of its behavior comes from its iterator button base and from the
 * action its config installs.
 */
package com.elnovio.pl.web.panel.toolbar;

public class TreeCollapseButtonWidget extends IteratorButtonWidget
{
  public TreeCollapseButtonWidget( TreeCollapseButtonWidgetConfig compiledElement )
  {
    super( compiledElement );
  }
}
