/*
 * Sends email through the server's email message transport to a GreenMail SMTP server run by the
 * test, then checks what arrives and how each message ends. Setup reads the SMTP host and port
 * from the transport's plugin parameters so GreenMail listens where the transport sends. One
 * committed bundle queues three emails, two deliverable and one whose address is refused. The test
 * waits for two deliveries, two acknowledged histories and one message in retryable error.
 */
package gw.api.email;

import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import gw.api.ServerOnH2;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.IEntityType;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.messaging.MessageStatus;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import java.util.Map;
import java.util.TreeMap;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class EmailDestinationTest {

  /**
   * Null if setup fails before creating it, which the teardown checks.
   */
  private static GreenMail smtp;

  @BeforeClass
  public static void startServerAndSmtpServer() throws Exception {
    // env "test": the email transport sends to the tests' SMTP server (emailMessageTransport.gwp)
    System.setProperty("gw.pl.env", "test");
    ServerOnH2.start();
    Map<String, String> params = PLDependencies.getPluginConfig().getPluginDef("emailMessageTransport").getParams();
    // GreenMail can only be built after the server has started, because its port and host come
    // from the loaded plugin configuration.
    smtp = new GreenMail(new ServerSetup(Integer.parseInt(params.get("smtpPort")), params.get("smtpHost"), ServerSetup.PROTOCOL_SMTP));
    smtp.start();
  }

  @AfterClass
  public static void stopServers() throws Exception {
    ServerOnH2.stop();
    if (smtp != null) {
      smtp.stop();
    }
  }

  @Test
  public void sendsTheEmailsOfACommittedBundleToTheSmtpServer() throws Exception {
    TransactionUtil.runWithNewBundleAsSuperUser(new Transaction.BlockRunnable() {
      @Override
      public void run(Bundle bundle) {
        User su = bundle.add(PLDependencies.getUserFinder().findByPublicID("systables:2"));
        EmailUtil.sendEmailWithBody(su, "ann@localhost", "Ann", "su@localhost", "Super User", "First", "The first email.");
        EmailUtil.sendEmailWithBody(su, "bob@localhost", "Bob", "su@localhost", "Super User", "Second", "The second email.");
        // GreenMail refuses at RCPT TO (501) an address whose quoted local part holds a '>'
        EmailUtil.sendEmailWithBody(su, "\"no>one\"@localhost", "Nobody", "su@localhost", "Super User", "Refused", "Never sent.");
      }
    });

    // Waits up to 60 seconds for the two deliverable emails; the refused one never arrives.
    assertTrue(smtp.waitForIncomingEmail(60000, 2));
    // A TreeMap sorts entries by key, so the compared string is the same whatever order the emails
    // arrived in. The key joins subject and first recipient, and the value is the first body
    // part's text.
    Map<String, String> received = new TreeMap<String, String>();
    for (MimeMessage mail : smtp.getReceivedMessages()) {
      received.put(mail.getSubject() + " to " + mail.getAllRecipients()[0],
          (String) ((MimeMultipart) mail.getContent()).getBodyPart(0).getContent());
    }
    assertEquals("{First to Ann <ann@localhost>=The first email., Second to Bob <bob@localhost>=The second email.}",
        received.toString());

    // The status rows change after the SMTP exchange, so they are polled until the expected count
    // appears.
    IQueryBeanResult<MessageHistory> acked = awaitRows(MessageHistory.TYPE.get(), MessageHistory.STATUS_PROP.get(), MessageStatus.ACKED, 2);
    assertEquals(2, acked.getCount());
    // handleMessageException drops the refused address and sends again; with no recipient left it reports an error
    IQueryBeanResult<Message> refused = awaitRows(Message.TYPE.get(), Message.STATUS_PROP.get(), MessageStatus.RETRYABLE_ERROR, 1);
    Message message = refused.iterator().next();
    // The refused message keeps the email destination's ID.
    assertEquals(Integer.valueOf(AbstractEmailMessageTransport.EMAIL_DEST_ID), message.getDestinationID());
    assertNotNull(message.getErrorDescription());
  }

  /**
   * Re-runs the query every 200 ms until at least count rows hold the status value or 60 seconds
   * pass. It returns the last result either way, so a timeout shows up as a failing count
   * assertion in the caller.
   */
  private static <T extends Bean> IQueryBeanResult<T> awaitRows(IEntityType type, IQueryablePropertyInfo status, int value, int count)
      throws InterruptedException {
    long end = System.currentTimeMillis() + 60000;
    while (true) {
      Query<T> query = Queries.createQuery(type);
      query.compare(status, Relop.Equals, value);
      IQueryBeanResult<T> result = query.select();
      if (result.getCount() >= count || System.currentTimeMillis() > end) {
        return result;
      }
      Thread.sleep(200);
    }
  }
}
