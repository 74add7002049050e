/*
 * Immutable pair of a Key and an int version, with -1 marking a key that has no version. Every
 * public constructor delegates to a private one that rejects a null key. The explicit-version
 * constructor also rejects negative versions, so -1 arises only from the bean or key-only
 * constructors.
 */
package com.elnovio.pl.system.entity;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Versionable;

import java.io.Serializable;

/**
 * Simple wrapper class for a persistent key and a version thereof.
 */
public class VersionedKey implements Serializable {

  // _version field is used for hashCode so it must be immutable
  private static final int NULL_VERSION = -1;

  private final Key _id;
  private final int _version;


  /**
   * The negative check must come after delegation, since this(...) has to be first. For example,
   * version -1 passes the private constructor and then throws here.
   */
  public VersionedKey(final Key id, final int version) {
    this(id, version, true);
    if (version < 0) {
      throw new IllegalArgumentException("VersionedKey cannot be constructed with a negative version: " + version);
    }
  }

  /**
   * A null bean version maps to -1 rather than being unboxed.
   */
  public VersionedKey(final Versionable bean) {
    this(bean.getID(), bean.getBeanVersion() == null ? NULL_VERSION : bean.getBeanVersion(), true);
  }

  public VersionedKey(final Key id) {
    this(id, NULL_VERSION, true);
  }

  /**
   * The unused boolean only separates this signature from the public (Key, int) constructor.
   */
  private VersionedKey(final Key id, final int version, boolean dummy) {
    if (id == null) {
      throw new IllegalArgumentException("VersionedKey cannot be constructed with null key");
    }
    _id = id;
    _version = version;
  }

  public Key getId() {
    return _id;
  }

  /**
   * Throws for versionless keys, so callers check isNullVersion first.
   */
  public int getVersion() {
    if (isNullVersion()) {
      throw new IllegalStateException("Unexpected null version: " + KeyUtil.toVerboseString(getId()));
    }
    return _version;
  }

  // true if this key was constructed without a version
  public boolean isNullVersion() {
    return _version == NULL_VERSION;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VersionedKey)) {
      return false;
    }

    VersionedKey versionedKey = (VersionedKey) o;

    // The -1 marker compares like any other version, so two versionless keys with equal Keys are
    // equal.
    if (_version != versionedKey._version) {
      return false;
    }
    if (!_id.equals(versionedKey._id)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = _id.hashCode();
    // For example, a key hash of h with version 3 gives 29 * h + 3.
    result = 29 * result + _version;
    return result;
  }

  @Override
  public String toString() {
    // Reads the field directly, so a versionless key prints as v-1 instead of throwing like
    // getVersion.
    return KeyUtil.toVerboseString(_id) + " v" + _version;
  }

}
