/*
 * Decides whether one table needs an encryption upgrade and, if it does, logs the changes and runs
 * TableEncryptionUpgradeRunnable through executeInTransaction. Column names are sorted into added,
 * removed and unchanged encryption. This is done by comparing the registry's previously encrypted
 * names for the table with the current physical columns' encryption flags. The sorting happens
 * once, on the first query, and every later query reads the cached map.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.profiler.ProfilerTag;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class TableOperator {
  private static ProfilerTag TABLE_ENCRYPTION_UPGRADE = new ProfilerTag("TableEncryptionUpgrade");

  private final IEncryptionUpgradeAlgorithm _algorithm;
  private final DBTable _table;

  /**
   * Computed on the first get and reused afterwards. Each change type ends up mapped to an
   * unmodifiable list, which is empty when no column has that change.
   */
  private final LockingLazyVar<EnumMap<EncryptionChangeType, List<String>>> _changes =
    new LockingLazyVar<EnumMap<EncryptionChangeType, List<String>>>() {
      @Override
      protected EnumMap<EncryptionChangeType, List<String>> init() {
        final EnumMap<EncryptionChangeType, List<String>> changes = new EnumMap<EncryptionChangeType, List<String>>(EncryptionChangeType.class);
        Set<String> previouslyEncryptedColumns = DatabaseDependencies.getEncryptedColumnRegistry()
            .getEncryptedColumnNamesByTableName().get(getTableName());
        if (previouslyEncryptedColumns != null) {
          //copy the set since we're going to change content in here
          previouslyEncryptedColumns = new HashSet<String>(previouslyEncryptedColumns);
        }
        for (SourceColumn column : _table.getPhysicalColumns()) {
          String columnName = column.getName();
          // remove both tests membership and takes the name out of the copy. Names still left
          // after the loop have no physical column.
          final boolean wasEncrypted =
            previouslyEncryptedColumns == null ? false : previouslyEncryptedColumns.remove(columnName);
          if (wasEncrypted) {
            // A column stays unchanged when it was encrypted and still is, whether or not it
            // exists in the catalog.
            if (column.isEncrypted()) {
              addChange(changes, EncryptionChangeType.ENCRYPTION_UNCHANGED, columnName);
            } else {
              //only provide a change if the column exists
              if (columnExists(columnName)) {
                addChange(changes, EncryptionChangeType.ENCRYPTION_REMOVED, columnName);
              }
            }
          } else {
            //only provide a change if the column exists
            if (column.isEncrypted() && columnExists(column.getName())) {
              addChange(changes, EncryptionChangeType.ENCRYPTION_ADDED, columnName);
            }
          }
        }
        //if any columns remain, they were removed
        if (previouslyEncryptedColumns != null) {
          for (String previouslyEncryptedColumn : previouslyEncryptedColumns) {
            addChange(changes, EncryptionChangeType.ENCRYPTION_REMOVED, previouslyEncryptedColumn);
          }
        }

        //wrap the lists with unmodifiable wrappers
        for (EncryptionChangeType encryptionChangeType : EncryptionChangeType.values()) {
          List<String> columns = changes.get(encryptionChangeType);
          if (columns == null) {
            columns = Collections.emptyList();
          } else {
            columns = Collections.unmodifiableList(columns);
          }
          // After this loop, get on the map never returns null for any change type.
          changes.put(encryptionChangeType, columns);
        }
        return changes;
      }
      // Creates the list for a change type the first time that type is used.
      private void addChange(EnumMap<EncryptionChangeType, List<String>> changes, EncryptionChangeType encryptionChangeType, String columnName) {
        List<String> list = changes.get(encryptionChangeType);
        if (list == null) {
          list = new ArrayList<String>();
          changes.put(encryptionChangeType, list);
        }
        list.add(columnName);
      }
    };

  public TableOperator(IEncryptionUpgradeAlgorithm algorithm, DBTable table) {
    _algorithm = algorithm;
    _table = table;
  }

  public void operate() {
    // Nothing is logged and no transaction runs when no upgrade is required.
    if (isEncryptionUpgradeRequired()) {

      logMessage(getNewlyEncryptedColumns(), PLDisplayKeys.Java_Encryption_FoundNewColumnsToEncrypt);
      logMessage(getNoLongerEncryptedColumns(), PLDisplayKeys.Java_Encryption_FoundExistingColumnsToDecrypt);

      final UpgraderContext upgraderContext = UpgraderContext.getActiveContext();
      // The runnable gets only the added and unchanged lists, which it uses for column widening.
      // Its operators come from the algorithm for each physical column.
      final TableEncryptionUpgradeRunnable block = new TableEncryptionUpgradeRunnable(_algorithm, _table, getNewlyEncryptedColumns(),
          getUnchangedEncryptedColumns(), upgraderContext.getInstrumentation());
      UpgradeOperationUtil.executeInTransaction(block, TABLE_ENCRYPTION_UPGRADE, "operate");
    }
  }

  private boolean isEncryptionUpgradeRequired() {
    // Example: under SameEncryption, a table with only unchanged columns is skipped, while any
    // other algorithm upgrades it. A table with all three lists empty is skipped under every
    // algorithm.
    final boolean theresWorkToDo = !(CollectionUtils.isEmpty(getNewlyEncryptedColumns()) && CollectionUtils.isEmpty(getNoLongerEncryptedColumns()) &&
        CollectionUtils.isEmpty(getUnchangedEncryptedColumns()));
    return theresWorkToDo &&
        (//if the algorithms don't match always run upgrade
          !(_algorithm instanceof SameEncryption) ||
            //if the algorithm is the same encryption, only run if there are differences
            (!CollectionUtils.isEmpty(getNewlyEncryptedColumns()) || !CollectionUtils.isEmpty(getNoLongerEncryptedColumns())));
  }

  /**
   * Example: one new column plus two unchanged under DifferentEncryption gives 3, so "s" is passed
   * for the plural. Under other algorithms only the list itself is counted, and an empty list logs
   * nothing.
   */
  private void logMessage(List<String> numColumns, DisplayKey key) {
    if (!CollectionUtils.isEmpty(numColumns)) {
      int num = numColumns.size();
      if (_algorithm instanceof DifferentEncryption) {
        num += getUnchangedEncryptedColumns().size();
      }
      PLLoggerCategory.SERVER_DATABASE.info(key.localize(num > 1 ? "s" : "", getTableName()));
    }
  }

  private String getTableName() {
    return _table.getName();
  }

  private boolean columnExists(String columnName) {
    // Asks the live database catalog, not the upgrader's schema snapshot.
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().columnExists(_table.getName(), columnName);
  }

  private List<String> getNewlyEncryptedColumns() {
    return getColumns(EncryptionChangeType.ENCRYPTION_ADDED);
  }

  private List<String> getNoLongerEncryptedColumns() {
    return getColumns(EncryptionChangeType.ENCRYPTION_REMOVED);
  }

  private List<String> getUnchangedEncryptedColumns() {
    return getColumns(EncryptionChangeType.ENCRYPTION_UNCHANGED);
  }

  private List<String> getColumns(EncryptionChangeType encryptionChangeType) {
    // The first call here triggers the lazy classification.
    return _changes.get().get(encryptionChangeType);
  }

  private static enum EncryptionChangeType {
    ENCRYPTION_ADDED,
    ENCRYPTION_REMOVED,
    ENCRYPTION_UNCHANGED
  }
}
