/*
 * A bundle that reports it cannot persist and throws on any commit attempt.
 */
package com.elnovio.pl.system.bundle;

public class NeverPersistedBundle extends EntityBundleImpl {
  @Override
  public boolean canPersist() {
    return false;
  }

  @Override
  public void commit() {
    throw new UnsupportedOperationException("Cannot persist the bundle");
  }
}
