/*
 * Implements the last-assigned user and group container as an aspect attached to an owning bean.
 * The constructor hands the owner to AspectBase, and each accessor resolves its dynamic property
 * against the owner's intrinsic type before reading or writing. Each of the four links has an
 * entity pair and a Key pair on the same property. Entity getters use getFieldValue, Key getters
 * use getRawFieldValue, and all setters write through setFieldValue, so the entity setter and the
 * Key setter replace the same stored link.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.assignment.entity.LastAssignedUserContainerBase;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

/**
 * @see LastAssignedUserContainerBase
 */
@SuppressWarnings("serial")
public abstract class LastAssignedUserContainerBaseStub extends AspectBase implements LastAssignedUserContainerBaseInternalStubI {

  protected LastAssignedUserContainerBaseStub(LastAssignedUserContainerBase owner) {
    // AspectBase takes a BeanProxy, so an owner that is not one fails here with a
    // ClassCastException.
    super((BeanProxy) owner);
  }

  /**
   * @see AspectBase#getOwner()
   */
  @Override
  public LastAssignedUserContainerBase getOwner() {
    // Narrows the base owner back to the container type this aspect was constructed with.
    return (LastAssignedUserContainerBase) super.getOwner();
  }


  /**
   * @see LastAssignedUserContainerBaseStubI#getLastReviewUser()
   */
  @Override
  public User getLastReviewUser() {
    // Unlike the fixed *_PROP constants elsewhere, the DYNPROP reference is resolved on each call
    // from the owner's intrinsic type. The property found therefore depends on which entity type
    // owns this aspect.
    return (User) getFieldValue(LASTREVIEWUSER_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   * @see LastAssignedUserContainerBaseStubI#setLastReviewUser(User)
   */
  @Override
  public void setLastReviewUser(User value) {
    // Writes the User through setFieldValue on the same property that setLastReviewUserID writes a
    // Key to.
    setFieldValue(LASTREVIEWUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   * @see LastAssignedUserContainerBaseInternalStubI#getLastReviewUserID()
   */
  @Override
  public Key getLastReviewUserID() {
    // Same property as getLastReviewUser, but getRawFieldValue returns the stored Key instead of a
    // loaded User.
    return (Key) getRawFieldValue(LASTREVIEWUSER_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   * @see LastAssignedUserContainerBaseInternalStubI#setLastReviewUserID(Key)
   */
  @Override
  public void setLastReviewUserID(Key value) {
    // Uses setFieldValue, not a raw setter, with a Key value, so it replaces the same link that
    // setLastReviewUser sets.
    setFieldValue(LASTREVIEWUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   * @see LastAssignedUserContainerBaseStubI#getLastActivityUser()
   */
  @Override
  public User getLastActivityUser() {
    // Reads the activity user link, resolved the same per-owner-type way as the review user.
    return (User) getFieldValue(LASTACTIVITYUSER_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   * @see LastAssignedUserContainerBaseStubI#setLastActivityUser(User)
   */
  @Override
  public void setLastActivityUser(User value) {
    setFieldValue(LASTACTIVITYUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   * @see LastAssignedUserContainerBaseInternalStubI#getLastActivityUserID()
   */
  @Override
  public Key getLastActivityUserID() {
    // Returns the Key of the activity user link rather than the User entity.
    return (Key) getRawFieldValue(LASTACTIVITYUSER_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   * @see LastAssignedUserContainerBaseInternalStubI#setLastActivityUserID(Key)
   */
  @Override
  public void setLastActivityUserID(Key value) {
    // Shares the property with setLastActivityUser, so whichever setter runs last wins.
    setFieldValue(LASTACTIVITYUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   * @see LastAssignedUserContainerBaseStubI#getLastReviewGrp()
   */
  @Override
  public Group getLastReviewGrp() {
    // Group links follow the same pattern as user links, on their own dynamic property.
    return (Group) getFieldValue(LASTREVIEWGRP_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   * @see LastAssignedUserContainerBaseStubI#setLastReviewGrp(Group)
   */
  @Override
  public void setLastReviewGrp(Group value) {
    setFieldValue(LASTREVIEWGRP_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   * @see LastAssignedUserContainerBaseInternalStubI#getLastReviewGrpID()
   */
  @Override
  public Key getLastReviewGrpID() {
    // Raw Key of the review group link, read from the same property that getLastReviewGrp uses.
    return (Key) getRawFieldValue(LASTREVIEWGRP_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   * @see LastAssignedUserContainerBaseInternalStubI#setLastReviewGrpID(Key)
   */
  @Override
  public void setLastReviewGrpID(Key value) {
    // Writes a Key into the review group link through the same setter path as the entity form.
    setFieldValue(LASTREVIEWGRP_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   * @see LastAssignedUserContainerBaseStubI#getLastActivityGrp()
   */
  @Override
  public Group getLastActivityGrp() {
    // Reads the activity group link as a Group entity.
    return (Group) getFieldValue(LASTACTIVITYGRP_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   * @see LastAssignedUserContainerBaseStubI#setLastActivityGrp(Group)
   */
  @Override
  public void setLastActivityGrp(Group value) {
    setFieldValue(LASTACTIVITYGRP_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   * @see LastAssignedUserContainerBaseInternalStubI#getLastActivityGrpID()
   */
  @Override
  public Key getLastActivityGrpID() {
    // Raw Key of the activity group link.
    return (Key) getRawFieldValue(LASTACTIVITYGRP_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   * @see LastAssignedUserContainerBaseInternalStubI#setLastActivityGrpID(Key)
   */
  @Override
  public void setLastActivityGrpID(Key value) {
    // Writes a Key into the activity group link, replacing whatever setLastActivityGrp stored.
    setFieldValue(LASTACTIVITYGRP_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }
}
