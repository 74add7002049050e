/*
 * Holds a foreign key constraint as table, constraint and column names, handed to the parent, plus
 * the name of the referenced table, all fixed at construction.
 */
package com.elnovio.pl.system.database.datamodel;

/**
 * Class representing a foreign key constraint.
 */
public class ForeignKeyConstraintSchema extends RIConstraintSchema
{
  private String _referencedTableName;

  public ForeignKeyConstraintSchema(String tableName, String constraintName, String columnName, String referencedTableName)
  {
    super(tableName, constraintName, columnName);
    _referencedTableName = referencedTableName;
  }

  public String getReferencedTableName()
  {
    return _referencedTableName;
  }
}
