package gw.api.database.upgrade.before;

import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.TypeKeyUpgradeHelper;
import com.elnovio.pl.system.database.upgrade.UpgradeTableNameUtil;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.upgrade.VersionAction;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;

import java.util.Map;

/**
 * Shared base for before-upgrade triggers and checks; it supplies table access and typekey
 * lookups.
 */
@PublishInGosu
public abstract class BeforeUpgradeVersionAction extends VersionAction {

  protected BeforeUpgradeVersionAction(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Outputs the given message to the log
   *
   * @param message Message to be written to the log
   */
  @Override
  protected final void logDebugMessage(String message) {
    // Final so subclasses cannot reroute upgrade logging.
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(message);
  }

  /**
   * Returns a database table for the given table name
   *
   * @param tableName The name of the table. This may or may not include the UPG_ prefix
   * @return {@link IBeforeUpgradeReadOnlyTable}
   */
  protected IBeforeUpgradeReadOnlyTable getTable(String tableName) {
    // Normalizing lets callers pass the name with or without the UPG_ prefix. Not final, so
    // subclasses may narrow the return type.
    tableName = UpgradeTableNameUtil.getTableNameWithPrefix(tableName);
    return BeforeUpgradeTableInternalImplDoNotUse.get(tableName);
  }

  /**
   * Returns the typekey id code for the given subtype
   *
   * @param tk The {@link IEntityType} for the desired typekey
   * @return The typekey id code for the given subtype
   */
  protected final Integer getTypeKeyID(IEntityType tk) {
    // Returns Integer, not int, so callers should allow for null.
    return TypeKeyUpgradeHelper.getTypeKeyID(tk);
  }

  /**
   * Returns the typekey id code for the given type code of the typekey with the given name
   *
   * @param gtTypeKeyName the typekey name
   * @param typecode the typecode of the desired typekey typeid
   * @return The typekey id code of the specified typekey code
   */
  protected final Integer getTypeKeyID(String gtTypeKeyName, String typecode) {
    return TypeKeyUpgradeHelper.getTypeKeyID(gtTypeKeyName, typecode);
  }

  /**
   * Returns a map containing the values for the given typekey. Keys are the code of the typekey and
   * the value is the ID. Not recommended to use to lookup code values; use {@link #getTypeKeyID}.
   *
   * @param gtTypeKeyName the typekey name
   * @return A map with typecode -> typeid for the specified typekey
   */
  protected final Map<String, Integer> getTypeKeys(String gtTypeKeyName) {
    // A bulk map of code to ID; for a single code prefer getTypeKeyID.
    return TypeKeyUpgradeHelper.getTypeKeys(gtTypeKeyName);
  }

  
}
