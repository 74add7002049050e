package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

/**
 * Runs before the schema upgrade for minor version 366 and gives localization tables of effdated
 * owners their own FixedID and BranchID columns.
 */
public class UpgradeLocalizationEntityToEffDatedVersionTrigger extends BeforeUpgradeVersionTrigger {
  public UpgradeLocalizationEntityToEffDatedVersionTrigger() {
    super(366);
  }

  @Override
  public void execute() {
    for (TableMetadata tableMetadata : DatabaseDependencies.getTableMetadataFactory().getRootTables()) {
      // Only effdated and effdated-branch root tables are visited; localization tables of other
      // entities keep their shape.
      if (!(tableMetadata.getType().isEffDated() || tableMetadata.getType().isEffDatedBranch())) {
        continue;
      }

      // Iterate over any columns with localarray properties so that we can upgrade any localization arrays to be effdated.
      for (DBColumnMetadata columnMetadata : tableMetadata.getColumns()) {
        IEntityPropertyInfo property = columnMetadata.getPrimaryProperty().getProperty();
        if (property instanceof IColumnPropInfoInternal) {
          IColumnPropInfoInternal column = (IColumnPropInfoInternal) property;
          // Each localized column has its own localization table, so one table is upgraded per
          // localized column.
          if (column.hasLocalization()) {
            upgradeLocalizationTable(column);
          }
        }
      }
    }
  }

  @Override
  public boolean hasVersionCheck() {
    // No upgradability check runs ahead of this trigger.
    return false;
  }

  @Override
  public String getDescription() {
    return "Upgrades localization tables for columns on effdated or effdatedbranch entities to be effdated themselves.";
  }

  private void upgradeLocalizationTable(IColumnPropInfoInternal column) {
    // Set FixedID = ID and BranchID = Owner.BranchID or just Owner if the owner is not effdated.
    IEntityTypeInternal localizationType = (IEntityTypeInternal) column.getLocalizationArray().getComponentEntityType();
    IBeforeUpgradeTable localizationTable = getTable(TableMetadata.getTableName(localizationType));
    // A localization table that does not exist yet has nothing to migrate and is skipped.
    if (localizationTable.exists()) {
      // create FixedID and BranchID columns.
      localizationTable.getColumn(fixedId()).createNonNullableWithInitialValue(0);
      localizationTable.getColumn(branchId()).createNonNullableWithInitialValue(0);

      IBeforeUpgradeUpdateBuilder updateBuilder = localizationTable.update();
      // Each existing row becomes its own effdated version, so FixedID takes the row's ID.
      updateBuilder.set(fixedId(), localizationTable.getColumn(id()));

      IPropertyInfo ownerProperty = localizationType.getTypeInfo().getProperty(owner());
      IEntityType ownerType = (IEntityType) ownerProperty.getFeatureType();
      // Only the owner's effdated flag is tested here; the branch value comes from the owner row
      // when it is effdated, otherwise from the owner column itself.
      if (InternalMethods.asIEntityTypeInternal(ownerType).isEffDated()) {
        // So Owner is effdated, we need to subquery for the branch id using the owner column from the localization table
        IBeforeUpgradeSelectBuilder subQuery = getTable(TableMetadata.getTableName(ownerType)).query();
        // Correlates the subquery to the row being updated, so each row reads the BranchID of its
        // own owner.
        subQuery.compare(id(), Relop.Equals, updateBuilder.getColumnRef(owner()));

        updateBuilder.set(branchId(), subQuery, branchId());
      } else {
        // If the owner of the localization table is not effdated, just set the branch id to be whatever the owner id happens to be.
        updateBuilder.set(branchId(), localizationTable.getColumn(owner()));
      }

      // Both assignments go out as one UPDATE, so no row is left with FixedID set and BranchID
      // still 0.
      updateBuilder.execute();
    }
  }

  private String branchId() {
    return "BranchID";
  }

  private String fixedId() {
    return "FixedID";
  }

  private String id() {
    return "ID";
  }

  private String owner() {
    return "Owner";
  }

}
