/*
 * Exposes the "Contact" type list as subtype keys, with eight cached constants beside lookup by
 * code and the full key list. Constants and lookups both go through TYPE, and each lookup calls
 * TYPE.get() at the moment it runs.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Contact extends SubtypeKey {

  public static final TypeListTypeReference<Contact> TYPE = new TypeListIntrinsicTypeCache<Contact>("Contact");
  public static final TypeKeyReference<Contact> TC_COMPANY = new TypeKeyCache<Contact>(TYPE, "Company");
  public static final TypeKeyReference<Contact> TC_COMPANYVENDOR = new TypeKeyCache<Contact>(TYPE, "CompanyVendor");
  /**
   * The code "Contact" is the same string as the type list's own name. The two are passed
   * separately, so renaming one leaves the other unchanged.
   */
  public static final TypeKeyReference<Contact> TC_CONTACT = new TypeKeyCache<Contact>(TYPE, "Contact");
  public static final TypeKeyReference<Contact> TC_LEGALVENUE = new TypeKeyCache<Contact>(TYPE, "LegalVenue");
  public static final TypeKeyReference<Contact> TC_PERSON = new TypeKeyCache<Contact>(TYPE, "Person");
  public static final TypeKeyReference<Contact> TC_PERSONVENDOR = new TypeKeyCache<Contact>(TYPE, "PersonVendor");
  public static final TypeKeyReference<Contact> TC_PLACE = new TypeKeyCache<Contact>(TYPE, "Place");
  public static final TypeKeyReference<Contact> TC_USERCONTACT = new TypeKeyCache<Contact>(TYPE, "UserContact");

  public Contact(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * The cast is unchecked at compile time. If the list returns a key of another class, it fails
   * here with ClassCastException.
   */
  public static Contact getTypeKey(final String code) {
    return (Contact) TYPE.get().getTypeKey(code);
  }

  public static List<Contact> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Swaps a freshly deserialized copy for the key the list holds under the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
