package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.exception.UpgradeException;

/**
 * Callback into the upgrade handler.
 *
 */
public interface UpgradeCallback {

  /**
   * Called before upgrade from one version to the next.
   *
   * @param sourceVersion Current version of the database
   * @param targetVersion Version requesting to be upgrade to
   * @return Returns false to cancel upgrade or true to proceed with
   */
  public boolean beforeUpgrade(SchemaVersion sourceVersion, SchemaVersion targetVersion);

  /**
   * Called after application database is upgraded.
   * @param newVersion new version of the database
   */
  public void afterUpgrade(SchemaVersion newVersion);

  /**
   * Called when upgrade is not required. This callback is used to notify client about status of database.
   * 
   * @param version version of database
   */
  public void upgradeNotRequired(SchemaVersion version);

  /**
   * Called when database is being started.
   */
  public void databaseStart();

  /**
   * Called when applications dictionary is different then database.
   * 
   * @param ex the schema exception
   * @return true to recover false to terminate
   */
  public boolean schemaError(UpgradeException ex);
}
