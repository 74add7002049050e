/*
 * Represents one page (location) on the navigator's stack and runs its edit lifecycle. An edit
 * controller owns the bundle of beans that the page reads and edits. startEditing, commitChanges
 * and cancelChanges each fire the registered EditLifecycleListeners and the callbacks set in
 * LocationConfig, then pop the location off the stack or keep it. Widgets such as menu links, the
 * info bar and the menu tree come from this location's own children first and otherwise from the
 * containing location the navigator reports. doGoOrPush pushes any parent location groups that are
 * missing, top-down, then enters or resumes this location; preserve and resume bracket leaving the
 * page and returning to it.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.EntityBundleVersion;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.bundle.validation.EntityValidationException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.expression.WebImmediate;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.validation.ValidationUtilInternal;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.TopLevelPCFClassInfoProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.metadata.callhandler.NonDisplayableException;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsWidget;
import com.elnovio.pl.web.menus.MenuActionsWidget;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.menus.MenuTreeWidget;
import com.elnovio.pl.web.menus.TabBarWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.navigation.workspace.Worksheet;
import com.elnovio.pl.web.panel.InfoBarWidget;
import com.elnovio.pl.web.panel.title.BreadcrumbLinkWidget;
import com.elnovio.pl.web.panel.title.UpLinkButtonWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.symbol.VariableElement;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WebMessageContext;
import com.elnovio.pl.web.widget.WebMessageContextImpl;
import com.elnovio.pl.web.widget.WebMessageContextProvider;
import com.elnovio.pl.web.widget.Widget;

import gw.api.validation.ValidationExecutionResult;
import gw.api.validation.ValidationResult;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWConfigurationException;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as BundleProvider through the edit controller's bundle and as WebMessageContextProvider
 * through a per-location message context whose parent is the root location group's context.
 */
public abstract class Location extends SymbolProviderElement implements BundleProvider, WebMessageContextProvider, TopLevelPCFClassInfoProvider, pcf.api.Location {
  protected Location(LocationConfig locationConfig) {
    super(locationConfig);
  }

  @Override
  public abstract ScreenWidget getScreen();

  /**
   * Counts up for each render id this location creates and is never reset here, so ids stay unique
   * for the location's lifetime. With prefix 42, three calls give "42_1", "42_2" and "42_3".
   */
  private long _uniqueRenderIdCounter = 0;
  /**
   * Starts at 0 and stays 0 until setRenderIdPrefix is called; only ids created after that call
   * carry the new prefix.
   */
  private long _renderIdPrefix;

  /**
   * The counter is incremented before use, so the first id ends in "_1" and never in "_0".
   */
  public final String createUniqueRenderId() {
    _uniqueRenderIdCounter++;
    return _renderIdPrefix + "_" + _uniqueRenderIdCounter;
  }

  public final void setRenderIdPrefix(long renderIdPrefix) {
    _renderIdPrefix = renderIdPrefix;
  }

  long getRenderIdPrefix() {
    return _renderIdPrefix;
  }
  /**
   * @return The navigator's tab bar widget.
   */
  public TabBarWidget getTabBar() {
    return PLDependencies.getNavigator().getTabBar();
  }

  /**
   * @return Browser title even with current location context.
   */
  public String getBrowserTitle() {
    // A configured BrowserTitle expression is invoked with this location, and a null result
    // becomes "" through asStringOrEmpty. Without that expression the title comes from the
    // containing location, recursively, and is "" once no containing location is left.
    BaseMethodCall browserTitle = getLocationConfig().getBrowserTitle();
    if (browserTitle != null) {
      return StringUtil.asStringOrEmpty(browserTitle.invoke(this));
    }
    else {
      Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
      return containingLocation == null ? "" : containingLocation.getBrowserTitle();
    }
  }

  /**
   * @return Additional menu links widget of the containing location, or null if none.
   */
  public MenuLinksWidget getAdditionalMenuLinks() {
    // This base implementation has no links of its own, so the call walks the containing-location
    // chain until a subclass override answers or the chain ends in null.
    Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
    if (containingLocation != null) {
      return containingLocation.getAdditionalMenuLinks();
    }
    else {
      return null;
    }
  }

  /**
   * @return Pre-menu links widget of the containing location, or null if none.
   */
  public MenuItemWidget getPreMenuLinks() {
    // Follows the same delegation as getAdditionalMenuLinks: a subclass answers, or the chain
    // returns null.
    Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
    if (containingLocation != null) {
      return containingLocation.getPreMenuLinks();
    }
    else {
      return null;
    }
  }

  /**
   * @return Menu links widget even with current location context, or null if none.
   */
  public MenuLinksWidget getMenuLinks() {
    // A MENU_LINKS_WIDGET child of this location takes precedence; otherwise the containing
    // location is asked, recursively.
    MenuLinksWidget menuLinks = (MenuLinksWidget) getChild(PCFElementByClassCriteria.MENU_LINKS_WIDGET);
    if (menuLinks == null) {
      Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
      if (containingLocation != null) {
        menuLinks = containingLocation.getMenuLinks();
      }
    }
    return menuLinks;
  }

  /**
   * @return Page links widget even with current location context, or null if none.
   */
  public Widget getPageLinks() {
    Widget pageLinks = null;

    // Only locations in the MAIN window delegate; in any other window the result is null even when
    // a containing location has page links.
    if (getWindow() == FrameId.MAIN) {
      Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
      if (containingLocation != null) {
        pageLinks = containingLocation.getPageLinks();
      }
    }
    return pageLinks;
  }

  /**
   * @return Sub-Page links widget even with current location context, or null if none.
   */
  public Widget getSubPageLinks() {
    // Behaves like getPageLinks: outside the MAIN window the result is null.
    if (getWindow() == FrameId.MAIN) {
      Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
      if (containingLocation != null) {
        return containingLocation.getSubPageLinks();
      }
    }
    return null;
  }

  /**
   * @return Menu actions widget of this location or of its root location group, or null if none.
   */
  public final MenuActionsWidget getMenuActions() {
    // Unlike the other menus, this falls back to the root location group rather than to the
    // containing location from the navigator.
    MenuActionsWidget menuActions = getChild(MenuActionsWidget.class);
    if (menuActions == null) {
      LocationGroup locationGroup = getRootLocationGroup();
      if (locationGroup != null) {
        menuActions = locationGroup.getMenuActions();
      }
    }
    return menuActions;
  }

