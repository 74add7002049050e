/*
 * User-facing error raised when a user or child group belongs to a different organization than the
 * group it is linked to. Both constructors pass the member, its organization, the group and its
 * organization, in that order, to one display key.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;

public class InconsistentOrganizationException extends UserDisplayableException {
  public InconsistentOrganizationException(Group group, User user) {
    super(PLDisplayKeys.Java_Organization_Inconsistent, user, user.getOrganization(), group, group.getOrganization());
  }

  public InconsistentOrganizationException(Group group, Group child) {
    super(PLDisplayKeys.Java_Organization_Inconsistent, child, child.getOrganization(), group, group.getOrganization());
  }
}
