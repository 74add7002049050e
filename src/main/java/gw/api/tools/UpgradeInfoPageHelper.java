/*
 * Supports an upgrade information page. It lists upgrade instances newest first and remembers the
 * latest one. It also finds statistics batch runs started after that upgrade, downloads an upgrade
 * report as a zip, and lays out a parameter set as name-value pairs. The latest upgrade is cached
 * in the helper, so every call on one instance measures against the same upgrade.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.upgrade.info.UpgradeInfoPagePrinter;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.DatabaseParameterSet;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.upgrader.entity.UpgradeInstance;

import java.io.IOException;

public class UpgradeInfoPageHelper {

  private UpgradeInstance _latestUpgrade;

  public IQueryBeanResult<UpgradeInstance> findAllUpgradeInstancesDateDescending() {
    Query<UpgradeInstance> q = Queries.createQuery(UpgradeInstance.TYPE.get());
    IQueryBeanResult<UpgradeInstance> processor = q.select();
    processor.orderByDescending(UpgradeInstance.STARTTIME_PROP.get());
    return processor;
  }

  public UpgradeInstance getLatestUpgrade() {
    // Queries once and keeps the first result, the newest by start time. While no result is found
    // the field stays null, so the query runs again on the next call.
    if (_latestUpgrade == null) {
      _latestUpgrade = findAllUpgradeInstancesDateDescending().getFirstResult();
      assert _latestUpgrade != null;
    }
    return _latestUpgrade;
  }

  public IQueryBeanResult<ProcessHistory> findUpdateStatisticsProcessesAfterLatestUpgrade() {
    UpgradeInstance latestUpgrade = getLatestUpgrade();
    Query<ProcessHistory> q = Queries.createQuery(ProcessHistory.TYPE.get());
    // Keeps only `TC_DBSTATS` runs that started strictly after the latest upgrade's start time.
    q.compare(ProcessHistory.PROCESSTYPE_PROP.get(), Relop.Equals, BatchProcessType.TC_DBSTATS.get())
        .compare(ProcessHistory.STARTDATE_PROP.get(), Relop.GreaterThan, latestUpgrade.getStartTime());
    IQueryBeanResult<ProcessHistory> processor = q.select();
    processor.orderByDescending( ProcessHistory.STARTDATE_PROP.get() );
    return processor;
  }

  public boolean hasRecentUpdateStatisticsProcessRun() {
    // True when at least one such statistics run exists.
    return !findUpdateStatisticsProcessesAfterLatestUpgrade().isEmpty();
  }

  public void deleteUpgradeInstanceDetails(UpgradeInstance upgradeInstance)
  {
    upgradeInstance.deleteAllChildren();
  }

  public void download(UpgradeInstance upgradeInstance) throws IOException {
    // For an upgrade with ID 42 the file is named "UpgradeInfo-42.zip".
    String fileName = "UpgradeInfo-" + upgradeInstance.getID().getValue() + ".zip";
    UpgradeInfoPagePrinter printer = new UpgradeInfoPagePrinter(upgradeInstance);
    // `print` runs before the report bytes and their length are read and streamed.
    printer.print();

    WebFileUtil.copyStreamToClient("application/x-zip-compressed", fileName, printer.getReport(), printer.getReportByteLength());
  }

  public UpgradeNameValuePair[][] getParameterSetNameValuePairs(DatabaseParameterSet set) {
    Object[][] values = set.getAttributeValues();
    String[] names = set.getAttributeNames();
    // Sized with one row per value row and one column per attribute name. Each cell pairs the
    // column's name with that row's value; two value rows and three names give a 2x3 array, and
    // each value row must have at least as many entries as there are names.
    UpgradeNameValuePair[][] nameValuePairs = new UpgradeNameValuePair[values.length][names.length];
    for(int i = 0; i < nameValuePairs.length; i++)  {
      for(int j = 0; j < names.length; j++) {
        nameValuePairs[i][j] = new UpgradeNameValuePair(names[j],values[i][j]);
      }
    }
    return nameValuePairs;
  }
}
