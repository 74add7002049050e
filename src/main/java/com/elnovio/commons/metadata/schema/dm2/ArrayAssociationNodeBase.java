/*
 * Base for association elements under an array element. It holds getter and setter flags (default
 * true and false), a value field name that defaults to "ID", and optional constant, typelist and
 * subtype map children. getArray narrows the parent to ArrayNode, and getValueField resolves the
 * field name against that array's target entity.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collection;

public abstract class ArrayAssociationNodeBase extends PLXMLNode
{
  public static final XMLAttributeDeclaration<Boolean> HAS_GETTER = new XMLNodeMetadataBuilder()
    .attribute("hasGetter", Boolean.class)
    .withDefault("true")
    .build();

  public static final XMLAttributeDeclaration<Boolean> HAS_SETTER = new XMLNodeMetadataBuilder()
    .attribute("hasSetter", Boolean.class)
    .withDefault("false")
    .build();

  public static final XMLAttributeDeclaration<String> VALUE_FIELD = new XMLNodeMetadataBuilder()
    .attribute("valueField", String.class)
    .withDefault("ID")
    .build();

  public static final XMLChildElementDeclaration<ConstantMapNode> CONSTANT_MAP = new XMLNodeMetadataBuilder()
    .childElement("constant-map", ConstantMapNode.class)
    .build();

  public static final XMLChildElementDeclaration<TypelistMapNode> TYPELIST_MAP = new XMLNodeMetadataBuilder()
    .childElement("typelist-map", TypelistMapNode.class)
    .build();

  public static final XMLChildElementDeclaration<SubtypeMapNode> SUBTYPE_MAP = new XMLNodeMetadataBuilder()
    .childElement("subtype-map", SubtypeMapNode.class)
    .build();


  public boolean isHasGetter()
  {
    return Boolean.valueOf(getAttributeValue(HAS_GETTER));
  }

  public boolean isHasSetter()
  {
    return Boolean.valueOf(getAttributeValue(HAS_SETTER));
  }


  public Collection<? extends ArrayAssociationMapNodeBase> getMaps()
  {
    // Looks up children by the map base class rather than by one of the three declarations, so the
    // result can mix kinds of map element.
    return getChildList(ArrayAssociationMapNodeBase.class);
  }


  public ArrayNode getArray()
  {
    // Throws ClassCastException if the parent element is not an ArrayNode.
    return (ArrayNode) getParent();
  }


  /**
   * Map nodes call this to decide whether their accessor names are plural.
   */
  public abstract boolean isArray();


  public FieldNodeBase getValueField()
  {
    // With no valueField attribute, this looks up the field named "ID" on the target entity.
    return getArray().getTargetEntity().getField(getAttributeValue(VALUE_FIELD));
  }
}
