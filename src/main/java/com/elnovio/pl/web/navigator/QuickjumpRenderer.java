/*
 * Renders the quickjump text box and its Go button, either as an Ext quickjump component or as
 * plain HTML, and turns a submitted request into a QuickjumpWidgetEvent. The HTML input and the
 * button share the widget's render id, with the button id adding a fixed suffix, and updateValue
 * relies on those ids to recognise which element raised the event. Autocomplete requests are
 * answered by the shared text value renderer.
 */
package com.elnovio.pl.web.navigator;

import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebQuickjumpLinkDescription;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.EventRenderUtil;
import com.elnovio.pl.web.render.HttpEventInfo;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.value.TextValueRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

import org.json.JSONObject;

public class QuickjumpRenderer extends WidgetRenderer
{
  /**
   * The %shortcut% token is replaced with the widget's key shortcut; with no shortcut the hint
   * reads (Alt+).
   */
  private static final String SHORTCUT_TEXT = " (Alt+%shortcut%)";
  private static final String GO_BUTTON_SUFFIX = ":Button";

  /**
   * Ext config only: the component takes its submitted value from the text field of a suggestion
   * and shows its listText field.
   */
  protected void renderExtBegin(RenderContext context, Widget widget)
  {
    context.startExtScope();
    ExtRenderUtil.xType(context, ExtXType.quickjump);
    ExtRenderUtil.writeId(context, widget.getRenderId(context));
    ExtRenderUtil.valueField(context, "text");
    ExtRenderUtil.displayField(context, "listText");
    context.endExtScope();
  }

  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo)
  {
    TextValueRenderer.renderAutoCompleteSuggestions(context, widget, requestInfo);
  }

  /**
   * In Ext mode the event is detected as the act event and its text is read from the request
   * parameter named after the render id; in HTML mode the event source must be the input or the Go
   * button, and the text is the event parameter.
   */
  public void updateValue(ValueUpdateContext context, Widget widget, Boolean parentEditable)
  {
    HttpEventInfo eventInfo = context.getHttpEventInfo();
    String renderId = widget.getRenderId(null);
    if (ExtRenderUtil.isUseExt())
    {
      if (EventRenderUtil.checkForEvent(context, widget, "act"))
      {
        QuickjumpWidgetEvent event = new QuickjumpWidgetEvent(widget, context.getParameterValue(renderId));
        context.queueEvent(event);
      }
    }
    else
    {
      if (renderId.equals(eventInfo.getEventSource()) ||
          (renderId + GO_BUTTON_SUFFIX).equals(eventInfo.getEventSource()))
      {
        QuickjumpWidgetEvent event = new QuickjumpWidgetEvent(widget, eventInfo.getEventParam());
        context.queueEvent(event);
      }
    }
  }

  protected void renderBegin(RenderContext context, Widget widget)
  {
    Writer out = context.getOut();

    HTMLRenderUtil.openDiv(out, widget.getRenderId(context) + "_container", "navigator");

    String renderId = widget.getRenderId(context);
    String onKeyDown = "MakeAutoCompleter('" + renderId + "', '" + renderId + "', true, true);";
    // Key code 13 is Enter, which submits the current input value with the input id as event
    // source.
    String onKeyPress = "if(event.keyCode == 13) Events.invokeEvent(this.id, true, this.value)";
    String shortcut = context.getKeyShortcut((QuickjumpWidget) widget);
    if (shortcut == null)
    {
      shortcut = "";
    }
    // For example, shortcut Q gives the localized quickjump label followed by (Alt+Q); this text
    // doubles as the placeholder value of the box.
    String defaultText = PLDisplayKeys.Web_QuickJump.localize() + SHORTCUT_TEXT.replaceAll("%shortcut%", shortcut);
    HTMLRenderUtil.printTagPrefix(out, "input");
    HTMLRenderUtil.printAttribute(out, "type", "text");
    HTMLRenderUtil.printAttribute(out, "name", renderId);
    HTMLRenderUtil.printAttribute(out, "id", renderId);
    HTMLRenderUtil.printAttribute(out, "value", defaultText);
    // On focus the hint text is cleared only if still unchanged, the autocompleter is attached,
    // and the text is selected; onBlur restores the hint when the box is left empty.
    HTMLRenderUtil.printAttribute(out, "onFocus", "DHTML.clearValueIfEqual(" + JavaScriptRenderUtil.stringLiteral(renderId) + ", " +
          JavaScriptRenderUtil.stringLiteral(defaultText) + "); MakeAutoCompleter('" + renderId + "', '" + renderId + "', true, true);" +
          "DHTML.selectAllText(" + JavaScriptRenderUtil.stringLiteral(renderId) + ")");
    HTMLRenderUtil.printAttribute(out, "onBlur", "DHTML.setValueIfEmpty(" + JavaScriptRenderUtil.stringLiteral(renderId) + ", " +
          JavaScriptRenderUtil.stringLiteral(defaultText) + ")");
    HTMLRenderUtil.printAttribute(out, "style", "color:gray");
    HTMLRenderUtil.printAttribute(out, "onKeyDown", onKeyDown);
    HTMLRenderUtil.printAttribute(out, "onKeyPress", onKeyPress);
    HTMLRenderUtil.printAttribute(out, "class", "navigator_field");
    HTMLRenderUtil.printAttribute(out, "autocomplete", "off");
    HTMLRenderUtil.printTagSuffix(out);

    // button
    HTMLRenderUtil.printTagPrefix(out, "span");
    HTMLRenderUtil.printAttribute(out, "class", "button");
    HTMLRenderUtil.printAttribute(out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}");
    HTMLRenderUtil.printAttribute(out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}");
    HTMLRenderUtil.printAttribute(out, "onmousedown", "if(window.DHTML) {DHTML.buttonPress(this)}");
    HTMLRenderUtil.printAttribute(out, "onmouseup", "if(window.DHTML) {DHTML.buttonRelease(this)}");
    HTMLRenderUtil.printAttribute(out, "id", renderId + GO_BUTTON_SUFFIX);
    // Clicking Go raises the event under the input's id, not the button's, carrying the input's
    // current value.
    HTMLRenderUtil.printAttribute(out, "onclick", "Events.invokeEvent(\"" + renderId + "\", true, DHTML.getElementById(\"" + renderId + "\").value)");
    HTMLRenderUtil.printTagSuffix(out);

    HTMLRenderUtil.openSpan(out, null, "button_left");
    HTMLRenderUtil.closeSpan(out);
    HTMLRenderUtil.openSpan(out, renderId + GO_BUTTON_SUFFIX + "Link", "button_link");
    context.write("Go");
    HTMLRenderUtil.closeSpan(out);
    HTMLRenderUtil.openSpan(out, null, "button_right");
    HTMLRenderUtil.closeSpan(out);
    HTMLRenderUtil.closeSpan(out);

    // Registers an editable input and a Go link tied to the act event for the input id, as element
    // descriptions on the context.
    WebInputDescription input = new WebInputDescription(widget.getRenderId(context));
    input.setEditable(true);
    context.addElementDescription(input);

    WebLinkDescription goButton = new WebQuickjumpLinkDescription(widget.getRenderId(context) + GO_BUTTON_SUFFIX, "act", widget.getRenderId(context));
    context.addElementDescription(goButton);
  }

  /**
   * Closes the container div opened in renderBegin.
   */
  protected void renderEnd(RenderContext context, Widget widget)
  {
    HTMLRenderUtil.closeDiv(context.getOut());
  }

  /**
   * Invoking the event from script only moves focus to the input box.
   */
  public void writeInvokeEventJS(QuickjumpWidget widget, RenderContext context, WriteEscape escape)
  {
    context.write("DHTML.getElementById(" +
          JavaScriptRenderUtil.stringLiteral(widget.getRenderId(context)) +
          ").focus();");
  }
}
