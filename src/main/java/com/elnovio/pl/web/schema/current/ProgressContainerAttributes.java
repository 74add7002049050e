/*
 * Declares the refreshOnProgressComplete attribute for widgets that enclose a Progress widget. It
 * is typed Object, so the expression may return any entity.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ProgressContainerAttributes {
  /**
   * This refresh applies only when the nested progress widget has no actionOnComplete.
   */
  public final static XMLAttributeDeclaration<String> REFRESH_ON_PROGRESS_COMPLETE = PCFXMLNodeMetadataBuilder.attribute("refreshOnProgressComplete", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("Only meaningful when this widget contains a Progress widget. " +
                  "Specifies an entity to refresh when the Progress widget completes its operation, at which point this widget will re-render itself.")
          .build();

}
