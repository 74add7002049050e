/*
 * Access profile for one Contact subtype, named by its required entity attribute whose values come
 * from ContactEntity. It supplies the entity name and a subtype-specific display key to the
 * duplicate-permission check inherited from ContactAccessProfileNode. It also resolves the name to
 * an entity type, so profiles can be compared by type hierarchy.
 */
package com.elnovio.pl.system.security.config;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Contains all security configuration for a single Contact subtype.
 */
public class ContactSubtypeAccessProfileNode extends ContactAccessProfileNode {

  /**
   * Entity Type associated with this security profile.
   */
  public static final XMLAttributeDeclaration<ContactEntity> ENTITY =
      XMLNodeMetadataBuilder.attribute("entity", ContactEntity.class).required().build();

  public String getEntityString() {
    return getAttributeValue(ENTITY);
  }

  /**
   * Becomes the last argument of the duplicate-permission error, so the message names the entity.
   */
  String getAttributeString() {
    return getEntityString();
  }

  /**
   * Turns the attribute's relative name into a full entity type name through EntityUtil before the
   * type-system lookup.
   */
  public IEntityType getEntityIntrinsicTypeForEntity() {
    return (IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(getEntityString()));
  }

  /**
   * True when the given profile's type is this profile's type or a subtype of it; for example, a
   * Contact profile is assignable from a profile of any Contact subtype.
   */
  public boolean isAssignableFrom(ContactSubtypeAccessProfileNode givenAccessProfile) {
    return getEntityIntrinsicTypeForEntity().isAssignableFrom(givenAccessProfile.getEntityIntrinsicTypeForEntity());
  }


  DisplayKey getDuplicatePermissionDisplayKey() {
    return PLDisplayKeys.Java_Web_PCFVerification_ContactSubtypeAccessProfileNode_DuplicatePermission;
  }

}
