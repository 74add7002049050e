package com.elnovio.pl.system.webservices.templateTools.validation.email;

import com.elnovio.pl.system.webservices.templateTools.TemplateSourceProvider;
import com.elnovio.pl.system.webservices.templateTools.validation.AbstractTemplateValidator;

import gw.document.TemplatePluginUtils;
import gw.i18n.ILocale;
import gw.plugin.ISimpleTemplateDescriptor;

import java.util.Collections;

/**
 * The EmailTemplateValidator is used to validate/verify templates.  This specific implementation is used to
 * validate/verify E-mail templates.
 *
 */
public class EmailTemplateValidator extends AbstractTemplateValidator {
  /**
   * Instance of the template source provider used to find the various templates.
   */
  TemplateSourceProvider templateSourceProvider = new TemplateSourceProvider();

  /**
   * Constructor
   *
   * @param templateSetupBlock Setup block passed on to the base validator.
   */
  public EmailTemplateValidator(TemplatePluginUtils.TemplateSetupBlock templateSetupBlock) {
    // The setup block is handed to the base validator unchanged; this class adds only the email
    // template lookups.
    super(templateSetupBlock);
  }

  /**
   * This method is used to get an array of the known/existing E-mail template descriptors for a specific locale.
   *
   * @param locale The locale to get the email template descriptors for.
   *
   * @return @see ISimpleTemplateDescriptor[] Array of the known Email template descriptors.
   */
  protected ISimpleTemplateDescriptor[] getTemplateDescriptors(ILocale locale) {
    // The filter map is always empty, so every email template known for the locale is returned
    // unfiltered.
    return templateSourceProvider.getEmailTemplateSource().getEmailTemplates(locale, Collections.EMPTY_MAP);
  }

  /**
   * This method is used to get the E-mail template descriptor for the e-mail template requested.
   *
   * @param locale           The locale to look the template up for.
   * @param templateFileName The name of the template being requested.
   */
  protected ISimpleTemplateDescriptor doGetTemplateByName(ILocale locale, String templateFileName) {
    // Lookup goes through the shared email template source rather than the list from
    // getTemplateDescriptors, so each call queries the source again.
    return templateSourceProvider.getEmailTemplateSource().getEmailTemplate(locale, templateFileName);
  }

}
