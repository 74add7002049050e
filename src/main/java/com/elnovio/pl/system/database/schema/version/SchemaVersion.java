/*
 * Holds a schema's system parameters as a name-to-value map. The map is filled either from the
 * rows of a parameter table (live or shadow) or from versions and checksums computed over the data
 * model, typelist and config files. Two instances, usually the stored one and the model-built
 * target, are compared through version ordering, checksum equality and per-file diffs, and
 * requiresCoreUpgradeTo and requiresNonCoreUpgradeTo combine these into upgrade decisions.
 * updateSchemaVersion then brings the table in line with the target through row-level insert,
 * update and delete statements on the active connection. Version and ProductionMode values are
 * converted from their stored text on read so that they compare by type.
 */
package com.elnovio.pl.system.database.schema.version;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.elnovio.commons.metadata.internal.properties2.MetadataVersions;
import com.elnovio.commons.metadata.internal.version.MetadataVersionProviderBase;
import com.elnovio.pl.metadata.checksum.FileEntry;
import com.elnovio.pl.metadata.checksum.MetadataChecksum;
import com.elnovio.pl.metadata.checksum.MetadataChecksumCalculator;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.DefaultPreparedUpdateStatementHandler;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.system.PLConfigParameters;
import gw.datatype.JdbcType;
import gw.pl.upgrader.entity.SystemParameter;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

/**
 * A map of parameters that gets stored to the SystemParameter table.
 * <p/>
 * A SchemaVersion is either read from the database (or its shadow tables),
 * or built from the checksums of the compile-time data model.
 */
public class SchemaVersion {
  /**
   * Live map read by every getter, comparison, diff and equals; after a database read the five
   * version parameters hold Integer, ProductionMode holds Boolean and the rest hold strings.
   */
  private final CiHashMap<String, Object> _parameters = new CiHashMap<String, Object>();

  /**
   * Adapter exposing this instance's versions through the MetadataVersions interface; each int
   * method unboxes the stored Integer, so the matching parameter must be present or the call
   * throws NullPointerException.
   */
  private final MetadataVersions _metadataVersions = new MetadataVersions() {

    @Override
    public int getApplicationMajorVersion() {
      return SchemaVersion.this.getApplicationMajorVersion();
    }

    @Override
    public int getApplicationMinorVersion() {
      return SchemaVersion.this.getApplicationMinorVersion();
    }

    @Override
    public int getPlatformMajorVersion() {
      return SchemaVersion.this.getPlatformMajorVersion();
    }

    // Returns the boxed value as is, so unlike the int methods it yields null when no platform
    // major version is recorded.
    @Override
    public Integer getPlatformMajorVersionInteger() {
      return SchemaVersion.this.getPlatformMajorVersion();
    }

    @Override
    public int getPlatformMinorVersion() {
      return SchemaVersion.this.getPlatformMinorVersion();
    }

    @Override
    public int getExtensionsVersion() {
      return SchemaVersion.this.getExtensionsVersion();
    }

    // Passes this adapter to the shared formatter, which reads the versions back through the
    // methods above.
    @Override
    public String getVersionString() {
      return MetadataVersionProviderBase.getVersionString(this);
    }

  };

  // SchemaVersion parameter names and prefixes, from SystemParameter table.
  private static final String SCHEMA_MAJOR_VERSION_PARAMETER_NAME = "schemamajorversion";
  private static final String DATAMODEL_SCHEMA_VERSION_PARAMETER_NAME = "datamodelschemaversion";
  private static final String PLATFORM_MAJOR_SCHEMA_VERSION_PARAMETER_NAME = "platformmajorschemaversion";
  private static final String PLATFORM_DATAMODEL_SCHEMA_VERSION_PARAMETER_NAME = "platformdatamodelschemaversion";
  private static final String DATAMODEL_SCHEMA_CHECKSUM_PARAMETER_NAME = "datamodelschemachecksum";
  private static final String CUSTOM_SCHEMA_CHECKSUM_PARAMETER_NAME = "customschemachecksum";
  private static final String CUSTOM_SCHEMA_VERSION_PARAMETER_NAME = "customschemaversion";

  private static final String TYPELIST_CHECKSUM_PARAMETER_NAME = "typelistchecksum";
  private static final String CUSTOM_TYPELISTS_CHECKSUM_PARAMETER_NAME = "customtypelistschecksum";

  private static final String TYPELIST_LOCALIZATION_CHECKSUM_PARAMETER_NAME = "typelistlocalizationchecksum";
  private static final String TYPELIST_SORT_ORDER_CHECKSUM_PARAMETER_NAME = "typelistsortorderchecsum";
  private static final String DATABASE_SEARCH_FUNCTION_PARAMETER_NAME = "DatabaseSearchFunction";
  private static final String CONFIG_ORA_SEARCH_SOURCE_CHKSUM = "ConfigOraSearchSourceChksum";

