package gw.api.validation;

import com.elnovio.pl.system.validation.ValidationIssueFilter;
import com.elnovio.pl.system.validation.ValidationUtilInternal;
import com.elnovio.pl.web.widget.WebMessage;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.typekey.ValidationIssueType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Contains all validation information for an operation. This is the root
 *  level object to extend. A holder for validation issues in Elnovio
 *  web pages:
 *  <p/>
 *  - contains a list of entity-specific validation issues
 *  - collects global validation issues
 */
@PublishInGosu
public class ValidationResult extends ValidationResultBase
{
  /**
   * The current validation instance.
   */
  private static final ThreadLocal _validationResult = new ThreadLocal();

  /**
   * Maps each entity Key to a single EntityValidation; addToEntityValidations rejects a second one
   * for the same key.
   */
  private Map/*<Key,EntityValidation>*/ _entityValidations = new HashMap();	

  public ValidationResult() {
  }

  /**
   * Add the content of the specified validation result to this instance.
   *
   * @param vrSource validation result to combine with this instance
   */
  public void add( ValidationResult vrSource )
  {
    // Null sources and sources with no entities are ignored. Issues are merged into this result's
    // entry for each key, creating the entry if needed.
    if ( vrSource == null ) return;
    EntityValidation[] ev = vrSource.getEntityValidations();
    if ( ev == null ) return;
    for ( int i = 0; i < ev.length; i++ )
    {
      ValidationUtilInternal.add( getOrCreateEntityValidation( ev[i].getEntityId() ), ev[i] );
    }
  }

  /**
   * Return the EntityValidation corresponding to the given entityId.
   *
   * @return null iff the given entity has no errors or warnings in our aggregation
   */
  public EntityValidation getEntityValidation( Key id ) {
    return (EntityValidation) _entityValidations.get( id );
  }

  /**
   * Record the provided field-level problem. You can include an error, a
   * warning, or both an error and a warning for the same problem (but may
   * not leave both errors and warnings null).
   *
   * @param id                      The key entity to attribute the error to.
   * @param relatedBean             If provided, this is the bean that the problem is specifically related to. If null, then the related bean is the key entity.
   * @param strRelativeFieldPath    If provided, this is the field within the related bean (or, if the related bean is null, then it's the field within the key entity) that the issue is for.
   * @param errorLevel              The level of the error being rejected. If null, then no error should be recorded.
   * @param strErrorReason          If provided, this is either the localized string or a localization key defined within the localized string table for the error.
   * @param warningLevel              The level of the warning being rejected. If null, then no warning should be recorded.
   * @param strWarningReason        If provided, this is either the localized string or a localization key defined within the localized string table for the warning.
   * @param flowStepId              If provided, this is the flow step id that caused this error.
   */
  public void reject( Key id, KeyableBean relatedBean, String strRelativeFieldPath, gw.pl.validation.typekey.ValidationLevel errorLevel, String strErrorReason, gw.pl.validation.typekey.ValidationLevel warningLevel, String strWarningReason, String flowStepId ) {
    // At least one level is required. If both are given, two issues are created, and the warning
    // records the error as its superseding issue.
    if ( errorLevel == null && warningLevel == null ) {
      throw new IllegalArgumentException("Both errorLevel and warningLevel parameters are null. At least one must be non-null.");
    }
    EntityValidation entityValidation = getOrCreateEntityValidation( id );

    ValidationIssue errorIssue = null;
    // Handle the error
    if( errorLevel != null ) {
      errorIssue =  createIssue( entityValidation, relatedBean, strRelativeFieldPath );
      errorIssue.setType( ValidationIssueType.TC_ERROR.get() );
      errorIssue.setLevel( errorLevel );
      // A null reason becomes "", which setReason stores as null.
      errorIssue.setReason( ( strErrorReason != null ) ? strErrorReason : "" );
      errorIssue.setFlowStepId( flowStepId );
    }

    // Handle the warning
    if( warningLevel != null ) {
      ValidationIssue issue =  createIssue( entityValidation, relatedBean, strRelativeFieldPath );
      issue.setType( ValidationIssueType.TC_WARNING.get() );
      issue.setLevel( warningLevel );
      issue.setReason( ( strWarningReason != null ) ? strWarningReason : "" );
      issue.setFlowStepId( flowStepId );
      // Set the superseding Issue
      issue.setSupersedingIssue( errorIssue );
    }

  }

  public void addError( KeyableBean bean, gw.pl.validation.typekey.ValidationLevel errorLevel, String errorReason ) {
    // No field path and no related bean, so this records a general error on the bean's own key.
    reject( bean.getID(), null, null, errorLevel, errorReason, null, null, null);
  }

  public void addWarning( KeyableBean bean, gw.pl.validation.typekey.ValidationLevel warningLevel, String warningReason ) {
    reject( bean.getID(), null, null, null, null, warningLevel, warningReason, null);
  }

  /**
   * Get the entity validations.
   *
   * @return an array of EntityValidation objects encapsulating each
   * entity in this ValidationResult which has at least one
   * error/warning
   */
  public EntityValidation[] getEntityValidations()
  {
    // Returns a new array in HashMap order, so the order is not stable between calls.
    return (EntityValidation[]) _entityValidations.values().toArray( new EntityValidation[_entityValidations.size()] );
  }

