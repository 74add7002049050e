/*
 * Upgradeable database object that is never temporary and returns a new DBFinalSQLUpgradeSupport
 * on each getUpgradeSupport call.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.datamodel.upgrade.DBFinalSQLUpgradeSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.IUpgradeableDatabaseObject;

public class DBFinalUpgradeSQL implements IUpgradeableDatabaseObject {
  public boolean isTemporary() {
    return false;
  }

  public DBFinalSQLUpgradeSupport getUpgradeSupport() {
    return new DBFinalSQLUpgradeSupport();
  }
}
