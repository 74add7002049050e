/*
 * Button widget that adds the spaceOnLeft flag, read from its compiled ImageButtonWidgetConfig.
 */
package com.elnovio.pl.web.action;

public class ImageButtonWidget extends ButtonWidget {

  public ImageButtonWidget( ImageButtonWidgetConfig config ) {
    super( config );
  }
  
  private ImageButtonWidgetConfig getConfig() {
    return (ImageButtonWidgetConfig)getCompiledElement();
  }

  public boolean isSpaceOnLeft() {
    return getConfig().isSpaceOnLeft();
  }
}
