/*
 * Wires holiday permission keys to their handlers. Edit and delete pass through per-object
 * handlers that need the holiday manage permission plus an organization test, and create and view
 * use static handlers on the manage and view permissions. The base class drives addHandlersToMap
 * and uses getEntityName and getBeanClass to tie the handlers to the Holiday entity.
 */
package com.elnovio.pl.domain.calendar;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.ObjectPermissionHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.calendar.entity.Holiday;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class HolidaySecurityHandler extends AbstractSecurityHandler
{
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap)
  {
   // Edit and delete use identical but separate handler instances, so both must be updated to
   // change the rule.
   addPermissionToMap(handlerMap, HolidayPermissionKeys.EDIT, new ObjectPermissionHandler<Holiday>(SystemPermissionType.TC_HOLIDAYMANAGE.get()) {
      protected boolean canAccess(User user, Holiday hol)
      {
        return DecentralizedAdminSecurityCheck( user, hol );
      }
    } );

    addPermissionToMap(handlerMap, HolidayPermissionKeys.DELETE, new ObjectPermissionHandler<Holiday>(SystemPermissionType.TC_HOLIDAYMANAGE.get()) {
      protected boolean canAccess(User user, Holiday hol)
      {
       return DecentralizedAdminSecurityCheck( user, hol );
      }
    } );

    // Create and view check only whether the user holds the system permission, with no per-object
    // test.
    addPermissionToMap(handlerMap, HolidayPermissionKeys.CREATE, new StaticPermissionHandler(SystemPermissionType.TC_HOLIDAYMANAGE.get(), "Permission to create a holiday") );
    addPermissionToMap(handlerMap, HolidayPermissionKeys.VIEW, new StaticPermissionHandler(SystemPermissionType.TC_HOLIDAYVIEW.get(), "Permission to view a list of holidays or holiday details") );

  }

  protected String getEntityName()
  {
    return "Holiday";
  }

  /**
   * The holiday is passed in but not examined, so every holiday gets the same answer for a given
   * user. No user means false, a missing or master-admin organization means true, and any other
   * organization means false.
   */
  protected static boolean DecentralizedAdminSecurityCheck(User user, Holiday hol) {
    if( user == null )
    {return false;}

    Organization userOrg = user.getOrganization();
    if( userOrg == null ||  userOrg.isMasterAdmin() ) {
      return true;
    }
    return false;
  }

  /**
   * Supplies the Holiday type so the base class applies these handlers to holiday objects.
   */
  protected IType getBeanClass() {
    return Holiday.TYPE.get();
  }
}
