/*
 * Declares the schema metadata for ListViewPanel, a table panel whose body must contain at least
 * one row element. Attributes cover mode matching, the visible, editable and available
 * expressions, validation, alternating row style and an optional pixel height. FIELD_ORDER,
 * appended to the inherited order, puts requires, variables and exposes first, then rows, then
 * Code. The static block registers the class in ALL_TOP_ELEMENTS. The iterator type and flags are
 * not stored here but read from the first node, found by findFirst, that implements HasIterator.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.XMLNodePredicate;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ListViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes, HasIterator {

  /**
   * A plain string, not an expression. One value can match several modes when they are joined with
   * "|", for example "edit|view".
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic()
      .withDescription("An optional String which, if specified, means that any element dynamically including this " +
          "widget must specify the same mode.  There is also a special mode \"default\" you can use which means " +
          "\"Use this " +
          "widget if no widget with the specified mode exists\".  You can also have this widget match more " +
          "than one mode by separating mode strings with a | character.")
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute(
      "visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute(
      "available", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children")
      .build();


  /**
   * A null result from this expression counts as success, and any other value is displayed as the
   * error.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute(
      "validationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression to run before committing the record. This expression can refer to " +
          "any symbols available to this widget. " +
          "If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as error " +
          "and the record will not be committed.")
      .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList(
      "Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList(
      "Variable", VariableNode.class).build();

  /**
   * atLeastOne makes at least one row element mandatory. An empty ListViewPanel does not satisfy
   * the declaration.
   */
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = PCFXMLNodeMetadataBuilder.childList(
      "AbstractRow", AbstractRowNode.class).atLeastOne().build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement(
      "Code", CodeNode.class).build();

  /**
   * Defaults to "true", unlike the "false" defaults used by the other Boolean attributes in this
   * package.
   */
  public static final XMLAttributeDeclaration<Boolean> ALTERNATE_ENTRY_STYLE = PCFXMLNodeMetadataBuilder.attribute(
      "alternateEntryStyle", Boolean.class)
      .withDefault("true")
      .withDescription("If true, alternate style (e.g., background color) when rendering each entry within this ListView. Defaults to true.")
      .build();

  /**
   * Declared as Integer with no default, so when the attribute is absent no height is set.
   */
  public static final XMLAttributeDeclaration<Integer> HEIGHT = PCFXMLNodeMetadataBuilder.attribute("height", Integer.class)
      .withDescription("Height of the ListView panel, in pixels. If defined, the list data can be scrolled independently from the rest of the page. " +
          "THIS IS AN EXPERIMENTAL FEATURE to improve usability when the list data per page is long. USE WITH CAUTION.")
      .build();

  /**
   * The first slot is a choice group, so its six declarations may interleave. Rows must follow all
   * of them, and Code comes last.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS),
      ABSTRACT_ROWS,
      CODE
  );


  /**
   * Executed once at class initialization, adding ListViewPanelNode to the shared top-element set.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListViewPanelNode.class);
  }


  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a new list so that the inherited order comes first and the superclass result is not
    // mutated.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A panel whose content is formatted as a two-dimensional table";
  }

  public String getDefaultElementName() {
    return "ListViewPanel";
  }

  /**
   * Delegates to the first HasIterator node returned by findFirst. The anonymous predicate accepts
   * any such node regardless of its other type.
   */
  public IType getIteratorValueType() {
    HasIterator child = (HasIterator) findFirst(new XMLNodePredicate<PLXMLNode>() {
      public boolean accept(PLXMLNode node) {
        return node instanceof HasIterator;
      }
    });

    // Returns null, not an error, when no HasIterator node is found.
    return (child != null) ? child.getIteratorValueType() : null;
  }

  /**
   * Repeats the same search as getIteratorValueType. The two methods are independent and each
   * triggers its own lookup.
   */
  public HashSet<String> getFlags() {
    HasIterator child = (HasIterator) findFirst(new XMLNodePredicate<PLXMLNode>() {
      public boolean accept(PLXMLNode node) {
        return node instanceof HasIterator;
      }
    });

    // Yields null rather than an empty set when no HasIterator node exists, so callers must check
    // for null.
    return (child != null) ? child.getFlags() : null;
  }
}
