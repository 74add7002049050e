package com.elnovio.pl.system.database.datamodel;

/**
 * Index defined by an ordered list of key columns; the order of the key columns is the order of
 * the index.
 */
public class DBColumnBasedIndex extends AbstractDBIndex {

  private final DBKeyColumn[] _keyColumns;
  private final DBColumn[] _dbColumns;
  private final boolean _verifyInLoader;
  private final boolean _expectedToBeCovering;
  private final boolean _extension;
  private final boolean _spatial;
  private int _indid;

  /**
   * @param table                 containing the new index
   * @param name                  the index name
   * @param unique                whether the index should be unique
   * @param clustered             whether the index should be clustered
   * @param disallowRenaming      if true, then the index will be given the same name across all
   *                              databases and won't be renamed due to table or column name changes
   * @param keyColumns            the set of keys to index
   * @param verifyInLoader        whether to check for index keys that contain added columns with a not-null constraint
   * @param expectedToBeCovering  whether it is expected that this index would cover a large fraction of the queries
   *                              that would use an index on the indexed columns
   * @param description           an internal comment describing why the index was added to the schema
   */
  DBColumnBasedIndex(AbstractTable table, String name, boolean unique, boolean clustered, boolean disallowRenaming, boolean spatial,
             DBKeyColumn[] keyColumns, boolean verifyInLoader,
             boolean trackUsage, boolean expectedToBeCovering, String description) {
    super(table, name, unique, clustered, trackUsage, description);
    // The disallowRenaming flag is stored as the extension flag that isExtension reports.
    _extension = disallowRenaming;
    _spatial = spatial;
    _verifyInLoader = verifyInLoader;
    _keyColumns = keyColumns;
    _expectedToBeCovering = expectedToBeCovering;
    // Parallel array kept in the same order as the key columns, so both can be indexed by the same
    // position.
    _dbColumns = new DBColumn[keyColumns.length];
    for (int keyCtr = 0; keyCtr < keyColumns.length; keyCtr++) {
      final DBKeyColumn keyColumn = keyColumns[keyCtr];
      _dbColumns[keyCtr] = keyColumn.getDbColumn();
    }

    // Runs after all fields are set because it is a call on the partly built index.
    if (disallowRenaming) {
      disallowRenaming();
    }
  }

  public DBKeyColumn[] getKeyColumns() {
    return _keyColumns;
  }

  /**
   * Names follow key order, for example keys a ASC and b DESC give [a, b].
   */
  public String[] getKeyColumnNames() {
    String[] names = new String[_keyColumns.length];
    for (int ctr = 0; ctr < _keyColumns.length; ctr++) {
      names[ctr] = _keyColumns[ctr].getName();
    }
    return names;
  }

  public boolean[] getKeyColumnSortDirections() {
    // True means ascending; positions line up with getKeyColumns.
    boolean sortDirections[] = new boolean[_keyColumns.length];
    for (int i = 0; i < _keyColumns.length; i++) {
      sortDirections[i] = _keyColumns[i].isAscending();
    }
    return sortDirections;
  }

  public boolean isVerifyInLoader() {
    return _verifyInLoader;
  }

  /**
   * Keys a ASC and b DESC give "[a, b DESC]"; ascending keys get no suffix.
   */
  public String getKeyColumnDisplayString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("[");
    for (int ctr = 0; ctr < _keyColumns.length; ctr++) {
      final DBKeyColumn keyColumn = _keyColumns[ctr];
      if (ctr > 0) {
        sb.append(", ");
      }
      sb.append(keyColumn.getName());
      if (!keyColumn.isAscending()) {
        sb.append(" DESC");
      }
    }
    sb.append("]");
    return sb.toString();
  }

  /**
   * True as soon as any key column is non-nullable in the database; false for an empty key list.
   */
  public boolean containsNotNullableKeyColumn() {
    for (DBKeyColumn keyColumn : getKeyColumns()) {
      if (!keyColumn.isNullableInDatabase()) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return the array of DBColumns in the key column array, in the same order as the key columns.
   */
  public DBColumn[] getDBColumns() {
    // Returns the internal array itself, so callers that write to it change this index.
    return _dbColumns;
  }

  public boolean isExpectedToBeCovering() {
    return _expectedToBeCovering;
  }

  public boolean isExtension() {
    return _extension;
  }

  public boolean isSpatial() {
    return _spatial;
  }

  /**
   * The description is omitted when null, leaving only the covering flag.
   */
  public String getFullDescription() {
    final StringBuilder sb = new StringBuilder();
    if (getDescription() != null) {
      sb.append(getDescription()).append(", ");
    }
    sb.append("expectedToBeCovering = ").append(_expectedToBeCovering);
    return sb.toString();
  }

  /**
   * Stays zero until setIndid is called.
   */
  public int getIndid() {
    return _indid;
  }

  public void setIndid(int indid) {
    _indid = indid;
  }

  @Override
  public String toString() {
    return "Index " + getName() + ": " + getFullDescription() + ", indexes: " + getKeyColumnDisplayString();
  }
}
