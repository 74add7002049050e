/*
 * Holds the DB2 monitoring query definitions and the in-memory records built from their result
 * rows. Select assembles a SELECT ... FETCH FIRST statement and keeps a parallel list of JDBC
 * column types, and the singleton's Select fields are handed to object builders. Rows become
 * MonGetTableInfoRow, DB2PDQuery, DB2PDPlan, DB2PDTable, DB2PDIndex and DB2PDObjectUsage records:
 * queries link to plans and object usages, and tables and indexes keep the queries that reference
 * them. DB2PDQuery.aggregateValues sums numeric XML metrics, while DB2PDWorkloadPeriods turns
 * cumulative system metrics into per-period differences. DB2PDGroupMap groups query handles and
 * hashes by reason.
 */
package com.elnovio.pl.system.database.dmv;

import com.elnovio.pl.perfdownload.platform.analyzer.internal.QueryHandle;

import gw.datatype.JdbcType;
import gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE;
import gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN;
import gw.lang.reflect.java.JavaTypes;
import gw.util.fingerprint.FP64;
import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/** This class block contains all the structs, methods and queries used by the DB2 DMV Object Builder Block.
 */

public class DB2MonClasses {

  /**
   * Created on the first getInstance call and reused after that, so its Select fields are shared
   * by every caller. A fetchFirst set by one caller stays in the SQL that later callers get.
   */
  private static DB2MonClasses _instance = null;

  public static DB2MonClasses getInstance() {
    if (_instance == null) {
      _instance = new DB2MonClasses();
    }
    return _instance;
  }

  /**
   * Short aliases for the JdbcType constants that Select.addColumn records for each column.
   */
  private static JdbcType BIGINT = JdbcType.BIGINT;
  private static JdbcType VARCHAR = JdbcType.VARCHAR;
  private static JdbcType VARBINARY = JdbcType.VARBINARY;
  private static JdbcType TIMESTAMP = JdbcType.TIMESTAMP;

  /**
   * Fluent SQL builder. Each addColumn call extends the select list and the column type list
   * together, so index i of getColClasses describes the i-th selected column and the i-th value of
   * a result row.
   */
  public class Select {
    StringBuilder _selectList = new StringBuilder();
    ArrayList<JdbcType> _colClasses = new ArrayList<JdbcType>();
    /**
     * False until the first column is added, so the first name gets no separator.
     */
    boolean _comma = false;
    String _orderBy;
    String _from;
    /**
     * Plain int, so it is 0 until fetchFirst is called; getSQL writes whatever value it holds.
     */
    int _fetchFirst;

    public JdbcType[] getColClasses() {
      return _colClasses.toArray(new JdbcType[_colClasses.size()]);
    }

    /**
     * Returns this for chaining. Adding TABNAME and then TABTYPE yields the list "TABNAME
     * ,TABTYPE".
     */
    Select addColumn(String selName, JdbcType colClass) {
      _selectList.append(_comma ? " ," : "").append(selName);
      _colClasses.add(colClass);
      _comma = true;
      return this;
    }

    Select from(String table) {
      _from = table;
      return this;
    }

    Select orderBy(String column) {
      _orderBy = column;
      return this;
    }

    Select fetchFirst(int numRows) {
      _fetchFirst = numRows;
      return this;
    }

    /**
     * Always emits all four clauses in a fixed order, and a from or orderBy that was never set
     * appears as the text null. For example, columns A and B from T, ordered by A, with
     * fetchFirst(10) give "SELECT A ,B FROM T ORDER BY A FETCH FIRST 10 ROWS ONLY".
     */
    String getSQL() {
      return new StringBuilder().append("SELECT ").append(_selectList).append(" FROM ").append(_from)
          .append(" ORDER BY ").append(_orderBy).append(" FETCH FIRST ").append(Integer.toString(_fetchFirst))
          .append(" ROWS ONLY").toString();
    }

