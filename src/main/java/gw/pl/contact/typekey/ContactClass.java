/*
 * Exposes the "ContactClass" type list, with cached constants for general, user, vendor and venue
 * beside lookup by code and the list of all keys.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactClass extends TypeKeyImpl {

  public static final TypeListTypeReference<ContactClass> TYPE = new TypeListIntrinsicTypeCache<ContactClass>("ContactClass");
  public static final TypeKeyReference<ContactClass> TC_GENERAL = new TypeKeyCache<ContactClass>(TYPE, "general");
  public static final TypeKeyReference<ContactClass> TC_USER = new TypeKeyCache<ContactClass>(TYPE, "user");
  /**
   * "vendor" is also a code in ContactTagType. The two constants belong to separate lists and are
   * objects of different classes.
   */
  public static final TypeKeyReference<ContactClass> TC_VENDOR = new TypeKeyCache<ContactClass>(TYPE, "vendor");
  public static final TypeKeyReference<ContactClass> TC_VENUE = new TypeKeyCache<ContactClass>(TYPE, "venue");

  public ContactClass(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static ContactClass getTypeKey(final String code) {
    return (ContactClass) TYPE.get().getTypeKey(code);
  }

  public static List<ContactClass> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization returns the list's instance for getCode(), not the object that was just read.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
