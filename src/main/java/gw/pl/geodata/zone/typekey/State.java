/*
 * Typekey class for the State typelist. Each static lookup calls TYPE.get() and then reads keys
 * from the list it returns.
 */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class State extends TypeKeyImpl {
  public static final TypeListTypeReference<State> TYPE = new TypeListIntrinsicTypeCache<State>("State");

  public State(ITypeList type, String code) {
    super(type, code);
  }

  public static State getTypeKey(String code) {
    return (State) TYPE.get().getTypeKey(code);
  }

  public static List<State> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Swaps a deserialized State for the list's canonical instance, found by its code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
