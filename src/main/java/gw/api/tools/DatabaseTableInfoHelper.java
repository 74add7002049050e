/*
 * Builds a browsable HTML report of the database schema, its constraints, typelists, event paths
 * and index analysis, and packages it as a zip for download. download calls downloadTableInfo.
 * That method runs initDirectory to create the output folder and copy the sort script, then
 * renderDatabaseTableInfo to build an ordered list of DatabaseParameterSet tables from
 * DatabaseInfo, the index-analysis getters and the parameters support. It then zips the folder,
 * and deleteFiles removes the rendered pages. renderDatabaseTableInfo writes the overview pages
 * through DatabaseHTMLSupport and then one page per table through renderIndividualTablePages,
 * where every set with a table-name column contributes that table's rows. The output path and four
 * lazily filled index-analysis multimaps are instance state, so initDirectory must run before
 * rendering, and the analysis results are fetched at most once per helper instance.
 */
package gw.api.tools;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterators;
import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.MaterializedViewSchema;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.datamodel.upgrade.MaterializedViewNVPairSchema;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContextBase;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.database.indexanalysis.DBIndexAnalysisSupport;
import com.elnovio.pl.system.database.indexanalysis.PossiblyRedundantBackingFKIndex;
import com.elnovio.pl.system.database.indexanalysis.SharedIndexes;
import com.elnovio.pl.system.database.indexanalysis.SharedKeyColumnIndexes;
import com.elnovio.pl.system.database.indexanalysis.SharedPrefixIndexes;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.system.graph.Chain;
import com.elnovio.pl.system.integration.messaging.events.GraphToTopLevelObjects;
import com.elnovio.pl.system.integration.messaging.events.GraphToTopLevelObjectsUtil;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.DatabaseParameterSet;
import gw.api.database.DatabaseRow;
import gw.api.web.AbstractPageHelperImpl;
import gw.entity.IEntityType;
import gw.entity.IEventType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.sf.cotta.TIoException;

/**
 * Helper methods for generating the Database Table Info output. Call {@link #download} to send the zipped
 * output to the client, or {@link #downloadTableInfo} to get the zip file.
 */
public class DatabaseTableInfoHelper extends AbstractPageHelperImpl {
  /**
   * Absolute path of the folder the pages are written to, set by initDirectory as <webapp temp
   * dir>/<directoryName>/DatabaseTableInfo. It stays null until then, and rendering, zipping and
   * renderIndividualTablePages all write under it, so initDirectory must run first. deleteFiles
   * removes its parent, the whole directoryName folder.
   */
  private String _dbTableInfoDir = null;

  /**
   * Supplies the version info set, the partitioned index and table sets, the LOB details set and
   * the instrumentation context; it is looked up once in the constructor and reused by every
   * render.
   */
  private DatabaseParametersSupport _databaseParametersSupport;
  /**
   * Index-analysis results, each filled on first use by its getter and never cleared in this
   * class, so later calls, filtered or not, see the data from the first lookup. Keys are tables
   * and values are that table's findings in analysis order; as a multimap, a table with no
   * findings has no key at all.
   */
  private ArrayListMultimap<DBTable, PossiblyRedundantBackingFKIndex> _possiblyRedundantBackingFKIndexesMap = null;
  private ArrayListMultimap<DBTable, SharedPrefixIndexes> _sharedPrefixIndexesMap;
  private ArrayListMultimap<DBTable, SharedKeyColumnIndexes> _sharedKeyColumnIndexesMap;
  private ArrayListMultimap<DBTable, SharedIndexes> _indexesWithoutDescriptionMap;

  /**
   * Column headers and set names for the report; each set's name is also the key looked up in
   * globalToTableSpecificNames to find its heading on per-table pages.
   */
  private final static String ALL_TABLES = "All Tables";
  private final static String TABLE_NAME = "Table Name";
  private final static String TYPELIST_NAME = "Typelist Name";
  private final static String INDEX_NAME = "Index Name";
  private final static String CLUSTERED = "Clustered";
  private final static String COMPRESSION = "Compression";
  private final static String FILTER = "Filter";
  private final static String FILTERED = "Filtered";
  private final static String DATASPACE = "Data Space";
  private final static String REVERSE = "Reverse";
  private final static String UNIQUE = "Unique";
  private final static String EXTENSION = "Extension";
  private final static String PARTITIONED = "Partitioned";
  private final static String KEY_COLUMNS = "Key Columns";
  private final static String EXPECTED_TO_BE_COVERING = "Expected to be Covering";
  private final static String NUM_KEY_COLUMNS = "Num Key Columns";
  private final static String DESCRIPTION = "Description";
  private final static String CONSTRAINT_NAME = "Constraint Name";
  private final static String KEY_COLUMN = "Key Column";
  private final static String SHARED_KEY_COLUMNS = "Shared Key Columns";
  private final static String FOREIGN_KEY_COLUMN = "Foreign Key Column";
  private final static String REFERENCED_TABLE_COLUMN = "Referenced Table";
  private final static String REFERENCING_TYPEKEY_COLUMNS = "Referencing Typekey Columns";
  private final static String SUBTYPE = "Subtype";
  private final static String NUM_ARRAYS = "Num Arrays";
  private final static String NUM_DENORM_SEARCH_COLUMNS = "Num Denorm Search Columns";
  private final static String NUM_EFF_DATED_FK_COLUMNS = "Num Eff Dated FK Columns";
  private final static String NUM_ENCRYPTED_COLUMNS = "Num Encrypted Columns";
  private final static String NUM_EXTENSION_COLUMNS = "Num Extension Columns";
  private final static String NUM_EXTENSION_EFF_DATED_FK_COLUMNS = "Num Extension Eff Dated FK Columns";
  private final static String NUM_EXTENSION_FK_COLUMNS = "Num Extension FK Columns";
  private final static String NUM_EXTENSION_INDEXES = "Num Extension Indexes";
  private final static String NUM_FK_COLUMNS = "Num FK Columns";
  private final static String NUM_INDEXES = "Num Indexes";
  private final static String NUM_NULLABLE_COLUMNS = "Num Nullable Columns";
  private final static String NUM_POSSIBLY_REDUNDANT_BACKING_FK_INDEXES = "Num Possibly Redundant Backing FK Indexes";
  private final static String NUM_REFERENCING_COLUMNS = "Num Referencing Columns";
  private final static String NUM_REFERENCING_EXTENSION_COLUMNS = "Num Referencing Extension Columns";
  private final static String NUM_SUBTYPES = "Num Subtypes";
  private final static String NUM_SUPPORTS_LINGUISTIC_SEARCH_COLUMNS = "Num Supports Linguistic Search Columns";
  private final static String NUM_TYPEKEY_COLUMNS = "Num Typekey Columns";
  private final static String NUM_UNINDEXED_DENORM_COLUMNS = "Num Unindexed Denorm Columns";
  private final static String REFERENCING_COLUMN = "Referencing Column";
  private final static String REFERENCING_COLUMNS = "Referencing Columns";
  private final static String REFERENCED_PK = "Referenced PK";
  private final static String MIN_LENGTH = "Min Length";
  private final static String MAX_LENGTH = "Max Length";
  private final static String BACKING_INDEX = "Backing Index";
  private final static String CANDIDATE_REPLACEMENT = "Candidate Replacement";
  private final static String COLUMN_NAME = "Column Name";
  private static final String POSSIBLY_REDUNDANT_BACKING_FK_INDEXES = "Possibly Redundant Backing FK Indexes";

  /**
   * Set names and a few more headers; several set names are mapped in renderDatabaseTableInfo to
   * shorter headings for per-table pages, for example Indexes by Table shows as Indexes and All
   * Tables as Table Summary.
   */
  private final static String NUM_COLUMNS = "Number of columns";
  private final static String NUM_UNUSED_COLUMNS = "Number of Unused Columns";
  private final static String NUM_COLUMNS_AND_MAX_ROW_LENGTHS = "Number of columns and min/max row lengths";
  private final static String FOREIGN_KEY_CONSTRAINTS_BY_TABLE = "Foreign key constraints by Table";
  private final static String PRIMARY_KEY_CONSTRAINTS_BY_TABLE = "Primary key constraints by Table";
  private final static String TYPEKEYS_BY_TYPELIST = "Typekey Columns by Typelist";
  private final static String UNUSED_COLUMNS_BY_TABLE = "Unused Columns by Table";
  private final static String UNUSED_COLUMN_DROP_SQL = "SQL to drop unused columns";
  private final static String INDEXES_BY_TABLE = "Indexes by Table";
  private final static String SPATIAL_INDEXES = "Spatial Indexes";
  private static final String VIEW_DEFINITION = "View Definition";
  private static final String VIEW_NAME = "View Name";
  private final static String SPATIAL_INDEX_PARAMETERS = "Parameters";
  private final static String FOREIGN_KEY_CONSTRAINTS = "Foreign key constraints";
  private final static String INDEXES = "Indexes";
  private final static String PRIMARY_KEY_CONSTRAINT = "Primary key constraint";
  private final static String TABLE_SUMMMARY = "Table Summary";
  private final static String UNUSED_COLUMNS = "Unused Columns";

  /**
   * Caches the parameters support from the active database's DB support; the index-analysis
   * support, by contrast, is looked up by each getter only when its cache is still empty.
   */
  public DatabaseTableInfoHelper() {
    _databaseParametersSupport = DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport();
  }

