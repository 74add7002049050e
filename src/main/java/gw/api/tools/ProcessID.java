/*
 * Serializable holder for a numeric process ID. The no-argument constructor and setter let it be
 * built as a bean, with _pid at 0 until set. Equality and the hash depend only on _pid.
 */
package gw.api.tools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

/**
 * Used to represent a process ID.
 *
 */
@PublishInGosu
public final class ProcessID implements GWRemotable, Serializable {

  private long _pid;

  public ProcessID() {
  }


  public ProcessID(long pid) {
    _pid = pid;
  }

  public long getPid() {
    return _pid;
  }

  public void setPid(long pid) {
    _pid = pid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the class is final, comparing classes here gives the same result as an instanceof
    // check.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ProcessID processID = (ProcessID) o;

    if (_pid != processID._pid) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // XORs the high and low 32 bits before truncating, the same folding Long.hashCode uses; for
    // example, pid 1L<<32 hashes to 1.
    return (int) (_pid ^ (_pid >>> 32));
  }

  @Override
  public String toString() {
    return "" + _pid;
  }
}
