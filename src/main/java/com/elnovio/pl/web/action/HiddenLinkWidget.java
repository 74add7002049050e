/*
 * A LinkWidget built from a HiddenLinkWidgetConfig, adding no behaviour.
 */
package com.elnovio.pl.web.action;

public class HiddenLinkWidget extends LinkWidget {

  public HiddenLinkWidget( HiddenLinkWidgetConfig config ) {
    super( config );
  }
}
