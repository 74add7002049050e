/*
 * Reference widget whose referenced panel must be a ModalCellWidget; it exposes its config with
 * the concrete type.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.panel.PanelRefWidget;

public class ModalCellRefWidget extends PanelRefWidget
{
  public ModalCellRefWidget( ModalCellRefWidgetConfig config )
  {
    super( config );
  }

  @Override
  protected Class getReferenceType()
  {
    return ModalCellWidget.class;
  }

  public ModalCellRefWidgetConfig getConfig()
  {
    return (ModalCellRefWidgetConfig) getCompiledElement();
  }
}