  private static final String LINGUISTIC_SEARCH_COLLATION = "LinguisticSearchCollation";
  private static final String LINGUISTIC_SEARCH_STRENGTH = "LinguisticSearchStrength";
  private static final String ENCRYPTION_ID_PARAMETER_NAME = "encryptionid";
  private static final String ARCHIVE_ENABLED_PARAM_NAME = "ArchiveEnabled";

  /**
   * File checksum keys are the prefix followed by module, separator and file name; module m and
   * file f.xml give chksum_dm_m:f.xml.
   */
  private static final String CHECKSUM_DATAMODELFILE_PARAMETER_PREFIX = "chksum_dm_";
  private static final String CHECKSUM_DATAMODELEXTENSIONFILE_PARAMETER_PREFIX = "chksum_dme_";

  private static final String CHECKSUM_TYPELISTFILE_PARAMETER_PREFIX = "chksum_tl_";
  private static final String CHECKSUM_TYPELISTEXTENSIONFILE_PARAMETER_PREFIX = "chksum_tle_";
  private static final String CHECKSUM_TYPELISTLOCALIZATIONFILE_PARAMETER_PREFIX = "chksum_tll_";

  /**
   * Config keys are prefix plus parameter name; the semi-permanent prefix does not start with the
   * permanent one, so getPermanentConfigParameters never picks up sp_ entries.
   */
  private static final String CONFIG_PARAMETER_PREFIX = "config_param_";
  private static final String SEMI_PERMANENT_CONFIG_PARAMETER_PREFIX = "sp_config_param_";

  private static final String PRODUCTION_MODE_PARAMETER_NAME = "ProductionMode";
  private static final String SYSTEMPARAMETER_ENTITY_NAME = "systemparameter";
  private static final String MODULE_FILE_SEPARATOR = ":";

  private static final String UPGRADE_IN_PROGRESS_PARAMETER_NAME = "UpgradeInProgress";

  /**
   * Built once at class initialization from the parameter entity's metadata, so its table and
   * column names must resolve when the class loads.
   */
  private static final String INSERT_INTO_PARAMETER_TABLE_SQL =
          "INSERT INTO " + getTableName() + " (" + getNameColumnName() + ", " + getValueColumnName() + ") VALUES (?, ?)";

  /**
   * Compares against the lowercased stored name, and updateParameter lowercases the bound name, so
   * the row is found however the name's letters are cased in the table.
   */
  private static final String UPDATE_PARAMETER_TABLE_SQL =
          "UPDATE " + getTableName() + " SET " + getValueColumnName() + "= ?" +
                  " WHERE LOWER(" + getNameColumnName() + ") = ?";

  /**
   * Matches the stored name exactly, without the lowercasing the update uses.
   */
  private static final String DELETE_PARAMETER_TABLE_SQL =
          "DELETE FROM " + getTableName() + " WHERE " + getNameColumnName() + " = ?";

  /**
   * If the table does not exist the result has an empty map, so hasVersion returns false.
   */
  public static SchemaVersion readFromDatabase(Database db) {
    return new SchemaVersion(db, parameterTableName());
  }

  /**
   * Same reading path as readFromDatabase, against the shadow copy of the parameter table.
   */
  public static SchemaVersion readFromShadowTables(Database db) {
    return new SchemaVersion(db, SchemaConstants.getConstants().getShadowTableName(SYSTEMPARAMETER_ENTITY_NAME));
  }

  private static String parameterTableName() {
    return SchemaConstants.getConstants().getTableName(SYSTEMPARAMETER_ENTITY_NAME);
  }

  /**
   * Builds the target version from the checksums computed over the current metadata.
   */
  public static SchemaVersion readFromMetadataChecksum(MetadataChecksumCalculator metadataChecksumCalculator) {
    return new SchemaVersion(metadataChecksumCalculator.getChecksum());
  }

  /**
   * Only the application major version is tested; other parameters can be present without it.
   */
  public boolean hasVersion() {
    return _parameters.get(SCHEMA_MAJOR_VERSION_PARAMETER_NAME) != null;
  }

  /**
   * Negative when this version is older than target, zero when equal, positive when newer; for
   * this (5,2) against target (5,3) the majors tie, the minors 2 and 3 decide, and the result is
   * negative.
   */
  public int compareApplicationVersionTo(SchemaVersion target) {
    ArgCheck.nonNull(target.getApplicationMajorVersion(), "target.MajorVersion");
    ArgCheck.nonNull(target.getApplicationMinorVersion(), "target.DatamodelVersion");
    return compareCoreVersionTo(
            getApplicationMajorVersion(), getApplicationMinorVersion(),
            target.getApplicationMajorVersion(), target.getApplicationMinorVersion());
  }

  /**
   * Same ordering rule as compareApplicationVersionTo, applied to the platform major and minor
   * numbers.
   */
  public int comparePlatformVersionTo(SchemaVersion target) {
    ArgCheck.nonNull(target.getPlatformMajorVersion(), "target.PlatformMajorVersion");
    ArgCheck.nonNull(target.getPlatformMinorVersion(), "target.PlatformDatamodelVersion");
    return compareCoreVersionTo(
            getPlatformMajorVersion(), getPlatformMinorVersion(),
            target.getPlatformMajorVersion(), target.getPlatformMinorVersion());
  }

