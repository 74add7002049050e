package gw.plugin.document.impl;

import gw.document.TemplatePluginUtils;
import gw.i18n.ILocale;
import gw.plugin.InitializablePlugin;
import gw.plugin.document.DocumentConfigUtil;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The document templates of config/resources/doctemplates: the template file, named by its id, and
 * its descriptor TEMPLATEID.descriptor beside it; a locale's own lie in its subfolder (say en_US/).
 * The plugin com.elnovio.pl.plugin.document.internal.LocalDocumentTemplateSource makes it by name.
 */
public class LocalDocumentTemplateSource implements IDocumentTemplateSource, InitializablePlugin {
  private final StandardDocumentTemplateSerializer _serializer = new StandardDocumentTemplateSerializer();

  /**
   * Takes no parameter.
   */
  public void setParameters(Map params) {
  }

  public InputStream getTemplateAsStream(String id) throws IOException {
    return getTemplateAsStream(id, null);
  }

  /**
   * A null locale reads from the top folder, not from a locale subfolder. A missing file ends in
   * FileNotFoundException, which is an IOException.
   */
  public InputStream getTemplateAsStream(String id, ILocale locale) throws IOException {
    return new FileInputStream(TemplatePluginUtils.getTemplateFile(DocumentConfigUtil.getVirtualDirectory(), id, locale));
  }

  public IDocumentTemplateDescriptor getDocumentTemplate(String id) {
    return getDocumentTemplate(id, null);
  }

  /**
   * Null where the template has no descriptor.
   */
  public IDocumentTemplateDescriptor getDocumentTemplate(String id, ILocale locale) {
    // The descriptor is looked up in the same folder as the template, under the id with the
    // descriptor suffix.
    File file = TemplatePluginUtils.getTemplateFile(DocumentConfigUtil.getVirtualDirectory(), id + TemplatePluginUtils.DESCRIPTOR_SUFFIX, locale);
    if (!file.exists()) {
      return null;
    }
    try {
      InputStream in = new FileInputStream(file);
      try {
        // The descriptor is read first and then localized for the same locale as the file it came
        // from.
        return _serializer.localize(locale, _serializer.read(in));
      } finally {
        // Closed in finally so the file handle is released even when reading or localizing throws.
        in.close();
      }
    } catch (IOException e) {
      // This method declares no checked exception, so a failed read is wrapped as unchecked.
      throw new RuntimeException(e);
    }
  }

  /**
   * The templates modified after modifiedSince (all for null) whose metadata matches each criterion,
   * at most limit of them (all for a negative limit).
   */
  public IDocumentTemplateDescriptor[] getDocumentTemplates(Date modifiedSince, Map criteria, int limit) {
    List<IDocumentTemplateDescriptor> found = new ArrayList<IDocumentTemplateDescriptor>();
    for (String id : TemplatePluginUtils.getTemplateNames(DocumentConfigUtil.getVirtualDirectory())) {
      // Checked before each template: a limit of 0 returns nothing, and a negative limit never
      // equals the size, so every match is returned.
      if (found.size() == limit) {
        break;
      }
      // Templates are looked up without a locale, and a template with no descriptor is skipped.
      IDocumentTemplateDescriptor template = getDocumentTemplate(id);
      if (template == null) {
        continue;
      }
      // The comparison is strictly after, and a template with no modification date fails whenever
      // modifiedSince is given.
      boolean matches = modifiedSince == null || (template.getDateModified() != null && template.getDateModified().after(modifiedSince));
      // Every criterion has to match; a single mismatch keeps matches false.
      for (Object criterion : criteria.entrySet()) {
        Map.Entry entry = (Map.Entry) criterion;
        matches &= TemplatePluginUtils.matchStringsEqual(template.getMetadataPropertyValue((String) entry.getKey()), entry.getValue());
      }
      if (matches) {
        found.add(template);
      }
    }
    return found.toArray(new IDocumentTemplateDescriptor[found.size()]);
  }
}
