/*
 * Describes a RowSet top-level element: a reusable group of rows with an optional mode attribute,
 * Require and Variable children and a list of AbstractRow children. Static initialization builds
 * these declarations and then adds the class to the shared ALL_TOP_ELEMENTS collection. That
 * collection therefore holds RowSetNode only once this class has been initialized.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RowSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode {
  // Instantiates the metadata builder before the declarations below are built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic()
      .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
      .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = PCFXMLNodeMetadataBuilder.childList("AbstractRow", AbstractRowNode.class).build();

  static {
    // Static blocks and static fields run in textual order, so this registration follows the child
    // declarations above and comes before FIELD_ORDER is built.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(RowSetNode.class);
  }

  /**
   * Require and Variable children share one choice group placed ahead of the rows; the list is
   * private, so subclasses see it only through getOrderedFields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(
          new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
          ABSTRACT_ROWS
      );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying first leaves the parent's list untouched; the result is the inherited fields, then
    // the Require/Variable group, then ABSTRACT_ROWS.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A reusable set of rows that can be included by reference.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowSet";
  }
}
