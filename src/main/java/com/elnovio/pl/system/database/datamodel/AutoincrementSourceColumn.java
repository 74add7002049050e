/*
 * Describes a source column backed by a sequence. It reports itself as an identity column only
 * when the current database's catalog support does not support sequences.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

public class AutoincrementSourceColumn extends SourceColumn {

  private DBSequence _sequence;

  public AutoincrementSourceColumn(DBSequence sequence, String name, DBColumnMetadata fieldData, AbstractDBTable table) {
    super(name, fieldData, table);
    _sequence = sequence;
  }

  @Override
  public boolean isIdentity() {
    // Identity status depends on the running database. This method does not read the column
    // metadata given to the constructor.
    return !DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsSequences();
  }

  @Override
  public DBSequence getSequence() {
    return _sequence;
  }
}
