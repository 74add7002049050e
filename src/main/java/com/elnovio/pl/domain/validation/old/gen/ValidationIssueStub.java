/*
 * Implements the properties shared by validation issues, delegating each accessor to the bean
 * proxy's field storage keyed by the ValidationIssueStubI references. An issue records its
 * subtype, the EntityValidation it belongs to, an issue type, a level, a reason message and a flow
 * step id.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class ValidationIssueStub extends AbstractVersionableBeanProxy implements ValidationIssueInternalStubI
{
  public gw.pl.validation.old.typekey.ValidationIssue getSubtype()
  {
      // Subtype is the typekey that tells issue kinds apart; only the internal interface exposes
      // its setter.
      return (gw.pl.validation.old.typekey.ValidationIssue) getFieldValue(ValidationIssueStubI.SUBTYPE_PROP.get());
  }
  public void setSubtype(gw.pl.validation.old.typekey.ValidationIssue value)
  {
      setFieldValue(ValidationIssueStubI.SUBTYPE_PROP.get(), value);
  }

  public gw.pl.validation.old.entity.EntityValidation getEntityValidation()
  {
      return (gw.pl.validation.old.entity.EntityValidation) getFieldValue(ValidationIssueStubI.ENTITYVALIDATION_PROP.get());
  }
  public void setEntityValidation(gw.pl.validation.old.entity.EntityValidation value)
  {
      setFieldValue(ValidationIssueStubI.ENTITYVALIDATION_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getEntityValidationID()
  {
      // Returns the stored Key of the owning EntityValidation through getRawFieldValue; the Key
      // setter and the entity setter write the same link.
      return (gw.pl.persistence.core.Key) getRawFieldValue(ValidationIssueStubI.ENTITYVALIDATION_PROP.get());
  }

  public void setEntityValidationID(gw.pl.persistence.core.Key value)
  {
      setFieldValue(ValidationIssueStubI.ENTITYVALIDATION_PROP.get(), value);
  }
  
  /** The validation type */
  public gw.pl.validation.typekey.ValidationIssueType getType()
  {
      // Type and Level are typekeys and use plain field access, while the String columns below use
      // the ForCodegen variants.
      return (gw.pl.validation.typekey.ValidationIssueType) getFieldValue( ValidationIssueStubI.TYPE_PROP.get() );
  }
  public void setType(gw.pl.validation.typekey.ValidationIssueType value )
  {
      setFieldValue( ValidationIssueStubI.TYPE_PROP.get() , value );
  }
  
  /** The validation level */
  public gw.pl.validation.typekey.ValidationLevel getLevel()
  {
      return (gw.pl.validation.typekey.ValidationLevel) getFieldValue( ValidationIssueStubI.LEVEL_PROP.get() );
  }
  public void setLevel(gw.pl.validation.typekey.ValidationLevel value )
  {
      setFieldValue( ValidationIssueStubI.LEVEL_PROP.get() , value );
  }
  
  /** The reason message */
  public java.lang.String getReason()
  {
    // The reason holds the message text for the issue.
    return (java.lang.String) getFieldValueForCodegen( ValidationIssueStubI.REASON_PROP.get() );
  }
  public void setReason(java.lang.String value )
  {
    setFieldValueForCodegen( ValidationIssueStubI.REASON_PROP.get() , value );
  }
  
  /** The flow step that this issue occurred during */
  public java.lang.String getFlowStepId()
  {
    // The flow step id is a free String column with no link to any flow entity.
    return (java.lang.String) getFieldValueForCodegen( ValidationIssueStubI.FLOWSTEPID_PROP.get() );
  }
  public void setFlowStepId(java.lang.String value )
  {
    setFieldValueForCodegen( ValidationIssueStubI.FLOWSTEPID_PROP.get() , value );
  }
}
