package gw.api.tools;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.statistics.DBStatisticsPageWriter;
import com.elnovio.pl.system.database.datamodel.statistics.DatabaseStatistics;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.Histogram;
import gw.api.database.IndexStatistics;
import gw.api.database.TableStatistics;
import gw.api.web.PageHelper;
import gw.i18n.DateTimeFormat;
import gw.util.CaseInsensitiveSet;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.io.IOException;
import java.text.Format;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Provides an easy facade to gather database statistics.
 *
 */
public class DatabaseStatisticsHelper implements PageHelper {
    /**
     * The statistics that were generated.
     */
    DatabaseStatistics _dcs = null;

    /**
     * Whether to analyze all tables or only the tables specified in the
     * {@link PickerRow} arrays.
     */
    private boolean _analyzeAllTables = true;

    /**
     * The tables to analyze. (Key is application table name)
     */
    private Map<String,PickerRow> _dbTablesMap = null;

    /**
     * The staging tables to analyze. (Key is Application Table Name)
     */
    private Map<String,PickerRow> _dbStagingTablesMap = null;

    /**
     * The typelist tables to analyze. (Key is Application Table Name)
     */
    private Map<String,PickerRow> _dbTypelistTablesMap = null;

    /**
     * The indices that need regeneration of statistics.
     */
    private IndexStatistics[] _outOfDateSourceIndices = new IndexStatistics[0];

    /**
     * The staging indices that need regeneration of statistics.
     */
    private IndexStatistics[] _outOfDateStagingIndices = new IndexStatistics[0];

    /**
     * The typelist indices that need regeneration of statistics.
     */
    private IndexStatistics[] _outOfDateTypelistIndices = new IndexStatistics[0];

    /**
     * The histograms that need regeneration of statistics.
     */
    private Histogram[] _outOfDateSourceHistograms = new Histogram[0];

    /**
     * The staging histograms that need regeneration of statistics.
     */
    private Histogram[] _outOfDateStagingHistograms = new Histogram[0];

    /**
     * The typelist histograms that need regeneration of statistics.
     */
    private Histogram[] _outOfDateTypelistHistograms = new Histogram[0];

    /**
     * A description of why certain indices need updating the statistics generated.
     */
    private String _outOfDateSourceIndicesDescription = "";

    /**
     * A description of why certain histograms need updating the statistics generated.
     */
    private String _outOfDateSrcHistogramsDescription = "";

    /**
     * The main application table statistics.
     */
    private TableStatistics[] _sourceTableStatistics = new TableStatistics[0];

    /**
     * The staging table statistics.
     */
    private TableStatistics[] _stagingTableStatistics = new TableStatistics[0];

    /**
     * The main application typelist table statistics.
     */
    private TableStatistics[] _typeListTableStatistics = new TableStatistics[0];

    /**
     * Whether to generate historical statistics for a point in time.
     * Only valid for databases that support historical statistics.
     */
    private boolean _showPreviousStatistics = false;

    /**
     * The earliest point in time for when there is any database statistics
     * that have been collected.
     * This is a lazy value as it requires a query of the database to
     * determine this.
     * Locking lazy.
     */
    private LockingLazyVar<Date> _earliestPointInTimeForStatistics =
        new LockingLazyVar<Date>() {
            // The lookup runs on the first get() only, and its result, null included, is then
            // served from the cached value.
            @Override
            protected Date init() {
                return DatabaseDependencies.getDatabase().getDBCatalogSupport().getEarliestPointInTimeForStatistics();
            }
        };

    /**
     * The point in time to retrieve database statistics for.
     */
    private Date _pointInTime;

    /**
     * The format to show this date served by a means of the {@link DateFormatUtil#getOutputDateFormat(DateTimeFormat, DateTimeFormat)}.
     */
    private Format _dateFormat = DateFormatUtil.getOutputDateFormat(DateTimeFormat.MEDIUM, DateTimeFormat.MEDIUM);

    /**
     * Whether the database supports statistics.
     *
     * @return true Only if the database supports statistics.
     */
    public static boolean dbSupportsStatistics() {
        return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsDatabaseCatalogStatistics();
    }

    /**
     * Whether the database supports historical statistics.
     *
     * @return true Only if the database supports historical statistics.
     */
    public static boolean dbSupportsHistoricalStatistics() {
        return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsHistoricalDatabaseCatalogStatistics();
    }