  /**
   * @return Accelerated menu actions widget of this location or of a containing location, or null if none.
   */
  public final AcceleratedMenuActionsWidget getAcceleratedMenuActions() {
    // Checks this location's own child first, then each containing location in turn.
    AcceleratedMenuActionsWidget menuActions = getChild(AcceleratedMenuActionsWidget.class);
    if (menuActions == null) {
      Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
      if (containingLocation != null) {
        menuActions = containingLocation.getAcceleratedMenuActions();
      }
    }
    return menuActions;
  }

  /**
   * @return Info bar widget even with current location context
   */
  public InfoBarWidget getInfoBar() {
    InfoBarWidget infoBar = null;
    // The info bar exists only in the MAIN window; every other frame gets null, even when this
    // location has an InfoBarWidget child.
    if (FrameId.MAIN.equals(getWindow())) {
      infoBar = getChild(InfoBarWidget.class);
      if (infoBar == null) {
        Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
        if (containingLocation != null) {
          infoBar = containingLocation.getInfoBar();
        }
      }
    }
    return infoBar;
  }

  public MenuTreeWidget getMenuTree() {
    MenuTreeWidget menuTree = getChild(MenuTreeWidget.class);

    if (menuTree == null) {
      Location containingLocation = PLDependencies.getNavigator().getContainingLocation(this);
      if (containingLocation != null) {
        menuTree = containingLocation.getMenuTree();
      }
    }

    return menuTree;
  }

  /**
   * Keeps the _variables index in step with the child list: each named VariableElement is
   * registered under its name, so a later variable with the same name replaces the earlier one in
   * the index. Unnamed variables are added as children but can't be found by name.
   */
  @Override
  protected void addToChildren(PCFElement element, int index) {
    super.addToChildren(element, index);
    if (element instanceof VariableElement) {
      String name = ((VariableElement) element).getName();
      if (name != null) {
        _variables.put(name, (VariableElement) element);
      }
    }
  }

  private void assertAllLocationParametersInLocationBundle() {
  }

  /**
   * Derived from the element id on every call; nothing is cached.
   */
  public final LocationKey getLocationKey() {
    return LocationKeys.fromString(getId());
  }

  public Destination getDestination() {
    // The destination is created once and cached;
    // evictAllPersistantBeansThatArentLocationVariables clears the cache so the next call builds a
    // fresh one.
    if (_hereAsDestination == null) {
      _hereAsDestination = new Destination(this);
    }

    return _hereAsDestination;
  }

  public Destination getDestinationForBrowserHistory() {
    // Unlike getDestination, this builds a new Destination on every call and runs
    // copyPersistentBeansIntoNewBundles on it before returning it.
    Destination destination = new Destination(this);
    destination.copyPersistentBeansIntoNewBundles();
    return destination;
  }

  // edit control for the bundle at this location on the stack
  private EditControllerImpl _editController = createEditController();

  /**
   * Runs from a field initializer during construction, before any subclass fields are initialized,
   * so an override must not rely on subclass state.
   */
  protected EditControllerImpl createEditController() {
    return new EditControllerImpl();
  }

  /**
   * Returns the same bundle as getBundle in this class.
   */
  public Bundle getUnsafeBundle() {
    return getEditController().getBundle();
  }

  @Override
  public Bundle getBundle() {
    return getEditController().getBundle();
  }

  @Override
  public void startEditing() {
    // The order matters. The edit-mode check throws IllegalStateException if editing has already
    // started, and canEdit throws InsufficientPermissionException. Only then does the controller
    // enter edit mode, so listeners, the configured StartEditing action and postStartEditing all
    // see isInEditMode() as true.
    checkEditMode(false, "start editing");

    if (!canEdit()) {
      throw new InsufficientPermissionException("Can't edit location \"" + this + "\"");
    }

    getEditController().startEditing();

    assertAllLocationParametersInLocationBundle();

    notifyStartEditingListeners();

    if (getLocationConfig().getStartEditing() != null) {
      getLocationConfig().getStartEditing().action(this, null);
    }

    postStartEditing();
  }

  public boolean commitChanges() {
    // Validates according to getCommitChangesValidationOption, so a location configured without
    // validate-on-commit commits with DONT_VALIDATE.
    return innerCommitChanges(getCommitChangesValidationOption());
  }

  public boolean setPickedValueAndCommitChanges(Object value) {
    // A null value is ignored and the earlier pick is kept; a value of the wrong type throws
    // IllegalStateException before any commit work starts.
    setPickValue(value);
    return commitChanges();
  }

  protected final boolean innerCommitChanges(BundleValidationOption validationOption) {
    // Messages are cleared first, so everything left afterwards comes from this attempt.
    getWebMessageContext().clearMessages();

    // if we already left -- we shall not be saving anyway
    if (isInEditMode()) {
      beforeValidate();
      // Failed model validation returns false before any bundle version is pushed, so nothing
      // needs rolling back. The location stays on the stack in edit mode with its messages.
      if (!reValidateModel(false)) {
        return false;
      }

      preCommit();

      // Pushing the version before beforeCommit lets a blocking failure here, or in the commit
      // below, roll back the changes that beforeCommit made as well.
      EntityBundleVersion pushedBundleVersion = InternalMethods.asBundleInternal(getBundle()).pushVersion();
      try {
        // The thread-local validation result exists only around each call and is cleared in
        // finally, so it can't carry over to later work on the same request thread.
        ValidationUtilInternal.setThreadLocalValidationResult();
        beforeCommit();
      } catch (RuntimeException e) {
        // Rolls back to pushedBundleVersion and re-throws, unless the validation issues don't block this commit.
        throwValidationExceptionIfNeeded(e, pushedBundleVersion);
      } finally {
        ValidationResult.clearThreadLocalValidationResult();
      }

      // Clear this element from the Auto Save Cache before committing
      clearFromAutoSaveCache();

      try {
        ValidationUtilInternal.setThreadLocalValidationResult();
        getEditController().commitChanges(validationOption);
      } catch (RuntimeException e) {
        // If this returns, every validation result was non-blocking, and control goes on to
        // postCommitChanges as if the commit had succeeded.
        throwValidationExceptionIfNeeded(e, pushedBundleVersion);

      } finally {
        ValidationResult.clearThreadLocalValidationResult();
      }

      postCommitChanges();
    }

    goAfterCommit();
    return true;
  }

