/*
 * Base renderer for action widgets: it turns a posted action event into a queued ActionEvent,
 * builds the JavaScript that fires an action from the browser, and records WebLinkDescription
 * entries describing rendered links. Both invoke-script builders first ask
 * isRenderActionAsEnabled, and a BrowserSideActionListener replaces the server event call with its
 * own script. Subclasses can change the invoke method name, the busy-cursor argument and the
 * action text. It also renders targeted post-on-change and targeted refresh responses as Ext
 * commands.
 */
package com.elnovio.pl.web.action;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderContextImpl;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.value.ValueChildrenRenderContext;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.HTMLEscapeUtil;

import java.io.Writer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

abstract public class ActionRenderer extends WidgetRenderer
{
  public static final String ACTION_EVENT_TYPE = "act";

  public static final String CANCEL_BUBBLE_JS = "event.cancelBubble = true;";

  public static final String GLOBAL_CLICK_HANDLER_JS = "EventHandlers.clickHandler();";

  protected static final String ON_FOCUS_JS = "EventHandlers.onFocus(event)";

  protected static final String ON_BLUR_JS = "EventHandlers.onBlur(event)";

  public static final String OPEN_MENU_ARROW_SUFFIX = "_arrow";

  @Override
  public void updateValue( ValueUpdateContext context, Widget widget, Boolean parentEditable )
  {
    // Acts only when the request names this widget with the "act" event type; a widget that is not
    // an ActionWidget is ignored even then.
    if( EventRenderUtil.checkForEvent( context, widget, ACTION_EVENT_TYPE ) )
    {
      if( widget instanceof ActionWidget )
      {
        final ActionWidget actionWidget = (ActionWidget) widget;
        final String promptText;
        // The prompt answer travels in the event parameter, so it is read only when the widget
        // asked a question; otherwise the ActionEvent gets a null parameter.
        if( actionWidget.hasPromptQuestion() )
        {
          promptText = context.getHttpEventInfo().getEventParam();
        }
        else
        {
          promptText = null;
        }
        // The event is only queued here, not handled; the shift-key state comes from the HTTP
        // event info.
        context.queueEvent( new ActionEvent( actionWidget, context.getHttpEventInfo().isShiftKey(), promptText ) );
      }
    }
  }

  /**
   * Renders the children that are not the action's arg widget.
   */
  @Override
  protected void renderChildren( RenderContext context, Widget widget ) {
    // The arg widget is left out here so that renderChildActionArgWidget can place it separately,
    // after its label.
    renderChildrenOfWidget( widget, context, ActionWidgetConfig.NON_ACTION_ARG_WIDGET );
  }

  /**
   * Renders nothing without an arg widget; otherwise writes the escaped label and a colon, then
   * the widget, e.g. label "Amount" gives "Amount: " followed by the widget. An empty or null
   * label writes no prefix.
   */
  protected final void renderChildActionArgWidget( RenderContext context, ActionWidget actionWidget ) {
    Widget wArgWidget = actionWidget.getArgWidget();
    if( wArgWidget != null ) {
      String strArgLabel = actionWidget.getArgLabel();
      if( !StringUtils.isEmpty( strArgLabel ) ) {
        context.writeEscaped( strArgLabel + ": " );
      }

      wArgWidget.render( context );
    }
  }

