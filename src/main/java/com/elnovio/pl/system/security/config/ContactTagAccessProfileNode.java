/*
 * Access profile for one contact tag, named by its required tag attribute whose allowed values
 * come from ContactTag. It feeds the tag code and a tag-specific display key into the
 * duplicate-permission check inherited from ContactAccessProfileNode.
 */
package com.elnovio.pl.system.security.config;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.contact.typekey.ContactTagType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Contains all security configuration for a single Contact tag.
 */
public class ContactTagAccessProfileNode extends ContactAccessProfileNode {

  /**
   * Contact tag associated with this security profile.
   */
  public static final XMLAttributeDeclaration<ContactTag> TAG =
      XMLNodeMetadataBuilder.attribute("tag", ContactTag.class).required().build();

  public String getTagString() {
    return getAttributeValue(TAG);
  }

  /**
   * Resolves the stored code back to a ContactTagType through the same typelist lookup that
   * ContactTag.description uses.
   */
  public ContactTagType getContactTagType() {
    return ContactTagType.getTypeKey(getTagString());
  }

  String getAttributeString() {
    return getTagString();
  }

  DisplayKey getDuplicatePermissionDisplayKey() {
    return PLDisplayKeys.Java_Web_PCFVerification_ContactTagAccessProfileNode_DuplicatePermission;
  }
}
