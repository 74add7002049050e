/*
 * Type-safe enumeration of four bean states: insert, update, delete and read. Each one is a single
 * instance holding a private int code. The predicates and equals all compare that code, not object
 * identity.
 */
package com.elnovio.commons.entity;

import java.io.Serializable;

public class BeanStatus implements Serializable
{
  public static final BeanStatus INSERT = new BeanStatus(1);
  public static final BeanStatus UPDATE = new BeanStatus(2);
  public static final BeanStatus DELETE = new BeanStatus(3);
  public static final BeanStatus READ   = new BeanStatus(4);
  private int _value;

  private BeanStatus(int v)
  {
    _value = v;
  }

  public boolean isReadOnly()
  {
    return _value == READ._value;
  }

  public boolean isInsert()
  {
    return _value == INSERT._value;
  }

  public boolean isDelete()
  {
    return _value == DELETE._value;
  }

  public boolean isUpdate()
  {
    return _value == UPDATE._value;
  }

  @Override
  public boolean equals(Object o) {
    // Comparing codes rather than references means an instance rebuilt by deserialization still
    // equals its constant.
    return (o instanceof BeanStatus) && (_value == ((BeanStatus)o)._value);
  }

  @Override
  public int hashCode() {
    return _value;
  }

  @Override
  public String toString() {
    if (isInsert()) {
      return "INSERT";
    }
    if (isUpdate()) {
      return "UPDATE";
    }
    if (isDelete()) {
      return "DELETE";
    }
    // Only READ reaches here, because the private constructor permits just the four constants.
    return "READ";
  }
}
