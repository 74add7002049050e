package gw.plugin.upgrade;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * This plugin is used for upgrades that require datamodel changes.
 * The purpose of this plugin is to specify datamodel changes to be executed both before and after an upgrade is applied.
 */
@PublishInGosu
public interface IDatamodelUpgrade extends InternalPlugin {

  /**
   *
   * @return int the major version of the upgrade
   */
  public int getMajorVersion();

  /**
   * Get the list of datamodel changes to be performed BEFORE the upgrade
   * @return List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>>
   */
  public List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> getBeforeUpgradeDatamodelChanges();

  /**
   * Get the list of datamodel changes to be performed AFTER the upgrade
   * @return List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>>
   */
  public List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>> getAfterUpgradeDatamodelChanges();

}
