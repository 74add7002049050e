/*
 * Upgrades encryption for one table. It keeps the physical columns that exist in the current
 * schema and have an operator from the algorithm, and widens encrypted columns whose schema length
 * is too short. It then drops indexes on columns being encrypted or decrypted and streams every
 * row with a non-null value in those columns through TableEncryptionUpgradeClosure on a separate
 * thread. The instrumentor brackets the work with beginEncryptStep and endEncryptStep and also
 * gets the trailing partial chunk. Afterwards the closure's timings are written as profiler
 * counters.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.AsynchronousDBReader;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.GenericResultSetProcessor;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.schema.EncryptionInstrumentor;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeProfilerConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.profiler.SummaryStatistics;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class TableEncryptionUpgradeRunnable implements GWRunnable {
  private static ProfilerTag TABLE_ENCRYPTION_UPGRADE = new ProfilerTag("TableEncryptionUpgrade");

  private final IEncryptionUpgradeAlgorithm _algorithm;
  private final DBTable _table;
  /**
   * Column names whose storage may need widening before rows are rewritten. The same applies to
   * _unchangedEncryptedColumns.
   */
  private final List<String> _newlyEncryptedColumns;
  private final List<String> _unchangedEncryptedColumns;
  private final EncryptionInstrumentor _encryptionInstrumentor;

  public TableEncryptionUpgradeRunnable(IEncryptionUpgradeAlgorithm algorithm, DBTable table, List<String> newlyEncryptedColumns,
        List<String> unchangedEncryptedColumns, EncryptionInstrumentor encryptionInstrumentor) {
    _algorithm = algorithm;
    _table = table;
    _newlyEncryptedColumns = newlyEncryptedColumns;
    _unchangedEncryptedColumns = unchangedEncryptedColumns;
    _encryptionInstrumentor = encryptionInstrumentor;
  }

  @Override
  public void run() {
    // This size drives both the closure's commit and chunk boundary and the size of the final
    // partial chunk.
    final int sizeOfCommitChunk = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getEncryptionCommitSize();
    final TableSchema tableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(getTableName());

    final List<SourceColumn> columns = new ArrayList<SourceColumn>();
    final List<IColumnOperator> columnOperators = new ArrayList<IColumnOperator>();
    for (SourceColumn column : _table.getPhysicalColumns()) {
      String columnName = column.getName();
      // Check if the column exists
      if (tableSchema.getColumnSchema(columnName) != null) {
        // A null operator means the algorithm has no work for this column, so the column stays out
        // of both parallel lists.
        IColumnOperator columnOperator = _algorithm.getColumnOperator(_table.getName(), columnName, column.isEncrypted());
        if (columnOperator != null) {
          columns.add(column);
          columnOperators.add(columnOperator);
          // The upgrade listener is told only when the column maps to an entity property.
          IEntityPropertyInfo field = getProperty(column.getName());
          if (field != null) {
            PLDependencies.getUpgradeListener().encryptionChanged(field);
          }
        }
      }
    }

    assert (columns.size() == columnOperators.size());

    // The +1 is for the ID field
    final List<JdbcType> returnedTypes = new ArrayList<JdbcType>(columns.size() + 1);

    // Fills returnedTypes as a side effect, with the ID type first, so the types line up with the
    // selected columns.
    final String selectStmt = createSelectStmt(columns, returnedTypes);
    assert(columns.size() + 1 == returnedTypes.size());

    // Sort the columns by whether their operator involves decryption and/or encryption
    final List<SourceColumn> columnsToDecrypt = new ArrayList<SourceColumn>(columns.size());
    final List<SourceColumn> columnsToEncrypt = new ArrayList<SourceColumn>(columns.size());
    // A column whose operator both decrypts and re-encrypts lands in both lists, so its indexes
    // are dropped twice below.
    findColumnsToDecryptAndEncrypt(columns, columnOperators, columnsToDecrypt, columnsToEncrypt);

    // Drop the indexes on every column that is going to be encrypted or decrypted
    for (SourceColumn column : columnsToEncrypt) {
      dropIndexForEncryptDecryptColumn(column.getName());
    }

    for (SourceColumn column : columnsToDecrypt) {
      dropIndexForEncryptDecryptColumn(column.getName());
    }

    // The closure is created before the step begins, so the finally block can always read its row
    // count, which is zero if nothing was read.
    final TableEncryptionUpgradeClosure closure = new TableEncryptionUpgradeClosure(
          _table, columns, columnOperators, _encryptionInstrumentor, sizeOfCommitChunk);

    // The finally block closes the step with the closure's row count, even when widening or
    // reading throws.
    final Key encryptStepKey = _encryptionInstrumentor.beginEncryptStep(getTableName(), columnsToDecrypt, columnsToEncrypt,
        selectStmt, "generated", sizeOfCommitChunk);
    try {
      closure.setEncryptStepKey(encryptStepKey);
      // Widening runs and commits before any row is read, and it also runs when no column has an
      // operator.
      execute();
      // Don't execute if there are no columns to decrypt or re-encrypt
      if (! columns.isEmpty()) {

        // The read runs inside executeInTransaction on TableEncryptionThread. join blocks until it
        // ends, and any throwable the thread caught is rethrown here unchecked.
        final TableEncryptionThread t = new TableEncryptionThread(new GWRunnable() {
          @Override
          public void run() {
            AsynchronousDBReader reader = new AsynchronousDBReader(selectStmt,
                  new GenericResultSetProcessor(returnedTypes.toArray(new JdbcType[returnedTypes.size()])),
                  closure);
            reader.read(DatabaseDependencies.getDatabase());
            // Example: 1230 rows with a chunk size of 500 leave 230 rows that the closure never
            // recorded. They are persisted here with the closure's current chunk start.
            int lastChunkSize = closure.getNumRowsUpdated() % sizeOfCommitChunk;
            if (lastChunkSize != 0) {
              _encryptionInstrumentor.persistEncryptChunk(encryptStepKey, lastChunkSize, closure.getChunkStart());
            }
          }});
        t.start();
        t.join();
        Throwable throwable = t.getThrowable();
        if (throwable != null) {
          ExceptionUtil.throwUnchecked(throwable);
        }
      }
    }
    catch (InterruptedException e) {
      // An interruption while joining is wrapped as an unchecked exception.
      throw new RuntimeException(e);
    }
    finally {
      _encryptionInstrumentor.endEncryptStep(encryptStepKey, closure.getNumRowsUpdated());
    }
    final SummaryStatistics updateStatistics = closure.getUpdateStatistics();
    final ProfilerFrame profilerFrame = Profiler.peek();
    // Update timings go on the current frame. Each column's timings get their own pushed frame,
    // labelled with the column name.
    saveStatisticsToFrame(profilerFrame, updateStatistics);

    final List<SummaryStatistics> columnStatisticsList = closure.getColumnStatistics();
    final Iterator<SourceColumn> iterator = columns.iterator();
    // The statistics list and columns share the same order, so iterator.next() gives the matching
    // column.
    for (SummaryStatistics columnStatistics : columnStatisticsList) {
      ProfilerFrame frame = Profiler.push(UpgradeProfilerConstants.ENCRYPT_COLUMN_STATISTICS);
      try {
        SourceColumn column = iterator.next();
        frame.setPropertyValue("ColumnName", column.getName());
        saveStatisticsToFrame((frame), columnStatistics);
      }
      finally {
        // Popping in finally keeps the profiler stack balanced even if writing a counter fails.
        Profiler.pop(frame);
      }
    }
  }

  /**
   * Only count, sum, sum of squares and maximum are stored. Mean and variance can be derived from
   * these.
   */
  private void saveStatisticsToFrame(ProfilerFrame profilerFrame, SummaryStatistics statistics) {
    profilerFrame.setCounterValue("Count", statistics.getCount());
    profilerFrame.setCounterValue("Sum", statistics.getSum());
    profilerFrame.setCounterValue("SumSqr", statistics.getSumOfSquares());
    profilerFrame.setCounterValue("Max", statistics.getMaximum());
  }

  /**
   * Returns null when the table metadata has no column by that name.
   */
  private IEntityPropertyInfo getProperty(String columnName) {
    DBColumnMetadata columnMetadata = _table.getTableMetadata().getColumnByName(columnName);
    return columnMetadata == null ? null : columnMetadata.getPropertyInfo(_table.getType());
  }

  private void findColumnsToDecryptAndEncrypt(List<SourceColumn> columns,
                                              List<IColumnOperator> columnOperators,
                                              List<SourceColumn> columnsToDecrypt,
                                              List<SourceColumn> columnsToEncrypt) {
    Iterator<SourceColumn> columnIterator = columns.iterator();
    Iterator<IColumnOperator> operatorIterator = columnOperators.iterator();
    while (columnIterator.hasNext()) {
      SourceColumn column = columnIterator.next();
      IColumnOperator columnOperator = operatorIterator.next();
      if (columnOperator.isDecryptionInvolved()) {
        columnsToDecrypt.add(column);
      }
      if (columnOperator.isEncryptionInvolved()) {
        columnsToEncrypt.add(column);
      }
    }
  }

  /**
   * Example: columns A and B in table T give "SELECT ID, A, B FROM T WHERE A IS NOT NULL OR B IS
   * NOT NULL", and returnedTypes becomes BIGINT followed by the JDBC types of A and B. Rows whose
   * chosen columns are all null are never selected.
   */
  private String createSelectStmt(List<SourceColumn> columns, List<JdbcType> returnedTypes) {
    StringBuilder whereSB = new StringBuilder();
    whereSB.append(" WHERE ");

    boolean firstPredicate = true;
    StringBuilder selectSB = new StringBuilder();
    selectSB.append("SELECT ID");
    returnedTypes.add(JdbcType.BIGINT); //id
    for (DBColumn encryptedColumn : columns) {
      String columnName = encryptedColumn.getName();
      selectSB.append(", ").append(columnName);
      returnedTypes.add(encryptedColumn.getDataType().asPersistentDataType().getJdbcType());

      if (firstPredicate) {
        firstPredicate = false;
      }
      else {
        whereSB.append(" OR ");
      }
      whereSB.append(columnName).append(" IS NOT NULL ");
    }

    selectSB.append(" FROM ").append(_table.getName()).append(whereSB.toString());
    return selectSB.toString();
  }

  /**
   * Widens short columns from both lists, then commits, so the wider columns are in place before
   * rows are rewritten with longer values.
   */
  private void execute() {
    final String tableName = getTableName();
    BeforeUpgradeTableInternalImplDoNotUse table = BeforeUpgradeTableInternalImplDoNotUse.get(tableName);
    for (String columnToEncrypt : _newlyEncryptedColumns) {
      handleColumn(table, columnToEncrypt);
    }
    for (String columnToEncrypt : _unchangedEncryptedColumns) {
      handleColumn(table, columnToEncrypt);
    }
    ConnectionHandlerFactory.getActiveConnection().commitForEncryptionUpgrade();
  }

  private void handleColumn(BeforeUpgradeTableInternalImplDoNotUse table, String columnToFix) {
    final IBeforeUpgradeColumn column = table.getColumn(columnToFix);
    final ColumnSchema columnSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(table.getName()).getColumnSchema(columnToFix);
    // Acts only when the existing schema length is less than the data model's length. Indexes are
    // dropped before the type change, and the upgrader is told the schema changed.
    if (columnSchema.getLength() < _table.getDBColumn(columnToFix).getDataType().asPersistentDataType().getLength()) {
      column.dropAllIndexes();
      column.alterColumnTypeToMatchDatamodel();
      EncryptionUpgrader.schemaChanged();
    }
  }

  private String getTableName() {
    return _table.getName();
  }

  private void dropIndexForEncryptDecryptColumn(String columnName) {
    BeforeUpgradeTableInternalImplDoNotUse table = BeforeUpgradeTableInternalImplDoNotUse.get(getTableName());

    IBeforeUpgradeColumn column =
        table.getColumn(columnName);

    column.dropAllIndexes();
    // Tells the upgrader that the schema changed after the indexes are dropped.
    EncryptionUpgrader.schemaChanged();
  }

  /**
   * Stores any throwable from the target, because an exception on this thread would otherwise
   * never reach the thread that joins it.
   */
  private static final class TableEncryptionThread extends Thread {
    private final GWRunnable _target;
    private Throwable _throwable;

    private TableEncryptionThread(GWRunnable target) {
      _target = target;
    }

    @Override
    public void run() {
      try {
        UpgradeOperationUtil.executeInTransaction(_target, TABLE_ENCRYPTION_UPGRADE, "operate");
      }
      catch (Throwable t) {
        _throwable = t;
      }
    }

    public Throwable getThrowable() {
      return _throwable;
    }
  }
}
