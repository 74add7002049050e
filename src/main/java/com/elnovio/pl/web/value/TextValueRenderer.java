/*
 * Renders text value widgets in two forms: as Ext component settings, and as plain HTML input or
 * textarea elements. A widget is treated as a multi-line text area when it has more than one row
 * or is a TextAreaValueWidget. The Ext overrides choose the xtype and add edit properties such as
 * max length, argument widgets, size and input mask, and they write read-only text areas as a
 * textarea config. A view-root request that carries a "query" key is answered with autocomplete
 * suggestions instead of a normal render. The HTML path writes an optional prefix, the input and
 * an optional suffix, attaches autocomplete and input-mask JavaScript, and registers encrypted
 * values with the render context.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.ImeMode;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.api.contact.AutocompleteResult;
import gw.pl.util.HTMLEscapeUtil;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class TextValueRenderer extends ValueRenderer {
  /**
   * Request key whose presence marks a view-root render as an autocomplete lookup; its value is
   * the text typed so far.
   */
  private static final String AUTO_COMPLETE_QUERY_STR = "query";

  /**
   * The order of checks decides the result: encryption comes first, then text area, then
   * autocomplete. So an encrypted multi-row widget with an autocompleter still gets the privacy
   * xtype. The cast is unconditional, so only TextValueWidget instances may reach this method.
   */
  @Override
  protected ExtXType getEditableXType(ValueWidget valueWidget) {
    TextValueWidget text = (TextValueWidget) valueWidget;
    if (text.needsToEncryptValue(true, text.getModelValue())) {
      return ExtXType.privacy;
    }

    if (isTextArea(text)) {
      return ExtXType.textarea;
    }

    if (text.hasAutoCompleter()) {
      return ExtXType.autocomplete;
    }

    return super.getEditableXType(valueWidget);
  }

  /**
   * A read-only text area writes only its id and read-only value in a data-only update, in scope
   * with the textarea config from renderExtReadOnlyItem. Every other case falls back to the
   * parent's data output.
   */
  @Override
  protected void renderExtDataOnly_internal(RenderContext context, ValueWidget valueWidget) {
    if (isTextArea(valueWidget) && !isEditable(valueWidget)) {
      context.startExtScope();
      ExtRenderUtil.writeId(context, valueWidget.getRenderId(context));
      ExtRenderUtil.writeValue(context, getExtReadOnlyValue(valueWidget));
      context.endExtScope();
    } else {
      super.renderExtDataOnly_internal(context, valueWidget);
    }
  }

  /**
   * When renderAutoCompleteSuggestions handles the request, the normal view-root render is skipped
   * completely.
   */
  @Override
  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) throws IOException {
    if (!renderAutoCompleteSuggestions(context, widget, requestInfo)) {
      super.renderAsViewRootExt(context, widget, requestInfo);
    }
  }

  /**
   * Returns false and writes nothing when the request has no "query"; otherwise it writes an
   * updateData command and returns true. Each additional argument is converted by the widget at
   * the same index in getAutoCompleteArgWidgets, and a null widget yields a null argument. For
   * example, additionalArgs ["5","x"] with widgets [w0, null] gives args
   * [w0.convertValueFromString("5"), null]. Without additionalArgs, args stays null when passed to
   * the autocompleter.
   */
  public static boolean renderAutoCompleteSuggestions(RenderContext context, Widget valueWidget, JSONObject requestInfo) {
    if (requestInfo.has(AUTO_COMPLETE_QUERY_STR)) {
      TextValueWidget textValueWidget = (TextValueWidget) valueWidget;
      String textSoFar = (String) requestInfo.get(AUTO_COMPLETE_QUERY_STR);
      String id = textValueWidget.getRenderId(context);

      Object[] args = null;
      if (requestInfo.has("additionalArgs")) {
        org.json.JSONArray argArray = requestInfo.getJSONArray("additionalArgs");
        ValueWidget[] argWidgets = textValueWidget.getAutoCompleteArgWidgets();
        assert argWidgets.length == argArray.length();
        args = new Object[argArray.length()];
        for (int i = 0; i < args.length; i++) {
          Object arg = argArray.get(i);
          args[i] = argWidgets[i] == null ? null : argWidgets[i].convertValueFromString(arg.toString());
        }
      }

      final AutocompleteResult[] suggestions = textValueWidget.getAutoCompleter().getSuggestions(textSoFar, args);

      org.json.JSONArray dataArray = new org.json.JSONArray();
      // The suggestion text is escaped through HTMLRenderUtil and the display text through
      // HTMLEscapeUtil, and "isFinal" carries the suggestion's terminal flag.
      for (AutocompleteResult suggestion : suggestions) {
        JSONObject suggestionObj = new JSONObject();
        suggestionObj.put("text", HTMLRenderUtil.escape(suggestion.getText()));
        suggestionObj.put("listText", HTMLEscapeUtil.escape(suggestion.getDisplayText()));
        suggestionObj.put("isFinal", suggestion.isTerminal());
        dataArray.put(suggestionObj);
      }

      context.startExtScope();
      ExtRenderUtil.command(context, ExtCommand.updateData);
      // The data object is keyed by the widget's render id, so the suggestion list is tied to this
      // particular field.
      JSONObject data = new JSONObject();
      data.put(id, dataArray);
      ExtRenderUtil.writeData(context, data);
      context.endExtScope();

      return true;
    }
    return false;
  }

  @Override
  protected void renderExtAdditionalEditProperties(RenderContext context, ValueWidget valueWidget) {
    super.renderExtAdditionalEditProperties(context, valueWidget);
    TextValueWidget text = (TextValueWidget) valueWidget;

    // A maxChars of 0 means no limit, so neither maxLength nor enforceMaxLength is written.
    int maxChars = text.getMaxChars();
    if (maxChars != 0) {
      ExtRenderUtil.maxLength(context, maxChars);
      ExtRenderUtil.enforceMaxLength(context, true);
    }

    // Argument widget ids are written only when non-empty.
    String argIds = text.getAutoCompleteArgIds(context);
    if (!StringUtils.isEmpty(argIds)) {
      ExtRenderUtil.argWidgets(context, argIds);
    }

    // Size properties apply only to form fields that are not inside a list-view cell. Text areas
    // always get rows, and get cols only when positive; single-line fields get gNumCols only when
    // positive.
    if (isRenderAsFormFieldExt(valueWidget) && (PCFElementFindUtil.findAncestor(valueWidget, CellWidget.class) == null)) {
      if (isTextArea(text)) {
        ExtRenderUtil.rows(context, text.getNumRows());
        if (text.getNumCols() > 0) {
          ExtRenderUtil.cols(context, text.getNumCols());
        }
      } else {
        if (text.getNumCols() > 0) {
          ExtRenderUtil.gNumCols(context, text.getNumCols());
        }
      }
    }

    // The input mask, regex and tooltip are written last, for both single-line fields and text
    // areas.
    renderExtInputMask(context, text);
  }

  @Override
  protected void renderExtReadOnlyItem(RenderContext context, ValueWidget valueWidget) {
    // Read-only text areas are written as a textarea config, marked read-only and with value
    // submission disabled. Other read-only widgets use the parent's item.
    if (isTextArea(valueWidget)) {
      TextValueWidget text = (TextValueWidget) valueWidget;
      ExtRenderUtil.xType(context, ExtXType.textarea);
      ExtRenderUtil.writeValue(context, getExtReadOnlyValue(valueWidget));
      ExtRenderUtil.rows(context, text.getNumRows());
      if (text.getNumCols() > 0) {
        ExtRenderUtil.cols(context, text.getNumCols());
      }
      ExtRenderUtil.readOnly(context);
      ExtRenderUtil.disableSubmitValue(context);
    } else {
      super.renderExtReadOnlyItem(context, valueWidget);
    }
  }

  /**
   * The regex is anchored as /^...$/ so it must match the whole value; for example "\d{3}" becomes
   * "/^\d{3}$/". A non-empty input mask becomes the empty text and is placed in the localized
   * invalid-value message.
   */
  public static void renderExtInputMask(RenderContext context, TextValueWidget textWidget) {
    String inputMaskRegex = textWidget.getRegex();
    String helpText = textWidget.getHelpText();
    if (!StringUtils.isEmpty(inputMaskRegex)) {
      inputMaskRegex = "/^" + inputMaskRegex + "$/"; // Extjs uses Javascript regular expressions
      ExtRenderUtil.regex(context, inputMaskRegex);
    }

    String inputMask = textWidget.getInputMask();
    if (!StringUtils.isEmpty(inputMask)) {
      ExtRenderUtil.write(context, "emptyText", inputMask);
      ExtRenderUtil.write(context, "invalidText", PLDisplayKeys.Java_Web_Validation_StepOff_InvalidValueWithFormatHelp.localize(inputMask), true);
    }

    // The tooltip is prioritized as: help text; input mask; hidden
    String tooltip = !StringUtils.isEmpty(helpText) ? helpText : (!StringUtils.isEmpty(inputMask) ? inputMask : null);
    ExtRenderUtil.tooltip(context, tooltip);
  }

  @Override
  protected void renderEditableItem(RenderContext context, ValueWidget value) {
    // Multi-row widgets become editable textareas; otherwise the escaped prefix and suffix
    // surround the input element.
    TextValueWidget text = ((TextValueWidget) value);
    if (text.getNumRows() > 1 || value instanceof TextAreaValueWidget) {
      renderTextArea(context, (TextValueWidget) value, false);
    } else {
      String prefix = text.getFormatPrefix();
      if (!StringUtils.isEmpty(prefix)) {
        context.writeEscaped(prefix);
      }

      printInputTextElement(context, text);

      String suffix = text.getFormatSuffix();
      if (!StringUtils.isEmpty(suffix)) {
        context.writeEscaped(suffix);
      }
    }

    // Encryption registration runs after either form is written, pairing the render id with the
    // current string value.
    if (text.needsToEncryptValue(true, value.getModelValue())) {
      context.registerEncryptedValueWidget(value.getRenderId(context), value.getCurrentValueAsString());
    }
  }

  @Override
  protected void renderReadOnlyItem(RenderContext context, ValueWidget value, boolean asLink) {
    // Only TextValueWidget instances that count as text areas take the read-only textarea path;
    // every other widget, including link rendering, goes to the parent.
    if (value instanceof TextValueWidget) {
      TextValueWidget text = (TextValueWidget) value;
      if (text.getNumRows() > 1 || value instanceof TextAreaValueWidget) {
        renderTextArea(context, (TextValueWidget) value, true);
      } else {
        super.renderReadOnlyItem(context, value, asLink);
      }
    } else {
      super.renderReadOnlyItem(context, value, asLink);
    }
  }

  /**
   * Overload for any ValueWidget; non-text widgets are never text areas.
   */
  private boolean isTextArea(ValueWidget valueWidget) {
    if (valueWidget instanceof TextValueWidget) {
      TextValueWidget text = (TextValueWidget) valueWidget;
      return isTextArea(text);
    }
    return false;
  }

  private boolean isTextArea(TextValueWidget text) {
    return text.getNumRows() > 1 || text instanceof TextAreaValueWidget;
  }

  private void renderTextArea(RenderContext context, TextValueWidget text, boolean readonly) {
    int maxChars;
    boolean hasMaxChars;
    // In read-only mode maxChars is forced to 0, so maxLength, onKeyPress and onPaste get null.
    // onChange and delayOnChange also get null, and the common value attributes are skipped.
    if (readonly) { // maxChars shouldn't constrain read only text areas
      maxChars = 0;
      hasMaxChars = false;
    } else {
      maxChars = text.getMaxChars();
      hasMaxChars = maxChars != 0;
    }

    String renderId = text.getRenderId(context);
    Writer out = context.getOut();
    HTMLRenderUtil.printTagPrefix(out, "textarea");
    HTMLRenderUtil.printAttribute(out, "name", renderId);
    HTMLRenderUtil.printAttribute(out, "id", text.getRenderId(context));
    HTMLRenderUtil.printAttribute(out, "label", text.getLabel());
    HTMLRenderUtil.printAttribute(out, "class", getTextAreaStyleClass(text, readonly));

    HTMLRenderUtil.printAttribute(out, "disabled", text.isAvailable() ? null : Boolean.TRUE.toString());
    HTMLRenderUtil.printAttribute(out, "readonly", readonly ? Boolean.TRUE.toString() : null);

    HTMLRenderUtil.printAttribute(out, "rows", Integer.toString(text.getNumRows()));
    HTMLRenderUtil.printAttribute(out, "cols", Integer.toString(text.getNumCols()));
    HTMLRenderUtil.printAttribute(out, "onChange", readonly ? null : prepareChangedEventJS(text, context));
    HTMLRenderUtil.printAttribute(out, "delayOnChange", readonly ? null : (text.isPostOnChange() ? "true" : "false"));
    HTMLRenderUtil.printAttribute(out, "maxLength", hasMaxChars ? Integer.toString(maxChars) : null);
    HTMLRenderUtil.printAttribute(out, "onKeyPress", hasMaxChars ? getOnKeyPressJS() : null);
    HTMLRenderUtil.printAttribute(out, "onPaste", hasMaxChars ? getOnPasteJS() : null);
    if (!readonly) {
      printCommonValueAttributes(context, text, out);
    }
    HTMLRenderUtil.printTagSuffix(out);

    // The value is written verbatim, so it must first pass through the textarea-specific escaping.
    context.writeVerbatim(HTMLEscapeUtil.escapeForTextArea(text.getCurrentValueAsString()));
    HTMLRenderUtil.printEndTag(context.getOut(), "textarea");

    // The input description marks the field as editable only when it is not read-only, and as
    // disabled when the widget is unavailable.
    buildWebInputDescription(context, text, !readonly, true, !text.isAvailable());
  }

  /**
   * Builds the style class for text items.
   */
  public static String getTextItemStyleClass(ValueWidget value, String baseStyleClass) {
    // The base class comes from the explicit argument, then the widget's style class, then
    // "textBox". "_error" takes precedence over "_disabled", and an IME class is appended after a
    // space. Example: no base, no widget class, an invalid value and active IME give
    // "textBox_error imeActive".
    StringBuilder styleClass = new StringBuilder();

    if (baseStyleClass != null) {
      styleClass.append(baseStyleClass);
    } else if (value.getStyleClass() != null) {
      styleClass.append(value.getStyleClass());
    } else {
      styleClass.append("textBox");
    }

    if (!value.isValid(true)) {
      styleClass.append("_error");
    } else if (!value.isAvailable()) {
      styleClass.append("_disabled");
    }

    if (value.getImeMode() == ImeMode.ACTIVE) {
      styleClass.append(" imeActive");
    } else if (value.getImeMode() == ImeMode.INACTIVE) {
      styleClass.append(" imeInactive");
    }

    return styleClass.toString();
  }

  /**
   * Read-only text areas use a fixed class with no validity or IME suffix. Editable ones start
   * from "textArea", for example "textArea_disabled" when the value is valid but the widget is
   * unavailable.
   */
  private static String getTextAreaStyleClass(ValueWidget value, boolean readonly) {
    if (readonly) {
      return "textArea_readOnly";
    } else {
      return getTextItemStyleClass(value, "textArea");
    }
  }

  protected void printInputTextElement(RenderContext context, TextValueWidget value) {
    // Uses the widget's own editability, change JavaScript and column count.
    printInputTextElement(context, value, isEditable(value), prepareChangedEventJS(value, context), value.getNumCols());
  }

  final public void printInputTextElement(RenderContext context, TextValueWidget value, boolean isEditable, String valueChangedJS, int numCols) {
    String renderId = value.getRenderId(context);
    String alignStyle = WidgetAlignment.getDefaultAlignment().getStyleString();

    // Alignment comes from a ValueWrapperWidget parent when there is one, otherwise from the
    // default alignment.
    Widget parent = (Widget) value.getParent();

    if (parent instanceof ValueWrapperWidget) {
      ValueWrapperWidget textAlignableWidget = (ValueWrapperWidget) parent;
      WidgetAlignment align = textAlignableWidget.getAlign();
      alignStyle = align.getStyleString();
    }

    // Center alignment is rendered as left, so text inputs are never centered.
    if (alignStyle.equals(WidgetAlignment.CENTER.getStyleString())) {
      alignStyle = WidgetAlignment.LEFT.getStyleString();
    }

    // Without an autocompleter, key-down only runs the bubble-cancelling call. An autocompleter
    // that does not wait for a keypress is started on both focus and key-down; otherwise only
    // key-down starts it, passing the trigger characters.
    StringBuffer onKeyDown = new StringBuffer("DHTML.cancelBubbleIfNoAltKeyOrEnter();");
    String onFocus = null;

    if (value.hasAutoCompleter()) {
      if (!value.getAutoCompleter().waitForKeypress()) {
        onFocus = "MakeAutoCompleter('" + renderId + "','" + renderId + "', false, true)";
        onKeyDown = new StringBuffer("MakeAutoCompleter('" + renderId + "','" + renderId + "', false, true);");
      } else {
        onKeyDown = new StringBuffer("MakeAutoCompleter('" + renderId + "','" + renderId + "', false, false, " + value.getAutoCompleteTriggerChars() + ");");
      }
    }

    int maxChars = value.getMaxChars();

    Writer out = context.getOut();
    HTMLRenderUtil.printTagPrefix(out, "input");
    HTMLRenderUtil.printAttribute(out, "type", "text");
    HTMLRenderUtil.printAttribute(out, "name", renderId);
    HTMLRenderUtil.printAttribute(out, "id", value.getRenderId(context));
    HTMLRenderUtil.printAttribute(out, "label", value.getLabel());
    HTMLRenderUtil.printAttribute(out, "value", value.getCurrentValueAsString());
    HTMLRenderUtil.printAttribute(out, "onChange", valueChangedJS);
    HTMLRenderUtil.printAttribute(out, "onKeyDown", onKeyDown.toString());
    if (onFocus != null) {
      HTMLRenderUtil.printAttribute(out, "onFocus", onFocus);
    }

    HTMLRenderUtil.printAttribute(out, "acArgIds", value.getAutoCompleteArgIds(context));
    HTMLRenderUtil.printAttribute(out, "onClick", "event.cancelBubble = true;");
    HTMLRenderUtil.printAttribute(out, "onKeyPress", value.getOnKeyPressJS());
    HTMLRenderUtil.printAttribute(out, "contenteditable", isEditable ? "true" : "false");
    HTMLRenderUtil.printAttribute(out, "delayOnChange", value.isPostOnChange() ? "true" : "false");
    HTMLRenderUtil.printAttribute(out, "class", getTextItemStyleClass(value, null));
    HTMLRenderUtil.printAttribute(out, "disabled", value.isAvailable() ? null : Boolean.TRUE.toString());
    HTMLRenderUtil.printAttribute(out, "style", alignStyle);

    HTMLRenderUtil.printAttribute(out, "size", Integer.toString(numCols));
    // A maxChars of 0 leaves the input unlimited by passing null.
    HTMLRenderUtil.printAttribute(out, "maxLength", maxChars == 0 ? null : Integer.toString(maxChars));

    if (value.hasAutoCompleter()) {
      // Turns off the browser's own autofill so it does not compete with the autocompleter.
      HTMLRenderUtil.printAttribute(out, "autocomplete", "off");
    }

    printCommonValueAttributes(context, value, out);

    HTMLRenderUtil.printTagSuffix(out);

    // The description records the current value as enabled input, and also records it as the
    // encrypted value when the widget is in encryption mode.
    WebInputDescription inputDescription = buildWebInputDescription(context, value, true, value.getCurrentValueAsString(), false, !value.isAvailable());
    if (value.isInEncryptionMode()) {
      inputDescription.setEncryptedValue(value.getCurrentValueAsString());
    }

    // An explicit input-mask override takes precedence over the mask taken from the property info.
    // When there is neither, no mask script is added.
    if (value.hasInputMaskOverride()) {
      String inputMask = value.getInputMask();
      JavaScriptRenderUtil.addInputMaskJavaScript(inputMask, (String) null, value.getRenderId(context), context);
    } else if (value.getPropertyInfo() != null) {
      JavaScriptRenderUtil.addInputMaskJavaScript(value.getValueOwner(), value.getPropertyInfo(), value.getRenderId(context), context);
    }

  }

}
