/*
 * Base for template value providers that map tag names to TemplateValueHandler instances.
 * Subclasses call registerTag, or the final register methods, to expose tags. Templates then find
 * a tag's handler through getBlock and list every tag through getAllTags. The four shared handlers
 * write the application version, platform version, JavaScript directory or theme directory
 * directly to the render context.
 */
package com.elnovio.pl.web.render.template;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;

import gw.api.webservice.systemTools.ServerVersion;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

abstract public class AbstractTemplateValueProvider implements RenderTemplateValueProvider {
	/**
	 * Tag name to handler; names are case-sensitive, and registering a name twice keeps the later
	 * handler.
	 */
	private Map _blocks = new HashMap();

  protected AbstractTemplateValueProvider() {}

	protected void registerTag(String tagName, TemplateValueHandler block) {
		_blocks.put(tagName, block);
	}

	/**
	 * Returns null for a name that was never registered.
	 */
	public TemplateValueHandler getBlock(String valueName) {
		return (TemplateValueHandler) _blocks.get(valueName);
	}

	/**
	 * Returns the map's live key set, so tags registered later also appear in it.
	 */
	public Collection getAllTags() {
		return _blocks.keySet();
	}

	protected static ServerVersion getServerVersion() {
		return InitTab.getInstance().getServerVersion();
	}

	/**
	 * Writes the version straight to the render context instead of returning it; the empty string
	 * returned is the handler's value.
	 */
	private static final TemplateValueHandler APP_VERSION_VALUE_HANDLER = new TemplateValueHandler() {
		public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
			renderContext.write(getServerVersion().getAppVersion());
			return "";
		}
		public IType getReturnType() {
			return JavaTypes.OBJECT();
		}
	};


		private static final TemplateValueHandler PLATFORM_VERSION_VALUE_HANDLER = new TemplateValueHandler() {
		public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
			renderContext.write(getServerVersion().getPlatformVersion());
			return "";
		}
		public IType getReturnType() {
			return JavaTypes.OBJECT();
		}
	};

	private static final TemplateValueHandler JS_DIR_VALUE_HANDLER = new TemplateValueHandler() {

		public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
			context.write(PLDependencies.getWebController().getJavascriptDir());
			return null;
		}

    public IType getReturnType() {
      return JavaTypes.OBJECT();
    }
  };

	/**
	 * Writes a path relative to the page, e.g. theme "blue" gives "../themes/blue".
	 */
	private static final TemplateValueHandler THEME_DIR_VALUE_HANDLER = new TemplateValueHandler() {
		public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
			context.write("../themes/" + ExtRenderUtil.getCurrentTheme());
			return null;
		}
    public IType getReturnType() {
      return JavaTypes.OBJECT();
    }
	};

	/**
	 * Each of these methods binds one shared static handler under a fixed tag name, such as jsDir
	 * or AppVersion.
	 */
	protected final void registerJsDirTag() {
		registerTag("jsDir", JS_DIR_VALUE_HANDLER);
	}

	protected final void registerAppVersionTag() {
		registerTag("AppVersion", APP_VERSION_VALUE_HANDLER);
	}

	protected final void registerPlatformVersionTag() {
			registerTag("PlatformVersion", PLATFORM_VERSION_VALUE_HANDLER);
	}

	protected final void registerThemeDirTag() {
		registerTag("themeDir", THEME_DIR_VALUE_HANDLER);
	}
}
