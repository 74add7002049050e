/*
 * Tries to open the content stream for the descriptor's template id and locale, and adds a warning
 * when no stream is obtained. An exception from the template source counts the same as a null
 * stream. A stream that does open is closed at once, because only its existence is checked.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import gw.i18n.ILocale;
import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

import java.io.InputStream;
import java.text.MessageFormat;

class TemplateExistenceValidator {
  /**
   * The doubled apostrophe is MessageFormat's escape for a single quote, so the message reads
   * "Couldn't".
   */
  static final String COULDNT_LOAD_DOCUMENT_TEMPLATE =
      "Couldn''t load document template {0}; please check that the template name is correct in the template descriptor. " +
          "Note that the template name is case-sensitive.";

  public ResultsBuffer validateIfTemplateExists(IDocumentTemplateSource templateSource, IDocumentTemplateDescriptor template, ILocale locale) {
    InputStream is = null;
    ResultsBuffer resultsBuffer = new ResultsBuffer();
    try {
      is = templateSource.getTemplateAsStream(template.getTemplateId(), locale);
    } catch (Exception ignore) {
      // do nothing; treat this as an unresolvable template rather than a failure
    } finally {
      // Building the warning in the finally block covers both a null return and a thrown exception
      // with one check.
      if (is == null) {
        resultsBuffer.appendWarning(MessageFormat.format(COULDNT_LOAD_DOCUMENT_TEMPLATE, template.getTemplateId()));
      } else {
        try {
          is.close();
        } catch (Exception ignore) {
          // do nothing
        }
      }
    }
    return resultsBuffer;
  }
}
