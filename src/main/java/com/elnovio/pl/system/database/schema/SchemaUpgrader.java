package com.elnovio.pl.system.database.schema;

import com.elnovio.commons.metadata.internal.properties2.MetadataVersions;

/**
 * The interface for the schema upgrader. Specifies methods to perform schema upgrades in the database.
 *
 */
public interface SchemaUpgrader {

  /*
   * Source major schema version for the customer mock application.
   */
  public static final int SOURCE_CUSTOMER_MOCK_MAJOR_VERSION = 0;

  /**
   * Returns the source metadata versions to upgrade from
   * MetadataVersions object encapsulates version of DataModel and Typelist
   *
   * @return the source metadata version
   */
  MetadataVersions getSourceMetadataVersions();

  /**
   * Returns the target metadata version to upgrade to.
   * MetadataVersions object encapsulates version of DataModel and Typelist
   *
   * @return the target metadata version
   */
  public MetadataVersions getTargetMetadataVersions();

}
