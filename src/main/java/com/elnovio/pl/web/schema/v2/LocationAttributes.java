/*
 * Holds one shared attribute declaration, afterReturnFromPopup, as an interface constant readable
 * as LocationAttributes.AFTER_RETURN_FROM_POPUP.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface LocationAttributes {

  /**
   * A void-typed statement attribute that adds the special symbol popupCommitted, typed by
   * JavaTypes.pBOOLEAN(), to the symbols the statement can use.
   */
  public static final XMLAttributeDeclaration<String> AFTER_RETURN_FROM_POPUP = new PCFXMLNodeMetadataBuilder()
      .attribute("afterReturnFromPopup", String.class).asSubType("statement").withGosuExpressionType("void")
      .withSpecialSymbol("popupCommitted", JavaTypes.pBOOLEAN())
      .withDescription("Gosu expression to run after return to this page from a popup." +
                       " Whether the popup was committed is exposed as a symbol with the name \"committed\".")
      .build();
}
