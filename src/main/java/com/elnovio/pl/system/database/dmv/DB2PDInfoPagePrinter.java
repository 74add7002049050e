/*
 * Builds a static HTML report from DB2 monitor data held by a DB2PDSupport, writing pages into
 * queries, tables, groups and pages subdirectories plus an index.html at the root. print() first
 * runs two analysis passes over the top queries. One scans each plan by substring and plan-node
 * patterns, links tables and indexes back to the query, and records group and flag labels in a
 * shared group map. The other adds row-count flags and consolidates queries by hash into two maps.
 * Page methods then render Gosu templates looked up by name, most of them registering a link label
 * in _rootPages, which the index page renders last.
 */
package com.elnovio.pl.system.database.dmv;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.internal.QueryHandle;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDGroupMap;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDIndex;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDPlan;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDQuery;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDTable;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.web.render.html.TableRenderUtil;

import gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.util.FileUtil;
import gw.pl.util.GwOutputProcessor;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFile;
import net.sf.cotta.TIoException;

public class DB2PDInfoPagePrinter {
  /**
   * Source of all monitor data: top queries, table and index maps, workload, bufferpool,
   * tablespace and event data, and the totals used on query pages.
   */
  private final DB2PDSupport _PDSupport;
  private final TDirectory _directory;
  private final TDirectory _queriesDirectory;
  private final TDirectory _tablesDirectory;
  private final TDirectory _groupsDirectory;
  private final TDirectory _pagesDirectory;
  /**
   * Maps the link label shown on the index page to the page's path relative to _directory; filled
   * by addToRoot as pages are written, so a repeated label replaces the earlier path.
   */
  private final Map<String, String> _rootPages;
  /**
   * Consolidated queries keyed by query hash, in the order each hash was first met in
   * analyzeQueries; the top-queries page and the per-query detail pages iterate this map.
   */
  private LinkedHashMap<String, DB2PDQuery> _consolatedQueries;
  /**
   * The same consolidated objects keyed by the handle of the first query seen for each hash;
   * handles of later queries sharing that hash are never keys here.
   */
  private LinkedHashMap<QueryHandle, DB2PDQuery> _consolatedQueriesByHandle;
  /**
   * Collects, per label, the handles of queries that got that label; labels come from both
   * analysis passes and drive the reasons page, the group pages and the index page.
   */
  private DB2PDGroupMap _qryGroups = new DB2PDGroupMap();
  
  public DB2PDInfoPagePrinter(final TDirectory directory, final DBDB2PerfRptSupport dmvSupport)  {
    _directory = directory;
    _queriesDirectory = directory.dir("queries");
    _groupsDirectory = directory.dir("groups");
    _pagesDirectory = directory.dir("pages");
    
    _tablesDirectory = directory.dir("tables");
    // The cast means a support object that is not a DB2PDSupport fails here with a
    // ClassCastException.
    _PDSupport = (DB2PDSupport)dmvSupport;
    _rootPages = new HashMap<String, String>();
    _consolatedQueries = new LinkedHashMap<String, DB2PDQuery>();
    _consolatedQueriesByHandle = new LinkedHashMap<QueryHandle, DB2PDQuery>();
    
  }
  
