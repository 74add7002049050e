package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A single line just below the TabBar for displaying arbitrary page info
 */
public class InfoBarNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{
  /**
   * Initialises ahead of the declarations, as in the other node classes.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
  * An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode "default" you can use which means "Use this widget if no widget with the specified mode exists".
  */
  public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.attribute("mode", String.class)
    .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
    .build();
  
  /**
  * A list of elements each displayed as LABEL: VALUE followed by empty space.
  */
  public static final XMLChildListDeclaration<InfoBarElementNode> INFO_BAR_ELEMENTS = XMLNodeMetadataBuilder.childList("InfoBarElement", InfoBarElementNode.class).build();
  
  /**
  * A list of links to be displayed in the InfoBar separated with a divider.
  */
  public static final XMLChildListDeclaration<LinkNode> LINKS = XMLNodeMetadataBuilder.childList("Link", LinkNode.class).build();
  
  /**
  * A Require element.
  */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = XMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  
  /**
  * Any code to be inserted directly (literally) into the generated code for this widget
  */
  public static final XMLChildElementDeclaration<CodeNode> CODE = XMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  
  /**
   * This registration sits after the declarations, so the class is added to ALL_TOP_ELEMENTS only
   * once its static fields are built. It runs once, when the class is initialised.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(InfoBarNode.class);
  }    
  
  /**
   * Matches the class Javadoc.
   */
  public static String getClassDescription()
  {
    return "A single line just below the TabBar for displaying arbitrary page info";
  }

  /**
   * This is the tag written for this node in page files.
   */
  @Override
  public String getDefaultElementName()
  {
    return "InfoBar";
  }
}
