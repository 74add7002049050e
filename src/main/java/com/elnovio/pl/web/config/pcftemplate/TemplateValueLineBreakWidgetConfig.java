/*
 * Line-break config with no id, and it does not allow a render id.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.widget.WidgetConfig;

public class TemplateValueLineBreakWidgetConfig extends WidgetConfig {
  @Override
  public String getId() {
    return null;
  }

  @Override
  public boolean allowsRenderId() {
    return false;
  }
}
