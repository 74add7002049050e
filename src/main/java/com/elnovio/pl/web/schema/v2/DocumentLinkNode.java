/*
 * Declares the schema node for a document link: an action node with icon, style class, document
 * action and document attributes as static declarations, plus an extra schema check.
 * onValidateSchema runs the inherited checks and then rejects any use of a plain action attribute
 * on this element.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLParseError;

public class DocumentLinkNode extends ActionBaseNode implements AbstractLinkNode
{
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute( "icon", String.class ).asSubType( "expression" )
      .withDescription( "Optional icon to show in the link instead of a label; should be a reference to an image file" )
      .build();

  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute( "styleClass", WidgetStyleClass.class )
      .withDescription( "css style class for the link; for instance, \"miniButton\" makes the link appear as a small button" )
      .build();

  /**
   * Required, and typed as a void Gosu expression: the value is a statement to run, with no result
   * expected.
   */
  public static final XMLAttributeDeclaration<String> DOCUMENT_ACTION = PCFXMLNodeMetadataBuilder.attribute( "documentAction", String.class ).basic().asSubType( "expression" )
      .required().withGosuExpressionType( "void" )
      .withDescription( "Required attribute which determines what sort of action is taken when the user clicks the link. Available values are " +
          "\"viewRepositoryVersion\", \"editRepositoryVersion\", \"editLocalVersion\", \"uploadLocalVersion\", and \"discardLocalVersion\"" )
      .build();


   /**
    * Also required; the expression must yield an entity.Document.
    */
   public static final XMLAttributeDeclaration<String> DOCUMENT = PCFXMLNodeMetadataBuilder.attribute( "document", String.class ).basic().asSubType( "expression" )
    .withGosuExpressionType( "entity.Document" ).required()
    .withDescription( "The document to be linked to, specified as a gosu expression.")
    .build();

  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentLink";
  }

  protected void onValidateSchema(SchemaValidationResults results) {
    // Inherited validation runs first, so its errors are recorded before this node's own.
    super.onValidateSchema(results);
    // Only the presence of the key is tested, so an action attribute is reported as an error
    // whatever its value.
    if(getAttributes().containsKey("action")) {
      results.addError(
              new XMLParseError(
                      this, PLDisplayKeys.Java_Web_PCFVerification_DocumentLinkWidget_DocumentActionMustBeValid));
    }
  }
}
