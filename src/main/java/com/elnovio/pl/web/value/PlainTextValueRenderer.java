package com.elnovio.pl.web.value;

import com.elnovio.pl.web.widget.Widget;

/**
 * Renderer for a widget containing a String value which should not be editable.
 */
public class PlainTextValueRenderer extends TextValueRenderer {

  @Override
  protected boolean isEditable(Widget value) {
    // Always read-only, regardless of the widget's editable setting.
    return false;
  }
}
