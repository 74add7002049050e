/*
 * Declares the schema of the ToolbarFilter element: its attributes, two kinds of child element,
 * and where those children fall in the element's field order. The static declarations are built
 * once during class initialization through the metadata builder. getOrderedFields then places a
 * single choice group, holding the options and the option groups, after whatever ordering the
 * superclass reports.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarFilterNode extends WidgetBaseOptionalIDNode {

  static {
    // Runs before the declarations below, because Java runs static blocks and static field
    // initializers in source order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Required and marked basic, and the only attribute here that is a plain string rather than a
   * Gosu expression or an iterator reference.
   */
  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute("name", String.class).basic().required().withDescription("Logical name of the filter.  This isn't visible, but for caching you need to make sure each ToolbarFilter on the page is unique").build();
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Label to render.").build();
  /**
   * Defaults to the text "true", which is itself a Boolean expression matching the declared Gosu
   * type.
   */
  public static final XMLAttributeDeclaration<String> CACHE_OPTIONS = PCFXMLNodeMetadataBuilder.attribute("cacheOptions", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("If true, only construct the filter options once when enter the page. Default to true. Be careful when you set this attribute to false, because it may slow down loading the containing page.").build();
  public static final XMLAttributeDeclaration<String> CACHE_KEY = PCFXMLNodeMetadataBuilder.attribute("cacheKey", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("By default, the selected filter option is cached in the user session, so that the selection will be remembered even after the user leaves the page and comes back. If this attribute is specified, the session cache will be ignored if the result of this expression changes since the last visit to this page.").build();
  /**
   * Holds an iterator reference rather than an expression, so its value names a widget instead of
   * being evaluated.
   */
  public static final XMLAttributeDeclaration<String> ITERATOR = PCFXMLNodeMetadataBuilder.attribute("iterator", String.class).basic().asSubType("iteratorRef").withDescription("The id of the iterator widget this filter is applied to.  Only applicable when this filter is not a direct child of an iterator widget.").build();

  public static final XMLChildListDeclaration<ToolbarFilterOptionNode> TOOLBAR_FILTER_OPTIONS = PCFXMLNodeMetadataBuilder.childList("ToolbarFilterOption", ToolbarFilterOptionNode.class).build();
  public static final XMLChildListDeclaration<ToolbarFilterOptionGroupNode> TOOLBAR_FILTER_OPTION_GROUPS = PCFXMLNodeMetadataBuilder.childList("ToolbarFilterOptionGroup", ToolbarFilterOptionGroupNode.class).build();

  /**
   * Both child lists sit inside one choice group, so this list holds one ordering element rather
   * than two.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{new XMLFieldChoiceGroup(TOOLBAR_FILTER_OPTIONS, TOOLBAR_FILTER_OPTION_GROUPS)});

  public static String getClassDescription() {
    return "A filter that operates on IteratorWidgets.  Note that while this <i>appears</i> in the Toolbar,it is <i>defined</i> within the ListView.";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarFilter";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's ordering into a new list, so appending here leaves the list the
    // superclass returned unchanged. For example, a parent ordering of three elements yields four,
    // with the choice group last.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
