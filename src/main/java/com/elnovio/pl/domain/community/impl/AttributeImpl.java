/*
 * Attribute entity behavior: it gathers the keys of users holding the attribute through the user
 * finder, and it blocks removal while any user holds it. safeDelete first strips the attribute
 * from each linked user, then deletes it in the same bundle.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.domain.community.gen.AttributeStub;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.exception.AttributeInUseException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.AttributeUser;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;

public class AttributeImpl extends AttributeStub
        implements RemoveCallback, AttributeInternal
{

  // get information about the users with this attribute
  public KeyList getUsersWithAttribute()
  {
    // Keys come from findByAttributeId and are copied into a KeyList typed for User, so an empty
    // result gives an empty list rather than null.
    IQueryBeanResult byAttributeId = PLDependencies.getUserFinder().findByAttributeId(this.getID());
    KeyList userIds = new KeyList(User.TYPE.get());
    CollectionUtil.addAllFromIterator(userIds,byAttributeId.keyIterator());
    return userIds;
  }

  /**
   * Remove callback: it returns quietly only when no user holds the attribute, and otherwise
   * throws AttributeInUseException.
   */
  public void beforeRemove()
  {
    // can only remove attribute if no users have it
    KeyList usersWithAttribute = this.getUsersWithAttribute();
    if (usersWithAttribute == null || usersWithAttribute.size() <= 0)
    {
      return;
    }
    throw new AttributeInUseException(this);
  }

  public void safeDelete()
  {
    cleanupReferencesToAttributes();
    getBundle().delete(this);
  }

  private void cleanupReferencesToAttributes()
  {
    Bundle bundle;
    IQueryBeanResult usersByAttribute = PLDependencies.getAttributeFinder().findAllUsersByAttribute(getID());
    bundle = getBundle();
    for (Object aUsersByAttribute : usersByAttribute)
    {
      AttributeUser userAtt = (AttributeUser) aUsersByAttribute;
      // Each user is added to this attribute's bundle so the attribute removal is recorded in the
      // same bundle as the later delete.
      User user = bundle.add(userAtt.getUser());

      InternalMethods.asUserInternal(user).removeAttribute(userAtt.getAttribute());
    }
  }
}
