/*
 * Identifies a stored entity by a numeric ID paired with its entity type, keeping both the exact
 * subtype and its root type. Equality, hashing and ordering use only the ID and the root type, so
 * subtype never distinguishes two keys. Both type fields are transient, so serialization carries
 * the type's relative name instead: writeReplace records it, and readResolve looks the type up
 * again and then clears the name.
 */
package gw.pl.persistence.core;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.util.ArgCheck;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;

public class Key implements Serializable, Comparable<Key> {
  private long _id;

  private transient IEntityType _keyType; // the type of the key, including subtype qualifiers
  private transient IEntityType _keyRootType; // the root type of the key

  // Name of the key type, set only while serializing
  private String _keyTypeName;

  public Key(IEntityType type, long id) {
    ArgCheck.nonNull(type, "type");
    // Types that are neither persistent nor view entities accept only negative IDs: for such a
    // type, ID -1 passes and ID 5 throws. Persistent and view types accept either sign.
    if (!InternalMethods.asIEntityTypeInternal(type).isPersistent() && !InternalMethods.asIEntityTypeInternal(type).isViewEntity() && id >= 0) {
      throw new IllegalArgumentException("Non persistent key must have a negative ID");
    }

    _id = id;
    _keyType = type;
    _keyRootType = type.getRootType();
  }

  public long getValue() {
    return _id;
  }

  /**
   * Returns the root entity type for this key.
   */
  public IEntityType getRootType() {
    return _keyRootType;
  }

  /**
   * @return the type of this Key including subtype information. Use {@link #getRootType()} in most cases.
   */
  public IEntityType getType() {
    return _keyType;
  }

  public boolean isTemporary() {
    // Negative IDs mark temporary keys, the same sign the constructor demands for non-persistent,
    // non-view types.
    return _id < 0;
  }

  public String toString() {
    return Long.toString(_id);
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Key)) {
      return false;
    }
    final Key key = (Key) o;
    if (_id != key._id) {
      return false;
    }
    // Subtype is ignored: two keys with ID 7 whose types differ but share a root type are equal,
    // which hashCode mirrors by hashing only the root type.
    if (!_keyRootType.equals(key._keyRootType)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Folds the 64-bit ID into an int by XORing its high and low halves.
    int result = (int) (_id ^ (_id >>> 32));
    result = 31 * result + _keyRootType.hashCode();
    return result;
  }

  // =================================================================================
  // ===== Serialization Methods

  public Object writeReplace() throws ObjectStreamException {
    // Needed because both type fields are transient; without this name readResolve would have
    // nothing to look up.
    _keyTypeName = _keyType.getRelativeName();
    return this;
  }

  public Object readResolve() throws ObjectStreamException {
    try {
      // Any lookup failure, including a null name, surfaces as InvalidObjectException with the
      // underlying message.
      _keyType = MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType(_keyTypeName);
      _keyRootType = _keyType.getRootType();
    } catch (Exception e) {
      throw new InvalidObjectException("Error deserializing Key of \"" + getClass().getName() + "\":" + e.getMessage());
    }
    _keyTypeName = null;
    return this;
  }

  public int compareTo( final Key that )
  {
    if (!_keyRootType.equals(that._keyRootType)) {
      // Keys of different root types order by the root type's relative name regardless of ID; the
      // same root type compares IDs numerically.
      return _keyRootType.getRelativeName().compareTo(that._keyRootType.getRelativeName());
    } else {
      return Long.compare(_id, that._id);
    }
  }
}
