/*
 * Holds the one attribute a widget needs to act as the refresh target of a Progress widget it
 * contains.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ProgressContainerAttributes {
  /**
   * Built without basic(), unlike the ProgressAttributes entries; the Object result type lets any
   * entity expression through.
   */
  public static XMLAttributeDeclaration<String> REFRESH_ON_PROGRESS_COMPLETE = PCFXMLNodeMetadataBuilder.attribute("refreshOnProgressComplete", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType(Object.class.getName())
      .withDescription("Only meaningful when this widget contains a Progress widget. " +
          "Specifies an entity to refresh when the Progress widget completes its operation, at which point this widget will re-render itself." )
      .build();
}
