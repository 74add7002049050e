package com.elnovio.pl.system.email;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.email.config.Document;
import com.elnovio.pl.system.email.config.Emailmessage;
import com.elnovio.pl.system.email.config.Header;
import com.elnovio.pl.system.email.config.Recipient;
import com.elnovio.pl.system.email.config.Recipienttype;
import com.elnovio.pl.system.email.config.Replyto;
import com.elnovio.pl.system.email.config.Sender;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.velocity.TemplateEngine;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.email.EmailContact;
import gw.api.email.EmailUtil;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.Pair;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.VelocityContext;

public class EmailMessageGeneratorImpl implements EmailMessageGenerator {

  private static final String EMAIL_EVENT_NAME = "Outbound E-mail";


  /**
   * Registers a single shared instance, so this class keeps no per-call state.
   */
  public static void init() {
    // setup the dependencies needed by this module
    PLDependencies.setEmailMessageGenerator( new EmailMessageGeneratorImpl() );
  }

  /**
   * Generates the contents of an XML email message.
   *
   * @param object the object being emailed or notified
   * @param emailContents The email contents
   * @return the contents of an XML email message
   */
  @Override
  public String getXMLPayload( final KeyableBean object,
                               final gw.api.email.Email emailContents ) {
    // validate the emailContents
    if( emailContentsValid( emailContents, false ) ) {
      // Invalid contents never throw here; they are logged and yield an empty payload.
      return buildXMLRepresentation( emailContents );
    }
    else {
      // An empty string, not null, marks contents that failed validation.
      return "";
    }

  }


  /**
   * Loads the Emailmessage into an Email corresponding to the message.
   * 
   * @param params the emailmessage to load
   * @return an email fully filled in with information from the Emailmessage
   */
  @Override
  public gw.api.email.Email loadEmail( final Emailmessage params ) {

    // create an email
    EmailContact senderContact = null;
    Sender senderField = params.getSender();
    if( senderField != null ) {
      // A missing sender element leaves the sender contact null rather than building an empty one.
      senderContact = new EmailContact( senderField.getEmailaddress(), senderField.getName() );
    }
    EmailContact replyToContact = null;
    Replyto replyToField = params.getReplyto();
    if( replyToField != null ) {
      replyToContact = new EmailContact( replyToField.getEmailaddress(), replyToField.getName() );
    }
    // Both contacts may be null when the XML had no sender or replyto element.
    gw.api.email.Email email = new gw.api.email.Email( senderContact, replyToContact );

    // load the subject & content
    email.setSubject( params.getSubject() );
    email.setBody( params.getBody() );

    // add the recipients
    for(Recipient recipientSpec: params.getRecipient()) {
      EmailContact recipientContact = new EmailContact( recipientSpec.getEmailaddress(), recipientSpec.getName() );
      // A type attribute outside TO, CC and BCC fails in Recipienttype.valueOf before reaching
      // this chain.
      if( Recipienttype.TO.equals( recipientSpec.getType() ) ) {
        email.addToRecipient( recipientContact );
      }
      else if( Recipienttype.CC.equals( recipientSpec.getType() ) ) {
        email.addCcRecipient( recipientContact );
      }
      else if( Recipienttype.BCC.equals( recipientSpec.getType() ) ) {
        email.addBccRecipient( recipientContact );
      }
      else {
        // a recipient without a type is added as a TO
        email.addToRecipient( recipientContact );
      }
    }

    // add the attachments
    for(Document document: params.getDocument()) {
      // The link ID is either a public ID or a numeric entity ID, matching how
      // buildXMLRepresentation wrote it.
      gw.pl.document.entity.Document docBase = PLDependencies
          .getDocumentFinder().getDocumentFromDocLinkID( document.getLinkid() );
      email.addDocument( docBase );
    }

    // add the headers
    for(Header header: params.getHeaders()) {
      email.addHeader( header.getName(), header.getValue() );
    }
    return email;
  }

