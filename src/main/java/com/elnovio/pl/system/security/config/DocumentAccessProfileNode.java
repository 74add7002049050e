/*
 * XML node configuring document permissions for one document security type. The required
 * securitylevel attribute is declared with DocumentSecurityLevel values, and its text is resolved
 * as a DocumentSecurityType code. Four single child elements carry the view, create, edit and
 * delete permission nodes, and each is a DocumentPermissionNode subtype with its own required
 * permission attribute.
 */
package com.elnovio.pl.system.security.config;

import gw.pl.document.typekey.DocumentSecurityType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DocumentAccessProfileNode extends PLXMLNode {

  static {
    new XMLNodeMetadataBuilder();
  }

	/**
	 * Indicates the document security type for which this configuration should be applied. 
	 */
  public static final XMLAttributeDeclaration<DocumentSecurityLevel> SECURITYLEVEL = XMLNodeMetadataBuilder.attribute("securitylevel", DocumentSecurityLevel.class).required().build();
  
	/**
	 * Declared with childElement rather than childList, so each action holds one permission node,
	 * unlike the contact profiles, which take lists.
	 */
	public static final XMLChildElementDeclaration<DocumentViewPermissionNode> DOCUMENT_VIEW_PERMISSION=XMLNodeMetadataBuilder.childElement("DocumentViewPermission", DocumentViewPermissionNode.class).build();   

	public static final XMLChildElementDeclaration<DocumentCreatePermissionNode> DOCUMENT_CREATE_PERMISSION=XMLNodeMetadataBuilder.childElement("DocumentCreatePermission", DocumentCreatePermissionNode.class).build();   

	public static final XMLChildElementDeclaration<DocumentEditPermissionNode> DOCUMENT_EDIT_PERMISSION=XMLNodeMetadataBuilder.childElement("DocumentEditPermission", DocumentEditPermissionNode.class).build();   
	
	public static final XMLChildElementDeclaration<DocumentDeletePermissionNode> DOCUMENT_DELETE_PERMISSION=XMLNodeMetadataBuilder.childElement("DocumentDeletePermission", DocumentDeletePermissionNode.class).build();   

	public static String getClassDescription(){
    return null;
  }

  /**
   * A code that matches no DocumentSecurityType key gives null here.
   */
  public DocumentSecurityType getDocumentSecurityType() {
    return DocumentSecurityType.getTypeKey(getDocumentSecurityTypeString());
  }

  public String getDocumentSecurityTypeString() {
    return getAttributeValue(SECURITYLEVEL);
  }

	/**
	 * Each of these getters returns the node for one action; callers read getSystemPermission on
	 * it to find the permission that action needs.
	 */
	public DocumentViewPermissionNode getDocumentViewPermission(){
              return getChildElement(DOCUMENT_VIEW_PERMISSION);
  }

	public DocumentCreatePermissionNode getDocumentCreatePermission(){
              return getChildElement(DOCUMENT_CREATE_PERMISSION);
  }

	public DocumentEditPermissionNode getDocumentEditPermission(){
              return getChildElement(DOCUMENT_EDIT_PERMISSION);
  }

	public DocumentDeletePermissionNode getDocumentDeletePermission(){
              return getChildElement(DOCUMENT_DELETE_PERMISSION);
  }
}