  /**
   * Writes the same script that getInvokeEventJS returns, but through the given escape onto the
   * context writer. For a disabled action it writes "void(0)", or nothing at all when
   * writesNothingIfDisabled is true.
   */
  public void writeInvokeEventJS( ActionWidget actionWidget, RenderContext context, WriteEscape escape,
                                  boolean writesNothingIfDisabled )
  {
    Writer out = context.getOut();
    if( isRenderActionAsEnabled( actionWidget, context ) )
    {
      String confirmMsg = actionWidget.getConfirmMessage();
      // A confirm message wraps the call in an if on DHTML.confirm, so declining the dialog skips
      // the invocation.
      if( confirmMsg != null )
      {
        escape.writeEscaped( out, "if (DHTML.confirm('" );
        escape.writeEscaped( out, JavaScriptRenderUtil.escapeForJavaScriptString( confirmMsg ) );
        escape.writeEscaped( out, "')) " );
      }

      ActionListener listener = actionWidget.getActionListener();
      // A browser-side listener supplies the whole script, so no event id, busy-cursor argument or
      // prompt is written for it.
      if( listener instanceof BrowserSideActionListener )
      {
        escape.writeEscaped( out, ((BrowserSideActionListener) listener).getJavascript( actionWidget ) );
      }
      else
      {
        // For an ordinary listener this produces, e.g., Events.invokeEvent('<event id>', true),
        // where the id comes from EventRenderUtil and the second argument is the busy-cursor flag.
        escape.writeEscaped( out, "Events." );
        escape.writeEscaped( out, getInvokeEventJSMethodName() );
        escape.writeEscaped( out, "('" );
        EventRenderUtil.writeEventIdForWidget( out, actionWidget, ACTION_EVENT_TYPE );
        escape.writeEscaped( out, "'" );
        escape.writeEscaped( out, getBusyCursorParam( actionWidget ) );

        String promptQuestion = actionWidget.getPromptQuestion();
        // When a prompt question is set, the DHTML.prompt result becomes an extra call argument,
        // which updateValue later reads back as the event parameter.
        if( promptQuestion != null )
        {
          escape.writeEscaped( out, ", DHTML.prompt('" );
          escape.writeEscaped( out, JavaScriptRenderUtil.escapeForJavaScriptString( promptQuestion ) );
          escape.writeEscaped( out, "', '" );
          escape.writeEscaped( out, JavaScriptRenderUtil.escapeForJavaScriptString( actionWidget.getPromptDefault() ) );
          escape.writeEscaped( out, "')" );
        }

        escape.writeEscaped( out, ")" );
      }
    }
    else if( !writesNothingIfDisabled )
    {
      escape.writeEscaped( out, "void(0)" );
    }
  }

  /**
   * A disabled widget gets an explicit no-action handler instead of the script.
   */
  protected void renderExtHandler( RenderContext context, boolean bEnabled, String javaScriptHandler) {
    if( bEnabled ) {
      ExtRenderUtil.javaScriptHandlerIfAny( context, javaScriptHandler );
    }
    else {
      ExtRenderUtil.noAction( context );
    }
  }

  /**
   * Returns null for any listener that is not browser-side, so callers can tell a client-only
   * handler from a server event.
   */
  protected final String getJavaScriptHandler( ActionWidget actionWidget ) {
    ActionListener listener = actionWidget.getActionListener();
    if( listener instanceof BrowserSideActionListener )
    {
      return ((BrowserSideActionListener) listener).getJavascript( actionWidget );
    }
    return null;

  }

  /**
   * String form of writeInvokeEventJS, built the same way. For a disabled action, a menu gets an
   * empty string and any other widget gets "void(0)".
   */
  public String getInvokeEventJS( ActionWidget actionWidget, RenderContext context, boolean isMenu ) {
    if( isRenderActionAsEnabled( actionWidget, context ) ) {
      StringBuilder js = new StringBuilder();
      String confirmMsg = actionWidget.getConfirmMessage();
      if( confirmMsg != null ) {
        js.append( "if (DHTML.confirm('" );
        js.append( JavaScriptRenderUtil.escapeForJavaScriptString( confirmMsg ) );
        js.append( "')) " );
      }

      ActionListener listener = actionWidget.getActionListener();
      if( listener instanceof BrowserSideActionListener ) {
        js.append( ((BrowserSideActionListener) listener).getJavascript( actionWidget ) );
      }
      else {
        js.append( "Events." );
        js.append( getInvokeEventJSMethodName() );
        js.append( "('" );
        EventRenderUtil.appendEventIdForWidget( js, actionWidget, ACTION_EVENT_TYPE );
        js.append( "'" );
        js.append( getBusyCursorParam( actionWidget ) );

        String promptQuestion = actionWidget.getPromptQuestion();
        if( promptQuestion != null )
        {
          js.append( ", DHTML.prompt('" );
          js.append( JavaScriptRenderUtil.escapeForJavaScriptString( promptQuestion ) );
          js.append( "', '" );
          js.append( JavaScriptRenderUtil.escapeForJavaScriptString( actionWidget.getPromptDefault() ) );
          js.append( "')" );
        }

        js.append( ")" );
      }
      return js.toString();
    }
    else if( isMenu ) {
      return "";
    }
    else {
      return "void(0)";
    }
  }

  protected String getBusyCursorParam( ActionWidget action )
  {
    // Download actions pass false as the busy-cursor argument and all others pass true; the
    // leading comma is part of the value because it is appended straight after the quoted event
    // id.
    return action.isDownload() ? ", false" : ", true";
  }

