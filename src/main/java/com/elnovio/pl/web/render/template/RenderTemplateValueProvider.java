package com.elnovio.pl.web.render.template;

import java.util.Collection;

/**
 * Supplies the handlers for the tags a template may use.
 */
public interface RenderTemplateValueProvider {
	/**
	 * Return the handler for the requested name or null if it is not valid for this
	 * renderer.
	 * @param valueName the name of the tag to read
	 */
	public TemplateValueHandler getBlock(String valueName);

	/**
	 * Every tag name that getBlock will resolve; GosuTemplate declares each one before compiling.
	 */
	public Collection getAllTags();
}