  /**
   * Sends an email for the specified object.
   * 
   * @param object - the object being emailed or notified
   * @param params - the email contents
   * @param throwExceptionOnFailure - whether invalid contents throw instead of being skipped
   */
  @Override
  public void sendEmail( KeyableBean object, gw.api.email.Email params,
      boolean throwExceptionOnFailure ) {

    // validate the emailContents
    if( emailContentsValid( params, throwExceptionOnFailure ) ) {
      // construct the payload
      String payload = buildXMLRepresentation( params );  

      // if there is an existing bundle passed in or a session open with an
      // existing bundle use that, otherwise create a new bundle
      Bundle bundle = null;
      // The bundle of the emailed object wins, so the message is saved together with that object's
      // changes.
      if( object != null ) {
        bundle = object.getBundle();
      }
      else if( ServerDependencies.getTransactionManager().isSessionOpen() ) {
        bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
      }
      else {
        // Only this branch owns the bundle, which is why commitBundle repeats the same two
        // conditions.
        bundle = new EntityBundleImpl();
      }

      // commit only if the bundle was allocated here
      boolean commitBundle = ( object == null && !ServerDependencies.getTransactionManager().isSessionOpen() );

      // construct the event descriptor
      EventDescriptor eventDescriptor = new EventDescriptor( EMAIL_EVENT_NAME, object );

      // create the message for the email destination
      Message msg = PLDependencies.getMessageGenerator().createMessage( 65,
              eventDescriptor, bundle );
      // The payload must be set before any commit, or the saved message has no content.
      msg.setPayload( payload );
      msg.setUser( User.util.getCurrentUser() );
      // commit the bundle if the bundle was allocated separately
      if( commitBundle ) {
        // When the bundle belongs to the object or session, the message is persisted only when
        // that owner commits.
        bundle.commit();
      }
    }
  }

  /**
   * Utility method to merge notification template, construct
   * Email object, and send email message.
   *
   * @param object Object upon which the notification is based.
   * @param recipientContact The contact information for the recipient.
   * @param senderContact The contact information for the sender.
   * @param emailSubject The subject of the email.
   * @param templateCode The template code for the template
   * corresponding to this notification.
   *
   * @return formatted body of template with variable names replaced.
   */
  public String sendEmailVelocity( KeyableBean object, Contact recipientContact, Contact senderContact,
                                   String emailSubject, String templateCode ) {
    // Both overloads merge the template against the object, send without throwing, and return the
    // merged body even when the send was skipped as invalid.
    TemplateEngine templateEngine = getTemplateEngine();
    VelocityContext context = templateEngine.newStandardBeanContextInstance( object );
    String body = templateEngine.merge( templateCode, context );
    sendEmail( object, new gw.api.email.Email( recipientContact, senderContact, emailSubject, body ), false );
    return body;
  }

  /**
   * Utility method to merge notification template, construct
   * Email object, and send email message.
   *
   * @param object Object upon which the notification is based.
   * @param recipientEmailAddress The email address to send to.
   * @param recipientNameAddress Optional name of recipient.
   * @param sendingEmailAddress The email of the sender.
   * @param sendingEmailName Optional name of the sender.
   * @param emailSubject The subject of the email.
   * @param templateCode The template code for the template
   * corresponding to this notification.
   *
   * @return formatted body of template with variable names replaced.
   */
  public String sendEmailVelocity( KeyableBean object, String recipientEmailAddress, String recipientNameAddress,
                                         String sendingEmailAddress, String sendingEmailName, String emailSubject, String templateCode ) {
    TemplateEngine templateEngine = getTemplateEngine();
    VelocityContext context = templateEngine.newStandardBeanContextInstance( object );
    String body = templateEngine.merge( templateCode, context );
    sendEmail( object, new gw.api.email.Email( new EmailContact( recipientEmailAddress, recipientNameAddress ),
                    new EmailContact( sendingEmailAddress, sendingEmailName), emailSubject, body ), false );
    return body;
  }


  /**
   * Both sendEmailVelocity overloads use this engine, so they merge templates the same way.
   */
  private TemplateEngine getTemplateEngine() {
    return PLDependencies.getVelocitySupport().getNotificationTemplateEngine();
  }

