package com.elnovio.pl.web.widget;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementFlag;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementByIdAndClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.ExceptionRenderUtil;
import com.elnovio.pl.web.controller.RequestValueCache;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.controller.lifecycle.LifecycleRequestHandler;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.print.WidgetPrinter;
import com.elnovio.pl.web.print.WidgetPrinterFactory;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.symbol.VariableElement;
import com.elnovio.pl.web.value.ValueWidget;

import gw.api.print.WidgetPrintException;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.ClassUtil;
import gw.pl.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

/**
 * Representation of a generic widget.
 * <p/>
 * Operations done on a widget (for example preRender, updateModel or validate) flow into
 * the child widgets it contains, down the tree.
 */
public abstract class Widget extends SymbolProviderElement {

  /**
   * Cached render id without the reflected-toolbar suffix. onPreRender resets it to null, so it is
   * rebuilt on each preRender pass.
   */
  private String _renderId = null;

  /**
   * The config passed here is what getWidgetConfig() later casts back to WidgetConfig, so it must
   * be a WidgetConfig.
   */
  protected Widget(final WidgetConfig config) {
    super(config);
  }

  /**
   * Returns true if this widget can have render id.
   */
  public final boolean allowsRenderId() {
    return getWidgetConfig().allowsRenderId();
  }

  /**
   * Returns a unique render id for this widget. The render id is an unique id among the elements on a view.
   */
  public final String getRenderId(RenderContext context) {
    if (!allowsRenderId()) {
      throw new UnsupportedOperationException(this + " does not have render id");
    }
    if (_renderId == null) {
      // collect the id of this element and of each parent naming container,
      // then join them with ':' starting from the outermost container
      List<String> renderIds = new ArrayList<String>();
      // Ids are collected innermost first. For a widget "c" inside containers "b" and then
      // outermost "a", the list is [c, b, a] and the result is "a:b:c".
      renderIds.add(getNonEmptyId());
      for (PCFElement elem = getParentNamingContainer(); elem != null; elem = elem.getParentNamingContainer()) {
        renderIds.add(elem.getNonEmptyId());
      }
      StringBuilder buf = new StringBuilder();
      buf.append(renderIds.get(renderIds.size() - 1));
      for (int i = renderIds.size() - 2; i >= 0; i--) {
        buf.append(':').append(renderIds.get(i));
      }
      _renderId = buf.toString();
    }
    // The suffix is added only to the returned value, never to the cache. The same widget can
    // therefore yield both "x" and "x__dup_1" within one pass.
    if (context != null && context.isReflectedToolbar()) {
      return _renderId + REFLECTED_TOOLBAR_SUFFIX;
    } else {
      return _renderId;
    }
  }


  /**
   * Finds an earlier widget with the same id as the given element that allows a render id. Left siblings
   * and their descendants (not entering naming containers) are searched first, then the ancestors, up to
   * the given container.
   */
  static PCFElement findDupBeforeInContainer(PCFElement node, PCFElement container) {
    return findDupBeforeInContainer(node, container,
            new PCFElementByIdAndClassCriteria(node.getId(), Widget.class) {
              public boolean isMatch(PCFElement node) {
                return super.isMatch(node) && ((Widget) node).allowsRenderId();
              }
            });
  }

  /**
   * A null nd means "search every child of container, from right to left". The recursion into a
   * left sibling's subtree relies on this.
   */
  private static PCFElement findDupBeforeInContainer(PCFElement nd, PCFElement container, PCFElementFindCriteria criteria) {
    PCFElement parent = nd == null ? container : nd.getParent();
    if (parent == null) {
      return null; // you went too high, exit
    }
    // Scanning runs from the nearest left sibling outwards, so the closest earlier duplicate wins.
    for (int i = nd == null ? parent.getNumChildren() - 1 : parent.indexOfChild(nd) - 1; i >= 0; --i) {
      PCFElement leftSibling = parent.getChild(i);
      if (criteria.isMatch(leftSibling)) {
        return leftSibling; // yeah! found it
      } else if (!leftSibling.isNamingContainer()) {
        PCFElement descendentOfLeftSibling = findDupBeforeInContainer(null, leftSibling, criteria);
        if (descendentOfLeftSibling != null) {
          return descendentOfLeftSibling;
        }
      }
    }
    // Reaching the container ends the climb. The container itself is never reported as a
    // duplicate.
    if (parent == container) {
      return null; // you went too far, exit
    } else if (criteria.isMatch(parent)) {
      return parent; // yeah! found it
    } else {
      // Climbing one level makes the parent's own left siblings the next candidates.
      return findDupBeforeInContainer(parent, container, criteria);
    }
  }


