/*
 * Declares the schema metadata for a LocationEntryPoint element, whose one required attribute,
 * signature, is also registered as the primary attribute. toString shows that signature when it is
 * set and otherwise falls back to the inherited representation.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class LocationEntryPointNode extends AbstractPCFXMLNode {

  public static final XMLAttributeDeclaration<String> SIGNATURE = PCFXMLNodeMetadataBuilder.attribute("signature", String.class)
      .required()
      .withDescription("The signature of the entry point, of the form \"[location name]([args])\".")
      .build();
  /**
   * Registers SIGNATURE as the element's primary attribute through the builder.
   */
  public static final XMLPrimaryAttribute PRIMARY         = PCFXMLNodeMetadataBuilder.primaryAttribute(SIGNATURE);

  public static String getClassDescription() {
    return "An entry point for accessing a Location.";
  }

  public String getDefaultElementName() {
      return "LocationEntryPoint";
  }

  /**
   * Although SIGNATURE is required, this method still handles a missing value, for example on a
   * node that has not been validated.
   */
  public String toString() {
    String sig = getAttributeValue(SIGNATURE);
    return sig != null ? sig : super.toString();
  }
}
