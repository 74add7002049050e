/*
 * Checks that template subjects and bodies resolve, using templates that subclasses supply per
 * locale through getTemplateDescriptors and doGetTemplateByName. Each subject and body goes to a
 * TemplateResolver built from the constructor's setup block and a result block that does nothing,
 * so only failures produce output. Any exception during resolution becomes an error in a
 * per-template ResultsBuffer labelled "name(filename)". validateAllTemplates nests each template's
 * output one level under a count line. validateTemplate checks one named template and throws
 * TemplateNotFoundException when the subclass finds none.
 */
package com.elnovio.pl.system.webservices.templateTools.validation;

import gw.document.TemplatePluginUtils;
import gw.i18n.ILocale;
import gw.pl.util.ResultsBuffer;
import gw.plugin.ISimpleTemplateDescriptor;

import java.text.MessageFormat;

/**
 * AbstractTemplateValidator - abstracts the logic to run the subject and body of a template through the
 * gosu parser to validate that it would compile.
 */

public abstract class AbstractTemplateValidator {

  static final String BEGIN_VALIDATION_TEMPLATE = "Found {0} templates to validate. Beginning validation...";
  static final String VALIDATING_TEMPLATE_STRING       = "Validating template: ";
  /**
   * A MessageFormat pattern. For example, name "Welcome" and file "welcome.gsp" give
   * "Welcome(welcome.gsp)".
   */
  static final String NAME_FILE_NAM_TEMPLATE = "{0}({1})";

  /**
   * Shared by every validation call on this instance. Its setup block determines which symbols the
   * templates can resolve against.
   */
  TemplateResolver templateResolver;

  public AbstractTemplateValidator(TemplatePluginUtils.TemplateSetupBlock templateSetupBlock) {
    templateResolver = new TemplateResolver(templateSetupBlock, new EmptyTemplateResultBlock());
  }

  /**
   * @return - the results of the validation.
   */
  public ResultsBuffer validateAllTemplates(ILocale locale) {

    ResultsBuffer resultsBuffer = new ResultsBuffer();
    ISimpleTemplateDescriptor[] templates = getTemplateDescriptors(locale);

    // MessageFormat formats the count as a number in the default locale, so 1234 may print with a
    // grouping separator, e.g. "1,234".
    resultsBuffer.appendLine(MessageFormat.format(BEGIN_VALIDATION_TEMPLATE, templates.length));
    for (ISimpleTemplateDescriptor template : templates) {
      // pushLevel before and popLevel after nest each template's lines one level under the count
      // line.
      resultsBuffer.pushLevel();
      resultsBuffer.appendLine(VALIDATING_TEMPLATE_STRING + MessageFormat.format(NAME_FILE_NAM_TEMPLATE, template.getName(), template.getFilename()));
      resultsBuffer.appendBuffer(validateOneTemplate(locale, template));
      resultsBuffer.popLevel();
    }
    return resultsBuffer;
  }

  /**
   * @param locale
   * @param templateFileName  - the name of the template file to validate.
   * @return - the results of the validation of the one template.
   */
  public ResultsBuffer validateTemplate(ILocale locale, String templateFileName) {

    // An unknown name surfaces as a thrown TemplateNotFoundException rather than an error in the
    // returned buffer, unlike resolution failures.
    return validateOneTemplate(locale, getTemplateByName(locale, templateFileName));
  }

  protected abstract ISimpleTemplateDescriptor[] getTemplateDescriptors(ILocale locale);

  /**
   * Converts a null from the subclass lookup into TemplateNotFoundException, so
   * validateOneTemplate is never handed null.
   */
  ISimpleTemplateDescriptor getTemplateByName(ILocale locale, String templateFileName) {
    ISimpleTemplateDescriptor simpleTemplateDescriptor = doGetTemplateByName(locale, templateFileName);
    if (simpleTemplateDescriptor == null) {
      throw new TemplateNotFoundException(locale, templateFileName);
    }
    return simpleTemplateDescriptor;
  }

  protected abstract ISimpleTemplateDescriptor doGetTemplateByName(ILocale locale, String templateName);

  /**
   * Any exception from resolving is caught and its message recorded as one error. The error
   * context set first labels that error with the template's name and file.
   */
  ResultsBuffer validateOneTemplate(ILocale locale, ISimpleTemplateDescriptor template) {
    ResultsBuffer resultsBuffer = new ResultsBuffer();
    resultsBuffer.setErrorContext(MessageFormat.format(NAME_FILE_NAM_TEMPLATE, template.getName(), template.getFilename()));
    try {
      templateResolver.resolveTemplates(locale, template.getSubject(), template.getBody());
    } catch (Exception e) {
      resultsBuffer.appendError(e.getMessage());
    }
    return resultsBuffer;
  }
}
