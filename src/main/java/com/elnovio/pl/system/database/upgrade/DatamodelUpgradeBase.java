/*
 * Adds an abstract platform-major-version query on top of the common upgrade base.
 */
package com.elnovio.pl.system.database.upgrade;

public abstract class DatamodelUpgradeBase extends DatamodelUpgradeCommonBase {

  protected DatamodelUpgradeBase(int majorVersion) {
    super(majorVersion);
  }

  public abstract int getAssociatedPlatformMajorVersion();
}
