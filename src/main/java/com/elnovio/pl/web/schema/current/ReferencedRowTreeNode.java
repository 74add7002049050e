/*
 * Schema node that references a row tree by its required widget attribute. It implements
 * HasIterator but supplies neither a value type nor flags.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.HashSet;

public class ReferencedRowTreeNode extends AbstractPCFXMLNode implements HasIterator {
  @Override
  public String getDefaultElementName() {
    return "ReferencedRowTree";
  }

  public static String getClassDescription() {
    return "Specifies the referenced row tree.";
  }

  public static final XMLAttributeDeclaration<String> WIDGET = 
        PCFXMLNodeMetadataBuilder.attribute(
          "widget",
          String.class)
        .required()
        .withDescription("The name of the row tree")
        .build();

  public static final XMLPrimaryAttribute PRIMARY = 
          PCFXMLNodeMetadataBuilder.primaryAttribute(WIDGET);

  @Override
  public String toString() {
    String name = getAttributeValue(WIDGET);
    return name != null ? name : super.toString();
  }

  @Override
  public IType getIteratorValueType() {
    // Returns null where ReferencedIteratorNode would give the error type, so HasIterator callers
    // must accept a null type.
    return null;
  }

  @Override
  public HashSet<String> getFlags() {
    // Null, which matches ReferencedIteratorNode's result when no flags attribute is set.
    return null;
  }
}
