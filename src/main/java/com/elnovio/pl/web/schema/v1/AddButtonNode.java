/*
 * Concrete add-entry button. It takes all its attribute and child metadata from AddActionTypeNode,
 * is marked as a toolbar button through AbstractToolbarButtonNode, and uses the element name
 * "AddButton".
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

@SuppressWarnings({"UnusedDeclaration"})
public class AddButtonNode
    extends AddActionTypeNode
    implements AbstractToolbarButtonNode
{

  static {
    new XMLNodeMetadataBuilder();
  }

public static String getClassDescription() {
    return "A button to add new entries for the nearest iterator control after. This button is only visible when the associated iterator " +
        "control enables \"add\" (i.e., with \"toAdd\", \"toCreateAndAdd\" or \"pickLocation\" defined). If you want to add both \"add\" and " +
        "\"remove\" button to the iterator, you can use <IteratorButtons> instead.";
  }

  @Override
  public String getDefaultElementName() {
    return "AddButton";
  }
}
