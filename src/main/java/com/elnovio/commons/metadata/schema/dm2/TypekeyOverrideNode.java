/*
 * Wraps a typekey-override XML element. It exposes the element's nullok, default and typefilter
 * attributes and its optional keyfilters-override child through the static declarations registered
 * on the class. Each getter reads the value through the base node's attribute or child accessors
 * when it is called.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collections;
import java.util.List;

public class TypekeyOverrideNode extends FieldOverrideNodeBase {
  static {
    // Static initializers run in textual order, so this builder is constructed before any of the
    // declarations below are built.
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<Boolean> NULLOK = XMLNodeMetadataBuilder.attribute("nullok", Boolean.class).build();

  /**
   * The nmtoken subtype restricts the default value to an XML name token.
   */
  public static final XMLAttributeDeclaration<String> DEFAULT = XMLNodeMetadataBuilder.attribute("default", String.class).asSubType("nmtoken").build();

  public static final XMLAttributeDeclaration<String> TYPEFILTER = XMLNodeMetadataBuilder.attribute("typefilter", String.class)
    .withDescription("if specified, will override the \"typefilter\" attribute defined on the typekey, if any")
    .build();

  public static final XMLChildElementDeclaration<KeyfiltersOverrideNode> KEYFILTERS_OVERRIDE = XMLNodeMetadataBuilder.childElement("keyfilters-override", KeyfiltersOverrideNode.class)
    .withDescription(" if specified, will replace all keyfilters defined on the typekey, if any.").build();

  public String getDefaultElementName() {
    return "typekey-override";
  }

  public Boolean getNullok() {
    String value = getAttributeValue(NULLOK);
    // An absent attribute gives null rather than false, so callers can tell an unset nullok from
    // an explicit false. Any text other than "true", ignoring case, becomes false.
    return value == null ? null : Boolean.valueOf(value);
  }

  public String getDefault() {
    return getAttributeValue(DEFAULT);
  }

  public String getTypefilter() {
    return getAttributeValue(TYPEFILTER);
  }

  public List<? extends KeyfilterNode> getKeyfiltersOverride() {
    KeyfiltersOverrideNode keyfiltersOverride = getChildElement(KEYFILTERS_OVERRIDE);
    // A missing keyfilters-override child yields an empty list, not null, so callers can iterate
    // without a null check.
    if (keyfiltersOverride == null) {
      return Collections.<KeyfilterNode>emptyList();
    } else {
      return keyfiltersOverride.getKeyfilters();
    }
  }

}
