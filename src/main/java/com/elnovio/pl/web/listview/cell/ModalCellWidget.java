/*
 * Section widget built from a ModalCellWidgetConfig, the target that modal cell references point
 * to.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.SectionWidget;

public class ModalCellWidget extends SectionWidget
{
  public ModalCellWidget( ModalCellWidgetConfig config )
  {
    super( config );
  }

}
