/*
 * Holds two shared statement attributes that location element classes gain by implementing the
 * interface; as interface fields, they are implicitly public, static and final.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Declares attributes for location elements.
 */
public interface LocationAttributes {

  /**
   * A void statement rather than a value expression. It may refer to a primitive boolean special
   * symbol named popupCommitted, which tells whether the popup was committed.
   */
  XMLAttributeDeclaration<String> AFTER_RETURN_FROM_POPUP =
      PCFXMLNodeMetadataBuilder.attribute( "afterReturnFromPopup", String.class )
          .asSubType( "statement" )
          .withGosuExpressionType( "void" )
          .withSpecialSymbol( "popupCommitted", JavaTypes.pBOOLEAN() )
          .withDescription( "Gosu expression to run after return to this page from a popup. "
              + "Whether the popup was committed is exposed as a symbol with the name \"committed\"." )
          .build();

  /**
   * Also a void statement, but with no special symbols available to it.
   */
  XMLAttributeDeclaration<String> ON_CONCURRENT_DATA_CHANGE =
      PCFXMLNodeMetadataBuilder.attribute( "onConcurrentDataChange", String.class )
          .asSubType( "statement" )
          .withGosuExpressionType( "void" )
          .withDescription( "An optional Gosu expression to run after concurrent data change is detected. " +
              "This expression typically displays unsaved local changes to the user." )
          .build();
}
