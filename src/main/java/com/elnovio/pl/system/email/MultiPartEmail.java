/*
 * Builds a MIME multipart e-mail body whose first part holds the message text and whose later
 * parts are attachments. setMsg() only stores the text; buildContent() writes it into the main
 * part through prepareMessage() and then sets the multipart as the message content, so text set
 * after attaching still lands in the main part.
 */
package com.elnovio.pl.system.email;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * An e-mail whose body is a main part followed by attachments.
 */
public class MultiPartEmail extends Email {
  protected final MimeMultipart emailBody = new MimeMultipart();
  private final MimeBodyPart _main = new MimeBodyPart();
  private String _text;

  public MultiPartEmail(String smtpHost, String smtpPort, String smtpFrom) throws MessagingException {
    super(smtpHost, smtpPort, smtpFrom);
    // Adding the main part here, before any attach() call, keeps it at index 0 ahead of every
    // attachment.
    emailBody.addBodyPart(_main);
  }

  public MultiPartEmail(Session session) throws MessagingException {
    super(session);
    emailBody.addBodyPart(_main);
  }

  public Email setMsg(String msg) throws MessagingException {
    _text = msg;
    return this;
  }

  /**
   * Adds an attachment.
   */
  public MultiPartEmail attach(DataSource dataSource, String name, String description) throws MessagingException {
    MimeBodyPart part = new MimeBodyPart();
    part.setDataHandler(new DataHandler(dataSource));
    if (name != null) {
      // A name that fails the header check is encoded with the charset before it becomes the file
      // name.
      part.setFileName(isValidMimeHeaderString(name) ? name : encodeMimeHeaderString(name, charset));
    }
    if (description != null) {
      part.setDescription(description, charset);
    }
    part.setDisposition(MimeBodyPart.ATTACHMENT);
    emailBody.addBodyPart(part);
    return this;
  }

  /**
   * Fills the main part of the body.
   */
  protected void prepareMessage(MimeBodyPart main) throws MessagingException {
    // Unset text gives an empty main part rather than a null one.
    String text = _text == null ? "" : _text;
    if (charset != null) {
      main.setText(text, charset);
    } else {
      main.setText(text);
    }
  }

  protected void buildContent(MimeMessage message) throws MessagingException {
    // Must run before setContent so the main part already holds the text when the multipart is
    // attached.
    prepareMessage(_main);
    message.setContent(emailBody);
  }
}
