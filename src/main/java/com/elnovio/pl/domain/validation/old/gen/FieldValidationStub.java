/*
 * Adds the field-name and bad-value text columns to a validation issue and inherits the shared
 * issue behaviour from ValidationIssueImpl. Each accessor reads or writes proxy field storage
 * through the references in FieldValidationStubI.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.domain.validation.old.impl.ValidationIssueImpl;

public abstract class FieldValidationStub extends ValidationIssueImpl implements FieldValidationInternalStubI
{
  /** The name of the field with a bad value */
  public java.lang.String getFieldName()
  {
    // Both columns are Strings, so they use the ForCodegen accessors, as the String columns of the
    // other issue classes do.
    return (java.lang.String) getFieldValueForCodegen( FieldValidationStubI.FIELDNAME_PROP.get() );
  }
  public void setFieldName(java.lang.String value )
  {
    setFieldValueForCodegen( FieldValidationStubI.FIELDNAME_PROP.get() , value );
  }
  
  /** The bad value represented as text */
  public java.lang.String getBadValue()
  {
    return (java.lang.String) getFieldValueForCodegen( FieldValidationStubI.BADVALUE_PROP.get() );
  }
  public void setBadValue(java.lang.String value )
  {
    setFieldValueForCodegen( FieldValidationStubI.BADVALUE_PROP.get() , value );
  }
}
