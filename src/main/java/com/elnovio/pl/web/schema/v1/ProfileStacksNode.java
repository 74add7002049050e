/*
 * Declares a ProfileStacks input whose two attributes, value and searchCriteria, are both required
 * and both tagged with the "expression" subtype, on top of what WidgetBaseOptionalIDNode declares.
 * The element name it returns is the class name without its Node suffix.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ProfileStacksNode extends WidgetBaseOptionalIDNode
    implements AbstractInputNode {
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> SEARCH_CRITERIA;
  static {
    final XMLNodeMetadataBuilder<ProfileStacksNode> builder = new XMLNodeMetadataBuilder<ProfileStacksNode>();
    VALUE = builder.attribute("value", String.class)
        .required()
        .asSubType("expression")
        .build();
    SEARCH_CRITERIA = builder.attribute("searchCriteria", String.class)
        .required()
        .asSubType("expression")
        .build();
  }

  public static String getClassDescription() {
    return "A special Input for profiler stacks";
  }

  @Override
  public String getDefaultElementName() {
    return "ProfileStacks";
  }

}
