/*
 * Upgrade callbacks: start, a field's encryption change, and finish.
 */
package com.elnovio.pl.system.database.schema;

import gw.entity.IEntityPropertyInfo;

public interface UpgradeListener
{
  public void upgradeStarted();
  public void encryptionChanged( IEntityPropertyInfo field );
  public void upgradeFinished();
}
