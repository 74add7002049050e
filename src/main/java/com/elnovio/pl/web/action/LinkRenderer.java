/*
 * Renders action widgets as links in two ways: as Ext configuration written through ExtRenderUtil
 * into nested scopes (renderExtBegin and renderExtEnd), and as HTML markup (renderBegin). Ext
 * output is produced only when the link has an ancestor of one of six container kinds; scopes
 * opened in the begin step are closed in the end step. HTML output wraps every link in a container
 * span, then writes either a clickable anchor or a set of plain spans for the disabled case. Each
 * begin/end pair must open and close spans in matching counts, decided by the same checks on
 * arg-change mode, style class and tooltip.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.pcftemplate.TemplateCellWidget;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsWidget;
import com.elnovio.pl.web.panel.InfoBarWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtLayout;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLAttributeWriteEscape;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.HTMLEscapeUtil;

import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class LinkRenderer extends ActionRenderer {

  /**
   * The nearest matching ancestor decides the shape. Under an accelerated menu, two scopes (panel,
   * then form field) are opened here and renderExtEnd closes both. With an arg widget and no menu
   * parent, one scope is opened and the link is deferred: renderExtEnd closes that scope and only
   * then renders the link, so the link item follows the arg widget. Under an input, the
   * fieldcontainer settings go into the current scope before the link.
   */
  protected void renderExtBegin(RenderContext context, Widget widget) {
    ActionWidget link = (ActionWidget) widget;
    PCFElement validParent = findValidExtParent(link);

    if (validParent != null) {

      if (validParent instanceof InputWidget) {
        ExtRenderUtil.xType(context, ExtXType.fieldcontainer);
        ExtRenderUtil.cls(context, "g-content");
        ExtRenderUtil.defaultType(context, ExtXType.glink);
      }
      if (validParent instanceof AcceleratedMenuActionsWidget) {
        context.startExtScope();
        ExtRenderUtil.xType(context, ExtXType.noncollapsingpanel);
        ExtRenderUtil.layout(context, ExtLayout.form);
        context.startExtScope();
        final String argLabel = link.getArgLabel();
        // An empty or null arg label hides the field label instead of writing a blank one.
        if (!StringUtils.isEmpty(argLabel)) {
          ExtRenderUtil.fieldLabel(context, argLabel);
        } else {
          ExtRenderUtil.hideLabel(context);
        }
      } else if (link.getArgWidget() != null) {
        context.startExtScope();
        return;
      }

      renderLinkExt(context, link);

    }
  }

  /**
   * Opens and closes its own scope, so callers need no extra end step. Nothing is written for
   * links that fire on arg change, because those have no visible link of their own.
   */
  protected void renderLinkExt(RenderContext context, ActionWidget link) {
    if (link.isPerformActionOnArgChange()) return;

    context.startExtScope();
    ExtRenderUtil.writeId(context, link.getRenderId(context));
    final boolean hasLink = isRenderActionAsEnabled(link, context);
    if (!hasLink) {
      ExtRenderUtil.disable(context);
    }
    // The glink xtype is set only under a title bar; elsewhere the xtype comes from the enclosing
    // scope, such as the defaultType set for inputs.
    if (PCFElementFindUtil.findAncestor(link, TitleBarWidget.class) != null) {
      ExtRenderUtil.xType(context, ExtXType.glink);
    }
    printLinkTextExt(context, link);
    ExtRenderUtil.cls(context, getStyleClass(link));
    ExtRenderUtil.tooltip(context, link.getTooltip());
    ExtRenderUtil.shortcut(context, link);
    ExtRenderUtil.confirm(context, link.getConfirmMessage());
    ExtRenderUtil.prompt(context, link);
    if (link.isDefault()) {
      ExtRenderUtil.isDefault(context);
    }
    if (link.isDownload()) {
      ExtRenderUtil.writeDownload(context);
    }
    // The enabled state is computed again here, so the handler follows the same test used for the
    // disable flag.
    renderExtHandler(context, isRenderActionAsEnabled(link, context), getJavaScriptHandler(link));
    // Subclass hook, called while the link's scope is still open so its attributes land on the
    // same item.
    renderAdditionalLinkAttributeExt(context, link);

    context.endExtScope();
  }

  /**
   * Adds the actionable marker only when the link is inside a template cell and its action is
   * enabled. Example: style "foo" gives "foo g-actionable", and a null or empty style gives
   * "g-actionable". Outside a cell the style is returned unchanged, possibly null.
   */
  private String getStyleClass(ActionWidget link) {
    String styleClass = link.getStyleClass();
    final boolean renderingWithinACell = isRenderingWithinACell(link);
    if (renderingWithinACell && link.isActionEnabled()) {
      if (StringUtils.isEmpty(styleClass)) {
        styleClass = "g-actionable";
      } else {
        styleClass = styleClass + " " 
          + "g-actionable";
      }
    }
    return styleClass;
  }

  private boolean isRenderingWithinACell(final ActionWidget link) {
    return PCFElementFindUtil.findAncestor(link, TemplateCellWidget.class) != null;
  }

  protected void renderAdditionalLinkAttributeExt(RenderContext context, ActionWidget link) {
  }

  protected void printLinkTextExt(RenderContext context, ActionWidget link) {
    WebImage icon = link.getIcon();
    // With an icon, the text is passed along with the image instead of being written on its own.
    String text = getActionText(link);
    if (icon != null) {
      ExtRenderUtil.writeIcon(context, icon, text);
    } else {
      ExtRenderUtil.writeText(context, text);
    }
  }

  protected void renderExtEnd(RenderContext context, Widget widget) {
    // Closes the two scopes opened for the menu field in renderExtBegin; the link's own scope was
    // already closed by renderLinkExt.
    if (PCFElementFindUtil.findAncestor(widget, AcceleratedMenuActionsWidget.class) != null) {
      context.endExtScope();
      context.endExtScope();
    } else {
      ActionWidget link = (ActionWidget) widget;
      // Mirrors the deferred case in renderExtBegin: it closes the scope left open there and then
      // renders the link. If there is no valid parent, no scope was opened, so nothing is done.
      if (link.getArgWidget() != null && findValidExtParent(link) != null) {
        context.endExtScope();
        renderLinkExt(context, link);
      }
    }
  }

  /**
   * Returns the nearest ancestor that is an input, cell, value, info bar, title bar or accelerated
   * menu widget, or null when there is none; a null result makes Ext rendering write nothing for
   * this link.
   */
  private PCFElement findValidExtParent(ActionWidget link) {
    return PCFElementFindUtil.findAncestor(link, new PCFElementFindCriteria(){

      public boolean isMatch(PCFElement pcfElement) {
        return (pcfElement instanceof InputWidget)
            || (pcfElement instanceof CellWidget)
            || (pcfElement instanceof ValueWidget)
            || (pcfElement instanceof InfoBarWidget)
            || (pcfElement instanceof TitleBarWidget)
            || (pcfElement instanceof AcceleratedMenuActionsWidget);
      }
    });
  }

  protected void renderBegin(RenderContext context, Widget widget) {
    ActionWidget link = (ActionWidget) widget;

    // Enabled links pass the label with its key shortcut to the body; disabled links pass only the
    // HTML-escaped action text, because printLinkBody writes the label as it is.
    if (isRenderActionAsEnabled(link, context)) {
      printLinkBegin(context, link);
      printLinkBody(context, link, getLabelWithKeyShortcut(link, context));
      printLinkEnd(context, link);
    }
    else {
      printLinkBeginDisabled(context, link);
      printLinkBody(context, link, HTMLEscapeUtil.escape(getActionText(link)));
      printLinkEndDisabled(context, link);
    }

    // The spacer is 6 wide and 2 high and sits outside the link's spans, so it is not clickable.
    if (link instanceof LinkWidget && ((LinkWidget) link).isAppendSpacer()) {
      // Append a spacer - after the label, using a 6x2 image
      HTMLRenderUtil.printSpacer(context.getOut(), "6", "2");
    }
  }

  /**
   * An icon takes the tooltip as its text, or the label when there is no tooltip. Without an icon,
   * the label is written raw and wrapped in a titled span only when a tooltip exists.
   */
  protected void printLinkBody(RenderContext context, ActionWidget action, String labelWithShortcut) {
    if (action.isPerformActionOnArgChange()) return;

    Writer out = context.getOut();
    WebImage icon = action.getIcon();

    String tooltip = action.getTooltip();
    boolean hasTooltip = !StringUtils.isEmpty(tooltip);

    if (icon != null) {
      icon.printTag(out, hasTooltip ? tooltip : action.getLabel(), null);
    } else {
      if (hasTooltip) {
        HTMLRenderUtil.printStartTag(out, "span", "title", tooltip);
      }
      context.write(labelWithShortcut);
      if (hasTooltip) {
        HTMLRenderUtil.printEndTag(out, "span");
      }
    }
  }

  protected void printLinkBegin(RenderContext context, ActionWidget action) {
    // The container span is opened even in arg-change mode; printLinkEnd always closes it at the
    // end.
    printLinkContainerBegin(context, action);

    if (action.isPerformActionOnArgChange()) return;

    Writer out = context.getOut();
    String id = action.getRenderId(context);

    String linkStyle = getLinkStyle(action, context);

    // Write the internal link tag.  Note href="javascript:void(0)" so it doesn't submit to
    // server like a true <a href="#"> tag.
    HTMLRenderUtil.printTagPrefix(out, "a");
    HTMLRenderUtil.printAttribute(out, "id", id);
    HTMLRenderUtil.printAttribute(out, "title", getTooltip(action));
    // The onclick value is escaped for an HTML attribute. Setting cancelBubble keeps the click
    // from reaching enclosing handlers.
    context.write(" onclick=\"");
    writeInvokeEventJS(action, context, HTMLAttributeWriteEscape.INSTANCE, false);
    context.write("; event.cancelBubble = true;EventHandlers.clickHandler();\"");
    HTMLRenderUtil.printAttribute(out, "href", "javascript:void(0)");
    HTMLRenderUtil.printAttribute(out, "class", linkStyle);

    printCommonActionAttributes(action, out);

    HTMLRenderUtil.printTagSuffix(out);

    // In this class getLinkStyle never returns null ("disabled", the style class, or
    // "underlined"), so this branch is skipped only when a subclass override returns null.
    // Example: id "x" and style "underlined" give an outer span, then "x_left" with class
    // "underlined_left", then "x_link" with class "underlined_link", which stays open for the
    // body.
    if (linkStyle != null) {
      String invokeEvent = getInvokeEventJS(action, context, false) + "; " +
          "event.cancelBubble = true;" +
          "EventHandlers.clickHandler();";
      HTMLRenderUtil.printStartTag(out, "span", "class", linkStyle, "onClick", invokeEvent);
      HTMLRenderUtil.openSpan(out, id + "_left", linkStyle + "_left");
      HTMLRenderUtil.closeSpan(out);
      HTMLRenderUtil.openSpan(out, id + "_link", linkStyle + "_link");
    }

    // Scan out the link info and commit to memory to be used by keyboard shortcut UI if desired
    buildWebLinkDescription(context, action);
  }

  /**
   * The arg widget is rendered inside the container before the link, so it still appears when the
   * link body itself is skipped in arg-change mode.
   */
  private void printLinkContainerBegin(RenderContext context, ActionWidget action) {
    HTMLRenderUtil.openSpan(context.getOut(), action.getRenderId(context) + "_container", getContainerStyle());

    renderChildActionArgWidget(context, action);
  }

  protected String getContainerStyle() {
    return "linkContainer";
  }

  private String getTooltip(ActionWidget actionWidget) {
    return actionWidget.getTooltip();
  }

  /**
   * Opens, in order, the container span, a span carrying the link id, and, when a style class is
   * set, a "_disabled" wrapper, an empty "_left" span and an open "_link" span, followed by a
   * titled span when a tooltip is present. printLinkEndDisabled closes them in reverse using the
   * same style and tooltip checks. An empty style class still counts as set, because only null is
   * tested.
   */
  private void printLinkBeginDisabled(RenderContext context, ActionWidget action) {
    printLinkContainerBegin(context, action);

    if (action.isPerformActionOnArgChange()) return;

    String explicitStyle = action.getStyleClass();
    Writer out = context.getOut();
    String id = action.getRenderId(context);

    // tag with reference to the link
    HTMLRenderUtil.openSpan(out, id);

    if (explicitStyle != null) {
      // wrap it all in a container
      HTMLRenderUtil.openSpan(out, null, explicitStyle + "_disabled");

      HTMLRenderUtil.openSpan(out, id + "_left", explicitStyle + "_left");
      HTMLRenderUtil.closeSpan(out);

      HTMLRenderUtil.openSpan(out, id + "_link", explicitStyle + "_link");
    }

    String tooltip = getTooltip(action);
    if (!StringUtils.isEmpty(tooltip)) {
      HTMLRenderUtil.printTagPrefix(out, "span");
      HTMLRenderUtil.printAttribute(out, "title", tooltip);
      HTMLRenderUtil.printTagSuffix(out);
    }
    if (isBuildCheatSheetWhenDisabled()) {
      buildWebLinkDescription(context, action);
    }
  }

  /**
   * Whether a disabled link is still added to the cheat sheet of shortcut keys and their descriptions.
   * Can be overridden to exclude some link types when disabled.
   */
  protected boolean isBuildCheatSheetWhenDisabled() { return true; }

  /**
   * Enabled nesting is container, anchor, styled outer span, then "_link". This closes "_link",
   * adds an empty "_right", closes the outer span, ends the anchor, and finally closes the
   * container even in arg-change mode.
   */
  protected void printLinkEnd(RenderContext context, ActionWidget action) {
    Writer out = context.getOut();
    if (!action.isPerformActionOnArgChange()) {
      String linkStyle = getLinkStyle(action, context);
      if (linkStyle != null) {
        HTMLRenderUtil.closeSpan(out);
        HTMLRenderUtil.openSpan(out, action.getRenderId(context) + "_right", linkStyle + "_right");
        HTMLRenderUtil.closeSpan(out);
        HTMLRenderUtil.closeSpan(out);
      }
      HTMLRenderUtil.printEndTag(out, "a");
    }
    HTMLRenderUtil.closeSpan(out);
  }

  /**
   * Closing order mirrors printLinkBeginDisabled: the tooltip span, then the "_link" span, the
   * "_right" pair and the "_disabled" wrapper, then the id span, and last the container.
   */
  private void printLinkEndDisabled(RenderContext context, ActionWidget action) {
    Writer out = context.getOut();
    if (!action.isPerformActionOnArgChange()) {
      if (!StringUtils.isEmpty(getTooltip(action))) {
        HTMLRenderUtil.closeSpan(out);
      }

      String explicitStyle = action.getStyleClass();
      if (explicitStyle != null) {
        HTMLRenderUtil.closeSpan(out);
        HTMLRenderUtil.openSpan(out, action.getRenderId(context) + "_right", explicitStyle + "_right");
        HTMLRenderUtil.closeSpan(out);
        HTMLRenderUtil.closeSpan(out);
      }
      HTMLRenderUtil.closeSpan(out);
    }

    HTMLRenderUtil.closeSpan(out);
  }


  /**
   * A link that is not rendered as enabled always gets "disabled", whatever its style class.
   * Otherwise a null style class becomes "underlined", while an empty one is returned as it is.
   */
  protected String getLinkStyle(ActionWidget action, RenderContext context) {
    if (!isRenderActionAsEnabled(action, context)) {
      return "disabled";
    }
    String styleClass = action.getStyleClass();
    if (styleClass == null) {
      styleClass = "underlined";
    }
    return styleClass;
  }


}
