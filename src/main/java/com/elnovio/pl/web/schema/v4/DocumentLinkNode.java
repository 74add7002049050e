/*
 * Declares the DocumentLink element, an action link bound to a document. Both documentAction and
 * document are required: the first takes a DocumentLinkAction constant, the second a Gosu
 * expression of type entity.Document. Schema validation runs the superclass checks first, then
 * adds one rule of its own on the raw attribute map.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLParseError;

public class DocumentLinkNode extends ActionBaseNode implements AbstractLinkNode
{
  // Builder instance created before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * icon is an expression attribute but, unlike document, has no Gosu expression type set.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file").build();
  /**
   * styleClass is typed as WidgetStyleClass rather than as a plain String.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class).withDescription("css style class for the link; for instance, \"miniButton\" makes the link appear as a small button").build();
  public static final XMLAttributeDeclaration<DocumentLinkAction> DOCUMENT_ACTION = PCFXMLNodeMetadataBuilder.attribute("documentAction", DocumentLinkAction.class).basic().required().withDescription("Required attribute which determines what sort of action is taken when the user clicks the link. Available values are \"viewRepositoryVersion\", \"editRepositoryVersion\", \"editLocalVersion\", \"uploadLocalVersion\", and \"discardLocalVersion\"").build();
  public static final XMLAttributeDeclaration<String> DOCUMENT = PCFXMLNodeMetadataBuilder.attribute("document", String.class).basic().asSubType("expression").withGosuExpressionType("entity.Document").required().withDescription("The document to be linked to, specified as a gosu expression.").build();

  public static String getClassDescription() { return null; }

  @Override
  public String getDefaultElementName() {
    return "DocumentLink";
  }

  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    // Runs the inherited checks first, so their errors are recorded before the link-specific one.
    super.onValidateSchema(results);

    // If the raw attribute map contains the key action, one XMLParseError tied to this node is
    // added to results. The method records the error and returns without throwing, so validation
    // of other nodes can go on.
    if (getAttributes().containsKey("action")) {
      results.addError(new XMLParseError(this, PLDisplayKeys.Java_Web_PCFVerification_DocumentLinkWidget_DocumentActionMustBeValid));
    }
  }
}
