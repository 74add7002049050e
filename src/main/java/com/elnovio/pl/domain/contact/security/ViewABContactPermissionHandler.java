/*
 * Decides whether a user may view an AB contact using the inherited flow with no preferred-vendor
 * step. A contact passes when its subtype and each of its tags have at least one group of view
 * permissions that the user fully holds. For example, the groups [[A, B], [C]] pass with A and B,
 * or with C alone.
 */
package com.elnovio.pl.domain.contact.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.security.typekey.SystemPermissionType;

public class ViewABContactPermissionHandler extends AbstractContactPermissionHandler
{

    protected SystemPermissionType[][] getPermissionsForSubtype(IEntityType contactType)
    {
        return PLDependencies.getGWSecurityManager().getViewPermissionsForSubtype(contactType);
    }

    protected SystemPermissionType[][] getPermissionsForTag(ContactTagType tag)
    {
        return PLDependencies.getGWSecurityManager().getViewPermissionsForTag( tag );
    }

    protected String getPermissionHandlerName()
    {
        return "ViewABContactPermissionHandler";
    }

    public String getExceptionMessage()
    {
        return PLDisplayKeys.Java_Error_Permission_ViewABContact.localize();
    }

    public SystemPermissionType[] getRelatedPermissions()
    {   
        return PLDependencies.getGWSecurityManager().getAllRelatedViewPermissions();
    }

    public String getDescription()
    {
        return "Permission to view an AB Contact";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SystemPermissionType getDefaultPermissionForNullObj() {
        // When no contact is given, viewing is allowed exactly when the user holds ABVIEW, tested
        // without an object.
        return SystemPermissionType.TC_ABVIEW.get();
    }
}
