/*
 * Contract for reporting database parameter and storage information. Capability checks, the
 * supports methods, sit beside methods that fetch, download, delete or render that information.
 * Parameter and storage data come back as DatabaseParameterSet arrays or single sets, and the
 * storage calls take a DatabaseStorageHelper. The download methods return File objects, and the
 * partition and LOB lookups are keyed by table name.
 */
package com.elnovio.pl.system.database.parameters;

import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContextBase;

import gw.api.database.DatabaseParameterSet;
import gw.api.tools.DatabaseStorageHelper;

import java.io.File;

/**
 * The interface for obtaining information on database parameters.
 */
public interface DatabaseParametersSupport {
  public boolean supportsDatabaseParameters();

  public boolean supportsDatabaseStorageInfo();

  public boolean supportsSpecifyingTablesAndModeForIndexPhysicalStats();

  public boolean supportsEstimatingCompressionSettings();
  
  public boolean supportsSeparateCompressionReport();

  public String[] getAvailableCompressionLevels(DatabaseStorageHelper helper);

  public DatabaseParameterSet[] getDatabaseParameterSets();

  public DatabaseParameterSet[] getTransformedSetArrayToRender(DatabaseParameterSet masterSet);

  public DatabaseParameterSet[] getDatabaseStorageSets(DatabaseStorageHelper helper);
  
  /**
   * Takes the same helper as getDatabaseStorageSets and returns the same shape of result;
   * implementations define how the two differ.
   */
  public DatabaseParameterSet[] getDatabaseStorageSetsRefreshCache(DatabaseStorageHelper helper);

  public DatabaseParameterSet[] getDatabaseStorageSetsForUpgrade(DatabaseStorageHelper helper);

  public File downloadDatabaseParametersInfo();
  
  /**
   * Overload of the no-argument download that also takes a prefix string; how the prefix is
   * applied is left to the implementation.
   */
  public File downloadDatabaseParametersInfo(String prefix);

  public File downloadDatabaseStorageInfo(DatabaseStorageHelper helper);

  public void deleteDatabaseParametersInfo();

  public void deleteDatabaseStorageInfo();

  public String getReportTitlePrefix();

  public DatabaseParameterSet getDatabaseConnectionAttributes();

  public DatabaseParameterSet getDatabaseConfigUpgradeSettings();

  public DatabaseParameterSet getVersionInfoSet();

  public DatabaseParameterSet getPartitionedIndexInfoSet(String tableName);

  public DatabaseParameterSet getPartitionedTableInfoSet(String tableName);

  public void initDirectory(String pathName);

  public void renderPage(String baseName);

  /**
   * Returns the instrumentation context the implementation works with, typed as
   * InstrumentationContextBase.
   */
  public InstrumentationContextBase getContext();
  public DatabaseParameterSet getLOBDetailsSet(String tableName);
}
