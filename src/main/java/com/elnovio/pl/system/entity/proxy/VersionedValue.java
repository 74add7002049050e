package com.elnovio.pl.system.entity.proxy;

/**
 * Utility class used to keep track of changes to a value.  Changes are tracked via a linked list of
 * VersionedValue objects so that we know the previous value and the version for which the version was
 * set.
 * <p>
 * NOTE: This class is NOT thread-safe.
 */
class VersionedValue {
  private Object _value;
  private int _version;
  private VersionedValue _prev = null;

  public VersionedValue(int version, VersionedValue prev, Object value) {
    _version = version;
    _prev = prev;
    _value = value;
  }

  public final int getVersion() {
    return _version;
  }

  public final VersionedValue getPreviousVersion() {
    return _prev;
  }

  @Override
  public final Object clone() {
    // The head first points at the source's previous entry; that link is replaced in the loop with
    // a fresh copy, so the result shares no entries with the source.
    VersionedValue head = new VersionedValue(getVersion(), getPreviousVersion(), _value);
    VersionedValue src = this;
    VersionedValue dest = head;
    while (src.getPreviousVersion() != null) {
      src = src.getPreviousVersion();
      VersionedValue nextDest = dest;
      dest = new VersionedValue(src.getVersion(), src.getPreviousVersion(), src._value);
      nextDest.setPreviousVersion(dest);
    }
    return head;
  }

  /**
   * Commits the current version, dropping the previous entry if it is now at the same version.
   */
  public final void commitVersion() {
    // Lowers this entry into the enclosing version.
    _version--;
    VersionedValue prev = getPreviousVersion();
    // If the older entry now has the same version it is hidden by this one, so it is unlinked to
    // keep one entry per version.
    if (prev != null && prev.getVersion() == _version) {
      setPreviousVersion(prev.getPreviousVersion());
    }
  }

  /**
   * Rolls back to the prior version. Returns a value indicating whether this bean can be deleted.
   * If false is returned, this bean is still useful and should not be deleted.  Deleting the bean will
   * cause invalid results when resolving the version back to this one.
   * @return true if this bean can be deleted (there is no previous version);
   * otherwise false (the bean now holds the previous version)
   */
  public final boolean rollbackVersion() {
    VersionedValue prev = getPreviousVersion();
    if (prev == null) {
      return true;
    }
    // Takes over the previous entry's version, value and link in place, so the map's head
    // reference stays valid.
    setVersion(prev.getVersion());
    setPreviousVersion(prev.getPreviousVersion());
    _value = prev._value;
    return false;
  }

  public Object getValue() {
    return _value;
  }

  public void setValue(Object value) {
    _value = value;
  }

  @Override
  public String toString() {
    Object value = getValue();
    // Version 0 carries no prefix.
    String versionStr = _version > 0 ? "(" + _version + "): " : "";
    String valueStr = value != null ? value.toString() : "NULL";
    return versionStr + valueStr;
  }

  private void setPreviousVersion(VersionedValue previous) {
    _prev = previous;
  }

  private void setVersion(int version) {
    _version = version;
  }
}
