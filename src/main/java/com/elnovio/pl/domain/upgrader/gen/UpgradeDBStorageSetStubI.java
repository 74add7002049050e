package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;
import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.upgrader.typekey.UpgradeDBStorageSetType;

import java.util.Date;

/**
 * Root StubI interface for UpgradeDBStorageSet entity.
 */
public interface UpgradeDBStorageSetStubI extends KeyableBean {
  /**
   * Entity TypeReference.
   */
  EntityTypeReference<UpgradeDBStorageSet> TYPE = new EntityIntrinsicTypeReference<UpgradeDBStorageSet>("entity.UpgradeDBStorageSet");

  /**
   * EntityPropertyInfoReference for typekey "UpgradeDBStorageSetType"
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> UPGRADEDBSTORAGESETTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "UpgradeDBStorageSetType");

  /**
   * EntityPropertyInfoReference for link "UpgradeInstance"
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> UPGRADEINSTANCE_PROP = new LinkPropertyInfoCache(TYPE, "UpgradeInstance");

  /**
   * EntityPropertyInfoReference for column "Name"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");

  /**
   * EntityPropertyInfoReference for column "TimeTaken"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> TIMETAKEN_PROP = new ColumnPropertyInfoCache(TYPE, "TimeTaken");

  /**
   * EntityPropertyInfoReference for column "AfterUpgrade"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> AFTERUPGRADE_PROP = new ColumnPropertyInfoCache(TYPE, "AfterUpgrade");

  /**
   * EntityPropertyInfoReference for array "UpgradeDBStorageSetColumns"
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> UPGRADEDBSTORAGESETCOLUMNS_PROP = new ArrayPropertyInfoCache(TYPE, "UpgradeDBStorageSetColumns");

  /**
   * EntityPropertyInfoReference for array "UpgradeDBStorageSetResults"
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> UPGRADEDBSTORAGESETRESULTS_PROP = new ArrayPropertyInfoCache(TYPE, "UpgradeDBStorageSetResults");

  /**
   * EntityPropertyInfoReference for column "ID"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  /**
   * EntityPropertyInfoReference for column "PublicID"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Handles getter/setter for typekey property "UpgradeDBStorageSetType".
   */
  UpgradeDBStorageSetType getUpgradeDBStorageSetType();
  /**
   * Typekey property; values come from the UpgradeDBStorageSetType type list.
   */
  void setUpgradeDBStorageSetType(UpgradeDBStorageSetType value);

  /**
   * Handles getter/setter for link property "UpgradeInstance".
   */
  UpgradeInstance getUpgradeInstance();
  /**
   * Link to the owning UpgradeInstance, which lists this set in its UpgradeDBStorageSets array.
   */
  void setUpgradeInstance(UpgradeInstance value);

  /**
   * Handles getter/setter for column property "Name".
   */
  String getName();
  /**
   * Name is a plain column; its stub reads and writes it through separate ForCodegen accessors.
   */
  void setName(String value);

  /**
   * Handles getter/setter for column property "TimeTaken".
   */
  Date getTimeTaken();
  /**
   * TimeTaken is stored as a Date column, not as a count of time units.
   */
  void setTimeTaken(Date value);

  /**
   * Handles getter/setter for column property "AfterUpgrade".
   */
  Boolean isAfterUpgrade();
  /**
   * Boolean wrapper, so an unset flag reads as null rather than false.
   */
  void setAfterUpgrade(Boolean value);

  /**
   * Handles getter and add/remove element for array property "UpgradeDBStorageSetColumns".
   */
  UpgradeDBStorageSetColumn[] getUpgradeDBStorageSetColumns();
  /**
   * The array is changed only through add and remove; the getter is not used to edit it.
   */
  void addToUpgradeDBStorageSetColumns(UpgradeDBStorageSetColumn value);
  /**
   * Removal acts on the element passed in, so the caller needs the same entity it added.
   */
  void removeFromUpgradeDBStorageSetColumns(UpgradeDBStorageSetColumn value);

  /**
   * Handles getter and add/remove element for array property "UpgradeDBStorageSetResults".
   */
  UpgradeDBStorageSetResult[] getUpgradeDBStorageSetResults();
  /**
   * Results are the cells of this set, each placed by its RowOrder and ColumnOrder.
   */
  void addToUpgradeDBStorageSetResults(UpgradeDBStorageSetResult value);
  /**
   * Removing a result detaches it from this set's UpgradeDBStorageSetResults array.
   */
  void removeFromUpgradeDBStorageSetResults(UpgradeDBStorageSetResult value);
}
