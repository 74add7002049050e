package gw.plugin.document;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.i18n.ILocale;
import gw.lang.PublishInGosu;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;

@PublishInGosu
public interface IDocumentTemplateSource extends InternalPlugin
{
  /**
   * Kept for existing callers. The locale-aware overload below should be used instead.
   */
  @Deprecated
  public InputStream getTemplateAsStream( String id ) throws IOException;

  public InputStream getTemplateAsStream( String id, ILocale locale ) throws IOException;

  /**
   * Kept for existing callers. New code should call the overload that also takes an ILocale.
   */
  @Deprecated
  public IDocumentTemplateDescriptor getDocumentTemplate( String id );

  /**
   * Returns the template descriptor for this id, localized for the given locale.
   */
  public IDocumentTemplateDescriptor getDocumentTemplate( String id, ILocale locale );

  /**
   * @param modifiedSince whether or not to return templateDescriptors that have been modified since modifiedSince
   * @param criteria      whether or not the metadata related to the template must match up with thse criteria
   * @param limit         The of number of IDocumentTemplates the method should return
   * @return instances describing the templates if they exist, or no rows, if none match the criteria
   */
  public IDocumentTemplateDescriptor[] getDocumentTemplates( Date modifiedSince, Map criteria, int limit );

}
