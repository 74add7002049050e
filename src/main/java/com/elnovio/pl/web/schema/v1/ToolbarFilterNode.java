/*
 * Declares the ToolbarFilter element, an optional-ID widget with a required name, an optional
 * label and two child lists: single filter options and option groups. The static initializer
 * builds these declarations once at class load and exposes them as constants.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarFilterNode extends WidgetBaseOptionalIDNode {
  public static final XMLAttributeDeclaration <String> NAME;
  public static final XMLAttributeDeclaration <String> LABEL;
  public static final XMLChildListDeclaration <ToolbarFilterOptionNode> TOOLBAR_FILTER_OPTIONS;
  public static final XMLChildListDeclaration <ToolbarFilterOptionGroupNode> TOOLBAR_FILTER_OPTION_GROUPS;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    // Marked required; the description also asks for a unique name per page, but nothing here
    // checks uniqueness.
    NAME = meta.attribute("name", String.class)
        .required()
        .withDescription("Logical name of the filter.  This isn't visible, but for caching you need to make sure each ToolbarFilter on the page is unique")
        .build();
    LABEL = meta.attribute("label", String.class)
        .withDescription("Label to render.")
        .build();
    // Options and groups are separate lists, and this class sets no ordering between them.
    TOOLBAR_FILTER_OPTIONS = meta.childList("ToolbarFilterOption", ToolbarFilterOptionNode.class)
        .build();
    TOOLBAR_FILTER_OPTION_GROUPS = meta.childList("ToolbarFilterOptionGroup", ToolbarFilterOptionGroupNode.class)
        .build();
  }

  public static String getClassDescription() {
    return "A filter that operates on IteratorWidgets.  Note that while this <i>appears</i> in the Toolbar," +
        "it is <i>defined</i> within the ListView.";
  }

  public String getDefaultElementName() {
    return "ToolbarFilter";
  }
}
