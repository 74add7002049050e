/*
 * Renders the upgrade info report for one upgrade instance found by public id, printing its pages
 * and wrapping the printer's report output as a zip stream that the base class caches per id.
 */
package com.elnovio.pl.system.database.report;

import com.elnovio.pl.system.database.upgrade.info.UpgradeInfoPagePrinter;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.upgrader.entity.UpgradeInstance;

import java.io.IOException;
import java.util.zip.ZipInputStream;

final class UpgradeInfoZippedReportViewHandler extends ZippedReportWithIDViewHandlerBase {

  public static final String UPGRADE_INFO_NAME = "UpgradeInfo";

  /**
   * Returns "UpgradeInfo"
   */
  public String getName() {
    return UPGRADE_INFO_NAME;
  }

  /**
   * Get the Upgrade Info report from the database.
   *
   * @param id the public id of the UpgradeInstance
   */
  @Override
  protected ZipInputStream getZip(String id) {
    UpgradeInstance upgradeInstance = (UpgradeInstance) PLDependencies.getCoreFinder()
        .baseFindByPublicId(UpgradeInstance.TYPE.get(), id);

    // Returning null makes the base handler send 404 without caching an entry, so a later request
    // for this id repeats the lookup.
    if (upgradeInstance == null) {
      return null;
    }

    try {
      UpgradeInfoPagePrinter pagePrinter = new UpgradeInfoPagePrinter(upgradeInstance);
      pagePrinter.print();
      return new ZipInputStream(pagePrinter.getReport());
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

}
