package com.elnovio.pl.system.database.awr;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXML;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXMLType;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorInMemoryCapturedExecution;

/**
 * Copies live GV$ data onto the AWR objects, which stay the target of the merged report.
 */
public class AWRInfoMerger {
  /**
   * Copies the information gathered from the GV$ tables into the matching AWR cluster, instances and queries.
   *
   * @param context         AWR report context
   * @param gv$oracleCluster GV$ cluster object
   * @param awrOracleCluster AWR cluster object
   */
  public static void mergeGV$AndAWRInstances(AWRContext context, IntervalBasedOracleCluster gv$oracleCluster, IntervalBasedOracleCluster awrOracleCluster) {
    // Each category's pairs are added to the AWR cluster as links to pages.
    for (InstrumentationCategory ic : gv$oracleCluster.getInstrumentationCategories()) {
      for (NameValuePair pair : ic.getPairs()) {
        awrOracleCluster.addLinkToPage(ic, pair);
      }
    }

    for (OracleInstance gv$Instance : gv$oracleCluster.getAllOracleInstances()) {
      IntervalBasedOracleInstance gv$OracleInstance = gv$Instance.asIntervalBasedInstance();

      // GV$ instances whose id has no matching instance in the AWR cluster are skipped.
      OracleInstance awrInstance = awrOracleCluster.getOracleInstance(gv$OracleInstance.getInstanceId());
      if (awrInstance == null) {
        continue;
      }
      IntervalBasedOracleInstance awrOracleInstance = awrInstance.asIntervalBasedInstance();

      // Session usage and hot objects replace the AWR values, while time model stats are added to
      // the existing list.
      awrOracleInstance.setOracleSessionUsage(gv$OracleInstance.getOracleSessionUsage());

      awrOracleInstance.setV$HotObjects(gv$OracleInstance.getV$HotObjects());

      awrOracleInstance.getV$SysTimeModelStats().addAll(gv$OracleInstance.getV$SysTimeModelStats());

      // Only queries already captured by AWR are enriched. GV$ queries with no AWR counterpart are
      // not carried over.
      for (OracleQuery awrQuery : awrOracleInstance.getQueries()) {
        OracleQuery v$Query = gv$OracleInstance.getQuery(awrQuery.getSQLID());
        if (v$Query == null) {
          continue;
        }

        // Mark that the SQL has been seen in the v$ tables
        awrQuery.markFoundInV$Tables();

        // Add in the resource usage from v$sql
        awrQuery.setSQLIDVDollarResourceUsages(v$Query);

        // Add in the full row source plans
        awrQuery.setFullRowSourcePlans(v$Query);

        // Copy the "other xml" entries over from v$sql
        for (OtherXML otherXML : v$Query.getOtherXML(OtherXMLType.OTHER_XML_V$)) {
          awrQuery.addOtherXML(otherXML);
        }

        // Add the "peeked binds" row source plan
        RowSourcePlan peekedBindsRowSourcePlan = v$Query.getRowSourcePlan(RowSourcePlanType.PEEKED_BINDS_V$);
        if (peekedBindsRowSourcePlan != null) {
          awrQuery.addRowSourcePlan(peekedBindsRowSourcePlan);
        }

        // Copy over the sql monitor information
        for (SQLMonitorInMemoryCapturedExecution execution : v$Query.getSQLMonitorInMemoryCapturedExecutions()) {
          awrQuery.addSQLMonitorInMemoryCapturedExecution(execution);
        }
      }
    }

  }

}
