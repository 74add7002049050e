package com.elnovio.pl.web.render.template;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.template.ITemplateGenerator;
import gw.lang.parser.template.StringEscaper;
import gw.lang.parser.template.TemplateParseException;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * This implementation of WebTemplate uses the Gosu template support
 * to parse and render the templates. It compiles the template once
 * and executes it through the RenderContext's writer. Each tag of the
 * value provider is handled by a GosuTemplateSymbol, which reads the
 * render context and value provider from the symbol table passed into
 * the template just prior to rendering.
 */
public class GosuTemplate implements WebTemplate
{
  private ITemplateGenerator _template;
  private String _templateFile;
  private Class _valueProviderClass;


  public GosuTemplate(final File templateFile, RenderTemplateValueProvider blockProvider)
  {
    _templateFile = templateFile.getName();
    _template = precompile(templateFile, blockProvider);

    _valueProviderClass = blockProvider.getClass();
  }

  /**
   * Binds the per-request context and provider in a pushed scope that is always popped, so a
   * failed render leaves no symbols behind.
   */
  public void render(RenderContext context, RenderTemplateValueProvider valueProvider)
  {
    ISymbolTable table = TypeSystem.getCompiledGosuClassSymbolTable();
    try {
      table.pushScope();
      table.putSymbol(GosuShop.createSymbol(GosuTemplateSymbol.RENDER_CONTEXT_SYMBOL, TypeSystem.get(RenderContext.class), context));
      table.putSymbol(GosuShop.createSymbol(GosuTemplateSymbol.VALUE_PROVIDER_SYMBOL, TypeSystem.get(RenderTemplateValueProvider.class), valueProvider));
      
      // Values the template writes are HTML-escaped by HTML_ESCAPER.
      _template.execute(context.getOut(), HTML_ESCAPER, table);
    } catch (Throwable t) {
      throw new RuntimeException("Template \"" + _templateFile + "\" failed", t);
    } finally {
      table.popScope();
    }
  }

  public Class getValueProviderClass() {
    return _valueProviderClass;
  }


  /**
   * Compiles once at construction. The two reserved symbols are declared with null values so their
   * types are known at compile time.
   */
  private ITemplateGenerator precompile(File templateFile, RenderTemplateValueProvider blockProvider) {
    if (!templateFile.exists()) {
      throw new RuntimeException("Web template file " + templateFile.getAbsolutePath() + " does not exist");
    }

    ISymbolTable table = TypeSystem.getCompiledGosuClassSymbolTable();
    try {
      table.pushScope();
      table.putSymbol(GosuShop.createSymbol(GosuTemplateSymbol.RENDER_CONTEXT_SYMBOL, TypeSystem.get(RenderContext.class), null));
      table.putSymbol(GosuShop.createSymbol(GosuTemplateSymbol.VALUE_PROVIDER_SYMBOL, TypeSystem.get(RenderTemplateValueProvider.class), null));

      // Add each top-level symbol to the symbol table so the templateParser
      // doesn't give errors when the $<name> is encountered
      Iterator it = blockProvider.getAllTags().iterator();
      while (it.hasNext()) {
        String tag = (String) it.next();
        // One symbol per tag; its value is computed on each read by calling the handler.
        table.putSymbol(new GosuTemplateSymbol(tag, blockProvider.getBlock(tag)));
      }
      ITemplateGenerator template = GosuShop.createTemplateHost().getTemplate(FileUtil.getFileReader(templateFile));
      template.compile(table);
      return template;
    } catch (IOException e) {
      throw new RuntimeException("IOException loading web template file " + templateFile.getAbsolutePath()
              + ": " + e.getClass() + " - " + e.getMessage());
    } catch (TemplateParseException e) {
      throw new RuntimeException("Error parsing web template file " + templateFile.getAbsolutePath() + ": "
              + e.getMessage());
    } finally {
      table.popScope();
    }
  }

  // HTML-escapes values the template writes out
  public static final StringEscaper HTML_ESCAPER = new StringEscaper()
  {
    public String escape(String value)
    {
      return HTMLRenderUtil.escape(value);
    }
  };

}
