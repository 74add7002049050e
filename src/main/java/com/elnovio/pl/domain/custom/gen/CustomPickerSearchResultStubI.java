/*
 * Declares the CustomPickerSearchResult entity type reference, cached column references for name,
 * description, version, ID and public ID, and accessors for name and description.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.custom.entity.CustomPickerSearchResult;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CustomPickerSearchResultStubI extends Versionable {

  /**
   * The property references below are built from this type and follow it in declaration order, so
   * they see it initialized.
   */
  public static final EntityTypeReference<CustomPickerSearchResult> TYPE = new EntityIntrinsicTypeReference<>("entity.CustomPickerSearchResult");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");

  /**
   * Version and identity references have no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Name and description are plain string columns.
   */
  public String getName();

  public void setName(String value);

  public String getDescription();

  public void setDescription(String value);
}
