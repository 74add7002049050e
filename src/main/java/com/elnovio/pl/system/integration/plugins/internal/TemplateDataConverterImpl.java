package com.elnovio.pl.system.integration.plugins.internal;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.gosu.util.TemplateRenderer;
import com.elnovio.pl.system.velocity.TemplateEngine;
import com.elnovio.pl.system.velocity.VelocitySupport;
import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;
import gw.pl.persistence.core.Bean;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ClassUtils;
import org.apache.velocity.VelocityContext;

public class TemplateDataConverterImpl implements TemplateDataConverter {

	/**
	 * A template whose file ends with this suffix is rendered by Gosu; any other is rendered by
	 * Velocity.
	 */
	private static final String GOSU_MACRO_SUFFIX = ".gsm";
	private static final String VELOCITY_MACRO_SUFFIX = ".vm";
	
	private String _pluginName;

	public TemplateDataConverterImpl(String pluginName) {
		_pluginName = pluginName;
	}
	
	/**
	 * Uses the class's short name, without package, as the plugin name that prefixes template
	 * names.
	 */
	public TemplateDataConverterImpl( Class pluginName ){
		this( ClassUtils.getShortClassName( pluginName ) );
	}

	/**
	 * Convert a bean using a template chosen from the bean's type, trying
	 * the bean's own type first and then its supertypes.
	 * 
	 * @param toBeConverted the bean to convert
	 * @throws XMLDataConversionException If conversion or data extraction fails for some reason
	 * @return The converted external object
	 */
	@Override
	public String convertBeanToExternal(Bean toBeConverted) throws XMLDataConversionException {
		return convertBeanToExternal(toBeConverted, null);
	}

	@Override
	public String convertBeanToExternal(Bean toBeConverted,
			String templateSuffix) throws XMLDataConversionException {
		
    VelocitySupport vs = PLDependencies.getVelocitySupport();
    TemplateEngine templateEngine = vs.getPluginTemplateEngine();

		String templateName = null;
		String subTemplateName = null;
		// Template names are built as pluginName_TypeName, for example Foo_Person for plugin Foo
		// and type Person.
		IType type = toBeConverted.getIntrinsicType();
		String entityName = type.getRelativeName();

		if (templateSuffix == null) {
			// the most specific type is tried first
			templateName = _pluginName + "_" + entityName;
			// Walks up supertypes until a template file exists or the root type is reached; the
			// first, most specific name tried is kept in subTemplateName for the error message.
			while (type.getSupertype() != null && !templateExists(templateName)) {
				if (subTemplateName == null)
					subTemplateName = templateName;

				type = type.getSupertype();
				entityName = type.getRelativeName();
				templateName = _pluginName + "_" + entityName;
			}
		}
		else
			templateName = _pluginName + "_" + templateSuffix;

		// No template found.
		if (!templateEngine.templateExists(templateName) && !templateExists(templateName))
			makeException(subTemplateName, templateEngine, templateName);

		// Appends .gsm or .vm when only the suffixed file exists, so the engine choice below sees
		// the real file name.
		templateName += getTemplateSuffix(templateName);
		
		boolean useGSengine = templateName.endsWith(GOSU_MACRO_SUFFIX);

		// Any failure while rendering is wrapped so callers only need to handle
		// XMLDataConversionException.
		try {
			return useGSengine 
					? processGosu(toBeConverted, templateName) 
					: processVelocityTemplate(templateEngine, toBeConverted, templateName);
		} catch (Exception e) {
			String msg = "Error when processing template : " + templateName + " by "
				+ (useGSengine ? "Gosu" : "Velocity") + " templateEngine.";
			throw new XMLDataConversionException(msg, e);
		}
		
	}

	private String processGosu(Bean toBeConverted, String templateName) {
		// The suffix is added only when absent, to avoid a doubled .gsm.
		if (!templateName.endsWith(GOSU_MACRO_SUFFIX)) {
			templateName += GOSU_MACRO_SUFFIX;
		}
		
		TemplateRenderer gsTemplateEngine =
			TemplateRenderer.getInstance(
					PLConfigResourceKeys.TEMPLATE_PLUGINS_DIR.getDir().getName());
		StringWriter sw = new StringWriter();
		// The bean is bound under its own type name and every supertype name, so a template may
		// refer to it by any of them.
		List<ISymbol> symbols = getAllSymbolsFromBean( toBeConverted );
		gsTemplateEngine.render(PLConfigResourceKeys.TEMPLATE_PLUGINS_DIR.getDir(), sw, templateName, symbols.toArray(new ISymbol[symbols.size()]));
		String retVal = sw.getBuffer().toString();
		
		return retVal;
	}
	
