package com.elnovio.pl.system.webservices.templateTools.validation.email;

import gw.document.TemplatePluginUtils;

/**
 * Provides the functionality to create an instance of the EmailTemplateValidator
 */
public class EmailTemplateValidatorFactory {
  /**
   * Each call builds a new validator, so no state is shared between callers that pass different
   * setup blocks.
   */
  public EmailTemplateValidator createEmailTemplateValidator(TemplatePluginUtils.TemplateSetupBlock templateSetupBlock) {
    return new EmailTemplateValidator(templateSetupBlock);
  }
}
