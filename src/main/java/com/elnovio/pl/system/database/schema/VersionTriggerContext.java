/*
 * Gives each thread its own holder for the applicability and major version used by
 * version-triggered upgraders. A caller creates it with createNewActiveContext, sets and reads the
 * values through getActiveContext, and removes it with clearActiveContext. Creation asserts that
 * no context already exists on the thread. If a clear is missed, the next create on that thread
 * fails, but only when assertions are enabled.
 */
package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;

/**
* Holds thread-local information related to the version triggered upgraders.
*/
public final class VersionTriggerContext
{
  private final static ThreadLocal<VersionTriggerContext> _context = new ThreadLocal<VersionTriggerContext>();

  private UpgradeApplicableTo _applicableTo;
  /**
   * This stays 0 until setMajorVersion is called.
   */
  private int _majorVersion;

  public static VersionTriggerContext getActiveContext() {
    return _context.get();
  }

  public static boolean hasActiveContext() {
    return _context.get() != null;
  }

  public static VersionTriggerContext createNewActiveContext() {
    assert _context.get() == null : "Expected to start with a fresh context, but got: " + _context.get();
    _context.set(new VersionTriggerContext());
    return _context.get();
  }

  public static void clearActiveContext() {
    _context.remove();
  }

  private VersionTriggerContext() {
  }

  public UpgradeApplicableTo getApplicableTo() {
    return _applicableTo;
  }

  public void setApplicableTo(UpgradeApplicableTo applicableTo) {
    _applicableTo = applicableTo;
  }

  public int getMajorVersion() {
    return _majorVersion;
  }

  public void setMajorVersion(int majorVersion) {
    _majorVersion = majorVersion;
  }
}
