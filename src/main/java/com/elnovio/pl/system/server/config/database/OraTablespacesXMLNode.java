/*
 * Binds the ora-tablespaces element, which gives the tablespace names for the default mapping. It
 * declares six string attributes, op, admin, typelist, staging, index and lob, as static metadata.
 * Each one is read back unchanged through getTypedAttributeValue. These defaults are
 * database-wide, as opposed to the per-table overrides in OraTableTablespacesXMLNode.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class OraTablespacesXMLNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "ora-tablespaces");

  public static final XMLAttributeDeclaration<String> OP = XMLNodeMetadataBuilder.attribute("op", String.class).required().build();
  
  public static final XMLAttributeDeclaration<String> ADMIN = XMLNodeMetadataBuilder.attribute("admin", String.class).required().build();

  public static final XMLAttributeDeclaration<String> TYPELIST = XMLNodeMetadataBuilder.attribute("typelist", String.class).required().build();

  public static final XMLAttributeDeclaration<String> STAGING = XMLNodeMetadataBuilder.attribute("staging", String.class).required().build();

  public static final XMLAttributeDeclaration<String> INDEX = XMLNodeMetadataBuilder.attribute("index", String.class).required().build();

  /**
   * Only lob lacks required(), so a document may omit it. The other five must be present for
   * schema validation to pass.
   */
  public static final XMLAttributeDeclaration<String> LOB = XMLNodeMetadataBuilder.attribute("lob", String.class).build();

  public static String getClassDescription() {
    return "Specifies tablespaces for default mapping";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getOp() { return this.getTypedAttributeValue(OP); }

  public String getAdmin() { return this.getTypedAttributeValue(ADMIN); }

  public String getTypelist() { return this.getTypedAttributeValue(TYPELIST); }

  public String getStaging() { return this.getTypedAttributeValue(STAGING); }

  public String getIndex() { return this.getTypedAttributeValue(INDEX); }

  public String getLob() { return this.getTypedAttributeValue(LOB); }

}
