/*
 * Renders a screen widget and turns client requests aimed at the top screen into events. On value
 * update it maps special event-source strings to queued back, reload, edit-page and smoke-test
 * events. It also records the focused element and scroll positions in request attributes.
 * Rendering wraps the screen in either an HTML div or an Ext scope styled as a page. The HTML path
 * draws the title bar before the other children and may repeat one toolbar at the bottom.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.internaltools.EditCurrentPageEvent;
import com.elnovio.pl.web.internaltools.ReloadPCFEvent;
import com.elnovio.pl.web.internaltools.smoketest.SmokeTestDisabledEvent;
import com.elnovio.pl.web.internaltools.smoketest.SmokeTestSucceededEvent;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.back.BackEvent;
import com.elnovio.pl.web.navigation.page.Popup;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

public class ScreenRenderer extends WidgetRenderer {
  /**
   * Event-source values sent by the client, matched in updateValue by exact, case-sensitive
   * equality.
   */
  private static final String BACK_EVENT = "_back_";
  private static final String RELOAD_PCF_EVENT = "_reloadPCF_";
  private static final String EDIT_CURRENT_PCF_FILE = "_editCurrentPage_";
  private static final String SMOKE_TEST_SUCCESS_EVENT = "SMOKE TEST SUCCESS";
  private static final String SMOKE_TEST_DISABLED_EVENT = "SMOKE TEST DISABLED";

  public void updateValue( ValueUpdateContext context, Widget widget, Boolean parentEditable ) {
    super.updateValue( context, widget, parentEditable );
    // Only the screen of the navigator's top location reacts, so screens belonging to other
    // locations ignore these events and parameters.
    if( PLDependencies.getNavigator().getTopLocation() == widget.getLocation() ) {
      // Special events are honoured only in the main window; the focus and scroll state below is
      // still recorded for any window.
      if( widget.getLocation().getWindow() == FrameId.MAIN ) {
        String eventSource = context.getHttpEventInfo().getEventSource();
        if( !StringUtils.isEmpty( eventSource ) ) {
          if( BACK_EVENT.equals( eventSource ) ) {
            context.queueEvent( new BackEvent( widget ) );
          }
          else if( RELOAD_PCF_EVENT.equals( eventSource ) ) {
            context.queueEvent( new ReloadPCFEvent( widget ) );
          }
          else if( EDIT_CURRENT_PCF_FILE.equals( eventSource ) ) {
            context.queueEvent( new EditCurrentPageEvent( widget ) );
          }
          else if( SMOKE_TEST_SUCCESS_EVENT.equals( eventSource ) ) {
            // The cast relies on this renderer being used only for ScreenWidget instances, as the
            // render methods below also assume.
            context.queueEvent( new SmokeTestSucceededEvent( (ScreenWidget) widget ) );
          }
          else if( SMOKE_TEST_DISABLED_EVENT.equals( eventSource ) ) {
            context.queueEvent( new SmokeTestDisabledEvent( (ScreenWidget) widget ) );
          }
          else if( "_refresh_".equals( eventSource ) ) {
            RequestAttributeUtil.setRestoreClientScrollPosition();
          }
        }
      }
      // The raw objFocusId and scrollPositions parameters are stored exactly as received.
      RequestAttributeUtil.setFocusedRenderId( context.getParameterValue( "objFocusId" ) );
      RequestAttributeUtil.setScrollPositions( context.getParameterValue( "scrollPositions" ) );
    }
  }

  protected void renderExtBegin( RenderContext context, Widget widget ) {
    context.startExtScope();
    ExtRenderUtil.writeId( context, ( (ScreenWidget) widget ).getScopeId() );
    ExtRenderUtil.noBorder( context );
    ExtRenderUtil.noFrame( context );
    // Popups get an extra g-popup class ahead of g-screen.
    if( widget.getLocation() instanceof Popup ) {
      ExtRenderUtil.cls( context, "g-popup" );
    }
    ExtRenderUtil.cls( context, "g-screen" );
    ExtRenderUtil.ui( context, "page" );
  }

  protected void renderExtEnd( RenderContext context, Widget widget ) {
    context.endExtScope();
  }

  protected void renderBegin( RenderContext context, Widget widget ) {
    ScreenWidget screenWidget = (ScreenWidget) widget;
    String renderId = screenWidget.getScopeId();
    // Only the active scope records its render id in the request.
    if( screenWidget.isActiveScope() ) {
      RequestAttributeUtil.setActiveScopeRenderId( renderId );
    }
    HTMLRenderUtil.openDiv( context.getOut(), renderId, "content" );
  }

  protected void renderChildren( RenderContext context, Widget widget ) {
    ScreenWidget screen = (ScreenWidget) widget;
    // The title bar is rendered first, and any TitleBarWidget children are skipped in the loop, so
    // it is drawn only here. getTitleBar must return a non-null value because its result is used
    // unchecked.
    TitleBarWidget titleBar = screen.getTitleBar();
    titleBar.render( context );
    ToolbarWidget reflectedToolbar = null;
    for( Iterator<Widget> content = screen.iterateChildrenByType( Widget.class ); content.hasNext(); ) {
      Widget contentWidget = content.next();
      if( !( contentWidget instanceof TitleBarWidget ) ) {
        contentWidget.render( context );

        // Only the first toolbar flagged to reflect on the bottom is remembered; later flagged
        // toolbars render once, in place.
        if( contentWidget instanceof ToolbarWidget &&  reflectedToolbar == null &&
            ( (ToolbarWidget) contentWidget ).isReflectOnBottom() ) {
          reflectedToolbar = (ToolbarWidget) contentWidget;
        }
      }
    }

    // The remembered toolbar renders a second time, after all the children, through a
    // ReflectedToolbarRenderContext wrapper.
    if( reflectedToolbar != null ) {
      reflectedToolbar.render( new TopLevelRenderer.ReflectedToolbarRenderContext( context ) );
    }
  }

  protected void renderChildrenExt( RenderContext context, Widget widget ) {
    for(Iterator<Widget> childWidgets = widget.iterateChildrenByType( Widget.class ); childWidgets.hasNext(); ) {
      Widget child = childWidgets.next();
      // The Ext path skips toolbars whose isLVToolbarDefinedAtScreenLevel is true. Unlike the HTML
      // path, it renders a title bar child in its normal order and adds no bottom copy of a
      // toolbar.
      if( child instanceof ToolbarWidget && ( (ToolbarWidget) child ).isLVToolbarDefinedAtScreenLevel() ) {
        continue;
      }
      child.render( context );
    }
  }

  protected void renderEnd( RenderContext context, Widget widget ) {
    HTMLRenderUtil.closeDiv( context.getOut() );
  }

  /**
   * Screens always report a client-side component id, whatever widget is passed.
   */
  public boolean hasClientSideComponentId( Widget widget ) {
    return true;
  }
}
