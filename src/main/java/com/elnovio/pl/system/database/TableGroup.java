/*
 * Holds a named, sorted set of table names; a group compares with, and prints as, its name alone.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.util.Nameable;

import java.util.TreeSet;

public class TableGroup implements Nameable, Comparable {
  private String _name;
  private TreeSet<String> _tableNames;

  public TableGroup(String name, TreeSet<String> tableNames) {
    _name = name;
    _tableNames = tableNames;
  }

  public String getName() {
    return _name;
  }

  public TreeSet<String> getTableNames() {
    return _tableNames;
  }

  /**
   * The unchecked cast throws ClassCastException for a non-TableGroup argument; because only names
   * are compared, TableGroups rejects two groups with equal names.
   */
  public int compareTo(Object o) {
    return getName().compareTo(((TableGroup) o).getName());
  }

  @Override
  public String toString() {
    return getName();
  }
}
