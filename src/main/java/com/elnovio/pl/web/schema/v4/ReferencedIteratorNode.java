/*
 * Describes a ReferencedIterator element through three attribute declarations: a required
 * valueType, a required widget and an optional flags, with widget as the primary attribute. The
 * HasIterator methods read those attributes on each call. getIteratorValueType resolves valueType
 * into a type, and getFlags splits flags into a set. toString shows the widget name when it is
 * present.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.StringUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.HashSet;

/**
 * This node represents a referenced iterator element in a PCF File
 *
 * This node has a valueType, a widget and an optional flags attribute to specify
 * the value type, the iterator name and the iterator flags.
 */
public class ReferencedIteratorNode extends AbstractPCFXMLNode implements HasIterator
{
  public static final XMLAttributeDeclaration<String> VALUETYPE = PCFXMLNodeMetadataBuilder.attribute("valueType", String.class)
    .asSubType("typeRef")
    .required()
    .withDescription("The valueType of the widget symbol, such as \"String\" or \"Policy\"")
    .build();
  public static final XMLAttributeDeclaration<String> WIDGET = PCFXMLNodeMetadataBuilder.attribute("widget", String.class)
    .required()
    .withDescription("The name of widget")
    .build();
  public static final XMLAttributeDeclaration<String> FLAGS = PCFXMLNodeMetadataBuilder.attribute("flags", String.class)
    .withDescription("The flags for the iterator")
    .build();
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(WIDGET);

  public static String getClassDescription()
  {
    return "Specifies the referenced iterator and optionally its flags.";
  }

  public String getDefaultElementName()
  {
    return "ReferencedIterator";
  }

  /**
   * Falls back to the inherited text only when widget is absent.
   */
  public String toString() {
    String name = getAttributeValue(WIDGET);
    return name != null ? name : super.toString();
  }
  
  public IType getIteratorValueType()
  {
    String valueType = getAttributeValue(VALUETYPE);
    // Although valueType is declared required, an element missing it yields the type system's
    // error type instead of passing a null name to the resolver.
    if (valueType == null) {
      return TypeSystem.getErrorType();
    }
    return PebblesIntrinsicTypeReference.create(valueType).get();
  }
  
  public HashSet<String> getFlags() { 
    String flags = getAttributeValue(FLAGS);
    // A missing flags attribute gives null, not an empty set; flags="a,b,a" gives a set of two,
    // because the comma-separated tokens go into a HashSet.
    if (flags != null) {
      return new HashSet<String>(StringUtil.tokenizeToList(flags, ','));
    }
    return null;
  }
}
