/*
 * Runs real batch processes to completion on a server started once for the class in this JVM, on
 * in-memory H2, and checks what they leave behind. That covers history rows, worker task counts,
 * normalized contact data, the failure reason on a database without AWR, and the instrumentation's
 * analysis of a run. Each run uses runToCompletion with a 60-second limit, and the latest history
 * row for its type is read back afterwards.
 */
package gw.api.tools;

import com.elnovio.pl.domain.batchprocessing.impl.ProcessHistoryInternal;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkerTaskInternal;
import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dbmsinstrumentation.BatchProcessAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContextBase;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.ServerOnH2;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.contact.entity.Person;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.transaction.Transaction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class BatchProcessTest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void runsTheUserExceptionWriterAndItsWorkersToCompletion() {
    BatchProcessType type = BatchProcessType.TC_USEREXCEPTION.get();
    // Users are counted before the run because the asserts below expect one operation, and one
    // processed work item, per user.
    int users = PLDependencies.getUserFinder().findAllUsers().getCount();
    assertEquals(BatchProcessRunResult.SUCCESS, new BatchProcess(type).runToCompletion(60000));

    ProcessHistory[] runs = ProcessHistoryInternal.Finder.findLatestRuns(type, 1);
    assertNotNull(runs[0].getCompleteDate());
    assertEquals(Integer.valueOf(users), runs[0].getOpsPerformed());
    assertEquals(Integer.valueOf(0), runs[0].getFailedOps());
    assertEquals(Boolean.TRUE, BatchProcess.getLastRunStatus(type));

    int processed = 0;
    // Items can be spread over several worker tasks, so their processed counts are summed before
    // the sum is compared with the user count.
    for (InstrumentedWorkerTask task : InstrumentedWorkerTaskInternal.Finder.findLatestTasks(type, 25)) {
      processed += task.getWorkitemsProcessed();
    }
    assertEquals(users, processed);
    // No work items of this type may still be active once the run has completed.
    assertEquals(0, PLDependencies.getDistributedWorkerManager().getNumberActiveWorkItems(type.getCode()));
  }

  @Test
  public void runsTheDataDistributionAndTheBulkPurgeToCompletion() {
    // Both processes are checked the same way: a successful result and a true last-run status.
    for (BatchProcessType type : new BatchProcessType[]{BatchProcessType.TC_DATADISTRIBUTION.get(), BatchProcessType.TC_BULKPURGE.get()}) {
      assertEquals(BatchProcessRunResult.SUCCESS, new BatchProcess(type).runToCompletion(60000));
      assertEquals(Boolean.TRUE, BatchProcess.getLastRunStatus(type));
    }
  }

  @Test
  public void thePhoneNumberNormalizerNormalizesAContactsPhone() {
    // The person is committed before the run so that the normalizer can find it.
    TransactionUtil.runWithNewBundleAsSuperUser(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Person person = Person.TYPE.newInstance(bundle);
        person.setLastName("Dialer");
        person.setHomePhone("(555) 010-9999 x12");
      }
    });
    BatchProcessType type = BatchProcessType.TC_PHONENUMBERNORMALIZER.get();
    assertEquals(BatchProcessRunResult.SUCCESS, new BatchProcess(type).runToCompletion(60000));

    // After normalization only the digits remain, the x12 suffix moves to the extension and the
    // country is set to US.
    Person person = Queries.<Person>createQuery(Person.TYPE.get()).compare(Person.LASTNAME_PROP.get(), Relop.Equals, "Dialer").select().getOnlyResult();
    assertEquals(PhoneCountryCode.getTypeKey("US"), person.getHomePhoneCountry());
    assertEquals("5550109999", person.getHomePhone());
    assertEquals("12", person.getHomePhoneExtension());
  }

  @Test
  public void theOracleAWRReportStartedWithNoArgumentsTakesTheDefaultSettings() {
    BatchProcessType type = BatchProcessType.TC_ORAAWRREPORT.get();
    // The run result isn't checked here; the failure reason on the latest history row is.
    new BatchProcess(type).runToCompletion(60000);
    // the default settings reach the database's AWR support, which H2 has not
    String failureReason = ProcessHistoryInternal.Finder.findLatestRuns(type, 1)[0].getFailureReason();
    assertTrue(failureReason, failureReason.contains("AWR is only available on Oracle"));
  }

  @Test
  public void theBatchProcessAnalysisReadsARunsCompletionAndOperations() {
    BatchProcessType type = BatchProcessType.TC_BULKPURGE.get();
    assertEquals(BatchProcessRunResult.SUCCESS, new BatchProcess(type).runToCompletion(60000));
    ProcessHistory run = ProcessHistoryInternal.Finder.findLatestRuns(type, 1)[0];
    // Analyses are matched on process ID because the time window can also hold bulk purge runs
    // from other tests.
    long pid = ((ProcessHistoryInternal) run).getProcessID().getPid();
    int found = 0;
    for (BatchProcessAnalysis bpa : DatabaseDependencies.getDatabase().getDBInstrumentationSupport()
        .getBatchProcessAnalyses(new InstrumentationContextBase(), run.getStartDate(), run.getCompleteDate())) {
      if (bpa.getProcessID() == pid) {
        assertEquals(run.isRanToCompletion(), bpa.getRanToCompletion());
        assertEquals(Long.valueOf(run.getOpsPerformed()), bpa.getOpsPerformed());
        found++;
      }
    }
    // Exactly one analysis must describe this run.
    assertEquals(1, found);
  }
}
