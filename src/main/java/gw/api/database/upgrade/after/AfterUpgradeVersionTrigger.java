package gw.api.database.upgrade.after;

import com.elnovio.pl.system.database.upgrade.AfterUpgradeTableImpl;
import com.elnovio.pl.system.database.upgrade.UpgradeTableNameUtil;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.upgrade.VersionAction;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

/**
 * Base for triggers that run after the schema upgrade. The constructor's minor version is passed
 * up to VersionAction, which decides applicability.
 */
@PublishInGosu
public abstract class AfterUpgradeVersionTrigger extends VersionAction {

  protected AfterUpgradeVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * This method is executed if it is determined that the trigger is applicable to the old version of the database.
   */
  public abstract void execute();

  /**
   * Outputs the given message to the log
   *
   * @param message Message to be written to the log
   */
  @Override
  protected final void logDebugMessage(String message) {
    // Final so every after-upgrade trigger logs to the same database-upgrade category.
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(message);
  }

  /**
   * Returns a database table for the given table name
   *
   * @param tableName The name of the table. This may or may not include the UPG_ prefix
   * @return {@link IAfterUpgradeTable}
   */
  protected final <T extends Bean> IAfterUpgradeTable<T> getTable(String tableName) {
    // Normalizing first means callers may pass the name with or without the UPG_ prefix and still
    // reach the same table.
    tableName = UpgradeTableNameUtil.getTableNameWithPrefix(tableName);
    return AfterUpgradeTableImpl.get(tableName);
  }

  /**
   * Returns a database table for the given entity type
   *
   * @param type The type of the entity
   * @return {@link IAfterUpgradeTable}
   */
  protected final <T extends Bean> IAfterUpgradeTable<T> getTable(IEntityType type) {
    // No prefix handling here; the entity type alone identifies the table.
    return AfterUpgradeTableImpl.get(type);
  }

}
