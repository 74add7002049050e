/*
 * Config for button value widgets: it reports the text data type and creates no menu child,
 * returning null from createMenuChild.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.render.DataType;

public class ButtonValueWidgetConfig extends ValueWidgetConfig {

  @java.lang.Override
  protected ActionWidgetConfig createMenuChild(PCFSymbolScope symbolScope) {
    return null;
  }

  @Override
  public DataType getWidgetDataType() {
    return DataType.text;
  }
}
