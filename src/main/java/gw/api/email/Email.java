/*
 * Mutable, in-memory model of an outgoing email: subject, body, sender, reply-to, To, Cc and Bcc
 * lists, attached documents and custom headers. The transport reads it to build the HTML message
 * and prunes bad recipients through removeRecipientWithAddress. Getters return the live lists and
 * setters store the given list itself, so callers share the lists with the Email instead of
 * getting copies.
 */
package gw.api.email;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.pl.contact.entity.Contact;
import gw.pl.document.entity.Document;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Email {

  /**
   * Uses the current user's contact as both sender and reply-to, wrapped in two separate
   * EmailContact objects. It needs a current user and adds no recipients.
   */
  public Email() {
    this(new EmailContact(PLDependencies.getCommonDependencies().getCurrentUser().getContact()),
         new EmailContact(PLDependencies.getCommonDependencies().getCurrentUser().getContact()));
  }

  public Email(Contact to, Contact sender, String subject, String body) {
    this(new EmailContact(to), new EmailContact(sender), subject, body);
  }
  
  /**
   * The sender also becomes the reply-to. The To recipient is added only after the delegated
   * constructor has created the lists, and a null to is added as it is.
   */
  public Email(EmailContact to, EmailContact sender, String subject, String body)
  {
    this(sender, sender);
    this._subject = subject;
    this._body = body;
    addToRecipient(to);
  }
  
  /**
   * Starts every collection as an empty list so the add methods work at once; subject and body
   * stay null.
   */
  public Email(EmailContact from, EmailContact replyTo) {
    this._sender = from;
    this._replyTo = replyTo;
    this._toRecipients = new ArrayList<EmailContact>();
    this._ccRecipients = new ArrayList<EmailContact>();
    this._bccRecipients = new ArrayList<EmailContact>();
    this._documents = new ArrayList<Document>();
    this._headers = new ArrayList<Pair<String, String>>();
  }


  private String _subject;
  private String _body;
  private EmailContact _sender;
  private EmailContact _replyTo;

  private List<EmailContact> _toRecipients;
  private List<EmailContact> _ccRecipients;
  private List<EmailContact> _bccRecipients;

  private boolean _isHtml = false;
  private List<Document> _documents;
  private List<Pair<String, String>> _headers;
  
  public List<EmailContact> getBccRecipients() {
    return this._bccRecipients;
  }

  /**
   * Stores the given list rather than a copy, and later add, remove and clear calls act on it, so
   * it must be non-null and modifiable. The same holds for the other list setters.
   */
  public void setBccRecipients(List<EmailContact> bccRecipients) {
    this._bccRecipients = bccRecipients;
  }

  public void addBccRecipient(EmailContact bccRecipient) {
    this._bccRecipients.add(bccRecipient);
  }

  /**
   * Removes the first equal element. EmailContact does not override equals, so only the same
   * instance matches; removeRecipientWithAddress matches by address instead.
   */
  public void removeBccRecipient(EmailContact bccRecipient) {
    this._bccRecipients.remove(bccRecipient);
  }

  public void clearBccRecipients() {
    this._bccRecipients.clear();
  }

  public boolean isHtml() {
    return this._isHtml;
  }

  public void setHtml(boolean html) {
    this._isHtml = html;
  }

  public String getBody() {
    return this._body;
  }

  public void setBody(String body) {
    this._body = body;
  }

  public List<EmailContact> getCcRecipients() {
    return this._ccRecipients;
  }

  public void setCcRecipients(List<EmailContact> ccRecipients) {
    this._ccRecipients = ccRecipients;
  }

  public void addCcRecipient(EmailContact ccRecipient) {
    this._ccRecipients.add(ccRecipient);
  }

  public void removeCcRecipient(EmailContact ccRecipient) {
    this._ccRecipients.remove(ccRecipient);
  }

  public void clearCcRecipients() {
    this._ccRecipients.clear();
  }

  public EmailContact getReplyTo() {
    return this._replyTo;
  }

  public void setReplyTo(EmailContact replyTo) {
    this._replyTo = replyTo;
  }

  public EmailContact getSender() {
    return this._sender;
  }

  public void setSender(EmailContact sender) {
    this._sender = sender;
  }

  public String getSubject() {
    return this._subject;
  }

  public void setSubject(String subject) {
    this._subject = subject;
  }

  public List<EmailContact> getToRecipients() {
    return this._toRecipients;
  }

  public void setToRecipients(List<EmailContact> toRecipients) {
    this._toRecipients = toRecipients;
  }

  public void addToRecipient(EmailContact toRecipient) {
    this._toRecipients.add(toRecipient);
  }

  public void removeToRecipient(EmailContact toRecipient) {
    this._toRecipients.remove(toRecipient);
  }

  public void clearToRecipients() {
    this._toRecipients.clear();
  }

  public List<Document> getDocuments() {
    return _documents;
  }

  public void setDocuments(List<Document> documents) {
    _documents = documents;
  }

  public void addDocument(Document documentBase) {
    // Accepts only documents whose DMS flag is set and true. A null or false flag throws a
    // user-displayable error, and the list is left unchanged.
    if ((documentBase.isDMS() != null) && documentBase.isDMS()) {
      this._documents.add(documentBase);
    } else {
      throw new UserDisplayableException(PLDisplayKeys.Error_Email_InvalidDocument);
    }
  }

  public void removeDocument(Document document) {
    this._documents.remove(document);
  }

  public void clearDocuments() {
    this._documents.clear();
  }

  public List<Pair<String, String>> getHeaders() {
    return _headers;
  }

  public void setHeaders(List<Pair<String, String>> headers) {
    this._headers = headers;
  }

  public void addHeader(String header, String value) {
    // Header names must pass the platform's MIME header check; for example, a non-ASCII name
    // throws an IllegalArgumentException.
    if (! com.elnovio.pl.system.email.Email.isValidMimeHeaderString(header) ) {
      throw new IllegalArgumentException("Name must be ascii " + header);
    }
    // Repeated names are kept as separate entries, and removeHeader can delete them all in one
    // call.
    this._headers.add(new Pair<String, String>(header, value));
  }

  public boolean removeHeader(String header) {
    return removeHeader(header, null);
  }

  /**
   * Remove a header(s) of the given name and with the given value.<br>
   * If header value is <code>null</code>, returns true if any headers of that
   * name removed.
   *
   * @return <code>true</code> if able to remove the header(s),
   *         <code>false</code> otherwise
   */
  public boolean removeHeader(String header, String value) {
    // Scans every header so that all matches are removed, not only the first. For example, headers
    // X=1, X=2, Y=1 with name X and value 2 leave X=1 and Y=1 and return true.
    boolean foundHeader = false;
    Iterator<Pair<String, String>> iter = this._headers.iterator();
    while (iter.hasNext()) {
      Pair<String, String> pair = iter.next();
      String foundHeaderName = pair.getFirst();
      // check for header values if specified
      if (foundHeaderName.equals(header)) {
        // With a non-null value argument, a stored header whose value is null throws a
        // NullPointerException here.
        if ((value == null) || pair.getSecond().equals(value)) {
          iter.remove();
          foundHeader = true;
        }
      }
    }
    return foundHeader;
  }

  public void clearHeaders() {
    this._headers.clear();
  }
  
  /**
   * Drops the address from all three lists with a case-insensitive match; a null address does
   * nothing.
   */
  public void removeRecipientWithAddress(String emailAddress) {
    if(emailAddress == null) {
      return;
    }
    removeRecipient(this._toRecipients, emailAddress);
    removeRecipient(this._ccRecipients, emailAddress);
    removeRecipient(this._bccRecipients, emailAddress);
  }

  private void removeRecipient(List<EmailContact> contacts, String emailAddress) {
    Iterator<EmailContact> iterator = contacts.iterator();
    while(iterator.hasNext()) {
      EmailContact contact = iterator.next();
      if(emailAddress.equalsIgnoreCase(contact.getEmailAddress())) {
        iterator.remove();
      }
    }
  }
}
