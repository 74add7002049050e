/*
 * Declares the abstract base of toolbar buttons on top of ActionBaseNode: default, flags and
 * toolTip attributes plus a list of menu-item children. It also extends the parent's field
 * ordering with those children. FIELD_ORDER is built after ABSTRACT_MENU_ITEMS because it wraps
 * that constant; static finals are assigned in textual order, so building it earlier would capture
 * null. ToolbarButtonNode and ToolbarDownloadButtonNode inherit all of this.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ToolbarButtonTypeNode extends ActionBaseNode {
  public static final XMLAttributeDeclaration<Boolean> DEFAULT;
  public static final XMLAttributeDeclaration<String> FLAGS;
  public static final XMLAttributeDeclaration<String> TOOL_TIP;
  public static final XMLChildListDeclaration<AbstractMenuItemNode> ABSTRACT_MENU_ITEMS;
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    DEFAULT = meta.attribute("default", Boolean.class)
        .withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter")
        .build();
    // Per the description, "one Foo, no Bar" splits on commas into two constraints, each made of a
    // type word, a space and a ToolbarFlagNode name.
    FLAGS = meta.attribute("flags", String.class)
        .withDescription("A very special expression defining what flags (see ToolbarFlag) must be checked for the toolbar to be " +
            "available (= not grayed out).  All processing of flags happens browser-side.  The flags syntax is a comma-separated list of " +
            "<i>constraints</i>.  Each constraint consists of a constraint <i>type</i> followed by a space and then the name of a " +
            "ToolbarFlag.  For instance, flags=\"one Foo, no Bar\" means \"only available if there is exactly one Foo checkbox checked " +
            "and no Bar checkboxes checked\".  See the SampleToolbarButtons.pcf file for many examples.")
        .build();
    TOOL_TIP = meta.attribute("toolTip", String.class)
        .withDescription("An expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button")
        .build();
    ABSTRACT_MENU_ITEMS = meta.childList("AbstractMenuItem", AbstractMenuItemNode.class)
        .build();

    // A single choice group over the menu-item list; Arrays.asList gives a fixed-size list, so
    // nothing can be added to or removed from it.
    FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] {
        new XMLFieldChoiceGroup(ToolbarButtonTypeNode.ABSTRACT_MENU_ITEMS),
        });
  }

  /**
   * Copies the parent's ordering into a new ArrayList before appending FIELD_ORDER, so neither the
   * parent's list nor the fixed-size FIELD_ORDER is modified, and the menu-item group follows the
   * inherited fields.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List <XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "ToolbarButtonType";
  }
}
