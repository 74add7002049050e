/*
 * Builds the JavaScript and JSON that describe dynamic menus. renderMenu appends a
 * Menu.createMenu(...) call to the delayed output, and renderSubMenuItemsOnly writes only the item
 * list. Both get their items from encodeMenuItems, which walks visible child widgets and collects
 * the JSON from menu item and divider renderers. When a widget's children are not pre-rendered, no
 * items are encoded, and an action widget registers a link for loading its submenus later.
 */
package com.elnovio.pl.web.render.html;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.menus.MenuItemDividerRenderer;
import com.elnovio.pl.web.menus.MenuItemRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.MenuContainer;
import com.elnovio.pl.web.widget.Widget;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.util.StringUtil;

import java.util.Iterator;

import org.json.JSONArray;

public class DynamicMenuRenderUtil {
  protected static final String JS_COMMAND_MENU = "Menu.createMenu";
  public static final String OPEN_PANEL_MENU_JS = "void('OPENPANEL')";
  public static final String OPEN_ITEM_MENU_SUFFIX = "_ajaxSubMenus";

  /**
   * Returns false and writes nothing unless the widget is the root being rendered. Otherwise it
   * writes the items, and for a MenuContainer it then writes ',<entries per column>,<flatten>',
   * which are the same values in the same order that follow the items in renderMenu's call.
   */
  public static boolean renderSubMenuItemsOnly(RenderContext context, Widget widget) {
    if (widget.isRootWidgetToRender(context)) {
      context.write(StringUtil.asStringOrNullString(encodeMenuItems(widget, context)));

      if (widget instanceof MenuContainer) {
        context.write(",");
        context.write(Integer.toString(((MenuContainer) widget).getNumEntriesPerColumn()));
        context.write(",");
        context.write(Boolean.toString(((MenuContainer) widget).isFlatten()));
      }
      return true;
    }
    return false;
  }

  public static void renderMenu(RenderContext context, Widget widget, String invokeEventJS, Style menuStyle, String menuText, boolean enabled) {
    // The frame is popped in the finally block, so the profiler stack stays balanced even if
    // rendering throws.
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.MENU_TAG);
    try {
      profilerFrame.setPropertyValue("Title", menuText);
      context.writeDelayed(JS_COMMAND_MENU);
      context.writeDelayed("(");
      context.writeDelayed(menuStyle.toString());
      context.writeDelayed(",");
      DynamicMenuRenderUtil.writeJavaScriptString(widget.getRenderId(context), context);
      context.writeDelayed(",");
      DynamicMenuRenderUtil.writeJavaScriptStringConvertingSpaces(menuText, context);
      context.writeDelayed(",");
      context.writeDelayed(JavaScriptRenderUtil.stringLiteral(invokeEventJS));
      context.writeDelayed(",");
      context.writeDelayed(StringUtil.asStringOrNullString(encodeMenuItems(widget, context)));
      context.writeDelayed(",");
      // A widget that is not a MenuContainer gets 0 entries per column here and flatten false on
      // the next argument.
      context.writeDelayed(Integer.toString((widget instanceof MenuContainer) ? ((MenuContainer) widget).getNumEntriesPerColumn() : 0));
      context.writeDelayed(",");
      context.writeDelayed(Boolean.toString((widget instanceof MenuContainer) && ((MenuContainer) widget).isFlatten()));
      context.writeDelayed(",");
      // The last argument is a disabled flag, so enabled=true writes false.
      context.writeDelayed(Boolean.toString(!enabled));
      context.writeDelayed(");\n");
    }
    finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * A fixed set of menu styles, kept to these six by the private constructor. toString gives the
   * JavaScript name passed as the first createMenu argument, e.g. DETAILVIEW_POPUP_MENU gives
   * Menu.DV_POPUP_MENU.
   */
  static public final class Style {
    public static final Style ACTION_NAV_MENU = new Style("ACTION_NAV_MENU");
    public static final Style TAB_MENU_ON = new Style("TAB_MENU_ON");
    public static final Style TAB_MENU_OFF = new Style("TAB_MENU_OFF");
    public static final Style DETAILVIEW_POPUP_MENU = new Style("DV_POPUP_MENU");
    public static final Style TABBAR_LINK = new Style("TABBAR_LINK");
    public static final Style MENU_BUTTON = new Style("MENU_BUTTON");

