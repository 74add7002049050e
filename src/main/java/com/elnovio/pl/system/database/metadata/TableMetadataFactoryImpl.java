/*
 * Caches one TableMetadata per root entity type and builds three lazy views over that cache: the
 * tables of all persistent types, that set filtered again by persistence, and a list in which each
 * table follows the tables it references. One ReentrantLock guards the cache and all three views,
 * and start and stop clear them. getTableMetadata throws until start has run, and start refuses a
 * second run without a stop in between. The ordered list is built in repeated passes, each placing
 * any table whose references are already placed.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.util.ArgCheck;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.SystemUtils;

public class TableMetadataFactoryImpl implements TableMetadataFactory {

  private volatile boolean _isStarted = false;
  private final ReentrantLock _lock = new ReentrantLock();
  /**
   * Keyed by root type only, so a subtype and its root share one TableMetadata.
   */
  private final ConcurrentHashMap<IEntityType, TableMetadata> _types = new ConcurrentHashMap<IEntityType, TableMetadata>();
  /**
   * Visits every persistent type, but getTableMetadata maps each to its root's table, so the
   * HashSet keeps one entry per root.
   */
  private final LockingLazyVar<Set<TableMetadata>> _rootTableList = new LockingLazyVar<Set<TableMetadata>>(_lock) {
    @Override
    protected Set<TableMetadata> init() {
      HashSet<TableMetadata> rootTableList = new HashSet<TableMetadata>();
      for (IEntityType iEntityType : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
        IEntityTypeInternal type = (IEntityTypeInternal) iEntityType;
        if (type.isPersistent()) {
          TableMetadata tm = getTableMetadata(type);
          rootTableList.add(tm);
        }
      }
      return rootTableList;
    }
  };
  /**
   * Copies the root table set and drops tables whose type is not persistent.
   */
  private final LockingLazyVar<Set<TableMetadata>> _persistentTables = new LockingLazyVar<Set<TableMetadata>>(_lock) {
    @Override
    protected Set<TableMetadata> init() {
      HashSet<TableMetadata> persistentTables = new HashSet<TableMetadata>(_rootTableList.get());
      Iterator<TableMetadata> iterator = persistentTables.iterator();
      while (iterator.hasNext()) {
        TableMetadata tableMetadata = iterator.next();
        if (!tableMetadata.getType().isPersistent()) {
          iterator.remove();
        }
      }
      return persistentTables;
    }
  };
  private final LockingLazyVar<List<TableMetadata>> _safelyOrderedPersistentTableList = new LockingLazyVar<List<TableMetadata>>(_lock) {
    @Override
    protected List<TableMetadata> init() {
      return buildSafelyOrderedPersistentTableList();
    }
  };

  public static void init() {
    DatabaseDependencies.setTableMetadataFactory(new TableMetadataFactoryImpl());
  }

  TableMetadataFactoryImpl(){}

  public TableMetadata getTableMetadata(IEntityType type) {
    if (!_isStarted) {
      throw new IllegalStateException("TableMetadataFactory cannot be used before it is started");
    }
    IEntityType rootType = type.getRootType();
    // Double-checked lookup: a lock-free read first, then a second read under the lock, so two
    // threads racing on a new root type create only one TableMetadata.
    TableMetadata tableMetadata = _types.get(rootType);
    if (tableMetadata == null) {
      _lock.lock();
      try {
        tableMetadata = _types.get(rootType);
        if (tableMetadata == null) {
          tableMetadata = new TableMetadata(rootType);
          _types.put(rootType, tableMetadata);
        }
      } finally {
        _lock.unlock();
      }
    }
    return tableMetadata;
  }

  public DBColumnMetadata getColumn(IPropertyInfo entityPropertyInfo) {
    ArgCheck.nonNull(entityPropertyInfo, "entityPropertyInfo");
    ArgCheck.isTrue(entityPropertyInfo instanceof IEntityPropertyInfo, "entityPropertyInfo");
    // The owner type may be a subtype; getTableMetadata maps it to the root's table.
    TableMetadata tableMD = getTableMetadata((IEntityType) entityPropertyInfo.getOwnersType());
    return tableMD.getColumn((IEntityPropertyInfo) entityPropertyInfo);
  }
    
  public Collection<TableMetadata> getRootTables()
  {
    return _rootTableList.get();
  }

  public TableMetadata getRootTypeForTableName(String tableName)
  {
    for (TableMetadata tableMetadata : getRootTables()) {
      // Linear scan ignoring case; returns the first match, or null when no root table has that
      // name.
      if (tableMetadata.getTableName().equalsIgnoreCase(tableName))
          return tableMetadata;
    }
    return null;
  }

  public Collection<TableMetadata> getPersistentTables()
  {
    return _persistentTables.get();
  }

  public List<TableMetadata> getSafelyOrderedPersistentTables()
  {
    return _safelyOrderedPersistentTableList.get();
  }

  public boolean isStarted() {
    return _isStarted;
  }

  private List<TableMetadata> buildSafelyOrderedPersistentTableList() {
    List<TableMetadata> safeList = new ArrayList<TableMetadata>();
    Set<TableMetadata> safeSet = new HashSet<TableMetadata>(); // performance only
    // Starting from a name-sorted list makes the result the same from run to run, since the passes
    // below keep list order.
    List<TableMetadata> tableList = new ArrayList<TableMetadata>(sortTablesByTypeName(getPersistentTables()));
    // NameValueMetadata is hard-wired to be first
    Iterator<TableMetadata> nvIT = tableList.iterator();
    while (nvIT.hasNext()) {
      TableMetadata tm = nvIT.next();
      // Only the first table whose entity name matches, ignoring case, is moved to the front.
      if (tm.getEntityName().equalsIgnoreCase("NameValueMetadata")) {
        safeList.add(tm);
        safeSet.add(tm);
        nvIT.remove();
        break;
      }
    }
    // fill the rest of the safelyOrderedPersistentTableList
    while (tableList.size() != 0) {
      boolean progressMade = false;
      Iterator<TableMetadata> tableIT = tableList.iterator();
      while (tableIT.hasNext()) {
        TableMetadata table = tableIT.next();
        boolean satisfied = true;
        for (TableMetadata referencedTable : table.getSafeOrderingTables()) {
          if (!safeSet.contains(referencedTable)) {
            satisfied = false;
            break;
          }
        }
        if (satisfied) {
          safeList.add(table);
          safeSet.add(table);
          tableIT.remove();
          progressMade = true;
        }
      }
      // A pass that places nothing means every remaining table waits on another unplaced one, so
      // further passes could never finish. The error lists each remaining table with its unplaced
      // references.
      if (!progressMade) {
        StringBuilder remainingTables = new StringBuilder();
        for (TableMetadata tableMetadata : tableList) {
          remainingTables.append(SystemUtils.LINE_SEPARATOR);
          remainingTables.append(tableMetadata.getEntityName()).append(" (").append(
              tableMetadata.getTableName()).append("): ").append(
              getUnplacedReferences(tableMetadata, safeSet));
        }
        throw new IllegalStateException(
          "Cannot calculate safe ordering, as the data model probably contains a cycle. " +
          "Remaining tables are: " + remainingTables.toString()
        );
      }
    }
    return safeList;
  }

  private Collection<String> getUnplacedReferences(TableMetadata table, Set<TableMetadata> safeSet) {
    Set<String> unplacedSet = new HashSet<String>();
    for (TableMetadata referencedTable : table.getSafeOrderingTables()) {
      if (!safeSet.contains(referencedTable)) {
        unplacedSet.add(referencedTable.getEntityName() + " (" + referencedTable.getTableName() + ")");
      }
    }
    return unplacedSet;
  }

  private Collection<TableMetadata> sortTablesByTypeName(Collection<TableMetadata> tables) {
    // The TreeSet drops any table whose type relative name compares equal to one already added,
    // keeping the first.
    Collection<TableMetadata> sortedTables = new TreeSet<TableMetadata>(new Comparator<TableMetadata>() {
      public int compare(TableMetadata o1, TableMetadata o2) {
        return o1.getType().getRelativeName().compareTo(o2.getType().getRelativeName());
      }
    });
    sortedTables.addAll(tables);
    return sortedTables;
  }

  /**
   * Under the lock, marks the factory started and clears every cache, so lookups after a restart
   * are rebuilt from the current type metadata.
   */
  public void start() throws Exception {
    _lock.lock();
    try {
      if (_isStarted) {
        throw new IllegalStateException("TableMetadataFactory already started. Cannot start again");
      }
      _isStarted = true;
      _types.clear();
      _rootTableList.clear();
      _persistentTables.clear();
      _safelyOrderedPersistentTableList.clear();
    } finally {
      _lock.unlock();
    }
  }

  /**
   * Unlike start, stop may run when already stopped; afterwards getTableMetadata throws again
   * until start.
   */
  public void stop() throws Exception {
    _lock.lock();
    try {
      _isStarted = false;
      _types.clear();
      _rootTableList.clear();
      _persistentTables.clear();
      _safelyOrderedPersistentTableList.clear();
    } finally {
      _lock.unlock();
    }
  }
}
