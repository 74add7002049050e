/*
 * Abstract PCF XML node whose attribute metadata describes detail-mode print output. All three
 * attributes, symbolName, locationRef and symbolType, are required, and none has a default.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class AbstractPrintDetailNode
    extends AbstractPCFXMLNode
{

  static {
    // Static initializers run in textual order, so this builder exists before the required
    // attribute declarations below are built.
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> SYMBOL_NAME =
      XMLNodeMetadataBuilder.attribute("symbolName", String.class)
          .required()    
          .withDescription("The name of the symbol to be passed to the target location for detail mode output")
          .build();

  public static final XMLAttributeDeclaration<String> LOCATION_REF =
      XMLNodeMetadataBuilder.attribute("locationRef", String.class)
          .required()    
          .withDescription("ID of the list view in the location that should be output in detail mode")
          .build();

  public static final XMLAttributeDeclaration<String> SYMBOL_TYPE =
      XMLNodeMetadataBuilder.attribute("symbolType", String.class)
          .required()    
          .withDescription("The type of the symbol to be passed to the target location for detail mode output")
          .build();


/**
 * Returns null, so the class carries no description.
 */
public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "AbstractPrintDetail";
  }
}
