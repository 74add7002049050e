package com.elnovio.pl.web.print.util;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.velocity.TemplateEngine;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;

import gw.pl.util.StringUtil;

import java.io.IOException;
import java.io.Writer;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.context.Context;

public class VelocityUtil
{
  /**
   * Resolved once when the class loads and shared by all callers.
   */
  private static TemplateEngine _templateEngine = PLDependencies.getVelocitySupport().getWebServerTemplateEngine();

  /**
   * An empty context implementation 
   */
  public static final VelocityContext EMPTY_CONTEXT = new VelocityContext()
  {
    // Reused so getKeys never allocates.
    private final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    public Object put(final String key, final Object value)
    {
      throw new UnsupportedOperationException("Cannot put to empty context");
    }

    public Object get(String key)
    {
      return null;
    }

    public boolean containsKey(Object key)
    {
      return false;
    }

    public Object[] getKeys()
    {
      return EMPTY_OBJECT_ARRAY;
    }

    public Object remove(Object key)
    {
      throw new UnsupportedOperationException("Cannot remove from empty context");
    }
  };

  private VelocityUtil()
  {
  }

  /**
   * Print a template to a writer
   *
   * @param out                The place to output the results of the merging
   * @param templateKey        The template to reference
   * @param velocityContext    The current context
   */
  public static void printTemplate(Writer out, PrintTemplateKeys.PrintTemplateKey templateKey, VelocityContext velocityContext) throws IOException
  {
    String templateName = templateKey.getTemplateFile();
    // Merges the template straight into out; nothing is buffered here.
    _templateEngine.merge(templateName, velocityContext, out);
  }

  /**
   * Merge the template and velocityContext and return the string
   *
   * @param templateKey     Key to the velocity template to merge the context with
   * @param velocityContext The velocity context for the context
   * @return the results of merging the template and the context
   */
  public static String mergeTemplate(PrintTemplateKeys.PrintTemplateKey templateKey, VelocityContext velocityContext)
  {
    String templateName = templateKey.getTemplateFile();
    return _templateEngine.merge(templateName, velocityContext);
  }

  /**
   * Escaping helper that templates reach under the variable name "escape".
   */
  public static class Escape
  {
    public static final String ESCAPE_VARIABLE_NAME = "escape";
    public static final Escape INSTANCE = new Escape();

    private Escape() 
    {
    }

    /**
     * HTML uses the same escaping as XML.
     */
    public String forHTML(String value)
    {
      return StringUtil.escapeForXML(value);
    }

    public String forXML(String value)
    {
      return StringUtil.escapeForXML(value);
    }

    public String forJavaScriptString(String value)
    {
      return JavaScriptRenderUtil.escapeForJavaScriptString(value);
    }

    public static final void addToContext(Context context)
    {
      // Replaces any existing value stored under "escape" in that context.
      context.put(ESCAPE_VARIABLE_NAME, INSTANCE);
    }
  }
}
