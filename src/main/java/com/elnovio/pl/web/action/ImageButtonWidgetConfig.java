/*
 * Button config that creates ImageButtonWidget instances and carries a spaceOnLeft flag.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFElementConfig;

public class ImageButtonWidgetConfig extends ButtonWidgetConfig {

  public ImageButtonWidgetConfig() {
    setElementClass( ImageButtonWidget.class );
  }


  private boolean _spaceOnLeft;

  public boolean isSpaceOnLeft() {
    return _spaceOnLeft;
  }

  public void setSpaceOnLeft( boolean spaceOnLeft ) {
    _spaceOnLeft = spaceOnLeft;
  }

  @Override
  public void initFromOtherElement( PCFElementConfig otherConfig ) {
    // The cast assumes otherConfig is an ImageButtonWidgetConfig; any other config type throws
    // ClassCastException.
    super.initFromOtherElement( otherConfig );
    ImageButtonWidgetConfig imageButtonConfig = (ImageButtonWidgetConfig)otherConfig;
    setSpaceOnLeft( imageButtonConfig.isSpaceOnLeft() );
  }
}
