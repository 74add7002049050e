package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToAnchorTablePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToCollectionOfSimplePagesCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToInstanceMostCommonActionPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToInstanceParsingActionPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToInstanceQueryPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSimpleIndexPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSimplePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSpecifiedPageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToTablePageDisplay;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXMLType;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import gw.pl.util.FileUtil;
import java.io.File;
import java.io.IOException;

public class AWRInfoPrinterBase {
  /**
   * {@link #INSTRUMENTATION_INFO_SUBDIR} is a base directory into which other output is written.
   */
  private static String INSTRUMENTATION_INFO_SUBDIR = "instrumentationinfo";

  static final DBMSInstrumentationQueryResultColumnMetadata ELAPSED_TIME_SECONDS_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Elapsed Time (sec)")
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata MAX_ROWS_DELETED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Max Rows Deleted/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata MAX_ROWS_INSERTED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Max Rows Inserted/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata MAX_ROWS_PROCESSED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Max Rows Processed/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata MIN_ROWS_INSERTED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Min Rows Inserted/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata MIN_ROWS_PROCESSED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Min Rows Processed/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata NUM_DISTINCT_QUERIES_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Distinct Queries")
                  .withDisplayLength(20)
                  .canBeAggregated()
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata NUM_EXECUTIONS_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Execs")
                  .withDisplayLength(20)
                  .canBeAggregated()
                  .create();

  private static final DBMSInstrumentationQueryResultColumnMetadata NUMBER_OF_ROWS_INSERTED_MD =
          DBMSInstrumentationQueryResultColumnMetadata.integer("Number of rows inserted")
                  .withDisplayLength(50).create();

  private static final DBMSInstrumentationQueryResultColumnMetadata NUMBER_OF_ROWS_RETURNED_MD =
          DBMSInstrumentationQueryResultColumnMetadata.integer("Number of rows returned")
                  .withDisplayLength(50).create();

