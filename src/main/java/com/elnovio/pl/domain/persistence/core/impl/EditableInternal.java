/*
 * Adds setters for creation and update audit data (user keys, user objects and timestamps) to the
 * editable contract, on top of the versionable internal interface.
 */
package com.elnovio.pl.domain.persistence.core.impl;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;

import java.util.Date;

public interface EditableInternal extends Editable, VersionableInternal
{
  Key getCreateUserID();

  void setCreateUserID(Key key);

  Key getUpdateUserID();

  void setUpdateUserID(Key key);
  
  void setCreateUser(User user);

  void setUpdateUser(User user);

  void setCreateTime(Date createTime);
  
  void setUpdateTime(Date updateTime);
}
