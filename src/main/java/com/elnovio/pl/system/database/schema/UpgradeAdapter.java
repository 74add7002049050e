package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityPropertyInfo;

/**
 * An empty adapter implementation of the upgrade listener
 *
 */
public class UpgradeAdapter implements UpgradeListener
{

  /**
   * Registers an adapter instance as the upgrade listener
   */
  public static void init()
  {
    // Replaces any previously registered listener with one that ignores every event.
    PLDependencies.setUpgradeListener(new UpgradeAdapter());
  }

  /**
   * Protected so that the only direct instance comes from init(), while subclasses can still
   * override single events.
   */
  protected UpgradeAdapter()
  {
  }

  public void upgradeStarted()
  {
  }

  public void encryptionChanged( IEntityPropertyInfo field )
  {
  }

  public void upgradeFinished()
  {

  }
}