  /**
   * Major numbers decide first; the minors are consulted only when the majors are equal.
   */
  private static int compareCoreVersionTo(
          Integer sourceMajor, Integer sourceMinor,
          Integer targetMajor, Integer targetMinor ) {
    int result = compareVersionNumbers(sourceMajor, targetMajor);
    if ( result == 0) {
      result = compareVersionNumbers(sourceMinor, targetMinor);
    }
    return result;
  }

  /**
   * A missing extensions version on this side compares as older and gives -1.
   */
  public int compareNonCoreVersionTo(SchemaVersion target) {
    ArgCheck.nonNull(target.getExtensionsVersion(), "target.ExtensionsVersion");
    return compareVersionNumbers(getExtensionsVersion(), target.getExtensionsVersion());
  }

  /**
   * The target must carry a checksum; a null on this side simply yields false.
   */
  public boolean datamodelExtensionsSchemaMatches(SchemaVersion target) {
    ArgCheck.nonNull(target.getExtensionsChecksum(), "target.ExtensionsChecksum");
    return target.getExtensionsChecksum().equals(this.getExtensionsChecksum());
  }

  public boolean typelistsSchemaMatches(SchemaVersion target) {
    ArgCheck.nonNull(target.getTypelistsChecksum(), "target.TypelistsChecksum");
    return target.getTypelistsChecksum().equals(this.getTypelistsChecksum());
  }

  /**
   * Stops at the first mismatch; a null value on this side counts as a mismatch, except for the
   * search function, whose getter falls back to LOWER.
   */
  public boolean databaseSearchConfigurationMatches(SchemaVersion target) {
        return linguisticSearchCollationMatches(target)
                && linguisticSearchStrengthMatches(target)
                && oraDenormJavaChecksumMatches(target)
                && databaseSearchFunctionMatches(target);
  }

    /**
     * A null on this side never matches, even when the target's value is also null.
     */
    private boolean linguisticSearchCollationMatches(SchemaVersion target) {
        String linguisticSearchCollation = this.getLinguisticSearchCollation();
        return (linguisticSearchCollation != null && linguisticSearchCollation.equals(target.getLinguisticSearchCollation()));
    }

    private boolean linguisticSearchStrengthMatches(SchemaVersion target) {
        String linguisticSearchStrengh = this.getLinguisticSearchStrengh();
        return (linguisticSearchStrengh != null && linguisticSearchStrengh.equals(target.getLinguisticSearchStrengh()));
    }

    private boolean oraDenormJavaChecksumMatches(SchemaVersion target) {
        String javaChecksum = this.getOraDenormJavaChecksum();
        return (javaChecksum != null && javaChecksum.equals(target.getOraDenormJavaChecksum()));
    }

    private boolean databaseSearchFunctionMatches(SchemaVersion target) {
        String databaseSearchFunction = this.getDatabaseSearchFunction();
        return (databaseSearchFunction != null && databaseSearchFunction.equals(target.getDatabaseSearchFunction()));
    }

  /**
   * StringUtils.equals treats two nulls as equal, so two instances without encryption ids match.
   */
  public boolean encryptionConfigurationMatches(SchemaVersion target) {
      return StringUtils.equals(target.getEncryptionId(), getEncryptionId());
  }

    public boolean archiveEnabledMatches(SchemaVersion target) {
        return StringUtils.equals(target.getArchiveEnabled(), getArchiveEnabled());
    }

  /**
   * Each FileSetDiff treats this instance as the old side and target as the new side, over the
   * keys carrying the given prefix.
   */
  public FileSetDiff getTypelistFileSetDiff(SchemaVersion target) {
    return new FileSetDiff(CHECKSUM_TYPELISTFILE_PARAMETER_PREFIX, target);
  }

  /**
   * Compares only the aggregate base datamodel checksum; getDatamodelFileSetDiff shows which files
   * differ.
   */
  public boolean datamodelSchemaMatches(SchemaVersion target) {
    ArgCheck.nonNull(target.getDatamodelChecksum(), "target.DatamodelChecksum");
    return target.getDatamodelChecksum().equals(this.getDatamodelChecksum());
  }

  public FileSetDiff getDatamodelFileSetDiff(SchemaVersion target) {
    return new FileSetDiff(CHECKSUM_DATAMODELFILE_PARAMETER_PREFIX, target);
  }

  public FileSetDiff getDatamodelExtensionFileSetDiff(SchemaVersion target) {
    return new FileSetDiff(CHECKSUM_DATAMODELEXTENSIONFILE_PARAMETER_PREFIX, target);
  }

  public boolean typelistExtensionsSchemaMatches(SchemaVersion target) {
    ArgCheck.nonNull(target.getTypelistExtensionsChecksum(), "target.TypelistExtensionsChecksum");
    return target.getTypelistExtensionsChecksum().equals(this.getTypelistExtensionsChecksum());
  }

