/*
 * Decides whether a user may create an AB contact of a given entity type or with a given tag,
 * before any contact bean exists. It replaces the inherited entry check so that the argument is a
 * type or a tag instead of a CommonContact. It then passes null as the object to the inherited
 * subtype or tag check, so each custom permission test is made without a bean. The OR-of-AND
 * permission groups come from the security manager's create tables.
 */
package com.elnovio.pl.domain.contact.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.pl.community.entity.User;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.security.typekey.SystemPermissionType;

public class CreateABContactPermissionHandler extends AbstractContactPermissionHandler
{

    @Override
    public boolean hasPermission( User user, Object obj )
    {
        if( user == null )
        {
            return false;
        }
        if( obj == null )
        {
            SystemPermissionType defaultPermission = getDefaultPermissionForNullObj();
            if( defaultPermission == null )
            {
                return false;
            }
            return InternalMethods.asUserInternal( user ).hasCustomPermission( null, defaultPermission );
        }
        // There is no preferred-vendor step here; creating a preferred vendor is covered by its
        // own key in ContactSecurityHandler.
        if ( obj instanceof IEntityType )
        {
           // A type whose create group list is empty yields false, because the inherited group
           // check only returns true when some group is fully held.
           return checkPermissionForSubtype( user, null, (IEntityType) obj);
        }
        if ( obj instanceof ContactTagType )
        {
            return checkPermissionForTag( user, null, (ContactTagType) obj);
        }
        throw new IllegalArgumentException( "The " + getPermissionHandlerName()
                                            + " can only be invoked with a parameter of EntityType or ContactTagType.");
     }

    protected SystemPermissionType[][] getPermissionsForSubtype(IEntityType contactType)
    {
        return PLDependencies.getGWSecurityManager().getCreatePermissionsForSubtype(contactType);
    }

    protected SystemPermissionType[][] getPermissionsForTag(ContactTagType tag)
    {
        return PLDependencies.getGWSecurityManager().getCreatePermissionsForTag( tag );
    }

    protected String getPermissionHandlerName()
    {
        return "CreateABContactPermissionHandler";
    }

    public String getExceptionMessage()
    {
        return PLDisplayKeys.Java_Error_Permission_CreateABContact.localize();
    }

    public SystemPermissionType[] getRelatedPermissions()
    {
        return PLDependencies.getGWSecurityManager().getAllRelatedCreatePermissions();
    }

    public String getDescription()
    {
        return "Permission to create a new AB Contact";
    }


    /**
     * With a null argument the user needs only ABCREATE, tested without an object.
     */
    @Override
    protected SystemPermissionType getDefaultPermissionForNullObj() {
        return SystemPermissionType.TC_ABCREATE.get();
    }
}
