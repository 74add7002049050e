/*
 * Declares the schema for the PanelRef element. A PanelRef includes a panel defined elsewhere by
 * its ID, can choose among mode variants, and may add a title bar, toolbar, verbatim text or a
 * nested panel definition. Attribute and child declarations are static constants built through
 * PCFXMLNodeMetadataBuilder. getOrderedFields appends the four child declarations after the
 * ordering that WidgetBaseOptionalIDNode supplies. Because the class implements AbstractPanelNode,
 * a PanelRef can sit in PanelSetNode's ABSTRACT_PANELS list.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanelRefNode extends WidgetBaseOptionalIDNode implements AbstractPanelNode, SpecifiesReferencedWidgets {
  // Created before any declaration below is built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The value is typed as a locationRef subtype rather than as a Gosu expression, so it names a
   * panel instead of computing one.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class)
          .basic().asSubType("locationRef")
          .withDescription("ID of the panel (CardViewPanel,ChartPanel,DetailViewPanel,ListDetailPanel,PanelRow,PanelSet,SearchPanel,TreeViewPanel) to include by reference")
          .build();
  /**
   * The Gosu expression type is Object, so any expression result passes this declaration; the
   * conversion to String described below is not performed here.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
          .basic().asSubType("expression").withGosuExpressionType(Object.class.getName())
          .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
          .build();
  /**
   * EDITABLE, VISIBLE and AVAILABLE follow one pattern: each is a Gosu expression checked against
   * Boolean, with no default and without the basic() marker that DEF and MODE carry.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
          .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, grays out the widget and all its children").build();

  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR = PCFXMLNodeMetadataBuilder.childElement("TitleBar", TitleBarNode.class).build();
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR = PCFXMLNodeMetadataBuilder.childElement("Toolbar", ToolbarNode.class).build();
  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM = PCFXMLNodeMetadataBuilder.childElement("Verbatim", VerbatimNode.class).build();
  /**
   * The child is typed by the AbstractPanelDefNode interface, so any implementing node, such as
   * PanelRowNode or PanelSetNode, can be nested here as a single child.
   */
  public static final XMLChildElementDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEF = PCFXMLNodeMetadataBuilder.childElement("AbstractPanelDef", AbstractPanelDefNode.class).build();

  @Override
  public String getDefaultElementName() {
    return "PanelRef";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The parent's list is copied into a new ArrayList so that appending leaves it unchanged.
    // Inherited fields come first, followed by TitleBar, Toolbar, Verbatim and AbstractPanelDef in
    // that sequence.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  /**
   * This is a fixed-size list from Arrays.asList that is only read, through addAll in
   * getOrderedFields, so the order of these four entries is the order in which they are appended.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList( 
      TITLE_BAR,
      TOOLBAR,
      VERBATIM,
      ABSTRACT_PANEL_DEF);

  public static String getClassDescription() {
    return "Includes a panel (such as a DetailView, ListView, PanelSet or CardView) and (optionally) supplies it with title, toolbar or instructional text.";
  }
}
