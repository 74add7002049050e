/*
 * Decides whether a user may edit a contact. A null user is refused, and a basis that is not a
 * contact causes an exception. Every contact needs the contact-edit system permission. A contact
 * of the user-contact type also requires edit permission on the user found for that contact.
 * isObjectBased reports false, and the related permissions come from the user-edit key.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.UserContact;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.ArrayList;
import java.util.List;

public class EditContactPermissionHandler extends AbstractPermissionHandler {

  public String getExceptionMessage() {
    return PLDisplayKeys.Java_Error_Permission_EditContact.localize();
  }

  public boolean hasPermission(User user, Object basis) {
    if (user == null) {
      return false;
    }

    // A null or non-contact basis throws IllegalArgumentException instead of returning false.
    if ((basis == null) || !(basis instanceof Contact)) {
      throw new IllegalArgumentException("The EditContactPermissionHandler can only be invoked on a Contact bean");
    }

    Contact contact = (Contact) basis;

    // NOTE: Every contact needs the "ctcedit" permission. A contact *corresponding*
    // to a user (i.e., UserContact) additionally needs edit permission on that user.

	  	  boolean havePermission = checkSystemPermission(user, contact, SystemPermissionType.TC_CTCEDIT.get());

	  	  // if still permitted then further checks needed for User related data
	  	  if (havePermission) {
        // The test is on intrinsic types, so subtypes of the user-contact type also match; the
        // UserContact cast below depends on this check.
        if (gw.pl.contact.typekey.Contact.TC_USERCONTACT.get().getEntityIntrinsicType().isAssignableFrom(contact.getIntrinsicType())) {

          User u = PLDependencies.getUserFinder().getUserByContact((UserContact) contact);
          // If no user is found for the contact, permission is denied even though contact-edit was
          // granted.
          havePermission = u != null && InternalMethods.asUserInternal(user).hasPermission(u, UserBasePermissionKeys.EDIT);
        }
      }

    return havePermission;
  }

  public boolean isObjectBased() {
    return false;
  }

  public SystemPermissionType[] getRelatedPermissions() {
    List<SystemPermissionType> perms = new ArrayList<SystemPermissionType>();
    // The base-class helper fills the list with the permissions tied to the user-edit key.
    addAllRelatedPermissions(UserBasePermissionKeys.EDIT, perms);
    return perms.toArray(new SystemPermissionType[perms.size()]);
  }

  public String getDescription() {
    return "Permission to edit a Contact entry.  A user can edit an contact entry if they have edit contact permission and it's a normal contact.  If it's a user contact, they must also have edit user permission.";
  }
}
