/*
 * Defines the TabBar top element: a hideQuickJump Boolean expression, an optional id, a single
 * unsaved-work child, and lists of tabs, links, logouts, hidden links and variables.
 * getOrderedFields appends, after the inherited order, the Variable list and then a choice group
 * holding the other five child kinds. A static initializer adds the class to ALL_TOP_ELEMENTS, a
 * collection from a supertype that TemplatePageNode adds to as well.
 */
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

public class TabBarNode extends AbstractPCFXMLNode implements AbstractTopElementNode
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<String> HIDE_QUICKJUMP = M.attribute("hideQuickJump", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("Boolean expression which, if true, hides QuickJump widget in the tab bar.")
    .build();

  public static final XMLChildListDeclaration<TabNode> TABS = M.childList("Tab", TabNode.class)
    .build();

  /**
   * This is the only single child element here; every other child kind is a list.
   */
  public static final XMLChildElementDeclaration<TabBarUnsavedWorkNode> TAB_BAR_UNSAVED = M.childElement("TabBarUnsavedWork", TabBarUnsavedWorkNode.class)
    .build();

  public static final XMLChildListDeclaration<TabBarLinkNode> TAB_BAR_LINKS = M.childList("TabBarLink", TabBarLinkNode.class)
    .build();

  public static final XMLChildListDeclaration<TabBarLogoutNode> TAB_BAR_LOGOUTS = M.childList("TabBarLogout", TabBarLogoutNode.class)
    .build();

  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS = M.childList("HiddenLink", HiddenLinkNode.class)
    .build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = M.childList("Variable", VariableNode.class)
    .build();

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    TabBarNode.VARIABLES,
    new XMLFieldChoiceGroup(
        TabBarNode.TAB_BAR_UNSAVED,
        TabBarNode.TABS,
        TabBarNode.TAB_BAR_LINKS,
        TabBarNode.TAB_BAR_LOGOUTS,
        TabBarNode.HIDDEN_LINKS
    )
  );

  /**
   * Builds a new ArrayList from the inherited list before calling addAll, because adding to a
   * fixed-size list from Arrays.asList would throw.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Not required, unlike the id of TabBarUnsavedWorkNode. The mask admits only ASCII letters,
   * digits and underscore, so "Main_1" fits and "main-tab" does not.
   */
  public static final XMLAttributeDeclaration<String> ID = M.attribute("id", String.class)
    .basic()
    .withCharacterMask("[A-Za-z0-9_]*")
    .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; " +
                     "it only has to be unique among the widget's siblings")
    .build();

  public static String getClassDescription() {
    return "The set of tabs at the top of the browser window";
  }

  static {
    // Runs once, when the class is initialized, so TabBarNode appears in ALL_TOP_ELEMENTS only
    // after something first loads this class.
    ALL_TOP_ELEMENTS.add(TabBarNode.class);
  }

  @Override
  public String getDefaultElementName() {
    return "TabBar";
  }
}