  /**
   * Returns possibly redundant backing FK indexes per table, optionally limited to tables whose
   * name contains filterBy, ignoring case. The analysis runs once and is cached; a null filter
   * returns the map view of the cached multimap itself, while any other filter builds a new
   * multimap. An empty string is not treated like null here: every name contains it, so all tables
   * are copied. Example: filter "claim" keeps tables named ClaimA and Subclaim but drops Contact.
   */
  public Map<DBTable, Collection<PossiblyRedundantBackingFKIndex>> getFilteredPossibeRedundantBackingFKIndex(String filterBy) {
    if (_possiblyRedundantBackingFKIndexesMap == null) {
      // Runs the analysis through the current database's index-analysis support; the result is
      // kept in the field, so every later call, whatever its filter, works from this first result.
      DBIndexAnalysisSupport indexAnalysisSupport = DatabaseDependencies.getDatabase().getDBSupport().getDBIndexAnalysisSupport();
      _possiblyRedundantBackingFKIndexesMap = indexAnalysisSupport.getPossiblyRedundantBackingFKIndexes();
    }

    if (filterBy == null) {
      // Null means no filter; renderDatabaseTableInfo passes null to get every table for both the
      // summary counts and the detail set.
      return _possiblyRedundantBackingFKIndexesMap.asMap();
    }

    // Filters the cached key set lazily; for each table kept, its whole list of findings is
    // copied, so the result keeps the cache's per-table order and the cache itself is left
    // untouched.
    ArrayListMultimap<DBTable, PossiblyRedundantBackingFKIndex> filteredPossiblyRedundantBackingFKIndexesMap = ArrayListMultimap.create();
    Iterator<DBTable> dbTableIterator = Iterators.filter(_possiblyRedundantBackingFKIndexesMap.keySet().iterator(), new Predicate<DBTable>() {
      @Override
      public boolean apply(DBTable dbTable) {
        // Both sides are lower-cased on every test, so matching ignores case; filterBy must be
        // effectively final for the anonymous predicate to capture it, and a null filterBy never
        // reaches here because of the early return.
        return dbTable.getName().toLowerCase().contains(filterBy.toLowerCase());
      }
    });
    while (dbTableIterator.hasNext()) {
      DBTable dbTable = dbTableIterator.next();
      List<PossiblyRedundantBackingFKIndex> backingFKIndexList = _possiblyRedundantBackingFKIndexesMap.get(dbTable);
      filteredPossiblyRedundantBackingFKIndexesMap.putAll(dbTable, backingFKIndexList);
    }

    // Returns a view over the freshly built multimap, so it holds only the tables that passed the
    // filter.
    return filteredPossiblyRedundantBackingFKIndexesMap.asMap();
  }

  /**
   * Returns the shared-prefix analysis per table, loaded once from the index-analysis support and
   * cached like the backing FK findings. Here both null and the empty string return the unfiltered
   * cached view, and any other text keeps tables whose lower-cased name contains the lower-cased
   * text.
   */
  public Map<DBTable, Collection<SharedPrefixIndexes>> getIndexesWithSharesPrefixes(String filterBy) {
    if (_sharedPrefixIndexesMap == null) {
      DBIndexAnalysisSupport indexAnalysisSupport = DatabaseDependencies.getDatabase().getDBSupport().getDBIndexAnalysisSupport();
      _sharedPrefixIndexesMap = indexAnalysisSupport.getIndexesWithSharedPrefixes();
    }

    // Empty text counts as no filter in this getter, unlike
    // getFilteredPossibeRedundantBackingFKIndex, where an empty string leads to a full copy.
    if (filterBy != null && !filterBy.equals("")) {
      ArrayListMultimap<DBTable, SharedPrefixIndexes> sharedPrefixIndexesMap = ArrayListMultimap.create();
      Iterator<DBTable> dbTableIterator = Iterators.filter(_sharedPrefixIndexesMap.keySet().iterator(), new Predicate<DBTable>() {
        @Override
        public boolean apply(DBTable dbTable) {
          return dbTable.getName().toLowerCase().contains(filterBy.toLowerCase());
        }
      });
      while (dbTableIterator.hasNext()) {
        DBTable dbTable = dbTableIterator.next();
        List<SharedPrefixIndexes> sharedPrefixIndexes = _sharedPrefixIndexesMap.get(dbTable);
        sharedPrefixIndexesMap.putAll(dbTable, sharedPrefixIndexes);
      }
      // A new multimap per filtered call; each matching table carries its complete list of
      // shared-prefix groups.
      return sharedPrefixIndexesMap.asMap();
    }

    return _sharedPrefixIndexesMap.asMap();
  }

  /**
   * Returns the shared-key-column analysis per table, cached on the first call. A null or empty
   * filterBy gives the cached view, and any other text gives a new multimap of tables whose names
   * contain it, ignoring case.
   */
  public Map<DBTable, Collection<SharedKeyColumnIndexes>> getIndexesWithSharedKeyColumns(String filterBy) {
    if (_sharedKeyColumnIndexesMap == null) {
      DBIndexAnalysisSupport indexAnalysisSupport = DatabaseDependencies.getDatabase().getDBSupport().getDBIndexAnalysisSupport();
      _sharedKeyColumnIndexesMap = indexAnalysisSupport.getIndexesWithSharedKeyColumns();
    }

    if (filterBy != null && !filterBy.equals("")) {
      ArrayListMultimap<DBTable, SharedKeyColumnIndexes> sharedKeyColumnIndexesMap = ArrayListMultimap.create();
      Iterator<DBTable> dbTableIterator = Iterators.filter(_sharedKeyColumnIndexesMap.keySet().iterator(), new Predicate<DBTable>() {
        @Override
        public boolean apply(DBTable dbTable) {
          return dbTable.getName().toLowerCase().contains(filterBy.toLowerCase());
        }
      });
      while (dbTableIterator.hasNext()) {
        DBTable dbTable = dbTableIterator.next();
        List<SharedKeyColumnIndexes> sharedKeyColumnIndexes = _sharedKeyColumnIndexesMap.get(dbTable);
        sharedKeyColumnIndexesMap.putAll(dbTable, sharedKeyColumnIndexes);
      }
      return sharedKeyColumnIndexesMap.asMap();
    }

    return _sharedKeyColumnIndexesMap.asMap();
  }

  /**
   * Returns the indexes-without-description analysis per table, loaded once from the
   * index-analysis support and filtered like the other getters: null or empty text returns
   * everything, other text keeps tables whose names contain it, ignoring case.
   */
  public Map<DBTable, Collection<SharedIndexes>> getIndexesWithoutDescriptions(String filterBy) {
    if (_indexesWithoutDescriptionMap == null) {
      DBIndexAnalysisSupport indexAnalysisSupport = DatabaseDependencies.getDatabase().getDBSupport().getDBIndexAnalysisSupport();
      _indexesWithoutDescriptionMap = indexAnalysisSupport.getIndexesWithoutDescriptions();
    }

    if (filterBy != null && !filterBy.equals("")) {
      ArrayListMultimap<DBTable, SharedIndexes> indexesWithoutDescriptionMap = ArrayListMultimap.create();
      Iterator<DBTable> dbTableIterator = Iterators.filter(_indexesWithoutDescriptionMap.keySet().iterator(), new Predicate<DBTable>() {
        @Override
        public boolean apply(DBTable dbTable) {
          return dbTable.getName().toLowerCase().contains(filterBy.toLowerCase());
        }
      });
      while (dbTableIterator.hasNext()) {
        DBTable dbTable = dbTableIterator.next();
        List<SharedIndexes> sharedIndexes = _indexesWithoutDescriptionMap.get(dbTable);
        indexesWithoutDescriptionMap.putAll(dbTable, sharedIndexes);
      }
      return indexesWithoutDescriptionMap.asMap();
    }

    return _indexesWithoutDescriptionMap.asMap();
  }

  /**
   * Creates the output folder for one report and copies the table-sorting JavaScript into it so
   * the rendered pages can load it from beside them. Example: directoryName Report gives
   * <temp>/Report/DatabaseTableInfo, and deleteFiles later removes <temp>/Report.
   */
  public void initDirectory(String directoryName) {
    File tempDir = ServletProperties.getWebappContextTempDir();
    _dbTableInfoDir = tempDir.getAbsolutePath() + File.separator + directoryName + File.separator + "DatabaseTableInfo";

    try {
      // Creates the folder before copying the script into it; the copy needs the target folder to
      // exist.
      DatabaseHTMLSupport.createDirectory(_dbTableInfoDir);

      // Copy JS artifacts to target location
      SortTableJavaScriptUtil.copyJsFileToTarget(_dbTableInfoDir);
    } catch (TIoException e) {
      // Filesystem errors are printed and rethrown unchecked, so downloadTableInfo stops before
      // rendering; _dbTableInfoDir is already set at this point, which lets its cleanup still
      // delete whatever was created.
      e.printStackTrace();
      throw new RuntimeException("Error rendering Database Table Info", e);
    }
  }

  /**
   * Wrapper method to simplify calling downloadTableInfo.
   */
  public void download() {
    // Builds a fresh DatabaseInfo and uses DatabaseTableInfo as the top-level folder name; the
    // returned zip lies outside that folder, so it survives the cleanup inside downloadTableInfo.
    File zipFile = downloadTableInfo(new DatabaseInfo(), "DatabaseTableInfo");
    try {
      // Streams the zip to the HTTP client under its file name with a zip content type; an
      // IOException is wrapped in an unchecked exception.
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
    } catch (IOException e) {
      throw new RuntimeException("Could not write file to HTTP response.", e);
    } finally {
      // Deletes the zip whether or not sending it succeeded, since downloadTableInfo leaves
      // removing it to the caller.
      zipFile.delete();
    }
  }

