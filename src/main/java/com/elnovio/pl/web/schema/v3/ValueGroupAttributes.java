/*
 * Declares the optionIcon attribute for grouped value elements: a String-typed Gosu expression
 * that receives each option value as the symbol VALUE through an OptionLabelSymbolProvider.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ValueGroupAttributes
{
    XMLAttributeDeclaration<String> OPTION_ICON = PCFXMLNodeMetadataBuilder.attribute( "optionIcon", String.class )
        .asSubType( "expression").withSpecialSymbol( new OptionLabelSymbolProvider() ).withGosuExpressionType( String.class.getName())
        .withDescription( "An optional expression to specify an icon for each option. The option value is exposed as \"VALUE\". The result must be a valid image file." )
        .build();

}
