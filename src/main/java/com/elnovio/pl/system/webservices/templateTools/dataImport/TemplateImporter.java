/*
 * Runs a CSV form-field import and packages its outcome as a TemplateImportResults. importResults
 * delegates to importOneFile, which writes progress and error messages to a ResultsBuffer and
 * serializes the importer's document template descriptor as XML into a StringWriter.
 * FileNotFoundException, IOException and runtime exceptions are caught and recorded as errors
 * instead of being thrown, and a result is still returned. If the failure happens before writing
 * starts, the file contents are an empty string.
 */
package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.DocumentTemplateDescriptor;

import gw.api.webservice.templateTools.TemplateImportResults;
import gw.pl.util.ResultsBuffer;
import gw.pl.util.xml.DOMWriter;
import gw.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class TemplateImporter {
  // messages for the output (ResultsBuffer)
  static final String READING_DESCRIPTOR_INFORMATION_STRING            = "Reading in existing template descriptor information...";
  static final String FILE_NOT_FOUND_EXCEPTION_ENCOUNTERED_STRING      = "FileNotFoundException encountered: ";
  static final String IOEXCEPTION_ENCOUNTERED_STRING                   = "IOException encountered: ";
  static final String EXCEPTION_ENCOUNTERED_STRING                     = "Exception encountered: ";

  /**
   * The first half of the pair is the serialized descriptor text and the second is the accumulated
   * messages, both produced by importOneFile.
   */
  public TemplateImportResults importResults(CSVFormFieldsImporter csvFormFieldsImporter) {
    Pair<String, ResultsBuffer> contentAndBufferedResult = importOneFile(csvFormFieldsImporter);
    TemplateImportResults importResults = new TemplateImportResults();
    importResults.setFileContents(contentAndBufferedResult.getFirst());
    importResults.setOutput(contentAndBufferedResult.getSecond().getResults());
    return importResults;
  }

  /**
   * The descriptor is fetched and written only after importFormFieldsFromCSV returns normally. If
   * the import throws, writeDocTemplateDescriptor is skipped and the returned string stays empty.
   */
  private Pair<String, ResultsBuffer> importOneFile(CSVFormFieldsImporter csvFormFieldsImporter) {

    ResultsBuffer         results = new ResultsBuffer();
    StringWriter       templateWriter = new StringWriter();
    try { 
      results.appendLine(READING_DESCRIPTOR_INFORMATION_STRING);
      ResultsBuffer resultsBuffer = csvFormFieldsImporter.importFormFieldsFromCSV();
      // The importer's own messages go in as a nested buffer after the heading line.
      results.appendBuffer(resultsBuffer);
      writeDocTemplateDescriptor( csvFormFieldsImporter.getDocumentTemplateDescriptor(), templateWriter);
    } catch (FileNotFoundException fnfe) {
      results.appendError(FILE_NOT_FOUND_EXCEPTION_ENCOUNTERED_STRING + fnfe.getMessage());
      fnfe.printStackTrace();
    } catch (IOException ioe) {
      results.appendError(IOEXCEPTION_ENCOUNTERED_STRING + ioe.getMessage());
      ioe.printStackTrace();
    } catch (RuntimeException e) {
      results.appendError(EXCEPTION_ENCOUNTERED_STRING + e.getMessage());
      e.printStackTrace();
    }
    return new Pair<String, ResultsBuffer>(templateWriter.toString(), results);
  }

  /**
   * Builds a new DOM document, makes the node the descriptor creates its root, and writes the
   * whole document to outputTarget.
   */
  private void writeDocTemplateDescriptor(DocumentTemplateDescriptor templateDescriptor,
      Writer outputTarget) {
    Document doc = DOMWriter.create();
    Node rootNode = templateDescriptor.createNode(doc);
    doc.appendChild(rootNode);
    DOMWriter.write(doc, outputTarget, true);
  }
}
