/*
 * Before-upgrade step for version 280 that deletes rows of the privilege table whose Permission
 * column holds the type key ID of either of two systempermissiontype codes. When neither code is
 * found, it issues no delete.
 */
package com.elnovio.px.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;

import java.util.ArrayList;
import java.util.List;

public class DeleteUnusedPermissionTypeListVersionTrigger
    extends BeforeUpgradeVersionTrigger {

  public DeleteUnusedPermissionTypeListVersionTrigger() {
    super(280);
  }

  @Override
  public void execute() {
    // Delete privileges that use the systempermissiontype typekeys 'orgeditzone' and 'orgviewzone'
    final Integer orgEditZoneID = getTypeKeyID("systempermissiontype", "orgeditzone");
    final Integer orgViewZoneID = getTypeKeyID("systempermissiontype", "orgviewzone");

    IBeforeUpgradeDeleteBuilder delete = getTable("privilege").delete();
    List<Integer> ids = new ArrayList<Integer>(2);
    // getTypeKeyID can yield null for a key that is not present, so only the IDs that were found
    // are collected.
    if (orgEditZoneID != null) {
      ids.add(orgEditZoneID);
    }
    if (orgViewZoneID != null) {
      ids.add(orgViewZoneID);
    }
    // With no IDs, no delete runs, so no IN comparison against an empty list is built.
    if (!ids.isEmpty()) {
      delete.compareIn("Permission", ids);
      delete.execute();
    }
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Delete unused typelists on privilege table";
  }
}
