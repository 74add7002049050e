package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

/**
 * Base implementation of the UserBackup entity.
 */
public abstract class UserBackupStub
  extends AbstractVersionableBeanProxy
  implements UserBackupInternalStubI
{
  /**
   * A load command ID to group this entity with others inserted as part of the same load
   */
  @Override
  public Long getLoadCommandID() {
    // The cast relies on LoadCommandID being stored as a Long; a column of another type would
    // throw ClassCastException here.
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  /**
   * @see #getLoadCommandID
   */
  @Override
  public void setLoadCommandID(Long $value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), $value);
  }
  
  /**
   * The user being backed up.
   */
  @Override
  public User getUser() {
    // getFieldValue on a link returns the loaded User entity, while getRawFieldValue below returns
    // only its key.
    return (User)getFieldValue(USER_PROP.get());
  }
  
  /**
   * The user being backed up.
   */
  @Override
  public void setUser(User $value) {
    setFieldValue(USER_PROP.get(), $value);
  }
  
  /**
   * The raw foreign key to the {@link #getUser User} property of this entity.
   */
  @Override
  public Key getUserID() {
    // Reads the stored key without loading the linked User, so it stays cheap when only the ID is
    // needed.
    return (Key)getRawFieldValue(USER_PROP.get());
  }
  
  /**
   * The raw foreign key to the {@link #getUser User} property of this entity.
   */
  @Override
  public void setUserID(Key $id) {
    // The same setFieldValue call accepts either an entity or a raw Key for a link property.
    setFieldValue(USER_PROP.get(), $id);
  }
  
  /**
   * The backup user.
   */
  @Override
  public User getBackupUser() {
    // BackupUser and User share the User type, so the two links are told apart only by their
    // property handles.
    return (User)getFieldValue(BACKUPUSER_PROP.get());
  }
  
  /**
   * The backup user.
   */
  @Override
  public void setBackupUser(User $value) {
    setFieldValue(BACKUPUSER_PROP.get(), $value);
  }
  
  /**
   * The raw foreign key to the {@link #getBackupUser BackupUser} property of this entity.
   */
  @Override
  public Key getBackupUserID() {
    return (Key)getRawFieldValue(BACKUPUSER_PROP.get());
  }
  
  /**
   * The raw foreign key to the {@link #getBackupUser BackupUser} property of this entity.
   */
  @Override
  public void setBackupUserID(Key $id) {
    setFieldValue(BACKUPUSER_PROP.get(), $id);
  }
  
}
