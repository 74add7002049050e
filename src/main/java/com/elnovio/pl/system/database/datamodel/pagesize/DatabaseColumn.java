/*
 * Holds the metadata for one table column: its name, nullability, data type, a denormalization
 * kind, and flags for extension, typekey, foreign-key and effective-dated foreign-key columns. All
 * of these are set once in the constructor and read through getters. Only the could-be-populated
 * flag can change later.
 */
package com.elnovio.pl.system.database.datamodel.pagesize;

import com.elnovio.commons.metadata.DenormColumnType;

import gw.datatype.IDataType;

/**
 * A metadata object to hold just the column info needed to
 * calculate the "packed" database page size of a table.
 */
public class DatabaseColumn
{
  private String _name;
  private boolean _nullable;
  private IDataType _adt;

  //True if this column could contain data.
  private boolean _couldBePopulated;

  private boolean _extension;
  private DenormColumnType _denormColumnType;
  private boolean _typeKeyColumn;
  private boolean _fkColumn;
  private boolean _effDatedFKColumn;

  /**
   * Arguments take fkColumn before typeKeyColumn, the reverse of the field order, so callers
   * passing booleans by position must follow this signature.
   */
  public DatabaseColumn(
    String name, boolean nullable, IDataType adt,
    boolean couldBePopulated, boolean extension, DenormColumnType denormColumnType,
    boolean fkColumn, boolean typeKeyColumn, boolean effDatedFKColumn)
  {
    _name = name;
    _nullable = nullable;
    _adt = adt;
    _couldBePopulated = couldBePopulated;
    _extension = extension;
    _denormColumnType = denormColumnType;
    _fkColumn = fkColumn;
    _typeKeyColumn = typeKeyColumn;
    _effDatedFKColumn = effDatedFKColumn;
  }

  public String getName()
  {
    return _name;
  }

  public boolean isNullable()
  {
    return _nullable;
  }

  public IDataType getADT()
  {
    return _adt;
  }

  public boolean couldBePopulated()
  {
    return _couldBePopulated;
  }

  /**
   * This is the only mutator, so whether a column could hold data can be revised after the column
   * is built.
   */
  public void setCouldBePopulated(boolean couldBePopulated)
  {
    _couldBePopulated = couldBePopulated;
  }

  public boolean isExtension()
  {
    return _extension;
  }

  public boolean isTypeKeyColumn()
  {
    return _typeKeyColumn;
  }

  public boolean isFkColumn()
  {
    return _fkColumn;
  }

  public boolean isEffDatedFKColumn()
  {
    return _effDatedFKColumn;
  }

  public DenormColumnType getDenormColumnType()
  {
    return _denormColumnType;
  }
}
