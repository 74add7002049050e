/*
 * Holds what was read from the live database: tables, materialized views, sequences, stored
 * procedures and materialized-view name/value pairs. Tables, views and procedures are kept in
 * case-insensitive maps keyed by name, so lookups ignore case, and adding one under an existing
 * name replaces it. invalidateTableSchemaDuringUpgrade drops a table's entry so a later getTable
 * returns null until the table is added again.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.NameableComparator;
import com.elnovio.pl.system.database.DatabaseInfoSource;
import com.elnovio.pl.system.database.datamodel.upgrade.MaterializedViewNVPairSchema;

import gw.util.CaseInsensitiveSet;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Represents the model for a database taken from the actual database rather than from the metadata.
 */
public class DatabaseSchema implements DatabaseInfoSource {
  private Map<String, TableSchema> _tables = new CiHashMap();
  private Map<String, MaterializedViewSchema> _mViews = new CiHashMap();
  /**
   * A TreeSet, so ordering and duplicate detection follow SequenceSchema's natural ordering.
   */
  private Set<SequenceSchema> _sequences = new TreeSet<SequenceSchema>();
  private Map<String, StoredProcedureSchema> _storedProcedures = new CiHashMap();

  /**
   * Kept in insertion order, and duplicates are allowed.
   */
  private List<MaterializedViewNVPairSchema> _materializedViewNVPairSchemas = new ArrayList<MaterializedViewNVPairSchema>();

  @Override
  public String[] getSortedTableNames() {
    // Names come out in the same order NameableComparator gives the table schemas.
    final TableSchema[] tableSchemas = getTableSchemasOrderedByName();
    String[] tableNames = new String[tableSchemas.length];

    for (int ctr = 0; ctr < tableSchemas.length; ++ctr) {
      TableSchema tableSchema = tableSchemas[ctr];
      tableNames[ctr] = tableSchema.getName();
    }

    return tableNames;
  }

  /**
   * When a table is upgraded, this information about it in the database schema becomes invalid.
   * So call this whenever it happens.
   */
  public void invalidateTableSchemaDuringUpgrade(String tableName) {
    //we just remove the table from the map so that it will be reloaded later.
    _tables.remove(tableName);
  }


  public void addTable(TableSchema table) {
    // A name that differs only in case replaces the existing entry.
    _tables.put(table.getName(), table);
  }

  public TableSchema getTable(String tableName) {
    // Returns null for a name never added or removed by invalidateTableSchemaDuringUpgrade.
    return _tables.get(tableName);
  }

  public Collection<TableSchema> getTableSchemas() {
    // A read-only view that reflects later adds and removals.
    return Collections.unmodifiableCollection(_tables.values());
  }

  public TableSchema[] getTableSchemasOrderedByName() {
    final Collection<TableSchema> values = _tables.values();
    TableSchema[] tableSchemas = values.toArray(new TableSchema[values.size()]);
    // Sorts a fresh array, so the map itself is unaffected.
    Arrays.sort(tableSchemas, new NameableComparator());
    return tableSchemas;
  }

  public void addMView(MaterializedViewSchema mview) {
    _mViews.put(mview.getName(), mview);
  }

  public MaterializedViewSchema getMView(String mviewName) {
    return _mViews.get(mviewName);
  }

  public Collection<MaterializedViewSchema> getMViewSchemas() {
    return Collections.unmodifiableCollection(_mViews.values());
  }

  public MaterializedViewSchema[] getMViewSchemasOrderedByName() {
    final Collection<MaterializedViewSchema> values = _mViews.values();
    MaterializedViewSchema[] mviewSchemas = values.toArray(new MaterializedViewSchema[values.size()]);
    Arrays.sort(mviewSchemas, new NameableComparator());
    return mviewSchemas;
  }

  public List<MaterializedViewNVPairSchema> getMaterializedViewNVPairSchemas() {
    // Returns the internal list itself, so changes made by callers change this schema.
    return _materializedViewNVPairSchemas;
  }

  public void addMaterializedViewNVPairSchema(MaterializedViewNVPairSchema materializedViewNVPairSchema) {
    _materializedViewNVPairSchemas.add(materializedViewNVPairSchema);
  }

  public void addSequenceSchema(SequenceSchema sequenceSchema) {
    _sequences.add(sequenceSchema);
  }

  public Set<SequenceSchema> getSequenceSchemasOrderedByName() {
    // Returns the internal set; its order is the TreeSet's natural order.
    return _sequences;
  }

  public Set<String> getSequenceNames() {
    // A fresh case-insensitive copy, so membership tests on names ignore case.
    final Set<String> sequenceNames = new CaseInsensitiveSet();
    for (SequenceSchema sequenceSchema : _sequences) {
      sequenceNames.add(sequenceSchema.getName());
    }
    return sequenceNames;
  }

  public void addStoredprocedureSchema(StoredProcedureSchema storedProcedureSchema) {
    _storedProcedures.put(storedProcedureSchema.getName(), storedProcedureSchema);
  }

  public Map<String, StoredProcedureSchema> getDatabaseStoredProcedures() {
    // Returns the internal case-insensitive map directly, not a copy.
    return _storedProcedures;
  }

}
