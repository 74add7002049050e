/*
 * Read-only values are rendered exactly as the verbatim renderer does, but inside a pre element so
 * whitespace and line breaks are kept; editable rendering is unchanged.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

public class PreFormattedTextValueRenderer extends VerbatimTextValueRenderer {

  protected void renderReadOnlyItem(RenderContext context, ValueWidget value, boolean asLink) {
    HTMLRenderUtil.printStartTag(context.getOut(), "pre");
    super.renderReadOnlyItem(context, value, asLink);
    HTMLRenderUtil.printEndTag(context.getOut(),"pre");
  }

}
