/*
 * Helpers for web templates. renderTemplate looks a template up by name in the shared renderer and
 * renders it into a context. getValueProvider builds that template's value provider by reflection
 * from an argument array, and getTemplate opens a template file under a folder of the
 * configuration root. Both renderer methods take the renderer from PLDependencies and cast it to
 * WebTemplateRendererImpl. SimpleTemplateValueProvider serves template values straight from a
 * name-to-value map.
 */
package gw.api.util;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.gosu.util.Template;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;
import com.elnovio.pl.web.render.template.WebTemplate;
import com.elnovio.pl.web.render.template.WebTemplateRendererImpl;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWConfigurationException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

@PublishInGosu
public class TemplateUtil
{
  public static void renderTemplate( String templateName, RenderContext context, RenderTemplateValueProvider vp )
  {
    // The cast fails with ClassCastException if the registered renderer is another implementation.
    WebTemplateRendererImpl renderer = (WebTemplateRendererImpl) PLDependencies.getWebTemplateRenderer();
    WebTemplate template = renderer.getTemplate( templateName );
    template.render( context, vp );
  }

  public static Template getTemplate( String strConfigRelativeFolder, String strTemplateName )
  {
    // The folder name is resolved relative to the configuration root directory.
    return new Template( new VirtualDirectory( PLConfigResourceKeys.CONFIG_ROOT.getDir(), strConfigRelativeFolder ), strTemplateName);
  }

  public static RenderTemplateValueProvider getValueProvider( String templateName, Object[] args )
  {
    WebTemplateRendererImpl renderer = (WebTemplateRendererImpl) PLDependencies.getWebTemplateRenderer();

    Class clazz = renderer.getValueProviderClass( templateName );
    // Each argument must be non-null, because its runtime class picks the constructor. For args
    // {"a", 1} the lookup asks for a public constructor taking exactly (String, Integer), so a
    // parameter declared as Object or int will not match.
    Class[] argClasses = new Class[args.length];
    for ( int i = 0; i < args.length; i++ )
    {
      argClasses[i] = args[i].getClass();
    }

    try
    {
      Constructor con = clazz.getConstructor( argClasses );
      return (RenderTemplateValueProvider) con.newInstance( args );
    }
    catch ( NoSuchMethodException e )
    {
      // A missing matching constructor is reported as a configuration error naming the template
      // and its arguments. The other reflection failures are wrapped unchanged in a
      // RuntimeException.
      throw new GWConfigurationException( "Gosu template " + templateName + " invoked with wrong arguments: " + ArrayUtil.toString( args ));
    }
    catch ( InstantiationException e )
    {
      throw new RuntimeException( e );
    }
    catch ( IllegalAccessException e )
    {
      throw new RuntimeException( e );
    }
    catch ( InvocationTargetException e )
    {
      throw new RuntimeException( e );
    }
  }

  private TemplateUtil()
  {
  }

  static class SimpleTemplateValueProvider extends AbstractTemplateValueProvider
  {
    private final Map<String, Object> _templateSymbols;

    public SimpleTemplateValueProvider( Map<String, Object> templateSymbols )
    {
      // Keeps the caller's map itself, so later changes to that map show up in rendering.
      _templateSymbols = templateSymbols;
    }

    @Override
    public Collection getAllTags()
    {
      return _templateSymbols.keySet();
    }

    @Override
    public TemplateValueHandler getBlock( final String valueName )
    {
      return new TemplateValueHandler()
      {
        @Override
        public Object handleValue( RenderContext context, RenderTemplateValueProvider valueProvider )
        {
          return _templateSymbols.get( valueName );
        }

        @Override
        public IType getReturnType()
        {
          return TypeSystem.getFromObject( _templateSymbols.get( valueName ) );
        }
      };
    }
  }
}
