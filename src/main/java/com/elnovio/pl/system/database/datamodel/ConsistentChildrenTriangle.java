/*
 * Groups the pieces of a consistent-children check: a top table, left and right tables that each
 * have a foreign key to the top, and a column in the left table that refers to the right. It can
 * also report whether every table and column involved is loadable.
 */
package com.elnovio.pl.system.database.datamodel;

/**
 * Encapsulates the elements involved in a consistent children consistency check.
 */
public class ConsistentChildrenTriangle {
  /**
   * The fields are set only in the constructor; the class has no setters.
   */
  private AbstractDBTable _topTable;
  private AbstractDBTable _leftTable;
  private DBForeignKey _leftFKToTop;
  private SourceColumn _leftReferencingSourceColumnToRight;
  private AbstractDBTable _rightTable;
  private DBForeignKey _rightFKToTop;

  public ConsistentChildrenTriangle(AbstractDBTable topTable, AbstractDBTable leftTable, DBForeignKey leftFKToTop, SourceColumn leftReferencingSourceColumnToRight, AbstractDBTable rightTable, DBForeignKey rightFKToTop) {
    _topTable = topTable;
    _leftTable = leftTable;
    _leftFKToTop = leftFKToTop;
    _leftReferencingSourceColumnToRight = leftReferencingSourceColumnToRight;
    _rightTable = rightTable;
    _rightFKToTop = rightFKToTop;
  }

  public AbstractDBTable getTopTable() {
    return _topTable;
  }

  public AbstractDBTable getLeftTable() {
    return _leftTable;
  }

  public DBForeignKey getLeftFKToTop() {
    return _leftFKToTop;
  }

  public SourceColumn getLeftReferencingSourceColumnToRight() {
    return _leftReferencingSourceColumnToRight;
  }

  public AbstractDBTable getRightTable() {
    return _rightTable;
  }

  public DBForeignKey getRightFKToTop() {
    return _rightFKToTop;
  }

  /**
   * Checks the top table, then the left side, then the right side, and returns false at the first
   * one that is not loadable.
   */
  boolean areAllRelevantTablesAndColumnsLoadable() {
    if (!_topTable.getDBTable().isLoadable()) {
      return false;
    }
    if (!isLeftTableAndColumnsLoadable()) {
      return false;
    }
    if (!isRightTableAndColumnsLoadable()) {
      return false;
    }
    return true;
  }

  /**
   * Needs the left table, the referencing column of its foreign key to the top, and its column
   * referring to the right to all be loadable.
   */
  public boolean isLeftTableAndColumnsLoadable() {
    if (!_leftTable.getDBTable().isLoadable()) {
      return false;
    }
    if (!_leftFKToTop.getReferencingColumn().isLoadable()) {
      return false;
    }
    if (!_leftReferencingSourceColumnToRight.isLoadable()) {
      return false;
    }
    return true;
  }
  
  /**
   * Checks only the right table and its foreign key column, since the right side has no column
   * referring back to the left.
   */
  public boolean isRightTableAndColumnsLoadable() {
    if (!_rightTable.getDBTable().isLoadable()) {
      return false;
    }
    if (!_rightFKToTop.getReferencingColumn().isLoadable()) {
      return false;
    }
    return true;
  }
}
