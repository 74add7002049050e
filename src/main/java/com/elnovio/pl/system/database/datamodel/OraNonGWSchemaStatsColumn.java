/*
 * Describes a named column of an AbstractTable, used when reading statistics, as a DBColumn whose
 * answers are fixed. It reports a physical, non-nullable column that is not an identity, foreign
 * key, encrypted or typekey column and has no histogram. It returns null for data type, type list,
 * default value and referenced table. Only the name and the owning table come from the
 * constructor.
 */
package com.elnovio.pl.system.database.datamodel;

import gw.datatype.IDataType;
import gw.entity.ITypeList;

/**
 * column representation for retrieving Oracle database statistics
 */
public class OraNonGWSchemaStatsColumn implements DBColumn {
  private String _name;
  private AbstractTable _table;

  public OraNonGWSchemaStatsColumn(AbstractTable table, String column) {
    _table = table;
    _name = column;
  }

  public IDataType getDataType() {
    return null;
  }

  public String getName() {
    return _name;
  }

  public boolean isNullableInDatabase() {
    return false;  
  }

  public boolean isIdentity() {
    return false;
  }

  public boolean isPhysicalColumn() {
    return true;
  }

  public boolean isPersistentForeignKey() {
    return false;
  }

  public boolean isConstraintBackedForeignKey() {
    return false;
  }

  public boolean isEncrypted() {
    return false;
  }

  public boolean createHistogram() {
    return false;
  }

  public boolean isTypeKey() {
    return false;
  }

  public ITypeList getAssociatedTypeList() {
    return null;
  }

  public Object getDefaultValue() {
    return null;
  }

  public AbstractTable getReferencedTable() {
    return null;
  }

  public AbstractTable getTable() {
    return _table;
  }
}
