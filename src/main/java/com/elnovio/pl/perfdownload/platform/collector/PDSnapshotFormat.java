package com.elnovio.pl.perfdownload.platform.collector;

/**
 * Names of the entries of a performance download, a zip file written by {@link PDSnapshotWriter}:
 * <ul>
 *   <li>{@code snapshot-info.json}: the collector, the client type, the time taken (ms), the
 *       client version and, for database collectors, product code, database name and version info;</li>
 *   <li>{@code datamodel.json}: the data model's tables, columns and indexes;</li>
 *   <li>{@code queries/NAME.json}: one per collector query, with its SQL, columns and rows;</li>
 *   <li>{@code oldstyle/NAME.zip}: older statistics downloads, when statistics were included.</li>
 * </ul>
 */
public final class PDSnapshotFormat {
  public static final String INFO_ENTRY = "snapshot-info.json";
  public static final String DATAMODEL_ENTRY = "datamodel.json";
  /**
   * A result named NAME is stored as queries/NAME.json. A name repeated within one download makes
   * ZipOutputStream fail with a duplicate entry error.
   */
  public static final String QUERY_DIR = "queries/";
  public static final String OLD_STYLE_DIR = "oldstyle/";
  public static final String JSON_SUFFIX = ".json";
  public static final String ZIP_SUFFIX = ".zip";

  /**
   * These are keys of the snapshot-info entry. The last three are set only for database downloads.
   */
  public static final String COLLECTOR = "collector";
  public static final String CLIENT_TYPE = "clientType";
  public static final String TIME_SNAPSHOT_TAKEN = "timeSnapshotTaken";
  public static final String CLIENT_VERSION = "clientVersion";
  public static final String PRODUCT_CODE = "productCode";
  public static final String DATABASE_NAME = "databaseName";
  public static final String VERSION_INFO = "versionInfo";

  private PDSnapshotFormat() {
  }
}
