/*
 * Declares the assignment properties shared by assignable entity types, and the public accessors
 * over them. Unlike the queue declarations, each property here is a dynamic reference built from
 * two names and no type. Callers resolve it with get on the concrete entity type, as
 * AssignableStub does with the owner's intrinsic type. Assignment date, the previous links and
 * status can only be read through this interface; their setters, and all key accessors, are in
 * AssignableInternalStubI.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

/** INTERNAL
 * Common set of assignment properties implemented by assignable objects.
 */
public interface AssignableStubI extends Bean {

  /**
   * Names the Assignable type itself; the dynamic references below are not built from it.
   */
  public static final EntityTypeReference<Assignable> TYPE =
      (new EntityIntrinsicTypeReference<Assignable>("entity.Assignable"));

  /**
   * The first name is the property and the second names the stored field. For columns the two are
   * the same; for links the second is the ID form, such as AssignedGroupID.
   */
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNMENTDATE_DYNPROP =
      (new ColumnDynPropertyInfo("AssignmentDate","AssignmentDate"));

  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_DYNPROP =
      (new ColumnDynPropertyInfo("CloseDate","CloseDate"));

  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDGROUP_DYNPROP =
      (new LinkDynPropertyInfo("AssignedGroup","AssignedGroupID"));

  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDUSER_DYNPROP =
      (new LinkDynPropertyInfo("AssignedUser","AssignedUserID"));

  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDQUEUE_DYNPROP =
      (new LinkDynPropertyInfo("AssignedQueue","AssignedQueueID"));

  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSGROUP_DYNPROP =
      (new LinkDynPropertyInfo("PreviousGroup","PreviousGroupID"));

  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSUSER_DYNPROP =
      (new LinkDynPropertyInfo("PreviousUser","PreviousUserID"));

  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSQUEUE_DYNPROP =
      (new LinkDynPropertyInfo("PreviousQueue","PreviousQueueID"));

  /**
   * Uses the typekey variant so that status resolves to a typekey property info.
   */
  public static final DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> ASSIGNMENTSTATUS_DYNPROP =
      (new TypekeyDynPropertyInfo("AssignmentStatus","AssignmentStatus"));

  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDBYUSER_DYNPROP =
      (new LinkDynPropertyInfo("AssignedByUser","AssignedByUserID"));

  public Date getAssignmentDate();


  public Date getCloseDate();

  public void setCloseDate( Date value);


  /**
   * The setters for the assigned links and the assigned-by user are public, so any holder of this
   * interface can change them.
   */
  public Group getAssignedGroup();

  /**
   * Sets the linked "AssignedGroup" field value.
   * @see #getAssignedGroup()
   */
  public void setAssignedGroup( Group value);



  public User getAssignedUser();

  /**
   * Sets the linked "AssignedUser" field value.
   * @see #getAssignedUser()
   */
  public void setAssignedUser( User value);



  public AssignableQueue getAssignedQueue();

  /**
   * Sets the linked "AssignedQueue" field value.
   * @see #getAssignedQueue()
   */
  public void setAssignedQueue( AssignableQueue value);


  public Group getPreviousGroup();


  public User getPreviousUser();


  public AssignableQueue getPreviousQueue();


  public AssignmentStatus getAssignmentStatus();


  public User getAssignedByUser();

  /**
   * Sets the linked "AssignedByUser" field value.
   * @see #getAssignedByUser()
   */
  public void setAssignedByUser( User value);


}
