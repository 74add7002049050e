/*
 * Renders an input, a label and a value, in one of two modes. In Ext mode renderExtBegin delegates
 * to the static renderExtInputBegin, which opens an Ext scope and writes the label and layout
 * properties. renderExtEnd closes that scope through renderExtInputEnd, so begin and end must
 * always be paired. In HTML mode renderBegin writes a table row with the leading cells (radio
 * button or spacer), the label cell and the error-icon cell, then leaves the value cell open.
 * renderEnd closes the value cell and the row, so whatever is rendered in between ends up inside
 * the value cell.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.system.service.parser.elements.elements.Alignment;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.types.LabelAlignment;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.panel.LayoutConfigElement;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.value.RadioButtonValueWidget;
import com.elnovio.pl.web.value.ValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.value.ValueWrapperWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class InputRenderer extends WidgetRenderer
{
  protected void renderExtBegin(RenderContext cxt, Widget widget)
  {
    // delegate to static method
    renderExtInputBegin(cxt, (IInput) widget, isReserveSpaceForEmptyLabel());
  }

  /**
   * Subclass override if desired
   */
  protected boolean isReserveSpaceForEmptyLabel()
  {
    return true;
  }

  /**
   * With a non-empty label it writes the text, an optional width, the style class, top alignment
   * and bold. An empty label shown above is hidden outright. Any other empty label is hidden only
   * when no space is reserved for it. The Ext scope is left open for renderExtInputEnd.
   */
  public static void renderExtInputBegin(RenderContext cxt, IInput widget, boolean reserveSpaceForEmptyLabel)
  {
    boolean showLabelAbove = widget.isLabelAbove();
    String label = widget.getLabel() ;
    boolean hasLabel = !StringUtils.isEmpty( label);
    boolean isBoldLabel = widget.isBoldLabel();
    String style = hasLabel ? widget.getLabelStyleClass() : null;

    cxt.startExtScope() ;
    if( hasLabel )
    {
      ExtRenderUtil.fieldLabel( cxt, label) ;
      // a label width of -1 omits the width property
      int nLabelWidth = widget.getLabelWidth();
      if( nLabelWidth != -1)
        ExtRenderUtil.labelWidth( cxt, widget.getLabelWidth()) ;

      ExtRenderUtil.labelCls( cxt, style) ;

      if( showLabelAbove)
        ExtRenderUtil.labelAlign( cxt, LabelAlignment.TOP);

      if( isBoldLabel)
        ExtRenderUtil.boldLabel( cxt) ;
    }
    else if( showLabelAbove)
    {
      // don't render the label at all
      ExtRenderUtil.hideLabel( cxt) ;
    }
    else
    {
      // hide the empty label unless space is reserved for it
      ExtRenderUtil.hideEmptyLabel( cxt, !reserveSpaceForEmptyLabel) ;
    }

    // Colspan and tdClass are each written only when the layout sets them, so a null value leaves
    // the Ext default in place.
    LayoutConfigElement layout = widget.getLayoutConfig();
    if( layout != null)
    {
      Integer colspan = layout.getColspan();
      String tdClass = layout.getTdClass();

      if( colspan != null)
        ExtRenderUtil.writeColspan( cxt, colspan);
      if( tdClass != null)
        ExtRenderUtil.styleClasses( cxt, "gwTableCellCls", tdClass);
    }
  }


  /**
   * Call when finished rendering Input
   */
  protected void renderExtEnd( RenderContext cxt, Widget widget )
  {
    renderExtInputEnd(cxt);
  }


  public static void renderExtInputEnd( RenderContext cxt)
  {
    // Closes the scope opened by renderExtInputBegin.
    cxt.endExtScopeAndOptimizeLVInput() ;
  }

  /**
   * Inputs always have a client side component id.
   */
  public boolean hasClientSideComponentId( Widget widget)
  {
    return true;
  }

  protected void renderBegin( RenderContext cxt, Widget widget)
  {
    Writer out = cxt.getOut() ;
    InputWidget w = (InputWidget) widget ;

    // The row is marked "required" only when the value widget is both required and editable; see
    // getRowStyleClass.
    TableRenderUtil.printTableRowStart( out, getRowStyleClass( w));

    int labelColspan = 1 ;
    int valueColspan = 1 ;
    String itemlabelStyleClass = getItemLabelStyleClass( w, w.isBoldLabel());
    String label = w.getLabel();
    boolean inline = w.isDVInline();
    boolean bLabelNonBlank = !StringUtils.isEmpty( label);
    // A non-inline row has five columns: radio, spacer, label, error icon and value. Here the
    // label and icon cells are dropped, so the value colspan of 3 keeps the total at 2 + 3 = 5.
    // Inline inputs skip the two leading cells in every branch.
    if( w.isLabelAbove() && !bLabelNonBlank)
    {
      // empty label above: no label cell and no radio button
      if( !inline)
      {
        TableRenderUtil.printEmptyTableCell(out);
        TableRenderUtil.printEmptyTableCell(out);
      }
      valueColspan = 3;
    }
    else
    {
      if (!inline)
      {
        RadioButtonValueWidget radioButtonWidget = w.getRadioButton();
        if (radioButtonWidget != null)
        {
          TableRenderUtil.printTableCellStart(out, Alignment.CENTER, "inputRadio", true);
          radioButtonWidget.render(cxt);

          TableRenderUtil.printTableCellEnd(out);
        }
        else
          TableRenderUtil.printEmptyTableCell(out);

        TableRenderUtil.printEmptyTableCell(out);
      }

      TableRenderUtil.printTableCellStart(out, labelColspan, itemlabelStyleClass, null, null );
      if ( bLabelNonBlank )
        HTMLRenderUtil.openSpan( out, null ) ;
      writeLabelEscaped( label, cxt);
      if ( bLabelNonBlank )
        HTMLRenderUtil.closeSpan( out ) ;
      TableRenderUtil.printTableCellEnd(out);

      // The error icon is shown only beside a label on the same row; with the label above, a
      // placeholder cell keeps the column count.
      if( !w.isLabelAbove() && w.hasInvalidValueWidget( true ))
      {
        TableRenderUtil.printTableCellStart( out, new String[][] { { "valign", "top" }, {"class", "dv_error_icon" } } );
        ImageConstants.ERROR_ICON.printTag( cxt.getOut(), null, ""  ) ;
        TableRenderUtil.printTableCellEnd( out );
      }
      else
        TableRenderUtil.printEmptyTableCell( out ) ;

      // A label above gets its own row, padded to five cells (radio, spacer, label, icon, pad). A
      // new row then holds the value: two spacers and a value cell spanning 3, again five columns
      // in all.
      if( w.isLabelAbove())
      {
        TableRenderUtil.printEmptyTableCell( out ) ;
        TableRenderUtil.printTableRowEnd( out);

        TableRenderUtil.printTableRowStart( out, getRowStyleClass( w));
        if( !inline)
        {
          TableRenderUtil.printEmptyTableCell( out);
          TableRenderUtil.printEmptyTableCell( out);
        }
        valueColspan = 3;
      }
    }

    // value
    // align the view content
    WidgetAlignment align = w.getAlign() ;
    Alignment halign = null ;
    // Alignment is applied only to read-only values, and only for LEFT, CENTER or RIGHT; any other
    // case leaves halign null and no text-align style is written.
    if( !w.isEditable( null))
    {
      if( align == WidgetAlignment.LEFT )
        halign = Alignment.LEFT ;
      else if( align == WidgetAlignment.CENTER )
        halign = Alignment.CENTER ;
      else if( align == WidgetAlignment.RIGHT )
        halign = Alignment.RIGHT ;
    }

    boolean plainTextValue = valueCellContainsPlainText( w);
    String cellClass = getItemValueStyleClass( plainTextValue, w.isBoldValue(), w.isLabelAbove());
    // This cell stays open here and is closed by renderEnd.
    TableRenderUtil.printTableCellStart( out, valueColspan, null, cellClass, halign == null ? null : "text-align:" + halign.toString(), getValueWidth(), null, null );
  }

  protected String getRowStyleClass( InputWidget w)
  {
    ValueWidget valWidget = w.getValueWidget() ;
    // Returns null when the input has no value widget, and also when the value widget is optional
    // or read-only.
    return valWidget != null ? ( valWidget.isRequired() && valWidget.isEditable( null ) ? "required" : null ) : null;
  }

  protected void renderEnd( RenderContext cxt, Widget widget)
  {
    Writer out = cxt.getOut() ;

    TableRenderUtil.printTableCellEnd( out ) ;
    TableRenderUtil.printTableRowEnd( out ) ;
    HTMLRenderUtil.printNewLine( out);
  }

  /**
   * For example, bold, label above and plain text gives "boldValue leftValue inputContent", while
   * all false gives "inputValue".
   */
  protected String getItemValueStyleClass( boolean plainTextValue, boolean boldValue, boolean labelAbove)
  {
    String s = boldValue ? "boldValue " : "";
    if (labelAbove) s += "leftValue ";
    s += plainTextValue ? "inputContent" : "inputValue";
    return s;
  }

  /**
   * For example, bold with a label style class "x" gives "inputLabel_bold x".
   */
  protected String getItemLabelStyleClass( InputWidget w, boolean b)
  {
    String s = b ? "inputLabel_bold" : "inputLabel";

    if( w.getLabelStyleClass() != null)
      s += " " + w.getLabelStyleClass();

    return s;
  }

  /**
   * A null width leaves the value cell unsized; subclasses can override this.
   */
  protected String getValueWidth()
  {
    return null ;
  }

  /**
   * True for a read-only widget, or when every ValueWidget child either renders as plain text or
   * is a read-only child using a ValueRenderer. Children that are not ValueWidgets are ignored, so
   * a widget with no value children also returns true.
   */
  public static boolean valueCellContainsPlainText( ValueWrapperWidget widget)
  {
    if( !widget.isEditable( null))
      return true;

    for( int i = 0; i < widget.getNumChildren(); i++)
    {
      PCFElement element = widget.getChild( i);
      if( !( element instanceof ValueWidget))
        continue;

      ValueWidget child = (ValueWidget) element;
      WidgetRenderer rend = child.getRenderer();
      if( rend.rendersAsPlainText( child))
        continue;
      if( rend instanceof ValueRenderer && !child.isEditable( null))
        continue;

      return false;
    }
    return true;
  }
}
