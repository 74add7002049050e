package gw.api.database;

import gw.datatype.JdbcType;
import gw.pl.upgrader.typekey.UpgradeDBStorageSetType;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/*
 * This class encapsulates a set of database records.
 */
public class DatabaseParameterSet {
  /**
   * Column names fix the row width: every row passed to add() is asserted to have exactly this
   * many values, and all per-column loops below run to this length.
   */
  private String[] _attributeNames;
  private List<Object[]> _attributeValues = new ArrayList<Object[]>();
  private AttributeToHTMLLink[] _linkMappers;
  private String _name;
  private String _renderName;
  private String _transformName;
  private String[] _widths = null;
  private boolean[] _escapeContents = null;
  private String _rowItemLabel = null;
  /**
   * Defaults to sorting on the first column only; the second constructor or setKeyColumns can
   * replace it, and null or empty disables reordering.
   */
  private int[] _keyColumns = {0};
  private JdbcType[] _classes = null;
  private int[] _compareColumns = null;
  private UpgradeDBStorageSetType _storageSetType = null;
  //super headers
  private String[] _superHeaders = null;
  private int[] _superHeaderSpanColumns = null;

  private boolean transformThisSet = false;
  /**
   * Holds column indexes, not a count; indexes outside the attribute range are ignored by
   * getSparseAttributeNames().
   */
  private int _sparseColumnSetArray[] = new int[0];

  //a workaround for ref doc so we can render the values in each table as 
  //a link to table details page
  private int _tableNameAttributeIndex = -1;
  private int _setNumber;
  /**
   * Cache filled on first call to getNameValuePairArrays(); rows added or replaced afterwards are
   * not reflected until it is cleared, which nothing here does.
   */
  private Pair[][] _nameValuePairArrays = null;

  /**
   * Maps a column value to a link target; a null slot in _linkMappers means the column renders as
   * plain text.
   */
  private abstract class AttributeToHTMLLink{
    AttributeToHTMLLink(){}
    abstract String getHTMLLink(String tableName);
  }

  class TableNameToHTMLLink extends AttributeToHTMLLink {
    private String _anchor;

    TableNameToHTMLLink() {
    }

    TableNameToHTMLLink(String anchor) {
      _anchor = anchor;
    }

    /**
     * A table name of "abc" gives "abc.html", or "abc.html#cols" when the anchor is "cols".
     */
    String getHTMLLink(String tableName) {
      if (_anchor != null) {
        return tableName + ".html#" + _anchor;
      }
      return tableName + ".html";
    }
  }

  /**
   * Set false by the first add() and never reset, so replacing rows through setAttributeValues
   * leaves this flag unchanged.
   */
  private boolean _empty = true;

  public DatabaseParameterSet(String... attributeNames) {
    _attributeNames = attributeNames;
    // One link slot per column, so mapAttributeToTableName indexes must lie within the column
    // count.
    _linkMappers = new AttributeToHTMLLink[attributeNames.length];
  }

  public DatabaseParameterSet(String[] attributeNames, int[] keyColumns, String rowItemLabel) {
    _attributeNames = attributeNames;
    _keyColumns = keyColumns;
    _rowItemLabel = rowItemLabel;
    _linkMappers = new AttributeToHTMLLink[attributeNames.length];
  }

  //a workaround for ref doc so we can render the values in each table as 
  //a link to table details page
  public void mapAttributeToTableName(int index) {
    _linkMappers[index] = new TableNameToHTMLLink();
  }

  public void mapAttributeToTableName(int index, String anchor) {
    _linkMappers[index] = new TableNameToHTMLLink(anchor);
  }

  public String getHTMLLink(int index, Object value) {
    if (_linkMappers[index] != null) {
      // The value must be a String; any other type throws ClassCastException when a mapper is set
      // for that column.
      return _linkMappers[index].getHTMLLink((String) value);
    }
    return null;
  }

  public int getTableNameAttributeIndex() {
    return _tableNameAttributeIndex;
  }

  public void setTableNameAttributeIndex(int tableNameAttributeIndex) {
    _tableNameAttributeIndex = tableNameAttributeIndex;
  }

  public int getSetNumber() {
    return _setNumber;
  }

  public void setSetNumber(int setNumber) {
    _setNumber = setNumber;
  }

  public String[] getAttributeNames() {
    return _attributeNames;
  }

  public void setAttributeNames(List<String> attributeNames) {
    _attributeNames = attributeNames.toArray(new String[attributeNames.size()]);
    // Replacing the column names also drops every link mapping set earlier.
    _linkMappers = new AttributeToHTMLLink[attributeNames.size()];
  }

