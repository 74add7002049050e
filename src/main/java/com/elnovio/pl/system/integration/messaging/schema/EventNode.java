/*
 * Represents an event element whose required name attribute is used as a regular expression,
 * compiled on the first doesEventMatch call and reused for later calls on the same node.
 */
package com.elnovio.pl.system.integration.messaging.schema;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.regex.Pattern;

import javax.xml.namespace.QName;

public class EventNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/messaging-config", "event");
  public static final XMLAttributeDeclaration<String> NAME;

  private Pattern pattern;

  static {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    NAME = builder.attribute("name", String.class).required().build();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  public void setName(String name) {
    setAttributeValue(NAME, name);
  }

  /**
   * The whole event name must match: a name of Policy.* matches PolicyChanged but not NewPolicy.
   * An invalid expression throws PatternSyntaxException on the first call.
   */
  public boolean doesEventMatch(String eventName) {
    if(pattern == null) {
      pattern = Pattern.compile(getName());
    }

    return pattern.matcher(eventName).matches();
  }
}
