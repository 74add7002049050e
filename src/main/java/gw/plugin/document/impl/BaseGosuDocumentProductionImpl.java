/*
 * Produces documents by running a Gosu template, fetched from the IDocumentTemplateSource plugin,
 * in a simple template host whose symbol table gets a fresh scope holding the descriptor's
 * symbols. Output goes through a writer into a TempDeferredOutputStream. That writer is wrapped in
 * an RTFFilterWriter when the MIME type is application/rtf. The result is returned as
 * DOCUMENT_CONTENTS. Asynchronous requests pass this object to
 * createAynchronousDocumentCreationTask and return null.
 */
package gw.plugin.document.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.document.MimeTypeManager;

import gw.api.util.RTFFilterWriter;
import gw.api.util.TempDeferredOutputStream;
import gw.document.DocumentContentsInfo;
import gw.lang.GosuShop;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.template.ITemplateHost;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;
import gw.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Map;

public abstract class BaseGosuDocumentProductionImpl extends BaseDocumentProductionImpl
{
  /**
   * Creates the document by running the Gosu template for the given descriptor,
   * using the given parameter map for parameters.
   *
   * @return DocumentContentsInfo containing the given contents for the newly created document
   */
  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor,
      Map parameters)
  {
    ITemplateHost templateHost = GosuShop.createSimpleTemplateHost();
    ISymbolTable symbolTable = templateHost.getSymbolTable();
    
    IDocumentTemplateSource documentTemplateSource = (IDocumentTemplateSource)
      PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");

    InputStream is = null;
    String templateId = templateDescriptor.getTemplateId();
    String mimeType = templateDescriptor.getMimeType();
    try {
      MimeTypeManager mimeTypeManager = PLDependencies.getMimeTypeManager();
      // A missing MimeTypeManager or an unmapped MIME type leaves ext null, so the output stream
      // below falls back to the ".out" suffix.
      String ext = (mimeTypeManager == null ? null : mimeTypeManager.getFileExtension(mimeType));
      TempDeferredOutputStream result = new TempDeferredOutputStream(10000, ext == null ? ".out" : ext);
      // Symbols from addSymbolsToSymbolTable live in this scope, which the finally block pops when
      // the method leaves.
      symbolTable.pushScope();
      addSymbolsToSymbolTable(symbolTable, templateDescriptor, parameters);
      is = documentTemplateSource.getTemplateAsStream(templateId, templateDescriptor.getLanguage());
      Writer writer = StreamUtil.getOutputStreamWriter(result);
      // The RTF match ignores case, so "APPLICATION/RTF" also gets the RTFFilterWriter, while the
      // plain writer is the one flushed afterwards.
      templateHost.executeTemplate(
          StreamUtil.getInputStreamReader(is), 
          "application/rtf".equalsIgnoreCase(mimeType) ? new RTFFilterWriter(writer): writer, 
          true);
      // Flushing before consumeContents pushes characters still buffered in the stream writer into
      // the result; without it the returned contents could be cut short.
      writer.flush();
      return new DocumentContentsInfo(DocumentContentsInfo.DOCUMENT_CONTENTS, result.consumeContents(), mimeType);
    }
    catch(IOException e) {
      // Only IOException is wrapped with the template id; other exceptions propagate unchanged.
      throw new RuntimeException("Could not get template stream for template: " + templateId, e);
    }
    finally {
      symbolTable.popScope();
      // is stays null when fetching the stream failed or never ran, so close is skipped; close
      // failures are swallowed so they cannot replace the returned result or the exception already
      // thrown.
      if(is != null) {
        try {
          is.close();
        }
        catch(Exception e) {
          // Ignore
        }
      }
    }
  }  
  
  /**
   * Creates the document by running the Gosu template for the given descriptor,
   * using the given parameter map for parameters, as a background task.
   *
   * @return always null
   */
  public String createDocumentAsynchronously( IDocumentTemplateDescriptor templateDescriptor, Map parameters )
  {
    // No form values are passed here, unlike the three-argument overload, and the null return
    // means no identifier is handed back.
    createAynchronousDocumentCreationTask(this, templateDescriptor, parameters, null);
    return null;
  }
  
    
  public String createDocumentAsynchronously( IDocumentTemplateDescriptor templateDescriptor, Map parameters, Map formValues )
  {
    createAynchronousDocumentCreationTask(this, templateDescriptor, parameters, formValues);
    return null;
  }
}