  /**
   * Removes the parent of _dbTableInfoDir, that is the folder named by initDirectory's argument,
   * with every rendered page and script inside it; does nothing if initDirectory has not run yet.
   */
  public void deleteFiles() {
    if (_dbTableInfoDir != null) {
      FileUtil.deleteDirectoryRecursively(new File(_dbTableInfoDir).getParentFile());
    }
  }

  /**
   * Renders the Table Info into a temp directory, zips it and returns a file pointer to the zip file.
   * The rendered directory is deleted afterwards; the caller must delete the zip.
   */
  public File downloadTableInfo(DatabaseInfo databaseInfo, String topLevelDirectory) {
    // The zip path sits directly in the temp dir under the fixed name DatabaseTableInfo.zip,
    // whatever topLevelDirectory is, so it is never inside the folder that deleteFiles removes.
    try {
      File tempDir = ServletProperties.getWebappContextTempDir();
      String dirPath = tempDir.getAbsolutePath();

      // Order matters: initDirectory sets _dbTableInfoDir, which rendering and zipping both use.
      initDirectory(topLevelDirectory);
      renderDatabaseTableInfo(databaseInfo);

      String zipFilePath = dirPath + File.separator + "DatabaseTableInfo" + ".zip";
      // Zips the inner DatabaseTableInfo folder rather than the top-level one, so the archive
      // holds the pages and script.
      ZipUtil.zipDirectory(_dbTableInfoDir, zipFilePath, true);

      return new File(zipFilePath);
    } finally {
      // Runs on success and on failure, so a failed render leaves no pages behind; after an
      // exception no zip is returned, and the caller gets the exception instead.
      deleteFiles();
    }
  }

