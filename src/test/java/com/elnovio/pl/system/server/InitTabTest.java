/*
 * Waits for the multiuser runlevel on an init tab that never started, with a limit of 200. It
 * expects the wait to end in a RuntimeException whose cause is a TimeoutException.
 */
package com.elnovio.pl.system.server;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnovio.pl.system.exception.TimeoutException;

import gw.api.system.server.Runlevel;

import org.junit.Test;

public class InitTabTest {

  /**
   * The 10-second JUnit timeout ends the test if the wait never returns.
   */
  @Test(timeout = 10000)
  public void waitingForAnUnreachedRunlevelEndsWithATimeout() {
    // a server never started stays below multiuser
    try {
      new PLInitTab().waitForRunLevel(Runlevel.MULTIUSER, 200);
      // This is reached only if the wait returns normally, which counts as a failure.
      fail("no timeout");
    } catch (RuntimeException e) {
      assertTrue(e.getCause() instanceof TimeoutException);
    }
  }
}
