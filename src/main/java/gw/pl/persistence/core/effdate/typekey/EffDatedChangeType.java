/*
 * Defines the EffDatedChangeType typelist key and its four codes: merge, slice, slice_merged and
 * window. Each TC_ constant pairs the shared TYPE reference with a code, and both static lookups
 * reach the typelist through TYPE.get().
 */
package gw.pl.persistence.core.effdate.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * TypeList for describing types of effective-dated entity instance changes
 */
public final class EffDatedChangeType extends TypeKeyImpl {

  /**
   * Every TC_ constant below is built from this reference, so it is declared first; static fields
   * initialize in declaration order.
   */
  public static final TypeListTypeReference<EffDatedChangeType> TYPE = new TypeListIntrinsicTypeCache<EffDatedChangeType>("EffDatedChangeType");
  public static final TypeKeyReference<EffDatedChangeType> TC_MERGE = new TypeKeyCache<EffDatedChangeType>(TYPE, "merge");
  public static final TypeKeyReference<EffDatedChangeType> TC_SLICE = new TypeKeyCache<EffDatedChangeType>(TYPE, "slice");
  public static final TypeKeyReference<EffDatedChangeType> TC_SLICE_MERGED = new TypeKeyCache<EffDatedChangeType>(TYPE, "slice_merged");
  public static final TypeKeyReference<EffDatedChangeType> TC_WINDOW = new TypeKeyCache<EffDatedChangeType>(TYPE, "window");

  public EffDatedChangeType(ITypeList list, String code) {
    super(list, code);
  }

  public static EffDatedChangeType getTypeKey(String code) {
    return (EffDatedChangeType) TYPE.get().getTypeKey(code);
  }
  
  public static List<EffDatedChangeType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Serialization calls this after reading an instance, and returning the key found by the same
    // code hands callers the typelist's own instance instead of the freshly read copy.
    return EffDatedChangeType.getTypeKey(getCode());
  }

}
