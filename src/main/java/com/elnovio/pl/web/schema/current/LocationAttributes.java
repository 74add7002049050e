/*
 * Holds two statement attributes that location elements can pick up as inherited constants by
 * implementing this interface. Both are declared as "statement" subtypes with a void Gosu type, so
 * their values run for effect rather than producing a value.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface LocationAttributes {

  /**
   * The special symbol popupCommitted, of primitive boolean type, is made available inside this
   * statement.
   */
  public static final XMLAttributeDeclaration<String> AFTER_RETURN_FROM_POPUP = PCFXMLNodeMetadataBuilder.attribute(
      "afterReturnFromPopup", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withSpecialSymbol("popupCommitted", JavaTypes.pBOOLEAN())
      .withDescription("Gosu expression to run after return to this page from a popup. " +
                       "Whether the popup was committed is exposed as a symbol with the name \"committed\".")
      .build();

  /**
   * No special symbols are declared here, so the statement can use only the symbols already in
   * scope.
   */
  public static final XMLAttributeDeclaration<String> ON_CONCURRENT_DATA_CHANGE = PCFXMLNodeMetadataBuilder.attribute(
      "onConcurrentDataChange", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("An optional Gosu expression to run after concurrent data change is detected. This expression typically displays unsaved local changes to the user.")
      .build();
}
