/*
 * Typelist key class for loader callback timing, bound to the "LoaderCallbackTimeType" list. TYPE
 * reaches that list through a cache, and lookups plus deserialization all resolve through it.
 * Three TC_ constants reference the insert-select and ID-generation timing codes.
 */
package gw.pl.staging.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class LoaderCallbackTimeType extends TypeKeyImpl {
  /**
   * The typelist instance.
   */
  public static final TypeListTypeReference<LoaderCallbackTimeType> TYPE = new TypeListIntrinsicTypeCache<>(
      "LoaderCallbackTimeType");

  /**
   * Creates a typekey with the given code in the given type list.
   */
  public LoaderCallbackTimeType(final ITypeList typeList, final String code) {
    super(typeList, code);
  }

  /**
   * Returns the typekey with the given code.
   */
  public static LoaderCallbackTimeType getTypeKey(final String code) {
    // Cast assumes the list holds only LoaderCallbackTimeType keys; any other class throws
    // ClassCastException.
    return (LoaderCallbackTimeType) LoaderCallbackTimeType.TYPE.get().getTypeKey(code);
  }

  /**
   * Returns all type keys for the type list.
   */
  public static List<LoaderCallbackTimeType> getAllTypeKeys() {
    return LoaderCallbackTimeType.TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // On deserialization, returns the list's own key for this code instead of the new copy.
    return getTypeKey(getCode());
  }

  /**
   * Each constant pairs TYPE with one code string.
   */
  public static final TypeKeyReference<LoaderCallbackTimeType> TC_AFTERINSERTSELECTS = new TypeKeyCache<>(
      LoaderCallbackTimeType.TYPE, "afterinsertselects");
  public static final TypeKeyReference<LoaderCallbackTimeType> TC_BEFOREIDGENERATION = new TypeKeyCache<>(
      LoaderCallbackTimeType.TYPE, "beforeidgeneration");
  public static final TypeKeyReference<LoaderCallbackTimeType> TC_BEFOREINSERTSELECTS = new TypeKeyCache<>(
      LoaderCallbackTimeType.TYPE, "beforeinsertselects");
}