  /**
   * Rolls back the pushed bundle version and re-throws the exception, unless it only holds
   * validation results that don't block the commit.
   */
  protected final void throwValidationExceptionIfNeeded(RuntimeException e, EntityBundleVersion pushedBundleVersion) {
    // Unwraps the exception to its cause. A non-validation cause skips straight to rollback and
    // re-throw. An EntityValidationException whose results all pass the current next-commit option
    // returns quietly, so the caller continues the commit.
    Throwable cause = ExceptionUtil.findExceptionCause(e);
    if (cause instanceof EntityValidationException) {
      EntityValidationException eve = (EntityValidationException) cause;

      // only rollback and re-throw if at least one result blocks under the validation option for the next commit
      BundleValidationOption lastValidationOption = getEditController().getBundleValidationOptionForNextCommit();
      boolean hasNewIssue = false;
      ValidationExecutionResult[] results = eve.getResults();
      for (ValidationExecutionResult result : results) {
        if (lastValidationOption.shouldThrowException(result.getResult(), null)) {
          hasNewIssue = true;
          break;
        }
      }
      if (!hasNewIssue) {
        return;
      }

      // the next commit uses the validation option derived from the exception
      getEditController().setBundleValidationOptionForNextCommit(eve.getBundleValidationOption(lastValidationOption));
    }

    // A null version means nothing was pushed, so there is nothing to roll back.
    if (pushedBundleVersion != null) { // remember that we pushed bundle version?
      try {
        InternalMethods.asBundleInternal(getBundle()).rollbackVersion(pushedBundleVersion);
      } catch (RuntimeException e2) {
        // A rollback failure is only logged, so that the original exception and not the rollback
        // error is the one re-thrown.
        PLLoggerCategory.UI.error("An exception occured during rollback", e2);
        // continue logic -- because throwing this would rewrite the original throw e -- which we want the user to see instead
      }
    }

    // re-throw regardless
    throw e;
  }

  /**
   * When committing changes in the location the bundle will be validated according to this BundleValidationOption.
   * It is the BundleValidationOption from the edit controller if the location validates on bundle commit,
   * otherwise DONT_VALIDATE; subclasses can override it.
   */
  protected BundleValidationOption getCommitChangesValidationOption() {
    // Subclasses may override this; commitChanges uses it, while innerCommitChanges accepts any
    // option directly.
    if (getLocationConfig().isValidateOnBundleCommit()) {
      return getEditController().getBundleValidationOptionForNextCommit();
    } else {
      return BundleValidationOption.DONT_VALIDATE;
    }
  }

  private void goAfterCommit() {
    // When the location can be popped, the pop happens before afterCommit. AfterCommit callbacks
    // therefore run with this location already off the stack, and the picker listener has already
    // been called.
    if (PLDependencies.getNavigator().canPopLocation(this)) {
      pop(false, true);
      afterCommit();
    } else {
      afterCommit();
      if (PLDependencies.getNavigator().containsLocation(this)) {
        assertAllLocationParametersInLocationBundle();
      }
    }
  }

  private void beforeValidate() {
    notifyBeforeCommitListeners();

    if (getLocationConfig().getBeforeValidate() != null) {
      // The configured BeforeValidate expression receives the current picked value, which is null
      // when nothing has been picked.
      getLocationConfig().getBeforeValidate().invoke(this, _pickedValue);
    }
  }

  private void beforeCommit() {
    if (getLocationConfig().getBeforeCommit() != null) {
      getLocationConfig().getBeforeCommit().invoke(this, _pickedValue);
    }
  }

  protected void afterCommit() {
    notifyAfterCommitListeners();

    if (getLocationConfig().getAfterCommit() != null) {
      // The top location is read at call time; after a pop it is the location that was below this
      // one.
      getLocationConfig().getAfterCommit().invoke(this, PLDependencies.getWebController().getNavigator().getTopLocation());
    }

    // Retired messages are removed only after listeners and the callback have run, so those can
    // still add messages.
    getWebMessageContext().removeRetiredMessages();
  }

  public final void cancelChanges() {
    // The edit mode is captured before cancelling, so the pop sees whether there were changes to
    // cancel. In edit mode pop calls leave(false); if the location wasn't editing, leave(true).
    boolean bNeedsToCancelChanges = isInEditMode();

    innerCancelChanges();

    goAfterCancel(bNeedsToCancelChanges);
  }

  private void innerCancelChanges() {
    // Messages and the auto-save entry are cleared first, so a cancelled page isn't restored later
    // from the auto-save cache.
    getWebMessageContext().clearMessages();

    // Clear this element from the Auto Save Cache since we have backed out of any changes
    // completely
    clearFromAutoSaveCache();

    preCancel();

    getEditController().cancelChanges();

    ScreenWidget screen = getScreen();
    // A location without a screen skips clearing request values instead of failing.
    if (screen != null) {
      screen.clearRequestValues();
    }
  }

  private void goAfterCancel(boolean bCancelChanges) {
    if (PLDependencies.getNavigator().canPopLocation(this)) {
      // Pops with committed=false, so the picker listener is never called on cancel.
      pop(bCancelChanges, false);

      afterCancel();
    } else {
      afterCancel();

      if (PLDependencies.getNavigator().containsLocation(this)) {
        assertAllLocationParametersInLocationBundle();
      }
    }
  }

  @Override
  protected void onPreCancel() {
    // Runs the inherited pre-cancel work before listeners and the configured BeforeCancel action.
    super.onPreCancel();

    notifyBeforeCancelListeners();

    if (getLocationConfig().getBeforeCancel() != null) {
      getLocationConfig().getBeforeCancel().action(this, null);
    }
  }

