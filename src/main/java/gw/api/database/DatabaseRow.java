/*
 * Summarizes one table's column metadata for reporting and sorting. The constructor walks the
 * column array once and tallies nullable, extension, type key, FK and effective-dated FK columns,
 * and splits denorm columns into linguistic and search counts. Min and max length are not derived
 * from the columns; they stay 0 until the setters are called. The two static comparators sort
 * lists of rows in descending order, by max length or by column count.
 */
package gw.api.database;

import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.pl.system.database.datamodel.pagesize.DatabaseColumn;

import gw.pl.util.Assert;
import gw.pl.util.StaticInt;

import java.util.Comparator;

public class DatabaseRow {
  /**
   * Largest max length first; rows with max lengths 10 and 40 sort as 40, then 10.
   */
  public static Comparator MAX_LENGTH_DESC_COMPARATOR = new MaxLengthDescComparator();
  public static Comparator NUM_COLUMNS_DESC_COMPARATOR = new NumColumnsDescComparator();

  private String _tableName;
  private String _subType;
  private DatabaseColumn[] _databaseColumns;
  private int _minLength;
  private int _maxLength;
  private int _numColumns;
  private int _numNullableColumns;
  private int _numExtensionColumns;
  private int _numSupportsLinguisticSearchColumns;
  private int _numDenormSearchColumns;
  private int _numTypeKeyColumns;
  private int _numFKColumns;
  private int _numEffDatedFKColumns;
  private boolean _isStagingTable;
  private boolean _isTypeListTable;

  /**
   * The column array must be non-null, since its length is read at once, and it is stored as
   * passed. The counts are fixed here, so later changes to the array do not update them.
   */
  public DatabaseRow(String tableName, String subType, boolean isStagingTable, DatabaseColumn[] databaseColumns) {
    _tableName = tableName;
    _subType = subType;
    _isStagingTable = isStagingTable;
    _isTypeListTable = false;
    _databaseColumns = databaseColumns;
    _numColumns = _databaseColumns.length;
    // One column can raise several tallies; a nullable FK column counts in both the nullable and
    // the FK totals.
    for (DatabaseColumn _databaseColumn : _databaseColumns) {
      if (_databaseColumn.isNullable()) {
        _numNullableColumns++;
      }
      if (_databaseColumn.isExtension()) {
        _numExtensionColumns++;
      }
      if (_databaseColumn.isTypeKeyColumn()) {
        _numTypeKeyColumns++;
      }
      if (_databaseColumn.isFkColumn()) {
        _numFKColumns++;
      }
      if (_databaseColumn.isEffDatedFKColumn()) {
        _numEffDatedFKColumns++;
      }
      DenormColumnType denormColumnType = _databaseColumn.getDenormColumnType();
      // A null denorm type skips the switch, and any constant other than LINGUISTIC or SEARCH
      // matches no case, so it is not counted.
      if (denormColumnType != null) {
        switch (denormColumnType) {
          case LINGUISTIC:
            _numSupportsLinguisticSearchColumns++;
            break;
          case SEARCH:
            _numDenormSearchColumns++;
            break;
        }
      }
    }
  }

  public String toString() {
    // Type key and FK counts and the staging and type list flags are left out of this text.
    return "Table name: " + _tableName +
            ", subtype: " + _subType +
            ", num columns: " + _numColumns +
            ", num nullable columns: " + _numNullableColumns +
            ", num extension columns: " + _numExtensionColumns +
            ", num supports linguistic search columns: " + _numSupportsLinguisticSearchColumns +
            ", num denorm search columns: " + _numDenormSearchColumns +
            ", num eff dated fk columns: " + _numEffDatedFKColumns +
            ", min length: " + _minLength +
            ", max length: " + _maxLength;
  }

  /**
   * Nothing in this class computes min or max length, so callers must set both or the values read
   * as 0.
   */
  public void setMinLength(int minLength) {
    _minLength = minLength;
  }

  public void setMaxLength(int maxLength) {
    _maxLength = maxLength;
  }

  public String getTableName() {
    return _tableName;
  }

  public boolean isStagingTable() {
    return _isStagingTable;
  }

  public boolean isTypeListTable() {
    return _isTypeListTable;
  }

  /**
   * The constructor always starts this flag as false; this setter is the only way to change it.
   */
  public void setTypeListTable(boolean typeListTable) {
    _isTypeListTable = typeListTable;
  }

  public String getSubType() {
    return _subType;
  }

  public DatabaseColumn[] getDatabaseColumns() {
    return _databaseColumns;
  }

  public int getMinLength() {
    return _minLength;
  }

  public int getMaxLength() {
    return _maxLength;
  }

  public int getNumColumns() {
    return _numColumns;
  }

  public int getNumNullableColumns() {
    return _numNullableColumns;
  }

  public int getNumExtensionColumns() {
    return _numExtensionColumns;
  }

  public int getNumSupportsLinguisticSearchColumns() {
    return _numSupportsLinguisticSearchColumns;
  }

  public int getNumDenormSearchColumns() {
    return _numDenormSearchColumns;
  }

  public int getNumTypeKeyColumns() {
    return _numTypeKeyColumns;
  }

  public int getNumFKColumns() {
    return _numFKColumns;
  }

  public int getNumEffDatedFKColumns() {
    return _numEffDatedFKColumns;
  }

  /**
   * Subclasses supply only the Comparable to compare on; the shared compare method handles the
   * descending order for both.
   */
  private static abstract class DatabaseRowDescComparator implements Comparator {
    public int compare(Object o1, Object o2) {
      Assert.check(o1 instanceof DatabaseRow ? null : "o1 expected to be instanceof DatabaseRow, not " + o1.getClass().getName());
      Assert.check(o2 instanceof DatabaseRow ? null : "o2 expected to be instanceof DatabaseRow, not " + o2.getClass().getName());

      DatabaseRow dr1 = (DatabaseRow) o1;
      DatabaseRow dr2 = (DatabaseRow) o2;
      // The arguments are swapped, giving descending order: comparing a 5-column row with a
      // 12-column row evaluates 12 against 5, which is positive, so the 12-column row sorts first.
      return getComponent(dr2).compareTo(getComponent(dr1));
    }

    protected abstract Comparable getComponent(DatabaseRow dr);
  }

  private static class MaxLengthDescComparator extends DatabaseRowDescComparator {
    protected Comparable getComponent(DatabaseRow dr) {
      return StaticInt.get(dr.getMaxLength());
    }
  }

  private static class NumColumnsDescComparator extends DatabaseRowDescComparator {
    protected Comparable getComponent(DatabaseRow dr) {
      return StaticInt.get(dr.getNumColumns());
    }
  }
}
