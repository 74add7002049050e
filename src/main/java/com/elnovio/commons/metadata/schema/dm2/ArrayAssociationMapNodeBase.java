/*
 * Base for map elements nested under an array association. It builds getter and setter names from
 * the parent array's column name and the field that each subclass supplies. getParent is narrowed
 * to ArrayAssociationNodeBase, so this node must sit inside such an element, and that element's
 * own parent must be an ArrayNode.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collection;

public abstract class ArrayAssociationMapNodeBase extends PLXMLNode
{
  public static final XMLAttributeDeclaration<String> PROPERTY_PREFIX = new XMLNodeMetadataBuilder()
    .attribute("propertyPrefix", String.class)
    .build();

  public static final XMLAttributeDeclaration<String> CUSTOM_ACCESSOR = new XMLNodeMetadataBuilder()
    .attribute("customAccessor", String.class)
    .build();


  public String getPropertyPrefix()
  {
    return getAttributeValue(PROPERTY_PREFIX);
  }


  public void setPropertyPrefix(String prefix)
  {
    setAttributeValue(PROPERTY_PREFIX, prefix);
  }


  public abstract String getField();


  public abstract Collection<? extends AssociativeArrayElement> getArrayAssociationKeys();


  public String getGetterName()
  {
    return "get" + getFunctionPart();
  }


  public String getSetterName()
  {
    return "set" + getFunctionPart();
  }


  public String getCustomAccessor()
  {
    return getAttributeValue(CUSTOM_ACCESSOR);
  }


  @Override
  public ArrayAssociationNodeBase getParent()
  {
    // Throws ClassCastException if the node sits under any other kind of parent.
    return (ArrayAssociationNodeBase) super.getParent();
  }


  /**
   * For example, column "Addresses" with field "contact.Type" under an array association gives
   * "AddressesByTypes", and the getter is "getAddressesByTypes". A parent that is not an array
   * drops the "s".
   */
  private String getFunctionPart()
  {
    String field = getField();
    {
      // keep only the last segment of a dotted field path
      int i = field.lastIndexOf('.');
      if (i != -1)
      {
        field = field.substring(i + 1);
      }
    }
    String name = getParent().getArray().getColumnName() + "By" +
      field +
      (getParent().isArray() ?
        "s" :
        "");
    // The "By" literal makes the name at least two characters long, so the substrings cannot fail.
    // Only the first letter is upper-cased, so it joins the "get" or "set" prefix in camel case.
    name = name.substring(0, 1).toUpperCase() +
      name.substring(1);
    return name;
  }
}
