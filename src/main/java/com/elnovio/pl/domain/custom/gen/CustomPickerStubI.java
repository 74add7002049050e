/*
 * Declares the CustomPicker entity type reference, cached column references for code, description,
 * version and identity, and accessors for code and description.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.custom.entity.CustomPicker;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CustomPickerStubI extends Versionable {

  public static final EntityTypeReference<CustomPicker> TYPE = new EntityIntrinsicTypeReference<>("entity.CustomPicker");

  /**
   * Code and description use lowercase property names, unlike the capitalized names in the other
   * stubs; the strings go to the cache unchanged.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP = new ColumnPropertyInfoCache(TYPE,"code");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE,"description");

  /**
   * Version and identity references are declared without accessors here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");

  /**
   * Both fields are exposed as strings.
   */
  public String getCode();

  public void setCode(String value);

  public String getDescription();

  public void setDescription(String value);

}
