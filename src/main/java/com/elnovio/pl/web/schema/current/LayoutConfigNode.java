/*
 * Declares the LayoutConfig child that inputs such as Label use to set their table-layout column
 * span and cell CSS classes, both as Gosu expressions typed Integer and String.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

public class LayoutConfigNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> COLSPAN = PCFXMLNodeMetadataBuilder.attribute("colspan", String.class).asSubType( "expression" ).withGosuExpressionType( Integer.class.getName() ).withDescription( "Gosu expression that defined the column span for the field, it only apply to table layout and the expression should evaluate to an integer" ).build();


  public static final XMLAttributeDeclaration<String> TD_CLASS = PCFXMLNodeMetadataBuilder.attribute("tdClass", String.class).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Custom CSS style classes applied to the containing cell in a Table Layout. It should evaluate to one or more style classnames." ).build();




  public static String getClassDescription() {
    return "Optional layout configuration for inputs. ";
  }

  @Override
  public QName getDefaultQName() {
	// The one-argument QName constructor gives a name with no namespace and the local part
	// "LayoutConfig". This node overrides getDefaultQName, not getDefaultElementName as most nodes
	// here do.
	return new QName("LayoutConfig");
  }

}
