package com.elnovio.pl.system.database.upgrade;

import gw.api.profiler.ProfilerTag;

/**
 * This interface defines the constants and strings used by the upgrader to make
 * the upgrader's profiling output meaningful.
 */
public interface UpgradeProfilerConstants {

  /**
   * Property keys for the source and target version numbers recorded in the profiler output.
   */
  public static final String SOURCE_PL_MAJOR_VERSION = "SOURCE_PL_MAJOR_VERSION";
  public static final String SOURCE_PL_MINOR_VERSION = "SOURCE_PL_MINOR_VERSION";
  public static final String SOURCE_APP_MAJOR_VERSION = "SOURCE_APP_MAJOR_VERSION";
  public static final String SOURCE_APP_MINOR_VERSION = "SOURCE_APP_MINOR_VERSION";
  public static final String SOURCE_EXTENSIONS_VERSION = "SOURCE_EXTENSIONS_VERSION";
  public static final String TARGET_PL_MAJOR_VERSION = "TARGET_PL_MAJOR_VERSION";
  public static final String TARGET_PL_MINOR_VERSION = "TARGET_PL_MINOR_VERSION";
  public static final String TARGET_APP_MAJOR_VERSION = "TARGET_APP_MAJOR_VERSION";
  public static final String TARGET_APP_MINOR_VERSION = "TARGET_APP_MINOR_VERSION";
  public static final String TARGET_EXTENSIONS_VERSION = "TARGET_EXTENSIONS_VERSION";

  /**
   * Key under which executeInTransaction and executeInJoinedThread record the upgrade operation
   * name.
   */
  public static final String OPERATION_NAME = "NameOfOperation";

  public static final String OPTIMIZER_DESC = "OptimizerDescription";

  /**
   * Property keys on the encryption step frame that describe the table, the columns and the SQL
   * used to encrypt it.
   */
  public static final String ENCRYPT_STEP_TABLE_NAME = "TableNameToEncrypt";
  public static final String ENCRYPT_STEP_COLUMNS_TO_ENCRYPT = "ColumnsToEncrypt";
  public static final String ENCRYPT_STEP_COLUMNS_TO_DECRYPT = "ColumnsToDecrypt";
  public static final String ENCRYPT_STEP_SELECT_STATEMENT = "SelectStatement";
  public static final String ENCRYPT_STEP_UPDATE_STATEMENT = "UpdateStatement";
  public static final String ENCRYPT_STEP_SIZE_OF_UPDATE_CHUNK = "SizeOfUpdateChunk";
  public static final String ENCRYPT_STEP_ROWS_AFFECTED = "RowsAffected";

  /**
   * Per-column statistics frame. COUNT, SUM, SUMSQR and MAX are the property keys it carries.
   */
  public static final ProfilerTag ENCRYPT_COLUMN_STATISTICS = new ProfilerTag("ColumnStatistics");
  public static final String ENCRYPT_COLUMN_NAME = "ColumnName";
  public static final String COUNT = "Count";
  public static final String SUM = "Sum";
  public static final String SUMSQR = "SumSqr";
  public static final String MAX = "Max";

  /**
   * A frame for each encrypted chunk, with its size stored under ENCRYPT_CHUNK_SIZE_OF_CHUNK.
   */
  public static final ProfilerTag ENCRYPT_CHUNK_TAG = new ProfilerTag("EncryptChunk");
  public static final String ENCRYPT_CHUNK_SIZE_OF_CHUNK = "SizeOfChunk";

  /**
   * Frame for a single upgrade step. The STEP_ keys below are the properties set on it.
   */
  public static final ProfilerTag EXECUTE_STEP = new ProfilerTag("ExecuteStep");
  public static final String STEP_NAME = "NameOfStep";
  public static final String STEP_NUMBER = "NumOfStep";
  public static final String STEP_TABLE_NAME = "TableNameInStep";
  public static final String STEP_COLUMN_NAME = "ColumnNameInStep";
  public static final String STEP_OTHER_INFO = "OtherInfoInStep";
  public static final String STEP_REASON = "Reason";

  /**
   * Frame for an upgrade phase, identified by its typecode.
   */
  public static final ProfilerTag PHASE_TAG = new ProfilerTag("UpgraderPhase");
  public static final String PHASE_TYPECODE = "TypecodeOfUpgradePhase";

  public static final ProfilerTag EXECUTE_VERSION_ACTION = new ProfilerTag("ExecuteVersionAction");
  public static final String VERSION_ACTION_NAME = "NameOfVersionAction";
  public static final String VERSION_ACTION_DESCRIPTION = "DescriptionOfVersionAction";

  public static final ProfilerTag SEQUENCE_OPERATION = new ProfilerTag("SequenceOperation");
  public static final ProfilerTag TABLE_OPERATION = new ProfilerTag("TableOperation");

  public static final ProfilerTag COLUMN_OPERATION = new ProfilerTag("ColumnOperation");

  /**
   * Frame recorded when a statistics update is skipped, with the statistics SQL stored under
   * STATS_SQL.
   */
  public static final ProfilerTag UPDATE_STATS_SKIPPED_TAG = new ProfilerTag("UpdateStatsSkipped");
  public static final String STATS_SQL = "StatisticsSQL";

  public static final ProfilerTag UPGRADE_CONFIGURATION_TAG = new ProfilerTag("UpgradeConfig");

  // DatabaseParameterSet contains contents of Database Parameter Set XML file formatted into tables
  public static final ProfilerTag DATABASE_PARAMETER_SET_TAG = new ProfilerTag("DatabaseParameterSet");
  /**
   * Property keys on the DatabaseParameterSet frame: the name of the set and its upgrade
   * configuration.
   */
  public static final String DATABASE_PARAMETER_SET_NAME = "DatabaseParameterSetName";
  public static final String DATABASE_PARAMETER_SET_UPGRADE_CONFIG = "DatabaseParameterSetUpgrade";

  // contents of header tag are the table headers in top row table of Database parameter set file
  public static final ProfilerTag DATABASE_PARAMETER_HEADER_TAG = new ProfilerTag("DatabaseParameterHeader");

  // contents of header tag are the table headers in top row table of the file
  public static final String DATABASE_PARAMETER_HEADER_NAME = "DatabaseParameterHeaderName";

  // this entry is placed within the DatabaseParameterSet tag just before all columns in each parameter row are emitted
  public static final ProfilerTag DATABASE_PARAMETER_ROW_TAG = new ProfilerTag("DatabaseParameterRow");

  // this entry is placed within the DatabaseParameterRow tag for each data item in the row
  public static final ProfilerTag DATABASE_PARAMETER_COL_TAG = new ProfilerTag("DatabaseParameterCol");

  // contents of this entry are the data items in each row of the table
  public static final String DATABASE_PARAMETER_COL_VALUE = "DatabaseParameterColValue";

}
