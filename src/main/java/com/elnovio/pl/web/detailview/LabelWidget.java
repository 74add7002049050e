/*
 * A verbatim widget that adds a bold flag and a medium, both set on the widget itself, and finds
 * its optional layout settings among its children.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.types.MediumType;
import com.elnovio.pl.web.panel.LayoutConfigElement;
import com.elnovio.pl.web.panel.VerbatimWidget;

public class LabelWidget extends VerbatimWidget
{
  public LabelWidget( LabelWidgetConfig config )
  {
    super( config );
  }

  public boolean isBoldLabel() {
    return _boldLabel;
  }

  public void setBoldLabel( boolean boldLabel ) {
    _boldLabel = boldLabel;

  }

  public MediumType getMedium() {
    return _medium;
  }

  public void setMedium( MediumType medium ) {
    _medium = medium;
  }

  private boolean _boldLabel;
  private MediumType _medium = null;

  public LayoutConfigElement getLayoutConfig()
  {
    // LabelRenderer skips the colspan and cell class when this returns null.
    return getChild( LayoutConfigElement.class );
  }
}