  public FileSetDiff getTypelistExtensionFileSetDiff(SchemaVersion target) {
    return new FileSetDiff(CHECKSUM_TYPELISTEXTENSIONFILE_PARAMETER_PREFIX, target);
  }

  public FileSetDiff getTypelistLocalizionFileSetDiff(SchemaVersion target) {
    return new FileSetDiff(CHECKSUM_TYPELISTLOCALIZATIONFILE_PARAMETER_PREFIX, target);
  }

  public boolean typelistLocalizationSchemaMatches(SchemaVersion target) {
    ArgCheck.nonNull(target, "target.TypelistLocalizationChecksum");

    return target.getTypelistLocalizationChecksum().equals(this.getTypelistLocalizationChecksum());
  }

  public boolean typelistSortOrderConfigurationMatches(SchemaVersion target) {
    ArgCheck.nonNull(target, "target.TypelistSortOrderChecksum");

    return target.getTypelistSortOrderChecksum().equals(this.getTypelistSortOrderChecksum());
  }

  /**
   * Brings the table in line with target through the connection from ConnectionHandlerFactory.
   * Names present in both are updated, names only in target are inserted, and names only here are
   * deleted; for current {a,b} and target {b,c}, b is updated, c inserted and a deleted. This
   * instance's map is left unchanged.
   */
  public void updateSchemaVersion(Database db, SchemaVersion target) {
    //copy of the current parameters; whatever is left in it after the loop gets deleted
    CiHashMap<String, Object> currentParameters = new CiHashMap<String, Object>(_parameters);

    for (Map.Entry<String, Object> entry : target._parameters.entrySet()) {
      final String name = entry.getKey();
      // Every value is written as its toString, so Integer and Boolean values go back as text that
      // convertDBValue parses on the next read.
      final String value = entry.getValue().toString();
      // Existence is decided from this instance's map, which must match the table's rows or the
      // one-row checks in the insert and update helpers fail.
      if (currentParameters.containsKey(name)) {
        updateParameter(name, value);
        currentParameters.remove(name);
      } else {
        insertParameter(name, value);
      }
    }
    //the old parameters we should delete
    for (String oldParameterName : currentParameters.keySet()) {
      deleteParameter(oldParameterName);
    }
  }

  /**
   * True when either the application or the platform version here is older than target; a missing
   * value on this side counts as older.
   */
  public boolean requiresCoreUpgradeTo(SchemaVersion target) {
    return compareApplicationVersionTo(target) < 0
              || comparePlatformVersionTo(target) < 0;
  }

  /**
   * The extensions version is tested first. The later tests need the target's checksums, which
   * ArgCheck rejects when null, and evaluation stops at the first mismatch.
   */
  public boolean requiresNonCoreUpgradeTo(SchemaVersion target) {
    return compareNonCoreVersionTo(target) < 0
        || !datamodelExtensionsSchemaMatches(target)
        || !typelistsSchemaMatches(target)
        || !typelistExtensionsSchemaMatches(target)
        || !typelistLocalizationSchemaMatches(target)
        || !typelistSortOrderConfigurationMatches(target)
        || !databaseSearchConfigurationMatches(target)
        || !encryptionConfigurationMatches(target)
        || !archiveEnabledMatches(target);
  }

  /**
   * Equality is map equality, so value types matter: an Integer 5 and a String "5" differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SchemaVersion that = (SchemaVersion) o;

    if (!_parameters.equals(that._parameters)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same map as equals, so equal instances hash alike.
    return _parameters.hashCode();
  }

  /**
   * Order is platform major, platform minor, application major, application minor; only the
   * platform major gets a placeholder when missing.
   */
  @Override
  public String toString() {
    return ("(" +
            ((getPlatformMajorVersion() == null) ? "<no major version recorded>" : getPlatformMajorVersion()) + ", " +
            getPlatformMinorVersion() + ", " +
            getApplicationMajorVersion() + ", " +
            getApplicationMinorVersion() +
            ")");
  }

  /**
   * Null when not recorded; after a database read this is the Integer produced by convertDBValue.
   */
  public Integer getApplicationMajorVersion() {
    return (Integer) _parameters.get(SCHEMA_MAJOR_VERSION_PARAMETER_NAME);
  }

  public Integer getApplicationMinorVersion() {
    return (Integer) _parameters.get(DATAMODEL_SCHEMA_VERSION_PARAMETER_NAME);
  }

  public Integer getPlatformMajorVersion() {
    return (Integer) _parameters.get(PLATFORM_MAJOR_SCHEMA_VERSION_PARAMETER_NAME);
  }

  public Integer getPlatformMinorVersion() {
    return (Integer) _parameters.get(PLATFORM_DATAMODEL_SCHEMA_VERSION_PARAMETER_NAME);
  }

  public String getExtensionsVersionString() {
    return ("(" + getExtensionsVersion() + ")");
  }

