/*
 * Declares the ContentInput element, the DetailView counterpart of ContentCellNode. It builds on
 * InputTypeNode and adds the same three repeating child lists for Link, PickerLink and
 * DocumentLink elements.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ContentInputNode extends InputTypeNode implements AbstractInputNode {
       
  public static final XMLChildListDeclaration<LinkNode> LINKS;
  public static final XMLChildListDeclaration<PickerLinkNode> PICKER_LINKS;
  public static final XMLChildListDeclaration<DocumentLinkNode> DOCUMENT_LINKS;

  public static String getClassDescription() {
    return "A DetailView field containing arbitrary content, such as links.";
  }

  @Override
  public String getDefaultElementName() {
    return "ContentInput";
  }

  static {
    new XMLNodeMetadataBuilder();
    
    // These three lists mirror those in ContentCellNode, so the same link elements are accepted in
    // a DetailView input and in a ListView cell.
    LINKS                = XMLNodeMetadataBuilder.childList("Link", LinkNode.class)
                           .build();
    PICKER_LINKS         = XMLNodeMetadataBuilder.childList("PickerLink", PickerLinkNode.class)
                           .build();
    DOCUMENT_LINKS       = XMLNodeMetadataBuilder.childList("DocumentLink", DocumentLinkNode.class)
                           .build();
  }  
}
