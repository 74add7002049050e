/*
 * Exposes the "ContactSearchType" type list, with the single code "internal" as a cached constant
 * alongside lookup by code and the full key list.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactSearchType extends TypeKeyImpl {

  public static final TypeListTypeReference<ContactSearchType> TYPE = new TypeListIntrinsicTypeCache<ContactSearchType>("ContactSearchType");
  /**
   * Any other code in this list has no constant and can be reached only through getTypeKey or
   * getAllTypeKeys.
   */
  public static final TypeKeyReference<ContactSearchType> TC_INTERNAL = new TypeKeyCache<ContactSearchType>(TYPE, "internal");

  /**
   * Adds no state: owner and code go straight to TypeKeyImpl.
   */
  public ContactSearchType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static ContactSearchType getTypeKey(final String code) {
    return (ContactSearchType) TYPE.get().getTypeKey(code);
  }

  public static List<ContactSearchType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
