/*
 * Implements the writer factory; init registers an instance with DatabaseDependencies.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

public class TableWriterFactoryImpl implements TableWriterFactory {

  public TableWriterFactoryImpl() {
  }

  public static void init() {
    DatabaseDependencies.setTableWriterFactory(new TableWriterFactoryImpl());
  }

  @Override
  public TableWriter getTableWriter(TableMetadata table) {
    // A new writer is built on every call; no instance is cached.
    return new TableWriterImpl();
  }
}
