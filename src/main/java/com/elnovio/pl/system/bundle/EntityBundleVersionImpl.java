/*
 * Pairs a version number with the EntityBundleImpl it belongs to, but equality and hashing look
 * only at the number.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.EntityBundleVersion;

public class EntityBundleVersionImpl implements EntityBundleVersion {
  private int _versionNumber;
  private EntityBundleImpl _bundle;

  EntityBundleVersionImpl(final int versionNumber, final EntityBundleImpl bundle) {
    _versionNumber = versionNumber;
    _bundle = bundle;
  }

public int getVersionNumber() {
    return _versionNumber;
  }

  public EntityBundleImpl getBundle() {
    return _bundle;
  }

  @Override
public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    // The bundle field is not compared, so versions of two different bundles with the same number
    // are equal.
    final EntityBundleVersionImpl that = (EntityBundleVersionImpl) o;

    if (_versionNumber != that._versionNumber) {
      return false;
    }

    return true;
  }

  @Override
public int hashCode() {
    // The number itself serves as hash, consistent with equals.
    return _versionNumber;
  }
}
