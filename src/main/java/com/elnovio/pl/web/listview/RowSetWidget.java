/*
 * Section widget for a row set; it adds nothing beyond building itself from its config.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.SectionWidget;

public class RowSetWidget extends SectionWidget
{
  public RowSetWidget( RowSetWidgetConfig config )
  {
    super( config );
  }
}
