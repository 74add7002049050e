/*
 * Modification context for upgrades that reports the threshold as surpassed for every table.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.ModificationContext;

public class UpgradeContext implements ModificationContext
{
  @Override
  public boolean thresholdSurpassed(DBTable dbTable)
  { return true; }
}
