package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.validation.ValidationUtilInternal;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationGroup;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.WebMessageContext;
import com.elnovio.pl.web.widget.WebMessageContextImpl;
import com.elnovio.pl.web.widget.Widget;

import gw.api.validation.ValidationResult;
import gw.api.web.wizard.WizardInfo;
import gw.pl.exception.GWConfigurationException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * A location that walks the user through an ordered list of steps gathered from its child step
 * sets. It tracks the current step, the last non-independent step and a high water mark, which is
 * the furthest step reached so far.
 */
public class Wizard extends Location implements pcf.api.Wizard {

  public Wizard(WizardConfig compiledElement) {
    super(compiledElement);
    _valueWidgetChangedHelper = new ValueWidgetChangedHelperImpl();
    _locationMethods = new WizardLocationMethodsImpl();
  }

  @Override
  protected void onEnter() {
    super.onEnter();
    // Starts searching forward from the initial index and falls back to earlier steps. This throws
    // IllegalStateException if no non-independent step is visitable.
    WizardStep initialStep = getVisitableStep(getInitialStepIndex(), 1);
    goDirectlyToStep(initialStep, false);
    // This must run after the first step is entered so that the root group refers to a wizard that
    // already has a current step.
    setActiveWizardOnRootGroup();
    // A wizard that opens as a draft is treated as already saved, so unsaved state is measured
    // against the draft from the start.
    if (isDraftOnEnter()) {
      _bDraftSaved = true;
    }
  }
  
  private boolean isDraftOnEnter() {
    BaseMethodCall expr = getWizardConfig().getIsDraftOnEnter();
    return expr != null && Boolean.TRUE.equals(expr.invoke(this));
  }

  @Override
  protected void onResume() {
    super.onResume();
    setActiveWizardOnRootGroup();
  }

  protected final void setActiveWizardOnRootGroup() {
    if (isUseParentGroupContext()) {
      LocationGroup rootLG = getRootLocationGroup();
      if (rootLG != null) {
        rootLG.setActiveWizard(this);
      }
    }
  }

  @Override
  protected void onLeave() {
    // The wizard is cleared before super.onLeave so the root group never keeps a reference to a
    // wizard that has been left.
    clearActiveWizardFromRootGroup();
    super.onLeave();
  }

  protected final void clearActiveWizardFromRootGroup() {
    if (isUseParentGroupContext()) {
      LocationGroup rootLG = getRootLocationGroup();
      // The wizard clears the slot only if it still owns it, which leaves alone any other wizard
      // that has since been registered there.
      if (rootLG != null && rootLG.getActiveWizard() == this) {
        rootLG.setActiveWizard(null);
      }
    }
  }

  public boolean isUseParentGroupContext() {
    return false;
  }

  public MenuLinksWidget getMenuLinks() {
    WizardMenuLinksWidget wizardMenus = getWizardConfig().getWizardMenuLinks(this, false);
    if (wizardMenus != null) {
      return wizardMenus;
    } else {
      return super.getMenuLinks();
    }
  }

  public MenuLinksWidget getAdditionalMenuLinks() {
    // When the parent group context is used, the root group's menu links take precedence over the
    // wizard's own.
    if (isUseParentGroupContext()) {
      LocationGroup rootLG = getRootLocationGroup();
      if (rootLG != null) {
        return rootLG.getMenuLinks();
      }
    }
    WizardMenuLinksWidget wizardMenuLinks = getWizardConfig().getWizardMenuLinks(this, true);
    if (wizardMenuLinks != null) {
      return wizardMenuLinks;
    } else {
      return super.getAdditionalMenuLinks();
    }
  }

  /**
   * May be overridden to return the index of the first step to display.
   * @return the index of the first step to display
   */
  protected int getInitialStepIndex() {
    return 0;
  }

  protected WizardInfo createWizardInfo() {
    return new WizardInfo(this);
  }

