package gw.plugin.note;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.i18n.ILocale;
import gw.lang.PublishInGosu;

import java.util.Map;

/**
 * An interface for returning a <code>NoteTemplateDescriptor</code>
 * on the basis of certain criteria.
 * 
 */
@PublishInGosu
public interface INoteTemplateSource extends InternalPlugin {

  /**
   * Return an array of template descriptors matching the parameters.
   */
  INoteTemplateDescriptor[] getNoteTemplates(String engineType, String keyword, String entityClass, String[] requiredFilters);
  
  /**
   * Return an array of template descriptors matching the parameters.
   */
  INoteTemplateDescriptor[] getNoteTemplates(ILocale locale, Map params);

  /**
   * Get the template descriptor corresponding to this key
   */
  INoteTemplateDescriptor getNoteTemplate(String key);
  
  /**
   * Get the template descriptor corresponding to this key, using
   * the provided locale. 
   */
  INoteTemplateDescriptor getNoteTemplate(ILocale locale, String key);
}
