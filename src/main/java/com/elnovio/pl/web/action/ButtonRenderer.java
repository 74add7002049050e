/*
 * Renders action widgets as buttons along two paths. The Ext path writes button properties into an
 * Ext scope through ExtRenderUtil and opens a nested menu scope when a visible sub-menu exists.
 * The HTML path writes an anchor with DHTML mouse handlers, either as a plain button or as a menu
 * button wrapping a dynamic menu. renderExtBegin and renderExtEnd must agree on hasVisibleSubMenu,
 * or the Ext scopes become unbalanced. Invoke-event JavaScript always derives its sub-menu flag
 * from hasSubMenu rather than from the caller.
 */
package com.elnovio.pl.web.action;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.DynamicMenuRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public class ButtonRenderer extends ActionRenderer
{
  protected void renderExtBegin( RenderContext renderContext, Widget widget )
  {
    // The button scope is opened first and the menu scope inside it, so button properties stay on
    // the button while menu items fall inside the menu scope.
    renderContext.startExtScope();
    renderExtButton( renderContext, widget );
    if ( hasVisibleSubMenu( ((ActionWidget)widget) ) )
    {
      ExtRenderUtil.startMenuScope( renderContext, widget );
    }
  }

  protected final void renderExtButton( RenderContext context, Widget widget )
  {
    ActionWidget button = (ActionWidget)widget;
    String text = getActionText( button );
    WebImage icon = button.getIcon();
    if( icon != null )
    {
      ExtRenderUtil.writeIcon( context, icon, text );
    }
    // Text is written unless an icon exists and the renderer is icon-only; a button without an
    // icon therefore always gets text.
    if( icon == null || !isIconOnly() )
    {
      ExtRenderUtil.writeText( context, text );
    }
    ExtRenderUtil.writeId( context, button.getRenderId( context ) );
    boolean hasMenu = hasVisibleSubMenu( button );
    // Passes disabled (not enabled for render), whether a click handler applies (no menu), the
    // handler script and whether a menu exists.
    ExtRenderUtil.buttonType( context, !button.isEnabledForRender( context ), !hasMenu, getJavaScriptHandler( button ), hasMenu );
    ExtRenderUtil.confirm( context, button.getConfirmMessage() );
    ExtRenderUtil.prompt( context, button );
    ExtRenderUtil.tooltip( context, button.getTooltip() );
    ExtRenderUtil.shortcut( context, button );
    if( button.isDefault() )
    {
      ExtRenderUtil.isDefault( context );
    }
    if ( button.isDownload() )
    {
      ExtRenderUtil.writeDownload( context );
    }
    renderTargetedRefresh( button, context );
    writeAdditionalButtonAttributes( context, widget );
  }

  public void renderAsViewRootExt( RenderContext renderContext, Widget widget, JSONObject jsonObject ) throws IOException
  {
    // The targeted post-on-change data is added to the same JSON object after the widget's own
    // AJAX response.
    widget.renderAJAXResponse( renderContext, jsonObject );
    renderTargetedPostOnChange( renderContext, widget, jsonObject );
  }

  protected void writeAdditionalButtonAttributes( RenderContext context, Widget widget )
  {
    // sub-classes can override this
  }

  protected boolean isIconOnly()
  {
    return false;
  }

  protected void renderExtEnd( RenderContext renderContext, Widget widget )
  {
    // Closes the menu scope only when renderExtBegin opened one, then closes the button scope.
    if ( hasVisibleSubMenu( ((ActionWidget)widget) ) )
    {
      renderContext.endExtScope();
    }
    renderContext.endExtScope();
  }

  protected String getLabelWithKeyShortcut( ActionWidget action, KeyShortcutContext context )
  {
    WebImage icon = action.getIcon();
    if ( icon != null )
    {
      // The icon tag is prepended, so the label carries its image markup ahead of the text.
      return icon.getTag() + super.getLabelWithKeyShortcut( action, context );
    }
    else
    {
      return super.getLabelWithKeyShortcut( action, context );
    }
  }

  protected void renderBegin( RenderContext renderContext, Widget widget )
  {
    final ActionWidget button = (ActionWidget)widget;
    // When the context asks only for sub-menu items, no button markup is written.
    if( !DynamicMenuRenderUtil.renderSubMenuItemsOnly( renderContext, button ) )
    {
      if( hasSubMenu( button ) )
      {
        renderMenuButton( renderContext, getLabelWithKeyShortcut( button, renderContext ), button );
      }
      else
      {
        renderButton( renderContext, button );
      }
    }
  }

  protected void renderButton( RenderContext renderContext, ActionWidget button )
  {
    Writer out = renderContext.getOut();
    String label = getLabelWithKeyShortcut( button, renderContext );
    String style = getButtonStyle( button );
    HTMLRenderUtil.printTagPrefix( out, "a" );
    HTMLRenderUtil.printAttribute( out, "href", "javascript:void(0)" );
    // The suffix attaches to the last class token, so for example "button primary" becomes "button
    // primary_disabled".
    HTMLRenderUtil.printAttribute( out, "class", style + ( isRenderActionAsEnabled( button, renderContext ) ? "" : "_disabled" ) );
    HTMLRenderUtil.printAttribute( out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}" );
    HTMLRenderUtil.printAttribute( out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}" );
    HTMLRenderUtil.printAttribute( out, "onmousedown", "if(window.DHTML) {DHTML.buttonPress(this)}" );
    HTMLRenderUtil.printAttribute( out, "onmouseup", "if(window.DHTML) {DHTML.buttonRelease(this)}" );
    HTMLRenderUtil.printAttribute( out, "id", button.getRenderId( renderContext ) );
    HTMLRenderUtil.printAttribute( out, "onrecordclick", getOnRecordClick() );
    renderButtonAttributes( out, button, renderContext );
    HTMLRenderUtil.printTagSuffix( out );

    // The link is built from three spans whose classes derive from the style, for example
    // "button_left", "button_link" and "button_right".
    HTMLRenderUtil.openSpan( out, null, style + "_left" );
    HTMLRenderUtil.closeSpan( out );

    HTMLRenderUtil.printTagPrefix( out, "span" );
    HTMLRenderUtil.printAttribute( out, "class", style + "_link" );
    HTMLRenderUtil.printTagSuffix( out );
    renderContext.write( label );
    HTMLRenderUtil.closeSpan( out );

    HTMLRenderUtil.openSpan( out, null, style + "_right" );
    HTMLRenderUtil.closeSpan( out );

    HTMLRenderUtil.printEndTag( out, "a" );


    // build textual description of the web-link for screen readers
    buildWebLinkDescription( renderContext, button );
  }

  protected void renderButtonAttributes( Writer out, ActionWidget button, RenderContext renderContext )
  {
    // The invoke script runs only when the element is not disabled; bubbling is then cancelled and
    // the shared click handler is called.
    HTMLRenderUtil.printAttribute( out, "onclick", "if(!this.disabled){" + getInvokeEventJS( button, renderContext, true ) + ";}" +
                                                   "event.cancelBubble = true;" + "; EventHandlers.clickHandler(event, true)" );
    // Writes "true" when the button is not enabled for render; when it is enabled, null is passed
    // as the value.
    HTMLRenderUtil.printAttribute( out, "disabled", button.isEnabledForRender( renderContext ) ? null : Boolean.TRUE.toString() );
    printCommonActionAttributes( button, out );
  }

  protected String getButtonStyle( ActionWidget button )
  {
    // The base class is always "button"; a configured style class is appended after a space, for
    // example "button primary".
    String style = "button";
    if( button.getStyleClass() != null )
    {
      style = style + " " + button.getStyleClass();
    }
    return style;
  }

  protected String getOnRecordClick()
  {
    return null;
  }

  public void writeInvokeEventJS( ActionWidget actionWidget, RenderContext renderContext, WriteEscape out, boolean checkAvailableEnabled )
  {
    Writer w = renderContext.getOut();

    // A ButtonWidget with sub-menu items writes an empty string, because the menu button's own
    // onclick already handles the menu.
    if( actionWidget instanceof ButtonWidget && hasSubMenu( actionWidget ) )
    {
      // Render nothing. The menu handling is already on the onclick event handler
      // on the actual button.
      out.writeEscaped( w, "" );
    }
    else
    {
      super.writeInvokeEventJS( actionWidget, renderContext, out, checkAvailableEnabled );
    }
  }

  /**
   * The has_sub_menus argument is ignored: hasSubMenu decides, so menu script is emitted only when
   * sub-menu items exist.
   */
  public String getInvokeEventJS( ActionWidget actionWidget, RenderContext renderContext, boolean has_sub_menus )
  {
    // Make sure has_sub_menus is true, but only if there really _are_ any sub-menu items !
    return super.getInvokeEventJS( actionWidget, renderContext, hasSubMenu( actionWidget ) );
  }

  /**
   * Draws a button with a popup menu.
   * @param renderContext The view we are writing on.
   * @param title The title in the button.
   * @param button The base button.
   */
  private void renderMenuButton( RenderContext renderContext, String title, final ActionWidget button )
  {
    final Writer out = renderContext.getOut();
    // The frame is popped in finally, so it is removed even if rendering throws.
    final ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.MENU_TAG );
    try
    {
      profilerFrame.setPropertyValue( "Title", title );
      final String style = "toolbar_menu_button";

      HTMLRenderUtil.printTagPrefix( out, "a" );

      final String renderId = button.getRenderId( renderContext );
      // The anchor id gets a suffix, for example "Foo" becomes "Foo_container".
      HTMLRenderUtil.printAttribute( out, "id", renderId + "_container" );
      HTMLRenderUtil.printAttribute( out, "href", "javascript:void(0)" );
      HTMLRenderUtil.printAttribute( out, "class", style );
      HTMLRenderUtil.printAttribute( out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}" );
      HTMLRenderUtil.printAttribute( out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}" );
      HTMLRenderUtil.printAttribute( out, "onmousedown", "if(window.DHTML) {DHTML.buttonPress(this)}" );
      HTMLRenderUtil.printAttribute( out, "onmouseup", "if(window.DHTML) {DHTML.buttonRelease(this)}" );
      renderButtonAttributes( out, button, renderContext );
      HTMLRenderUtil.printAttribute( out, "onclick", getInvokeEventJS(button, renderContext, true) + ";" +
                                                     "event.cancelBubble = true;" );
      HTMLRenderUtil.printTagSuffix( out );

      // The menu is written inside the anchor and receives the same invoke script and enabled
      // state as the button.
      DynamicMenuRenderUtil.renderMenu( renderContext, button,
                                        getInvokeEventJS( button, renderContext, true ),
                                        DynamicMenuRenderUtil.Style.MENU_BUTTON, title, isRenderActionAsEnabled( button, renderContext ) );

      HTMLRenderUtil.printEndTag( out, "a" );

      // build textual description of the web menu-link for screen readers
      buildOpenMenuWebDescription( renderContext, button );
    }
    finally
    {
      Profiler.pop( profilerFrame );
    }
  }

}
