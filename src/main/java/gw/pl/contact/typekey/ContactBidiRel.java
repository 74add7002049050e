/*
 * Exposes the "ContactBidiRel" type list, with ten cached constants, lookup by code and the full
 * key list. Every constant is built from TYPE, which is why TYPE is declared first: static fields
 * initialise from top to bottom.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactBidiRel extends TypeKeyImpl {

  /**
   * Five codes here also appear in ContactRel: collectionagency, employer, guardian,
   * primarycontact and thirdpartyinsurer. They are shared only by spelling, and each class
   * resolves them through its own TYPE.
   */
  public static final TypeListTypeReference<ContactBidiRel> TYPE = new TypeListIntrinsicTypeCache<ContactBidiRel>("ContactBidiRel");
  /**
   * Each constant name is its code upper-cased, so TC_PRIMARYCONTACTFOR carries
   * "primarycontactfor". The cache receives the string, not the field name.
   */
  public static final TypeKeyReference<ContactBidiRel> TC_CASE = new TypeKeyCache<ContactBidiRel>(TYPE, "case");
  public static final TypeKeyReference<ContactBidiRel> TC_COLLECTIONAGENCY = new TypeKeyCache<ContactBidiRel>(TYPE, "collectionagency");
  public static final TypeKeyReference<ContactBidiRel> TC_EMPLOYEE = new TypeKeyCache<ContactBidiRel>(TYPE, "employee");
  public static final TypeKeyReference<ContactBidiRel> TC_EMPLOYER = new TypeKeyCache<ContactBidiRel>(TYPE, "employer");
  public static final TypeKeyReference<ContactBidiRel> TC_GUARDIAN = new TypeKeyCache<ContactBidiRel>(TYPE, "guardian");
  public static final TypeKeyReference<ContactBidiRel> TC_PRIMARYCONTACT = new TypeKeyCache<ContactBidiRel>(TYPE, "primarycontact");
  public static final TypeKeyReference<ContactBidiRel> TC_PRIMARYCONTACTFOR = new TypeKeyCache<ContactBidiRel>(TYPE, "primarycontactfor");
  public static final TypeKeyReference<ContactBidiRel> TC_THIRDPARTYINSURED = new TypeKeyCache<ContactBidiRel>(TYPE, "thirdpartyinsured");
  public static final TypeKeyReference<ContactBidiRel> TC_THIRDPARTYINSURER = new TypeKeyCache<ContactBidiRel>(TYPE, "thirdpartyinsurer");
  public static final TypeKeyReference<ContactBidiRel> TC_WARD = new TypeKeyCache<ContactBidiRel>(TYPE, "ward");

  public ContactBidiRel(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * Calls TYPE.get() on each lookup, then narrows the result to this class with an unchecked cast.
   */
  public static ContactBidiRel getTypeKey(final String code) {
    return (ContactBidiRel) TYPE.get().getTypeKey(code);
  }

  public static List<ContactBidiRel> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