  public String getDatamodelChecksum() {
    return (String) _parameters.get(DATAMODEL_SCHEMA_CHECKSUM_PARAMETER_NAME);
  }

  public String getExtensionsChecksum() {
    return (String) _parameters.get(CUSTOM_SCHEMA_CHECKSUM_PARAMETER_NAME);
  }

  /**
   * Gathers the checksums of the base and extension typelist files named typelistName in any
   * module and concatenates them in key order, or returns null when there are none. For State the
   * search string is ":State.", matching chksum_tl_m:State.ttx and chksum_tle_m:State.ttx; because
   * '_' sorts before 'e', the base file's checksum comes first.
   */
  public String getTypelistChecksumForType(String typelistName) {
    ArrayList<String> parameterNames = new ArrayList<String>();
    final String searchString = MODULE_FILE_SEPARATOR + typelistName + '.';
    for (String parameterName : _parameters.keySet()) {
      if (parameterName.contains(searchString) && (parameterName.startsWith(CHECKSUM_TYPELISTFILE_PARAMETER_PREFIX) || parameterName.startsWith(CHECKSUM_TYPELISTEXTENSIONFILE_PARAMETER_PREFIX))) {
        parameterNames.add(parameterName);
      }
    }
    Collections.sort(parameterNames);
    // Functions.forMap cannot miss here, because every name came from the same map's key set.
    return parameterNames.isEmpty() ? null : Joiner.on("").join(Iterables.transform(parameterNames, Functions.forMap(_parameters)));
  }

  /**
   * Delegates to the encryption manager with the stored id, which can be null.
   */
  public boolean hasEncryption(){
    return PLDependencies.getEncryptionManager().hasEncryption(getEncryptionId());
  }

  /**
   * Returns a new map with the prefix stripped, so config_param_Foo becomes Foo; each value is
   * cast to String.
   */
  public Map<String,String> getPermanentConfigParameters() {
    final HashMap<String,String> result = new HashMap<String,String>();
    for (Map.Entry<String,Object> entry : _parameters.entrySet() ) {
      if ( entry.getKey().startsWith(CONFIG_PARAMETER_PREFIX) ) {
        result.put(entry.getKey().substring(CONFIG_PARAMETER_PREFIX.length()), (String) entry.getValue());
      }
    }
    return result;
  }

  /**
   * A missing extensions version on this side compares as -1, so the result is false.
   */
  public boolean datamodelExtensionsVersionMatches(SchemaVersion targetVersion) {
    return compareVersionNumbers(this.getExtensionsVersion(), targetVersion.getExtensionsVersion()) == 0;
  }

  /**
   * Inner class, so it reads the enclosing instance's map as the old side; the three sets are
   * computed once and exposed read-only.
   */
  public class FileSetDiff {
    private final SortedSet<String> _removedFiles;
    private final SortedSet<String> _insertedFiles;
    private final SortedSet<String> _changedFiles;
    private final int _originalFileCount;

    /**
     * Files only in target are inserted, files only here are removed, and files in both with
     * different checksums are changed. For old {a,b,c} and new {b,c,d} where b's checksum differs,
     * this gives removed {a}, inserted {d} and changed {b}.
     */
    private FileSetDiff(String fileChecksumParameterPrefix, SchemaVersion target) {
      Collection<String> oldFiles = getFilesWithPrefix(fileChecksumParameterPrefix, _parameters);
      Collection<String> newFiles = getFilesWithPrefix(fileChecksumParameterPrefix, target._parameters);
      final SortedSet<String> insertedFiles = new TreeSet<String>(newFiles);
      insertedFiles.removeAll(oldFiles);

      final SortedSet<String> removedFiles = new TreeSet<String>(oldFiles);
      removedFiles.removeAll(newFiles);

      final SortedSet<String> changedFiles = new TreeSet<String>(oldFiles);
      changedFiles.retainAll(newFiles);
      // Files present on both sides start as changed; those whose checksum strings are equal are
      // dropped here, leaving only real changes.
      for (Iterator<String> iter = changedFiles.iterator(); iter.hasNext();) {
        String fileName = iter.next();
        String key = fileChecksumParameterPrefix + fileName;
        if (target._parameters.get(key).equals(_parameters.get(key))) {
          iter.remove();
        }
      }

      _removedFiles = Collections.unmodifiableSortedSet(removedFiles);
      _insertedFiles = Collections.unmodifiableSortedSet(insertedFiles);
      _changedFiles = Collections.unmodifiableSortedSet(changedFiles);
      _originalFileCount = oldFiles.size();
    }

    public int getOriginalFileCount() {
      return _originalFileCount;
    }

    /**
     * Derived rather than counted: in the example above, 3 original minus 1 removed plus 1
     * inserted gives 3.
     */
    public int getNewFileCount() {
      return _originalFileCount - _removedFiles.size() + _insertedFiles.size();
    }

    public SortedSet<String> getRemovedFiles() {
      return _removedFiles;
    }

