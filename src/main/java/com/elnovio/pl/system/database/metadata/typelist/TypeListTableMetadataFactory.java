/*
 * Startable supplier of the shared typelist table metadata that TypeListTableMetadata.getInstance
 * reads.
 */
package com.elnovio.pl.system.database.metadata.typelist;

import com.elnovio.pl.system.dependency.Startable;

public interface TypeListTableMetadataFactory extends Startable {

  public TypeListTableMetadata getTypeListTableMetadata();

}
