/*
 * Maps the TimeFormat element, holding required short, medium and long time patterns that are
 * returned as raw text.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class TimeFormatNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "TimeFormat");
  /**
   * These constants repeat the attribute names of IDateFormatNode, but this class does not
   * implement that interface. It therefore cannot be passed where an IDateFormatNode is expected,
   * and its SHORT, MEDIUM and LONG are its own fields.
   */
  public static final XMLAttributeDeclaration<String> SHORT = attribute("short", String.class).required().build();
  public static final XMLAttributeDeclaration<String> MEDIUM = attribute("medium", String.class).required().build();
  public static final XMLAttributeDeclaration<String> LONG = attribute("long", String.class).required().build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getShort() {
    return getAttributeValue(SHORT);
  }

  public String getMedium() {
    return getAttributeValue(MEDIUM);
  }

  public String getLong() {
    return getAttributeValue(LONG);
  }
}
