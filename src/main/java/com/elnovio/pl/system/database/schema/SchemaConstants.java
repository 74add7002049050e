package com.elnovio.pl.system.database.schema;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.server.Version;

import gw.entity.ITypeList;

/**
 * This class encapsulates constants applied throughout DataModel, Upgrade and Data Manager.
 *
 */
public final class SchemaConstants
{
  /**
   * The singleton instance
   */
  private static SchemaConstants _constants = null;

  /* ---------------------------------------------------------------------
   * Various holder constants for value objects
   * --------------------------------------------------------------------- */

  /**
   * Prefix for database tables, taken from the application code.
   * It does not include the trailing underscore.
   */
  private final String _databaseTablePrefix = Version.getAppCode();

  /**
   * The name of the name column in the SystemParameter table
   */
  public static final String SYSTEM_PARAMETER_TABLE_NAME_COLUMN = "name";

  /**
   * The name of the value column in the SystemParameter table
   */
  public static final String SYSTEM_PARAMETER_TABLE_VALUE_COLUMN = "value";
  /**
   * The name of the parameter that stores the schema version in the SystemParameter table
   */
  public static final String SCHEMA_VERSION_PARAMETER              = "schemaversion";
  /**
   * The name of the version parameter for major schema version of the application-specific DataModel and Types
   */
  public static final String APPLICATION_MAJOR_VERSION_PARAMETER   = "schemamajorversion";
  /**
   * The name of the version parameter for minor schema version of the application-specific DataModel and Types
   */
  public static final String APPLICATION_MINOR_VERSION_PARAMETER   = "datamodelschemaversion";
  /**
   * The name of the parameter for major schema version of the platform-specific DataModel and Types
   */
  public static final String PLATFORM_MAJOR_VERSION_PARAMETER      = "platformmajorschemaversion";
  /**
   * The name of the parameter for minor schema version of the platform-specific DataModel and Types
   */
  public static final String PLATFORM_MINOR_VERSION_PARAMETER      = "platformdatamodelschemaversion";
  /**
   * The name of the parameter that stores the checksum of the datamodel
   */
  public static final String DATAMODEL_CHECKSUM_PARAMETER          = "datamodelschemachecksum";
  /**
   * The name of the parameter that stores the version of the data model extensions xml file schemas
   */
  public static final String DATAMODEL_EXTENSIONS_VERSION_PARAMETER= "customschemaversion";
  /**
   * The name of the parameter that stores the checksum of all the data model extensions xmls files
   */
  public static final String DATAMODEL_EXTENSIONS_CHECKSUM_PARAMETER= "customschemachecksum";
  /**
   * The name of the parameter that stores the checksum of the typelist declaration
   */
  public static final String TYPELIST_CHECKSUM_PARAMETER           = "typelistchecksum";
  /**
   * The name of the parameter that stores the checksum of the typelist extensions
   */
  public static final String TYPELIST_EXTENSIONS_CHECKSUM_PARAMETER= "customtypelistschecksum";
  /**
   * The name of the parameter that stores the checksum of the typelist localization files
   */
  public static final String TYPELIST_LOCALIZATION_CHECKSUM_PARAMETER= "typelistlocalizationchecksum";
  /**
   * The name of the parameter that stores the checksum of the typelist sort order declaration
   */
  public static final String TYPELIST_SORTORDER_CHECKSUM_PARAMETER= "typelistsortorderchecsum";
  /**
   * The name of the parameter that stores the checksum of all the localization files combined.
   */
  public static final String LOCALIZATION_CHECKSUM_PARAMETER       = "localizationchecksum";
  /**
   * The name of the parameter that stores the choice of Default or Linguistic text search function
   */
  public static final String DATABASE_SEARCH_FUNCTION_PARAMETER        = "DatabaseSearchFunction";
  /**
   * The name of the parameter that stores the linguistic search strength
   */
  public static final String LINGUISTIC_SEARCH_STRENGTH_PARAMETER      = "LinguisticSearchStrength";
  /**
   * The name of the parameter that stores the linguistic search collation
   */
  public static final String LINGUISTIC_SEARCH_COLLATION_PARAMETER     = "LinguisticSearchCollation";
  /**
   * The name of the parameter that stores the checksum of the Oracle search source
   */
  public static final String ORA_DENORM_JAVA_CHKSUM_PARAMETER      = "ConfigOraSearchSourceChksum";
  /**
   * An identifier that determines the current encryption implementation for the schema
   */
  public static final String ENCRYPTION_PARAMETER = "encryptionid";
  /**
   * The prefix used for checksum parameter of datamodel XML files
   */
  public static final String DATAMODEL_FILE_CHECKSUM_PREFIX = "chksum_dm_";
  /**
   * The prefix used for checksum parameter of datamodel extension XML files
   */
  public static final String DATAMODEL_EXTENSION_FILE_CHECKSUM_PREFIX = "chksum_dme_";
  /**
   * The prefix used for checksum parameter of typelist XML files
   */
  public static final String TYPELIST_FILE_CHECKSUM_PREFIX = "chksum_tl_";
  /**
   * The prefix used for checksum parameter of typelist extension XML files
   */
  public static final String TYPELIST_EXTENSION_FILE_CHECKSUM_PREFIX = "chksum_tle_";
  /**
   * The prefix used for checksum parameter of typelist locale XML files
   */
  public static final String TYPELIST_LOCALIZATION_FILE_CHECKSUM_PREFIX = "chksum_tll_";

