/*
 * Exposes the "ContactTagType" type list, with cached constants for claimparty, client and vendor,
 * plus lookup by code and the full key list.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactTagType extends TypeKeyImpl {

  public static final TypeListTypeReference<ContactTagType> TYPE = new TypeListIntrinsicTypeCache<ContactTagType>("ContactTagType");
  public static final TypeKeyReference<ContactTagType> TC_CLAIMPARTY = new TypeKeyCache<ContactTagType>(TYPE, "claimparty");
  public static final TypeKeyReference<ContactTagType> TC_CLIENT = new TypeKeyCache<ContactTagType>(TYPE, "client");
  /**
   * "vendor" is also a ContactClass code. The two fields have different types, so one cannot stand
   * in for the other.
   */
  public static final TypeKeyReference<ContactTagType> TC_VENDOR = new TypeKeyCache<ContactTagType>(TYPE, "vendor");

  public ContactTagType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * The cast narrows the list's result to this class. A code that maps to another class throws
   * ClassCastException here.
   */
  public static ContactTagType getTypeKey(final String code) {
    return (ContactTagType) TYPE.get().getTypeKey(code);
  }

  public static List<ContactTagType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
