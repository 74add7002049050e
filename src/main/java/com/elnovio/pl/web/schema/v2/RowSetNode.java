/*
 * Declares the schema for RowSet, a top-level element holding rows that RowSetRef nodes include by
 * reference. Its constants are built after the static block constructs the builder, and a later
 * static block adds the class to ALL_TOP_ELEMENTS during class initialization.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RowSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{

  public static String getClassDescription()
  {
    return "A reusable set of rows that can be included by reference.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "RowSet";
  }

  // Loads the metadata builder before the declarations below are built
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A basic plain String, not an expression; RowSetRef's mode, by contrast, is evaluated as Gosu.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().
  withDescription(
      "An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").
  build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * Unlike RowIterator's row list, this one has no atLeastOne, so an empty RowSet is accepted.
   */
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = PCFXMLNodeMetadataBuilder.childList("AbstractRow", AbstractRowNode.class).build();

  /**
   * Runs after the declarations above, in textual order, when the class is initialized.
   */
  static
  {
    ALL_TOP_ELEMENTS.add(RowSetNode.class);
  }

  /**
   * Require and Variable children are grouped in one choice group ahead of the rows, after the
   * inherited fields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
      (XMLFieldOrderingElement) ABSTRACT_ROWS
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
