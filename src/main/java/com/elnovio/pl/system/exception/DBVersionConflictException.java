/*
 * Checked exception recording the key and bean version involved in a version conflict, with a
 * message that appends the key's type and value.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.entity.VersionedKey;

import gw.pl.exception.GWCheckedException;
import gw.pl.persistence.core.Key;

/**
 * Thrown when a DBVersionConflict occurs.
 */
public class DBVersionConflictException extends GWCheckedException {

  private final VersionedKey _versionedKey;

  public DBVersionConflictException(Key id, Integer beanVersion) {
    super("Database bean version conflict");
    this._versionedKey = new VersionedKey(id, beanVersion);
  }

  public VersionedKey getVersionedKey() {
    return _versionedKey;
  }

  public String getMessage() {
    StringBuilder builder = new StringBuilder(super.getMessage());
    Key id = _versionedKey.getId();
    // A null key or a null key type prints "null", and a null key prints -1 as the value; a key of
    // type name T and value 7 gives "Database bean version conflict : T[7]".
    String relativeName = (id == null || id.getType() == null ? "null" : id.getType().getRelativeName());
    long value = (id == null ? -1 : id.getValue());
    return builder.append(" : ").
      append(relativeName).append("[")
      .append(value).append("]")
      .toString();
  }
}
