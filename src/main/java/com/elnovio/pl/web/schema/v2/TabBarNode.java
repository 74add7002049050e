/*
 * Defines the TabBar top element: child declarations for tabs, the unsaved-work link, links,
 * logout links, hidden links and variables, plus an optional id attribute. The static block builds
 * these, fixes their order with variables first, and registers the class in the shared top-element
 * set. getOrderedFields appends that order to the parent's.
 */
package com.elnovio.pl.web.schema.v2;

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

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class TabBarNode extends AbstractPCFXMLNode
    implements AbstractTopElementNode
{
  /**
   * TAB_BAR_UNSAVED is a single child element, while the other children are lists.
   */
  public static final XMLChildListDeclaration<TabNode> TABS;
  public static final XMLChildElementDeclaration<TabBarUnsavedWorkNode> TAB_BAR_UNSAVED;
  public static final XMLChildListDeclaration<TabBarLinkNode> TAB_BAR_LINKS;
  public static final XMLChildListDeclaration<TabBarLogoutNode> TAB_BAR_LOGOUTS;
  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLAttributeDeclaration<String> ID;
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

    TABS = childList("Tab", TabNode.class).build();
    TAB_BAR_UNSAVED = childElement("TabBarUnsavedWork", TabBarUnsavedWorkNode.class).build();
    TAB_BAR_LINKS = childList("TabBarLink", TabBarLinkNode.class).build();
    TAB_BAR_LOGOUTS = childList("TabBarLogout", TabBarLogoutNode.class).build();
    HIDDEN_LINKS = childList("HiddenLink", HiddenLinkNode.class).build();
    VARIABLES = childList("Variable", VariableNode.class).build();

    // Variables come first, then one choice group holding the remaining five child declarations;
    // ID is an attribute and so is absent from this list, and building it afterwards does not
    // affect the ordering.
    FIELD_ORDER = Arrays.asList(
        VARIABLES,
        new XMLFieldChoiceGroup(TAB_BAR_UNSAVED, TABS, TAB_BAR_LINKS, TAB_BAR_LOGOUTS, HIDDEN_LINKS)
    );

    // The mask allows only ASCII letters, digits and underscore, so "main_tab1" passes and
    // "main-tab" does not; unlike TabBarUnsavedWork's id, this one is not required.
    ID = attribute("id", String.class).basic().
      withCharacterMask("[A-Za-z0-9_]*").
      withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings").
      build();

    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(TabBarNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The fresh list starts with the parent's fields and then adds Variable followed by the choice
    // group.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  public static String getClassDescription()
  {
    return "The set of tabs at the top of the browser window";
  }

  @Override
  public String getDefaultElementName()
  {
    return "TabBar";
  }
}
