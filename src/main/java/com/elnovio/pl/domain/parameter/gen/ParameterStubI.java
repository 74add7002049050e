/*
 * Declares the Parameter entity's property contract: one static entity type reference, one static
 * descriptor reference per persisted property, and getter/setter pairs for the eight
 * Parameter-specific properties. The descriptor references are built once when the interface is
 * initialised and are shared by every implementation, which passes them to the field accessors to
 * read and write values. Typekey properties use a typekey cache, ordinary columns use a column
 * cache, and the two user references use a link cache. The retirement, audit, version and identity
 * properties have descriptors here but no accessors declared in this interface.
 */
package com.elnovio.pl.domain.parameter.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.parameter.entity.Parameter;
import gw.pl.parameter.typekey.ComponentType;
import gw.pl.parameter.typekey.ParameterType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ParameterStubI extends Retireable
{
  /**
   * Every descriptor below is keyed by this reference plus a property name string, so changing the
   * entity name string changes which entity all of them resolve against.
   */
  public static final EntityTypeReference<Parameter> TYPE = new EntityIntrinsicTypeReference<Parameter>("entity.Parameter");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COMPONENTTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "ComponentType");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PARAMETERNAME_PROP = new ColumnPropertyInfoCache(TYPE, "ParameterName");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PARAMETERTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "ParameterType");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STRINGVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "StringValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LONGTEXTVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "LongTextValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INTVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "IntValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BOOLEANVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "BooleanValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DATEVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "DateValue");
  /**
   * From here on the descriptors cover the retirement, audit, version and identity properties;
   * ParameterStub has no accessors that use them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  /**
   * These two are link descriptors, so the properties point at another entity rather than holding
   * a plain column value.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  ComponentType getComponentType();
  void setComponentType(ComponentType valueParam);

  String getParameterName();
  void setParameterName(String valueParam);

  ParameterType getParameterType();
  void setParameterType(ParameterType valueParam);

  String getStringValue();
  void setStringValue(String valueParam);

  String getLongTextValue();
  void setLongTextValue(String valueParam);

  Integer getIntValue();
  void setIntValue(Integer valueParam);

  /**
   * The Boolean getter uses the is prefix, so callers must look for isBooleanValue rather than
   * getBooleanValue.
   */
  Boolean isBooleanValue();
  void setBooleanValue(Boolean valueParam);

  java.util.Date getDateValue();
  void setDateValue(java.util.Date valueParam);

}
