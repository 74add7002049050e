package com.elnovio.pl.domain.contact.security;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.entity.IEntityType;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.persistence.core.Bean;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * Base for address book contact permission handlers. A contact passes only if the preferred vendor
 * hook, its subtype check and every tag check all pass.
 */
public abstract class AbstractContactPermissionHandler extends AbstractPermissionHandler
{

    public boolean hasPermission( User user, Object obj )
    {
        // A missing user is always denied, before any other check, so a null object never reaches
        // the default permission lookup without a user.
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
            // A null object is checked against the default permission with no object, so
            // per-object rules cannot apply to it.
            return InternalMethods.asUserInternal( user ).hasCustomPermission( null, defaultPermission );
        }

        // Anything other than null or a CommonContact is a caller error and throws, rather than
        // being denied quietly.
        if( (obj instanceof CommonContact) == false )
        {
            throw new IllegalArgumentException( "The " + getPermissionHandlerName() + " can only be invoked on a CommonContact bean" );
        }

        // for some Permission hanldlers (like DeleteAB and EditAB) there is a special preferred vendor permission requirement
        // and it is checked first
        if( hasSpecialPreferredVendorPermission( user, obj ) == false )
        {
            return false;
        }

        // check the subtype and tag permission next
        return checkPermissionForSubtypeAndTags( user, obj );
    }


    /**
     * this is not pretty but we need it as an extension point since the EditAB and DeleteAB permission handlers add another dimension
     * to the permissions possible
     */
    protected boolean hasSpecialPreferredVendorPermission( User user, Object obj)
    {
        return true;
    }

    /**
     * Checks the subtype permission and tag permission against the user
     */
    public boolean checkPermissionForSubtypeAndTags( User user, Object obj )
    {
        // The subtype check runs first. A denial there returns before any tag permissions are
        // looked up.
        if( checkPermissionForSubtype( user, obj, ((Bean)obj).getIntrinsicType() ) == false )
        {
            return false;
        }

        ContactTagType tags[] = ((CommonContact)obj).getTagTypes();
        // Every tag must pass. A contact with no tags passes on its subtype alone.
        for (ContactTagType tag : tags) {
            if( checkPermissionForTag( user, obj, tag ) == false )
            {
                return false;
            }
        }

        return true;
    }

    public boolean checkPermissionForSubtype( User user, Object obj, IEntityType contactType )
    {
        SystemPermissionType allPerms[][] = getPermissionsForSubtype(contactType);

        return checkPermissions(user, obj, allPerms);
    }

    public boolean checkPermissionForTag( User user, Object obj, ContactTagType tag )
    {
        SystemPermissionType allPerms[][] = getPermissionsForTag( tag );

        return checkPermissions(user, obj, allPerms);
    }

    // generic method that chekcs the user against a list of permissions
    // the list of permissions is considered a conjuction (AND) and the whole list is an disjunction (OR)
    private boolean checkPermissions( User user, Object obj, SystemPermissionType[][] allPerms )
    {
        // Each inner array is ANDed and the outer array is ORed. For example, {{A,B},{C}} passes
        // with A and B, or with C. An empty outer array always denies, while an empty inner array
        // always grants.
        for( int i=0; i<allPerms.length; i++)
        {
            SystemPermissionType perms[] = allPerms[i];
            boolean hasPermission = true;

            // The loop stops at the first missing permission in a group, so later permissions in
            // that group are not checked.
            for( int x=0; x<perms.length && hasPermission; x++)
            {
                SystemPermissionType perm = perms[x];
                if( InternalMethods.asUserInternal( user ).hasCustomPermission( obj, perm ) == false ) {
                  hasPermission = false;
                }
            }

            if( hasPermission )
            {
              return true;
            }
        }

        return false;
    }

    /**
     * Subclasses must return a non-null array whose inner arrays are also non-null, since both are
     * iterated without a check.
     */
    protected abstract SystemPermissionType[][] getPermissionsForSubtype(IEntityType contactType);
    protected abstract SystemPermissionType[][] getPermissionsForTag(ContactTagType tag);


    /**
    *  not object based permission
    */
    public boolean isObjectBased() {
        // Always false, so callers treat this handler as not object based even though the object
        // is passed to each permission check.
        return false;
    }

    protected abstract String getPermissionHandlerName();

    /**
     * get the default permission to check if the obj uses in null.  A return value of null indicates the permission
     * check should return false.  Defaults to null.
     */
    protected SystemPermissionType getDefaultPermissionForNullObj() {
        return null;
    }

}