  static final DBMSInstrumentationQueryResultColumnMetadata ROWS_INSERTED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Rows Inserted/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata ROWS_INSERTED_PER_HOUR_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Rows Inserted/Hour")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata ROWS_PROCESSED_PER_EXECUTION_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Rows Processed/Exec")
                  .withDisplayLength(20)
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_ARRAY_LOAD_QUERIES_MD = DBMSInstrumentationQueryResultColumnMetadata
          .varchar("Table Name")
          .withHTMLCellDisplay(getLinkToAnchorOnIndividualTablePage("arrayloadqueries"))
          .create();

  static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_ARRAY_MP_LOAD_QUERIES_MD = DBMSInstrumentationQueryResultColumnMetadata
          .varchar("Table Name")
          .withHTMLCellDisplay(getLinkToAnchorOnIndividualTablePage("arraymploadqueries"))
          .create();

  static final DBMSInstrumentationQueryResultColumnMetadata TABLE_NAME_INSERTS_MD = DBMSInstrumentationQueryResultColumnMetadata
          .varchar("Table Name")
          .withHTMLCellDisplay(getLinkToAnchorOnIndividualTablePage("inserts"))
          .create();

  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_BUFFER_GETS_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Buffer Gets")
                  .withDisplayLength(20)
                  .canBeAggregated()
                  .create();

  static final DBMSInstrumentationQueryResultColumnMetadata TOTAL_DISK_READS_MD =
          DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Disk Reads")
                  .withDisplayLength(20)
                  .canBeAggregated()
                  .create();

  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_ARRAY_LOAD_QUERY_BY_TABLE_MD =
          {
                  TABLE_NAME_ARRAY_LOAD_QUERIES_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_RETURNED_MD,
                  ROWS_PROCESSED_PER_EXECUTION_MD,
                  MIN_ROWS_PROCESSED_PER_EXECUTION_MD,
                  MAX_ROWS_PROCESSED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_ARRAY_MP_LOAD_QUERY_BY_TABLE_AND_ARRAY_OWNER_MD =
          {
                  TABLE_NAME_ARRAY_MP_LOAD_QUERIES_MD,
                  DBMSInstrumentationQueryResultColumnMetadata.varchar("Array Owner")
                          .withHTMLCellDisplay(new LinkToTablePageDisplay("../" + getTablesDirectory() + "/table"))
                          .create(),
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_RETURNED_MD,
                  ROWS_PROCESSED_PER_EXECUTION_MD,
                  MIN_ROWS_PROCESSED_PER_EXECUTION_MD,
                  MAX_ROWS_PROCESSED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_ARRAY_MP_LOAD_QUERY_BY_TABLE_MD =
          {
                  TABLE_NAME_ARRAY_MP_LOAD_QUERIES_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_RETURNED_MD,
                  ROWS_PROCESSED_PER_EXECUTION_MD,
                  MIN_ROWS_PROCESSED_PER_EXECUTION_MD,
                  MAX_ROWS_PROCESSED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_INSERT_MD =
          {
                  TABLE_NAME_INSERTS_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_INSERTED_MD,
                  ROWS_INSERTED_PER_EXECUTION_MD,
                  ROWS_INSERTED_PER_HOUR_MD,
                  MIN_ROWS_INSERTED_PER_EXECUTION_MD,
                  MAX_ROWS_INSERTED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_DELETE_MD =
          {
                  TABLE_NAME_DELETES_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_DELETED_MD,
                  ROWS_DELETED_PER_EXECUTION_MD,
                  ROWS_DELETED_PER_HOUR_MD,
                  MIN_ROWS_DELETED_PER_EXECUTION_MD,
                  MAX_ROWS_DELETED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  static DBMSInstrumentationQueryResultColumnMetadata[] AGGREGATED_UPDATE_MD =
          {
                  TABLE_NAME_UPDATES_MD,
                  NUM_DISTINCT_QUERIES_MD,
                  NUM_EXECUTIONS_MD,
                  NUMBER_OF_ROWS_UPDATED_MD,
                  ROWS_UPDATED_PER_EXECUTION_MD,
                  ROWS_UPDATED_PER_HOUR_MD,
                  MIN_ROWS_UPDATED_PER_EXECUTION_MD,
                  MAX_ROWS_UPDATED_PER_EXECUTION_MD,
                  ELAPSED_TIME_SECONDS_MD,
                  TOTAL_DISK_READS_MD,
                  TOTAL_BUFFER_GETS_MD
          };

  static final DBMSInstrumentationQueryResultColumnMetadata[] ORACLE_METADATA_FOR_MVIEWS_MD = {
          CONTAINER_NAME_MD,
          UPDATABLE_MD,
          REWRITE_ENABLED_MD,
          REWRITE_CAPABILITY_MD,
          REFRESH_MODE_MD,
          REFRESH_METHOD_MD,
          BUILD_METHOD_MD,
          FAST_REFRESHABLE_MD,
          LAST_REFRESH_TYPE_MD,
          LAST_REFRESH_DATE_MD,
          STATENESS_MD,
          AFTER_FAST_REFRESH_MD,
          COMPILE_STATE_MD};

  protected static final String SQLPRINTSTYLE = "font:bold 8pt Arial,Helvetica,sans-serif;"
          + "color:#663300; vertical-align:top;" + "margin-top:0pt; margin-bottom:0pt;";

  static String getInstrumentationInfoDirectory() {
    return INSTRUMENTATION_INFO_SUBDIR;
  }

  private static String getQueryPlanDirectoryWithinAnInstance() {
    return AWRSTATS_SUBDIR;
  }

  private static String getASHDirWithinAnInstance() {
    return ASHREPORTS_SUBDIR;
  }

  static String getASHReportsDirectory() {
    return ASHREPORTS_SUBDIR;
  }

  static String getTablesDirectory() {
    return TABLES_SUBDIR;
  }

  static String getAWRStatsDirectory() {
    return AWRSTATS_SUBDIR;
  }

  static String getFullPathToTablesDirectory(AWRContextBase context, OracleInstance oracleInstance) {
    return context.getTargetDirectory() + File.separator + oracleInstance.getTablesDirectory();
  }

  static String getFullPathToASHReportDirectory(AWRContext context, OracleInstance oracleInstance) {
    return context.getTargetDirectory() + File.separator + oracleInstance.getAshReportDirectory();
  }

  static String getFullPathToQueryDirectory(AWRContextBase context, OracleQuery oracleQuery) {
    return context.getTargetDirectory() + File.separator + oracleQuery.getOracleInstance().getQueryDirectory();
  }

  static String getLinkToIndexAnchorWithinAnInstance(String tableName, String indexName, String displayString) {
    return "<a href=\"../" + getTablesDirectory() + "/table" + tableName + ".html#" + indexName + "\">" + displayString + "</a>";
  }

  static String getLinkToQueryPlanWithinAnInstance(String sqlid, String suffix, String fileType, String text) {
    return "<a href=\"../" + getQueryPlanDirectoryWithinAnInstance() +
            "/query" + sqlid + suffix + "." + fileType +  "\">" + text + "</a>";
  }

  static String getLinkToQueryPlanWithinAnInstance(String sqlid, RowSourcePlanType rspt) {
    return "<a href=\"../" + getQueryPlanDirectoryWithinAnInstance() +
            "/query" + sqlid + rspt.getFileNameSuffix() + "." + rspt.getFileNameExtension() +  "\">" + rspt.getDescription() + "</a>";
  }

  static String getLinkToQueryPlanWithinAnInstance(String sqlid, OtherXMLType oxmlt) {
    return "<a href=\"../" + getQueryPlanDirectoryWithinAnInstance() +
            "/query" + sqlid + oxmlt.getFileNameSuffix() + "." + oxmlt.getFileNameExtension() +  "\">" + oxmlt.getDescription() + "</a>";
  }

  static String getLinkToTablePageWithinAnInstance(String tableName) {
    return "<a href=\"../" + getTablesDirectory() + "/table" + tableName + ".html\">" + tableName + "</a>";
  }

  static String getLinkToTableStatisticsPageWithinAnInstance(String tableName) {
    return "<a href=\"../" + getTablesDirectory() + "/statistics/" +
            tableName + ".html\"> Database statistics for "+ tableName + "</a>";
  }

  private static LinkToSimplePageDisplay getLinkToIndividualQueryPageInAnInstance() {
    return new LinkToInstanceQueryPageDisplay("../", QUERIES_SUBDIR);
  }

  private static LinkToSimplePageDisplay getLinkToIndividualParsingActionPageInAnInstance() {
    return new LinkToInstanceParsingActionPageDisplay("../", ACTIONS_SUBDIR);
  }

  private static LinkToSimplePageDisplay getLinkToIndividualMostCommonActionPageInAnInstance() {
    return new LinkToInstanceMostCommonActionPageDisplay("../", ACTIONS_SUBDIR);
  }

  private static LinkToCollectionOfSimplePagesCellDisplay getLinkToCollectionOfQueryPagesWithinSameInstance() {
    return new LinkToCollectionOfSimplePagesCellDisplay("../" + getQueryDirectoryWithinSameInstance() + "/query");
  }

  static String getQueryDirectoryWithinSameInstance() {
    return QUERIES_SUBDIR;
  }

  private static LinkToSimpleIndexPageDisplay getLinkToInstancePageWithinACluster() {
    return new LinkToSimpleIndexPageDisplay("instance_");
  }

  public static LinkToSimplePageDisplay getLinkToIndividualSnapshotPageWithinAnInstance() {
    return new LinkToSimplePageDisplay("../" + AWRSTATS_SUBDIR + "/snapid");
  }

  public static LinkToSimplePageDisplay getLinkToIndividualQueryPageWithinAnInstance() {
    return new LinkToSimplePageDisplay("../" + QUERIES_SUBDIR + "/query");
  }

  public static LinkToSpecifiedPageDisplay getLinkToSpecifiedQueryPageWithinAnInstance(String sqlid) {
    return new LinkToSpecifiedPageDisplay("../" + QUERIES_SUBDIR + "/query",sqlid);
  }

  public static LinkToSimplePageDisplay getLinkToIndividualInMemorySQLMonitorQueryPageWithinAnInstance() {
    return new LinkToSimplePageDisplay("../" + QUERIES_SUBDIR + "/query_inmemory_SQLMONITOR_");
  }

  public static LinkToSimplePageDisplay getLinkToIndividualSQLMonitorQueryPage() {
    return new LinkToSimplePageDisplay("../");
  }

  public static LinkToSimplePageDisplay getLinkToIndividualOnDiskSQLMonitorQueryPageWithinAnInstance() {
    return new LinkToSimplePageDisplay("../" + QUERIES_SUBDIR + "/query_ondisk_SQLMONITOR_");
  }

  private static LinkToSimplePageDisplay getLinkToIndividualTablePage() {
    return new LinkToTablePageDisplay("../" + getTablesDirectory() + "/table");
  }

  private static LinkToSimplePageDisplay getLinkToAnchorOnIndividualTablePage(String anchorName) {
    return new LinkToAnchorTablePageDisplay("../" + getTablesDirectory() + "/table", anchorName);
  }

  public static LinkToSimplePageDisplay getLinkToIndividualQueryPageWithinAnInstance(String prefix) {
    return new LinkToSimplePageDisplay("../" + QUERIES_SUBDIR + "/" + prefix);
  }

  private static String getActionDirectoryWithinAnInstance() {
    return ACTIONS_SUBDIR;
  }

  static String getActionDirectory() {
    return ACTIONS_SUBDIR;
  }

  static String getQueriesDirectory() {
    return QUERIES_SUBDIR;
  }

  public static void writeFile(String fileName, String contents) {
    try {
      FileUtil.write(new File(fileName), contents);
    } catch (IOException e) {
      throw new DBException(PLDisplayKeys.Java_Database_UnableToWriteToFile, fileName, e.getMessage());
    }
  }
}