    /**
     * Splits the FROM text at commas without trimming, so a single table expression such as the
     * MON_GET_TABLE call comes back as one entry. Calling this before from throws
     * NullPointerException.
     */
    List<String> getTableNames() {
      return Arrays.asList(_from.split(","));
    }
  }

  /**
   * Fourteen columns; their order fixes the row indexes that MonGetTableInfoRow reads.
   */
  public Select MonGetTableInfoQuery = new Select()
      .addColumn("TABNAME", VARCHAR)
      .addColumn("TABTYPE", VARCHAR)
      .addColumn("TABFILEID", BIGINT)
      .addColumn("DATA_PARTITION_ID", BIGINT)
      .addColumn("TBSP_ID", BIGINT)
      .addColumn("INDEX_TBSP_ID", BIGINT)
      .addColumn("LONG_TBSP_ID", BIGINT)
      .addColumn("ROWS_READ", BIGINT)
      .addColumn("ROWS_INSERTED", BIGINT)
      .addColumn("ROWS_UPDATED", BIGINT)
      .addColumn("ROWS_DELETED", BIGINT)
      .addColumn("OVERFLOW_ACCESSES", BIGINT)
      .addColumn("OVERFLOW_CREATES", BIGINT)
      .addColumn("PAGE_REORGS", BIGINT)
      .from("TABLE(MON_GET_TABLE(CURRENT SCHEMA, NULL, NULL)) AS T")
      .orderBy("TABNAME");

  /**
   * A row in the MON_GET_TABLE table function output.
   */
  public static class MonGetTableInfoRow {
    String /*VARCHAR(128)*/  _tabName;
    String /*CHARACTER(1)*/ _tabType;
    Long /*BIGINT*/ _tabFileID;
    Long /*BIGINT*/ _dataPartitionID;
    Long /*BIGINT*/ _tbspID;
    Long /*BIGINT*/ _longTbspID;
    Long /*BIGINT*/ _rowsRead;
    Long /*BIGINT*/ _rowsInserted;
    Long /*BIGINT*/ _rowsUpdated;
    Long /*BIGINT*/ _rowsDeleted;
    Long /*BIGINT*/ _overflowAccesses;
    Long /*BIGINT*/ _overflowCreates;
    Long /*BIGINT*/ _pageReorgs;

    /**
     * Reads by position: index 2 goes to _tabFileID and index 3 to _dataPartitionID, matching the
     * query, which selects TABFILEID before DATA_PARTITION_ID.
     */
    public MonGetTableInfoRow(Object[] row) {
      _tabName = (String) row[0];
      _tabType = (String) row[1];
      _tabFileID = (Long) row[2];
      _dataPartitionID = (Long) row[3];
      _tbspID = (Long) row[4];
      _longTbspID = (Long) row[6];
      _rowsRead = (Long) row[7];
      _rowsInserted = (Long) row[8];
      _rowsUpdated = (Long) row[9];
      _rowsDeleted = (Long) row[10];
      _overflowAccesses = (Long) row[11];
      _overflowCreates = (Long) row[12];
      _pageReorgs = (Long) row[13];
    }

  }

  /**
   * No row limit is set here; the package cache builder sets one through fetchFirst on this shared
   * instance before building its SQL.
   */
  public Select MonGetPkgCacheDetailsQuery = new Select()
      .addColumn("EXECUTABLE_ID", VARBINARY)
      .addColumn("DETAILS", VARBINARY)
      .addColumn("TOTAL_ACT_TIME", BIGINT)
      .from("CAPTURED_PLANS") //NOT IN DB2 JUST HOLDS *_STATEMENTS FROM EVENTMONITORS
      .orderBy("TOTAL_ACT_TIME DESC");


  /**
   * Values from one set of Package Cache data (a set = values stored at a point in time)
   */
  public static class DB2PDQuery {

