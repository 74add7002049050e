/*
 * Holds two attribute declarations as interface constants, so every implementing node type
 * inherits them as static fields. Both are void Gosu statements, one run after a popup returns and
 * one after a concurrent data change, and only the first gets an extra symbol.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface LocationAttributes {
  /**
   * withSpecialSymbol exposes popupCommitted, a primitive boolean, inside the statement, so the
   * statement can branch on whether the popup was committed.
   */
  public static final XMLAttributeDeclaration<String> AFTER_RETURN_FROM_POPUP = PCFXMLNodeMetadataBuilder.attribute("afterReturnFromPopup", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withSpecialSymbol("popupCommitted", JavaTypes.pBOOLEAN())
      .withDescription("Gosu expression to run after return to this page from a popup. Whether the popup was committed is exposed as a symbol with the name \"popupCommitted\".")
      .build();

  public static final XMLAttributeDeclaration<String> ON_CONCURRENT_DATA_CHANGE = PCFXMLNodeMetadataBuilder.attribute("onConcurrentDataChange", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("An optional Gosu expression to run after concurrent data change is detected. This expression typically displays unsaved local changes to the user.")
      .build();
}
