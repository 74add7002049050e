/*
 * Section widget for an info bar; it adds nothing beyond passing its config to SectionWidget.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.SectionWidget;

public class InfoBarWidget extends SectionWidget
{
  public InfoBarWidget( InfoBarWidgetConfig config )
  {
    super( config );
  }
}