  /**
   * Collects every report table into an ordered list of DatabaseParameterSet objects, writes them
   * as overview pages, then writes one page per table. Sets that get a table-name column index
   * also appear on each table page, narrowed to that table's rows, and globalToTableSpecificNames
   * supplies their headings there.
   */
  public void renderDatabaseTableInfo(DatabaseInfo databaseInfo) {
    DatabaseParameterSet versionInfoSet = _databaseParametersSupport.getVersionInfoSet();

    // The unfiltered backing FK findings feed both the per-table count in the summary and the
    // detail set built further down, so the two always agree.
    Map<DBTable, Collection<PossiblyRedundantBackingFKIndex>> possibleRedundantBackingFKIndexMap = getFilteredPossibeRedundantBackingFKIndex(null);
    DatabaseParameterSet spatialIndexInfoSet = generateInfoForSpatialIndexesByTable(databaseInfo);

    // Maps a set's overview name to its heading on table pages, e.g. All Tables to Table Summary;
    // filled as each set is built here and in generateInfoForIndexesByTable, and read by
    // renderIndividualTablePages.
    Map<String, String> globalToTableSpecificNames = new HashMap<String, String>();

    // Fixed summary columns; the per-table values below must be added in exactly this order, 16 in
    // all, before any partition columns.
    List<String> names = Arrays.asList(
        TABLE_NAME,
        NUM_COLUMNS,
        NUM_EXTENSION_COLUMNS,
        NUM_SUBTYPES,
        NUM_ARRAYS,
        NUM_INDEXES,
        NUM_EXTENSION_INDEXES,
        NUM_POSSIBLY_REDUNDANT_BACKING_FK_INDEXES,
        NUM_UNINDEXED_DENORM_COLUMNS,
        NUM_FK_COLUMNS,
        NUM_EXTENSION_FK_COLUMNS,
        NUM_REFERENCING_COLUMNS,
        NUM_EFF_DATED_FK_COLUMNS,
        NUM_EXTENSION_EFF_DATED_FK_COLUMNS,
        NUM_ENCRYPTED_COLUMNS,
        COMPRESSION);

    // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before partitioning
    // column names are appended.
    names = new ArrayList<String>(names);
    DatabaseInfo.TableInfo[] tableInfos = databaseInfo.getTableInfos();
    int countOfPartitioningNames = 0;
    // see if we have any partitioning attributes
    for (DatabaseInfo.TableInfo tableInfo : tableInfos) {
      // Partition column names come from the first table with non-empty details only, after which
      // the loop breaks. Example: if that table reports 3 partition attributes, the summary gains
      // 3 columns and countOfPartitioningNames is 3.
      Map<String, Object> partitioningDetails = tableInfo.getTableSchema().getPartitioningDetails();
      if (partitioningDetails != null && !partitioningDetails.isEmpty()) {
        for (String name : partitioningDetails.keySet()) {
          names.add(name);
          countOfPartitioningNames++;
        }
        break;
      }
    }

    // The header array is built here, after the partition names are known, so it covers both the
    // fixed and the partition columns.
    DatabaseParameterSet allTablesInfoSet = new DatabaseParameterSet(names.toArray(new String[names.size()]));
    allTablesInfoSet.setName(ALL_TABLES);
    globalToTableSpecificNames.put(ALL_TABLES, TABLE_SUMMMARY);
    // Column 0 holds the table name; setting it as the table-name index is what puts this set on
    // per-table pages, where rows are picked by that column.
    allTablesInfoSet.mapAttributeToTableName(0);
    allTablesInfoSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
    for (DatabaseInfo.TableInfo tableInfo : tableInfos) {
      // Stays 0 when the table has no DBTable or no findings; the asMap view has no key for tables
      // without findings, so get returns null for them.
      int numPossiblyRedundantBackingFKIndexes = 0;
      DBTable dbTable = tableInfo.getDBTable();
      if (dbTable != null) {
        Collection<PossiblyRedundantBackingFKIndex> possiblyRedundantBackingFKIndexes = possibleRedundantBackingFKIndexMap.get(dbTable);
        if (possiblyRedundantBackingFKIndexes != null) {
          numPossiblyRedundantBackingFKIndexes = possiblyRedundantBackingFKIndexes.size();
        }
      }

      // Values mirror the names list one to one: name, the counts, the backing FK count from the
      // analysis, and compression last.
      List<Object> values = new ArrayList<Object>();
      values.add(tableInfo.getTableSchema().getName());
      values.add(tableInfo.getNumberOfColumns());
      values.add(tableInfo.getNumberOfExtensionColumns());
      values.add(tableInfo.getNumberOfSubtypes());
      values.add(tableInfo.getNumberOfArrays());
      values.add(tableInfo.getNumberOfIndexes());
      values.add(tableInfo.getNumberOfExtensionIndexes());
      values.add(numPossiblyRedundantBackingFKIndexes);
      values.add(tableInfo.getNumberOfUnindexedDenormColumns());
      values.add(tableInfo.getNumberOfForeignKeys());
      values.add(tableInfo.getNumberOfExtensionForeignKeys());
      values.add(tableInfo.getNumberOfReferencingForeignKeys());
      values.add(tableInfo.getNumberOfEffDatedForeignKeys());
      values.add(tableInfo.getNumberOfExtensionEffDatedForeignKeys());
      values.add(tableInfo.getNumberOfEncryptedColumns());
      values.add(tableInfo.getTableSchema().getCompression());

      // populate partitioning attributes
      Map<String, Object> partitioningDetails = tableInfo.getTableSchema().getPartitioningDetails();
      // A table with details appends one value per entry in its map's iteration order, with null
      // shown as empty. A table without details gets countOfPartitioningNames empty cells, so
      // every row matches the header's width. Alignment assumes tables with details share the
      // first table's attribute names and order.
      if (partitioningDetails != null && !partitioningDetails.isEmpty()) {
        assert countOfPartitioningNames > 0;
        for (Map.Entry<String, Object> entry : partitioningDetails.entrySet()) {
          Object value = entry.getValue();
          values.add(value == null ? "" : value);
        }
      }
      else {
        for (int i = 0; i < countOfPartitioningNames; i++) {
          values.add("");
        }
      }

      // Each table becomes one row of the All Tables set.
      allTablesInfoSet.add(values.toArray(new Object[values.size()]));
    }

    // Builds Indexes by Table and records its table-page heading in globalToTableSpecificNames.
    DatabaseParameterSet indexInfoSet = generateInfoForIndexesByTable(databaseInfo, globalToTableSpecificNames);

    DatabaseParameterSet pkConstraintsInfoSet = new DatabaseParameterSet(TABLE_NAME, CONSTRAINT_NAME, KEY_COLUMN, INDEX_NAME, NUM_REFERENCING_COLUMNS, NUM_REFERENCING_EXTENSION_COLUMNS, REFERENCING_COLUMNS);
    pkConstraintsInfoSet.setName(PRIMARY_KEY_CONSTRAINTS_BY_TABLE);
    globalToTableSpecificNames.put(PRIMARY_KEY_CONSTRAINTS_BY_TABLE, PRIMARY_KEY_CONSTRAINT);
    pkConstraintsInfoSet.mapAttributeToTableName(0);
    pkConstraintsInfoSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
    // One row per table that has a primary key constraint, with the constraint, its key column,
    // its backing index name, counts of referencing and referencing extension foreign keys, and
    // the referencing columns as one string.
    for (DatabaseInfo.TableInfo tableWithPrimaryKeyConstraint : databaseInfo.getPrimaryKeyContraintsTableInfo()) {
      TableSchema tableSchema = tableWithPrimaryKeyConstraint.getTableSchema();
      PrimaryKeyConstraintSchema primaryKeyConstraint = tableSchema.getPrimaryKeyConstraintSchema();
      pkConstraintsInfoSet.add(tableSchema.getName(),
          primaryKeyConstraint.getConstraintName(),
          primaryKeyConstraint.getColumnName(),
          primaryKeyConstraint.getIndexName(),
          tableWithPrimaryKeyConstraint.getNumberOfReferencingForeignKeys(),
          tableWithPrimaryKeyConstraint.getNumberOfReferencingExtensionForeignKeys(),
          tableWithPrimaryKeyConstraint.getReferencingColumnsString());
    }

    DatabaseParameterSet fkConstraintsInfoSet = new DatabaseParameterSet(TABLE_NAME, CONSTRAINT_NAME, FOREIGN_KEY_COLUMN, REFERENCED_TABLE_COLUMN);
    fkConstraintsInfoSet.setName(FOREIGN_KEY_CONSTRAINTS_BY_TABLE);
    globalToTableSpecificNames.put(FOREIGN_KEY_CONSTRAINTS_BY_TABLE, FOREIGN_KEY_CONSTRAINTS);
    fkConstraintsInfoSet.mapAttributeToTableName(0);
    fkConstraintsInfoSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
    // Column 3, the referenced table, is mapped to table names as well, while only column 0 is the
    // table-name index that decides which table page a row belongs to.
    fkConstraintsInfoSet.mapAttributeToTableName(3);
    for (DatabaseInfo.ForeignKeyConstraintInfo foreignKeyConstraint : databaseInfo.getAllForeignKeyConstraints()) {
      fkConstraintsInfoSet.add(
          foreignKeyConstraint.getTableInfo().getTableSchema().getName(),
          foreignKeyConstraint.getFKConstraintSchema().getConstraintName(),
          foreignKeyConstraint.getFKConstraintSchema().getColumnName(),
          foreignKeyConstraint.getFKConstraintSchema().getReferencedTableName());
    }

    // Typekey references grouped by typelist; no table-name column index is set for this set.
    DatabaseParameterSet typeKeyColumnsInfoSet = new DatabaseParameterSet(TYPELIST_NAME, REFERENCING_TYPEKEY_COLUMNS);
    typeKeyColumnsInfoSet.setName(TYPEKEYS_BY_TYPELIST);
    for (DBTypeListTable dbTypeListTable : databaseInfo.getTypeKeyColumnsByTypeListTable().keySet()) {

      // dedupe and sort columns
      Set<String> qualifiedReferences = new TreeSet<String>();
      // The double cast turns the multimap's value list into a list of typekey columns without a
      // compile-time check. Each column becomes a Table.Column string in a TreeSet; e.g.
      // Contact.State, Address.State and Contact.State again join as "Address.State,
      // Contact.State".
      for (DBTypeKeyColumn dbTypeKeyColumn : (List<DBTypeKeyColumn>) (List) databaseInfo.getTypeKeyColumnsByTypeListTable().get(dbTypeListTable)) {
        qualifiedReferences.add(dbTypeKeyColumn.getTable().getName() + "." + dbTypeKeyColumn.getName());
      }
      // The row is keyed by the typelist's relative name, with the sorted references joined by a
      // comma and a space.
      typeKeyColumnsInfoSet.add(dbTypeListTable.getTypeList().getRelativeName(), Joiner.on(", ").join(qualifiedReferences));
    }

    // Row-size statistics; their columns and set name depend on whether the catalog can compute
    // row sizes.
    DatabaseParameterSet dbTableRowsInfoSet = getNumberOfColumnsAndRowLengths(databaseInfo);

    DatabaseParameterSet tablesWithUnusedColumnsInfoSet;
    // The unused-columns set exists only when supported; otherwise it stays null, and the same
    // check later keeps it out of the list.
    if (databaseInfo.isTablesWithUnusedColumnsSupported()) {
      tablesWithUnusedColumnsInfoSet = new DatabaseParameterSet(TABLE_NAME, NUM_UNUSED_COLUMNS, UNUSED_COLUMN_DROP_SQL);
      tablesWithUnusedColumnsInfoSet.setName(UNUSED_COLUMNS_BY_TABLE);
      globalToTableSpecificNames.put(UNUSED_COLUMNS_BY_TABLE, UNUSED_COLUMNS);
      tablesWithUnusedColumnsInfoSet.mapAttributeToTableName(0);
      tablesWithUnusedColumnsInfoSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
      for (DatabaseInfo.TableWithUnusedColumnInfo table : databaseInfo.getTablesWithUnusedColumns(null)) {
        // Each row holds the table, how many unused columns it has, and the SQL text that would
        // drop them.
        tablesWithUnusedColumnsInfoSet.add(table.getTableName(), table.getUnusedColumnCount(), table.getDropUnusedColumnsSQL());
      }
    }
    else {
      tablesWithUnusedColumnsInfoSet = null;
    }
    // Possibly redundant backing fk indexes
    DatabaseParameterSet possiblyRedundantFKIndexesSet = new DatabaseParameterSet(TABLE_NAME, REFERENCING_COLUMN, REFERENCED_PK, "", INDEX_NAME, KEY_COLUMNS, UNIQUE, EXTENSION, EXPECTED_TO_BE_COVERING, DESCRIPTION);
    possiblyRedundantFKIndexesSet.setName(POSSIBLY_REDUNDANT_BACKING_FK_INDEXES);
    possiblyRedundantFKIndexesSet.mapAttributeToTableName(0);
    possiblyRedundantFKIndexesSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName

    Collection<Map.Entry<DBTable, Collection<PossiblyRedundantBackingFKIndex>>> entries = possibleRedundantBackingFKIndexMap.entrySet();

    for (Map.Entry<DBTable, Collection<PossiblyRedundantBackingFKIndex>> entry : entries) {
      // Each finding yields one Backing Index row followed by one Candidate Replacement row per
      // candidate, all repeating the table, the referencing column and the referenced key as
      // Table.Column; e.g. a finding with two candidates gives three rows.
      for (PossiblyRedundantBackingFKIndex possiblyRedundantBackingFKIndex : entry.getValue()) {
        DBForeignKey foreignKey = possiblyRedundantBackingFKIndex.getForeignKey();
        DBColumnBasedIndex backingIndex = possiblyRedundantBackingFKIndex.getBackingIndex();
        // Boolean flags are stored as the strings true and false, as in the other index sets.
        possiblyRedundantFKIndexesSet.add(
            entry.getKey().getName(),
            foreignKey.getReferencingColumn().getName(),
            foreignKey.getPrimaryKey().getTable().getName().concat(".").concat(foreignKey.getPrimaryKey().getKeyColumn().getName()),
            "Backing Index",
            backingIndex.getName(),
            backingIndex.getKeyColumnDisplayString(),
            Boolean.toString(backingIndex.isUnique()),
            Boolean.toString(backingIndex.isExtension()),
            Boolean.toString(backingIndex.isExpectedToBeCovering()),
            backingIndex.getDescription());

        for (DBColumnBasedIndex replacement : possiblyRedundantBackingFKIndex.getCandidateReplacements()) {
          possiblyRedundantFKIndexesSet.add(
              entry.getKey().getName(),
              foreignKey.getReferencingColumn().getName(),
              foreignKey.getPrimaryKey().getTable().getName().concat(".").concat(foreignKey.getPrimaryKey().getKeyColumn().getName()),
              "Candidate Replacement",
              replacement.getName(),
              replacement.getKeyColumnDisplayString(),
              Boolean.toString(replacement.isUnique()),
              Boolean.toString(replacement.isExtension()),
              Boolean.toString(replacement.isExpectedToBeCovering()),
              replacement.getDescription());
        }
      }
    }

    // Indexes with shared prefixes
    DatabaseParameterSet indexesWithSharedPrefixesSet = new DatabaseParameterSet(TABLE_NAME, COLUMN_NAME, INDEX_NAME, KEY_COLUMNS, UNIQUE, EXTENSION, EXPECTED_TO_BE_COVERING, DESCRIPTION);
    // One row per index in each shared-prefix group, tagged with the group's column; an index that
    // belongs to several groups is listed once per group.
    indexesWithSharedPrefixesSet.setName("Indexes with Shared Prefixes");
    indexesWithSharedPrefixesSet.mapAttributeToTableName(0);
    indexesWithSharedPrefixesSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
    // Reads the whole cached shared-prefix result, with no filter.
    Map<DBTable, Collection<SharedPrefixIndexes>> indexMap = getIndexesWithSharesPrefixes(null);

    Collection<Map.Entry<DBTable, Collection<SharedPrefixIndexes>>> sharedPrefixMapEntries = indexMap.entrySet();

    for (Map.Entry<DBTable, Collection<SharedPrefixIndexes>> entry : sharedPrefixMapEntries) {
      for (SharedPrefixIndexes sharedPrefixIndexes : entry.getValue()) {
        for (DBColumnBasedIndex index : sharedPrefixIndexes.getIndexes()) {
          indexesWithSharedPrefixesSet.add(
              entry.getKey().getName(),
              sharedPrefixIndexes.getDbColumn().getName(),
              index.getName(),
              index.getKeyColumnDisplayString(),
              Boolean.toString(index.isUnique()),
              Boolean.toString(index.isExtension()),
              Boolean.toString(index.isExpectedToBeCovering()),
              index.getDescription());
        }
      }
    }


    // Indexes with the same key columns
    DatabaseParameterSet indexesWithSharedKeyColumnsSet = new DatabaseParameterSet(TABLE_NAME, SHARED_KEY_COLUMNS, INDEX_NAME, KEY_COLUMNS, UNIQUE, EXTENSION, EXPECTED_TO_BE_COVERING, DESCRIPTION);
    // One row per index in each group that shares key columns; the second column shows the group's
    // shared key column names.
    indexesWithSharedKeyColumnsSet.setName("Indexes with the Same Key Columns");
    indexesWithSharedKeyColumnsSet.mapAttributeToTableName(0);
    indexesWithSharedKeyColumnsSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
    Map<DBTable, Collection<SharedKeyColumnIndexes>> sharedKeyColumnsMap = getIndexesWithSharedKeyColumns(null);

    Collection<Map.Entry<DBTable, Collection<SharedKeyColumnIndexes>>> sharedKeyColumnsMapEntries = sharedKeyColumnsMap.entrySet();

    for (Map.Entry<DBTable, Collection<SharedKeyColumnIndexes>> entry : sharedKeyColumnsMapEntries) {
      for (SharedKeyColumnIndexes sharedKeyColumnIndexes : entry.getValue()) {
        for (DBColumnBasedIndex index : sharedKeyColumnIndexes.getIndexes()) {
          indexesWithSharedKeyColumnsSet.add(
              entry.getKey().getName(),
              sharedKeyColumnIndexes.getKeyColumnNames(),
              index.getName(),
              index.getKeyColumnDisplayString(),
              Boolean.toString(index.isUnique()),
              Boolean.toString(index.isExtension()),
              Boolean.toString(index.isExpectedToBeCovering()),
              index.getDescription());
        }
      }
    }

    // Indexes without a description
    DatabaseParameterSet indexesWithoutDescriptionSet = new DatabaseParameterSet(TABLE_NAME, INDEX_NAME, KEY_COLUMNS, UNIQUE, EXTENSION, EXPECTED_TO_BE_COVERING);
    // Lists each index from the without-description analysis; unlike the other index-analysis sets
    // it has no Description column.
    indexesWithoutDescriptionSet.setName("Indexes without a Description");
    indexesWithoutDescriptionSet.mapAttributeToTableName(0);
    indexesWithoutDescriptionSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
    Map<DBTable, Collection<SharedIndexes>> indexesWithoutDescription = getIndexesWithoutDescriptions(null);

    Collection<Map.Entry<DBTable, Collection<SharedIndexes>>> indexesWithoutDescriptionEntries = indexesWithoutDescription.entrySet();

    for (Map.Entry<DBTable, Collection<SharedIndexes>> entry : indexesWithoutDescriptionEntries) {
      for (SharedIndexes sharedIndexes : entry.getValue()) {
        for (DBColumnBasedIndex index : sharedIndexes.getIndexes()) {
          indexesWithoutDescriptionSet.add(
              entry.getKey().getName(),
              index.getName(),
              index.getKeyColumnDisplayString(),
              Boolean.toString(index.isUnique()),
              Boolean.toString(index.isExtension()),
              Boolean.toString(index.isExpectedToBeCovering()));
        }
      }
    }


    // List order fixes the set numbers, the anchors and the section order on table pages; the sets
    // below are appended only when the database supports them or they exist.
    List<DatabaseParameterSet> dbTableInfoSets = new ArrayList<DatabaseParameterSet>(
        new ArrayList<DatabaseParameterSet>(Arrays.asList(allTablesInfoSet,
            versionInfoSet,
            indexInfoSet,
            spatialIndexInfoSet,
            pkConstraintsInfoSet,
            fkConstraintsInfoSet,
            typeKeyColumnsInfoSet,
            dbTableRowsInfoSet,
            possiblyRedundantFKIndexesSet,
            indexesWithSharedPrefixesSet,
            indexesWithSharedKeyColumnsSet,
            indexesWithoutDescriptionSet)));

    // Guarded by the same check that created the set, so the null value from the unsupported
    // branch is never added.
    if (databaseInfo.isTablesWithUnusedColumnsSupported()) {
      dbTableInfoSets.add(tablesWithUnusedColumnsInfoSet);
    }
    if (databaseInfo.isPartitionedIndexesSupported()) {
      // The table-name settings are applied after adding the set; the list holds the same object,
      // so they still take effect when rendering.
      DatabaseParameterSet partitionedIndexInfoSet = _databaseParametersSupport.getPartitionedIndexInfoSet(null);
      dbTableInfoSets.add(partitionedIndexInfoSet);
      partitionedIndexInfoSet.setTableNameAttributeIndex(0);
      partitionedIndexInfoSet.mapAttributeToTableName(0);
    }
    if (databaseInfo.isPartitionedTablesSupported()) {
      DatabaseParameterSet partitionedTableInfoSet = _databaseParametersSupport.getPartitionedTableInfoSet(null);
      dbTableInfoSets.add(partitionedTableInfoSet);
      partitionedTableInfoSet.setTableNameAttributeIndex(0);
      partitionedTableInfoSet.mapAttributeToTableName(0);
    }

    // May be null, in which case no LOB section is produced anywhere.
    DatabaseParameterSet lobDetailsSet = _databaseParametersSupport.getLOBDetailsSet(null);
    if (lobDetailsSet != null) {
      dbTableInfoSets.add(lobDetailsSet);
      lobDetailsSet.setTableNameAttributeIndex(0);
      lobDetailsSet.mapAttributeToTableName(0);
    }

    // Materialized view headers are View Name and View Definition plus the attribute names of the
    // first view; with no views only the two fixed columns remain. Each row then appends its own
    // view's attribute values, so columns line up only if every view reports the same attributes
    // in the same order.
    if (databaseInfo.isMaterializedViewsSupported()) {
      DatabaseInfo.MaterializedViewInfo[] materializedViewInfos = databaseInfo.getMaterializedViewInfos();

      String[] attributeNames;
      if (materializedViewInfos.length == 0) {
        attributeNames = new String[]{VIEW_NAME, VIEW_DEFINITION};
      }
      else {
        names = new ArrayList<String>();
        names.add(VIEW_NAME);
        names.add(VIEW_DEFINITION);
        for (NameValuePair<String, Object> pair : materializedViewInfos[0].getMviewSchema().getAttributes()) {
          names.add(pair.getName());
        }
        attributeNames = names.toArray(new String[names.size()]);
      }
      DatabaseParameterSet mviewParameterSet = new DatabaseParameterSet(attributeNames);
      DBCatalogSupport.MaterializedViewFunctionalityName materializedViewFunctionalityName = DatabaseDependencies.getDatabase().getDBCatalogSupport().getMaterializedViewFunctionalityName();
      // The set is titled Materialized Views or Indexed Views depending on the catalog's
      // functionality name.
      mviewParameterSet.setName(materializedViewFunctionalityName == DBCatalogSupport.MaterializedViewFunctionalityName.MATERIALIZED_VIEW ? "Materialized Views" : "Indexed Views");

      for (DatabaseInfo.MaterializedViewInfo mvInfo : materializedViewInfos) {
        MaterializedViewSchema mvSchema = mvInfo.getMviewSchema();
        List<Object> values = new ArrayList<Object>();
        values.add(mvSchema.getName());
        values.add(mvSchema.getDefinition());
        for (NameValuePair pair : mvSchema.getAttributes()) {
          values.add(pair.getValue());
        }
        mviewParameterSet.add(values.toArray());
      }

      dbTableInfoSets.add(mviewParameterSet);

      // The index set for views is built only when views exist and added only if it ends up with
      // at least one row.
      if (materializedViewInfos.length > 0) {
        DatabaseParameterSet indexesByMaterializedView = generateInfoForIndexesByMaterializedView(databaseInfo);
        if (indexesByMaterializedView.getAttributeValuesAsList().size() > 0) {
          dbTableInfoSets.add(indexesByMaterializedView);
        }
      }

      // Each name/value pair info becomes its own set, with headers and rows taken directly from
      // its schema; no table-name index is set for these.
      DatabaseInfo.MaterializedViewNVPairInfo[] materializedViewNVPairInfos = databaseInfo.getMaterializedViewNVPairInfos();
      for (DatabaseInfo.MaterializedViewNVPairInfo materializedViewNVPairInfo : materializedViewNVPairInfos) {
        MaterializedViewNVPairSchema schema = materializedViewNVPairInfo.getSchema();
        List<String> schemaAttributeNames = schema.getAttributeNames();
        DatabaseParameterSet parameterSet = new DatabaseParameterSet(schemaAttributeNames.toArray(new String[schemaAttributeNames.size()]));
        parameterSet.setName(materializedViewNVPairInfo.getName());
        dbTableInfoSets.add(parameterSet);
        for (List<Object> values : schema.getAttributeValues()) {
          parameterSet.add(values.toArray());
        }
      }
    }

    final GraphToTopLevelObjects graphFromTopLevelObjects = DatabaseDependencies.getDatabaseServices().getGraphToTopLevelObjects();

    // For each table, rows come from its entity type and every subtype; getEventRowsFromOneType
    // adds rows only for types that have an event type which does not fire events.
    String[] eventPathAttributeNames = new String[]{TABLE_NAME, "Entity Name", "Path from Entity to Listening Object (reversed)"};
    DatabaseParameterSet eventPathFromSet = new DatabaseParameterSet(eventPathAttributeNames);
    eventPathFromSet.setName("Event Paths from Tables to Listening Objects");
    dbTableInfoSets.add(eventPathFromSet);
    eventPathFromSet.setTableNameAttributeIndex(0);
    eventPathFromSet.mapAttributeToTableName(0);
    for (final DBTable dbTable : DatabaseDependencies.getDatabase().getDataModel().getDBTables()) {
      IEntityType type = dbTable.getType();
      getEventRowsFromOneType(graphFromTopLevelObjects, eventPathFromSet, dbTable, type);
      for (IEntityType subtype : type.getAllSubtypes()) {
        getEventRowsFromOneType(graphFromTopLevelObjects, eventPathFromSet, dbTable, subtype);
      }
    }

    // The second event set adds rows only for types whose event type fires events; a table appears
    // once per chain of its type and of each of its subtypes.
    eventPathAttributeNames = new String[]{TABLE_NAME, "Entity Name", "Path to Listening Entity"};
    DatabaseParameterSet eventPathToSet = new DatabaseParameterSet(eventPathAttributeNames);
    eventPathToSet.setName("Event Paths to Listening Tables");
    dbTableInfoSets.add(eventPathToSet);
    eventPathToSet.setTableNameAttributeIndex(0);
    eventPathToSet.mapAttributeToTableName(0);
    for (DBTable dbTable : DatabaseDependencies.getDatabase().getDataModel().getDBTables()) {
      IEntityType type = dbTable.getType();
      getEventRowsToOneType(eventPathToSet, dbTable, type);
      for (IEntityType subtype : type.getAllSubtypes()) {
        getEventRowsToOneType(eventPathToSet, dbTable, subtype);
      }
    }

    // Instrumented queries are numbered from 1 in the context's order, and start and end times are
    // rebuilt as Timestamps from their millisecond values. Example: three queries get numbers 1, 2
    // and 3.
    InstrumentationContextBase context = _databaseParametersSupport.getContext();
    String[] queryAttributeNames = new String[]{"Query #", "Start Time", "End Time", "Duration (sec)", "Number of Rows Returned", "Query", "Description"};
    DatabaseParameterSet querySet = new DatabaseParameterSet(queryAttributeNames);
    int ctr = 1;
    for (InstrumentedInstrumentationQuery query : context.getInstrumentedQueries()) {
      querySet.add(ctr++,
          new Timestamp(query.getStartTime().getTime()),
          new Timestamp(query.getEndTime().getTime()),
          query.getDurationInSeconds(),
          query.getNumRowsReturned(),
          query.getQuery(),
          query.getDescription());
    }
    querySet.setName("Instrumentation Queries");
    dbTableInfoSets.add(querySet);

    // Writes the overview pages for all sets; the per-table pages must follow, since they reuse
    // the same list, names map and directory.
    DatabaseHTMLSupport.renderDatabaseInfoIntoSeparatePages(dbTableInfoSets.toArray(new DatabaseParameterSet[dbTableInfoSets.size()]), _dbTableInfoDir, "Database Table Info");

    // The per-table pages also reassign every set's number in list order, which their anchors
    // depend on.
    renderIndividualTablePages(databaseInfo, dbTableInfoSets, globalToTableSpecificNames);
  }

