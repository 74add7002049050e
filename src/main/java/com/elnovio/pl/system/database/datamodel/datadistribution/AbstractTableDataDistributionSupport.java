/*
 * Collects data-distribution statistics for one database table and stores them as distribution
 * entities in a bundle. getTableDataDist is the entry point. It fills a TableDataDist with row,
 * retired and loaded counts. Then, only when the table has rows, it adds each kind of distribution
 * the run parameters enable: foreign key, typekey, bean version, blob, clob, date, array, boolean,
 * nullable, value-group, date-binned and custom-query. For a table with a subtype column, the
 * hierarchy root runs one query grouped by subtype and caches the per-subtype results in the
 * shared DataDistributionCollectionContext; instances answering true to isSubType later add up
 * those cached values for their subtype ids instead of querying again. That sharing works because
 * the root finishes its own distributions before it recurses into its subtypes, and because
 * instance fields hold the scratch size lists and statistics that findMeanAndMedian fills,
 * overlapping calls on one instance would overwrite each other.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datadistribution.DateBin;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBArrayTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.DatePart;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.api.util.DateUtil;
import gw.api.util.StringUtil;
import gw.datatype.JdbcType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.internal.ext.org.apache.commons.collections.map.MultiValueMap;
import gw.lang.reflect.TypeSystem;
import gw.pl.assignment.entity.Assignable;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.ArraySizeCntDD;
import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.AssignableForKeySizeCntDD;
import gw.pl.database.entity.BeanVersionDataDist;
import gw.pl.database.entity.BlobColDataDist;
import gw.pl.database.entity.BooleanColDataDist;
import gw.pl.database.entity.ClobColDataDist;
import gw.pl.database.entity.CustomDDColumn;
import gw.pl.database.entity.CustomDDResult;
import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.DateAnalysisDataDist;
import gw.pl.database.entity.DateBinnedDDDateBin;
import gw.pl.database.entity.DateBinnedDDValue;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.database.entity.DateSpanDataDist;
import gw.pl.database.entity.ForKeyDataDist;
import gw.pl.database.entity.GenericGroupColumnNameDataDist;
import gw.pl.database.entity.GenericGroupCountDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.database.entity.HourAnalysisDataDist;
import gw.pl.database.entity.MaxKey;
import gw.pl.database.entity.NullableColumnDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.entity.TypeCodeCountDataDist;
import gw.pl.database.entity.TypeKeyDataDist;
import gw.pl.database.typekey.DataDistributionType;
import gw.pl.database.typekey.DateBinDataType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.Versionable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.mutable.MutableLong;

/**
 * The base class acts as a table with no subtype scope: isSubType answers false, getSubtypeIDs is
 * empty and makeSQLFilter is empty, so its queries read the whole table and take the root (query
 * and cache) paths; instances answering true to isSubType take the cached paths instead.
 */
public class AbstractTableDataDistributionSupport {
  /**
   * The context for the instrumentation.
   */
  protected InstrumentationContext _instrumentationContext;

  /**
   * The database table being analyzed.
   */
  private AbstractTable _table;

  /**
   * Name of the table being instrumented.
   */
  private String _tableName;

  /**
   * Statistical values for arrays as well as foreign keys
   */
  protected BigDecimal _meanSize;
  /**
   * These fields, along with the mean, are written only by findMeanAndMedian from
   * _pairsOrderedByAscendingSize and are read straight after each call; they are zero when the
   * list is empty.
   */
  protected long _medianSize;
  protected long _minSize;
  protected long _maxSize;

  /**
   * Scratch list of (size, count) pairs for the array or foreign key currently being processed,
   * ordered by ascending size; findMeanAndMedian relies on that order when it walks running counts
   * to find the median.
   */
  private List<SizeCountPair> _pairsOrderedByAscendingSize;
  /**
   * A copy of the same pairs, reordered with SizeCountPair.DESCENDING_SIZE and used only to write
   * the per-size child entities, so that sorting it leaves the ascending list intact for the
   * median.
   */
  private List<SizeCountPair> _pairsOrderedByDescendingCount;

  /**
   * Pattern used to turn Date-valued cells of custom query results into the text that is stored.
   */
  private static final String DATEFORMAT = "yyyy-MM-dd HH:mm:ss";

  public AbstractTable getTable() {
    return _table;
  }
  public String getTableName() {
    return _tableName;
  }

  /**
   * The table name is read once here and then used in every generated SQL string, query
   * description and cache key of this instance.
   */
  public AbstractTableDataDistributionSupport(InstrumentationContext instrumentationContext, AbstractTable table) {
    _instrumentationContext = instrumentationContext;
    _table = table;
    _tableName = table.getName();
  }

  /**
   * Delegates to the table, passing this instance's instrumentation context along with the
   * request.
   */
  public long getRowCount() {
    return _table.getRowCount(_instrumentationContext);
  }

