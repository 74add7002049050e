package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;

/**
 * Root StubI interface for UpgradeDBStorageSetResult entity.
 */
public interface UpgradeDBStorageSetResultStubI extends KeyableBean {
  /**
   * Entity TypeReference.
   */
  EntityTypeReference<UpgradeDBStorageSetResult> TYPE = new EntityIntrinsicTypeReference<UpgradeDBStorageSetResult>("entity.UpgradeDBStorageSetResult");

  /**
   * EntityPropertyInfoReference for link "UpgradeDBStorageSet"
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> UPGRADEDBSTORAGESET_PROP = new LinkPropertyInfoCache(TYPE, "UpgradeDBStorageSet");

  /**
   * EntityPropertyInfoReference for column "Value"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> VALUE_PROP = new ColumnPropertyInfoCache(TYPE, "Value");

  /**
   * EntityPropertyInfoReference for column "RowOrder"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ROWORDER_PROP = new ColumnPropertyInfoCache(TYPE, "RowOrder");

  /**
   * EntityPropertyInfoReference for column "ColumnOrder"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNORDER_PROP = new ColumnPropertyInfoCache(TYPE, "ColumnOrder");

  /**
   * EntityPropertyInfoReference for column "ID"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  /**
   * EntityPropertyInfoReference for column "PublicID"
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Handles getter/setter for link property "UpgradeDBStorageSet".
   */
  UpgradeDBStorageSet getUpgradeDBStorageSet();
  /**
   * The link is typed as UpgradeDBStorageSet, which holds this result in its
   * UpgradeDBStorageSetResults array, so each result belongs to exactly one storage set.
   */
  void setUpgradeDBStorageSet(UpgradeDBStorageSet value);

  /**
   * Handles getter/setter for column property "Value".
   */
  String getValue();
  /**
   * Value is the only payload column; RowOrder and ColumnOrder give its grid position, so readers
   * that rebuild a table need both.
   */
  void setValue(String value);

  /**
   * Handles getter/setter for column property "RowOrder".
   */
  Integer getRowOrder();
  /**
   * RowOrder and ColumnOrder are boxed Integers, so a null means the position is not set and must
   * be handled before arithmetic or sorting.
   */
  void setRowOrder(Integer value);

  /**
   * Handles getter/setter for column property "ColumnOrder".
   */
  Integer getColumnOrder();
  /**
   * A cell at row 2, column 3 stores RowOrder 2 and ColumnOrder 3; the pair, not insertion order,
   * fixes its place in the rebuilt table.
   */
  void setColumnOrder(Integer value);
}
