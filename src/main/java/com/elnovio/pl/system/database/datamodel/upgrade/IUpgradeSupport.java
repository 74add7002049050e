package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.schema.UpgraderContext;

/**
 * This interface describes the methods that the upgrade system
 * can invoke on data model elements which implement upgrades support.
 */
public interface IUpgradeSupport
{
  /** Add all of the necessary upgrade steps to the given upgrader context */
  void addUpgradeSteps(UpgraderContext context);

  /** Create all database objects required by this patch */
  void create();

  /** Drop all database objects created by this patch */
  void drop();
}
