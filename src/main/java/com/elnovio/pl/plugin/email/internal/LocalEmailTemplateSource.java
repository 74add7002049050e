package com.elnovio.pl.plugin.email.internal;

import com.elnovio.modules.file.LocalizedVirtualDirectory;

import gw.document.TemplatePluginUtils;
import gw.i18n.ILocale;
import gw.plugin.email.EmailConfigUtil;
import gw.plugin.email.IEmailTemplateDescriptor;
import gw.plugin.email.IEmailTemplateSource;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The email templates of config/resources/emailtemplates: the template file, its body, and its
 * descriptor FILE.descriptor beside it (name, topic, keywords, subject); a locale's own lie in its
 * subfolder (say en_US/).
 */
public class LocalEmailTemplateSource implements IEmailTemplateSource {

  public IEmailTemplateDescriptor[] getEmailTemplates(String topic, String[] keywords) {
    List<IEmailTemplateDescriptor> found = new ArrayList<IEmailTemplateDescriptor>();
    // The cast picks the (ILocale, Map) overload; a bare null would make the call ambiguous with
    // this one.
    for (IEmailTemplateDescriptor template : getEmailTemplates((ILocale) null, null)) {
      // A null topic matches every topic. Templates are read without a locale.
      if ((topic == null || topic.equals(template.getTopic())) && TemplatePluginUtils.match(template.getKeywords(), keywords)) {
        found.add(template);
      }
    }
    return found.toArray(new IEmailTemplateDescriptor[found.size()]);
  }

  /**
   * Every template, in the locale's own form where it has one; the context picks none out.
   */
  public IEmailTemplateDescriptor[] getEmailTemplates(ILocale locale, Map context) {
    // One entry per template name, in the order getTemplateNames returns them.
    List<String> names = TemplatePluginUtils.getTemplateNames(EmailConfigUtil.getEmailVirtualDirectory());
    IEmailTemplateDescriptor[] templates = new IEmailTemplateDescriptor[names.size()];
    for (int i = 0; i < templates.length; i++) {
      // An entry stays null where the name has no descriptor.
      templates[i] = getEmailTemplate(locale, names.get(i));
    }
    return templates;
  }

  public IEmailTemplateDescriptor getEmailTemplate(String title) {
    return getEmailTemplate(null, title);
  }

  /**
   * The template of the given file name, or null where it has no descriptor.
   */
  public IEmailTemplateDescriptor getEmailTemplate(ILocale locale, String title) {
    LocalizedVirtualDirectory dir = EmailConfigUtil.getEmailVirtualDirectory();
    try {
      // Without a descriptor no template is built and the body is never read.
      String descriptor = TemplatePluginUtils.readTemplateFile(dir, title + TemplatePluginUtils.DESCRIPTOR_SUFFIX, locale);
      if (descriptor == null) {
        return null;
      }
      IEmailTemplateDescriptor template = EmailConfigUtil.parse(new StringReader(descriptor));
      // Filename and locale are the ones asked for, set after parsing; a null locale stays null.
      template.setFilename(title);
      template.setLocale(locale);
      template.setBody(TemplatePluginUtils.readTemplateFile(dir, title, locale));
      return template;
    } catch (IOException e) {
      // None of these methods declares IOException, so a failed read is rethrown unchecked with
      // its cause.
      throw new RuntimeException(e);
    }
  }
}
