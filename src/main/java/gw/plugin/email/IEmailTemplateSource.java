package gw.plugin.email;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.i18n.ILocale;
import gw.lang.PublishInGosu;

import java.util.Map;

/**
 * Plugin that supplies email templates, looked up by topic and keywords, by locale and context, or
 * by title.
 */
@PublishInGosu
public interface IEmailTemplateSource extends InternalPlugin {

  /**
   * Retrieves an array of email templates by topic and keywords. If no keywords are specified, then all templates in the specific topic
   * are returned. If keywords are specified then only those templates containing <em>all</em> of the keywords will be returned.
   *
   * @param topic The topic to which the template should belong
   * @param keywords An array of keywords in the title and/or description (optional)
   * @return An array of matching templates
   */
  public IEmailTemplateDescriptor[] getEmailTemplates(String topic, String[] keywords);

  /**
   * Retrieves an array of templates for the given locale and context
   *
   * @param locale The locale in which the templates should appear
   * @param context Map of objects available to the template processor
   * @return Array of available templates
   */
  public IEmailTemplateDescriptor[] getEmailTemplates(ILocale locale, Map context);

  /**
   * Retrieves the email template with the supplied title
   *
   * @param title The title of the template to retrieve
   * @return The template
   */
  public IEmailTemplateDescriptor getEmailTemplate(String title);

  /**
   * Retrieves the email template with the supplied title
   *
   * @param locale The locale in which the template should appear
   * @param title The title of the template to retrieve
   * @return The template
   */
  public IEmailTemplateDescriptor getEmailTemplate(ILocale locale, String title);
}
