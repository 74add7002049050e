package com.elnovio.pl.web.schema.v4;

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
 * <p>The top GUI widget for the visible content of a page.</p>
 *
 */
public class ScreenNode extends AbstractPCFXMLNode implements AbstractTopElementNode {

  /**
   * Same text as the class Javadoc; keep the two in step.
   */
  public static String getClassDescription() {
    return "The top GUI widget for the visible content of a page.";
  }

  @Override
  public String getDefaultElementName() {
    // The XML tag name for this node; changing it breaks existing Screen files.
    return "Screen";
  }

  /**
   * <p>ID of this Screen. It must end with "Screen". It has to be unique if this Screen is defined in a separate file (i.e. referenceable by a ScreenRef).</p>
   *
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*")
      .withDescription("ID of this Screen. It must end with \"Screen\". It has to be unique if this Screen is defined in a separate file (i.e. referenceable by a ScreenRef).")
      .build();


  /**
   * <p>Boolean expression which, if false, makes this widget and all its children read-only</p>
   *
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();


  /**
   * <p>An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode "default" you can use which means "Use this widget if no widget with the specified mode exists".  You can also have this widget match more than one mode by separating mode strings with a | character.</p>
   *
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
      .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
      .build();


  /**
   * <p>Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a "UI dictionary" the description will show up there, much the way it does in the Data Dictionary.</p>
   *
   */
  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.")
      .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.<RequireNode>childList("Require", RequireNode.class).build();


  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.<VariableNode>childList("Variable", VariableNode.class).build();


  /**
   * The doubled S in the constant name is kept as is; other code refers to it by this name.
   */
  public static final XMLChildListDeclaration<MessagesNode> MESSAGESS = PCFXMLNodeMetadataBuilder.<MessagesNode>childList("Messages", MessagesNode.class).build();


  public static final XMLChildListDeclaration<AlertBarNode> ALERT_BARS = PCFXMLNodeMetadataBuilder.<AlertBarNode>childList("AlertBar", AlertBarNode.class).build();


  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.<AbstractPanelNode>childList("AbstractPanel", AbstractPanelNode.class).build();


  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.<AbstractPanelDefNode>childList("AbstractPanelDef", AbstractPanelDefNode.class).build();


  public static final XMLChildListDeclaration<CalendarNode> CALENDARS = PCFXMLNodeMetadataBuilder.<CalendarNode>childList("Calendar", CalendarNode.class).build();


  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR = PCFXMLNodeMetadataBuilder.<TitleBarNode>childElement("TitleBar", TitleBarNode.class).build();


  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR = PCFXMLNodeMetadataBuilder.<ToolbarNode>childElement("Toolbar", ToolbarNode.class).build();


  public static final XMLChildListDeclaration<VerbatimNode> VERBATIMS = PCFXMLNodeMetadataBuilder.<VerbatimNode>childList("Verbatim", VerbatimNode.class).build();


  /**
   * Single optional Code child, always last in FIELD_ORDER.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.<CodeNode>childElement("Code", CodeNode.class).build();


  /**
   * Fixes child order: Require and Variable in any mix first, then at most one TitleBar, one
   * Toolbar, Verbatims, then any mix of Messages, AlertBar, panels, panel defs and Calendars, and
   * Code last.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldChoiceGroup(REQUIRES, VARIABLES), TITLE_BAR, TOOLBAR, VERBATIMS, new XMLFieldChoiceGroup(MESSAGESS, ALERT_BARS, ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS, CALENDARS), CODE);
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited ordering so the superclass list is not mutated, and so inherited fields
    // come first.
    ArrayList<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    // Screen-specific children are appended after whatever the superclass declares.
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  static {
    // Registers Screen as a top-level element when the class loads; until ScreenNode is loaded it
    // is absent from ALL_TOP_ELEMENTS, so code reading that set must ensure the class has been
    // initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ScreenNode.class);
  }

}
