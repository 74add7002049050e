/*
 * Declares the metadata for WizardStepSetRef, which includes a shared wizard step set by ID and,
 * optionally, by mode. It declares only two attributes and no child lists, and the element
 * ordering comes from the superclass.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 *   Includes a globally-shared wizard path by ID and, optionally, mode
 */

public class WizardStepSetRefNode
    extends AbstractPCFXMLNode
    implements AbstractWizardStepsRefNode
{
  public static final XMLAttributeDeclaration<String> DEF;
  public static final XMLAttributeDeclaration<String> MODE;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // There is no required() call, so the builder is not told that def is mandatory. The
    // locationRef subtype marks the value as a reference to another location's ID.
    DEF = builder.attribute("def", String.class).
        asSubType("locationRef").
        withDescription("ID of the group to include by reference" ).
        build();

    // An Object-typed Gosu expression is used here, while the target set declares mode as a plain
    // string to be matched against this expression's result.
    MODE = builder.attribute("mode", String.class).
        asSubType("expression").
        withGosuExpressionType(Object.class.getName()).
        withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the path will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no path is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown" ).
        build();
  }


  public static String getClassDescription() {
    return "Includes a globally-shared wizard path by ID and, optionally, mode";
  }

  public String getDefaultElementName() {
    return "WizardStepSetRef";
  }

}
