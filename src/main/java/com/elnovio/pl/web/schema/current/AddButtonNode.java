/*
 * Schema node for the AddButton element of a page configuration: it declares a basic iterator
 * attribute typed as an iterator reference and a plain shortcut string, reports its tag name, and
 * exposes a static description. Everything else comes from the superclass and the interfaces it
 * implements.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddButtonNode
    extends AddActionTypeNode
    implements AbstractToolbarButtonNode, CheckedValuesAttributes, OnDemandAttributes
{

  // Attribute iterator
  public static final XMLAttributeDeclaration<String> ITERATOR = new PCFXMLNodeMetadataBuilder().attribute("iterator", String.class).basic().asSubType("iteratorRef").withDescription("The id of the iterator/list view widget this button applies to.  If the value is a list view then the first iterator widget child is used.").build();
  // Attribute shortcut
  public static final XMLAttributeDeclaration<String> SHORTCUT = new PCFXMLNodeMetadataBuilder().attribute("shortcut", String.class).withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();

  public AddButtonNode() {
  }

  /**
   * Fixed tag name; every instance reports AddButton, whatever the superclass defines.
   */
  @Override
  public String getDefaultElementName() {
    return "AddButton";
  }

  /**
   * Static, so the text can be read without building a node; the angle brackets around
   * IteratorButtons are already written as entities, so callers receive escaped text rather than
   * raw markup.
   */
  public static String getClassDescription() {
    return "A button to add new entries for the nearest iterator control after. This button is only visible when the associated iterator control enables \"add\" (i.e., with \"toAdd\", \"toCreateAndAdd\" or \"pickLocation\" defined). If you want to add both \"add\" and \"remove\" buttons to the iterator, you can use &lt;IteratorButtons&gt; instead.";  
  }
}
