/*
 * Decides whether a user may delete an AB contact, using the inherited order of checks. A null
 * user fails, and a null contact falls back to the ABDELETE permission. Otherwise the
 * preferred-vendor step runs first, then the subtype and every tag must each have one fully held
 * group from the security manager's delete tables. The override of the preferred-vendor step is
 * what this handler adds: a Contact whose preferred flag is true also needs ABDELETEPREF on that
 * object.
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

public class DeleteABContactPermissionHandler extends AbstractContactPermissionHandler
{

    public String getExceptionMessage()
    {
        return PLDisplayKeys.Java_Error_Permission_DeleteABContact.localize();
    }

    protected SystemPermissionType[][] getPermissionsForSubtype(IEntityType contactType)
    {
        return PLDependencies.getGWSecurityManager().getDeletePermissionsForSubtype(contactType);
    }

    protected SystemPermissionType[][] getPermissionsForTag(ContactTagType tag)
    {
        return PLDependencies.getGWSecurityManager().getDeletePermissionsForTag(tag);
    }

    protected String getPermissionHandlerName()
    {
        return "DeleteABContactPermissionHandler";
    }

    public SystemPermissionType[] getRelatedPermissions()
    {
        return PLDependencies.getGWSecurityManager().getAllRelatedDeletePermissions();
    }

    public String getDescription()
    {
        return "Permission to delete an AB Contact entry.  Users can delete a normal AB contact entry if they have delete abcontact permission. "
                + "If the contact is a preferred vendor, then users also need delete preferred permission.";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SystemPermissionType getDefaultPermissionForNullObj() {
        return SystemPermissionType.TC_ABDELETE.get();
    }

    /**
     * @return {@code true} if the commonContact is a preferred Vendor
     */
    protected boolean isCommonContactPreferredVendor(final CommonContact commonContact) {
        // A CommonContact that is not a Contact has no preferred flag, so it is rejected with an
        // exception instead of being treated as not preferred.
        if( (commonContact instanceof Contact) == false )
        {
            throw new IllegalArgumentException( "The " + getPermissionHandlerName() + " can only be invoked on a Contact bean" );
        }

        Contact contact = (Contact)commonContact;
        // Boolean.TRUE.equals treats a null preferred flag as not preferred, where unboxing it
        // would throw.
        return Boolean.TRUE.equals(contact.isPreferred());
    }

    /**
     * a preferred vendor DELETE requires both delete AND delete preferred.  This check ONLY does delete preferred when the passed in
     * object is a preferred vendor.  Otherwise it returns true
     */
    @Override
    protected boolean hasSpecialPreferredVendorPermission(User user, Object obj) {
        // The OR short-circuits, so for a non-preferred contact ABDELETEPREF is never queried. For
        // a preferred contact whose user holds delete groups but not ABDELETEPREF, this returns
        // false, and hasPermission stops before the subtype and tag checks.
        return isCommonContactPreferredVendor( (CommonContact)obj ) == false || InternalMethods.asUserInternal( user ).hasCustomPermission( obj, SystemPermissionType.TC_ABDELETEPREF.get() );
    }
}
