/*
 * Implements the template tools API by delegating document validation to one validator held in a
 * field, while building a new email or note validator on each call from the caller's name/type
 * pairs. Overloads without a locale use the default language, and deprecated methods forward to
 * their document-named versions. Listing methods fetch a template source plugin and turn a lookup
 * failure into an error line in the returned text; otherwise they return a count line followed by
 * one line per template. The fields are package-private and non-final, so code in the same package
 * can replace them.
 */
package com.elnovio.pl.system.webservices.templateTools;

import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.webservices.templateTools.dataImport.CSVFormFieldsImporter;
import com.elnovio.pl.system.webservices.templateTools.dataImport.TemplateImporter;
import com.elnovio.pl.system.webservices.templateTools.validation.DefaultTemplateSetupBlock;
import com.elnovio.pl.system.webservices.templateTools.validation.document.DocumentTemplateValidator;
import com.elnovio.pl.system.webservices.templateTools.validation.email.EmailTemplateValidator;
import com.elnovio.pl.system.webservices.templateTools.validation.email.EmailTemplateValidatorFactory;
import com.elnovio.pl.system.webservices.templateTools.validation.note.NoteTemplateValidator;
import com.elnovio.pl.system.webservices.templateTools.validation.note.NoteTemplateValidatorFactory;

import gw.api.util.LocaleUtil;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.templateTools.TemplateImportResults;
import gw.api.webservice.templateTools.validation.NameTypePair;
import gw.i18n.ILocale;
import gw.pl.util.ResultsBuffer;
import gw.plugin.ISimpleTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;
import gw.plugin.email.IEmailTemplateSource;
import gw.plugin.note.INoteTemplateSource;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * Base class for the template tools implementation, holding its injectable dependencies.
 */
public abstract class TemplateToolsImpl implements ITemplateToolsBaseAPI {
  /**
   * MessageFormat puts the template count into {0}; for example, 3 gives "Found 3 document
   * templates. Templates (format: id (name)):", and larger counts get locale grouping, such as
   * "1,234".
   */
  final static String FOUND_DOCUMENT_MESSAGE_TEMPLATE = "Found {0} document templates. Templates (format: id (name)):";
  final static String FOUND_MESSAGE_TEMPLATE = "Found {0} templates. Templates (format: file name (name)):";
  /**
   * Prefix joined to the PluginException message when a template source lookup fails.
   */
  final static String EXCEPTION_ON_LIST_TEMPLATE_MESSAGE = "Exception encountered while attempting to retrieve template list: ";

  TemplateImporter templateImporter = new TemplateImporter();
  TemplateSourceProvider templateSourceProvider = new TemplateSourceProvider();

  EmailTemplateValidatorFactory emailTemplateValidatorFactory = new EmailTemplateValidatorFactory();
  NoteTemplateValidatorFactory noteTemplateValidatorFactory = new NoteTemplateValidatorFactory();
  /**
   * This initializer runs while the base class is being constructed, so a subclass override of
   * createDefaultSymbolSetProvider executes before that subclass's own fields are set and must not
   * depend on them.
   */
  DocumentTemplateValidator documentTemplateValidator = new DocumentTemplateValidator(createDefaultSymbolSetProvider());

  protected TemplateToolsImpl() {
  }

  /**
   * Hook for subclasses to give the document validator a different symbol set provider.
   */
  protected DefaultSymbolSetProvider createDefaultSymbolSetProvider() {
    return new DefaultSymbolSetProvider();
  }

  public String validateTemplate(String templateID) throws SOAPException {
    return validateDocumentTemplate(templateID);
  }

  /**
   * The validator's result is flattened to its text with getResults, which is what the API
   * returns.
   */
  public String validateDocumentTemplate(String templateId) throws SOAPException {
    return documentTemplateValidator.validateTemplate(templateId, getDefaultLanguage()).getResults();
  }

