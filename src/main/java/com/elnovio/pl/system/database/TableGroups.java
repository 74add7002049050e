/*
 * Builds and holds, as a lazily created singleton, the sorted set of table groups parsed from the
 * system configuration. getInstance builds it on first use through init, which parses each
 * configured group with buildTableGroupTreeSet; clear drops it so the next getInstance rebuilds
 * from the configuration. checkConsistency then verifies each listed table against the table
 * metadata factory.
 */
package com.elnovio.pl.system.database;

import com.google.common.base.Splitter;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.config.Tablegroup;

import gw.pl.exception.InvalidTableGroupException;

import java.util.List;
import java.util.TreeSet;
import java.util.regex.Pattern;

/** A singleton registry of TableGroup objects, one per tablegroup in the database config */
public class TableGroups {

  private TreeSet<TableGroup> _tableGroups;

  private static TableGroups _instance;

  private TableGroups() {
  }

  public static TableGroups getInstance() {
    if (_instance == null) {
      init();
    }
    return _instance;
  }

  public TreeSet<TableGroup> getTableGroups() {
    return _tableGroups;
  }

  private void setTableGroups(TreeSet<TableGroup> tableGroups) {
    _tableGroups = tableGroups;
  }

  /**
   * Package-protected; (re)builds the singleton from the configured table groups.
   */
  static void init() throws InvalidTableGroupException {
    _instance = new TableGroups();
    _instance.setTableGroups(buildTableGroupTreeSet());
  }

  public void checkConsistency() throws InvalidTableGroupException {
    // Reads the singleton's groups rather than this object's, so getInstance or init must have run
    // first.
    for (TableGroup tablegroup : _instance._tableGroups) {
      for (String table : tablegroup.getTableNames()) {
        if (DatabaseDependencies.getTableMetadataFactory().getRootTypeForTableName(table) == null) {
          throw new InvalidTableGroupException("Table " + table + " in configured table group "
              + tablegroup.getName() + " does not exist.");
        }
      }
    }
  }

  public static TreeSet<TableGroup> buildTableGroupTreeSet() throws InvalidTableGroupException {
    List<Tablegroup> tablegroupsCfg = ServerDependencies.getSystemConfiguration().getTablegroups();

    TreeSet<TableGroup> tableGroups = new TreeSet<TableGroup>();
    for (Tablegroup tablegroup : tablegroupsCfg) {
      // Splits on any single whitespace or comma and drops the empty pieces, so "A, B" gives A and
      // B and never an empty table name.
      Iterable<String> splitTables =
          Splitter.on(Pattern.compile("[\\s,]")).omitEmptyStrings().split(tablegroup.getTables());
      TreeSet<String> tablesSet = new TreeSet<String>();
      for (String table : splitTables) {
        // TreeSet.add returns false for a repeat, so a table listed twice in one group fails the
        // whole build.
        if (!tablesSet.add(table)) {
          throw new InvalidTableGroupException("Table " + table +
              " is configured more than once in table group " + tablegroup.getName() + ".");
        }
      }
      // A group whose tables string holds only separators or nothing ends up empty and is
      // rejected.
      if (tablesSet.size() == 0) {
        throw new InvalidTableGroupException("No tables are configured for table group "
            + tablegroup.getName());
      }
      // TableGroup compares by name only, so a second group with the same name is refused here.
      if (!tableGroups.add(new TableGroup(tablegroup.getName(), tablesSet))) {
        throw new InvalidTableGroupException("Table group " + tablegroup.getName() +
            " is defined more than once in the database config.");
      }
    }
    return tableGroups;
  }

  /**
   * Drops the singleton so that the next getInstance() rebuilds it
   */
  public static void clear() {
    _instance = null;
  }
}
