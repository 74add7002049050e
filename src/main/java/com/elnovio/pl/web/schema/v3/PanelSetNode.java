/*
 * Declares the schema for a PanelSet element, a reusable set of panels that other elements include
 * by mode, and registers the class as a top-level element during initialization. Static
 * declarations give a plain String mode, three Boolean expression attributes, four child lists and
 * two single children. The private FIELD_ORDER arranges them as a requires/variables group, then
 * verbatim, then a panels/panel-defs group, and finally code. getOrderedFields appends this after
 * the parent's fields.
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

@SuppressWarnings({ "UnusedDeclaration" })
public class PanelSetNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode
{
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  @Override
  public String getDefaultElementName()
  {
    return "PanelSet";
  }

  public static String getClassDescription()
  {
    return "A reusable set of panel(s).";
  }

  // A plain String, not an expression, unlike PanelRefNode's mode; per its description a value
  // such as "view|edit" matches a request for either "view" or "edit".
  public static final XMLAttributeDeclaration<String> MODE = BUILDER.attribute("mode", String.class).basic()
      .withDescription("An optional String which, if specified, means that any element dynamically including this " +
                       "widget must specify the same mode.  There is also a special mode \"default\" you can use " +
                       "which means \"Use this widget if no widget with the specified mode exists\".  You can also have " +
                       "this widget match more than one mode by separating mode strings with a | character." ).build();

  public static final XMLAttributeDeclaration<String> VISIBLE = BUILDER.attribute("visible", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  public static final XMLAttributeDeclaration<String> EDITABLE = BUILDER.attribute("editable", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = BUILDER.attribute("available", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children").build();


  public static final XMLChildListDeclaration<RequireNode> REQUIRES = BUILDER.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = BUILDER.childList("Variable", VariableNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = BUILDER.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = BUILDER.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM = BUILDER.childElement("Verbatim", VerbatimNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = BUILDER.childElement("Code", CodeNode.class).build();

  // Runs during class initialization, between the child declarations and FIELD_ORDER; it reads no
  // field of this class, so its position does not affect them.
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( PanelSetNode.class );
  }
  
  // Four entries in this sequence: two groups and two single children. It must stay below every
  // declaration it names, which the static initializer order guarantees here.
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( 
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
      VERBATIM,
      new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS),
      CODE
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the parent's list before appending, so neither that list nor FIELD_ORDER is modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
