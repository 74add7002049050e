/*
 * Declares the schema for a ListViewPanel, a table-formatted panel that a ListViewInput can
 * include inline or select by mode. Attribute and child declarations are static constants built
 * through the metadata builder, and FIELD_ORDER fixes the child sequence that getOrderedFields
 * appends after the inherited fields. A static block placed after all declarations adds the class
 * to the shared AbstractTopElementNode.ALL_TOP_ELEMENTS collection when the class is initialized.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ProgressContainerAttributes {

  // Construct the metadata builder before declaring the fields below.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A literal string, not an expression, compared with a ListViewInput's evaluated mode;
   * mode="view|edit" answers an input whose expression yields either "view" or "edit".
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
      .basic()
      .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode." +
          "  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the" +
          " specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
      .build();

  public static final XMLAttributeDeclaration<Boolean> BORDER = PCFXMLNodeMetadataBuilder.attribute("border", Boolean.class)
      .withDefault("false")
      .withDescription("If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect.")
      .build();

  public static final XMLAttributeDeclaration<Boolean> COMPRESS = PCFXMLNodeMetadataBuilder.attribute("compress", Boolean.class)
      .withDefault("false")
      .withDescription("If true, pushes all listview cells as far to the left as possible")
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children")
      .build();

  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("validationExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("A Gosu expression to run before committing the record. " +
          "This expression can refer to any symbols available to this widget. " +
          "If this expression returns null, the validation is considered successful; " +
          "otherwise, the result of this expression will be displayed as error and " +
          "the record will not be committed.")
      .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class)
      .build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
      .build();

  /**
   * The only child list here built with atLeastOne; Require, Variable and Code are declared
   * without it.
   */
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS = PCFXMLNodeMetadataBuilder.childList("AbstractRow", AbstractRowNode.class)
      .atLeastOne()
      .build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
      .build();

  /**
   * Require and Variable are grouped in one XMLFieldChoiceGroup ahead of the rows, and Code comes
   * last, giving the sequence group, AbstractRows, Code after the inherited fields.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(
          REQUIRES,
          VARIABLES
      ),
      ABSTRACT_ROWS,
      CODE
  );

  static {
    // Runs after every field above has been built, and only when this class is initialized, so the
    // class appears in ALL_TOP_ELEMENTS once something first uses it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListViewPanelNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Same copy-then-append as in ListViewInputNode: inherited [A] becomes [A, choice group of
    // REQUIRES and VARIABLES, ABSTRACT_ROWS, CODE], and the caller gets a new list on each call.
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

}
