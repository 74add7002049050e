/*
 * Fills a map from each UserBasePermissionKeys key to the handler that decides it, and names the
 * User entity and type those handlers cover. Nine keys are registered, one call each, which is
 * every key UserBasePermissionKeys declares. Eight of them map to a StaticPermissionHandler built
 * from a SystemPermissionType and a description string.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Maps each user permission key to its handler. All but vacation editing check one fixed system
 * permission; vacation editing has its own handler.
 */
public class UserBaseSecurityHandler extends AbstractSecurityHandler {
  /**
   * Adds one entry per key through addPermissionToMap. A key that is left out here has no entry in
   * the map.
   */
  protected void addHandlersToMap( Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap ) {
    // VIEW and EDIT are declared as object keys in UserBasePermissionKeys, yet they get the same
    // StaticPermissionHandler type as the static keys.
    addPermissionToMap( handlerMap, UserBasePermissionKeys.VIEW,                 new StaticPermissionHandler( SystemPermissionType.TC_USERVIEW.get(),         "Permission to view a user's details" ));
    addPermissionToMap( handlerMap, UserBasePermissionKeys.CREATE,               new StaticPermissionHandler( SystemPermissionType.TC_USERCREATE.get(),       "Permission to create a new user" ));
    addPermissionToMap( handlerMap, UserBasePermissionKeys.EDIT,                 new StaticPermissionHandler( SystemPermissionType.TC_USEREDIT.get(),         "Permission to edit an existing user" ));
    addPermissionToMap( handlerMap, UserBasePermissionKeys.VIEW_ALL_USERS,       new StaticPermissionHandler( SystemPermissionType.TC_USERVIEWALL.get(),      "Permission to view all users" ));
    addPermissionToMap( handlerMap, UserBasePermissionKeys.CHANGE_USER_LANGUAGE, new StaticPermissionHandler( SystemPermissionType.TC_USEREDITLANG.get(),     "Permission to change a user's language and locale" ));
    addPermissionToMap( handlerMap, UserBasePermissionKeys.INTEGRATION_ADMIN,    new StaticPermissionHandler( SystemPermissionType.TC_INTEGADMIN.get(),       "Permission to administer integration" ));
    addPermissionToMap( handlerMap, UserBasePermissionKeys.SOAP_ADMIN,           new StaticPermissionHandler( SystemPermissionType.TC_SOAPADMIN.get(),        "Permission to administer through SOAP" ));
    // JMX_ADMIN is backed by TC_TOOLSJMXBEANSEDIT, whose name does not follow the key's name the
    // way the other permission types do.
    addPermissionToMap( handlerMap, UserBasePermissionKeys.JMX_ADMIN,            new StaticPermissionHandler( SystemPermissionType.TC_TOOLSJMXBEANSEDIT.get(), "Permission to administer through JMX" ));
    // EDIT_VACATION is the one key given its own handler class, which is constructed with no
    // arguments.
    addPermissionToMap( handlerMap, UserBasePermissionKeys.EDIT_VACATION,        new EditVacationPermissionHandler());
  }

  /**
   * This string names the same entity whose type getBeanClass returns.
   */
  protected String getEntityName( )
  {
    return "User";
  }

  /**
   * Returns User.TYPE.get(), the same type that UserBasePermissionKeys passes when it builds each
   * key.
   */
  protected IType getBeanClass()
  {
    return User.TYPE.get();
  }
}
