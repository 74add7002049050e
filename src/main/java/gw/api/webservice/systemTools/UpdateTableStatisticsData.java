/*
 * Pairs a table name with the statement strings that update its statistics, and toString renders
 * them as a script headed by the table name.
 */
package gw.api.webservice.systemTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * Data object returned by {@link ISystemTools#getUpdateTableStatisticsData()} and
 * {@link ISystemTools#getIncrementalUpdateTableStatisticsData()} methods of the system tools web service.
 */
@PublishInGosu
final public class UpdateTableStatisticsData implements GWRemotable {

  private String tableName;
  private String[] statisticsUpdateStatements;

  public String toString() {
    StringBuilder retVal = new StringBuilder();
    retVal.append("-- ");
    retVal.append(getTableName());
    retVal.append("\n");
    // Each statement gets a semicolon and newline; for table T with statements a and b the result
    // is "-- T\na;\nb;\n". The statements array must be set first, since its length is read
    // directly.
    for (int cntr = 0; cntr < this.getStatisticsUpdateStatements().length; cntr++) {
      retVal.append(this.getStatisticsUpdateStatements()[cntr]);
      retVal.append(";\n");
    }
    return retVal.toString();
  }

  public String getTableName() {
    return tableName;
  }

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }

  public String[] getStatisticsUpdateStatements() {
    return statisticsUpdateStatements;
  }

  public void setStatisticsUpdateStatements(String[] statisticsUpdateStatements) {
    this.statisticsUpdateStatements = statisticsUpdateStatements;
  }

}
