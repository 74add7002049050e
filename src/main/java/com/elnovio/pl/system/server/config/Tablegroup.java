/*
 * Represents a tablegroup element in the config namespace that names a group of tables. It has a
 * required name, a required space-separated tables list and an optional env.
 */
package com.elnovio.pl.system.server.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

/**
 * Consistency check table groups
 */

public class Tablegroup extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(Config.CONFIG_NAMESPACE, "tablegroup");

  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).withDescription("Name of tablegroup").required().build();

  public static final XMLAttributeDeclaration<String> TABLES = XMLNodeMetadataBuilder.attribute("tables", String.class).withDescription("Names of tables in the tablegroup,separated by spaces").required().build();

  public static final XMLAttributeDeclaration<String> ENV = XMLNodeMetadataBuilder.attribute("env", String.class).build();

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  /**
   * Returns the tables text unsplit. For example, tables set to a b c comes back as that one
   * string.
   */
  public String getTables() {
    return getAttributeValue(TABLES);
  }

  public String getEnv() {
    return getAttributeValue(ENV);
  }

  /**
   * Returns null in every case, since no server attribute is declared for tablegroups.
   */
  public String getServer() {
    return null;
  }

  /**
   * Among the node classes here, this is the only one whose description is not null.
   */
  public static String getClassDescription() {
    return "Used initially for running consistency checks on a defined group of tables";
  }
}