    private byte[] _executableID;
    private DB2NEWPKGCACHE _parsedXML;
    private QueryHandle _queryHandle;
    /**
     * Hex FP64 fingerprint of the statement text, so cache entries with identical text share one
     * hash.
     */
    private String _queryHash;
    private DB2PDPlan _queryPlan;
    /**
     * Null until addAddlPlan is first called, which creates the list on demand.
     */
    private List<DB2PDQuery> _addlPlans;
    private Collection<DB2PDObjectUsage> _objectUsages;
    /**
     * Starts at 1 for each cache row and grows by the other query's count in aggregateValues.
     */
    private int _numPrepares;

    /**
     * Takes the executable ID from the first row value and parses package cache XML from the third
     * row value. It derives the text hash and the query handle from these, and leaves the plan
     * null until setQueryPlan is called.
     */
    public DB2PDQuery(Object[] row) {

      _executableID = (byte[]) row[0];
      _parsedXML = DB2NEWPKGCACHE.parse((byte[]) row[2]);
      _queryPlan = null;
      _queryHash = new FP64(_parsedXML.STMT_TEXT()).toHexString();
      _numPrepares = 1;
      _addlPlans = null;
      _queryHandle = new QueryHandle(_executableID);
    }

    public QueryHandle getQueryHandle() {
      return _queryHandle;
    }

    public DB2NEWPKGCACHE getParsedXML() {
      return _parsedXML;
    }

    public void setQueryPlan(DB2PDPlan queryPlan) {
      _queryPlan = queryPlan;
    }

    public Collection<DB2PDObjectUsage> getObjectUsages() {
      return _objectUsages;
    }

    public void setObjectUsages(Collection<DB2PDObjectUsage> objectUsages) {
      _objectUsages = objectUsages;
    }

    public DB2PDPlan getQueryPlan() {
      return _queryPlan;
    }

    public String getQueryHash() {
      return _queryHash;
    }

    public int getNumPrepares() {
      return _numPrepares;
    }

    /**
     * Adds another entry's counters into this one in place. _numPrepares is summed, and the two
     * XML documents are walked child by child by position, so both must list the same metrics in
     * the same order. Each numeric child is replaced by the decimal sum, e.g. 5 and 3 become 8.
     * Children with no simple value or a non-numeric one are left unchanged, and the other query
     * is only read.
     */
    public void aggregateValues(DB2PDQuery addlQuery) {
      DB2NEWPKGCACHE addlXML = addlQuery._parsedXML;
      _numPrepares += addlQuery._numPrepares;
      List<XmlElement> origMetrics = _parsedXML.getChildren();
      List<XmlElement> addlMetrics = addlXML.getChildren();
      BigDecimal origValue;
      BigDecimal newValue;
      for (int i = 0; i < origMetrics.size(); i++) {
        XmlSimpleValue origSimpleValue = origMetrics.get(i).getSimpleValue();
        if (origSimpleValue != null && JavaTypes.NUMBER().isAssignableFrom(origSimpleValue.getGosuValueType())) {
          origValue = new BigDecimal(origSimpleValue.getGosuValue().toString());
          newValue = new BigDecimal(addlMetrics.get(i).getSimpleValue().getGosuValue().toString());
          origMetrics.get(i).setSimpleValue(XmlSimpleValue.makeDecimalInstance(origValue.add(newValue)));
        }
      }
    }

    //Add other PkgCache entries which resolve to the same queryHash
    public void addAddlPlan(DB2PDQuery pdPlan) {
      if (_addlPlans == null) {
        _addlPlans = new ArrayList<DB2PDQuery>();
      }
      _addlPlans.add(pdPlan);
    }

    public Collection<DB2PDQuery> getAddlPlans() {
      return _addlPlans;
    }

    /**
     * Returns a new one-element list on each call, so changes to the list do not affect this
     * query.
     */
    public Collection<DB2PDQuery> getMeInAnArray() {
      Collection<DB2PDQuery> queries = new ArrayList<DB2PDQuery>(1);
      queries.add(this);
      return queries;
    }

    /**
     * Used only by duplicateMe, which fills in the fields itself.
     */
    private DB2PDQuery() {
    }

