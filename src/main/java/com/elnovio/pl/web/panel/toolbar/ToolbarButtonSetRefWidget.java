/*
 * Runtime widget for a reference to a shared toolbar button set. The setter stores the set
 * definition on the compiled config, and the referenced type is fixed to the toolbar button set
 * widget.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

@SuppressWarnings({"UnusedDeclaration"})
public class ToolbarButtonSetRefWidget extends PanelRefWidget
{
  public ToolbarButtonSetRefWidget( ToolbarButtonSetRefWidgetConfig config )
  {
    super( config );
  }

  public void setToolbarButtonSet( String def )
  {
    ((PanelRefWidgetConfig) getCompiledElement()).setDef( def );
  }

  protected Class getReferenceType()
  {
    return ToolbarButtonSetWidget.class;
  }
}
