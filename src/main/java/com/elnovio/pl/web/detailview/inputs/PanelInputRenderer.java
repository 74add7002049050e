/*
 * Renders a labelled input that embeds a panel, both as an Ext component and as HTML table rows
 * inside a detail view. The Ext path opens an input through InputRenderer with the glvinput xtype
 * and no border or frame, renders the children, then closes the input. The HTML path writes
 * everything in renderBegin: an optional label row, then a row with leading cells, a label cell
 * and a cell that holds each child widget. That is why renderChildren and renderEnd are empty. The
 * widget must be an IInput, and for HTML a PanelInputWidget.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.commons.smoketest.cheatsheet.WebElementDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.panel.PanelRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

public class PanelInputRenderer extends PanelRenderer
{
  @Override
  protected void renderExtBegin( RenderContext context, Widget widget )  {
    InputRenderer.renderExtInputBegin(context, (IInput) widget, true);
    ExtRenderUtil.xType(context, ExtXType.glvinput);
    ExtRenderUtil.noBorder(context);
    ExtRenderUtil.noFrame(context);
  }

  @Override
  protected boolean isRenderChildrenExt(RenderContext context, Widget component) {
    // Children are always rendered on the Ext path, whatever the inherited check would decide.
    return true;
  }

  @Override
  protected void renderExtEnd( RenderContext context, Widget widget )  {
    InputRenderer.renderExtInputEnd(context);
  }

  @Override
  protected void renderBegin( RenderContext context, Widget widget )
  {
    final Writer out = context.getOut();
    PanelInputWidget input = (PanelInputWidget) widget;
    // Inline detail views drop the two leading empty cells (the border and leading columns) from
    // both rows.
    final boolean inline = input.isDVInline();
  
  // print label above if required
    if( input.isLabelAbove() && !StringUtils.isEmpty( input.getLabel() ) )
    {
      TableRenderUtil.printTableRowStart( out );

      if( !inline )
      {
        TableRenderUtil.printEmptyTableCell( out );
        TableRenderUtil.printEmptyTableCell( out );
      }

      // In the label row, the label cell spans 3 columns, the same width as the panel cell below
      // it.
      renderLabelCell( context, input, 0, 3 );

      TableRenderUtil.printTableRowEnd( out );
      HTMLRenderUtil.printNewLine( out );
    }
  
  // row start
    TableRenderUtil.printTableRowStart( out );
  
    if( !inline )
    {
      // leading border column
      TableRenderUtil.printEmptyTableCell( out );
  
      // leading cell
      TableRenderUtil.printEmptyTableCell( out );
    }
  
  // cell to contain the embedded panel - colspan of 3 when the label is above
    int tableColspan = 1;
    // Example: with the label above, the panel cell has colspan 3. With the label beside, the
    // label cell has colspan 2 and the panel cell colspan 1. Either way, 3 columns follow the
    // leading cells.
    if( input.isLabelAbove() )
    {
      tableColspan = 3;
    }
    else
    {
      // label cell - styleclass
      renderLabelCell( context, input, 0, 2 );
    }

    // With an id, the cell also carries the render id and label as attributes, and a web input
    // description is added to the context. Without an id, a plain cell with the dvEmbeddedPanel
    // class is written.
    if ( input.getId() != null ) {
      String renderId = input.getRenderId(context);
      TableRenderUtil.printTableCellStart( out,  new String[][] { { "colspan", Integer.toString( tableColspan ) },
                                                                  { "id", renderId },
                                                                  { "label", input.getLabel() },
                                                                  { "class", "dvEmbeddedPanel" } } );
      WebElementDescription elt = new WebInputDescription(renderId);
      elt.setLabel(input.getLabel());
      context.addElementDescription(elt);
    } else {
      TableRenderUtil.printTableCellStart( out, tableColspan, "dvEmbeddedPanel" );
    }
    renderEmbeddedPanel(context, input);
    TableRenderUtil.printTableCellEnd( out );


  // row end
    TableRenderUtil.printTableRowEnd( out );
    HTMLRenderUtil.printNewLine( out );
  }

  private void renderLabelCell( RenderContext context, PanelInputWidget panelInput, int numLeadingEmptyCells, int colspan )
  {
    final Writer out = context.getOut();

    if( numLeadingEmptyCells > 0 )
    {
      TableRenderUtil.printEmptyTableCell( out, numLeadingEmptyCells );
    }

    TableRenderUtil.printTableCellStart( out, colspan, getItemlabelStyleClass(panelInput, panelInput.isBoldLabel()), null, null);
    final String label = panelInput.getLabel();
    
    // The label is wrapped in a span only in cells of colspan 2 or less and only when it is
    // non-empty. The colspan-3 label row is therefore never wrapped.
    final boolean bWrapInSpan = colspan <= 2 && !StringUtils.isEmpty(label);
    if( bWrapInSpan )
    {
      HTMLRenderUtil.openSpan( out, null );
    }
    writeLabelEscaped( label, context );

    if( bWrapInSpan )
    {
      HTMLRenderUtil.closeSpan( out );
    }
    TableRenderUtil.printTableCellEnd( out );
  }

  private void renderEmbeddedPanel( RenderContext context, PanelInputWidget panel ) {
    context.getOut();

    // Each child that matches the widget criteria renders itself, in iteration order, inside the
    // panel cell.
    for( Iterator iterator = panel.iterateChildren( PCFElementByClassCriteria.WIDGET ); iterator.hasNext(); )
    {
      Widget widget = (Widget) iterator.next();
      widget.render(context);
    }
  }

  /**
   * Left empty because renderBegin already renders the children inside the panel cell.
   */
  @Override
  protected void renderChildren( RenderContext context, Widget widget ) {
  }

  /**
   * Left empty because renderBegin closes its own cells and row.
   */
  @Override
  protected void renderEnd( RenderContext context, Widget widget )
  {
  }

  /**
   * Example: a bold label with an extra class "x" gives "inputLabel_bold x". A null extra class
   * leaves only the base class.
   */
  protected String getItemlabelStyleClass( PanelInputWidget input, boolean isBoldLabel ) {
    String style = isBoldLabel ? "inputLabel_bold" : "inputLabel";
    // extra style class also added
    if( input.getLabelStyleClass() != null )
    {
      style += " " + input.getLabelStyleClass();
    }
    return style;
  }
}
