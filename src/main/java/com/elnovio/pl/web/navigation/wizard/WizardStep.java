/*
 * Runtime widget for one wizard step. It decides visibility and availability from its own config
 * expressions and from every enclosing WizardStepSet, runs the onFirstEnter, onEnter, onExit and
 * beforeSave hooks, and swaps its screen child in and out as the step is entered and left. All
 * behaviour is read from the compiled WizardStepConfig on each call. addWizardSteps puts the step
 * and its nested step sets into the wizard's flat ordered list. The next step comes from the first
 * NextConditionElement child whose condition is true, and an iterated value set by an enclosing
 * iterator is exposed as a read-only property.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFNativePropertyProvider;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.widget.Widget;

import gw.api.validation.ValidationIssue;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public class WizardStep extends Widget implements IWizardStep, PCFNativePropertyProvider {
  private Object _iteratedValue;
  private Wizard _wizard;
  private boolean _entered = false;

  public WizardStep( WizardStepConfig config ) {
    super( config );
  }

  /**
   * A step is visible only if its own visible expression, when present, yields Boolean.TRUE (null
   * or false both hide it) and no ancestor WizardStepSet reports its group hidden; the walk goes
   * all the way up to the root.
   */
  public boolean isWidgetVisible() {
    if( getWizardStepConfig().getVisible() != null && !Boolean.TRUE.equals( getWizardStepConfig().getVisible().invoke( this ) ) ) {
      return false;
    }
    PCFElement ancestor = getParent();
    while( ancestor != null ) {
      if( ancestor instanceof WizardStepSet && !((WizardStepSet) ancestor).isGroupVisible() ) {
        return false;
      }
      ancestor = ancestor.getParent();
    }
    return true;
  }

  /**
   * Same rule as visibility, using the available expression and each ancestor set's group
   * availability.
   */
  public boolean isAvailable() {
    if( getWizardStepConfig().getAvailable() != null && !Boolean.TRUE.equals( getWizardStepConfig().getAvailable().invoke( this ) ) ) {
      return false;
    }
    PCFElement ancestor = getParent();
    while( ancestor != null ) {
      if( ancestor instanceof WizardStepSet && !((WizardStepSet) ancestor).isGroupAvailable() ) {
        return false;
      }
      ancestor = ancestor.getParent();
    }
    return true;
  }

  public Object getIteratedValue() {
    return _iteratedValue;
  }

  public void setIteratedValue( Object value ) {
    _iteratedValue = value;
  }

  public void onExit() {
    if( getWizardStepConfig().getOnExit() != null ) {
      getWizardStepConfig().getOnExit().action( this, null );
    }
  }

  void beforeSave() {
    if( getWizardStepConfig().getBeforeSave().get() != null ) {
      getWizardStepConfig().getBeforeSave().get().invoke( this );
    }
  }

  /**
   * The first call marks the step entered and runs onFirstEnterStep and then the onFirstEnter hook
   * before onEnter; later calls on the same instance skip that part, while the onEnter hook and
   * the screen rebuild run on every call.
   */
  public void onEnterStep( boolean enterScreen ) {
    if( !_entered ) {
      _entered = true;
      onFirstEnterStep();
      if( getWizardStepConfig().getOnFirstEnter() != null ) {
        getWizardStepConfig().getOnFirstEnter().invoke( this );
      }
    }

    if( getWizardStepConfig().getOnEnter() != null ) {
      getWizardStepConfig().getOnEnter().invoke( this );
    }

    // Any previous screen child is dropped before the screen section is included again with the
    // current mode, so the step never holds two screens; the new screen is entered only when
    // enterScreen is true.
    removeChildrenOfType( ScreenWidget.class );
    SectionWidget screen = includeSection( getScreenId(), getWizardStepConfig().getMode() );
    if( enterScreen ) {
      screen.enter();
    }
  }

  public ScreenWidget getScreen() {
    return getChild( ScreenWidget.class );
  }

  /**
   * Empty hook for subclasses, called on the first entry before the configured onFirstEnter
   * expression.
   */
  public void onFirstEnterStep() {
  }

  /**
   * Leaves the step itself first, then leaves and detaches the current screen if there is one;
   * onEnterStep builds a fresh screen later.
   */
  public void leaveAndRemoveScreen() {
    super.onLeave();

    ScreenWidget screen = getScreen();
    if( screen != null ) {
      screen.leave();
      remove( screen );
    }
  }

  /**
   * Appends this step before any nested step sets, so the list is depth-first: the step, then the
   * steps produced by each IWizardStepSet child in child order.
   */
  public void addWizardSteps( List<WizardStep> steps ) {
    steps.add( this );
    // add any WizardStepSets content to the flat array of steps
    List<IWizardStepSet> wizardStepSets = getChildren( IWizardStepSet.class );
    for( IWizardStepSet wizardStepSet : wizardStepSets ) {
      wizardStepSet.addWizardSteps( steps );
    }
  }

  public void clearCachedSteps() {
  }

  /**
   * Conditions are checked in child order and the first that yields Boolean.TRUE wins, with a null
   * result counting as false; null is returned when none matches.
   */
  public String getNextStep() {
    List<NextConditionElement> conditions = getChildren( NextConditionElement.class );
    for( NextConditionElement condition : conditions ) {
      if( Boolean.TRUE.equals( condition.getCondition().invoke( condition ) ) ) {
        return condition.getDestination();
      }
    }
    return null;
  }

  public void setWizard( Wizard wizard ) {
    _wizard = wizard;
  }

  /**
   * An explicitly set wizard takes precedence, as WizardStepIterator sets one on every step it
   * generates; otherwise the location is cast to Wizard.
   */
  public Wizard getWizard() {
    if( _wizard != null ) {
      return _wizard;
    }
    else {
      return (Wizard) getLocation();
    }
  }

  public boolean isRefreshStepsOnExit() {
    return getWizardStepConfig().isRefreshStepsOnExit();
  }

  public String getLabel() {
    // The label falls back to the title expression when no label is configured, and
    // getTitleExpression does the reverse, so each of label and title uses the other when it is
    // missing.
    BaseMethodCall readableExpression = getWizardStepConfig().getLabel() == null ? getWizardStepConfig().getTitle() : getWizardStepConfig().getLabel();
    Object value = readableExpression.invoke( this );
    return value == null ? null : value.toString();
  }

  public String getShortcut() {
    return getWizardStepConfig().getShortcut();
  }
  
  public String getTitle() {
    return ExpressionUtil.asStringOrEmpty( getTitleExpression(), this );
  }

  public BaseMethodCall getTitleExpression() {
    return getWizardStepConfig().getTitle() == null ? getWizardStepConfig().getLabel() : getWizardStepConfig().getTitle();
  }

  public BaseMethodCall getAllowNext() {
    return getWizardStepConfig().getAllowNext();
  }

  public BaseMethodCall getAllowFinish() {
    return getWizardStepConfig().getAllowFinish();
  }
  
  public boolean isAlwaysShowNext() {
    return getWizardStepConfig().isShowNextIfLastStep();
  }

  public boolean isSave() {
    BaseMethodCall handler = getWizardStepConfig().getSave();
    // A missing save expression means false; otherwise the result is unboxed, so the expression
    // has to yield a non-null Boolean.
    return handler == null ? false : (Boolean) handler.invoke( this );
  }

  public boolean isIndependent() {
    return getWizardStepConfig().isIndependent();
  }
  
  public PCFSharedSectionConstructorExpression getScreenId() {
    return getWizardStepConfig().getScreen();
  }

  protected WizardStepConfig getWizardStepConfig() {
    return ((WizardStepConfig) getCompiledElement());
  }

  public boolean handlesValidationIssue( KeyableBean bean, ValidationIssue issue ) {
    BaseMethodCall handlesValidationIssueExpr = getWizardStepConfig().getHandlesValidationIssue();
    // Both a missing expression and any result other than Boolean.TRUE mean the step does not
    // handle the issue.
    return handlesValidationIssueExpr != null && Boolean.TRUE.equals( handlesValidationIssueExpr.invoke( this, bean ) );
  }

  public String getSmokeTestStepId() {
    // Uses the step's own id when it has one, otherwise the id of its screen.
    return getId() != null ? getId() : getScreen().getId();
  }

  public Object getPropertyValue( String name ) {
    // Only the enclosing iterator's element name resolves, to the iterated value; any other name
    // gives null.
    return name.equals( getWizardStepConfig().getWizardStepIteratorConfig().getElementName() ) ? _iteratedValue : null;
  }

  public void setPropertyValue( String name, Object value ) {
    // The iterated value is read-only through this provider; setIteratedValue is the way it is
    // changed.
    throw new UnsupportedOperationException( "Should not be setting value" );
  }
}
