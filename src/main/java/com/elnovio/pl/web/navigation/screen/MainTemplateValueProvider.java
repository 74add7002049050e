/*
 * Supplies the values for the main page template's named tags, each registered in the private
 * constructor with a handler that writes HTML or JavaScript straight into the RenderContext and
 * returns an empty or null value. Handlers take the current Location and RenderFrame from the
 * provider passed to them, so that provider's fields must be set through the constructor or
 * setters before the template renders. For the Ext page, the "inlineScript" tag emits a
 * gw.app.initPage call with the viewport regions, the app config and the start commands.
 * updateMainTemplate emits an array of per-panel update commands for later responses. Locale,
 * date, number and currency settings are serialized into JavaScript argument lists or JSON, and
 * the theme and customer script tags are written only when a lazy check finds real content in
 * those files.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWCurrencyFormat;
import com.elnovio.commons.metadata.i18n.config.GWDateFormat;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.metadata.i18n.config.GWNumberFormat;
import com.elnovio.commons.metadata.i18n.config.GWTimeFormat;
import com.elnovio.commons.metadata.i18n.config.sizing.HeurisiticsParameters;
import com.elnovio.commons.performance.PerfAnalyzer;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.CompiledDisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.internaltools.smoketest.SmokeTestDriver;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsWidget;
import com.elnovio.pl.web.menus.MenuActionsWidget;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.menus.MenuTreeWidget;
import com.elnovio.pl.web.menus.TabBarWidget;
import com.elnovio.pl.web.navigation.ExitPoint;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.page.PageConfig;
import com.elnovio.pl.web.navigation.page.Popup;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.workspace.Worksheet;
import com.elnovio.pl.web.navigation.workspace.WorksheetTabBarWidget;
import com.elnovio.pl.web.navigation.workspace.WorksheetTabWidget;
import com.elnovio.pl.web.navigation.workspace.Workspace;
import com.elnovio.pl.web.panel.InfoBarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;
import com.elnovio.pl.web.value.DateValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.api.system.PLConfigParameters;
import gw.api.tools.InternalTools;
import gw.api.util.CurrencyUtil;
import gw.document.DocumentsUtilBase;
import gw.internal.ext.org.apache.commons.collections.list.SetUniqueList;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.VacationStatusType;
import gw.pl.currency.typekey.Currency;
import gw.pl.util.FileUtil;
import gw.pl.util.HTMLEscapeUtil;
import gw.pl.util.ServletProperties;
import gw.util.concurrent.LocklessLazyVar;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class MainTemplateValueProvider extends AbstractTemplateValueProvider {
  /**
   * Shared instance made on the first getInstance call through the private constructor, which
   * registers every tag but leaves _location and _frameToRender unset.
   */
  private static MainTemplateValueProvider _instance;

  /**
   * Location whose tab bar, info bar, menus and content the tags and the Ext region methods draw;
   * most handlers dereference it without a null check, so it must be set before rendering.
   */
  private Location _location;
  /**
   * Frame written by formtag into the "inFrame" hidden input through its string form.
   */
  private RenderFrame _frameToRender;
  /**
   * Name given to the main form element; client scripts that look the form up by name depend on
   * this value.
   */
  public static final String SCREEN_FORM_NAME = "mainForm";
  /**
   * Computed on first get() and then cached for this instance, so later edits to theme_ext.css do
   * not change whether its link tag is written.
   */
  private LocklessLazyVar<Boolean> _includeThemeExt = new LocklessLazyVar<Boolean>() {
    @Override
    protected Boolean init() {
      return shouldWriteThemeExt();
    }
  };
  /**
   * Same lazy, cached check as _includeThemeExt, applied to customer.js.
   */
  private LocklessLazyVar<Boolean> _includeCustomerJs = new LocklessLazyVar<Boolean>() {
    @Override
    protected Boolean init() {
      return shouldWriterCustomerJs();
    }
  };


  /**
   * Name of the hidden input that carries the render counter, which is incremented each time
   * formtag renders.
   */
  public static final String RENDER_COUNTER_ID = "rcounter";
  /**
   * Serves as the tag name, the request parameter that is read and the hidden input name, so a
   * width the browser posts is echoed back into the next page.
   */
  private static final String LEFTNAV_WIDTH_INPUT_ID = "leftnavWidth";


  /**
   * Lazily creates the shared instance on first call; later calls return that same object.
   */
  public static MainTemplateValueProvider getInstance() {
    if (_instance == null) {
      _instance = new MainTemplateValueProvider();
    }
    return _instance;
  }

  /**
   * Registers every tag handler. Each handler casts its valueProvider argument to this class and
   * reads that argument's fields rather than the fields of the instance that registered it, so the
   * argument must always be a MainTemplateValueProvider.
   */
  private MainTemplateValueProvider() {
    // Writes a dev or test server-mode label with the app version, only in those modes, then
    // "Elnovio", the app name with the user part from getUserNameAndVacationStatus, and the
    // location's browser title.
    registerTag("title", new TemplateValueHandler() {

      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        if (PLDependencies.getServerMode().isDev()) {
          context.write(PLDisplayKeys.Java_ServerMode_Label_Dev.localize(getServerVersion().getAppVersion()));
          context.write(' ');
        } else if (PLDependencies.getServerMode().isTest()) {
          context.write(PLDisplayKeys.Java_ServerMode_Label_Test.localize(getServerVersion().getAppVersion()));
          context.write(' ');
        }
        context.write("Elnovio " + getUserNameAndVacationStatus(PLDependencies.getCommonDependencies().getCurrentUser()) + " " + location.getBrowserTitle());
        // The text is already written to the context, so the returned value is only an empty
        // placeholder; the other tags follow the same pattern.
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Shared by the "base" and "head" tags. With base URL "/app" and resources dir "res" it writes
    // <base href="/app/res">, so relative links in the page resolve against the resources
    // directory.
    TemplateValueHandler baseProvider = new TemplateValueHandler() {

      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        context.write("<base href=\"" + getBaseURL() + "/" + PLDependencies.getWebController().getResourcesDir() + "\">\n");
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    };

    registerJsDirTag();
    registerAppVersionTag();
    registerThemeDirTag();
    registerTag("base", baseProvider);
    registerThemeExtTag();
    registerCustomerJsTag();

    // Delegates to renderInitPageJS on the provider argument, which writes the whole Ext startup
    // script.
    registerTag("inlineScript", new TemplateValueHandler() {

      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        ((MainTemplateValueProvider) valueProvider).renderInitPageJS(context);
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("head", baseProvider);

    // Writes "_" plus the configured skin so the template can append it to a name, e.g. skin
    // "blue" gives "_blue"; an empty or null skin writes nothing.
    registerTag("skin", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        final String skin = PLConfigParameters.UISkin.getValue();
        context.write(StringUtils.isEmpty(skin) ? "" : "_" + skin);
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // The onLoad handler receives whether internal tools are enabled. The body class is "popup"
    // for a Popup, "wizard" only for a Wizard that does not use the parent group context, and
    // "location" for everything else, including such a Wizard that does.
    registerTag("bodytag", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        context.write("onLoad=\"EventHandlers.loadHandler(" + InternalTools.isEnabled() + ")\"");
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        if (location instanceof Popup) {
          context.write(" class=\"popup\"");
        } else if (location instanceof Wizard && !((Wizard) location).isUseParentGroupContext()) {
          context.write(" class=\"wizard\"");
        } else {
          context.write(" class=\"location\"");
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Chooses the content area class from isHideLeftNav, so it stays consistent with the
    // "leftnavtag" output for the same location.
    registerTag("contentnavtag", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        if (isHideLeftNav(location)) {
          context.write(" class=\"contentMinusNav\"");
        } else {
          context.write(" class=\"contentPlusNav\"");
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // A hidden left nav gets an inline display:none style rather than a class; a shown one gets
    // resizable leftnav classes.
    registerTag("leftnavtag", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        if (isHideLeftNav(location)) {
          context.write(" style=\"display:none\"");
        } else {
          context.write(" class=\"leftnav resizeR\"");
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Builds the main form. The action is the form URL plus "ts=" and eight random digits, so
    // every rendered form posts to a distinct URL. The hidden inputs carry the frame, empty event
    // fields, the render counter, the escaped scroll positions and focus id from request
    // attributes, and the session's navigator index.
    registerTag("formtag", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        RenderFrame frameToRender = ((MainTemplateValueProvider) valueProvider)._frameToRender;
        WebController webController = PLDependencies.getWebController();

        StringBuilder formBuf = new StringBuilder();
        formBuf.append("<form name=\"").append(SCREEN_FORM_NAME).append("\" action=\"").append(TopLevelRenderer.calculateFormURL(getBaseURL(), true)).append("ts=").append(RandomStringUtils.randomNumeric(8)).append("\" method=\"post\">\n");

        // form fields common to all templates go here
        formBuf.append("<input type=\"hidden\" name=\"").append("inFrame").append("\" value=\"")
            .append(frameToRender).append("\">\n");
        formBuf.append("<input type=\"hidden\" name=\"").append("eventSource").append("\" value=\"\">\n");
        formBuf.append("<input type=\"hidden\" name=\"").append("eventParam").append("\" value=\"\">\n");
        formBuf.append("<input type=\"hidden\" name=\"").append("eventShift").append("\" value=\"\">\n");
        // incrementRenderCounter is a side effect on the session's browser history, so rendering
        // this tag twice in one page would advance the counter twice.
        formBuf.append("<input type=\"hidden\" name=\"").append(RENDER_COUNTER_ID).append("\" value=\"").append(Integer.toString(webController.getSession().getBrowserHistory().incrementRenderCounter())).append("\">\n");
        formBuf.append("<input type=\"hidden\" name=\"").append("scrollPositions").append("\" value=\"").append(HTMLEscapeUtil.escapeAttribute(RequestAttributeUtil.getScrollPositions())).append("\">\n");
        formBuf.append("<input type=\"hidden\" name=\"").append("objFocusId").append("\" value=\"").append(HTMLEscapeUtil.escapeAttribute(RequestAttributeUtil.getFocusedRenderId())).append("\">\n");
        formBuf.append("<input type=\"hidden\" name=\"").append("__navigator_index").append("\" value=\"").append(webController.getSession().getNavigatorIndex()).append("\">");

        context.write(formBuf.toString());
        // The request monitor input is added only while the performance analyzer is enabled.
        if (PerfAnalyzer.isEnabled()) {
          context.write("\n<input type=\"hidden\" name=\"reqMon\" value=\"\">");
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Emits one script block that disables Alt keys, checks the back button, and passes locale
    // settings to DateTime and NumberUtil before the currency patterns and the localized "More"
    // tab title.
    registerTag("prescript", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
        Writer out = context.getOut();
        JavaScriptRenderUtil.printJavaScriptStart(out);
        context.write("disableAltKeys();\nEvents.checkBackButton();\n");
        context.write("DateTime.setLocale(" + getDateTimeLocaleArguments(locale) + "); NumberUtil.setLocale(" + getNumberUtilLocaleArguments(locale) + ");\n");
        context.write("NumberUtil.setCurrencyPatterns(" + getNumberUtilCurrencyPatternArguments(locale) + ");\n");
        context.write("Menu.moreTabTitle = \"" + JavaScriptRenderUtil.escapeForJavaScriptString(PLDisplayKeys.Web_TabBar_More) + "\";\n");
        JavaScriptRenderUtil.printDefaultInputMaskPlaceHolderChar(out);
        JavaScriptRenderUtil.printJavaScriptEnd(out);
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // When the workspace has visible worksheets, the top division gets the workspacePresent class
    // and a height taken from the workspace divider position.
    registerTag("topdivision", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Workspace workspace = PLDependencies.getNavigator().getWorkspace();
        context.write("<div id=\"topDivision\"");
        if (!workspace.getVisibleWorksheets().isEmpty()) {
          context.write("class=\"workspacePresent\" style=\"height:" + workspace.getDividerBarY() + "\"");
        }
        context.write("style=\"height:100%\">");
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Renders the location's tab bar only if it has one; otherwise the tag writes nothing.
    registerTag("tabbar", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        TabBarWidget tabBar = location.getTabBar();
        if (tabBar != null) {
          tabBar.render(context);
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // The info bar div is written only when the info bar exists and has at least one Widget child,
    // so an empty info bar leaves no markup.
    registerTag("infobar", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        InfoBarWidget infoBar = location.getInfoBar();
        if ((infoBar != null) && infoBar.hasChildrenByType(Widget.class)) {
          HTMLRenderUtil.openDiv(context.getOut(), "infobar", "infobar");
          infoBar.render(context);
          HTMLRenderUtil.closeDiv(context.getOut());
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Echoes the leftnavWidth request value, escaped for an attribute, into a hidden input so the
    // width survives the next post; unlike the other tags this handler returns null.
    registerTag(LEFTNAV_WIDTH_INPUT_ID, new TemplateValueHandler() {

      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        WebController webController = PLDependencies.getWebController();
        String value = webController.getRequest().getParameterValue(LEFTNAV_WIDTH_INPUT_ID);
        HTMLRenderUtil.printHiddenInput(context.getOut(), HTMLEscapeUtil.escapeAttribute(value), LEFTNAV_WIDTH_INPUT_ID, null, null, null);
        return null;
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Renders the menu tree only when the location defines one.
    registerTag("menutree", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        MenuTreeWidget menuTree = location.getMenuTree();
        if (menuTree != null) {
          menuTree.render(context);
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Renders the pre-menu link, the menu links and then the additional menu links, skipping
    // whichever the location lacks.
    registerTag("menulinks", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        MenuItemWidget preMenuLink = location.getPreMenuLinks();
        if (preMenuLink != null) {
          preMenuLink.render(context);
        }
        MenuLinksWidget menuLinks = location.getMenuLinks();
        if (menuLinks != null) {
          menuLinks.render(context);
        }
        MenuLinksWidget additionalMenuLinks = location.getAdditionalMenuLinks();
        if (additionalMenuLinks != null) {
          additionalMenuLinks.render(context);
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // For an ExitPoint the menu actions and accelerated actions come from the navigator's base
    // location instead of the exit point itself.
    registerTag("menuactions", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        if (location instanceof ExitPoint) {
          location = PLDependencies.getNavigator().getBaseLocation();
        }
        MenuActionsWidget menuActions = location.getMenuActions();
        if (menuActions != null) {
          menuActions.render(context);
        }
        AcceleratedMenuActionsWidget acclMenuActions = location.getAcceleratedMenuActions();
        if (acclMenuActions != null) {
          acclMenuActions.render(context);
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });


    // Wraps the location's own rendering in the mainContent div.
    registerTag("content", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Writer out = context.getOut();
        HTMLRenderUtil.openDiv(out, "mainContent");
        ((MainTemplateValueProvider) valueProvider)._location.render(context);
        HTMLRenderUtil.closeDiv(out);
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });


    // Writes the workspace area only when there is an active worksheet. The base location of the
    // active worksheet stack is cast to Worksheet to get its tab bar, so that stack's base must be
    // a Worksheet.
    registerTag("workspace", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        WebController webController = PLDependencies.getWebController();
        Location worksheet = webController.getNavigator().getWorkspace().getActiveWorksheet();

        if (worksheet != null) {
          Writer out = context.getOut();

          Workspace workspace = PLDependencies.getNavigator().getWorkspace();

          // The outer resizable DIV takes its height from the inverse divider position, and the
          // hidden dividerBarY input carries the divider state back on the next post.
          HTMLRenderUtil.printStartTag(out, "DIV", "id", "workspaceDivision", "class", "resizeT", "min", "32", "onresize", "workspaceResized(this)", "style", "height:" + workspace.getDividerBarYInverse());
          HTMLRenderUtil.printHiddenInput(out, workspace.getDividerBarYHiddenInfo(), "dividerBarY", null, null, null);

          HTMLRenderUtil.openDiv(out, "workspaceContentPlusTabs");
          WorksheetTabBarWidget tabBar = ((Worksheet) workspace.getActiveWorksheetStack().getBaseLocation()).getWSTabBar();

          tabBar.render(context);

          HTMLRenderUtil.openDiv(out, "workspaceContent");
          worksheet.render(context);

          // These three closes match, in order, workspaceContent, workspaceContentPlusTabs and the
          // outer workspaceDivision DIV.
          HTMLRenderUtil.closeDiv(out);
          HTMLRenderUtil.closeDiv(out);

          HTMLRenderUtil.closeDiv(out);
        }

        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // After the content, writes the screen's JavaScript footer, then the cheat sheet, then any
    // request monitor info.
    registerTag("postscript", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        Location location = ((MainTemplateValueProvider) valueProvider)._location;
        TopLevelRenderer.renderScreenJavaScriptFooter(context, location.getScreen());
        TopLevelRenderer.renderCheatSheet(context);
        TopLevelRenderer.renderRequestMonitorInfoIfAny(context);
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("baseURL", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        context.write(getBaseURL());
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Same prefix as the base href written by baseProvider, but as plain text for use inside
    // template attributes.
    registerTag("resourcesURL", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        context.write(getBaseURL() + "/" + PLDependencies.getWebController().getResourcesDir());
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Writes the same form URL that formtag uses, but without the random ts suffix.
    registerTag("topFrame", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext renderContext,
                                RenderTemplateValueProvider valueProvider) {
        renderContext.write(TopLevelRenderer.calculateFormURL(PLDependencies.getWebController().getBaseURL(), true));
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // Writes the parameter name "inFrame", which matches the hidden input name written by formtag.
    registerTag("frameParam", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext renderContext,
                                RenderTemplateValueProvider valueProvider) {
        renderContext.write("inFrame");

        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // ObjectUtils.toString turns a null navigator index into an empty string instead of "null".
    registerTag("navigatorIndex", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext renderContext,
                                RenderTemplateValueProvider valueProvider) {
        renderContext.write(ObjectUtils.toString(PLDependencies.getWebController().getSession().getNavigatorIndex()));
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("spellCheckFrame", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext renderContext,
                                RenderTemplateValueProvider valueProvider) {
        renderContext.write(RenderFrame.SPELL_CHECK_FRAME.toString());
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    // A fresh eight-digit random number on every render, e.g. for making URLs unique.
    registerTag("randParam", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext renderContext,
                                RenderTemplateValueProvider valueProvider) {
        renderContext.write(RandomStringUtils.randomNumeric(8));
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });
  }

  /**
   * The link's ver parameter is the app version, so the stylesheet URL changes whenever the
   * version does; when the file has no content only an HTML comment is written.
   */
  private void registerThemeExtTag() {
    registerTag("theme_ext", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        if (_includeThemeExt.get()) {
          context.write("<link href=\"theme_ext.css?ver=" + getServerVersion().getAppVersion() + "\" rel=\"stylesheet\" type=\"text/css\" >");
        } else {
          context.write("<!-- Excluding theme_ext.css as it has no content -->");
        }
        return "";
      }

      @Override
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });
  }


  /**
   * The script path is relative and resolves against the base href; doesFileHaveContent checks the
   * same relative path under the resources directory, so the check and the emitted URL refer to
   * the same file.
   */
  private void registerCustomerJsTag() {
    registerTag("customer_js", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        if (_includeCustomerJs.get()) {
          context.write("<script type=\"text/javascript\" src=\"../../../javascript/customer.js?ver=" + getServerVersion().getAppVersion() + "\"></script>");
        } else {
          context.write("<!-- Excluding customer.js as it has no content -->");
        }
        return "";
      }

      @Override
      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });
  }

  private boolean shouldWriteThemeExt() {
    return doesFileHaveContent("theme_ext.css");
  }

  private boolean shouldWriterCustomerJs() {
    return doesFileHaveContent("../../../javascript/customer.js");
  }

  private boolean doesFileHaveContent(String path) {
    File file = new File(ServletProperties.getWebappContextRootDir(), PLDependencies.getWebController().getResourcesDir() + "/" + path);
    try {
      String contents = FileUtil.readFile(file);
      boolean inComment = false;
      for (int i = 0; i < contents.length(); i++) {
        final char c = contents.charAt(i);
        if (inComment) {
          if ((c == '*') && (i < contents.length() - 1)) {
            if (contents.charAt(i + 1) == '/') {
              i++;
              inComment = false;
            }
          }
        } else {
          if ((c == '/') && (i < contents.length() - 1) && (contents.charAt(i + 1) == '*')) {
            i++;
            inComment = true;
          } else {
            if (!Character.isWhitespace(c)) {
              return true;
            }
          }
        }
      }
      return false;
    } catch (IOException unused) {
      return true;
    }
  }

  /**
   * Writes an array of Ext commands to update an already loaded page. An ExitPoint renders only
   * itself. Otherwise each panel gets its own scope holding a target, a command and that panel's
   * content, in the order north, west, center, south, and then the document assistant cleanup and
   * the common per-response commands.
   */
  public void updateMainTemplate(RenderContext context) {
    context.startExtScopeAsArray();
    if (_location instanceof ExitPoint) {
      _location.render(context);
    } else {
      // Resends display keys and locale info inside an updateAppConfig command only when the
      // localization was refreshed during this request.
      if (RequestAttributeUtil.isLocalizationRefreshed()) {
        context.startExtScope();
        ExtRenderUtil.command(context, ExtCommand.updateAppConfig);
        context.startNamedExtScope("config");
        renderExtLocalizedInfo(context);
        context.endExtScope();
        context.endExtScope();
      }
      //north panel, message bar and tabs
      context.startExtScope();
      ExtRenderUtil.target(context, "northPanel");
      // When no tab bar exists the north panel is hidden and keepContent is set; otherwise its
      // properties are updated from the freshly rendered tab bar.
      if (renderTabBar(context)) {
        ExtRenderUtil.command(context, ExtCommand.updateProp);
      } else {
        ExtRenderUtil.command(context, ExtCommand.hide);
        ExtRenderUtil.keepContent(context);
      }
      context.endExtScope();

      //west panel, accelerator, menu actions, tree, menulinks
      context.startExtScope();
      ExtRenderUtil.target(context, "westPanel");
      if (renderSideBarContent(context)) {
        ExtRenderUtil.command(context, ExtCommand.updateProp);
      } else {
        ExtRenderUtil.command(context, ExtCommand.hide);
      }
      context.endExtScope();

      //center panel
      context.startExtScope();
      ExtRenderUtil.target(context, "centerPanel");
      // The center panel always has its items replaced by the current location's rendering.
      ExtRenderUtil.command(context, ExtCommand.replaceItems);
      _location.render(context);
      context.endExtScope();

      //south panel, worksheets content
      context.startExtScope();
      ExtRenderUtil.target(context, "southPanel");
      // A non-negative index means the worksheets were rendered and that tab is made active; -1
      // hides the south panel.
      int activeWsIndex = renderWorksheets(context);
      if (activeWsIndex >= 0) {
        ExtRenderUtil.command(context, ExtCommand.replaceItems);
        ExtRenderUtil.activeTab(context, activeWsIndex);
      } else {
        ExtRenderUtil.command(context, ExtCommand.hide);
      }
      context.endExtScope();

      ExtRenderUtil.DocumentAssistantCleanupCommand(context);

      ExtRenderUtil.renderCommonCommandsForEachResponse(context, false);
    }
    context.endExtScope();
  }

  /**
   * Emits gw.app.initPage(viewport, appConfig, initCommands) as three comma-separated Ext values;
   * the order must match the parameters of that JavaScript function. The smoke test script is
   * inserted after the script block closes.
   */
  private void renderInitPageJS(RenderContext context) {
    Writer out = context.getOut();
    JavaScriptRenderUtil.printJavaScriptStart(out);

    context.write("gw.app.initPage(");
    renderExtViewPort(context);
    context.write(',');
    renderAppConfigs(context);
    context.write(',');
    renderInitCommands(context);
    context.write(");\n");

    JavaScriptRenderUtil.printJavaScriptEnd(out);

    SmokeTestDriver.insertSmokeTestJavaScript(out);
  }

  /**
   * Builds the app config object with the form URL (no ts suffix), localized info, document upload
   * and assistant URLs and the tools flag; checkSpellingOnChange is written only when the
   * parameter is true.
   */
  private void renderAppConfigs(RenderContext context) {
    context.startExtScope();
    ExtRenderUtil.url(context, TopLevelRenderer.calculateFormURL(getBaseURL(), false));

    renderExtLocalizedInfo(context);

    ExtRenderUtil.FileUploadURL(context, DocumentsUtilBase.FileUploadURL(getBaseURL()));
    ExtRenderUtil.UploadDocumentContentURL(context, DocumentsUtilBase.UploadDocumentContentURL(getBaseURL()));
    ExtRenderUtil.DocumentAssistantJnlpURL(context, DocumentsUtilBase.getDocumentAssistantJnlpURL());

    ExtRenderUtil.enableTools(context, InternalTools.isEnabled());

    if (PLConfigParameters.CheckSpellingOnChange.getValue()) {
      ExtRenderUtil.checkSpellingOnChange(context, true);
    }
    context.endExtScope();
  }

  /**
   * Writes a displayKeys object and a localeInfo object, and, when the Japanese Imperial calendar
   * is on, a jpCalendar entry in the enclosing scope. Callers choose that scope: the app config
   * object at startup, or the "config" scope during a localization refresh.
   */
  private void renderExtLocalizedInfo(RenderContext context) {
    GWLanguage language = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
    context.startNamedExtScope("displayKeys");
    //widget keys used in the product
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Java_UnsavedWork_ConfirmDiscard);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Web_QuickJump);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Java_ListView_GetSum);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Button_Delete);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Button_EnterNew);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Button_OK);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Button_Cancel);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Button_Now);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Button_Today);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Java_UnsavedWork_UnloadApp);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.Java_Web_Validation_StepOff_InvalidValue);
    //display keys used by ExtJs internals
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Picker_Date_PrevText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Picker_Date_NextText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Picker_Date_MonthYearText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Picker_Date_TodayTip);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Picker_Date_AriaTitle);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Picker_Date_TimeLabel);

    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_DisplayMsg);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_AfterPageText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_BeforePageText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_Empty);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_FirstText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_LastText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_NextText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_PrevText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Paging_RefreshText);

    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Grid_Header_Container_ColumnsText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Grid_Header_Container_SortAscText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Grid_Header_Container_SortDescText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Grid_GroupingFeature_EmptyGroupText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Grid_GroupingFeature_GroupByText);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Grid_GroupingFeature_ShowGroupsText);

    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Ux_Form_ItemSelector_Add);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Ux_Form_ItemSelector_Remove);

    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Alert_HTTPRequestFailed);
    ExtRenderUtil.displayKey(context, PLDisplayKeys.ExtJS_Alert_InvalidServerResponse);

    // Passes the current language's label width setting as an ExtJS parameter.
    ExtRenderUtil.extJsParameter(context, HeurisiticsParameters.LABEL_WIDTH, language.getExtJsParameter(HeurisiticsParameters.LABEL_WIDTH));

    // When the document assistant is enabled, every display key whose name starts with
    // "Document.Assistant." is also sent, found by scanning all keys.
    if (DocumentsUtilBase.isDocumentAssistantEnabled()) {
      for (CompiledDisplayKey displayKey : PLDependencies.getLanguages().getAllKeys()) {
        if (displayKey.getKey().startsWith("Document.Assistant.")) {
          ExtRenderUtil.displayKey(context, displayKey);
        }
      }
    }

    context.endExtScope();
    context.startNamedExtScope("localeInfo");

    ExtRenderUtil.write(context, "amPmSymbols", locale.getAmPmStrings());
    ExtRenderUtil.write(context, "monthNames", locale.getMonths());
    ExtRenderUtil.write(context, "dayNames", locale.getWeekdays());

    ExtRenderUtil.write(context, "shortMonths", locale.getIcuShortMonths());
    ExtRenderUtil.write(context, "shortWeekDays", locale.getShortWeekdays());

    ExtRenderUtil.write(context, "narrowMonths", locale.getNarrowMonths());
    ExtRenderUtil.write(context, "narrowWeekDays", locale.getNarrowWeekdays());
    // Shifts the locale's first day of week down by one for the client, e.g. 1 becomes 0.
    ExtRenderUtil.write(context, "firstDayOfWeek", locale.getFirstDayOfWeek() - 1);
    ExtRenderUtil.write(context, "twelveHourClock", locale.getTimeFormat().isUse12HourClock());
    ExtRenderUtil.ariaTitleDateFormat(context, locale.getDateFormat().getShort());
    ExtRenderUtil.yearMonthFormat(context, locale.getDateFormat().getYearMonth());
    ExtRenderUtil.longDayFormat(context, locale.getDateFormat().getMedium());
    context.endExtScope();

    // Japanese Imperial calendar: send the tokenized date pattern and era information to the front-end.
    if (DateFormatUtil.isJapaneseImperialCalendarEnabled()) {
      JSONObject jpCalendarInfo = new JSONObject();
      final String dateFormat = locale.getJapaneseImperialDateInputPattern();
      // Replaces the first run of G, y, M and d-or-F with {0} to {3}, in that order. For example
      // "Gyy/MM/dd" becomes "{0}yy/MM/dd", then "{0}{1}/MM/dd", then "{0}{1}/{2}/dd", and finally
      // "{0}{1}/{2}/{3}".
      jpCalendarInfo.put("dateFormatTokenized", dateFormat.replaceFirst("G+", "{0}").replaceFirst("y+", "{1}").replaceFirst("M+", "{2}").replaceFirst("[dF]+", "{3}"));

      // Regex pattern output format:  Gyy/MM/dd etc
      jpCalendarInfo.put("datePatternRegex", "/^(.+) (\\d{2})\\/(\\d{2})\\/(\\d{2})( (.+))?$/");

      jpCalendarInfo.put("yearSymbol", locale.getJapaneseImperialYearSymbol());
      jpCalendarInfo.put("monthSymbol", locale.getJapaneseImperialMonthSymbol());
      jpCalendarInfo.put("daySymbol", locale.getJapaneseImperialDaySymbol());

      // Era details are appended by DateValueWidget into the same JSON object before it is
      // written.
      DateValueWidget.addAllEraInfoToJSON(jpCalendarInfo);

      ExtRenderUtil.write(context, "jpCalendar", jpCalendarInfo);
    }
  }

  /**
   * Start commands are the same common per-response commands that updateMainTemplate sends,
   * wrapped in an array.
   */
  private void renderInitCommands(RenderContext context) {
    context.startExtScopeAsArray();
    ExtRenderUtil.renderCommonCommandsForEachResponse(context, false);
    context.endExtScope();
  }

  /**
   * North content is written straight into the viewport object by renderTabBar, while west, center
   * and south each get a named scope.
   */
  private void renderExtViewPort(RenderContext context) {
    context.startExtScope();
    renderNorthRegion(context);
    renderWestRegion(context);
    renderCenterRegion(context);
    renderSouthRegion(context);
    context.endExtScope();
  }

  /**
   * The south region is hidden when renderWorksheets reports no active tab.
   */
  private void renderSouthRegion(RenderContext context) {
    context.startNamedExtScope("south");
    int activeTab = renderWorksheets(context);
    if (activeTab >= 0) {
      ExtRenderUtil.activeTab(context, activeTab);
    } else {
      ExtRenderUtil.hide(context);
    }
    context.endExtScope();
  }

  /**
   * Returns the index of the active worksheet tab, or -1 when there is no base active worksheet or
   * none of its tabs is active. Each tab gets a scope with title, id, no border and no frame. Only
   * the active tab also gets a defaults scope with fixWidth and the active worksheet's content.
   * Example: three tabs with the second active gives 1.
   */
  private int renderWorksheets(RenderContext context) {
    int activeTab = -1;
    Workspace workspace = PLDependencies.getNavigator().getWorkspace();
    Worksheet activeWorksheet = workspace.getBaseActiveWorksheet();
    if (activeWorksheet != null) {
      WorksheetTabBarWidget wsTabBar = activeWorksheet.getWSTabBar();
      List<WorksheetTabWidget> tabs = wsTabBar.getChildren(WorksheetTabWidget.class);
      for (int i = 0; i < tabs.size(); i++) {
        WorksheetTabWidget tab = tabs.get(i);
        context.startExtScope();
        ExtRenderUtil.title(context, tab.getLabel());
        ExtRenderUtil.tabId(context, tab.getRenderId(context));
        ExtRenderUtil.noBorder(context);
        ExtRenderUtil.noFrame(context);
        if (tab.isActive()) {
          activeTab = i;
          ExtRenderUtil.startDefaultsScope(context);
          ExtRenderUtil.write(context, "fixWidth", true);
          context.endExtScope();
          // The tabs come from the base active worksheet, but the content rendered here comes from
          // getActiveWorksheet.
          workspace.getActiveWorksheet().render(context);
        }
        context.endExtScope();
      }
    }
    return activeTab;
  }

  /**
   * The west region is hidden when the side bar has nothing to show or the left nav is configured
   * to hide.
   */
  private void renderWestRegion(RenderContext context) {
    context.startNamedExtScope("west");
    if (!renderSideBarContent(context)) {
      ExtRenderUtil.hide(context);
    }
    context.endExtScope();
  }

  /**
   * Renders the menu actions, accelerated actions, menu tree, menu links and additional links in
   * that order. Any part that is missing or counts as empty is written as a hidden placeholder
   * scope, so the client always receives all five. Returns whether any part was rendered, forced
   * to false when isHideLeftNav holds.
   */
  private boolean renderSideBarContent(RenderContext context) {
    boolean hasContent = false;
    Location location = _location;
    if (location instanceof ExitPoint) {
      location = PLDependencies.getNavigator().getBaseLocation();
    }
    MenuActionsWidget menuActions = location.getMenuActions();
    // Menu actions count as content when their children are generated later or at least one Widget
    // child already exists.
    if (menuActions != null && (menuActions.isDeferGeneratingChildren() || menuActions.getNumChildrenOfType(Widget.class) > 0)) {
      hasContent = true;
      menuActions.render(context);
    } else {
      ExtRenderUtil.startActionsButtonScope(context);
      ExtRenderUtil.hide(context);
      context.endExtScope();
    }

    AcceleratedMenuActionsWidget acclMenuActions = location.getAcceleratedMenuActions();
    if (acclMenuActions != null && (acclMenuActions.isDeferGeneratingChildren() || acclMenuActions.getNumChildrenOfType(Widget.class) > 0)) {
      hasContent = true;
      acclMenuActions.render(context);
    } else {
      ExtRenderUtil.startAcceleratedScope(context);
      ExtRenderUtil.hide(context);
      context.endExtScope();
    }

    MenuTreeWidget menuTree = location.getMenuTree();
    if (menuTree != null) {
      hasContent = true;
      menuTree.render(context);
    } else {
      ExtRenderUtil.startMenuTreeScope(context);
      ExtRenderUtil.hide(context);
      context.endExtScope();
    }

    MenuLinksWidget menuLinks = location.getMenuLinks();
    if (menuLinks != null) {
      // Empty menu links fall back to the first later location in the window's stack, from index 1
      // upward, whose menu links widget has children. If none is found the empty widget is still
      // rendered and still counts as content.
      if (menuLinks.getNumChildren() == 0) {
        //Check parent screens for menuLinksWidgets.
        LocationStack stack = PLDependencies.getNavigator().getFrame(location.getWindow());
        for (int i = 1; i < stack.size(); i++) {
          MenuLinksWidget nestedMenuLinks = (MenuLinksWidget) stack.get(i).getChild(PCFElementByClassCriteria.MENU_LINKS_WIDGET);
          if (nestedMenuLinks != null && nestedMenuLinks.getNumChildren() > 0) {
            menuLinks = nestedMenuLinks;
            break;
          }
        }
      }
      hasContent = true;
      menuLinks.render(context);
    } else {
      ExtRenderUtil.startMenuLinksScope(context);
      ExtRenderUtil.hide(context);
      context.endExtScope();
    }

    MenuLinksWidget additionalMenuLinks = location.getAdditionalMenuLinks();
    if (additionalMenuLinks != null) {
      hasContent = true;
      additionalMenuLinks.render(context);
    } else {
      ExtRenderUtil.startIndependentMenuLinksScope(context);
      ExtRenderUtil.hide(context);
      context.endExtScope();
    }



    // Applied after every part has been written, so the hidden-nav case still sends the parts and
    // only the region's visibility changes.
    if (isHideLeftNav(location)) {
      hasContent = false;
    }

    return hasContent;
  }

  private void renderNorthRegion(RenderContext context) {
    renderTabBar(context);
  }

  /**
   * Renders the tab bar and, nested in an "infoBar" scope, either the info bar or a hide command.
   * The scope closes with the checksum the browser posted as the "infoBar" parameter. Returns
   * false without writing anything when the location has no tab bar.
   */
  private boolean renderTabBar(RenderContext context) {
    TabBarWidget tabBar = _location.getTabBar();
    if (tabBar != null) {
      tabBar.render(context);
      context.startNamedExtScope("infoBar");
      InfoBarWidget infoBar = _location.getInfoBar();
      if ((infoBar != null) && infoBar.hasChildrenByType(Widget.class)) {
        infoBar.render(context);
      } else {
        ExtRenderUtil.hide(context);
      }
      String infoBarChecksum = PLDependencies.getWebController().getRequest().getParameterValue("infoBar");
      context.endExtScopeWithChecksum(infoBarChecksum, null);
      return true;
    }
    return false;
  }

  private void renderCenterRegion(RenderContext context) {
    context.startNamedExtScope("center");
    _location.render(context);
    context.endExtScope();
  }

  /**
   * Sets only the location and frame; tag registration happens in the private constructor, which
   * this one does not call.
   */
  public MainTemplateValueProvider(Location location, RenderFrame frameToRender) {
    _location = location;
    _frameToRender = frameToRender;
  }

  private String getBaseURL() {
    return PLDependencies.getWebController().getBaseURL();
  }

  /**
   * Setters let an existing provider be pointed at a new location and frame between renders.
   */
  public void setLocation(Location location) {
    _location = location;
  }

  public void setFrameToRender(RenderFrame frameToRender) {
    _frameToRender = frameToRender;
  }

  /**
   * Returns the app name, followed by " (name)" when a user is given. The name is wrapped in the
   * on-vacation label when the vacation status is ON_VACATION or INACTIVE. For example, an active
   * user gives "<app name> (<display name>)"; a null user gives the app name alone.
   */
  private String getUserNameAndVacationStatus(User currentUser) {
    StringBuilder sb = new StringBuilder();
    sb.append(PLDisplayKeys.Web_Header_AppName.localize());
    if (currentUser != null) {
      sb.append(" (");
      if ((currentUser.getVacationStatus() != null) && currentUser.getVacationStatus().equals(VacationStatusType.TC_ONVACATION.get())
          || (currentUser.getVacationStatus() != null) && currentUser.getVacationStatus().equals(VacationStatusType.TC_INACTIVE.get())) {
        sb.append(PLDisplayKeys.JSP_Title_OnVacation.localize(currentUser.getDisplayName()));
      } else {
        sb.append(currentUser.getDisplayName());
      }
      sb.append(")");
    }
    return sb.toString();
  }

  // Passes the current locale's date and time information to JS as an argument list.
  private String getDateTimeLocaleArguments(GWLocale gwLocale) {
    GWDateFormat dateFormat = gwLocale.getDateFormat();
    GWTimeFormat timeFormat = gwLocale.getTimeFormat();
    // Positional arguments for DateTime.setLocale, so their order must match that function's
    // parameters. Month arrays take indexes 0 to 11, weekday arrays skip index 0, and the AM/PM
    // array takes two entries. The last argument is raw JSON or the literal null.
    String[] arguments = {
        JavaScriptRenderUtil.javaScriptArray(gwLocale.getMonths(), 0, 12), // Only use 12 months.
        JavaScriptRenderUtil.javaScriptArray(gwLocale.getIcuShortMonths(), 0, 12), // Only use 12 months.
        JavaScriptRenderUtil.javaScriptArray(gwLocale.getWeekdays(), 1, 7), // Only use 1 - 7, since first is blank (Calendar.XYZ is 1 based)
        JavaScriptRenderUtil.javaScriptArray(gwLocale.getShortWeekdays(), 1, 7), // Only use 1 - 7, since first is blank (Calendar.XYZ is 1 based)
        JavaScriptRenderUtil.javaScriptArray(gwLocale.getAmPmStrings(), 0, 2), // Only use 0 & 1

        JavaScriptRenderUtil.stringLiteral(dateFormat.getInputFormat()),
        JavaScriptRenderUtil.stringLiteral(timeFormat.getInputFormat()),
        timeFormat.isUse12HourClock() ? "true" : "false",

        JavaScriptRenderUtil.stringLiteral(PLDisplayKeys.Javascript_Calendar_Date.localize()),
        JavaScriptRenderUtil.stringLiteral(PLDisplayKeys.Javascript_Calendar_Time.localize()),
        JavaScriptRenderUtil.stringLiteral(PLDisplayKeys.Javascript_Calendar_Today.localize()),
        JavaScriptRenderUtil.stringLiteral(PLDisplayKeys.Javascript_Calendar_ValidDateCharacters.localize()),

        JavaScriptRenderUtil.stringLiteral(PLConfigParameters.TwoDigitYearThreshold.getValue() + ""),

        JavaScriptRenderUtil.stringLiteral(PLDisplayKeys.Button_OK.localize()),

        getJapaneseCalendarInfo(gwLocale)
    };
    return JavaScriptRenderUtil.createArgumentList(arguments);
  }

  /**
   * @return a string of JSON data containing information about the Elnovio Locale, for Japanese Imperial Calendar support,
   *         or "null" if that calendar is not enabled.
   */
  private String getJapaneseCalendarInfo(GWLocale gwLocale) {
    if (DateFormatUtil.isJapaneseImperialCalendarEnabled()) {
      JSONObject info = new JSONObject();
      info.put("dateFormat", gwLocale.getJapaneseImperialDateInputPattern());
      info.put("yearSymbol", gwLocale.getJapaneseImperialYearSymbol());
      // Tells the client whether era names have a fixed length, used to decide on an input mask.
      info.put("useInputMask", gwLocale.isFixedEraNameLength());
      return info.toString();
    }
    return "null";
  }

  // Passes the number symbols and default currency patterns to NumberUtil.setLocale in JS.
  private String getNumberUtilLocaleArguments(GWLocale gwLocale) {
    // The currency format requested with no specific currency supplies the default positive and
    // negative patterns.
    GWNumberFormat numberFormat = gwLocale.getNumberFormat();
    GWCurrencyFormat currencyFormat = CurrencyFormatUtil.getCurrencyFormat(gwLocale, null);

    String[] arguments = {
        JavaScriptRenderUtil.stringLiteral(numberFormat.getThousandsSymbol()),
        JavaScriptRenderUtil.stringLiteral(numberFormat.getDecimalSymbol()),
        JavaScriptRenderUtil.stringLiteral(currencyFormat.getPositivePatternForJavascript()),
        JavaScriptRenderUtil.stringLiteral(currencyFormat.getNegativePatternForJavascript()),
    };
    return JavaScriptRenderUtil.createArgumentList(arguments);
  }

  /**
   * Builds JSON keyed by currency code with the prefix and suffix of each currency's positive and
   * negative pattern, split at the first '#', and its storage scale. Example: pattern "$#" gives
   * prefix "$" and suffix "". The null currency is keyed "null" through String.valueOf. Every
   * pattern must contain '#', because a missing one makes substring(0, -1) throw.
   */
  private String getNumberUtilCurrencyPatternArguments(GWLocale gwLocale) {
    JSONObject positivePatternPrefixes = new JSONObject();
    JSONObject positivePatternSuffixes = new JSONObject();
    JSONObject negativePatternPrefixes = new JSONObject();
    JSONObject negativePatternSuffixes = new JSONObject();
    JSONObject storageScales = new JSONObject();

    // Unique while maintaining order
    List<Currency> currencies = SetUniqueList.decorate(new ArrayList<Currency>());
    currencies.add(null);
    currencies.add(CurrencyUtil.getDefaultCurrency());
    if (CurrencyUtil.isMultiCurrencyMode()) {
      currencies.addAll(Currency.TYPE.get().getTypeKeys(false));
    }

    for (Currency currency : currencies) {
      String currencyCode = currency == null ? null : currency.getCode();
      GWCurrencyFormat currencyFormat = CurrencyFormatUtil.getCurrencyFormat(gwLocale, currency);

      String positivePattern = currencyFormat.getPositivePatternForJavascript();
      int poundIndex = positivePattern.indexOf('#');
      positivePatternPrefixes.put(String.valueOf(currencyCode), JavaScriptRenderUtil.escapeForJavaScriptString(positivePattern.substring(0, poundIndex)));
      positivePatternSuffixes.put(String.valueOf(currencyCode), JavaScriptRenderUtil.escapeForJavaScriptString(positivePattern.substring(poundIndex + 1)));

      String negativePattern = currencyFormat.getNegativePatternForJavascript();
      poundIndex = negativePattern.indexOf('#');
      negativePatternPrefixes.put(String.valueOf(currencyCode), JavaScriptRenderUtil.escapeForJavaScriptString(negativePattern.substring(0, poundIndex)));
      negativePatternSuffixes.put(String.valueOf(currencyCode), JavaScriptRenderUtil.escapeForJavaScriptString(negativePattern.substring(poundIndex + 1)));

      storageScales.put(String.valueOf(currencyCode), String.valueOf(CurrencyUtil.getStorageScale(currency)));
    }

    JSONObject topLevel = new JSONObject();
    topLevel.put("positivePatternPrefixes", positivePatternPrefixes);
    topLevel.put("positivePatternSuffixes", positivePatternSuffixes);
    topLevel.put("negativePatternPrefixes", negativePatternPrefixes);
    topLevel.put("negativePatternSuffixes", negativePatternSuffixes);
    topLevel.put("storageScales", storageScales);
    // Both flags are stored as strings, e.g. "true" rather than a JSON boolean.
    topLevel.put("multiCurrencyMode", String.valueOf(CurrencyUtil.isMultiCurrencyMode()));
    topLevel.put("defaultCurrency", String.valueOf(CurrencyUtil.getDefaultCurrency().getCode()));

    return topLevel.toString();
  }


  /**
   * Hides the left nav only for page locations whose config asks to hide it when empty, and only
   * when the menu links hold no action or menu item widgets. A page with no menu links widget
   * counts as empty.
   */
  private boolean isHideLeftNav(Location location) {
    boolean result = false;
    LocationConfig lc = location.getLocationConfig();
    if (lc instanceof PageConfig) {
      PageConfig pc = (PageConfig) lc;
      // Counts only ActionWidget and MenuItemWidget children of the menu links. For example, a
      // page set to hide when empty whose links hold no such children hides the nav, while any
      // non-page location always returns false.
      PCFElementFindCriteria pcfElementByPredicateCriteria = new PCFElementFindCriteria() {
        @Override
        public boolean isMatch(PCFElement pcfElement) {
          return pcfElement instanceof ActionWidget ||
              pcfElement instanceof MenuItemWidget;
        }
      };
      MenuLinksWidget menuLinks = location.getMenuLinks();
      result = pc.isHideLeftNavIfEmpty() &&
          (menuLinks == null || 0 == menuLinks.getChildren(pcfElementByPredicateCriteria).size());
    }
    return result;
  }
}