	private String processVelocityTemplate(
			TemplateEngine templateEngine, Bean toBeConverted, String templateName) {
		// merge the template with the right context.
		VelocityContext ctx = templateEngine.newStandardBeanContextInstance( toBeConverted );					
		return templateEngine.merge(templateName, ctx);
	}
	
	/**
	 * Always throws; the String return type is never produced.
	 */
	private String makeException(String subTemplateName, TemplateEngine templateEngine, String templateName) {

		StringBuilder buf = new StringBuilder();
		buf.append("Unable to find the template ");
		if (subTemplateName != null) {
			buf.append("\"");
			buf.append(subTemplateName);
			buf.append("\" or ");
		}
		buf.append("\"");
		buf.append(templateName);
		buf.append("\"");
		buf.append(" for the ").append(_pluginName).append(" plugin");
		String msg = buf.toString();

		templateEngine.getLogger().error(msg);
		throw new XMLDataConversionException(msg);
	}
	
	/**
	 * Creates a (gosu) symbol bound to the bean for each name from {@link #getRootNames(IType)}.
	 * @param bean the bean
	 * @return a list of ISymbols (never empty).
	 */
	private List<ISymbol> getAllSymbolsFromBean( Bean bean ){
		List<ISymbol> symbols = new ArrayList<ISymbol>();
		
		List<String> names = getRootNames( bean.getIntrinsicType() );
		ISymbol sym = null;
		for( String name : names ){
			sym = GosuShop.createSymbol(name, bean.getIntrinsicType(), bean);
			symbols.add(sym);
		}
		
		return symbols;
	}
	
	/**
	 * Gets the relative names of the {@link IType} and all of its supertypes.<br>
	 * NOTE: If the type is an {@link IJavaType}, only its own name is returned.
	 * @param beanClass - The {@link IType} to find the names of
	 * @return a list of the names (never an empty list)
	 */
	private List<String> getRootNames( IType beanClass ){
		List<String> names = new ArrayList<String>();
		names.add( beanClass.getRelativeName() );
		
		// supertypes are only walked for non-Java types
		if( ! (beanClass instanceof IJavaType ) ){
			IType superType = beanClass.getSupertype();
			while( superType != null ){
				names.add( superType.getRelativeName() );
				superType = superType.getSupertype();				
			}
		}
		return names;
	}

	/**
	 * @param templateName is the name of template to examine.
	 * @return an empty string if a file with exactly that name exists, otherwise the
	 * Gosu or Velocity macro suffix of the first existing file with that name plus suffix;
	 * an empty string if none exists.
	 */
	private String getTemplateSuffix(String templateName) {
		VirtualDirectory baseDir = PLConfigResourceKeys.TEMPLATE_PLUGINS_DIR.getDir();
		File f = baseDir.getFile(templateName);
		// An exact file name wins over suffixed files, and .gsm is checked before .vm, so with
		// both Foo_Person.gsm and Foo_Person.vm present Gosu is used.
		if (f.exists()) return "";
		f = baseDir.getFile(templateName + GOSU_MACRO_SUFFIX);
		if (f.exists()) return GOSU_MACRO_SUFFIX;
		f = baseDir.getFile(templateName + VELOCITY_MACRO_SUFFIX);
		if (f.exists()) return VELOCITY_MACRO_SUFFIX;
		return "";
	}
	
	/**
	 * @param templateName is the name of template to examine.
	 * @return true if macro with the same name without suffix exists or if .gsm or .vm macro with that name
	 * exists; false otherwise.
	 */
	private boolean templateExists(String templateName) {
		// Same lookup order as getTemplateSuffix; the two must stay in step so that a template
		// judged to exist also gets the suffix that matches its file.
		VirtualDirectory baseDir = PLConfigResourceKeys.TEMPLATE_PLUGINS_DIR.getDir();
		File f = baseDir.getFile(templateName);
		if (f.exists()) return true;
		f = baseDir.getFile(templateName + GOSU_MACRO_SUFFIX);
		if (f.exists()) return true;
		f = baseDir.getFile(templateName + VELOCITY_MACRO_SUFFIX);
		if (f.exists()) return true; 
		return false;
	}

}
