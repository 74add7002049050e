/*
 * Declares the keys of the UpgradeExecutionTimeType typelist as static references, one per code,
 * all bound to the shared TYPE reference. Callers either hold a TC_ constant or look a key up by
 * code through getTypeKey. Both static lookups go through TYPE.get(), which yields the typelist
 * that holds the key instances. readResolve ties deserialization into the same lookup, so a key
 * read from a stream is swapped for the typelist's instance of that code.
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
 * Final typekey class for the "UpgradeExecutionTimeType" typelist.
 */
public final class UpgradeExecutionTimeType extends TypeKeyImpl {

  /**
   * Every constant below and both static lookups go through this one reference, so the typelist
   * name given here must match the typelist the keys belong to.
   */
  public static final TypeListTypeReference<UpgradeExecutionTimeType> TYPE = new TypeListIntrinsicTypeCache<UpgradeExecutionTimeType>("UpgradeExecutionTimeType");

  /**
   * Each TC_ constant carries only TYPE and a code string, so the string must spell a code the
   * typelist defines; a new code is added as one more constant in the same form.
   */
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_BOOTSTRAP = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "Bootstrap");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_CHECKDBSTATE = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "CheckDBState");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_CLEANUP = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "Cleanup");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_CUSTOMPOSTUPGRADE = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "CustomPostUpgrade");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_CUSTOMPREUPGRADE = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "CustomPreUpgrade");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_CUSTOMVERSIONCHECKS = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "CustomVersionChecks");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_DBPARAMETERS = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "DBParameters");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_DBSPACEAFTER = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "DBSpaceAfter");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_DBSPACEBEFORE = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "DBSpaceBefore");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_ENCRYPTDECRYPT = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "EncryptDecrypt");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_EXECUTESTEPS = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "ExecuteSteps");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_GENSTEPS = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "GenSteps");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_ORPHANEDTYPECODES = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "OrphanedTypecodes");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_POSTROWCOUNTS = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "PostRowCounts");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_PREROWCOUNTS = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "PreRowCounts");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_SNAPSHOTDATAMODEL = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "SnapshotDatamodel");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_SYNCINDEXES = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "SyncIndexes");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_VERIFYSCHEMA = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "VerifySchema");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_VERSIONCHECKS = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "VersionChecks");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_VTAFTERSCHEMADIFF = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "VTAfterSchemaDiff");
  public static final TypeKeyReference<UpgradeExecutionTimeType> TC_VTBEFORESCHEMADIFF = new TypeKeyCache<UpgradeExecutionTimeType>(TYPE, "VTBeforeSchemaDiff");

  /**
   * Both arguments go straight to TypeKeyImpl; getTypeKey and readResolve hand back the instance
   * the typelist holds for a code, not one built here.
   */
  public UpgradeExecutionTimeType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static UpgradeExecutionTimeType getTypeKey(final String code) {
    // Resolves the typelist through TYPE and asks it for the key with this code; the cast relies
    // on the typelist being declared over this class.
    return (UpgradeExecutionTimeType) TYPE.get().getTypeKey(code);
  }

  public static List<UpgradeExecutionTimeType> getAllTypeKeys() {
    // The true flag is passed unchanged to getTypeKeys, and the list comes back typed as this
    // class.
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Java serialization uses readResolve's result in place of the object it just read, so a
    // deserialized key becomes the typelist's instance for the same code and identity comparisons
    // between keys keep working.
    return getTypeKey(getCode());
  }
}