  /**
   * Get the 'natural' data type of this widget.
   */
  public DataType getWidgetDataType() {
    return getWidgetConfig().getWidgetDataType();
  }

  /**
   * Compute the 'natural' data type of this widget based on the types of all of its children.<p/>
   *
   * @return the common data type of the child widgets, or this widget's own data type if it has none
   */
  public DataType getWidgetContentDataType() {
    DataType type = null;
    int len = getNumChildren();
    for (int i = 0; i < len; i++) {
      PCFElement child = getChild(i);
      if (child != null && child instanceof Widget) {
        DataType childType = ((Widget) child).getWidgetDataType();
        type = type == null ? childType : type.getCommonType(childType);
      }
    }
    return type == null ? getWidgetDataType() : type;
  }

  /**
   * Handles a <code>WidgetEvent</code> by delegating to <code>widgetEvent_internal</code>.
   *
   * @param event a <code>WidgetEvent</code>
   */
  public final void widgetEvent(WidgetEvent event) {
    // pop() runs only if push actually pushed, keeping the stack balanced even when the handler
    // throws.
    boolean pushed = push("widgetEvent");
    try {
      widgetEvent_internal(event);
    } finally {
      if (pushed) {
        pop();
      }
    }
  }

  /**
   * Helper method called from <code>widgetEvent</code>. Subclasses should
   * override this method instead of widgetEvent(). The default implementation
   * rejects every event type.
   *
   * @param event a <code>WidgetEvent</code>
   */
  protected void widgetEvent_internal(WidgetEvent event) {
    ArgCheck.nonNull(event, "event");
    throw new UnsupportedOperationException(
            "Unsupported event type \"" +
                    ClassUtil.getClassNameNoPackage(event.getClass()) + "\" on widget \"" + this + "\"");
  }

  /**
   * Performs preRender operation on this Node.
   *
   * @param context         a <code>RenderContext</code>
   * @param parentEditable  true if the parent is editable
   */
  public final void preRender(RenderContext context, Boolean parentEditable) {
    preRender(context, true, parentEditable);
  }

  /**
   * Visibility is ANDed down the tree, so a hidden parent makes the whole subtree pre-render as
   * invisible. Each widget's own visible expression is still evaluated.
   */
  private void preRender(RenderContext context, boolean parentVisible, Boolean parentEditable) {
    push("preRender");
    try {
      boolean visible = parentVisible && isWidgetVisible(false, null, parentEditable);

      // The flag is cleared before onPreRender and checked after it. This detects an override that
      // skipped super.onPreRender(), which is where the render id and cached values are reset.
      setFlag(PCFElementFlag.ON_PRE_RENDER_CALLED_SUPER, false);

      boolean bPreRenderChildren = onPreRender(context, visible);

      assert getFlag(PCFElementFlag.ON_PRE_RENDER_CALLED_SUPER) : this.getClass() + " or one of its super classes failed to call super.onPreRender()";

      // Children are skipped when the override returns false, or when child generation is deferred
      // and this widget is not the root being rendered.
      if (bPreRenderChildren && isPreRenderChildren(context)) {
        beforePreRenderChildren();
        preRenderForChildren(context, visible, parentEditable);
        afterPreRenderChildren(context, visible);
      }
    } finally {
      pop();
    }
  }

  private void preRenderForChildren(RenderContext context, boolean visible, Boolean parentEditable) {
    // An invisible widget passes a hard false to its children rather than null. This stops them
    // from looking up editability through the parent chain.
    Boolean editable = visible ? isEditable(parentEditable) : false;
    int numChildren = getNumChildren();
    for (int i = 0; i < numChildren; i++) {
      PCFElement child = getChild(i);
      if (child instanceof Widget) {
        Widget pomChild = (Widget) child;
        pomChild.preRender(context, visible, editable);
      }
    }
  }

  /**
   * Handles the preRender step for this widget. Overrides must call super.onPreRender().
   *
   * @param context a <code>RenderContext</code>
   * @param visible true if this control will be visible
   * @return true if children will be processed for preRender; false otherwise
   */
  protected boolean onPreRender(RenderContext context, boolean visible) {
    setFlag(PCFElementFlag.ON_PRE_RENDER_CALLED_SUPER, true);

    int numChildren = getNumChildren();
    for (int i = 0; i < numChildren; i++) {
      PCFElement child = getChild(i);
      // Variables are refreshed before the caches are cleared, so later visible and editable
      // evaluations see the new variable values.
      if (child instanceof VariableElement) {
        ((VariableElement) child).refreshValue();
      }
    }
    clearCachedValues();
    _renderId = null;
    return true;
  }

