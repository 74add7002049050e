/*
 * Names keys of the UpgradeDBStorageSetType typelist as TC_ constants, each built from TYPE and a
 * code string. getTypeKey and getAllTypeKeys ask TYPE for the typelist on every call. readResolve
 * maps deserialized keys back to the typelist's instances.
 */
package gw.pl.upgrader.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "UpgradeDBStorageSetType" typelist.
 */
public final class UpgradeDBStorageSetType extends TypeKeyImpl {

  /**
   * Must come first among the static fields, since static initializers run in textual order and
   * every TC_ constant reads TYPE.
   */
  public static final TypeListTypeReference<UpgradeDBStorageSetType> TYPE = new TypeListIntrinsicTypeCache<UpgradeDBStorageSetType>("UpgradeDBStorageSetType");

  /**
   * Constants are in alphabetical order of code, and each name is its code upper-cased, so the
   * exact case of a code is only visible in its string.
   */
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_DB2TABLES = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "DB2Tables");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_ORACLEINDEXES = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "OracleIndexes");
  /**
   * Codes ending in Def are keys separate from the same code without the suffix. Four codes here
   * have such a partner.
   */
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_ORACLEINDEXESDEF = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "OracleIndexesDef");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_ORACLELOBS = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "OracleLOBs");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_ORACLELOBSDEF = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "OracleLOBsDef");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_ORACLETABLES = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "OracleTables");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_ORACLETABLESDEF = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "OracleTablesDef");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_ORACLETABLESPACE = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "OracleTablespace");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_ORACLETABLESPACEDEF = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "OracleTablespaceDef");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_SQLSERVERDATABASE = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "SQLServerDatabase");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_SQLSERVERDATASPACE = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "SQLServerDataSpace");
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_SQLSERVERTABLESINDEXES = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "SQLServerTablesIndexes");
  /**
   * Last of the 13 constants. getTypeKey finds keys through the typelist, not through these
   * fields.
   */
  public static final TypeKeyReference<UpgradeDBStorageSetType> TC_SQLSERVERTEMPDB = new TypeKeyCache<UpgradeDBStorageSetType>(TYPE, "SQLServerTempDB");

  public UpgradeDBStorageSetType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static UpgradeDBStorageSetType getTypeKey(final String code) {
    // The cast throws ClassCastException if the typelist returns a key of another class.
    return (UpgradeDBStorageSetType) TYPE.get().getTypeKey(code);
  }

  public static List<UpgradeDBStorageSetType> getAllTypeKeys() {
    // Returns the typelist's list as UpgradeDBStorageSetType elements, with no copy made here.
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Returns the typelist's key for the code, so a deserialized key compares == to the one from
    // getTypeKey.
    return getTypeKey(getCode());
  }
}