    /** This duplicates a PDQuery.  This creates a DEEP copy of the parsedXML.
     */
    public DB2PDQuery duplicateMe() {
      // Except for the reparsed XML, the copy shares the executable ID array, the query handle and
      // the plan with this query. Its additional plans are reset to null and its object usages
      // stay null, so aggregating into the copy leaves this query's metrics unchanged.
      DB2PDQuery copy = new DB2PDQuery();
      copy._executableID = _executableID;
      copy._queryHash = _queryHash;
      copy._numPrepares = _numPrepares;
      copy._queryHandle = _queryHandle;
      copy._addlPlans = null;
      copy._queryPlan = _queryPlan;
      copy._parsedXML = DB2NEWPKGCACHE.parse(_parsedXML.bytes());
      return copy;
    }

  }

  /**
   * Holds an instance of a query in a PACKAGE_CACHE_EVENT table
   */
  public static class DB2PDPlan {

    private byte[] _executableID;
    private String /*BLOB*/ _rawXML;
    private DB2QUERYPLAN _parsedXML;
    private QueryHandle _queryHandle;
    private Collection<String> _flaggedGroups;
    private QueryHandle _dmvHandle;

    /**
     * Reads the executable ID from the first row value and the plan XML string from the second,
     * parsing it once at construction. The handle returned by getDmvHandle is built from the same
     * ID.
     */
    public DB2PDPlan(Object[] row) {
      _executableID = (byte[]) row[0];
      _dmvHandle = new QueryHandle(_executableID);
      _rawXML = (String) row[1];
      _parsedXML = DB2QUERYPLAN.parse(_rawXML);
      _flaggedGroups = null;
      _queryHandle = new QueryHandle(_executableID);
    }

    public DB2QUERYPLAN getParsedXML() {
      return _parsedXML;
    }

    public String getRawXML() {
      return _rawXML;
    }

    public Collection<String> getFlaggedGroups() {
      return _flaggedGroups;
    }

    /**
     * Merges into a set created on first use, so repeated group names are kept once. Until the
     * first call, getFlaggedGroups returns null.
     */
    public void addFlaggedGroups(Collection<String> flaggedGroups) {
      if (_flaggedGroups == null) {
        _flaggedGroups = new HashSet<String>();
      }
      _flaggedGroups.addAll(flaggedGroups);
    }

    public QueryHandle getDmvHandle() {
      return _dmvHandle;
    }
  }

  /**
   * Per-table record gathering the queries and indexes that touch the table.
   */
  public static class DB2PDTable {

    String _tableName;
    String _rawXML;
    /**
     * DB2PDIndex does not override equals or hashCode, so this set drops only repeated additions
     * of the same object.
     */
    HashSet<DB2PDIndex> _indexes;
    /**
     * Keyed by query handle, so adding a query whose handle is already present replaces the
     * earlier entry.
     */
    HashMap<QueryHandle, DB2PDQuery> _refqrys;
    /**
     * Filled only by addRefQry, which also puts the same query into _refqrys.
     */
    HashSet<QueryHandle> _tableAccess;
    private Collection<DB2PDObjectUsage> _objectUsages;

    public DB2PDTable(Object[] row) {
      _tableName = (String) row[0];
      _rawXML = (String) row[1];
      _refqrys = new HashMap<QueryHandle, DB2PDQuery>();
      _tableAccess = new HashSet<QueryHandle>();
      _indexes = new HashSet<DB2PDIndex>();
    }

    public String getTableName() {
      return _tableName;
    }

    public String getRawXML() {
      return _rawXML;
    }

    /**
     * tableAccess is unboxed, so passing null throws NullPointerException after the query has
     * already been put into the map.
     */
    public void addRefQry(DB2PDQuery query, Boolean tableAccess) {
      _refqrys.put(query.getQueryHandle(), query);

      if (tableAccess) {
        _tableAccess.add(query.getQueryHandle());
      }
    }

