package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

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
 * Schema node for the "Screen" element, and one of the registered top elements of a file. Children
 * follow FIELD_ORDER: at most one TitleBar, Toolbar and Code, with the list children grouped
 * around them.
 */
public class ScreenNode extends AbstractPCFXMLNode implements AbstractTopElementNode {

  // A metadata builder is created before any declaration is built
  static {
    // The builder is created before any static declaration below is built. Java runs static
    // initializers in textual order, so this block must stay above the first declaration.
    new XMLNodeMetadataBuilder();
  }

  /**
   * ID of this Screen. It must end with "Screen". It has to be unique if this Screen is defined in a separate file (i.e. referenceable by a ScreenRef).
   */
  public static final XMLAttributeDeclaration<java.lang.String> ID =
      XMLNodeMetadataBuilder.attribute("id", java.lang.String.class)
      .required()
      .withDescription("ID of this Screen. It must end with \"Screen\". It has to be unique if this Screen is defined in a separate file (i.e. referenceable by a ScreenRef).")
      .build();

  /**
   * Boolean expression which, if false, makes this widget and all its children read-only
   */
  public static final XMLAttributeDeclaration<java.lang.String> EDITABLE =
      XMLNodeMetadataBuilder.attribute("editable", java.lang.String.class)
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();

  /**
   * An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode "default" you can use which means "Use this widget if no widget with the specified mode exists".  You can also have this widget match more than one mode by separating mode strings with a | character.
   */
  public static final XMLAttributeDeclaration<java.lang.String> MODE =
      XMLNodeMetadataBuilder.attribute("mode", java.lang.String.class)
      .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
      .build();

  /**
   * Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a "UI dictionary" the description will show up there, much the way it does in the Data Dictionary.
   */
  public static final XMLAttributeDeclaration<java.lang.String> DESC =
      XMLNodeMetadataBuilder.attribute("desc", java.lang.String.class)
      .withDescription("Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.")
      .build();

  /**
   * Declaration for child list "Require".
   */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
      XMLNodeMetadataBuilder.childList("Require", RequireNode.class)
      .build();

  /**
   * Declaration for child list "Variable".
   */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
      XMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
      .build();

  /**
   * Declaration for child list "Messages".
   */
  public static final XMLChildListDeclaration<MessagesNode> MESSAGESS =
      XMLNodeMetadataBuilder.childList("Messages", MessagesNode.class)
      .build();

  /**
   * Declaration for child list "AlertBar".
   */
  public static final XMLChildListDeclaration<AbstractAlertBarNode> ALERT_BARS =
      XMLNodeMetadataBuilder.childList("AlertBar", AbstractAlertBarNode.class)
      .build();

  /**
   * Declaration for child list "AbstractPanel".
   */
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS =
      XMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class)
      .build();

  /**
   * Declaration for child list "AbstractPanelDef".
   */
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS =
      XMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class)
      .build();

  /**
   * Declaration for child list "Patience".
   */
  public static final XMLChildListDeclaration<PatienceNode> PATIENCES =
      XMLNodeMetadataBuilder.childList("Patience", PatienceNode.class)
      .build();

  /**
   * Declaration for child list "Calendar".
   */
  public static final XMLChildListDeclaration<CalendarNode> CALENDARS =
      XMLNodeMetadataBuilder.childList("Calendar", CalendarNode.class)
      .build();

  /**
   * Declaration for child list "TemplateReport".
   */
  public static final XMLChildListDeclaration<TemplateReportNode> TEMPLATE_REPORTS =
      XMLNodeMetadataBuilder.childList("TemplateReport", TemplateReportNode.class)
      .build();

  /**
   * Declaration for a direct child element named "TitleBar".
   */
  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR =
      XMLNodeMetadataBuilder.childElement("TitleBar", TitleBarNode.class)
      .build();

  /**
   * Declaration for a direct child element named "Toolbar".
   */
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR =
      XMLNodeMetadataBuilder.childElement("Toolbar", ToolbarNode.class)
      .build();

  /**
   * Declaration for child list "Verbatim".
   */
  public static final XMLChildListDeclaration<VerbatimNode> VERBATIMS =
      XMLNodeMetadataBuilder.childList("Verbatim", VerbatimNode.class)
      .build();

  /**
   * Declaration for a direct child element named "Code".
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE =
      XMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
      .build();

  /**
   * Children in the order they must appear. Require and Variable may mix in the first group, then
   * TitleBar, Toolbar and Verbatim follow. The second choice group lets its seven kinds interleave
   * freely, and Code comes last. Moving an entry changes which documents validate.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      java.util.Arrays.asList(
        new XMLFieldChoiceGroup(
            REQUIRES,
            VARIABLES
        ),
        TITLE_BAR,
        TOOLBAR,
        VERBATIMS,
        new XMLFieldChoiceGroup(
            MESSAGESS,
            ALERT_BARS,
            ABSTRACT_PANELS,
            ABSTRACT_PANEL_DEFS,
            PATIENCES,
            CALENDARS,
            TEMPLATE_REPORTS
        ),
        CODE
      );
  
  /**
   * Returns a fresh list with the inherited ordering first and FIELD_ORDER appended. The shared
   * FIELD_ORDER list, which is fixed-size, is never modified.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    ArrayList<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  /**
   * Text shown for this element in schema descriptions.
   */
  public static String getClassDescription() {
      return "The top GUI widget for the visible content of a page.";
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "Screen";
  }
  
  
  
  /** Register the ScreenNode class as an "top element", i.e. it is the top element of some file. */
  static {
    // Adds this class to the shared top-element registry when the class initializes. It sits after
    // the declarations, so they are built before registration.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ScreenNode.class);
  }
}
