/*
 * Declares the schema of the TabBar top element: a hideQuickJump Boolean expression, an optional
 * id, and child declarations for variables, tabs, links, logout links, hidden links and one
 * unsaved-work element. getOrderedFields puts the parent's fields first, then the variables, then
 * the other children as one XMLFieldChoiceGroup. A second static block adds this class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS when the class initializes.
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

public  class TabBarNode extends AbstractPCFXMLNode implements AbstractTopElementNode{

  static {
    // Static initializers run in source order, so this builder is created before any declaration
    // below is built.
    new PCFXMLNodeMetadataBuilder();
  }

/**
          * An expression string that resolves to a boolean
        */
  public static final XMLAttributeDeclaration<String> HIDE_QUICKJUMP = PCFXMLNodeMetadataBuilder.attribute("hideQuickJump", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if true, hides QuickJump widget in the tab bar.").build();

/**
          * The tabs that populate the tab bar
        */
  public static final XMLChildListDeclaration<TabNode> TABS = PCFXMLNodeMetadataBuilder.childList("Tab", TabNode.class).build();

/**
          * Optional special tab bar link that leads to unsaved work
        */
  public static final XMLChildElementDeclaration<TabBarUnsavedWorkNode> TAB_BAR_UNSAVED = PCFXMLNodeMetadataBuilder.childElement("TabBarUnsavedWork", TabBarUnsavedWorkNode.class).build();

/**
          * non tab links in the right area of the TabBar
        */
  public static final XMLChildListDeclaration<TabBarLinkNode> TAB_BAR_LINKS = PCFXMLNodeMetadataBuilder.childList("TabBarLink", TabBarLinkNode.class).build();

/**
          * Special Logout link
        */
  public static final XMLChildListDeclaration<TabBarLogoutNode> TAB_BAR_LOGOUTS = PCFXMLNodeMetadataBuilder.childList("TabBarLogout", TabBarLogoutNode.class).build();

/**
          * Hidden links
        */
  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS = PCFXMLNodeMetadataBuilder.childList("HiddenLink", HiddenLinkNode.class).build();

/**
          * Zero or more variables
        */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * Variables come before the choice group, so they precede tabs and links in the ordering that
   * getOrderedFields returns.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
    Arrays.asList(
            VARIABLES,
                      new XMLFieldChoiceGroup(TAB_BAR_UNSAVED, TABS, TAB_BAR_LINKS, TAB_BAR_LOGOUTS, HIDDEN_LINKS)
    );

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The parent's ordering is copied into a new ArrayList because FIELD_ORDER comes from
    // Arrays.asList and is fixed-size. The parent's fields stay first and FIELD_ORDER is appended
    // after them.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * The mask admits only ASCII letters, digits and underscores, so "main_Tabs1" fits and
   * "main-tabs" does not.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings").build();

  static {
    // This runs during class initialization, so TabBarNode is in ALL_TOP_ELEMENTS only after the
    // class has been loaded.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(TabBarNode.class);
  }

  public static String getClassDescription() {
    return "The set of tabs at the top of the browser window";
  }

  public String getDefaultElementName() {
    return "TabBar";
  }

}
