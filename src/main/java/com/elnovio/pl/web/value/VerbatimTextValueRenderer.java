/*
 * Renders a value widget's current string as a read-only span, with optional colour, class and
 * format attributes. The editable path writes nothing.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

public class VerbatimTextValueRenderer
    extends ValueRenderer {

  protected void renderEditableItem(
      RenderContext context,
      ValueWidget value) {
  }

  protected void renderReadOnlyItem(
      RenderContext context,
      ValueWidget value,
      boolean asLink) {
    String htmlText = value.getCurrentValueAsString();

    String readOnlyRenderId = null;
    boolean noSmokeTest = false;

    FormatType formatType = value.getFormatType();

    String fontColor = value.getFontColor();
    // Colour applies only when set, non-empty and not "Normal". For example, "red" produces the
    // style "color: red", while "Normal" produces a null style.
    boolean bUseStyle = fontColor != null &&
        !fontColor.equals("") &&
        !"Normal".equals(fontColor);

    String styleClass = value.getStyleClass();
    String styleOverride = bUseStyle ? "color: " + fontColor : null;
    String tagType = "span";

    String href = null;

    // readOnlyRenderId is still null at this point, so the name and id attributes both receive the
    // render id.
    if (readOnlyRenderId == null) {
      readOnlyRenderId = value.getRenderId(context);
    }

    // The format key is passed only when a format is set and differs from the default format.
    // Otherwise the value is null.
    HTMLRenderUtil.printStartTag(context.getOut(), tagType,
        new String[][]{
            {"name", readOnlyRenderId},
            {"id", value.getRenderId(context)},
            {"label", value.getLabel()},
            {"href", href},
            {"class", styleClass},
            {"style", styleOverride},
            {"format", formatType != null && formatType != FormatType.getDefaultFormat() ? formatType.getKey() : null}
        });

    // The text is written between the tags exactly as getCurrentValueAsString returned it.
    context.write(htmlText);

    HTMLRenderUtil.printEndTag(context.getOut(), tagType);
  }

}
