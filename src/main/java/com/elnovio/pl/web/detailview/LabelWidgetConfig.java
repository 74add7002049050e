/*
 * Label configuration: a bold flag on top of the verbatim settings, with LabelWidget registered as
 * its element class in the constructor.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.panel.VerbatimWidgetConfig;

public class LabelWidgetConfig extends VerbatimWidgetConfig
{
  public LabelWidgetConfig() {
    setElementClass( LabelWidget.class );
  }

  public boolean isBoldLabel() {
    return _boldLabel;
  }

  public void setBoldLabel( boolean boldLabel )
  {
    _boldLabel = boldLabel;
  }

  private boolean _boldLabel;
}
