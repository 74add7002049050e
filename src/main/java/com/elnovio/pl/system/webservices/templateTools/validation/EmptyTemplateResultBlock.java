package com.elnovio.pl.system.webservices.templateTools.validation;

import gw.document.TemplatePluginUtils;

/**
 * EmptyTemplateResultBlock. Does nothing, only provides non-null implementation of TemplateResultBlock.
 */
public class EmptyTemplateResultBlock implements TemplatePluginUtils.TemplateResultBlock {
  @Override
  public void execute(String[] templateResults) {}
}