    /**
     * Returns the map's live values view, not a copy.
     */
    public Collection<DB2PDQuery> getRefqryValues() {
      return _refqrys.values();
    }

    public HashMap<QueryHandle, DB2PDQuery> getRefqrys() {
      return _refqrys;
    }

    public void addIndex(DB2PDIndex index) {
      _indexes.add(index);
    }

    public HashSet<DB2PDIndex> getIndexes() {
      return _indexes;
    }

    public HashSet<QueryHandle> getTableAccess() {
      return _tableAccess;
    }

    public Collection<DB2PDObjectUsage> getObjectUsages() {
      return _objectUsages;
    }

    public void setObjectUsages(Collection<DB2PDObjectUsage> objectUsages) {
      _objectUsages = objectUsages;
    }
  }

  /**
   * Reads the handle bytes, raw XML, object name and table name from the first four row values, in
   * that order.
   */
  public static class DB2PDObjectUsage {
    private QueryHandle _dmvHandle;
    private String _tbName;
    private String _obName;
    private String _rawXML;

    public DB2PDObjectUsage(Object[] row) {
      _dmvHandle = new QueryHandle((byte[]) row[0]);
      _rawXML = (String) row[1];
      _obName = (String) row[2];
      _tbName = (String) row[3];
    }

    public String getTbName() {
      return _tbName;
    }

    public String getRawXML() {
      return _rawXML;
    }

    public QueryHandle getDmvHandle() {
      return _dmvHandle;
    }

    public String getObName() {
      return _obName;
    }
  }

  public static class DB2PDIndex {

    String _indexName;
    String _rawXML;
    String _description;
    String _entityName;
    /**
     * DB2PDQuery keeps Object identity for equality, so the same query object is stored once, but
     * copies made by duplicateMe are stored separately.
     */
    HashSet<DB2PDQuery> _refqrys;

    public DB2PDIndex(Object[] row) {
      _indexName = (String) row[0];
      _rawXML = (String) row[1];
      // Description and entity name start as empty strings rather than null.
      _description = "";
      _entityName = "";
      _refqrys = new HashSet<DB2PDQuery>();
    }

    public String getIndexName() {
      return _indexName;
    }

    public String getRawXML() {
      return _rawXML;
    }

    public void addRefQry(DB2PDQuery query) {
      _refqrys.add(query);
    }

    public HashSet<DB2PDQuery> getRefqrys() {
      return _refqrys;
    }

    public String getDescription() {
      return _description;
    }

    /**
     * Returns this so calls can be chained, unlike setEntityName.
     */
    public DB2PDIndex setDescription(String description) {
      _description = description;
      return this;
    }

    public String getEntityName() {
      return _entityName;
    }

    public void setEntityName(String entityName) {
      _entityName = entityName;
    }
  }

  /**
   * Groups plans by reason name. _map and _queryHashMap hold lists kept in step: for a given
   * reason, position i of both lists comes from the same addPlan call.
   */
  public static class DB2PDGroupMap {

    Map<String, List> _map = new HashMap<String, List>();
    Map<String, List> _queryHashMap = new HashMap<String, List>();
    /**
     * Reasons passed at least once with isFlg true; a reason stays flagged even if it is later
     * added with false.
     */
    HashSet<String> _isFlgs = new HashSet<String>();

    /**
     * Appends the handle and hash under every reason in reasons. For example, addPlan(h1, "a",
     * {R1, R2}, true) and then addPlan(h2, "b", {R1}, false) give R1 -> [h1, h2] and [a, b], and
     * R2 -> [h1] and [a], with both R1 and R2 flagged. An empty reasons collection changes
     * nothing.
     */
    public void addPlan(QueryHandle handle, String queryHash, Collection<String> reasons, boolean isFlg) {
      for (String reason : reasons) {
        if (isFlg) {
          _isFlgs.add(reason);
        }
        List<QueryHandle> plans = _map.get(reason);
        List<String> queryHashes = _queryHashMap.get(reason);

        // Both lists are created and stored together here, so checking plans alone is enough as
        // long as the maps are changed only through addPlan.
        if (plans == null) {
          plans = new Vector<QueryHandle>();
          queryHashes = new Vector<String>();
          _map.put(reason, plans);
          _queryHashMap.put(reason, queryHashes);
        }

        plans.add(handle);
        queryHashes.add(queryHash);
      }
    }

