package gw.api.validation;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;
import gw.pl.validation.typekey.ValidationIssueType;

import org.apache.commons.lang.StringUtils;

/**
 *  Contains information that describes an anomaly in an object
 *  A validation issue contains information that describes:
 *  - what field, if any, it refers to.
 *  - what type of anomaly it is
 *  - more detailed text message
 */
@PublishInGosu
public class ValidationIssue
{

  private String _flowStepId;
  private String _reason;
  private Key _relatedBeanID;
  /**
   * A new issue defaults to the error type until setType is called.
   */
  private ValidationIssueType _type = ValidationIssueType.TC_ERROR.get();
  private gw.pl.validation.typekey.ValidationLevel _level;
  private EntityValidation _entityValidation;
  private ValidationIssue _supersedingIssue;
  
  public String getFlowStepId()
  {
    return _flowStepId;
  }

  public void setFlowStepId(String flowStepId)
  {
    // Blank ids are stored as null.
    if (StringUtils.isBlank(flowStepId)) {
      flowStepId = null; 
    }
    this._flowStepId = flowStepId;
  }


  public String getReason()
  {
    return _reason;
  }
  
  public void setReason(String reason) {
    if (StringUtils.isBlank(reason)) {
      reason = null;
    }
    this._reason = reason;
  }

  public ValidationIssueType getType()
  {
    return _type;
  }

  public void setType( ValidationIssueType type )
  {
    this._type = type;
  }

  /**
   * Get the id of the entity involved in the validation issue.
   * The related field can either either be a bean on the same entity
   * as the issue is on or a bean on a different / related entity.
   *
   * @return entity id
   */
  public Key getRelatedBeanID()
  {
    if ( _relatedBeanID != null )
    {
      return _relatedBeanID;
    }
    else
    {
      // Without its own id, an issue needs a parent EntityValidation, or this line throws.
      return _entityValidation.getEntityId();
    }
  }

  /**
   * Set the id of the bean involved in this validation issue.
   * The related field can either either be a bean on the same entity
   * as the issue is on or a bean on a different / related entity.
   * <p/>
   * If this method is never called with a non-null value, then
   * this instance is associated with the entity of its entity validation.
   *
   * @param id id of the bean involved in this validation issue
   */
  public void setRelatedBeanID( Key id )
  {
    this._relatedBeanID = id;
  }

  /**
   * Get the entity validation that this issue is filed under
   */
  public EntityValidation getEntityValidation()
  {
    return _entityValidation;
  }

  /**
   * Set the entity validation that this issue is filed under
   */
  public void setEntityValidation(EntityValidation entityValidation)
  {
    _entityValidation = entityValidation;
  }

  /**
   * Get the entity validation level that this issue should be validated at
   */
  public gw.pl.validation.typekey.ValidationLevel getLevel()
  {
    return _level;
  }

  /**
   * Set the entity validation level that this issue should be validated at
   */
  public void setLevel(gw.pl.validation.typekey.ValidationLevel level)
  {
    this._level = level;
  }

  /**
   * Get any superseding issue that should be filtered out of execution due to
   * processing this issue
   */
  public ValidationIssue getSupersedingIssue()
  {
    return _supersedingIssue;
  }

  /**
   * Set a superseding issue that should be filtered out of execution due to
   * processing this issue
   */
  public void setSupersedingIssue(ValidationIssue supersedingIssue)
  {
    //Do not allow non-error and error recursive issues
    //This cycle can be established easily and is indicitive of a bug
    if ( supersedingIssue != null )
    {
      // Only a warning may point at an error. This blocks warning-to-warning chains and loops, and
      // the check reads the current type, so call setType before this.
      ArgCheck.isTrue( ValidationIssueType.TC_ERROR.get().equals( supersedingIssue.getType() ),
              "supersedingIssue.Type");
      ArgCheck.isTrue( ValidationIssueType.TC_WARNING.get().equals( this.getType() ),
              "this.Type");
    }
    this._supersedingIssue = supersedingIssue;
  }

}
