/*
 * A widget that marks a line break between template components.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.widget.Widget;

public class TemplateValueLineBreakWidget extends Widget {
  public TemplateValueLineBreakWidget(TemplateValueLineBreakWidgetConfig config) {
    super(config);
  }
}
