/*
 * Validates document templates from the IDocumentTemplateSource plugin, either all of them or a
 * single one looked up by ID and locale. Each template goes through, in order, an existence check,
 * the messages from building the default symbol set, a descriptor script check against that set, a
 * permissions check and a typelist check, all appended to one ResultsBuffer. The default symbol
 * set is built once in the constructor and shared by every validation on the instance, so its
 * creation messages repeat under each template. If the plugin cannot be obtained, the run ends
 * with one message instead of an exception.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.webservices.templateTools.DefaultSymbolSetProvider;

import gw.i18n.ILocale;
import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

import java.util.Collections;

public class DocumentTemplateValidator {

  /**
   * Built once from the provider and reused for both the script check and the repeated creation
   * messages.
   */
  private final DefaultSymbolSetProvider.SymbolSetCreationResult defaultSymbolSetCreationResult;
  private final TemplateDescriptorScriptValidator descriptorScriptValidator;
  private final TemplateDescriptorPermissionsValidator descriptorPermissionsValidator;
  private final TemplateDescriptorTypelistsValidator descriptorTypelistsValidator;
  private final TemplateExistenceValidator templateExistenceValidator;

  public DocumentTemplateValidator(DefaultSymbolSetProvider symbolSetCreationResultProvider) {
    this.descriptorScriptValidator = new TemplateDescriptorScriptValidator();
    this.descriptorPermissionsValidator = new TemplateDescriptorPermissionsValidator();
    this.descriptorTypelistsValidator = new TemplateDescriptorTypelistsValidator();
    this.templateExistenceValidator = new TemplateExistenceValidator();
    // Runs during construction, so creating a validator builds the symbol set even if no template
    // is ever checked.
    defaultSymbolSetCreationResult = symbolSetCreationResultProvider.createDefaultSymbolSet();
  }

  public ResultsBuffer validateAllDocumentTemplates(ILocale locale) {
    ResultsBuffer results = new ResultsBuffer();

    IDocumentTemplateSource templateSource;
    try {
      // The plugin is looked up again on every call, not cached.
      templateSource = (IDocumentTemplateSource)PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");
    } catch (PluginException e) {
      // Here a plugin failure is added as a plain line, whereas validateTemplate records it as an
      // error.
      results.appendLine("Exception encountered while attempting to retrieve template list: " + e.getMessage());
      return results;
    }
    IDocumentTemplateDescriptor[] templates = templateSource.getDocumentTemplates(null, Collections.<String, String> emptyMap(), -1);

    // Plain concatenation, so unlike MessageFormat the count is printed without grouping
    // separators.
    results.appendLine("Found " + templates.length + " templates to validate. Beginning validation...");
    for (IDocumentTemplateDescriptor template:templates) {
      results.pushLevel();
      results.appendLine("Validating template: " + template.getName(null));
      // The error context is set before each template and cleared after it, so errors carry that
      // template's name. pushLevel and popLevel nest its messages, and the blank line separates
      // templates.
      results.setErrorContext(template.getName(null));
      validateOneTemplate(templateSource, template, results, locale);
      results.unsetErrorContext();
      results.popLevel();
      results.appendLine();
    }

    return results;
  }

  /**
   * Finds one template by ID for the given locale. A null descriptor is reported as an error and
   * no checks are run.
   */
  public ResultsBuffer validateTemplate(String templateID, ILocale locale) {
    ResultsBuffer results = new ResultsBuffer();
    results.appendLine("Looking for document template named: " + templateID);
    IDocumentTemplateSource templateSource = null;
    try {
      templateSource = (IDocumentTemplateSource) PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");
    } catch (PluginException e) {
      results.appendError("Couldn't retrieve the IDocumentTemplateSource plugin:" + e.getMessage());
      return results;
    }
    IDocumentTemplateDescriptor template = templateSource.getDocumentTemplate(templateID, locale);

    if (template == null) {
      results.appendError("Couldn't load document template descriptor; please check that you have entered a valid document template name (names are case-sensitive). Also check for errors on the server console.");
    } else {
      validateOneTemplate(templateSource, template, results, locale);
    }
    return results;

  }

  /**
   * Every check runs whatever earlier checks reported, because each only appends its buffer.
   */
  private void validateOneTemplate(IDocumentTemplateSource templateSource, IDocumentTemplateDescriptor template, ResultsBuffer results, ILocale locale) {
    results.appendBuffer(templateExistenceValidator.validateIfTemplateExists(templateSource, template, locale));
    results.appendBuffer(defaultSymbolSetCreationResult.getResultsBuffer());
    results.appendBuffer(validateDescriptorScript(template));
    results.appendBuffer(descriptorPermissionsValidator.validateTemplateDescriptorPermissions(template));
    results.appendBuffer(descriptorTypelistsValidator.validateTemplateDescriptorTypelists(template));
  }

  /**
   * Public, so the script check can be run on its own against the shared default symbol set.
   */
  public ResultsBuffer validateDescriptorScript(IDocumentTemplateDescriptor templateDescriptor) {
    return descriptorScriptValidator.validateTemplateDescriptorScript(templateDescriptor, defaultSymbolSetCreationResult.getSymbolSet());
  }
}
