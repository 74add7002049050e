/*
 * Declares the ToolbarFilterOptionGroup element. Its required filters expression supplies an array
 * of BeanBasedQueryFilter objects, and its optional visible expression can hide the group. The
 * filters attribute is also the primary attribute and the text that toString shows.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.util.ClassUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFilterOptionGroupNode extends AbstractPCFXMLNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The Gosu type is the filter class name with "[]" appended, so the expression must produce an
   * array rather than a single filter.
   */
  public static final XMLAttributeDeclaration<String> FILTERS = PCFXMLNodeMetadataBuilder.attribute("filters", String.class).asSubType("expression").withGosuExpressionType(BeanBasedQueryFilter.class.getName() + "[]").required().withDescription("Expression that returns an array of objects, each implements " + ClassUtil.getClassNameNoPackage(BeanBasedQueryFilter.class) + " interface.").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, hides this option").build();
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(FILTERS);


  public static String getClassDescription() {
    return "A group of options within a ToolbarFilter";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarFilterOptionGroup";
  }

  @Override
  public String toString() {
    String filters = getAttributeValue(FILTERS);
    // Falls back to the inherited text only when no filters value is present. For example,
    // filters="myFilters()" prints as myFilters().
    return filters != null ? filters : super.toString();
  }
}
