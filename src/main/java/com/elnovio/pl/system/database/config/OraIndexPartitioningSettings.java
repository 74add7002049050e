package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.server.config.database.OracleIndexPartitioningLocality;

/**
 * This class holds DB setting details specified by user in the db-ddl.xml file
 */
public class OraIndexPartitioningSettings {

  private final String _hashColumn;
  private final int _numPartitions;
  private final OracleIndexPartitioningLocality _locality;

  /**
   * @param hashColumn       If the hash column is null that means it is to be partitioned using the value in the table
   * @param numPartitions    Number of partitions for this index (not the related table)
   * @param locality         how the index partitions map to the table
   */
  OraIndexPartitioningSettings(String hashColumn, Integer numPartitions, OracleIndexPartitioningLocality locality) {

    _hashColumn = hashColumn;
    // The parameter is unboxed, so a null Integer throws NullPointerException here.
    _numPartitions = numPartitions;
    _locality = locality;
  }

  // returns the column on which the index is hash partitioned
  public String getHashColumn() {
    return _hashColumn;
  }

  // returns the number of partitions for this index
  public int getNumPartitions() {
    return _numPartitions;
  }

  // returns the index partitioning locality configuration
  public OracleIndexPartitioningLocality getPartitioningLocality() {
    return _locality;
  }

}
