/*
 * Abstract PCF XML node that declares print-choice attribute metadata. The id and label attributes
 * are required, while printable defaults to "true" when absent.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class AbstractPrintChoiceNode
    extends AbstractPCFXMLNode
{

  static {
    // Static initializers run in textual order, so this builder is created before the attribute
    // declarations below are built.
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> ID =
      XMLNodeMetadataBuilder.attribute("id", String.class)
          .required()    
          .build();

  public static final XMLAttributeDeclaration<String> LABEL =
      XMLNodeMetadataBuilder.attribute("label", String.class)
          .required()    
          .withDescription("Gosu expression for the label to display for this print group")
          .build();

  public static final XMLAttributeDeclaration<String> PRINTABLE =
      XMLNodeMetadataBuilder.attribute("printable", String.class)
          .withDefault("true")    
          .withDescription("Gosu expression that determines whether the item can be chosen by the user (if not, the print group will not be visible)")
          .build();

/**
 * Gives no class description; callers receive null.
 */
public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "AbstractPrintChoice";
  }
}
