/*
 * Exposes the "ContactLinkStatusType" type list, with cached constants for IN_SYNC, NOT_FOUND and
 * OUT_OF_SYNC beside lookup by code and the full list.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactLinkStatusType extends TypeKeyImpl {

  public static final TypeListTypeReference<ContactLinkStatusType> TYPE = new TypeListIntrinsicTypeCache<ContactLinkStatusType>("ContactLinkStatusType");
  /**
   * As in ContactSearchResultType, and unlike the other lists here, these codes are upper case.
   * The field name therefore ends in exactly its string, as TC_IN_SYNC does with "IN_SYNC".
   */
  public static final TypeKeyReference<ContactLinkStatusType> TC_IN_SYNC = new TypeKeyCache<ContactLinkStatusType>(TYPE, "IN_SYNC");
  public static final TypeKeyReference<ContactLinkStatusType> TC_NOT_FOUND = new TypeKeyCache<ContactLinkStatusType>(TYPE, "NOT_FOUND");
  public static final TypeKeyReference<ContactLinkStatusType> TC_OUT_OF_SYNC = new TypeKeyCache<ContactLinkStatusType>(TYPE, "OUT_OF_SYNC");

  public ContactLinkStatusType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static ContactLinkStatusType getTypeKey(final String code) {
    return (ContactLinkStatusType) TYPE.get().getTypeKey(code);
  }

  public static List<ContactLinkStatusType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Keeps one object per code across serialization by swapping the copy that was read for the
   * list's own key.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
