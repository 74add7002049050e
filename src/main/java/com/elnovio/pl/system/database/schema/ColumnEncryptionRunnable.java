/*
 * Encrypts the given columns of one keyable table. The constructor builds a SELECT of PublicID,
 * optional Retired and RowNumber, then each target column, and fills a parallel list of JDBC types
 * in the same order that ColumnEncryptionClosure reads each row array. run opens an instrumented
 * step, streams the selected rows through AsynchronousDBReader into the closure, which reports and
 * commits every 100 rows, then reports the remaining partial chunk and ends the step with the
 * total row count.
 */
package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.AsynchronousDBReader;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.GenericResultSetProcessor;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.JdbcType;
import gw.pl.persistence.core.Key;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.List;

public class ColumnEncryptionRunnable implements GWRunnable {
  private final AbstractTable _table;
  private final List<? extends DBColumn> _columnsToEncrypt;
  private final String _selectSql;
  private final JdbcType[] _returnedTypes;
  private final EncryptionInstrumentor _encryptionInstrumentor;
  private static final int SIZEOFUPDATECHUNK = 100; //Encrypt and update this many rows at a time.
  private boolean _retirable;
  private boolean _isStagingTable;
                     
  public ColumnEncryptionRunnable(AbstractTable table, List<? extends DBColumn>columnsToEncrypt, EncryptionInstrumentor encryptionInstrumentor) {
    // PublicID is the row key used by both the select and the closure's update restriction, so the
    // table type must be keyable.
    assert InternalMethods.asIEntityTypeInternal(table.getDBTable().getType()).isKeyable();
    _table = table;
    _columnsToEncrypt = columnsToEncrypt;
    List<JdbcType> returnedTypes = new ArrayList<JdbcType>();
    // Both flags must be set before createSelectStmt runs, since it reads them to decide which
    // columns to select.
    _retirable = table.getDBTable().getType().isRetireable();
    _isStagingTable = (table instanceof DBStagingTable);
    _selectSql = createSelectStmt(returnedTypes);
    _returnedTypes = returnedTypes.toArray(new JdbcType[returnedTypes.size()]);
    _encryptionInstrumentor = encryptionInstrumentor;
  }

  @Override
  public void run() {
      ColumnEncryptionClosure closure = new ColumnEncryptionClosure(_table, _columnsToEncrypt, _encryptionInstrumentor, SIZEOFUPDATECHUNK, true /*commit every chunk*/);
      // The select text and chunk size are recorded with the step; the key returned here is passed
      // into every chunk report and the final end call.
      Key encryptStepKey = _encryptionInstrumentor.beginEncryptStep(_table.getName(), _columnsToEncrypt, null, _selectSql, "generated", SIZEOFUPDATECHUNK);
      closure.setEncryptStepKey(encryptStepKey);
      AsynchronousDBReader reader = new AsynchronousDBReader(_selectSql, new GenericResultSetProcessor(_returnedTypes), closure);
      reader.read(DatabaseDependencies.getDatabase());
      // With 250 updated rows the closure reported chunks at 100 and 200, so 250 % 100 = 50 rows
      // are reported here; with 200 or 0 rows the remainder is 0 and nothing extra is reported.
      int lastChunkSize = closure.getNumRowsUpdated() % SIZEOFUPDATECHUNK;
      if (lastChunkSize != 0) {//Handle the left overs.
        _encryptionInstrumentor.persistEncryptChunk(encryptStepKey, lastChunkSize, closure.getChunkStart());
      }

      _encryptionInstrumentor.endEncryptStep(encryptStepKey, closure.getNumRowsUpdated());
  }

  /**
   * Builds the SELECT and appends one JDBC type per selected column. For columns A and B on a
   * retireable table T this gives SELECT PublicID, Retired, A, B FROM T followed by a WHERE that
   * ORs A IS NOT NULL with B IS NOT NULL, with types VARCHAR, BIGINT, then those of A and B.
   */
  private String createSelectStmt(List<JdbcType> returnedTypes) {
    StringBuilder whereSB = new StringBuilder();
    whereSB.append(" WHERE ");
    boolean firstPredicate = true;
    StringBuilder selectSB = new StringBuilder();
    returnedTypes.add(JdbcType.VARCHAR);

    selectSB.append("SELECT PublicID");
    if (_retirable) {
      //noinspection deprecation
      selectSB.append(", Retired");
      returnedTypes.add(JdbcType.BIGINT);
    }
    if( _isStagingTable) {
      selectSB.append(", RowNumber");
      returnedTypes.add(JdbcType.BIGINT);
    }
    if (_columnsToEncrypt != null) {
      for (DBColumn encryptedColumn : _columnsToEncrypt) {
        String columnName = encryptedColumn.getName();
        selectSB.append(", ").append(columnName);
        returnedTypes.add(encryptedColumn.getDataType().asPersistentDataType().getJdbcType());

        // Only predicates after the first get an OR joining them to the previous one.
        if (firstPredicate) {
          firstPredicate = false;
        } else {
          whereSB.append(" OR ");
        }
        // With a null or empty column list no WHERE clause is added.
        whereSB.append(columnName).append(" IS NOT NULL ");
      }
    }

    // firstPredicate is still true only when no target column was added, so the WHERE text is
    // dropped.
    selectSB.append(" FROM ").append(_table.getName()).append(firstPredicate ? "" : whereSB.toString());
    return selectSB.toString();
  }

  public String getTableName() {
    return _table.getName();
  }

  @Override
  public String toString() {
    return _table.getName() + (_columnsToEncrypt == null ? "" : (" cols to encrypt " + _columnsToEncrypt));
  }
}
