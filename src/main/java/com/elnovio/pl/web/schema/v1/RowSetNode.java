/*
 * Declares the RowSet top-level element, a reusable group of rows that RowSetRefNode includes
 * through its def attribute and selects by mode. It may declare Require symbols and Variables. Its
 * row list has no minimum, so the schema allows an empty RowSet.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RowSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * A value separated by | matches several modes, and "default" is the fallback when no other mode
   * matches.
   */
  public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.attribute("mode", String.class).withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = XMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = XMLNodeMetadataBuilder.childList("AbstractRow", AbstractRowNode.class).build();

  static {
    // This block follows the declarations, so the class joins the shared top-element set only
    // after its fields are built, when the class first initializes.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(RowSetNode.class);
  }

  public static String getClassDescription() {
    return "A reusable set of rows that can be included by reference.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowSet";
  }

}
