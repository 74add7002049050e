/*
 * Declares the schema for a reusable top-level set of rows that RowSetRef elements include by
 * reference. Its static block builds the mode attribute and the Require, Variable and row child
 * lists, and registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS. getOrderedFields
 * appends one choice group of requires, variables and inherited expose and referenced-widget
 * lists, followed by the rows.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * As an AbstractTopElementNode it is a root element, and it does not implement AbstractRowNode.
 */
public class RowSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode, ExposeAttributes {

  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS;

  /**
   * Private, unlike the other nodes' FIELD_ORDER; only getOrderedFields reads it.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    new PCFXMLNodeMetadataBuilder();
    //Attributes
    MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class ).basic()
      .withDescription( "An optional String which, if specified, means " +
                        "that any element dynamically including this widget must " +
                        "specify the same mode.  There is also a special mode " +
                        "\"default\" you can use which means \"Use this " +
                        "widget if no widget with the specified mode exists\".  " +
                        "You can also have this widget match more than one mode " +
                        "by separating mode strings with a | character." )
      .build();
    //Child Lists
    REQUIRES = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();
    VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();
    // Unlike RowIterator's row list this one has no atLeastOne, so a RowSet may declare no rows.
    ABSTRACT_ROWS = PCFXMLNodeMetadataBuilder.childList( "AbstractRow", AbstractRowNode.class ).build();
    // Registration runs only when this class is initialized, so ALL_TOP_ELEMENTS holds RowSetNode
    // only after something first loads this class.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(RowSetNode.class);
    // EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES and REFERENCED_WIDGETS are used unqualified, so
    // they come from this class's supertypes. All six lists share one choice group ahead of the
    // rows.
    FIELD_ORDER = Arrays.asList(new XMLFieldChoiceGroup(
      REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS
    ), ABSTRACT_ROWS );
  }

  public static String getClassDescription() {
    return "A reusable set of rows that can be included by reference.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "RowSet";
  }
}