  /**
   * The prefix of all permanent configuration parameters.
   *      Note: The keys are NOT prefixed with an Upper-Case first letter
   */
  public static final String PERMANENT_CONFIG_PARAMETER_PREFIX = "config_param_";

  /**
   * The prefix of all semi-permanent configuration parameters.
   *      Note: The keys are NOT prefixed with an Upper-Case first letter
   */
  public static final String SEMI_PERMANENT_CONFIG_PARAMETER_PREFIX = "sp_config_param_";

  /**
   * Archiving configuration parameter
   */
  public static final String        ARCHIVE_ENABLED          = "ArchiveEnabled";

  /**
   * Production mode configuration parameter
   */
  public static final String        PRODUCTION_MODE          = "ProductionMode";

  /**
   * Parameter marking that an upgrade is in progress
   */
  public static final String UPGRADE_IN_PROGRESS = "UpgradeInProgress";

  /**
   * Parameter recording the previous upgrade
   */
  public static final String PREVIOUS_UPGRADE_CHECKPOINT = "PreviousUpgrade";

  /**
   * Lazily creates the single instance; synchronized so concurrent first callers cannot create two
   * instances.
   */
  public static synchronized SchemaConstants getConstants() {
    if (_constants == null) {
      _constants = new SchemaConstants();
    }
    return _constants;
  }

  /**
   * Package-private so code outside this package goes through getConstants().
   */
  SchemaConstants() {
  }

  /**
   * Returns the staging table name for the given table name.
   */
  public String transformTableToStagingTable(String tablename)
  {
    // Replaces everything before the first underscore with the staging prefix and lowercases it;
    // with prefix "ab", "ab_Foo" becomes "abst_foo".
    String stagingTablePrefix = getStagingTablePrefix();
    return format(switchPrefix(stagingTablePrefix, tablename));
  }

  /**
   * Picks the shadow prefix from the table's current prefix: plain tables get prefix+"t", staging
   * tables prefix+"ts", typelist tables prefix+"tt". The staging check runs first, and both checks
   * compare case-sensitively against the unlowered prefixes.
   */
  public String transformTableToShadowTable(String tablename)
  {
    String shadowPrefix = getShadowTablePrefix();

    // If the table is a staging table, its shadow should be prefixed differently.
    if (tablename.startsWith(getStagingTablePrefix())) {
      shadowPrefix = getShadowStagingTablePrefix();
    }
    else if (tablename.startsWith(getTypeListTablePrefix())) {
      shadowPrefix = getShadowTypeListTablePrefix();
    }

    return format(switchPrefix(shadowPrefix, tablename));
  }

  /**
   * Temp tables always use "XX" and do not depend on the application prefix; the result is
   * lowercased, so "ab_foo" becomes "xx_foo".
   */
  public String transformTableToTempTable(String tablename) {
    return format(switchPrefix(getTempTablePrefix(), tablename));
  }

  /**
   * The entity name is lowercased along with the prefix, so "Claim" with prefix "ab" gives
   * "ab_claim".
   */
  public String getTableName(String entityname){
    return format(getTablePrefix()+"_"+entityname);
  }

  public String getShadowTableName(String entityname){
    return format(getShadowTablePrefix()+"_"+entityname);
  }

  public String getStagingTableName(String entityname)
  {
    return format(getStagingTablePrefix()+"_"+entityname);
  }

