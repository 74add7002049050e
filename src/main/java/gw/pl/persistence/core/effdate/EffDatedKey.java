/*
 * Pairs a branch key and a fixed key to identify one effective-dated item. Both are required by
 * the constructor, so equals and hashCode dereference them without null checks.
 */
package gw.pl.persistence.core.effdate;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;

import java.io.Serializable;

@PublishInGosu
public class EffDatedKey implements Serializable {
  private Key _branchId;
  private Key _fixedId;

  public EffDatedKey(Key branchId, Key fixedId) {
    if (branchId == null) {
      throw new IllegalArgumentException("Can't have NULL branchId");
    }
    if (fixedId == null) {
      throw new IllegalArgumentException("Can't have NULL fixedId");
    }
    _branchId = branchId;
    _fixedId = fixedId;
  }

  public Key getBranchId() {
    return _branchId;
  }

  public Key getFixedId() {
    return _fixedId;
  }

  public String toString() {
    // Prints raw IDs only, e.g. branch 10 and fixed 42 give "(10, 42)", so keys of different types
    // can print alike.
    return "(" + _branchId.getValue() + ", " + _fixedId.getValue() + ")";
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so a subclass instance never equals an EffDatedKey.
    if (o == null || getClass() != o.getClass()) return false;

    EffDatedKey key = (EffDatedKey) o;

    if (!_fixedId.equals(key._fixedId)) return false;
    //noinspection RedundantIfStatement
    if (!_branchId.equals(key._branchId)) return false;

    return true;
  }

  public int hashCode() {
    int result = _branchId.hashCode();
    result = 31 * result + _fixedId.hashCode();
    return result;
  }

}
