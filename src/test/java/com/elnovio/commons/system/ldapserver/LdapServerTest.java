/*
 * Checks that a server whose first cache refresh fails reports this to callers waiting for it to
 * become ready.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.pl.domain.DomainOnH2TestBase;

import org.junit.Test;

public class LdapServerTest extends DomainOnH2TestBase {

  /**
   * The timeout turns a lost failure into a failed test instead of an endless wait. The refresh's
   * exception is expected to reach waitForLdapServerReady.
   */
  @Test(timeout = 60000, expected = RuntimeException.class)
  public void aFailedFirstRefreshIsReportedToThoseWaitingForTheServer() throws Exception {
    LdapServer server = new LdapServer("elnovio", 0, 60, null, false, null, null) {
      @Override
      public void refreshCache() {
        throw new IllegalStateException("refresh failed");
      }
    };
    server.start();
    server.waitForLdapServerReady();
  }
}
