package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.pl.util.StringUtil;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.HashSet;

/**
 * Specifies that a row tree of a given name and type is exposed by the parent widget.
 * This rowTree can be accessed by other widgets in other pcf pages.
 */
public class ExposeRowTreeNode extends AbstractExposeNode implements HasIterator
{
  /**
   * The "typeRef" subtype marks this value as a type name; getIteratorValueType resolves it, so a
   * missing value yields a null type rather than an error.
   */
  public static final XMLAttributeDeclaration<String> VALUETYPE = PCFXMLNodeMetadataBuilder.attribute("valueType", String.class)
      .asSubType("typeRef")
      .withDescription("The content type of the row tree, such as \"String\" or \"Policy\".  This value is required if the rowtree has checkboxes.")
      .build();

  public static final XMLAttributeDeclaration<String> FLAGS = PCFXMLNodeMetadataBuilder.attribute("flags", String.class)
      .asSubType("exposedFlags")
      .withDescription("A comma separated list of the flags for the row tree").build();

  /**
   * Required, so every ExposeRowTree names the row tree it exposes.
   */
  public static final XMLAttributeDeclaration<String> WIDGET = PCFXMLNodeMetadataBuilder.attribute("widget", String.class)
      .required().asSubType("iteratorDef").withDescription("The name of the row tree").build();

  @Override
  public String getDefaultElementName() {
    return "ExposeRowTree";
  }

  /**
   * @return the value type of the expose row tree. Returns null if there is none.
   */
  @Override
  public IType getIteratorValueType() {
    // No valueType attribute means no type to resolve, so null is returned without touching the
    // type system.
    String valueTypeRef = getAttributeValue(ExposeRowTreeNode.VALUETYPE);
    if (valueTypeRef == null) {
      return null;
    }
    // The reference resolves lazily; a null LazyType also means no type, and only get() forces
    // resolution.
    LazyType type = PebblesIntrinsicTypeReference.create(valueTypeRef);
    if (type == null) {
      return null;
    } else {
      return type.get();
    }
  }

  /**
   * @return the list of flags for the iterator.. Returns null if none specified.
   */
  @Override
  public HashSet<String> getFlags() {
    // Flags split on commas into a set, so duplicates collapse and order is lost; for example
    // "a,b,a" gives {a, b}. An absent attribute gives null, not an empty set.
    String exposedWidget = getAttributeValue(ExposeRowTreeNode.FLAGS);
    return exposedWidget != null ? new HashSet<String>(StringUtil.tokenizeToList(exposedWidget, ','))
        : null;
  }

  public static String getClassDescription() {
    return "Specifies that a row tree of a given name and type is exposed by the parent widget."
           + "  This rowTree can be accessed by other widgets in other pcf pages.";
  }
}
