/*
 * On SQL Server with MigrateToLargeIDsAndDatetime2 true, moves one named column of one named table
 * onto the softentityreference datatype by copying it into a temporary column, dropping the
 * original and renaming the copy. Table and column names come from the constructor, so each
 * instance handles one column at its own minor version. On other databases, or with the parameter
 * false, execute does nothing.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBType;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.system.PLConfigParameters;

/**
 * A trigger that will convert a particular SQL Server column to a larger ID datatype.
 */
public class MigrateColumnToLargeIDVersionTrigger extends BeforeUpgradeVersionTrigger
{

  private final String _tableName;
  private final String _columnName;

  public MigrateColumnToLargeIDVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName, String columnName)
  {
    super(minorVersionWhenTriggerIsApplicable);
    _tableName = tableName;
    _columnName = columnName;
  }

  @Override
  public void execute()
  {
    if (DBType.getCurrentType().isSQLServer() && PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue())
    {
      IBeforeUpgradeTable table = getTable(_tableName);
      IBeforeUpgradeColumn sourceColumn = table.getColumn(_columnName);
      // The copy goes into a temp column named tmpbigid, and the original stays until every row
      // has been copied.
      IBeforeUpgradeColumn tmpColumn = table.createTempColumn("tmpbigid", PLDataTypes.softentityreference());

      IBeforeUpgradeUpdateBuilder update = table.update();
      // The update has no compare, so each row's source value is copied into the temp column of
      // the same row.
      update.set(tmpColumn, update.getColumnRef(sourceColumn));
      update.execute();
      // The drop must come before the rename because the temp column takes over the original's
      // name.
      sourceColumn.drop();
      tmpColumn.rename(_columnName);
    }
  }

  public String getDescription()
  {
    return "For SQL Server only: migrates column " + _columnName + " on table " + _tableName + " to a larger datatype.";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
