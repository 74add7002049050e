/*
 * Maps the ora-lobs element of the database-config namespace to typed getters. The optional
 * caching (Boolean) and type (OracleLobType) attributes are declared once as static metadata and
 * read back through getTypedAttributeValue. OraTableDdlXMLNode declares this element as an
 * optional child and reuses its class description.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class OraLobsXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-lobs");

  public static final XMLAttributeDeclaration<Boolean> CACHING = XMLNodeMetadataBuilder.attribute("caching", Boolean.class)
    .withDescription("Sets LOB cache attribute for database or table.")
    .build();
  public static final XMLAttributeDeclaration<OracleLobType> ORACLE_LOB_TYPE = XMLNodeMetadataBuilder.attribute("type", OracleLobType.class)
    .withDescription("Sets LOB type for database or table.")
    .build();

  /**
   * These defaults are not attached to the CACHING or ORACLE_LOB_TYPE declarations, which have no
   * withDefault. The getters therefore return only what the attribute lookup yields.
   */
  public static final OracleLobType DEFAULT_LOB_TYPE = OracleLobType.SECURE;
  public static final boolean DEFAULT_CACHING = false;

  public static String getClassDescription() {
    return "If present, sets attributes for LOB columns on table or database.";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public Boolean getCaching() {
    return getTypedAttributeValue(CACHING);
  }

  public OracleLobType getLobType() {
    return getTypedAttributeValue(ORACLE_LOB_TYPE);
  }
}
