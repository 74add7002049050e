/*
 * Runtime section widget for an input set, built from an InputSetWidgetConfig and adding nothing
 * beyond its constructor.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.SectionWidget;

public class InputSetWidget extends SectionWidget
{
  public InputSetWidget( InputSetWidgetConfig config )
  {
    super( config );
  }
}
