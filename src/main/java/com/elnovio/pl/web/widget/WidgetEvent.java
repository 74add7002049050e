/*
 * Base for widget events: it keeps the source widget and counts as immediate only when that source
 * is an action widget whose action listener exists and is immediate.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.action.ActionWidget;

public abstract class WidgetEvent {

  private Widget _source;

  public WidgetEvent(Widget source) {
    _source = source;
  }

  public Widget getWidgetSource() {
    return _source;
  }

  public boolean isImmediate() {
    if (_source instanceof ActionWidget) {
      ActionListener actionListener = ((ActionWidget)_source).getActionListener();
      return actionListener != null && actionListener.isImmediate();
    }
    return false;
  }

}
