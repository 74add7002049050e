/*
 * Runtime expand button; all of its behavior comes from its iterator button base and from the
 * action its config installs.
 */
package com.elnovio.pl.web.panel.toolbar;

public class TreeExpandButtonWidget extends IteratorButtonWidget
{
  public TreeExpandButtonWidget( TreeExpandButtonWidgetConfig compiledElement )
  {
    super( compiledElement );
  }
}
