/*
 * Adds the Excel-specific parts to the mail-merge production base: the merge script list and the
 * Excel MIME type. It also turns away asynchronous creation.
 */
package gw.plugin.document.impl;

import com.elnovio.pl.document.DocumentsUtilBaseInternal;

import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.Map;

/**
 * Abstract base class for Excel Document Production implementations
 * using the Excel mail merge scripts.
 *
 * Only supports synchronous generation.
 */
public abstract class BaseExcelDocumentProductionImpl extends BaseMailMergeDocumentProductionImpl {

  private static final String EXCELMERGE_SCRIPT = "ExcelMerge.js";
  private static final String UTILITY_SCRIPT = "Utility.js";

  @Override
  protected String[] getMergeScriptResourceNames() {
    // Script resources in order: the platform script named by DocumentsUtilBaseInternal, then the
    // Excel merge script and the utility script.
    return new String[] { DocumentsUtilBaseInternal.getScriptResourcePlatform(), EXCELMERGE_SCRIPT, UTILITY_SCRIPT };
  }

  @Override
  protected String getCreatedDocumentMimeType() {
    return "application/vnd.ms-excel";
  }

  @Override
  public String createDocumentAsynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters, Map fieldValues) {
    // Always throws, so callers must use synchronous creation for these templates.
    throw new UnsupportedOperationException("Asynchronous client-side MailMerge-based generation is not supported!");
  }

}
