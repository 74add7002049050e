/*
 * Describes the AttributeCriteriaElement entity. TYPE looks up the entity by name, and each _PROP
 * wraps one named property of that type in a cache that matches its kind: link, typekey or column.
 * Some accessors use links to the owning AttributeBasedAssignmentCriteria and to an Attribute.
 * Others use typekeys for the attribute type and State, and plain columns for strings and the
 * Integer Value. The implementing proxy passes these _PROP references to its field methods, so
 * each property name here must match the entity's property exactly.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.assignment.entity.AttributeCriteriaElement;
import gw.pl.community.entity.Attribute;
import gw.pl.community.typekey.UserAttributeType;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AttributeCriteriaElementStubI extends Versionable {
  /**
   * TYPE must be declared before the _PROP fields, because they read it while the interface
   * initializes in textual order.
   */
  public static final EntityTypeReference<AttributeCriteriaElement> TYPE = new EntityIntrinsicTypeReference<AttributeCriteriaElement>("entity.AttributeCriteriaElement");
  /**
   * Link to the owning criteria. The internal interface also exposes it as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ATTRIBUTEBASEDASSIGNMENTCRITERIA_PROP = new LinkPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "AttributeBasedAssignmentCriteria");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ATTRIBUTE_PROP = new LinkPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "Attribute");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> USERFIELD_PROP = new ColumnPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "UserField");
  /**
   * Typekey-valued properties use TypekeyPropertyInfoCache instead of the column cache.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ATTRIBUTETYPE_PROP = new TypekeyPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "AttributeType");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTRIBUTEFIELD_PROP = new ColumnPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "AttributeField");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTRIBUTEVALUE_PROP = new ColumnPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "AttributeValue");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "State");
  /**
   * Value is an Integer column. Operator, UserField, AttributeField and AttributeValue are String
   * columns.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VALUE_PROP = new ColumnPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "Value");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OPERATOR_PROP = new ColumnPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "Operator");
  /**
   * BeanVersion, ID and PublicID have property references, but this interface declares no
   * accessors for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(AttributeCriteriaElementStubI.TYPE, "PublicID");

  /**
   * Returns the linked entity. Use the internal interface's ID getter to get only the key.
   */
  public AttributeBasedAssignmentCriteria getAttributeBasedAssignmentCriteria();

  public void setAttributeBasedAssignmentCriteria(AttributeBasedAssignmentCriteria value);

  public Attribute getAttribute();

  public void setAttribute(Attribute value);

  public String getUserField();

  public void setUserField(String value);

  public UserAttributeType getAttributeType();

  public void setAttributeType(UserAttributeType value);

  public String getAttributeField();

  public void setAttributeField(String value);

  public String getAttributeValue();

  public void setAttributeValue(String value);

  public State getState();

  public void setState(State value);

  /**
   * Boxed Integer, so a caller can set or read null.
   */
  public Integer getValue();

  public void setValue(Integer value);

  public String getOperator();

  public void setOperator(String value);
}
