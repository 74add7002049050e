/*
 * Renders web templates looked up by key from a lazily built map that compiles the file of every
 * known key from the configured template directory. init() registers one instance with
 * PLDependencies. start() and reload() only clear the map, so compiling happens on the next render
 * or getTemplate(String) call. The two-argument getTemplate builds a fresh template that is never
 * stored in the map. For every name, a .html file is preferred and becomes a SimpleTemplate;
 * otherwise a .gst file becomes a GosuTemplate.
 */
package com.elnovio.pl.web.render.template;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.template.WebTemplateKeys.WebTemplateKey;

import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WebTemplateRendererImpl implements WebTemplateRenderer {
  public static void init() {
    PLDependencies.setWebTemplateRenderer(new WebTemplateRendererImpl());
  }

  public void start() throws Exception {
    reload();
  }
  
  public void stop() throws Exception {
  }

  /**
   * Holds the compiled map; reload() clears it, and the next get() rebuilds it through
   * precompileTemplates().
   */
  private LockingLazyVar<Map<WebTemplateKey, WebTemplate>> _precompiledTemplates = new LockingLazyVar<Map<WebTemplateKey, WebTemplate>>() {

    @Override
    protected Map<WebTemplateKey, WebTemplate> init() {
      return precompileTemplates();
    }
    
  };
  
  protected WebTemplateRendererImpl() {
  }

  public void reload() {
    _precompiledTemplates.clear();
  }

  /**
   * Any failure, including a key with no template, is rethrown as a RuntimeException naming the
   * key's template file.
   */
  public void render(RenderContext context, WebTemplateKey key, RenderTemplateValueProvider valueProvider) {
    try {
      WebTemplate template = _precompiledTemplates.get().get(key);
      if (template == null) {
        throw new IllegalArgumentException("Unknown web template \"" + key + "\"");
      }
      template.render(context, valueProvider);
    } catch (Throwable e) {
      throw new RuntimeException("On WebTemplateRender " + key.getTemplateFile() + ":", e);
    }
  }

  protected WebTemplateKey[] getAllKeys() {
    return WebTemplateKeys.getAllKeys();
  }

  /**
   * The name is first turned into a key; a key with no entry in the map gives null rather than an
   * exception.
   */
  public WebTemplate getTemplate(String name) {
    return _precompiledTemplates.get().get(WebTemplateKeys.getWebTemplateKey(name));
  }

  public WebTemplate getTemplate( String templateFileName, RenderTemplateValueProvider templateSymbols )
  {
    VirtualDirectory templateDir = PLConfigResourceKeys.WEB_TEMPLATES_DIR.getDir();
    File templateFile = templateDir.getFile(templateFileName + ".html");
    if ( templateFile.exists() )
    {
      return new SimpleTemplate( templateFile, templateSymbols );
    }
    templateFile = templateDir.getFile(templateFileName + ".gst");
    if ( templateFile.exists() )
    {
      return new GosuTemplate( templateFile, templateSymbols );
    }
    throw new IllegalArgumentException( "Could not find a .html or .gst file template for " + templateFileName );
  }

  public Class getValueProviderClass(String templateName) {
    return getTemplate(templateName).getValueProviderClass();
  }

  /**
   * A single key with neither a .html nor a .gst file throws out of the whole build, so no map is
   * returned for any key.
   */
  private Map<WebTemplateKey, WebTemplate> precompileTemplates() {
    Map<WebTemplateKey, WebTemplate> result = new HashMap<WebTemplateKey, WebTemplate>();
    WebTemplateKey[] keys = getAllKeys();
    for (WebTemplateKey key : keys) {
      String templateFileName = key.getTemplateFile();
      VirtualDirectory templateDir = PLConfigResourceKeys.WEB_TEMPLATES_DIR.getDir();
      File templateFile = templateDir.getFile(templateFileName + ".html");
      if ( templateFile.exists() )
      {
        result.put( key, new SimpleTemplate( templateFile, key.getBlockProvider() ) );
      }
      else
      {
        templateFile = templateDir.getFile(templateFileName + ".gst");
        if ( templateFile.exists() )
        {
          result.put( key, new GosuTemplate( templateFile, key.getBlockProvider() ) );
        }
        else
        {
          throw new IllegalArgumentException( "Could not find a .html or .gst file template for " + key );
        }
      }
    }
    return result;
  }

}
