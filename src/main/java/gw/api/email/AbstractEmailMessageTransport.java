/*
 * Base message transport that turns a message's transformed payload into an email and sends it
 * over SMTP. send can switch the service token to the message's creator, then internalSend parses
 * the payload; any failure that escapes parsing or sending marks the message non-retryable.
 * sendEmail builds an HTML email and resends it as long as the subclass's MessagingException
 * handler returns true. Host, port, default sender and the creator flag are set once by
 * setParameters and shared by every send, and subclasses supply the two exception handlers.
 */
package gw.api.email;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.email.HtmlEmail;
import com.elnovio.pl.system.email.config.Emailmessage;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.document.DocumentContentsInfo;
import gw.pl.community.entity.User;
import gw.pl.document.entity.Document;
import gw.pl.messaging.entity.Message;
import gw.pl.util.ExceptionUtil;
import gw.plugin.InitializablePlugin;
import gw.plugin.document.IDocumentContentSourceBase;
import gw.plugin.messaging.InitializationException;
import gw.plugin.messaging.MessageTransport;

import java.util.Map;

import javax.activation.DataSource;
import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;

public abstract class AbstractEmailMessageTransport implements MessageTransport,
                                                               InitializablePlugin {

  /**
   * The only destination ID that setDestinationID accepts.
   */
  public final static int EMAIL_DEST_ID = 65;

  /**
   * The keys below are the parameter-map names that setParameters reads.
   */
  private static final String SMTP_HOST = "smtpHost";

  private static final String SMTP_PORT = "smtpPort";

  private static final String DEFAULT_SENDER_NAME = "defaultSenderName";

  private static final String DEFAULT_SENDER_ADDRESS = "defaultSenderAddress";

  private static final String USE_MESSAGE_CREATOR = "useMessageCreatorAsUser";

  /**
   * Set by setParameters; it stays null until that call, or when its key is absent.
   */
  protected String smtpPort;

  protected String smtpHost;

  protected String _defaultSenderName;

  protected String _defaultSenderEmail;

  /**
   * True unless the parameter is exactly the string false, so a missing key turns it on.
   */
  protected boolean _useMessageCreator;

  public AbstractEmailMessageTransport() {

  }

  public void shutdown() {
  }

  public void suspend() {
  }

  public void resume() throws InitializationException {
  }

  /**
   * Throws a RuntimeException for any destination ID other than 65, so a misconfigured destination
   * fails at setup rather than on a send.
   */
  public void setDestinationID(int i) {
    if (i != EMAIL_DEST_ID) {
      throw new RuntimeException("Email message plugin must be configured with id 65 " +
              " - check messaging-config.xml.");
    }
  }

  /**
   * An absent key leaves its string field null, and a non-String value fails the cast with a
   * ClassCastException.
   */
  public void setParameters(Map map) {
    smtpHost = (String) map.get(SMTP_HOST);
    smtpPort = (String) map.get(SMTP_PORT);
    _defaultSenderEmail = (String) map.get(DEFAULT_SENDER_ADDRESS);
    _defaultSenderName = (String) map.get(DEFAULT_SENDER_NAME);
    // Example: "false" gives false, while "FALSE", "no" or a missing key all give true, because
    // the comparison is exact and case-sensitive.
    _useMessageCreator = !"false".equals(map.get(USE_MESSAGE_CREATOR));
  }

  public void send(Message message, String transformedPayload) throws Exception {
    // Saved so that the finally block can put back the caller's token however the send ends.
    ServiceToken oldToken = PLDependencies.getCommonDependencies().getServiceToken();
    ServiceToken token = null;
    try {
      // When the flag is on and the message has a user, the send runs under a fresh token
      // authenticated as that user. With no user it stays under the current token, and no token is
      // created.
      if (_useMessageCreator) {
        User u = message.getUser();
        if (u != null) {
          token = PLDependencies.getServiceTokenManager().createAuthenticatedToken(u.getID());
          PLDependencies.getCommonDependencies().setServiceToken(token);
        }
      }
      internalSend(smtpHost, smtpPort, message, transformedPayload);
    } finally {
      // The caller's token is restored before the temporary one is removed. The null check means
      // removal happens only when a token was created.
      PLDependencies.getCommonDependencies().setServiceToken(oldToken);
      if (token != null) { // clean up
        PLDependencies.getServiceTokenManager().removeToken(token);
      }
    }
  }

  /**
   * Catches every exception from parsing and sending, not only MessagingException, and hands it to
   * handleErrorLoadingEmail, so these failures do not reach send.
   */
  public void internalSend(String smtpHost, String smtpPort, Message message, String transformedPayload) throws MessagingException {
    try {
      Emailmessage emailFields =  Emailmessage.parse(transformedPayload);
      sendMessage(smtpHost, smtpPort, message, emailFields);
    } catch (Exception e) {
      handleErrorLoadingEmail(message, e);
    }
  }

  /**
   * Records the exception's message on the Message and reports a non-retryable error; subclasses
   * may override this.
   */
  protected void handleErrorLoadingEmail(Message message, Exception exception) {
    message.setErrorDescription(exception.getMessage());
    message.reportNonRetryableError();
  }

  /**
   * Removes each listed address from the To, Cc and Bcc lists by case-insensitive match and logs
   * them all in one error line. It always returns true, so a handleMessageException that returns
   * this result makes sendEmail resend without those addresses.
   */
  protected boolean handleInvalidAddresses(Email email, Address[] invalidAddresses) {
    StringBuilder error = new StringBuilder("There are one or more invalid addresses:");
    for(Address address : invalidAddresses) {
      // Every entry must be an InternetAddress; any other Address subtype throws a
      // ClassCastException here.
      InternetAddress invalidAddress = (InternetAddress)address;
      // they aren't valid lets remove them
      email.removeRecipientWithAddress(invalidAddress.getAddress());
      error.append(invalidAddress);
    }

    error.append("They have been removed and the message will be sent without them.");
    PLLoggerCategory.MESSAGING_EMAIL.error(error.toString());
    return true;
  }

  /**
   * Package-private: builds the Email from the parsed fields through the platform's email
   * generator, then sends it.
   */
  void sendMessage(String smtpHost, String smtpPort, Message message, Emailmessage emailFields) {
    Email email = PLDependencies.getEmailMessageGenerator().loadEmail(emailFields);
    sendEmail( smtpHost,  smtpPort, message, email);
  }

  /**
   * Loops only while handleMessageException returns true. A successful send reports an ack; any
   * other exception is logged, passed to handleGeneralException with the cause ExceptionUtil
   * finds, and ends the loop. A handler that always returns true would resend without end.
   */
  protected void sendEmail(String smtpHost, String smtpPort, Message message, Email email) {
    boolean retry = true;
    while (retry) {
      // Cleared at the start of each pass, so only a handler that asks for a retry repeats the
      // loop.
      retry = false;
      try {
        createHtmlEmailAndSend( smtpHost,  smtpPort, email);
        message.reportAck();
        PLLoggerCategory.MESSAGING_EMAIL.info("Sent email \"" + email.getSubject() + "\" to "
                                              + email.getToRecipients());
      } catch (MessagingException me) {
        retry = handleMessageException(message, email, me);
        if (!retry) {
          PLLoggerCategory.MESSAGING_EMAIL.info("Error on sent email \"" + email.getSubject() + "\" to " +
              email.getToRecipients() + ":" + me.getMessage());
        }
      } catch (Exception e) {
        PLLoggerCategory.MESSAGING_EMAIL.error("error sending email", e);
        handleGeneralException(message, email, ExceptionUtil.findExceptionCause(e));
      }
    }
  }

  protected void createHtmlEmailAndSend(String smtpHost, String smtpPort, Email email) throws MessagingException {
    HtmlEmail htmlEmail = new HtmlEmail(smtpHost, smtpPort, "");
    htmlEmail.setCharset("UTF-8");
    // Sender and reply-to fall back to the defaults set by setParameters.
    setSenderReplyTo(email, htmlEmail, _defaultSenderEmail, _defaultSenderName);
    htmlEmail.setHtmlMsg(email.getBody());
    htmlEmail.setSubject(email.getSubject());
    // Each recipient list is copied in order, and an empty list adds nothing.
    for (EmailContact contact : email.getToRecipients()) {
      htmlEmail.addTo(contact.getEmailAddress(), contact.getName());
    }
    for (EmailContact contact : email.getCcRecipients()) {
      htmlEmail.addCc(contact.getEmailAddress(), contact.getName());
    }
    for (EmailContact contact : email.getBccRecipients()) {
      htmlEmail.addBcc(contact.getEmailAddress(), contact.getName());
    }
    // Each document becomes an attachment whose content is read through the document content
    // plugin. Its name is the document name joined directly to the MIME type's extension when one
    // is known. For example, if the extension string is .pdf, report becomes report.pdf.
    for (Document docBase : email.getDocuments()) {
      String fileExt = PLDependencies.getMimeTypeManager().getFileExtension(docBase.getMimeType());
      htmlEmail.attach(
              new DocumentContentsDataSource(docBase),
              (fileExt != null) ? docBase.getName() + fileExt : docBase.getName(),// just adding the file extension on to the document name
              docBase.getDescription());
    }
    htmlEmail.send();
  }

  /**
   * Returns the extension for the document's MIME type, or an empty string when the manager knows
   * none.
   */
  protected String getFileExtensionForDocument(Document docBase) {
    String fileExt = PLDependencies.getMimeTypeManager().getFileExtension(docBase.getMimeType());
    return (fileExt == null) ? "" : fileExt;
  }

  /**
   * Called for any non-MessagingException during a send attempt, with the cause found by
   * ExceptionUtil; the loop then stops without retrying.
   */
  protected abstract void handleGeneralException(Message message, Email email, Throwable e);

  /**
   * Return true to resend the same Email, for example after dropping bad addresses with
   * handleInvalidAddresses. Return false to stop the loop and log the failure at info level.
   */
  protected abstract boolean handleMessageException(Message message, Email email, MessagingException me);

  /**
   * Sets the sender and reply-to addresses of the outgoing email. The sender falls back to the
   * given defaults; the reply-to falls back to the sender, then to the defaults.
   *
   * @param email
   * @param htmlEmail
   * @param defaultSenderEmail
   * @param defaultSenderName
   * @throws MessagingException
   */
  public static void setSenderReplyTo( Email email, HtmlEmail htmlEmail, String defaultSenderEmail,
                                       String defaultSenderName )
          throws MessagingException
  {
    // set sender
    if (email.getSender() != null) {
      htmlEmail.setFrom(email.getSender().getEmailAddress(), email.getSender().getName());
    } else {
      htmlEmail.setFrom(defaultSenderEmail, defaultSenderName);
    }

    // set reply to
    if (email.getReplyTo() != null) {
      htmlEmail.addReplyTo(email.getReplyTo().getEmailAddress(), email.getReplyTo().getName());
    } else if (email.getSender() != null) {
      htmlEmail.addReplyTo(email.getSender().getEmailAddress(), email.getSender().getName());
    } else {
      htmlEmail.addReplyTo(defaultSenderEmail, defaultSenderName);
    }
  }

  /**
   * Serves a Document as a read-only mail attachment source. Content type and name come from the
   * document, and the content is fetched from the IDocumentContentSource plugin each time a stream
   * is asked for.
   */
  public static class DocumentContentsDataSource
          implements DataSource
  {

    private final Document _docBase;
    /**
     * Picks the internal or the external-use content lookup; the one-argument constructor sets it
     * to true.
     */
    final boolean _internal;

    public DocumentContentsDataSource( Document docBase )
    {
      this( docBase, true );
    }

    public DocumentContentsDataSource( Document docBase, boolean internal )
    {
      _docBase = docBase;
      _internal = internal;
    }

    public String getContentType()
    {
      return _docBase.getMimeType();
    }

    public java.io.InputStream getInputStream()
            throws java.io.IOException
    {
      // The plugin is looked up on every call and cast to the base interface, so a plugin of
      // another type fails with a ClassCastException.
      IDocumentContentSourceBase idcs = (IDocumentContentSourceBase) PLDependencies.getPluginConfig().getPlugin(
          "IDocumentContentSource" );
      DocumentContentsInfo docContents = _internal ? idcs.getDocumentContentsInfo( _docBase, true ) : idcs.getDocumentContentsInfoForExternalUse( _docBase );

      return docContents.getInputStream();
    }

    public String getName()
    {
      return _docBase.getName();
    }

    public java.io.OutputStream getOutputStream()
            throws java.io.IOException
    {
      // Writing is not supported, because the attachment is only ever read.
      throw new UnsupportedOperationException();
    }
  }

}
