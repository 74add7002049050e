package com.elnovio.pl.system.velocity;

import com.elnovio.pl.system.dependency.Startable;

/**
 * Represents the operations available via the TemplateEngine.
 */
public interface VelocitySupport extends Startable {

  /**
   * Directory and macro subfolder names; the implementation uses the same literals when picking
   * template directories.
   */
  public static final String EVENTS = "events";

  public static final String NOTIFCATIONS = "notifications";

  public static final String MACROS = "macros";

  public static final String PLUGINS = "plugins";
  public static final String TEST = "test";
  public static final String DUPLICATE = "duplicate-search";
  public static final String DATAEXTRACTION = "dataextraction";

  /**
   * Each getter returns one engine per template directory, created on first use and cached
   * afterwards.
   */
  public TemplateEngine getPluginTemplateEngine();

  public TemplateEngine getEventTemplateEngine();

  /**
   * Registers the TemplateEngine to be used for event templates.
   *
   * @param t the TemplateEngine.
   */
  public void setEventTemplateEngine(TemplateEngine t);

  /**
   * @return a TemplateEngine for notification templates, using a small parser pool.
   */
  public TemplateEngine getNotificationTemplateEngine();

  public TemplateEngine getDuplicateSearchTemplateEngine();

  public TemplateEngine getDataExtractionTemplateEngine();

  public TemplateEngine getWebServerTemplateEngine();

}
