package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.value.BooleanValueWidget;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/**
 * Generates the html/js code for an InputGroup widget. In Ext mode the group
 * is rendered as a collapsible fieldset with a toggle checkbox; in html mode
 * it is rendered as a tbody wrapping the checkbox label row and the contained
 * InputSet.
 */

public class InputGroupRenderer extends WidgetRenderer
{
  /**
   * Handles a client change to the group's checkbox: the posted value keyed by the checkbox render
   * id becomes the model value, then only the group's items are re-rendered. Any value other than
   * a case-insensitive "true" is taken as false.
   */
  public void renderAsViewRootExt( RenderContext cxt, Widget widget, JSONObject changes)
  {
    // apply the submitted checkbox value before re-rendering the group contents
    InputGroupWidget group = (InputGroupWidget) widget;
    BooleanValueWidget cbWidget = group.getCheckboxWidget() ;
    cbWidget.setModelValue( Boolean.valueOf( changes.getString( cbWidget.getRenderId( cxt) ) ) );
    // Runs after the model value is set, so the rebuilt items reflect the new checked state.
    this.renderChildItemsCmdExt( cxt, widget );
  }
  
  /**
   * Renders a command that replaces the items of the group on the client.
   */
  protected void renderChildItemsCmdExt( RenderContext cxt, Widget widget)
  {
    InputGroupWidget group = (InputGroupWidget) widget ;
    // The command, target and rendered items must all share one Ext scope, so the scope opens
    // before the command and closes only after the group has rendered.
    cxt.startExtScope() ;
    ExtRenderUtil.command( cxt, ExtCommand.replaceItems) ;
    ExtRenderUtil.target( cxt, group.getRenderId( cxt) ) ;
    group.renderAsViewRoot( cxt, true );
    cxt.endExtScope() ;
  }

  /**
   * Always true, so the contained InputSet is rendered through renderChildrenExt in Ext mode.
   */
  protected boolean isRenderChildrenExt( RenderContext cxt, Widget widget)
  {
    return true ;
  }
  
  protected void renderExtBegin( RenderContext cxt, Widget widget)
  {
    InputGroupWidget igw = (InputGroupWidget) widget ;
    BooleanValueWidget cbWidget = igw.getCheckboxWidget() ;
    cxt.startExtScope() ;
    ExtRenderUtil.xType( cxt, ExtXType.gfieldset);
    ExtRenderUtil.writeId( cxt, igw.getRenderId( cxt) );
    ExtRenderUtil.title( cxt, igw.getLabel());
    if( igw.getIcon() != null)
      ExtRenderUtil.writeIcon( cxt, igw.getIcon(), null);
    // An unchecked group starts collapsed; checking it on the client expands it.
    if( !cbWidget.getBooleanValue())
      ExtRenderUtil.collapsed( cxt, true) ;
    // setup the checkbox if editable
    if( cbWidget.isEditable( null) && cbWidget.isAvailable())
    {
      // setup the postOnChange
      if( cbWidget.isPostOnChange())
      {
        // A data-only post sends the value without targeting a component; otherwise the post is
        // directed at the client id of the configured target.
        if (cbWidget.isDataOnly())
        {
          // set the postOnChange data only
          ExtRenderUtil.postOnChange( cxt, "DATA_ONLY") ;
        }
        else
        {
          Widget postOnChangeTarget = cbWidget.getPostOnChangeTarget() ;
          ExtRenderUtil.postOnChange( cxt, getClientSideComponentIdForTargetedPOC( cxt, postOnChangeTarget)) ;
        }
      }
      ExtRenderUtil.confirm( cxt, cbWidget.getConfirmMessage()) ;
      // The checkbox is named by its render id, which is the key renderAsViewRootExt reads back
      // from the submitted changes.
      ExtRenderUtil.checkboxName( cxt, cbWidget.getRenderId( cxt) );
      ExtRenderUtil.checkboxToggle( cxt);
    }
  }
  
  protected void renderChildrenExt( RenderContext cxt, Widget widget)
  {
    InputGroupWidget igw = (InputGroupWidget) widget ;
    // Only the InputSet is rendered as a child; the checkbox appears as the fieldset toggle
    // instead.
    igw.getInputSetWidget().render( cxt);
  }
  
