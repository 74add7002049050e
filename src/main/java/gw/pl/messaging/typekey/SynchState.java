/*
 * Typed access to the SynchState type list with two predefined codes; lookups by code, lookups of
 * all keys and deserialization all resolve through TYPE.get().
 */
package gw.pl.messaging.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SynchState extends TypeKeyImpl {

  public static final TypeListTypeReference<SynchState> TYPE = new TypeListIntrinsicTypeCache<>("SynchState");

  /**
   * Codes use underscores and lowercase; these references depend on TYPE being initialized above
   * them, since static fields initialize in textual order.
   */
  public static final TypeKeyReference<SynchState> TC_SYNCH_SENT = new TypeKeyCache<>(TYPE, "synch_sent");

  public static final TypeKeyReference<SynchState> TC_UNSYNCHED = new TypeKeyCache<>(TYPE, "unsynched");

  public SynchState(ITypeList type, String code) {
    super(type, code);
  }

  public static SynchState getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<SynchState> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
