/*
 * Decides whether a user may assign an Assignable of one configured type. An object whose ID is
 * still temporary can always be assigned. Otherwise the user needs the reassign-own permission
 * when the object is already assigned to them, and the reassign-unowned permission when it is not.
 * A null user is refused, and an object of another type raises IllegalArgumentException.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bean;
import gw.pl.security.typekey.SystemPermissionType;

public class StaticAssignmentPermissionHandler extends AbstractPermissionHandler
{
  private SystemPermissionType _reassignOwnPermission;
  private SystemPermissionType _reassignUnownedPermission;
  private IType _assignableType;

  public StaticAssignmentPermissionHandler( SystemPermissionType reassignOwnPermission,
                                            SystemPermissionType reassignUnownedPermission,
                                            IType assignableType )
  {
    _reassignOwnPermission = reassignOwnPermission;
    _reassignUnownedPermission = reassignUnownedPermission;
    _assignableType = assignableType;
  }

  /**
   * Reports this handler as not an edit permission.
   */
  protected boolean isEditPermission()
  {
    return false;
  }

  @Override
  public String getExceptionMessage()
  {
    // The error message names the configured type by its display name.
    final String typeName = _assignableType.getTypeInfo().getDisplayName();
    return PLDisplayKeys.Java_Error_Permission_Assignment.localize( typeName );
  }

  @Override
  public boolean hasPermission(User user, Object obj)
  {
    if (obj == null || !_assignableType.isAssignableFrom(((Bean) obj).getIntrinsicType())) {
      throw new IllegalArgumentException("Cannot use this AssignmentPermissionHandler with anything other than a "
          + _assignableType.getRelativeName()
          + " bean."
          + " A "
          + ((Bean) obj).getIntrinsicType()
          + " was supplied");
    } else {

      if (user == null) {
        return false;
      }

      Assignable assignable = (Assignable) obj;
      // A temporary ID means the object has not yet been committed, so it has no current owner.
      if (InternalMethods.asAssignableInternal(assignable).asKeyableBean().getID().isTemporary()) {
        // it's not assigned yet
        return true;
      }

      // Ownership decides which of the two configured permissions is checked.
      if (InternalMethods.asAssignableInternal(assignable).isAssignedToUser(user.getID())) {
        // for users reassigning objects they own to someone else
        return checkSystemPermission(user, assignable, _reassignOwnPermission);
      } else {
        // for users with a permission to reassign other users' objects to another user
        return checkSystemPermission(user, assignable, _reassignUnownedPermission);
      }

    }
  }

  @Override
  public boolean isObjectBased()
  {
    return true;
  }

  @Override
  public SystemPermissionType[] getRelatedPermissions()
  {
    // Lists the own-reassign permission first, then the unowned one.
    return new SystemPermissionType[] { _reassignOwnPermission, _reassignUnownedPermission };
  }

  @Override
  public String getDescription()
  {
    return "Permission to assign an object of type " +
           _assignableType.getRelativeName() +
           ".  Does nothing if the object is new, checks " +
           _reassignOwnPermission.getCode() +
           " if reassigning an object the user owns, and checks " +
           _reassignUnownedPermission.getCode() +
           " if reassigning an object that the user doesn't own.";
  }
}
