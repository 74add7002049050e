/*
 * Public accessor contract for the SystemParameter entity: a Bean with string Name and Value
 * properties, plus static references that resolve the entity type and each column's metadata by
 * name.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.SystemParameter;

public interface SystemParameterStubI extends Bean {
  /**
   * NAME_PROP and VALUE_PROP are both built from TYPE, so the entity name string here feeds every
   * property lookup.
   */
  public static final EntityTypeReference<SystemParameter> TYPE =  new EntityIntrinsicTypeReference<SystemParameter>("entity.SystemParameter");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP =  new ColumnPropertyInfoCache(TYPE, "Name");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VALUE_PROP =  new ColumnPropertyInfoCache(TYPE, "Value");

  public String getName();
  public void setName(String value);

  public String getValue();
  public void setValue(String value);

}
