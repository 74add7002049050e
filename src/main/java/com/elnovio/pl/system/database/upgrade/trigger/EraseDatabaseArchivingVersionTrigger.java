/*
 * Removes database archiving data before an upgrade. It drops two internal archive tables, and the
 * ArchiveDatabase column on the domain graph's root table when domain graph support exists. It
 * also drops the ArchiveID column on each existing Extractable root table, and two further archive
 * tables if present.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.domain.archiving.DomainGraphSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.pl.extract.entity.Extractable;

import java.util.Collection;

public class EraseDatabaseArchivingVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public EraseDatabaseArchivingVersionTrigger()
  {
    super( 384 );
  }

  public void execute()
  {
    // drop internal tables related to database archiving
    getTable( "archivetypekey" ).drop();
    getTable( "archiveadminkey" ).drop();

    // drop ArchiveDatabase column from the root entity
    DomainGraphSupport dgs = PLDependencies.getDomainGraphSupport();
    // Without domain graph support there is no root info table to strip, so this step is skipped.
    if (dgs != null) {
      getTable(TableMetadata.getTableName(dgs.getRootInfoType())).getColumn("ArchiveDatabase").drop();
    }

    // drop ArchiveID column from all Extractable root tables
    Collection<TableMetadata> collection = DatabaseDependencies.getTableMetadataFactory().getRootTables();
    for( TableMetadata tableMetadata : collection )
    {
      // Matches Extractable and any subtype among the root tables.
      if( Extractable.TYPE.get().isAssignableFrom( tableMetadata.getType() ) )
      {
        IBeforeUpgradeTable table = getTable( tableMetadata.getTableName() );
        if( table.exists() )
        {
          table.getColumn( "ArchiveID" ).drop();
        }
      }
    }

    // drop the remaining archiving tables
    dropTables("archivetransitionrec", "archivegraphrecord");
  }

  private void dropTables(String... tableNames)
  {
    for(String tableName : tableNames)
    {
      IBeforeUpgradeTable table = getTable(tableName);
      // Tables already absent are skipped, so this helper also works on databases that never had
      // them.
      if(table.exists())
      {
        table.drop();
      }
    }
  }

  public String getDescription()
  {
    return "Erase data related to database archiving";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