  /**
   * For each top query, attaches object usages, derives row-based flags, then folds the query into
   * the consolidated maps by hash. The first query for a hash is copied via duplicateMe and the
   * original is recorded as an additional plan of the copy; later queries with that hash are
   * aggregated into the copy and recorded as additional plans only when both the copy and the
   * newcomer have a plan.
   */
  private void analyzeQueries() {
    for (DB2PDQuery query : _PDSupport.getTopQueries()) {
      // get object usages
      query.setObjectUsages(_PDSupport.getObjectUsagesByExecutableID(query.getQueryHandle().toString()));
      Collection<String> qryFlgs = new ArrayList<String>();
      // Compute Flags
      if (null != query.getQueryPlan()) {
        // Only queries with a plan get row flags. A query that modified and returned 0 rows gets
        // this flag and, with any positive execution count, the next one too, since 0 divided by
        // that count is below 1.
        if (query.getParsedXML().ROWS_MODIFIED().longValue() + query.getParsedXML().ROWS_RETURNED().longValue() == 0) {
          qryFlgs.add("Zero Rows Affected");
        }
        // Average rows per coordinator execution: 10 rows over 20 executions gives 0.5, which is
        // flagged; 20 rows over 20 gives exactly 1, which is not.
        if ((double) (query.getParsedXML().ROWS_MODIFIED() + query.getParsedXML().ROWS_RETURNED()) / query.getParsedXML().NUM_COORD_EXEC_WITH_METRICS().longValue() < 1) {
          qryFlgs.add("Less Than 1 Rows Affected");
        }
        query.getQueryPlan().addFlaggedGroups(qryFlgs);
        // true registers these labels as flags rather than plain groups, under this query's handle
        // and hash.
        _qryGroups.addPlan(query.getQueryHandle(), query.getQueryHash(), qryFlgs,true);
      }
  
      DB2PDQuery existingQuery = _consolatedQueries.get(query.getQueryHash());
      if (existingQuery == null) {
        DB2PDQuery consolodatedQuery = query.duplicateMe();

        // Both maps hold the same object, so later aggregation through the hash map is visible
        // through the handle map as well.
        _consolatedQueries.put(consolodatedQuery.getQueryHash(), consolodatedQuery);
        _consolatedQueriesByHandle.put(consolodatedQuery.getQueryHandle(),consolodatedQuery); 
        consolodatedQuery.addAddlPlan(query);
      } else {
        // Values are aggregated even when one side has no plan; the two checks below only decide
        // whether the newcomer is added as an additional plan.
        existingQuery.aggregateValues(query);
        DB2PDPlan existingPlan = existingQuery.getQueryPlan();
        if (null == existingPlan) {
          continue;
        }
        DB2PDPlan newPlan = query.getQueryPlan();
        if (null == newPlan) {
          continue;
        }
        existingQuery.addAddlPlan(query);
      } 
    }
  }
  
  /**
   * Labels one query from its plan and links the plan's tables and indexes back to the query; a
   * query without a plan is skipped entirely. Both label sets are HashSets, so a label hit more
   * than once, such as by several HSJOIN nodes, is stored once.
   */
  void analyzePlan(DB2PDQuery query) {
      DB2PDPlan pdPlan = query.getQueryPlan();
      if (null == pdPlan) {
        return;
      }
      Collection<String> qryFlgs = new HashSet<String>();
      Collection<String> qryGroup = new HashSet<String>();
      // Top Query Flags
      if (query.getParsedXML().SORT_OVERFLOWS() > 0) {
        qryFlgs.add("Sort Overflows");
      }

      // Deep Flags
      DB2QUERYPLAN dbq = pdPlan.getParsedXML();
      // Matching is plain substring search on the raw plan XML, so text inside the XML is matched
      // with its escaping, as in "&lt;" below.
      String queryPlan = pdPlan.getRawXML();
      // Deep Group
      if (queryPlan.contains("DB2 IN Subquery Rewrite")) {
        qryGroup.add("DB2 IN Subquery Rewrite");
      }
      if (queryPlan.contains("DB2 Nested Inner Rewrite")) {
        qryGroup.add("DB2 Nested Inner Rewrite");
      }
      if (queryPlan.contains("LIKE ")) {
        qryGroup.add("Queries with LIKE");
      }
      if (queryPlan.contains("DB2 Time Hack")) {
        qryGroup.add("DB2 Time Hack");
      }
      if (queryPlan.contains("DB2 Time Hack")) {
        qryGroup.add("DB2 Time Hack");
      }
      // These checks overlap: a plan containing rbRoot or vbRoot also contains bRoot, so it lands
      // in the Bean group as well.
      if (queryPlan.contains("bRoot")) {
        qryGroup.add("Bean");
      }
      if (queryPlan.contains("rbRoot")) {
        qryGroup.add("Gosu Finder");
      }
      if (queryPlan.contains("gRoot")) {
        qryGroup.add("Gosu Query");
      }
      if (queryPlan.contains("qRoot")) {
        qryGroup.add("Query Generator");
      }
      if (queryPlan.contains("vbRoot")) {
        qryGroup.add("View Bean");
      }
      if (queryPlan.contains("WHERE row_ &lt;= ?")) {
        qryGroup.add("First Chunk");
      }
      if (queryPlan.contains("HASHED PARTIAL")) {
        qryFlgs.add("Partial Early Aggregate Distinct");
      }
      if (queryPlan.contains("JUMPSCAN")) {
        qryFlgs.add("Jump Scans");
      }
      // Matches the BETWEEN form of the row_ predicate, while the First Chunk check matches the
      // less-or-equal form.
      if (queryPlan.contains("WHERE row_ BETWEEN ? AND ?")) {
        qryGroup.add("Next Chunk");
      }
      // Both lowercase and uppercase schema prefixes are matched, each only when preceded by a
      // space.
      if (queryPlan.contains(" db2gse.") || queryPlan.contains(" DB2GSE.")) {
        qryGroup.add("Spatial Query");
      }
      // Operator flags come from node names by containment with the first match winning: a name
      // containing both HSJOIN and TEMP is flagged only as HASH Join.
      for (gw.internal.schema.gw.xsd.database.db2queryplan.PLANNODE node : dbq.QUERYTREE().PLANNODE()) {
        String reason4flg = null;
        if (node.NODENAME().contains("HSJOIN")) {
          reason4flg = "HASH Join";
        } else if (node.NODENAME().contains("MSJOIN")) {
          reason4flg = "Merge Join";
        } else if (node.NODENAME().contains("TEMP")) {
          reason4flg = "TEMP Table";
        }
        if (reason4flg != null) {
          qryFlgs.add(reason4flg);
        }
        // for each PLANScan examine tables
        for (gw.internal.schema.gw.xsd.database.db2queryplan.OBJECT obj : dbq.OBJECTS().OBJECT()) {
          // TA entries are looked up by their full object name and passed with true to addRefQry,
          // while index hits below pass false for their table.
          if (obj.OBJECT_TYPE().contentEquals("TA")) {
            DB2PDTable table = _PDSupport.getTableData().get(obj.OBJECT_NAME());
            if (null != table) {
              table.addRefQry(query, true);
            }
          } else if (obj.OBJECT_TYPE().contentEquals("IX")) {
            // Index names are split at dots: ACCOUNT.IDX1 gives table ACCOUNT and index IDX1; the
            // index is only looked up when the table is found.
            DB2PDTable table = _PDSupport.getTableData().get(obj.OBJECT_NAME().split("\\.")[0]);
            if (null != table) {
              table.addRefQry(query, false);
              DB2PDIndex index = _PDSupport.getIndexData().get(obj.OBJECT_NAME().split("\\.")[1]);
              index.addRefQry(query);
            }
          }
        }
      }
      query.getQueryPlan().addFlaggedGroups(qryFlgs);
      // Groups and flags are registered separately, the boolean telling them apart; an empty set
      // is still passed on.
      _qryGroups.addPlan(query.getQueryHandle(), query.getQueryHash(), qryGroup, false);
      _qryGroups.addPlan(query.getQueryHandle(), query.getQueryHash(), qryFlgs, true);
  }
  
