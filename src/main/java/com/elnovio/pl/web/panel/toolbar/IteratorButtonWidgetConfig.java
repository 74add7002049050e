package com.elnovio.pl.web.panel.toolbar;

public class IteratorButtonWidgetConfig extends ToolbarButtonWidgetConfig
{
  public IteratorButtonWidgetConfig()
  {
    // by default, iterator buttons are hidden when disabled
    setHideIfDisabled( "true" );
  }

}