    /**
     * Whether we can show historical statistics for the user to choose from.
     *
     * @return True only when the database supports historical statistics and
     *         there are historical statistics to show.
     */
    public boolean canShowHistoricalStatistics() {
        // The support check comes first, so the earliest-date query never runs on a database
        // without historical statistics.
        return (dbSupportsHistoricalStatistics() && getEarliestPointInTimeForStatistics() != null);
    }

    /**
     * Create a new helper.
     */
    public DatabaseStatisticsHelper() {
        // All three picker maps are filled eagerly here. Each constructor call therefore reads the
        // whole data model once, and every table starts unchosen.
        buildDBTablesMap();
        buildDBStagingTablesMap();
        buildDBTypelistTablesMap();
    }

    /**
     * The earliest point in time for when there is any database statistics
     * that have been collected.
     *
     * @return null if no statistics exist. Else, indicates the point in time
     *         of the earliest statistics gathered.
     */
    public Date getEarliestPointInTimeForStatistics() {
        return _earliestPointInTimeForStatistics.get();
    }

    /**
     * The earliest point in time for when there is any database statistics
     * that have been collected, formatted for display.
     *
     * @return The formatted point in time of the earliest statistics gathered.
     */
    public String getEarliestPointInTimeForStatisticsString() {
        // This formats the earliest point in time without a null check. Call
        // canShowHistoricalStatistics() first, because formatting a null date through a
        // java.text.Format fails.
        return _dateFormat.format(_earliestPointInTimeForStatistics.get());
    }

    /**
     * Build a mapping of all application tables so they can be chosen.
     * For every application table, the table is a new candidate and
     * has not been chosen by default.
     */
    private void buildDBTablesMap() {
        // A TreeMap keeps the rows sorted by table name, so the picker arrays come out
        // alphabetical. A repeated name keeps only the last row put.
        _dbTablesMap = new TreeMap<String,PickerRow>();
        DBTable[] dbTables = DatabaseDependencies.getDatabase().getDataModel().getDBTables();

        for (DBTable dbTable : dbTables) {
            _dbTablesMap.put(dbTable.getName(), new PickerRow(dbTable, false));
        }
    }

    /**
     * Build a mapping of all staging tables so they can be chosen.
     * For every staging, the table is a new candidate and
     * has not been chosen by default.
     */
    private void buildDBStagingTablesMap() {
        // This follows the same sorted-by-name rule as the main table map, but here the source is
        // a List rather than an array.
        _dbStagingTablesMap = new TreeMap<String,PickerRow>();
        List<DBStagingTable> stagingTables = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTables();

        for (DBStagingTable stagingTable : stagingTables) {
            _dbStagingTablesMap.put(stagingTable.getName(), new PickerRow(stagingTable, false));
        }
    }

    /**
     * Build a mapping of all typelist tables so they can be chosen.
     * For every typelist, the table is a new candidate and
     * has not been chosen by default.
     */
    private void buildDBTypelistTablesMap() {
        // This follows the same sorted-by-name rule as the main table map.
        _dbTypelistTablesMap = new TreeMap<String,PickerRow>();
        DBTypeListTable[] typeListTables = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables();

        for (DBTypeListTable typeListTable : typeListTables) {
            _dbTypelistTablesMap.put(typeListTable.getName(), new PickerRow(typeListTable, false));
        }
    }

    /**
     * Get all the tables to analyze in this list form.
     *
     * @return Non-null.
     */
    public CaseInsensitiveSet<String> getTablesToAnalyze() {
        // Names are collected case-insensitively, so two chosen rows whose display names differ
        // only in case count once. The set is rebuilt on every call and reflects the picks at that
        // moment.
        CaseInsensitiveSet<String> _tablesToAnalyze = new CaseInsensitiveSet<String>();

        for (Object o: _dbTablesMap.values()) {
            PickerRow picker = (PickerRow) o;
            if (picker.isChosen()) {
                _tablesToAnalyze.add(picker.getDisplayName());
            }
        }

        return _tablesToAnalyze;
    }

