/*
 * Declares the DetailViewPanel element, a panel of label/value inputs with display attributes and
 * typed child slots. The static initializer builds every declaration through one metadata builder
 * and assembles FIELD_ORDER to fix the sequence in which children may appear. It also registers
 * the class in AbstractTopElementNode.ALL_TOP_ELEMENTS. getOrderedFields appends FIELD_ORDER after
 * the parent's ordered fields, so inherited fields come first. The expose declarations come from
 * ExposeAttributes.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailViewPanelNode extends WidgetBaseOptionalIDNode
  implements AbstractPanelDefNode, ExposeAttributes {

  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<Boolean> BORDER;
  public static final XMLAttributeDeclaration<Boolean> INLINE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<Boolean> COLUMN_DIVIDER;

  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildElementDeclaration<LayoutNode> LAYOUT;
  public static final XMLChildElementDeclaration<InputHeaderSectionNode> INPUT_HEADER_SECTION;
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS;
  public static final XMLChildListDeclaration<InputColumnNode> INPUT_COLUMNS;
  public static final XMLChildElementDeclaration<InputFooterSectionNode> INPUT_FOOTER_SECTION;
  public static final XMLChildElementDeclaration<CodeNode> CODE;

  public static final List<XMLFieldOrderingElement> FIELD_ORDER;
    public static final XMLAttributeDeclaration<String> HIGHLIGHTED;

	static {
    PCFXMLNodeMetadataBuilder<DetailViewPanelNode> builder =
        new PCFXMLNodeMetadataBuilder<DetailViewPanelNode>();
    
    MODE = builder.attribute("mode", String.class).basic().
            withDescription("An optional String which, if specified, means that any element " +
            "dynamically including this widget must specify the same mode.  There is also a special mode " +
            "\"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  " +
            "You can also have this widget match more than one mode by separating mode strings with a | character.")
        .<PCFXMLNodeMetadataBuilder<DetailViewPanelNode>>build();

    // Boolean attributes take their defaults as strings: border and inline default to "false",
    // while columnDivider defaults to "true".
    BORDER = builder.attribute("border", Boolean.class).withDefault ("false").
            withDescription("If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect.").
        <PCFXMLNodeMetadataBuilder<DetailViewPanelNode>>build();

    INLINE = builder.attribute("inline", Boolean.class).withDefault("false")
            .withDescription("If true, this panel will have a compact look and can be rendered in the same row as " +
            "other inline panels. Default to false.")
        .<PCFXMLNodeMetadataBuilder<DetailViewPanelNode>>build();

    // Visible and available are Boolean expressions that are not marked basic, whereas editable
    // and highlighted are marked basic.
    VISIBLE = builder.attribute("visible", String.class).asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
        .<PCFXMLNodeMetadataBuilder<DetailViewPanelNode>>build();

    EDITABLE = builder.attribute("editable", String.class).basic().asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
        .<PCFXMLNodeMetadataBuilder<DetailViewPanelNode>>build();

    AVAILABLE = builder.attribute("available", String.class).asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which, if false, grays out the widget and all its children")
        .<PCFXMLNodeMetadataBuilder<DetailViewPanelNode>>build();

    COLUMN_DIVIDER = builder.attribute("columnDivider", Boolean.class).withDefault("true")
            .withDescription("If true, show divider between child columns. Default to true.")
        .<PCFXMLNodeMetadataBuilder<DetailViewPanelNode>>build();

    // Child declarations use element tag names. childList entries allow repeated children, while
    // childElement entries declare a single child.
    REQUIRES = builder.childList("Require", RequireNode.class).build();
    VARIABLES = builder.childList("Variable", VariableNode.class).build();
    LAYOUT = builder.childElement("layout", LayoutNode.class).build();
    INPUT_HEADER_SECTION = builder.childElement("InputHeaderSection", InputHeaderSectionNode.class).build();
    // This slot accepts any node implementing AbstractInputNode, for example DateInputNode or
    // DateCriterionChoiceInputNode in this package.
    ABSTRACT_INPUTS = builder.childList("AbstractInput", AbstractInputNode.class).build();
    INPUT_COLUMNS = builder.childList("InputColumn", InputColumnNode.class).build();
    INPUT_FOOTER_SECTION = builder.childElement("InputFooterSection", InputFooterSectionNode.class).build();
    CODE = builder.childElement("Code", CodeNode.class).build();

    // Require, Variable, the expose children and referenced widgets are bundled into one
    // XMLFieldChoiceGroup at the head of the order. Layout, header section, inputs, columns,
    // footer section and Code follow in this fixed sequence. Arrays.asList yields a fixed-size
    // list, which getOrderedFields copies before adding to.
    FIELD_ORDER = Arrays.asList(
            new XMLFieldChoiceGroup(
                REQUIRES, VARIABLES,
                EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES,
                REFERENCED_WIDGETS),
            LAYOUT, INPUT_HEADER_SECTION, ABSTRACT_INPUTS, INPUT_COLUMNS, INPUT_FOOTER_SECTION,
            CODE);
      // HIGHLIGHTED is not in FIELD_ORDER, which lists only child declarations, so building it
      // after that list changes nothing in the ordering.
      HIGHLIGHTED = builder.attribute( "highlighted", String.class).basic().asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "If true, the detail view panel will be highlighted." ).<PCFXMLNodeMetadataBuilder<DetailViewPanelNode>>build();
	
    // This runs once, when the class is initialized. The class therefore has to be loaded before
    // ALL_TOP_ELEMENTS is read if it is to appear there.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(DetailViewPanelNode.class);
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying into a new ArrayList leaves the parent's list untouched and avoids growing the
    // fixed-size FIELD_ORDER. For example, parent fields [A, B] yield [A, B, choice group, LAYOUT,
    // INPUT_HEADER_SECTION, ABSTRACT_INPUTS, INPUT_COLUMNS, INPUT_FOOTER_SECTION, CODE].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A panel whose content is formatted as a series of label / value pairs";
  }

  public String getDefaultElementName() {
    return "DetailViewPanel";
  }

}
