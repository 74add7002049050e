package com.elnovio.pl.system.webservices.templateTools;

import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.templateTools.TemplateImportResults;
import gw.api.webservice.templateTools.validation.NameTypePair;
import gw.i18n.ILocale;
import gw.lang.DoNotPublish;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * Validation and listing calls return their report as one string; the overloads without a locale
 * use the default language.
 */
@PublishInGosu public interface ITemplateToolsBaseAPI {

  /**
   * @deprecated Use {@link #validateDocumentTemplate(String)}.
   */
  @Deprecated
  String validateTemplate(String template) throws SOAPException;

  /**
   * Validates one document template identified by its id.
   */
  String validateDocumentTemplate(String template) throws SOAPException;

  /**
   * @deprecated Use {@link #validateAllDocumentTemplates()}.
   */
  @Deprecated
  String validateAllTemplates() throws SOAPException;

  String validateAllDocumentTemplates() throws SOAPException;

  /**
   * @param locale The language of templates to validate. 
   */
  // A SOAP parameter can be neither a list nor an interface (ILocale): the methods that take one are not published
  @DoNotPublish
  String validateAllDocumentTemplates(ILocale locale) throws SOAPException;

  /**
   * Each pair gives a variable name and type that every email template is checked against.
   */
  @DoNotPublish
  String validateAllEmailTemplates(List<NameTypePair> params) throws SOAPException;

  /**
   * @param locale The language of templates to validate. 
   */
  @DoNotPublish
  String validateAllEmailTemplates(List<NameTypePair> params, ILocale locale) throws SOAPException;

  /**
   * Validates one email template by file name against the given names and types.
   */
  @DoNotPublish
  String validateEmailTemplate(String name, List<NameTypePair> params);

  @DoNotPublish
  String validateEmailTemplate(String name, List<NameTypePair> params, ILocale locale);

  /**
   * @param params The list of names and types of variables that will need to be provided
   *               when a template is evaluated.  The actual parameters don't need to be mapped.
   *               They will just be validated for name and type.
   */
  @DoNotPublish
  String validateAllNoteTemplates(List<NameTypePair> params) throws SOAPException;

  /**
   * @param params The list of names and types of variables that will need to be provided
   *               when a template is evaluated.  The actual parameters don't need to be mapped.
   *               They will just be validated for name and type.
   * @param locale The language of notes to validate. 
   */
  @DoNotPublish
  String validateAllNoteTemplates(List<NameTypePair> params, ILocale locale) throws SOAPException;

  /**
   * Validates a single note template
   *
   * @param templateName The name of the note template to validate
   * @param params       The list of names and types of variables that will need to be provided
   *                     when the template is evaluated.  The actual parameters don't need to be mapped.
   *                     They will just be validated for name and type.
   */
  @DoNotPublish
  String validateNoteTemplate(String templateName, List<NameTypePair> params);

  /**
   * Validates a single note template
   *
   * @param templateName The name of the note template to validate
   * @param params       The list of names and types of variables that will need to be provided
   *                     when the template is evaluated.  The actual parameters don't need to be mapped.
   *                     They will just be validated for name and type.
   * @param locale The language of notes to validate. 
   */
  @DoNotPublish
  String validateNoteTemplate(String templateName, List<NameTypePair> params, ILocale locale);
  /**
   * @deprecated Use {@link #listDocumentTemplates()}.
   */
  @Deprecated
  String listTemplates() throws SOAPException;

  /**
   * Lists document templates as a header line with the count, then one line per template.
   */
  String listDocumentTemplates() throws SOAPException;

  /**
   * @return List of email templates 
   * @throws SOAPException
   */
  String listEmailTemplates() throws SOAPException;

  /**
   * Lists note templates in the same format as email templates.
   */
  String listNoteTemplates() throws SOAPException;

  /**
   * Builds an import from the contents of four CSV files and returns the outcome.
   */
  TemplateImportResults importFormFields(String contextObjectFileContents, String fieldGroupFileContents,
                                         String fieldFileContents, String descriptorFileContents);
}
