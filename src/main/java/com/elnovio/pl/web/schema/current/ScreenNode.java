/*
 * Declares schema metadata for a Screen top element: the attributes id, editable, mode and desc,
 * plus child lists and single children, all built through PCFXMLNodeMetadataBuilder during class
 * initialization. FIELD_ORDER fixes the sequence of the children, and getOrderedFields appends it
 * to the inherited fields. A second static block, placed after every declaration, adds the class
 * to ALL_TOP_ELEMENTS once the class is initialized.
 */
package com.elnovio.pl.web.schema.current;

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

public class ScreenNode extends AbstractPCFXMLNode 
  implements AbstractTopElementNode 
{
  // builder instance created ahead of the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // ATTRIBUTE declarations

  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").withDescription("ID of this Screen. It must end with \"Screen\". It has to be unique if this Screen is defined in a separate file (i.e. referenceable by a ScreenRef).").build();

  /**
   * Holds Gosu source checked as a Boolean expression, and no default is declared for it here.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();

  /**
   * A plain string rather than a Gosu expression, unlike ScreenRef's evaluated mode; a value such
   * as "edit|view" lists two modes.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();

  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class).withDescription("Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.").build();
  // ELEMENT declarations
  
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * The field name MESSAGESS is used as it stands; the XML element name is "Messages".
   */
  public static final XMLChildListDeclaration<MessagesNode> MESSAGESS = PCFXMLNodeMetadataBuilder.childList("Messages", MessagesNode.class).build();

  public static final XMLChildListDeclaration<AlertBarNode> ALERT_BARS = PCFXMLNodeMetadataBuilder.childList("AlertBar", AlertBarNode.class).build();

  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();

  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

  public static final XMLChildListDeclaration<CalendarNode> CALENDARS = PCFXMLNodeMetadataBuilder.childList("Calendar", CalendarNode.class).build();

  /**
   * TitleBar, Toolbar and Code are single children declared without required(), whereas the list
   * declarations around them may repeat.
   */
  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR = PCFXMLNodeMetadataBuilder.childElement("TitleBar", TitleBarNode.class).build();
  
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR = PCFXMLNodeMetadataBuilder.childElement("Toolbar", ToolbarNode.class).build();

  public static final XMLChildListDeclaration<VerbatimNode> VERBATIMS = PCFXMLNodeMetadataBuilder.childList("Verbatim", VerbatimNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  
  
  /**
   * The cast on the first entry fixes the list type for Arrays.asList. The order is Require and
   * Variable as one choice group, then TitleBar, Toolbar and Verbatim, then the five content kinds
   * as another choice group, with Code last.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList((XMLFieldOrderingElement)
                                                                  new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
                                                                  TITLE_BAR,
                                                                  TOOLBAR,
                                                                  VERBATIMS,
                                                                  new XMLFieldChoiceGroup(MESSAGESS, ALERT_BARS, ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS, CALENDARS),
                                                                  CODE);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields(){
      // Uses a new ArrayList so the inherited list is not modified; base-class fields precede this
      // class's FIELD_ORDER.
      List<XMLFieldOrderingElement> fields=new ArrayList<>(super.getOrderedFields());
      fields.addAll(FIELD_ORDER);
      return  fields;
  }

  public static String getClassDescription() {
    return "The top GUI widget for the visible content of a page.";
  }

  @Override
  public String getDefaultElementName() {
    return "Screen";
  }

  static {
    // Static initializers run in textual order, so this runs after every declaration above. The
    // registration happens only once ScreenNode itself is initialized, so code that reads
    // ALL_TOP_ELEMENTS earlier sees no entry for it.
    ALL_TOP_ELEMENTS.add(ScreenNode.class);
  }
}
