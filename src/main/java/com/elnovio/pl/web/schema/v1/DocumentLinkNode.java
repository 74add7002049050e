/*
 * Declares the schema for a DocumentLink action element. It adds two required attributes, the
 * document expression and the action to take, plus an optional icon and style class, to the
 * ActionBaseNode parent. Its class description is null.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DocumentLinkNode extends ActionBaseNode
{
  static
  {
    // Builder instance created once before the declarations below are built
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> ICON = XMLNodeMetadataBuilder.attribute("icon", String.class).withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file").build();
  /**
   * Declared with WidgetStyleClass as its value type, unlike the other three attributes here,
   * which are String.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = XMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class).withDescription("css style class for the link; for instance, \"miniButton\" makes the link appear as a small button").build();
  /**
   * Required, yet the accepted action names appear only in the description; this declaration
   * places no limit on the string.
   */
  public static final XMLAttributeDeclaration<String> DOCUMENT_ACTION = XMLNodeMetadataBuilder.attribute("documentAction", String.class).required().withDescription("Required attribute which determines what sort of action is taken when the user clicks the link. Available values are \"viewRepositoryVersion\", \"editRepositoryVersion\", \"editLocalVersion\", \"uploadLocalVersion\", and \"discardLocalVersion\"").build();
  public static final XMLAttributeDeclaration<String> DOCUMENT = XMLNodeMetadataBuilder.attribute("document", String.class).required().withDescription("The document to be linked to, specified as a gosu expression.").build();

  public static String getClassDescription()
  {
    return null;
  }
  
  public String getDefaultElementName()
  {
    return "DocumentLink";
  }
}
