/*
 * Produces the TableWriter used for a given table's metadata.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.pl.system.database.metadata.TableMetadata;

public interface TableWriterFactory {
  TableWriter getTableWriter(TableMetadata table);
}
