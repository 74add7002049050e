/*
 * Alters the code column of each existing typelist table to the datamodel's definition before an
 * upgrade. Tables or code columns missing from the database are skipped.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Updates the type code column in all the DBTypeListTable(s) to match the datamodel.
 */
public class ExpandTypelistCodeColumnVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public ExpandTypelistCodeColumnVersionTrigger()
  {
    super( 300 );
  }

  public void execute()
  {
    // The list comes from the current datamodel, so tables it names may not exist in an older
    // database, which is why both existence checks follow.
    for( DBTypeListTable dbTypeList : DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables() )
    {
      IBeforeUpgradeTable table = getTable( dbTypeList.getName() );
      if( table.exists() )
      {
        IBeforeUpgradeColumn column = table.getColumn( dbTypeList.getTypeCodeColumn().getName() );
        if( column.exists() )
        {
          // The target column type is taken from the datamodel, not fixed in this class.
          column.alterColumnTypeToMatchDatamodel();
        }
      }
    }
  }

  public String getDescription()
  {
    return "Expands the size of the type code column in all type list tables from 22 to 50";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