  /**
   * Get the count of rows, the count of rows that are retired and the count of rows that arrived through the staging table mechanism.
   * For subtyped tables the per-subtype counts are cached in the context by the hierarchy root and reused by the subtypes.
   * @param context - the context for the data distribution
   * @return The values are as follows -
   * <ol>
   * <li>The total count
   * <li>The count of rows that are retired (this is a subset of the total count).
   * <li>The count of rows that were loaded thru a staging table (this is a subset of the total count).
   * </ol>
   */
  public Long[] getRowRetiredAndLoadedThroughStagingTablesCount(DataDistributionCollectionContext context) {
    // The cached, subtype-aware path applies only to a DBTable with a subtype column; staging
    // tables, typelist tables and DBTables without subtypes go to the single-query method.
    if (_table instanceof DBTable && ((DBTable) _table).getSubTypeColumn() != null)
    {
      // For the hierarchy root a single query grouped by subtype gets the counts for all subtypes; these are cached by subtype
      // so that the subtypes can sum their own counts without querying again.
      Map<Pair<String, Integer>, Long[]> rowRetiredAndLoadedCountsByTableName = context.getRowRetiredLoadableRowCountsByTable();
      // Slot 0 holds total rows, slot 1 retired rows and slot 2 rows loaded through staging
      // tables; all three start at zero so per-subtype values can be added into them.
      boolean retireable = ((DBTable) _table).getRetiredColumn() != null;
      boolean loadable = ((DBTable) _table).isLoadable();
      Long[] totalCounts = new Long[3];
      totalCounts[0] = 0L;
      totalCounts[1] = 0L;
      totalCounts[2] = 0L;
      if (!isSubType()) {
        List<String> tableNames = Arrays.asList(new String[] {_tableName});
        StringBuilder query = new StringBuilder();
        query.append("SELECT subtype, ").append(getBigCountFunction()).append("(*)");
        JdbcType[] jdbcTypes;
        String desc;
        int numColumns;
        // How many count columns follow COUNT(*) depends on which of the retired and loadcommandid
        // columns exist; numColumns and jdbcTypes must match the SELECT list, with the leading
        // INTEGER for subtype.
        if (!retireable && !loadable) {
          numColumns = 1;
          jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.BIGINT };
          desc = "Row count";
        } else {
          if (!loadable) {
            numColumns = 2;
            // Counts rows whose retired value is non-zero: the CASE yields NULL for 0, and the
            // count function skips NULLs.
            query.append(", ").append(getBigCountFunction()).append("(CASE retired WHEN 0 THEN NULL ELSE 1 END)");
            jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.BIGINT };
            desc = "Retireable, but not loadable";
          } else if (!retireable) {
            numColumns = 2;
            // In this case loaded rows are counted with a SUM over a CASE that gives 1 for each
            // row whose loadcommandid is set.
            query.append(", SUM(CASE WHEN loadcommandid IS NULL THEN 0 ELSE 1 END)");
            jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.BIGINT };
            desc = "Loadable, but not retireable";
          } else {
            numColumns = 3;
            // loadable and retireable
            query.append(", ").append(getBigCountFunction()).append("(CASE retired WHEN 0 THEN NULL ELSE 1 END), ").append(getBigCountFunction()).append("(loadcommandid)");
            // The last count in this case counts the non-null loadcommandid values, which are the
            // rows loaded through staging tables.
            jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT };
            desc = "Row count";
          }
        }

        query.append(" FROM ").append(_tableName).append(" GROUP BY subtype");
        // One result row comes back for each subtype value present in the table; a subtype with no
        // rows returns no row and so gets no cache entry.
        List<Object[]> results = _instrumentationContext.read(jdbcTypes, query.toString(), desc, tableNames);
        for (Object[] row : results) {
          Integer subtype = (Integer) row[0];
          Long[] counts = new Long[3];
          for (int ctr = 1; ctr <= numColumns; ctr++) {
            // Maps result columns to slots. Example: loadable but not retireable gives numColumns
            // 2, so column 1 goes to slot 0 and column 2 (the loaded count) to slot 2, leaving
            // slot 1 null; with both flags set, columns 1, 2 and 3 go to slots 0, 1 and 2.
            int slot = (!retireable && ctr == 2) ? 2 : ctr - 1;
            if (row[ctr] != null) {
              totalCounts[slot] += (Long) row[ctr];
            }
            // The cached per-subtype value may be null; the subtype branch below checks for null
            // before adding the retired and loaded slots.
            counts[slot] = (Long) row[ctr];
          }
          // Keyed by (table name, subtype id); subtype instances look their entries up with
          // exactly the same key form.
          rowRetiredAndLoadedCountsByTableName.put(new Pair(_tableName, subtype), counts);
        }
        // Counts that don't apply to this table are reported as null.
        if (!retireable) {
          totalCounts[1] = null;
        }
        if (!loadable) {
          totalCounts[2] = null;
        }
      } else {
        // Sum up the counts cached by the hierarchy root for the subtypes covered by this instance.
        // A HashSet is used so that each subtype is only counted once.
        Set<Integer> subtypeIDs = new HashSet(getSubtypeIDs());
        for (Integer subtypeID : subtypeIDs) {
          // A subtype id that had no rows at the root has no cache entry and adds nothing to the
          // totals.
          Long[] counts = rowRetiredAndLoadedCountsByTableName.get(new Pair(_tableName, subtypeID));
          if (counts != null) {
            // On this path only the slots that apply to the table are summed; the others remain at
            // zero rather than being set to null.
            totalCounts[0] += counts[0];
            if (retireable && counts[1] != null) {
              totalCounts[1] += counts[1];
            }
            if (loadable && counts[2] != null) {
              totalCounts[2] += counts[2];
            }
          }
        }
      }
      return totalCounts;
    } else {
      return getRowRetiredAndLoadedThroughStagingTablesCountForNonSubtypedTables();
    }
  }

  /**
   * Finds the row counts for tables that do not have subtypes.
   */
  private Long[] getRowRetiredAndLoadedThroughStagingTablesCountForNonSubtypedTables() {
    // Tables that are not DBTables are treated as neither retireable nor loadable, so they only
    // get a plain row count.
    boolean retireable = false;
    boolean loadable = false;
    List<String> tableNames = Arrays.asList(new String[] {_tableName});
    if (_table instanceof DBTable) {
      DBTable dbTable = (DBTable) _table;
      retireable = dbTable.getRetiredColumn() != null;
      loadable = dbTable.isLoadable();
    }
    if (!retireable && !loadable) {
      // No query is built here; the row count comes from the table, and slots 1 and 2 are null
      // because those counts don't apply.
      return new Long[] { _table.getRowCount(null, null), null, null };
    } else if (!loadable) {
      List<Object[]> results = _instrumentationContext.read(new JdbcType[] {JdbcType.BIGINT, JdbcType.BIGINT}, "SELECT " + getBigCountFunction() + "(*), " +
              getBigCountFunction() + "(CASE retired WHEN 0 THEN NULL ELSE 1 END) FROM " + _tableName, "Retireable, but not loadable", tableNames);
      Object[] result = results.get(0);
      Long numNulls;
      // A null count in the result is reported as zero.
      if (result[1] == null)
      {
        numNulls = 0L;
      } else {
        numNulls = (Long) result[1];
      }

      // Result layout: total rows, retired rows, and null in the loaded slot because the table
      // isn't loadable.
      return new Long[] { (Long) result[0], numNulls, null };
    } else if (!retireable) {
      List<Object[]> results = _instrumentationContext.read(new JdbcType[] {JdbcType.BIGINT, JdbcType.BIGINT}, "SELECT " + getBigCountFunction() + "(*), " + getBigCountFunction() +
              "(loadcommandid) FROM " + _tableName, "Loadable, but not retireable", tableNames);
      Object[] result = results.get(0);
      Long numLoaded;
      if (result[1] == null)
      {
        numLoaded = 0L;
      } else {
        numLoaded = (Long) result[1];
      }
      // Result layout: total rows, null in the retired slot because the table isn't retireable,
      // then the loaded count.
      return new Long[] { (Long) result[0], null, numLoaded };
    } else {
      // loadable and retireable
      List<Object[]> results = _instrumentationContext.read(new JdbcType[] {JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT},
          "SELECT " + getBigCountFunction() + "(*), " + getBigCountFunction() + "(CASE retired WHEN 0 THEN NULL ELSE 1 END), " + getBigCountFunction() + "(loadcommandid) FROM " + _tableName,
              "Row count", tableNames);
      Object[] result = results.get(0);
      Long numNulls;
      if (result[1] == null)
      {
        numNulls = 0L;
      } else {
        numNulls = (Long) result[1];
      }
      Long numLoaded;
      if (result[2] == null)
      {
        numLoaded = 0L;
      } else {
        numLoaded = (Long) result[2];
      }

      return new Long[] { (Long) result[0], numNulls, numLoaded };
    }
  }

  /**
   * Returns a list of the subtypes of this type, only one level deep.
   */
  public List<IEntityType> getImmediateSubTypes() {
    // Staging tables answer with the subtypes of the entity behind their DBTable; any other table
    // kind, such as a typelist table, has none, so no subtype distributions are built for it.
    if (_table instanceof DBTable) {
      return ((DBTable) _table).getType().getImmediateSubtypes();
    } else if (_table instanceof DBStagingTable) {
      return _table.getDBTable().getType().getImmediateSubtypes();
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * @return the name of the Elnovio entity associated with this table,
   *         or null if this table is not associated with an entity.
   */

  public String getTypeName() {
    // For a typelist table this is the typelist's relative name rather than an entity name.
    if (_table instanceof DBTable) {
      return ((DBTable) _table).getType().getRelativeName();
    } else if (_table instanceof DBStagingTable) {
      return _table.getDBTable().getType().getRelativeName();
    } else if (_table instanceof DBTypeListTable) {
      return ((DBTypeListTable) _table).getTypeList().getRelativeName();
    } else {
      return null;
    }
  }

  /**
   * Base instances always answer false, which makes every subtype-aware method take the root path
   * that queries and fills the caches; an answer of true switches them to reading what the root
   * cached.
   */
  public boolean isSubType() {
    return false;
  }

  /**
   * @return the IEntityType that this is the table for, or null if this table isn't a DBTable.
   */
  IEntityType getType() {
    // Used by filterListOnApplicableSubtypes; staging and typelist tables answer null, so their
    // custom requests pass through unfiltered.
    if (_table instanceof DBTable) {
      return ((DBTable) _table).getType();
    }
    return null;
  }

  /**
   * This is the primary method for the instrumentation within a base class or subtype table.  It calls other methods within this
   * method to get the distribution data for different tables for this table, including the subtypes (of this table).  Importantly,
   * the runParms input tells the code which of the distributions to do, as each is an expensive operation.
   */
  public TableDataDist getTableDataDist(DataDistributionCollectionContext context, Bundle bundle, DatabaseDataDist databaseDataDist, DataDistRunParms runParms) {
    // Every flag is first given a default so the new TableDataDist has them all defined, even when
    // the table-kind checks below change none of them.
    TableDataDist tdd = TableDataDist.TYPE.newInstance(bundle);
    tdd.setDatabaseDataDist(databaseDataDist);
    tdd.setTableName(getTableName());
    tdd.setAdminTable(false);
    tdd.setPlatformTable(false);    
    tdd.setStagingTableDist(false);
    tdd.setTypeListTableDist(false);
    tdd.setEntityName(getTypeName());

    if (_table instanceof DBTable) {
      TableMetadata tableMetadata = ((DBTable) _table).getTableMetadata();
      tdd.setAdminTable(tableMetadata.isAdminTable());
      // isPlatformTable can return null, and null is treated as false.
      if (tableMetadata.isPlatformTable() != null && tableMetadata.isPlatformTable()) {
        tdd.setPlatformTable(true);
      }
      else {
        tdd.setPlatformTable(false);
      }
    } else if (_table instanceof DBStagingTable) {
      tdd.setStagingTableDist(true);
    } else if (_table instanceof DBTypeListTable) {
      tdd.setTypeListTableDist(true);
    }

    // Let's do the basic row/retired/loaded counts.
    Long[] rowAndRetiredCounts = getRowRetiredAndLoadedThroughStagingTablesCount(context);
    // The counts are fetched before the row check below because numRows decides whether anything
    // else is collected; a subtype instance reads the counts cached by the root.
    tdd.setNumRows(rowAndRetiredCounts[0]);
    tdd.setNumRetiredRows(rowAndRetiredCounts[1]);
    tdd.setNumLoadedThruStagingTables(rowAndRetiredCounts[2]);

    tdd.setParentTableDataDist(null);  // Overridden by any child if needed.

    if (tdd.getNumRows() > 0) // The remaining distributions are only collected for non-empty tables
    {
      if (runParms.isCollectForeignKeyDistributions()) {
        addForeignKeyDataDists(context, tdd, bundle);
      }
      // Assignable distributions read the Assignable property columns, so they only apply to
      // DBTables whose entity type implements Assignable.
      if (runParms.isCollectAssignableForeignKeyDistributions() && _table instanceof DBTable && Assignable.TYPE.get().isAssignableFrom(((DBTable) _table).getType())) {
        addAssignableForeignKeyDists((DBTable) _table, tdd, bundle);
      }
      // Bean version distributions apply only to entity types that are versionable.
      if (runParms.isCollectBeanVersionDistributions() && _table instanceof DBTable && ((DBTable) _table).getType().isVersionable()) {
        addBeanVersionDists(context, (DBTable) _table, tdd, bundle);
      }      
      if (runParms.isCollectBlobColumnDistributions()) {
        addBlobColumnDists(tdd, bundle);
      }
      if (runParms.isCollectClobColumnDistributions()) {
        addClobColumnDists(tdd, bundle);
      }
      // These distributions need a backing DBTable and are skipped for tables that have none.
      if (runParms.isCollectMinAndMaxDates() && _table.getDBTable() != null) {
        addMinAndMaxColumnDates(context, tdd, bundle);
      }
      if (runParms.isCollectArrayDistributions() && _table.getDBTable() != null) {
        addArrayDists(context, tdd, bundle);
      }
      // Typekey counts are collected before the date and hour analysis, because for subtype
      // instances those analyses look up the subtype counts this step caches under the column
      // named subtype.
      if (runParms.isCollectTypeKeyDistributions() && _table.getDBTable() != null) {
        addTypeKeyDists(context, _table, tdd, bundle);
      }
      // Each column-based distribution takes the columns requested for this table from a
      // multi-valued map keyed by table name, and runs only when at least one column is listed.
      if (runParms.isCollectBooleanDistributions()) {
        MultiValueMap map = runParms.getBooleanColDistsMap();
        Collection<String> colsForThisTable = map.getCollection(_tableName);
        if (colsForThisTable != null && colsForThisTable.size() > 0) {
          addBooleanColumnDataDists(colsForThisTable, tdd, bundle);
        }
      }
      // The hour analysis runs under the same date-analysis flag but reads its own column map.
      if (runParms.isCollectDateAnalysisDistributions()) {
        MultiValueMap map = runParms.getDateAnalysisColDistsMap();
        Collection<String> colsForThisTable = map.getCollection(_tableName);
        if (colsForThisTable != null && colsForThisTable.size() > 0) {
          addDateAnalysisDataDists(context, colsForThisTable, tdd, bundle, runParms);
        }
        map = runParms.getHourAnalysisColDistsMap();
        colsForThisTable = map.getCollection(_tableName);
        if (colsForThisTable != null && colsForThisTable.size() > 0) {
          addHourAnalysisDataDists(context, colsForThisTable, tdd, bundle, runParms);
        }
      }
      if (runParms.isCollectValueGroupDistributions()) {
        MultiValueMap map = runParms.getValueGroupDistsMap();
        Collection<ValueGroupDistRequest> vgdrs;
        vgdrs = map.getCollection(_tableName);
        if (vgdrs != null && vgdrs.size() > 0) {
          addValueGroupDataDists(vgdrs, tdd, bundle);
        }
      }
      // Date-binned requests also come from the run parameters, keyed by table name.
      if (runParms.isCollectDateBinnedDistributions()) {
        MultiValueMap map = runParms.getDateBinnedDistsMap();
        Collection<DateBinnedDDRequest> dateBinRequests = (Collection<DateBinnedDDRequest>) map.getCollection(_tableName);
        if (dateBinRequests != null && dateBinRequests.size() > 0) {
          doDateBinnedRequests(dateBinRequests, tdd, bundle);
        }
      }
      if (runParms.isCollectNullableColumnDistributions()) {
        MultiValueMap map = runParms.getNullableColDistsMap();
        Collection<IColumnPropertyInfo> colsForThisTable = map.getCollection(_tableName);
        if (colsForThisTable != null && colsForThisTable.size() > 0) {
          addNullableColumnDataDists(context, colsForThisTable, tdd, bundle);
        }
      }
      // Recurse into the immediate subtypes, each of which gets its own child TableDataDist.
      List<IEntityType> subtypes = getImmediateSubTypes();
      for (IEntityType entityIntrinsicType : subtypes) {
        // Subtypes are visited after this table's own distributions, so the per-subtype caches the
        // root filled are ready; each subtype instance in turn recurses into its own immediate
        // subtypes.
        addSubTypeDataDists(context, tdd, entityIntrinsicType, bundle, databaseDataDist, runParms);
      }

      // Custom requests are looked up by the table object first, then by distribution type.
      Map<DataDistributionType, List<CustomDataDistributionRequest>> reqByType = context.getCustomRequests().get(_table);
      if (reqByType != null) {
        // App-specific requests are collected for the MaxKey table even when app-specific
        // collection is switched off in the run parameters.
        if (runParms.isCollectAppSpecificDistributions() || (_table.getDBTable() != null && _table.getDBTable().getType().equals(MaxKey.TYPE.get()))) {
          // Each request list is narrowed to this table's entity type, so a request isn't run
          // again by every subtype instance that shares the table.
          List<CustomDataDistributionRequest> reqList = filterListOnApplicableSubtypes(reqByType.get(DataDistributionType.TC_APP_SPECIFIC.get()));
          if (reqList != null && reqList.size() > 0) {
            addCustomDataDists(tdd, reqList, bundle);
          }
        }
        if (runParms.isCollectAssignableDistributionsByDate()) {
          List<CustomDataDistributionRequest> reqList = filterListOnApplicableSubtypes(reqByType.get(DataDistributionType.TC_ASSIGNABLE.get()));
          if (reqList != null && reqList.size() > 0) {
            addCustomDataDists(tdd, reqList, bundle);
          }
        }
        if (runParms.isCollectAdHocDistributions()) {
          List<CustomDataDistributionRequest> reqList = filterListOnApplicableSubtypes(reqByType.get(DataDistributionType.TC_ADHOC.get()));
          if (reqList != null && reqList.size() > 0) {
            addCustomDataDists(tdd, reqList, bundle);
          }
        }
      }
    } // end of if rows>0
    return tdd;
  }

  /**
   * Take a list of data dist requests, and keep only the ones whose entity type is the type of this table.  If this table has no
   * entity type, the input is returned unfiltered.
   */
  private List<CustomDataDistributionRequest> filterListOnApplicableSubtypes(List<CustomDataDistributionRequest> unfilteredList) {
    // Null and empty lists are returned unchanged; the callers check for both before using the
    // result.
    if (unfilteredList == null || unfilteredList.size() == 0 || getType() == null) {
      return unfilteredList;
    } else {
      List<CustomDataDistributionRequest> filteredList = new ArrayList<CustomDataDistributionRequest>();
      for (CustomDataDistributionRequest cddr : unfilteredList) {
        // Types are compared by identity, so only requests for exactly this type are kept, while
        // requests for its supertypes or subtypes are dropped.
        if (getType() == cddr.getIEntityType()) {
          filteredList.add(cddr);
        }
      }
      return filteredList;
    }
  }

  /**
   * This is called as part of the main recursive method getTableDataDist and creates a new SubtypeDataDistributionSupport
   * instance for the given child type.
   */
  private void addSubTypeDataDists(DataDistributionCollectionContext context, TableDataDist parent, IEntityType type, Bundle bundle, DatabaseDataDist databaseDataDist, DataDistRunParms runParms) {
    // The subtype instance shares this instance's instrumentation context and table. Only a
    // subtype for which exists answers true gets a child distribution, and the parent link set
    // afterwards replaces the null parent that getTableDataDist assigns.
    SubtypeDataDistributionSupport sdds = new SubtypeDataDistributionSupport(_instrumentationContext, getTable(), type);
    if (sdds.exists())
    {
      TableDataDist child = sdds.getTableDataDist(context, bundle, databaseDataDist, runParms);
      child.setParentTableDataDist(parent);
    }
  }

  /**
   * Runs each custom query exactly as supplied and stores its column metadata and its result
   * cells, one entity per cell, as text.
   */
  private void addCustomDataDists(TableDataDist tdd, List<CustomDataDistributionRequest> requestList, Bundle bundle) {
    // For each query, create a distribution.
    for (CustomDataDistributionRequest request : requestList) {
      CustomDataDistRequest customDataDistRequest = CustomDataDistRequest.TYPE.newInstance(bundle);
      customDataDistRequest.setTableDataDist(tdd);
      tdd.addToCustomDataDistRequests(customDataDistRequest);
      customDataDistRequest.setDescription(request.getDescription());

      // A topN of 0 keeps every result row; any other value keeps at most that many rows from the
      // top.
      int topN = request.getTopN();

      customDataDistRequest.setQuery(request.getQuery());
      customDataDistRequest.setDistType(request.getDataDistType());

      String[] columnNames = request.getColumnNames();
      JdbcType[] returnTypes = request.getReturnTypes();
      // Column metadata is written once per return type, so columnNames must have at least as many
      // entries as returnTypes.
      for (int colCtr = 0; colCtr < returnTypes.length; colCtr++) {
        CustomDDColumn customDDColumn = CustomDDColumn.TYPE.newInstance(bundle);
        customDDColumn.setCustomDataDistRequest(customDataDistRequest);
        customDataDistRequest.addToCustomDDColumns(customDDColumn);
        customDDColumn.setColumnOrder(colCtr + 1);
        customDDColumn.setColumnName(columnNames[colCtr]);
        // Only the Java class name of each return type is stored with the column.
        customDDColumn.setReturnTypeClassName(returnTypes[colCtr].getValueClass().getName());
      }

      // Execute the query.
      List<Object[]> results = instrumentedRead(request.getReturnTypes(), request.getQuery(), request.getDescription(), Collections.singletonList(tdd.getTableName()));

      int numToRead;
      // Example: topN 5 with 12 result rows stores 5 rows; topN 5 with 3 rows stores all 3.
      if (topN == 0) {
        numToRead = results.size();
      } else {
        numToRead = Math.min(results.size(), topN);
      }
      for (int resultsCtr = 0; resultsCtr < numToRead; resultsCtr++) {
        Object[] row = results.get(resultsCtr);
        for (int colCtr = 0; colCtr < row.length; colCtr++) {
          CustomDDResult customDDResult = CustomDDResult.TYPE.newInstance(bundle);
          customDDResult.setCustomDataDistRequest(customDataDistRequest);
          customDataDistRequest.addToCustomDDResults(customDDResult);
          // Row and column orders are stored 1-based.
          customDDResult.setRowOrder(resultsCtr + 1);
          customDDResult.setColumnOrder(colCtr + 1);
          String resultValue;
          // Null cells are stored as the text null, cells of date-valued return types as text in
          // DATEFORMAT, and everything else via toString.
          if (row[colCtr] == null) {
            resultValue = "null";
          } else if (Date.class.isAssignableFrom(returnTypes[colCtr].getValueClass())) {
            resultValue = StringUtil.formatDate((Date) (row[colCtr]), DATEFORMAT);
          } else {
            resultValue = row[colCtr].toString();
          }
          customDDResult.setResultValue(resultValue);
        }
      }
    } // end of request loop    
  }

  /**
   * Collects, for each typekey column of this table, the number of rows per typecode.  For subtyped tables the hierarchy root
   * queries the counts grouped by subtype and caches them in the context; subtypes sum up the cached counts of their subtype IDs.
   */
  private void addTypeKeyDists(DataDistributionCollectionContext context, AbstractTable table, TableDataDist tdd, Bundle bundle) {

    // Whether the table has subtypes is decided from the backing DBTable of the table passed in.
    boolean hasSubtype = table.getDBTable().getSubTypeColumn() != null;

    if (hasSubtype) {
      if (!isSubType()) {
        // Instrument typekeys and set up the map by typecode
        for (ITypeList typeList : context.getTypeLists()) {
          // getTypeKeyColumnNames lists this table's columns that refer to the typelist; each name
          // is lowercased before lookup and before use in the cache key.
          List<String> tkcNames = _table.getTypeKeyColumnNames(typeList);
          for (String tkcName : tkcNames) {
            String columnName = tkcName.toLowerCase();
            DBColumn column = _table.getDBColumn(columnName);
            // If a listed column isn't found, the method returns at once, so no later column or
            // typelist is processed for this table.
            if (column == null) {
              return;
            } else {

              // The cache key pairs the table name with the lowercased column name; the subtype
              // branch, and the date and hour analysis with column subtype, look entries up in the
              // same form.
              Pair<String, String> pair = new Pair(table.getName(), columnName);

              Map<Pair<String, String>, Map<Integer, Map<String, Long>>> typecodeCountsByTableColumnAndSubtype = context.getTypecodeCountsByTableColumnAndSubtype();
              // A TreeMap keeps the cached subtype ids in ascending order.
              Map<Integer, Map<String, Long>> typecodeCountsBySubtype = new TreeMap<Integer, Map<String, Long>>();
              typecodeCountsByTableColumnAndSubtype.put(pair, typecodeCountsBySubtype);

              JdbcType[] classes = new JdbcType[] { JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.BIGINT };

              // The query text comes from the table, with this instance's SQL filter; its rows are
              // read as (subtype id, typecode, count).
              String sql = _table.getTypeKeyDistributionQuery(columnName, typeList, makeSQLFilter(null));

              List<Object[]> results = instrumentedRead(classes, sql, "Typelist distribution for " + _table.getName() + " and " + typeList.getName(), Arrays.asList(new String[] {_table.getName()}));
              // Now each row will have a subtype ID, a typecode (string) and the count.
              Map<String, TypeKeyCountPair> tkcpsByTypecode = new HashMap<String, TypeKeyCountPair>();
              long totalEntries = 0L;
              for (Object[] row : results) {
                Integer subtype = (Integer) row[0];
                String typecode = (String) row[1];
                Long count = (Long) row[2];
                // totalEntries is the sum of every returned count across all subtypes and is
                // stored as the column's numNonNull.
                totalEntries += count;
                Map<String, Long> typecodeCounts = typecodeCountsBySubtype.get(subtype);
                if (typecodeCounts == null) {
                  typecodeCounts = new HashMap<String, Long>();
                  typecodeCountsBySubtype.put(subtype, typecodeCounts);
                }
                // Each typecode appears once per subtype; its count is cached per subtype so
                // subtype instances can add up their own share later.
                typecodeCounts.put(typecode, count);

                // A hit in tkcpsByTypecode means this typecode was already seen for another subtype.
                TypeKeyCountPair tkcp = tkcpsByTypecode.get(typecode);
                if (tkcp != null) {
                  // Increment the existing row count by what's found.
                  tkcp.setNumRows(tkcp.getNumRows() + count);
                } else {
                  tkcpsByTypecode.put(typecode, new TypeKeyCountPair(count, typecode));
                }
              }
              // Persist the summed counts to this table's TableDataDist.
              createTypeKeyDataDist(tdd, bundle, columnName, tkcpsByTypecode, totalEntries);
            }
          }
        }
      } else {
        // Sum up the counts cached by the hierarchy root for the subtypes covered by this instance.
        Set<Integer> subtypeIDs = new HashSet(getSubtypeIDs());
        for (ITypeList typeList : context.getTypeLists()) {
          List<String> tkcNames = _table.getTypeKeyColumnNames(typeList);
          for (String tkcName : tkcNames) {
            String columnName = tkcName.toLowerCase();
            DBColumn column = _table.getDBColumn(columnName);
            if (column == null) {
              return;
            } else {
              // The root must already have cached this table and column; it has, since it runs its
              // distributions before any subtype instance is created.
              Map<Integer, Map<String, Long>> typecodeCountsBySubtype = context.getTypecodeCountsByTableColumnAndSubtype().get(new Pair(table.getName(), columnName));
              long totalEntries = 0L;
              Map<String, TypeKeyCountPair> tkcpsByTypecode = new HashMap<String, TypeKeyCountPair>();
              // Only the subtype ids covered by this instance are used. Example: cached counts for
              // subtypes 1, 2 and 3 with subtypeIDs {2, 3} add up the typecode counts of subtypes
              // 2 and 3 only.
              for (Integer subtype : typecodeCountsBySubtype.keySet()) {
                if (subtypeIDs.contains(subtype)) {
                  Map<String, Long> countsByTypecode = typecodeCountsBySubtype.get(subtype);
                  for (String typecode : countsByTypecode.keySet()) {
                    long count = countsByTypecode.get(typecode);

                    totalEntries += count;
                    TypeKeyCountPair tkcp = tkcpsByTypecode.get(typecode);
                    if (tkcp != null) {
                      // Increment the existing row count by what's found.
                      tkcp.setNumRows(tkcp.getNumRows() + count);
                    } else {
                      tkcpsByTypecode.put(typecode, new TypeKeyCountPair(count, typecode));
                    }
                  }
                }
              }

              createTypeKeyDataDist(tdd, bundle, columnName, tkcpsByTypecode, totalEntries);
            }
          }
        }
      }
    } else {
      // No subtypes
      JdbcType[] classes = new JdbcType[] { JdbcType.VARCHAR, JdbcType.BIGINT };
      for (ITypeList typeList : context.getTypeLists()) {
        List<String> tkcNames = _table.getTypeKeyColumnNames(typeList);
        for (Object tkcName : tkcNames) {
          long totalEntries = 0L;
          String columnName = ((String) tkcName).toLowerCase();

          DBColumn column = _table.getDBColumn(columnName);

          if (column == null) {
            return;
          }

          String sql = _table.getTypeKeyDistributionQuery(columnName, typeList, makeSQLFilter(null));

          List<Object[]> results = instrumentedRead(classes, sql, "Typelist distribution for " + _table.getName() + " and " + typeList.getName(), Arrays.asList(new String[] {_table.getName()}));
          // Without subtypes the rows are (typecode, count) and are kept in query order.
          TypeKeyCountPair[] tkcps = new TypeKeyCountPair[results.size()];
          for (int rowCtr = 0; rowCtr < results.size(); rowCtr++) {
            Object[] row = results.get(rowCtr);
            String code = (String) row[0];
            long numRows = (Long) row[1];
            totalEntries += numRows;
            tkcps[rowCtr] = new TypeKeyCountPair(numRows, code);
          }

          TypeKeyDataDist typeKeyDataDist = TypeKeyDataDist.TYPE.newInstance(bundle);
          typeKeyDataDist.setTableDataDist(tdd);
          tdd.addToTypeKeyDataDists(typeKeyDataDist);
          typeKeyDataDist.setTypeKeyName(columnName);
          typeKeyDataDist.setNumNonNull(totalEntries);
          for (TypeKeyCountPair typeKeyCountPair : tkcps) {
            // Typecodes with a zero count get no child entity; they also added nothing to
            // totalEntries.
            if (typeKeyCountPair.getNumRows() == 0) {
              continue;
            }
            TypeCodeCountDataDist typeCodeCountDataDist = TypeCodeCountDataDist.TYPE.newInstance(bundle);
            typeCodeCountDataDist.setTypeKeyDataDist(typeKeyDataDist);
            typeKeyDataDist.addToTypeCodeCountDataDists(typeCodeCountDataDist);
            typeCodeCountDataDist.setTypeCode(typeKeyCountPair.getCode());
            typeCodeCountDataDist.setTypeCodeCount(typeKeyCountPair.getNumRows());
          }
        }
      }
    }
  }

  /**
   * Writes one TypeKeyDataDist for the column and one TypeCodeCountDataDist for each typecode with
   * a non-zero count; the map's iteration order decides the order of the children.
   */
  private void createTypeKeyDataDist(TableDataDist tdd, Bundle bundle, String columnName, Map<String, TypeKeyCountPair> tkcpsByTypecode, long totalEntries) {
    TypeKeyDataDist typeKeyDataDist = TypeKeyDataDist.TYPE.newInstance(bundle);
    typeKeyDataDist.setTableDataDist(tdd);
    tdd.addToTypeKeyDataDists(typeKeyDataDist);
    typeKeyDataDist.setTypeKeyName(columnName);
    typeKeyDataDist.setNumNonNull(totalEntries);

    // Each typecode (with a count > 0), will get a TypeCodeCountDataDist object.
    for (TypeKeyCountPair typeKeyCountPair : tkcpsByTypecode.values()) {
      if (typeKeyCountPair.getNumRows() == 0) {
        continue;
      }
      TypeCodeCountDataDist typeCodeCountDataDist = TypeCodeCountDataDist.TYPE.newInstance(bundle);
      typeCodeCountDataDist.setTypeKeyDataDist(typeKeyDataDist);
      typeKeyDataDist.addToTypeCodeCountDataDists(typeCodeCountDataDist);
      typeCodeCountDataDist.setTypeCode(typeKeyCountPair.getCode());
      typeCodeCountDataDist.setTypeCodeCount(typeKeyCountPair.getNumRows());
    }
  }

  /**
   * Records how many rows sit at each bean version, then derives how many rows have been updated
   * and the total number of updates.
   */
  private void addBeanVersionDists(DataDistributionCollectionContext context, DBTable dbTable, TableDataDist tdd, Bundle bundle) {
    boolean hasSubtype = dbTable.getSubTypeColumn() != null;

    List<Number[]> sums = new ArrayList<Number[]>();
    if (hasSubtype) {
      // This cache is keyed only by table name; an absent entry means this is the first, root,
      // instance for the table.
      Map<String, Map<Integer, Map<Integer, Long>>> beanVersionCountsByTableAndSubtype = context.getBeanVersionCountsByTableAndSubtype();
      Map<Integer, Map<Integer, Long>> beanVersionCountsBySubtype = beanVersionCountsByTableAndSubtype.get(dbTable.getName());
      if (beanVersionCountsBySubtype == null) {
        // The assertion records the precondition that only the root instance finds no cache entry.
        assert (!isSubType());
        beanVersionCountsBySubtype = new TreeMap<Integer, Map<Integer, Long>>();
        beanVersionCountsByTableAndSubtype.put(dbTable.getName(), beanVersionCountsBySubtype);
        // This has to be the base table - do the query, and record down the subtype 
        // results.
        JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.BIGINT };
        // The bean version column name comes from the column metadata of the entity's versionable
        // property.
        DBColumn dbColumn = dbTable.getDBColumn( getColumnName(Versionable.BEANVERSION_DYNPROP.get(dbTable.getType())));
        String columnName = dbColumn.getName();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT subtype, ").append(columnName).append(", ").append(getBigCountFunction()).append("(*) AS group_size")
                .append(" FROM ").append(dbTable.getName());
        // The filter is empty for base instances, so no WHERE clause is added then.
        String filter = makeSQLFilter(null);
        if (filter.length() > 0) {
          sb.append(" WHERE ").append(filter);
        }
        sb.append(" GROUP BY subtype, ").append(dbColumn.getName()).append(" ORDER BY subtype, ").append(columnName);
        List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Bean versions for " + dbTable.getName(), Arrays.asList(new String[] {dbTable.getName()}));
        // The TreeMap adds up counts of the same bean version across subtypes and yields them in
        // ascending version order.
        Map<Integer, Number[]> distsByBeanVersion = new TreeMap<Integer, Number[]>();
        for (Object[] row : results) {
          Integer subtype = (Integer) row[0];
          Integer beanVersion = (Integer) row[1];
          Long count = (Long) row[2];

          Map<Integer, Long> beanVersionCounts = beanVersionCountsBySubtype.get(subtype);
          if (beanVersionCounts == null) {
            beanVersionCounts = new HashMap<Integer, Long>();
            beanVersionCountsBySubtype.put(subtype, beanVersionCounts);
          }
          beanVersionCounts.put(beanVersion, count);

          Number[] dist = distsByBeanVersion.get(beanVersion);
          if (dist == null) {
            // Element 0 holds the bean version and element 1 the running count of rows at that
            // version.
            dist = new Number[] {beanVersion, 0L};
            distsByBeanVersion.put(beanVersion, dist);
          }
          dist[1] = (Long) dist[1] + count;
        }
        sums.addAll(distsByBeanVersion.values());
      } else {
        assert (isSubType());
        // Combine the base type's cached counts for the corresponding subtypes.
        Map<Integer, Number[]> distsByBeanVersion = new TreeMap<Integer, Number[]>();
        Set<Integer> subtypeIDs = new HashSet(getSubtypeIDs());
        for (Integer subtype : beanVersionCountsBySubtype.keySet()) {
          if (subtypeIDs.contains(subtype)) {
            Map<Integer, Long> beanVersionCounts = beanVersionCountsBySubtype.get(subtype);
            for (Integer beanVersion : beanVersionCounts.keySet()) {
              long count = beanVersionCounts.get(beanVersion);
              Number[] dist = distsByBeanVersion.get(beanVersion);
              if (dist == null) {
                dist = new Number[] {beanVersion, 0L};
                distsByBeanVersion.put(beanVersion, dist);
              }
              dist[1] = (Long) dist[1] + count;
            }
          }
        }
        sums.addAll(distsByBeanVersion.values());
      }
    } else {
      JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.BIGINT };
      DBColumn dbColumn = dbTable.getDBColumn( getColumnName(Versionable.BEANVERSION_DYNPROP.get(dbTable.getType())));
      String columnName = dbColumn.getName();
      StringBuilder sb = new StringBuilder();
      sb.append("SELECT ").append(columnName).append(", ").append(getBigCountFunction()).append("(*) AS group_size")
              .append(" FROM ").append(dbTable.getName());
      String filter = makeSQLFilter(null);
      if (filter.length() > 0) {
        sb.append(" WHERE ").append(filter);
      }
      sb.append(" GROUP BY ").append(dbColumn.getName()).append(" ORDER BY ").append(columnName);
      List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Bean versions for " + dbTable.getName(), Arrays.asList(new String[] {dbTable.getName()}));
      for (Object[] row : results) {
        // Without subtypes the query rows are already (version, count) pairs ordered by version.
        sums.add(new Number[] {(Integer) row[0], (Long) row[1]});
      }
    }
    long updatedBeans = 0L;
    long totalUpdates = 0L;
    for (Number[] row : sums) {
      BeanVersionDataDist beanVersionDataDist = BeanVersionDataDist.TYPE.newInstance(bundle);
      beanVersionDataDist.setTableDataDist(tdd);
      tdd.addToBeanVersionDataDists(beanVersionDataDist);
      int beanVersion = (Integer) row[0];
      beanVersionDataDist.setBeanVersion(beanVersion);
      long beanCount = (Long) row[1];
      beanVersionDataDist.setBeanCount(beanCount);
      // Rows at version 0 count as never updated, and each row at version v counts as v updates.
      // Example: (0, 4), (1, 10) and (3, 5) give 15 updated rows and 10 times 1 plus 5 times 3,
      // that is 25 updates.
      if (beanCount > 0 && beanVersion > 0) {
        updatedBeans += beanCount;
        totalUpdates += beanCount * ((long)beanVersion);
      }
    }
    tdd.setNumUpdatedRows(updatedBeans);
    tdd.setNumUpdates(totalUpdates);
  }

  /**
   * This method adds distributions of the assignment foreign keys of entities that implement Assignable.
   */
  private void addAssignableForeignKeyDists(DBTable dbTable, TableDataDist tdd, Bundle bundle) {
    // The seven assignment-related columns are resolved from the Assignable property metadata of
    // this entity type.
    String[] foreignKeyNames = new String[] {
            getColumnName(Assignable.ASSIGNEDBYUSER_DYNPROP.get(dbTable.getType())),
            getColumnName(Assignable.ASSIGNEDGROUP_DYNPROP.get(dbTable.getType())),
            getColumnName(Assignable.ASSIGNEDUSER_DYNPROP.get(dbTable.getType())),
            getColumnName(Assignable.ASSIGNEDQUEUE_DYNPROP.get(dbTable.getType())),
            getColumnName(Assignable.PREVIOUSGROUP_DYNPROP.get(dbTable.getType())),
            getColumnName(Assignable.PREVIOUSUSER_DYNPROP.get(dbTable.getType())),
            getColumnName(Assignable.PREVIOUSQUEUE_DYNPROP.get(dbTable.getType()))        
    };

    JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.BIGINT, JdbcType.BIGINT };
    for (String foreignKeyName : foreignKeyNames) {
      DBColumn dbColumn = dbTable.getDBColumn(foreignKeyName);
      // For a nullable column, rows with a null value are excluded so that they don't form a group
      // of their own.
      boolean isNullable = dbColumn.isNullableInDatabase();
      List<SizeCountPair> arrayPairs = new ArrayList<SizeCountPair>();
      long totalEntries = 0;

      StringBuilder sb = new StringBuilder();
      // The inner query counts rows per distinct column value (group_size); the outer one counts
      // how many values share each group size, ascending. Example: values A and B on 3 rows each
      // and C on 1 row give (1, 1) and (3, 2).
      sb.append("SELECT group_size, ").append(getBigCountFunction()).append("(*)").append(" FROM (")
              .append(" SELECT ").append(getBigCountFunction()).append("(*) AS group_size")
              .append(" FROM ").append(dbTable.getName());
      String filter = makeSQLFilter(null);
      if (isNullable) {
        if (filter.length() > 0) {
          filter = filter + " AND ";
        }
        filter = filter + dbColumn.getName() + " IS NOT NULL";
      }
      if (filter.length() > 0) {
        sb.append(" WHERE ").append(filter);
      }
      sb.append(" GROUP BY ").append(dbColumn.getName()).append(") dtbl")
              .append(" GROUP BY group_size").append(" ORDER BY group_size");

      List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Non-empty assignable foreign keys for " + dbTable.getName(), Arrays.asList(new String[] {dbTable.getName()}));

      for (Object[] row : results) {
        long groupSize = (Long) row[0];
        long count = (Long) row[1];
        arrayPairs.add(new SizeCountPair(groupSize, count));
        // totalEntries counts distinct non-null values, not rows; in the example above it is 3.
        totalEntries += count;
      }

      AssignableForKeyDataDist assignableForKeyDataDist = AssignableForKeyDataDist.TYPE.newInstance(bundle);
      assignableForKeyDataDist.setTableDataDist(tdd);
      tdd.addToAssignableForKeyDataDists(assignableForKeyDataDist);
      assignableForKeyDataDist.setAssignableForKeyName(dbColumn.getName());
      assignableForKeyDataDist.setNumNonNull(totalEntries);

      // The scratch fields are set before findMeanAndMedian, which reads the ascending list; for
      // the example above it gives a mean of (1 + 6) / 3 = 2.33 and a median of 3.
      _pairsOrderedByAscendingSize = arrayPairs;
      _pairsOrderedByDescendingCount =  new ArrayList<SizeCountPair>(_pairsOrderedByAscendingSize);
      Collections.sort(_pairsOrderedByDescendingCount, SizeCountPair.DESCENDING_SIZE);
      findMeanAndMedian();
      // Only mean and median are stored for this distribution, although findMeanAndMedian also
      // sets min and max.
      assignableForKeyDataDist.setMeanSize(_meanSize);
      assignableForKeyDataDist.setMedianSize(_medianSize);
      for (Object pairObj : _pairsOrderedByDescendingCount) {
        SizeCountPair sizeCountPair = (SizeCountPair) pairObj;
        AssignableForKeySizeCntDD assignableForKeySizeCntDD = AssignableForKeySizeCntDD.TYPE.newInstance(bundle);
        assignableForKeySizeCntDD.setAssignableForKeyDataDist(assignableForKeyDataDist);
        assignableForKeyDataDist.addToAssignableForKeySizeCntDDs(assignableForKeySizeCntDD);
        assignableForKeySizeCntDD.setDistSize(sizeCountPair.getSize());
        assignableForKeySizeCntDD.setDistCount(sizeCountPair.getCount());
      }
    }
  }

  /**
   * Computes the count-weighted mean, median, min and max of the sizes into the size fields.
   * Example: pairs (1, 3), (2, 1) and (5, 2) give 6 elements, running counts [3, 4, 6], a size sum
   * of 15, mean 2.50, min 1 and max 5.
   */
  private void findMeanAndMedian() {
    // _pairsOrderedByAscendingSize contains size/count combinations, ordered by size.
    long sumCount = 0;

    // Running total of the counts, used later to find the median.
    long[] runningCounts = new long[_pairsOrderedByAscendingSize.size()];

    // Sum of all sizes times the number of elements with this size, used for the average.
    long sumSize = 0;

    int ctr = 0; // for my loop below
    long min = Long.MAX_VALUE;
    long max = 0;
    while (ctr < _pairsOrderedByAscendingSize.size()) {
      SizeCountPair pair = _pairsOrderedByAscendingSize.get(ctr);
      long count = pair.getCount();
      long size = pair.getSize();
      sumCount += count;
      runningCounts[ctr] = sumCount;
      // Each size is weighted by the number of groups that have it.
      sumSize += size * count;
      ctr++;
      if (size < min) {
        min = size;
      }
      if (size > max) {
        max = size;
      }
    }
    // An empty list leaves min at Long.MAX_VALUE and max at 0, so min is set to 0 and both are
    // reported as 0.
    if (min > max) {
      min = max;
    }
    _minSize = min;
    _maxSize = max;
    if (sumCount == 0L) {
      // With no elements the mean is zero, which avoids a division by zero.
      _meanSize = new BigDecimal(0.0D);
    } else {
      // The division is done in double and the BigDecimal made from it is rounded to two places
      // below; 15 / 6 gives 2.50.
      _meanSize = new BigDecimal(((double) sumSize / sumCount));
    }

    // round the average
    _meanSize = _meanSize.setScale(2, BigDecimal.ROUND_HALF_UP);
    if (sumCount != 0L) {
      // medianElement is the 1-based position of the median among all elements: 7 elements give 7
      // / 2 + 1 = 4, and 6 elements give 6 / 2 = 3.
      long medianElement = sumCount / 2;
      if (sumCount % 2 == 1L) {
        medianElement++;
      }
      // For an even sumCount the lower of the two middle elements is taken as the median.

      // Default to the largest size, then look for the first size whose running count reaches the median element.
      SizeCountPair pair = _pairsOrderedByAscendingSize.get(_pairsOrderedByAscendingSize.size() - 1);
      long median = pair.getSize();
      for (ctr = 0; ctr < runningCounts.length; ctr++) {
        // The first size whose running count reaches that position is the median. Example: running
        // counts [3, 4, 6] and position 3 stop at index 0, size 1.
        if (medianElement <= runningCounts[ctr]) {
          pair = _pairsOrderedByAscendingSize.get(ctr);
          median = pair.getSize();
          break;
        }
      }
      _medianSize = median;
    } else {
      _medianSize = 0L;
    }
  }

  /**
   * Adds to the specified <code>tdd</code> an object of type <code>ArrayDataDist</code>, representing
   * information about one array present in the source table.
   */
  private void addArrayDists(DataDistributionCollectionContext context, TableDataDist tdd, Bundle bundle) {
    // The array tables hold foreign keys back to this table's rows; only owners with at least one
    // element show up in the counts, since an owner with an empty array has no rows in the array
    // table.
    boolean hasSubtype = _table.getDBTable().getSubTypeColumn() != null;
    DBArrayTable[] arrayTables = _table.getArrayTables();

    if (hasSubtype) {
      // Cache keyed by (table name, array name), then subtype id, then group size to the number of
      // owners.
      Map<Pair<String, String>, Map<Integer, Map<Long, Long>>> nonEmptyArrayCountsByTableArrayAndSubtype = context.getNonEmptyArrayCountsByTableArrayAndSubtype();
      if (!isSubType()) {
        JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.BIGINT };
        // The root queries the array sizes grouped by subtype and caches them for the subtypes.
        for (DBArrayTable arrayTable : arrayTables) {
          String arrayName = arrayTable.getArrayData().getName();
          Pair<String, String> tableNameArrayNamePair = new Pair(_tableName, arrayName);
          Map<Integer, Map<Long, Long>> nonEmptyArrayCountsBySubtype = new HashMap<Integer, Map<Long, Long>>();
          nonEmptyArrayCountsByTableArrayAndSubtype.put(tableNameArrayNamePair, nonEmptyArrayCountsBySubtype);
          StringBuilder sb = new StringBuilder();
          List<SizeCountPair> arrayPairs = new ArrayList<SizeCountPair>();
          
          Map<Long, Long> countsByGroupSize = new HashMap<Long, Long>();
          int totalEntries = 0;
          // The inner query joins array rows c to owner rows a so that each group of elements can
          // be tied to its owner's subtype, counting elements per owner; the outer query counts
          // owners per (subtype, group size).
          sb.append("SELECT subtype, group_size, ").append(getBigCountFunction()).append("(*)").append(" FROM (")
                  .append(" SELECT a.subtype AS subtype, ").append(getBigCountFunction()).append("(*) AS group_size")
                  .append(" FROM ");

          SourceColumn fkSC = arrayTable.getFKColumnBackToOwner();
          boolean isNullable = fkSC.isNullableInDatabase();
          AbstractTable fkTable = fkSC.getTable();
          String arrayTableName = fkTable.getName();
          String arrayTableEntityName = ((DBTable) fkTable).getType().getRelativeName();
          sb.append(arrayTableName).append(" c ");

          sb.append(" JOIN ").append(_table.getName()).append(" a ON a.").append(Keyable.ID_DYNPROP.getColumnName());
          sb.append(" = c.").append(fkSC.getName());


          // The filter is qualified with alias a and added to the join's ON clause; for base
          // instances it is empty.
          String filter = makeSQLFilter("a");
          if (filter.length() > 0) {
            sb.append(" AND ").append(filter);
          }
          // For a nullable back-reference, elements with no owner are excluded from the groups.
          if (isNullable) {
            sb.append(" WHERE  ").append(fkSC.getName()).append(" IS NOT NULL");
          }              // Group by the owner's subtype and the foreign key.
          sb.append(" GROUP BY a.subtype, c.").append(fkSC.getName());
          sb.append(") dtbl").append(" GROUP BY subtype, group_size").append(" ORDER BY subtype, group_size");

          List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Non-empty arrays (" + arrayName + ") for " + _table.getName(), Arrays.asList(new String[] {_table.getName()}));
          for (Object[] row : results) {
            Integer subtype = (Integer) row[0];
            long groupSize = (Long) row[1];
            long count = (Long) row[2];

            Map<Long, Long> countsByGroupSizeForSubtype = nonEmptyArrayCountsBySubtype.get(subtype);
            if (countsByGroupSizeForSubtype == null) {
              countsByGroupSizeForSubtype = new HashMap<Long, Long>();
              nonEmptyArrayCountsBySubtype.put(subtype, countsByGroupSizeForSubtype);
            }
            // Within one subtype each group size comes back once, so a plain put is enough here.
            countsByGroupSizeForSubtype.put(groupSize, count);

            // countsByGroupSize merges all subtypes. Example: 4 owners of size 2 in subtype 1 and
            // 1 owner of size 2 in subtype 2 give 5 owners of size 2.
            Long currentCount = countsByGroupSize.get(groupSize);
            if (currentCount == null) {
              countsByGroupSize.put(groupSize, count);
            } else {
              countsByGroupSize.put(groupSize, count + currentCount);
            }
            // totalEntries ends up as the number of owners with a non-empty array.
            totalEntries += count;
          }
          // countsByGroupSize has the counts of all subtypes added up by group size.
          createNonEmptyArrayObjectsForSubtype(tdd, bundle, arrayName, arrayPairs, countsByGroupSize, totalEntries, arrayTableEntityName, arrayTableName);
        }
      } else {
        Set<Integer> subtypeIDs = new HashSet(getSubtypeIDs());
        for (DBArrayTable arrayTable : arrayTables) {
          String arrayName = arrayTable.getArrayData().getName();
          Pair<String, String> tableNameArrayNamePair = new Pair(_tableName, arrayName);
          Map<Integer, Map<Long, Long>> nonEmptyArrayCountsBySubtype = nonEmptyArrayCountsByTableArrayAndSubtype.get(tableNameArrayNamePair);
          // Without a cache entry for this array nothing is written for it here.
          if (nonEmptyArrayCountsBySubtype != null) {
            SourceColumn fkSC = arrayTable.getFKColumnBackToOwner();
            AbstractTable fkTable = fkSC.getTable();
            String arrayTableName = fkTable.getName();
            String arrayTableEntityName = ((DBTable) fkTable).getType().getRelativeName();
            int totalEntries = 0;
            List<SizeCountPair> arrayPairs = new ArrayList<SizeCountPair>();
            Map<Long, Long> countsByGroupSize = new HashMap<Long, Long>();
            for (Integer subtype : nonEmptyArrayCountsBySubtype.keySet()) {
              if (subtypeIDs.contains(subtype)) {
                Map<Long, Long> countsByGroupSizeForSubtype = nonEmptyArrayCountsBySubtype.get(subtype);
                if (countsByGroupSizeForSubtype == null) {
                  continue;
                }
                for (Long groupSize : countsByGroupSizeForSubtype.keySet()) {
                  Long count = countsByGroupSizeForSubtype.get(groupSize);
                  Long currentCount = countsByGroupSize.get(groupSize);
                  if (currentCount == null) {
                    countsByGroupSize.put(groupSize, count);
                  } else {
                    countsByGroupSize.put(groupSize, count + currentCount);
                  }
                  totalEntries += count;
                }
              }
            }
            createNonEmptyArrayObjectsForSubtype(tdd, bundle, arrayName, arrayPairs, countsByGroupSize, totalEntries, arrayTableEntityName, arrayTableName);
          }
        }
      }
    } else {
      // No subtypes for this table.
      JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.BIGINT, JdbcType.BIGINT };      
      for (DBArrayTable arrayTable : arrayTables) {

        StringBuilder sb = new StringBuilder();

        List<SizeCountPair> arrayPairs = new ArrayList<SizeCountPair>();
        long totalEntries = 0;

        // Without subtypes no join to the owner is needed: the array table is grouped by its
        // back-reference directly, and the outer query counts owners per group size.
        sb.append("SELECT group_size, ").append(getBigCountFunction()).append("(*) FROM ( SELECT ").append(getBigCountFunction()).append("(*) AS group_size FROM ");

        SourceColumn fkSC = arrayTable.getFKColumnBackToOwner();
        boolean isNullable = fkSC.isNullableInDatabase();
        AbstractTable fkTable = fkSC.getTable();
        String arrayTableName = fkTable.getName();
        String arrayTableEntityName = ((DBTable) fkTable).getType().getRelativeName();
        sb.append(arrayTableName).append(" c ");

        if (isNullable) {
          sb.append(" WHERE  ").append(fkSC.getName()).append(" IS NOT NULL");
        }
        sb.append(" GROUP BY c.").append(fkSC.getName());

        sb.append(") dtbl").append(" GROUP BY group_size").append(" ORDER BY group_size");

        String arrayName = arrayTable.getArrayData().getName();
        List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Non-empty arrays (" + arrayName + ") for " + _table.getName(), Arrays.asList(new String[] {_table.getName()}));

        for (Object aResult : results) {
          Object[] row = (Object[]) aResult;
          long groupSize = (Long) row[0];
          long count = (Long) row[1];
          arrayPairs.add(new SizeCountPair(groupSize, count));
          totalEntries += count;
        }

        ArrayDataDist arrayDataDist = ArrayDataDist.TYPE.newInstance(bundle);
        arrayDataDist.setTableDataDist(tdd);
        tdd.addToArrayDataDists(arrayDataDist);
        arrayDataDist.setArrayName(arrayName);
        arrayDataDist.setArrayEntityName(arrayTableEntityName);
        arrayDataDist.setArrayEntityTableName(arrayTableName);
        // numNonNull is the number of owners with at least one element.
        arrayDataDist.setNumNonNull(totalEntries);

        // The same sequence as elsewhere: set the scratch lists, compute, then read the statistics
        // before the next array overwrites them.
        _pairsOrderedByAscendingSize = arrayPairs;
        _pairsOrderedByDescendingCount =  new ArrayList<SizeCountPair>(_pairsOrderedByAscendingSize);
        Collections.sort(_pairsOrderedByDescendingCount, SizeCountPair.DESCENDING_SIZE);
        findMeanAndMedian();
        arrayDataDist.setMeanSize(_meanSize);
        arrayDataDist.setMedianSize(_medianSize);
        arrayDataDist.setMinSize(_minSize);
        arrayDataDist.setMaxSize(_maxSize);
        for (Object pairObj : _pairsOrderedByDescendingCount) {
          SizeCountPair sizeCountPair = (SizeCountPair) pairObj;
          ArraySizeCntDD arraySizeCntDD = ArraySizeCntDD.TYPE.newInstance(bundle);
          arraySizeCntDD.setArrayDataDist(arrayDataDist);
          arrayDataDist.addToArraySizeCntDDs(arraySizeCntDD);
          arraySizeCntDD.setDistSize(sizeCountPair.getSize());
          arraySizeCntDD.setDistCount(sizeCountPair.getCount());
        }
      }
    }
  }

  /**
   * Turns merged size counts into an ArrayDataDist. HashMap order is unsorted, so the sizes are
   * read in ascending order, as findMeanAndMedian requires.
   */
  private void createNonEmptyArrayObjectsForSubtype(TableDataDist tdd, Bundle bundle, String arrayName, List<SizeCountPair> arrayPairs, Map<Long, Long> countsByGroupSize, long totalEntries, String arrayTableEntityName, String arrayTableName) {
    for (Long groupSize : new TreeMap<Long, Long>(countsByGroupSize).keySet()) {
      Long count = countsByGroupSize.get(groupSize);
      SizeCountPair sizeCountPair = new SizeCountPair(groupSize, count);
      arrayPairs.add(sizeCountPair);
    }

    ArrayDataDist arrayDataDist = ArrayDataDist.TYPE.newInstance(bundle);
    arrayDataDist.setTableDataDist(tdd);
    tdd.addToArrayDataDists(arrayDataDist);
    arrayDataDist.setArrayName(arrayName);
    arrayDataDist.setArrayEntityName(arrayTableEntityName);
    arrayDataDist.setArrayEntityTableName(arrayTableName);
    arrayDataDist.setNumNonNull(totalEntries);

    // Mean, median, min and max are computed over the merged counts, with group sizes weighted by
    // the number of owners.
    _pairsOrderedByAscendingSize = arrayPairs;
    _pairsOrderedByDescendingCount =  new ArrayList<SizeCountPair>(_pairsOrderedByAscendingSize);
    Collections.sort(_pairsOrderedByDescendingCount, SizeCountPair.DESCENDING_SIZE);
    findMeanAndMedian();
    arrayDataDist.setMeanSize(_meanSize);
    arrayDataDist.setMedianSize(_medianSize);
    arrayDataDist.setMinSize(_minSize);
    arrayDataDist.setMaxSize(_maxSize);
    for (Object pairObj : _pairsOrderedByDescendingCount) {
      SizeCountPair sizeCountPair = (SizeCountPair) pairObj;
      ArraySizeCntDD arraySizeCntDD = ArraySizeCntDD.TYPE.newInstance(bundle);
      arraySizeCntDD.setArrayDataDist(arrayDataDist);
      arrayDataDist.addToArraySizeCntDDs(arraySizeCntDD);
      arraySizeCntDD.setDistSize(sizeCountPair.getSize());
      arraySizeCntDD.setDistCount(sizeCountPair.getCount());
    }
  }

  /**
   * Returns an extra predicate that limits rows to this instance's scope, or an empty string; the
   * argument qualifies column names. Some callers append it after AND only when isSubType is true,
   * so an instance answering true must return a non-empty predicate.
   */
  String makeSQLFilter(String tablename) {
    return "";  // overridden by subclasses that need a filter
  }

  /**
   * Adds a ForKeyDataDist for each reportable foreign key of this table, with the number of non-null values and the ratio of
   * those values to the number of rows in the referenced table.  For subtyped tables the hierarchy root caches the per-subtype
   * counts for the subtypes.
   */

  private void addForeignKeyDataDists(DataDistributionCollectionContext context, TableDataDist tdd, Bundle bundle) {
    // Columns in the context's skip list are left out, and a table with no reportable foreign keys
    // gets no entries.
    DBColumn[] fks = _table.getReportableForeignKeyColumns(context.getFkColumnsToSkip());
    if (fks.length == 0) {
      return;
    }

    // The cast requires _table to be a DBTable whenever it reports foreign key columns.
    DBTable dbTable = (DBTable) _table;
    boolean hasSubtype = dbTable.getSubTypeColumn() != null;

    Long[] sums = new Long[fks.length];
    Arrays.fill(sums, 0L);

    Map<String, Map<Integer, Long[]>> fkCountsByTableAndSubtype = context.getFkCountsByTableAndSubtype();

    // Subtype instances add up the cached per-subtype counts of their subtype ids; the cached
    // counts are stored in the same column order as fks, so the indices line up.
    if (isSubType()) {
      List<Integer> subtypeIDs = getSubtypeIDs();

      // The cache is keyed by the TableDataDist's table name, the same table name the root used
      // when storing it.
      Map<Integer, Long[]> fksBySubtype = fkCountsByTableAndSubtype.get(tdd.getTableName());
      for (Integer subtypeID : subtypeIDs) {
        Long[] subtypeSums = fksBySubtype.get(subtypeID);
        if (subtypeSums != null) {
          for (int ctr = 0; ctr < fks.length; ctr++) {
            sums[ctr] += subtypeSums[ctr];
          }
        }
      }
      // Sums should now be filled in.
    } else {
      StringBuilder countFKSB = new StringBuilder();
      // One count per foreign key column, in fks order; the count function skips nulls, so each
      // column yields its non-null count.
      for (int ctr = 0; ctr < fks.length; ctr++) {
        if (ctr > 0) {
          countFKSB.append(", ");
        }
        countFKSB.append(getBigCountFunction()).append("(").append(fks[ctr].getName()).append(")");
      }

      // Execute the query to give all the fks
      StringBuilder sb = new StringBuilder();

      sb.append("SELECT ");
      if (hasSubtype) {
        sb.append("subtype, ");
      }
      sb.append(countFKSB.toString());
      sb.append(" FROM ").append(_tableName);

      String filter = makeSQLFilter(null);
      if (filter.length() > 0) {
        sb.append(" WHERE ").append(filter);
      }
      if (hasSubtype) {
        sb.append(" GROUP BY subtype");
      }

      // The result types are an INTEGER subtype first when grouping, then one BIGINT per foreign
      // key.
      JdbcType[] classes = new JdbcType[hasSubtype ? fks.length + 1 : fks.length];
      Arrays.fill(classes, JdbcType.BIGINT);
      if (hasSubtype) {
        classes[0] = JdbcType.INTEGER;
      }

      List<Object[]> results = instrumentedRead(classes, sb.toString(), "Foreign key data distributions for " + _tableName, Arrays.asList(new String[] {_tableName}));
      if (hasSubtype) {
        Map<Integer, Long[]> fksBySubtype = new HashMap<Integer, Long[]>();
        fkCountsByTableAndSubtype.put(tdd.getTableName(), fksBySubtype);
        // Each row holds the subtype followed by the count of non-null values for each foreign key.
        for (Object[] row : results) {
          Long[] rowSums = new Long[fks.length];
          // Index 0 of each row is the subtype id; index ctr holds the count for fks[ctr - 1],
          // which is both cached for the subtype and added to the overall sums.
          for (int ctr = 0; ctr < fks.length + 1; ctr++) {
            if (ctr == 0) {
              Integer subtype = (Integer) row[ctr];
              fksBySubtype.put(subtype, rowSums);
            } else {
              rowSums[ctr - 1] = (Long) row[ctr];
              sums[ctr - 1] += (Long) row[ctr];
            }
          }
        }
      } else {
        // Just get the first row as we expect exactly one row from this.
        Object[] row = results.get(0);

        for (int ctr = 0; ctr < fks.length; ctr++) {
          sums[ctr] = (Long) row[ctr];
        }
      }
    }

      for (int ctr = 0; ctr < fks.length; ctr++) {
        DBColumn fk = fks[ctr];
        Long count = sums[ctr];

        // The row count of the referenced table is taken from a distribution already collected in this run if there is one,
        // otherwise from the shared cache, which is filled in on first use.
        AbstractTable referencedTable = fk.getReferencedTable();
        long pkRowCount;
        // A self-reference compares against its own non-null count, so its ratio is 1.00 whenever
        // that count is non-zero.
        if (referencedTable == _table) {
          pkRowCount = count;
        } else {
          // A distribution already built earlier in this run supplies the row count without a
          // query; the lookup key is the lowercased table name.
          TableDataDist pkTDD = context.getTddsByName().get(referencedTable.getName().toLowerCase());
          if (null != pkTDD) {
            pkRowCount = pkTDD.getNumRows();
          } else {
            // The holder must already exist in the context for each referenced table; the value
            // Long.MIN_VALUE marks it as not yet counted.
            MutableLong cachedValue = context.getCachedRowCounts().get(referencedTable.getLowerCaseName());
            // Locking the shared holder lets the first caller count the rows while later callers,
            // including those on other threads, reuse the stored value.
            synchronized (cachedValue) {
              if (cachedValue.getValue().equals(Long.MIN_VALUE)) {
                pkRowCount = referencedTable.getRowCount(_instrumentationContext);
                cachedValue.setValue(pkRowCount);
              } else {
                // A stored count is read back through intValue.
                pkRowCount = cachedValue.intValue();
              }
            }
          }
        }

        ForKeyDataDist forKeyDataDist = ForKeyDataDist.TYPE.newInstance(bundle);
        forKeyDataDist.setTableDataDist(tdd);
        tdd.addToForKeyDataDists(forKeyDataDist);
        forKeyDataDist.setForeignKeyName(fk.getName());
        // Referenced tables of any other kind get no entity name.
        if (referencedTable instanceof DBTable) {
          forKeyDataDist.setForeignKeyEntityName(((DBTable) referencedTable).getType().getRelativeName());
        } else if (referencedTable instanceof DBStagingTable) {
          forKeyDataDist.setForeignKeyEntityName(referencedTable.getDBTable().getType().getRelativeName());
        }
        forKeyDataDist.setForeignKeyTableName(referencedTable.getName());
        forKeyDataDist.setNumNonNull(count);
        BigDecimal ratio;
        // Ratio of non-null foreign key values to rows in the referenced table, to two places half
        // up. Example: 150 values against 100 rows give 1.50, and a zero on either side gives
        // 0.00.
        if ((count != 0) && (pkRowCount != 0L)) {
          ratio = new BigDecimal(count).divide(new BigDecimal(pkRowCount), 2, RoundingMode.HALF_UP);
        } else {
          ratio = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        forKeyDataDist.setRatioFKtoPKValues(ratio);
      }
  }

  /**
   * Records, for each blob column, how many rows hold a non-empty value and the average, minimum
   * and maximum length, using the database support's blob length and average functions.
   */
  private void addBlobColumnDists(TableDataDist tdd, Bundle bundle) {
    List<String> blobNames = _table.getBlobColumnNames();

    for (Object blobName : blobNames) {
      String blobLengthBuiltInFunction = DatabaseDependencies.getDatabase().getDBSupport().getBlobLengthBuiltInFunction((String) blobName);

      StringBuilder sb = new StringBuilder();

      String filter = makeSQLFilter(null);

      // The average function comes from the database support and wraps the length expression; MIN
      // and MAX apply to that same expression.
      sb.append("SELECT ").append(DatabaseDependencies.getDatabase().getDBSupport().getBigAvgBuiltInFunction(blobLengthBuiltInFunction)).append(", MIN(").append(blobLengthBuiltInFunction).append("), MAX(").append(blobLengthBuiltInFunction).append("), ")
              .append(getBigCountFunction()).append("(*)").append(" FROM ").append(_tableName).append(" WHERE ");

      if (filter.length() > 0) {
        sb.append(filter).append(" AND ");
      }
                    
      // Rows with a null or zero-length value are excluded from every aggregate, the count
      // included.
      sb.append((String) blobName).append(" IS NOT NULL AND ")
              .append(blobLengthBuiltInFunction).append(" > 0");
      
      JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.DECIMAL, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT };
      List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Blob column data distributions for " + _tableName, Arrays.asList(new String[] {_tableName}));
      Object[] row = results.get(0);

      // The aggregates are null when no rows match the WHERE clause.
      BigDecimal avgLength = (row[0] != null) ? ((BigDecimal) row[0]).setScale(0, RoundingMode.HALF_UP) : BigDecimal.ZERO;

      // A missing minimum or maximum becomes 0, as the average does; the average itself is rounded
      // to a whole number half up, so 12.5 becomes 13.
      Long minLength = (row[1] != null) ? (Long) row[1] : 0L;
      Long maxLength = (row[2] != null) ? (Long) row[2] : 0L;
      long count = (Long) row[3];

      BlobColDataDist blobColDataDist = BlobColDataDist.TYPE.newInstance(bundle);
      blobColDataDist.setTableDataDist(tdd);
      tdd.addToBlobColDataDists(blobColDataDist);
      blobColDataDist.setBlobColName((String) blobName);
      blobColDataDist.setNumNonNull(count);
      blobColDataDist.setAverageLength(avgLength);
      blobColDataDist.setMinimumLength(minLength);
      blobColDataDist.setMaximumLength(maxLength);
    }
  }

  /**
   * Works like the blob distribution, but takes the text length in bytes from the database
   * support.
   */
  private void addClobColumnDists(TableDataDist tdd, Bundle bundle) {
    List<String> clobNames = _table.getClobColumnNames();

    for (Object clobName : clobNames) {
      
      // The same length expression is used inside the average, MIN and MAX, and in the filter that
      // drops empty values.
      String textLengthBuiltInFunction = DatabaseDependencies.getDatabase().getDBSupport().getStringLengthInBytesBuiltInFunction((String) clobName);
 
      StringBuilder sb = new StringBuilder();

      String filter = makeSQLFilter(null);

      sb.append("SELECT ").append(DatabaseDependencies.getDatabase().getDBSupport().getBigAvgBuiltInFunction(textLengthBuiltInFunction)).append(", MIN(").append(textLengthBuiltInFunction).append("), MAX(").append(textLengthBuiltInFunction).append("), ")
              .append(getBigCountFunction()).append("(*)").append(" FROM ").append(_tableName).append(" WHERE ");

      if (filter.length() > 0) {
        sb.append(filter).append(" AND ");
      }
      sb.append((String) clobName).append(" IS NOT NULL AND ")
              .append(textLengthBuiltInFunction).append(" > 0");

      JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.DECIMAL, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT };
      List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Clob data distributions for " + _tableName, Arrays.asList(new String[] {_tableName}));
      Object[] row = results.get(0);

      // The aggregates are null when no rows match the WHERE clause.
      BigDecimal avgLength = (row[0] != null) ? ((BigDecimal) row[0]).setScale(0, RoundingMode.HALF_UP) : BigDecimal.ZERO;

      // Null aggregates from an empty match become 0, and the average is rounded to a whole number
      // half up.
      Long minLength = (row[1] != null) ? (Long) row[1] : 0L;
      Long maxLength = (row[2] != null) ? (Long) row[2] : 0L;

      long count = (Long) row[3];

      ClobColDataDist clobColDataDist = ClobColDataDist.TYPE.newInstance(bundle);
      clobColDataDist.setTableDataDist(tdd);
      tdd.addToClobColDataDists(clobColDataDist);
      clobColDataDist.setClobColName((String) clobName);
      clobColDataDist.setNumNonNull(count);
      clobColDataDist.setAverageLength(avgLength);
      clobColDataDist.setMinimumLength(minLength);
      clobColDataDist.setMaximumLength(maxLength);
    }
  }

  /**
   * This method finds all timestamp columns in the table, and records the minimum and maximum value of each.
   */
  private void addMinAndMaxColumnDates(DataDistributionCollectionContext context,
                                       TableDataDist tdd, Bundle bundle) {
    DBColumn[] dbColumns = _table.getDBColumns();
    List<DBColumn> dateColsFound = new ArrayList<DBColumn>();
    // With a subtype column, the root reads min and max per subtype for every timestamp column in
    // one query and caches them by table name; subtype instances combine the cached values of
    // their subtype ids.
    boolean hasSubtype = _table.getDBTable().getSubTypeColumn() != null;
    if (hasSubtype) {
      {
        Map<String, Map<Integer, Date[]>> dateRangesByTableColumnAndSubtype = context.getDateRangesByTableColumnAndSubtype();
        if (!isSubType()) {

          String filter = makeSQLFilter(null);

          StringBuilder sb = new StringBuilder();

          for (DBColumn dbColumn : dbColumns) {
            // Only physical columns whose persistent JDBC type is TIMESTAMP are included; the
            // first one found opens the SELECT, so a table with none issues no query.
            if (dbColumn.isPhysicalColumn()) {
              if (dbColumn.getDataType().asPersistentDataType().getJdbcType() == JdbcType.TIMESTAMP) {
                dateColsFound.add(dbColumn);
                String colName = dbColumn.getName();
                if (dateColsFound.size() == 1) {
                  sb.append("SELECT subtype, ");
                } else {
                  sb.append(", ");
                }
                sb.append("MIN(").append(colName).append("), MAX(").append(colName).append(")");
              }
            }
          }
          if (dateColsFound.size() > 0) {
            sb.append(" FROM ").append(_tableName);
            if (filter.length() > 0) {
              sb.append(" WHERE ").append(filter);
            }
            sb.append(" GROUP BY subtype ORDER BY subtype");

            // One INTEGER for subtype, then a TIMESTAMP pair per column: column i has its minimum
            // at index 2i + 1 and its maximum at 2i + 2.
            JdbcType[] jdbcTypes = new JdbcType[1 + dateColsFound.size() * 2];
            Arrays.fill(jdbcTypes, JdbcType.TIMESTAMP);
            jdbcTypes[0] = JdbcType.INTEGER;
            List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Date ranges for " + _tableName, Arrays.asList(new String[] {_tableName}));

            Map<Integer, Date[]> dateRangesBySubtype = new HashMap<Integer, Date[]>();
            dateRangesByTableColumnAndSubtype.put(_tableName, dateRangesBySubtype);

            // baseTypeDates keeps the overall min and max per column across all subtypes, at
            // indexes 2i and 2i + 1.
            Date[] baseTypeDates = new Date[dateColsFound.size() * 2];
            for (Object[] row : results) {
              Integer subtype = (Integer) row[0];
              Date[] subtypeDates = new Date[dateColsFound.size() * 2];
              for (int dateColCtr = 0; dateColCtr < dateColsFound.size(); dateColCtr++) {
                Date subtypeMinDate = (Date) row[dateColCtr * 2 + 1];
                Date subtypeMaxDate = (Date) row[dateColCtr * 2 + 2];
                subtypeDates[dateColCtr * 2] = subtypeMinDate;
                subtypeDates[dateColCtr * 2 + 1] = subtypeMaxDate;

                Date baseTypeMinDate = baseTypeDates[dateColCtr * 2];
                Date baseTypeMaxDate = baseTypeDates[dateColCtr * 2 + 1];
                // A null subtype minimum never replaces a minimum already found, while an empty
                // slot takes any value, null included; the maximum is handled the same way.
                if (baseTypeMinDate == null || (subtypeMinDate != null && baseTypeMinDate.compareTo(subtypeMinDate) > 0)) {
                  baseTypeDates[dateColCtr * 2] = subtypeMinDate;
                }
                if (baseTypeMaxDate == null || (subtypeMaxDate != null && baseTypeMaxDate.compareTo(subtypeMaxDate) < 0)) {
                  baseTypeDates[dateColCtr * 2 + 1] = subtypeMaxDate;
                }
              }
              dateRangesBySubtype.put(subtype, subtypeDates);
            }
            persistMinAndMaxColumnDates(tdd, bundle, dateColsFound, baseTypeDates);
          }
        }
        // This is a proxy for the subtype, SubtypeDataDistributionSupport instance.
        else {
          // The subtype instance rebuilds the same column list in the same order, so its indexes
          // match the cached arrays.
          for (DBColumn dbColumn : dbColumns) {
            if (dbColumn.isPhysicalColumn()) {
              if (dbColumn.getDataType().asPersistentDataType().getJdbcType() == JdbcType.TIMESTAMP) {
                dateColsFound.add(dbColumn);
              }
            }
          }
          if (dateColsFound.size() > 0) {
            Date[] dates = new Date[dateColsFound.size() * 2];
            for (Integer subtype : getSubtypeIDs()) {
              // Subtype ids the root saw no rows for have no entry and are skipped.
              Date[] subtypeDates = dateRangesByTableColumnAndSubtype.get(_tableName).get(subtype);
              if (subtypeDates == null) {
                continue;
              }
              for (int dateColCtr = 0; dateColCtr < dateColsFound.size(); dateColCtr++) {
                Date subtypeMinDate = subtypeDates[dateColCtr * 2];
                Date subtypeMaxDate = subtypeDates[dateColCtr * 2 + 1];

                Date minDate = dates[dateColCtr * 2];
                Date maxDate = dates[dateColCtr * 2 + 1];
                if (minDate == null || (subtypeMinDate != null && minDate.compareTo(subtypeMinDate) > 0)) {
                  dates[dateColCtr * 2] = subtypeMinDate;
                }
                if (maxDate == null || (subtypeMaxDate != null && maxDate.compareTo(subtypeMaxDate) < 0)) {
                  dates[dateColCtr * 2 + 1] = subtypeMaxDate;
                }
              }
            }
            persistMinAndMaxColumnDates(tdd, bundle, dateColsFound, dates);
          }
        }
      }
    } else {
      String filter = makeSQLFilter(null);

      StringBuilder sb = new StringBuilder();

      for (DBColumn dbColumn : dbColumns) {
        if (dbColumn.isPhysicalColumn()) {
          if (dbColumn.getDataType().asPersistentDataType().getJdbcType() == JdbcType.TIMESTAMP) {
            dateColsFound.add(dbColumn);
            String colName = dbColumn.getName();
            if (dateColsFound.size() == 1) {
              sb.append("SELECT ");
            } else {
              sb.append(", ");
            }
            sb.append("MIN(").append(colName).append("), MAX(").append(colName).append(")");
          }
        }
      }
      if (dateColsFound.size() > 0) {
        sb.append(" FROM ").append(_tableName);
        if (filter.length() > 0) {
          sb.append(" WHERE ").append(filter);
        }

        JdbcType[] jdbcTypes = new JdbcType[dateColsFound.size() * 2];
        Arrays.fill(jdbcTypes, JdbcType.TIMESTAMP);
        List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Date ranges for " + _tableName, Arrays.asList(new String[] {_tableName}));
        // Without GROUP BY the single row holds a min and max pair per column in order, the layout
        // persistMinAndMaxColumnDates expects.
        Object[] row = results.get(0);
        persistMinAndMaxColumnDates(tdd, bundle, dateColsFound, row);
      }
    }
  }

  /**
   * Writes one DateSpanDataDist per column, with its minimum from index 2i and its maximum from 2i
   * + 1 of dates; either may be null.
   */
  private void persistMinAndMaxColumnDates(TableDataDist tdd, Bundle bundle, List<DBColumn> dateColsFound, Object[] dates) {
    for (int dateColCtr = 0; dateColCtr < dateColsFound.size(); dateColCtr++) {
      DBColumn dbColumn = dateColsFound.get(dateColCtr);
      Date minDate = (Date) dates[dateColCtr * 2];
      Date maxDate = (Date) dates[dateColCtr * 2 + 1];

      DateSpanDataDist dateSpanDataDist = DateSpanDataDist.TYPE.newInstance(bundle);
      dateSpanDataDist.setTableDataDist(tdd);
      tdd.addToDateSpanDataDists(dateSpanDataDist);
      dateSpanDataDist.setDateColName(dbColumn.getName());
      dateSpanDataDist.setMinDate(minDate);
      dateSpanDataDist.setMaxDate(maxDate);
    }
  }

  /**
   * For each requested nullable column, counts the rows in scope and the rows where the column is
   * not null.
   */
  private void addNullableColumnDataDists(DataDistributionCollectionContext context, Collection<IColumnPropertyInfo> nullableColumnsRequested,
                                          TableDataDist tdd, Bundle bundle) {
    boolean hasSubtype = _table.getDBTable().getSubTypeColumn() != null;

    if (hasSubtype) {
      Map<Pair<String, Integer>, Long[]> nonNullableColumnCountsByTableAndSubtype = context.getNonNullableColumnCountsByTableAndSubType();
      if (!isSubType()) {
        StringBuilder sb = new StringBuilder();
        // Root query layout: subtype, row count, then one non-null count per requested column in
        // collection order.
        sb.append("SELECT subtype, ").append(getBigCountFunction()).append("(*)");

        for (IColumnPropertyInfo bCol : nullableColumnsRequested) {
          sb.append(", ");
          addCountOfColumn(sb, bCol);
        }
        sb.append(" FROM ").append(_tableName).append(" GROUP BY subtype");
        // Example: 3 requested columns give 5 result types, an INTEGER followed by four BIGINT.
        JdbcType[] jdbcTypes = new JdbcType[nullableColumnsRequested.size() + 2];
        Arrays.fill(jdbcTypes, JdbcType.BIGINT);
        jdbcTypes[0] = JdbcType.INTEGER;

        List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Nullable column distributions for " + _tableName, Arrays.asList(new String[] {_tableName}));
        long totalNumRows = 0;
        long totalNonNullCounts[] = new long[nullableColumnsRequested.size()];
        Arrays.fill(totalNonNullCounts, 0L);
        for (Object[] row : results) {
          Integer subtype = (Integer) row[0];
          Pair<String, Integer> pair = new Pair(_tableName, subtype);
          Long numRows = (Long) row[1];
          totalNumRows += numRows;

          // The cached array holds the row count at index 0 and the column counts at 1 to n, for
          // the subtype instances to add up.
          Long[] nonNullCounts = new Long[nullableColumnsRequested.size() + 1];
          nonNullCounts[0] = numRows;
          for (int ctr = 2; ctr < nullableColumnsRequested.size() + 2; ctr++) {
            nonNullCounts[ctr - 1] = (Long) row[ctr];
            totalNonNullCounts[ctr - 2] += nonNullCounts[ctr - 1];
          }
          nonNullableColumnCountsByTableAndSubtype.put(pair, nonNullCounts);
        }
        // Persist the data to the database structure using "colCtr" as the running array index.
        int colCtr = 0;
        // The collection must iterate in the same order as when the query was built, so colCtr
        // lines up with the counts.
        for (IColumnPropertyInfo column : nullableColumnsRequested) {

          NullableColumnDataDist nullableColumnDataDist = NullableColumnDataDist.TYPE.newInstance(bundle);
          nullableColumnDataDist.setTableDataDist(tdd);
          tdd.addToNullableColumnDataDists(nullableColumnDataDist);
          nullableColumnDataDist.setNullableColName(InternalMethods.asIEntityPropInfoInternal(column).getColumnName());
          // Every column gets the same total row count; the number of nulls is numValues minus
          // numNonnullValues.
          nullableColumnDataDist.setNumValues(totalNumRows);

          nullableColumnDataDist.setNumNonnullValues(totalNonNullCounts[colCtr++]);
        }
      } else {
        Set<Integer> subtypeIDs = new HashSet(getSubtypeIDs());
        long totalNumRows = 0;
        long totalNonNullCounts[] = new long[nullableColumnsRequested.size()];
        Arrays.fill(totalNonNullCounts, 0L);
        // found stays false when none of this instance's subtypes had rows, and then no
        // distributions are written.
        boolean found = false;
        for (Integer subtype : subtypeIDs) {
          Pair<String, Integer> pair = new Pair(_tableName, subtype);
          Long[] nonNullCounts = nonNullableColumnCountsByTableAndSubtype.get(pair);
          if (nonNullCounts != null) {
            found = true;
            totalNumRows += nonNullCounts[0];
            for (int ctr = 1; ctr < nonNullCounts.length; ctr++) {
              totalNonNullCounts[ctr-1] += nonNullCounts[ctr];
            }
          }
        }
        if (found) {
          // Persist the data to the database structure.
          int colCtr = 0;
          for (IColumnPropertyInfo column : nullableColumnsRequested) {

            NullableColumnDataDist nullableColumnDataDist = NullableColumnDataDist.TYPE.newInstance(bundle);
            nullableColumnDataDist.setTableDataDist(tdd);
            tdd.addToNullableColumnDataDists(nullableColumnDataDist);
            nullableColumnDataDist.setNullableColName(InternalMethods.asIEntityPropInfoInternal(column).getColumnName());
            nullableColumnDataDist.setNumValues(totalNumRows);

            nullableColumnDataDist.setNumNonnullValues(totalNonNullCounts[colCtr++]);
          }
        }
      }
    }
    else {
      // No subtypes
      StringBuilder sb = new StringBuilder();

      sb.append("SELECT ").append(getBigCountFunction()).append("(*)");

      for (IColumnPropertyInfo bCol : nullableColumnsRequested) {
        sb.append(", ");
        addCountOfColumn(sb, bCol);
      }

      sb.append(" FROM ").append(_tableName);

                JdbcType[] jdbcTypes = new JdbcType[nullableColumnsRequested.size() + 1];
                Arrays.fill(jdbcTypes, JdbcType.BIGINT);

                List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Nullable column distributions for " + _tableName, Arrays.asList(new String[] {_tableName}));
                Object[] row = results.get(0); // rows have only 1 result

                int colCtr = 0;
                // Index 0 is the row count, and the column counts follow in collection order.
                Long numRows = (Long) row[colCtr++];

                for (IColumnPropertyInfo col : nullableColumnsRequested) {

                    NullableColumnDataDist nullableColumnDataDist = NullableColumnDataDist.TYPE.newInstance(bundle);
                    nullableColumnDataDist.setTableDataDist(tdd);
                    tdd.addToNullableColumnDataDists(nullableColumnDataDist);

                    nullableColumnDataDist.setNullableColName(InternalMethods.asIEntityPropInfoInternal(col).getColumnName());

                    nullableColumnDataDist.setNumValues(numRows);
                    nullableColumnDataDist.setNumNonnullValues((Long) row[colCtr++]);
                }
    }
  }

  /**
   * Writes the SQL to be used for the counting of the column - note that for most datatypes the call is just "count(column)", however for the
   * spatial datatypes on DB2, a "case/then/end" expression is counted instead.
   */
  private void addCountOfColumn(StringBuilder sb, IColumnPropertyInfo bCol) {
    sb.append(getBigCountFunction()).append("(");
    // check for spatial columns here.

    boolean db2AndSpatialData = DBType.getCurrentType().isDB2() &&
            ( bCol.getFeatureType().equals(TypeSystem.get(SpatialPoint.class)) ||
            bCol.getFeatureType().equals(TypeSystem.get(SpatialPolygon.class)));

    // For spatial columns on DB2 the column is wrapped in a CASE yielding 1 or NULL, so the count
    // still counts only non-null values.
    if (db2AndSpatialData) {
      sb.append("CASE WHEN ");
    }

    sb.append(InternalMethods.asIEntityPropInfoInternal(bCol).getColumnName());
    if (db2AndSpatialData) {
      sb.append(" IS NULL THEN NULL ELSE 1 END");
    }
    sb.append(")");
  }

  /**
   * Analyzes timestamp columns per month: the number of distinct hours, the minimum, maximum and average number of rows per hour.
   *
   * @param context                  - information about the request.
   * @param timestampColumnsRequested - The names of the datetime columns that got requested.
   * @param tdd                      - the table data distribution instance that the results are added to.
   * @param bundle                   - the bundle.
   */
  private void addHourAnalysisDataDists(DataDistributionCollectionContext context,
                                       Collection<String> timestampColumnsRequested, TableDataDist tdd, Bundle bundle,
                                       DataDistRunParms dataDistRunParms) {
    // For a subtype, skip this distribution if none of its subtypes were found in the collected subtype counts.
    if (isSubType() && dataDistRunParms.isCollectTypeListTableDistribution()) {
      // These counts come from the root's typekey distribution for the column named subtype and
      // must already be cached; a subtype instance whose ids have no entry had no rows and is
      // skipped.
      Map<Integer, Map<String, Long>> typecodeCountsBySubtype = context.getTypecodeCountsByTableColumnAndSubtype()
              .get(new Pair(_table.getName(), "subtype"));
      boolean found = false;

      for (Integer subtypeID : getSubtypeIDs()) {
        if (typecodeCountsBySubtype.containsKey(subtypeID)) {
          found = true;
          break;
        }
      }
      if (!found) {
        return;
      }
    }    
    // Each result row represents a month.

    boolean loadable = _table instanceof DBTable && _table.getDBTable().isLoadable();

    // The result types match the SELECT list: year, month, five BIGINT aggregates and a DECIMAL
    // average.
    JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.DECIMAL };

    for (String columnName : timestampColumnsRequested) {
      StringBuilder sb = new StringBuilder();

      // The date-part SQL for the requested column comes from the database support.
      String yr = getDBSupport().getDatePart(DatePart.YEAR, columnName);
      String mnth = getDBSupport().getDatePart(DatePart.MONTH, columnName);
      String dy = getDBSupport().getDatePart(DatePart.DAY_OF_MONTH, columnName);
      String hr = getDBSupport().getDatePart(DatePart.HOUR, columnName);

      // Select
      sb.append("SELECT  yr, mnth, ").append(getBigCountFunction()).append("(*) AS num_non_null_hours_in_month, COUNT(DISTINCT hr) AS num_distinct_hours_in_day, SUM(count_star), MIN(count_star), MAX(count_star), " +
              "AVG(CAST(count_star AS DECIMAL(18,2))) ")
              // From
              .append("FROM (SELECT ").append(yr).append(" AS yr, ").append(mnth).append(" AS mnth, ").append(hr).append(" AS hr, ").append(dy).append(" AS dy, ")
              .append(getBigCountFunction()).append("(*) AS count_star ").append("FROM ").append(_table.getName()).append(" WHERE ").append(columnName).append(" IS NOT NULL ");
      // These will be additional filters to this table's query
      if (loadable) {
        // For loadable tables, rows loaded through staging tables are left out.
        sb.append("AND LoadCommandID IS NULL ");
      }
      // A subtype instance narrows the rows to its subtypes with its filter on the unaliased table
      // name.
      if (isSubType()) {
        sb.append("AND ").append(makeSQLFilter(_tableName));
      }
      // Group by
      sb.append(" GROUP BY ").append(yr).append(", ").append(mnth).append(", ").append(hr).append(", ").append(dy).append(") c ")
              .append("GROUP BY yr, mnth");

      // The inner query gives one row per (year, month, day, hour) with its row count. The outer
      // query gives, per month, the number of such slots, distinct hours of day seen, total rows,
      // and min, max and average rows per slot. Example: 10 rows at hour 9 on day 1 and 20 rows at
      // hour 9 on day 2 give 2 slots, 1 hour, 30 rows, min 10, max 20 and avg 15.00.
      List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Hour value analysis for non-null values in " + _tableName + "." + columnName, Arrays.asList(new String[] {_tableName}));
      for (Object[] row : results) {

        Integer yrValue = (Integer) row[0];
        Integer mnthValue = (Integer) row[1];
        Long numDistinctHoursInMonth = (Long) row[2];
        Long numDistinctHoursInDay = (Long) row[3];
        Long numNonNullNonLoadableRows = (Long) row[4];
        Long minRowsPerHour = (Long) row[5];
        Long maxRowsPerHour = (Long) row[6];
        BigDecimal avgRowsPerHour = (BigDecimal) row[7];
        // The average is rounded to two places, half up.
        avgRowsPerHour = avgRowsPerHour.setScale(2, RoundingMode.HALF_UP);

        // Create hadd/store in the database each time
        HourAnalysisDataDist hadd = HourAnalysisDataDist.TYPE.newInstance(bundle);
        hadd.setYr(yrValue);
        hadd.setMnth(mnthValue);
        hadd.setNumDistinctDates(numDistinctHoursInMonth);
        hadd.setNumDistinctHoursInDay(numDistinctHoursInDay);
        hadd.setNumNonNullNonLoadableDates(numNonNullNonLoadableRows);
        hadd.setMinRowsPerHour(minRowsPerHour);
        hadd.setMaxRowsPerHour(maxRowsPerHour);
        hadd.setAvgRowsPerHour(avgRowsPerHour);
        hadd.setDatetimeColumnName(columnName);
        // One entity is written per month per column and attached only through the TableDataDist.
        tdd.addToHourAnalysisDataDists(hadd);
      }
    }
  }


  /**
   * Analyzes timestamp columns per month: the number of distinct dates, the minimum, maximum and average number of rows per date.
   *
   * @param context                  - information about the request.
   * @param timestampColumnsRequested - The names of the datetime columns that got requested.
   * @param tdd                      - the table data distribution instance that the results are added to.
   * @param bundle                   - the bundle.
   */
  private void addDateAnalysisDataDists(DataDistributionCollectionContext context, Collection<String> timestampColumnsRequested,
                                        TableDataDist tdd, Bundle bundle, DataDistRunParms dataDistRunParms) {
    // For a subtype, skip this distribution if none of its subtypes were found in the collected subtype counts.
    if (isSubType() && dataDistRunParms.isCollectTypeListTableDistribution()) {
      // As in the hour analysis, this relies on the root having cached typecode counts for the
      // column named subtype.
      Map<Integer, Map<String, Long>> typecodeCountsBySubtype = context.getTypecodeCountsByTableColumnAndSubtype()
              .get(new Pair(_table.getName(), "subtype"));
      boolean found = false;
      for (Integer subtypeID : getSubtypeIDs()) {
        if (typecodeCountsBySubtype.containsKey(subtypeID)) {
          found = true;
          break;
        }
      }
      if (!found) {
        return;
      }
    }

    // Each result row represents a month.

    boolean loadable = _table instanceof DBTable && _table.getDBTable().isLoadable();


    JdbcType[] jdbcTypes = new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.DECIMAL };

    for (String columnName : timestampColumnsRequested) {
      StringBuilder sb = new StringBuilder();

      // castToDate reduces the timestamp to its date, so that rows on the same day fall into one
      // inner group.
      String castToDate = getDBSupport().getDateFromTimestampSQL(columnName);
      String yr = getDBSupport().getDatePart(DatePart.YEAR, columnName);
      String mnth = getDBSupport().getDatePart(DatePart.MONTH, columnName);

      // Select
      sb.append("SELECT  yr, mnth, ").append(getBigCountFunction()).append("(*), SUM(count_star), MIN(count_star), MAX(count_star), " +
              "AVG(CAST(count_star AS DECIMAL(18,2))) ")
              // From
              .append("FROM (SELECT ").append(yr).append(" AS yr, ").append(mnth).append(" AS mnth, ").append(castToDate).append(" date_col, ")
              .append(getBigCountFunction()).append("(*) AS count_star ").append("FROM ").append(_table.getName()).append(" WHERE ").append(columnName).append(" IS NOT NULL ");
      // These will be additional filters to this table's query
      if (loadable) {
        // For loadable tables, rows loaded through staging tables are left out here too.
        sb.append("AND LoadCommandID IS NULL ");
      }
      if (isSubType()) {
        sb.append("AND ").append(makeSQLFilter(_tableName));
      }
      // Group by
      sb.append(" GROUP BY ").append(yr).append(", ").append(mnth).append(", ").append(castToDate).append(" ) c ")
              .append("GROUP BY yr, mnth");

      // Per month the outer query gives the number of dates with rows, total rows, and min, max
      // and average rows per date. Example: 5 rows on one day and 1 row on another give 2 dates, 6
      // rows, min 1, max 5 and avg 3.00.
      List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Date value analysis for non-null values in " + _tableName + "." + columnName, Arrays.asList(new String[] {_tableName}));
      for (Object[] row : results) {

        Integer yrValue = (Integer) row[0];
        Integer mnthValue = (Integer) row[1];
        long numDistinctDates = (Long) row[2];
        long numNonNullNonLoadableRows = (Long) row[3];
        long minRowsPerDate = (Long) row[4];
        long maxRowsPerDate = (Long) row[5];
        BigDecimal avgRowsPerDate = (BigDecimal) row[6];
        avgRowsPerDate = avgRowsPerDate.setScale(2, RoundingMode.HALF_UP);

        // Create dadd/store in the database each time
        DateAnalysisDataDist dadd = DateAnalysisDataDist.TYPE.newInstance(bundle);
        dadd.setYr(yrValue);
        dadd.setMnth(mnthValue);
        dadd.setNumDistinctDates(numDistinctDates);
        dadd.setNumNonNullNonLoadableDates(numNonNullNonLoadableRows);
        dadd.setMinRowsPerDate(minRowsPerDate);
        dadd.setMaxRowsPerDate(maxRowsPerDate);
        dadd.setAvgRowsPerDate(avgRowsPerDate);
        dadd.setDatetimeColumnName(columnName);
        tdd.addToDateAnalysisDataDists(dadd);
      }
    }
  }

  /**
   * Creates the text for a query of the requested boolean fields in the table. We count how many are not null, and how many are true.
   * We compute how many are false by doing (not null - true).
   */
  private void addBooleanColumnDataDists(Collection<String> booleanColumnsRequested, TableDataDist tdd, Bundle bundle) {
    // The SQL literal for true comes from the database support for a BIT value.
    String trueString = getDBSupport().getSQLStringValue(true, JdbcType.BIT);
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ");
    boolean first = true;
    for (String bColName : booleanColumnsRequested) {
      // Count the non-null values and the true values; the false count is the difference between the two.
      if (first) {
        first = false;
      } else {
        sb.append(", ");
      }
      // Each column adds two counts: its non-null values, and its values equal to the true
      // literal.
      sb.append(getBigCountFunction()).append("(").append("CASE WHEN ").append(bColName).append(" IS NOT NULL THEN 1 ELSE NULL END), ").append(getBigCountFunction()).append("(")
              .append("CASE ").append(bColName).append(" WHEN ").append(trueString).append(" THEN 1 ELSE NULL END) ");
    }
    sb.append("FROM ").append(_tableName);

    // Only subtype instances add a WHERE clause; base tables count all rows.
    if (isSubType()) {
      sb.append(" WHERE ").append(makeSQLFilter(_tableName));
    }

    // Two BIGINT results per column, in collection order.
    JdbcType[] jdbcTypes = new JdbcType[booleanColumnsRequested.size() * 2];
    Arrays.fill(jdbcTypes, JdbcType.BIGINT);
    // There is only one row coming back
    List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Boolean column distributions for " + _tableName, Arrays.asList(new String[] {_tableName}));
    Object[] row = results.get(0);

    // Store them in the database each time
    int boolColCtr = 0;
    for (String bColName : booleanColumnsRequested) {
      BooleanColDataDist booleanColDataDist = BooleanColDataDist.TYPE.newInstance(bundle);
      booleanColDataDist.setTableDataDist(tdd);
      tdd.addToBooleanColDataDists(booleanColDataDist);
      booleanColDataDist.setBooleanColumnName(bColName);
      // Column i has its non-null count at index 2i and its true count at 2i + 1. Example: 100
      // non-null and 60 true give 40 false.
      Long numNonNull = (Long) row[boolColCtr * 2];
      booleanColDataDist.setNumNonNull(numNonNull);

      Long numTrue = (Long) row[boolColCtr * 2 + 1];
      booleanColDataDist.setNumTrue(numTrue);
      booleanColDataDist.setNumFalse(numNonNull - numTrue);
      boolColCtr++;
    }
  }

  // This method adds to the snapshot a value group distribution per request for this table
  private void addValueGroupDataDists(Collection<ValueGroupDistRequest> vgdrs, TableDataDist tdd, Bundle bundle) {
    // For each request, counts how many distinct value combinations of the request's columns occur
    // on one row, two rows, and so on.
    for (ValueGroupDistRequest vgdr : vgdrs) {
      String[] columnList = vgdr.getColumnNames();
      StringBuilder columnListDesc = new StringBuilder();
      StringBuilder desc = new StringBuilder();

      StringBuilder sb = new StringBuilder();
      // The inner query takes rows where at least one of the columns is non-null, grouped by the
      // column combination; the outer query counts combinations per group size. Example: (x, 1) on
      // 2 rows, (y, 2) on 2 rows and (z, 3) on 1 row give (count 1, size 1) and (count 2, size 2).
      sb.append("SELECT ").append(getBigCountFunction()).append("(*), group_size\n")
              .append("FROM (\n")
              .append("SELECT ").append(getBigCountFunction()).append("(*) AS group_size\n")
              .append("FROM ");

      sb.append(_tableName).append(" WHERE ");
      if (isSubType()) {
        sb.append(makeSQLFilter(_tableName)).append(" AND ");
      }
      sb.append("(");
      boolean first = true;
      columnListDesc.append("(");
      for (String column : columnList) {
        if (first) {
          first = false;
        } else {
          sb.append(" OR ");
          columnListDesc.append(", ");
        }

        sb.append(column).append(" IS NOT NULL ");
        columnListDesc.append(column);
      }

      sb.append(") ");
      columnListDesc.append(")");
      // The request's optional predicate is appended as one more AND condition.
      String optionalPredicate = vgdr.getPredicate();
      if (optionalPredicate != null) {
        sb.append("AND ").append(optionalPredicate);
      }

      StringBuilder subtypeListDesc = new StringBuilder();

      // The description then names the subtypes; the cast requires that any instance answering
      // true to isSubType is a SubtypeDataDistributionSupport.
      if (isSubType()) {
        subtypeListDesc.append(" ON (");
        // Name the subtypes in the description.
        SubtypeDataDistributionSupport sdds = (SubtypeDataDistributionSupport) this;
        List<Integer> subtypeIDs = sdds.getSubtypeIDs();
        if (subtypeIDs.size() == 1) {
          subtypeListDesc.append(sdds.getSubtypes().get(0).getDisplayName());
        } else {
          boolean firstID = true;
          int subtypeCtr = 0;
          // Names are taken by position from getSubtypes, one for each subtype id.
          for (Integer integer : subtypeIDs) {
            integer.intValue();
            if (!firstID) {
              subtypeListDesc.append(", ");
            } else {
              firstID = false;
            }
            subtypeListDesc.append(sdds.getSubtypes().get(subtypeCtr).getDisplayName());
            subtypeCtr++;
          }
        }
        sb.append(" ");
        subtypeListDesc.append(")");
      }

      // The GROUP BY columns are also joined with commas into desc, which becomes the
      // distribution's description.
      sb.append("\nGROUP BY ");
      first = true;
      for (String column : columnList) {
        if (first) {
          first = false;
        } else {
          desc.append(",");
          sb.append(", ");
        }
        desc.append(column);
        sb.append(column);
      }
      sb.append(") c\nGROUP BY group_size");

      JdbcType[] jdbcTypes = new JdbcType[2];
      Arrays.fill(jdbcTypes, JdbcType.BIGINT);
      List<Object[]> results = instrumentedRead(jdbcTypes, sb.toString(), "Value group distribution for " + _tableName + columnListDesc.toString() + subtypeListDesc.toString(), Arrays.asList(new String[] {_tableName}));

      GenericGroupDataDist vgDD = GenericGroupDataDist.TYPE.newInstance(bundle);
      vgDD.setTableDataDist(tdd);
      vgDD.setDescription(desc.toString());
      vgDD.setOptionalPredicate(optionalPredicate);
      vgDD.setExtendedDescription(vgdr.getExtendedDescription());

      for (String col : columnList) {
        GenericGroupColumnNameDataDist ggcn = GenericGroupColumnNameDataDist.TYPE.newInstance(bundle);
        ggcn.setColumnName(col);
        ggcn.setGenericGroupDataDist(vgDD);
        vgDD.addToGenericGroupColumnNameDataDists(ggcn);
      }

      for (Object[] result : results) {
        GenericGroupCountDataDist ggc = GenericGroupCountDataDist.TYPE.newInstance(bundle);
        // Index 0 of each row holds the number of combinations and index 1 the group size.
        ggc.setGroupSizeCount((Long) result[0]);
        ggc.setGroupSize((Long) result[1]);
        ggc.setGenericGroupDataDist(vgDD);
        vgDD.addToGenericGroupCountDataDists(ggc);
      }
      tdd.addToGenericGroupDataDists(vgDD);
    }
  }


  /**
   * Returns the columnName for an entity property.
   */
  protected String getColumnName(IEntityPropertyInfo epi) {
    // Resolves the database column through the property's column metadata.
    return DBColumnMetadata.getColumn(epi).getColumnName();
  }

  /**
   * Returns the name of the table for a type.
   */
  protected static String getTableName(IEntityType eit) {
    // Resolves the table through the entity type's table metadata.
    return TableMetadata.getTableMetadata(eit).getTableName();
  }

  // Internal / private methods

  private List<Object[]> instrumentedRead(JdbcType[] classes, String sql, String description, List<String> tableNames) {
    // Every distribution query goes through the instrumentation context, together with a
    // description and the names of the tables it reads.
    return _instrumentationContext.read(classes, sql, description, tableNames);
  }

  /**
   * This method does all the date binned distribution requests on the input distribution.
   */
  private void doDateBinnedRequests(Collection<DateBinnedDDRequest> dateBinRequests, TableDataDist tdd, Bundle bundle) {
    // The date columns of all requests are gathered into a set so that each column's day range is
    // queried only once.
    Collection<SourceColumn> dateColumns = new HashSet<SourceColumn>();
    for (DateBinnedDDRequest ddr : dateBinRequests) {
      dateColumns.addAll(ddr.getDateColumns());
    }

    // Do the Min and Max first
    Map<SourceColumn, Integer[]> minAndMaxDateRangesBySourceColumn = getMinAndMaxNumberOfDays(tdd.getTableName(), dateColumns);

    for (DateBinnedDDRequest ddr : dateBinRequests) {
      dateColumns.addAll(ddr.getDateColumns());
      // Each request is then run with the shared day ranges.
      doOneDateBinnedRequest(ddr, tdd, bundle, minAndMaxDateRangesBySourceColumn);
    }
  }

  /**
   * This method implements one date binned distribution request on the input distribution.
   */
  private void doOneDateBinnedRequest(DateBinnedDDRequest ddr, TableDataDist tdd, Bundle bundle, Map<SourceColumn, Integer[]> minAndMaxDateRangesBySourceColumn) {
    String table = tdd.getTableName();
    DBColumn mainColumn = ddr.getMainColumn();
    List<SourceColumn> dateColumns = ddr.getDateColumns();
    int initBinDays = ddr.getInitBinDays();
    DateBin[] dateBins = ddr.getDateBins();
    String addlColumn = ddr.getAddlColumn();
    String descriptionOverride = ddr.getDescriptionOverride();
    DateBinDataType dataType = ddr.getDataType();

    assert dataType != null;

    // A request with no date columns writes nothing.
    if (dateColumns.size() == 0) {
      return;
    }
    // When the request has no bins, the defaults are used.
    if (dateBins == null) {
      dateBins = createDefaultDateBins();
    }

    for (Object dateColumnObj : dateColumns) {
      SourceColumn dateColumn = (SourceColumn) dateColumnObj;

      // Element 0 is the minimum and element 1 the maximum day difference for this column; either
      // may be null when the column holds no values.
      Integer[] minAndMaxDateRanges = minAndMaxDateRangesBySourceColumn.get(dateColumn);

      boolean hasAddl = addlColumn != null;

      String description;
      if (hasAddl) {
        description = descriptionOverride != null ? descriptionOverride :
                "Date distribution for " + table + "(" + addlColumn + ", " + mainColumn.getName() + ", " + dateColumn.getName() + ")";
      } else {
        description = descriptionOverride != null ? descriptionOverride :
                "Date distribution for " + table + "(" + mainColumn.getName() + ", " + dateColumn.getName() + ")";
      }

      String sql; // the SQL query
      JdbcType mainColType; // data type of the mainColumn

      // Only typekey and boolean main columns are supported; any other type returns at once, which
      // also skips the request's remaining date columns.
      if (DateBinDataType.TC_TYPEKEY.get().equals(dataType)) {
        sql = getTypeKeyDateDistQueryWithAddlColumn(table, addlColumn, (DBTypeKeyColumn) mainColumn, dateColumn, initBinDays, dateBins, minAndMaxDateRanges);
        mainColType = JdbcType.VARCHAR;
      } else if (DateBinDataType.TC_BOOLEAN.get().equals(dataType)) {
        sql = getBooleanDateDistQueryWithAddlColumn(table, addlColumn, mainColumn, dateColumn, initBinDays, dateBins, minAndMaxDateRanges);
        mainColType = JdbcType.BIT;
      } else {
        // unsupported data type
        return;
      }

      // insert return types in order returned by the query
      List<JdbcType> returnTypes = new ArrayList<JdbcType>();
      // Return types follow the query's SELECT list column for column. Example: no additional
      // column, minimum -10, maximum 45 and a bin with size 30 give main, min and max date, null
      // count, one future bin, the initial bin and two past bins, 8 in all.
      if (hasAddl) {
        returnTypes.add(JdbcType.VARCHAR);
      }
      returnTypes.add(mainColType);
      returnTypes.add(JdbcType.TIMESTAMP); // account for MIN(dateColumn)
      returnTypes.add(JdbcType.TIMESTAMP); // account for MAX(dateColumn)
      returnTypes.add(JdbcType.BIGINT); // account for null value count

      addFutureDateRangesColumnNames(minAndMaxDateRanges, returnTypes);

            // account for the initial bin
            returnTypes.add(JdbcType.BIGINT);
            // The initial bin column is always part of the query and the return types; its value
            // is read below only when the maximum is not negative.
            addPastDateRangesColumnNames(minAndMaxDateRanges, dateBins, returnTypes);
            JdbcType[] jdbcTypes = returnTypes.toArray(new JdbcType[returnTypes.size()]);

            List<Object[]> results = instrumentedRead(jdbcTypes, sql, "Date binned data distribution for " + _tableName, Arrays.asList(new String[] {_tableName}));

      // create new DateBinnedDataDist for the "description"
      DateBinnedDataDist dbDD = DateBinnedDataDist.TYPE.newInstance(bundle);
      dbDD.setTableDataDist(tdd);
      dbDD.setDescription(description);
      dbDD.setValueColumnName(ddr.getMainColumn().getName());
      dbDD.setAddlColumnName(ddr.getAddlColumn());
      dbDD.setDateColumnName(dateColumn.getName());
      for (Object[] result : results) {
        int col = 0; // running index for result
        DateBinnedDDValue val = DateBinnedDDValue.TYPE.newInstance(bundle);
        if (hasAddl) {
          // A null additional value is stored as the text null, while a null main value is stored
          // as null.
          val.setAddlValue(result[col] == null ? "null" : result[col].toString());
          col++;
        }
        val.setDateBinnedDataDist(dbDD);
        val.setValue(getValueString(result[col]));

        // After the optional additional column and the main column come the min date, max date and
        // null count, at col + 1 to col + 3.
        val.setMinimumDate((Date) result[col + 1]);
        val.setMaximumDate((Date) result[col + 2]);
        val.setNullValues((Long) (result[col + 3] == null ? 0L : result[col + 3]));
        // The future bin method then returns how many columns it consumed, 0 to 3, so that col
        // ends up on the initial bin.
        col += 4;

                // add column values (if at least one future date bin was requested)
                // set resultindex to following index after inserting column values to bin list
                col += addFutureDateBinsToValueBin(col, val, result, minAndMaxDateRanges);

                // handle the initial bin - special case
                if (minAndMaxDateRanges[1] != null && minAndMaxDateRanges[1].intValue() >= 0) {
                    // The initial bin covers days 0 through initBinDays.
                    createNewDateBinCount(val, (Long) result[col], 0, initBinDays);
                    col++;
                }

                // add column values (if at least one ordinary Date bin was requested)
                addPastDateBinsToValueBins(col, val, result, dateBins, minAndMaxDateRanges);

                // save the new value bin to the value group
                dbDD.addToValueBins(val);
            }

      // add the new date binned distribution to the tdd instance
      tdd.addToDateBinnedDataDists(dbDD);
    }
  }

  /**
   * Returns null for null, otherwise the value's toString.
   */
  private String getValueString(Object value) {
    String result;

    if (value == null) {
      result = null;
    } else {
      result = value.toString();
    }

    return result;
  }

  /**
   * Add columns from result to val Used when adding columns to value bin and ordinary Date bins
   */
  private void addPastDateBinsToValueBins(int col, DateBinnedDDValue val, Object[] result, DateBin[] dateBins, Integer[] minAndMaxDateRanges) {
    // check that max date range is in the past
    if (minAndMaxDateRanges[1] != null && minAndMaxDateRanges[1].intValue() >= 0) {
      // This walk over the bins mirrors addPastDateRangesColumnNames and addDateColumnExpressions,
      // so each count is paired with the day range of its query column.
      int maxDateRangeInt = minAndMaxDateRanges[1].intValue();
      int startDay = 0;
      int endDay = 0;
      for (DateBin dateBin : dateBins) {
        int size = dateBin.getSize();
        int number = dateBin.getNumber();
        // go through each one
        for (int j = 0; j < number; j++) {
          // handle one day bins versus larger bins
          if (startDay == 0) {
            // The first bin starts at day 0 and ends at its size, so it spans size + 1 days, while
            // later bins span exactly size days. Example: size 30 gives 0 to 30, 31 to 60, 61 to
            // 90.
            endDay = startDay + size;
          } else {
            endDay = startDay + size - 1;
          }

          createNewDateBinCount(val, (Long) result[col + j], startDay, endDay);

          startDay = endDay + 1;

          // if we are finished, exit loop
          if (endDay >= maxDateRangeInt) {
            // The walk stops at the first bin reaching the maximum day difference, because no
            // later bin columns were queried.
            break;
          }
        }
        // if we are finished, exit
        if (endDay >= maxDateRangeInt) {
          break;
        }
      }
    }
  }

  /**
   * add column values (if at least one future date bin was requested) returns number of columns for that range
   */
  private int addFutureDateBinsToValueBin(int col, DateBinnedDDValue val, Object[] result, Integer[] minAndMaxDateRanges) {
    // check that we have at least one value
    if (minAndMaxDateRanges[0] != null && minAndMaxDateRanges[0].intValue() < 0) {
      //creating a new valueBin
      createNewDateBinCount(val, (Long) result[col], -1, -30);

      // check for next column
      int minDateRangeInt = minAndMaxDateRanges[0].intValue();
      // Example: a minimum of -10 stops after the first future bin and returns 1; -100 adds the
      // second and returns 2; -400 adds all three.
      if (minDateRangeInt >= -30) {
        return 1;
      }

      //creating a new valueBin
      createNewDateBinCount(val, (Long) result[col + 1], -30, -180);

      // check for next column
      if (minDateRangeInt >= -180) {
        return 2;
      }

      //creating a new bin
      createNewDateBinCount(val, (Long) result[col + 2], -180, Integer.MIN_VALUE);

      // All three future bins were read, so three columns are consumed.
      return 3;
    }
    return 0;
  }

  /**
   * add values to a new DateBinnedDDDateBin
   */
  private DateBinnedDDDateBin createNewDateBinCount(DateBinnedDDValue val, Long res, int startDays, int endDays) {
    // The bin is created in the value's bundle and linked in both directions to the value.
    DateBinnedDDDateBin db = DateBinnedDDDateBin.TYPE.newInstance(val.getBundle());
    db.setStartDays(startDays);
    db.setEndDays(endDays);
    db.setCount(res);
    db.setValue(val);
    val.addToDateBins(db);
    return db;
  }

  /**
   * Return, per date column, an <code>Integer</code> array with the minimum at position 0, and the maximum value at position 1. It must be assumed that either of these values may be <code>null</code>.
   */
  private Map<SourceColumn, Integer[]> getMinAndMaxNumberOfDays(String table, Collection<SourceColumn> dateColumns) {
    // Builds one query with the MIN and MAX of the day difference between each date column and the
    // database's current timestamp, and returns both per column.
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ");
    boolean first = true;

    for (Object dateColumnObj : dateColumns) {
      SourceColumn dateColumn = (SourceColumn) dateColumnObj;
      if (!first) {
        sb.append(", ");
      } else {
        first = false;
      }
      DBSupport dbSupport = DataDistributionSupport.getDBSupport();
      sb.append("MIN(").append(dbSupport.getDiffInDaysSQL(dateColumn.getName(), dbSupport.getCurrentTimestampExpressionSQL())).append("), MAX(").append(dbSupport.getDiffInDaysSQL(dateColumn.getName(), dbSupport.getCurrentTimestampExpressionSQL())).append(")");
    }

    sb.append(" FROM ").append(table);

    // Subtype instances restrict the rows with an IN list of their subtype ids.
    if (isSubType()) {
      List<Integer> subtypeIDs = getSubtypeIDs();
      sb.append(" WHERE subtype IN (");
      first = true;
      for (Integer subtypeID : subtypeIDs) {
        if (!first) {
          sb.append(", ");
        } else {
          first = false;
        }
        sb.append(subtypeID);
      }
      sb.append(")");
    }

    // Two INTEGER results per date column.
    JdbcType[] jdbcTypes = new JdbcType[dateColumns.size() * 2];
    Arrays.fill(jdbcTypes, JdbcType.INTEGER);

    List<Object[]> list = _instrumentationContext.read(jdbcTypes, sb.toString(), "Get min and max values for date columns", Collections.singletonList(table));

    Object[] objects = list.get(0); // only one row comes back
    Map<SourceColumn, Integer[]> minAndMaxDateRangesBySourceColumn = new HashMap<SourceColumn, Integer[]>();
    int ctr = 0;
    // The collection is iterated again in the same order as when the SELECT was built, so the
    // column at position ctr reads indexes 2 times ctr and 2 times ctr plus 1.
    for (Object dateColumnObj : dateColumns) {
      SourceColumn dateColumn = (SourceColumn) dateColumnObj;
      Integer[] minAndMax = new Integer[] {null, null};
      minAndMax[0] = (Integer) objects[2 * ctr];
      minAndMax[1] = (Integer) objects[2 * ctr + 1];
      minAndMaxDateRangesBySourceColumn.put(dateColumn, minAndMax);
      ctr++;
    }
    return minAndMaxDateRangesBySourceColumn;
  }

  /**
   * Add result columns for the future date buckets: up to 30 days out, up to 180 days out, and everything beyond that.
   *
   * @param minAndMaxDateRanges The array of min and max values
   * @param returnTypes         Collection being updated w/the necessary number of BIGINT columns for the dates in the future
   */
  private void addFutureDateRangesColumnNames(Integer[] minAndMaxDateRanges, List<JdbcType> returnTypes) {
    // Adds one to three BIGINT types, matching the columns that addFutureDateColumnsExpressions
    // adds for the same minimum.
    if (minAndMaxDateRanges[0] != null && minAndMaxDateRanges[0].intValue() < 0) {
      int minDateRangeInt = minAndMaxDateRanges[0].intValue();
      returnTypes.add(JdbcType.BIGINT);
      if (minDateRangeInt >= -30) {
        return;
      }
      returnTypes.add(JdbcType.BIGINT);
      if (minDateRangeInt >= -180) {
        return;
      }
      returnTypes.add(JdbcType.BIGINT);
    }
  }

  /**
   * Add a result column for each past date bin, up to the bin that covers the maximum date range.
   *
   * @param minAndMaxDateRanges Used to decide when the last value has been added.
   * @param dateBins            the date bins.
   * @param returnTypes         To be filled in as appropriate.
   */
  private void addPastDateRangesColumnNames(Integer[] minAndMaxDateRanges, DateBin[] dateBins, List<JdbcType> returnTypes) {
    // Adds one BIGINT per past bin column, walking the bins the same way as
    // addDateColumnExpressions. Example: maximum 45 and a bin of size 30 with number 3 give two
    // columns, for days 0 to 30 and 31 to 60.
    if (minAndMaxDateRanges[1] != null && minAndMaxDateRanges[1].intValue() >= 0) {
      int maxDateRangeInt = minAndMaxDateRanges[1].intValue();
      int startDay = 0;
      int endDay = 0;
      // go through each date bin and build up query
      for (DateBin dateBin : dateBins) {
        int size = dateBin.getSize();
        int number = dateBin.getNumber();
        // go through each one

        for (int j = 0; j < number; j++) {
          // handle one day bins versus larger bins
          if (startDay == 0) {
            endDay = startDay + size;
          } else {
            endDay = startDay + size - 1;
          }

          startDay = endDay + 1;
          returnTypes.add(JdbcType.BIGINT);

          // if we are finished, exit loop
          if (endDay >= maxDateRangeInt) {
            break;
          }
        }
        // if we are finished, exit
        if (endDay >= maxDateRangeInt) {
          break;
        }
      }
    }
  }

  /**
   * Used when the request has no date bins.
   */
  private DateBin[] createDefaultDateBins() {
    // Used by doOneDateBinnedRequest in place of a missing bin array; the walks over bins stop at
    // the bin covering the maximum day difference, so later bins only come into play when the data
    // reaches that far back.
    DateBin[] dateBins = new DateBin[4];
    dateBins[0] = new DateBin(180, 20);
    dateBins[1] = new DateBin(3600, 10);
    dateBins[2] = new DateBin(36000, 10);
    dateBins[3] = new DateBin(360000, 1);
    return dateBins;
  }

  private String getNullDateDistributionColumnExpression(SourceColumn dateColumn) {
    StringBuilder sb = new StringBuilder();

    List<Pair> searchThenPairs = new ArrayList<Pair>();
    // The CASE yields 1 for each row whose date is null, and SUM adds these into the null count.
    searchThenPairs.add(new Pair(dateColumn.getName() + " IS NULL ", "1"));
    String caseString = DataDistributionSupport.getDBSupport().buildSearchedCaseExpression(searchThenPairs, "0");
    sb.append("SUM(").append(caseString).append(") ");
    return sb.toString();
  }

  private String getMinumumDateColumnExpression(SourceColumn dateColumn) {
    return ("MIN(" + dateColumn.getName() + ") ");
  }

  private String getMaximumDateColumnExpression(SourceColumn dateColumn) {
    return ("MAX(" + dateColumn.getName() + ") ");
  }

  /**
   * This method constructs SQL strings for the dateDistributionValues column
   *
   * @param startDays The number of days back from today beginning the date bin
   * @param endDays   The number of days back from today ending the date bin
   * @return The SQL substring
   */
  public String getDateDistributionColumnExpression(SourceColumn dateColumn, int startDays, int endDays) {
    StringBuilder sb = new StringBuilder();
    DBSupport dbSupport = DataDistributionSupport.getDBSupport();

    // Sum a case expression that is 1 when the difference in days between the date column and today's midnight lies in the range.
    Date dateValue = DateUtil.trimToMidnight(PLDependencies.getSystemClock().getDateTime());
    // The day difference is taken between the date column and a timestamp literal for today's
    // midnight from the system clock.
    String dateDiff = dbSupport.getDiffInDaysSQL(dateColumn.getName(), getDBSupport().getSQLStringValue(new Timestamp(dateValue.getTime()), JdbcType.TIMESTAMP));

    String caseString;
    List<Pair> searchThenPairs = new ArrayList<Pair>();
    // BETWEEN needs its lower bound first, so a reversed range such as the future bin (-1, -30) is
    // written BETWEEN -30 AND -1.
    if (startDays <= endDays) {
      searchThenPairs.add(new Pair(dateDiff + " BETWEEN " + startDays + " AND " + endDays, "1"));
      caseString = dbSupport.buildSearchedCaseExpression(searchThenPairs, "0");
    }
    else {
      searchThenPairs.add(new Pair(dateDiff + " BETWEEN " + endDays + " AND " + startDays, "1"));
      caseString = dbSupport.buildSearchedCaseExpression(searchThenPairs, "0");
    }

    // The column alias describes the range; negative values mean the future, positive values the past.
    sb.append("SUM(").append(caseString).append(") AS ").append(getDateDistributionColumnName(startDays, endDays));
    return sb.toString();
  }

  /**
   * Returns string like tablename.columnname.
   */
  public String getQualifiedName(AbstractTable table, String columnName) {
    return getQualifiedName(table.getName(), columnName);
  }

  /**
   * Returns string like tablename.columnname.
   */
  public static String getQualifiedName(String tableName, String columnName) {
    return tableName + "." + columnName;
  }

  /**
   * Returns String which is a SQL query.  <p/> SELECT<br> addCol,<br> mainCol,<br> MIN(dateColumn),<br> MAX(dateColumn),<br> SUM(....)<br> FROM<br> table<br> [LEFT OUTER | INNER] JOIN typelistTable<br>
   * ON<br> table.mainCol = typelistTable.id<br> GROUP BY<br> addCol,<br> mainCol<br> ORDER BY<br> addCol,<br> mainCol
   */
  private String getTypeKeyDateDistQueryWithAddlColumn(String table, String addlColumn, DBTypeKeyColumn typeKeyColumn, SourceColumn dateColumn, int initBinDays, DateBin[] dateBins, Integer[] minAndMaxDateRanges) {
    // Joins the typelist table so that typecodes are grouped and returned instead of ids; the
    // SELECT list order must match the return types built in doOneDateBinnedRequest.
    StringBuilder sb = new StringBuilder();

    // Introduce additional column
    sb.append("SELECT ");
    if (addlColumn != null) {
      sb.append(getQualifiedName(table, addlColumn)).append(", ");
    }

    // Introduce main column
    sb.append(getQualifiedName(typeKeyColumn.getTypeListTable(), "typecode"));

    // Introduce expressions for min, max, etc values
    sb.append(", ").append(getMinumumDateColumnExpression(dateColumn));
    sb.append(", ").append(getMaximumDateColumnExpression(dateColumn));
    sb.append(", ").append(getNullDateDistributionColumnExpression(dateColumn));

    addFutureDateColumnsExpressions(sb, dateColumn, minAndMaxDateRanges[0]);

    sb.append(", ").append(getDateDistributionColumnExpression(dateColumn, 0, initBinDays));

    addDateColumnExpressions(dateBins, sb, dateColumn, minAndMaxDateRanges[1]);

    // Outer join
    String joinType;
    // A nullable typekey column uses a LEFT OUTER JOIN so that rows with no typekey are kept, with
    // a null typecode.
    if (typeKeyColumn.isNullableInDatabase()) {
      joinType = " LEFT OUTER JOIN ";
    } else {
      joinType = " INNER JOIN ";
    }

    sb.append(" FROM ").append(table).append(joinType).append(typeKeyColumn.getTypeListTable().getName());
    sb.append(" ON ").append(getQualifiedName(table, typeKeyColumn.getName())).append(" = ").append(getQualifiedName(typeKeyColumn.getTypeListTable(), "id"));

    // Subtype instances add their subtype ids to the join condition.
    if (isSubType()) {
      List<Integer> subtypeIDs = getSubtypeIDs();

      sb.append(" AND subtype IN (");
      boolean first = true;
      for (Integer subtypeID : subtypeIDs) {
        if (!first) {
          sb.append(", ");
        } else {
          first = false;
        }
        sb.append(subtypeID);
      }
      sb.append(")");
    }

    // Group by
    sb.append(" GROUP BY ");
    if (addlColumn != null) {
      sb.append(getQualifiedName(table, addlColumn)).append(", ");
    }
    sb.append(getQualifiedName(typeKeyColumn.getTypeListTable(), "typecode"));

    // Order by
    sb.append(" ORDER BY ");
    if (addlColumn != null) {
      sb.append(getQualifiedName(table, addlColumn)).append(", ");
    }
    sb.append(getQualifiedName(typeKeyColumn.getTypeListTable(), "typecode"));

    return sb.toString();
  }


  /**
   * Returns String which is a SQL query.  <p/> SELECT<br> addCol,<br> mainCol,<br> MIN(dateColumn),<br> MAX(dateColumn),<br> SUM(....)<br> FROM<br> table<br>
   * GROUP BY<br> addCol,<br> mainCol<br> ORDER BY<br> addCol,<br> mainCol
   */
  private String getBooleanDateDistQueryWithAddlColumn(String table, String addlColumn, DBColumn mainColumn, SourceColumn dateColumn, int initBinDays, DateBin[] dateBins, Integer[] minAndMaxDateRanges) {
    // Same column layout as the typekey query, but the boolean value is read straight from the
    // table, without a join.
    StringBuilder sb = new StringBuilder();

    // Introduce additional column
    sb.append("SELECT ");
    if (addlColumn != null) {
      sb.append(getQualifiedName(table, addlColumn)).append(", ");
    }

    // Introduce main column
    sb.append(getQualifiedName(table, mainColumn.getName()));

    // Introduce expressions for min, max, etc values
    sb.append(", ").append(getMinumumDateColumnExpression(dateColumn));
    sb.append(", ").append(getMaximumDateColumnExpression(dateColumn));
    sb.append(", ").append(getNullDateDistributionColumnExpression(dateColumn));
    addFutureDateColumnsExpressions(sb, dateColumn, minAndMaxDateRanges[0]);
    sb.append(", ").append(getDateDistributionColumnExpression(dateColumn, 0, initBinDays));
    addDateColumnExpressions(dateBins, sb, dateColumn, minAndMaxDateRanges[1]);
    sb.append(" FROM ").append(table);

    // Group by
    sb.append(" GROUP BY ");
    if (addlColumn != null) {
      sb.append(getQualifiedName(table, addlColumn)).append(", ");
    }
    sb.append(getQualifiedName(table, mainColumn.getName()));

    // Order by
    sb.append(" ORDER BY ");
    if (addlColumn != null) {
      sb.append(getQualifiedName(table, addlColumn)).append(", ");
    }
    sb.append(getQualifiedName(table, mainColumn.getName()));

    return sb.toString();
  }

  /**
   * Add columns for past days for each date bin
   */
  private void addDateColumnExpressions(DateBin[] dateBins, StringBuilder sb, SourceColumn dateColumn, Integer maxDateRange) {
    // check that at least one date range is in the past
    if (maxDateRange != null && maxDateRange.intValue() >= 0) {
      // Example: maximum 45 and a bin of size 30 add days 0 to 30 and then 31 to 60; since 60
      // reaches 45 the method returns.
      int startDay = 0;
      // go through each date bin and build up query
      for (DateBin dateBin : dateBins) {
        int size = dateBin.getSize();
        int number = dateBin.getNumber();
        // go through each one
        for (int j = 0; j < number; j++) {
          int endDay;
          // handle one day bins versus larger bins
          if (startDay == 0) {
            endDay = startDay + size;
            sb.append(", ").append(getDateDistributionColumnExpression(dateColumn, startDay, endDay));
          } else {
            endDay = startDay + size - 1;
            sb.append(", ").append(getDateDistributionColumnExpression(dateColumn, startDay, endDay));
          }
          startDay = endDay + 1;

          // if we are finished, exit
          if (endDay >= maxDateRange.intValue()) {
            return;
          }
        }
      }
    }
  }

  /**
   * Add the expressions for the future date bins
   */
  private void addFutureDateColumnsExpressions(StringBuilder sb, SourceColumn dateColumn, Integer minDateRange) {
    // check that we have at least one value
    if (minDateRange != null && minDateRange.intValue() < 0) {
      // Future ranges are negative day differences: up to 30 days ahead, 30 to 180, and beyond
      // 180; each further range is added only when the minimum lies beyond the previous one.
      sb.append(", ").append(getDateDistributionColumnExpression(dateColumn, -1, -30));
      if (minDateRange.intValue() >= -30) {
        return;
      }
      sb.append(", ").append(getDateDistributionColumnExpression(dateColumn, -30, -180));
      if (minDateRange.intValue() >= -180) {
        return;
      }
      sb.append(", ").append(getDateDistributionColumnExpression(dateColumn, -180, Integer.MIN_VALUE));
    }
  }

  /**
   * Returns the column alias used for the date distribution expression of the given range.
   */
  private String getDateDistributionColumnName(int startDays, int endDays) {
    // Examples: (0, 30) gives last30days, (31, 60) gives last31to60days, (-1, -30) gives
    // coming1to30days, and (-180, Integer.MIN_VALUE) gives greaterThan180inTheFuture.
    if (endDays > 0) {

      if (startDays == 0) {
        return "last" + endDays + "days";
      } else {
        return "last" + startDays + "to" + endDays + "days";
      }
    } else if (endDays != Integer.MIN_VALUE) {
      return "coming" + (-startDays) + "to" + (-endDays) + "days";
    } else {
      return "greaterThan" + (-startDays) + "inTheFuture";
    }
  }

  /**
   * Base instances cover no subtype ids; the paths that sum cached values call this on instances
   * answering true to isSubType.
   */
  public List<Integer> getSubtypeIDs() {
    return Collections.emptyList();
  }

  // Returns the DBSupport instance.
  DBSupport getDBSupport() {
    // Every call fetches the database support again from the current database.
    return DatabaseDependencies.getDatabase().getDBSupport();
  }

  /**
   * Returns the name of the database function used to count values.
   */
  static String getBigCountFunction() {
    // Every count in the generated SQL uses this function name from the current database support,
    // and the results are read as BIGINT.
    return DatabaseDependencies.getDatabase().getDBSupport().getBigCountFunction();
  }

}
