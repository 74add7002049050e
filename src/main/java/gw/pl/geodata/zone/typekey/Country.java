/*
 * Typekey class for the Country typelist. TYPE resolves the list by its name. The static lookups
 * and readResolve all go through TYPE.get(), so Country instances come from that list.
 */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Country extends TypeKeyImpl {
  public static final TypeListTypeReference<Country> TYPE = new TypeListIntrinsicTypeCache<Country>("Country");
  /**
   * Cached reference to the key with code "unknown", found through TYPE.
   */
  public static final TypeKeyReference<Country> TC_UNKNOWN = new TypeKeyCache<Country>(Country.TYPE, "unknown");

  public Country(ITypeList type, String code) {
    super(type, code);
  }

  public static Country getTypeKey(String code) {
    return (Country) TYPE.get().getTypeKey(code);
  }

  public static List<Country> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that swaps a deserialized copy for the list's own instance with the same
   * code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