  protected void beforePreRenderChildren() {}

  protected void afterPreRenderChildren(RenderContext context, boolean visible) {}

  /**
   * Handles a <code>RenderEvent</code> appropriately.
   * <p/>
   * This is method is final.
   *
   * @param context a <code>RenderContext</code> used during rendering
   */
  public final void render(RenderContext context) {
    push("render");
    try {
      // Both lifecycle steps must have happened before rendering. Otherwise this throws before any
      // output is produced.
      if (!isPostCreateCalled()) {
        throw new IllegalStateException("Cannot render " + this + ": postCreate was never called");
      }
      if (!isEntered()) {
        throw new IllegalStateException("Cannot render " + this + ": enter was never called");
      }
      try {
        if (isWidgetVisible(true, context, null)) {
          getRenderer().render(context, this);
        } else if (ExtRenderUtil.isUseExt()) {
          getRenderer().renderMarker(context, this, false);
        }
      } catch (Throwable t) {
        // Render Exception message
        try {
          List<Throwable> exceptions = LifecycleRequestHandler.collectMessagesToRender(getLocation().getWebMessageContext());
          exceptions.add(t);
          ExceptionRenderUtil.renderRenderingException(context, exceptions.toArray(new Throwable[exceptions.size()]), getLocation());
        } catch (IOException e) {
          throw new RuntimeException("Failed to render exception", e);
        }
      }
    } finally {
      pop();
    }
  }

  /**
   * Updates the value of this widget and its children from the request, if this widget is visible.
   *
   * @param context an instance of ValueUpdateContext
   * @param parentEditable true if the parent is editable
   */
  public final void updateWidgetValue(ValueUpdateContext context, Boolean parentEditable) {
    // An invisible widget and all of its descendants are skipped entirely. A failure in this
    // widget's own update becomes a message and does not stop the children from being updated.
    if (isWidgetVisible(true, null, parentEditable)) {
      try {
        onUpdateWidgetValue(context, parentEditable);
      } catch (Throwable t) {
        if (!canIgnoreRequestValidationError()) {
          getLocation().getWebMessageContext().addMessage(
                  new WebMessage(this, WebMessage.Severity.REQUEST_VALIDATION_ERROR, t)
          );
        }
      }

      beforeUpdateWidgetValueForChildren();

      updateWidgetValueForChildren(context, parentEditable);

      afterUpdateWidgetValueForChildren();
    }
  }

  /**
   * Sets the current value for <code>this</code>
   * @param context an instance of ValueUpdateContext
   * @param parentEditable true if the parent is editable
   */
  protected void onUpdateWidgetValue(ValueUpdateContext context, Boolean parentEditable) {
    getRenderer().updateValue(context, this, parentEditable);
  }

  protected void beforeUpdateWidgetValueForChildren() {}

  protected void afterUpdateWidgetValueForChildren() {}

  private void updateWidgetValueForChildren(ValueUpdateContext context, Boolean parentEditable) {
    // The editability computed here is what each child receives as parentEditable.
    Boolean editable = isEditable(parentEditable);
    int childrenSize = getNumChildren();
    for (int i = 0; i < childrenSize; i++) {
      PCFElement child = getChild(i);
      if (child instanceof Widget) {
        Widget widget = (Widget) child;
        widget.updateWidgetValue(context, editable);
      }
    }
  }

  /**
   * Perform an updateModel operation on this Node, including all children nodes.
   * This will take the Values placed in the request and push them down into the Model that backs
   * this <code>Node</code>.
   *
   * @param parentEditable true if parent is editable
   */
  public final void updateModel(Boolean parentEditable) {
    updateModel_impl(parentEditable, true);
  }

  /**
   * Perform an updateModel operation on this Node, including all children nodes.
   * This will take the Values placed in the request and push them down into the Model that backs.
   *
   * @param parentEditable true is parent is editable
   * @param parentVisible true if parent is visible
   * @see #updateModel(Boolean parentEditable)
   */
  private void updateModel_impl(Boolean parentEditable, boolean parentVisible) {
    // Children are updated before this widget's own onUpdateModel. They run even when this widget
    // is hidden, so that their request values get cleared.
    boolean visible = parentVisible && isWidgetVisible(true, null, parentEditable);

    // if this widget is not visible, still process children to clear values from request
    updateModelForChildren(parentEditable, visible);

    if (visible) {
      try {
        onUpdateModel();
      } catch (Throwable t) {
        if (!canIgnoreRequestValidationError()) {
          getLocation().getWebMessageContext().addMessage(
                  new WebMessage(this, WebMessage.Severity.REQUEST_VALIDATION_ERROR, t)
          );
        }
      }
    } else {
      clearValueFromRequest();
    }
  }

