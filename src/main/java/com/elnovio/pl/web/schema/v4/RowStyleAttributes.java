/*
 * Shares three row-style attribute declarations, for header, sub-header and title style, with the
 * nodes that implement this interface, such as RowNode. Each is a Boolean-typed Gosu expression
 * that PCFXMLNodeMetadataBuilder builds when the interface is initialized.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface RowStyleAttributes {

  /**
   * Interface fields are implicitly public, static and final; of the three, only this one is
   * marked basic.
   */
  XMLAttributeDeclaration<String> USE_HEADER_STYLE = PCFXMLNodeMetadataBuilder.attribute( "useHeaderStyle", String.class )
    .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).basic()
    .withDescription( "If true, renders this row in header style. Default to false." )
    .build();

  XMLAttributeDeclaration<String> USE_SUB_HEADER_STYLE = PCFXMLNodeMetadataBuilder.attribute( "useSubHeaderStyle", String.class )
    .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "If true, renders this row in sub-header style. Default to false.")
    .build();

  XMLAttributeDeclaration<String> USE_TITLE_STYLE = PCFXMLNodeMetadataBuilder.attribute( "useTitleStyle", String.class )
    .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "If true, renders this row in title style. Default to false. " +
                      "Do not use in normally formatted ListViews.")
    .build();

}
