/*
 * Declares the DocumentIconCell list-view cell, which adds one optional expression attribute that
 * selects the document to show.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.document.entity.Document;
import gw.xml.parser2.XMLAttributeDeclaration;

public class DocumentIconCellNode extends ValueCellTypeNode implements AbstractCellNode {

  public static final XMLAttributeDeclaration<String> DOCUMENT;

  static {
    // Built through the static attribute method, with its Gosu expression type taken from the
    // Document entity type's name at class initialization. Per its description, leaving it unset
    // falls back to a variable named 'Document'.
    DOCUMENT = PCFXMLNodeMetadataBuilder.attribute("document", String.class).basic().asSubType("expression")
        .withGosuExpressionType(Document.TYPE.get().getName())
        .withDescription("An expression to specify document to use.  If not set will use variable 'Document'.")
        .<PCFXMLNodeMetadataBuilder<DocumentIconCellNode>>build();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentIconCell";
  }
}
