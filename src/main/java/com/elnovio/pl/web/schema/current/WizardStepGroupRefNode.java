/*
 * Declares the metadata for WizardStepGroupRef, an element that names a shared step group through
 * def and may select one by mode. It declares no child lists and does not override
 * getOrderedFields, so its ordering comes from the superclass.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 *   Includes a globally-shared WizardStepGroup
 */

public class WizardStepGroupRefNode
    extends AbstractPCFXMLNode
    implements AbstractWizardStepsRefNode
{
  public static final XMLAttributeDeclaration<String> DEF;
  public static final XMLAttributeDeclaration<String> MODE;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // No required() call is made here, unlike the id on the group it points at. The locationRef
    // subtype marks the value as a reference ID.
    DEF = builder.attribute("def", String.class).
        asSubType("locationRef").
        withDescription("ID of the group to include by reference" ).
        build();

    // The mode is a Gosu expression typed Object, whereas the group's own mode is a plain string
    // matched against the result of this expression.
    MODE = builder.attribute("mode", String.class).
        asSubType("expression").
        withGosuExpressionType(Object.class.getName()).
        withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the path will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no path is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown" ).
        build();
  }


  public static String getClassDescription() {
    return "Includes a globally-shared WizardStepGroup";
  }

  public String getDefaultElementName() {
    return "WizardStepGroupRef";
  }

}
