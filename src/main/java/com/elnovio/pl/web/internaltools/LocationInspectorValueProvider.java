/*
 * Builds an HTML "location info" page for the current navigation state. It has two template tags.
 * "title" writes the smoke test step id of the top location. "content" writes the step id, the
 * current user, the application, config and schema versions, and then an indented list of the PCF
 * files behind the top location and the active worksheet. Each handler writes straight into the
 * render context and returns an empty string. The two structure walks share one set of lines
 * already written, so a file that appears in both is listed once.
 */
package com.elnovio.pl.web.internaltools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;

import gw.api.webservice.systemTools.ServerVersion;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;
import gw.pl.util.ClassUtil;
import gw.xml.FileNameAndLineNumber;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class LocationInspectorValueProvider extends AbstractTemplateValueProvider {

  private static LocationInspectorValueProvider _instance;

  private LocationInspectorValueProvider() {
    registerTag("title", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write("Location Info: " + PLDependencies.getNavigator().getTopLocation().getSmokeTestStepId());
        return "";
      }
      public IType getReturnType() { return JavaTypes.OBJECT(); }
    });

    registerTag("content", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        StringBuffer out = new StringBuffer();
        out.append("<b>Smoke Test Step:</b> ").append(PLDependencies.getNavigator().getTopLocation().getSmokeTestStepId()).append("\n\n");
        out.append("<b>Current User:</b> ").append(getUserInfo()).append("\n\n");
        ServerVersion serverVersion = InitTab.getInstance().getServerVersion();
        out.append("<b>Application:</b> ").append(PLDependencies.getLanguages().getProperty("Global.AppName")).append(" ").append(serverVersion.getAppVersion()).append("\n");
        String configVersion = serverVersion.getConfigVersion();
        // An empty or null config version is shown as "-".
        out.append("<b>Config Version:</b> ").append(StringUtils.isEmpty(configVersion) ? "-" : configVersion).append("\n");
        out.append("<b>Schema Version:</b> ").append(serverVersion.getSchemaVersion()).append("\n\n");

        out.append("<b>File Structure:</b> ").append("\n\n");
        // Shared by both walks below, so a description already printed for the top location is
        // skipped in the worksheet section.
        Set filesDescribed = new HashSet();
        describeFileStructure(PLDependencies.getNavigator().getTopLocation(), out, filesDescribed, 0);
        out.append("\n");
        // The active worksheet may be null; describeFileStructure returns at once for null, so the
        // section is then just empty.
        describeFileStructure(PLDependencies.getNavigator().getWorkspace().getActiveWorksheet(), out, filesDescribed, 0);

        renderContext.write(out.toString());
        return "";
      }
      public IType getReturnType() { return JavaTypes.OBJECT(); }
    });
  }

  public static RenderTemplateValueProvider getInstance() {
    if (_instance == null)
      _instance = new LocationInspectorValueProvider();
    return _instance;
  }

  /**
   * Returns "<i>none</i>" with no user; otherwise "Display Name (username)" with both parts
   * HTML-escaped, since they go into raw HTML output.
   */
  static String getUserInfo() {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    return currentUser == null ? "<i>none</i>" : StringEscapeUtils.escapeHtml(currentUser.getContact().getDisplayName()) + " (" + StringEscapeUtils.escapeHtml(currentUser.getCredential().getUserName()) + ")";
  }

  /**
   * Depth-first walk that prints only Location and SectionWidget elements with a non-empty id.
   * Other elements add no line and no indent, but their children are still visited at the current
   * indent. Each printed element deepens the indent by one space for everything below it.
   */
  static void describeFileStructure(PCFElement elem, StringBuffer out, Set filesDescribed, int indent) {
    if (elem == null) return;

    if ((elem instanceof Location || elem instanceof SectionWidget) && !StringUtils.isEmpty(elem.getId())) {
      FileNameAndLineNumber fileNameAndLineNumber = elem.getFileAndLineNumber();
      PCFElementConfig config = elem.getCompiledElement();
      String link = fileNameAndLineNumber.toString();
      // Only the root of a compiled definition gets a clickable link. For id "Foo" with mode "bar"
      // this yields openPCF('Foo','bar') and the anchor id "Foo:bar". With no mode it yields
      // openPCF('Foo') and the anchor id "Foo". Nested elements show only the plain file and line
      // text.
      if (config == config.getRoot()) {
        String id = elem.getId();
        link = "<a class=\"underlined\" href=\"javascript:openPCF('" + elem.getId() + "'";
        if (config.getModeString() != null) {
          link += "," + "'" + config.getModeString() + "'";
          id += ":" + config.getModeString();
        }
        link += ")\" id=\"" + id + "\">" + fileNameAndLineNumber + "</a>";
      }
      // The "Widget" suffix is dropped from the simple class name, so a class named FooWidget is
      // shown as Foo.
      String description = StringUtils.chomp(ClassUtil.getClassNameNoPackage(elem.getClass()), "Widget") + " \"" + elem.getId() + "\" ("
                           + link + ")";
      // Set.add returns false for a description already present, so a duplicate is not printed
      // again, though the indent below still grows.
      if (filesDescribed.add(description)) {
        out.append(StringUtils.repeat(" ", indent)).append(description).append("\n");
      }
      indent++;
    }

    Iterator iterator = elem.iterateChildren();
    while (iterator.hasNext()) {
      PCFElement child = (PCFElement) iterator.next();
      describeFileStructure(child, out, filesDescribed, indent);
    }
  }
}
