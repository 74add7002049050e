/*
 * Collects the sender, recipients, reply-to addresses, subject and charset through chained
 * setters. send() then builds a MimeMessage in the JavaMail session, lets the subclass fill in the
 * body through buildContent, and hands the message to Transport. The session is either built from
 * SMTP host, port and envelope-sender properties or passed in ready made. Each address is parsed
 * and validated when it is added, using the charset set at that moment for the display name, so
 * setCharset must be called before the addresses it should apply to.
 */
package com.elnovio.pl.system.email;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

/**
 * An e-mail sent through an SMTP server: its addresses, subject and body. Subclasses decide how the body is built.
 */
public abstract class Email {
  protected final Session session;
  /**
   * When null, the subject and display names are set without a charset of ours.
   */
  protected String charset;

  private InternetAddress _from;
  private String _subject;
  private final List<InternetAddress> _to = new ArrayList<InternetAddress>();
  private final List<InternetAddress> _cc = new ArrayList<InternetAddress>();
  private final List<InternetAddress> _bcc = new ArrayList<InternetAddress>();
  private final List<InternetAddress> _replyTo = new ArrayList<InternetAddress>();

  /**
   * @param smtpHost the SMTP server
   * @param smtpPort its port, or empty for the default
   * @param smtpFrom the envelope sender, or empty to use the From address
   */
  protected Email(String smtpHost, String smtpPort, String smtpFrom) throws MessagingException {
    Properties properties = new Properties();
    properties.setProperty("mail.transport.protocol", "smtp");
    // A null or empty host, port or sender leaves the property unset, so JavaMail's own default
    // applies.
    if (smtpHost != null && smtpHost.length() > 0) {
      properties.setProperty("mail.smtp.host", smtpHost);
    }
    if (smtpPort != null && smtpPort.length() > 0) {
      properties.setProperty("mail.smtp.port", smtpPort);
    }
    if (smtpFrom != null && smtpFrom.length() > 0) {
      properties.setProperty("mail.smtp.from", smtpFrom);
    }
    // getInstance creates a new session for these properties; it is not the shared default
    // session.
    this.session = Session.getInstance(properties);
  }

  protected Email(Session session) throws MessagingException {
    this.session = session;
  }

  public Email setCharset(String charset) {
    this.charset = charset;
    return this;
  }

  public Email setSubject(String subject) {
    _subject = subject;
    return this;
  }

  public Email setFrom(String address, String name) throws MessagingException {
    _from = createAddress(address, name);
    return this;
  }

  public Email addTo(String address, String name) throws MessagingException {
    _to.add(createAddress(address, name));
    return this;
  }

  public Email addCc(String address, String name) throws MessagingException {
    _cc.add(createAddress(address, name));
    return this;
  }

  public Email addBcc(String address, String name) throws MessagingException {
    _bcc.add(createAddress(address, name));
    return this;
  }

  public Email addReplyTo(String address, String name) throws MessagingException {
    _replyTo.add(createAddress(address, name));
    return this;
  }

  /**
   * Sets the text of the message.
   */
  public abstract Email setMsg(String msg) throws MessagingException;

  /**
   * Puts the body into the message.
   */
  protected abstract void buildContent(MimeMessage message) throws MessagingException;

  /**
   * Builds the message and sends it.
   */
  public void send() throws MessagingException {
    // A reply-to address alone does not count as a recipient; at least one To, Cc or Bcc address
    // is required.
    if (_to.isEmpty() && _cc.isEmpty() && _bcc.isEmpty()) {
      throw new MessagingException("The e-mail has no recipient");
    }
    MimeMessage message = new MimeMessage(session);
    if (_from != null) {
      message.setFrom(_from);
    }
    message.setRecipients(Message.RecipientType.TO, _to.toArray(new InternetAddress[_to.size()]));
    message.setRecipients(Message.RecipientType.CC, _cc.toArray(new InternetAddress[_cc.size()]));
    message.setRecipients(Message.RecipientType.BCC, _bcc.toArray(new InternetAddress[_bcc.size()]));
    if (!_replyTo.isEmpty()) {
      message.setReplyTo(_replyTo.toArray(new InternetAddress[_replyTo.size()]));
    }
    if (_subject != null) {
      // The subject is encoded in the charset when one is set.
      if (charset != null) {
        message.setSubject(_subject, charset);
      } else {
        message.setSubject(_subject);
      }
    }
    // The body is added after the headers; the subclass may still set further headers here.
    buildContent(message);
    // The sent date is the time of sending, not the time the object was built.
    message.setSentDate(new java.util.Date());
    Transport.send(message);
  }

  private InternetAddress createAddress(String address, String name) throws MessagingException {
    // The address text is parsed here and throws an AddressException, which is a
    // MessagingException, if its syntax is bad.
    InternetAddress result = new InternetAddress(address);
    if (name != null && name.length() > 0) {
      try {
        // The display name is encoded in the charset in force now; a later setCharset does not
        // re-encode it.
        result.setPersonal(name, charset);
      } catch (UnsupportedEncodingException e) {
        throw new MessagingException("Cannot encode the name " + name, e);
      }
    }
    // Validation runs after the name is set, so a bad address fails before it is added to any
    // list.
    result.validate();
    return result;
  }

  /**
   * @return true if the text may stand in a MIME header as it is: printable US-ASCII only
   */
  public static boolean isValidMimeHeaderString(String value) {
    if (value == null) {
      return false;
    }
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Only 0x20 (space) through 0x7e (tilde) pass. Tabs, line breaks and any character beyond
      // ASCII fail; "Café" returns false, for example.
      if (c < 0x20 || c > 0x7e) {
        return false;
      }
    }
    return true;
  }

  /**
   * @return the text encoded for a MIME header in the charset (UTF-8 if none is given)
   */
  public static String encodeMimeHeaderString(String value, String charset) throws MessagingException {
    try {
      // A null encoding lets MimeUtility choose between B and Q encoding, and text that needs no
      // encoding is returned as it is.
      return MimeUtility.encodeText(value, charset == null ? "UTF-8" : charset, null);
    } catch (UnsupportedEncodingException e) {
      throw new MessagingException("Cannot encode " + value, e);
    }
  }
}
