/*
 * Updates one table row per call and tracks progress in chunks. Each row arrives as an Object
 * array laid out as PublicID, then Retired when the table type is retireable, then RowNumber when
 * the table is a staging table, then the plain value of each column to encrypt, in list order.
 * Those leading values restrict an update that sets each target column to the value its persistent
 * data type's beanToJdbc produces. The counter, chunk start time and step key persist across
 * calls. setEncryptStepKey must be called before the first execute.
 */
package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.internal.ext.org.apache.commons.collections.Closure;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;
import java.util.List;

public class ColumnEncryptionClosure implements Closure {
  private final AbstractTable _table;
  private final List<? extends DBColumn> _columnsToEncrypt;
  private int _numRowsUpdated = 0;
  private final int _targetInstrumentationChunkSize;
  private Date _chunkStartTime;
  private final EncryptionInstrumentor _encryptionInstrumentor;
  private final boolean _retirable;
  private final boolean _isStagingTable;
  private Key _encryptStepKey = null;
  private boolean _commitEveryChunk;

  /**
   * The retireable and staging flags fixed here must match the columns the caller selected, or row
   * values are read at the wrong offsets.
   */
  public ColumnEncryptionClosure(AbstractTable table, List<? extends DBColumn> columnsToEncrypt, EncryptionInstrumentor encryptionInstrumentor, int instrumentationChuckSize, boolean commitEveryChunk){
    _table = table;
    _columnsToEncrypt = columnsToEncrypt;
    _retirable = table.getDBTable().getType().isRetireable();
    _isStagingTable = (table instanceof DBStagingTable);
    _encryptionInstrumentor = encryptionInstrumentor;
    _targetInstrumentationChunkSize = instrumentationChuckSize;
    _chunkStartTime = PLDependencies.getSystemClock().getDateTime();
    _commitEveryChunk = commitEveryChunk;
  }

  public void setEncryptStepKey(Key key) {
    _encryptStepKey = key;
  }

  @Override
  public void execute(Object o) {
    // The key ties every chunk report to the step opened by the instrumentor, so it has to be set
    // before rows flow.
    assert _encryptStepKey != null;
    Object[] row = (Object[])o;
    int colCtr = 0;
    BeforeUpgradeTableInternalImplDoNotUse tableOperator =
        BeforeUpgradeTableInternalImplDoNotUse.get(_table.getName());
    IBeforeUpgradeUpdateBuilder update = tableOperator.update();
    // colCtr walks the row array in select order; for a retireable staging table the target values
    // start at index 3.
    update.getRestriction().compare(KeyableBean.PUBLICID_DYNPROP.getColumnName(), Relop.Equals, row[colCtr++]);
    if (_retirable) {
      //noinspection deprecation
      update.getRestriction().compare("Retired", Relop.Equals, row[colCtr++]);
    }
    if (_isStagingTable) {
      update.getRestriction().compare("RowNumber", Relop.Equals, row[colCtr++]);
    }

    if(_columnsToEncrypt != null) {
      for (DBColumn columnToEncrypt : _columnsToEncrypt) {
        String unencryptedValue = (String) row[colCtr++];
        // Each value is cast to String, so target columns are expected to arrive as text.
        update.set(columnToEncrypt.getName(), columnToEncrypt.getDataType().asPersistentDataType().beanToJdbc(null, unencryptedValue));
      }
    }

    update.withUseBindVariables(true);
    int rowsUpdated = update.execute();
    // A restriction on PublicID, plus Retired and RowNumber where present, is expected to match
    // exactly one row.
    assert(rowsUpdated==1) ;

    _numRowsUpdated++;

    // With a chunk size of 100 this fires after rows 100, 200 and so on; a chunk size of zero
    // makes the modulo throw ArithmeticException.
    if( (_numRowsUpdated % _targetInstrumentationChunkSize) == 0){
      _encryptionInstrumentor.persistEncryptChunk(_encryptStepKey, _targetInstrumentationChunkSize, _chunkStartTime);
      // Restarting the clock here makes the next chunk's start, also read later through
      // getChunkStart for a final partial chunk, begin after this report.
      _chunkStartTime = PLDependencies.getSystemClock().getDateTime();

      if(_commitEveryChunk) {
        ConnectionHandlerFactory.getActiveConnection().commitForEncryptionUpgrade();
      }
    }
  }

  public int getNumRowsUpdated(){
    return _numRowsUpdated;
  }

  public Date getChunkStart() {
    return _chunkStartTime;
  }
}
