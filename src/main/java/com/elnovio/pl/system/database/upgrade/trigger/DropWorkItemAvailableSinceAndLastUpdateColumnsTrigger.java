/*
 * Drops the AvailableSince and LastUpdateTime columns from every existing root table whose entity
 * type is WorkItem or a subtype of it, as a before-upgrade step with no version check.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.pl.workqueue.entity.WorkItem;

import java.util.Collection;

public class DropWorkItemAvailableSinceAndLastUpdateColumnsTrigger extends BeforeUpgradeVersionTrigger
{
  public DropWorkItemAvailableSinceAndLastUpdateColumnsTrigger( int minorVersionWhenTriggerIsApplicable )
  {
    super( minorVersionWhenTriggerIsApplicable );
  }

  public void execute()
  {
    Collection<TableMetadata> collection = DatabaseDependencies.getTableMetadataFactory().getRootTables();
    for( TableMetadata tableMetadata : collection )
    {
      // isAssignableFrom matches WorkItem itself and any subtype, so each root table of the work
      // item hierarchy is visited here.
      if( WorkItem.TYPE.get().isAssignableFrom( tableMetadata.getType() ) )
      {
        IBeforeUpgradeTable table = getTable( tableMetadata.getTableName() );
        // Root tables not present in this database are skipped instead of failing the upgrade.
        if( table.exists() )
        {
          table.getColumn( "AvailableSince" ).drop();
          table.getColumn( "LastUpdateTime" ).drop();
        }
      }
    }
  }

  public String getDescription()
  {
    return "Drops AvailableSince and LastUpdateTime columns in all WorkItem tables";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
