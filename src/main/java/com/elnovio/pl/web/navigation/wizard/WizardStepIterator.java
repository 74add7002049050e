/*
 * Expands one model wizard step into one step per element of its configured value array, and each
 * new step carries its element as the iterated value. The steps are rebuilt on every
 * addWizardSteps call and appended to the wizard's flat step list.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.widget.Widget;

import java.util.List;

public class WizardStepIterator extends Widget implements IWizardStepSet {
  private WizardStepConfig _modelStepConfig;

  public WizardStepIterator( WizardStepIteratorConfig config ) {
    super( config );
  }

  public String getElementName() {
    return getConfig().getElementName();
  }

  public void addWizardSteps( List<WizardStep> steps ) {
    // The model config is captured from the original WizardStep child once and kept, because the
    // removal below deletes that child on the first call.
    if( _modelStepConfig == null ) {
      _modelStepConfig = getChild( WizardStep.class ).getWizardStepConfig();
    }

    removeChildrenOfType( WizardStep.class );
    // A null array adds no steps; the value expression has to yield an Object array.
    Object[] expressionValue = (Object[])getConfig().getValue().invoke( this );
    if( expressionValue != null ) {
      for( int i = 0; i < expressionValue.length; i++ ) {
        Object symbolValue = expressionValue[i];
        WizardStep newStep = (WizardStep)_modelStepConfig.generatePCFElements();
        // Prefixing the index keeps ids distinct: element 2 of a step with id Step gets 2:Step,
        // and the id is then marked implicit.
        newStep.setId( i + ":" + newStep.getId() );
        newStep.markImplicitId();
        newStep.setIteratedValue( symbolValue );
        // Each generated step is tied to this iterator's wizard, then added, initialised with
        // postCreate and entered before it is appended to the list.
        newStep.setWizard( getWizard() );
        add( newStep );
        newStep.postCreate();
        newStep.enter();
        steps.add( newStep );
      }
    }
  }

  public void clearCachedSteps() {
  }

  private Wizard getWizard() {
    return (Wizard)getLocation();
  }

  private WizardStepIteratorConfig getConfig() {
    return (WizardStepIteratorConfig)getCompiledElement();
  }

}
