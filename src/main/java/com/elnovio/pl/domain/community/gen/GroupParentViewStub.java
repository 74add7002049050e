/*
 * Implements GroupParentView's two link properties, Group and Parent, both of Group type, over
 * AbstractKeyableBeanProxy storage. Each link has an entity view read through getFieldValue and a
 * Key view read through getRawFieldValue, and both views write through the same setFieldValue
 * call.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;

public abstract class GroupParentViewStub extends AbstractKeyableBeanProxy implements GroupParentViewInternalStubI {
  @Override
  public gw.pl.community.entity.Group getGroup() {
    return (gw.pl.community.entity.Group) getFieldValue(GROUP_PROP.get());
  }

  @Override
  public void setGroup(gw.pl.community.entity.Group value) {
    setFieldValue(GROUP_PROP.get(), value);
  }

  @Override
  public Key getGroupID() {
    // Returns the stored Group link as a Key via getRawFieldValue, not the entity that getGroup
    // returns.
    return (Key) getRawFieldValue(GROUP_PROP.get());
  }

  @Override
  public void setGroupID(Key value) {
    // Passes the Key to the same setFieldValue call that setGroup uses with an entity, so either
    // form updates the one Group link.
    setFieldValue(GROUP_PROP.get(), value);
  }

  @Override
  public gw.pl.community.entity.Group getParent() {
    return (gw.pl.community.entity.Group) getFieldValue(PARENT_PROP.get());
  }

  @Override
  public void setParent(gw.pl.community.entity.Group value) {
    setFieldValue(PARENT_PROP.get(), value);
  }

  @Override
  public Key getParentID() {
    return (Key) getRawFieldValue(PARENT_PROP.get());
  }

  @Override
  public void setParentID(Key value) {
    setFieldValue(PARENT_PROP.get(), value);
  }
}
