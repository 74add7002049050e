package com.elnovio.pl.domain.approval.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Key;

import java.util.Date;

/**
 * @see Approvable
 */
public abstract class ApprovableStub extends AspectBase implements ApprovableInternalStubI {

  /**
   * The owner is cast to BeanProxy, so an owner that is not a BeanProxy fails here with a
   * ClassCastException.
   */
  protected ApprovableStub(Approvable owner) {
    super((BeanProxy) owner);
  }

  public Approvable getOwner() {
    return (Approvable) super.getOwner();
  }

  /** 
   * Date when the approval decision on the underlying object was made.
   */
  public Date getApprovalDate() {
    // Properties are resolved per call against the owner's own intrinsic type, since this aspect
    // can be attached to different entity types.
    return (Date) getFieldValue(APPROVALDATE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void setApprovalDate(Date value) {
    setFieldValue(APPROVALDATE_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /** 
   * Status of the current approval activity.
   */
  public ApprovalStatus getApprovalStatus() {
    return (ApprovalStatus) getFieldValue(APPROVALSTATUS_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void setApprovalStatus(ApprovalStatus value) {
    setFieldValue(APPROVALSTATUS_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /** 
   * User who made the approval request.
   */
  public User getRequestingUser() {
    return (User) getFieldValue(REQUESTINGUSER_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void setRequestingUser(User value) {
    setFieldValue(REQUESTINGUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  // Raw key of the requesting user, read without loading the User bean
  public Key getRequestingUserID() {
    // Reads the raw stored value, so it shares REQUESTINGUSER_DYNPROP with getRequestingUser but
    // returns the key instead of the User.
    return (Key) getRawFieldValue(REQUESTINGUSER_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void setRequestingUserID(Key value) {
    // Writes a Key through the same property that setRequestingUser writes a User to.
    setFieldValue(REQUESTINGUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }
}
