/*
 * Widget event that carries only its source widget, with nothing added to WidgetEvent.
 */
package com.elnovio.pl.web.internaltools;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

public class ReloadPCFEvent extends WidgetEvent {

  public ReloadPCFEvent(Widget source) {
    super(source);
  }
}