  /**
   * Locale overload with no counterpart in ITemplateToolsBaseAPI; unlike the default-language
   * version, it declares no SOAPException.
   */
  public String validateDocumentTemplate(String templateId, ILocale locale) {
    return documentTemplateValidator.validateTemplate(templateId, locale).getResults();
  }

  public String validateAllTemplates() throws SOAPException {
    return validateAllDocumentTemplates();
  }

  public String validateAllDocumentTemplates() throws SOAPException {
    return documentTemplateValidator.validateAllDocumentTemplates(getDefaultLanguage()).getResults();
  }

  public String validateAllDocumentTemplates(ILocale locale) {
    return documentTemplateValidator.validateAllDocumentTemplates(locale).getResults();
  }


  /**
   * A new validator is built on each call from the caller's name/type pairs through
   * createTemplateSetupBlock, then run against every template in the default language.
   */
  public String validateAllEmailTemplates(List<NameTypePair> beansByNameMap) throws SOAPException {
    EmailTemplateValidator validator = createEmailTemplateValidator(beansByNameMap);

    ResultsBuffer resultsBuffer = validator.validateAllTemplates(getDefaultLanguage());
    return resultsBuffer.getResults();
  }

  public String validateAllEmailTemplates(List<NameTypePair> beansByNameMap, ILocale locale) throws SOAPException {
    EmailTemplateValidator validator = createEmailTemplateValidator(beansByNameMap);

    ResultsBuffer resultsBuffer = validator.validateAllTemplates(locale);
    return resultsBuffer.getResults();
  }

  /**
   * The validator takes the locale first and the file name second, the opposite of this method's
   * parameter order.
   */
  public String validateEmailTemplate(String templateFileName, List<NameTypePair> beansByNameMap) {
    return createEmailTemplateValidator(beansByNameMap).validateTemplate(getDefaultLanguage(), templateFileName).getResults();
  }

  public String validateEmailTemplate(String templateFileName, List<NameTypePair> beansByNameMap, ILocale locale) {
    return createEmailTemplateValidator(beansByNameMap).validateTemplate(locale, templateFileName).getResults();
  }

  public String validateAllNoteTemplates(List<NameTypePair> params) throws SOAPException {
    NoteTemplateValidator validator = createNoteTemplateValidator(params);

    ResultsBuffer resultsBuffer = validator.validateAllTemplates(getDefaultLanguage());
    return resultsBuffer.getResults();
  }

  public String validateAllNoteTemplates(List<NameTypePair> params, ILocale locale) throws SOAPException {
    NoteTemplateValidator validator = createNoteTemplateValidator(params);

    ResultsBuffer resultsBuffer = validator.validateAllTemplates(locale);
    return resultsBuffer.getResults();
  }

  public String validateNoteTemplate(String templateName, List<NameTypePair> params, ILocale locale) {
    return createNoteTemplateValidator(params).validateTemplate(locale, templateName).getResults();
  }

  /**
   * The two note overloads share one body, with this one passing the default language; the email
   * overloads each call the validator themselves.
   */
  public String validateNoteTemplate(String templateName, List<NameTypePair> params) {
    return validateNoteTemplate(templateName, params, getDefaultLanguage());
  }
  
  /**
   * Both factories receive their setup block from createTemplateSetupBlock, so overriding that one
   * method changes what the email and the note validators receive.
   */
  private EmailTemplateValidator createEmailTemplateValidator(List<NameTypePair> params) {
    return emailTemplateValidatorFactory.createEmailTemplateValidator(createTemplateSetupBlock(params));
  }

  private NoteTemplateValidator createNoteTemplateValidator(List<NameTypePair> beanByNameMap) {
    return noteTemplateValidatorFactory.createNoteTemplateValidator(createTemplateSetupBlock(beanByNameMap));
  }

  /**
   * Every overload without a locale reads the default language through this method, so a subclass
   * in the same package can substitute it.
   */
  ILocale getDefaultLanguage() {
    return LocaleUtil.getDefaultLanguage();
  }

