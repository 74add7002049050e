/*
 * An input widget built from a TemplateInputWidgetConfig.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.detailview.inputs.InputWidget;

public class TemplateInputWidget extends InputWidget {
  public TemplateInputWidget(TemplateInputWidgetConfig config) {
    super(config);
  }
}
