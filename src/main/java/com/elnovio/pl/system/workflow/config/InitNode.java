/*
 * Declares the Init element, which holds one required text value of Gosu, and supplies the class
 * description and the element name the XML tooling uses.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

import static gw.xml.parser2.XMLNodeMetadataBuilder.value;

@SuppressWarnings({"serial"})
public class InitNode extends PLXMLNode {

  /**
   * Property value "value"  required Type: StringType
   */
  public final static XMLNodeValueDeclaration VALUE;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // Marked required in the metadata, so an Init element is expected to carry body text.
    VALUE = value("value", String.class).required().build();

  }

  public static String getClassDescription() {
    return "\nOptional Gosu executed just before the Activity of an ActivityStep is created. Typically used to assign the activity. Any activity that is not explicitly assigned is auto-assigned.\n";
  }

  public String getDefaultElementName() { return "Init"; }
}
