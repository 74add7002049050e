/*
 * Declares the ContentCell element, a ListView cell holding free-form content. It inherits every
 * CellTypeNode attribute, such as label and width, and adds three separate repeating child lists,
 * one each for Link, PickerLink and DocumentLink elements.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ContentCellNode extends CellTypeNode implements AbstractCellNode {
       
  public static final XMLChildListDeclaration<LinkNode> LINKS;
  public static final XMLChildListDeclaration<PickerLinkNode> PICKER_LINKS;
  public static final XMLChildListDeclaration<DocumentLinkNode> DOCUMENT_LINKS;

  public static String getClassDescription() {
    return "A ListView cell containing arbitrary content, such as links.";
  }


  @Override
  public String getDefaultElementName() {
    return "ContentCell";
  }

  static {
    new XMLNodeMetadataBuilder();

    // Each link kind has its own list, so any further link element would need its own declaration
    // here and in ContentInputNode.
    LINKS                = XMLNodeMetadataBuilder.childList("Link", LinkNode.class)
                           .build();
    PICKER_LINKS         = XMLNodeMetadataBuilder.childList("PickerLink", PickerLinkNode.class)
                           .build();
    DOCUMENT_LINKS       = XMLNodeMetadataBuilder.childList("DocumentLink", DocumentLinkNode.class)
                           .build();
  }  
}
