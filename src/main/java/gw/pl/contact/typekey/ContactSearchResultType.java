/*
 * Exposes the "ContactSearchResultType" type list, with cached constants for SUCCESS and
 * TOO_LOOSE_SEARCH plus lookup by code and the full key list.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactSearchResultType extends TypeKeyImpl {

  public static final TypeListTypeReference<ContactSearchResultType> TYPE = new TypeListIntrinsicTypeCache<ContactSearchResultType>("ContactSearchResultType");
  public static final TypeKeyReference<ContactSearchResultType> TC_SUCCESS = new TypeKeyCache<ContactSearchResultType>(TYPE, "SUCCESS");
  /**
   * Like every TC_ field, this one takes TYPE as an argument, so it relies on TYPE having been
   * initialised on an earlier line.
   */
  public static final TypeKeyReference<ContactSearchResultType> TC_TOO_LOOSE_SEARCH = new TypeKeyCache<ContactSearchResultType>(TYPE, "TOO_LOOSE_SEARCH");

  public ContactSearchResultType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static ContactSearchResultType getTypeKey(final String code) {
    return (ContactSearchResultType) TYPE.get().getTypeKey(code);
  }

  public static List<ContactSearchResultType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization yields the list's key for the same code instead of a second copy of it.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
