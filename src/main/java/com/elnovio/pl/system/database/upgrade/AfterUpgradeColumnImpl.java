/*
 * Represents a column looked up after a schema upgrade, either by name or by entity property. Both
 * constructors throw IllegalStateException unless the column exists in the database. drop only
 * succeeds when no property is attached, and after a drop it marks the upgrader context's schema
 * out of date.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.UpgraderContext;

import gw.api.database.upgrade.SchemaTransformationException;
import gw.api.database.upgrade.after.IAfterUpgradeColumn;
import gw.entity.IEntityPropertyInfo;
import gw.pl.util.ArgCheck;

class AfterUpgradeColumnImpl extends BaseColumnImpl implements IAfterUpgradeColumn {
  private final IEntityPropertyInfo _property;

  protected AfterUpgradeColumnImpl(AfterUpgradeTableImpl table, String columnName) {
    super(table, columnName);
    ArgCheck.nonNull(columnName, "columnName");
    // A property is resolved only when the table has entity metadata and that metadata knows the
    // column. Otherwise it stays null, which is what lets drop proceed.
    if (table.getTableMetadata() != null) {
      DBColumnMetadata columnMetadata = table.getTableMetadata().getColumnByName(columnName);
      if (columnMetadata != null) {
        _property = columnMetadata.getPropertyInfo(table.getEntityType());
      }
      else {
        _property = null;
      }
    }
    else {
      _property = null;
    }
    // exists() queries the database on first use and caches the answer in the base class. The
    // message names the entity when the table has one, and the table name otherwise.
    if (!exists()) {
      if (table.getEntityType() == null) {
        throw new IllegalStateException("Column \"" + columnName + "\" on table \"" + table.getName() + "\" does not exist after upgrade.");
      }
      else {
        throw new IllegalStateException("Column \"" + columnName + "\" on entity \"" + table.getEntityType().getRelativeName() + "\" does not exist after upgrade.");
      }
    }
  }

  protected AfterUpgradeColumnImpl(AfterUpgradeTableImpl table, IEntityPropertyInfo property) {
    // super runs before the null check, so a null property reaches TableMetadata.getColumnName
    // first.
    super(table, TableMetadata.getColumnName(property));
    ArgCheck.nonNull(property, "property");
    _property = property;
    if (!exists()) {
      throw new IllegalStateException("Column for property \"" + property.getName() + "\" on entity \"" + property.getOwnersType().getRelativeName() + "\" does not exist after upgrade.");
    }
  }

  protected final IEntityPropertyInfo getProperty() {
    return _property;
  }

  public IAfterUpgradeColumn drop() {
    // A column backed by a property is still part of the data model, so only name-only columns may
    // be dropped here.
    if (_property == null) {
      dropImpl();
      UpgraderContext.getActiveContext().markSchemaOutOfDate();
      return this;
    }
    else {
      throw new SchemaTransformationException("Cannot drop column for a property after upgrade");
    }
  }
}
