/*
 * After upgrade, fills each effdated registry table with container IDs paired with effdated table
 * names, for every entity type that is an effdated branch. For each branch type it takes the
 * container type and its registry table. For each type traversed from the branch, it inserts the
 * IDs of containers that own a branch with rows of that type, each paired with that type's table
 * name. A table name already present in the registry is skipped, so a rerun adds nothing for it.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.IInsertSelectBuilder;
import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.after.IAfterUpgradeTable;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.effdate.entity.EffDated;

public class PopulateEffDatedRegistryVersionTrigger extends AfterUpgradeVersionTrigger
{
  public PopulateEffDatedRegistryVersionTrigger()
  {
    super(366);
  }

  @Override
  public void execute()
  {
    for (IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes())
    {
      if (InternalMethods.asIEntityTypeInternal(type).isEffDatedBranch())
      {
        IEntityTypeInternal branchType = (IEntityTypeInternal)type;
        IEntityTypeInternal containerType = branchType.getEffDatedContainerType();
        IEntityType effDatedRegistryType = containerType.getEffDatedRegistryType();
        IAfterUpgradeTable<?> effDatedRegistryTable = getTable(effDatedRegistryType);

        for (IEntityType effDatedType : InternalMethods.asIEntityTypeInternal(type).getTraversedTypes())
        {
          Query<? extends Bean> alreadyPopulatedQuery = effDatedRegistryTable.query();
          // Registry rows are told apart by table name, so any existing row for this table counts
          // as already populated and the insert is skipped.
          alreadyPopulatedQuery.compare(containerType.getEffDatedRegistryTableNameProperty(), Relop.Equals, TableMetadata.getTableName(effDatedType));
          if (alreadyPopulatedQuery.select().isEmpty())
          {
            IAfterUpgradeTable effDatedContainerTable = getTable(containerType);
            IInsertSelectBuilder insertSelect = effDatedRegistryTable.insertSelect(effDatedContainerTable);
            // The source is restricted to containers, retired ones included, whose ID is the
            // container of some branch that has at least one row of the traversed type joined on
            // its branch ID.
            insertSelect.getSourceQuery().withFindRetired(true)
                .subselect(Keyable.ID_DYNPROP.get(containerType), InOperation.CompareIn, branchType.getEffDatedContainerProperty())
                .join(EffDated.BRANCHID_DYNPROP.get(effDatedType));
            // Each inserted row takes the container's ID as its owner and the traversed type's
            // table name as a constant.
            insertSelect.mapColumn(containerType.getEffDatedRegistryOwnerProperty(), insertSelect.getSourceQuery().getColumnRef(Keyable.ID_DYNPROP.get(containerType)));
            insertSelect.mapColumn(containerType.getEffDatedRegistryTableNameProperty(), TableMetadata.getTableName(effDatedType));
            // SQL is logged only while running tests.
            insertSelect.withLogSQL(InitTab.isRunningTests()).execute();
          }
        }
      }
    }
  }

  @Override
  public String getDescription()
  {
    return "Populates the effdated registry denorm tables";
  }
}
