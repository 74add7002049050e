/*
 * Attributes ASH rows of this instance to SQL ids. Rows with no SQL id are counted and stop there.
 * For our module's rows, the query is linked to its wait event, the event's wait class, the action
 * and the snapshot's query count. Then, for real waits, the current object number is resolved
 * through the AWRContext to a type and name and mapped to a table. The object wait is recorded on
 * the query and, when a table or materialized view is found, on that persisted table.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRContext;

import java.math.BigDecimal;

public class AggregatedASHEventListenerBySQLID extends ASHEventListenerBase {

  private AWRContext _context;

  public AggregatedASHEventListenerBySQLID(AWRContext context, OracleInstance oracleInstance) {
    super(oracleInstance);
    _context = context;
  }

  @Override
  public void processRow(String[] row) {
    String instanceID = row[_instanceIndex];

    if (instanceID == null || !instanceID.equals(_instanceIDString)) {
      return;
    }

    ASHSampleTimeAndID ashSample = getASHSample(row);

    String sqlid = row[_sqlidIndex];
    // Null SQL ids are counted before the module filter, so rows from every module of this
    // instance contribute.
    if (sqlid == null) {
      _oracleInstance.incrementNumNullSQLIDEvents();
      ashSample.addNullSQLID();
      return;
    }

    String module = row[_moduleIndex];

    if (module == null || !module.equals(_ourModuleName)) {
      return;
    }

    OracleQuery oracleQuery = _oracleInstance.addQuery(sqlid, null, _oracleInstance.getOurModule(), null);
    oracleQuery.markFoundInASH();
    ashSample.addQuery(oracleQuery);

    String waitEvent = row[_waitEventIndex];

    // CPU rows get the same label as in the action listener; that label is also tested before
    // object attribution below.
    if (waitEvent ==  null) {
      waitEvent = "CPU + Wait for CPU";
    }

    ASHWaitEvent ashWaitEvent = _oracleInstance.getASHWaitEventAndMarkAsFound(waitEvent);

    oracleQuery.incrementWaitEventCount(ashWaitEvent);
    ashWaitEvent.addQuery(oracleQuery);
    ashWaitEvent.getWaitClass().addQuery(oracleQuery);

    String action = row[_actionIndex];

    if (action != null) {
      OracleAction oracleAction = _oracleInstance.addActionForOurModule(action);
      oracleQuery.addAction(oracleAction);
      oracleAction.incrementQueryASHEventCount(oracleQuery);
      oracleQuery.incrementActionCount(oracleAction);

      // Requires the row's snapshot to be present in getSnapshotsByID; each row adds one to the
      // query's count there.
      int snapID = Integer.parseInt(row[_snapIDIndex]);
      _oracleInstance.getSnapshotsByID().get(snapID).addQueryCount(oracleQuery, BigDecimal.ONE);
    } else {
      // Rows without an action are tallied under a null action key.
      oracleQuery.incrementActionCount(null);
    }

    String currentObjString = row[_currentObjIndex];

    if (currentObjString != null) {
      // Object attribution runs only for real wait events, never for the substituted CPU label.
      if (!waitEvent.equals("CPU + Wait for CPU")) {
        // The object column must hold numeric text, or the BigDecimal constructor throws
        // NumberFormatException.
        BigDecimal currentObj = new BigDecimal(currentObjString);
        ObjectTypeAndName objectTypeAndName = _context.getObjectTypeAndName(currentObj);

        if (objectTypeAndName != null) {
          String objectType = objectTypeAndName.getObjectType();
          String objectName = objectTypeAndName.getObjectName();
          String tableName = null;
          OraclePersistedTable oraclePersistedTable = null;

          // Tables, table partitions and LOBs use the object name as the table name. Indexes and
          // index partitions look up their table in the context's index map, which may yield null.
          // Any other type leaves tableName null.
          if (objectType.equals("TABLE") || objectType.equals("TABLE PARTITION")) {
            tableName = objectName;
          } else if (objectType.equals("INDEX") || objectType.equals("INDEX PARTITION")) {
            tableName = _context.getIndexNameToTableNameMap().get(objectName);
          } else if (objectType.equals("LOB")) {
            tableName = objectName;
          }

          if (tableName != null) {
            // A table is tried first and then a materialized view. If neither exists, no per-table
            // count is kept, but the object wait is still recorded below.
            oraclePersistedTable = _oracleInstance.returnExistingOracleTable(tableName);

            if (oraclePersistedTable == null) {
              oraclePersistedTable = _oracleInstance.returnExistingOracleMViewImpl(tableName);
            }

            if (oraclePersistedTable != null) {
              ASHQueryWaitEvent ashQueryWaitEvent = new ASHQueryWaitEvent(oracleQuery, ashWaitEvent, objectName, objectType);
              oraclePersistedTable.incrementASHQueryWaitEventCount(ashQueryWaitEvent);
            }
          }

          // Built even when no persisted table was found, in which case it carries a null table.
          ASHObjectWaitEvent ashObjectWaitEvent = new ASHObjectWaitEvent(ashWaitEvent, objectName, objectType, oraclePersistedTable);
          oracleQuery.incrementASHObjectWaitEventCount(ashObjectWaitEvent);
        }
      }
    }
  }

  @Override
  public void close() {
    // intentionally left blank
  }
}