  public final void preRender(RenderContext renderContext) {
    // The bundle is refreshed only when neither this edit controller nor a parent one is editing.
    if (!getEditController().isInEditOrParentInEdit()) {
      // refresh the bundle in case other users or batch processes has made changes
      EntityBundleImpl bundle = getEditController().getBundle();
      bundle.refresh();
    }

    // Variables are recalculated before onPreRender and widget preRender, so both see the
    // refreshed values.
    refreshVariables();

    assertAllLocationParametersInLocationBundle();

    onPreRender(renderContext);

    // Each top-level widget receives a null parent because the location itself is the root of the
    // widget tree.
    for (Iterator topWidgets = iterateChildren(PCFElementByClassCriteria.WIDGET); topWidgets.hasNext();) {
      Widget topWidget = (Widget) topWidgets.next();
      // typically called at the top level of a tree of widgets -- doesn't require parent
      topWidget.preRender(renderContext, null);
    }
  }	
	
  /**
   * Re-evaluates the variables that are marked to be recalculated on refresh.
   */
  public void refreshVariables() {
    // Variables are re-evaluated in configuration order and only when flagged
    // RecalculateOnRefresh, so a flagged variable's expression sees earlier variables already
    // updated.
    List<VariableElementConfig> variableConfigs = getLocationConfig().getVariables();
    for (int i = 0; i < variableConfigs.size(); i++) {
      VariableElementConfig config = variableConfigs.get(i);
      if (config.isRecalculateOnRefresh()) {
        config.evaluateInitialValueAndSetInVariable(this);
      }
    }
  }

  /**
   * override this function in order to do work before the rendering phase.
   */
  protected void onPreRender(RenderContext renderContext) {
    // nothing to do
  }

  /**
   * Override this function in order to do work after we cancel one way or another.
   */
  protected void afterCancel() {
    notifyAfterCancelListeners();

    if (getLocationConfig().getAfterCancel() != null) {
      getLocationConfig().getAfterCancel().action(this, null);
    }

    getWebMessageContext().removeRetiredMessages();
  }


  /**
   * When desiredEditMode is true, the location must already be editing; when false, it must not
   * be. Any mismatch throws IllegalStateException naming the action.
   */
  private void checkEditMode(boolean desiredEditMode, String action) {
    if (desiredEditMode && !isInEditMode()) {
      throw new IllegalStateException("Cannot " + action + ": " + this + " is not in edit mode.");
    } else if (!desiredEditMode && isInEditMode()) {
      throw new IllegalStateException("Cannot " + action + ": " + this + " is already in edit mode.");
    }
  }

  public Object addBeanToBundle(Object bean) {
    return getEditController().addBeanToBundle(bean);
  }

  public Object loadBeanFromBundle(Object bean) {
    return getEditController().loadBeanFromBundle(bean);
  }

  public void evictBeanFromBundle(Object bean) {
    getEditController().evictBeanFromBundle(bean);
  }

  public Object newInstance(IEntityType entityType) {
    return getEditController().newInstance(entityType);
  }

  private void pop(boolean bCancelChanges, boolean bCommitted) {
    // Passes true to leave unless the pop comes from cancelling changes that were being edited.
    getEditController().leave(!bCancelChanges);

    NavigatorImpl navigator = (NavigatorImpl) PLDependencies.getNavigator();

    navigator.removePopupFromStack(this);

    Location topLocation = navigator.getTopLocation();
    assert !(topLocation instanceof LocationGroup) : "pop should never be called on a location (" + getId() + ") in a location group (" + topLocation.getId() + ")";

    // On a committed pop with a picker listener, a non-null pick goes to onPick. A null pick
    // throws GWConfigurationException only when a return type is declared; without a return type
    // nothing happens.
    if (bCommitted && _pickerListener != null) {
      if (_pickedValue != null) {
        _pickerListener.onPick(_pickedValue);
      } else if (getReturnType() != null) {
        throw new GWConfigurationException("The location (" + getId() + ") defines a returnType of " + getReturnType() +
            "and a pickerListener of type " + _pickerListener.getClass() + " but there is no matching pickValue." +
            "  Please check your configuration and make sure the location defines or sets a pickValue.");
      }
    }

    if (topLocation != null) {
      topLocation.assertAllLocationParametersInLocationBundle();

      // Scroll position and focus are restored from the values captured when this location was
      // pushed; for a location entered by go, those fields are still null.
      if (isNotifyBaseLocationOnPop()) {
        topLocation.onReturnFromPopup(bCommitted);

        // restore the client scroll position and focus from before the push
        RequestAttributeUtil.setRestoreClientScrollPosition();
        RequestAttributeUtil.setScrollPositions(_scrollPositionsBeforePush);
        RequestAttributeUtil.setFocusedRenderId(_focusedIdBeforePush);
      }
    }
  }

  /**
   * Subclasses return false to skip notifying the location below and restoring its scroll and
   * focus.
   */
  protected boolean isNotifyBaseLocationOnPop() {
    return true;
  }

  /**
   * Runs the AfterReturnFromPopup expression on the location that is top after the pop, passing
   * whether the popup committed.
   */
  private void onReturnFromPopup(boolean committed) {
    BaseMethodCall handler = getLocationConfig().getAfterReturnFromPopup();
    if (handler != null) {
      handler.invoke(this, committed);
    }
  }

  /**
   * False when StartInEditMode isn't configured or its expression returns null.
   */
  public boolean isStartEditable() {
    if (getLocationConfig().getStartInEditMode() == null) {
      return false;
    }
    Boolean result = (Boolean) getLocationConfig().getStartInEditMode().invoke(this);
    return result != null && result;
  }

  public String getSmokeTestStepId() {
    return getId();
  }

  @Override
  public final Location getLocation() {
    return this;
  }

  /**
   * Set only by setPickValue with a non-null, type-compatible value; nothing shown here clears it.
   */
  private Object _pickedValue;

  public boolean canPickValue() {
    return (getReturnType() != null);
  }

  /**
   * Null is ignored without error. A non-null value must be assignable to the declared return
   * type; with no return type every non-null value throws IllegalStateException.
   */
  protected void setPickValue(Object value) {
    if (value == null) {
      return; // allow to set but silently ignore null values
    }
    IType returnType = getReturnType();
    IType pickedType = TypeSystem.getFromObject(value);
    if (returnType != null) {
      // only allow pick values with the same assignable type
      if (returnType.isAssignableFrom(pickedType)) {
        _pickedValue = value;
        return;
      }
    }

    throw new IllegalStateException("The type of picked value \"" + pickedType + "\" is not compatible with return type \"" + returnType + "\" of page \"" + getId() + "\"");
  }

