/*
 * Typekey class for the StateAbbreviation typelist. getTypeKey and getAllTypeKeys read the list
 * resolved through TYPE, and readResolve reuses getTypeKey.
 */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class StateAbbreviation extends TypeKeyImpl {
  public static final TypeListTypeReference<StateAbbreviation> TYPE = new TypeListIntrinsicTypeCache<StateAbbreviation>("StateAbbreviation");

  public StateAbbreviation(ITypeList type, String code) {
    super(type, code);
  }

  public static StateAbbreviation getTypeKey(String code) {
    return (StateAbbreviation) TYPE.get().getTypeKey(code);
  }

  public static List<StateAbbreviation> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * On deserialization, looks up the same code again so callers get the list's own instance.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
