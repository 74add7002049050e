/*
 * Builds the list of SQL consistency checks for one table. buildConsistencyChecks adds checks in a
 * fixed order. First comes the primary key's consistent-children check, when the table has
 * consistent children. Then one query combining every column's data-type predicates, then a
 * zero-length string query on databases that treat such strings as null. Last come one check per
 * foreign key and whatever the subclass hook adds. Columns and foreign keys are read from the
 * wrapped table on each use, and database support comes from the shared DatabaseDependencies
 * lookup.
 */
package com.elnovio.pl.system.database.datamodel.consistencychecker;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.NoMatchConsistencyCheck;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.SourceColumn;

import gw.datatype.IDataType;
import gw.pl.database.typekey.ConsistencyCheckType;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class AbstractDBTableConsistencyCheckerSupport {

  private AbstractDBTable _table;

  public AbstractDBTableConsistencyCheckerSupport(AbstractDBTable table) {
    _table = table;
  }

  /**
   * Returns the physical columns of this table.
   */
  protected SourceColumn[] getAllColumns() {
    return _table.getPhysicalColumns();
  }

  private DBForeignKey[] getForeignKeys() {
    return _table.getAllForeignKeys();
  }

  public ConsistencyCheckList buildConsistencyChecks(Map<String, AbstractDBTable> allTableMap) {
    ConsistencyCheckList ccList = new ConsistencyCheckList(_table);

    if (_table.hasConsistentChildren()) {
      _table.getPrimaryKey().addConsistentChildrenCheck(ccList);
    }

    // Joins every predicate of every physical column with OR into one condition, so a single query
    // covers all columns; e.g. "A < 0" on one column and "B > 9" on another give "A < 0 OR B > 9".
    final StringBuilder checks = new StringBuilder();
    for (int i = 0; i < getAllColumns().length; ++i) {
      final List checkList = getAllColumns()[i].getConsistencyCheckerSupport().getADTPredicates();
      for (Object aCheckList : checkList) {
        String check = (String) aCheckList;
        if (checks.length() > 0) {
          checks.append(" OR ");
        }
        checks.append(check);
      }
    }

    // Skipped when no column yields predicates; otherwise the query counts rows breaking at least
    // one predicate, e.g. SELECT COUNT(*) FROM T WHERE A < 0 OR B > 9.
    if (StringUtils.isNotBlank(checks.toString())) {
      StringBuilder consistencyCheck = new StringBuilder("SELECT COUNT(*) FROM " + _table.getName() +
      " WHERE ").append(checks);

      ccList.add(new NoMatchConsistencyCheck(consistencyCheck.toString(),
      ConsistencyCheckType.TC_ADTVALUESCHECK.get().getDescription(), _table, ConsistencyCheckType.TC_ADTVALUESCHECK.get(), null));
    }

    buildNoEmptyStringsConsistencyCheck(ccList);

    for (int i = 0; i < getForeignKeys().length; ++i) {
      getForeignKeys()[i].addFKConsistencyCheck(ccList);
    }

    buildConsistencyChecksSpecificToSubclass(allTableMap, ccList);

    return ccList;
  }

  /**
   * Hook for subclasses to add their own consistency checks; does nothing here.
   */
  void buildConsistencyChecksSpecificToSubclass(Map<String, AbstractDBTable> allTableMap, ConsistencyCheckList ccList) {}

  private void buildNoEmptyStringsConsistencyCheck(ConsistencyCheckList ccList) {
    // only needed for databases that treat zero-length strings as nulls
    if (!getDBSupport().zeroLengthStringsTreatedAsNulls()) {
      return;
    }

    // found records whether a condition was already written, so OR goes only between conditions,
    // never before the first.
    boolean found = false;
    final StringBuilder whereSB = new StringBuilder();
    for (int i = 0; i < getAllColumns().length; ++i) {
      IDataType adt = getAllColumns()[i].getDataType();
      if (adt.asPersistentDataType().isCharacterBased()) {
        if (found) {
          whereSB.append(" OR ");
        } else {
          found = true;
        }
        // Applies the database's byte-length function to each character-based column, so a row
        // with a zero-length value in any such column is counted.
        whereSB.append(getDBSupport().getStringLengthInBytesBuiltInFunction(getAllColumns()[i].getName()))
            .append(" = 0");
      }
    }

    // Tables with no character-based columns get no such check.
    if (found) {
      String sql =
          "SELECT COUNT(*) FROM " + _table.getName() +
          " WHERE " + whereSB.toString();

      ccList.add(new NoMatchConsistencyCheck(
          sql, ConsistencyCheckType.TC_0LENGTHSTRINGCHECK.get().getDescription(),
          _table, ConsistencyCheckType.TC_0LENGTHSTRINGCHECK.get(), null));
    }
  }

  /**
   * Looked up through DatabaseDependencies on every call rather than held in a field.
   */
  protected Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  protected DBSupport getDBSupport() {
    return getDatabase().getDBSupport();
  }
}
