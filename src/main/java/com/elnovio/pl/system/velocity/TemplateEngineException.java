package com.elnovio.pl.system.velocity;

/**
 * Exception thrown by TemplateEngine to indicate some problem has occurred processing the template
 * in question.  This could include a missing template, a template with syntax errors, or some
 * other problem with evaluating or merging the template (i.e. MethodInvocationException).
 */
public class TemplateEngineException extends RuntimeException {

  /**
   * Null when the failure came from evaluating an inline template string.
   */
  private String _templateName;

  public TemplateEngineException(String message, String templateName) {
    super(message);
    _templateName = templateName;
  }

  public TemplateEngineException(Throwable cause, String templateName) {
    super(cause);
    _templateName = templateName;
  }

  public TemplateEngineException(String message, Throwable cause, String templateName) {
    super(message, cause);
    _templateName = templateName;
  }

  public String getTemplateName() {
    return _templateName;
  }
}