  protected String getInvokeEventJSMethodName()
  {
    return "invokeEvent";
  }

  /**
   * Return the action's escaped text to use as a label along with decoration for the key shortcut.
   *
   * @param action  the action to get the label for
   * @param context the context which maintains knowledge of used key shortcuts
   */
  protected String getLabelWithKeyShortcut( ActionWidget action, KeyShortcutContext context )
  {
    // The text is escaped before the shortcut is underlined, so the decoration markup added by
    // KeyShortcutRenderUtil is not escaped itself.
    String strText = HTMLEscapeUtil.escape( getActionText( action ) );
    String strShortcut = context.getKeyShortcut( action );
    if( strShortcut != null )
    {
      strText = KeyShortcutRenderUtil.underlineShortcut( strText, strShortcut );
    }
    return strText;
  }

  /**
   * By default actions get their text from their label.  Override this to return text
   * from another source.
   */
  protected String getActionText( ActionWidget action )
  {
    return action.getLabel();
  }

  /**
   * By operator precedence this is (value-children context that forces enabled AND widget enabled
   * for render) OR isActionEnabled(), so an action whose own action is disabled renders as enabled
   * only inside such a context.
   */
  protected static boolean isRenderActionAsEnabled( ActionWidget actionWidget, RenderContext rctx )
  {
    return rctx instanceof ValueChildrenRenderContext &&
           ((ValueChildrenRenderContext) rctx).isAlwaysRenderActionWidgetAsEnabled() &&
           actionWidget.isWidgetEnabledForRender( rctx ) ||
           actionWidget.isActionEnabled();
  }

  /**
   * Records a description of the link: id, event type, disabled state, user value, label, optional
   * value and icon, confirm message, alert text and toolbar flags. The description is added to the
   * render context and also returned, so callers can set request parameters on it.
   */
  protected WebLinkDescription buildWebLinkDescription( RenderContext renderContext, ActionWidget actionWidget )
  {
    WebLinkDescription webLinkDescription =
      new WebLinkDescription( actionWidget.getRenderId( null ), ACTION_EVENT_TYPE );
    webLinkDescription.setDisabled( !actionWidget.isEnabledForRender( renderContext ) );
    webLinkDescription.setUserValue( getUserValueForTest( actionWidget ) );
    webLinkDescription.setLabel( actionWidget.getLabel() );

    if( actionWidget instanceof ValueWidget )
    {
      webLinkDescription.setValue( ((ValueWidget) actionWidget).getCurrentValueAsString() );
    }

    if( actionWidget.getIcon() != null )
    {
      webLinkDescription.setIcon( actionWidget.getIcon().getSource() );
    }

    final String confirmMessage = actionWidget.getConfirmMessage();
    webLinkDescription.setConfirmMessage( confirmMessage );
    webLinkDescription.setRequiresConfirmation( confirmMessage != null );

    final ActionListener listener = actionWidget.getActionListener();
    if( listener instanceof JavaScriptActionListener )
    {
      final String js = ((JavaScriptActionListener) listener).getJavascript( actionWidget );
      // When the script starts, after optional spaces, with alert( and a quote, the text from
      // after that quote up to the first right parenthesis is stored as the alert message; any
      // other script sets no alert message.
      final Matcher alertMatcher = Pattern.compile( " *alert\\(['\"]([^)]*)\\).*" ).matcher( js );
      if( alertMatcher.matches() )
      {
        final String messageText = alertMatcher.group( 1 );
        webLinkDescription.setAlertMessage( messageText );
      }
    }

    if( actionWidget instanceof ToolbarButtonWidget )
    {
      webLinkDescription.setFlags( ((ToolbarButtonWidget) actionWidget).getFlags( renderContext ) );
    }

    renderContext.addElementDescription( webLinkDescription );
    return webLinkDescription;
  }

  protected String getUserValueForTest( ActionWidget actionWidget )
  {
    return getActionText( actionWidget );
  }

  /**
   * Builds a script that clicks the element whose DOM id is the widget's render id.
   */
  public static String getClickJS( Widget widget, RenderContext rctx )
  {
    return "DHTML.invokeElement(document.getElementById('" + widget.getRenderId( rctx ) + "'))";
  }

