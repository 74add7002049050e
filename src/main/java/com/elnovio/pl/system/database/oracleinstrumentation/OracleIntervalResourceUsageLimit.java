/*
 * Holds one resource's utilization and limit readings at the beginning and end of one interval,
 * tagged with a snapshot id. The constructor sets the values once, and they are only read
 * afterwards because there are no setters. Utilizations are Integer, while initial allocation and
 * limit are kept as String. Those String values can hold non-numeric text, and any arithmetic on
 * them needs parsing by the caller.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class OracleIntervalResourceUsageLimit
{

  /**
   * The constructor always overwrites these null initializers; any nulls that remain come from the
   * arguments.
   */
  private String _resourceName        = null;
  private Integer _snapID                  ;
  private Integer _beginCurrentUtilization = null;
  private Integer _endCurrentUtilization   = null;
  private Integer _beginMaxUtilization     = null;
  private Integer _endMaxUtilization       = null;

  private String _beginInitialAllocation = null;
  private String _endInitialAllocation   = null;
  private String _beginLimitValue        = null;
  private String _endLimitValue          = null;

  /**
   * Four Integers and four Strings arrive as begin/end pairs in a fixed order, so swapping two of
   * them still compiles and silently mislabels the readings; nulls are stored as given.
   */
  public OracleIntervalResourceUsageLimit( String resourceName,
                                           Integer snapID,
                                           Integer beginCurrentUtilization,
                                           Integer endCurrentUtilization,
                                           Integer beginMaxUtilization,
                                           Integer endMaxUtilization,
                                           String beginInitialAllocation,
                                           String endInitialAllocation,
                                           String beginLimitValue,
                                           String endLimitValue )
  {
    _resourceName = resourceName;
    _snapID = snapID;
    _beginCurrentUtilization = beginCurrentUtilization;
    _endCurrentUtilization   = endCurrentUtilization  ;
    _beginMaxUtilization     = beginMaxUtilization    ;
    _endMaxUtilization       = endMaxUtilization      ;
    _beginInitialAllocation  = beginInitialAllocation ;
    _endInitialAllocation    = endInitialAllocation   ;
    _beginLimitValue         = beginLimitValue        ;
    _endLimitValue           = endLimitValue          ;
  }

  public String getResourceName()
  {
    return _resourceName;
  }

  public Integer getBeginCurrentUtilization()
  {
    return _beginCurrentUtilization;
  }

  public Integer getEndCurrentUtilization()
  {
    return _endCurrentUtilization;
  }

  public Integer getBeginMaxUtilization()
  {
    return _beginMaxUtilization;
  }

  public Integer getEndMaxUtilization()
  {
    return _endMaxUtilization;
  }

  public String getBeginInitialAllocation()
  {
    return _beginInitialAllocation;
  }

  public String getEndInitialAllocation()
  {
    return _endInitialAllocation;
  }

  public String getBeginLimitValue()
  {
    return _beginLimitValue;
  }

  public String getEndLimitValue()
  {
    return _endLimitValue;
  }

  /**
   * Returns Integer, so unboxing a null snapshot id to int throws NullPointerException.
   */
  public Integer getSnapID()
  {
    return _snapID;
  }
}
