package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

import java.util.List;

/**
 * Container of Upgrade info - stores other containers and elements.
 */
interface IUpgradeInfoContainer<CT extends IUpgradeInfoElement> {
  /**
   * Title used for the page listing this container's children.
   */
  String getContainmentTitle();
  HtmlPage getPage();
  void setPage(HtmlPage page);

  /**
   * Row order of the children page follows this list's order.
   */
  List<CT> getChildren();

  /** Derived containers can add columns that are based on the children of this container. */
  void addColumnsBasedOnContainer(UpgradeInfoPagePrinter printer, UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<CT> tableBuilder);
}