    /**
     * Builds a new map holding only the flagged reasons. The lists are the same objects as in this
     * map, so later addPlan calls show up in both, and the result's own flagged set is empty.
     */
    public DB2PDGroupMap getFlaggedGroups() {
      DB2PDGroupMap flaggedGroups = new DB2PDGroupMap();
      for (String reason : _isFlgs) {
        flaggedGroups.getMap().put(reason, this._map.get(reason));
        flaggedGroups.getQueryHashMap().put(reason, this._queryHashMap.get(reason));
      }
      return flaggedGroups;
    }

    public Map<String, List> getMap() {
      return _map;
    }

    public Map<String, List> getQueryHashMap() {
      return _queryHashMap;
    }
  }

  public static class DB2PDSimpleXML {

    String _name;
    String _rawXML;

    public DB2PDSimpleXML(String name, String rawXML) {
      _name = name;
      _rawXML = rawXML;
    }

    public String getName() {
      return _name;
    }

    public String getRawXML() {
      return _rawXML;
    }
  }

  /**
   * A scrubbed one row workload record
   */
  public static class DB2PDWorkloadElement {

    private String _statisticsTime;
    private SystemMetrics _parsedXML;

    public DB2PDWorkloadElement(final String statisticsTime, final SystemMetrics parsedXML) {
      _parsedXML = parsedXML;
      _statisticsTime = statisticsTime;
    }

    public SystemMetrics getParsedXML() {
      return _parsedXML;
    }

    public String getStatisticsTime() {
      return _statisticsTime;
    }
  }

  /**
   * Turns a series of cumulative system metric snapshots into per-period differences: n rows added
   * in order give n-1 elements.
   */
  public static class DB2PDWorkloadPeriods {

    private SystemMetrics _oldParsedXML;
    private List<DB2PDWorkloadElement> _periodElements = null;

    /**
     * The first row only primes the baseline, hence the capacity of size - 1. With size 1 or less
     * the list stays null, so getPeriodElements returns null and adding a second row throws
     * NullPointerException.
     */
    public DB2PDWorkloadPeriods(int size) {
      _oldParsedXML = null;
      if (size > 1) {
        _periodElements = new ArrayList<DB2PDWorkloadElement>(size - 1);
      }
    }

    /**
     * Adds a row of system metrics.
     * NOTE: the metrics are cumulative totals - not incremental deltas. From the second row on, each
     *       numeric metric is replaced by its difference to the previous row and stored as a period element.
     */
    public void addRow(Object[] row) {
      // Before the first row there is no baseline, so nothing is stored.
      if (_oldParsedXML != null) {
        SystemMetrics parsedXML = SystemMetrics.parse((byte[]) row[1]);

        List<XmlElement> oldMetrics = _oldParsedXML.getChildren();
        List<XmlElement> newMetrics = parsedXML.getChildren();
        BigDecimal newValue;
        BigDecimal oldValue;
        // Walks both documents by position, so every row must list the same metrics in the same
        // order. For example, a counter that reads 130 after 100 is stored as 30.
        for (int i = 0; i < newMetrics.size(); i++) {
          XmlSimpleValue newSimpleValue = newMetrics.get(i).getSimpleValue();
          if (JavaTypes.NUMBER().isAssignableFrom(newSimpleValue.getGosuValueType())) {
            newValue = new BigDecimal(newSimpleValue.getGosuValue().toString());
            oldValue = new BigDecimal(oldMetrics.get(i).getSimpleValue().getGosuValue().toString());
            newMetrics.get(i).setSimpleValue(XmlSimpleValue.makeDecimalInstance(newValue.subtract(oldValue)));
          }
        }

        // Keeps the first 19 characters, so the timestamp text must be at least that long.
        String time = ((String) row[0]).substring(0, 19); // chop fractional seconds
        _periodElements.add(new DB2PDWorkloadElement(time, parsedXML));
      }

      // Reparses the raw bytes instead of keeping parsedXML, whose values now hold differences,
      // because the next row must be compared with cumulative totals.
      _oldParsedXML = SystemMetrics.parse((byte[]) row[1]);
    }

