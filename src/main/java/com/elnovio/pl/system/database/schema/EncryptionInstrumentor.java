/*
 * Records progress of a column encryption step: beginEncryptStep returns a key that
 * persistEncryptChunk uses for each batch of rows, and endEncryptStep closes that step with the
 * total row count.
 */
package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.datamodel.DBColumn;

import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.List;

public interface EncryptionInstrumentor {
  Key beginEncryptStep(String targetTable, List<? extends DBColumn> targetColumns, List<? extends DBColumn> auxTables, String selectSQL, String encryptMethodVRSN, int targetInstrumentationChunkSize);

  void endEncryptStep(Key encryptStepKey, int numTargetRows);

  void persistEncryptChunk(Key key, int numTargetRowsInChunk, Date chunkStart);
}
