/*
 * Feeds one ASH sample row to a listener that aggregates by plan node, and checks that the Oracle
 * instance it fills records no query. The MODULE column of that row names another application. The
 * CSV handler carries the column headers, the row goes straight into the listener, and the handler
 * is closed before the instance's queries are checked.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.csv.CSVResultSetHandler;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class AggregateASHEventListenerByPlanNodeTest {

  @Test
  public void rowOfAnotherModuleAddsNoQuery() throws Exception {
    // Only the two leading numbers and the name are given; every other constructor argument is
    // null.
    TimeBasedOracleInstanceImpl instance = new TimeBasedOracleInstanceImpl(1, 1, "inst", null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null);
    // The order must match the row at 59: MODULE is the sixth column ("SomeOtherApp") and SQL_ID
    // the thirteenth ("abc123").
    String[] headers = {"ACTION", "CLIENT_ID", "CURRENT_OBJ#", "INSTANCE_NUMBER", "MACHINE", "MODULE", "PROGRAM",
        "SAMPLE_ID", "SAMPLE_TIME", "SNAP_ID", "SQL_CHILD_NUMBER", "SQL_EXEC_ID", "SQL_ID", "SQL_PLAN_HASH_VALUE",
        "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "WAIT_CLASS", "EVENT"};
    File dir = Files.createTempDirectory("ash").toFile();
    CSVResultSetHandler handler = new CSVResultSetHandler(dir.getPath(), "ash", headers);
    AggregateASHEventListenerByPlanNode listener = new AggregateASHEventListenerByPlanNode(instance);
    handler.addResultSetListener(listener);
    listener.processRow(new String[]{null, null, null, "1", null, "SomeOtherApp", null, "1", null, "1", "0", null,
        "abc123", "42", "1", "TABLE ACCESS", "FULL", null, null});
    // Closing comes before the assertion, so any work the handler does on close has happened by
    // the time the queries are read.
    handler.close();
    assertTrue(instance.getQueries().isEmpty());
  }
}
