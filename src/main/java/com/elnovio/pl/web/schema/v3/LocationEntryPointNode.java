/*
 * Describes a LocationEntryPoint element whose single required attribute, signature, is also
 * registered as its primary attribute, and toString shows a node by that signature.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class LocationEntryPointNode extends AbstractPCFXMLNode {

  // Construct the metadata builder before declaring the fields below.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> SIGNATURE = PCFXMLNodeMetadataBuilder.attribute("signature", String.class)
      .required()
      .withDescription("The signature of the entry point, of the form \"[location name]([args])\".")
      .build();

  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(SIGNATURE);

  public static String getClassDescription() {
    return "An entry point for accessing a Location.";
  }

  @Override
  public String getDefaultElementName() {
    return "LocationEntryPoint";
  }

  @Override
  public String toString() {
    String sig = getAttributeValue(SIGNATURE);
    // Falls back to the inherited text when the attribute is absent; signature="ClaimPage(id :
    // String)" prints as exactly that string.
    return sig != null ? sig : super.toString();
  }

}
