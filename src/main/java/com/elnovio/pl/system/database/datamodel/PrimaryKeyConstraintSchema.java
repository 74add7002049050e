/*
 * Primary key constraint that can be linked, through the setter, to the ColumnBasedIndexSchema
 * backing it. Index name, clustering and indid are read directly from that index.
 */
package com.elnovio.pl.system.database.datamodel;

/**
 * Model of primary key constraint schema object
 */
public class PrimaryKeyConstraintSchema extends RIConstraintSchema {
  private ColumnBasedIndexSchema _columnBasedIndexSchema;

  public PrimaryKeyConstraintSchema( String tableName, String constraintName, String columnName ) {
    super( tableName, constraintName, columnName );
  }

  public void setColumnBasedIndexSchema( ColumnBasedIndexSchema columnBasedIndexSchema ) {
    _columnBasedIndexSchema = columnBasedIndexSchema;
  }

  public ColumnBasedIndexSchema getColumnBasedIndexSchema() {
    return _columnBasedIndexSchema;
  }

  /**
   * This getter and the next two need setColumnBasedIndexSchema to have been called with a
   * non-null index first.
   */
  public String getIndexName() {
    return _columnBasedIndexSchema.getName();
  }

  public boolean isClustered() {
    return _columnBasedIndexSchema.isClustered();
  }

  public int getIndid() {
    return _columnBasedIndexSchema.getIndid();
  }

  public String getKeyColumnDisplayString() {
    // This getter also works with no linked index and then returns the literal (ID).
    if ( _columnBasedIndexSchema != null ) {
      return _columnBasedIndexSchema.getKeyColumnDisplayString();
    }
    else {
      return "(ID)";
    }
  }

}
