/*
 * Declares the base ValidationIssue entity type, a cached property reference for each issue
 * property, and the public accessors. The typekeys are subtype, type and level; the link points to
 * the owning EntityValidation; and the columns hold the reason and the flow step. Each reference
 * pairs TYPE with a property name. The interface extends SubtypeBean, in line with the Subtype
 * typekey that distinguishes the kinds of issue.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ValidationIssueStubI extends SubtypeBean, Versionable
{
  /**
   * Must precede the property references, which take it as their owner during static
   * initialization.
   */
  public static final EntityTypeReference<gw.pl.validation.old.entity.ValidationIssue> TYPE 
      = new EntityIntrinsicTypeReference<gw.pl.validation.old.entity.ValidationIssue>("entity.ValidationIssue"); 
  
  /**
   * Subtype is read-only at this level; its setter is declared only in
   * ValidationIssueInternalStubI.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP
      = new TypekeyPropertyInfoCache( TYPE, "Subtype");
  /**
   * Links an issue to its EntityValidation; on the other side, EntityValidation holds issues in
   * its GeneralValidations and FieldValidations arrays.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ENTITYVALIDATION_PROP 
      = new LinkPropertyInfoCache( TYPE, "EntityValidation");
  /**
   * TYPE_PROP names the issue's Type property and is distinct from the TYPE entity reference
   * above.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP 
      = new TypekeyPropertyInfoCache( TYPE, "Type");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> LEVEL_PROP 
      = new TypekeyPropertyInfoCache( TYPE, "Level");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REASON_PROP 
      = new ColumnPropertyInfoCache( TYPE, "Reason");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FLOWSTEPID_PROP 
      = new ColumnPropertyInfoCache( TYPE, "FlowStepId");

  /**
   * Versionable base columns that can be looked up, though this interface declares no accessors
   * for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP 
      = new ColumnPropertyInfoCache( TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP 
      = new ColumnPropertyInfoCache( TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP 
      = new ColumnPropertyInfoCache( TYPE, "PublicID");

  public gw.pl.validation.old.typekey.ValidationIssue getSubtype();

  public gw.pl.validation.old.entity.EntityValidation getEntityValidation();

  public void setEntityValidation(gw.pl.validation.old.entity.EntityValidation value);

  public gw.pl.validation.typekey.ValidationIssueType getType();

  public void setType(gw.pl.validation.typekey.ValidationIssueType value );

  public gw.pl.validation.typekey.ValidationLevel getLevel();

  public void setLevel(gw.pl.validation.typekey.ValidationLevel value );

  public java.lang.String getReason();

  public void setReason(java.lang.String value );

  public java.lang.String getFlowStepId();

  public void setFlowStepId(java.lang.String value );
}
