/*
 * An abstract widget whose label, icon, arg and behaviour come from its compiled
 * ActionWidgetConfig; it hands each ActionEvent to the config's ActionListener. An event is
 * dropped if the location has request-validation errors, unless an EditButtonsWidget sent it, and
 * it runs only when the widget is visible and enabled. While the request's RequestValueCache is
 * caching, the enabled state is kept in PCFElementFlag bits that onClearCachedValues invalidates.
 * The label is kept in a field that the cache clears by calling cleanupCache. Render decisions
 * combine the enabled state with whether any descendant action can render or defers generating
 * children. The post-on-change refresh target is resolved lazily from the config string and
 * resolved again once the held widget has left.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementFlag;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.find.PCFPostOnChangeUtil;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.RequestValueCache;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.workspace.Worksheet;
import com.elnovio.pl.web.panel.toolbar.EditButtonsWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.pl.exception.GWConfigurationException;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public abstract class ActionWidget
    extends Widget
    implements KeyShortcutHandler, RequestValueCache.IRequestValueCacheCleanup
{
  private final WebImage _icon;
  /**
   * Read and written only through getArgValue and setArgValue; the config's initArg receives this
   * widget in onEnter and, when isRecalculateArgOnRefresh is set, in every onPreRender.
   */
  private Object _argValue;
  /**
   * Non-null only while the request cache is caching; an empty string is a valid cached label, for
   * example when no label expression is configured.
   */
  private String _labelCache;
  /**
   * Resolved lazily by getPostOnChangeTarget and dropped once that widget reports isLeaveCalled.
   */
  private Widget _targetWidget = null;
  /**
   * Null means not yet computed; once set it is never reset for this widget.
   */
  private Boolean _isDataOnly = null;

  /**
   * Used by hasSubActionsToRender, so a disabled action still renders while some descendant has
   * not yet generated its children.
   */
  private static final PCFElementFindCriteria CRITERIA_DEFER_GEN_CHILDREN = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement.isDeferGeneratingChildren();
    }
  };

  @Override
  protected void onEnter()
  {
    // The config initialises the arg before the base-class entry handling runs.
    getActionWidgetConfig().initArg( this );
    super.onEnter();
  }

  protected ActionWidget( ActionWidgetConfig compiledElement )
  {
    super( compiledElement );
    _icon = getActionWidgetConfig().getIcon( this );
  }

  public ActionListener getActionListener()
  {
    return getActionWidgetConfig().getActionListener();
  }

  public void widgetEvent_internal( WidgetEvent event )
  {
    if ( event instanceof ActionEvent )
    {
      // Events from EditButtonsWidget skip the validation check, so edit toolbar buttons still act
      // while request-validation errors are pending; any other source is silently dropped when
      // such errors exist.
      if( !( event.getWidgetSource() instanceof EditButtonsWidget ) )
      {
        Location location = getLocation();
        if (location != null && location.getWebMessageContext().hasMessages(WebMessage.Severity.REQUEST_VALIDATION_ERROR))
        {
          return;
        }
      }
      // Visibility and enabled state are checked again on the server, so an event posted for a
      // hidden or disabled action does nothing.
      if( isVisible() && isActionEnabled() )
      {
        getActionListener().action( event.getWidgetSource(), event );
        // retain scroll position
        if (getActionWidgetConfig().isRetainScrollPosition())
        {
          RequestAttributeUtil.setRestoreClientScrollPosition();
        }
      }
    }
    else
    {
      super.widgetEvent_internal( event );
    }
  }

  public boolean isActionEnabled()
  {
    RequestValueCache cache = getValueCache();
    // While caching, the first call stores the result in one flag and sets the INIT flag; later
    // calls in the same request read the stored flag until onClearCachedValues resets INIT.
    // Without caching the block runs on every call.
    if ( cache != null && cache.isCaching() )
    {
      if ( !getFlag( PCFElementFlag.ACTION_ENABLED_REQUEST_CACHE_INIT ) )
      {
        Boolean bool = (Boolean)ACTION_ENABLED_BLOCK.run( this );
        setFlag( PCFElementFlag.ACTION_ENABLED_REQUEST_CACHE, bool );
        setFlag( PCFElementFlag.ACTION_ENABLED_REQUEST_CACHE_INIT, true );
      }
      return getFlag( PCFElementFlag.ACTION_ENABLED_REQUEST_CACHE );
    }
    else
    {
      return (Boolean)ACTION_ENABLED_BLOCK.run( this );
    }
  }

  private static final RequestValueCache.PCFElementBlock ACTION_ENABLED_BLOCK = new RequestValueCache.PCFElementBlock()
  {
    public Object run( PCFElement element )
    {
      ActionWidget widget = (ActionWidget) element;
      ActionListener actionListener = widget.getActionListener();
      // Short-circuiting means isPermitted is never called when there is no listener.
      return actionListener != null && widget.isAvailable() && widget.getActionListener().isPermitted( widget );
    }
  };

  public boolean isActionRendered( RenderContext renderContext )
  {
    // Rendered when enabled or when some sub-action can render, and only if the base class also
    // says it is rendered.
    return (isActionEnabled() || hasSubActionsToRender( renderContext )) && isRendered( renderContext );
  }

  public boolean isMenuShortcut( RenderContext context )
  {
    return false;
  }

  public KeyShortcutScope getShortcutScope()
  {
    Location location = getLocation();
    // Shortcuts are scoped to the screen only on Worksheet locations; everywhere else the scope is
    // null.
    return location instanceof Worksheet ? location.getScreen() : null;
  }


  protected boolean onPreRender( RenderContext renderContext, boolean isRerender )
  {
    if (getActionWidgetConfig().isRecalculateArgOnRefresh())
    {
      getActionWidgetConfig().initArg( this );
    }
    // Shortcuts are registered only on a re-render with a non-null context.
    if ( renderContext != null && isRerender )
    {
      registerShortcut( renderContext );
    }
    return super.onPreRender( renderContext, isRerender );
  }

  protected void registerShortcut( RenderContext renderContext )
  {
    renderContext.registerKeyShortcut( getShortcut(), this );
  }

  @Override
  protected void onClearCachedValues()
  {
    super.onClearCachedValues();
    // Only INIT is cleared; the stale cached value stays in its flag but is ignored until
    // recomputed.
    setFlag( PCFElementFlag.ACTION_ENABLED_REQUEST_CACHE_INIT, false );
  }

  public final Destination getDestination()
  {
    if( getActionListener() == null )
    {
      return null;
    }
    else
    {
      return getActionListener().getDestination( this );
    }
  }

  public boolean leadsToCurrentLocation()
  {
    Destination linkDestination = getDestination();
    if( linkDestination != null )
    {
      return linkDestination.leadsToCurrentLocation();
    }
    else
    {
      return false;
    }
  }

  public boolean leadsToCurrentLocationOrAnyDescendentDoes()
  {
    // Checks this widget first and searches descendants only when it does not itself lead to the
    // current location.
    return leadsToCurrentLocation() ||
            PCFElementFindUtil.findDescendent( this, PCFElementByClassCriteria.ACTION_WIDGET_LEADS_TO_CURRENT_LOCATION ) != null;
  }

  public boolean isWidgetVisible( boolean recursive, RenderContext renderContext, Boolean isUpdateContextEditable )
  {
    // A hide-if-disabled action disappears when it is not enabled for render; a null renderContext
    // skips that check, leaving visibility to the base class alone.
    return super.isWidgetVisible( recursive, renderContext, isUpdateContextEditable ) &&
        (renderContext == null || !isHideIfDisabled() || isEnabledForRender( renderContext ));
  }

  /**
   * If the ActionWidget has sub-actions, it is rendered even if it is disabled. Disabled ActionWidgets that
   * defer generating children are also rendered, since it is not known ahead of time whether the deferred
   * children will need to be rendered.
   *
   * @param renderContext the container's render context
   * @return True if the ActionWidget should be rendered
   */
  public boolean isEnabledForRender( RenderContext renderContext )
  {
    // Because && binds tighter than ||, this reads as rendered-as-enabled OR (available AND has
    // renderable sub-actions).
    return ActionRenderer.isRenderActionAsEnabled( this, renderContext ) ||
           isWidgetAvailable() && hasSubActionsToRender( renderContext );
  }

  final boolean isWidgetEnabledForRender( RenderContext renderContext )
  {
    // Uses the same three checks as the enabled block but with isWidgetAvailable instead of
    // isAvailable, is never cached, and ignores renderContext.
    return isWidgetAvailable() &&
           getActionListener() != null &&
           getActionListener().isPermitted( this );
  }

  public void secondPassVerify( PCFVerificationContext context )
  {
    super.secondPassVerify( context );
    if ( getActionListener() != null )
    {
      getActionListener().secondPassVerify( context, this );
    }
  }

  @Override
  public String getLabel()
  {
    // A non-null cache means the label was computed earlier while caching, and cleanupCache has
    // not run since.
    if ( _labelCache != null )
    {
      return _labelCache;
    }

    BaseMethodCall expression = getLabelExpression();
    String retValue = "";
    if ( expression != null )
    {
      Object labelValue = expression.invoke( this );
      if ( labelValue != null )
      {
        retValue = labelValue.toString();
      }
    }

    RequestValueCache cache = getValueCache();

    // The label is cached only while caching; registering the cleanup lets the cache null the
    // field later through cleanupCache.
    if ( cache != null && cache.isCaching() )
    {
      cache.registerCleanup( this );
      _labelCache = retValue;
    }

    return retValue;
  }

  protected BaseMethodCall getLabelExpression()
  {
    return getActionWidgetConfig().getLabel();
  }

  public void cleanupCache()
  {
    _labelCache = null;
  }

  public String getConfirmMessage()
  {
    if( getActionWidgetConfig().getConfirmMessage() != null && showConfirmMessage() )
    {
      // ObjectUtils.toString turns a null result into "", and a blank value becomes null. A
      // message is therefore returned only when it is configured, showConfirmMessage is true and
      // the text is non-blank.
      String val = ObjectUtils.toString( getActionWidgetConfig().getConfirmMessage().invoke( this ) );
      return StringUtils.isBlank( val ) ? null : val;
    }
    return null;
  }

  public boolean hasConfirmMessage()
  {
    return getActionWidgetConfig().getConfirmMessage() != null;
  }

  public boolean showConfirmMessage()
  {
    // A missing show expression, or any result other than Boolean TRUE, gives false. A configured
    // confirm message without a show expression is therefore never shown.
    Boolean showMessage = (Boolean) (getActionWidgetConfig().getShowConfirmMessage() == null ? null : getActionWidgetConfig().getShowConfirmMessage().invoke( this ));
    return Boolean.TRUE.equals(showMessage);
  }

  public String getPromptQuestion()
  {
    return ExpressionUtil.asStringOrNull( getActionWidgetConfig().getPromptQuestion(), this );
  }

  public boolean hasPromptQuestion()
  {
    return getActionWidgetConfig().getPromptQuestion() != null;
  }

  public String getPromptDefault()
  {
    return ExpressionUtil.asStringOrEmpty( getActionWidgetConfig().getPromptDefault(), this );
  }

  public boolean isHideIfDisabled()
  {
    BaseMethodCall expr = getActionWidgetConfig().getHideIfDisabled();
    // Hides only when the expression exists and yields exactly TRUE.
    return expr != null && Boolean.TRUE.equals( expr.invoke( this ) );
  }

  public String getShortcut()
  {
    return getActionWidgetConfig().getShortcut();
  }

  public String getStyleClass()
  {
    return getActionWidgetConfig().getStyleClass();
  }

  public WebImage getIcon()
  {
    return _icon;
  }

  public String getIconStyle()
  {
    ActionWidgetConfig config = getActionWidgetConfig();
    // The icon style follows the current enabled state, so a disabled action gets the disabled
    // style.
    return isActionEnabled() ? config.getIconStyle() : config.getIconDisabledStyle();
  }

  public final boolean hasSubActionsToRender( RenderContext renderContext )
  {
    // True if this widget defers generating children, any descendant defers, or some visible
    // descendant action is enabled for render.
    return
        isDeferGeneratingChildren() ||
        PCFElementFindUtil.findDescendent( this, CRITERIA_DEFER_GEN_CHILDREN ) != null ||
        hasSubActions( renderContext, this );
  }

  public boolean isDefault()
  {
    return getActionWidgetConfig().isDefault();
  }

  /**
   * Depth-first search. A child counts if it is a Widget visible for render and is either an
   * ActionWidget enabled for render or has such a descendant. Non-Widget children are skipped
   * together with their subtrees. Example: an invisible panel holding an enabled action yields
   * false, while a visible disabled action whose own child is enabled yields true.
   */
  private static boolean hasSubActions( RenderContext renderContext, PCFElement element )
  {
    for( int i = 0; i < element.getNumChildren(); i++ )
    {
      PCFElement child = element.getChild( i );
      if( child instanceof Widget &&
          ((Widget)child).isWidgetVisible( true, renderContext, null ) &&
          (
              (child instanceof ActionWidget && ((ActionWidget)child).isEnabledForRender( renderContext )) ||
              hasSubActions( renderContext, child )
          )
        )
      {
        return true;
      }
    }
    return false;
  }

  protected ActionWidgetConfig getActionWidgetConfig()
  {
    return (ActionWidgetConfig)getCompiledElement();
  }

  public void writeInvokeEventJS( RenderContext renderContext, WriteEscape out )
  {
    // Assumes this widget's renderer is an ActionRenderer; the available/enabled check is turned
    // off for this call.
    ActionRenderer renderer = (ActionRenderer)getRenderer();
    renderer.writeInvokeEventJS( this, renderContext, out, false );
  }

  public String getArgLabel()
  {
    BaseMethodCall argLabel = getActionWidgetConfig().getArgLabel();
    return ExpressionUtil.asStringOrNull( argLabel, this );
  }

  public boolean isPerformActionOnArgChange()
  {
    return getActionWidgetConfig().isPerformActionOnArgChange();
  }

  public Widget getArgWidget()
  {
    // Returns the first descendant matching the arg-widget criteria, cast to Widget.
    return (Widget)PCFElementFindUtil.findDescendent( this, ActionWidgetConfig.ACTION_ARG_WIDGET );
  }

  public String getTooltip()
  {
    return ExpressionUtil.asStringOrNull( getActionWidgetConfig().getTooltip(), this );
  }

  public boolean hasOnPick()
  {
    return getActionWidgetConfig().getOnPick() != null;
  }

  public void onPick( Object picked )
  {
    // Without a configured onPick, the picked value is ignored.
    if( hasOnPick() )
    {
      getActionWidgetConfig().getOnPick().invoke( this, picked );
    }
  }

  public boolean isDownload()
  {
    return getActionWidgetConfig().isDownload();
  }

  public Object getArgValue()
  {
    return _argValue;
  }

  public void setArgValue( Object argValue )
  {
    _argValue = argValue;
  }

  public boolean isTargetedRefresh()
  {
    return getPostOnChangeTargetString() != null;
  }

  public boolean isDataOnly()
  {
    if( _isDataOnly == null )
    {
      // The literal DATA_ONLY marks a refresh that has no target widget.
      _isDataOnly = "DATA_ONLY".equals( getPostOnChangeTargetString() );
    }
    return _isDataOnly;
  }

  public Widget getPostOnChangeTarget()
  {
    if( isDataOnly() )
    {
      return null;
    }
    // The target is resolved again when none is held or the held widget has left, so a stale
    // widget is never returned; a null target string returns null and caches nothing.
    if( _targetWidget == null || _targetWidget.isLeaveCalled() )
    {
      String postOnChangeTargetString = getPostOnChangeTargetString();
      if( postOnChangeTargetString == null )
      {
        return null;
      }
      _targetWidget = resolvePostOnChangeTarget( postOnChangeTargetString );
    }
    return _targetWidget;
  }

  protected String getPostOnChangeTargetString()
  {
    return getActionWidgetConfig().getRefreshTarget();
  }

  protected Widget resolvePostOnChangeTarget( String postOnChangeTargetString )
  {
    Widget targetWidget = PCFPostOnChangeUtil.findTargetWidget( this, postOnChangeTargetString );
    // An id that cannot be resolved is a configuration error. For a non-null string other than
    // DATA_ONLY, a target is therefore either found or this throws.
    if( targetWidget == null )
    {
      throw new GWConfigurationException( "Could not find target with id " + postOnChangeTargetString +
                                          " for PostOnChange of " + getId() );
    }
    return targetWidget;
  }
}
