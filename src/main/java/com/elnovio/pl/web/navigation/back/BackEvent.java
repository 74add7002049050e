package com.elnovio.pl.web.navigation.back;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

/**
 * UI event raised for a back action
 */
public class BackEvent extends WidgetEvent
{
  /**
   * Back event raised by the given widget.
   */
  public BackEvent (Widget source)
  {
    super(source);
  }
}
