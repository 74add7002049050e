/*
 * Declares the FieldValidation entity type, its two column references and their accessors; all
 * other issue properties come from ValidationIssue.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface FieldValidationStubI extends gw.pl.validation.old.entity.ValidationIssue
{
  /**
   * FIELDNAME_PROP and BADVALUE_PROP resolve their column names against this FieldValidation type
   * rather than against the base issue type.
   */
  public static final EntityTypeReference<gw.pl.validation.old.entity.FieldValidation> TYPE 
      = new EntityIntrinsicTypeReference<gw.pl.validation.old.entity.FieldValidation>("entity.FieldValidation"); 
  
  /**
   * Holds the name of the field that failed validation.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FIELDNAME_PROP 
      = new ColumnPropertyInfoCache( TYPE, "FieldName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BADVALUE_PROP 
      = new ColumnPropertyInfoCache( TYPE, "BadValue");


  public java.lang.String getFieldName();

  public void setFieldName(java.lang.String value );

  public java.lang.String getBadValue();

  public void setBadValue(java.lang.String value );
}