  public String getTypeListTableName(ITypeList<?> typelist)
  {
    // The cast requires every typelist passed here to implement ITypeListTypeInternal; any other
    // type throws ClassCastException.
    return format(getTypeListTablePrefix() + "_" + ((ITypeListTypeInternal)typelist).getTableName());
  }

  // this method cannot be used if there might be extension tables
  public String transformTypelistTableToShadowTable(String typelistTableName)
  {
    // Only the part before the first underscore is replaced, so an extension typelist table would
    // lose its extension marker.
    return format(switchPrefix(getShadowTypeListTablePrefix(), typelistTableName));
  }

  /**
   * Returns the actual table name given the table name as present in the data model files.
   *
   * @param objectData the data model node
   * @return the table name with the table prefix (and extension table prefix if applicable), or null if the node has no table name
   */
  public String getTableNameFromNameInDMFiles(EntityNodeBase objectData) {
    // Unlike the other name builders, the result here is not lowercased.
    String dmTableName = objectData.getTableName();

    if (dmTableName == null) {
      return null;
    }

    // Customer extensions get prefix+"x" no matter whether the name starts with "st_".
    if (objectData.isCustomerExtension()){
      return getExtensionTablePrefix() + "_" + dmTableName;
    }

    // Names already starting with "st_" join the prefix with no extra underscore, so "st_foo" with
    // prefix "ab" gives "abst_foo", which matches getStagingTablePrefix().
    if (dmTableName.startsWith("st_")){
      return getTablePrefix() + dmTableName;
    }
    else{
      return getTablePrefix() + "_" + dmTableName;
    }
  }

  public String getTablePrefix() {
    return _databaseTablePrefix;
  }

  public String getTablePrefixWith_() {
    return getTablePrefix() + "_";
  }

  /**
   * Returns the staging table prefix
   *
   * @return the staging table prefix
   */
  public String getStagingTablePrefix() {
    // The staging, typelist, shadow and extension prefixes are all built by appending letters to
    // the application prefix, so one prefix can begin with another, e.g. "abt" and "abtt". Any
    // check that uses startsWith must test the longer prefix first.
    return getTablePrefix()+ "st";
  }

  public String getStagingTablePrefixWith_() {
    return getStagingTablePrefix() + "_";
  }

  public String getTypeListTablePrefix() {
    return getTablePrefix() + "tl";
  }

  public String getTypeListTablePrefixWith_() {
    return getTypeListTablePrefix() + "_";
  }

  /**
   * Returns the shadow table prefix
   *
   * @return the shadow table prefix
   */
  public String getShadowTablePrefix() {
    return getTablePrefix() + "t";
  }

  public String getShadowTablePrefixWith_() {
    return getShadowTablePrefix() + "_";
  }

  /**
   * Returns the shadow prefix of typelist tables
   *
   * @return the typelist shadow table prefix
   */
  public String getShadowTypeListTablePrefix() {
    // Builds "tt", which doubles the shadow marker.
    return getShadowTablePrefix() + "t";
  }

  public String getShadowTypeListTablePrefixWith_() {
    return getShadowTypeListTablePrefix() + "_";
  }

  /**
   * Returns the shadow staging table prefix
   *
   * @return the shadow staging table prefix
   */
  String getShadowStagingTablePrefix() {
    // Shadow staging tables use prefix+"ts", which is a different string from staging prefix+"t",
    // i.e. "ts" versus "stt".
    return getShadowTablePrefix() + "s";
  }

  public String getShadowExtensionTablePrefix() {
    return getShadowTablePrefix() + "x";
  }

  public String getShadowExtensionTablePrefixWith_() {
    return getShadowExtensionTablePrefix() + "_";
  }

  public String getTempTablePrefix() {
    return "XX";
  }

  public String getTempTablePrefixWith_() {
    return getTempTablePrefix() + "_";
  }

  public String getExtensionTablePrefix() {
    return getTablePrefix() + "x";
  }

  public String getExtensionTablePrefixWith_() {
    return getExtensionTablePrefix()+ "_";
  }

  private String switchPrefix(String newPrefix, String tablename) {
    // If the name has no underscore, indexOf returns -1 and substring throws
    // StringIndexOutOfBoundsException. When the name has several underscores, only the text before
    // the first one is replaced.
    int index = tablename.indexOf("_");
    return newPrefix + tablename.substring(index);
  }

  private String format(String tablename) {
    return tablename.toLowerCase();
  }
}
