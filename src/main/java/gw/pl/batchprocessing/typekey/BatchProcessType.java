/*
 * Gives typed access to the BatchProcessType typelist: TYPE refers to the list by name, each TC_
 * constant pairs TYPE with one code, and getTypeKey and getAllTypeKeys fetch instances through
 * TYPE.get(). The class holds no state of its own, since owner and code live in TypeKeyImpl. On
 * deserialization, readResolve swaps the copy read from the stream for the key looked up by its
 * code.
 */
package gw.pl.batchprocessing.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "BatchProcessType" typelist: the kinds of batch process the server can run.
 */
public final class BatchProcessType extends TypeKeyImpl {

  /**
   * Declared before the TC_ constants because static fields initialize in textual order; moved
   * below them, each constant would be built with a null TYPE.
   */
  public static final TypeListTypeReference<BatchProcessType> TYPE = new TypeListIntrinsicTypeCache<BatchProcessType>("BatchProcessType");

  /**
   * Each constant stores only TYPE and a code string, such as "ActivityEsc" here; the string, not
   * the upper-cased field name, is what getTypeKey takes.
   */
  public static final TypeKeyReference<BatchProcessType> TC_ACTIVITYESC = new TypeKeyCache<BatchProcessType>(TYPE, "ActivityEsc");
  public static final TypeKeyReference<BatchProcessType> TC_ARCHIVE = new TypeKeyCache<BatchProcessType>(TYPE, "Archive");
  public static final TypeKeyReference<BatchProcessType> TC_BULKPURGE = new TypeKeyCache<BatchProcessType>(TYPE, "BulkPurge");
  public static final TypeKeyReference<BatchProcessType> TC_CONTACTAUTOSYNC = new TypeKeyCache<BatchProcessType>(TYPE, "ContactAutoSync");
  public static final TypeKeyReference<BatchProcessType> TC_DATADISTRIBUTION = new TypeKeyCache<BatchProcessType>(TYPE, "DataDistribution");
  public static final TypeKeyReference<BatchProcessType> TC_DBCONSISTENCYCHECK = new TypeKeyCache<BatchProcessType>(TYPE, "DBConsistencyCheck");
  public static final TypeKeyReference<BatchProcessType> TC_DBSTATS = new TypeKeyCache<BatchProcessType>(TYPE, "DBStats");
  public static final TypeKeyReference<BatchProcessType> TC_DEFERREDUPGRADETASKS = new TypeKeyCache<BatchProcessType>(TYPE, "DeferredUpgradeTasks");
  public static final TypeKeyReference<BatchProcessType> TC_GEOCODE = new TypeKeyCache<BatchProcessType>(TYPE, "Geocode");
  public static final TypeKeyReference<BatchProcessType> TC_GROUPEXCEPTION = new TypeKeyCache<BatchProcessType>(TYPE, "GroupException");
  public static final TypeKeyReference<BatchProcessType> TC_MSDMVREPORT = new TypeKeyCache<BatchProcessType>(TYPE, "MSDMVReport");
  public static final TypeKeyReference<BatchProcessType> TC_ORAAWRREPORT = new TypeKeyCache<BatchProcessType>(TYPE, "OraAWRReport");
  public static final TypeKeyReference<BatchProcessType> TC_PHONENUMBERNORMALIZER = new TypeKeyCache<BatchProcessType>(TYPE, "PhoneNumberNormalizer");
  public static final TypeKeyReference<BatchProcessType> TC_POPULATESEARCHCOLUMNS = new TypeKeyCache<BatchProcessType>(TYPE, "PopulateSearchColumns");
  public static final TypeKeyReference<BatchProcessType> TC_PROCESSCOMPLETIONMONITOR = new TypeKeyCache<BatchProcessType>(TYPE, "ProcessCompletionMonitor");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEPROFILERDATA = new TypeKeyCache<BatchProcessType>(TYPE, "PurgeProfilerData");
  public static final TypeKeyReference<BatchProcessType> TC_USEREXCEPTION = new TypeKeyCache<BatchProcessType>(TYPE, "UserException");
  public static final TypeKeyReference<BatchProcessType> TC_WORKFLOW = new TypeKeyCache<BatchProcessType>(TYPE, "Workflow");

  /**
   * Forwards owner and code unchanged; the class adds no fields.
   */
  public BatchProcessType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * Looks the code up in the typelist that TYPE resolves to; the cast throws ClassCastException if
   * that list hands back a key of another class.
   */
  public static BatchProcessType getTypeKey(final String code) {
    return (BatchProcessType) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys; what that flag selects is decided by the typelist, not here.
   */
  public static List<BatchProcessType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading an instance and keeps the return value instead, so
   * a deserialized key becomes whatever getTypeKey yields for its code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