  /**
   * Get the current validation result for this thread.
   *
   * @return current validation result
   */
  public static ValidationResult getCurrent()
  {
    return (ValidationResult) _validationResult.get();
  }

  /**
   * Set the thread local validation result
   *
   * @param result validation result
   */
  public static void setThreadLocalValidationResult( ValidationResult result )
  {
    // Setting the same instance again is allowed; a different one is refused until
    // clearThreadLocalValidationResult runs.
    if ( ( _validationResult.get() != null ) && ( _validationResult.get() != result ) )
    {
      throw new IllegalStateException( "Cannot set the thread local validation result if another result is already set" );
    }
    _validationResult.set( result );
  }

  public static void clearThreadLocalValidationResult()
  {
    // Clears the value rather than removing it, so a later set accepts any result.
    _validationResult.set( null );
  }


  /**
   * Add the field validation the the specified entity validation
   *
   * @param id the id of the entity validation
   * @param fv the field validation to be added
   */
  public void rejectField( Key id, FieldValidation fv )
  {
    getOrCreateEntityValidation( id ).addValidationIssue( fv );
  }


  /**
   * Get the web messages
   *
   * @param requiredValidationLevel Validation level required to extract the web message
   * @return an array of WebMessage objects encapsulating each
   * entity in this ValidationResult
   */
  public WebMessage[] getWebMessages( gw.pl.validation.typekey.ValidationLevel requiredValidationLevel )
  {
    EntityValidation[] ev = getEntityValidations();
    List result = new ArrayList();
    for ( int i = 0; i < ev.length; i++ )
    {
      // The messages are collected across entities in the order getEntityValidations returns them.
      ev[i].addWebMessages( result, requiredValidationLevel );
    }
    return (WebMessage[])result.toArray( new WebMessage[ result.size() ] );
  }

  /**
   * Combine entity validation information into this validation result.
   *
   * @param evSource entity validation information
   */
  public void add( EntityValidation evSource )
  {
    ValidationUtilInternal.add( getOrCreateEntityValidation( evSource.getEntityId() ), evSource );
  }

  @Override
  public List<ValidationIssue> filterIssues(ValidationIssueFilter filter) {
    List<ValidationIssue> result = new ArrayList<ValidationIssue>();

    EntityValidation[] entityValidations = getEntityValidations();
    for (int i = 0; i < entityValidations.length; i++) {
      result.addAll(entityValidations[i].filterIssues(filter));
    }

    return result;
  }

  /**
   * Get the EntityValidation object associated with the given ID, creating
   * if neccessary.
   *
   * @param id the id of the entity validation to be retrieved
   * @return the EntityValidation with the given id
   */
  private EntityValidation getOrCreateEntityValidation( Key id )
  {
    // A miss creates and registers a new entity validation, so a later call with the same key
    // returns that same instance.
    EntityValidation ev = (EntityValidation) _entityValidations.get( id );
    if ( ev == null )
    {
      ev = new EntityValidation( id );
      addToEntityValidations( ev );
    }
    return ev;
  }

  /**
   * Create a new Validation Issue under the given entity validation.
   */
  private ValidationIssue createIssue( EntityValidation entityValidation, KeyableBean relatedBean, String strRelativeFieldPath ) {
    ValidationIssue issue;

    // Determine if this issue has a contained field, or if it is general
    if ( ( strRelativeFieldPath != null ) && ( strRelativeFieldPath.length() != 0 ) )
    {
      // handle specific fields
      FieldValidation fv = new FieldValidation();
      // Registered before the field name is set. A whitespace-only path passes this check, but
      // setFieldName then stores it as null.
      entityValidation.addValidationIssue( fv );
      issue = fv;

      fv.setFieldName( strRelativeFieldPath );
      if ( relatedBean != null )
      {
        fv.setRelatedBeanID( relatedBean.getID() );
      }
    }
    else
    {
      // General field
      if ( relatedBean != null ) {
        // A related bean needs a field path; without one the call is rejected.
        throw new IllegalArgumentException("Cannot set a non-null relatedBean and an empty field path");
      }
      GeneralValidation gv = new GeneralValidation();
      entityValidation.addValidationIssue( gv );
      issue = gv;
    }

    return issue;
  }

  /**
   * Returns a "pretty string" of the contents of this object for logging,
   * built from the pretty strings of its entity validations.
   * @return a "pretty string" of the contents of this object for logging
   */
  public String toPrettyString()
  {
		StringBuilder buf = new StringBuilder();

    EntityValidation[] entityValidations = getEntityValidations();
    for ( int i = 0; i < entityValidations.length; i++ )
    {
      EntityValidation ev = entityValidations[i];
      buf.append( ValidationUtilInternal.toPrettyString( ev ) );
    }
    return buf.toString();
  }

  public void addToEntityValidations( EntityValidation element )
  {
    // Prevents two validations for one key; the added element is also pointed back at this result.
    if ( _entityValidations.containsKey( element.getEntityId() ) )
    {
      throw new IllegalArgumentException( "An entity validation already exists for " + element.getEntityId() );
    }
    element.setValidationResult( this );
    _entityValidations.put( element.getEntityId(), element );
  }

}
