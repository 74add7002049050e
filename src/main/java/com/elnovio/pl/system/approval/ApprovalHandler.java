package com.elnovio.pl.system.approval;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.SystemClock;

import gw.pl.approval.entity.Approvable;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Bundle;

/**
 * Base handler for approval notifications; the default behavior only updates status and date
 * fields on the bean.
 */
public abstract class ApprovalHandler {
   protected Approvable _approvableBean;

   public ApprovalHandler(Approvable approvableBean) {
      _approvableBean = approvableBean;
   }

   /**
    * A notification that the approval process has changed states and is awaiting approval.
    * @param messages
    * @throws NoAssignmentFoundException If a particular Approvable bean cannot find any User to assign
    * it for approval to.
    */
   public void approvalRequired(String[] messages) throws NoAssignmentFoundException {
   }

   /**
    * A notification that an entity has been approved.
    * @throws WorkflowValidationException
    */
   public void approved() throws WorkflowValidationException {
      // Status and date are set together so the approval date always reflects the latest decision.
      _approvableBean.setApprovalStatus(ApprovalStatus.TC_APPROVED.get());
      _approvableBean.setApprovalDate(getSystemClock().getDateTime());
   }

   /**
    * A notification that an entity has been rejected.
    * @param reasonForRejection A String containing the reason an entity is being rejected.
    * @throws com.elnovio.pl.system.exception.InsufficientPermissionException
    */
   public void rejected(String reasonForRejection)
      throws InsufficientPermissionException
   {
      // The rejection reason is not stored by this default implementation.
      _approvableBean.setApprovalStatus(ApprovalStatus.TC_REJECTED.get());
      _approvableBean.setApprovalDate(getSystemClock().getDateTime());
   }

   /**
    * A notification that the approval process has started. The default implementation reverts
    * an entity's approvalStatus to UNAPPROVED and records the current user as requester if none is set.
    * @throws WorkflowValidationException
    */
   public void approvalStarted() throws WorkflowValidationException, InsufficientPermissionException {
      // The approval date is left unchanged here, so it keeps the value from any earlier decision.
      _approvableBean.setApprovalStatus(ApprovalStatus.TC_UNAPPROVED.get());

      // An existing requester is kept; only a missing one is filled with the current user.
      if(InternalMethods.asApprovableInternal(_approvableBean).getRequestingUserID() == null) {
         InternalMethods.asApprovableInternal(_approvableBean).setRequestingUserID(PLDependencies.getCommonDependencies().getCurrentUserID());
      }
   }

   public Approvable getApprovableBean() {
      return _approvableBean;
   }

   /**
    * Shortcut to the system clock dependency
    */
   protected SystemClock getSystemClock() {
      return PLDependencies.getSystemClock();
   }

   /**
    * @return The Bundle that the Approvable bean is a part of
    */
   public Bundle getEntityBundle() {
      return _approvableBean.getBundle();
   }
}
