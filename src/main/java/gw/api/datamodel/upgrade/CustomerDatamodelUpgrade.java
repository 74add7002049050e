package gw.api.datamodel.upgrade;

import com.elnovio.pl.system.database.upgrade.DatamodelUpgradeCommonBase;

/**
 * Base class for customer datamodel upgrades.
 */
public abstract class CustomerDatamodelUpgrade extends DatamodelUpgradeCommonBase {
  /**
   * Passes 0 to the shared upgrade base for every customer upgrade; the base decides what that
   * number means.
   */
  protected CustomerDatamodelUpgrade() {
    super(0);
  }
}
