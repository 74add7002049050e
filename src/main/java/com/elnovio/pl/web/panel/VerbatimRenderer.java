/*
 * Renders a verbatim message widget in two ways: as an Ext container holding a label component, or
 * as an HTML div. Both pick g-msg-warning or g-msg-info from the warning flag. Only the HTML path
 * adds the extra label style class and honours the escape flag. The HTML path also registers a
 * read-only input description for the label, even when the label is empty and no div is written.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.HTMLEscapeUtil;

import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class VerbatimRenderer extends WidgetRenderer {

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget) {
    VerbatimWidget verbatim = (VerbatimWidget) widget;
    String label = widget.getLabel();

    // outer container
    context.startExtScope();
    ExtRenderUtil.xType(context, ExtXType.gcontainer);
    ExtRenderUtil.noFrame( context );
    ExtRenderUtil.noBorder( context );

    // inner label
    context.startExtScope();
    ExtRenderUtil.xType( context, ExtXType.label );
    ExtRenderUtil.writeId(context, widget.getRenderId(context));
    // The Ext path always escapes the label, whatever the widget's escape setting.
    ExtRenderUtil.htmlSpec(context, HTMLEscapeUtil.escape(label));
    String messageStyle = verbatim.isWarning() ? "g-msg-warning" : "g-msg-info";
    ExtRenderUtil.cls(context, messageStyle);
    // Closes only the inner label scope; the outer container stays open for the widget's content
    // and is closed in renderExtEnd.
    context.endExtScope();
  }

  @Override
  protected void renderExtEnd( RenderContext context, Widget widget ) {
    context.endExtScope();
  }

  @Override
  public void renderBegin( RenderContext context, Widget widget ) {
    VerbatimWidget verbatim = (VerbatimWidget) widget;

    String messageLabel = verbatim.getLabel();
    // An empty or null label writes no div at all.
    if ( !StringUtils.isEmpty( messageLabel ) ) {
      String messageStyle = verbatim.isWarning() ? "g-msg-warning" : "g-msg-info";
      // A warning with style class bold, for example, gets the class g-msg-warning bold.
      if ( verbatim.getLabelStyleClass() != null ) {
        messageStyle = messageStyle + " " + verbatim.getLabelStyleClass();
      }
      renderMessageLabel( context, messageLabel, messageStyle, verbatim.getRenderId( context ), verbatim.isEscapeHTML() );
    }

    buildWebInputDescription( context, verbatim );
  }

  protected void renderMessageLabel( RenderContext context, String messageLabel, String messageStyle, String id, boolean escapeHTML ) {
    Writer out = context.getOut();
    HTMLRenderUtil.openDiv( out, id, messageStyle );
    // Unescaped output writes the label as raw markup into the page.
    if ( escapeHTML )
      context.writeEscaped( messageLabel );
    else
      context.write( messageLabel );
    HTMLRenderUtil.closeDiv( out );
  }

  /**
   * Uses the render id and puts the label in both value and user value, marked non-editable,
   * non-refreshing, enabled and not always posted.
   */
  public static void buildWebInputDescription( RenderContext context, VerbatimWidget verbatim ) {
    WebInputDescription input = new WebInputDescription(verbatim.getRenderId(context));
    input.setValue(verbatim.getLabel());
    input.setRefreshes(false);
    input.setUserValue(verbatim.getLabel());
    input.setEditable(false);
    input.setDisabled(false);
    input.setAlwaysPost(false);
    context.addElementDescription(input);
  }
}
