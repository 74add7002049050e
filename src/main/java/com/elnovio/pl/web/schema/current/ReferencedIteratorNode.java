/*
 * Schema node that points to an iterator widget by name. It has a required valueType type
 * reference and an optional flags string. As a HasIterator, it turns those strings into the
 * iterator's value type and flag set when asked. Each getter reads its attribute again on every
 * call, so nothing is cached.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.StringUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.HashSet;

public class ReferencedIteratorNode extends AbstractPCFXMLNode implements HasIterator {
  @Override
  public String getDefaultElementName() {
    return "ReferencedIterator";
  }

  public static String getClassDescription() {
    return "Specifies the referenced iterator and optionally its flags.";
  }

  public static final XMLAttributeDeclaration<String> VALUETYPE = 
        PCFXMLNodeMetadataBuilder.attribute(
          "valueType",
          String.class)
        .asSubType("typeRef")
        .required()
        .withDescription("The valueType of the widget symbol, such as \"String\" or \"Policy\"")
        .build();

  public static final XMLAttributeDeclaration<String> WIDGET = 
        PCFXMLNodeMetadataBuilder.attribute(
          "widget",
          String.class)
        .required()
        .withDescription("The name of widget")
        .build();

  public static final XMLAttributeDeclaration<String> FLAGS = 
        PCFXMLNodeMetadataBuilder.attribute(
          "flags",
          String.class)
        .withDescription("The flags for the iterator")
        .build();

  /**
   * widget is the primary attribute, and toString also shows it.
   */
  public static final XMLPrimaryAttribute PRIMARY = 
          PCFXMLNodeMetadataBuilder.primaryAttribute(WIDGET);

  @Override
  public String toString() {
    String name = getAttributeValue(WIDGET);
    return name != null ? name : super.toString();
  }

  @Override
  public IType getIteratorValueType() {
    String valueType = getAttributeValue(VALUETYPE);
    // A missing valueType gives the error type instead of null, even though the schema marks the
    // attribute required.
    if(valueType == null) {
      return TypeSystem.getErrorType();
    }
    // PebblesIntrinsicTypeReference resolves the type name each time this method is called.
    return PebblesIntrinsicTypeReference.create(valueType).get();
  }

  @Override
  public HashSet<String> getFlags() {
    String flags = getAttributeValue(FLAGS);
    if (flags != null) {
      // Splits on commas into a set, so "a,b,a" gives two entries, a and b.
      return new HashSet<>(StringUtil.tokenizeToList(flags, ','));
    } else {
      // An absent flags attribute returns null, not an empty set, so callers must check for null.
      return null;
    }
  }
}
