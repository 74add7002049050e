/*
 * Holds a setup block and a result block and passes them, with the locale, to one
 * TemplatePluginUtils.resolveTemplates call over a subject reader and a body reader, in that
 * order. Any failure reaches the caller as an exception.
 */
package com.elnovio.pl.system.webservices.templateTools.validation;

import gw.document.TemplatePluginUtils;
import gw.i18n.ILocale;

import java.io.Reader;
import java.io.StringReader;

public class TemplateResolver {

  private final TemplatePluginUtils.TemplateSetupBlock setupBlock;
  private final TemplatePluginUtils.TemplateResultBlock resultBlock;

  public TemplateResolver(TemplatePluginUtils.TemplateSetupBlock setupBlock, TemplatePluginUtils.TemplateResultBlock resultBlock) {
    this.setupBlock = setupBlock;
    this.resultBlock = resultBlock;
  }

  /**
   * A null subject or body makes the StringReader constructor throw NullPointerException before
   * resolution starts.
   */
  public void resolveTemplates(ILocale locale, String subject, String body) throws Exception {
    TemplatePluginUtils.resolveTemplates(
        locale,
        new Reader[]{
            new StringReader(subject),
            new StringReader(body)
        },
        setupBlock,
        resultBlock
    );
  }
}
