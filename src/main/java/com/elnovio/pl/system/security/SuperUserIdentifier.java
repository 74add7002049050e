/*
 * Declares a super-user test for a user and the key of the system services user.
 */
package com.elnovio.pl.system.security;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public interface SuperUserIdentifier {
  boolean isSuperUser(User user);
  Key getSystemServicesUserId();
}
