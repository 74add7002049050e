package gw.plugin.document.impl;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.document.DocumentContentsInfo;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IPDFMergeHandler;

import java.io.ByteArrayInputStream;

/**

 This class provides a standard way to define PDF document creation.
 The form fields are merged into the PDF template by the registered IPDFMergeHandler plugin.
 
 */
public class BaseServerSidePDFDocumentProductionImpl extends BaseServerSideDocumentProductionImpl
{

  @Override
  protected DocumentContentsInfo performDocumentCreation(
      IDocumentTemplateDescriptor templateDescriptor,
      String[] formFieldNames,
      String[] formFieldValues)
  {
    IPDFMergeHandler mergeHandler =
    PLDependencies.getPluginConfig().getPlugin(IPDFMergeHandler.class);
    // The merge handler is looked up on each call, so a change to the registered plugin applies to
    // the next document.
    byte [] results = mergeHandler.doPDFMerge(templateDescriptor, formFieldNames, formFieldValues);

    // The mime type is left null here and set right after as the response mime type.
    DocumentContentsInfo documentContentsInfo = new DocumentContentsInfo(
        DocumentContentsInfo.DOCUMENT_CONTENTS,
        new ByteArrayInputStream(results),
        null);
    documentContentsInfo.setResponseMimeType("application/pdf");
    return documentContentsInfo;
  }
}
