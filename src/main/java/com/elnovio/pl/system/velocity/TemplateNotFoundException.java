package com.elnovio.pl.system.velocity;

/**
 * A specific TemplateEngineException used to indicate that the reason for the failure of the
 * TemplateEngine to process a template was that the template cannot be found.
 */
public class TemplateNotFoundException extends TemplateEngineException {

  /**
   * The message always names the template, so callers can show it without calling getTemplateName.
   */
  public TemplateNotFoundException(String templateName) {
    super("Cannot find template \"" + templateName + "\"", templateName);
  }

  public TemplateNotFoundException(Throwable cause, String templateName) {
    super("Cannot find template \"" + templateName + "\"", cause, templateName);
  }

}
