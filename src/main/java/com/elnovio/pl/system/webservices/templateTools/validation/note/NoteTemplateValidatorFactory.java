package com.elnovio.pl.system.webservices.templateTools.validation.note;

import gw.document.TemplatePluginUtils;

/**
 * Provides the functionality to create an instance of the NoteTemplateValidator.
 */
public class NoteTemplateValidatorFactory {
  /**
   * Each call builds a new validator, so no state is shared between callers that pass different
   * setup blocks.
   */
  public NoteTemplateValidator createNoteTemplateValidator(TemplatePluginUtils.TemplateSetupBlock templateSetupBlock) {
    return new NoteTemplateValidator(templateSetupBlock);
  }
}
