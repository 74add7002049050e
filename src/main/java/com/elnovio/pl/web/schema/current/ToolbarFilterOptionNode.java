/*
 * Declares the ToolbarFilterOption element, with one BeanBasedQueryFilter expression per option
 * plus optional label, visibility and default-selection expressions. The filter expression is
 * required and primary, while toString prefers the optional label.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.pl.util.ClassUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ToolbarFilterOptionNode extends AbstractPCFXMLNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Expression for the display label of this option. If specified, it overides the display label provided by the TableFilter object.").build();
  /**
   * Unlike the option group's filters attribute, the declared type has no array suffix, so this
   * expression yields exactly one filter.
   */
  public static final XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder.attribute("filter", String.class).asSubType("expression").withGosuExpressionType(BeanBasedQueryFilter.class.getName()).required().withDescription("Expression for an object that implements the " + ClassUtil.getClassNameNoPackage(BeanBasedQueryFilter.class) + " interface").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, hides this option").build();
  /**
   * No default is declared, unlike cacheOptions on ToolbarFilter, so an option without this
   * attribute has no selectOnEnter value at all.
   */
  public static final XMLAttributeDeclaration<String> SELECT_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("selectOnEnter", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If true, this option will be the default option when no option has been selected").build();

  /**
   * The primary attribute is the required filter, not the label that toString uses.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(FILTER);

  public static String getClassDescription() {
    return "An option within a ToolbarFilter";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarFilterOption";
  }

  @Override
  public String toString() {
    String label = getAttributeValue(LABEL);
    // Returns the raw label expression text when it is set. An option declared with only a filter
    // prints through the inherited toString instead.
    return label != null ? label : super.toString();
  }
}
