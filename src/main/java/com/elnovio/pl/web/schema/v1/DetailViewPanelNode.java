/*
 * Declares the schema for a DetailViewPanel element: display attributes, expression attributes for
 * visibility, editability and availability, and five kinds of child content. Static initialization
 * runs top to bottom: first the builder block, then the declarations, then FIELD_ORDER, then the
 * block that adds the class to AbstractTopElementNode.ALL_TOP_ELEMENTS. getOrderedFields puts the
 * inherited field order first and FIELD_ORDER after it.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A panel whose content is formatted as a series of label / value pairs
 */
public class DetailViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode
{
  static
  {
    // Builder instance created once before the declarations below are built
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.attribute("mode", String.class).withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
  /**
   * Boolean defaults are given as strings; border is off and compress is on unless the element
   * sets them.
   */
  public static final XMLAttributeDeclaration<Boolean> BORDER = XMLNodeMetadataBuilder.attribute("border", Boolean.class).withDefault("false").withDescription("If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect.").build();
  public static final XMLAttributeDeclaration<Boolean> COMPRESS = XMLNodeMetadataBuilder.attribute("compress", Boolean.class).withDefault("true").withDescription("If false, the detail view takes up as much width as it is allowed").build();
  /**
   * These three are declared as String with the expression subtype rather than as Boolean, so
   * their value is expression text; none has a default.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> EDITABLE = XMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = XMLNodeMetadataBuilder.attribute("available", String.class).asSubType("expression").withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = XMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<InputHeaderSectionNode> INPUT_HEADER_SECTION = XMLNodeMetadataBuilder.childElement("InputHeaderSection", InputHeaderSectionNode.class).build();
  public static final XMLChildListDeclaration<InputColumnNode> INPUT_COLUMNS = XMLNodeMetadataBuilder.childList("InputColumn", InputColumnNode.class).build();
  public static final XMLChildElementDeclaration<InputFooterSectionNode> INPUT_FOOTER_SECTION = XMLNodeMetadataBuilder.childElement("InputFooterSection", InputFooterSectionNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = XMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  
  /**
   * Require and Variable children share one choice-group slot first, then come the header section,
   * the input columns, the footer section and Code. FIELD_ORDER must stay below the constants it
   * lists, because static initializers run in textual order.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
    INPUT_HEADER_SECTION,
    INPUT_COLUMNS,
    INPUT_FOOTER_SECTION,
    CODE
  );

  /**
   * Runs after every declaration above is built, so the class is registered once, at class
   * initialization, with its metadata already in place.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(DetailViewPanelNode.class);
  }
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying the inherited list keeps the parent's fields ahead of this class's and leaves that
    // list untouched. FIELD_ORDER comes from Arrays.asList, which is fixed-size, so appending to
    // it would throw. Each call builds a new list.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription()
  {
    return "A panel whose content is formatted as a series of label / value pairs";
  }
  
  public String getDefaultElementName()
  {
    return "DetailViewPanel";
  }
}
