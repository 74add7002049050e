/*
 * Renders the actions menu button in two forms: an Ext component description through
 * renderExtBegin and renderExtEnd, and plain HTML markup through renderBegin. In Ext mode it opens
 * an actions-button scope, writes the label, id, button type, shortcut and ui, then opens a nested
 * menu scope that holds the children and closes it before returning. renderExtEnd later closes the
 * outer button scope with a checksum from the request. isRenderChildren is overridden to return
 * false, while both paths check super.isRenderChildren and render children themselves, either
 * inside the menu scope or between the top and bottom HTML frame.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.KeyShortcutRenderUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.DynamicMenuRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.api.system.PLConfigParameters;

import java.io.Writer;

public class MenuActionsRenderer extends WidgetRenderer
{
  @Override
  protected void renderExtBegin( RenderContext cxt, Widget widget )
  {
    ExtRenderUtil.startActionsButtonScope( cxt );
    ExtRenderUtil.cls( cxt, "g-menuactions" );
    ExtRenderUtil.writeText( cxt, PLDisplayKeys.Java_MenuActions_Actions.localize() );
    ExtRenderUtil.writeId( cxt, widget.getRenderId( cxt ) );
    ExtRenderUtil.buttonType( cxt, false, false, null, true );
    ExtRenderUtil.write( cxt, "shortcut", _shortcut );
    ExtRenderUtil.ui( cxt, "action" );

    // This menu scope is closed at the end of this method, so only the button scope opened above
    // stays open until renderExtEnd closes it.
    ExtRenderUtil.startMenuScope( cxt, widget );
    if( super.isRenderChildren( cxt, widget ) )
    {
      renderChildrenExt( cxt, widget );
    }
    cxt.endExtScope();
  }

  @Override
  protected void renderExtEnd( RenderContext cxt, Widget widget )
  {
    // The earlier checksum is read from the request parameter whose name is this widget's render
    // id, and it is handed to the call that closes the button scope.
    String lastChecksum = PLDependencies.getWebController().getRequest().getParameterValue( widget.getRenderId( cxt ) );
    cxt.endExtScopeWithChecksum( lastChecksum, null );
  }

  @Override
  protected void renderBegin( RenderContext cxt, Widget widget )
  {
    // The frame is drawn only when the whole menu is being rendered, not just its sub-menu items,
    // and children are either deferred or at least one is visible; a menu whose children are all
    // hidden and not deferred writes no frame, though children are still considered below.
    boolean bRenderSelf = !DynamicMenuRenderUtil.renderSubMenuItemsOnly( cxt, widget ) &&
                          (widget.isDeferGeneratingChildren() || hasVisibleChildrenToRender( widget, cxt ));
    if( bRenderSelf )
    {
      Writer out = cxt.getOut();
      HTMLRenderUtil.openDiv( out, "actionnav", "actionnav" );
      HTMLRenderUtil.openDiv( out, "actionnav_top" );
        HTMLRenderUtil.openSpan( out, "actionnav_top_left" );
        HTMLRenderUtil.closeSpan( out );
        String renderId = widget.getRenderId( cxt );
          HTMLRenderUtil.printTagPrefix( out, "span" );
            HTMLRenderUtil.printAttribute( out, "id", renderId + "_container" );
            HTMLRenderUtil.printAttribute( out, "class", "actionnav_btn" );
            HTMLRenderUtil.printAttribute( out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}" );
            HTMLRenderUtil.printAttribute( out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}" );
            HTMLRenderUtil.printAttribute( out, "onmousedown", "if(window.DHTML) {DHTML.buttonPress(this)}" );
            HTMLRenderUtil.printAttribute( out, "onmouseup", "if(window.DHTML) {DHTML.buttonRelease(this)}" );
          HTMLRenderUtil.printTagSuffix( out );
          String label = PLDisplayKeys.Java_MenuActions_Actions.localize();
          // An empty string is passed as the invoke script, and the localized label gets the
          // configured shortcut character underlined.
          DynamicMenuRenderUtil.renderMenu( cxt, widget, "", DynamicMenuRenderUtil.Style.ACTION_NAV_MENU, KeyShortcutRenderUtil.underlineShortcut( label, _shortcut ), true );
        HTMLRenderUtil.closeSpan( out );
        HTMLRenderUtil.openSpan( out, "actionnav_top_right" );
        HTMLRenderUtil.closeSpan( out );
      HTMLRenderUtil.closeDiv( out );

      buildWebLinkDescription( renderId, label, cxt );

      // The cast expects this renderer to be used only for MenuActionsWidget; any other widget
      // type throws ClassCastException here.
      cxt.registerKeyShortcut( _shortcut, (MenuActionsWidget)widget );
    }
    if( super.isRenderChildren( cxt, widget ) )
    {
      renderChildren( cxt, widget );
    }
    // The closing must match the opening branch: the first div closed here is actionnav_bottom and
    // the second is the outer actionnav div, since actionnav_top was already closed above.
    if( bRenderSelf )
    {
      HTMLRenderUtil.openDiv( cxt.getOut(), "actionnav_bottom" );
      HTMLRenderUtil.openSpan( cxt.getOut(), "actionnav_bottom_left" );
      HTMLRenderUtil.closeSpan( cxt.getOut() );
      HTMLRenderUtil.openSpan( cxt.getOut(), "actionnav_bottom_right" );
      HTMLRenderUtil.closeSpan( cxt.getOut() );
      HTMLRenderUtil.closeDiv( cxt.getOut() );
      HTMLRenderUtil.closeDiv( cxt.getOut() );
    }
  }

  @Override
  protected boolean isRenderChildren( RenderContext cxt, Widget widget )
  {
    return false;
  }

  /**
   * Records a link description of kind "act" whose user value is the visible label, then sets its
   * view-root parameter from the same render id.
   */
  private void buildWebLinkDescription( String renderId, String label, RenderContext cxt )
  {
    WebLinkDescription webLinkDescription = new WebLinkDescription( renderId, "act" );
    webLinkDescription.setUserValue(label);
    cxt.addElementDescription(webLinkDescription);
    ActionRenderer.setViewRootParam(webLinkDescription, renderId);
  }

  /**
   * Read from the configuration parameter once, when the renderer is created, and shared by the
   * Ext shortcut attribute, the underlined label and the shortcut registration.
   */
  private final String _shortcut = PLConfigParameters.ActionsShortcut.getValue();
}