    public List<DB2PDWorkloadElement> getPeriodElements() {
      return _periodElements;
    }

  }

  /**
   * Has no setters; the five totals are set in the constructor.
   */
  public static class DB2MonTotals {
    long _actTime;
    long _actWaitTime;
    long _lReads;
    long _pReads;
    long _readTime;

    public DB2MonTotals(long actTime, long actWaitTime, long lReads, long pReads, long readTime) {
      _actTime = actTime;
      _actWaitTime = actWaitTime;
      _lReads = lReads;
      _pReads = pReads;
      _readTime = readTime;
    }

    public long getActTime() {
      return _actTime;
    }

    public long getActWaitTime() {
      return _actWaitTime;
    }

    public long getlReads() {
      return _lReads;
    }

    public long getpReads() {
      return _pReads;
    }

    public long getReadTime() {
      return _readTime;
    }
  }

  /**
   * Holds one event monitor's attributes exactly as passed to the constructor. The Integer fields
   * are boxed and may hold null.
   */
  public static class DB2MonEventInfo {

    String _evmonname;
    String _type;
    String _filter;
    String _autostart;
    String _owner;
    String _ownertype;
    String _targetType;
    String _target;
    Integer _maxfiles;
    Integer _maxfilesize;
    Integer _buffersize;
    String _ioMode;
    String _writeMode;
    String _definer;
    Integer _versionnumber;
    Integer _evmonState;
    String _tableNames;

    public DB2MonEventInfo(
        String evmonname,
        String type,
        String filter,
        String autostart,
        String owner,
        String ownertype,
        String targetType,
        String target,
        Integer maxfiles,
        Integer maxfilesize,
        Integer buffersize,
        String ioMode,
        String writeMode,
        String definer,
        Integer versionnumber,
        Integer evmonState,
        String tableNames) {
      _autostart = autostart;
      _buffersize = buffersize;
      _definer = definer;
      _evmonname = evmonname;
      _filter = filter;
      _ioMode = ioMode;
      _maxfiles = maxfiles;
      _maxfilesize = maxfilesize;
      _owner = owner;
      _ownertype = ownertype;
      _tableNames = tableNames;
      _target = target;
      _targetType = targetType;
      _type = type;
      _versionnumber = versionnumber;
      _evmonState = evmonState;
      _writeMode = writeMode;
    }

    public String getAutostart() {
      return _autostart;
    }

    public Integer getBuffersize() {
      return _buffersize;
    }

    public String getDefiner() {
      return _definer;
    }

    public String getEvmonname() {
      return _evmonname;
    }

    public Integer getEvmonState() {
      return _evmonState;
    }

    public String getFilter() {
      return _filter;
    }

    public String getIoMode() {
      return _ioMode;
    }

    public Integer getMaxfiles() {
      return _maxfiles;
    }

    public Integer getMaxfilesize() {
      return _maxfilesize;
    }

    public String getOwner() {
      return _owner;
    }

    public String getOwnertype() {
      return _ownertype;
    }

    public String getTableNames() {
      return _tableNames;
    }

    public String getTarget() {
      return _target;
    }

    public String getTargetType() {
      return _targetType;
    }

    public String getType() {
      return _type;
    }

    public Integer getVersionnumber() {
      return _versionnumber;
    }

    public String getWriteMode() {
      return _writeMode;
    }
  }
}
