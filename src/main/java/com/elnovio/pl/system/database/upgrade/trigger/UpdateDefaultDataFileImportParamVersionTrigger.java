/*
 * Makes sure the parameter table has a row marking default data file import as finished, adding it
 * at minor version 395 only if no row with that name exists yet.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Updates the parameter table while upgrading
 */
public class UpdateDefaultDataFileImportParamVersionTrigger extends BeforeUpgradeVersionTrigger {
  public UpdateDefaultDataFileImportParamVersionTrigger() {
    super(395);
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Updates the parameter table to confirm that default data files have been imported";
  }

  @Override
  public void execute() {
    // The table and column names are literal strings rather than metadata lookups.
    IBeforeUpgradeTable parameterTable = getTable("parameter");
    IBeforeUpgradeSelectBuilder query = parameterTable.query();
    query.compare("ParameterName", Relop.Equals, "data_files_import");
    // Because the insert is skipped when the row already exists, running the trigger again adds no
    // duplicate.
    if (!query.rowFound()) {
      IBeforeUpgradeInsertBuilder insert = parameterTable.insert();
      // ParameterType is stored as the ID of the String typekey, and the value "finished" goes
      // into StringValue.
      insert.mapColumn("ParameterName", "data_files_import")
          .mapColumn("ParameterType", getTypeKeyID("ParameterType", "String"))
          .mapColumn("StringValue", "finished");
      insert.execute();
    }
  }
}