  /**
   * Runs over the raw top queries, not the consolidated ones, so every plan, including those later
   * merged under a shared hash, contributes labels and table references.
   */
  void analyzePlans() {
    for (DB2PDQuery query : _PDSupport.getTopQueries()) {
        analyzePlan(query);
    }
  }

  
  /**
   * Writes one detail page per consolidated query whose additional-plan list is not null;
   * analyzeQueries must already have filled _consolatedQueries, otherwise no pages are written.
   */
  protected void printQueryPlans() throws IOException {
    for (DB2PDQuery consolodatedQuery : _consolatedQueries.values()) {
      if (null != consolodatedQuery.getAddlPlans()) {
        printQueryDetailPage(consolodatedQuery);
      }
    }
  }
  
  protected void printWorkloadPage() throws IOException {
    TFile htmlFile = _pagesDirectory.file("workload.html");
    addToRoot("Workload", "pages/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Workload");
        // Looks up the Gosu type by full name, finds its renderToString taking a byte array, and
        // calls it with a null target as a static call; the String result becomes the page body.
        // The other page methods follow this pattern with their own template and argument types.
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2WorkloadStats").getTypeInfo().getMethod("renderToString",new IType[]{JavaTypes.pBYTE().getArrayType()}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getWorkloadStats()}));
      }
    });
  }
  
  
  /**
   * Records a page for the index page; it must run before printRootPage, which reads _rootPages.
   */
  private void addToRoot(String pageName, String htmlFile) {
    _rootPages.put(pageName, htmlFile);
  }
  
  protected void printTopQueriesPage() throws IOException {
    TFile htmlFile = _groupsDirectory.file("topqueries.html");
    addToRoot("Top Queries", "groups/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "topQueries");
        // Renders every consolidated query against the overall totals; printGroupedPages reuses
        // this template for subsets.
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2PkgCachePage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Collection"),TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2MonTotals")}).getCallHandler().handleCall(null,new Object[]{_consolatedQueries.values(),_PDSupport.getTotals()}));
      }
    });
  }

  protected void printQueryDetailPage(final DB2PDQuery query) throws IOException {
    // The file name is query plus the hash, so hash ABC gives queries/queryABC.html and each hash
    // has one file. Detail pages are not registered with addToRoot.
    TFile htmlFile = _queriesDirectory.file("query" +  query.getQueryHash() + ".html");
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        String queryPlanXML;
        // Any exception while reading the plan, including a missing plan, is treated as no XML;
        // the file is then written with nothing rendered into it.
        try{
          queryPlanXML = query.getQueryPlan().getRawXML();
        } catch (Exception e){
          queryPlanXML = null;
        }

        if ((queryPlanXML != null) && queryPlanXML.length()>0){
          writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2queryPage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDQuery"),TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2MonTotals")}).getCallHandler().handleCall(null,new Object[]{query, _PDSupport.getTotals()}));
        }
      }
    });
  }
    
  private void printAllTableStatsPage() throws TIoException {
    TFile htmlFile = _groupsDirectory.file("table.html");
    addToRoot("Table Statistics", "groups/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        // Renders every table in the table map, after analyzePlan has added query references to
        // them.
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2TablesPage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Collection")}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getTableData().values()}));
      }
    });
  }

  private void printAllIndexStatsPage() throws TIoException {
    TFile htmlFile = _groupsDirectory.file("indexes.html");
    addToRoot("Index Statistics", "groups/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2IndexesPage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Collection")}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getIndexData().values()}));
      }
    });
  }

  private void printWorkLoadPeriodPage() throws TIoException {
    // Without workload periods neither period page is written nor listed on the index page.
    if (_PDSupport.getWorkloadPeriods() == null) {
      return;
    }
    TFile htmlFile = _pagesDirectory.file("workloadperiods.html");
    addToRoot("Workload Periods", "pages/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2WorkloadPeriodPage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDWorkloadPeriods")}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getWorkloadPeriods()}));
      }
    });
    // A second page renders the same periods through a different template.
    TFile htmlFileAll = _pagesDirectory.file("workloadperiodsAll.html");
    addToRoot("Workload Periods All Columns", "pages/" + htmlFileAll.name());
    htmlFileAll.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2WorkloadPeriodPageAll").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDWorkloadPeriods")}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getWorkloadPeriods()}));
      }
    });
  }
  

  private void printBufferPoolPage() throws TIoException {
    TFile htmlFile = _pagesDirectory.file("bufferpool.html");
    addToRoot("Bufferpool Statistics", "pages/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2BufferPoolPage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Collection")}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getBufferPools()}));
      }
    });
  }
  
  private void printEvtMonPage() throws TIoException {
    TFile htmlFile = _pagesDirectory.file("evtmon.html");
    addToRoot("Event Monitors", "pages/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2EventMonitorPage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Collection")}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getEventInfos()}));
      }
    });
  }
  
  private void printTablespacePage() throws TIoException {
    TFile htmlFile = _pagesDirectory.file("tablespace.html");
    addToRoot("Tablespace Statistics", "pages/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2TablespacePage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Collection")}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getTableSpaces()}));
      }
    });
  }

  private void printInstrumentationQueriesPage() throws TIoException {
    TFile htmlFile = _pagesDirectory.file("instrumentationQueries.html");
    addToRoot("Instrumentation Queries", "pages/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2InstrumentedQueries").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Collection")}).getCallHandler().handleCall(null,new Object[]{_PDSupport.getInstrumentationContext().getInstrumentedQueries()}));
      }
    });
  }
  
  /**
   * Writes one page per table under tables/, after attaching that table's object usages; these
   * pages are not listed on the index page.
   */
  private void printIndividualTableStatsPages() throws TIoException {
    for (final DB2PDTable table : _PDSupport.getTableData().values()) {
      String htmlPage = getStatsPageForTable(table.getTableName());
      TFile htmlFile = _tablesDirectory.file(htmlPage);
      
      table.setObjectUsages(_PDSupport.getObjectUsagesByTable(table.getTableName()));
      htmlFile.write(new GwOutputProcessor() {
        public void write(Writer writer) throws IOException {
          writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2tablePage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDTable")}).getCallHandler().handleCall(null,new Object[]{table}));
        }
      });
    }
  }
  
  /**
   * The file name is the encoded table name plus .html.
   */
  private String getStatsPageForTable(String tablename) {
    return FileUtil.encodeFileName(tablename) + ".html";
  }
  
  
  
  private void printReasonsForFlagging() throws TIoException {
    TFile htmlFile = _groupsDirectory.file("reasons.html");
    addToRoot("Reasons for Flagging", "groups/" + htmlFile.name());
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        // Only the flagged groups from _qryGroups reach the reasons template.
        writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2ReasonsPage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDGroupMap")}).getCallHandler().handleCall(null,new Object[]{_qryGroups.getFlaggedGroups()}));
      }
    });
  }

  /**
   * Must run after every other page method, because it renders _rootPages as it stands and a page
   * registered later would have no link; it also receives the whole group map.
   */
  private void printRootPage() throws IOException {
    _directory.file("index.html").write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
    	writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2MainPage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Map"),TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDGroupMap")}).getCallHandler().handleCall(null,new Object[]{_rootPages,_qryGroups}));
      };
    });
  }


  /**
   * Returns the consolidated queries for the given handles in handle order; handles not keyed in
   * fullSet are dropped, so a group whose handles all belong to later queries of a shared hash
   * gets an empty list.
   */
  private List getSubsetByKeys(Map<QueryHandle, DB2PDQuery> fullSet, List<QueryHandle> handles) {
    List<DB2PDQuery> subSet = new ArrayList<DB2PDQuery>();
    for (QueryHandle handle : handles) {
      DB2PDQuery query = fullSet.get(handle);
      if (query != null) {
        subSet.add(query);
      }
    }
    return subSet;
  }
  
  private void printGroupedPages() throws TIoException {
    for (String reason : _qryGroups.getMap().keySet()) {
      final List reasonSet = getSubsetByKeys(_consolatedQueriesByHandle, _qryGroups.getMap().get(reason));
      // The label is used as the file name unchanged, so Queries with LIKE becomes groups/Queries
      // with LIKE.html.
      TFile htmlFile = _groupsDirectory.file(reason + ".html");
      // Like other pages, this link has the "groups/" prefix since the file is written in the
      // groups directory.
      addToRoot("Group: " + reason, "groups/" + htmlFile.name());
      htmlFile.write(new GwOutputProcessor() {
        public void write(Writer writer) throws IOException {
          DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Group");
          writer.write((String)TypeSystem.getByFullName("gw.database.dmv.db2PkgCachePage").getTypeInfo().getMethod("renderToString",new IType[]{TypeSystem.getByFullName("java.util.Collection"),TypeSystem.getByFullName("com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2MonTotals")}).getCallHandler().handleCall(null,new Object[]{reasonSet, _PDSupport.getTotals()}));
        }
      });
    }
  }
  
  /**
   * Writes a key/value table of the server version properties followed by two schema version rows
   * read from the database at write time.
   */
  private void printVersionInfoPage() throws IOException {
    String htmlPage = "VersionInfo.html";
    TFile htmlFile = _pagesDirectory.file(htmlPage);
    final Object[] versionKeys = Version.getPropertyKeys();
    htmlFile.write(new GwOutputProcessor() {
      public void write(Writer writer) throws IOException {
        HTMLSupport.writeHTMLHeader(writer, "body.awr {font:bold 10pt Arial,Helvetica,Geneva,sans-serif;color:black; background:White;}\npre.awr  {font:8pt Arial,Helvetica,Geneva,sans-serif;color:black; background:White;}\nh1.awr   {font:bold 16pt Arial,Helvetica,Geneva,sans-serif;color:#336699;background-color:White;border-bottom:1px solid #cccc99;margin-top:0pt; margin-bottom:0pt;padding:0px 0px 0px 0px;}\nh2.awr   {font:bold 14pt Arial,Helvetica,Geneva,sans-serif;color:#336699;background-color:White;margin-top:4pt; margin-bottom:0pt;}\nh3.awr {font:bold 12pt Arial,Helvetica,Geneva,sans-serif;color:#336699;background-color:White;margin-top:4pt; margin-bottom:0pt;}\nh4.awr {font:bold 10pt Arial,Helvetica,Geneva,sans-serif;color:#336699;background-color:White;margin-top:4pt; margin-bottom:0pt;}\nh5.awr {font:bold 8pt Arial,Helvetica,Geneva,sans-serif;color:#336699;background-color:White;margin-top:4pt; margin-bottom:0pt;}\nli.awr {font: 8pt Arial,Helvetica,Geneva,sans-serif; color:black; background:White;}\nth.awrnobg {font:bold 8pt Arial,Helvetica,Geneva,sans-serif; color:black; background:White;padding-left:4px; padding-right:4px;padding-bottom:2px}\nth.awrbg {font:bold 8pt Arial,Helvetica,Geneva,sans-serif; color:White; background:#0066CC;padding-left:4px; padding-right:4px;padding-bottom:2px}\n  *.awrc, *.awrnc, tr.sortbottom    {font:8pt Arial,Helvetica,Geneva,sans-serif;color:black;background:White;vertical-align:top;white-space:nowrap}\n  *.awrc TD, *.awrnc TD {white-space:nowrap}  *.awrnc               {background:White}\n  *.awrc, tr.sortbottom {background:#FFFFCC}\na.awr {font:bold 8pt Arial,Helvetica,sans-serif;color:#663300; vertical-align:top;margin-top:0pt; margin-bottom:0pt;}", "Version Info", true, "awr");
        writer.write("<a name=\"TOP\"/>");
        String summaryTableTitle = "Version Info";
        DatabaseHTMLSupport.writeH2String(writer,summaryTableTitle ,"awr");
        DatabaseHTMLSupport.writeSortableHTMLTableStart(writer,summaryTableTitle);
        String[] headings = {"Key","Value"};
        DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, headings);
        String styleClass = "awrnc";
        // Style flips before each row, starting from awrnc, so the first row is awrc; with three
        // version keys the rows run awrc, awrnc, awrc, then the two schema rows awrnc, awrc.
        for(Object versionKey : versionKeys) {
          TableRenderUtil.printTableRowStart(writer);
          //alternate row style
          styleClass = styleClass.equals("awrnc")? "awrc" : "awrnc";  
          String key = (String) versionKey;
          String value = (String)Version.getPropertyValue(key);
          DatabaseHTMLSupport.writeDatabaseCell(writer, styleClass, key);
          DatabaseHTMLSupport.writeDatabaseCell(writer, styleClass, value);
          TableRenderUtil.printTableRowEnd(writer);
        }
        // Reading the schema version inside the write means a database failure here fails this
        // page and, through print, the whole report.
        SchemaVersion schemaVersion = SchemaVersion.readFromDatabase(DatabaseDependencies.getDatabase());
        TableRenderUtil.printTableRowStart(writer);
        styleClass = styleClass.equals("awrnc")? "awrc" : "awrnc";  
        DatabaseHTMLSupport.writeDatabaseCell(writer, styleClass, "Application Schema Version");
        DatabaseHTMLSupport.writeDatabaseCell(writer, styleClass, schemaVersion.getApplicationMinorVersion());
        TableRenderUtil.printTableRowEnd(writer);
        TableRenderUtil.printTableRowStart(writer);
        styleClass = styleClass.equals("awrnc")? "awrc" : "awrnc";  
        DatabaseHTMLSupport.writeDatabaseCell(writer, styleClass, "Platform Schema Version");
        DatabaseHTMLSupport.writeDatabaseCell(writer, styleClass, schemaVersion.getPlatformMinorVersion());
        TableRenderUtil.printTableRowEnd(writer);
        TableRenderUtil.printTableEnd(writer);
      }
     });
    String filename = htmlFile.name();
    // Registered only after the write returns, while the other pages register before writing.
    addToRoot("Elnovio Version Info", "pages/" + filename);
  }

  /**
   * Order matters: analyzePlans and analyzeQueries must finish before any page, since they fill
   * the consolidated maps, the group map and the table references; group pages follow the reasons
   * page, and the index page comes last. Any exception is printed and rethrown as a
   * RuntimeException, so callers never receive it as an IOException, and pages written before the
   * failure stay on disk while the index page is not written.
   */
  public void print() throws IOException {
    try {
      analyzePlans();
      analyzeQueries();

      printInstrumentationQueriesPage();
      printBufferPoolPage();
      printTablespacePage();
      printWorkloadPage();
      printWorkLoadPeriodPage();
      printQueryPlans();
      printTopQueriesPage();

      // Table pages come before the all-tables page, so each table's object usages are attached
      // before table.html is rendered.
      printIndividualTableStatsPages();
      printAllTableStatsPage();
      printAllIndexStatsPage();

      printReasonsForFlagging();
      printGroupedPages();
      printVersionInfoPage();
      printEvtMonPage();
      printRootPage();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }
}
