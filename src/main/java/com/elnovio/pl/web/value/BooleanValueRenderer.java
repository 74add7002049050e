/*
 * Renders boolean widgets read-only as an icon that shows for true and gets visibility:hidden for
 * false, so its space in the layout is kept. When no icon is set, the item path falls back to a
 * span styled by the widget's icon style. When neither is set, both paths defer to the range radio
 * renderer.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;

import java.io.StringWriter;

public class BooleanValueRenderer extends RangeRadioValueRenderer {

  @Override
  protected Object getExtReadOnlyHTML( RenderContext context, ValueWidget valueWidget ) {

    WebImage icon = getIcon( valueWidget );
    if( icon != null ) {
      // A null style leaves the icon visible for true, while false gets visibility:hidden.
      final String styleToHide = ( ( BooleanValueWidget ) valueWidget ).getBooleanValue() ? null : "visibility:hidden";
      StringWriter writer = new StringWriter();
      icon.printTag( writer, valueWidget.getLabel(), "", styleToHide, null );
      return writer.toString();
    }
    else {
      return super.getExtReadOnlyHTML( context, valueWidget );
    }
  }

  @Override
  protected void renderReadOnlyItem( RenderContext context, ValueWidget value, boolean asLink ) {

    WebImage icon = getIcon( value );
    String iconStyle = value.getIconStyle();
    if( icon != null ) {
      final String styleToHide = ( ( BooleanValueWidget ) value ).getBooleanValue() ? null : "visibility:hidden";
      icon.printTag( context.getOut(), value.getLabel(), "", styleToHide, value.getRenderId( context ) );
      // Only the icon branch also writes the input description; the icon-style branch does not.
      buildWebInputDescription( context, value, false, false );
    } else if ( iconStyle != null) {
      final String styleToHide = ( ( BooleanValueWidget ) value ).getBooleanValue() ? null : "visibility:hidden";
      // When asLink is true, the span is written without an id.
      final boolean shortCircuit = asLink;
      HTMLRenderUtil.printStartTag(context.getOut(), "span",
              "id",   shortCircuit ? null :  value.getRenderId(context),
              "class", iconStyle,
              "title", value.getLabel(),
              "style", styleToHide );
      HTMLRenderUtil.closeSpan( context.getOut() );
    }
    else {
      super.renderReadOnlyItem( context, value, asLink );
    }
  }

  /**
   * Override point for the icon; by default it is the widget's own icon.
   */
  protected WebImage getIcon( ValueWidget value ) {
    return value.getIcon();
  }
}
