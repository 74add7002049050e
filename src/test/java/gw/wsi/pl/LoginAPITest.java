/*
 * Drives LoginAPI over HTTP on an H2 server by posting SOAP 1.2 envelopes. A login with su's
 * credentials in the authentication header must return a session id that is an active service
 * token until logout ends it. A wrong password must give a fault, and a credential locked within
 * the lockout period must not log in. An unknown Authorization scheme must be refused without its
 * value appearing in the reply. The call helper builds each envelope, and the lockout test
 * restores the lock date and LockoutPeriod in finally so later tests find su unlocked.
 */
package gw.wsi.pl;

import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.config.manager.SystemConfigurationImpl;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.ServerOnH2;
import gw.api.system.PLConfigParameters;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginAPITest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void loginByTheAuthenticationHeaderAnswersASessionIdThatLogoutEnds() throws Exception {
    String answer = call("su", "<pl:login><pl:p0>su</pl:p0><pl:p1>su</pl:p1></pl:login>");
    // The session id is the text of the response's return element, and [^<]+ stops the capture at
    // its closing tag.
    Matcher sessionId = Pattern.compile("<tns:return>([^<]+)</tns:return>").matcher(answer);
    assertTrue(answer, sessionId.find());
    assertTrue(isActive(sessionId.group(1)));

    // Logout gets the same session id, and afterwards the token must no longer be among the active
    // ones.
    assertTrue(call("su", "<pl:logout><pl:p0>" + sessionId.group(1) + "</pl:p0></pl:logout>").contains("logoutResponse"));
    assertFalse(isActive(sessionId.group(1)));

    // The wrong password goes both in the authentication header and as the login argument, and the
    // fault must say the username or password was bad.
    String fault = call("wrong", "<pl:login><pl:p0>su</pl:p0><pl:p1>wrong</pl:p1></pl:login>");
    assertTrue(fault, fault.contains("Fault") && fault.contains("Bad username or password"));
  }

  @Test
  public void aCredentialLockedForThirtyDaysCannotLogIn() throws Exception {
    // The cast gives access to setParameterNoDynamicCheck, and the current LockoutPeriod is saved
    // so finally can put it back.
    SystemConfigurationImpl config = (SystemConfigurationImpl) ServerDependencies.getSystemConfiguration();
    Integer lockoutPeriod = PLConfigParameters.LockoutPeriod.getValue();
    // 30 * 24 * 3600 = 2,592,000, the number of seconds in thirty days.
    config.setParameterNoDynamicCheck(PLConfigParameters.LockoutPeriod, 30 * 24 * 3600);
    // locked a day ago, so the lock still holds for 29 days
    setSuLockDate(new Date(System.currentTimeMillis() - 24 * 3600 * 1000));
    try {
      String fault = call("su", "<pl:login><pl:p0>su</pl:p0><pl:p1>su</pl:p1></pl:login>");
      // Only a fault without a login response is required; its exact text is not checked.
      assertTrue(fault, fault.contains("Fault") && !fault.contains("loginResponse"));
    } finally {
      // Clears su's lock date before restoring the period, so later tests can log in as su again.
      setSuLockDate(null);
      config.setParameterNoDynamicCheck(PLConfigParameters.LockoutPeriod, lockoutPeriod);
    }
  }

  @Test
  public void anUnrecognizedHttpAuthenticationIsRefusedWithoutRepeatingTheCredential() throws Exception {
    // Posts the login body with a Bearer Authorization header and no SOAP authentication header.
    HttpURLConnection post = (HttpURLConnection) new URL("http://localhost:" + Integer.getInteger("gw.port") + "/pl/ws/gw/wsi/pl/LoginAPI").openConnection();
    post.setRequestMethod("POST");
    post.setRequestProperty("Content-Type", "application/soap+xml; charset=UTF-8");
    post.setRequestProperty("Authorization", "Bearer token123");
    post.setDoOutput(true);
    post.getOutputStream().write(("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:pl=\"http://elnovio.com/gw/wsi/pl\"><soap:Body>"
        + "<pl:login><pl:p0>su</pl:p0><pl:p1>su</pl:p1></pl:login></soap:Body></soap:Envelope>").getBytes("UTF-8"));
    // A non-200 status is read from the error stream, because HttpURLConnection.getInputStream
    // throws on HTTP error statuses.
    String fault = IOUtils.toString(post.getResponseCode() == 200 ? post.getInputStream() : post.getErrorStream(), "UTF-8");
    // The reply must name the refusal and must not echo token123 back.
    assertTrue(fault, fault.contains("Unrecognized HTTP authentication method") && !fault.contains("token123"));
  }

  /**
   * Commits, in a new bundle as super user, a lock date on the credential of user systables:2,
   * which these tests log in as su. Passing null clears it. The credential is added to the bundle
   * so the change is written when the bundle commits.
   */
  private static void setSuLockDate(final Date lockDate) {
    TransactionUtil.runWithNewBundleAsSuperUser(new Transaction.BlockRunnable() {
      @Override
      public void run(Bundle bundle) {
        bundle.add(PLDependencies.getUserFinder().findByPublicID("systables:2").getCredential()).setLockDate(lockDate);
      }
    });
  }

  /**
   * Scans the active service tokens for one whose session id equals the given id, and answers
   * false if none does.
   */
  private static boolean isActive(String sessionId) {
    for (ServiceToken token : PLDependencies.getServiceTokenManager().getActiveServiceTokens()) {
      if (token.getSessionID().equals(sessionId)) {
        return true;
      }
    }
    return false;
  }

  /** Posts the body element to LoginAPI as su with the password in the SOAP authentication header; the answer's envelope. */
  private static String call(String password, String operation) throws Exception {
    HttpURLConnection post = (HttpURLConnection) new URL("http://localhost:" + Integer.getInteger("gw.port") + "/pl/ws/gw/wsi/pl/LoginAPI").openConnection();
    post.setRequestMethod("POST");
    post.setRequestProperty("Content-Type", "application/soap+xml; charset=UTF-8");
    post.setDoOutput(true);
    // The envelope declares the pl namespace of the operation element and the h namespace of the
    // authentication header. The username is always su and the password is inserted as given.
    post.getOutputStream().write(("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:pl=\"http://elnovio.com/gw/wsi/pl\""
        + " xmlns:h=\"http://elnovio.com/ws/soapheaders\"><soap:Header><h:authentication><h:username>su</h:username><h:password>"
        + password + "</h:password></h:authentication></soap:Header><soap:Body>" + operation + "</soap:Body></soap:Envelope>").getBytes("UTF-8"));
    // As in the Bearer test, a non-200 reply such as a fault is read from the error stream, so
    // callers get the envelope either way.
    return IOUtils.toString(post.getResponseCode() == 200 ? post.getInputStream() : post.getErrorStream(), "UTF-8");
  }
}
