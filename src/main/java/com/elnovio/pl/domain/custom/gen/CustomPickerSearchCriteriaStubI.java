/*
 * Declares the CustomPickerSearchCriteria entity type reference, cached property references for
 * its text and state fields and for its version and identity columns, and the accessors for text
 * and state.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.custom.entity.CustomPickerSearchCriteria;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CustomPickerSearchCriteriaStubI extends Versionable {

  /**
   * Every property reference below is built from this type, and interface fields initialize in
   * declaration order, so this one must stay first.
   */
  public static final EntityTypeReference<CustomPickerSearchCriteria> TYPE = new EntityIntrinsicTypeReference<>("entity.CustomPickerSearchCriteria");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TEXTCOLUMN_PROP = new ColumnPropertyInfoCache(TYPE, "TextColumn");

  /**
   * State is a typekey property, so it uses the typekey cache rather than the column cache.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache(TYPE, "State");

  /**
   * Version and identity references have no accessors declared here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public String getTextColumn();

  public void setTextColumn(String value);

  public State getState();

  public void setState(State value);
}
