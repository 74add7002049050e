package com.elnovio.pl.system.database.metadata.typelist;

import gw.datatype.IDataType;

/**
 * A column of the typelist tables: its position among the columns, name, data type, whether it
 * must hold a value and the value it gets by default.
 */
public class TypeListColumnMetadata {
  /**
   * All fields are set once in the constructor.
   */
  private final int _index;
  private final String _name;
  private final IDataType _dataType;
  private final boolean _required;
  private final Object _defaultValue;

  public TypeListColumnMetadata(int index, String name, IDataType dataType, boolean required, Object defaultValue) {
    _index = index;
    _name = name;
    _dataType = dataType;
    _required = required;
    _defaultValue = defaultValue;
  }

  /**
   * The column's position, counting from 0 in the order the columns were defined.
   */
  public int getIndex() {
    return _index;
  }

  public String getName() {
    return _name;
  }

  public IDataType getDataType() {
    return _dataType;
  }

  public boolean isRequired() {
    return _required;
  }

  /**
   * The value the column takes when none is given. It may be null.
   */
  public Object getDefaultValue() {
    return _defaultValue;
  }

  @Override
  public String toString() {
    // Only the name, so lists of columns print as their names.
    return _name;
  }
}
