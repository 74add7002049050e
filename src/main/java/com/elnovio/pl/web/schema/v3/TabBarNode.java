/*
 * Declares the schema for the TabBar top-level element: its allowed children, their ordering and
 * an optional ID. getOrderedFields appends FIELD_ORDER to the parent's ordering. The static block
 * registers the class in ALL_TOP_ELEMENTS when the class is initialized.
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

public class TabBarNode extends AbstractPCFXMLNode implements AbstractTopElementNode {
  public static final XMLChildListDeclaration<TabNode> TABS = new PCFXMLNodeMetadataBuilder()
    .childList("Tab", TabNode.class).build();
  public static final XMLChildElementDeclaration<TabBarUnsavedWorkNode> TAB_BAR_UNSAVED = new PCFXMLNodeMetadataBuilder()
    .childElement("TabBarUnsavedWork", TabBarUnsavedWorkNode.class).build();
  public static final XMLChildListDeclaration<TabBarLinkNode> TAB_BAR_LINKS = new PCFXMLNodeMetadataBuilder()
    .childList("TabBarLink", TabBarLinkNode.class).build();
  public static final XMLChildListDeclaration<TabBarLogoutNode> TAB_BAR_LOGOUTS = new PCFXMLNodeMetadataBuilder()
          .childList("TabBarLogout", TabBarLogoutNode.class).build();
  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS = new PCFXMLNodeMetadataBuilder()
    .childList("HiddenLink", HiddenLinkNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = new PCFXMLNodeMetadataBuilder()
    .childList("Variable", VariableNode.class)
    .build();

  /**
   * Variable children come first. They are followed by one choice group mixing the unsaved-work
   * element, tabs, links, logouts and hidden links. ID is not listed here.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    VARIABLES,
    new XMLFieldChoiceGroup(
            TAB_BAR_UNSAVED,
            TABS,
            TAB_BAR_LINKS,
            TAB_BAR_LOGOUTS,
            HIDDEN_LINKS
    )
  );
  /**
   * Example: "mainTab_2" passes the character mask, while "main-tab" fails on the hyphen. The
   * empty string also matches because of the * quantifier.
   */
  public static final XMLAttributeDeclaration<String> ID = new PCFXMLNodeMetadataBuilder().attribute("id", String.class).basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only " +
      "has to be unique among the widget's siblings").build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies into a new ArrayList so that appending neither changes the parent's list nor runs
    // into the fixed size of the Arrays.asList FIELD_ORDER.
    final List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Registers this top-level element.
   */
  static {
    // Runs after the static fields above, since static initializers run in textual order. The
    // element is registered only once this class is initialized.
    ALL_TOP_ELEMENTS.add(TabBarNode.class);
  }

  @Override
  public String getDefaultElementName() {
    return "TabBar";
  }

  public static String getClassDescription() {
    return "The set of tabs at the top of the browser window";
  }
}
