package com.elnovio.pl.plugin.note.internal;

import com.elnovio.modules.file.LocalizedVirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.document.TemplatePluginUtils;
import gw.i18n.ILocale;
import gw.plugin.note.INoteTemplateDescriptor;
import gw.plugin.note.INoteTemplateSource;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The note templates of config/resources/notetemplates: the template file, its body, and its
 * descriptor FILE.descriptor beside it (name, topic, type, keywords, subject); a locale's own lie in
 * its subfolder (say en_US/).
 */
public class LocalNoteTemplateSource implements INoteTemplateSource {
  /**
   * One serializer serves every read of this source.
   */
  private final StandardNoteTemplateSerializer _serializer = new StandardNoteTemplateSerializer();

  /**
   * The templates whose keywords hold the keyword (all for none); the other arguments pick none out.
   */
  public INoteTemplateDescriptor[] getNoteTemplates(String engineType, String keyword, String entityClass, String[] requiredFilters) {
    List<INoteTemplateDescriptor> found = new ArrayList<INoteTemplateDescriptor>();
    // Templates are read without a locale; engineType, entityClass and requiredFilters play no
    // part.
    for (INoteTemplateDescriptor template : getNoteTemplates((ILocale) null, null)) {
      // The single keyword is wrapped in a one-element array, so a null keyword becomes {null} and
      // match alone decides.
      if (TemplatePluginUtils.match(template.getKeywords(), new String[] {keyword})) {
        found.add(template);
      }
    }
    return found.toArray(new INoteTemplateDescriptor[found.size()]);
  }

  /**
   * Every template, in the locale's own form where it has one; the parameters pick none out.
   */
  public INoteTemplateDescriptor[] getNoteTemplates(ILocale locale, Map params) {
    // The same directory getNoteTemplate reads from, so every listed name is looked up where it
    // was found.
    List<String> names = TemplatePluginUtils.getTemplateNames(PLConfigResourceKeys.NOTE_TEMPLATES.getDir());
    INoteTemplateDescriptor[] templates = new INoteTemplateDescriptor[names.size()];
    for (int i = 0; i < templates.length; i++) {
      // An entry stays null where the name has no descriptor.
      templates[i] = getNoteTemplate(locale, names.get(i));
    }
    return templates;
  }

  public INoteTemplateDescriptor getNoteTemplate(String key) {
    return getNoteTemplate(null, key);
  }

  /**
   * The template of the given file name, or null where it has no descriptor.
   */
  public INoteTemplateDescriptor getNoteTemplate(ILocale locale, String key) {
    LocalizedVirtualDirectory dir = PLConfigResourceKeys.NOTE_TEMPLATES.getDir();
    try {
      // Without a descriptor no template is built and the body is never read.
      String descriptor = TemplatePluginUtils.readTemplateFile(dir, key + TemplatePluginUtils.DESCRIPTOR_SUFFIX, locale);
      if (descriptor == null) {
        return null;
      }
      INoteTemplateDescriptor template = _serializer.read(new StringReader(descriptor));
      // Filename and locale are the ones asked for, set after parsing; a null locale stays null.
      template.setFilename(key);
      template.setLocale(locale);
      template.setBody(TemplatePluginUtils.readTemplateFile(dir, key, locale));
      return template;
    } catch (IOException e) {
      // None of these methods declares IOException, so a failed read is rethrown unchecked with
      // its cause.
      throw new RuntimeException(e);
    }
  }
}
