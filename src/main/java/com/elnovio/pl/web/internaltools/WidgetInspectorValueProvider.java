/*
 * Builds an HTML "widget inspector" page for the current page. It has two template tags. "title"
 * writes the top location's title. "content" writes two things: the include structure of each
 * location in the main frame stack, meaning its files and page variables, and an indented tree of
 * the screen's widgets, followed by the active worksheet's tree if there is one. All the static
 * helpers append into one shared StringBuffer. Indentation is a run of spaces followed by "- ",
 * and values pass through writeJustTheValue so each kind of value is formatted in a single place.
 */
package com.elnovio.pl.web.internaltools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.TopLevelPCFClassInfoProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;
import com.elnovio.pl.web.symbol.VariableElement;
import com.elnovio.pl.web.widget.Widget;

import gw.api.database.IQueryBeanResult;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.PropertyMethodFinder;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.FileNameAndLineNumber;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

public class WidgetInspectorValueProvider extends AbstractTemplateValueProvider {

  private static WidgetInspectorValueProvider _instance;

  private WidgetInspectorValueProvider() {
    registerTag("title", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        renderContext.write("Widget Inspector: " + PLDependencies.getNavigator().getTopLocation().getTitle());
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });

    registerTag("content", new TemplateValueHandler() {
      public Object handleValue(RenderContext renderContext, RenderTemplateValueProvider valueProvider) {
        StringBuffer widgetData = new StringBuffer();

        widgetData.append("<br><b>Page Include Structure:</b><br>\n");
        // Every location stacked in the main frame is listed, not only the top one.
        LocationStack frame = PLDependencies.getNavigator().getFrame(FrameId.MAIN);
        for (Iterator iterator = frame.iterator(); iterator.hasNext(); ) {
          Location location = (Location) iterator.next();
          writeIncludeStructure(location, widgetData);
        }
        widgetData.append("\n</ul><br><br><b>Page Widget Structure:</b><br>\n");
        writeWidget(PLDependencies.getNavigator().getTopLocation().getScreen(), widgetData, 0);
        Location activeWorksheet = PLDependencies.getNavigator().getWorkspace().getActiveWorksheet();
        // The worksheet section is written only when a worksheet is active.
        if (activeWorksheet != null) {
          widgetData.append("\n<br><br><b>Worksheet: ").append(activeWorksheet.getTitle()).append("</b><br>\n");
          writeWidget(activeWorksheet.getScreen(), widgetData, 0);
        }
        renderContext.write(widgetData.toString());
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });
  }

  public static RenderTemplateValueProvider getInstance() {
    if (_instance == null)
      _instance = new WidgetInspectorValueProvider();
    return _instance;
  }

  /**
   * Writes one line per widget (class name, selected attributes, definition site) and then
   * recurses into the child widgets at indent + 1. A failure while writing this widget's line is
   * caught and replaced by an error line, so its children are still listed and the rest of the
   * dump continues.
   */
  static void writeWidget(Widget widget, StringBuffer out, int indent) {
    try {
      writeIndent(out, indent);

      out.append("<b>").append(ClassUtil.getNameNoPackage(widget.getClass())).append("</b>");

      writeWidgetAttributes(widget, out);
      writeWidgetLineDef(widget, out);

      out.append("\n");
    }
    catch (Throwable t) {
      out.append("<b>Exception occurred writing ").append(widget).append("\n");
    }

    for (Iterator children = widget.iterateChildrenByType(Widget.class); children.hasNext();) {
      Widget child = (Widget) children.next();
      writeWidget(child, out, indent + 1);
    }
  }

  /**
   * The location's own file goes at indent 0, and its variables and included files go below it
   * starting at indent 1.
   */
  static void writeIncludeStructure(Location widget, StringBuffer out) {
    writeIndent(out, 0);
    String file = getFileForWidget(widget);
    out.append("<b>").append(file).append("</b>");
    out.append("\n");

    recurseIncludeStructure(widget, out, 1);
    out.append("\n");
  }

  /**
   * Prints the variables of elements that provide top-level PCF class info. Children from the same
   * file, or with no file name, stay at the same indent. A child from a different file is named on
   * its own line, and its subtree is written one level deeper. For example, a page in A.pcf that
   * includes a panel from B.pcf lists B.pcf at indent 1 and B's contents at indent 2.
   */
  private static void recurseIncludeStructure(PCFElement widget, StringBuffer out, int indent) {
    String file = getFileForWidget(widget);
    if (widget instanceof TopLevelPCFClassInfoProvider) {
      TopLevelPCFClassInfoProvider prov = ((TopLevelPCFClassInfoProvider) widget);
      Collection<VariableElement> variableElements = prov.getVariables();
      for (VariableElement variableElement : variableElements) {
        CharSequence varName = variableElement.getName();
        writeIndent(out, indent);
        out.append("var <font color=\"#660e7a\">").append(varName).append("</font> : ").append(variableElement.getType());
        if (variableElement.getValue() != null) {
          out.append(" = <i>");
          writeJustTheValue(variableElement.getValue(), out);
          out.append("</i>");
        }
        out.append("\n");
      }
    }
    for (Iterator children = widget.iterateChildrenByType(Widget.class); children.hasNext();) {
      Widget child = (Widget) children.next();
      // A child whose compiled element has no file name gets null here and is treated as part of
      // the parent's file.
      String childFile = child.getCompiledElement().getFileName() == null ? null : getFileForWidget(child);
      if (childFile == null || file.equals(childFile)) {
        recurseIncludeStructure(child, out, indent);
      }
      else {
        writeIndent(out, indent);
        out.append(childFile);
        out.append("\n");
        recurseIncludeStructure(child, out, indent + 1);
      }
    }
  }