    /**
     * Get all the staging tables to analyze in this list form.
     *
     * @return Non-null.
     */
    public CaseInsensitiveSet<String> getStagingTablesToAnalyze() {
        // This is rebuilt per call from the staging picker rows, and only chosen rows contribute.
        CaseInsensitiveSet<String> _stagingTablesToAnalyze = new CaseInsensitiveSet<String>();

        for (Object o: _dbStagingTablesMap.values()) {
            PickerRow picker = (PickerRow) o;
            if (picker.isChosen()) {
                _stagingTablesToAnalyze.add(picker.getDisplayName());
            }
        }

        return _stagingTablesToAnalyze;
    }

    /**
     * Get all the typelist tables to analyze in this list form.
     *
     * @return Non-null.
     */
    public CaseInsensitiveSet<String> getTypelistTablesToAnalyze() {
        // This is rebuilt per call from the typelist picker rows, and only chosen rows contribute.
        CaseInsensitiveSet<String> _typelistTablesToAnalyze = new CaseInsensitiveSet<String>();

        for (Object o: _dbTypelistTablesMap.values()) {
            PickerRow picker = (PickerRow) o;
            if (picker.isChosen()) {
                _typelistTablesToAnalyze.add(picker.getDisplayName());
            }
        }

        return _typelistTablesToAnalyze;
    }

    /**
     * Get all the tables that can be chosen.
     *
     * @return Non-null.
     */
    public PickerRow[] getDBTables() {
        // This returns a fresh array in name order. The PickerRow objects inside it are the same
        // ones held in the map, so toggling their chosen state changes what getTablesToAnalyze()
        // returns.
        return _dbTablesMap.values().toArray(new PickerRow[_dbTablesMap.values().size()]);
    }

    /**
     * Get all the staging tables that can be chosen.
     *
     * @return Non-null.
     */
    public PickerRow[] getStagingTables() {
        return _dbStagingTablesMap.values().toArray(new PickerRow[_dbStagingTablesMap.values().size()]);
    }

    /**
     * Get all the typelist tables that can be chosen.
     *
     * @return Non-null.
     */
    public PickerRow[] getTypelistTables() {
        return _dbTypelistTablesMap.values().toArray(new PickerRow[_dbTypelistTablesMap.values().size()]);
    }

    /**
     * Generate statistics that users can view.
     */
    public void genStats() {
        // When all tables are analyzed, the per-table picks are ignored entirely. When they are
        // not and nothing is chosen, empty sets are passed down.
        if (_analyzeAllTables) {
            _dcs = DatabaseDependencies.getDatabase().getDBCatalogSupport().getDatabaseStatistics(_showPreviousStatistics,
                    _pointInTime);
        } else {
            _dcs = DatabaseDependencies.getDatabase().getDBCatalogSupport().getDatabaseStatistics(getTablesToAnalyze(),
                    getStagingTablesToAnalyze(), getTypelistTablesToAnalyze(), _showPreviousStatistics, _pointInTime);
        }

        // Table types: 1 = source, 2 = staging, 3 = typelist
        _sourceTableStatistics = _dcs.getTableCatalogStatisticsOrderedByName(1);
        // The numbers 1, 2 and 3 pick the table kind per the note above. Reordering them would put
        // the statistics in the wrong list.
        _stagingTableStatistics = _dcs.getTableCatalogStatisticsOrderedByName(2);
        _typeListTableStatistics = _dcs.getTableCatalogStatisticsOrderedByName(3);
    }

    /**
     * Generates and downloads statistics in a user friendly way that can
     * be read in a web browser.
     */
    public void downloadStats() {
        // Statistics are regenerated on every download, which overwrites _dcs and the three table
        // arrays used by the page.
        genStats();
        DBStatisticsPageWriter dbStatisticsPageWriter = new DBStatisticsPageWriter(_dcs, this);
        File zipFile;
        try {
            zipFile = dbStatisticsPageWriter.downloadDBCatalogStatistics();
            WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
        } catch (IOException e) {
            throw new RuntimeException("Could not write file to HTTP response.", e);
        } finally {
            try {
                // Temporary files are removed even if the copy fails. A failure to delete is
                // swallowed so it cannot mask the original exception.
                dbStatisticsPageWriter.deleteFiles();
            } catch (IOException ignore) {}
        }
    }

    /**
     * Whether the statistics has been generated.
     *
     * @return true Only if the statistics has been generated.
     */
    public boolean isStatsGenerated() {
        return (_dcs != null);
    }

