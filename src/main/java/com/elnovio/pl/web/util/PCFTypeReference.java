/*
 * Lets location and shared-section references expose type name, ref name and config.
 */
package com.elnovio.pl.web.util;

import com.elnovio.pl.web.config.PCFElementConfig;

public interface PCFTypeReference
{
  String getTypeName();
  String getRefName();
  PCFElementConfig getConfig();
}
