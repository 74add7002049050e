/*
 * Decides whether a user is a super user: either the system-services user found through
 * UserFinder, or the user whose credential matches the configured UnrestrictedUserName. Both keys
 * are cached in fields; initIfNecessary looks up the system user once, while the credential lookup
 * repeats until it returns a non-null key. One instance is registered through PLDependencies by
 * init.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.SuperUserIdentifier;

import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public class SuperUserIdentifierImpl implements SuperUserIdentifier {
  public static void init() {
    PLDependencies.setSuperUserIdentifier(new SuperUserIdentifierImpl());
  }

  private Key _unrestrictedUserCredential = null;
  private Key _systemServicesUserID;
  private boolean _initted = false;

  public boolean isSuperUser(User user) {
    initIfNecessary();
    // The system user is matched first, without a credential lookup; the user and its ID must be
    // non-null, since equals is called on the ID.
    if (user.getID().equals(_systemServicesUserID)) {
      return true;
    }
    if (isUnrestrictedUser(user)) {
      return true;
    }
    return false;
  }

  private boolean isUnrestrictedUser(User user) {
    findUnrestrictedUser();
    // While no credential has been found for the name, this returns false for every user.
    return _unrestrictedUserCredential != null &&
        _unrestrictedUserCredential.equals(InternalMethods.asUserInternal(user).getCredentialID());
  }

  public Key getSystemServicesUserId() {
    initIfNecessary();
    return _systemServicesUserID;
  }

  private void initIfNecessary() {
    if (!_initted) {
      _systemServicesUserID = PLDependencies.getUserFinder().findSystemUser();
      findUnrestrictedUser();
      _initted = true;
    }
  }

  // Looked up again on each call until a credential for the configured name is found
  private void findUnrestrictedUser() {
    if (_unrestrictedUserCredential == null) {
      String unrestrictedUserName = PLConfigParameters.UnrestrictedUserName.getValue();
      _unrestrictedUserCredential = PLDependencies.getCredentialFinder().getCredentialIDByName(unrestrictedUserName);
    }
  }

}
