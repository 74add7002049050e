package gw.plugin.email;

import gw.i18n.ILocale;
import gw.plugin.ISimpleTemplateDescriptor;

/**
 * Email template descriptor; getName, getSubject, getBody and getFilename override the simple
 * template contract.
 */
public interface IEmailTemplateDescriptor extends ISimpleTemplateDescriptor {
  /**
   * Retrieves the descriptor name of the email template
   *
   * @return The template descriptor name
   */
  @Override
  public String getName();

  /**
   * Retrieves the topic associated with the email template
   *
   * @return The template topic
   */
  public String getTopic();

  /**
   * Returns the array of keywords associated with the template
   *
   * @return An array of keywords
   */
  public String[] getKeywords();

  /**
   * Returns an array of symbol names that are required to populate this template
   *
   * @return An Array of required symbol names
   */
  public String[] getRequiredSymbols();

  /**
   * Returns the subject line for the email template
   *
   * @return The subject line
   */
  @Override
  public String getSubject();

  /**
   * Returns the document template associated with this template
   *
   * @return The body template
   */
  @Override
  public String getBody();

  /**
   * Sets the document template associated with this template
   */
  public void setBody(String body);

  /**
   * Gets the filename associated with the body of this document
   *
   * @return The filename
   */
  @Override
  public String getFilename();

  /**
   * Sets the filename associated with the body of this document
   *
   * @param filename The filename
   */
  public void setFilename(String filename);

  /**
   * Returns the locale to which this template belongs
   *
   * @return The descriptor locale
   */
  public ILocale getLocale();

  /**
   * Sets the language which this document template resides in
   *
   * @param locale The descriptor locale
   */
  public void setLocale(ILocale locale);
  /**
   * Returns whether this email's content(i.e. body) is HTML.
   *
   * @return true if the content is HTML, false otherwise.
   */
  public boolean isHtml();

  /**
   * The default prompt text to user with this template.
   */
  public String getContentPrompt();

  /**
   * Sets the default prompt string to users with document generated out of this template.
   */
  public void setContentPrompt(String prompt);
}
