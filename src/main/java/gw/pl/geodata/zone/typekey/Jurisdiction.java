/*
 * Typekey class for the Jurisdiction typelist. getTypeKey looks up a code in the list that TYPE
 * resolves and casts the result. getAllTypeKeys asks the same list for all its keys.
 */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class Jurisdiction extends TypeKeyImpl {
  public static final TypeListTypeReference<Jurisdiction> TYPE = new TypeListIntrinsicTypeCache<Jurisdiction>("Jurisdiction");

  public Jurisdiction(ITypeList type, String code) {
    super(type, code);
  }

  public static Jurisdiction getTypeKey(String code) {
    return (Jurisdiction) TYPE.get().getTypeKey(code);
  }

  public static List<Jurisdiction> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * On deserialization, returns the list's instance for this code instead of the new copy.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
