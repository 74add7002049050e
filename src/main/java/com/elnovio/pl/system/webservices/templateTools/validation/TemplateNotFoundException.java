/*
 * An unchecked exception whose message names the missing template and the locale it was requested
 * for.
 */
package com.elnovio.pl.system.webservices.templateTools.validation;

import gw.i18n.ILocale;

import java.text.MessageFormat;

public class TemplateNotFoundException extends RuntimeException {

  public TemplateNotFoundException(ILocale locale, String template) {
    // In MessageFormat a single quote starts quoted text, so the doubled quote is needed to print
    // the apostrophe in "wasn't".
    super(MessageFormat.format("Template with name {0} wasn''t found for locale {1}", template, locale));
  }
}
