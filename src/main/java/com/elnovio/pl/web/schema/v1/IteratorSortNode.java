/*
 * Schema node for an element that supplies a sort key to the nearest enclosing iterator. Its three
 * attribute declarations come from one static builder: sortOrder and sortBy are required, and
 * sortDirection defaults to "ascending".
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class IteratorSortNode extends AbstractPCFXMLNode  {


  public static final XMLAttributeDeclaration<Integer> SORT_ORDER;
  public static final XMLAttributeDeclaration<String> SORT_BY;
  public static final XMLAttributeDeclaration<String> SORT_DIRECTION;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // The value is a required Integer. Example: for two sort elements with sortOrder 1 and 2, the
    // one with 1 takes priority, because lower numbers rank higher.
    SORT_ORDER = b.attribute("sortOrder", Integer.class).required().withDescription("The priority of sorting relative to other sorting elements like IteratorSort and Cell. The lower the number, the higher the priority.  The highest priority is \"1\"").build();
    SORT_BY = b.attribute("sortBy", String.class).required().withDescription("Gosu expression specifying the value by which the nearest Iterator will be sorted.").build();
    SORT_DIRECTION = b.attribute("sortDirection", String.class).withDefault("ascending").withDescription("Either \"ascending\" or \"descending\"").build();
  }

  public String getDefaultElementName() {
    return "IteratorSort";
  }

  public static String getClassDescription() {
    return "Provides an expression used to sort the enclosing iterator";
  }
}
