package com.elnovio.commons.scm;

/**
 * A value held by {@link Cache} together with the time it was last stamped.
 */
class CacheValue<V>
{
  private final V _value;
  private final long _commitTime;

  /**
   * Value and stamp are fixed; restamping a value takes a new CacheValue.
   */
  CacheValue(V value, long commitTime)
  {
    _value = value;
    _commitTime = commitTime;
  }

  public V getValue()
  {
    return _value;
  }

  public long getCommitTime()
  {
    return _commitTime;
  }
}
