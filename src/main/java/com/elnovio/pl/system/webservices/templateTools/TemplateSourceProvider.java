/*
 * Looks up the document, email and note template source plugins by name from the plugin
 * configuration and casts each one to its interface. Every call goes through getPlugin;
 * TemplateToolsImpl catches the PluginException around these calls.
 */
package com.elnovio.pl.system.webservices.templateTools;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.plugin.document.IDocumentTemplateSource;
import gw.plugin.email.IEmailTemplateSource;
import gw.plugin.note.INoteTemplateSource;

public class TemplateSourceProvider {
  public IDocumentTemplateSource getDocumentTemplateSource() {
    // The string key must match the registered plugin name, and a plugin of another type would
    // fail the cast with ClassCastException.
    return (IDocumentTemplateSource)PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");
  }

  public IEmailTemplateSource getEmailTemplateSource() {
    return (IEmailTemplateSource)PLDependencies.getPluginConfig().getPlugin("IEmailTemplateSource");
  }

  public INoteTemplateSource getNoteTemplateSource() {
    return (INoteTemplateSource) PLDependencies.getPluginConfig().getPlugin("INoteTemplateSource");
  }
}
