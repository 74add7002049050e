/*
 * Declares the reusable ToolbarButtonSet element: a mode attribute, eight child lists for
 * requirements, variables, buttons, dividers, button groups and nested set references, and a
 * single Code child. The static initializer builds every declaration and, as its last step, adds
 * this class to AbstractTopElementNode.ALL_TOP_ELEMENTS. The registration therefore happens only
 * when this class is initialized, and code that reads that collection earlier will not see it.
 * ToolbarButtonSetRefNode includes this element either by ID or as a direct child.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarButtonSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode {
  public static final XMLAttributeDeclaration <String> MODE;
  public static final XMLChildListDeclaration <RequireNode> REQUIRES;
  public static final XMLChildListDeclaration <VariableNode> VARIABLES;
  public static final XMLChildListDeclaration <AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS;
  public static final XMLChildListDeclaration <ToolbarDividerNode> TOOLBAR_DIVIDERS;
  public static final XMLChildListDeclaration <EditButtonsNode> EDIT_BUTTONSS;
  public static final XMLChildListDeclaration <WizardButtonsNode> WIZARD_BUTTONSS;
  public static final XMLChildListDeclaration <IteratorButtonsNode> ITERATOR_BUTTONSS;
  public static final XMLChildListDeclaration <ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS;
  public static final XMLChildElementDeclaration <CodeNode> CODE;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    // Mode matching is described here but not performed: per the description, a value such as
    // "edit|view" names two modes through the | separator, and "default" is the fallback.
    MODE = meta.attribute("mode", String.class)
        .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the " +
            "same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified " +
            "mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
        .build();
    REQUIRES = meta.childList("Require", RequireNode.class)
        .build();
    VARIABLES = meta.childList("Variable", VariableNode.class)
        .build();
    // Typed by the AbstractToolbarButtonNode interface, which both ToolbarButtonNode and
    // ToolbarDownloadButtonNode implement, so one list holds both button kinds.
    ABSTRACT_TOOLBAR_BUTTONS = meta.childList("AbstractToolbarButton", AbstractToolbarButtonNode.class)
        .build();
    TOOLBAR_DIVIDERS = meta.childList("ToolbarDivider", ToolbarDividerNode.class)
        .build();
    EDIT_BUTTONSS = meta.childList("EditButtons", EditButtonsNode.class)
        .build();
    WIZARD_BUTTONSS = meta.childList("WizardButtons", WizardButtonsNode.class)
        .build();
    ITERATOR_BUTTONSS = meta.childList("IteratorButtons", IteratorButtonsNode.class)
        .build();
    TOOLBAR_BUTTON_SET_REFS = meta.childList("ToolbarButtonSetRef", ToolbarButtonSetRefNode.class)
        .build();
    // Declared with childElement rather than childList, making it the only single-child
    // declaration in this class.
    CODE = meta.childElement("Code", CodeNode.class)
        .build();

    //register as a top element
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ToolbarButtonSetNode.class);
  }

  public static String getClassDescription() {
    return "The reusable definition of ToolbarButtons";
  }

  public String getDefaultElementName() {
    return "ToolbarButtonSet";
  }
}
