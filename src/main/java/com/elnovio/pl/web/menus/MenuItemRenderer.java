/*
 * Renders menu item widgets and iterator add buttons in two forms: as Ext component configuration
 * and as HTML. Flags on each item choose the form in this order: tab first, then link (which
 * includes the accelerated action), then plain menu item. renderExtBegin opens an Ext scope for
 * the item, plus a nested menu scope when a sub-menu is visible. renderExtEnd closes them by
 * re-evaluating the same test, so the two methods must stay in step. For tabs, renderBegin writes
 * the opening HTML and renderEnd writes the right span and closes the div. getJSONRepresentation
 * produces one JSON menu entry, with its sub-items encoded by DynamicMenuRenderUtil.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.KeyShortcutRenderUtil;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.navigation.wizard.IWizardStep;
import com.elnovio.pl.web.navigation.wizard.WizardMenuLinkWidget;
import com.elnovio.pl.web.navigation.wizard.WizardStepGroup;
import com.elnovio.pl.web.panel.toolbar.IteratorAddButtonWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.DynamicMenuRenderUtil;
import com.elnovio.pl.web.render.html.HTMLAttributeWriteEscape;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.HTMLEscapeUtil;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class MenuItemRenderer extends LinkRenderer {

  /**
   * Widgets other than these two types get no Ext output and no scope.
   */
  @Override
  protected void renderExtBegin( RenderContext rc, Widget widget ) {
    if( widget instanceof MenuItemWidget ) {
      rc.startExtScope();
      MenuItemWidget item = (MenuItemWidget) widget;
      // Menu-link and accelerated items share the link Ext form and never open a sub-menu scope;
      // renderExtEnd recomputes this flag the same way so the scope counts match.
      boolean bMenuLinks = item.isUsingMenuLinkRender() || item.isUsingAcceleratedMenuActionRenderer();
      if( item.isUsingMenuTabRenderer() ) {
        renderMenuTabExt( item, rc );
      }
      else if( bMenuLinks ) {
        renderMenuLinkExt( item, rc );
      }
      else {
        renderMenuItemExt( item, rc );
      }
      // Targeted refresh, confirm and prompt apply to every MenuItemWidget whatever its style, and
      // are written inside the item's scope.
      renderTargetedRefresh( item, rc );
      ExtRenderUtil.confirm( rc, item.getConfirmMessage() );
      ExtRenderUtil.prompt( rc, item );
      // The menu scope is nested inside the item scope so sub-items attach to this item;
      // renderExtEnd closes it before the item scope.
      if( !bMenuLinks && hasVisibleSubMenu( item ) ) {
        ExtRenderUtil.startMenuScope( rc, item );
      }
    }
    else if( widget instanceof IteratorAddButtonWidget ) {
      // Add buttons always use the plain item form and get no confirm or prompt.
      rc.startExtScope();
      IteratorAddButtonWidget item = (IteratorAddButtonWidget) widget;
      renderMenuItemExt( item, rc );
      renderTargetedRefresh( item, rc );
      if( hasVisibleSubMenu( item ) ) {
        ExtRenderUtil.startMenuScope( rc, item );
      }
    }
  }

  /**
   * Closes scopes in reverse order of opening: first the menu scope, if renderExtBegin opened one,
   * then the item scope. hasVisibleSubMenu is asked again here, so a change in its answer between
   * begin and end would unbalance the scopes.
   */
  @Override
  protected void renderExtEnd( RenderContext rc, Widget widget ) {
    if( widget instanceof MenuItemWidget || widget instanceof IteratorAddButtonWidget ) {
      boolean bMenuLinks = false;
      if( widget instanceof MenuItemWidget ) {
        MenuItemWidget item = (MenuItemWidget) widget;
        bMenuLinks = item.isUsingMenuLinkRender() || item.isUsingAcceleratedMenuActionRenderer();
      }
      // Both accepted widget types are passed as ActionWidget elsewhere in this renderer, so the
      // cast holds.
      if( !bMenuLinks && hasVisibleSubMenu( (ActionWidget) widget ) ) {
        rc.endExtScope();
      }
      rc.endExtScope();
    }
  }

  /**
   * When renderSubMenuItemsOnly returns true, the item's own markup is skipped. Otherwise tab,
   * link and accelerated flags are tested in that priority, and an item with none of them writes
   * nothing here.
   */
  public void renderBegin( RenderContext rc, Widget widget ) {
    if( widget instanceof MenuItemWidget ) {
      MenuItemWidget item = (MenuItemWidget) widget;
      if( !DynamicMenuRenderUtil.renderSubMenuItemsOnly( rc, item ) ) {
        if( item.isUsingMenuTabRenderer() ) {
          renderMenuTab( widget, rc );
        }
        else if( item.isUsingMenuLinkRender() ) {
          renderMenuLink( widget, rc );
        }
        else if( item.isUsingAcceleratedMenuActionRenderer() ) {
          renderAcceleratedMenuAction( item, rc );
        }
      }
    }
    else if( widget instanceof IteratorAddButtonWidget ) {
      DynamicMenuRenderUtil.renderSubMenuItemsOnly( rc, widget );
    }
  }

  /**
   * The item's class is "on" when it leads to the current location, else "off". The div's title is
   * the tooltip, and it holds the optional icon and the escaped label. Both tags are closed here
   * because renderEnd writes nothing for accelerated items.
   */
  private void renderAcceleratedMenuAction( MenuItemWidget item, RenderContext rc ) {
    Writer out = rc.getOut();
    HTMLRenderUtil.printStartTag( out, "a", "id", item.getRenderId( rc ), "href", "javascript:" + getInvokeEventJS( item, rc, false ), "class", item.leadsToCurrentLocation() ? "on" : "off" );
    HTMLRenderUtil.printStartTag( out, "div", "title", item.getTooltip() );
    WebImage image = item.getIcon();
    if( image != null ) {
      image.printTag( out, null, null );
    }
    rc.writeEscaped( item.getLabel() );
    HTMLRenderUtil.printEndTag( out, "div" );
    HTMLRenderUtil.printEndTag( out, "a" );
    buildWebLinkDescription( rc, item );
  }

  /**
   * Non-action widgets get only id, text and items. Action widgets also get url, disabled, an
   * optional tooltip and, for MenuItemWidget, checked. The label is HTML-escaped before it is
   * stored.
   */
  public JSONObject getJSONRepresentation( RenderContext rc, Widget widget ) {
    String label = HTMLRenderUtil.escape( widget.getLabel() );
    JSONObject menuItem = new JSONObject();
    String renderId = widget.getRenderId( rc );
    menuItem.put( "id", renderId );
    if( widget instanceof ActionWidget ) {
      ActionWidget action = (ActionWidget) widget;
      buildWebLinkDescription( rc, action );
      menuItem.put( "url", getInvokeEventJS( action, rc, true ) );
      // The JSON flag is the inverse of isEnabledForRender, so an item enabled for render yields
      // "disabled": false.
      menuItem.put( "disabled", !action.isEnabledForRender( rc ) );
      if( widget instanceof MenuItemWidget ) {
        menuItem.put( "checked", ( (MenuItemWidget) widget ).isChecked() );
      }
      String tooltip = action.getTooltip();
      // StringUtils.isEmpty is true for both null and "", so either one omits the tooltip key.
      if( !StringUtils.isEmpty( tooltip ) ) {
        menuItem.put( "tooltip", HTMLEscapeUtil.escapeAttribute( tooltip ) );
      }
    }
    menuItem.put( "text", label );
    menuItem.put( "items", DynamicMenuRenderUtil.encodeMenuItems( widget, rc ) );
    return menuItem;
  }

  /**
   * Plain Ext item. The disabled flag comes from isEnabledForRender, while the handler is gated
   * separately by isRenderActionAsEnabled.
   */
  private void renderMenuItemExt( ActionWidget item, RenderContext rc ) {
    ExtRenderUtil.writeText( rc, getActionText( item ) );
    ExtRenderUtil.writeId( rc, item.getRenderId( rc ) );
    boolean disabled = !item.isEnabledForRender( rc );
    if( disabled ) {
      ExtRenderUtil.disable( rc );
    }
    if( item instanceof MenuItemWidget && ( (MenuItemWidget) item ).isChecked() ) {
      ExtRenderUtil.checked( rc );
    }
    renderExtHandler( rc, isRenderActionAsEnabled( item, rc ), getJavaScriptHandler( item ) );
    ExtRenderUtil.tooltip( rc, item.getTooltip() );
    if( item.isDownload() ) {
      ExtRenderUtil.writeDownload( rc );
    }
  }

  /**
   * The link form uses title and eventId in place of text and id, and is disabled when the action
   * is not rendered. Wizard step groups that do not collapse when not current are given the
   * noncollapsingpanel xtype.
   */
  private void renderMenuLinkExt( MenuItemWidget item, RenderContext rc ) {
    ExtRenderUtil.title( rc, getActionText( item ) );
    ExtRenderUtil.eventId( rc, item.getRenderId( rc ) );
    if( !item.isActionRendered( rc ) ) {
      ExtRenderUtil.disable( rc );
    }
    if( item instanceof WizardMenuLinkWidget ) {
      IWizardStep step = ((WizardMenuLinkWidget)item).getStep();
      if( step instanceof WizardStepGroup && !((WizardStepGroup)step).isCollapseIfNotCurrent() ) {
        ExtRenderUtil.xType( rc, ExtXType.noncollapsingpanel );
      }
    }
  }

  /**
   * Tab form: the button type receives "not rendered" as disabled, the enabled-as-link test, the
   * handler and whether a visible sub-menu exists. The tab for the current location also gets the
   * active toolbar CSS class.
   */
  private void renderMenuTabExt( MenuItemWidget item, RenderContext rc ) {
    ExtRenderUtil.writeText( rc, getActionText( item ) );
    ExtRenderUtil.writeId( rc, item.getRenderId( rc ) );
    ExtRenderUtil.buttonType( rc, !item.isActionRendered( rc ),
            isRenderActionAsEnabled( item, rc ),
            getJavaScriptHandler( item ),
            hasVisibleSubMenu( item ) );
    ExtRenderUtil.shortcut( rc, item );
    if( item.leadsToCurrentLocation() ) {
      ExtRenderUtil.cls( rc, "x-btn-default-toolbar-small-menu-active" );
    }
  }

  /**
   * Opens a div that renderEnd closes after writing the right span. Style is "on" or "off", plus "
   * disabled" when the action is not rendered. Example: a non-current, unrendered tab with style
   * class "x" gets div class "off disabled x", and the left span gets "tab_left_off disabled". The
   * spans use style, not tabStyle, so the widget's own class stays off them.
   */
  private void renderMenuTab( Widget widget, RenderContext rc ) {
    ActionWidget tab = (ActionWidget) widget;
    boolean isLink = isRenderActionAsEnabled( tab, rc );
    Writer out = rc.getOut();
    boolean isCurrent = tab.leadsToCurrentLocation();
    String style = isCurrent ? "on" : "off";
    boolean enabled = tab.isActionRendered( rc );
    if( !enabled ) {
      style += " disabled";
    }
    String id = widget.getRenderId( rc );
    String tabStyle = style;
    if( tab.getStyleClass() != null )
    {
      tabStyle += " " + tab.getStyleClass();
    }
    HTMLRenderUtil.printTagPrefix( out, "div" );
    HTMLRenderUtil.printAttribute( out, "class", tabStyle );
    HTMLRenderUtil.printAttribute( out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}" );
    HTMLRenderUtil.printAttribute( out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}" );
    HTMLRenderUtil.printTagSuffix( out );

    String label = getLabelWithKeyShortcut( tab, rc );

    HTMLRenderUtil.openSpan( out, id + "_left", "tab_left_" + style );
    {
      rc.write( "&nbsp;" );
    }
    HTMLRenderUtil.closeSpan( out );
    HTMLRenderUtil.openSpan( out, id + "_container", "tab_middle_" + style );
    {
      renderTabMenu( isCurrent, label, tab, rc, enabled );
    }
    HTMLRenderUtil.closeSpan( out );
    // A link description is registered only when the tab renders as an enabled link.
    if( isLink ) {
      buildWebLinkDescription( rc, tab );
    }
    // The menu keyboard shortcut is written only when the tab has sub-actions to render.
    if( tab.hasSubActionsToRender( rc ) ) {
      KeyShortcutRenderUtil.renderMenuShortcut( rc.getKeyShortcut( tab ), widget.getRenderId( rc ), rc );
    }
  }

  private void renderMenuLink( Widget widget, RenderContext rc ) {
    ActionWidget actionWidget = (ActionWidget) widget;
    renderLink( actionWidget, rc );
    buildWebLinkDescription( rc, actionWidget );
  }

  /**
   * Tab items get their right span and closing div, matching the div left open by renderMenuTab.
   * Link items defer to LinkRenderer. Accelerated and other items write nothing.
   */
  public void renderEnd( RenderContext rc, Widget widget ) {
    if( widget instanceof MenuItemWidget ) {
      MenuItemWidget item = (MenuItemWidget) widget;
      // A root widget rendered only its sub-menu items in renderBegin and wrote no opening markup,
      // so it writes no closing markup either.
      if( item.isRootWidgetToRender( rc ) ) {
        return;
      }
      if( item.isUsingMenuTabRenderer() ) {
        ActionWidget tab = (ActionWidget) widget;
        Writer out = rc.getOut();
        boolean isCurrent = tab.leadsToCurrentLocation();
        String style = isCurrent ? "on" : "off";
        // Mirrors the "_left" span, but its class uses only on/off and never " disabled".
        HTMLRenderUtil.openSpan( out, widget.getRenderId( rc ) + "_right", "tab_right_" + style );
        {
          rc.write( "&nbsp;" );
        }
        HTMLRenderUtil.closeSpan( out );
        HTMLRenderUtil.closeDiv( out );
      }
      else if( item.isUsingMenuLinkRender() ) {
        super.renderEnd( rc, widget );
      }
    }
  }

  /**
   * Picks TAB_MENU_ON or TAB_MENU_OFF from whether the tab is current, and passes the event script
   * as the menu's URL source.
   */
  private void renderTabMenu( boolean current, String label, ActionWidget urlSource, RenderContext rc, boolean enabled ) {
    DynamicMenuRenderUtil.Style menuStyle = current ? DynamicMenuRenderUtil.Style.TAB_MENU_ON : DynamicMenuRenderUtil.Style.TAB_MENU_OFF;
    DynamicMenuRenderUtil.renderMenu( rc, urlSource, getInvokeEventJS( urlSource, rc, true ), menuStyle, label, enabled );
    buildOpenMenuWebDescription( rc, urlSource );
  }

  /**
   * An enabled action is wrapped in an anchor whose href runs the event script, written with
   * attribute escaping. The anchor then carries the id, so the div is given null in its place; a
   * disabled action puts the id on the div instead.
   */
  private void renderLink( ActionWidget actionWidget, RenderContext rc ) {
    String linkClass = getStyleClass( actionWidget, rc );
    Writer out = rc.getOut();
    String id = actionWidget.getRenderId( rc );
    boolean renderAsEnabled = isRenderActionAsEnabled( actionWidget, rc );
    if( renderAsEnabled ) {
      rc.write( "<a class=\"" );
      rc.write( linkClass );
      rc.write( "\" id=\"" );
      rc.write( id );
      rc.write( "\" href=\"" );
      rc.write( "javascript:" );
      writeInvokeEventJS( actionWidget, rc, HTMLAttributeWriteEscape.INSTANCE, false );
      rc.write( "\">" );
    }
    HTMLRenderUtil.printTagPrefix( out, "div" );
    HTMLRenderUtil.printAttribute( out, "id", renderAsEnabled ? null : id );
    HTMLRenderUtil.printAttribute( out, "class", linkClass );
    HTMLRenderUtil.printAttribute( out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}" );
    HTMLRenderUtil.printAttribute( out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}" );
    HTMLRenderUtil.printAttribute( out, "title", actionWidget.getTooltip() );
    HTMLRenderUtil.printTagSuffix( out );
    // Each nesting level adds 10px of left padding; for example, indent 2 gives
    // "padding-left:20px".
    int indent = getIndent( actionWidget );
    if( indent > 0 ) {
      HTMLRenderUtil.printStartTag( out, "div", "style", "padding-left:" + ( indent * 10 ) + "px" );
    }
    rc.write( getLabelWithKeyShortcut( actionWidget, rc ) );
    if( indent > 0 ) {
      HTMLRenderUtil.printEndTag( out, "div" );
    }
    HTMLRenderUtil.printEndTag( out, "div" );
    if( renderAsEnabled ) {
      rc.write( "</a>" );
    }
  }

  /**
   * Adds the render id as the view-root parameter only when three things hold: the widget defers
   * generating its children, it is not in a sub-menu-only pass, and its action is disabled.
   */
  protected WebLinkDescription buildWebLinkDescription( RenderContext rc, ActionWidget actionWidget ) {
    WebLinkDescription linkDescription = super.buildWebLinkDescription( rc, actionWidget );
    if( actionWidget.isDeferGeneratingChildren() && !DynamicMenuRenderUtil.renderSubMenuItemsOnly( rc, actionWidget ) && !actionWidget.isActionEnabled() ) {
      ActionRenderer.setViewRootParam( linkDescription, actionWidget.getRenderId( rc ) );
    }
    return linkDescription;
  }

  /**
   * Counts ancestors that are link-rendered MenuItemWidgets, stopping at the nearest
   * MenuLinksWidget. Example: parent and grandparent are link-rendered items under a
   * MenuLinksWidget, which gives 2. With no MenuLinksWidget above, counting continues to the root.
   */
  private int getIndent( ActionWidget actionWidget ) {
    int indent = 0;
    PCFElement parent = actionWidget.getParent();
    while( parent != null ) {
      if( parent instanceof MenuItemWidget && ((MenuItemWidget)parent).isUsingMenuLinkRender() ) {
        indent++;
      }
      else if( parent instanceof MenuLinksWidget )
      {
        return indent;
      }
      parent = parent.getParent();
    }
    return indent;
  }

  /**
   * "disabled" when not rendered as enabled. Otherwise "active on" when the action leads to the
   * current location, "on" when only a descendant does, and "off" otherwise. The widget's own
   * style class is appended after a space, e.g. "on x".
   */
  private String getStyleClass( ActionWidget actionWidget, RenderContext rc ) {
    String style;
    if( !isRenderActionAsEnabled( actionWidget, rc ) ) {
      style = "disabled";
    }
    else {
      boolean isOn = actionWidget.leadsToCurrentLocationOrAnyDescendentDoes();
      if( isOn ) {
        if( actionWidget.leadsToCurrentLocation() ) {
          style = "active on";
        }
        else {
          style = "on";
        }
      }
      else {
        style = "off";
      }
    }
    if( actionWidget.getStyleClass() != null ) {
      style += " " + actionWidget.getStyleClass();
    }
    return style;
  }

  /**
   * The widget writes its own AJAX response first; the targeted post-on-change output follows it.
   */
  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) throws IOException {
    widget.renderAJAXResponse(context, requestInfo);
    renderTargetedPostOnChange(context, widget, requestInfo);
  }
}
