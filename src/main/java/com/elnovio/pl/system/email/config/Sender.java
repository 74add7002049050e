/*
 * Maps the sender element with name and address attributes. EmailMessageGeneratorImpl fills it
 * from the email's sender only when that address is not blank, and otherwise passes null to
 * setSender. When loading, it builds the sender contact from these two values.
 */
package com.elnovio.pl.system.email.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Sender extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute( "name", String.class )
          .build();

  public static final XMLAttributeDeclaration<String> EMAIL_ADDRESS =
      XMLNodeMetadataBuilder.attribute( "emailaddress", String.class )
          .build();

  @Override
  public QName getDefaultQName() {
    return new QName( "sender" );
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
}
