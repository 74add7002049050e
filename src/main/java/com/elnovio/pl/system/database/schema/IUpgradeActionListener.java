/*
 * Receives notice of schema upgrade actions: created, dropped, renamed or altered tables, columns
 * and indexes, named by table and old or current names. optimize receives a StepCollection, and
 * getDescription returns the listener's description text.
 */
package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;

public interface IUpgradeActionListener {

  public String getDescription();
  
  public void tableCreated(AbstractTable tableInfo);

  public void tableDropped(String currentTableName);

  public void tableRenamed(String currentTableName, String oldTableName);

  public void columnCreated(DBColumn currentColumnInfo);

  public void columnDropped(String currentTableName, String oldColumnName);

  public void columnRenamed(String currentTableName, String oldColumnName, String currentColumnName);

  public void columnAltered(DBColumn currentColumnInfo);

  public void indexCreated(DBColumnBasedIndex info);

  public void indexDropped(String currentTableName, String oldIndexName);

  public void indexRenamed(String currentTableName, String oldIndexName, String currentIndexName);
  
  public void optimize(StepCollection steps);
}
