/*
 * Rewrites the encrypted columns of one table row by row, as an AsynchronousDBReader hands execute
 * each selected row. Each column value passes through the operator at the same position, and the
 * results are written by one UPDATE keyed on the row ID. Timings for each operator call and for
 * each update build up in statistics that the caller reads after the read. setEncryptStepKey must
 * be called before the first full chunk so that the chunk record carries the step key.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.schema.EncryptionInstrumentor;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.profiler.SummaryStatistics;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.internal.ext.org.apache.commons.collections.Closure;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * This is the closure that performs the column updates when upgrading encryption. The execute method is called each
 * time a new row is read from the database. Every full chunk of updated rows is recorded with the instrumentor and
 * committed.
 */
class TableEncryptionUpgradeClosure implements Closure {
  private final DBTable _table;
  private final List<SourceColumn> _columns;
  private final List<IColumnOperator> _columnOperators;
  private final EncryptionInstrumentor _encryptionInstrumentor;
  /**
   * Rows per chunk. It is used as a divisor in execute, so it must not be zero.
   */
  private final int _targetInstrumentationChunkSize;
  /**
   * Start time of the chunk in progress. It is reset after each full chunk, so the caller can
   * record a trailing partial chunk with getChunkStart.
   */
  private Date _chunkStartTime;
  private Key _encryptStepKey = null;
  private int _numRowsUpdated = 0;
  /**
   * Holds one entry per column, in the same order as _columns and _columnOperators, because
   * execute walks all three lists in step.
   */
  private final List<SummaryStatistics> _columnStatistics;
  private final SummaryStatistics _updateStatistics;

  public TableEncryptionUpgradeClosure(DBTable table, List<SourceColumn> columns, List<IColumnOperator> columnOperators, EncryptionInstrumentor encryptionInstrumentor, int instrumentationChuckSize) {
    // The two lists are parallel by position. If the operator list were shorter,
    // operatorIterator.next() in execute would throw.
    assert columns.size() == columnOperators.size();
    _table = table;
    _columns = columns;
    _columnOperators = columnOperators;
    _encryptionInstrumentor = encryptionInstrumentor;
    _targetInstrumentationChunkSize = instrumentationChuckSize;

    _chunkStartTime = PLDependencies.getSystemClock().getDateTime();
    _columnStatistics = new ArrayList<SummaryStatistics>(_columnOperators.size());
    for (IColumnOperator columnOperator : columnOperators) {
      _columnStatistics.add(new SummaryStatistics());
    }
    _updateStatistics = new SummaryStatistics();
  }

  public void setEncryptStepKey(Key key) {
    _encryptStepKey = key;
  }

  @Override
  public void execute(Object o) {
    Object[] row = (Object[]) o;
    // The row layout is the ID first, then one value per column in _columns order. For example,
    // three columns give a four-element array.
    assert row.length == _columns.size() + 1;
    int colCtr = 0;
    final BeforeUpgradeTableInternalImplDoNotUse tableOperator = BeforeUpgradeTableInternalImplDoNotUse.get(_table.getName());
    IBeforeUpgradeUpdateBuilder update = tableOperator.update();
    // Limits the update to this row's ID. Reading element 0 here leaves colCtr pointing at the
    // first column value.
    update.getRestriction().compare(KeyableBean.ID_DYNPROP.getColumnName(), Relop.Equals, row[colCtr++]);
    Iterator<SourceColumn> columnIterator = _columns.iterator();
    Iterator<IColumnOperator> operatorIterator = _columnOperators.iterator();
    Iterator<SummaryStatistics> statisticsIterator = _columnStatistics.iterator();
    while (columnIterator.hasNext()) {
      final SourceColumn column = columnIterator.next();
      IColumnOperator columnOperator = operatorIterator.next();
      SummaryStatistics columnStatistics = statisticsIterator.next();

      // Each column value is cast to String, so operators take and return text only.
      final String value = (String) row[colCtr++];

      long start = System.currentTimeMillis();
      final String result = columnOperator.operate(value);
      long end = System.currentTimeMillis();
      // The elapsed milliseconds are narrowed to int before being added to the statistics.
      columnStatistics.update((int) (end - start));
      update.set(column.getName(), result);
    }

    update.withUseBindVariables(true);
    long start = System.currentTimeMillis();
    int rowsUpdated = update.execute();
    assert rowsUpdated == 1;
    long end = System.currentTimeMillis();
    _updateStatistics.update((int) (end - start));

    _numRowsUpdated++;

    // Example: with a chunk size of 500, rows 500, 1000 and so on trigger a save. A trailing 230
    // rows stay unrecorded here and are left to the caller.
    if (_numRowsUpdated % _targetInstrumentationChunkSize == 0) {
      // Save the current chunk and start a new one
      _encryptionInstrumentor.persistEncryptChunk(_encryptStepKey, _targetInstrumentationChunkSize, _chunkStartTime);
      _chunkStartTime = PLDependencies.getSystemClock().getDateTime();
      // Commits the finished chunk's updates, so the table's work is committed chunk by chunk
      // rather than all at the end.
      ConnectionHandlerFactory.getActiveConnection().commitForEncryptionUpgrade();
    }
  }

  public int getNumRowsUpdated() {
    return _numRowsUpdated;
  }

  public Date getChunkStart() {
    return _chunkStartTime;
  }

  public List<SummaryStatistics> getColumnStatistics() {
    return _columnStatistics;
  }

  public SummaryStatistics getUpdateStatistics() {
    return _updateStatistics;
  }
}
