/*
 * Declares the DetailViewPanel element: its attributes, its child elements and the order in which
 * those children may appear. FIELD_ORDER puts a choice group first, made of Require, Variable and
 * the inherited exposed-item declarations, then the header section, the input columns, the footer
 * section and Code. getOrderedFields appends that list after the superclass ordering. A second
 * static block, placed last, registers the class among the top-level elements once every
 * declaration above it has been initialized.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A panel whose content is formatted as a series of label / value pairs
 */
public class DetailViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes {

  // Builder instance created before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The mode value can name several modes separated by the | character, and the special mode
   * default matches when no widget with the requested mode exists.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
  /**
   * border, inline and compress are Boolean attributes whose defaults are passed as text: "false",
   * "false" and "true".
   */
  public static final XMLAttributeDeclaration<Boolean> BORDER = PCFXMLNodeMetadataBuilder.attribute("border", Boolean.class).withDefault("false").withDescription("If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect.").build();
  public static final XMLAttributeDeclaration<Boolean> INLINE = PCFXMLNodeMetadataBuilder.attribute("inline", Boolean.class).withDefault("false").withDescription("If true, this panel will have a compact look and can be rendered in the same row as other inline panels. Default to false.").build();
  public static final XMLAttributeDeclaration<Boolean> COMPRESS = PCFXMLNodeMetadataBuilder.attribute("compress", Boolean.class).withDefault("true").withDescription("If false, the detail view takes up as much width as it is allowed").build();
  /**
   * visible, editable and available are String attributes of subtype expression, with
   * java.lang.Boolean's fully qualified name as the Gosu expression type, so each is written as an
   * expression rather than a literal; of the three, only editable is marked basic.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  /**
   * columnDivider defaults to true, unlike border and inline, which default to false.
   */
  public static final XMLAttributeDeclaration<Boolean> COLUMN_DIVIDER = PCFXMLNodeMetadataBuilder.attribute("columnDivider", Boolean.class).withDefault("true").withDescription("If true, show divider between child columns. Default to true.").build();

  /**
   * Require and Variable are child lists, so either may repeat; FIELD_ORDER places them in its
   * choice group rather than as separate ordered entries.
   */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * The header and footer sections are declared as single child elements, while InputColumn,
   * between them, is a child list.
   */
  public static final XMLChildElementDeclaration<InputHeaderSectionNode> INPUT_HEADER_SECTION = PCFXMLNodeMetadataBuilder.childElement("InputHeaderSection", InputHeaderSectionNode.class).build();
  public static final XMLChildListDeclaration<InputColumnNode> INPUT_COLUMNS = PCFXMLNodeMetadataBuilder.childList("InputColumn", InputColumnNode.class).build();
  public static final XMLChildElementDeclaration<InputFooterSectionNode> INPUT_FOOTER_SECTION = PCFXMLNodeMetadataBuilder.childElement("InputFooterSection", InputFooterSectionNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * The first entry is one XMLFieldChoiceGroup that combines REQUIRES, VARIABLES and the inherited
   * EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES and REFERENCED_WIDGETS. The header, columns, footer
   * and Code follow in that order. Every constant named here must be declared above this line,
   * because static fields are initialized in textual order.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(new XMLFieldChoiceGroup(REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS), INPUT_HEADER_SECTION, INPUT_COLUMNS, INPUT_FOOTER_SECTION, CODE);

  /**
   * Like the other attributes, highlighted is not part of FIELD_ORDER, even though it is declared
   * after it.
   */
  public static final XMLAttributeDeclaration<String> HIGHLIGHTED = PCFXMLNodeMetadataBuilder.attribute("highlighted", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If true, the detail view panel will be highlighted.").build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass ordering into a new list before appending, so neither the superclass
    // result nor the fixed-size Arrays.asList list is modified. The superclass fields come first,
    // then FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A panel whose content is formatted as a series of label / value pairs";
  }

  @Override
  public String getDefaultElementName() {
    return "DetailViewPanel";
  }

  static {
    // Because static initializers run in textual order, this registration happens only after all
    // the declarations above have been built.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(DetailViewPanelNode.class);
  }
}