  protected void renderExtEnd( RenderContext cxt, Widget widget)
  {
    // Closes the scope opened in renderExtBegin; the two calls must stay paired.
    cxt.endExtScope() ;
  }


  /**
   * Renders the whole group in one of two modes: as a compressed group if the
   * compress rule is true and there is only one value child, with the
   * checkbox and group label to the left of the value (and optional icon), or
   * as an uncompressed group, with the contained InputSet rendered below the
   * label row.
   */
  protected void renderBegin( RenderContext cxt, Widget widget)
  {
    Writer out = cxt.getOut() ;
    InputGroupWidget igw = (InputGroupWidget) widget ;
    InputSetWidget isw = igw.getInputSetWidget() ;
    ValueWidget compressWidget = igw.getCompressedSingleChild();

    // CSS class for the tbody surrounding the group, depending on the checked state
    String grpStyle = "input_grp" ;
    // The tbody class is "input_grp" when checked and "input_grp_unchecked" otherwise.
    if( !igw.isChecked())
      grpStyle += "_unchecked" ;
    HTMLRenderUtil.printStartTag(  out, "tbody", "id", igw.getRenderId( cxt), "class", grpStyle );

    // always start off new tr, label (and compressed value).
    String rowStyle = (compressWidget != null && compressWidget.isRequired() && compressWidget.isEditable( null ) ? "required": null) ;
    TableRenderUtil.printTableRowStart( out, rowStyle );
    
    // These two empty cells fill the radio and spacer columns that InputRenderer writes for each
    // input, so the label lines up.
    TableRenderUtil.printEmptyTableCell( out ) ;
    TableRenderUtil.printEmptyTableCell( out );
    
    // write the group label; it spans the value columns if the group is not compressed
    int colSpan = ( compressWidget != null ? 1: 3 ) ;
    TableRenderUtil.printTableCellStart( out, colSpan, "grp_lbl" );
    igw.getCheckboxWidget().render( cxt );
    
    // write the label and icon for the group, if group is compressed, pass through the compressed value's label
    String iconLabel = null;
    String groupLabel = ( compressWidget != null ? compressWidget.getLabel(): null) ;
    // A compressed child with an empty label falls back to the group's own label.
    if( StringUtils.isEmpty( groupLabel ))
      groupLabel = igw.getLabel();
    WebImage icon = igw.getIcon();
    if( icon != null)
      icon.printTag( out, iconLabel, null);
    HTMLRenderUtil.printSpan( out, null , null );
    cxt.writeEscaped( groupLabel  ) ;
    HTMLRenderUtil.closeSpan( out );
    TableRenderUtil.printTableCellEnd( out );
    
    // now if compressing then write the single value cell
    if( compressWidget != null)
    {
      if( !compressWidget.isValid( true))
      {
        TableRenderUtil.printTableCellStart( out, new String[][] { { "valign", "top" }, {"class", "dv_error_icon" } } );
        ImageConstants.ERROR_ICON.printTag( cxt.getOut(), null, "" ) ;
        TableRenderUtil.printTableCellEnd( out );
      }
      else
        TableRenderUtil.printEmptyTableCell( out ) ;

      // render value cell, rendering the value only if the contained inputset is visible
      TableRenderUtil.printTableCellStart( out, "inputValue" ) ;
      // Visibility is checked on the enclosing InputSet, so an input set hidden by its own rule
      // keeps the value cell empty while the row still shows.
      if( isw.isWidgetVisible( true, cxt, null ))
        compressWidget.render( cxt );
      TableRenderUtil.printTableCellEnd( out ) ;
    }

    TableRenderUtil.printTableRowEnd( out );
    
    // An uncompressed group renders its InputSet rows after the label row but still inside the
    // tbody; the order of these steps sets the table layout.
    if( compressWidget == null)
      isw.render( cxt);
    HTMLRenderUtil.printEndTag( out, "tbody" ) ;
  }

  /**
   * Returns false because renderBegin already renders the checkbox and the InputSet; returning
   * true would render them twice.
   */
  protected boolean isRenderChildren( RenderContext cxt, Widget widget)
  {
    // children are rendered in renderBegin
    return false ;
  }
  
}
