/*
 * Names keys of the LoadStepType typelist as TC_ constants, each built from TYPE and a code
 * string. getTypeKey and getAllTypeKeys ask TYPE for the typelist on every call. readResolve maps
 * deserialized keys back to the typelist's instances.
 */
package gw.pl.staging.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "LoadStepType" typelist.
 */
public final class LoadStepType extends TypeKeyImpl {

  /**
   * Must stay above the TC_ fields, because static initializers run in textual order and every
   * constant reads TYPE.
   */
  public static final TypeListTypeReference<LoadStepType> TYPE = new TypeListIntrinsicTypeCache<LoadStepType>("LoadStepType");

  /**
   * Declared in alphabetical order of code. Nothing in this class ties that order to a sequence of
   * steps, and the order of getAllTypeKeys comes from the typelist.
   */
  public static final TypeKeyReference<LoadStepType> TC_ERRORCLEARED = new TypeKeyCache<LoadStepType>(TYPE, "ErrorCleared");
  /**
   * Each constant name is its code upper-cased: code EstimateDBStatistics becomes
   * TC_ESTIMATEDBSTATISTICS.
   */
  public static final TypeKeyReference<LoadStepType> TC_ESTIMATEDBSTATISTICS = new TypeKeyCache<LoadStepType>(TYPE, "EstimateDBStatistics");
  public static final TypeKeyReference<LoadStepType> TC_EXCLUSIONCLEARED = new TypeKeyCache<LoadStepType>(TYPE, "ExclusionCleared");
  public static final TypeKeyReference<LoadStepType> TC_EXCLUSIONPOP = new TypeKeyCache<LoadStepType>(TYPE, "ExclusionPop");
  public static final TypeKeyReference<LoadStepType> TC_IDSGENERATED = new TypeKeyCache<LoadStepType>(TYPE, "IdsGenerated");
  public static final TypeKeyReference<LoadStepType> TC_INSERTSELECTS = new TypeKeyCache<LoadStepType>(TYPE, "InsertSelects");
  public static final TypeKeyReference<LoadStepType> TC_INTEGRITYCHECKED = new TypeKeyCache<LoadStepType>(TYPE, "IntegrityChecked");
  public static final TypeKeyReference<LoadStepType> TC_INTEGRITYEXECUTED = new TypeKeyCache<LoadStepType>(TYPE, "IntegrityExecuted");
  /**
   * The three codes that begin with LC are separate keys; this class does not group them.
   */
  public static final TypeKeyReference<LoadStepType> TC_LCAFTERINSERTSELECT = new TypeKeyCache<LoadStepType>(TYPE, "LCAfterInsertSelect");
  public static final TypeKeyReference<LoadStepType> TC_LCBEFOREIDGENERATION = new TypeKeyCache<LoadStepType>(TYPE, "LCBeforeIdGeneration");
  public static final TypeKeyReference<LoadStepType> TC_LCBEFOREINSERTSELECT = new TypeKeyCache<LoadStepType>(TYPE, "LCBeforeInsertSelect");
  public static final TypeKeyReference<LoadStepType> TC_NONEXCLUDEDDELETED = new TypeKeyCache<LoadStepType>(TYPE, "NonExcludedDeleted");
  public static final TypeKeyReference<LoadStepType> TC_OVERWRITTENCLEARED = new TypeKeyCache<LoadStepType>(TYPE, "OverwrittenCleared");
  public static final TypeKeyReference<LoadStepType> TC_ROWNUMSGENERATED = new TypeKeyCache<LoadStepType>(TYPE, "RowNumsGenerated");
  public static final TypeKeyReference<LoadStepType> TC_SOURCELOADED = new TypeKeyCache<LoadStepType>(TYPE, "SourceLoaded");
  /**
   * Last of the 16 constants. Lookups by code go through the typelist, not through these fields.
   */
  public static final TypeKeyReference<LoadStepType> TC_STAGINGCLEARED = new TypeKeyCache<LoadStepType>(TYPE, "StagingCleared");

  public LoadStepType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static LoadStepType getTypeKey(final String code) {
    // The cast throws ClassCastException if the typelist returns a key of another class.
    return (LoadStepType) TYPE.get().getTypeKey(code);
  }

  public static List<LoadStepType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Swaps a deserialized key for the typelist's instance with the same code.
    return getTypeKey(getCode());
  }
}
