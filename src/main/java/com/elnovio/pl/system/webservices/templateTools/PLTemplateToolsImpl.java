package com.elnovio.pl.system.webservices.templateTools;

/**
 * The platform's template tools, published as a web service.
 */
public class PLTemplateToolsImpl extends TemplateToolsImpl {
}
