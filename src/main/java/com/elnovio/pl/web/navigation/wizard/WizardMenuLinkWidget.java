/*
 * Builds the runtime left-side menu link for one wizard step or step group. Its id, label,
 * shortcut and visibility come from the step, and the owning Wizard decides visibility, visits and
 * the current step. A single step can be clicked once it has been visited and is visitable. A
 * group is enabled when it has such a step somewhere below it, and clicking the group goes to the
 * first one found. isCollapsed lets the renderer hide a group's children.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.render.RenderContext;

import gw.pl.logging.LoggerCategory;

/**
 * The menu link for a Wizard located on the left side, automatically created for each Step in the Wizard 
 */
public class WizardMenuLinkWidget extends MenuItemWidget {

  /////////////////
  // Fields
  /////////////////

  protected Wizard _wizard;
  protected IWizardStep _step;

  ////////////////////
  // Constructors
  ////////////////////

  public WizardMenuLinkWidget( WizardMenuLinkWidgetConfig config, Wizard wizard, IWizardStep step ) {
    super( config );
    _wizard = wizard;
    _step = step;
    // The widget id copies the step id, so links and steps share ids.
    setId( _step.getId() );
  }

  ////////////////////
  // Methods
  ////////////////////
  public IWizardStep getStep() {
    return _step;
  }

  /////////////////
  // Properties
  /////////////////
  @Override
  public String getLabel() {
    String val = _step.getLabel();
    if ( val == null )
    {
      // A missing label is logged as a config error with the screen id, and null is returned, not
      // thrown.
      LoggerCategory.CONFIG.error( "No label defined for wizard step " + this + " with screen " + getScreen().getId() );
      return null;
    }

    return val;
  }

  @Override
  public boolean leadsToCurrentLocation() {
    WizardStep currentStep = _wizard.getCurrentStep();
    // Compares by id instead of by instance, and a wizard with no current step never matches.
    return currentStep != null && currentStep.getId().equals( _step.getId() );
  }

  @Override
  public boolean isActionEnabled() {
    // Groups are checked first; any IWizardStep that is neither a group nor a WizardStep is always
    // disabled.
    if ( _step instanceof WizardStepGroup ) {
      return findDefaultStep( ( WizardStepGroup ) _step ) != null;
    }
    else if ( _step instanceof WizardStep ) {
      return isStepEnabled( ( WizardStep ) _step );
    }
    return false;
  }

  /**
   * Both conditions must hold: a step the wizard allows you to visit still stays disabled until it
   * has been visited once.
   */
  private boolean isStepEnabled( WizardStep step ) {
    // in addition to allowing user to jump to the step, we don't want the step in the menu link enable until it has been visited
    if( !_wizard.hasStepBeenVisited( step ) )
    {
      return false;
    }

    return _wizard.isStepVisitable( step );
  }

  private WizardStep findDefaultStep( WizardStepGroup group ) {
    // Returns the first descendant WizardStep that is enabled, so a group is enabled exactly when
    // this finds something.
    return ( WizardStep ) PCFElementFindUtil.findDescendent( group, new PCFElementByClassCriteria( WizardStep.class ) {
      @Override
      public boolean isMatch( PCFElement pcfElement ) {
        return super.isMatch( pcfElement ) && WizardMenuLinkWidget.this.isStepEnabled( ( WizardStep ) pcfElement );
      }
    } );
  }

  public void gotoStep() {
    _wizard.go( _step instanceof WizardStep ? ( WizardStep ) _step : findDefaultStep( ( WizardStepGroup ) _step ) );
  }

  @Override
  public boolean isWidgetVisible( boolean renderedOnly, RenderContext renderContext, Boolean parentEditable ) {
    if ( _step instanceof WizardStep )
    {
      // Single steps take their visibility from the wizard, while groups use their own isVisible.
      return _wizard.isStepVisible( ( WizardStep ) _step );
    }
    return _step.isVisible();
  }

  public boolean isCollapsed() {
    if ( _step instanceof WizardStepGroup && ( ( WizardStepGroup ) _step ).isCollapseIfNotCurrent() ) {
      // Only groups flagged collapse-if-not-current collapse, and only when neither the group nor
      // any descendant leads to the current location.
      return !leadsToCurrentLocationOrAnyDescendentDoes();
    }

    return false;
  }

  public Wizard getWizard() {
    return _wizard;
  }

  @Override
  public boolean isUsingMenuLinkRender() {
    return true;
  }

  @Override
  public String getShortcut() {
    return _step.getShortcut();
  }
}
