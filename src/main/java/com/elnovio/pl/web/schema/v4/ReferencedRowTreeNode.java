package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.HashSet;

/**
 * This node represents a referenced row tree element in a PCF File
 *
 * This node has a widget attribute to specify the row tree name.
 */
public class ReferencedRowTreeNode extends AbstractPCFXMLNode implements HasIterator
{
  /**
   * The only attribute; it names the row tree and serves as the primary attribute.
   */
  public static final XMLAttributeDeclaration<String> WIDGET = PCFXMLNodeMetadataBuilder.attribute("widget", String.class)
  .required()
  .withDescription("The name of the row tree")
  .build();

  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(WIDGET);

  public static String getClassDescription()
  {
    return "Specifies the referenced row tree.";
  }

  public String getDefaultElementName()
  {
    return "ReferencedRowTree";
  }

  /**
   * Shows the widget name when present, otherwise the default text.
   */
  public String toString() {
    String name = getAttributeValue(WIDGET);
    return name != null ? name : super.toString();
  }

  /**
   * Callers of HasIterator must handle null here, unlike ReferencedIteratorNode, which returns the
   * error type.
   */
  public IType getIteratorValueType() {
    return null; // Row Tree does not have iterator value type.
  }

  /**
   * Null rather than an empty set, matching ReferencedIteratorNode when no flags are given.
   */
  public HashSet<String> getFlags() {
    return null; // Row Tree does not have flags.
  }
}