  /**
   * Adds one row per chain from the type to its top-level objects, as found by
   * GraphToTopLevelObjectsUtil, and skips types whose event type does not fire events; each chain
   * is shown by its toString.
   */
  private void getEventRowsToOneType(DatabaseParameterSet eventPathToSet, DBTable dbTable, IEntityType type) {
    if (!( InternalMethods.asIEntityTypeInternal(type)).getEventType().shouldFireEvents()) {
      return;
    }

    // gather rows for the given type to listening entities
    Set<Chain> chainsToTopLevelObjects = GraphToTopLevelObjectsUtil.getChainsByTopLevelObject(type);
    for (Chain chain : chainsToTopLevelObjects) {
      String chainString = chain.toString();
      eventPathToSet.add(dbTable.getName(), type.getRelativeName(), chainString);
    }
  }

  /**
   * Adds one row per chain the graph returns for the type, but only when the type has an event
   * type that does not fire events. This is the opposite condition to getEventRowsToOneType, so a
   * type lands in at most one of the two event sets.
   */
  private void getEventRowsFromOneType(GraphToTopLevelObjects graph, DatabaseParameterSet eventPathFromSet, DBTable dbTable, IEntityType type) {
    IEventType eventType = InternalMethods.asIEntityTypeInternal(type).getEventType();
    if (eventType == null || eventType.shouldFireEvents()) {
      return;
    }

    // gather rows for the given type from listening entities ("reversed" chains)
    List<Chain> chainsFromTopLevelObjects = graph.getChainsToTopLevelObjects(type);
    for (Chain chain : chainsFromTopLevelObjects) {
      String chainString = chain.toString();
      eventPathFromSet.add(dbTable.getName(), type.getRelativeName(), chainString);
    }
  }

