/*
 * Widget event that carries only its source widget, with nothing added to WidgetEvent.
 */
package com.elnovio.pl.web.internaltools;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

public class EditCurrentPageEvent extends WidgetEvent {

  public EditCurrentPageEvent(Widget source) {
    super(source);
  }
}
