package gw.api.database;

import com.elnovio.pl.system.database.datamodel.AbstractTable;

import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.pl.database.typekey.ConsistencyCheckType;

/**
 *  An interface to a ConsistencyCheck
 */
public interface ConsistencyCheck {

  /**
   * Run this consistency check
   *
   * @return DBConsistencyCheckResult with return value results
   */
  public DBConsistencyCheckResult run();

  /**
   * Get the associated table
   *
   * @return Table associated with check
   */
  public AbstractTable getAssociatedTable();

  /**
   * Get the consistency check type
   *
   * @return ConsistencyCheckType
   */
  public ConsistencyCheckType getConsistencyCheckType();

  /**
   * Get the command associated with the consistency check
   *
   * @return the command as a string
   */
  public String getCheckCommand();

  /**
   * Get the description of the check
   *
   * @return String description
   */
  public String getDescription();

  /**
   * Returns a query that identifies the rows relevant to this check.
   *
   * @return String
   */
  public String getQueryToIdentifyRows();

  /**
   * Sets the unique identifier for this check so that it can be looked up later.
   * @param id a unique identifier to be used to retrieve this check
   */
  public void setUniqueIdentifier(int id);

  /**
   * Returns the unique identifier for this check.
   *
   * @return int
   */
  public int getUniqueIdentifier();

  /**
   * Returns the SQL query corresponding to this consistency check.
   */
  public String getSqlString();

  /**
   * Returns a unique string representation for this consistency check.
   */
  public String getFingerprint();
}
