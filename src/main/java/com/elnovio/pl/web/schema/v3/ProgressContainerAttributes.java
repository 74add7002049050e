/*
 * Declares refreshOnProgressComplete for widgets that may contain a progress widget. Its result
 * type is "java.lang.Object", so any value type satisfies it; it is the fallback target named in
 * ProgressAttributes.CLASS_DESCRIPTION when no completion action is set.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ProgressContainerAttributes {
  public static final XMLAttributeDeclaration<String> REFRESH_ON_PROGRESS_COMPLETE = PCFXMLNodeMetadataBuilder
          .attribute("refreshOnProgressComplete", String.class)
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .withDescription("Only meaningful when this widget contains a Progress widget. Specifies an entity to refresh when the Progress widget completes its operation, at which point this widget will re-render itself.")
          .build();
}
