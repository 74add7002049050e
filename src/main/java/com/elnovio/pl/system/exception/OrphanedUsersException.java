/*
 * BeanCallbackException built with a null argument; its user ID list is set later through
 * setUserIds and stays null until then.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.entity.KeyList;

public class OrphanedUsersException extends BeanCallbackException {
  KeyList userIds;

  public OrphanedUsersException() {
    super( null );
  }

  public KeyList getUserIds() {
    return userIds;
  }

  public void setUserIds(KeyList userIds) {
    this.userIds = userIds;
  }
}