  /**
   * Rebuilds the step cache in the order the step sets add their steps. Array position is the step
   * index used everywhere else, so reordering step sets changes every index.
   */
  final void refreshStepList() {
    List steps = new ArrayList();
    addWizardSteps(steps);
    _cachedSteps = (WizardStep[]) steps.toArray(new WizardStep[steps.size()]);
    Set stepIds = new HashSet();
    for (int i = 0; i < _cachedSteps.length; i++) {
      WizardStep step = _cachedSteps[i];
      // Step IDs must be unique because lookup by ID returns the first match. A duplicate would
      // make the later step unreachable.
      if (!stepIds.add(step.getId())) {
        throw new GWConfigurationException("Multiple Wizard steps with the same ID \"" + step.getId() + "\"");
      }
    }
    // The menu links are rebuilt from the step list, so this has to follow the cache assignment
    // above.
    MenuLinksWidget menuLinks = getMenuLinks();
    if (menuLinks instanceof WizardMenuLinksWidget) {
      ((WizardMenuLinksWidget) menuLinks).refreshChildMenuItems();
    }
  }

  private void addWizardSteps(List steps) {
    List wizardStepSets = getChildren(PCFElementByClassCriteria.WIZARD_STEP_SET);
    for (int i = 0; i < wizardStepSets.size(); i++) {
      IWizardStepSet stepSet = (IWizardStepSet) wizardStepSets.get(i);
      stepSet.addWizardSteps(steps);
    }
  }

  public WizardStep[] getWizardSteps() {
    if (_cachedSteps == null) {
      refreshStepList();
    }
    return _cachedSteps;
  }

  /**
   * Clears the step list cache on this wizard and on its child wizard step sets
   */
  public void clearCachedSteps() {
    // The next getWizardSteps call rebuilds from the step sets, and their own caches are cleared
    // as well so that the rebuild sees fresh steps.
    _cachedSteps = null;
    List wizardStepSets = getChildren(PCFElementByClassCriteria.WIZARD_STEP_SET);
    for (int i = 0; i < wizardStepSets.size(); i++) {
      IWizardStepSet stepSet = (IWizardStepSet) wizardStepSets.get(i);
      stepSet.clearCachedSteps();
    }
  }

  public final WizardStep getCurrentStep() {
    return _currentStep;
  }

  public WizardStep getLastStep() {
    return _lastStep;
  }

  protected void setLastStep(WizardStep lastStep) {
    _lastStep = lastStep;
  }

  public String getCurrentStepId() {
    return _currentStep == null ? null : _currentStep.getId();
  }

  public int getCurrentStepIndex() {
    return getStepIndex(_currentStep);
  }

  public WizardStep getHighWaterMark() {
    return _highWaterMark;
  }

  public void setHighWaterMark(WizardStep highWaterMark) {
    // The mark is moved to the nearest visitable step at or before the requested one. An unknown
    // step gives index -1, and the backward search then finds nothing and falls back to searching
    // forward from 0.
    WizardStep newStep = getVisitableStep(getStepIndex(highWaterMark), -1);
    innerSetHighWaterMark(newStep);
    // The current step may never lie beyond the high water mark, so the wizard is pulled back to
    // the new mark.
    if (getCurrentStepIndex() > getHighWaterMarkIndex()) {
      goDirectlyToStep(newStep, true);
    }
  }

  protected void innerSetHighWaterMark(WizardStep highWaterMark) {
    _highWaterMark = highWaterMark;
  }

  public String getHighWaterMarkId() {
    return _highWaterMark == null ? null : _highWaterMark.getId();
  }

  public int getHighWaterMarkIndex() {
    return getStepIndex(_highWaterMark);
  }

  public boolean isAtHighWaterMark() {
    return ObjectUtils.equals(getCurrentStep(), getHighWaterMark());
  }

  public void moveToStep(String stepId) {
    WizardStep step = getVisitableStep(getStepIndex(stepId), -1);
    // Independent targets are ignored. While on an independent step, only the return target is
    // recorded and no navigation happens.
    if (_currentStep != null && step != null && !step.isIndependent()) {
      if (_currentStep.isIndependent()) {
        this._lastStep = step;
      } else {
        goDirectlyToStep(step, true);
      }
    }
  }

  public WizardStep getStep(String stepId) {
    WizardStep[] steps = getWizardSteps();
    for (int i = 0; i < steps.length; i++) {
      WizardStep step = steps[i];
      if (step.getId().equals(stepId)) {
        return step;
      }
    }
    return null;
  }

  public int getStepIndex(WizardStep step) {
    return step == null ? -1 : getStepIndex(step.getId());
  }

