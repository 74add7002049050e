/*
 * Assembles the H2 variants of the database parameter sets and storage sets, each a named table of
 * typed columns and rows. Both core methods call createContext before building any set, and both
 * end with the two query-record sets. The parameter sets add the common sets, tablespace mappings
 * when present and the rows of INFORMATION_SCHEMA.SETTINGS.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.system.database.parameters.AbstractDatabaseParametersSupport;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.DatabaseParameterSet;
import gw.api.tools.DatabaseStorageHelper;
import gw.datatype.JdbcType;
import gw.pl.upgrader.typekey.UpgradeDBStorageSetType;

import java.util.ArrayList;
import java.util.List;

/**
 * H2 database parameters support class.
 *
 */
public class H2DatabaseParametersSupport extends AbstractDatabaseParametersSupport {

  /**
   * Localized once, when each instance is created.
   */
  private final String H2_Database_Settings = PLDisplayKeys.Java_DatabaseParameters_H2DatabaseSettings.localize();

  @Override
  public boolean supportsDatabaseStorageInfo() {
    return true;
  }

  @Override
  public boolean supportsEstimatingCompressionSettings() {
    return false;
  }

  @Override
  public String[] getAvailableCompressionLevels(DatabaseStorageHelper helper) {
    // NONE is the only level offered.
    return new String[]{"NONE"};
  }

  @Override
  protected List<DatabaseParameterSet> getDatabaseParameterSetsCore() {
    createContext();
    ArrayList<DatabaseParameterSet> setList = new ArrayList<DatabaseParameterSet>();

    getCommonDBParameterSets(setList);

    DatabaseParameterSet tablespaceMappingsParameterSet = getDatabaseTablespaceMappings();
    // The tablespace mapping set is left out entirely when it has no attribute values.
    if (tablespaceMappingsParameterSet.getAttributeValues().length > 0) {
      setList.add(tablespaceMappingsParameterSet);
    }

    setList.add(getH2DatabaseSettings());

    setList.add(getSummaryOfQueriesExecutedToBuildDownload());
    setList.add(getQueriesExecutedToBuildDownload());
    return setList;
  }

  @Override
  protected List<DatabaseParameterSet> getDatabaseStorageSetsCore(DatabaseStorageHelper databaseStorageHelper) {
    createContext();
    ArrayList<DatabaseParameterSet> dpsList = new ArrayList<DatabaseParameterSet>();
    dpsList.add(getSpaceUsed());

    dpsList.add(getSummaryOfQueriesExecutedToBuildDownload());
    dpsList.add(getQueriesExecutedToBuildDownload());
    return dpsList;
  }

  private DatabaseParameterSet getSpaceUsed() {

    String[] dbSpaceCols = {PLDisplayKeys.Java_DatabaseStorage_DatabaseName.localize()};
    DatabaseParameterSet dbSpaceSet = new DatabaseParameterSet(dbSpaceCols);
    dbSpaceSet.setName(PLDisplayKeys.Java_DatabaseStorage_DatabaseSpace.localize());
    dbSpaceSet.setClasses(new JdbcType[]{JdbcType.VARCHAR});
    // No key columns and null compare columns.
    dbSpaceSet.setKeyColumns(new int[0]);
    dbSpaceSet.setCompareColumns(null);
    // Typed with the SQL Server database storage set type.
    dbSpaceSet.setStorageSetType(UpgradeDBStorageSetType.TC_SQLSERVERDATABASE.get());
    // A single row holding the literal "123".
    Object[] dbSpace = {"123"};
    dbSpaceSet.add(dbSpace);

    return dbSpaceSet;
  }

  private DatabaseParameterSet getH2DatabaseSettings() {
    // The query reads every row of INFORMATION_SCHEMA.SETTINGS into two VARCHAR columns. The title
    // passed here is then replaced by the localized name.
    DatabaseParameterSet h2DbSettingSet = getDatabaseParameterSet(new String[]{"name", "value"}, new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR}, "SELECT * FROM INFORMATION_SCHEMA.SETTINGS", false, null, null, "H2 Database Settings");
    h2DbSettingSet.setName(H2_Database_Settings);
    return h2DbSettingSet;
  }

  public DatabaseParameterSet[] getDatabaseStorageSetsForUpgrade(DatabaseStorageHelper databaseStorageHelper) {
    // The helper argument is ignored, and null is passed on.
    return getDatabaseStorageSets(null);
  }

  @Override
  public String getReportTitlePrefix() {
    return "H2";
  }
}
