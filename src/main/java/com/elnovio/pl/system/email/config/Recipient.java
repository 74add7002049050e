/*
 * Maps a recipient element with name, address and type attributes. EmailMessageGeneratorImpl
 * writes one per TO, CC and BCC contact. When loading, it routes each recipient by type and treats
 * a missing type as TO.
 */
package com.elnovio.pl.system.email.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Recipient extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute( "name", String.class )
          .build();

  public static final XMLAttributeDeclaration<String> EMAIL_ADDRESS =
      XMLNodeMetadataBuilder.attribute( "emailaddress", String.class )
          .build();

  public static final XMLAttributeDeclaration<String> TYPE =
      XMLNodeMetadataBuilder.attribute( "type", String.class )
          .build();


  @Override
  public QName getDefaultQName() {
    return new QName( "recipient" );
  }

  public String getName() {
    return getAttributeValue( NAME );
  }

  public void setName( String value ) {
    setAttributeValue( NAME, value );
  }

  public String getEmailaddress() {
    return getAttributeValue( EMAIL_ADDRESS );
  }

  public void setEmailaddress( String value ) {
    setAttributeValue( EMAIL_ADDRESS, value );
  }

  /**
   * Enum.valueOf matches constant names exactly, so a type of "cc" or "Cc" throws
   * IllegalArgumentException instead of returning null.
   */
  public Recipienttype getType() {
    String type = getAttributeValue( TYPE );
    // a missing type attribute yields null
    return type == null ? null : Recipienttype.valueOf( type );
  }

  /**
   * Stores the constant name, such as "BCC"; value must not be null.
   */
  public void setType( Recipienttype value ) {
    setAttributeValue( TYPE, value.toString() );
  }
}
