package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Maps a delegate-load element naming a class by package and class name.
 */
public class DelegateLoadNode extends PLXMLNode
{
  public static final String ELEMENT_NAME = "delegate-load";

  /**
   * The package where the class lives <code>com.elnovio.SomeClass</code>
   */
  public static final XMLAttributeDeclaration<String> PACKAGE;
  /**
   * The classname of the class <code>SomeClass</code>
   */
  public static final XMLAttributeDeclaration<String> CLASSNAME;

  static {
    XMLNodeMetadataBuilder metadata = new XMLNodeMetadataBuilder();
    // Neither attribute is required, so both getters can return null.
    PACKAGE = metadata.attribute("package", String.class).build();
    CLASSNAME = metadata.attribute("classname", String.class).build();
  }

  public DelegateLoadNode() {
  }

  /**
   * Returns null, so this node has no class description.
   */
  public static String getClassDescription( ) {
    return null;
  }

  @Override
  public String getDefaultElementName( ) {
    return ELEMENT_NAME;
  }  
    
  /**
   * The package where the class lives <code>com.elnovio.SomeClass</code>
   */
  public String getPackage() {
    return getAttributeValue(PACKAGE);
  }
  
  
  /**
   * The classname of the class <code>SomeClass</code>
   */
  public String getClassname() {
    return getAttributeValue(CLASSNAME);
  }  

}
