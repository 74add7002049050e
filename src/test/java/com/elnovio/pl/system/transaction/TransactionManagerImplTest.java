/*
 * Runs a transaction under the service token and, inside it, tries to execute a second one with
 * the active user's token. It checks that the nested execute throws NestedTransactionException and
 * that the outer transaction keeps the same session before and after the attempt.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.domain.DomainOnH2TestBase;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.NestedTransactionException;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class TransactionManagerImplTest extends DomainOnH2TestBase {

  @Test
  public void aNestedExecuteFailsAndLeavesTheOuterTransactionItsSession() throws Exception {
    final TransactionManager manager = ServerDependencies.getTransactionManager();
    // The slots are filled from inside the transactions: 0 is the session before the nested call,
    // 1 the caught exception and 2 the session after. They are asserted only once the outer
    // execute has returned.
    final Object[] seen = new Object[3];
    manager.execute(new Transaction(PLDependencies.getCommonDependencies().getServiceToken()) {
      public void run() throws Exception {
        seen[0] = manager.getSession();
        try {
          manager.execute(new Transaction(getActiveUserToken()) {
            public void run() {
            }
          });
        } catch (NestedTransactionException e) {
          seen[1] = e;
        }
        seen[2] = manager.getSession();
      }
    });
    assertTrue(seen[1] instanceof NestedTransactionException);
    assertNotNull(seen[0]);
    // assertSame, not assertEquals, because the outer transaction must still hold the very same
    // session object.
    assertSame(seen[0], seen[2]);
  }
}
