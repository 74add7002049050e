/*
 * Exposes the "ContactCreationApprovalStatus" type list, with cached constants for approved,
 * pending_approval and rejected, plus lookup by code and the full key list.
 */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ContactCreationApprovalStatus extends TypeKeyImpl {

  public static final TypeListTypeReference<ContactCreationApprovalStatus> TYPE = new TypeListIntrinsicTypeCache<ContactCreationApprovalStatus>("ContactCreationApprovalStatus");
  public static final TypeKeyReference<ContactCreationApprovalStatus> TC_APPROVED = new TypeKeyCache<ContactCreationApprovalStatus>(TYPE, "approved");
  /**
   * The field name and its code differ only in case: TC_PENDING_APPROVAL passes
   * "pending_approval", with the underscore kept.
   */
  public static final TypeKeyReference<ContactCreationApprovalStatus> TC_PENDING_APPROVAL = new TypeKeyCache<ContactCreationApprovalStatus>(TYPE, "pending_approval");
  public static final TypeKeyReference<ContactCreationApprovalStatus> TC_REJECTED = new TypeKeyCache<ContactCreationApprovalStatus>(TYPE, "rejected");

  public ContactCreationApprovalStatus(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * Each call goes through TYPE.get(), so the result comes from whatever list that reference
   * yields at that moment. The cast then narrows it to this class.
   */
  public static ContactCreationApprovalStatus getTypeKey(final String code) {
    return (ContactCreationApprovalStatus) TYPE.get().getTypeKey(code);
  }

  public static List<ContactCreationApprovalStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Keeps deserialized statuses identical to the instances the list hands out for the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
