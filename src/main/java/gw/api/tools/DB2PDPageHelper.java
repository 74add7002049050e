/*
 * Takes a DB2 performance snapshot and returns it to the user as a zip download, using option
 * values that a page edits through the getter and setter pairs. The constructor fetches the
 * DB2PDSupport from the current database once. downloadDMVReport passes five of the stored options
 * to takeDB2PDSnapshot, has DB2PDInfoPagePrinter write the collected pages into the zip's
 * directory, and then clears the support's stored data. Snapshot failures reach the user as a
 * displayable error rather than as a raw transaction error.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dmv.DB2PDInfoPagePrinter;
import com.elnovio.pl.system.database.dmv.DB2PDReportConstants;
import com.elnovio.pl.system.database.dmv.DB2PDSupport;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import java.io.IOException;

import net.sf.cotta.TDirectory;

public class DB2PDPageHelper {
  /**
   * Fetched once at construction, so a helper keeps the support of whichever database was current
   * when it was created.
   */
  private final DB2PDSupport _pdSupport;

  /**
   * Starting values a page shows before the user edits them; the two Boolean defaults come from
   * DB2PDReportConstants.
   */
  private Integer _numTopQueries = 400;
  private Integer _numHotObjects = 400;
  private Boolean _clearPkgCacheEventMonitor = DB2PDReportConstants.CLEAR_PKG_CACHE_EVENT_MONITOR_DEFAULT;
  private Boolean _clearExplainTables = DB2PDReportConstants.CLEAR_EXPLAIN_TABLES_DEFAULT;
  private Integer _packageCacheThreshold = 1000;
  private Integer _numMinutesForCPUUtilization = 256;

  public DB2PDPageHelper() {
    _pdSupport = DatabaseDependencies.getDatabase().getDBSupport().getDB2PDSupport();
  }
  
  @SuppressWarnings({"UnusedDeclaration"})
  public static boolean supportsDB2PD() {
    // Lets a page decide whether to offer this tool at all, based on the current database type.
    return DBType.getCurrentType().isDB2();
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void downloadDMVReport() {
    // The snapshot must complete before the zip is built, because the printer reads what it left
    // in _pdSupport.
    try {
      _pdSupport.takeDB2PDSnapshot(
          getNumTopQueries(),
          getNumHotObjects(),
          getClearPkgCacheEventMonitor(),
          getClearExplainTables(),
          getPackageCacheThreshold());
    } catch (TransactionException e) {
      // Only the message text of the TransactionException is carried over to the user.
      throw new UserDisplayableException(e.getMessage());
    }

    ZipFileDownloadAction action = new ZipFileDownloadAction("DB2-Perf-Download-Info");
    action.perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        // Runs inside perform and writes each info page as files into the directory that becomes
        // the zip content.
        new DB2PDInfoPagePrinter(directory, _pdSupport).print();
      }
    });
    // we'll keep the info pages in memory until the user is done downloading the zip file with all the pages
    _pdSupport.clearStorage();
  }

  public Integer getNumTopQueries() {
    return _numTopQueries;
  }

  public void setNumTopQueries(Integer numTopQueries) {
    _numTopQueries = numTopQueries;
  }

  public Integer getNumHotObjects() {
    return _numHotObjects;
  }

  public void setNumHotObjects(Integer numHotObjects) {
    _numHotObjects = numHotObjects;
  }

  public Integer getNumMinutesForCPUUtilization() {
    return _numMinutesForCPUUtilization;
  }

  public void setNumMinutesForCPUUtilization(Integer numMinutesForCPUUtilization) {
    _numMinutesForCPUUtilization = numMinutesForCPUUtilization;
  }

  public Boolean getClearExplainTables() {
    return _clearExplainTables;
  }

  public void setClearExplainTables(Boolean clearExplainTables) {
    _clearExplainTables = clearExplainTables;
  }

  public Boolean getClearPkgCacheEventMonitor() {
    return _clearPkgCacheEventMonitor;
  }

  public void setClearPkgCacheEventMonitor(Boolean clearPkgCacheEventMonitor) {
    _clearPkgCacheEventMonitor = clearPkgCacheEventMonitor;
  }

  public Integer getPackageCacheThreshold() {
    return _packageCacheThreshold;
  }

  public void setPackageCacheThreshold(Integer packageCacheThreshold) {
    _packageCacheThreshold = packageCacheThreshold;
  }
}
