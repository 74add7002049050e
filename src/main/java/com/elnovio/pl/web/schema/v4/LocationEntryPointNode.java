/*
 * Describes a LocationEntryPoint element, whose single required signature attribute also serves as
 * its primary attribute and its string form.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class LocationEntryPointNode extends AbstractPCFXMLNode {

  // Builder is instantiated before any declaration below is built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> SIGNATURE =
      PCFXMLNodeMetadataBuilder.attribute( "signature", String.class )
          .required()
          .withDescription( "The signature of the entry point, of the form \"[location name]([args])\"." )
          .build();

  /**
   * Must stay below SIGNATURE, because naming it before its declaration would be an illegal
   * forward reference.
   */
  public static final XMLPrimaryAttribute PRIMARY =
      PCFXMLNodeMetadataBuilder.primaryAttribute( SIGNATURE );

  public static String getClassDescription() {
    return "An entry point for accessing a Location.";
  }

  public String getDefaultElementName() {
    return "LocationEntryPoint";
  }

  public String toString() {
    String sig = getAttributeValue( SIGNATURE );
    // Falls back to the superclass string when no signature is set; an element with signature
    // "Foo(x)" prints as Foo(x).
    return sig != null ? sig : super.toString();
  }

}
