/*
 * Implements the assignable properties as an aspect attached to an owning bean. Each accessor
 * first resolves its dynamic property against the owner's intrinsic type, then reads or writes
 * through the field methods inherited from AspectBase, so one class serves any Assignable entity
 * type. Entity getters cast the result of getFieldValue, and key getters cast getRawFieldValue on
 * the same link property. For each link, the entity setter and the key setter both call
 * setFieldValue on that property. The class holds no state of its own besides the owner, so
 * resolution happens on each call.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;

import java.util.Date;

/** INTERNAL
 * Field accessors for the Assignable properties, resolved against the owner's intrinsic type.
 */
public abstract class AssignableStub extends AspectBase
    implements AssignableInternalStubI {

  /***** Constructor *****/
  protected AssignableStub(Assignable owner) {
    // The owner must also be a BeanProxy at runtime; otherwise this cast throws ClassCastException
    // when the stub is built.
    super((BeanProxy) owner);
  }

  /**
   * Narrows the base class's owner to Assignable; the cast holds because the constructor only
   * takes an Assignable.
   */
  public Assignable getOwner() {
    return (Assignable) super.getOwner(); }


    /**
     * The property lookup depends on the owner's concrete entity type rather than a fixed type.
     */
    public Date getAssignmentDate() {
        return (Date)getFieldValue(ASSIGNMENTDATE_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignmentDate( Date value) {
      setFieldValue(ASSIGNMENTDATE_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    /**
     * Close date follows the same pattern. Its setter is public in AssignableStubI, unlike
     * setAssignmentDate, which only the internal interface declares.
     */
    public Date getCloseDate() {
        return (Date)getFieldValue(CLOSEDATE_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setCloseDate( Date value) {
      setFieldValue(CLOSEDATE_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public Group getAssignedGroup() {
        return (Group)getFieldValue(ASSIGNEDGROUP_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignedGroup( Group value) {
      setFieldValue(ASSIGNEDGROUP_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    /**
     * Returns the stored Key of the link rather than the Group, by reading the raw value of the
     * same property getAssignedGroup uses.
     */
    public Key getAssignedGroupID() {
        return (Key)getRawFieldValue(ASSIGNEDGROUP_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    /**
     * Writes a Key to the same property that setAssignedGroup writes a Group to, so both setters
     * change the one stored reference.
     */
    public void setAssignedGroupID( Key value) {
      setFieldValue(ASSIGNEDGROUP_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public User getAssignedUser() {
        return (User)getFieldValue(ASSIGNEDUSER_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignedUser( User value) {
      setFieldValue(ASSIGNEDUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public Key getAssignedUserID() {
        return (Key)getRawFieldValue(ASSIGNEDUSER_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignedUserID( Key value) {
      setFieldValue(ASSIGNEDUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public AssignableQueue getAssignedQueue() {
        return (AssignableQueue)getFieldValue(ASSIGNEDQUEUE_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignedQueue( AssignableQueue value) {
      setFieldValue(ASSIGNEDQUEUE_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public Key getAssignedQueueID() {
        return (Key)getRawFieldValue(ASSIGNEDQUEUE_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignedQueueID( Key value) {
      setFieldValue(ASSIGNEDQUEUE_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    /**
     * The previous-assignee fields repeat the pattern of the assigned ones, but their entity
     * setters are declared only in the internal interface.
     */
    public Group getPreviousGroup() {
        return (Group)getFieldValue(PREVIOUSGROUP_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setPreviousGroup( Group value) {
      setFieldValue(PREVIOUSGROUP_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public Key getPreviousGroupID() {
        return (Key)getRawFieldValue(PREVIOUSGROUP_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setPreviousGroupID( Key value) {
      setFieldValue(PREVIOUSGROUP_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public User getPreviousUser() {
        return (User)getFieldValue(PREVIOUSUSER_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setPreviousUser( User value) {
      setFieldValue(PREVIOUSUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public Key getPreviousUserID() {
        return (Key)getRawFieldValue(PREVIOUSUSER_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setPreviousUserID( Key value) {
      setFieldValue(PREVIOUSUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public AssignableQueue getPreviousQueue() {
        return (AssignableQueue)getFieldValue(PREVIOUSQUEUE_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setPreviousQueue( AssignableQueue value) {
      setFieldValue(PREVIOUSQUEUE_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public Key getPreviousQueueID() {
        return (Key)getRawFieldValue(PREVIOUSQUEUE_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setPreviousQueueID( Key value) {
      setFieldValue(PREVIOUSQUEUE_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    /**
     * Status is a typekey property, so the stored value is cast to AssignmentStatus.
     */
    public AssignmentStatus getAssignmentStatus() {
        return (AssignmentStatus)getFieldValue(ASSIGNMENTSTATUS_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignmentStatus( AssignmentStatus value) {
      setFieldValue(ASSIGNMENTSTATUS_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    /**
     * The assigned-by user keeps the same entity and key pairing as the other links.
     */
    public User getAssignedByUser() {
        return (User)getFieldValue(ASSIGNEDBYUSER_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignedByUser( User value) {
      setFieldValue(ASSIGNEDBYUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

    public Key getAssignedByUserID() {
        return (Key)getRawFieldValue(ASSIGNEDBYUSER_DYNPROP.get(
        getOwner().getIntrinsicType()));
    }

    public void setAssignedByUserID( Key value) {
      setFieldValue(ASSIGNEDBYUSER_DYNPROP.get(getOwner().getIntrinsicType()), value);
    }

}
