package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The set of tabs at the top of the browser window.
 */
public class TabBarNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode {

  // A metadata builder is created before any declaration is built
  static {
    // The builder must exist before every declaration in this class. That includes MODE and
    // NAVIGATORS, which appear further down after getOrderedFields.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Declaration for child list "Tab".
   */
  public static final XMLChildListDeclaration<TabNode> TABS =
      XMLNodeMetadataBuilder.childList("Tab", TabNode.class)
      .build();

  /**
   * Declaration for child list "TabBarLink".
   */
  public static final XMLChildListDeclaration<TabBarLinkNode> TAB_BAR_LINKS =
      XMLNodeMetadataBuilder.childList("TabBarLink", TabBarLinkNode.class)
      .build();

  /**
   * Declaration for child list "TabBarLogout".
   */
  public static final XMLChildListDeclaration<TabBarLogoutNode> TAB_BAR_LOGOUTS =
      XMLNodeMetadataBuilder.childList("TabBarLogout", TabBarLogoutNode.class)
      .build();

  /**
   * Declaration for child list "HiddenLink".
   */
  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS =
      XMLNodeMetadataBuilder.childList("HiddenLink", HiddenLinkNode.class)
      .build();

  /**
   * Declaration for child list "Variable".
   */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
      XMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
      .build();

  /**
   * Variables come first. After them Tab, TabBarLink, TabBarLogout and HiddenLink may interleave
   * in any order. NAVIGATORS is declared below but is not part of this ordering.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      java.util.Arrays.asList(
            VARIABLES,
            new XMLFieldChoiceGroup(
              TABS,
              TAB_BAR_LINKS,
              TAB_BAR_LOGOUTS,
              HIDDEN_LINKS
              
            )
      );
  
  /**
   * Returns a new list with the inherited ordering first and FIELD_ORDER appended. The fixed-size
   * shared list is left unchanged.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    ArrayList<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Declaration for attribute "mode".
   */
  public static final XMLAttributeDeclaration<java.lang.String> MODE =
      XMLNodeMetadataBuilder.attribute("mode", java.lang.String.class)
      .build();
  
  /**
   * Declaration for child list "JavascriptNavigator".
   */
  public static final XMLChildListDeclaration<JavascriptNavigatorNode> NAVIGATORS =
      XMLNodeMetadataBuilder.childList("JavascriptNavigator", JavascriptNavigatorNode.class)
      .build();
  
  /**
   * Text shown for this element in schema descriptions.
   */
  public static String getClassDescription() {
      return "The set of tabs at the top of the browser window";
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "TabBar";
  }

  /**
   * Register the TabBarNode class as an "top element", i.e. it is the top element for a file
   */
  static {
    // Registers TabBar as a top element. This block is last, so it runs after MODE and NAVIGATORS
    // have been built.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(TabBarNode.class);
  }

}