  /**
   * When this returns true, exceptions from value update, model update and validation are dropped
   * silently.
   */
  protected boolean canIgnoreRequestValidationError() {
    return false;
  }

  /**
   * Handles an <code>UpdateModelEvent</code> appropriately.
   */
  protected void onUpdateModel() {}

  private void updateModelForChildren(Boolean parentEditable, boolean visible) {
    Boolean editable = visible ? isEditable(parentEditable) : false;
    // getNumChildren() is re-read on every iteration, so a change to the child count during the
    // loop is taken into account.
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElement child = getChild(i);
      if (child instanceof Widget) {
        Widget widget = (Widget) child;
        widget.updateModel_impl(editable, visible);
      }
    }
  }

  /**
   * Clears the request values of this widget and of all its child widgets.
   * This method is final; override clearValueFromRequest()
   * to create additional behavior when clearing the request.
   */
  public final void clearRequestValues() {
    // This widget is cleared before its children, and hidden children are cleared too. No
    // visibility check is made.
    clearValueFromRequest();
    
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElement child = getChild(i);
      if (child instanceof Widget) {
        Widget widget = (Widget) child;
        widget.clearRequestValues();
      }
    }
  }

  /**
   * Override this method if you need to do anything additional during clear processing.
   */
  public void clearValueFromRequest() {}
  
  /**
   * Clears the cached values of this widget so they are evaluated again the next time they are asked for.
   * Overrides of onClearCachedValues() must call the super implementation.
   */
  public final void clearCachedValues() {
    // The same called-super check as in preRender: an override of onClearCachedValues that skips
    // super leaves the visible and editable caches stale.
    setFlag(PCFElementFlag.ON_CLEAR_CACHE_CALLED, false);

    onClearCachedValues();
    assert getFlag(PCFElementFlag.ON_CLEAR_CACHE_CALLED);
  }

  protected void onClearCachedValues() {
    // Dropping the INIT flags makes the next isWidgetVisible or isEditable call during caching
    // evaluate afresh.
    setFlag(PCFElementFlag.VISIBLE_VALUE_REQUEST_CACHE_INIT, false);
    setFlag(PCFElementFlag.EDITABLE_VALUE_REQUEST_CACHE_INIT, false);
    setFlag(PCFElementFlag.ON_CLEAR_CACHE_CALLED, true);
  }

  /**
   * Returns a renderer that will be used to render <code>this</code>.
   *
   * @return the widget renderer for <code>this</code>
   */
  public final WidgetRenderer getRenderer() {
    return PLDependencies.getRenderingKit().getRendererForWidget(this);
  }

  /**
   * Returns a printer class that will be used to print <code>this</code>.
   *
   * @return the widget printer class for <code>this</code>
   */
  private Class getPrinterClass() {
    // A printer class set in the config takes precedence over the map lookup by widget class.
    if (getWidgetConfig().getPrinterClass() != null) {
      return getWidgetConfig().getPrinterClass();
    } else {
      return PLDependencies.getPCFPrinterClassMap().getPrinterClassForWidgetClass(this.getClass());
    }
  }

  /**
   * Returns a printer that will be used to print <code>this</code>.
   *
   * @return the widget printer for <code>this</code>
   */

  public final WidgetPrinter getPrinter() {
    return WidgetPrinterFactory.INSTANCE.getPrinter(getPrinterClass());
  }

  /**
   * Prints <code>this</code><p/>
   *
   * @param context The current print context
   */
  public final void print(PrintContext context) throws WidgetPrintException {
    if (!isPostCreateCalled()) {
      throw new IllegalStateException("Cannot print " + this + ": postCreate was never called");
    }
    if (!isEntered()) {
      throw new IllegalStateException("Cannot print " + this + ": enter was never called");
    }
    WidgetPrinter printer = getPrinter();
    // PDF output prints only visible widgets, CSV output prints regardless of visibility, and any
    // other context type prints nothing. The preconditions above throw even when nothing would be
    // printed.
    if ((context instanceof PdfPrintContext && isWidgetVisible(false, null, null)) || context instanceof CsvPrintContext) {
      printer.print(context, this);
    }
  }


  /**
   * Runs request-time validation on this widget and, if it is visible, on its children.
   * Failures are recorded as request validation error messages unless they can be ignored.
   *
   * @param parentEditable true if parent is editable
   */
  public final void validate(Boolean parentEditable) {
    // When the widget is hidden, neither it nor its subtree is validated. A failure in onValidate
    // does not stop the children from being validated.
    if (isWidgetVisible(true, null, parentEditable)) {

      try {
        onValidate(parentEditable);
      } catch (Throwable t) {
        if (!canIgnoreRequestValidationError()) {
          getLocation().getWebMessageContext().addMessage(
                  new WebMessage(this, WebMessage.Severity.REQUEST_VALIDATION_ERROR, t)
          );
        }
      }

      validateChildren(parentEditable);
    }
  }


  /**
   * Allows extenders to provide custom validation logic.
   *
   * @param parentEditable true if parent is editable
   */
  protected void onValidate(Boolean parentEditable) {}

  final void validateChildren(Boolean parentEditable) {
    Boolean editable = isEditable(parentEditable);
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElement child = getChild(i);
      if (child instanceof Widget) {
        Widget widget = (Widget) child;
        widget.validate(editable);
      }
    }
  }

  /**
   * Determines the visibility of this widget (within the context of the entire page).
   * A widget is visible if it is visible itself AND all its parent widgets
   * are visible.
   *
   * @return true if this widget is visible within the context of the entire page
   */
  public final boolean isVisible() {
    // This walks up through widget parents only. A non-widget parent ends the walk as visible.
    if (!isWidgetVisible(false, null, null)) {
      return false;
    } else {
      PCFElement parent = getParent();
      return !(parent instanceof Widget) || ((Widget) parent).isVisible();
    }
  }

  /**
   * Returns true if this widget and all its parent widgets are rendered.
   */
  public final boolean isRendered(RenderContext context) {
    if (!isWidgetVisible(true, context, null)) {
      return false;
    }
    PCFElement parent = getParent();
    return !(parent instanceof Widget) || ((Widget) parent).isRendered(context);
  }

  /**
   * Retrieve the value cache for the current request.
   */
  protected RequestValueCache getValueCache() {
    WebRequestInfo requestInfo = PLDependencies.getWebController().getRequestInfo();
    return requestInfo == null ? null : requestInfo.getValueCache();
  }

  /**
   * Determines the visibility of this single widget, ignoring its parents.
   * <br>
   * This method is intended for subclasses to override, since overriding <code>isVisible()</code>
   * makes it difficult to deny visual display of a node.
   *
   * @param renderedOnly true if visibility is checked for rendering
   * @param renderContext a render context; only passed in during rendering
   * @param parentEditable true if the parent of this widget is also editable
   * @return true if this node is visible
   */
  public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable) {
    // A render context may only be passed when checking for rendering.
    assert renderedOnly || renderContext == null : "Should not pass in \"renderContext\" for a non-Render event";

    // if not caching we use whatever actual visibility comes out
    if (getValueCache() == null || !getValueCache().isCaching()) {
      return getVisibleValue(parentEditable);
    }

    // after the data is cached, we use the cached value
    if (!getFlag(PCFElementFlag.VISIBLE_VALUE_REQUEST_CACHE_INIT)) {
      Boolean bool = getVisibleValue(parentEditable);
      setFlag(PCFElementFlag.VISIBLE_VALUE_REQUEST_CACHE, bool);
      setFlag(PCFElementFlag.VISIBLE_VALUE_REQUEST_CACHE_INIT, true);
    }

    return getFlag(PCFElementFlag.VISIBLE_VALUE_REQUEST_CACHE);
  }

  /**
   * The hide-if flags are checked first, so a configured visible expression is not evaluated when
   * one of them applies.
   */
  private Boolean getVisibleValue(Boolean parentEditable) {
    if (isHideIfReadOnly() && !isEditable(parentEditable)) {
      return Boolean.FALSE;
    }
    if (isHideIfEditable() && isEditable(parentEditable)) {
      return Boolean.FALSE;
    }
    if (getVisibleExpression() == null) {
      return Boolean.TRUE;
    }
    try {
      Boolean result = evaluateVisibleExpression();
      // A visible expression that yields null counts as hidden.
      return result == null ? Boolean.FALSE : result;
    } catch (Exception e) {
      // Any checked or unchecked exception from the expression is rethrown wrapped in a
      // RuntimeException.
      throw new RuntimeException(e);
    }
  }

  protected Boolean evaluateVisibleExpression() {
    return (Boolean) getVisibleExpression().invoke(this);
  }

  /**
   * Called at end of render
   */
  public final void postRender() {
    // Caches are cleared from the root down after rendering, so values cached for this render are
    // not reused afterwards.
    clearCachedValues();

    for (int i = 0; i < getNumChildren(); i++) {
      PCFElement w = getChild(i);
      if (w instanceof Widget) {
        ((Widget) w).postRender();
      }
    }
  }

  /**
   * Determines whether an widget is editable or not. A widget is not editable if its parent
   * is not editable, if it refreshes on progress complete, or if its editable expression is false.
   *
   * @param parentEditable True if the parent of this widget is also editable
   * @return true if the widget is currently editable
   */
  public final boolean isEditable(Boolean parentEditable) {
    // The same request caching rule as isWidgetVisible applies: the first evaluation during
    // caching wins until the cache is cleared.
    RequestValueCache valueCache = getValueCache();
    if (valueCache == null || !valueCache.isCaching()) {
      return getEditableValue(parentEditable);
    }

    if (!getFlag(PCFElementFlag.EDITABLE_VALUE_REQUEST_CACHE_INIT)) {
      boolean bool = getEditableValue(parentEditable);
      setFlag(PCFElementFlag.EDITABLE_VALUE_REQUEST_CACHE, bool);
      setFlag(PCFElementFlag.EDITABLE_VALUE_REQUEST_CACHE_INIT, true);
    }

    return getFlag(PCFElementFlag.EDITABLE_VALUE_REQUEST_CACHE);
  }

  /**
   * An explicit FALSE from the parent forces false. An explicit TRUE still lets
   * refreshOnProgressComplete or the widget's own expression veto. Null means the parent chain is
   * asked directly.
   */
  protected boolean getEditableValue(Boolean parentEditable) {
    if (Boolean.FALSE.equals(parentEditable)) {
      return false;
    }

    // refreshOnProgressComplete overrides any widget's editability
    if (isRefreshOnProgressComplete()) {
      return false;
    }

    if (getEditableExpression() != null) {
      Boolean result = (Boolean) getEditableExpression().invoke(this);

      // any false gives false
      if (result != null && !result) {
        // A null expression result is treated as no opinion, not as false.
        return false;
      }
    }

    // look at the parent
    if (parentEditable != null) {
      return parentEditable;
    }
    PCFElement parent = getParent();
    if (parent instanceof Widget) {
      return ((Widget) parent).isEditable(null);
    } else if (parent instanceof Location) {
      // At the top of a location, editability comes from its screen. A location without a screen
      // is read-only.
      ScreenWidget screen = ((Location) parent).getScreen();
      return screen == null ? false : screen.isEditable(null);
    } else {
      return false;
    }

  }

  /**
   * Is a node available. A node is available if its own available expression is not false
   * and all its parent widgets are available.
   *
   * @return true if this node is available.
   */
  public boolean isAvailable() {
    if (!isWidgetAvailable()) {
      return false;
    }
    PCFElement parent = getParent();
    return !(parent instanceof Widget) || ((Widget) parent).isAvailable();
  }

  /**
   * Determines the availability of a single control.
   *
   * @return true if this node is available
   */
  protected boolean isWidgetAvailable() {
    if (getAvailableExpression() != null) {
      // Like the editable expression, a null result here counts as available.
      Boolean result = (Boolean) getAvailableExpression().invoke(this);
      if (result != null && !result) {
        return false;
      }
    }

    return true;
  }

  /**
   * Single entry point for runtime model validation. If this widget is visible, it is validated
   * and then, unless it reports its children as already validated, its children are validated too.
   *
   * @param parentEditable true when parent of this widget is also editable
   */
  public final void validateModel(Boolean parentEditable) {
    if (isWidgetVisible(false, null, parentEditable)) {
      try {
        // When onValidateModel returns true, the children are skipped. When it throws, a message
        // is recorded and the children are still validated.
        if (onValidateModel()) {
          // children already validated
          return;
        } // else fall through and validate all children

      } catch (Throwable t) {
        getLocation().getWebMessageContext().addMessage(
                new WebMessage(this, t)
        );
      }

      // Validation descends only through visible widgets, and this widget's editability is what
      // the children receive as their parent value.
      Boolean editable = isEditable(parentEditable);
      for (int i = 0; i < getNumChildren(); i++) {
        PCFElement child = getChild(i);
        if (child instanceof Widget) {
          Widget widget = (Widget) child;
          widget.validateModel(editable);
        }
      }
    }

  }

  /**
   * Subclasses may override this method to validate the model of this widget.
   * The default implementation runs the model validation expression if it is specified.
   *
   * @return true if children are already validated, return false otherwise
   */
  protected boolean onValidateModel() {
    executeValidateModelExpression();
    return false; // children not already validated
  }

  public String getLabel() {
    return null;
  }

  private void executeValidateModelExpression() {
    if (getWidgetConfig().getModelValidationExpression() != null) {
      // A returned WebMessage is re-issued against this widget with its severity and retiring flag
      // kept. Any other non-null result becomes an ERROR whose text is result.toString(). A null
      // result adds nothing.
      Object result = getWidgetConfig().getModelValidationExpression().invoke(this);
      WebMessage message = null;
      if (result instanceof WebMessage) {
        WebMessage originalMsg = (WebMessage) result;
        if (originalMsg.getMessage() != null) {
          message = new WebMessage(this, originalMsg.getSeverity(), originalMsg.getMessage(), originalMsg.isRetiringAfterUse());
        } else {
          message = new WebMessage(this, originalMsg.getSeverity(), originalMsg.getThrowable(), originalMsg.isRetiringAfterUse());
        }
      } else if (result != null) {
        message = new WebMessage(this, WebMessage.Severity.ERROR, result.toString());
      }
      if (message != null) {
        getLocation().getWebMessageContext().addMessage(message);
      }
    }
  }

  /**
   * Returns the visibility expression, or null if none is set.
   */
  public BaseMethodCall getVisibleExpression() {
    return getWidgetConfig().getVisible();
  }

  /**
   * Returns the editable expression, or null if none is set.
   */
  public BaseMethodCall getEditableExpression() {
    return getWidgetConfig().getEditable();
  }

  /**
   * Returns the available expression, or null if none is set.
   */
  public BaseMethodCall getAvailableExpression() {
    return getWidgetConfig().getAvailable();
  }

  /**
   * Returns true if this widget is not visible when the current context is "editable".
   */
  public boolean isHideIfEditable() {
    return getWidgetConfig().isHideIfEditable();
  }

  /**
   * Returns true if this widget is not visible when the current context is "read-only".
   */
  public boolean isHideIfReadOnly() {
    return getWidgetConfig().isHideIfReadOnly();
  }

  private WidgetConfig getWidgetConfig() {
    return (WidgetConfig) getCompiledElement();
  }

  /*
   *  Revalidate this widget model only if widget is editable
   *
   * @return true if model is valid
   */
  public boolean reValidateModel() {
    // Read-only widgets are reported as valid without validation. Otherwise this widget's old
    // messages are removed first, so the result reflects only messages added by this run.
    if (isEditable(null)) {
      WebMessageContext webMessageContext = getLocation().getWebMessageContext();
      webMessageContext.clearMessages(this);
      validateModel(null);
      // return if the model is valid
      return !webMessageContext.hasNewMessageToRender();
    } else {
      return true;
    }
  }

  protected void verifyShortcut(String shortcut, PCFVerificationContext context) {
    // A shortcut is accepted when it is empty, a single character, or starts with "Shift" and is
    // at most 6 characters long. For example "Shift" (5) and "ShiftA" (6) are accepted, while
    // "ShiftAB" (7) and "AB" are rejected.
    if (!StringUtils.isEmpty(shortcut) &&
            (shortcut.length() > 1) &&
            !(StringUtil.startsWithIgnoreCase(shortcut, "Shift") && (shortcut.length() <= 6))) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_Widget_IllegalShortcut);
    }
  }

  public final boolean isPreRenderChildren(RenderContext context) {
    return (!isDeferGeneratingChildren() || isRootWidgetToRender(context));
  }

  public final boolean isRootWidgetToRender(RenderContext context) {
    // The root widget already rendered in this request takes precedence over the view root id. The
    // context must not be null here.
    String renderIDToCheck = context.getViewRootWidgetRendered();
    if (renderIDToCheck == null) {
      renderIDToCheck = context.getViewRootId();
    }
    return allowsRenderId() && getRenderId(context).equals(renderIDToCheck);
  }

  /**
   * The order matters: children are generated first so that validate and preRender reach them, and
   * preRender runs before render because it resets the render id and caches.
   */
  public final void renderAsViewRoot(RenderContext context, boolean bChildrenOnly) {
    generateChildrenIfHaveNot();

    validate(null);

    preRender(context, null);

    // The nearest ancestor whose renderer supplies a children render context adjusts the context
    // before anything is rendered.
    Widget contextProvider = (Widget) PCFElementFindUtil.findAncestor(this, CHILDREN_RENDER_CONTEXT_PROVIDER);
    if (contextProvider != null) {
      context = contextProvider.getRenderer().prepareChildrenRenderContext(context);
    }

    // With Ext rendering the caller's flag decides whether this widget is rendered itself.
    // Otherwise the widget's own override decides.
    if (ExtRenderUtil.isUseExt() ? !bChildrenOnly : isIncludeSelfWhenRendersAsViewRoot()) {
      render(context);
    } else {
      WidgetRenderer.renderChildrenOfWidget(this, context);
    }

    // Recording the rendered root makes isRootWidgetToRender match this widget on later checks in
    // the same context.
    context.setViewRootWidgetRendered(getRenderId(context));
  }

  private static final PCFElementFindCriteria CHILDREN_RENDER_CONTEXT_PROVIDER
          = new PCFElementByClassCriteria(Widget.class) {
    public boolean isMatch(PCFElement pcfElement) {
      return super.isMatch(pcfElement) && ((Widget) pcfElement).getRenderer().hasChildrenRenderContext();
    }
  };

  public boolean isIncludeSelfWhenRendersAsViewRoot() {
    return true;
  }

  /**
   * Returns true if this widget is configured to refresh when a progress operation completes.
   * Such a widget is never editable.
   *
   * @return true if refreshOnProgressComplete is set for this widget
   */
  public boolean isRefreshOnProgressComplete() {
    return getWidgetConfig().isRefreshOnProgressComplete();
  }

  /**
   * Evaluates the refreshOnProgressComplete expression.
   *
   * @return the resulting bean if it is a KeyableBean, null otherwise
   */
  public KeyableBean getBeanToRefreshOnProgressComplete() {
    // The refreshOnProgressComplete expression is invoked without a null check, so it is only
    // meaningful when isRefreshOnProgressComplete() is true.
    Object beanToUpdate = getWidgetConfig().getRefreshOnProgressComplete().invoke(this);
    if (beanToUpdate instanceof KeyableBean) {
      return (KeyableBean)beanToUpdate;
    } else {
      return null;
    }
  }

  // not supported by default; widgets that can answer AJAX requests override this
  public void renderAJAXResponse(RenderContext context, JSONObject viewRootInfo) throws IOException {
    throw new UnsupportedOperationException("renderAJAXResponse() not supported for " + this);
  }

  /**
   * Computed once per widget instance. Neither onPreRender nor clearCachedValues resets it.
   */
  private Boolean _isTargetForPOC = null; // cached flag

  public boolean needsMarkerForPOCTarget() {
    if (_isTargetForPOC == null) {
      PCFElement root = getRootElement();
      final Widget referenceChildWidget = (this instanceof PanelRefWidget) ? ((PanelRefWidget) this).getReferencedChild() : null;
      // The search covers the whole tree from the root. A match is any action widget whose
      // post-on-change target is this widget, the panel ref wrapping its target, or the child
      // referenced by this panel ref.
      PCFElement target = PCFElementFindUtil.findDescendent(root, new PCFElementFindCriteria() {
        public boolean isMatch(PCFElement pcfElement) {
          if (pcfElement instanceof ActionWidget) {
            final Widget postOnChangeTarget = ((ActionWidget) pcfElement).getPostOnChangeTarget();
            return postOnChangeTarget != null && (postOnChangeTarget == Widget.this || ExtRenderUtil.getPanelRefOrSelf(postOnChangeTarget) == Widget.this
                                                  || referenceChildWidget != null && postOnChangeTarget == referenceChildWidget);
          }
          return false;
        }
      });
      _isTargetForPOC = target != null;
    }
    return _isTargetForPOC;
  }

  public boolean hasInvalidValueWidget(boolean forRendering) {
    // The check recurses through value widgets only, and returns at the first invalid one found.
    for (ValueWidget valueWidget : getChildren(ValueWidget.class)) {
      if (!valueWidget.isValid(forRendering) || valueWidget.hasInvalidValueWidget(forRendering)) {
        return true;
      }
    }
    return false;
  }

  public final void preserve() {
    onPreserve();
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElement child = getChild(i);
      if (child instanceof Widget) {
        Widget widget = (Widget) child;
        widget.preserve();
      }
    }
  }

  // Hook for subclasses to preserve their state; called before the children are preserved
  protected void onPreserve() {}

  /**
   * A request validation error always makes the widget invalid. Warnings, including those held by
   * the parent message context, count only when checking for rendering.
   */
  public boolean isValid(boolean forRendering) {
    Location location = getLocation();
    WebMessageContext webMessageContext = location.getWebMessageContext();
    if (webMessageContext.hasMessages(this, WebMessage.Severity.REQUEST_VALIDATION_ERROR)) {
      return false;
    }
    if (forRendering) {
      if (webMessageContext.hasMessages(this, WebMessage.Severity.WARNING)) {
        return false;
      }
      // also check warnings held by the parent message context
      WebMessageContext parentWebMessageContext = location.getParentWebMessageContext();
      if (parentWebMessageContext != null && parentWebMessageContext.hasMessages(this, WebMessage.Severity.WARNING)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Appended to a render id when the render context is a reflected toolbar, keeping the copy's id
   * distinct from the original's.
   */
  public static final String REFLECTED_TOOLBAR_SUFFIX = "__dup_1";

}