  /**
   * @param emailContents the email contents for which a representation will be created
   * @return XML representation of the email contents
   */
  @SuppressWarnings("unchecked")
  String buildXMLRepresentation( final gw.api.email.Email emailContents ) {

    Emailmessage emailmessage = new Emailmessage();

    // Create the sender
    Sender sender = new Sender();
    // Sender and replyto are built eagerly, then set to null when there is no usable address.
    Replyto replyto = new Replyto();

    // Load the sender
    EmailContact senderFromContents = emailContents.getSender();
    // A blank sender address counts as no sender, so the sender element is omitted.
    if( senderFromContents != null && !StringUtils.isBlank( senderFromContents.getEmailAddress() ) ) {
      sender.setName( senderFromContents.getName() );
      sender.setEmailaddress( senderFromContents.getEmailAddress() );
    }
    else { // no sender
      sender = null;
    }

    // Load the reply to
    EmailContact replyToFromContents = emailContents.getReplyTo();
    // Reply-to falls back to the sender; for example, a sender with no reply-to yields a replyto
    // element holding the sender's name and address.
    if( replyToFromContents != null && !StringUtils.isBlank( replyToFromContents.getEmailAddress() ) ) {
      replyto.setName( replyToFromContents.getName() );
      replyto.setEmailaddress( replyToFromContents.getEmailAddress() );
    }
    else if( sender != null ) { // default reply to
      replyto.setName( sender.getName() );
      replyto.setEmailaddress( sender.getEmailaddress() );
    }
    else { // no reply to
      replyto = null;
    }

    // Set the appropriate attributes in the email message
    emailmessage.setSubject( emailContents.getSubject() );
    emailmessage.setSender( sender );
    emailmessage.setReplyto( replyto );
    emailmessage.setBody( emailContents.getBody() );

    // Create Recipient entities based on the Email objects
    // create a recipient for each TO recipient
    addRecipients( emailContents.getToRecipients(), Recipienttype.TO, emailmessage );

    // create a recipient for each CC recipient
    addRecipients( emailContents.getCcRecipients(), Recipienttype.CC, emailmessage );

    // create a recipient for each BCC recipient
    addRecipients( emailContents.getBccRecipients(), Recipienttype.BCC, emailmessage );

    // add any documents
    List<gw.pl.document.entity.Document> documents = emailContents.getDocuments();
    for(gw.pl.document.entity.Document documentBase: documents ) {
      Document document = new Document();
      // The link ID must match what loadEmail passes to the document finder: a public ID with the
      // metadata plugin enabled, otherwise the numeric entity ID as a decimal string.
      if (PLDependencies.getPluginConfig().isPluginEnabled( "IDocumentMetadataSource" )){
        document.setLinkid( documentBase.getPublicID() );
      } else {
        document.setLinkid( Long.toString(documentBase.getID().getValue()) );
      }
      emailmessage.addDocument( document );
    }

    // add any headers
    for(Pair<String, String> headerpair: emailContents.getHeaders()) {
      Header header = new Header();
      header.setName( headerpair.getFirst() );
      header.setValue( headerpair.getSecond() );
      emailmessage.addHeader( header );
    }

    // return the string representation of
    // the email message
    return emailmessage.asUTFString();
  }

  /**
   * Each contact becomes one recipient element tagged with the given type; an empty list adds
   * nothing.
   */
  private void addRecipients( List<EmailContact> toList, Recipienttype recipientType, Emailmessage emailmessage ) {
    for(EmailContact emailContact: toList ) {
      Recipient recipient = new Recipient();
      recipient.setName( emailContact.getName() );
      recipient.setEmailaddress( emailContact.getEmailAddress() );
      recipient.setType( recipientType );
      emailmessage.addRecipient( recipient );
    }
  }

  /**
   * An empty result message means valid; any other text is logged, then thrown or turned into
   * false.
   */
  boolean emailContentsValid( gw.api.email.Email email, boolean throwException ) {
    String resultMsg = EmailUtil.emailContentsValid( email );

    if( resultMsg.length() != 0 ) {
      PLLoggerCategory.MESSAGING_EMAIL.warn( resultMsg );

      if( throwException ) {
        throw new UserDisplayableException( resultMsg );
      }
      return false;
    }

    return true;
  }

}
