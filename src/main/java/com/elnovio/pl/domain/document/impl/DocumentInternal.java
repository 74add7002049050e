package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.gen.DocumentInternalStubI;
import com.elnovio.pl.web.document.DocumentWebFileInfo;

import gw.pl.document.entity.Document;

/**
 * Internal document operations, kept off the public Document API.
 */
public interface DocumentInternal extends DocumentInternalStubI, Document
{

  void setDocumentWebFileInfo( DocumentWebFileInfo documentWebFileInfo );

  /**
   * Passing true marks the document as not needing Elnovio persistence.
   */
  void setPersistedByDocumentSource( boolean persisted );
}