  /**
   * Return the index of the given step. The index of a step is that step's position in the array of steps
   * returned by {@link #getWizardSteps}. Index 0 is the first step. If no step has the given id, return -1.
   * @param stepId the step whose index is to be found
   * @return the index
   */
  public int getStepIndex(String stepId) {
    WizardStep[] steps = getWizardSteps();
    for (int i = 0; i < steps.length; i++) {
      WizardStep step = steps[i];
      if (step.getId().equals(stepId)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the first visitable, non-independent step, searching from the specified index in the direction
   * of delta, and then in the opposite direction. Throws an IllegalStateException if no step is visitable.
   */
  protected WizardStep getVisitableStep(int startingIndex, int delta) throws IllegalStateException {
    WizardStep[] steps = getWizardSteps();
    int index;
    // first, try searching from startingIndex in the direction of delta
    for (index = startingIndex; index >= 0 && index < steps.length; index += delta) {
      if (!steps[index].isIndependent()) {
        if (isStepVisitable(steps[index])) {
          return steps[index];
        }
      }
    }
    // now, move in the opposite direction to find any missed steps
    for (index = startingIndex - delta; index >= 0 && index < steps.length; index -= delta) {
      if (!steps[index].isIndependent()) {
        if (isStepVisitable(steps[index])) {
          return steps[index];
        }
      }
    }
    // no visitable, non-independent step exists
    throw new IllegalStateException("No steps in the Wizard are visitable");
  }

  /**
   * Returns whether the given step is visible.
   */
  public boolean isStepVisible(WizardStep step) {
    return step.isVisible();
  }

  public boolean isStepVisitable(WizardStep step) {
    return isStepVisible(step) && step.isAvailable();
  }

  public int getTotalNumberOfSteps() {
    int numSteps = 0;
    WizardStep[] wizardSteps = getWizardSteps();
    for (int i = 0; i < wizardSteps.length; i++) {
      WizardStep wizardStep = wizardSteps[i];
      if (isStepVisitable(wizardStep) && !wizardStep.isIndependent()) {
        numSteps++;
      }
    }
    return numSteps;
  }

  /**
   * Gives a 1-based position counting only visitable, non-independent steps. It returns -1 when
   * the current step is independent, not visitable or null.
   */
  public int getCurrentStepNumber() {
    int numSteps = 0;
    WizardStep[] wizardSteps = getWizardSteps();
    for (int i = 0; i < wizardSteps.length; i++) {
      WizardStep wizardStep = wizardSteps[i];
      if (isStepVisitable(wizardStep) && !wizardStep.isIndependent()) {
        numSteps++;
        if (wizardStep == _currentStep) {
          return numSteps;
        }
      }
    }
    return -1;
  }

  public final void goDirectlyToStep(WizardStep step, boolean enterScreen) {
    // if in edit mode, commit changes, otherwise just go to the given step
    goDirectlyToStep(step, enterScreen, isInEditMode());
  }

  /**
   * A null step throws only after the history item is recorded. Reselecting the current step is a
   * no-op that neither leaves nor re-enters it.
   */
  private void goDirectlyToStep(WizardStep step, boolean enterScreen, boolean save) {
    PLDependencies.getBrowserHistory().recordHistoryItem();
    if (step == null) {
      throw new RuntimeException("Attempt to navigate to null Wizard step");
    }
    if ((step.getId().equals(getCurrentStepId()))) {
      return;
    }
    if (hasCurrentStep()) {
      leaveCurrentStep(save, isMovingForward(_currentStep, step));
    }
    // Independent steps are never recorded as the last step, so the previous-step logic on an
    // independent step returns to a regular step.
    if (_currentStep != null && !_currentStep.isIndependent()) {
      _lastStep = _currentStep;
    }
    _currentStep = step;
    // The mark only advances to steps beyond it, and independent steps count as already visited.
    if (!hasStepBeenVisited(step)) {
      innerSetHighWaterMark(_currentStep);
    }
    enterCurrentStep(enterScreen);
  }

  public boolean hasStepBeenVisited(WizardStep step) {
    return step.isIndependent() || getHighWaterMarkIndex() >= getStepIndex(step);
  }

  protected boolean hasCurrentStep() {
    return !StringUtils.isEmpty(getCurrentStepId());
  }

  /**
   * @noparameterannotations
   */
  public void go(WizardStep toStep) {
    onGo(toStep);
  }

  /**
   * @noparameterannotations
   */
  protected void onGo(WizardStep toStep) {
    PLDependencies.getNavigator().popAllAfterLocation(this);
    _isSwitchingStep = true;
    // when not moving forward, and either at the high water mark or without changes in the page,
    // move to the step without committing changes
    if (!isMovingForward(_currentStep, toStep) &&
        (isAtHighWaterMark() ||
            !_valueWidgetChangedHelper.anyValueWidgetChanged(getScreen()))) {
      goDirectlyToStep(toStep, true, false);
      getWebMessageContext().clearMessages();
      // otherwise validate the changes before leaving
    } else {
      if (_locationMethods.reValidateModel()) {
        // Commit the changes to the model and reload the model before moving to the next page
        goDirectlyToStep(toStep, true);
      }
    }
  }

  public void render(RenderContext context) {
    _isSwitchingStep = false;
    super.render(context);
  }

  /**
   * Completes the current step and advances to the next one.  This entails validating the changes of the current
   * step, updating the model, saving the page, then advancing to the next step.
   * @noparameterannotations
   */
  public void onNext() {
    // The cache is cleared before the next step is computed, so that getNextStep sees steps whose
    // visibility may depend on this step's data.
    if (_currentStep.isRefreshStepsOnExit()) {
      clearCachedSteps();
    }
    onGo(getNextStep());
  }

  /**
   * Goes to the previous step.  The previous step is defined based on the current step, not the high water mark.
   * @noparameterannotations
   */
  public void onPrev() {
    onGo(getPrevStep());
  }

  /**
   * Goes to the step with the given id.
   * @noparameterannotations
   */
  public void onSkip(String destination) {
    onGo(getStep(destination));
  }

  protected WizardStep getNextStep() {
    String nextStepId = _currentStep.getNextStep();
    // An explicit next step ID bypasses visitability checks. An unknown ID yields null, which
    // goDirectlyToStep rejects with a RuntimeException.
    if (nextStepId == null) {
      return getVisitableStep(getCurrentStepIndex() + 1, 1);
    } else {
      return getStep(nextStepId);
    }
  }

  protected WizardStep getPrevStep() {
    if (_currentStep.isIndependent()) {
      return _lastStep;
    }
    else {
      return getVisitableStep(getCurrentStepIndex() - 1, -1);
    }
  }

  /**
   * Commits the changes as a draft.
   * @param shouldStartEditing whether to start a new editing session after saving the draft
   * @return returns true if the save draft succeeded
   */
  public boolean saveDraft(boolean shouldStartEditing) {
    boolean bCommitted = commitChanges();
    if (bCommitted) {
      _bDraftSaved = true;
    }

    // Editing is restarted only when the commit left the wizard out of edit mode.
    if (!isInEditMode() && shouldStartEditing) {
      // restart the editing process
      startEditing();
    }
    return bCommitted;
  }

  /**
   * Caches whether there is unsaved state since the last draft, just before this view is rendered.
   */
  protected void onPreRender(RenderContext renderContext) {
    super.onPreRender(renderContext);
    // Only draft-saved wizards compute this, because otherwise hasUnsavedState defers to the
    // superclass.
    if ( _bDraftSaved ) {
      _hasUnsavedStateCache = hasUnsavedStateSinceLastDraft();
    }
  }
  
  private boolean hasUnsavedStateSinceLastDraft() {
    boolean changed = getEditController().hasChangeToPersist() ||
                      ValueWidget.anyValueWidgetHasValueFromRequest(this);
    // reset now that we know whether there are unsaved changes
    if ( changed ) {
      _bDraftSaved = false;
    }
    return changed;
  }

  /**
   * Clears the cached unsaved state just after this view is rendered.
   */
  protected void onPostRender() {
    super.onPostRender();
    _hasUnsavedStateCache = null;
  }

  public boolean hasUnsavedState() {
    if ( _bDraftSaved ) {
      // While rendering, the cached value is used so the check and its side effect on the draft
      // flag run once per render.
      return _hasUnsavedStateCache != null ? _hasUnsavedStateCache : hasUnsavedStateSinceLastDraft();
    } else {
      return super.hasUnsavedState();
    }
  }

  public void setPickedValueAndFinish(Object pickedValue)  {
    setPickValue(pickedValue);
    finish();
  }

  public void next() {
    onNext();
  }

  public void previous() {
    onPrev();
  }

  public boolean saveDraft() {
    return saveDraft(true);
  }
  
  /**
   * Validates the changes and, if they are valid, exits the current step, commits the changes
   * and performs any After Finish action.
   * @noparameterannotations
   */
  public void finish() {
    // validate any changes to model before leaving
     if (_locationMethods.reValidateModel()) {
      // Finishing runs onExit on the last step just as moving forward does, then commits and runs
      // the after-finish action.
      _currentStep.onExit();
      commitChanges();
      performAfterFinish();
    }
  }

  /**
   * @throws IllegalStateException
   * @noparameterannotations
   */
  public void cancel() throws IllegalStateException {
    cancelChanges();
 }

  /**
   * Moves to a visitable step if the current step is no longer visitable.
   */
  public void advanceToVisitableStep() {
    if (_currentStep != null && !_currentStep.isIndependent()) {
      if (!isStepVisitable(_currentStep)) {
        // Searches forward first, so a step that has become hidden gives way to a later step when
        // one exists.
        WizardStep visitableStep = getVisitableStep(getCurrentStepIndex(), 1);
        goDirectlyToStep(visitableStep, true);
      }
    }
  }

  public boolean hasCancel() {
    return !_currentStep.isIndependent();
  }

  public boolean hasNext() {
    if (_currentStep.isAlwaysShowNext()) {
      return true;
    } else if (_currentStep.isIndependent()) {
      return false;
    }
    // true if the next step comes after the current one
    int nextStep = getStepIndex(getNextStep());
    return nextStep > getCurrentStepIndex();
  }

  public boolean isNextAvailable() {
    if ( _currentStep.getAllowNext() != null ) {
      // This assumes the configured expression returns a non-null Boolean. A null result would
      // fail on unboxing.
      return (Boolean)_currentStep.getAllowNext().invoke(_currentStep);
    } else {
      return true;
    }
  }

  public boolean hasPrev() {
    if (_currentStep.isIndependent()) {
      return (_lastStep != null);
    }

    // true if the previous step comes before the current one
    int prevStep = getStepIndex(getPrevStep());
    return prevStep < getCurrentStepIndex();
  }

  public boolean hasFinish() {
    if (_currentStep == null || _currentStep.isIndependent()) {
      return false;
    }
    else if ( _currentStep.getAllowFinish() != null ) {
      return (Boolean)_currentStep.getAllowFinish().invoke(_currentStep);
    }
    else {
      WizardStep[] steps = getWizardSteps();
      // Without an explicit rule, Finish appears only when no later non-independent step is
      // visible. Availability is not checked here.
      for (int i=getCurrentStepIndex()+1; i < steps.length; i++) {
        if (!steps[i].isIndependent() && isStepVisible(steps[i])) {
          return false;
        }
      }
      return true;
    }
  }

  protected void enterCurrentStep(boolean enterScreen) {
    getCurrentStep().onEnterStep(enterScreen);
  }

  protected void leaveCurrentStep(boolean save, boolean movingForward) {
    // onExit runs only on forward moves, so validation tied to exit is skipped when going back.
    if (movingForward) {
      _currentStep.onExit();
    }
    if (_currentStep.isSave() && save) {
      try {
        // beforeSave runs with a thread-local validation result that is always cleared, even when
        // it throws. A validation failure is rethrown before the draft is saved.
        ValidationUtilInternal.setThreadLocalValidationResult();
        //Do pre-save work here such as application-specific handling of changes - this work will be performed
        // whenever the current step is left and its changes are saved
        _currentStep.beforeSave();
      } catch (RuntimeException re) {
        throwValidationExceptionIfNeeded(re, null);
      } finally {
        ValidationResult.clearThreadLocalValidationResult();
      }
      saveDraft(false);
    }
    // The screen is removed before popping later locations, and the after-leave hook runs only
    // when this step actually saved.
    _currentStep.leaveAndRemoveScreen();

    PLDependencies.getNavigator().popAllAfterLocation(this);

    if (_currentStep.isSave() && save) {
      afterLeaveStep(movingForward);

      // immediately start new editing session
      if (!isInEditMode()) {
        startEditing();
      }
    }
  }

  protected void afterLeaveStep(boolean movingForward) {
    // Do any work that should happen after leaving a step here. This will be done whenever a step
    // that saves is left while saving
  }

  protected boolean isMovingForward(WizardStep currentStep, WizardStep newStep) {
    // Any move that involves an independent step or a null step counts as not forward, so it
    // neither runs onExit nor forces revalidation.
    if (currentStep == null || newStep == null || currentStep.isIndependent() || newStep.isIndependent()) {
      return false;
    }
    else {
      return getStepIndex(newStep) > getStepIndex(currentStep);
    }
  }

  /**
   * @return the title of the current step in this wizard.
   */
  public String getTitle() {
    return getCurrentStep().getTitle();
  }

  public String getWizardTitle() {
    return getDestination().getTitle();
  }

  public String getWizardSubTitle() {
    BaseMethodCall expr = getConfig().getSubtitle();
    return (String)(expr == null ? null : expr.invoke(this));
  }

  public ScreenWidget getScreen() {
    return getCurrentStep() == null ? null : getCurrentStep().getScreen();
  }

  public String getSmokeTestStepId() {
    return getId() + "/" + _currentStep.getSmokeTestStepId();
  }

  public String getConfirmFinishMessage() {
    BaseMethodCall finishConfirmation = getConfig().getFinishConfirmation();
    return finishConfirmation != null ? finishConfirmation.invoke(this).toString() : null;
  }

  protected void performAfterFinish() {
    if (this.getWizardConfig().getAfterFinish() != null) {
      this.getWizardConfig().getAfterFinish().action(this, null);
    }
  }

  /**
   * A detached location group is built only to hold messages. It has no destination and no parent,
   * so message lookup stops there.
   */
  private final WebMessageContext _parentWebMessageContext = new WebMessageContextImpl( new LocationGroup(getConfig().getLocationGroupConfigForWebMessages()) {
    public Destination getDestination() {
      return null;
    }

    public WebMessageContext getParentWebMessageContext() {
      return null;
    }
  });
  private WizardStep[] _cachedSteps;
  private WizardStep _currentStep = null;
  private WizardStep _lastStep = null;
  private WizardStep _highWaterMark = null;
  private ValueWidgetChangedHelper _valueWidgetChangedHelper;
  private boolean _isSwitchingStep;
  private WizardLocationMethods _locationMethods;
  private boolean _bDraftSaved;

  // Set in onPreRender and cleared in onPostRender
  private Boolean _hasUnsavedStateCache = null;
  
  private WizardConfig getConfig() {
    return (WizardConfig) getCompiledElement();
  }

  public WebMessageContext getParentWebMessageContext() {
    return _parentWebMessageContext;
  }

  /*
    Returns the key used to access the WebMessageContext of
    *this* wizard's parent. Returns null while switching steps
    so that the Wizard's own WebMessageContext is used.
   */
  public String getKeyToAccessParentMessageContext() {
    // During a step switch, messages stay in the wizard's own context instead of the parent's.
    if (_isSwitchingStep) {
      return null;
    } else { 
      return getId();
    }
  }

  /**
   * This seam and WizardLocationMethods exist so that change detection and revalidation can be
   * swapped through the package-private setters.
   */
  interface ValueWidgetChangedHelper {
    boolean anyValueWidgetChanged(PCFElement element);
  }

  void setValueWidgetChangedHelper(ValueWidgetChangedHelper valueWidgetChangedHelper) {
    _valueWidgetChangedHelper = valueWidgetChangedHelper;
  }

  private class ValueWidgetChangedHelperImpl implements ValueWidgetChangedHelper {
    public boolean anyValueWidgetChanged(PCFElement element) {
      return ValueWidget.anyValueWidgetChanged(element);
    }
  }

  interface WizardLocationMethods {
    boolean reValidateModel();
  }

  void setLocationMethods(WizardLocationMethods locationMethods) {
    _locationMethods = locationMethods;
  }

  private boolean locationReValidateModel() {
    return reValidateModel();
  }

  private class WizardLocationMethodsImpl implements WizardLocationMethods {
    public boolean reValidateModel() {
      return locationReValidateModel();
    }
  }

  public Widget getWizardButtons() {
    return getChild(WizardButtonsWidget.class);
  }
  
  /**
   * @return The WizardConfig configuration element
   */
  protected WizardConfig getWizardConfig() {
    return (WizardConfig) getCompiledElement();
  }
}
