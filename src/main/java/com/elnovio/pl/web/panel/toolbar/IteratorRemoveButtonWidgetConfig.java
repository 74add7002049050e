/*
 * Remove button configuration that hides when read-only and shares one static action listener
 * across all instances.
 */
package com.elnovio.pl.web.panel.toolbar;

public class IteratorRemoveButtonWidgetConfig extends IteratorButtonWidgetConfig
{
  private static final IteratorRemoveActionListener ACTION_LISTENER = new IteratorRemoveActionListener();

  public IteratorRemoveButtonWidgetConfig()
  {
    setHideIfReadOnly( true );
    setAction( ACTION_LISTENER );
  }

}
