/*
 * Renders one detail-view column in two forms: as Ext component settings and as HTML table markup.
 * On the Ext path, when the ancestor detail view has more than one column, the first column opens
 * an extra gcolumns scope and the last closes it, so all columns nest in one group. Each column
 * also opens and closes its own dvcolumn scope. On the HTML path each column is a top-aligned cell
 * wrapping its own table, and the column is skipped when no visible child will render.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.layout.Column;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class InputColumnRenderer extends WidgetRenderer
{
  protected void renderExtBegin( RenderContext rc, Widget w )
  {
    InputColumnWidget column = (InputColumnWidget) w;

    // renderExtEnd counts again; both counts must agree, or the gcolumns scope is opened and never
    // closed, or closed without being opened.
    int numColumns = PCFElementFindUtil.findAncestor( column, DetailViewWidget.class ).getNumColumns( rc );

    if( column.isFirstColumn() && numColumns > 1 )
    {
      rc.startExtScope();
      ExtRenderUtil.xType( rc, ExtXType.gcolumns );
    }

    rc.startExtScope();
    ExtRenderUtil.xType( rc, ExtXType.dvcolumn );
    renderClientSideComponentIdIfNeeded( rc, w );
    ExtRenderUtil.defaultType( rc, ExtXType.displayfield );
    if( !column.hasBorder() )
    {
      ExtRenderUtil.showDivider( rc, false );
    }
    ExtRenderUtil.writeColumnWidth( rc, (Column) w );
  }

  private void renderClientSideComponentIdIfNeeded( RenderContext rc, Widget w )
  {
    String id = getClientSideComponentId( rc, w );
    if( id != null )
    {
      ExtRenderUtil.writeId( rc, id );
    }
  }

  protected void renderExtEnd( RenderContext rc, Widget w )
  {
    // Closes this column's dvcolumn scope before any group scope, since it was opened last.
    rc.endExtScope();

    InputColumnWidget column = (InputColumnWidget)w;
    if( column.isLastColumn() && PCFElementFindUtil.findAncestor( column, DetailViewWidget.class ).getNumColumns( rc ) > 1 )
    {
      rc.endExtScope();
    }
  }

  public void renderBegin( com.elnovio.pl.web.render.RenderContext rc, Widget w )
  {
    InputColumnWidget column = (InputColumnWidget)w;

    // renderEnd runs the same check, so a skipped begin also skips the closing tags.
    if ( !hasVisibleChildrenToRender( w, rc ) )
    {
      return;
    }
    TableRenderUtil.printTableCellStart( rc.getOut(), 1, null, null, "top" );

    String styleClass = "dvColumn"; 
    // Only columns after the first get the border class; e.g. with three columns and a divider,
    // the second and third.
    if( column.hasBorder() && !column.isFirstColumn() )
    {
      styleClass += " dvColumnBorder";
    }

    //
    // Render the InputColumn as a table, each InputColumnWidget is rendered to the same row
    //
    TableRenderUtil.printTableStart( rc.getOut(), w.getRenderId( rc ), styleClass, "0", "0", "0" );
  }

  public void renderEnd( com.elnovio.pl.web.render.RenderContext rc, Widget w )
  {
    if( !hasVisibleChildrenToRender( w, rc ) )
    {
      return;
    }
    
    TableRenderUtil.printTableEnd( rc.getOut() );
    TableRenderUtil.printTableCellEnd( rc.getOut() );
  }
}
