package gw.api.validation;

import com.elnovio.pl.system.validation.ValidationIssueFilter;
import com.elnovio.pl.web.widget.WebMessage;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.List;

/**
 *  Contains the validation issues for an entity. This is the description of an object
 *  in error, but does not contain any instances of that object. One could
 *  have this if the type of the object was known, yet the instances of that
 *  object were not.
 */
@PublishInGosu
public class EntityValidation extends ValidationResultBase
{
  /**
   * Key under which ValidationResult files this instance; it is fixed at construction and has no
   * setter.
   */
  private Key _entityId;
  private ValidationResult _validationResult;
  private List<ValidationIssue> _issues = new ArrayList<ValidationIssue>();

  /**
   * Create new entity validation structure
   *
   * @param id the id of the entity with validation
   */
  public EntityValidation( Key id ) {
    this._entityId = id;
  }

  /**
   * Get the id of the entity with validation
   */
  public Key getEntityId() {
    return _entityId;
  }

  /**
   * Get parent validation result object
   *
   * @return parent validation result
   */
  public ValidationResult getValidationResult() {
    return _validationResult;
  }

  public void setValidationResult(ValidationResult value) {
    _validationResult = value;
  }

  /**
   * Get the collection of validation issues for this entity
   *
   * @return collection of validation issues
   */
  public List<ValidationIssue> getValidationIssues() {
    return _issues;
  }

  /**
   * Add validation issue for this entity
   *
   * @param issue validation issue to be added to this entity
   */
  public void addValidationIssue( ValidationIssue issue )
  {
    // The back-reference is set before the add, so a ValidationIssue's getRelatedBeanID can fall
    // back to this entity's id.
    issue.setEntityValidation( this );
    _issues.add( issue );
  }

  @Override
  public List<ValidationIssue> filterIssues(ValidationIssueFilter filter) {
    // Returns a new list in insertion order, so callers can change it without touching _issues.
    List<ValidationIssue> result = new ArrayList<ValidationIssue>();

    for (int i = 0; i < _issues.size(); i++) {
      ValidationIssue issue = _issues.get(i);

      if (filter.filterIssue(issue)) {
        result.add(issue);
      }
    }

    return result;
  }

  /**
   * Only issues whose level priority is at or above the required level are added; a null level
   * adds every issue.
   */
  public void addWebMessages( List messages, gw.pl.validation.typekey.ValidationLevel requiredValidationLevel )
  {
    for ( int i = 0; i < _issues.size(); i++ )
    {
      WebMessage message = validationIssueToWebMessage( _issues.get(i), requiredValidationLevel );
      if ( message != null ) {
        messages.add( message );
      }
    }
  }

  private static WebMessage validationIssueToWebMessage( ValidationIssue issue, gw.pl.validation.typekey.ValidationLevel requiredValidationLevel )
  {
    // Equal priority passes; only strictly lower priority is dropped, and a null issue level would
    // throw here.
    if ( ( requiredValidationLevel != null ) && ( issue.getLevel().getPriority() < requiredValidationLevel.getPriority() ) )
    {
      return null;
    }
    else
    {
      return new WebMessage( issue );
    }
  }
}
