/*
 * Returns the TemplateRenderer for a key; also a Startable service.
 */
package com.elnovio.pl.system.gosu.util;

import com.elnovio.pl.system.dependency.Startable;

public interface TemplateRendererProvider extends Startable {
    TemplateRenderer getInstance(String uniqueKey);
}
