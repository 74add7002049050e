/*
 * Widget event that carries only its source widget.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

public class PostOnChangeEvent extends WidgetEvent {
  public PostOnChangeEvent(Widget source) {
    super(source);
  }
}
