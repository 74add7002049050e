/*
 * Plugin contract, published to Gosu, that reads and writes template descriptors as streams and
 * derives a locale-specific descriptor from an existing one.
 */
package gw.plugin.document;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.i18n.ILocale;
import gw.lang.PublishInGosu;

import java.io.InputStream;
import java.io.OutputStream;

@PublishInGosu
public interface IDocumentTemplateSerializer extends InternalPlugin
{
  public IDocumentTemplateDescriptor read( InputStream is );

  public void write( OutputStream os, IDocumentTemplateDescriptor descriptor );

  public IDocumentTemplateDescriptor localize( ILocale locale, IDocumentTemplateDescriptor descriptor );
}