  public final IType getReturnType() {
    return getLocationConfig().getReturnType();
  }

  /**
   * Without a CanEdit expression, or when it returns null or false, the answer is false, and
   * startEditing then throws.
   */
  public final boolean canEdit() {
    if (getCanEdit() != null) {
      Boolean result = (Boolean) getCanEdit().invoke(this);
      if (result != null && result) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void onEnter() {
    // Auto-start happens before the sections are included, so those sections are created while the
    // location is already in edit mode.
    if (isStartEditable() && canEdit() && !isInEditMode()) {
      startEditing();
    }

    // The tab bar and info bar are set up only in the MAIN window; menu links, menu actions,
    // accelerated menu actions and the menu tree are included in every window.
    if (FrameId.MAIN.equals(getWindow())) {
      if (getTabBarExpression() != null && getTabBarExpression().getSharedSectionId() != null) {
        PLDependencies.getNavigator().setTabBar(getTabBarExpression().getSharedSectionId());
      }
      includeSection(getInfoBarExpression(), null);
    }
    includeSection(getLocationConfig().getMenuLinks(), null);

    includeSection(getMenuActionsExpression(), null);
    includeSection(getAcceleratedMenuActionsExpression(), null);
    includeSection(getMenuTreeExpression(), null);
    super.onEnter();
    // The up link and breadcrumb are added after super.onEnter, as the last children.
    createUpLinkAndBreadcrumbs();
  }


  /**
   * Does something only while editing: it cancels and leaves without changes and runs afterCancel.
   * Unlike cancelChanges it neither pops nor calls goAfterCancel.
   */
  void cleanupPopupBeforeLeave() {
    if (isInEditMode()) {
      innerCancelChanges();
      getEditController().leave(false);

      afterCancel();
    }
  }

  public void leaveLocation() {
    // The BeforeLeave expression runs before leave() so it still sees the location in its entered
    // state.
    if (getBeforeLeave() != null) {
      getBeforeLeave().invoke(this);
    }
    leave();
  }

  //------------------------ preservation / persistence

  private boolean _preserveCalled = false;

  public boolean isPreserveCalled() {
    return _preserveCalled;
  }

  /**
   * The flag is set first. Widgets and the OnAutoSave expression run before the bundle is purged,
   * so they can still read the beans.
   */
  public final void preserve() {
    _preserveCalled = true;

    for (Iterator topWidgets = iterateChildren(PCFElementByClassCriteria.WIDGET); topWidgets.hasNext();) {
      Widget topWidget = (Widget) topWidgets.next();
      // typically called at the top level of a tree of widgets -- doesn't require parent
      topWidget.preserve();
    }

    if (getOnAutoSave() != null) {
      getOnAutoSave().invoke(this);
    }

    onPreserve();

    getEditController().purgeBundle();
  }

  final void resume() {
    // Clears the cached root group so getRootLocationGroup looks it up again on the stack, which
    // may have changed while this location was preserved.
    _rootLocationGroup = null;
    _preserveCalled = false;

    // A warning is shown only when editing and the controller reports stale modified beans. It
    // replaces all existing messages, and it carries a details link and listener only when an
    // OnConcurrentDataChange handler is configured.
    if (isInEditMode() && !getEditController().getStaleModifiedBeans().isEmpty()) {
      // warn about concurrent changes to the beans being edited
      WebMessageContext context = getWebMessageContext();
      context.clearMessages();
      context.addRequestScopeMessage(new WebMessage(getScreen(), WebMessage.Severity.WARNING,
          PLDisplayKeys.Java_Warn_ConcurrentDataChange.localize(),
          getConcurrentDataChangeMessageActionListener(),
          isShowConcurrentChangeDetails() ? PLDisplayKeys.Java_Message_ConcurrentDataChange_Link.localize() : null));
    }

    // The onResume hook runs before the OnResume expression, the reverse of preserve, where
    // OnAutoSave runs before onPreserve.
    onResume();

    if (getOnResume() != null) {
      getOnResume().invoke(this);
    }
  }

  public ActionListener getConcurrentDataChangeMessageActionListener() {
    // Null when no OnConcurrentDataChange handler is configured, so the warning then has no
    // action.
    return isShowConcurrentChangeDetails() ? LocationConfig.WARN_LOCAL_CHANGES_ACTION_LISTENER : null;
  }

  /**
   * Override this to handle concurrent data changes to this location.
   */
  protected boolean isShowConcurrentChangeDetails() {
    return getLocationConfig().getOnConcurrentDataChange() != null;
  }

  final void showConcurrentChangeDetails() {
    // Precondition: isShowConcurrentChangeDetails is true, because the base
    // onShowConcurrentChangeDetails invokes the configured handler without a null check.
    getWebMessageContext().clearMessages();
    onShowConcurrentChangeDetails();
  }

  protected void onShowConcurrentChangeDetails() {
    getLocationConfig().getOnConcurrentDataChange().invoke(this);
  }

  /**
   * Override in subclass to do any preservation work (to a variable) within the page location itself.
   */
  protected void onPreserve() {
    // do nothing
  }

  /**
   * Override in subclass to resume work (from a variable) within the page location itself.
   */
  protected void onResume() {
    // do nothing
  }

  public final boolean hasUnsavedWork() {
    // True only when the location is editing and its config counts it as work.
    return hasUnsavedState() && isCountsAsWork();
  }

  public boolean hasUnsavedState() {
    return isInEditMode();
  }

  protected void clearFromAutoSaveCache() {
    // The cache entry is keyed by the cached getDestination value.
    if (isAutosaveable()) {
      Navigator nav = PLDependencies.getNavigator();

      nav.getAutoSaveCache().clear(getDestination());
    }
  }
  protected void createUpLinkAndBreadcrumbs() {
    // Without a web controller no navigator is fetched, and neither an up link nor a breadcrumb is
    // added.
    final NavigatorImpl navigator = (NavigatorImpl) (PLDependencies.getWebController() != null ? PLDependencies.getNavigator() : null);

    if (navigator != null) { // we only add breadcrumbs/uplink if we're going to actually show them.
      if (getLocationConfig().isShowUpLink()) {
        UpLinkButtonWidget upLink = new UpLinkButtonWidget(getLocationConfig().getUplinkConfig());
        add(upLink);
        upLink.postCreate();
      }

      LocationStack currentFrame = navigator.getCurrentFrame();
      // A breadcrumb is added only when the current frame has a content location below this one,
      // and it links to that location.
      Location contentPageBelow = currentFrame.getContentLocationBeforeLocation(this);
      if (contentPageBelow != null) {
        BreadcrumbLinkWidget breadcrumb = new BreadcrumbLinkWidget(contentPageBelow.getLocationConfig().getBreadcrumbConfig(),
            contentPageBelow);
        // When the location below is a Worksheet in a workspace window and the MAIN frame's top
        // location has this location's id, the breadcrumb id gets a "WS" prefix (for example,
        // "Crumb" becomes "WSCrumb") so it doesn't clash with the other frame's breadcrumb.
        if ((contentPageBelow instanceof Worksheet) && contentPageBelow.getWindow().isInWorkspace() &&
            navigator.getFrame(FrameId.MAIN).getTopLocation().getId().equals(getId())) {
          breadcrumb.setId("WS" + breadcrumb.getId()); // set a unique widget id
        }
        add(breadcrumb);
        breadcrumb.postCreate();
      }
    }
  }

  public void evictAllPersistantBeansThatArentLocationVariables() {
    // Precondition: the location isn't editing; otherwise IllegalStateException is thrown before
    // any bean is touched.
    if (_editController.isInEditMode()) {
      throw new IllegalStateException("Cannot call method if the location is currently being edited");
    }

    final Set<Key> variableBeansById = new HashSet<Key>();

    // Only variable values that are KeyableBeans are kept; their IDs are gathered into a set for
    // fast lookup.
    for (VariableElement variableElement : _variables.values()) {
      Object value = variableElement.getValue();
      if (value instanceof KeyableBean) {
        variableBeansById.add(((KeyableBean) value).getID());
      }
    }

    // Now that we know which beans we want to retain iterate through the
    // beans currently in the bundle to look for ones that we want to evict
    final EntityBundleImpl bundle = _editController.getBundle();
    for (KeyableBean bean : bundle.getBeansInBundle()) {
      // Beans that can't persist to the database are never evicted, and neither is any bean
      // referenced by a variable.
      if (InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase() && !variableBeansById.contains(bean.getID())) {
        bundle.evict(bean.getID());
      }
    }

    // force the creation of a new destination next time it is asked for
    // as the bundle we are referencing has just been modified and so we
    // cant simply return a cached instance of the destination
    _hereAsDestination = null;
  }

  /**
   * The name index of VariableElement children, filled by addToChildren.
   */
  private Map<String, VariableElement> _variables = new HashMap<String, VariableElement>();
  private Destination _hereAsDestination;
  /**
   * Set through setWindow; doGoOrPush sets it for the location groups it loads.
   */
  private FrameId _window;

  public EditControllerImpl getEditController() {
    return _editController;
  }

  public abstract String getTitle();

  // pcf.api.Location interface
  @Override
  public boolean isInEditMode() {
    return getEditController().isInEditMode();
  }

  public BaseMethodCall getCanEdit() {
    return getLocationConfig().getCanEdit();
  }

  public PCFSharedSectionConstructorExpression getTabBarExpression() {
    return getLocationConfig().getTabBar();
  }

  public PCFSharedSectionConstructorExpression getInfoBarExpression() {
    return getLocationConfig().getInfoBar();
  }

  private PCFSharedSectionConstructorExpression getMenuActionsExpression() {
    return getLocationConfig().getMenuActions();
  }

  private PCFSharedSectionConstructorExpression getAcceleratedMenuActionsExpression() {
    return getLocationConfig().getAcceleratedMenuActions();
  }

  public PCFSharedSectionConstructorExpression getMenuTreeExpression() {
    return getLocationConfig().getMenuTree();
  }

  public BaseMethodCall getBeforeLeave() {
    return getLocationConfig().getBeforeLeave();
  }

  public BaseMethodCall getOnAutoSave() {
    return getLocationConfig().getOnAutoSave();
  }

  public BaseMethodCall getOnResume() {
    return getLocationConfig().getOnResume();
  }

  public String getValidationParameter() {
    return getLocationConfig().getValidationParameter();
  }

  public boolean isAutosaveable() {
    return getLocationConfig().isAutosaveable();
  }


  final boolean isCountsAsWork() {
    return getLocationConfig().isCountsAsWork();
  }

  /**
   * The compiled element is expected to be a LocationConfig; any other type fails with
   * ClassCastException.
   */
  public LocationConfig getLocationConfig() {
    return (LocationConfig) getCompiledElement();
  }

  @Override
  public VariableElement getVariable(String name) {
    return _variables.get(name);
  }

  /**
   * Tries an exact match first, then scans linearly ignoring case, so "claim" finds "Claim". If
   * two names differ only in case and neither matches exactly, HashMap order decides which one is
   * returned.
   */
  public VariableElement getVariableByCaseInsensitiveName(String name) {
    VariableElement ret = _variables.get(name);
    if (ret == null) {
      // Try again with case insensitive match
      Set<Map.Entry<String, VariableElement>> ents = _variables.entrySet();
      for (Map.Entry<String, VariableElement> ent : ents) {
        String p = ent.getKey();
        if (p.equalsIgnoreCase(name)) {
          ret = ent.getValue();
          break;
        }
      }
    }
    return ret;
  }

  @Override
  public Collection<VariableElement> getVariables() {
    // Returns HashMap.values(), a live view that reflects variables added later.
    return _variables.values();
  }

  /**
   * Listeners are notified in registration order; duplicates are allowed and then notified once
   * per registration.
   */
  private List<EditLifecycleListener> _editLifecycleListeners = new ArrayList<EditLifecycleListener>();

  public void addEditLifecycleListener(EditLifecycleListener listener) {
    _editLifecycleListeners.add(listener);
  }

  public void notifyStartEditingListeners() {
    for (EditLifecycleListener editLifecycleListener : _editLifecycleListeners) {
      editLifecycleListener.startEditing();
    }
  }

  public void notifyBeforeCommitListeners() {
    for (EditLifecycleListener editLifecycleListener : _editLifecycleListeners) {
      editLifecycleListener.beforeCommit();
    }
  }

  public void notifyAfterCommitListeners() {
    for (EditLifecycleListener editLifecycleListener : _editLifecycleListeners) {
      editLifecycleListener.afterCommit();
    }
  }

  public void notifyBeforeCancelListeners() {
    for (EditLifecycleListener editLifecycleListener : _editLifecycleListeners) {
      editLifecycleListener.beforeCancel();
    }
  }

  public void notifyAfterCancelListeners() {
    for (EditLifecycleListener editLifecycleListener : _editLifecycleListeners) {
      editLifecycleListener.afterCancel();
    }
  }

  public void removeEditLifecycleListener(EditLifecycleListener listener) {
    _editLifecycleListeners.remove(listener);
  }

  private DrilldownContext _drilldownContext;
  private LocationGroup _rootLocationGroup;

  public void setDrilldownContext(DrilldownContext drilldownContext) {
    _drilldownContext = drilldownContext;

    // A PagingWidget is added only once. When this location has already been post-created or
    // entered, the new widget is post-created or entered too, so it reaches the same lifecycle
    // stage. A null context doesn't remove an existing widget.
    if (_drilldownContext != null) {
      //now add a pageable widget to the page (unless one already exists)

      if (getChild(PagingWidget.class) == null) {
        PagingWidget pagingWidget = new PagingWidget(getLocationConfig().getPagingWidget());
        add(pagingWidget);
        if (isPostCreateCalled()) {
          pagingWidget.postCreate();
          if (isEntered()) {
            pagingWidget.enter();
          }
        }
      }
    }
  }

  public DrilldownContext getDrilldownContext() {
    return _drilldownContext;
  }

  public boolean isTopEditController() {
    return getEditController().isTopEditController();
  }

  /*
* re-run model validation rules
*/
  public boolean reValidateModel() {
    return reValidateModel(true);
  }

  /**
   * The commit path passes false because innerCommitChanges has already cleared messages. The
   * result is true when the message context reports no messages for WARNING severity after
   * validateModel, which needs a non-null screen.
   */
  private boolean reValidateModel(boolean clearPriorMessages) {
    if (clearPriorMessages) {
      getWebMessageContext().clearMessages();
    }

    getScreen().validateModel(null);
    return !getWebMessageContext().hasMessages(WebMessage.Severity.WARNING);
  }

  /**
   * One message context per location, created with the location and never replaced.
   */
  private final WebMessageContext _webMessageContext = new WebMessageContextImpl(this);

  @Override
  public WebMessageContext getWebMessageContext() {
    return _webMessageContext;
  }

  @Override
  public WebMessageContext getParentWebMessageContext() {
    // Locations without a root location group on the stack have no parent message context.
    final LocationGroup parentLocationGroup = getRootLocationGroup();
    return parentLocationGroup != null ? parentLocationGroup.getWebMessageContext() : null;
  }

  protected final LocationGroup getRootLocationGroup() {
    // The lookup result is cached. NULL_SENTINEL records "looked up, not on the stack" so the
    // search isn't repeated, and it is never returned to callers. resume resets the cache.
    if (_rootLocationGroup == null) {
      _rootLocationGroup = PLDependencies.getNavigator().getLocationGroupOnStack(getDestination().getRootGroupDestination());
      if (_rootLocationGroup == null) {    // null means "not already on the stack"
        _rootLocationGroup = NULL_SENTINEL;
      }
    }
    return _rootLocationGroup == NULL_SENTINEL ? null : _rootLocationGroup;
  }

  /**
   * A single shared placeholder for every location; callers only ever compare it by identity.
   */
  private static final LocationGroup NULL_SENTINEL = new LocationGroup(LocationGroupConfig.NULL_SENTINEL);

  @Override
  public String getKeyToAccessParentMessageContext() {
    return getId();
  }

  protected boolean shouldPopBeforeGoingToNextLocation(Destination destination, boolean push) {
    // By default go pops first and push doesn't.
    return !push;
  }

  protected void doGoOrPush(Destination destination, boolean push, NavigationStackManager navigator) {
    Location topLocation = navigator.getTopLocation();
    // The group checks and group pushing run only for the final destination location. Location
    // groups called recursively below have a different id and skip this block.
    if (getId().equals(destination.getLocationId())) {
      //if the top location is a group, and this location isn't part of the group, this is illegal
      if (!(this instanceof Forward) && topLocation != null && topLocation instanceof LocationGroup) {
        LocationGroup topLocationGroup = (LocationGroup) topLocation;
        if (!topLocationGroup.containsLocation(destination)) {
          throw new IllegalStateException("Cannot go or push to a location directly on top of location group that isn't in that group.  Id = " + getId()
              + " location group id = " + topLocation.getId());
        }
      }

      //this is the location we are trying to go/push to.
      //we go backwards towards the "root" location group, and capture all the parent group destinations
      //that don't already exist on the stack,
      //then we push those groups on, from the top down, so that the correct groups get pushed

      List<Destination> groupDestinationList = new ArrayList<Destination>();
      Destination parentGroupDestination = destination.getParentGroupDestination();
      // Collects the parent groups that aren't yet on the stack, innermost first. For a page in G2
      // inside G1 with G1 already on the stack, the list is [G2]; with neither on the stack it is
      // [G2, G1], and the loop below pushes G1 and then G2.
      while (parentGroupDestination != null && navigator.getLocationGroupOnStack(parentGroupDestination) == null) {
        groupDestinationList.add(parentGroupDestination);
        parentGroupDestination = parentGroupDestination.getParentGroupDestination();
      }
      for (int i = groupDestinationList.size() - 1; i >= 0; i--) {
        //initialize the new location groups

        // workspace windows load their location groups into the main frame
        FrameId currentWindow = PLDependencies.getWebController().getCurrentWindow();
        // Groups for a workspace window are loaded into, and assigned to, the MAIN frame.
        FrameId frameId = FrameId.isInWorkspace(currentWindow) ? FrameId.MAIN : currentWindow;
        LocationGroup locationGroup = (LocationGroup) groupDestinationList.get(i).loadLocation(push, frameId);
        locationGroup.setWindow(frameId);
        locationGroup.doGoOrPush(destination, push, navigator);
      }
    }

    navigator.pushOntoStack(this);
    // A location that was already entered, for example one coming back after preserve, is resumed;
    // it is neither re-entered nor given a new render id.
    if (isEntered()) {
      resume();
    } else {
      navigator.assignUniqueRenderId(this);

      // The edit controller is parented only to a plain location below; a location group below
      // leaves it without a parent.
      if ((topLocation != null) && !(topLocation instanceof LocationGroup)) {
        getEditController().setParent(topLocation.getEditController());
      }
      getEditController().enter();

      Destination selfDestination;
      // The final destination initializes itself. A group searches the destination's parent chain
      // for its own id and throws IllegalStateException if it isn't there.
      if (getId().equals(destination.getLocationId())) { //if I'm the final destination
        selfDestination = destination;
      } else {
        selfDestination = destination.getParentGroupDestination();
        while (selfDestination != null && !selfDestination.getLocationId().equals(getId())) {
          selfDestination = selfDestination.getParentGroupDestination();
        }
      }

      if (selfDestination == null) {
        throw new IllegalStateException("Location \"" + this + "\" is not an ancestor group of destination \"" + destination + "\"");
      } else {
        selfDestination.initLocationInstance(this);
      }
      enter();
      if (getAfterEnter() != null) {
        getAfterEnter().invoke(this);
      }

      // Scroll and focus are captured only on push; pop restores them to the location below.
      if (push) {
        _scrollPositionsBeforePush = RequestAttributeUtil.getScrollPositions();
        _focusedIdBeforePush = RequestAttributeUtil.getFocusedRenderId();
      }
    }
  }

  public boolean shouldForcePush() {
    return false;
  }

  public BaseMethodCall getAfterEnter() {
    return getLocationConfig().getAfterEnter();
  }

  public FrameId getWindow() {
    return _window;
  }

  public void setWindow(FrameId window) {
    _window = window;
  }

  public boolean forceTargetInSameFrame() {
    return false;
  }

  public void render(RenderContext renderContext) {
    final ScreenWidget screen = getScreen();
    // A missing screen is logged and turned into a message the user can see, not a raw exception.
    if (screen == null) {
      PLLoggerCategory.UI.error("Location has no screen: " + getId());
      throw new UserDisplayableException(PLDisplayKeys.Java_RenderStep_ScreenContextLost);
    }
    screen.render(renderContext);
  }

  /**
   * Reports mismatches as verification errors rather than throwing. A pick value with no return
   * type is an error unless allowNullReturnType is set.
   */
  public void verifyPickValueTypeMatchesReturnType(PCFVerificationContext context, IType pickValueType, Widget pickWidget, boolean allowNullReturnType) {
    IType returnType = getReturnType();
    if (returnType == null) {
      if (!allowNullReturnType) {
        context.addError(pickWidget, PLDisplayKeys.Java_Web_PCFVerification_Location_PickValueNotAllowedWithoutReturnType);
      }
    } else if (!returnType.isAssignableFrom(pickValueType)) {
      context.addError(pickWidget, PLDisplayKeys.Java_Web_PCFVerification_Location_IllegalTypeMismatch,
          pickValueType.getName(),
          returnType.getName(),
          getId());
    }
  }

  // Closure listener
  private PickerListener _pickerListener;

  public PickerListener getPickerListener() {
    return _pickerListener;
  }

  public void setPickerListener(PickerListener pickerListener) {
    _pickerListener = pickerListener;
  }

  @Override
  public void commit() {
    boolean committed = commitChanges();
    // A false result, from failed model validation, becomes NonDisplayableException; the
    // validation messages are already in the message context.
    if (!committed) {
      throw new NonDisplayableException();
    }
  }

  @Override
  @WebImmediate
  public void cancel() {
    cancelChanges();
  }

  @Override
  public Object loadFromDB(Object bean) {
    // Uses newLoadBeanFromBundle rather than the loadBeanFromBundle that loadBeanFromBundle calls.
    return getEditController().newLoadBeanFromBundle(bean);
  }

  public void setIteratorSettingsToRestore(IteratorWidgetSettings iteratorSettingsToRestore) {
    _iteratorSettingsToRestore = iteratorSettingsToRestore;
  }

  public boolean restoreIteratorSettings(IteratorWidgetSettings settings) {
    // Matches by identity and works once: the first matching call clears the field and returns
    // true, and later calls return false.
    if (_iteratorSettingsToRestore != null && _iteratorSettingsToRestore == settings) {
      _iteratorSettingsToRestore = null;
      return true;
    }
    return false;
  }

  public Integer getConstructorValue() {
    return _constructorValue;
  }

  public void setConstructorValue(Integer constructorValue) {
    _constructorValue = constructorValue;
  }

  private IteratorWidgetSettings _iteratorSettingsToRestore;
  private String _scrollPositionsBeforePush;
  private String _focusedIdBeforePush;
  private Integer _constructorValue;

  @Override
  public void setPropertyValue(String name, Object value) {
    // A declared variable is matched ignoring case. Any other name is stored under its exact
    // spelling in _variablesFromCodeBlock, so setPropertyValue("Foo", 1) followed by
    // getPropertyValue("foo") returns null when no variable matches.
    VariableElement variable = getVariableByCaseInsensitiveName(name);
    if (variable == null) {
      _variablesFromCodeBlock.put(name, value);
    } else {
      variable.setValue(value);
    }
  }

  @Override
  public Object getPropertyValue(String name) {
    VariableElement variable = getVariableByCaseInsensitiveName(name);
    if (variable == null) {
      return _variablesFromCodeBlock.get(name);
    } else {
      return variable.getValue();
    }
  }

  // values of properties that aren't declared as location variables
  private Map<String, Object> _variablesFromCodeBlock = new HashMap<String, Object>();

  public final void postRender() {
    // The onPostRender hook runs before the top-level widgets' postRender.
    onPostRender();
    for (Iterator topWidgets = iterateChildren(PCFElementByClassCriteria.WIDGET); topWidgets.hasNext();) {
      Widget topWidget = (Widget) topWidgets.next();
      // typically called at the top level of a tree of widgets -- doesn't require parent
      topWidget.postRender();
    }
  }

  protected void onPostRender() {

  }

  public final void setModelUpdated(boolean b) {
    _modelUpdated = b;
  }

  public boolean isModelUpdated() {
    return _modelUpdated;
  }

  /**
   * Starts true and changes only through setModelUpdated.
   */
  private boolean _modelUpdated = true; // start as true
}
