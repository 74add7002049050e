/*
 * Models the root Collations element, whose only declared content is a list of Database children.
 * CollationNameMappingImpl.start() receives this node from the parser and walks getDatabases()
 * twice: once to build locale maps and once to pick Java classes.
 */
package com.elnovio.pl.system.database.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class CollationsNode extends PLXMLNode {
  public static final String COLLATIONS_NAMESPACE = "http://elnovio.com/collations";
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/collations", "Collations");
  public static final XMLChildListDeclaration<DatabaseNode> DATABASES;

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public List<DatabaseNode> getDatabases() {
    return this.getChildList(DATABASES);
  }

  static {
    new XMLNodeMetadataBuilder();
    // No minimum is declared, so an empty root yields an empty list and every lookup ends
    // unconfigured.
    DATABASES = XMLNodeMetadataBuilder.childList("Database", DatabaseNode.class).withDescription("Contains collation names for a particular database.").build();
  }
}
