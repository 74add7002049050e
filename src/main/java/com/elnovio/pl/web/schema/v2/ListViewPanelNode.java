/*
 * Declares the schema for a ListViewPanel element as static metadata built with
 * PCFXMLNodeMetadataBuilder: attribute declarations, child declarations and the order in which
 * those children appear. getOrderedFields appends this element's ordering after the ordering
 * inherited from WidgetBaseOptionalIDNode. The static initializer adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS when the class is first initialized. The declarations
 * are static constants, so every instance shares them.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {

  ////////////////// ATTRIBUTES //////////////////

  public static final XMLAttributeDeclaration<String> MODE = new PCFXMLNodeMetadataBuilder()
      .attribute("mode", String.class).basic()
      .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same" +
                       " mode.  There is also a special mode \"default\" you can use which means \"Use this widget if" +
                       " no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
      .build();

  /**
   * BORDER and COMPRESS pass the text "false" to withDefault. The expression attributes below are
   * instead plain Strings whose Gosu type is set with withGosuExpressionType.
   */
  public static final XMLAttributeDeclaration<Boolean> BORDER = new PCFXMLNodeMetadataBuilder()
      .attribute("border", Boolean.class).withDefault("false")
      .withDescription("If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect.")
      .build();

  public static final XMLAttributeDeclaration<Boolean> COMPRESS = new PCFXMLNodeMetadataBuilder()
      .attribute("compress", Boolean.class).withDefault("false")
      .withDescription("If true, pushes all listview cells as far to the left as possible")
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = new PCFXMLNodeMetadataBuilder()
      .attribute("visible", String.class).asSubType("expression").withGosuExpressionType(java.lang.Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  public static final XMLAttributeDeclaration<String> EDITABLE = new PCFXMLNodeMetadataBuilder()
    .attribute("editable", String.class).asSubType("expression").withGosuExpressionType(java.lang.Boolean.class.getName())
    .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
    .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = new PCFXMLNodeMetadataBuilder()
      .attribute("available", String.class).asSubType("expression").withGosuExpressionType(java.lang.Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children")
      .build();

  /**
   * The visibility attributes are Boolean expressions, but this one is typed as Object, because
   * its result is read either as null for success or as an error value shown to the user.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = new PCFXMLNodeMetadataBuilder()
    .attribute("validationExpression", String.class).asSubType("expression").withGosuExpressionType(java.lang.Object.class.getName())
    .withDescription("A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget." +
                     " If this expression returns null, the validation is considered successful; otherwise, the result of this expression" +
                     " will be displayed as error and the record will not be committed.")
    .build();

  ////////////////// CHILDREN //////////////////

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = new PCFXMLNodeMetadataBuilder()
      .childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = new PCFXMLNodeMetadataBuilder()
      .childList("Variable", VariableNode.class).build();
  /**
   * Marked atLeastOne, so AbstractRow is the one child list in this class declared with a minimum.
   */
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = new PCFXMLNodeMetadataBuilder()
      .childList("AbstractRow", AbstractRowNode.class).atLeastOne().build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = new PCFXMLNodeMetadataBuilder()
      .childElement("Code", CodeNode.class).build();

  ////////////////// FIELD ORDER //////////////////

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
      ABSTRACT_ROWS,
      CODE
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited ordering into a new ArrayList before appending. Each call therefore
    // returns a fresh list, and neither FIELD_ORDER nor the parent's list is changed. Inherited
    // fields come first, followed by the three entries of FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A panel whose content is formatted as a two-dimensional table";
  }

  @Override
  public String getDefaultElementName() {
    return "ListViewPanel";
  }

  static {
    // Runs once, when the class is initialized. The block sits after every field, so all
    // declarations exist before the class is registered.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListViewPanelNode.class);
  }
}
