/*
 * Draws the previous, next, parent and child drilldown controls for a PagingWidget and turns the
 * user's choice into an ActionEvent. In Ext mode renderExtBegin writes a floating container of
 * glink entries, and updateValue relays the "act" event parameter. In HTML mode renderBegin writes
 * a hidden input named by the render id and clickable spans whose script sets that input. On the
 * next request updateValue reads the input back. In both modes the value is a page index or
 * "parent"/"child", which PagingWidgetConfig's listener resolves to a Destination.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.EventRenderUtil;
import com.elnovio.pl.web.action.KeyShortcutHandler;
import com.elnovio.pl.web.action.KeyShortcutScope;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class PagingRenderer extends WidgetRenderer {
  /**
   * Key names passed to context.registerKeyShortcut, one for each of the four links.
   */
  private static final String PREV_SHORTCUT = "AltLeft";
  private static final String NEXT_SHORTCUT = "AltRight";
  private static final String PARENT_SHORTCUT = "AltUp";
  private static final String CHILD_SHORTCUT = "AltDown";

  protected void renderExtBegin(RenderContext context, Widget widget) {
    PagingWidget pagingWidget  = (PagingWidget) widget;
    final String renderId = widget.getRenderId(context);

    context.startExtScope();
    ExtRenderUtil.writeId(context, renderId);
    ExtRenderUtil.write(context, "xtype", "container", true);
    ExtRenderUtil.write(context, "style", "float:right", true);
    // A negative index means no visitable page in that direction, so the link is written disabled.
    // Its event parameter is still the index as text, for example "-1".
    int prevIndex = pagingWidget.getPreviousVisitableIndex();
    renderExtLink(context, renderId + ":Prev",
                  prevIndex < 0, "drilldownPrev", renderId, "" + prevIndex);
    int nextIndex = pagingWidget.getNextVisitableIndex();
    renderExtLink(context, renderId + ":Next", 
                  nextIndex < 0, "drilldownNext", renderId, "" + nextIndex);
    // Up and Down entries exist only in hierarchical mode; their event parameters are the literal
    // words the listener checks for.
    if (pagingWidget.isHierarchical()) {
      renderExtLink(context, renderId + ":Up", 
                    !pagingWidget.hasParentLink(), "drilldownParent", renderId, "parent");
      renderExtLink(context, renderId + ":Down", 
                    !pagingWidget.hasChildLink(), "drilldownChild", renderId, "child");
    }
    context.endExtScope();
  }

  /**
   * Each link is its own Ext scope inside the container scope, so start and end calls must stay
   * paired.
   */
  private void renderExtLink(
      RenderContext context, String id, boolean disabled, 
      String iconCls, String evtId, String evtParam) {
    context.startExtScope();
    ExtRenderUtil.writeId(context, id);
    ExtRenderUtil.xType(context, ExtXType.glink);
    ExtRenderUtil.eventId(context, evtId);
    ExtRenderUtil.eventParam(context, evtParam);
    if (disabled) {
      ExtRenderUtil.disable(context);
    }
    ExtRenderUtil.iconCls(context, iconCls);
    context.endExtScope();
  }

  /**
   * The Ext path returns right after the event check so the hidden-input lookup below never runs
   * in Ext mode.
   */
  public void updateValue(ValueUpdateContext context, Widget widget, Boolean parentEditable) {
    if (ExtRenderUtil.isUseExt()) {
      if (EventRenderUtil.checkForEvent(context, widget, "act")) {
        final ActionWidget actionWidget = (ActionWidget) widget;
        // The event parameter is the evtParam written by renderExtLink, for example "3" or
        // "parent".
        final String parameter = 
            context.getHttpEventInfo().getEventParam();
        context.queueEvent(new ActionEvent(actionWidget, 
            context.getHttpEventInfo().isShiftKey(), parameter));
      }
      return;
    }
    PagingWidget pagingWidget  = (PagingWidget) widget;
    // Looks up the same id that renderBegin gave the hidden input; no render context is passed
    // here.
    final String renderId = pagingWidget.getRenderId(null);
    final String pageIndex = context.getParameterValue(renderId);
    // An empty or missing value means no paging link was clicked, so no event is queued.
    if (!StringUtils.isEmpty(pageIndex)) {
      final ActionEvent event = new ActionEvent(widget, false, pageIndex);
      context.queueEvent(event);
    }
  }

  protected void renderBegin(RenderContext context, Widget widget) {
    PagingWidget pagingWidget = (PagingWidget) widget;

    Writer out = context.getOut();
    String renderId = pagingWidget.getRenderId(context);
    // Open container that contains branch navigation controls.
    HTMLRenderUtil.openDiv(out, renderId + "_container", "drilldownControls");

    // Print hidden html input for branch navigation.
    HTMLRenderUtil.printStartTag(context.getOut(), "input",
            new String[][]{
                    {"type", "hidden"},
                    {"name", renderId},
                    {"id", renderId}
            });

    // Registers the hidden input under the render id as a described web input for the render
    // context.
    WebInputDescription input = new WebInputDescription(renderId);
    context.addElementDescription(input);

    int prevIndex = pagingWidget.getPreviousVisitableIndex();
    // For example, prevIndex 2 gives class "drilldownPrevOn" and a clickable span. prevIndex -1
    // gives "drilldownPrevOff" as a plain span with only a title.
    printPageLink(out, prevIndex >= 0 ? "drilldownPrevOn" : "drilldownPrevOff", 
            PLDisplayKeys.Java_LayoutUtil_PrevLinkAltText.localize(),
                  prevIndex, renderId, PREV_SHORTCUT, pagingWidget, context);

    int nextIndex = pagingWidget.getNextVisitableIndex();
    printPageLink(out, nextIndex >= 0 ? "drilldownNextOn" : "drilldownNextOff", 
            PLDisplayKeys.Java_LayoutUtil_NextLinkAltText.localize(), 
                  nextIndex, renderId, NEXT_SHORTCUT, pagingWidget, context);

    // Parent and child links are only shown in hierarchical mode
    if (pagingWidget.isHierarchical()) {
      // Passes hasParentLink both to choose the style and as the enabled flag, so the class and
      // the clickability always agree.
      printPageLink(out,
              pagingWidget.hasParentLink() ? "drilldownParent" : "drilldownParentOff",
              PLDisplayKeys.Java_LayoutUtil_ParentLinkAltText.localize(),
              "parent",
              pagingWidget.hasParentLink(),
              renderId, 
              PARENT_SHORTCUT, pagingWidget, context);

      printPageLink(out,
              pagingWidget.hasChildLink() ? "drilldownChild" : "drilldownChildOff",
              PLDisplayKeys.Java_LayoutUtil_ChildLinkAltText.localize(),
              "child",
              pagingWidget.hasChildLink(),
              renderId, 
              CHILD_SHORTCUT, pagingWidget, context);
    }

    // Close container.
    HTMLRenderUtil.closeDiv(out);
  }

  /**
   * Overload for word commands ("parent", "child"). The command is quoted as a script string
   * literal, and the span is clickable only when enabled.
   */
  private void printPageLink(
      Writer out,
      String styleClass,
      String altText,
      String pageCommand, boolean enabled, 
      String renderId,
      String shortcut,
      PagingWidget pagingWidget,
      RenderContext context) {

    if (enabled) {
      String js = JavaScriptRenderUtil.getSetAndRefreshJavaScript(
                    renderId, 
                    JavaScriptRenderUtil.stringLiteral(pageCommand));
      printPageLink(js, pagingWidget, context, shortcut, altText, out, styleClass);
    } else {
      HTMLRenderUtil.printStartTag(out, "span",
          "title", altText,
          "class", "titlebarIcon " + styleClass);
      HTMLRenderUtil.printEndTag(out, "span");
    }
  }
  
  /**
   * Overload for numeric targets: a non-negative index is written unquoted as the value for the
   * set-and-refresh script, and a negative one yields an inert span.
   */
  private void printPageLink(
          Writer out,
          String styleClass,
          String altText,
          int pageIndex, String renderId, 
          String shortcut,
          PagingWidget pagingWidget, RenderContext context) {
    if (pageIndex >= 0) {
      String js = JavaScriptRenderUtil.getSetAndRefreshJavaScript(renderId, Integer.toString(pageIndex));
      printPageLink(js, pagingWidget, context, shortcut, altText, out, styleClass);
    } else {
      HTMLRenderUtil.printStartTag(out, "span",
          "title", altText,
          "class", "titlebarIcon " + styleClass);
      HTMLRenderUtil.printEndTag(out, "span");
    }
    
  }
  
  /**
   * Shared by both overloads once a link is enabled: it builds the handler for the shortcut, adds
   * any shortcut key to the tooltip, and writes the span that runs js on click.
   */
  private void printPageLink(
      final String js,
      final PagingWidget pagingWidget,
      RenderContext context,
      String shortcut,
      String altText, Writer out, String styleClass) {

    // The handler replays the same js as the click, takes its scope and render id from the paging
    // widget, and reports itself as always rendered and not a menu shortcut.
    final KeyShortcutHandler paginationHandler = new KeyShortcutHandler() {
      public void writeInvokeEventJS(RenderContext context, WriteEscape writeEscape) {
        writeEscape.writeEscaped(context.getOut(), js);
      }

      public boolean isActionRendered(RenderContext context) {
        return true;
      }

      public boolean isMenuShortcut(RenderContext context) {
        return false;
      }

      public KeyShortcutScope getShortcutScope() {
        return pagingWidget.getShortcutScope();
      }

      public String getRenderId(RenderContext context) {
        return pagingWidget.getRenderId(context);
      }
    };

    context.registerKeyShortcut(shortcut, paginationHandler);
    // The key may be null, for instance when no key was given to this handler; the alt text is
    // then left unchanged.
    String shortcutKey = context.getKeyShortcut(paginationHandler);
    if (shortcutKey != null) {
      // A keyboard shortcut is assigned to this screen element, append it
      // to the element's alt text
      altText = ActionRenderer.getAltTextWithShortcut(altText, shortcutKey);
    }

    // The span's onclick and its keyboard shortcut run the same script, so a click and the key do
    // the same thing.
    HTMLRenderUtil.printStartTag(out, "span",
            "onclick", "javascript:" + js,
            "title", altText,
            "class", "titlebarIcon " + styleClass);
    HTMLRenderUtil.printEndTag(out, "span");
    
  }
}