  /**
   * Example: ("Save", "Alt+S") gives "Save (Alt+S)"; an empty alt text gives "" even with a
   * shortcut, and an empty shortcut leaves the alt text unchanged.
   */
  public static String getAltTextWithShortcut( String altText, String keyShortcut )
  {
    StringBuilder buf = new StringBuilder();
    if( !StringUtils.isEmpty( altText ) )
    {
      buf.append( altText );
      if( !StringUtils.isEmpty( keyShortcut ) )
      {
        buf.append( " (" ).append( keyShortcut ).append( ")" );
      }
    }

    return buf.toString();
  }

  public static void setViewRootParam( WebLinkDescription webLinkDescription, String viewRootId )
  {
    setViewRootParam( webLinkDescription, viewRootId, true, null );
  }

  /**
   * Sets renderViewRootOnly to true, ajaxRequestInfo to a one-element JSON array, and
   * OverrideOldViewRoot only when asked. E.g. viewRootId "x" with no params gives ajaxRequestInfo
   * [{"viewRootId":"x"}]; with params the object also carries a "paramMap" entry.
   */
  public static void setViewRootParam( WebLinkDescription webLinkDescription, String viewRootId,
                                       boolean bOverrideOldViewRoot, JSONObject paramsMap )
  {
    // mark the request as an ajax request that renders only the given view root
    webLinkDescription.setRequestParam( "renderViewRootOnly", Boolean.TRUE.toString() );

    JSONObject jsonObj = new JSONObject().put( "viewRootId", viewRootId );

    if( paramsMap != null )
    {
      jsonObj.put( "paramMap", paramsMap );
    }
    webLinkDescription.setRequestParam( "ajaxRequestInfo", new JSONArray().put( jsonObj ).toString() );

    if(bOverrideOldViewRoot)
    {
      webLinkDescription.setRequestParam( "OverrideOldViewRoot", Boolean.TRUE.toString() );
    }
  }

  /**
   * The menu arrow gets its own link description, with the render id plus "_arrow" as its id, set
   * to render only this widget's view root. When the action itself is disabled, a main link
   * description is also built and given the same view-root parameter.
   */
  protected final void buildOpenMenuWebDescription( RenderContext context,
                                                    ActionWidget actionWidget )
  {
    final String renderId = actionWidget.getRenderId( null );
    final WebLinkDescription menuIconDesc =
      new WebLinkDescription( renderId + OPEN_MENU_ARROW_SUFFIX, ACTION_EVENT_TYPE );
    setViewRootParam( menuIconDesc, renderId );
    context.addElementDescription( menuIconDesc );

    if( !actionWidget.isActionEnabled() )
    {
      WebLinkDescription linkDesc = buildWebLinkDescription( context, actionWidget );
      setViewRootParam( linkDesc, renderId );
    }
  }

  /**
   * A widget that defers generating its children counts as having a submenu without any child
   * lookup.
   */
  protected boolean hasSubMenu( ActionWidget button )
  {
    return button.isDeferGeneratingChildren() || PCFElementFindUtil.hasAvailableChildWidget( button );
  }

  /**
   * Unlike hasSubMenu, this needs a child that is a visible Widget, unless child generation is
   * deferred.
   */
  protected boolean hasVisibleSubMenu( final ActionWidget actionWidget )
  {
    return actionWidget.isDeferGeneratingChildren() ||
           PCFElementFindUtil.findChild( actionWidget, new PCFElementFindCriteria()
           {
             public boolean isMatch( PCFElement pcfElement )
             {
               return pcfElement instanceof Widget && ((Widget) pcfElement).isVisible();
             }
           } ) != null;
  }

  /**
   * Prints common action widget attributes to the writer.
   */
  protected final void printCommonActionAttributes( ActionWidget action, Writer out )
  {
    // isDefault gets "true" only for the default action; otherwise null is passed as the value.
    HTMLRenderUtil.printAttribute( out, "isDefault", action.isDefault() ? Boolean.TRUE.toString() : null );
    HTMLRenderUtil.printAttribute( out, "onfocus", ON_FOCUS_JS );
    HTMLRenderUtil.printAttribute( out, "onblur", ON_BLUR_JS );
  }