  /**
   * Returns "" when the element has no file and line information.
   */
  private static String getFileForWidget(PCFElement widget) {
    FileNameAndLineNumber fileAndLineNumber = widget.getFileAndLineNumber();
    return fileAndLineNumber != null ? fileAndLineNumber.getFileName() : "";
  }

  /**
   * Writes attributes in a fixed order: id, renderId, value, then label. anyWritten tracks whether
   * a separator is needed, and label is last, so its result is not recorded.
   */
  private static void writeWidgetAttributes(Widget widget, StringBuffer out) {
    // TODO Make this able to write _all_ attributes automatically

    boolean anyWritten = false;

    String id = widget.getId();
    if (id != null) {
      writeWidgetAttribute("id", id, out, anyWritten);
      anyWritten = true;
    }

    if (widget.allowsRenderId()) {
      // A render id is asked for only when the widget allows one.
      String renderId = widget.getRenderId(null);
      if (renderId != null) {
        writeWidgetAttribute("renderId", renderId, out, anyWritten);
        anyWritten = true;
      }
    }

    if (writeWidgetAttributeIfExists(widget, "value", "getValue", out, anyWritten)) {
      anyWritten = true;
    }

    String label = widget.getLabel();
    if (label != null) {
      writeWidgetAttribute("label", label, out, anyWritten);
    }
  }

  private static void writeWidgetLineDef(Widget widget, StringBuffer out) {
    out.append("[Defined at ");
    out.append(widget.getFileAndLineNumber());
    out.append("]");
  }

  /**
   * Finds the named getter by reflection on the widget's runtime class. It returns false when
   * there is no getter or the value is null. It returns true when it wrote either the value or, if
   * the call threw, the exception shown as an error.
   */
  private static boolean writeWidgetAttributeIfExists(Widget widget, String attributeName, String attributeGetter, StringBuffer out, boolean anyWritten) {
    Method getter = PropertyMethodFinder.getGetterMethodExplicit(widget.getClass(), attributeGetter);
    if (getter == null) {
      return false;
    } else {
      Object value;
      try {
        value = getter.invoke(widget);
      }
      catch (Exception e) {
        writeWidgetAttribute(attributeName, e, out, anyWritten);
        return true;
      }

      if (value == null) {
        return false;
      } else {
        writeWidgetAttribute(attributeName, value, out, anyWritten);
        return true;
      }
    }
  }

  private static void writeWidgetAttribute(String name, Object value, StringBuffer out, boolean anyWritten) {
    // The first attribute is preceded by a space and later ones by ", ", giving for example ` id =
    // "x", label = "Name"`.
    out.append(anyWritten ? ", " : " ");

    out.append(name);
    out.append(" = ");
    writeJustTheValue(value, out);
  }

  /**
   * Formats a value by kind. Integers and booleans are written bare, classes by their simple name,
   * exceptions as an italic ERROR, expressions and method calls by their source text, and query
   * results as [Query]. Anything else is HTML-escaped inside quotes. Callers check for null first,
   * because a null would fail at toString in the last branch.
   */
  private static void writeJustTheValue(Object value, StringBuffer out) {
    if (value instanceof Integer || value instanceof Boolean) {
      out.append(value.toString());
    }
    else if (value instanceof Class) {
      out.append(ClassUtil.getNameNoPackage((Class) value));
    }
    else if (value instanceof Throwable) {
      Throwable t = (Throwable) value;
      out.append("<i>ERROR: ").append(t.getClass()).append(" - ").append(t.getMessage()).append("</i>");
    }
    else if (value instanceof GosuExpression) {
      GosuExpression expr = (GosuExpression) value;
      out.append(expr.getExpressionString());
    }
    else if (value instanceof BaseMethodCall) {
      BaseMethodCall handler = (BaseMethodCall) value;
      out.append(handler.getCodeString());
    }
    else if (value instanceof IQueryBeanResult) {
      out.append("[Query]");
    }
    else {
      out.append('"').append(HTMLRenderUtil.escape(value.toString())).append('"');
    }
  }

  /**
   * Writes `indent` spaces and then "- ", so indent 2 gives "  - ".
   */
  private static void writeIndent(StringBuffer out, int indent) {
    for (int i = 0; i < indent; i++) {
      out.append(' ');
    }
    out.append("- ");
  }
}
