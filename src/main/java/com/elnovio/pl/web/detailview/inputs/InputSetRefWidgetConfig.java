package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

/**
 * The configuration object for the InputSet reference element, which refers
 * to an InputSet.
 */
public class InputSetRefWidgetConfig extends PanelRefWidgetConfig
{
  /**
   * The referenced configuration must be an InputSetWidgetConfig.
   */
  protected Class<? extends SectionWidgetConfig> getReferenceType()
  {
    return InputSetWidgetConfig.class;
  }
  
  private static final String[] INPUTSET = new String[]{ "InputSet" };
}