    /**
     * Get the statistics that have been generated.
     *
     * @return Statistics generated.
     *         Can be null if {@link #genStats()} is not called at least once prior.
     */
    public DatabaseStatistics getDatabaseStatistics() {
        return _dcs;
    }

    /**
     * Obtain the current TableStatistics for this table.
     * Prior calls to DatabaseStatisticsHelper.genStats are not required prior to calling.
     *
     * @param table Name of the database table.
     *
     * @return The current statistics of the table.
     */
    public TableStatistics getCurrentTableStatistics(String table) {
        return DatabaseDependencies.getDatabase().getDBCatalogSupport().getTableStatistics(table);
    }

    /**
     * Obtain the histogram statistics for a table that has valid statistics.
     * Prior calls to {@link #genStats()} are not required prior to calling.
     *
     * @param tcs TableStatistics.
     *
     * @return Ordered histograms that have step statistics.
     *         Can be empty.
     */
    public Histogram[] getHistogramsWithSteps(TableStatistics tcs) {
        // A null table yields an empty array rather than an exception, so pages can pass a missing
        // lookup straight through.
        if (tcs == null)
            return new Histogram[0];

        Histogram[] orderedHistograms = tcs.getOrderedHistograms();
        List<Histogram> withSteps = new ArrayList<Histogram>();
        for (Histogram histogram : orderedHistograms) {
            // A histogram with no step statistics is left out. The tcs order is kept.
            if (histogram.getStepStatistics().length > 0)
                withSteps.add(histogram);
        }
        return withSteps.toArray(new Histogram[withSteps.size()]);
    }

    /**
     * Obtain the density statistics for a table that has valid statistics.
     * Prior calls to {@link #genStats()} are not required prior to calling.
     *
     * @param tcs TableStatistics.
     *
     * @return Ordered index statistics that have density statistics.
     *         Can be empty.
     */
    public IndexStatistics[] getDensityStatisticsWithSteps(TableStatistics tcs) {
        if (tcs == null)
            return new IndexStatistics[0];

        IndexStatistics[] orderedIndexStatistics = tcs.getOrderedIndexStatistics();
        List<IndexStatistics> withSteps = new ArrayList<IndexStatistics>();
        for (IndexStatistics indexStatistics : orderedIndexStatistics) {
            // Only index entries that have density statistics are kept, in the original order.
            if (indexStatistics.getDensityStatistics().length > 0)
                withSteps.add(indexStatistics);
        }
        return withSteps.toArray(new IndexStatistics[withSteps.size()]);
    }

    /**
     * Obtain the index statistics for a table that has valid statistics.
     * Prior calls to {@link #genStats()} are not required prior to calling.
     *
     * @param tcs TableStatistics.
     *
     * @return Ordered index statistics that have step statistics.
     *         Can be empty.
     */
    public IndexStatistics[] getIndexStatisticsWithSteps(TableStatistics tcs) {
        if (tcs == null)
            return new IndexStatistics[0];

        IndexStatistics[] orderedIndexStatistics = tcs.getOrderedIndexStatistics();
        List<IndexStatistics> withSteps = new ArrayList<IndexStatistics>();
        for (IndexStatistics indexStatistics : orderedIndexStatistics) {
            // This filters on step statistics, not density, unlike
            // getDensityStatisticsWithSteps().
            if (indexStatistics.getStepStatistics().length > 0)
                withSteps.add(indexStatistics);
        }
        return withSteps.toArray(new IndexStatistics[withSteps.size()]);
    }

    /**
     * Whether to analyze all the tables in the database or just the tables given in one of this class's arrays.
     * @return true Only if all the tables are being analyzed
     */
    public boolean isAnalyzeAllTables() {
        return _analyzeAllTables;
    }

    /**
     * Whether to analyze all the tables in the database or just the tables given in one of this class's arrays.
     * @param _analyzeAllTables true for all being analyzed. False otherwise.
     */
    public void setAnalyzeAllTables(boolean _analyzeAllTables) {
        this._analyzeAllTables = _analyzeAllTables;
    }

    /**
     * Whether the database is Oracle.
     * @return Only if the database is Oracle.
     */
    public boolean isDbOracle() {
        return DBType.getCurrentType().isOracle();
    }