  /**
   * Render the target of a Post On Change that has a target set.  Returns true if the request
   * named a post-on-change target.
   */
  protected boolean renderTargetedPostOnChange( RenderContext context,
                                                Widget widget, JSONObject postOnChangeInfo )
  {
    // Stays false, rendering nothing, when the JSON has no postOnChangeTarget key.
    boolean bHandled = false;

    final Object eventSource =
      postOnChangeInfo.has("postOnChangeTarget")
      ? postOnChangeInfo.get("postOnChangeTarget")
      : null;

    if (eventSource != null)
    {
      bHandled = true;
      final Widget layoutTarget = ((ActionWidget) widget).getPostOnChangeTarget();
      // If the layout target is not an ancestor of the widget
      // we must send an updateValues command to sync its data with the server.
      if( layoutTarget == null ||
          PCFElementFindUtil.findAncestor( widget, new PCFElementFindCriteria()
          {
            public boolean isMatch( PCFElement pcfElement )
            {
              return pcfElement == layoutTarget;
            }
          } ) == null )
      {
        // A null layout target also takes this branch, so the widget's values are still sent when
        // no target will be re-rendered.
        context.startExtScope();
        ExtRenderUtil.command( context, ExtCommand.updateValues );
        renderExtDataOnly( context, widget );
        context.endExtScope();
      }

      if( layoutTarget != null )
      {
        context.startExtScope();
        // A section inside a panel ref that will be rendered is replaced through that panel ref,
        // unless the ref has no def (see getReplaceTarget).
        Widget replaceTarget = getReplaceTarget( layoutTarget );
        if( layoutTarget.isVisible() )
        {
          // Mark the replace target to be ignored by the render context
          ((RenderContextImpl) context).setTargetToIgnore( replaceTarget );
          // A target without a client-side component id is matched rather than addressed by id,
          // hence replaceMatches and hideMatches instead of replace and hide.
          if( !replaceTarget.getRenderer().hasClientSideComponentId( replaceTarget ) )
          {
            ExtRenderUtil.command( context, ExtCommand.replaceMatches );
          }
          else
          {
            ExtRenderUtil.command( context, ExtCommand.replace );
          }
          // A panel ref with no referenced child is addressed by its targeted post-on-change id;
          // otherwise the panel ref or the widget itself is resolved first and addressed by its
          // component id.
          if( replaceTarget instanceof PanelRefWidget && ((PanelRefWidget) replaceTarget).getReferencedChild() == null )
          {
            ExtRenderUtil.target( context, getClientSideComponentIdForTargetedPOC( context, replaceTarget ) );
          }
          else 
          {
            replaceTarget = ExtRenderUtil.getPanelRefOrSelf( replaceTarget );
            ExtRenderUtil.target( context, getClientSideComponentId( context, replaceTarget ) );
          }
          // Rendering takes place inside the Ext scope opened above, after the command and target
          // have been written.
          replaceTarget.render( context );
        }
        else
        {
          // An invisible target is hidden on the client rather than rendered.
          if( !replaceTarget.getRenderer().hasClientSideComponentId( replaceTarget ) )
          {
            ExtRenderUtil.command( context, ExtCommand.hideMatches );
          }
          else
          {
            ExtRenderUtil.command( context, ExtCommand.hide );
          }
          ExtRenderUtil.target( context, getClientSideComponentIdForTargetedPOC( context, replaceTarget ) );
        }
        context.endExtScope();
      }
    }
    return bHandled;
  }

  private static Widget getReplaceTarget( Widget targetWidget )
  {
    if( targetWidget instanceof SectionWidget )
    {
      PCFElement p = targetWidget.getParent();
      if( p instanceof PanelRefWidget && ExtRenderUtil.willPanelRefBeRendered( (PanelRefWidget) p ) )
      {
        PanelRefWidget refWidget = (PanelRefWidget) p;
        // A panel ref without a def falls back to the section itself as the replace target.
        if( refWidget.getDef() == null )
        {
          return targetWidget;
        }
        return (Widget) p;
      }
    }
    return targetWidget;
  }

  /**
   * Render targeted refresh
   */
  protected void renderTargetedRefresh( ActionWidget widget, RenderContext context )
  {
    // Writes nothing unless the widget uses targeted refresh. A data-only widget posts DATA_ONLY
    // instead of a component id; any other widget posts the targeted post-on-change id of its
    // target.
    if( widget.isTargetedRefresh() )
    {
      if( widget.isDataOnly() )
      {
        // Only data needs to be updated
        ExtRenderUtil.postOnChange( context, "DATA_ONLY" );
      }
      else
      {
        Widget wTarget = widget.getPostOnChangeTarget();
        ExtRenderUtil.postOnChange( context, getClientSideComponentIdForTargetedPOC( context, wTarget ) );
      }
    }
  }
}