  public String listTemplates() throws SOAPException {
    return listDocumentTemplates();
  }

  /**
   * Unlike the email and note listings, this formats document descriptors itself, printing the
   * template id and getName(null) instead of a file name.
   */
  public String listDocumentTemplates() {
    ResultsBuffer results = new ResultsBuffer();
      IDocumentTemplateSource templateSource;
    try {
      templateSource = templateSourceProvider.getDocumentTemplateSource();
    } catch (PluginException e) {
      results.appendError(EXCEPTION_ON_LIST_TEMPLATE_MESSAGE + e.getMessage());
      return results.getResults();
    }
      IDocumentTemplateDescriptor[] templates = templateSource.getDocumentTemplates(null, Collections.EMPTY_MAP, -1);
      // With two descriptors, the output is the count line "Found 2 document templates. ..."
      // followed by two lines of the form "  id (name)", each indented by two spaces.
      results.appendLine(MessageFormat.format(FOUND_DOCUMENT_MESSAGE_TEMPLATE, templates.length));
      for (IDocumentTemplateDescriptor template : templates) {
        results.appendLine("  " + template.getTemplateId() + " (" + template.getName(null) + ")");
      }
    return results.getResults();
  }

  public String listEmailTemplates() throws SOAPException {
    IEmailTemplateSource templateSource;
    try {
      templateSource = templateSourceProvider.getEmailTemplateSource();
    } catch (PluginException e) {
      ResultsBuffer results = new ResultsBuffer();
      results.appendError(EXCEPTION_ON_LIST_TEMPLATE_MESSAGE + e.getMessage());
      return results.getResults();
    }
    return createResultMessage(templateSource.getEmailTemplates(null, Collections.EMPTY_MAP));
  }

  /**
   * Shared formatter for the email and note listings, using each descriptor's file name and name;
   * an empty array yields only the header "Found 0 templates. Templates (format: file name
   * (name)):".
   */
  private String createResultMessage(ISimpleTemplateDescriptor[] templates) {
    ResultsBuffer results = new ResultsBuffer();
    results.appendLine(MessageFormat.format(FOUND_MESSAGE_TEMPLATE, templates.length));
    for (ISimpleTemplateDescriptor template : templates) {
      results.appendLine("  " + template.getFilename() + " (" + template.getName() + ")");
    }
    return results.getResults();
  }

  public String listNoteTemplates() throws SOAPException {
    INoteTemplateSource templateSource;
    try {
      templateSource = templateSourceProvider.getNoteTemplateSource();
    } catch (PluginException e) {
      ResultsBuffer results = new ResultsBuffer();
      results.appendError(EXCEPTION_ON_LIST_TEMPLATE_MESSAGE + e.getMessage());
      return results.getResults();
    }
    return createResultMessage(templateSource.getNoteTemplates(null, Collections.EMPTY_MAP));
  }

  /**
   * No parsing happens here: the four texts go into the builder as given, and the result is
   * whatever the template importer produces from the built importer.
   */
  public TemplateImportResults importFormFields(String contextObjectFileContents, String fieldGroupFileContents,
                                                String fieldFileContents, String descriptorFileContents) {
    // The builder receives the context object, field group, field and descriptor file contents.
    CSVFormFieldsImporter csvFormFieldsImporter = new CSVFormFieldsImporter.Builder()
        .contextObjectFileContents(contextObjectFileContents)
        .fieldGroupFileContents(fieldGroupFileContents)
        .fieldFileContents(fieldFileContents)
        .descriptorFileContents(descriptorFileContents)
        .build();

    return templateImporter.importResults(csvFormFieldsImporter);
  }

  /**
   * Wraps the caller's name/type pairs for the validator factories; the list reference is passed
   * on unchanged, so null or empty lists reach DefaultTemplateSetupBlock as they are.
   */
  protected DefaultTemplateSetupBlock createTemplateSetupBlock(List<NameTypePair> params) {
    return new DefaultTemplateSetupBlock(params);
  }
}
