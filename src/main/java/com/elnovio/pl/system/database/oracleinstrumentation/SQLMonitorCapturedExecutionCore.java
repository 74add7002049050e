/*
 * Abstract base for a captured SQL monitor execution of a query, holding the query, the execution
 * ID and the report text, which the constructor sets and subclasses share through protected
 * fields.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

/**
 * @exclude
 *
 */
public abstract class SQLMonitorCapturedExecutionCore {

   protected OracleQuery _oracleQuery;
   protected String _sqlExecID;
   protected String _report;

   /**
    * The report argument comes before the execution ID, the reverse of the field order.
    */
   public SQLMonitorCapturedExecutionCore(OracleQuery oracleQuery, String report, String sqlExecID) {
      _oracleQuery = oracleQuery;
      _report = report;
      _sqlExecID = sqlExecID;
   }

   public String getSqlExecID() {
      return _sqlExecID;
   }

   public String getReport() {
      return _report;
   }

   public OracleQuery getOracleQuery() {
      return _oracleQuery;
   }

}
