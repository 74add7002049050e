/*
 * Finds a table's well-known columns and sorts its indexes, all at construction, for later
 * readers. The constructor stores the metadata and physical columns. It then checks the table type
 * and metadata flags to decide which column searches run, so columns for features the table lacks
 * stay null. Each search scans the column array by name. buildIndexes then splits the table's
 * indexes into single-column ones, keyed by their column, and multi-column ones. The getters
 * return the stored fields and collections directly.
 */
package com.elnovio.pl.system.database.datamodel.bootstrap;

import com.elnovio.commons.entity.Loadable;
import com.elnovio.commons.entity.Sourceable;
import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.Index;
import com.elnovio.pl.system.database.metadata.IndexColumnKey;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DBTableBootstrapSupport {

  private TableMetadata _tableMetadata;
  private SourceColumn[] _allColumns;
  private SourceColumn _revIndepIdColumn;
  private SourceColumn[] _containerRIIdColumns;
  private SourceColumn _createUserColumn;
  private SourceColumn _updateUserColumn;
  private SourceColumn _createTimeColumn;
  private SourceColumn _updateTimeColumn;
  private SourceColumn _retiredColumn;
  private SourceColumn _publicIDColumn;
  private SourceColumn _idColumn;
  private SourceColumn _lockingColumn;
  private SourceColumn _loadCommandColumn;
  private DBPrimaryKey _primaryKey;

  /**
   * Single-column indexes, keyed by their one column; when two indexes share a column, the one
   * later in metadata order replaces the earlier entry.
   */
  private Map<IndexColumnKey, IndexNode> _simpleIndexMap =
      new HashMap<IndexColumnKey, IndexNode>();
  /**
   * Holds the leading column key of every multi-column index, so a lookup answers whether a column
   * starts some compound index; the indexes themselves sit in _compoundIndexList, in metadata
   * order.
   */
  private Set<IndexColumnKey> _compoundIndexSet = new HashSet<IndexColumnKey>();
  private List<IndexNode> _compoundIndexList = new ArrayList<IndexNode>();
  private String _name;

  public DBTableBootstrapSupport(
      TableMetadata tableMetadata,
      SourceColumn[] allColumns,
      DBPrimaryKey primaryKey,
      String name) {
    _tableMetadata = tableMetadata;
    _allColumns = allColumns;
    _primaryKey = primaryKey;
    _name = name;

    // Each search below runs only when the table type or metadata enables that feature; the
    // lockable and loadable searches also check that their column exists.
    if (_tableMetadata.getType().isEditable()) {
      findEditableColumns();
    }
    if (_tableMetadata.getType().isRetireable()) {
      findRetireableColumn();
    }
    if (_tableMetadata.getType().isKeyable()) {
      findPublicIDColumn();
      findIDColumn();
    }
    if (_tableMetadata.isLockable()) {
      findLockingColumn();
    }
    if (_tableMetadata.isLoadable()) {
      findLoadCommandColumn();
    }
    // Runs last and does not depend on the column searches, since it reads indexes straight from
    // the table metadata.
    buildIndexes();
  }

  public SourceColumn getRevIndepIdColumn() {
    return _revIndepIdColumn;
  }

  public SourceColumn[] getContainerRIIdColumns() {
    return _containerRIIdColumns;
  }

  public SourceColumn getCreateUserColumn() {
    return _createUserColumn;
  }

  public SourceColumn getUpdateUserColumn() {
    return _updateUserColumn;
  }

  public SourceColumn getCreateTimeColumn() {
    return _createTimeColumn;
  }

  public SourceColumn getUpdateTimeColumn() {
    return _updateTimeColumn;
  }

  public SourceColumn getRetiredColumn() {
    return _retiredColumn;
  }

  public SourceColumn getPublicIDColumn() {
    return _publicIDColumn;
  }

  public SourceColumn getIdColumn() {
    return _idColumn;
  }

  public SourceColumn getLoadCommandColumn() {
    return _loadCommandColumn;
  }

  /**
   * Returns the internal map itself, not a copy, so a caller's changes alter this object's state;
   * the same holds for the set and list getters below.
   */
  public Map<IndexColumnKey, IndexNode> getSimpleIndexMap() {
    return _simpleIndexMap;
  }

  public Set<IndexColumnKey> getCompoundIndexSet() {
    return _compoundIndexSet;
  }

  public List<IndexNode> getCompoundIndexList() {
    return _compoundIndexList;
  }

  /**
   * Matches the four audit columns by case-insensitive name against the Editable column names; the
   * loop has no break, so if two columns matched one name the last would win.
   */
  private void findEditableColumns() {
    for (int i = 0; i < _allColumns.length; ++i) {
      SourceColumn column = _allColumns[i];

      if (Editable.CREATEUSER_DYNPROP.getColumnName().equalsIgnoreCase(column.getName())) {
        _createUserColumn = column;
      } else if (Editable.UPDATEUSER_DYNPROP.getColumnName().equalsIgnoreCase(column.getName())) {
        _updateUserColumn = column;
      } else if (Editable.CREATETIME_DYNPROP.getColumnName().equalsIgnoreCase(column.getName())) {
        _createTimeColumn = column;
      } else if (Editable.UPDATETIME_DYNPROP.getColumnName().equalsIgnoreCase(column.getName())) {
        _updateTimeColumn = column;
      }
    }
  }

  /**
   * Same scan for the retired flag column, also keeping the last case-insensitive match.
   */
  private void findRetireableColumn() {
    for (int i = 0; i < _allColumns.length; ++i) {
      final SourceColumn column = _allColumns[i];
      if (column.getName().equalsIgnoreCase(Retireable.RETIRED_DYNPROP.getColumnName())){
        _retiredColumn = column;
      }
    }
  }

  private void findPublicIDColumn() {
    for (int i = 0; i < _allColumns.length; ++i) {
      SourceColumn column = _allColumns[i];
      if (Sourceable.PUBLICID_DYNPROP.getColumnName().equalsIgnoreCase(column.getName())) {
        _publicIDColumn = column;
      }
    }
  }

  /**
   * Takes the id column's name from the metadata's primary column rather than from a fixed
   * property name, comparing case-insensitively.
   */
  private void findIDColumn() {
    if (_tableMetadata.getType().isKeyable()) {
      DBColumnMetadata idFD = _tableMetadata.getPrimaryColumn();
      for (int i = 0; i < _allColumns.length; ++i) {
        SourceColumn column = _allColumns[i];
        if (idFD.getColumnName().equalsIgnoreCase(column.getName())) {
          _idColumn = column;
        }
      }
    }
  }

  /**
   * Unlike the other searches, this compares the name case-sensitively and stops at the first
   * match.
   */
  private void findLockingColumn() {
    for (int i = 0; i < _allColumns.length; ++i) {
      SourceColumn column = _allColumns[i];
      if (column.getName().equals("LockingColumn")) {
        _lockingColumn = column;
        break;
      }
    }
    // Assert.check gets null once the column is found and otherwise a message naming the table, so
    // a lockable table without this column fails the check during construction.
    Assert.check(_lockingColumn != null ? null : "did not find lockingcolumn for " + _name);
  }

  private void findLoadCommandColumn() {
    for (int i = 0; i < _allColumns.length; ++i) {
      SourceColumn column = _allColumns[i];
      if (column.getName().equalsIgnoreCase(Loadable.LOADCOMMANDID_DYNPROP.getColumnName())) {
        _loadCommandColumn = column;
        break;
      }
    }
    Assert.check(_loadCommandColumn != null ? null : "did not find loadcommandid for " + _name);
  }

  /**
   * Copies the metadata's index collection into a new list before iterating, then routes each
   * index by column count: exactly one column goes to the simple map, any other count to the
   * compound set and list.
   */
  private void buildIndexes() {
    List<Index> baseIndexes = new ArrayList<Index>(_tableMetadata.getIndexes());

    for (Index baseIndex : baseIndexes) {
      IndexNode index = baseIndex.getIndexData();
      List<IndexColNode> indexcols = index.getColumns();
      if (indexcols.size() == 1) {
        IndexColNode indexColumn = indexcols.get(0);
        // A single-column index must have its column at key position 1.
        Assert.check(indexColumn.getKeyPosition() == 1 ? null :
            "Key position for key column of simple index " + index.getName() +
            " found on " + _name + " must be 1, not " + indexColumn.getKeyPosition());

        // put returns any index already stored for the same column, which reveals a second
        // single-column index on it; the two must then agree on uniqueness and on clustering, e.g.
        // a unique and a non-unique index both on column X fail the first check.
        IndexNode duplicateIndex = _simpleIndexMap.put(
            new IndexColumnKey(indexColumn), index);
        if (duplicateIndex != null) {
          boolean siUnique = index.isUnique();
          boolean diUnique = duplicateIndex.isUnique();
          Assert.check(siUnique == diUnique ? null :
             "Both unique and non-unique index " + index.getName() + " found on " + _name);

          boolean siClustered = index.isClustered();
          boolean diClustered = duplicateIndex.isClustered();
          Assert.check(siClustered == diClustered ? null :
             "Both clustered and non-clustered index " + index.getName() +
             " found on " + _name);
        }
      } else {
        // Only the first column of a compound index goes into the set; for an index on (A, B) the
        // key built from A is added, while the whole index goes into the list.
        IndexColNode indexColumn = indexcols.get(0);
        _compoundIndexSet.add(new IndexColumnKey(indexColumn));
        _compoundIndexList.add(index);
      }
    }
  }
}
