/*
 * Declares the DocumentLink action element, a link bound to a Document expression. A required
 * documentAction attribute chooses a DocumentLinkAction, and icon, styleClass and action are
 * optional. All five declarations come from one metadata builder in the static initializer. The
 * action attribute is a void statement that can use the symbol supplied by
 * ActionBaseNode.ActionArgSymbolProvider.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class DocumentLinkNode extends ActionBaseNode implements AbstractLinkNode {

  public static final XMLAttributeDeclaration<String> ICON;

  /**
   * use the styleClass attribute to set up the appearance / behavior of the link.
   * e.g. "miniButton" will cause the link to look like a small button
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS;

  public static final XMLAttributeDeclaration<String> ACTION;

  public static final XMLAttributeDeclaration<DocumentLinkAction> DOCUMENT_ACTION;
  public static final XMLAttributeDeclaration<String> DOCUMENT;
  
  static {
    PCFXMLNodeMetadataBuilder<DocumentLinkNode> builder;
    builder = new PCFXMLNodeMetadataBuilder<DocumentLinkNode>();
    // This is an expression subtype with no Gosu type set and no basic marker.
    ICON = builder.attribute("icon", String.class).asSubType("expression")
            .withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file")
    .<PCFXMLNodeMetadataBuilder<DocumentLinkNode>>build();
    
    // As an enum-typed attribute, its values are limited to WidgetStyleClass constants.
    STYLE_CLASS = builder.attribute("styleClass", WidgetStyleClass.class).
            withDescription("css style class for the link; for instance, \"miniButton\" makes the link appear as a small button").
            <PCFXMLNodeMetadataBuilder<DocumentLinkNode>>build();

    // This uses the statement subtype with Gosu type void, so its text is run for its effect
    // rather than evaluated for a value.
    ACTION = builder.attribute("action", String.class).basic().asSubType("statement").withGosuExpressionType("void").withSpecialSymbol(new ActionBaseNode.ActionArgSymbolProvider()).
    withDescription("Optional server-side action performed by this widget. This must be a Gosu expression or other valid server action, see ActionBase for details.").
    <PCFXMLNodeMetadataBuilder<DocumentLinkNode>>build();
    
    // Required and typed by DocumentLinkAction, so its values are limited to that enum's five
    // constants.
    DOCUMENT_ACTION = builder.attribute("documentAction", DocumentLinkAction.class).basic().required().withDescription("Required attribute which determines what sort of action is taken when the user clicks the link. Available values are \"viewRepositoryVersion\", \"editRepositoryVersion\", \"editLocalVersion\", \"uploadLocalVersion\", and \"discardLocalVersion\"" ).
    <PCFXMLNodeMetadataBuilder<DocumentLinkNode>>build();

    // Required. The expression type is given as the literal string "entity.Document", whereas
    // DocumentIconCellNode derives it from Document.TYPE.
    DOCUMENT = builder.attribute("document", String.class ).basic().asSubType("expression").withGosuExpressionType("entity.Document").required().withDescription("The document to be linked to, specified as a gosu expression.").<PCFXMLNodeMetadataBuilder<DocumentLinkNode>>build();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentLink";
  }
}
