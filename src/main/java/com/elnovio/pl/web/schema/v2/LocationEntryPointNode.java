/*
 * Describes the LocationEntryPoint element: a required signature, an optional parent location
 * reference and a Boolean canVisit expression, with signature also named as the primary attribute.
 * toString shows the signature, so the node prints as the entry point it declares.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class LocationEntryPointNode extends AbstractPCFXMLNode {

  public static final XMLAttributeDeclaration<String> SIGNATURE = new PCFXMLNodeMetadataBuilder()
      .attribute("signature", String.class).required()
      .withDescription("The signature of the entry point, of the form \"[location name]([args])\".")
      .build();

  public static final XMLAttributeDeclaration<String> PARENT = new PCFXMLNodeMetadataBuilder()
      .attribute("parent", String.class).asSubType("locationRef")
      .withDescription("Do not use.")
      .build();

  public static final XMLAttributeDeclaration<String> CAN_VISIT = new PCFXMLNodeMetadataBuilder()
      .attribute("canVisit", String.class).asSubType("expression").withGosuExpressionType(java.lang.Boolean.class.getName())
      .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and" +
                       " links to the location will be either invisible or grayed out, depending on context.")
      .build();

   /**
    * primaryAttribute(SIGNATURE) returns the XMLPrimaryAttribute directly, with no build() call.
    * It must stay below SIGNATURE, because an initializer that ran earlier would read null.
    */
   public static final XMLPrimaryAttribute PRIMARY = new PCFXMLNodeMetadataBuilder()
       .primaryAttribute(SIGNATURE);

  //////////////////// END ATTRIBUTES ////////////////////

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
    // The signature value can still be null here even though the attribute is declared required.
    // In that case the inherited toString is used; a node whose signature is "Foo(bar)" prints as
    // Foo(bar).
    return (sig != null) ? sig : super.toString();
  }

}