  /**
   * Writes <table>.html for every table in databaseInfo into _dbTableInfoDir. Each page has a
   * contents list, then a section for every set with a table-name column index showing only that
   * table's rows, then the columns and, for typelist tables, the typelist values.
   */
  private void renderIndividualTablePages(DatabaseInfo databaseInfo, List<DatabaseParameterSet> dbTableInfoSets, Map<String, String> globalToTableSpecificNames) {
    DatabaseInfo.TableInfo[] tableInfoArray = databaseInfo.getTableInfos();
    for (DatabaseInfo.TableInfo tableInfo : tableInfoArray) {
      BufferedWriter writer;
      try {
        String tableName = tableInfo.getTableSchema().getName();
        // The file name is the table name plus .html, the same form the Columns section uses for
        // its links to referenced tables.
        writer = new BufferedWriter(FileUtil.getFileWriter(_dbTableInfoDir + File.separator + tableName + ".html"));

        HTMLSupport.writeHTMLHeader(writer, null, tableName, true, null);
        writer.write("<h2><a name=\"TOP\">" + tableName + "</h2>");
        writer.write("<a href=\"index.html\">back</a>");
        writer.newLine();

        writer.write("<ul>");
        // Set numbers are reassigned from 0 in list order on every page, counting all sets, so the
        // parametersetN anchors are the same across pages and the second loop can reuse them.
        int parameterSetNumber = 0;
        for (DatabaseParameterSet parameterSet : dbTableInfoSets) {
          parameterSet.setSetNumber(parameterSetNumber++);
          if (parameterSet.getTableNameAttributeIndex() >= 0) {
            // Uses the table-page heading registered for the set's render name if there is one,
            // else the render name itself.
            String renderName = (globalToTableSpecificNames.get(parameterSet.getRenderName()) != null) ? globalToTableSpecificNames.get(parameterSet.getRenderName()) : parameterSet.getRenderName();
            writer.write("<li><a href=\"#parameterset" + parameterSet.getSetNumber() + "\">" + renderName + "</a></li>");
          }
        }
        // The Columns entry is always listed; the Typelist Values entry is added only for typelist
        // tables, matching the sections written further down.
        writer.write("<li><a href=\"#columns\">Columns</a></li>");
        if (tableInfo.isTypelistTable()) {
          writer.write("<li><a href=\"#typelistvalues\">Typelist Values</a></li>");
        }
        writer.write("</ul>");

        for (DatabaseParameterSet parameterSet : dbTableInfoSets) {
          // Visits the same sets as the contents list, skipping those whose table-name index is
          // -1.
          if (parameterSet.getTableNameAttributeIndex() != -1) {
            int tableNameIndex = parameterSet.getTableNameAttributeIndex();
            String renderName = (globalToTableSpecificNames.get(parameterSet.getRenderName()) != null) ? globalToTableSpecificNames.get(parameterSet.getRenderName()) : parameterSet.getRenderName();
            writer.write("<h3><a name=\"parameterset" + parameterSet.getSetNumber() + "\">" + renderName + "</h2>");
            DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, renderName);
            DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, parameterSet.getAttributeNames());
            // Widths may be absent; an array of nulls as long as the header lets every cell be
            // written with a null width, which assumes no row is wider than the header.
            String[] widths = parameterSet.getWidths();
            if (widths == null) {
              // create a widths array so that the loop below will work
              widths = new String[parameterSet.getAttributeNames().length];
            }
            // Rows are requested for this page's table name and the set's table-name column, so
            // each section shows only this table's entries.
            for (Object[] attributeValues : parameterSet.getAttributeValues(tableName, tableNameIndex)) {
              TableRenderUtil.printTableRowStart(writer);
              for (int index = 0; index < attributeValues.length; index++) {
                // When the set supplies a link for the cell's column and value, the cell is
                // written as a link; otherwise it is written as plain text.
                String link = parameterSet.getHTMLLink(index, attributeValues[index]);
                if (link == null) {
                  DatabaseHTMLSupport.writeDatabaseCellWithWidth(writer, attributeValues[index], widths[index], false);
                }
                else {
                  DatabaseHTMLSupport.writeDatabaseCellWithLinkAndWidth(writer, attributeValues[index], link, null, widths[index], false, false);
                }
              }
              TableRenderUtil.printTableRowEnd(writer);
            }
            TableRenderUtil.printTableEnd(writer);
            writer.write("<a href=\"#TOP\">top</a>");
          }
        }

        // Columns
        writer.write("<h3><a name=\"columns\">Columns</h2>");
        DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Columns");
        DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Name", "Data Type (Data Model)", "Data Model ADT", "Data Type (DB)", "Extension", "Denorm", "Encrypted", "Referenced Table"});
        // One row per column with its data-model type, data-model ADT, database type and
        // extension, denorm and encrypted flags.
        for (DatabaseInfo.ColumnInfo columnInfo : tableInfo.getColumnInfos()) {
          TableRenderUtil.printTableRowStart(writer);
          DatabaseHTMLSupport.writeDatabaseCell(writer, columnInfo.getColumnName());
          DatabaseHTMLSupport.writeDatabaseCell(writer, columnInfo.getDataModelDataType());
          DatabaseHTMLSupport.writeDatabaseCell(writer, columnInfo.getDataModelADT());
          DatabaseHTMLSupport.writeDatabaseCell(writer, columnInfo.getDBDataTypeString());
          DatabaseHTMLSupport.writeDatabaseCell(writer, columnInfo.isExtensionColumn());
          DatabaseHTMLSupport.writeDatabaseCell(writer, columnInfo.isDenormColumn());
          DatabaseHTMLSupport.writeDatabaseCell(writer, columnInfo.isEncryptedColumn());
          // A foreign key column links to its referenced table's page; failing that, a typekey
          // column links to its typelist table's page; any other column gets a plain cell with
          // null.
          String referencedTable = columnInfo.getReferencedTable();
          if (referencedTable == null) {
            referencedTable = columnInfo.getTypelistTable();
          }
          if (referencedTable != null) {
            DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, referencedTable, referencedTable + ".html", null);
          }
          else {
            DatabaseHTMLSupport.writeDatabaseCell(writer, referencedTable);
          }
          TableRenderUtil.printTableRowEnd(writer);
        }
        TableRenderUtil.printTableEnd(writer);
        writer.write("<a href=\"#TOP\">top</a>");

