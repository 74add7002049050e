package com.elnovio.pl.domain.validation.impl;

import com.elnovio.pl.domain.validation.gen.ValidatableStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.validation.ValidationMethod;

import gw.api.validation.ValidationResult;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;
import gw.plugin.Plugins;
import gw.plugin.validation.IValidationPlugin;

/**
 * Implementation of the Validatable aspect. It runs validation through the validation plugin and
 * collects rejections in a per-bean result.
 */
public class ValidatableImpl extends ValidatableStub implements ValidatableInternal
{
  /**
   * Transient, so the collected issues are not serialized with the bean. The field is created
   * lazily in getValidationResult.
   */
  private transient ValidationResult _validationResult;

  public ValidatableImpl( Validatable owner )
  {
    super( owner );
  }

  public ValidationResult validate()
  {
    // The manager receives the owner and a method that delegates to the registered
    // IValidationPlugin.
    return PLDependencies.getValidationManager().validateBean( getOwner(), validationMethod() );
  }

  /**
   * Every instance returns the same shared, stateless method object.
   */
  private ValidationMethod<Validatable> validationMethod() {
    return VALIDATION_METHOD;
  }

  /**
   * A single shared instance is enough because invoke depends only on its argument.
   */
  private static final ValidationMethod<Validatable> VALIDATION_METHOD = new ValidationMethod<Validatable>() {
    public void invoke( Validatable bean ) {
      Plugins.get (IValidationPlugin.class).validate(bean);
    }
  };

  /**
   * Returns this bean's validation result, creating an empty one on first use.
   */
  public ValidationResult getValidationResult()
  {
    // A bean without a bundle is rejected before any result is created, so the field stays null in
    // that case.
    if( getBundle() == null )
    {
      throw new IllegalStateException( "Attempt to access bean of type \"" + getIntrinsicType().getRelativeName()
                                       + "\" with a null bundle" );
    }
    if( _validationResult == null )
    {
      _validationResult = new ValidationResult();
    }
    return _validationResult;
  }

  /**
   * Records a validation issue against this bean.
   *
   * @param   errorLevel        The error ValidationLevel to record.
   * @param   strErrorReason    The error reason to record.
   * @param   warningLevel      The warning ValidationLevel to record.
   * @param   strWarningReason  The warning reason to record.
   */
  public void reject( ValidationLevel errorLevel, String strErrorReason,
                      ValidationLevel warningLevel, String strWarningReason )
  {
    // Passes null for the related bean, the field path and the flow step.
    rejectSubFieldWithFlowStep( null, null, errorLevel, strErrorReason, warningLevel, strWarningReason, null );
  }

  /**
   * Records a validation issue against a field of this bean.
   *
   * @param   strRelativeFieldPath  The relative path from the bean invoking reject
   *                                to the field that is indicated
   * @param   errorLevel            The error ValidationLevel to record.
   * @param   strErrorReason        The error reason to record.
   * @param   warningLevel          The warning ValidationLevel to record.
   * @param   strWarningReason      The warning reason to record.
   */
  public void rejectField( String strRelativeFieldPath, ValidationLevel errorLevel,
                           String strErrorReason, ValidationLevel warningLevel,
                           String strWarningReason )
  {
    // Passes null for the related bean and the flow step.
    rejectSubFieldWithFlowStep( null, strRelativeFieldPath, errorLevel, strErrorReason, warningLevel, strWarningReason, null );
  }


  /**
   * Records a validation issue against a field of a bean related to this bean.
   *
   * @param   relatedBean           The KeyableBean related to the current bean.
   * @param   strRelativeFieldPath  The relative path from the bean invoking reject
   *                                to the field that is indicated
   * @param   errorLevel            The error ValidationLevel to record.
   * @param   strErrorReason        The error reason to record.
   * @param   warningLevel          The warning ValidationLevel to record.
   * @param   strWarningReason      The warning reason to record.
   */

