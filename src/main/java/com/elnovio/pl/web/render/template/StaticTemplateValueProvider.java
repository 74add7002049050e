/*
 * Value provider for templates with no value tags: it has no tags and no handlers, and one shared
 * instance is used.
 */
package com.elnovio.pl.web.render.template;

import java.util.Collection;
import java.util.Collections;

/**
 * Wrapper for static templates that have no values
 */
public class StaticTemplateValueProvider implements RenderTemplateValueProvider
{
  private static StaticTemplateValueProvider _instance;

  private StaticTemplateValueProvider() {
  }

  public TemplateValueHandler getBlock(String valueName) {
    return null;
  }

  public Collection getAllTags() {
    return Collections.EMPTY_LIST;
  }

  /**
   * Creates the instance on first call and returns that same object afterwards.
   */
  public static RenderTemplateValueProvider getInstance() {
    if (_instance == null)
      _instance = new StaticTemplateValueProvider();
    return _instance;
  }

}