    /**
     * The duration of how long it took to generate database statistics.
     * @return Duration in seconds with an 's' suffix.
     * @exception java.lang.NullPointerException In case the StartTime or EndTime dates are null
     */
    public String getDurationInSeconds() {
        // Milliseconds are rounded up to whole seconds. For example, 1500 ms gives 2.0 s and 0 ms
        // gives 0.0 s. Because Math.ceil returns a double, the text keeps ".0". This requires
        // genStats() to have run, otherwise _dcs is null.
        return Math.ceil((_dcs.getEndTime().getTime() - _dcs.getStartTime().getTime()) / 1000d) + " s";
    }

    /**
     * A description of why certain histograms need updating the statistics generated.
     * @return Empty String "" if none.
     */
    public String getOutOfDateSrcHistogramsDescription() {
        return _outOfDateSrcHistogramsDescription;
    }

    /**
     * A description of why certain indices need updating the statistics generated.
     * @return Empty String "" if none.
     */
    public String getOutOfDateSourceIndicesDescription() {
        return _outOfDateSourceIndicesDescription;
    }

    /**
     * The number of indices that need to have their statistics regenerated.
     * @return 0 if none.
     */
    public int getNumOutOfDateIndices() {
        // This sums the three out-of-date arrays. They start empty and nothing here reassigns
        // them, so the result stays 0.
        return _outOfDateSourceIndices.length + _outOfDateStagingIndices.length + _outOfDateTypelistIndices.length;
    }

    /**
     * The number of histograms that need to have their statistics regenerated.
     * @return 0 if none.
     */
    public int getNumOutOfDateHistograms() {
        return _outOfDateSourceHistograms.length + _outOfDateStagingHistograms.length + _outOfDateTypelistHistograms.length;
    }

    /**
     * The main application table statistics.
     * Can be empty.
     */
    public TableStatistics[] getSourceTableStatistics() {
        return _sourceTableStatistics;
    }

    /**
     * The staging table statistics.
     * Can be empty.
     */
    public TableStatistics[] getStagingTableStatistics() {
        return _stagingTableStatistics;
    }

    /**
     * The typelist table statistics.
     * Can be empty.
     */
    public TableStatistics[] getTypelistTableStatistics() {
        return _typeListTableStatistics;
    }

    /**
     * The indices that need regeneration of statistics.
     * Can be empty.
     */
    public IndexStatistics[] getOutOfDateSourceIndices() {
        return _outOfDateSourceIndices;
    }

    /**
     * The staging indices that need regeneration of statistics.
     * Can be empty.
     */
    public IndexStatistics[] getOutOfDateStagingIndices() {
        return _outOfDateStagingIndices;
    }

    /**
     * The typelist indices that need regeneration of statistics.
     * Can be empty.
     */
    public IndexStatistics[] getOutOfDateTypelistIndices() {
        return _outOfDateTypelistIndices;
    }

    /**
     * The histograms that need regeneration of statistics.
     * Can be empty.
     */
    public Histogram[] getOutOfDateSourceHistograms() {
        return _outOfDateSourceHistograms;
    }

    /**
     * The staging histograms that need regeneration of statistics.
     * Can be empty.
     */
    public Histogram[] getOutOfDateStagingHistograms() {
        return _outOfDateStagingHistograms;
    }

    /**
     * The typelist histograms that need regeneration of statistics.
     * Can be empty.
     */
    public Histogram[] getOutOfDateTypelistHistograms() {
        return _outOfDateTypelistHistograms;
    }

    /**
     * The point in time to retrieve database statistics for.
     *
     * @return Can be null if not set.
     */
    public Date getPointInTime() {
        return _pointInTime;
    }

    /**
     * The point in time to retrieve database statistics for.
     *
     * @param pointInTime The point in time.
     */
    public void setPointInTime(Date pointInTime) throws ParseException {
        // The date is stored as given, with no parsing or check against the earliest available
        // point.
        this._pointInTime = pointInTime;
    }

    /**
     * Whether to generate historical statistics for a point in time.
     *
     * @return true if historical statistics are to be generated.
     */
    public boolean isShowPreviousStatistics() {
        return _showPreviousStatistics;
    }

    /**
     * Whether to generate historical statistics for a point in time.
     *
     * @param showPreviousStatistics True to show historical statistics.
     *                               False to show current statistics.
     */
    public void setShowPreviousStatistics(boolean showPreviousStatistics) {
        this._showPreviousStatistics = showPreviousStatistics;
    }
}
