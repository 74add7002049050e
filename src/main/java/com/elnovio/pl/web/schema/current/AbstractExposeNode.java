/*
 * Declares the attribute metadata for an element that exposes a widget under a symbol name, and
 * works out that name. The three attribute declarations are static and built once through
 * PCFXMLNodeMetadataBuilder. WIDGET is both required and the primary attribute. getName prefers
 * the explicit name attribute and otherwise derives a name from the widget attribute through
 * ExposeElementConfig. toString reuses getName so the node prints as its exposed name.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;
import com.elnovio.pl.web.symbol.ExposeElementConfig;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public abstract class AbstractExposeNode extends AbstractPCFXMLNode {

  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder
                                   .attribute( "name", String.class )
                                   .withDescription( "The symbol to expose the widget as.  If the widget is defined on this page, this value will default to the widget name.  If the widget is in a ref, this value will default to the name exposed by the ref." )
                                   .build();
  public static final XMLAttributeDeclaration<Boolean> APPLICABLE = PCFXMLNodeMetadataBuilder
                                   .attribute( "applicable", Boolean.class )
                                   .withDefault( "true" )
                                   .withDescription( "Indicates if the widget is actually applicable in the current context.  This is provided for modal panels that do not expose all of the widgets that are available in its sibling modes." )
                                   .build();
  /**
   * Required and typed as the widgetDef subtype, so every expose element must point at a widget by
   * name.
   */
  public static final XMLAttributeDeclaration<String> WIDGET = PCFXMLNodeMetadataBuilder
                                   .attribute( "widget", String.class )
                                   .required()
                                   .asSubType( "widgetDef" )
                                   .withDescription( "The name of widget" )
                                   .build();

  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( WIDGET );
  
  @Override
  public String toString() {
    String name = getName();
    // Falls back to the inherited text only when getName yields null.
    return name != null ? name : super.toString();
  }

  public String getName() {
    // An explicit name wins, e.g. name="Foo" is returned as is and the widget attribute is not
    // consulted.
    String as = getAttributeValue(NAME);
    if (as == null) {
      as = ExposeElementConfig.getName(getAttributeValue(WIDGET));
    }
    return as;
  }
}
