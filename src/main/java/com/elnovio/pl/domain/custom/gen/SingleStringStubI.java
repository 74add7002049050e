/*
 * Declares the SingleString entity's one string property, Value, with its static metadata handles:
 * a type reference for the entity, and column references built from it by property name. These
 * include BeanVersion, ID and PublicID, which have no accessors declared here.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.custom.entity.SingleString;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface SingleStringStubI extends Versionable {

  /**
   * Declared first because the column references read TYPE by simple name in their initializers.
   */
  public static final EntityTypeReference<SingleString> TYPE =
      new EntityIntrinsicTypeReference<SingleString>("entity.SingleString");

  String getValue();

  void setValue(final String val);

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VALUE_PROP =
      new ColumnPropertyInfoCache(TYPE, "Value");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache(TYPE, "PublicID");
}
