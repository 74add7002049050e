/*
 * Exercises SystemToolsImpl on an H2 server that every test in the class shares. The tests cover
 * version reporting, switching the runlevel and back, and setting a log4j logger's level by name.
 * They also run the database consistency check batch job until it completes. Because the server is
 * shared, the runlevel test returns to MULTIUSER before it ends.
 */
package gw.api.webservice.systemTools;

import com.elnovio.pl.system.server.Version;

import gw.api.ServerOnH2;
import gw.api.database.Queries;
import gw.api.webservice.exception.SOAPServerException;
import gw.pl.database.entity.DBConsistCheckRun;
import gw.pl.workitemset.typekey.WorkItemSetState;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SystemToolsImplTest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void reportsVersionAndChangesTheRunlevel() throws Exception {
    SystemToolsImpl tools = new SystemToolsImpl();
    ServerVersion version = tools.getVersion();
    assertEquals(Version.getPlatformVersion(), version.getPlatformVersion());
    assertNotNull(version.getSchemaVersion());

    // The server is expected at MULTIUSER on entry, and the test puts it back there so later tests
    // run at the same level.
    assertEquals(SystemRunlevel.MULTIUSER, tools.getRunlevel());
    tools.setRunlevel(SystemRunlevel.DAEMONS);
    assertEquals(SystemRunlevel.DAEMONS, tools.getRunlevel());
    tools.setRunlevel(SystemRunlevel.MULTIUSER);
    assertEquals(SystemRunlevel.MULTIUSER, tools.getRunlevel());
  }

  @Test
  public void setsTheLevelOfALoggerAndRefusesAnUnknownLevel() throws Exception {
    SystemToolsImpl tools = new SystemToolsImpl();
    tools.updateLoggingLevel("SystemToolsImplTest", "debug");
    assertEquals(Level.DEBUG, Logger.getLogger("SystemToolsImplTest").getLevel());
    try {
      // An unrecognized level name must raise SOAPServerException and leave the DEBUG level set
      // just before untouched.
      tools.updateLoggingLevel("SystemToolsImplTest", "loud");
      fail();
    } catch (SOAPServerException e) {
      assertEquals(Level.DEBUG, Logger.getLogger("SystemToolsImplTest").getLevel());
    }
  }

  @Test
  public void runsEveryCheckOnH2ToCompletionWithoutErrors() throws Exception {
    SystemToolsImpl tools = new SystemToolsImpl();
    assertNotNull(tools.submitDBCCBatchJob(null, null));
    // Polls every half second for at most 60000 ms until the job reports completed. If the
    // deadline passes first, the assertion after the loop fails.
    long end = System.currentTimeMillis() + 60000;
    while (tools.getDBCCState() != WorkItemSetState.TC_COMPLETED.get() && System.currentTimeMillis() < end) {
      Thread.sleep(500);
    }
    assertEquals(WorkItemSetState.TC_COMPLETED.get(), tools.getDBCCState());

    // getOnlyResult needs exactly one DBConsistCheckRun, and this test submits the class's only
    // run. The run must have ended, executed as many checks as its total, and recorded no error
    // executions.
    DBConsistCheckRun run = Queries.<DBConsistCheckRun>createQuery(DBConsistCheckRun.TYPE.get()).select().getOnlyResult();
    assertNotNull(run.getEndTime());
    assertTrue(run.getNumAllExec() > 0);
    assertEquals(run.getTotalNumChecks().intValue(), run.getNumAllExec());
    assertEquals(0, run.getNumErrorExecs());
  }
}
