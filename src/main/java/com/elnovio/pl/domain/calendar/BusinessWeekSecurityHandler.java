/*
 * Maps each business-week permission key to the handler that decides it. Edit and delete use
 * per-object handlers that require the manage permission and an organization check; create uses a
 * static handler on the manage permission, and view uses one on the view permission. The base
 * class calls addHandlersToMap and reads getEntityName and getBeanClass, and the keys come from
 * BusinessWeekPermissionKeys.
 */
package com.elnovio.pl.domain.calendar;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.ObjectPermissionHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class BusinessWeekSecurityHandler extends AbstractSecurityHandler
{

  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap)
  {
   // Edit and delete each build their own anonymous handler with the same permission and check, so
   // a change to one does not reach the other.
   addPermissionToMap(handlerMap, BusinessWeekPermissionKeys.EDIT, new ObjectPermissionHandler<BusinessWeek>(SystemPermissionType.TC_BUSWKMANAGE.get()) {
      protected boolean canAccess(User user, BusinessWeek businessWeek)
      {
        return DecentralizedAdminSecurityCheck( user, businessWeek );
      }
    } );

    addPermissionToMap(handlerMap, BusinessWeekPermissionKeys.DELETE, new ObjectPermissionHandler<BusinessWeek>(SystemPermissionType.TC_BUSWKMANAGE.get()) {
      protected boolean canAccess(User user, BusinessWeek businessWeek)
      {
       return DecentralizedAdminSecurityCheck( user, businessWeek );
      }
    } );

    // Create has no existing object to inspect, so only the system permission decides it.
    addPermissionToMap(handlerMap, BusinessWeekPermissionKeys.CREATE, new StaticPermissionHandler(SystemPermissionType.TC_BUSWKMANAGE.get(), "Permission to create a BusinessWeek") );
    addPermissionToMap(handlerMap, BusinessWeekPermissionKeys.VIEW, new StaticPermissionHandler(SystemPermissionType.TC_BUSWKVIEW.get(), "Permission to view a list of BusinessWeeks or BusinessWeek details") );

  }

  protected String getEntityName()
  {
    return "BusinessWeek";
  }

  /**
   * Decides from the user's organization alone and never reads the business week argument. A null
   * user is refused. A user with no organization, or with a master-admin organization, is allowed,
   * and a user in any other organization gets false.
   */
  protected static boolean DecentralizedAdminSecurityCheck(User user, BusinessWeek bswk) {
    if( user == null )
    {return false;}

    Organization userOrg = user.getOrganization();
    if( userOrg == null ||  userOrg.isMasterAdmin() ) {
      return true;
    }
    return false;
  }

  /**
   * Names the entity type the handlers apply to, the same type the permission keys are built with.
   */
  protected IType getBeanClass() {
    return BusinessWeek.TYPE.get();
  }
}
