/*
 * Static web-service helpers for user administration. They remove roles from a user, remove a user
 * from a group, and set a credential's password. The removal methods look up entities by public ID
 * and report missing or ambiguous matches as DataConversionException. They then add the entity to
 * a new bundle, change it and commit. setPassword checks the password's length rules and stores a
 * hash, but commits nothing itself.
 */
package gw.api.webservice;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.commons.util.CryptUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InvalidPasswordException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.service.data.PasswordRestrictions;

import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPServerException;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.Role;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.List;

public class UserAPIHelper {
  public static void removeRolesFromUser(String userID, String[] rolePublicIDs) throws SOAPException {
    // Only a null array is rejected; an empty array commits a bundle with no role removed.
    ArgCheck.nonNull(rolePublicIDs, "rolePublicIDs");

    User user = null;
    try {
      user = PLDependencies.getUserFinder().findByPublicID(userID);
    } catch (MultipleMatchesException mme) {
      throw new DataConversionException("Found multiple users with the PublicId: " + userID);
    }

    if (user == null) {
      throw new DataConversionException("No User exists with PublicID: " + userID);
    }

    List<Role> roles = new ArrayList<Role>();
    // All roles are resolved before anything changes, so one unknown role ID aborts the call with
    // nothing removed.
    for (String rolePublicID : rolePublicIDs) {
      Role role = (Role) PLDependencies.getCoreFinder().baseFindByPublicId(Role.TYPE.get(), rolePublicID);

      if (role == null) {
        throw new DataConversionException("No Role exists with PublicID: " + rolePublicID);
      }

      roles.add(role);
    }

    Bundle bundle = new EntityBundleImpl();
    // user is reassigned to the instance returned by bundle.add, so the removals below go through
    // the bundle that is committed.
    user = bundle.add(user);

    for (Role role : roles) {
      InternalMethods.asUserInternal(user).removeRole(role);
    }

    bundle.commit();
  }

  public static void removeUserAsMemberOfGroup(String groupId, String userId) throws DataConversionException, PermissionException, SOAPServerException {
    Group group = PLDependencies.getGroupFinder().findByPublicID(groupId);
    if (group == null) {
      throw new DataConversionException("No Group exists with GroupID: " + groupId);
    }

    User user = PLDependencies.getUserFinder().findByPublicID(userId);
    if (user == null) {
      throw new DataConversionException("No User exists with UserID: " + userId);
    }

    // A user who is not a member causes no error and no write, and no bundle is created.
    if (group.isMember(user.getID())) {
      Bundle bundle = new EntityBundleImpl();
      group = bundle.add(group);
      group.removeUser(user);

      bundle.commit();
    }
  }

  public static void setPassword(Credential credential, String password) throws DataConversionException {
    ArgCheck.nonNull(credential, "credential");
    ArgCheck.nonBlank(password, "password");

    try
    {
      PasswordRestrictions restrictions = new PasswordRestrictions();
      restrictions.checkPasswordValidity(password.toCharArray());
    }
    catch (InvalidPasswordException e)
    {
      // Any validity failure that is not flagged as too short is reported as too long. For
      // example, if the minimum string is "8", a three-character password gives "shorter than the
      // minimum of 8 characters".
      if (e.isTooShort())
      {
        throw new DataConversionException("Credential.Password: Password"
            + " is shorter than the minimum of " + e.getMinString() + " characters");
      }
      else
      {
        throw new DataConversionException("Credential.Password: Password"
            + " is longer than the maximum of " + e.getMaxString() + " characters");
      }
    }

    String cryptPassword = CryptUtil.getSharedInstance().hashPasswordString(password);
    // Only the hash is stored, and persisting the credential is left to the caller's bundle.
    credential.setPassword(cryptPassword);
  }

}
