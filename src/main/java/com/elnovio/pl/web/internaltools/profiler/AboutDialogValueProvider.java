/*
 * Supplies the values for the about dialog's named template tags. Each handler writes its text
 * straight to the render context and returns an empty string, so a tag's output comes from the
 * write and not from the return value. Every tag ending in Key writes a localized display key
 * passed through escapeDisplayKey. Most other tags write version, schema, server-instance,
 * environment or resource-URL values. All handlers are registered once, in the private
 * constructor, and callers reach the one shared provider through getInstance.
 */
package com.elnovio.pl.web.internaltools.profiler;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.gosu.GWEnvironmentLibrary;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.util.HTMLEscapeUtil;
import gw.pl.util.StringUtil;

public class AboutDialogValueProvider extends AbstractTemplateValueProvider {

  /**
   * Holds the single provider, created on the first getInstance call and reused after that.
   */
  private static AboutDialogValueProvider _instance;


  private AboutDialogValueProvider() {
    registerTag("PreviewWarning", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        // The warning is written only when the app version string contains "pr" anywhere, matched
        // case-sensitively: indexOf gives a position of 0 or more and the escaped warning is
        // written; otherwise it gives -1 and nothing visible is output.
        renderContext.write(getServerVersion().getAppVersion().indexOf("pr") == -1 ? "" : escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_PreviewWarning));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("BaseURL", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        // Supply the path to the resources directory under the base URL.
        renderContext.write(PLDependencies.getWebController().getBaseURL() + "/" + PLDependencies.getWebController().getResourcesDir());
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // The app version and platform version tags are registered through inherited helpers rather
    // than through inline handlers like the rest.
    registerAppVersionTag();

    registerTag("SchemaVersion", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(getServerVersion().getSchemaVersion());
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("AppVersionKey", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_AppVersion));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerPlatformVersionTag();

    registerTag("PlatformVersionKey", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_PlatformVersion));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("ServerInstanceKey", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_ServerInstance));
        return "";
      }
      public IType getReturnType() {
        // This tag and the three after it declare a String return type, unlike the Object type
        // declared by the other inline handlers, though each handler returns an empty string
        // either way.
        return JavaTypes.STRING();
      }
    });

    registerTag("ServerInstance", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        // The server id is written as plain text, without going through escapeDisplayKey.
        renderContext.write(StringUtil.asStringOrEmpty(GWEnvironmentLibrary.instance().getServerId()));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.STRING();
      }
    });

    registerTag("ConfigEnvKey", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_ConfigEnv));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.STRING();
      }
    });

    registerTag("ConfigEnv", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(StringUtil.asStringOrEmpty(GWEnvironmentLibrary.instance().getEnv()));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.STRING();
      }
    });

    registerTag("OnKey", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_On));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("OffKey", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_Off));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("SchemaVersionKey", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_SchemaVersion));
        return "";
      }
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("TitleKey", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write(escapeDisplayKey(PLDisplayKeys.Java_AboutDialog_Title));
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });
  }


  /**
   * Builds the provider on the first call, which registers every handler, and returns that same
   * instance on each later call.
   */
  public static RenderTemplateValueProvider getInstance() {
    if (_instance == null) {
      _instance = new AboutDialogValueProvider();
    }
    return _instance;
  }


  /**
   * Localizes the key, then HTML-escapes the translated text so it can be written directly into
   * the dialog markup.
   */
  private static String escapeDisplayKey(DisplayKey displayKey) {
    return HTMLEscapeUtil.escape(displayKey.localize());
  }
}
