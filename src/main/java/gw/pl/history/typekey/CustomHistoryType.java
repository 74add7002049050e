/*
 * Typed access to the CustomHistoryType type list; TYPE names the list, and both static lookups
 * (by code or for all keys) go through TYPE.get().
 */
package gw.pl.history.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class CustomHistoryType extends TypeKeyImpl {

  public static final TypeListTypeReference<CustomHistoryType> TYPE = new TypeListIntrinsicTypeCache<>("CustomHistoryType");

  public CustomHistoryType(ITypeList type, String code) {
    super(type, code);
  }

  public static CustomHistoryType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<CustomHistoryType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }


  /**
   * Serialization hook: a deserialized instance is swapped for the key the type list returns for
   * the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
