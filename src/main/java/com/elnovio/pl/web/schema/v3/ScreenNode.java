/*
 * Describes a Screen top-level element, the root of a page's visible content. It extends
 * AbstractPCFXMLNode directly and so declares its own id, editable, mode and desc attributes. It
 * also declares the children a screen may hold: requirements, variables, a title bar, toolbar,
 * verbatim blocks, panels and calendars, and a code block. Static initialization builds these
 * declarations and FIELD_ORDER, then registers the class in ALL_TOP_ELEMENTS; getOrderedFields
 * appends FIELD_ORDER to the inherited ordering.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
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
 * This class represents the screen node.
 */
public class ScreenNode extends AbstractPCFXMLNode implements AbstractTopElementNode{
  // Instantiates the metadata builder before the declarations below are built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The character mask matches only ASCII letters, digits and underscores, so an ID such as
   * Claim_Screen matches while Claim-Screen does not because of the hyphen.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .withCharacterMask("[A-Za-z0-9_]*")
      .withDescription("ID of this Screen. It must end with \"Screen\". It has to be unique if this Screen is defined in a separate file (i.e. referenceable by a ScreenRef).")
      .build();
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();
  /**
   * Stored as a plain String with no expression subtype, so its value is fixed text such as
   * "edit|view" rather than something evaluated.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
      .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode." +
                           "  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode" +
                           " by separating mode strings with a | character.")
      .build();
  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.")
      .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  /**
   * MESSAGESS declares a list of Messages children and sits in the content choice group of
   * FIELD_ORDER with the alert bars, panels, panel definitions and calendars.
   */
  public static final XMLChildListDeclaration<MessagesNode> MESSAGESS = PCFXMLNodeMetadataBuilder.childList("Messages", MessagesNode.class).build();
  public static final XMLChildListDeclaration<AlertBarNode> ALERT_BARS = PCFXMLNodeMetadataBuilder.childList("AlertBar", AlertBarNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  public static final XMLChildListDeclaration<CalendarNode> CALENDARS = PCFXMLNodeMetadataBuilder.childList("Calendar", CalendarNode.class).build();
  /**
   * TitleBar, Toolbar and Code are single child elements rather than lists, and none is marked
   * required, so a screen may leave any of them out.
   */
  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR = PCFXMLNodeMetadataBuilder.childElement("TitleBar", TitleBarNode.class).build();
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR = PCFXMLNodeMetadataBuilder.childElement("Toolbar", ToolbarNode.class).build();
  public static final XMLChildListDeclaration<VerbatimNode> VERBATIMS = PCFXMLNodeMetadataBuilder.childList("Verbatim", VerbatimNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * Order is the Require/Variable group, then TitleBar, Toolbar, Verbatim, the content group, and
   * Code last; for example a Variable, a Toolbar and two panels followed by Code fits.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(
          new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
          TITLE_BAR,
          TOOLBAR,
          VERBATIMS,
          new XMLFieldChoiceGroup(MESSAGESS, ALERT_BARS, ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS, CALENDARS),
          CODE
      );
  static {
    // This block follows FIELD_ORDER, so registration happens after every declaration above has
    // been built, and only once ScreenNode is initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ScreenNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // A fresh copy keeps the inherited list unchanged, and FIELD_ORDER, a fixed-size Arrays.asList
    // view, is only read here.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "The top GUI widget for the visible content of a page.";
  }

  @Override
  public String getDefaultElementName() {
    return "Screen";
  }
}
