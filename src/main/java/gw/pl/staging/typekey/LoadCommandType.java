/*
 * Typelist key class for load command types, each key bound to a code string in the
 * "LoadCommandType" list. The TYPE reference reaches that list through an intrinsic-type cache,
 * and the code lookup, the all-keys listing and deserialization all go through it, so callers get
 * the instances the list holds. The TC_ constants give cached references to eleven codes.
 */
package gw.pl.staging.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class LoadCommandType extends TypeKeyImpl {
  /**
   * The typelist instance.
   */
  public static final TypeListTypeReference<LoadCommandType> TYPE = new TypeListIntrinsicTypeCache<>(
      "LoadCommandType");

  /**
   * Creates a typekey with the given code in the given type list.
   */
  public LoadCommandType(final ITypeList typeList, final String code) {
    super(typeList, code);
  }

  /**
   * Returns the typekey with the given code.
   */
  public static LoadCommandType getTypeKey(final String code) {
    // The cast assumes every key the list returns for a code is a LoadCommandType; a key of
    // another class would throw ClassCastException.
    return (LoadCommandType) LoadCommandType.TYPE.get().getTypeKey(code);
  }

  /**
   * Returns all type keys for the type list.
   */
  public static List<LoadCommandType> getAllTypeKeys() {
    // Passes true through to the list's getTypeKeys and returns its result typed to this class.
    return LoadCommandType.TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Replaces a deserialized copy with the list's own key for the same code, so it shares
    // identity with the keys the list already holds.
    return getTypeKey(getCode());
  }

  /**
   * Each constant pairs TYPE with one code; the strings must match the typelist's codes exactly.
   */
  public static final TypeKeyReference<LoadCommandType> TC_DBSTATSUPDATED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "dbstatsupdated");
  public static final TypeKeyReference<LoadCommandType> TC_ERRORCLEARED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "errorcleared");
  public static final TypeKeyReference<LoadCommandType> TC_EXCLUDEDDELETED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "excludeddeleted");
  public static final TypeKeyReference<LoadCommandType> TC_EXCLUSIONCLEARED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "exclusioncleared");
  public static final TypeKeyReference<LoadCommandType> TC_EXCLUSIONPOP = new TypeKeyCache<>(
      LoadCommandType.TYPE, "exclusionpop");
  public static final TypeKeyReference<LoadCommandType> TC_INTEGRITYCHECKED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "integritychecked");
  public static final TypeKeyReference<LoadCommandType> TC_NONEXCLUDEDDELETED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "nonexcludeddeleted");
  public static final TypeKeyReference<LoadCommandType> TC_SOURCELOADED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "sourceloaded");
  public static final TypeKeyReference<LoadCommandType> TC_STAGINGCLEARED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "stagingcleared");
  public static final TypeKeyReference<LoadCommandType> TC_TABLESENCRYPTED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "tablesencrypted");
  public static final TypeKeyReference<LoadCommandType> TC_ZONESOURCELOADED = new TypeKeyCache<>(
      LoadCommandType.TYPE, "zonesourceloaded");
}
