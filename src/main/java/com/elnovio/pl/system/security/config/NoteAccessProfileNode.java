/*
 * Models a NoteAccessProfile element that maps one note security level to the system permission
 * needed for each note action. The required securitylevel attribute holds the level code, and
 * getNodeSecurityType turns that code into a NoteSecurityType. Five child elements, one each for
 * view, create, edit, edit body and delete, carry a permission attribute through
 * NotePermissionNode.
 */
package com.elnovio.pl.system.security.config;

import gw.pl.note.typekey.NoteSecurityType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class NoteAccessProfileNode extends PLXMLNode {
  /** Encapsulates the permission mappings for a given NoteSecurityType value */
  public static String getClassDescription() { return "Encapsulates the permission mappings for a given NoteSecurityType value"; }
  static { new XMLNodeMetadataBuilder(); }
  /**
   * The attribute is required and typed as an XML nmtoken, so its value is one token with no
   * whitespace; it is stored as a plain String.
   */
  public static final XMLAttributeDeclaration<String> SECURITYLEVEL = XMLNodeMetadataBuilder.attribute("securitylevel", String.class).required().asSubType("nmtoken").build();
  /**
   * Each child element declaration pairs an element name with its node class, and the matching
   * getter below reads that child through the declaration.
   */
  public static final XMLChildElementDeclaration<NoteViewPermissionNode> NOTE_VIEW_PERMISSION = XMLNodeMetadataBuilder.childElement("NoteViewPermission", NoteViewPermissionNode.class).build();
  public static final XMLChildElementDeclaration<NoteCreatePermissionNode> NOTE_CREATE_PERMISSION = XMLNodeMetadataBuilder.childElement("NoteCreatePermission", NoteCreatePermissionNode.class).build();
  public static final XMLChildElementDeclaration<NoteEditPermissionNode> NOTE_EDIT_PERMISSION = XMLNodeMetadataBuilder.childElement("NoteEditPermission", NoteEditPermissionNode.class).build();
  public static final XMLChildElementDeclaration<NoteEditBodyPermissionNode> NOTE_EDIT_BODY_PERMISSION = XMLNodeMetadataBuilder.childElement("NoteEditBodyPermission", NoteEditBodyPermissionNode.class).build();
  public static final XMLChildElementDeclaration<NoteDeletePermissionNode> NOTE_DELETE_PERMISSION = XMLNodeMetadataBuilder.childElement("NoteDeletePermission", NoteDeletePermissionNode.class).build();
  /**
   * The code is converted on every call rather than cached, so the result always follows the
   * current securitylevel value; what an unmatched code yields depends on
   * NoteSecurityType.getTypeKey.
   */
  public NoteSecurityType getNodeSecurityType() { return NoteSecurityType.getTypeKey(getNoteSecurityTypeString()); }
  public String getNoteSecurityTypeString() { return getAttributeValue(SECURITYLEVEL); }
  public NoteViewPermissionNode getNoteViewPermission() { return getChildElement(NOTE_VIEW_PERMISSION); }
  public NoteCreatePermissionNode getNoteCreatePermission() { return getChildElement(NOTE_CREATE_PERMISSION); }
  public NoteEditPermissionNode getNoteEditPermission() { return getChildElement(NOTE_EDIT_PERMISSION); }
  public NoteEditBodyPermissionNode getNoteEditBodyPermission() { return getChildElement(NOTE_EDIT_BODY_PERMISSION); }
  public NoteDeletePermissionNode getNoteDeletePermission() { return getChildElement(NOTE_DELETE_PERMISSION); }
}
