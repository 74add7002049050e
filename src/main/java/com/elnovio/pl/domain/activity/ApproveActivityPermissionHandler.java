/*
 * Decides whether a user may approve an activity. hasPermission refuses a null user first, then
 * requires the argument to be an approval-type activity, and grants permission when the activity
 * is assigned to the user's ID or the user holds the approve-any permission.
 */
package com.elnovio.pl.domain.activity;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class ApproveActivityPermissionHandler extends AbstractPermissionHandler
{
  @Override
  public String getExceptionMessage()
  {
    return PLDisplayKeys.Java_Error_Permission_ApproveActivity.localize();
  }

  @Override
  public boolean hasPermission( User user, Object object )
  {
    // an unauthenticated user has no permission
    if( user == null )
    {
      return false;
    }

    // The instanceof test comes before the cast and the type comparison, so a non-activity or
    // non-approval argument raises IllegalArgumentException rather than ClassCastException.
    if( object == null || !(object instanceof Activity) || !((Activity) object).getType().equals( ActivityType.TC_APPROVAL.get() ) )
    {
      throw new IllegalArgumentException( "The Approve Activity permission handler must be invoked with an approval activity as the argument" );
    }

    // The || short-circuits, so the approve-any lookup runs only when the activity is not assigned
    // to this user.
    return (InternalMethods.asActivityInternal( (Activity) object ).isAssignedToUser( user.getID() ) || InternalMethods.asUserInternal( user ).hasPermission(
        ActivityBasePermissionKeys.APPROVE_ANY ));
  }

  @Override
  public boolean isObjectBased()
  {
    return false;
  }

  @Override
  public SystemPermissionType[] getRelatedPermissions()
  {
    SystemPermissionType permitsApproveAny = SystemPermissionType.TC_ACTAPPROVEANY.get();
    return new SystemPermissionType[]{permitsApproveAny};
  }

  @Override
  public java.lang.String getDescription()
  {
    return "Permission to approve an activity.  A user has permission to approve an activity if they have been assigned the activity or if they have approveany permission";
  }
}
