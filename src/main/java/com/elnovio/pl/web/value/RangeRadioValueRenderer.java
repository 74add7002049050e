package com.elnovio.pl.web.value;

import com.elnovio.commons.smoketest.cheatsheet.WebRadioButtonsInputDescription;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.SpanRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class RangeRadioValueRenderer extends SelectValueRenderer {

  public ExtXType getEditableXType( ValueWidget valueWidget ) {
    return ExtXType.radiogroup;
  }

  @Override
  protected void renderExtAdditionalEditProperties( RenderContext context, ValueWidget valueWidget ) {
    RangeValueWidget range = (RangeValueWidget) valueWidget;
    renderExtGroupItems( context, range, range.isStacked() );
  }

  protected void renderEditableItem( RenderContext context, ValueWidget valueWidget ) {
    RangeValueWidget select = (RangeValueWidget) valueWidget;
    Writer out = context.getOut();
    String valueKey = select.getCurrentValueAsString();
    List<RangeValueOption> optionList = select.getCurrentOptionList();

    SpanRenderUtil.printSpanStart( out, null, "radioButtonText" );
    int numRendered = 0;
    for( RangeValueOption option : optionList ) {
      // Don't print out items with null model values
      if( option.getModelValue() == null ) {
        continue;
      }

      boolean checked = StringUtils.equals( option.getKey(), valueKey );
      if( numRendered > 0 ) {
        if( select.isStacked() ) {
          context.write( "<br>" );
        } else {
          context.write( "&nbsp;" );
        }
      }
      printRadioButton( select, context, select.getRenderId( context ), select.getIconFileNameForOption(option), option.getLabel( select ), option.getKey(), checked, true, option.isRetired() );
      numRendered++;
    }
    SpanRenderUtil.printSpanEnd( out );
    buildWebRadioButtonsInputDescription( context, select );
  }

  public void printRadioButton( RenderContext context, RangeValueWidget select, RangeValueOption option, boolean showLabel, boolean retired ) throws IOException {
    printRadioButton( select, context, select.getRenderId( context ), null, option.getLabel( select ), option.getKey(), StringUtils.equals( select.getCurrentValueAsString(), option.getKey() ), showLabel, retired );
  }

  private void printRadioButton( RangeValueWidget select, RenderContext context, String name, String iconFilename, String label, String value, boolean checked, boolean showLabel, boolean retired ) {
    Writer out = context.getOut();
    boolean available = select.isAvailable();
    HTMLRenderUtil.printStartTag( out, "span" );
    String radioId = select.getRenderId( context ) + "_" + value;
    HTMLRenderUtil.printStartTag( out, "input",
            new String[][]{
                    {"type", "radio"},
                    {"id", radioId},
                    {"name", name},
                    {"label", select.getLabel()},
                    {"value", value},
                    {"onClick", prepareChangedEventJS( select, context )},
                    {"delayOnChange", select.isPostOnChange() ? "true" : "false"},
                    {"checked", checked ? "\u0000" : null},
                    {"disabled", available ? null : Boolean.TRUE.toString()},
                    {"class", getRadioButtonStyleClass( select )}
            }, prepareCommonValueAttributes( select ) );
    HTMLRenderUtil.printEndTag( out, "input" );

    if( showLabel ) {

      WebImage.renderImage( out, WebImage.getFullSrcForImage( iconFilename ), label, "valueIcon" );

      if( available ) {

        String styleClass = retired ? "deactivated_typekey" : null;

        HTMLRenderUtil.printStartTag(
                out, "span",
                "id", radioId + "_label",
                "class", styleClass,
                "onClick", "DHTML.clickRadio(this.parentNode.getElementsByTagName(\"input\")[0]);",
                "style", "cursor:pointer"
        );

        context.writeEscaped( label );
        HTMLRenderUtil.printEndTag( out, "span" );
      } else {
        SpanRenderUtil.printSpanStart( out );
        context.writeEscaped( label );
        SpanRenderUtil.printSpanEnd( out );
      }
    }
    HTMLRenderUtil.printEndTag( out, "span" );
  }

  protected String getRadioButtonStyleClass( RangeValueWidget select ) {
    return "radio";
  }

  public void buildWebRadioButtonsInputDescription( RenderContext context, RangeValueWidget rangeValue ) {
    WebRadioButtonsInputDescription input = new WebRadioButtonsInputDescription( rangeValue.getRenderId( context ), rangeValue.getCurrentValueAsString() );
    input.setRefreshes( rangeValue.isPostOnChange() );

    List<RangeValueOption> optionList = rangeValue.getCurrentOptionList();
    for( RangeValueOption option : optionList ) {
      // Don't print out items with null model values
      if( option.getModelValue() == null ) {
        continue;
      }

      input.addWebOption( option.getKey(), option.getLabel( rangeValue ) );
    }

    input.setConfirmMessage( rangeValue.getConfirmMessage() );
    InputWidget inputAncestor = PCFElementFindUtil.findAncestor( rangeValue, InputWidget.class );
    if( inputAncestor != null ) {
      input.setLabel( inputAncestor.getLabel() );
    } else {
      CellWidget cellAncestor = PCFElementFindUtil.findAncestor( rangeValue, CellWidget.class );
      if( cellAncestor != null ) {
        input.setLabel( cellAncestor.getLabel() );
      }
    }
    context.addElementDescription( input );
  }
}