  public String getName() {
    return _name;
  }

  public String getRenderName() {
    return (_renderName == null) ? _name : _renderName;
  }

  public String getTransformName() {
    return (_transformName == null) ? _name : _transformName;
  }

  public void setName(String name) {
    _name = name;
  }

  public void setRenderName(String renderName) {
    _renderName = renderName;
  }

  public void setTransformName(String transformName) {
    _transformName = transformName;
  }

  public void add(Object... attributeValues) {
    // Only checked when assertions are enabled; otherwise a short row is stored and later
    // per-column loops can index past its end.
    assert _attributeNames.length == attributeValues.length
            : "Expected attributeValues.length to be " + _attributeNames.length + ", not " + attributeValues.length;
    _empty = false;
    // The caller's array is kept, not copied, so later changes to it show up in this set.
    _attributeValues.add(attributeValues);
  }

  public boolean isEmpty() {
    return _empty;
  }

  public String getRowItemLabel() {
    return _rowItemLabel;
  }

  public void setRowItemLabel(String rowItemLabel) {
    _rowItemLabel = rowItemLabel;
  }

  // value is "<null>" string for null database values.
  public Object[][] getAttributeValues() {
    // The returned rows are the stored arrays themselves, so nulls are replaced by "<null>" in
    // place and stay replaced for every later reader.
    Object[][] attributeValues = new Object[_attributeValues.size()][];
    for (int ctr = 0; ctr < _attributeValues.size(); ctr++) {
      attributeValues[ctr] = _attributeValues.get(ctr);
      for (int j = 0; j < _attributeNames.length; j++) {
        attributeValues[ctr][j] = ((attributeValues[ctr][j] == null) ? "<null>" : attributeValues[ctr][j]);
      }
    }
    return attributeValues;
  }

  public Pair[][] getNameValuePairArrays() {
    if (_nameValuePairArrays == null) {
      _nameValuePairArrays = new Pair[_attributeValues.size()][];
      for (int ctr = 0; ctr < _attributeValues.size(); ctr++) {
        _nameValuePairArrays[ctr] = new Pair[_attributeNames.length];
        Object[] values = _attributeValues.get(ctr);
        for (int j = 0; j < _attributeNames.length; j++) {
          _nameValuePairArrays[ctr][j] =
                  new Pair(_attributeNames[j], ((values[j] == null) ? "<null>" : values[j]));
        }
      }
    }
    return _nameValuePairArrays;
  }

  public String[][] getAttributeValuesAsStrings() {
    Object[] objects;
    String[][] attributeValuesAsStrings = new String[_attributeValues.size()][];
    for (int i = 0; i < _attributeValues.size(); i++) {
      objects = _attributeValues.get(i);
      attributeValuesAsStrings[i] = new String[_attributeNames.length];
      for (int j = 0; j < _attributeNames.length; j++) {
        attributeValuesAsStrings[i][j] = ((objects[j] == null) ? "<null>" : objects[j].toString());
      }
    }
    return attributeValuesAsStrings;
  }

  /**
   * Rows whose value at the index is null throw NullPointerException, and non-String values throw
   * ClassCastException.
   */
  public List<Object[]> getAttributeValues(String filter, int index) {
    List<Object[]> list = new ArrayList<Object[]>();
    for (Object[] values : _attributeValues) {
      String value = (String) values[index];
      if (value.equalsIgnoreCase(filter)) {
        list.add(values);
      }
    }
    return list;
  }

  public List<?> getAttributeValuesAsList() {
    // Returns the live list; sorting or editing it changes this set's rows.
    return _attributeValues;
  }

