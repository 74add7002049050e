package gw.api.database;

/**
 * A summary of information about missing index opportunities captured by the
 * SQL Server query optimizer.
 */
public interface PotentialMissingIndexCatalogStatistics extends CatalogSubStatisticsCore {

  /**
   * Specifies the name of the table where the missing index is.
   * @return table_name
   */
  String getTableName();

}
