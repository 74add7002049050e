/*
 * Maps a header element that holds one custom email header as name and value attributes.
 * EmailMessageGeneratorImpl fills these from each header pair's first and second values, and when
 * loading it passes them back to addHeader.
 */
package com.elnovio.pl.system.email.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Header extends PLXMLNode {

  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute( "name", String.class )
          .build();

  public static final XMLAttributeDeclaration<String> VALUE =
      XMLNodeMetadataBuilder.attribute( "value", String.class )
          .build();

  @Override
  public QName getDefaultQName() {
    return new QName( "header" );
  }

  public String getName() {
    return getAttributeValue( NAME );
  }

  public void setName( String value ) {
    setAttributeValue( NAME, value );
  }

  public String getValue() {
    return getAttributeValue( VALUE );
  }

  public void setValue( String value ) {
    setAttributeValue( VALUE, value );
  }
}
