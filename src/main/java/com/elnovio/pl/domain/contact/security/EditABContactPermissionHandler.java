/*
 * Decides whether a user may edit an AB contact through the inherited sequence: a null user is
 * refused, and a null object is refused because no default permission is set here. A contact first
 * passes the preferred-vendor step, which this class overrides, and then its subtype and each tag
 * need one fully held group from the security manager's edit tables. A preferred Contact therefore
 * needs ABEDITPREF in addition to the edit groups, and not in place of them.
 */
package com.elnovio.pl.domain.contact.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.security.typekey.SystemPermissionType;

public class EditABContactPermissionHandler extends AbstractContactPermissionHandler
{

    public String getExceptionMessage()
    {
        return PLDisplayKeys.Java_Error_Permission_EditABContact.localize();
    }

    protected SystemPermissionType[][] getPermissionsForSubtype(IEntityType contactType)
    {
        return PLDependencies.getGWSecurityManager().getEditPermissionsForSubtype(contactType);
    }

    protected SystemPermissionType[][] getPermissionsForTag(ContactTagType tag)
    {
        return PLDependencies.getGWSecurityManager().getEditPermissionsForTag(tag);
    }

    protected String getPermissionHandlerName()
    {
        return "EditABContactPermissionHandler";
    }

    public SystemPermissionType[] getRelatedPermissions()
    {
        return PLDependencies.getGWSecurityManager().getAllRelatedEditPermissions();
    }

    public String getDescription() {
        return "Permission to edit an AB Contact entry.  A user can edit an AB contact entry if they have edit abcontact permission and it's a normal "
                + "contact or if they have edit preferred permission if it's a preferred vendor.";
    }


    /**
     * @return {@code true} if the commonContact is a preferred Vendor
     */
    protected boolean isCommonContactPreferredVendor(final CommonContact commonContact) {
        // Only a Contact carries the preferred flag, so any other CommonContact throws here.
        if( (commonContact instanceof Contact) == false )
        {
            throw new IllegalArgumentException( "The " + getPermissionHandlerName() + " can only be invoked on a Contact bean" );
        }

        Contact contact = (Contact)commonContact;
        // A null preferred flag counts as not preferred.
        return Boolean.TRUE.equals(contact.isPreferred());
    }

    /**
     * a preferred vendor EDIT requires both edit AND edit preferred.  This check ONLY does edit preferred when the passed in
     * object is a preferred vendor.  Otherwise it returns true
     */
    @Override
    protected boolean hasSpecialPreferredVendorPermission(User user, Object obj) {
        // A non-preferred contact passes without querying ABEDITPREF; a preferred one passes only
        // if the user holds ABEDITPREF for that object, and only then are the edit groups checked.
        return isCommonContactPreferredVendor( (CommonContact)obj ) == false || InternalMethods.asUserInternal( user ).hasCustomPermission( obj, SystemPermissionType.TC_ABEDITPREF.get() );
    }
}
