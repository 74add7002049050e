/*
 * Renders password fields. In edit mode, both the Ext and HTML paths emit an input of type
 * password. In read-only mode, both paths show a fixed mask of twelve asterisks instead of the
 * value. The HTML input is given an empty value on the login page and the widget's current value
 * string elsewhere.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.auth.LoginPage;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

import org.apache.commons.lang.StringUtils;

public class PasswordValueRenderer extends TextValueRenderer {

  /**
   * No matter the password strength, return 12 asterisks.
   */
  private final static int NUM_ASTERISKS = 12;

  /**
   * {@link com.elnovio.pl.web.value.TextValueRenderer#renderExtAdditionalEditProperties(RenderContext, ValueWidget)}
   *
   * @param context the context in which the renderer operates.
   */
  @Override
  protected void renderExtAdditionalEditProperties(RenderContext context, ValueWidget valueWidget) {
    super.renderExtAdditionalEditProperties(context, valueWidget);

    // This runs after the inherited edit properties so that the input is typed as a password.
    ExtRenderUtil.inputType(context, "password");
  }

  @Override
  protected String getExtReadOnlyValue(ValueWidget valueWidget) {
    // A fixed-length mask hides both the value and its length.
    return StringUtils.repeat("*", NUM_ASTERISKS);
  }

  @Override
  protected void renderExtDataOnly_internal(RenderContext context, ValueWidget valueWidget) {
    if (isEditable(valueWidget)) {
      // Editable widgets are rendered in their own Ext scope, keyed by the widget's render id. The
      // parent's edit value rendering is called directly inside that scope.
      context.startExtScope();
      // group edit mode : focus on group editable value item
      ExtRenderUtil.writeId(context, valueWidget.getRenderId(context));
      super.renderExtEditValue(context, valueWidget);
      context.endExtScope();
    } else {
      super.renderExtDataOnly_internal(context, valueWidget);
    }
  }

  @Override
  protected void renderEditableItem(RenderContext context, ValueWidget value) {
    // The cast requires the widget to be a TextValueWidget, which supplies the column count and
    // style class.
    TextValueWidget text = (TextValueWidget) value;

    final String renderId = text.getRenderId(context);
    // On a login page the value attribute is empty, so a reloaded login form never echoes the
    // entered text. Autocomplete is turned off for every password input.
    HTMLRenderUtil.printStartTag(context.getOut(), "input",
        new String[][]{
            {"type", "password"},
            {"name", renderId},
            {"id", text.getRenderId(context)},
            {"label", value.getLabel()},
            //handle not showing any real password values when reloading edit page
            {"value", value.getLocation() instanceof LoginPage ? "" : value.getCurrentValueAsString()},
            {"onChange", prepareChangedEventJS(value, context)},
            {"delayOnChange", value.isPostOnChange() ? "true" : "false"},
            {"class", PasswordValueRenderer.this.getTextItemStyleClass(text, null)},
            {"disabled", value.isAvailable() ? null : Boolean.TRUE.toString()},
            {"autocomplete", "off"},
            {"size", Integer.toString(text.getNumCols())},
        },
        prepareCommonValueAttributes(value)
    );
    // The description is marked disabled whenever the widget is unavailable.
    buildWebInputDescription(context, text, true, !value.isAvailable());
  }

  @Override
  protected void renderReadOnlyItem(RenderContext context, ValueWidget value, boolean asLink) {
    // This uses the same mask as the Ext read-only value, so both rendering paths hide the
    // password identically.
    String mask = StringUtils.repeat("*", NUM_ASTERISKS);
    renderReadOnlySpan(context, value, mask, null, false, false, null);
  }
}
