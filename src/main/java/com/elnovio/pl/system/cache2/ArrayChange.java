/*
 * Records one addition to or removal from an array property of the object whose key it holds, with
 * equality over all three fields. write and read form a pair: the property goes out as its owner
 * type name and property name, followed by the key and the add flag, and read must consume them in
 * that same order.
 */
package com.elnovio.pl.system.cache2;

import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Represents a change in an array property of some object. The id of the object on which the change was made
 * is included.
 */
class ArrayChange {
  protected IArrayPropertyInfo _array;
  protected Key _containerId;
  /**
   * True for an addition to the array, false for a removal.
   */
  protected boolean _add;

  protected ArrayChange(IArrayPropertyInfo array, Key containerId, boolean add) {
    this._array = array;
    this._containerId = containerId;
    this._add = add;
  }

  public IArrayPropertyInfo getArray() {
    return _array;
  }

  public Key getContainerId() {
    return _containerId;
  }

  public boolean isAdd() {
    return _add;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ArrayChange that = (ArrayChange) o;

    if (_add != that._add) return false;
    if (!_array.equals(that._array)) return false;
    return _containerId.equals(that._containerId);

  }

  /**
   * Mixes the same three fields that equals compares, so equal changes hash alike.
   */
  public int hashCode() {
    int result = _array.hashCode();
    result = 31 * result + _containerId.hashCode();
    result = 31 * result + (_add ? 1 : 0);
    return result;
  }

  public void write(ObjectOutput out) throws IOException {
    out.writeObject(_array.getOwnersType().getName());
    out.writeObject(_array.getName());
    CacheChangeSerializationUtil.writeKey(out, _containerId);
    out.writeBoolean(_add);
  }

  public static ArrayChange read(ObjectInput in) throws IOException, ClassNotFoundException {
    String entityName = (String) in.readObject();
    String propName = (String) in.readObject();
    // Resolves the property by name on the type found from the written type name; the cast expects
    // an array property.
    IArrayPropertyInfo array = (IArrayPropertyInfo) TypeSystem.getByFullName(entityName).getTypeInfo().getProperty(propName);
    Key containerId = CacheChangeSerializationUtil.readKey(in);
    boolean add = in.readBoolean();
    return new ArrayChange(array, containerId, add);
  }
}
