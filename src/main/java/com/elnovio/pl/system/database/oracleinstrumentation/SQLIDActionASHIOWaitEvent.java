/*
 * Records an ASH wait event for a query within an action, along with the I/O detail reported for
 * it, such as the object waited on and the spread of wait times. The fields declared in this class
 * are set only by the constructor and are read through getters.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

/**
 * @exclude
 *
 */
public class SQLIDActionASHIOWaitEvent extends SQLIDActionASHWaitEvent{
   private String            _objectName;
   private String            _objectType;
   private String            _tableName;
   private OraclePersistedTable _oraclePersistedTable;
   private BigDecimal        _numBlocks;
   /**
    * The inherited aggregate does not touch these, so after merging two samples the minimum,
    * maximum and average stay those of the sample merged into, not of the combined set.
    */
   private BigDecimal        _minTimeWaited;
   private BigDecimal        _maxTimeWaited;
   private BigDecimal        _avgTimeWaited;

   public SQLIDActionASHIOWaitEvent(OracleQuery oracleQuery, OracleAction action, ASHWaitEvent event, String sessionState,
                                    ASHWaitClass waitClass, String objectName, String objectType, String tableName,
                                    OraclePersistedTable oraclePersistedTable, BigDecimal numBlocks, BigDecimal dbTime,
                                    BigDecimal minTimeWaited, BigDecimal maxTimeWaited, BigDecimal avgTimeWaited) {
      // Database time goes to the superclass together with query, action, event, session state and
      // wait class; it is the only value the inherited aggregate changes.
      super(oracleQuery, action, event, sessionState, waitClass, dbTime);
      _objectName = objectName;
      _objectType = objectType;
      _tableName = tableName;
      _oraclePersistedTable = oraclePersistedTable;
      _numBlocks = numBlocks;
      _minTimeWaited = minTimeWaited;
      _maxTimeWaited = maxTimeWaited;
      _avgTimeWaited = avgTimeWaited;
   }

   public String getObjectName() {
      return _objectName;
   }

   public String getObjectType() {
      return _objectType;
   }

   public String getTableName() {
      return _tableName;
   }

   public OraclePersistedTable getOraclePersistedTable() {
      return _oraclePersistedTable;
   }

   public BigDecimal getNumBlocks() {
      return _numBlocks;
   }

   public BigDecimal getMinTimeWaited() {
      return _minTimeWaited;
   }

   public BigDecimal getMaxTimeWaited() {
      return _maxTimeWaited;
   }

   public BigDecimal getAvgTimeWaited() {
      return _avgTimeWaited;
   }
}
