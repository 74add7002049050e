package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.util.Nameable;
import com.elnovio.pl.system.database.awr.AWRContext;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents an ORACLE action associated with the Java layer.
 */
public interface OracleAction extends Comparable, Nameable, SafeFileNameable
{
  /**
   * Get all parsed queries associated with this action.
   */
  public Set<OracleQuery> getParsedQueries();

  /**
   * Add a parsed query associated with this action.
   */
  public void addParsedQuery( OracleQuery oracleQuery );

  /**
   * Get all queries associated with this action
   */
  public Set<OracleQuery> getAllQueries();

  /**
   * Add a query to the list of all queries associated with this action
   */
  public void addQuery( OracleQuery oracleQuery );

  /**
   * Get the name for this action
   */
  public String getName();

  /**
   * Mark the OracleAction as being found present in ASH
   */
  public void markFoundInASH();

  /**
   * Get whether the OracleAction was found present in ASH
   */
  public boolean isFoundInASH();

  /**
   * Mark the OracleAction as being found present in AWR
   */
  public void markFoundInAWR();

  /**
   * Get whether the OracleAction was found present in AWR
   */
  public boolean isFoundInAWR();

  /**
   * Mark this OracleAction to be present in dba_hist_XXX or v$ tables
   */
  public void markFoundInV$Tables();

  /**
   * Get whether this OracleAction is found in dba_hist_XXX or v$ tables
   */
  public boolean isFoundInV$Tables();

  /**
   * Add a SQLIDActionASHIOWaitEvent to this OracleAction
   */
  public void addASHIOWaitEvent( SQLIDActionASHIOWaitEvent event );

  /**
   * Get all SQLIDActionASHIOWaitEvents of this OracleAction
   */
  public List<SQLIDActionASHIOWaitEvent> getASHActionIOWaitEvents();

  /**
   *  Get the OracleInstance associated with this action
   */
  public OracleInstance getOracleInstance();

  /**
   *  Get the number of wait events of this action
   */
  public int getNumWaitEvents();

  /**
   * Increase the count of a  wait event associated with this action
   */
  public void incrementWaitEventCount( ASHWaitEvent waitEvent );

  /**
   * Get the number of times this action has waited on a wait event
   */
  public Map<ASHWaitEvent, Integer> getWaitEventCounts();

  /**
   * Increase the ASH event count of the argument query
   */
  public void incrementQueryASHEventCount( OracleQuery oracleQuery );

  /**
   * Get the ASH event count of each query
   */
  public Map<OracleQuery, Integer> getQueryASHEventCounts();

  /**
   * Get the total time associated with this action
   */
  public BigDecimal getASHTime( AWRContext awrContext );

  /**
   * Update the first and last sample times to see if the date argument is greater than last or less than first
   */
  public void updateFirstAndLastSampleTimes( Date sampleTime );

  /**
   * Get the first sample time of this OracleAction in ASH
   */
  public Date getFirstSampleTime();

  /**
   * Get the last sample time of this OracleAction in ASH
   */
  public Date getLastSampleTime();

  /**
   * Get the sample time interval in seconds
   */
  public BigDecimal getSampleTimeIntervalInSeconds();

  /**
   * Increase the wait event count for the actionName argument
   */
  public void incrementWaitEventCountByRawActionName( String actionName );

  /**
   * Get the number of hits based on rawActionName
   */
  public Map<String, Integer> getWaitEventCountsByRawActionName();

  /**
   * Increase the count of wait events without a SQL ID
   */
  public void incrementNullSQLIDWaitEventCount();

  /**
   * Get the count of wait events without a SQL ID
   */
  public int getNullSQLIDWaitEventCount();

}
