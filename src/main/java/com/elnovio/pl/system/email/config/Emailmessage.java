/*
 * Maps the emailmessage XML element that carries an outbound email. The subject is an attribute,
 * sender and reply-to are single child elements, and recipients, headers and documents are
 * repeated children. The body is stored as a body child's text. Each child is bound through a
 * static declaration, and the getters and setters pass those declarations to the PLXMLNode
 * accessors. parse turns a string back into this tree, while the inherited asUTFString produces
 * the payload that EmailMessageGeneratorImpl builds.
 */
package com.elnovio.pl.system.email.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class Emailmessage extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> SUBJECT =
      XMLNodeMetadataBuilder.attribute( "subject", String.class )
          .build();

  public static final XMLChildElementDeclaration<Sender> SENDER =
      XMLNodeMetadataBuilder.childElement( "sender", Sender.class )
          .build();

  /**
   * List declarations allow any number of children, each added with addRecipient, addHeader or
   * addDocument.
   */
  public static final XMLChildListDeclaration<Recipient> RECIPIENT_LIST =
      XMLNodeMetadataBuilder.childList( "recipient", Recipient.class )
          .build();

  public static final XMLChildListDeclaration<Header> HEADER_LIST =
      XMLNodeMetadataBuilder.childList( "header", Header.class )
          .build();

  public static final XMLChildElementDeclaration<Replyto> REPLYTO =
      XMLNodeMetadataBuilder.childElement( "replyto", Replyto.class )
          .build();

  public static final XMLChildElementDeclaration<Body> BODY =
      XMLNodeMetadataBuilder.childElement( "body", Body.class )
          .build();

  /**
   * Each document child carries only a linkid, which loadEmail resolves through the document
   * finder.
   */
  public static final XMLChildListDeclaration<Document> DOCUMENTS =
      XMLNodeMetadataBuilder.childList( "document", Document.class )
          .build();

  @Override
  public QName getDefaultQName() {
    return new QName( "emailmessage" );
  }

  public String getSubject() {
    return getAttributeValue( SUBJECT );
  }

  public void setSubject( String value ) {
    setAttributeValue( SUBJECT, value );
  }

  public Sender getSender() {
    return getChildElement( SENDER );
  }

  public void setSender( Sender value ) {
    setChildElement( SENDER, value );
  }

  public List<Recipient> getRecipient() {
    return getChildList( RECIPIENT_LIST );
  }

  public void addRecipient( Recipient value ) {
    addChildElement( RECIPIENT_LIST, value );
  }

  public List<Header> getHeaders() {
    return getChildList( HEADER_LIST );
  }

  public void addHeader( Header value ) {
    addChildElement( HEADER_LIST, value );
  }

  public Replyto getReplyto() {
    return getChildElement( REPLYTO );
  }

  public void setReplyto( Replyto value ) {
    setChildElement( REPLYTO, value );
  }

  /**
   * Returns null, not an empty string, when no body element exists.
   */
  public String getBody() {
    Body body = getChildElement( BODY );
    return body == null ? null : body.getText();
  }

  /**
   * The body element is created on the first call and reused afterwards, so this setter keeps a
   * single body and later calls replace its text.
   */
  public void setBody( String value ) {
    Body body = getChildElement( BODY );
    if ( body == null ) {
      body = new Body();
      setChildElement( BODY, body );
    }
    body.setText( value );
  }

  public List<Document> getDocument() {
    return getChildList( DOCUMENTS );
  }

  public void addDocument( Document value ) {
    addChildElement( DOCUMENTS, value );
  }

  /**
   * Each element name is registered with its node class before parsing. The cast expects
   * emailmessage to be the root element.
   */
  public static Emailmessage parse( String message ) {
    Map<String, Class<? extends PLXMLNode >> nodeDefs = new HashMap<String, Class<? extends PLXMLNode >>();
    nodeDefs.put( "body", Body.class );
    nodeDefs.put( "document", Document.class );
    nodeDefs.put( "emailmessage", Emailmessage.class );
    nodeDefs.put( "recipient", Recipient.class );
    nodeDefs.put( "replyto", Replyto.class );
    nodeDefs.put( "sender", Sender.class );
    nodeDefs.put( "header", Header.class );
    return (Emailmessage) PLXMLParser.parseReader( nodeDefs, new StringReader( message ), "email message" );
  }


}
