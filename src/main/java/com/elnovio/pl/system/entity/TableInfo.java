package com.elnovio.pl.system.entity;

import com.elnovio.pl.system.database.metadata.TableMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table in the dependency graph of EntityGraphV3, with its edges in both directions.
 */
public class TableInfo {
  private final TableMetadata _table;
  private final List<TableReference> _referencesToMe = new ArrayList<TableReference>();
  private final List<TableReference> _referencesFromMe = new ArrayList<TableReference>();

  public TableInfo(TableMetadata table) {
    _table = table;
  }

  public TableMetadata getTable() {
    return _table;
  }

  public String getName() {
    return _table.getEntityName();
  }

  /**
   * Records an edge from the given table (holding the foreign key) to this one, once.
   *
   * @return the edge
   */
  public TableReference addReferenceToMeFrom(TableInfo fromTable) {
    TableReference reference = new TableReference(fromTable, this);
    // Duplicates are found by TableReference equality, and the edge already stored is returned, so
    // callers share one edge per pair of tables.
    int index = _referencesToMe.indexOf(reference);
    if (index >= 0) {
      return _referencesToMe.get(index);
    }
    _referencesToMe.add(reference);
    return reference;
  }

  /**
   * Records an edge leaving this table, once.
   */
  public void addAReferenceFromMe(TableReference reference) {
    // A reference already recorded, by equals, is ignored, so a repeated call adds nothing.
    if (!_referencesFromMe.contains(reference)) {
      _referencesFromMe.add(reference);
    }
  }

  public List<TableReference> getAllReferencesToMe() {
    // A read-only view: later additions show through it, but callers cannot add edges past
    // addReferenceToMeFrom().
    return Collections.unmodifiableList(_referencesToMe);
  }

  public String toString() {
    return getName();
  }
}
