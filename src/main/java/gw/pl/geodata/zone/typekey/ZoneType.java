/*
 * Typekey class for the ZoneType typelist. It has two cached key references alongside TYPE.
 * Lookups by code, the full key list and readResolve all resolve through TYPE.get().
 */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ZoneType extends TypeKeyImpl {
  public static final TypeListTypeReference<ZoneType> TYPE = new TypeListIntrinsicTypeCache<ZoneType>("ZoneType");
  /**
   * Cached reference to the key with code "country", resolved against TYPE.
   */
  public static final TypeKeyReference<ZoneType> TC_COUNTRY = new TypeKeyCache<ZoneType>(ZoneType.TYPE, "country");
  /**
   * Cached reference to the key with code "unknown".
   */
  public static final TypeKeyReference<ZoneType> TC_UNKNOWN = new TypeKeyCache<ZoneType>(ZoneType.TYPE, "unknown");

  public ZoneType(ITypeList type, String code) {
    super(type, code);
  }

  public static ZoneType getTypeKey(String code) {
    return (ZoneType) TYPE.get().getTypeKey(code);
  }

  public static List<ZoneType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook: returns the list's instance for this code, not the freshly read object.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
