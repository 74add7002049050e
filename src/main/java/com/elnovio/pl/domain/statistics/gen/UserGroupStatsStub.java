/*
 * Implements the user-group statistics accessors by reading and writing fields through the bean
 * proxy, using the property references declared on the public interface. Each link has two views
 * of the same field: one getter returns the linked entity, and the ID getter returns the stored
 * key.
 */
package com.elnovio.pl.domain.statistics.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.Date;

public abstract class UserGroupStatsStub extends AbstractKeyableBeanProxy implements UserGroupStatsInternalStubI {

  public User getUser() {
    return (User) getFieldValue(USER_PROP.get());
  }

  public void setUser(User user) {
    setFieldValue(USER_PROP.get(), user);
  }

  public Key getUserID() {
    // A raw read, so the stored key comes back without the linked user being resolved.
    return (Key) getRawFieldValue(USER_PROP.get());
  }

  /**
   * Writes a key into the same field that setUser writes a bean to, so the two setters replace
   * each other's value.
   */
  public void setUserID(Key key) {
    setFieldValue(USER_PROP.get(), key);
  }

  public Group getGroup() {
    return (Group) getFieldValue(GROUP_PROP.get());
  }

  public void setGroup(Group group) {
    setFieldValue(GROUP_PROP.get(), group);
  }

  public Key getGroupID() {
    return (Key) getRawFieldValue(GROUP_PROP.get());
  }

  public void setGroupID(Key key) {
    setFieldValue(GROUP_PROP.get(), key);
  }

  public Date getCalculateDate() {
    return (Date) getFieldValue(CALCULATEDATE_PROP.get());
  }

  public void setCalculateDate(Date calculateDate) {
    setFieldValue(CALCULATEDATE_PROP.get(), calculateDate);
  }

}