    private String _name;

    private Style(String name) {
      _name = name;
    }

    @Override
    public String toString() {
      return "Menu." + _name;
    }
  }

  /**
   * Writes s to the delayed output escaped for a JavaScript string, converting spaces
   * outside of tags to &amp;nbsp;.
   *
   * @param s
   * @param context
   */
  private static void escapeForJavaScriptStringAndConvertSpacesToNBSPs(String s, RenderContext context) {
    boolean inTag = false;
    char lastCh = 0;
    int n = s.length();
    for (int i = 0; i < n; i++) {
      char ch = s.charAt(i);
      // Spaces become &nbsp; only outside tags, so attribute separators inside markup stay real
      // spaces.
      if ((ch == ' ') && !inTag) {
        context.writeDelayed("&nbsp;");
      }
      else {
        // Tag mode ends only on a '>' directly after '/', so a self-closing tag like <br/> turns
        // space conversion back on, while a plain '>' leaves it off. Example: 'a b' is written as
        // a&nbsp;b.
        if (ch == '<') {
          inTag = true;
        }
        else if ((ch == '>') && (lastCh == '/')) {
          inTag = false;
        }
        String escape = JavaScriptRenderUtil.escapeForJavaScriptString(ch);
        if (escape != null) {
          context.writeDelayed(escape);
        }
        else {
          context.writeDelayed("" + ch);
        }
      }
      lastCh = ch;
    }
  }

  private static void writeJavaScriptStringConvertingSpaces(String s, RenderContext context) {
    // Null and empty text both give ''. writeJavaScriptString below gives '' only for null.
    if (s == null || s.length() == 0) {
      context.writeDelayed("''");
    }
    else {
      context.writeDelayed("'");
      escapeForJavaScriptStringAndConvertSpacesToNBSPs(s, context);
      context.writeDelayed("'");
    }
  }

  private static void writeJavaScriptString(String s, RenderContext context) {
    if (s == null) {
      context.writeDelayed("''");
    }
    else {
      context.writeDelayed(JavaScriptRenderUtil.stringLiteral(s));
    }
  }

  /**
   * Each visible child with a menu item or divider renderer adds one entry. Any other visible
   * child is descended into, so its items join this same flat array. Hidden children are skipped
   * together with their whole subtree.
   */
  private static void encodeMenuItems(Widget widget, RenderContext context, JSONArray items) {
    final Iterator children = widget.iterateChildrenByType(Widget.class);
    while (children.hasNext()) {
      Widget child = (Widget) children.next();
      if (child.isWidgetVisible(true, context, null)) {
        WidgetRenderer renderer = child.getRenderer();
        if (renderer instanceof MenuItemRenderer) {
          items.put(((MenuItemRenderer) renderer).getJSONRepresentation(context, child));
        }
        else if (renderer instanceof MenuItemDividerRenderer) {
          items.put(((MenuItemDividerRenderer) renderer).getJSONRepresentation(context, child));
        }
        else {
          encodeMenuItems(child, context, items);
        }
      }
    }
  }

  public static JSONArray encodeMenuItems(Widget widget, RenderContext context) {
    // When children are not pre-rendered, no items are encoded now. An action widget instead
    // registers an 'act' link named renderId + '_ajaxSubMenus', with itself as view root.
    if (!widget.isPreRenderChildren(context)) {
      WidgetRenderer renderer = widget.getRenderer();
      if (renderer instanceof ActionRenderer) {
        String renderId = widget.getRenderId(null);
        WebLinkDescription openSubMenuDesc = new WebLinkDescription(renderId + OPEN_ITEM_MENU_SUFFIX, "act");
        ActionRenderer.setViewRootParam(openSubMenuDesc, renderId);
        context.addElementDescription(openSubMenuDesc);
      }
      return new JSONArray();
    }

    JSONArray items = new JSONArray();
    encodeMenuItems(widget, context, items);

    // Returns null when no visible items were found, which differs from the empty array returned
    // above for the deferred case.
    return items.length() > 0 ? items : null;
  }
}
