/*
 * Declares the DocumentLink element, a link that requires a documentAction value and a Document
 * expression, with an optional icon and style class. Schema validation runs the inherited checks
 * first and then rejects the generic action attribute.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;
import com.elnovio.pl.web.schema.current.DocumentLinkAction;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLParseError;

public class DocumentLinkNode extends ActionBaseNode implements AbstractLinkNode {

  public static String getClassDescription() {
    return null;
  }

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.
      attribute("icon", String.class).asSubType("expression").withDescription(
      "Optional icon to show in the link instead of a label; should be a reference to an image file"
  ).build();

  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.
      attribute("styleClass", WidgetStyleClass.class).withDescription(
      "css style class for the link; for instance, \"miniButton\" makes the link appear as a small button"
  ).build();

  public static final XMLAttributeDeclaration<DocumentLinkAction> DOCUMENT_ACTION = PCFXMLNodeMetadataBuilder.
      attribute("documentAction", DocumentLinkAction.class).basic().required().withDescription(
      "Required attribute which determines what sort of action is taken when the user clicks the link. Available values are " +
          "\"viewRepositoryVersion\", \"editRepositoryVersion\", \"editLocalVersion\", \"uploadLocalVersion\", and \"discardLocalVersion\""
  ).build();

  /**
   * Holds Gosu expression text whose declared type is entity.Document, passed as a type-name
   * string rather than a class.
   */
  public static final XMLAttributeDeclaration<String> DOCUMENT = PCFXMLNodeMetadataBuilder.
      attribute("document", String.class).basic().asSubType("expression").withGosuExpressionType("entity.Document").required().withDescription(
      "The document to be linked to, specified as a gosu expression."
  ).build();

  @Override
  public String getDefaultElementName() {
    return "DocumentLink";
  }

  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    // Inherited checks run first so their errors stay in results. Any action attribute, whatever
    // its value, then adds one error, so an element that sets action fails validation even when
    // documentAction is also set.
    super.onValidateSchema(results);
    if (getAttributes().containsKey("action")) {
      results.addError(new XMLParseError(this, PLDisplayKeys.Java_Web_PCFVerification_DocumentLinkWidget_DocumentActionMustBeValid));
    }
  }
}
