/*
 * Read-only view of a schema column. It adds to Nameable and WebDBColumn the type, storage, key,
 * typekey and default settings, plus links to its owning table and any referenced table.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.Nameable;

import gw.api.database.WebDBColumn;
import gw.datatype.IDataType;
import gw.entity.ITypeList;

public interface DBColumn extends Nameable, WebDBColumn {
  public IDataType getDataType();

  public String getName();

  public boolean isNullableInDatabase();

  public boolean isIdentity();

  public boolean isPhysicalColumn();

  public boolean isPersistentForeignKey();

  public boolean isConstraintBackedForeignKey();

  public boolean isEncrypted();

  public boolean createHistogram();

  public boolean isTypeKey();

  public ITypeList getAssociatedTypeList();

  public Object getDefaultValue();

  /**
   * If this is a foreign key column, returns the referenced table.
   */
  public AbstractTable getReferencedTable();

  public AbstractTable getTable();


}
