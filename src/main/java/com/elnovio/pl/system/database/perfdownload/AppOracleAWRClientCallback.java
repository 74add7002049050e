/*
 * Application-side callback for the Oracle AWR performance collector. It passes the snapshot range
 * and probing flags to the superclass and reports the app code, app name and version details. It
 * uses the schema name as the database name. Old-style downloads go to shared utilities and the
 * datamodel snapshot goes to AppDatamodelSnapshotTaker; database access goes through
 * DatabaseDependencies.getDatabase().
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.perfdownload.platform.collector.ClientType;
import com.elnovio.pl.perfdownload.platform.collector.awr.OracleAWRClientCallback;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DatamodelSnapshot;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.server.Version;

import gw.api.tools.RuntimeEnvironmentInfoPageHelper;

import java.io.InputStream;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppOracleAWRClientCallback extends OracleAWRClientCallback {

  public AppOracleAWRClientCallback(
      boolean includeDatabaseStatistics, int beginSnapID, int endSnapID,
      boolean probeGV$Tables, boolean probeSQLMonitor, boolean capturePeakedBindVariablesFromAWR) {
    // All six arguments go to the superclass unchanged; this class keeps no state of its own.
    super(includeDatabaseStatistics, beginSnapID, endSnapID, probeGV$Tables, probeSQLMonitor, capturePeakedBindVariablesFromAWR);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputStream getOldStyleStatisticsDownload(String contextHint) {
    return OldStyleStatisticsCollectorUtil.generate(contextHint);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InputStream getOldStyleTableInfoDownload(String contextHint) {
    return OldStyleTableInfoCollectorUtil.generate(contextHint);
  }

  /**
   * {@inheritDoc}
   */
  public InputStream getOldStyleDatabaseParametersInfoDownload(String contextHint) {
    return OldStyleDatabaseParametersInfoCollectorUtil.generate(contextHint);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientType getClientType() {
    return ClientType.APP;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getProductCode() {
    return Version.getAppCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LinkedHashMap<String, String> getVersionInfo() {
    // Insertion order is kept: the Version properties come first, then the five schema-version
    // entries added below.
    LinkedHashMap<String, String> versionInfo = new LinkedHashMap<String, String>();
    for (Object o: Version.getPropertyKeys()) {
      String key = (String)o;
      versionInfo.put(key, Version.getPropertyValue(key).toString());
    }
    // The schema version is read from the database on every call rather than cached.
    SchemaVersion schemaVersion = SchemaVersion.readFromDatabase(getDatabase());
    versionInfo.put("Platform Major Version", schemaVersion.getPlatformMajorVersion().toString());
    versionInfo.put("Platform Minor Version", schemaVersion.getPlatformMinorVersion().toString());
    versionInfo.put("Application Major Version", schemaVersion.getApplicationMajorVersion().toString());
    versionInfo.put("Application Minor Version", schemaVersion.getApplicationMinorVersion().toString());
    versionInfo.put("Extensions Version", schemaVersion.getExtensionsVersion().toString());
    return versionInfo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDatabaseName() {
    // The schema name stands in as the database name and is fetched on each call, with no caching.
    return getDatabase().getSchemaName();
  }

  @Override
  public DatamodelSnapshot captureDatamodelSnapshot() {
    return AppDatamodelSnapshotTaker.captureDatamodelSnapshot();
  }

  @Override
  public Date getTimeSnapshotTaken() {
    // The time comes from the database server, not from the local clock.
    return getDatabase().getCurrentTimeFromDatabase();
  }

  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  @Override
  public Map<String, String> getClientVersion() {
    return RuntimeEnvironmentInfoPageHelper.getClientVersion();
  }

  @Override
  public String getModule() {
    // The module is the application name, while getProductCode above returns the app code.
    return Version.getAppName();
  }
}
