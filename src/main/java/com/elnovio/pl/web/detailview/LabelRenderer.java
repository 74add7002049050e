/*
 * Renders a bold label in a detail view. The Ext path writes one label component with the escaped
 * label text, render id, bold style and the widget's label style class, plus a colspan and cell
 * class when a LayoutConfigElement child gives them. Its scope opens and closes inside
 * renderExtBegin, so no end step is needed. The HTML path writes a full row: two empty cells, then
 * a three-column cell holding the escaped label.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.panel.LayoutConfigElement;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class LabelRenderer extends WidgetRenderer
{
  protected void renderExtBegin( RenderContext rc, Widget w )
  {
    LabelWidget lw = (LabelWidget) w;
    LayoutConfigElement layoutConfigElement = lw.getLayoutConfig();

    rc.startExtScope();
    ExtRenderUtil.xType( rc, ExtXType.label );
    ExtRenderUtil.htmlSpec( rc, HTMLRenderUtil.escape( w.getLabel() ) );
    ExtRenderUtil.writeId( rc, w.getRenderId( rc ) );
    ExtRenderUtil.bold( rc );
    ExtRenderUtil.labelCls( rc, ((LabelWidget) w).getLabelStyleClass() );

    // LayoutConfig support for Label Elements
    if ( layoutConfigElement != null ) {
      Integer colspan = layoutConfigElement.getColspan();
      String tdClass = layoutConfigElement.getTdClass();
      // Either setting may be absent on its own; each is written only when present.
      if ( colspan != null ) {
        ExtRenderUtil.writeColspan( rc, colspan );
      }
      if ( tdClass != null ) {
        ExtRenderUtil.styleClasses( rc, "gwTableCellCls", tdClass );
      }
    }
    rc.endExtScope();
  }

  public void renderBegin( RenderContext rc, Widget w )
  {
    Writer out = rc.getOut();

    TableRenderUtil.printTableRowStart( out );

    TableRenderUtil.printEmptyTableCell( out );
    TableRenderUtil.printEmptyTableCell( out );
    TableRenderUtil.printTableCellStart( out, 3, w.getRenderId( rc ), "inputLabel_bold", null, null, null );
    rc.writeEscaped( w.getLabel() );
    TableRenderUtil.printTableCellEnd( out );

    TableRenderUtil.printTableRowEnd( out );
  }
}
