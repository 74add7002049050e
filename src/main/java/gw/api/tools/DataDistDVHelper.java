/*
 * Backs a page that configures, launches and manages data distribution runs. A DataDistRunParms
 * object built in the constructor holds every run option; the many accessor pairs pass straight
 * through to it, and submitBatch hands that object to the batch process manager after copying the
 * chosen tables into it. Table choices live in a lazily built, name-ordered map of PickerRow
 * objects shared by the listing methods. Finished runs are listed from DatabaseDataDist entities,
 * and each download method streams a zip to the client and then removes the generated files even
 * when the copy fails.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistRunParms;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionSupport;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.IQueryBeanResult;
import gw.api.web.PageHelper;
import gw.api.webservice.maintenanceTools.ProcessIDStatus;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.database.entity.DatabaseDataDist;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.TreeMap;

public class DataDistDVHelper implements PageHelper {

  /**
   * Stays null until getDbTablesMap first builds it; reach it only through that method.
   */
  private TreeMap<String, PickerRow> _dbTablesMap = null;
  private DataDistRunParms _runParms;
  /**
   * Time in milliseconds of the last batch status query; it starts at 0, so the first
   * isBatchRunning call always queries.
   */
  private long _past;
  /**
   * Cached result of the last status query, returned between queries.
   */
  private boolean _isBatchRunning = false;

  public DataDistDVHelper() {
    _runParms = new DataDistRunParms();
    // Gives the run a localized default description, so a run submitted without editing still has
    // one.
    _runParms.setDescription(PLDisplayKeys.Web_InternalTools_InfoPages_DataDistribution_RunDescription.localize());
  }

  public DatabaseDataDist[] getAvailDataDists() {
    Collection<DatabaseDataDist> ddd = new ArrayList<DatabaseDataDist>();
    Query query = new QueryImpl<DatabaseDataDist>(DatabaseDataDist.TYPE.get());
    IQueryBeanResult processor = query.getProcessor();
    // Highest ID first; the query result is copied into an array before filtering.
    processor.orderByDescending(DatabaseDataDist.ID_PROP.get());
    DatabaseDataDist[] dds = (DatabaseDataDist[]) IteratorUtils.toArray(processor.iterator(), DatabaseDataDist.class);
    for (DatabaseDataDist dd : dds) {
      if (!dd.getStartTime().equals(dd.getEndTime())) { // exclude the runs which have not finished running
        ddd.add(dd);
      }
    }

    return ddd.toArray(new DatabaseDataDist[ddd.size()]);
  }

  public void downloadDataDistribution(DatabaseDataDist databaseDataDist) {
    // The zip is produced for this run's numeric ID and removed again in the finally block.
    DataDistributionSupport dataDistributionSupport = DatabaseDependencies.getDatabase().getDataModel().getDataDistributionSupport();
    File zipFile = dataDistributionSupport.downloadDataDist(databaseDataDist.getID().getValue());
    try {
      // The client receives the zip under its own file name with a zip content type.
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
    } catch (IOException e) {
      // IOException is checked, so it is wrapped to leave the method signature free of it.
      throw new RuntimeException("Download of file failed", e);
    } finally {
      // Runs whether or not the copy succeeded, so generated files are not left behind after a
      // failed transfer.
      dataDistributionSupport.deleteDataDistFiles(databaseDataDist.getID().getValue());
    }
  }

  public static void downloadCombinedDataDistribution(DatabaseDataDist[] dists) {
    DataDistributionSupport dataDistributionSupport = DatabaseDependencies.getDatabase().getDataModel().getDataDistributionSupport();
    // Checked before any IDs are gathered; one selected run or none gives the user a localized
    // message.
    if (dists.length < 2) {
      throw new UserDisplayableException(PLDisplayKeys.Java_InternalTools_InfoPages_DataDistribution_CombiningRequiresTwoOrMore);
    }
    long[] ids = new long[dists.length];
    // IDs keep the order of the selected array, so the first selection is the one used for cleanup
    // below.
    for (int i = 0; i < dists.length; i++) {
      ids[i] = dists[i].getID().getValue();
    }
    File zipFile = dataDistributionSupport.downloadCombinedDataDist(ids);
    try {
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
    } catch (IOException e) {
      throw new RuntimeException("Download of file failed", e);
    } finally {
      // Cleanup is keyed on the first selected run's ID.
      dataDistributionSupport.deleteDataDistFiles(ids[0]);
    }
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public static void downloadComparisonOfDataDistributions(DatabaseDataDist[] dists) {
    DataDistributionSupport dataDistributionSupport = DatabaseDependencies.getDatabase().getDataModel().getDataDistributionSupport();

    if (dists.length < 2) {
      throw new UserDisplayableException(PLDisplayKeys.Java_InternalTools_InfoPages_DataDistribution_ComparisonRequiresTwoOrMore);
    }

    long[] ids = new long[dists.length];
    for (int i = 0; i < dists.length; i++) {
      ids[i] = dists[i].getID().getValue();
    }
    File zipFile = dataDistributionSupport.downloadComparisonOfDataDistributions(ids);
    try {
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
    } catch (IOException e) {
      throw new RuntimeException("Download of file failed", e);
    } finally {
      dataDistributionSupport.deleteDataDistFiles(ids[0]);
    }
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void deleteDataDistribution(DatabaseDataDist databaseDataDist) {
    DataDistributionSupport dataDistributionSupport = DatabaseDependencies.getDatabase().getDataModel().getDataDistributionSupport();
    // Deletes by the entity ID object itself rather than its numeric value.
    dataDistributionSupport.deleteDataDist(databaseDataDist.getID());
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public PickerRow[] getUnselectedDBTables(String searchBy) {
    Collection<PickerRow> values = new ArrayList<PickerRow>(getDbTablesMap().values());
    CollectionUtils.filter(values, new Predicate() {
      public boolean evaluate(Object object) {
        return !((PickerRow) object).isChosen();
      }
    });
    if (searchBy == null) {
      return values.toArray(new PickerRow[values.size()]);
    } else {
      CollectionUtils.filter(values, new Predicate() {
        public boolean evaluate(Object object) {
          // Works on the copy made above, so the shared map is never altered by filtering.
          return ((PickerRow) object).getDisplayName().toLowerCase().contains(searchBy.toLowerCase());
        }
      });
      return values.toArray(new PickerRow[values.size()]);
    }
  }

  /**
   * Returns only chosen rows, in table-name order, because the ArrayList copy keeps the TreeMap's
   * iteration order.
   */
  public PickerRow[] getDBTables() {
    Collection<PickerRow> values = new ArrayList<PickerRow>(getDbTablesMap().values());
    CollectionUtils.filter(values, new Predicate() {
      public boolean evaluate(Object object) {
        return ((PickerRow) object).isChosen();
      }
    });
    return values.toArray(new PickerRow[values.size()]);
  }

  public Set<String> getTablesToAnalyze() {
    // The set from the run parameters is cleared and refilled, so tables chosen earlier but since
    // unchosen drop out.
    Set<String> tablesToAnalyze = _runParms.getTablesToAnalyze();
    tablesToAnalyze.clear();
    PickerRow[] dbTables = getDBTables();
    for (PickerRow dbTable : dbTables) {
      if (dbTable.isChosen()) {
        // Display names, not the map keys, are what the run receives.
        tablesToAnalyze.add(dbTable.getDisplayName());
      }
    }
    return tablesToAnalyze;
  }

  /**
   * Builds the map on first call with every table unchosen and reuses it after that, so chosen
   * flags persist for the life of this helper.
   */
  public TreeMap<String, PickerRow> getDbTablesMap() {
    if (_dbTablesMap == null) {
      _dbTablesMap = new TreeMap<String, PickerRow>();
      DBTable[] dbTables = DatabaseDependencies.getDatabase().getDataModel().getDBTables();
      for (DBTable dbTable : dbTables) {
        _dbTablesMap.put(dbTable.getName(), new PickerRow(dbTable, false));
      }
    }
    return _dbTablesMap;
  }

  /**
   * Queries the batch manager at most about once per second and otherwise returns the cached
   * answer. With _past at 4500 ms, a call at 5000 ms sees a gap of 500, not over 1000, and returns
   * the cached value; a call at 5600 ms queries again.
   */
  public boolean isBatchRunning() {
    long now = DateTimeUtil.getNow().getTime();
    if (now - _past > 1000L) {
      _past = now;
      ProcessIDStatus processStatus = PLDependencies.getBatchProcessManager().batchProcessStatus(BatchProcessType.TC_DATADISTRIBUTION.get());
      // A null status from the batch manager counts as not running.
      _isBatchRunning = processStatus != null && processStatus.getRunning();
    }
    return _isBatchRunning;
  }

  public long submitBatch() {
    try {
      // Chosen tables are copied into the parameters right before launch, so selections made after
      // any earlier call are included.
      _runParms.setTablesToAnalyze(getTablesToAnalyze());
      ProcessID processID = PLDependencies.getBatchProcessManager()
              .startBatchProcess(BatchProcessType.TC_DATADISTRIBUTION.get(), new Object[]{_runParms});
      // Set at once so the page shows a running batch before the next throttled status query.
      _isBatchRunning = true;
      return processID.getPid();
    } catch (AlreadyRunningException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Error_DataDistDVHelper.localize());
    } catch (Exception e) {
      // An AlreadyRunningException may arrive wrapped in another exception; both forms give the
      // user the same localized message, and any other exception is rethrown unchanged.
      if (e.getCause() instanceof AlreadyRunningException) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Error_DataDistDVHelper.localize());
      } else {
        throw e;
      }
    }
  }

  public String getDescription() {
    return _runParms.getDescription();
  }

  public void setDescription(String description) {
    _runParms.setDescription(description);
  }

  /**
   * This and each collect accessor below read or write one flag on _runParms, which submitBatch
   * hands to the batch process, so a change takes effect at the next submission.
   */
  public boolean isCollectArrayDistributions() {
    return _runParms.isCollectArrayDistributions();
  }

  public void setCollectArrayDistributions(boolean collectArrayDistributions) {
    _runParms.setCollectArrayDistributions(collectArrayDistributions);
  }

  public boolean isCollectBlobColumnDistributions() {
    return _runParms.isCollectBlobColumnDistributions();
  }

  public void setCollectBlobColumnDistributions(boolean collectBlobColumnDistributions) {
    _runParms.setCollectBlobColumnDistributions(collectBlobColumnDistributions);
  }

  public boolean isCollectClobColumnDistributions() {
    return _runParms.isCollectClobColumnDistributions();
  }

  public void setCollectClobColumnDistributions(boolean collectClobColumnDistributions) {
    _runParms.setCollectClobColumnDistributions(collectClobColumnDistributions);
  }

  public boolean isCollectForeignKeyDistributions() {
    return _runParms.isCollectForeignKeyDistributions();
  }

  public void setCollectForeignKeyDistributions(boolean collectForeignKeyDistributions) {
    _runParms.setCollectForeignKeyDistributions(collectForeignKeyDistributions);
  }

  public boolean isCollectTypeKeyDistributions() {
    return _runParms.isCollectTypeKeyDistributions();
  }

  public void setCollectTypeKeyDistributions(boolean collectTypeKeyDistributions) {
    _runParms.setCollectTypeKeyDistributions(collectTypeKeyDistributions);
  }

  public boolean isCollectAssignableForeignKeyDistributions() {
    return _runParms.isCollectAssignableForeignKeyDistributions();
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setCollectAssignableForeignKeyDistributions(boolean collectAssignableForeignKeyDistributions) {
    _runParms.setCollectAssignableForeignKeyDistributions(collectAssignableForeignKeyDistributions);
  }

  public boolean isCollectBeanVersionDistributions() {
    return _runParms.isCollectBeanVersionDistributions();
  }

  public void setCollectBeanVersionDistributions(boolean collectBeanVersionDistributions) {
    _runParms.setCollectBeanVersionDistributions(collectBeanVersionDistributions);
  }

  public boolean isCollectAdHocDistributions() {
    return _runParms.isCollectAdHocDistributions();
  }

  public void setCollectAdHocDistributions(boolean collectAdHocDistributions) {
    _runParms.setCollectAdHocDistributions(collectAdHocDistributions);
  }

  public boolean isCollectStagingTableDistributions() {
    return _runParms.isCollectStagingTableDistributions();
  }

  public void setCollectStagingTableDistributions(boolean collectStagingTableDistributions) {
    _runParms.setCollectStagingTableDistributions(collectStagingTableDistributions);
  }

  public boolean isCollectTypeListTableDistribution() {
    return _runParms.isCollectTypeListTableDistribution();
  }

  public void setCollectTypeListTableDistribution(boolean collectTypeListTableDistribution) {
    _runParms.setCollectTypeListTableDistribution(collectTypeListTableDistribution);
  }

  public boolean isCollectMinAndMaxDates() {
    return _runParms.isCollectMinAndMaxDates();
  }

  public void setCollectMinAndMaxDates(boolean collectMinAndMaxDates) {
    _runParms.setCollectMinAndMaxDates(collectMinAndMaxDates);
  }

  /**
   * Stored beside the chosen table list in _runParms; this class does not combine the two.
   */
  public boolean isAnalyzeAllTables() {
    return _runParms.isAnalyzeAllTables();
  }

  public void setAnalyzeAllTables(boolean analyzeAllTables) {
    _runParms.setAnalyzeAllTables(analyzeAllTables);
  }

  public boolean isCollectAssignableDistributionsByDate() {
    return _runParms.isCollectAssignableDistributionsByDate();
  }

  public boolean isCollectAppSpecificDistributions() {
    return _runParms.isCollectAppSpecificDistributions();
  }

  public void setCollectAppSpecificDistributions(boolean collectAppSpecificDistributions) {
    _runParms.setCollectAppSpecificDistributions(collectAppSpecificDistributions);
  }

  public void setCollectAssignableDistributionsByDate(boolean collectAssignableDistributionsByDate) {
    _runParms.setCollectAssignableDistributionsByDate(collectAssignableDistributionsByDate);
  }

  public boolean isCollectBooleanDistributions() {
    return _runParms.isCollectBooleanDistributions();
  }

  public void setCollectBooleanDistributions(boolean collectBooleanDistributions) {
    _runParms.setCollectBooleanDistributions(collectBooleanDistributions);
  }

  public void setCollectValueGroupDistributions(boolean collectValueGroupDistributions) {
    _runParms.setCollectValueGroupDistributions(collectValueGroupDistributions);
  }

  public void setCollectDateBinnedDistributions(boolean collectDateBinnedDistributions) {
    _runParms.setCollectDateBinnedDistributions(collectDateBinnedDistributions);
  }

  public boolean isCollectValueGroupDistributions() {
    return _runParms.isCollectValueGroupDistributions();
  }

  public boolean isCollectDateBinnedDistributions() {
    return _runParms.isCollectDateBinnedDistributions();
  }

  public boolean isCollectNullableColumnDistributions() {
    return _runParms.isCollectNullableColumnDistributions();
  }

  public void setCollectNullableColumnDistributions(boolean collectNullableColumnDistributions) {
    _runParms.setCollectNullableColumnDistributions(collectNullableColumnDistributions);
  }

  public boolean isCollectDateAnalysisDistributions() {
    return _runParms.isCollectDateAnalysisDistributions();
  }

  public void setCollectDateAnalysisDistributions(boolean collectDateAnalysisDistributions) {
    _runParms.setCollectDateAnalysisDistributions(collectDateAnalysisDistributions);
  }

  /**
   * Reads and writes the same value-group flag as isCollectValueGroupDistributions, so the two
   * options always agree.
   */
  public boolean isCollectGenericGroupDistributions() {
    return _runParms.isCollectValueGroupDistributions();
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setCollectGenericGroupDistributions(boolean collectGenericGroupDistributions) {
    _runParms.setCollectValueGroupDistributions(collectGenericGroupDistributions);
  }

  /**
   * Integer, so the value handed to _runParms may be null.
   */
  public Integer getNumThreads() {
    return _runParms.getNumThreads();
  }

  public void setNumThreads(Integer numThreads) {
    _runParms.setNumThreads(numThreads);
  }
}