    public SortedSet<String> getInsertedFiles() {
      return _insertedFiles;
    }

    public SortedSet<String> getChangedFiles() {
      return _changedFiles;
    }

    /**
     * Strips the prefix so the two sides compare by module and file name only; the prefix is added
     * back when checksums are looked up.
     */
    private Collection<String> getFilesWithPrefix(String prefix, CiHashMap<String, Object> parameters) {
      final ArrayList<String> result = new ArrayList<String>();
      for (String name : parameters.keySet()) {
        if (name.startsWith(prefix)) {
          result.add(name.substring(prefix.length()));
        }
      }
      return result;
    }
  }

  // package-level constructor
  SchemaVersion() {
  }

  /**
   * Returns the live map itself, so changes made by callers in the package affect this instance's
   * comparisons and equality.
   */
  Map<String, Object> getParametersMap() {
    return _parameters;
  }

  // used by readFromDatabase() and readFromShadowTables()
  private SchemaVersion(Database db, String tableName) {
    this(db, tableName, true /* checkTable */);
  }

  /**
   * With checkTable true and the table missing, nothing is read and the map stays empty. Both
   * columns are read as VARCHAR, then each value is converted according to its name.
   */
  private SchemaVersion(Database db, String tableName, boolean checkTable) {
    if (!checkTable || db.getDBCatalogSupport().tableExists(tableName)) {
      final String nameColumn = DBColumnMetadata.getColumn(SystemParameter.NAME_PROP.get()).getColumnName();
      final String valueColumn = DBColumnMetadata.getColumn(SystemParameter.VALUE_PROP.get()).getColumnName();
      String sql = "SELECT " + nameColumn + ", " + valueColumn + " FROM " + tableName;
      final List results = db.read(new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR}, sql);
      for (Object result : results) {
        final Object pair[] = (Object[]) result;
        final String name = (String) pair[0];
        final String value = (String) pair[1];
        // A name occurring in more than one row keeps the value of the last row read.
        _parameters.put(name, convertDBValue(name, value));
      }
    }
  }

  // built from the checksums of the compile-time metadata
  private SchemaVersion(MetadataChecksum metadataChecksum) {
    // Fills the same parameter names a database read produces, so the two kinds of instance can be
    // compared key by key.
    _parameters.put(DATAMODEL_SCHEMA_CHECKSUM_PARAMETER_NAME, metadataChecksum.getBaseDatamodelChecksum());
    _parameters.put(CUSTOM_SCHEMA_CHECKSUM_PARAMETER_NAME, metadataChecksum.getExtDatamodelChecksum());

    _parameters.put(CUSTOM_SCHEMA_VERSION_PARAMETER_NAME, metadataChecksum.getDatamodelExtensionsVersion());
    _parameters.put(SCHEMA_MAJOR_VERSION_PARAMETER_NAME, metadataChecksum.getApplicationMajorVersion());
    _parameters.put(DATAMODEL_SCHEMA_VERSION_PARAMETER_NAME, metadataChecksum.getApplicationMinorVersion());
    _parameters.put(PLATFORM_MAJOR_SCHEMA_VERSION_PARAMETER_NAME, metadataChecksum.getPlatformMajorVersion());
    _parameters.put(PLATFORM_DATAMODEL_SCHEMA_VERSION_PARAMETER_NAME, metadataChecksum.getPlatformMinorVersion());

    _parameters.put(TYPELIST_CHECKSUM_PARAMETER_NAME, metadataChecksum.getBaseTypelistsChecksum());
    _parameters.put(CUSTOM_TYPELISTS_CHECKSUM_PARAMETER_NAME, metadataChecksum.getExtTypelistsChecksum());
    _parameters.put(TYPELIST_LOCALIZATION_CHECKSUM_PARAMETER_NAME, metadataChecksum.getLocalizedTypelistsChecksum());
    _parameters.put(TYPELIST_SORT_ORDER_CHECKSUM_PARAMETER_NAME, metadataChecksum.getTypelistsSortOrderChecksum());

    _parameters.put(DATABASE_SEARCH_FUNCTION_PARAMETER_NAME, metadataChecksum.getDatabaseSearchFunction());
    _parameters.put(CONFIG_ORA_SEARCH_SOURCE_CHKSUM, metadataChecksum.getOraDenormJavaChecksum());
    _parameters.put(LINGUISTIC_SEARCH_COLLATION, metadataChecksum.getLinguisticSearchCollation());
    _parameters.put(LINGUISTIC_SEARCH_STRENGTH, metadataChecksum.getLinguisticSearchStrengh());
    _parameters.put(ENCRYPTION_ID_PARAMETER_NAME, metadataChecksum.getEncryptionId());
    // Stored as text, the same type convertDBValue leaves ArchiveEnabled in on read.
    _parameters.put(ARCHIVE_ENABLED_PARAM_NAME, PLConfigParameters.ArchiveEnabled.getValue().toString());

    _parameters.put(PRODUCTION_MODE_PARAMETER_NAME, PLDependencies.getServerMode().isProduction());

    // Per-file checksums are keyed through FILE_ENTRY_FUNCTION as prefix plus module, separator
    // and file name.
    addParameters(metadataChecksum.getBaseDatamodelFilesToChksums(), CHECKSUM_DATAMODELFILE_PARAMETER_PREFIX, FILE_ENTRY_FUNCTION);
    addParameters(metadataChecksum.getExtDatamodelFilesToChksums(), CHECKSUM_DATAMODELEXTENSIONFILE_PARAMETER_PREFIX, FILE_ENTRY_FUNCTION);

    addParameters(metadataChecksum.getBaseTypelistFilesToChksums(), CHECKSUM_TYPELISTFILE_PARAMETER_PREFIX, FILE_ENTRY_FUNCTION);
    addParameters(metadataChecksum.getExtTypelistFilesToChksums(), CHECKSUM_TYPELISTEXTENSIONFILE_PARAMETER_PREFIX, FILE_ENTRY_FUNCTION);
    addParameters(metadataChecksum.getLocalizedTypelistFilesToChksums(), CHECKSUM_TYPELISTLOCALIZATIONFILE_PARAMETER_PREFIX, FILE_ENTRY_FUNCTION);
    // Config parameter maps already have string keys, so the identity function keeps each name
    // unchanged.
    addParameters(metadataChecksum.getPermanentConfigParameters(), CONFIG_PARAMETER_PREFIX, Functions.<String>identity());
    addParameters(metadataChecksum.getSemiPermanentConfigParameters(), SEMI_PERMANENT_CONFIG_PARAMETER_PREFIX, Functions.<String>identity());
  }

  public Integer getExtensionsVersion() {
    return (Integer) _parameters.get(CUSTOM_SCHEMA_VERSION_PARAMETER_NAME);
  }

  private String getTypelistsChecksum() {
      return (String) _parameters.get(TYPELIST_CHECKSUM_PARAMETER_NAME);
    }

  private String getTypelistExtensionsChecksum() {
    return (String) _parameters.get(CUSTOM_TYPELISTS_CHECKSUM_PARAMETER_NAME);
  }

  private String getTypelistLocalizationChecksum() {
    return (String) _parameters.get(TYPELIST_LOCALIZATION_CHECKSUM_PARAMETER_NAME);
  }

  private String getTypelistSortOrderChecksum() {
    return (String) _parameters.get(TYPELIST_SORT_ORDER_CHECKSUM_PARAMETER_NAME);
  }

  public String getEncryptionId() {
    return (String) _parameters.get(ENCRYPTION_ID_PARAMETER_NAME);
  }


  private String getLocalizationChecksum() {
    return (String) _parameters.get("localizationchecksum");
  }

  /**
   * Falls back to LOWER when nothing is stored, so a missing parameter compares as LOWER.
   */
  public String getDatabaseSearchFunction() {
      String dbSearchFunctionParam = (String) _parameters.get(DATABASE_SEARCH_FUNCTION_PARAMETER_NAME);
      return (dbSearchFunctionParam == null) ? "LOWER" : dbSearchFunctionParam;
  }

    public String getOraDenormJavaChecksum() {
      return (String) _parameters.get(CONFIG_ORA_SEARCH_SOURCE_CHKSUM);
  }

    public String getLinguisticSearchCollation() {
      return (String) _parameters.get(LINGUISTIC_SEARCH_COLLATION);
  }

    public String getLinguisticSearchStrengh() {
      return (String) _parameters.get(LINGUISTIC_SEARCH_STRENGTH);
  }

  public String getArchiveEnabled() {
      return (String) _parameters.get(ARCHIVE_ENABLED_PARAM_NAME);
    }

  /**
   * Binds name and value as varchar of 120 and 300 and expects exactly one inserted row;
   * Assert.check takes null for success and a message otherwise.
   */
  static void insertParameter(String name, String value) {
    DefaultPreparedUpdateStatementHandler statementHandler = new DefaultPreparedUpdateStatementHandler(
            INSERT_INTO_PARAMETER_TABLE_SQL,
            Arrays.asList(new ADTValuePair(PLDataTypes.varchar(120), name),
                    new ADTValuePair(PLDataTypes.varchar(300), value)),
            false);
    ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
    int nRowsUpdated = connection.executeUpdate(statementHandler);
    Assert.check(nRowsUpdated == 1 ? null : "There should be one row updated");

  }

  /**
   * The value is bound first and the lowercased name second, following the order of the SET and
   * WHERE placeholders.
   */
  static void updateParameter(String name, String value) {
    DefaultPreparedUpdateStatementHandler statementHandler = new DefaultPreparedUpdateStatementHandler(
            UPDATE_PARAMETER_TABLE_SQL,
            Arrays.asList(new ADTValuePair(PLDataTypes.varchar(300), value),
                    new ADTValuePair(PLDataTypes.varchar(120), name.toLowerCase())), /* last one a where clause value */
            false);
    ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
    int nRowsUpdated = connection.executeUpdate(statementHandler);
    Assert.check(nRowsUpdated == 1
            ? null : "There should be one row updated, not " + nRowsUpdated + " for name = " + name);
  }

  /**
   * Any name other than UpgradeInProgress and PreviousUpgrade must delete exactly one row; for
   * those two the check passes whatever the count.
   */
  static void deleteParameter(String name) {
    DefaultPreparedUpdateStatementHandler statementHandler = new DefaultPreparedUpdateStatementHandler(
            DELETE_PARAMETER_TABLE_SQL,
            Arrays.asList(new ADTValuePair(PLDataTypes.varchar(120), name)),
            false);
    ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
    int nRowsUpdated = connection.executeUpdate(statementHandler);
    Assert.check(nRowsUpdated == 1 || name.equals(UPGRADE_IN_PROGRESS_PARAMETER_NAME) || name.equals("PreviousUpgrade")
            ? null : "There should be one row updated when deleting '" + name + "'");
  }

  private static String getTableName() { 
    return TableMetadata.getTableMetadata(SystemParameter.TYPE.get()).getTableName();
  }

  private static String getNameColumnName() { 
    return DBColumnMetadata.getColumn(SystemParameter.NAME_PROP.get()).getColumnName();
  }

  private static String getValueColumnName() { 
    return DBColumnMetadata.getColumn(SystemParameter.VALUE_PROP.get()).getColumnName();
  }

  /**
   * Adds one entry per pair, keyed by the prefix plus keyFunction applied to the pair's key; an
   * existing entry with that name is overwritten.
   */
  private <T> void addParameters(Map<? extends T, String> nameValuePairs, String prefix, Function<? super T, String> keyFunction) {
    for (Map.Entry<? extends T, String> entry : nameValuePairs.entrySet()) {
      String parameterName = prefix + keyFunction.apply(entry.getKey());
      _parameters.put(parameterName, entry.getValue());
    }
  }

  /**
   * Integer.valueOf throws NumberFormatException for non-numeric text in a version parameter,
   * Boolean.valueOf yields true only for "true" in any case, and a null stays null.
   */
  private Object convertDBValue(String parameterName, String dbValue) {
    Object value;

    if ( isIntegerParameter(parameterName) ) {
      value = dbValue == null ? null : Integer.valueOf(dbValue);
    } else if ( isBooleanParameter(parameterName) ) {
      value = dbValue == null ? null : Boolean.valueOf(dbValue);
    } else {
      value = dbValue;
    }
    return value;
  }

  private boolean isBooleanParameter(String parameterName) {
    return PRODUCTION_MODE_PARAMETER_NAME.equals(parameterName);
  }

  /**
   * Only these five version parameters are parsed as integers; apart from ProductionMode, every
   * other value stays a string.
   */
  private boolean isIntegerParameter(String parameterName) {
    return DATAMODEL_SCHEMA_VERSION_PARAMETER_NAME.equals(parameterName)
            || SCHEMA_MAJOR_VERSION_PARAMETER_NAME.equals(parameterName)
            || PLATFORM_MAJOR_SCHEMA_VERSION_PARAMETER_NAME.equals(parameterName)
            || PLATFORM_DATAMODEL_SCHEMA_VERSION_PARAMETER_NAME.equals(parameterName)
            || CUSTOM_SCHEMA_VERSION_PARAMETER_NAME.equals(parameterName);
  }

  /**
   * A null current version counts as older and gives -1; the check on target is a Java assert and
   * so runs only when assertions are enabled.
   */
  private static int compareVersionNumbers(Integer currentVersion, Integer targetVersion) {
    assert targetVersion != null;
    return currentVersion == null ? -1 : currentVersion.compareTo(targetVersion);
  }
  
  /**
   * Turns a file entry into module:file, the key suffix used by the file-set diffs and by
   * getTypelistChecksumForType.
   */
  private static final Function<FileEntry, String> FILE_ENTRY_FUNCTION = new Function<FileEntry, String>() {
    @Override
    public String apply(FileEntry from) {
      return from.getModule() + MODULE_FILE_SEPARATOR + from.getFileName();
    }
  };

  /**
   * Returns the same adapter on every call, backed by this instance's live map.
   */
  public MetadataVersions getMetadataVersions() {
    return _metadataVersions;
  }

  /**
   * Changes only the in-memory map; the flag reaches the table when this instance is the target of
   * updateSchemaVersion.
   */
  public void setUpgradeInProgressFlag(final String value) {
    _parameters.put(UPGRADE_IN_PROGRESS_PARAMETER_NAME, value);
  }

  /**
   * Once this instance is used as a target without the flag, updateSchemaVersion deletes the
   * stored row, and deleteParameter accepts any row count for this name.
   */
  public void unsetUpgradeInProgressFlag() {
    _parameters.remove(UPGRADE_IN_PROGRESS_PARAMETER_NAME);
  }
}