        // Typelist values
        if (tableInfo.isTypelistTable()) {
          writer.write("<h3><a name=\"typelistvalues\">Typelist Values</h2>");
          DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Typelist Values");

          // Looks up the typelist behind this table; if its name resolves to a non-final entity
          // type, the values are subtype keys and get extra columns.
          DBTypeListTable typeListTable = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTableByTableName(tableName);
          ITypeList<? extends TypeKey> typeList = typeListTable.getTypeList();
          IType entity = TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(typeList.getRelativeName()));
          if (entity != null && !entity.isFinal()) {
            // render subtype typelists for non-final entity types
            DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"ID", "Code", "Display Name", "Description", "Priority", "Retired", "Abstract", "Parent Code", "Immediate Subtypes", "Unlocalized Name", "Unlocalized Description"});
            for (TypeKey typeKey : typeList.getTypeKeys(true)) {
              // The cast relies on every key of such a typelist being a SubtypeKey.
              SubtypeKey subtypeKey = (SubtypeKey) typeKey;
              TableRenderUtil.printTableRowStart(writer);
              // The numeric ID comes from the typekey ID resolver rather than from the key itself.
              Integer id = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(subtypeKey);
              DatabaseHTMLSupport.writeDatabaseCell(writer, id);
              DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeKey.getCode());
              DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeKey.getDisplayName());
              DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeKey.getDescription());
              DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeKey.getPriority());
              DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeKey.isRetired());
              IEntityType subtypeIEntityType = subtypeKey.getEntityIntrinsicType();

              // The parent code is the subtype key code of the entity's supertype, or null for a
              // root type that has no supertype.
              @SuppressWarnings("unchecked")
              String parentCode = subtypeIEntityType.getSupertype() == null ? null : ((IEntityType) subtypeIEntityType.getSupertype()).getSubtypeTypeKey().getCode();
              DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeIEntityType.isAbstract());
              DatabaseHTMLSupport.writeDatabaseCell(writer, parentCode);
              @SuppressWarnings("unchecked")
              List<IEntityType> immediateSubtypes = subtypeIEntityType.getImmediateSubtypes();
              // Joins the codes of the immediate subtypes with commas and no trailing separator;
              // e.g. subtypes with codes A and B give "A, B", and none gives an empty string.
              StringBuilder sb = new StringBuilder();
              boolean first = true;
              for (IEntityType immediateSubtype : immediateSubtypes) {
                if (first) {
                  first = false;
                }
                else {
                  sb.append(", ");
                }
                sb.append(immediateSubtype.getSubtypeTypeKey().getCode());
              }
              DatabaseHTMLSupport.writeDatabaseCell(writer, sb.toString());
              DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeKey.getUnlocalizedName());
              DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeKey.getUnlocalizedDescription());
              TableRenderUtil.printTableRowEnd(writer);
            }
          }
          else {
            // render normal typelists
            DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"ID", "Code", "Display Name", "Description", "Priority", "Retired", "Unlocalized Name", "Unlocalized Description"});
            // A plain typelist gets the eight common columns, without the abstract, parent and
            // subtype columns.
            for (TypeKey typeKey : typeList.getTypeKeys(true)) {
              TableRenderUtil.printTableRowStart(writer);
              Integer id = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(typeKey);
              DatabaseHTMLSupport.writeDatabaseCell(writer, id);
              DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getCode());
              DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getDisplayName());
              DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getDescription());
              DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getPriority());
              DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.isRetired());
              DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getUnlocalizedName());
              DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getUnlocalizedDescription());
              TableRenderUtil.printTableRowEnd(writer);
            }
          }
          TableRenderUtil.printTableEnd(writer);
          writer.write("<a href=\"#TOP\">top</a>");
        }

        // Closes the page markup and the file; an IOException anywhere above is printed and
        // rethrown unchecked, which ends the loop before the remaining tables are written.
        writer.write("</body></html>");
        writer.flush();
        writer.close();
      } catch (IOException e) {
        e.printStackTrace();
        throw new RuntimeException("Error rendering Database Parameters Info", e);
      }
    }
  }

  /**
   * Builds Indexes by Materialized View or Indexed View, one row per index of each view. Optional
   * columns are added only for supported features, and each row adds its values under the same
   * checks in the same order, so the two lists must be changed together.
   */
  private DatabaseParameterSet generateInfoForIndexesByMaterializedView(DatabaseInfo databaseInfo) {
    List<String> parameterAttributes = new ArrayList<String>();

    parameterAttributes.add(VIEW_NAME);
    parameterAttributes.add(INDEX_NAME);
    if (databaseInfo.isClusteredIndexesSupported()) {
      parameterAttributes.add(CLUSTERED);
    }
    parameterAttributes.add(UNIQUE);
    if (databaseInfo.isPartitionedIndexesSupported()) {
      parameterAttributes.add(PARTITIONED);
    }
    if (databaseInfo.isReverseIndexesSupported()) {
      parameterAttributes.add(REVERSE);
    }
    if (databaseInfo.isFilteredIndexesSupported()) {
      parameterAttributes.add(FILTERED);
      parameterAttributes.add(FILTER);
    }

    parameterAttributes.add(NUM_KEY_COLUMNS);
    parameterAttributes.add(KEY_COLUMNS);
    parameterAttributes.add(DATASPACE);

    DatabaseParameterSet indexInfoSet = new DatabaseParameterSet(parameterAttributes.toArray(new String[parameterAttributes.size()]));

    DBCatalogSupport dbCatalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();
    DBCatalogSupport.MaterializedViewFunctionalityName functionalityName = dbCatalogSupport.getMaterializedViewFunctionalityName();

    // The title follows the same functionality-name test as the view set itself.
    indexInfoSet.setName(functionalityName == DBCatalogSupport.MaterializedViewFunctionalityName.MATERIALIZED_VIEW ? "Indexes by Materialized View" : "Indexes by Indexed View");

    indexInfoSet.setTransformThisSet(true);
    for (DatabaseInfo.MaterializedViewInfo mviewInfo : databaseInfo.getMaterializedViewInfos()) {
      for (DatabaseInfo.IndexInfo index : mviewInfo.getIndexes()) {

        List<Object> parameterValues = new ArrayList<Object>();
        parameterValues.add(index.getPersistedTableInfo().getPersistedTableSchema().getName());
        parameterValues.add(index.getIndexSchema().getName());
        if (databaseInfo.isClusteredIndexesSupported()) {
          parameterValues.add(Boolean.toString(index.getIndexSchema().isClustered()));
        }
        parameterValues.add(Boolean.toString(index.getIndexSchema().isUnique()));
        if (databaseInfo.isPartitionedIndexesSupported()) {
          parameterValues.add(Boolean.toString(index.getIndexSchema().isPartitioned()));
        }
        if (databaseInfo.isReverseIndexesSupported()) {
          parameterValues.add(Boolean.toString(index.getIndexSchema().isReverse()));
        }
        if (databaseInfo.isFilteredIndexesSupported()) {
          parameterValues.add(Boolean.toString(index.getIndexSchema().isFiltered()));
          parameterValues.add(index.getIndexSchema().getFilter());
        }

        parameterValues.add(index.getIndexSchema().getKeyColumns().length);
        parameterValues.add(index.getKeyColumnNamesDisplayString());
        parameterValues.add(index.getDataspace());

        indexInfoSet.add(parameterValues.toArray(new Object[parameterValues.size()]));
      }
    }
    return indexInfoSet;
  }

  /**
   * Builds the "Indexes by Table" parameter set, one row per index.
   *
   * @param databaseInfo Database Info to pull index information from.
   * @param globalToTableSpecificNames receives the table-specific name of the set.
   * @return The index information, keyed by table name.
   */
  private DatabaseParameterSet generateInfoForIndexesByTable(
      DatabaseInfo databaseInfo, Map<String, String> globalToTableSpecificNames) {
    // Header columns vary with feature support; e.g. with clustered and filtered indexes supported
    // but not partitioned or reverse, the header is Table Name, Index Name, Clustered, Unique,
    // Filtered, Filter, Extension, Compression, Data Space, Expected to be Covering, Num Key
    // Columns, Key Columns and Description, 13 columns before any partition attributes.
    List<String> parameterAttributes = new ArrayList<String>();
    parameterAttributes.add(TABLE_NAME);
    parameterAttributes.add(INDEX_NAME);
    if (databaseInfo.isClusteredIndexesSupported()) {
      parameterAttributes.add(CLUSTERED);
    }
    parameterAttributes.add(UNIQUE);
    if (databaseInfo.isPartitionedIndexesSupported()) {
      parameterAttributes.add(PARTITIONED);
    }
    if (databaseInfo.isReverseIndexesSupported()) {
      parameterAttributes.add(REVERSE);
    }
    if (databaseInfo.isFilteredIndexesSupported()) {
      parameterAttributes.add(FILTERED);
      parameterAttributes.add(FILTER);
    }
    parameterAttributes.add(EXTENSION);
    parameterAttributes.add(COMPRESSION);
    parameterAttributes.add(DATASPACE);
    parameterAttributes.add(EXPECTED_TO_BE_COVERING);
    parameterAttributes.add(NUM_KEY_COLUMNS);
    parameterAttributes.add(KEY_COLUMNS);
    parameterAttributes.add(DESCRIPTION);

    DatabaseInfo.TableInfo[] tableInfos = databaseInfo.getTableInfos();

    // try to find a partition index so that we can get the list of partition attributes
    int countOfPartitioningNames = 0;
    boolean foundPartitionedIndex = false;
    // Partition attribute names come from the first index with non-empty details across all
    // tables; the flag breaks the outer loop once one is found.
    for (DatabaseInfo.TableInfo tableInfo : tableInfos) {
      for (DatabaseInfo.IndexInfo index : tableInfo.getIndexes()) {
        Map<String, Object> partitioningDetails = index.getIndexSchema().getPartitioningDetails();
        if (partitioningDetails != null && !partitioningDetails.isEmpty()) {
          for (String name : partitioningDetails.keySet()) {
            parameterAttributes.add(name);
            countOfPartitioningNames++;
          }
          foundPartitionedIndex = true;
          break;
        }
      }
      if (foundPartitionedIndex) {
        break;
      }
    }

    // The header is fixed here, after the partition names have been appended.
    DatabaseParameterSet indexInfoSet = new DatabaseParameterSet(parameterAttributes.toArray(new String[parameterAttributes.size()]));

    indexInfoSet.setName(INDEXES_BY_TABLE);
    globalToTableSpecificNames.put(INDEXES_BY_TABLE, INDEXES);
    indexInfoSet.mapAttributeToTableName(0);
    indexInfoSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
    // Rows are emitted table by table, in each table's index order, with the persisted table name
    // in column 0.
    for (DatabaseInfo.TableInfo tableInfo : databaseInfo.getTableInfos()) {
      for (DatabaseInfo.IndexInfo index : tableInfo.getIndexes()) {
        List<Object> parameterValues = new ArrayList<Object>();

        parameterValues.add(index.getPersistedTableInfo().getPersistedTableSchema().getName());
        parameterValues.add(index.getIndexSchema().getName());
        // Each optional value is added under the same support check as its header, keeping the row
        // aligned with the header.
        if (databaseInfo.isClusteredIndexesSupported()) {
          parameterValues.add(Boolean.toString(index.getIndexSchema().isClustered()));
        }
        parameterValues.add(Boolean.toString(index.getIndexSchema().isUnique()));
        if (databaseInfo.isPartitionedIndexesSupported()) {
          parameterValues.add(Boolean.toString(index.getIndexSchema().isPartitioned()));
        }
        if (databaseInfo.isReverseIndexesSupported()) {
          parameterValues.add(Boolean.toString(index.getIndexSchema().isReverse()));
        }
        if (databaseInfo.isFilteredIndexesSupported()) {
          parameterValues.add(Boolean.toString(index.getIndexSchema().isFiltered()));
          parameterValues.add(index.getIndexSchema().getFilter());
        }
        parameterValues.add(Boolean.toString(index.isExtensionIndex()));
        parameterValues.add(index.getIndexSchema().getCompression());
        parameterValues.add(index.getIndexSchema().getDataspace());
        parameterValues.add(Boolean.toString(index.isExpectedToBeConveringIndex()));
        parameterValues.add(index.getIndexSchema().getKeyColumns().length); // Column Count
        parameterValues.add(index.getKeyColumnNamesDisplayString());  // comma-separated list of column names
        parameterValues.add(index.getIndexDescription());

        // Indexes with details append their values, with null as empty, then pad up to
        // countOfPartitioningNames; e.g. with 3 names from the first partitioned index, one
        // reporting 2 entries gets 2 values and 1 empty cell. Indexes without details get all
        // empty cells.
        Map<String, Object> partitioningDetails = index.getIndexSchema().getPartitioningDetails();
        if (partitioningDetails != null && !partitioningDetails.isEmpty()) {
          for (Map.Entry<String, Object> entry : partitioningDetails.entrySet()) {
            Object value = entry.getValue();
            parameterValues.add(value == null ? "" : value);
          }
          // pad any remaining partition attribute columns with empty values
          int diff = countOfPartitioningNames - partitioningDetails.keySet().size();
          if (diff > 0) {
            for (int ctr = 0; ctr < diff; ctr++) {
              parameterValues.add("");
            }
          }
        }
        else {
          for (int i = 0; i < countOfPartitioningNames; i++) {
            parameterValues.add("");
          }
        }

        indexInfoSet.add(parameterValues.toArray(new Object[parameterValues.size()]));
      }
    }
    return indexInfoSet;
  }

  /**
   * Builds the "Spatial Indexes" parameter set, one row per spatial index.
   *
   * @param databaseInfo Database Info to pull index information from.
   * @return The spatial index information.
   */
  private DatabaseParameterSet generateInfoForSpatialIndexesByTable(DatabaseInfo databaseInfo) {
    // The column name is taken from the index's first key column. Tables that report no spatial
    // index are skipped without asking for their spatial indexes, and no table-name column index
    // is set for this set.
    DatabaseParameterSet indexInfoSet = new DatabaseParameterSet(TABLE_NAME, COLUMN_NAME, INDEX_NAME, SPATIAL_INDEX_PARAMETERS);
    indexInfoSet.setName(SPATIAL_INDEXES);
    for (DatabaseInfo.TableInfo tableInfo : databaseInfo.getTableInfos()) {
      if (!tableInfo.hasSpatialIndex()) {
        continue;
      }

      for (DatabaseInfo.IndexInfo index : tableInfo.getSpatialIndexes()) {
        indexInfoSet.add(
            index.getPersistedTableInfo().getPersistedTableSchema().getName(),
            index.getIndexSchema().getKeyColumns()[0].getName(),
            index.getIndexSchema().getName(),
            index.getSpatialIndexParameters());
      }
    }

    return indexInfoSet;
  }

  /**
   * Builds per-table, per-subtype row statistics. When the catalog can compute row sizes, the set
   * adds Min Length and Max Length and is named Number of columns and min/max row lengths;
   * otherwise it has only the 10 count columns and is named Number of columns.
   */
  private DatabaseParameterSet getNumberOfColumnsAndRowLengths(DatabaseInfo databaseInfo) {
    DatabaseParameterSet dbTableRowsInfoSet;

    if (DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsCalculateDatabaseRowSize()) {
      dbTableRowsInfoSet = new DatabaseParameterSet(TABLE_NAME, SUBTYPE, NUM_COLUMNS, NUM_NULLABLE_COLUMNS, NUM_EXTENSION_COLUMNS, NUM_SUPPORTS_LINGUISTIC_SEARCH_COLUMNS, NUM_DENORM_SEARCH_COLUMNS, NUM_FK_COLUMNS, NUM_TYPEKEY_COLUMNS, NUM_EFF_DATED_FK_COLUMNS, MIN_LENGTH, MAX_LENGTH);
      dbTableRowsInfoSet.setName(NUM_COLUMNS_AND_MAX_ROW_LENGTHS);
      // Both branches read the same rows; only the length columns differ, and each argument list
      // must match its header order.
      DatabaseRow[] databaseRows = databaseInfo.getDatabaseRows(null);
      for (DatabaseRow databaseRow : databaseRows) {
        dbTableRowsInfoSet.add(
            databaseRow.getTableName(),
            databaseRow.getSubType(),
            databaseRow.getNumColumns(),
            databaseRow.getNumNullableColumns(),
            databaseRow.getNumExtensionColumns(),
            databaseRow.getNumSupportsLinguisticSearchColumns(),
            databaseRow.getNumDenormSearchColumns(),
            databaseRow.getNumFKColumns(),
            databaseRow.getNumTypeKeyColumns(),
            databaseRow.getNumEffDatedFKColumns(),
            databaseRow.getMinLength(),
            databaseRow.getMaxLength());
      }
    }
    else {
      dbTableRowsInfoSet = new DatabaseParameterSet(TABLE_NAME, SUBTYPE, NUM_COLUMNS, NUM_NULLABLE_COLUMNS, NUM_EXTENSION_COLUMNS, NUM_SUPPORTS_LINGUISTIC_SEARCH_COLUMNS, NUM_DENORM_SEARCH_COLUMNS, NUM_FK_COLUMNS, NUM_TYPEKEY_COLUMNS, NUM_EFF_DATED_FK_COLUMNS);
      dbTableRowsInfoSet.setName(NUM_COLUMNS);
      DatabaseRow[] databaseRows = databaseInfo.getDatabaseRows(null);
      for (DatabaseRow databaseRow : databaseRows) {
        dbTableRowsInfoSet.add(
            databaseRow.getTableName(),
            databaseRow.getSubType(),
            databaseRow.getNumColumns(),
            databaseRow.getNumNullableColumns(),
            databaseRow.getNumExtensionColumns(),
            databaseRow.getNumSupportsLinguisticSearchColumns(),
            databaseRow.getNumDenormSearchColumns(),
            databaseRow.getNumFKColumns(),
            databaseRow.getNumTypeKeyColumns(),
            databaseRow.getNumEffDatedFKColumns());
      }
    }
    // Column 0 is set as the table name after either branch, so the statistics appear on every
    // table page.
    dbTableRowsInfoSet.mapAttributeToTableName(0);
    dbTableRowsInfoSet.setTableNameAttributeIndex(0);  // indicate which column contains TableName
    return dbTableRowsInfoSet;
  }
}