  // To allow getAttributeValues() to return an optimal set that can be rendered as a TABLE,
  // this method can be used to reorder the rows so that the table becomes sorted on the key columns.
  // This ordering is desired in several cases, for example when the first column of each row contains
  // a database table name and in such cases we intend to have a row per column belonging to a given table.
  public void reorderAttributeValuesByKeyColumns() {
    // Null or empty key columns leave the row order unchanged.
    if ((_keyColumns == null) || (_keyColumns.length == 0)) {
      return;
    }
    List<?> values = getAttributeValuesAsList();
    // Here, we assume that the key columns are legit for comparisons and/or equality checks.
    // The current implementation only assumes Strings and Numbers.
    Collections.sort(values, new Comparator() {
      public int compare(Object o1, Object o2) {
        for (int i = 0; i < _keyColumns.length; i++) {
          Object[] row1 = (Object[])o1;
          Object[] row2 = (Object[])o2;
          Object row1key = row1[_keyColumns[i]];
          Object row2key = row2[_keyColumns[i]];
          if (row1key instanceof String && row2key instanceof String) {
            int sortResult = ((String)row1key).compareTo((String)row2key);
            if (sortResult != 0) {
              // return non-zero if columns so far are not equal.
              return sortResult;
            }
          } else
          if (row1key instanceof Number && row2key instanceof Number) {
            double double1 = ((Number)row1key).doubleValue();
            double double2 = ((Number)row2key).doubleValue();
            // Compared as doubles so Integer, Long and BigDecimal keys order together; very large
            // longs may lose precision and compare equal.
            int sortResult = ((double1 > double2)? 1 : ((double1 < double2)? -1 : 0));
            if (sortResult != 0) {
              // return non-zero if columns so far are not equal.
              return sortResult;
            }
          } else {
            // keys of other or mixed types are treated as equal
            return 0;
          }
        }
        // columns are all equal.
        return 0;
      }
    });

    return;
  }

  public String[] getWidths() {
    return _widths;
  }

  public void setWidths(String[] widths) {
    _widths = widths;
  }

  public int[] getKeyColumns() {
    return _keyColumns;
  }

  public void setKeyColumns(int[] keyColumns) {
    _keyColumns = keyColumns;
  }

  public boolean[] getEscapeContents() {
    return _escapeContents;
  }

  public void setEscapeContents(boolean[] escapeContents) {
    _escapeContents = escapeContents;
  }

  public JdbcType[] getClasses() {
    return _classes;
  }

  public void setClasses(JdbcType[] _classes) {
    this._classes = _classes;
  }

  public int[] getCompareColumns() {
    return _compareColumns;
  }

  public void setCompareColumns(int[] compareColumns) {
    _compareColumns = compareColumns;
  }

  /**
   * A means to provide extra hints to the rendering logic so that it knows how to render the given Param Set
   */
  public UpgradeDBStorageSetType getStorageSetType() {
    return _storageSetType;
  }

  public void setStorageSetType(UpgradeDBStorageSetType storageSetType) {
    _storageSetType = storageSetType;
  }

  public String[] getSuperHeaders() {
    return _superHeaders;
  }

  public void setSuperHeaders(String[] superHeaders) {
    _superHeaders = superHeaders;
  }

  public int[] getSuperHeaderSpanColumns() {
    return _superHeaderSpanColumns;
  }

  public void setSuperHeaderSpanColumns(int[] superHeaderSpanColumns) {
    _superHeaderSpanColumns = superHeaderSpanColumns;
  }

  public void setSuperHeaderSpanColumns(Integer[] superHeaderSpanColumns) {
    int[] ints = new int[superHeaderSpanColumns.length];
    for (int i = 0; i < superHeaderSpanColumns.length; i++) {
      ints[i] = superHeaderSpanColumns[i];
    }
    _superHeaderSpanColumns = ints;
  }

  /**
   * Stored without copying and without checking row widths against the column names.
   */
  public void setAttributeValues(List<Object[]> attributeValues) {
    _attributeValues = attributeValues;
  }

  public boolean shouldTransformThisSet() {
    return transformThisSet;
  }

  public void setTransformThisSet(boolean transformThisSet) {
    this.transformThisSet = transformThisSet;
  }

  public int[] getSparseColumnSetArray() {
    return _sparseColumnSetArray;
  }

  public void setSparseColumnSetArray(int[] sparseColumnSetArray) {
    _sparseColumnSetArray = sparseColumnSetArray;
  }

  public String[] getSparseAttributeNames() {
    // The map is used only as a set of selected indexes; duplicates collapse to one entry.
    HashMap<Integer, Integer> sparseSet = new HashMap<Integer, Integer>();
    for (int i = 0; i < _sparseColumnSetArray.length; i++) {
      Integer one = new Integer(_sparseColumnSetArray[i]);
      sparseSet.put(one, one);
    }

    List<String> sparseAttributeNames = new ArrayList<String>();
    // Names come out in column order, not in the order of _sparseColumnSetArray; for indexes {3,1}
    // the result is names 1 then 3.
    for (int i = 0; i < _attributeNames.length; i++) {
      if (sparseSet.containsKey(new Integer(i))) {
        sparseAttributeNames.add(_attributeNames[i]);
      }
    }

    return sparseAttributeNames.toArray(new String[sparseAttributeNames.size()]);
  }

}
