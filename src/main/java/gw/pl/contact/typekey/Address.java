/*
 * Wraps the type list named "Address" as subtype keys, with lookup by code, the full key list and
 * one cached constant. Every lookup calls TYPE.get() when it runs, not when the class loads.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Address extends SubtypeKey {

  public static final TypeListTypeReference<Address> TYPE = new TypeListIntrinsicTypeCache<Address>("Address");
  /**
   * This field must stay below TYPE. Static fields initialise in textual order, so if it were
   * declared earlier it would be handed a null TYPE.
   */
  public static final TypeKeyReference<Address> TC_ADDRESS = new TypeKeyCache<Address>(TYPE, "Address");

  public Address(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static Address getTypeKey(final String code) {
    return (Address) TYPE.get().getTypeKey(code);
  }

  public static List<Address> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
