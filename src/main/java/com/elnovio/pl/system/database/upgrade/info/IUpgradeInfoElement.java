package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

/**
 * Interface of upgrade info element.
 */
interface IUpgradeInfoElement<T extends IUpgradeInfoElement<T>> {

  /** Determines how this object is labeled on the overview page. */
  public String getLabel();
  /** Adds columns for this upgrade element to the provided table.
   * @param printer instance of a printer being printed in the current process.
   * @param infoObject upgrade info being printed in the current process.
   * @param tableBuilder builder of table columns.
   */
  void addColumns(UpgradeInfoPagePrinter printer, UpgradeInstanceInfo infoObject, HtmlTableBuilder<T> tableBuilder);
}
