/*
 * Maps a document element that names an attachment only by its linkid attribute.
 */
package com.elnovio.pl.system.email.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Document extends PLXMLNode {

  /**
   * EmailMessageGeneratorImpl writes the document's public ID here when the
   * IDocumentMetadataSource plugin is enabled, and otherwise its numeric ID as a string.
   */
  public static final XMLAttributeDeclaration<String> LINKID =
      XMLNodeMetadataBuilder.attribute( "linkid", String.class )
          .build();

  @Override
  public QName getDefaultQName() {
    return new QName( "document" );
  }

  public String getLinkid() {
    return getAttributeValue( LINKID );
  }

  public void setLinkid( String value ) {
    setAttributeValue( LINKID, value );
  }
}
