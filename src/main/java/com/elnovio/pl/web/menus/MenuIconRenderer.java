/*
 * Renders a dropdown icon that opens its menu. In Ext mode it opens a button scope with the
 * dropdown image, and a nested menu scope only when a visible sub-menu exists; renderExtEnd
 * repeats that test to close one or two scopes. In HTML mode renderBegin opens a span container
 * with the tooltip, a spacer, the menu and its shortcut, and renderEnd closes the span unless the
 * widget is the root being rendered. The invoke script always calls MenuImpl_showMenu with the
 * render id as a JavaScript string literal.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.KeyShortcutRenderUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.DynamicMenuRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.render.html.SpanRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class MenuIconRenderer extends ActionRenderer
{
  @Override
  protected void renderExtBegin( RenderContext cxt, Widget widget )
  {
    ActionWidget button = (ActionWidget) widget;
    cxt.startExtScope();
    ExtRenderUtil.writeId( cxt, button.getRenderId( cxt ) );
    ExtRenderUtil.writeIcon( cxt, ImageConstants.WEB_BUTTON_DROPDOWN, null );
    boolean hasMenu = hasVisibleSubMenu( button );
    // The button is disabled when the widget is not enabled for rendering, and the second flag is
    // true when there is no visible sub-menu; the handler comes from the inherited
    // getJavaScriptHandler.
    ExtRenderUtil.buttonType( cxt, !button.isEnabledForRender( cxt ), !hasMenu, getJavaScriptHandler( button ), hasMenu );
    if( hasMenu )
    {
      ExtRenderUtil.startMenuScope( cxt, widget );
    }
  }

  @Override
  protected void renderExtEnd( RenderContext cxt, Widget widget )
  {
    // This repeats the test from renderExtBegin so that the extra menu scope is closed exactly
    // when one was opened before the button scope closes.
    if( hasVisibleSubMenu( (ActionWidget) widget ) )
    {
      cxt.endExtScope();
    }
    cxt.endExtScope();
  }

  @Override
  public void renderBegin( RenderContext context, Widget widget )
  {
    // When only sub-menu items are being rendered, no container span, spacer or shortcut is
    // written.
    if( DynamicMenuRenderUtil.renderSubMenuItemsOnly( context, widget ) )
    {
      return;
    }
    
    Writer out = context.getOut();
    MenuIconWidget icon = (MenuIconWidget) widget;

    HTMLRenderUtil.printStartTag( out, "span",
        "id", widget.getRenderId( context ) + "_container",
        "title", icon.getTooltip() );

    writeSpacers( context, 1 );

    // The menu's invoke script is MenuImpl_showMenu for this icon, and the dropdown image tag
    // serves as the visible label.
    DynamicMenuRenderUtil.renderMenu( context, icon, getInvokeEventJS( icon, context, true ), DynamicMenuRenderUtil.Style.DETAILVIEW_POPUP_MENU, ImageConstants.WEB_BUTTON_DROPDOWN.getTag(), isRenderActionAsEnabled( icon, context ) );

    KeyShortcutRenderUtil.renderMenuShortcut( context.getKeyShortcut( icon ), widget.getRenderId( context ), context );
  }

  @Override
  public void renderEnd( RenderContext context, Widget widget )
  {
    // The container span from renderBegin is closed only when this widget is not the root widget
    // being rendered.
    if( widget.isRootWidgetToRender( context ) )
    {
      return;
    }

    Writer out = context.getOut();
    SpanRenderUtil.printSpanEnd( out );
  }

  /**
   * Writes the same script that getInvokeEventJS returns, in three pieces, each passed through the
   * escaping scheme.
   */
  public void writeInvokeEventJS( ActionWidget actionWidget, RenderContext context, WriteEscape writeScheme, boolean writesNothingIfDisabled )
  {
    Writer out = context.getOut();
    String startJS = "MenuImpl_showMenu(";
    writeScheme.writeEscaped( out, startJS );
    writeScheme.writeEscaped( out, JavaScriptRenderUtil.stringLiteral( actionWidget.getRenderId( context ) ) );
    writeScheme.writeEscaped( out, ")" );
  }

  public String getInvokeEventJS( ActionWidget actionWidget, RenderContext context, boolean isMenu )
  {
    return "MenuImpl_showMenu(" + JavaScriptRenderUtil.stringLiteral( actionWidget.getRenderId( context ) ) + ")";
  }

  /**
   * Writes one non-breaking space entity per count; zero or a negative count writes nothing.
   */
  private void writeSpacers( RenderContext context, int numSpacers )
  {
    for( int i = 0; i < numSpacers; i++ )
    {
      context.write( "&nbsp;" );
    }
  }
}
