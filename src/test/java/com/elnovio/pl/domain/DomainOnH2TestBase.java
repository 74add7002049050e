package com.elnovio.pl.domain;

import com.elnovio.pl.system.bundle.TransactionUtil;

import gw.api.ServerOnH2;
import gw.transaction.Transaction;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the server of server/ once per test class, in this JVM, on a free port and an in-memory
 * H2 database, at runlevel NODAEMONS; the tests commit entities as the system user, as the
 * server's own jobs do.
 */
public abstract class DomainOnH2TestBase {

  @BeforeClass
  public static void startServer() throws Exception {
    // The database and the domain's dependencies, without the batch processes and work-queue
    // workers that would act on the tests' entities too
    System.setProperty("server.no.daemons", "true");
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    // Each test class gets its own server. Entities committed by one test method stay visible to
    // the next method in the same class.
    ServerOnH2.stop();
  }

  /** Runs the block in a new bundle as the system user and commits it. */
  protected static void commit(Transaction.BlockRunnable block) {
    TransactionUtil.runWithNewBundleAsSuperUser(block);
  }
}
