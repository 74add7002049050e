/*
 * Panel reference widget whose referenced type, given by getReferenceType, is ScreenWidget.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.web.panel.PanelRefWidget;

public class ScreenRefWidget extends PanelRefWidget {
  public ScreenRefWidget( ScreenRefWidgetConfig config ) {
    super( config );
  }

  protected Class getReferenceType() {
    return ScreenWidget.class;
  }

}
