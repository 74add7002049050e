/*
 * Registers the permission handlers that guard creating, editing and deleting AttributeUser
 * records, keyed by AttributeUserPermissionKeys. All three are built on the TC_USEREDITATTRS
 * system permission. Edit and delete are object handlers whose canAccess also runs
 * DecentralizedAdminSecurityCheck, while create is a static handler with no per-object test.
 * getEntityName and getBeanClass tell the base handler which entity these rules cover.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.AttributeUserPermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.ObjectPermissionHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.AttributeUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Handles security for {@link AttributeUser} instances.
 */
public class AttributeUserSecurityHandler extends AbstractSecurityHandler {

    protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
        // Edit and delete use identical handlers, so changing one without the other makes the two
        // operations diverge.
        addPermissionToMap(handlerMap, AttributeUserPermissionKeys.EDIT, new ObjectPermissionHandler<AttributeUser>(SystemPermissionType.TC_USEREDITATTRS.get()) {
          protected boolean canAccess(User user, AttributeUser obj) {
            return DecentralizedAdminSecurityCheck(user, obj);
          }
        });
        addPermissionToMap(handlerMap, AttributeUserPermissionKeys.DELETE, new ObjectPermissionHandler<AttributeUser>(SystemPermissionType.TC_USEREDITATTRS.get()) {
          protected boolean canAccess(User user, AttributeUser obj) {
            return DecentralizedAdminSecurityCheck(user, obj);
          }
        });

        addPermissionToMap(handlerMap, AttributeUserPermissionKeys.CREATE, new StaticPermissionHandler(SystemPermissionType.TC_USEREDITATTRS.get(), "Permission to create a new attribute-user relationship"));

    }

    protected String getEntityName() {
        return "AttributeUser";
    }

    protected IType getBeanClass() {
        return AttributeUser.TYPE.get();
    }

    /**
     * Passes only for a non-null user whose organization is absent or is a master-admin
     * organization, and the AttributeUser argument does not affect the result. For example, a user
     * in an organization where isMasterAdmin() returns false gets false.
     */
    protected static boolean DecentralizedAdminSecurityCheck(User obj, AttributeUser attr) {
        if (obj == null) return false;
        Organization userOrg = obj.getOrganization();        
        return userOrg == null || userOrg.isMasterAdmin();
    }
}
