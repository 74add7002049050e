/*
 * Gosu-published contract for a document entity, adding persistence, locale, language,
 * cached-content and icon accessors to the generated stub and to the bundle insert, update and
 * remove callback interfaces.
 */
package gw.pl.document.entity;

import com.elnovio.pl.domain.document.gen.DocumentStubI;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.integration.plugins.PluginException;

import gw.i18n.ILocale;
import gw.lang.PublishInGosu;

@PublishInGosu

public interface Document extends DocumentStubI, InsertCallback, UpdateCallback, RemoveCallback
{
  public void setPersistenceRequired(boolean persistenceRequired);

  public boolean doesNotRequirePersistence();

  public void setLocale(ILocale locale);

  public ILocale getLocale();

  public void setDocumentLanguage(ILocale language);

  public ILocale getDocumentLanguage();

  /**
   * Declares PluginException, so callers must handle plugin failures when checking for cached
   * content.
   */
  public boolean isCachedContentExists() throws PluginException;
  public String getIcon();
}
