/*
 * init registers a new factory with DatabaseDependencies. start builds the table metadata and stop
 * drops it, so getTypeListTableMetadata returns null outside a start/stop window.
 */
package com.elnovio.pl.system.database.metadata.typelist;

import com.elnovio.pl.system.database.DatabaseDependencies;

public class TypeListTableMetadataFactoryImpl implements TypeListTableMetadataFactory {

  public static void init() {
    DatabaseDependencies.setTypeListTableMetadataFactory( new TypeListTableMetadataFactoryImpl() );
  }

  private TypeListTableMetadata _typeListTableMetadata;

  private TypeListTableMetadataFactoryImpl() {
  }

  public TypeListTableMetadata getTypeListTableMetadata() {
    return _typeListTableMetadata;
  }

  public void start() throws Exception {
    // Rebuilt on each start, so the language typekeys present at that moment fix the localized
    // columns.
    _typeListTableMetadata = new TypeListTableMetadata();
  }

  public void stop() throws Exception {
    _typeListTableMetadata = null;
  }
}
