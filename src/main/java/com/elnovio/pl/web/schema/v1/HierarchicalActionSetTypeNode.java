package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Base type for any set of hierarchical action elements
 */
public abstract class HierarchicalActionSetTypeNode extends WidgetBaseOptionalIDNode
{
  /**
   * The builder is created before any field declaration below is initialised, so it runs ahead of
   * every attribute and child declaration built in this class.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
  * An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode "default" you can use which means "Use this widget if no widget with the specified mode exists".  You can also have this widget match more than one mode by separating mode strings with a | character.
  */
  public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.attribute("mode", String.class)
    .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
    .build();
  
  /**
  * Any number of &lt;Require&gt; elements can be included at the start of this base menu item set to define symbol values to be used within this menu item set.
  */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = XMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  
  /**
  * Any number of &lt;Variable&gt; elements can be included at the start of this base menu item set to define local variables to be used within this menu item set.
  */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  
  /**
  * A list of &lt;AbstractMenuItem&gt; elements.
  */
  public static final XMLChildListDeclaration<AbstractMenuItemNode> ABSTRACT_MENU_ITEMS = XMLNodeMetadataBuilder.childList("AbstractMenuItem", AbstractMenuItemNode.class).build();
  
  /**
  * Any code to be inserted directly (literally) into the generated code for this widget
  */
  public static final XMLChildElementDeclaration<CodeNode> CODE = XMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  
  /**
   * Static helper that returns the same text as the class Javadoc, as a plain string.
   */
  public static String getClassDescription()
  {
    return "Base type for any set of hierarchical action elements";
  }

  /**
   * The element name for this abstract base. Concrete subclasses are expected to override it with
   * their own tag.
   */
  @Override
  public String getDefaultElementName()
  {
    return "HierarchicalActionSetType";
  }
}
