package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

/**
 * Renders an input header or footer section spanning the full width of the detail view.
 */
public class InputSectionRenderer extends WidgetRenderer
{
  protected void renderExtBegin( RenderContext rc, Widget w )
  {
    rc.startExtScope();
    ExtRenderUtil.xType( rc, ExtXType.dvcolumn );
    InputSectionWidget section = (InputSectionWidget) w;
    ExtRenderUtil.labelWidth( rc, section.getLabelWidth() );
    // The Ext colspan equals the number of columns in the parent detail view.
    ExtRenderUtil.colspan( rc, section.getColumnSpan( rc ) );
    ExtRenderUtil.defaultType( rc, ExtXType.displayfield );
  }

  protected void renderExtEnd( RenderContext rc, Widget w )
  {
    rc.endExtScope();
  }

  public void renderBegin( RenderContext rc, Widget w )
  {
    InputSectionWidget inputSection = (InputSectionWidget)w;

    //
    // If we are rendering an InputFooterSection then end the current line
    // and start a new line.
    //
    if( w.getCompiledElement().getElementName().equals( "InputFooterSection" ) )
    {
      TableRenderUtil.printTableRowEnd( rc.getOut() );
      TableRenderUtil.printTableRowStart( rc.getOut() );
    }

    // The section cell spans all sibling input columns (at least one)
    int columnStart = Math.max(1, w.getParent().getChildren( InputColumnWidget.class ).size());
    TableRenderUtil.printTableCellStart( rc.getOut(), columnStart, null, null, "top" );
    TableRenderUtil.printTableStart( rc.getOut(), inputSection.getRenderId( rc ), "dvHeaderFooter","0","0","0" );
  }

  public void renderEnd( RenderContext rc, Widget w )
  {
    TableRenderUtil.printTableEnd( rc.getOut() );
    TableRenderUtil.printTableCellEnd( rc.getOut() );

    //
    // If we have just rendered an InputHeaderSection then end this line
    // and begin another
    //
    if( w.getCompiledElement().getElementName().equals( "InputHeaderSection" ) )
    {
      TableRenderUtil.printTableRowEnd( rc.getOut() );
      TableRenderUtil.printTableRowStart( rc.getOut() );
    }
  }
}
