package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;

/**
 * By default IDatamodelChange is called only if the database version is below
 * the trigger version. Extend this instead to create triggers which will always
 * run if they are defined in the data model config.
 */
public abstract class BeforeUpgradeVersionTriggerThatMustAlwaysRun extends BeforeUpgradeVersionTrigger
{
  /**
   * Version 0 is below any database version. As the class comment explains, this makes the trigger
   * always run.
   */
  protected BeforeUpgradeVersionTriggerThatMustAlwaysRun()
  {
    super(0);
  }
}
