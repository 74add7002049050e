/*
 * A panel reference widget that declares InputSetWidget as the type it refers to.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.panel.PanelRefWidget;

/**
 * The widget for InputSetRefWidgetConfig
 */
public class InputSetRefWidget extends PanelRefWidget
{
  public InputSetRefWidget( InputSetRefWidgetConfig config)
  {
    super( config);
  }

  @Override
  protected Class getReferenceType()
  {
    return InputSetWidget.class;
  }
}
