/*
 * Models a Database element: a required type attribute naming a DBType, plus lists of Collation
 * and DBJavaClass children. CollationNameMappingImpl uses getType as the key for both of its maps,
 * getCollations to build the locale-to-collation map, and getDBJavaClasses, keeping the result
 * only when the list holds a single entry.
 */
package com.elnovio.pl.system.database.i18n;

import com.elnovio.pl.system.database.DBType;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class DatabaseNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/collations", "Database");
  public static final XMLAttributeDeclaration<DBType> TYPE;
  public static final XMLChildListDeclaration<CollationNode> COLLATIONS;
  public static final XMLChildListDeclaration<DBJavaClassNode> DBJAVACLASSES;

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public DBType getType() {
    return DBType.valueOf(this.getAttributeValue(TYPE));
  }

  public List<CollationNode> getCollations() {
    return this.getChildList(COLLATIONS);
  }

  public List<DBJavaClassNode> getDBJavaClasses() {
    return this.getChildList(DBJAVACLASSES);
  }

  static {
    new XMLNodeMetadataBuilder();
    // Because the attribute is required and typed as DBType, every Database element maps to a
    // database type key.
    TYPE = XMLNodeMetadataBuilder.attribute("type", DBType.class).required().withDescription("Indicates the database type.").build();
    COLLATIONS = XMLNodeMetadataBuilder.childList("Collation", CollationNode.class).withDescription("Contains collation names for the database.").build();
    // Any number of these elements may be declared, but only a Database with exactly one
    // contributes a Java class.
    DBJAVACLASSES = XMLNodeMetadataBuilder.childList("DBJavaClass", DBJavaClassNode.class).withDescription("Contains Java classes for the database.").build();
  }
}
