package com.elnovio.pl.system.database.datadistribution;

/**
 * Provides the DataDistributions object representing the contents of a DataDistributions config file.
 */
public interface DataDistributionsLoader
{
  /**
   * Get all of DataDistributions found in this file.
   *
   * @return DataDistributions object holding all DataDistributions found in the file
   */
  DataDistributions getDataDistributions();
}
