package com.elnovio.pl.web.note;

import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.value.ValueWidgetConfig;

/**
 * Declares note body values as wrapped text for the rendering layer.
 */
public class NoteBodyValueWidgetConfig extends ValueWidgetConfig {
  public DataType getWidgetDataType() {
    return DataType.wrappedText;
  }
}
