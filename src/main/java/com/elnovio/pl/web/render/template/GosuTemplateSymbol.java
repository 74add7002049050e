/*
 * Wraps a TemplateValueHandler as a read-only Gosu symbol whose value is computed each time it is
 * read.
 */
package com.elnovio.pl.web.render.template;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.symbol.DynamicValueSymbol;

/**
 * Represents a symbol value wrapping a TemplateValueHandler.
 */
public class GosuTemplateSymbol extends DynamicValueSymbol
{
	private TemplateValueHandler _block;

  public static final String RENDER_CONTEXT_SYMBOL = "__renderContext";
  public static final String VALUE_PROVIDER_SYMBOL = "__valueProvider";


  public GosuTemplateSymbol(String name, TemplateValueHandler block)
	{
		super(name,
              block.getReturnType(),
              null);
		_block = block;
	}

	/**
	 * Reads the render context and value provider from the dynamic symbol table at read time, so
	 * both named symbols must be in scope when the template evaluates.
	 */
	public Object getValue()
	{
    RenderContext renderContext = (RenderContext) getDynamicSymbolTable().getSymbol(RENDER_CONTEXT_SYMBOL).getValue();
    RenderTemplateValueProvider valueProvider = (RenderTemplateValueProvider) getDynamicSymbolTable().getSymbol(VALUE_PROVIDER_SYMBOL).getValue();
    return _block.handleValue(renderContext, valueProvider);
	}

	/**
	 * The symbol is read-only; any write throws.
	 */
	public void setValue(Object value) {
		throw new UnsupportedOperationException();
	}

	public boolean isWritable()
	{
		return false;
	}

	public boolean isLocal()
	{
		return false;
	}
}
