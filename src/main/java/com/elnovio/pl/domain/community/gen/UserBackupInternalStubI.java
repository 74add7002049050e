package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal interface used for generated base class: {@link UserBackupStub}.
 */
public interface UserBackupInternalStubI extends UserBackupStubI, VersionableInternal {
  /**
   * A load command ID to group this entity with others inserted as part of the same load
   */
  void setLoadCommandID(Long $fieldValue);

  /**
   * The raw foreign key to the <a href="UserBackupStubI.html#getUser">User</a> property of this entity.
   */
  Key getUserID();

  /**
   * @see UserBackupStubI#getUser
   */
  void setUserID(Key $id);

  /**
   * The raw foreign key to the <a href="UserBackupStubI.html#getBackupUser">BackupUser</a> property of this entity.
   */
  Key getBackupUserID();

  /**
   * @see UserBackupStubI#getBackupUser
   */
  void setBackupUserID(Key $id);
}
