/*
 * Declares the "WizardStepSetRef" element, which includes a shared WizardStepSet by ID. Its
 * attributes are def, a locationRef, and mode, an expression whose result chooses among sets that
 * have that ID. It has no children and serves as a step reference wherever one is accepted.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * References a global, shared WizardStepSet.
 */
public class WizardStepSetRefNode extends AbstractPCFXMLNode implements AbstractWizardStepsRefNode
{
  /**
   * Returns the static description of this node type.
   */
  public static String getClassDescription() {
    return "Includes a globally-shared wizard path by ID and, optionally, mode";
  }

  static {
    // Built before the DEF and MODE declarations, because static initializers run in order.
    new PCFXMLNodeMetadataBuilder();
  }

  /* properties */

  public static final XMLAttributeDeclaration<String> DEF =
      PCFXMLNodeMetadataBuilder
          .attribute("def", String.class)
          .asSubType("locationRef")
          .withDescription("ID of the group to include by reference")
          .build();

  /**
   * The mode is evaluated as an Object expression and converted to a String, which is then
   * compared with a set's plain mode string. If nothing matches and no set has the mode "default",
   * a runtime exception is thrown.
   */
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder
          .attribute("mode", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription(
              "If defined, \"mode\" is evaluated and its result is converted to a String; the path will be loaded " +
              "whose \"mode\" matches the evaluated \"mode\" of this element.  If no path is found with a matching " +
              "\"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is " +
              "thrown"
          )
          .build();

  /**
   * This is the XML element name.
   */
  @Override
  public String getDefaultElementName() {
    return "WizardStepSetRef";
  }
}
