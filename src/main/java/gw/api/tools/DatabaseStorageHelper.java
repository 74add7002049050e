/*
 * Backs a page where a user picks database storage analysis options and tables, then downloads
 * storage information as a ZIP. The constructor captures the database parameters support object,
 * and most calls hand `this` to it so it can read the option fields set through the getters and
 * setters. Tables come from a lazily built, name-sorted map that merges application, staging and
 * typelist tables, each starting unchosen; the rows' chosen flags drive the table listings and the
 * set of tables to analyze. equals and hashCode compare only the five option fields, never the
 * table selection.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.DatabaseParameterSet;
import gw.api.web.AbstractPageHelperImpl;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class DatabaseStorageHelper extends AbstractPageHelperImpl {
    /**
     * Fetched once in the constructor; the static and capability checks below fetch it again
     * through DatabaseDependencies rather than using this field.
     */
    DatabaseParametersSupport _databaseParametersSupport;

    private TreeMap<String, PickerRow> _dbTablesMap = null;
    /**
     * Shared result set: getTablesToAnalyze clears and refills it on each call, so a set returned
     * earlier changes under its holder.
     */
    private Set<String> _tablesToAnalyze = new TreeSet<String>();

    private boolean _analyzeAllTables = true;

    /**
     * Default is the first entry of getAvailableAnalysisLevels.
     */
    private String _analysisLevel = "LIMITED";
    /**
     * Null until setCompressionLevel is called; equals and hashCode both allow for null.
     */
    private String _compressionLevel;
    private boolean _estimateCompression = false;
    private boolean _includeCompressionReport = false;

    public DatabaseStorageHelper() {
        _databaseParametersSupport = DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport();
    }

    public static boolean dbSupportsStorageInfo() {
        return DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport().supportsDatabaseStorageInfo();
    }

    public boolean dbSupportsSpecifyingTablesAndModeForIndexPhysicalStats() {
        return DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport().supportsSpecifyingTablesAndModeForIndexPhysicalStats();
    }

    public boolean dbSupportsEstimatingCompressionSettings() {
        return DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport().supportsEstimatingCompressionSettings();
    }

    public boolean dbSupportsSeparateCompressionReport() {
        return DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport().supportsSeparateCompressionReport();
    }

    public DatabaseParameterSet[] getDatabaseStorageSets() {
        return _databaseParametersSupport.getDatabaseStorageSets(this);
    }

    /**
     * Refresh the database storage parameter sets and return them for display on the page.
     * @return Array of database storage parameter sets
     */
    public DatabaseParameterSet[] getDatabaseStorageSetsRefreshCache() {
        // Passes this helper so the support object can read the chosen options when it rebuilds
        // the sets.
        return _databaseParametersSupport.getDatabaseStorageSetsRefreshCache(this);
    }

    /**
     * Create the database storage stats and download them to the users browser.
     */
    public void download() {
        // When storage info is unsupported the method returns without writing anything to the
        // response.
        if (!_databaseParametersSupport.supportsDatabaseStorageInfo()) {
            return;
        }

        File zipFile;
        try {
            zipFile = _databaseParametersSupport.downloadDatabaseStorageInfo(this);
            WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
        } catch (IOException e) {
            throw new RuntimeException("Could not write file to HTTP response.", e);
        } finally {
            // Runs whether the copy succeeded or threw, so the temporary storage info is removed
            // in both cases; an IOException reaches the caller wrapped in a RuntimeException.
            _databaseParametersSupport.deleteDatabaseStorageInfo();
        }
    }

    public String getAnalysisLevel() {
        return _analysisLevel;
    }

    public String[] getAvailableAnalysisLevels() {
        // A new array on each call, so callers may change it without affecting later results.
        return new String[] {"LIMITED", "SAMPLED", "DETAILED"};
    }

    public void setAnalysisLevel(String analysisLevel) {
        _analysisLevel = analysisLevel;
    }

    public boolean isAnalyzeAllTables() {
        return _analyzeAllTables;
    }

    public void setAnalyzeAllTables(boolean analyzeAllTables) {
        _analyzeAllTables = analyzeAllTables;
    }

    public String getCompressionLevel() {
        return _compressionLevel;
    }

    public String[] getAvailableCompressionLevels() {
        return DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport().getAvailableCompressionLevels(this);
    }

    public void setCompressionLevel(String compressionLevel) {
        _compressionLevel = compressionLevel;
    }

    public boolean isEstimateCompression() {
        return _estimateCompression;
    }

    public void setEstimateCompression(boolean estimateCompression) {
        _estimateCompression = estimateCompression;
    }

    public boolean isincludeCompressionReport() {
        return _includeCompressionReport;
    }

    public void setIncludeCompressionReport(boolean includeCompressionReport) {
        _includeCompressionReport = includeCompressionReport;
    }

    /**
     * The first filter drops chosen rows; with a null searchBy all unchosen rows are returned.
     * Otherwise a second filter keeps rows whose display name contains searchBy ignoring case,
     * e.g. "acc" keeps "ACCOUNT" and "cc_account"; an empty searchBy keeps every row.
     */
    public PickerRow[] getUnselectedDBTables(final String searchBy) {
        // Copied into a new list because CollectionUtils.filter removes from the collection it is
        // given; filtering the map's values view directly would delete entries from the map.
        Collection<PickerRow> values = new ArrayList<PickerRow>(getDbTablesMap().values());
        CollectionUtils.filter(values, new Predicate(){
            @Override
            public boolean evaluate(Object object) {
                return !((PickerRow) object).isChosen();
            }
        });

        if (searchBy == null) {
            return values.toArray(new PickerRow[values.size()]);
        }

        CollectionUtils.filter(values, new Predicate(){
            @Override
            public boolean evaluate(Object object) {
                return ((PickerRow)object).getDisplayName().toLowerCase().contains(searchBy.toLowerCase());
            }
        });

        return values.toArray(new PickerRow[values.size()]);
    }

    /**
     * Get all the tables that can be chosen.
     *
     * @param getAllTables - if true get all the tables, otherwise just the chosen.
     * @return Non-null.
     */
    public PickerRow[] getDBTables(final boolean getAllTables) {
        Collection<PickerRow> values = new ArrayList<PickerRow>(getDbTablesMap().values());
        CollectionUtils.filter(values, new Predicate(){
            @Override
            public boolean evaluate(Object object) {
                // With getAllTables true every row passes regardless of its chosen flag.
                return ((PickerRow) object).isChosen() || getAllTables;
            }
        });

        return values.toArray(new PickerRow[values.size()]);
    }

    /**
     * Get all the tables to analyze in this list form.
     *
     * @param getAllTables - if true collect all the tables, otherwise just the chosen
     * @return Non-null.
     */
    public Set<String> getTablesToAnalyze(final boolean getAllTables) {
        _tablesToAnalyze.clear();

        // Rows arrive already filtered the same way, so the check in the loop passes for each of
        // them.
        PickerRow[] dbTables = getDBTables(getAllTables);

        for (PickerRow dbTable : dbTables) {
            if (dbTable.isChosen() || getAllTables) {
                // The TreeSet orders names by natural string order and collapses rows sharing a
                // display name into one entry.
                _tablesToAnalyze.add(dbTable.getDisplayName());
            }
        }

        return _tablesToAnalyze;
    }

    public TreeMap<String, PickerRow> getDbTablesMap() {
        // Built only on the first call; later calls return the same map, so chosen flags set on
        // its rows persist between requests to this helper.
        if (null == _dbTablesMap) {
            _dbTablesMap = new TreeMap<String, PickerRow>();
            DBTable[] dbTables = DatabaseDependencies.getDatabase().getDataModel().getDBTables();

            for (DBTable dbTable : dbTables) {
                _dbTablesMap.put(dbTable.getName(), new PickerRow(dbTable, false));
            }

            List<DBStagingTable> stagingDBTables = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTables();

            for (DBStagingTable staginDBTable : stagingDBTables) {
                // Keys are table names, so a staging or typelist table with the same name as an
                // earlier table replaces that entry.
                _dbTablesMap.put(staginDBTable.getName(), new PickerRow(staginDBTable, false));
            }

            DBTypeListTable[] typeListDBTables = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables();

            for (DBTypeListTable typeListDBTable : typeListDBTables) {
                _dbTablesMap.put(typeListDBTable.getName(), new PickerRow(typeListDBTable, false));
            }
        }

        return _dbTablesMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DatabaseStorageHelper that = (DatabaseStorageHelper) o;

        // Only option fields are compared; two helpers with different table selections or support
        // objects are still equal.
        if (_analyzeAllTables != that._analyzeAllTables) return false;
        if (_estimateCompression != that._estimateCompression) return false;
        if (_includeCompressionReport != that._includeCompressionReport) return false;
        if (_analysisLevel != null ? !_analysisLevel.equals(that._analysisLevel) : that._analysisLevel != null)
            return false;
        if (_compressionLevel != null ? !_compressionLevel.equals(that._compressionLevel) : that._compressionLevel != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields equals compares, each step multiplying by 31, so equal
        // helpers always hash alike; e.g. analyze-all true with every other field null or false
        // gives 1 * 31^4 plus LIMITED's hash times 31^3.
        int result = _analyzeAllTables ? 1 : 0;
        result = 31 * result + (_analysisLevel != null ? _analysisLevel.hashCode() : 0);
        result = 31 * result + (_compressionLevel != null ? _compressionLevel.hashCode() : 0);
        result = 31 * result + (_estimateCompression ? 1 : 0);
        result = 31 * result + (_includeCompressionReport ? 1 : 0);
        return result;
    }
}
