/*
 * Declares the Approvable entity's type handle, one property handle per property, and typed
 * getters and setters for the approval date, approval status and requesting user; implementing
 * stubs read and write those properties through these handles.
 */
package com.elnovio.pl.domain.approval.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import java.util.Date;

/**
 * Public view of the Approvable entity: its type and property handles and the accessors that are not
 * reserved to ApprovableInternalStubI.
 */
public interface ApprovableStubI extends Bean {
  /**
   * Interface fields are implicitly static and final, so each handle is built once when the
   * interface initializes; TYPE refers to the entity by its type name string.
   */
  EntityTypeReference<Approvable> TYPE = new EntityIntrinsicTypeReference<Approvable>("entity.Approvable");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_DYNPROP = new ColumnDynPropertyInfo("ApprovalDate", "ApprovalDate");
  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_DYNPROP = new TypekeyDynPropertyInfo("ApprovalStatus", "ApprovalStatus");
  /**
   * The column and typekey handles repeat one name, but the link handle is given the link name and
   * that same name with ID appended.
   */
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_DYNPROP = new LinkDynPropertyInfo("RequestingUser", "RequestingUserID");

  public Date getApprovalDate();

  public void setApprovalDate(Date value);

  public ApprovalStatus getApprovalStatus();

  public void setApprovalStatus(ApprovalStatus value);

  public User getRequestingUser();

  public void setRequestingUser(User value);
}