  public void rejectSubField( KeyableBean relatedBean, String strRelativeFieldPath,
                              ValidationLevel errorLevel, String strErrorReason,
                              ValidationLevel warningLevel, String strWarningReason )
  {
    // Passes null for the flow step.
    rejectSubFieldWithFlowStep( relatedBean, strRelativeFieldPath, errorLevel, strErrorReason, warningLevel, strWarningReason, null );
  }

  /**
   * Records a validation issue against this bean for a flow step.
   *
   * @param   errorLevel        The error ValidationLevel to record.
   * @param   strErrorReason    The error reason to record.
   * @param   warningLevel      The warning ValidationLevel to record.
   * @param   strWarningReason  The warning reason to record.
   * @param   flowStepId        The flow step the issue belongs to.
   */
  public void rejectWithFlowStep( ValidationLevel errorLevel, String strErrorReason,
                                  ValidationLevel warningLevel, String strWarningReason,
                                  String flowStepId )
  {
    // Passes null for the related bean and the field path.
    rejectSubFieldWithFlowStep(null, null, errorLevel, strErrorReason,
        warningLevel, strWarningReason, flowStepId);
  }

  /**
   * Records a validation issue against a field of this bean for a flow step.
   *
   * @param   strRelativeFieldPath  The relative path from the bean invoking reject
   *                                to the field that is indicated
   * @param   errorLevel            The error ValidationLevel to record.
   * @param   strErrorReason        The error reason to record.
   * @param   warningLevel          The warning ValidationLevel to record.
   * @param   strWarningReason      The warning reason to record.
   * @param   flowStepId            The flow step the issue belongs to.
   */
  public void rejectFieldWithFlowStep( String strRelativeFieldPath,
                                        ValidationLevel errorLevel,
                                        String strErrorReason,
                                        ValidationLevel warningLevel,
                                        String strWarningReason,
                                        String flowStepId )
  {
    // Passes null for the related bean only.
    rejectSubFieldWithFlowStep(null, strRelativeFieldPath, errorLevel,
        strErrorReason, warningLevel, strWarningReason, flowStepId);
  }

  /**
   * Records a validation issue against a field of a related bean for a flow step.
   *
   * @param   relatedBean           The KeyableBean related to the current bean
   * @param   strRelativeFieldPath  The relative path from the bean invoking reject
   *                                to the field that is indicated
   * @param   errorLevel            The error ValidationLevel to record.
   * @param   strErrorReason        The error reason to record.
   * @param   warningLevel          The warning ValidationLevel to record.
   * @param   strWarningReason      The warning reason to record.
   * @param   flowStepId            The flow step the issue belongs to.
   */
  public void rejectSubFieldWithFlowStep( KeyableBean relatedBean, String strRelativeFieldPath,
                                          ValidationLevel errorLevel, String strErrorReason,
                                          ValidationLevel warningLevel, String strWarningReason,
                                          String flowStepId )
  {
    // Goes through getValidationResult, so a bean with a null bundle throws here and nothing is
    // recorded anywhere.
    ValidationResult result = getValidationResult();
    // The owner must be a KeyableBean for this cast to succeed. The issue is keyed by the owner's
    // ID.
    result.reject( ((KeyableBean) getOwner()).getID(), relatedBean, strRelativeFieldPath, errorLevel,
                   strErrorReason, warningLevel, strWarningReason, flowStepId );
    // When a thread-local result is active, the same issue is recorded in both places.
    ValidationResult threadLocalResult = ValidationResult.getCurrent();
    if (threadLocalResult != null) {
      // Also record the issue in the thread's current validation result
      threadLocalResult.reject( ((KeyableBean) getOwner()).getID(), relatedBean, strRelativeFieldPath, errorLevel,
                   strErrorReason, warningLevel, strWarningReason, flowStepId );
    }
  }

  /**
   * Replaces the lazily created result. Passing null makes the next getValidationResult call start
   * a fresh, empty result.
   */
  public void setValidationResult( ValidationResult validationResult ) {
    _validationResult = validationResult;
  }
}
