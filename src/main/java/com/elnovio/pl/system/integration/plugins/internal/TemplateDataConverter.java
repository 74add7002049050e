package com.elnovio.pl.system.integration.plugins.internal;

import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.pl.persistence.core.Bean;

/**
 * DataConverter interface for plugins to convert data objects to a 
 * plugin file format using template files.
 */
public interface TemplateDataConverter {

	/**
	 * Convert a bean using a template chosen from the bean's type.
	 * 
	 * <p/>Templates are named PluginName_TypeName; the bean's own type is tried first,
	 * then its supertypes, until a template is found.
	 * 
	 * @param  toBeConverted The {@link Bean bean} to convert. This bean is the context used in evaluation of 
	 * the template.
	 * @throws XMLDataConversionException If conversion or data extraction fails for some reason
	 * @return The converted external object
	 */
	public String convertBeanToExternal(Bean toBeConverted) throws XMLDataConversionException;

	/**
	 * Convert a bean using a template named PluginName_templateSuffix.
	 * 
	 * @param  toBeConverted The {@link Bean bean} to convert. This bean is the context used in evaluation of 
	 * the template.
	 * @param templateSuffix custom template suffix name; if null, the template is chosen from the bean's type.
	 * @throws XMLDataConversionException If conversion or data extraction fails for some reason
	 * @return The converted external object
	 */
	public String convertBeanToExternal(Bean toBeConverted, String templateSuffix) throws XMLDataConversionException;
}
