package com.elnovio.pl.system.webservices.templateTools.validation.note;

import com.elnovio.pl.system.webservices.templateTools.TemplateSourceProvider;
import com.elnovio.pl.system.webservices.templateTools.validation.AbstractTemplateValidator;

import gw.document.TemplatePluginUtils;
import gw.i18n.ILocale;
import gw.plugin.ISimpleTemplateDescriptor;

import java.util.Collections;

/**
 * The NoteTemplateValidator is used to validate/verify templates.  This specific implementation is used to
 * validate/verify Note templates.
 *
 */
public class NoteTemplateValidator extends AbstractTemplateValidator {
  /**
   * Instance of the template source provider used to find the various templates.
   */
  TemplateSourceProvider templateSourceProvider = new TemplateSourceProvider();

  /**
   * Constructor
   *
   * @param templateSetupBlock Setup block passed on to the base validator.
   */
  public NoteTemplateValidator(TemplatePluginUtils.TemplateSetupBlock templateSetupBlock) {
    // The setup block is handed to the base validator unchanged; this class adds only the note
    // template lookups.
    super(templateSetupBlock);
  }

  /**
   * This method is used to get an array of the known/existing note template descriptors for a specific locale.
   *
   * @param locale The locale to get the Note template descriptors for.
   *
   * @return @see ISimpleTemplateDescriptor[] Array of the known Note template descriptors.
   */
  protected ISimpleTemplateDescriptor[] getTemplateDescriptors(ILocale locale) {
    // The filter map is always empty, so every note template known for the locale is returned
    // unfiltered.
    return templateSourceProvider.getNoteTemplateSource().getNoteTemplates(locale, Collections.EMPTY_MAP);
  }

  /**
   * This method is used to get the note template descriptor for the note template requested.
   *
   * @param locale           The locale to look the template up for.
   * @param templateFileName The name of the template being requested.
   */
  protected ISimpleTemplateDescriptor doGetTemplateByName(ILocale locale, String templateFileName) {
    // Lookup goes through the shared note template source rather than the list from
    // getTemplateDescriptors, so each call queries the source again.
    return templateSourceProvider.getNoteTemplateSource().getNoteTemplate(locale, templateFileName);
  }


}
