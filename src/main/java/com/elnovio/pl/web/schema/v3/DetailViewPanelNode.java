/*
 * Defines the schema for the DetailViewPanel element: its attributes, the child elements it allows
 * and the order those children take. Each attribute and child is a static declaration made through
 * PCFXMLNodeMetadataBuilder. FIELD_ORDER arranges the child declarations into a sequence, and
 * getOrderedFields appends that sequence after the ordering inherited from
 * WidgetBaseOptionalIDNode. A static block at the end adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS after every declaration above it has been initialized.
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

public class DetailViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {
  public static String getClassDescription() {
    return "A panel whose content is formatted as a series of label / value pairs";
  }

  static {
    // Static initializers run in textual order, so this builder is constructed before any of the
    // declarations below are built.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.
      attribute("mode", String.class).basic().withDescription(
      "An optional String which, if specified, means that any element dynamically including this widget " +
      "must specify the same mode.  There is also a special mode \"default\" you can use which means " +
      "\"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating " +
      "mode strings with a | character.").build();

  /**
   * Defaults are passed as strings, so "false" here is the text form of the Boolean default.
   */
  public static final XMLAttributeDeclaration<Boolean> BORDER = PCFXMLNodeMetadataBuilder.attribute("border", Boolean.class).withDefault("false").
      withDescription("If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect.").build();

  // Inline panel - a panel with compact look. It is rendered in the same Row as other inline panels.
  public static final XMLAttributeDeclaration<Boolean> INLINE = PCFXMLNodeMetadataBuilder.attribute("inline", Boolean.class).withDefault("false").
      withDescription("If true, this panel will have a compact look and can be rendered in the same row as other inline panels. Default to false.").build();

  public static final XMLAttributeDeclaration<Boolean> COMPRESS = PCFXMLNodeMetadataBuilder.attribute("compress", Boolean.class).withDefault("true").
      withDescription("If false, the detail view takes up as much width as it is allowed").build();

  /**
   * The attribute holds Gosu expression text typed as String, while withGosuExpressionType names
   * java.lang.Boolean as the expression's type.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).
      asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
      withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Unlike VISIBLE and AVAILABLE, this declaration is also marked basic().
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).
      basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
      withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class).
      asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
      withDescription("Boolean expression which, if false, grays out the widget and all its children").build();

  public static final XMLAttributeDeclaration<Boolean> COLUMN_DIVIDER = PCFXMLNodeMetadataBuilder.attribute("columnDivider", Boolean.class).withDefault("true").
      withDescription("If true, show divider between child columns. Default to true.").build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  public static final XMLChildElementDeclaration<InputHeaderSectionNode> INPUT_HEADER_SECTION = PCFXMLNodeMetadataBuilder.
      childElement("InputHeaderSection", InputHeaderSectionNode.class).build();

  public static final XMLChildListDeclaration<InputColumnNode> INPUT_COLUMNS = PCFXMLNodeMetadataBuilder.childList("InputColumn", InputColumnNode.class).build();

  public static final XMLChildElementDeclaration<InputFooterSectionNode> INPUT_FOOTER_SECTION = PCFXMLNodeMetadataBuilder.
      childElement("InputFooterSection", InputFooterSectionNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * Require and Variable children share one choice-group slot ahead of the header, columns, footer
   * and Code. Arrays.asList makes this list fixed-size, so add or remove on it throws
   * UnsupportedOperationException.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
      INPUT_HEADER_SECTION,
      INPUT_COLUMNS,
      INPUT_FOOTER_SECTION,
      CODE);

  static {
    // Runs after FIELD_ORDER and every declaration above, because static initializers execute in
    // textual order. It runs once, when the class is initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(DetailViewPanelNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying into a new ArrayList lets FIELD_ORDER be appended without altering either the
    // superclass's list or the fixed-size FIELD_ORDER. Inherited fields come first, then the five
    // entries of FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "DetailViewPanel";
  }
}
