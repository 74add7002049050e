/*
 * Exposes the "ContactRel" type list, with five cached constants, lookup by code and the full key
 * list, each resolved through TYPE.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactRel extends TypeKeyImpl {

  /**
   * All five codes here also occur in ContactBidiRel. Each TC_ constant below is still built from
   * this class's TYPE, so it resolves in this list and is typed as ContactRel.
   */
  public static final TypeListTypeReference<ContactRel> TYPE = new TypeListIntrinsicTypeCache<ContactRel>("ContactRel");
  public static final TypeKeyReference<ContactRel> TC_COLLECTIONAGENCY = new TypeKeyCache<ContactRel>(TYPE, "collectionagency");
  public static final TypeKeyReference<ContactRel> TC_EMPLOYER = new TypeKeyCache<ContactRel>(TYPE, "employer");
  public static final TypeKeyReference<ContactRel> TC_GUARDIAN = new TypeKeyCache<ContactRel>(TYPE, "guardian");
  public static final TypeKeyReference<ContactRel> TC_PRIMARYCONTACT = new TypeKeyCache<ContactRel>(TYPE, "primarycontact");
  public static final TypeKeyReference<ContactRel> TC_THIRDPARTYINSURER = new TypeKeyCache<ContactRel>(TYPE, "thirdpartyinsurer");

  /**
   * Forwards owner and code unchanged to TypeKeyImpl and adds no state of its own.
   */
  public ContactRel(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static ContactRel getTypeKey(final String code) {
    return (ContactRel) TYPE.get().getTypeKey(code);
  }

  public static List<ContactRel> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Returns the key the list holds for this code in place of the object just deserialized.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
