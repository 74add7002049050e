/*
 * Builds one HTML reference page for the PCF XML format from the node classes in the base schema
 * package and, when an app name is given, that app's schema package. generateReference loads the
 * classes and sorts them by simple name. The constructor then files each class under its direct
 * superclass and interfaces, so abstract types can list their subtypes. writeReference writes the
 * header, a quick-jump dropdown, one table per class and the footer, in that order, to a single
 * PrintWriter. Anchors and links are built from the same names, so quick jump, child lists,
 * subclass lists and enum-typed attributes resolve to the same sections.
 */
package com.elnovio.pl.web.schema;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.system.server.Version;
import com.elnovio.testharness.mock.GosuUtil;

import gw.internal.ext.org.apache.commons.collections.MultiMap;
import gw.internal.ext.org.apache.commons.collections.map.MultiValueMap;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ClassLoaderUtil;
import gw.pl.util.FileUtil;
import gw.pl.util.StringUtil;
import gw.xml.IXMLNode;
import gw.xml.XMLUtilities;
import gw.xml.parser2.DynamicReturnTypeProvider;
import gw.xml.parser2.EnumWithDescription;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.StaticReturnTypeProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldDeclaration;
import gw.xml.parser2.xsd.XSDGenerator;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class PCFReferenceGenerator {

  /**
   * Sorted class list; its order sets both the order of the quick-jump options and the order of
   * the element sections.
   */
  private List<Class> _classes;
  /**
   * Maps a type to each listed class that directly extends or implements it, with several values
   * kept per key; only direct supertypes are recorded, not ancestors further up.
   */
  private MultiMap _subClasses = new MultiValueMap();

  public PCFReferenceGenerator(List<Class> classes) {
    _classes = classes;
    for(Class aClass : classes) {
      _subClasses.put(aClass.getSuperclass(), aClass);
      for (Class iFace : aClass.getInterfaces()) {
        _subClasses.put(iFace, aClass);
      }
    }
  }

  /**
   * args[0] is the output file path and args[1] the app name; both must be present, because
   * args[1] is read unconditionally and fewer than two arguments throw
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws IOException {
    // The platform is set up as the server sets it up: config from the modules of gw.devroot.dir, then the type system.
    ConfigFileAccess.init();
    GosuUtil.initializeGosu();
    generateReference(args[0], args[1]);
  }
  
  /**
   * A null app limits the reference to the base package. For app "abc", classes from
   * com.elnovio.abc.web.schema.current are added after the base ones.
   */
  public static void generateReference(String destination, String app) throws IOException {
    List<Class> classes = new ArrayList<Class>();
    // Classes are loaded through PCFSchemaGenerator's class loader, the same one the schema
    // generator uses, so both tools see the same class set.
    classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(ClassLoaderUtil.getMyClassLoader(PCFSchemaGenerator.class), "com.elnovio.pl.web.schema.current"));
    if (app != null) {
      classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(ClassLoaderUtil.getMyClassLoader(PCFSchemaGenerator.class), "com.elnovio." + app + ".web.schema.current"));
    }
    // Collections.sort is stable, so when a base class and an app class share a simple name, the
    // base class stays first.
    Collections.sort(classes, new Comparator<Class>() {
      public int compare(Class o1, Class o2) {
        return o1.getSimpleName().compareTo(o2.getSimpleName());
      }
    });
    PCFReferenceGenerator generator = new PCFReferenceGenerator(classes);
    generator.writeReference(app, new File(destination));
    LoggerCategory.CONFIG.info("Wrote PCF Reference: " + destination);
  }

  /**
   * Order matters: the header opens html and body and places the "home" anchor, the quick jump
   * must come before the sections it links to, and the footer closes the document. close() flushes
   * the buffered output to the file.
   */
  private void writeReference(String app, File file) throws IOException {
    PrintWriter w = new PrintWriter(FileUtil.getFileWriter(file));
    writeHeader(app, w);
    writeQuickjump(w);

    for(Class eltClass : _classes) {
      writeElementBody(eltClass, w);
    }

    writeFooter(w);
    w.close();
  }

  /**
   * The stylesheet defines the CSS classes used by the later write methods. Only tr.XMLAttRowEven
   * has a rule, so in attribute and enum tables only every second row is shaded. The "home" anchor
   * is the target of every "top" link written by writeElementHeader.
   */
  private void writeHeader(String app, PrintWriter w) {
    w.write("   <html>\n" +
            "      <head>\n" +
            "        <title>\n" +
            "          PCF format reference\n" +
            "        </title>\n" +
            "  <style>\n" +
            "      h1 {\n" +
            "        font-family: Arial, Helvetica, sans-serif;\n" +
            "        font-size: 16pt;\n" +
            "        font-weight: bold;\n" +
            "        color: #666633;\n" +
            "        padding-top: 5px;\n" +
            "      }\n" +
            "\n" +
            "      h2 {\n" +
            "        font-family: Arial, Helvetica, sans-serif;\n" +
            "        font-size: 14pt;\n" +
            "        font-weight: bold;\n" +
            "        margin-top: 20px;\n" +
            "        color: #666633;\n" +
            "      }\n" +
            "\n" +
            "      h3 {\n" +
            "        font-family: Arial;\n" +
            "        font-size: 11pt;\n" +
            "        font-weight: bold;\n" +
            "        margin-top: 20px;\n" +
            "        color: #666633;\n" +
            "      }\n" +
            "\n" +
            "      h4 {\n" +
            "        font-family: Arial, Helvetica, sans-serif;\n" +
            "        font-size: 10pt;\n" +
            "        font-weight: bold;\n" +
            "        margin-top: 20px;\n" +
            "        color: #666633;\n" +
            "      }\n" +
            "\n" +
            "      table.XMLElemDef {\n" +
            "        margin: 15px;\n" +
            "        border: 2px solid black;\n" +
            "        width: 600px;\n" +
            "      }\n" +
            "\n" +
            "      td.XMLElemName {\n" +
            "        background-color: #EEEEEE;\n" +
            "        font-family: Courier New, Courier, monotype;\n" +
            "        font-size: 11pt;\n" +
            "        font-weight: bold;\n" +
            "        border-bottom: 1px solid black;\n" +
            "        border-left: none;\n" +
            "        border-right: none;\n" +
            "        border-top: none;\n" +
            "        padding-left: 4px;\n" +
            "        padding-right: 4px;\n" +
            "        padding-top: 2px;\n" +
            "        padding-bottom: 2px;\n" +
            "      }\n" +
            "\n" +
            "      td.XMLElemInfo {\n" +
            "        background-color: #FFFFFF;\n" +
            "        border-top: none;\n" +
            "        border-left: none;\n" +
            "        border-right: none;\n" +
            "        border-bottom: none;\n" +
            "        font-family: Arial;\n" +
            "        font-size: 8pt;\n" +
            "        padding-left: 4px;\n" +
            "        padding-right: 4px;\n" +
            "        padding-top: 2px;\n" +
            "        padding-bottom: 2px;\n" +
            "      }\n" +
            "\n" +
            "      td.XMLAttDefHeader {\n" +
            "        border-top: 1px solid black;\n" +
            "        border-bottom: 1px solid black;\n" +
            "        border-left: none;\n" +
            "        border-right: none;\n" +
            "        background-color: #EEEEEE;\n" +
            "        font-weight: bold;\n" +
            "        font-family: Arial;\n" +
            "        font-size: 8pt;\n" +
            "        padding-left: 4px;\n" +
            "        padding-right: 4px;\n" +
            "        padding-top: 2px;\n" +
            "        padding-bottom: 2px;\n" +
            "      }\n" +
            "\n" +
            "      td.XMLTopLink {\n" +
            "        border-top: none;\n" +
            "        border-bottom: 1px solid black;\n" +
            "        border-left: none;\n" +
            "        border-right: none;\n" +
            "        background-color: #EEEEEE;\n" +
            "        font-weight: bold;\n" +
            "        font-family: Arial;\n" +
            "        font-size: 8pt;\n" +
            "        padding-left: 4px;\n" +
            "        padding-right: 4px;\n" +
            "        padding-top: 2px;\n" +
            "        padding-bottom: 2px;\n" +
            "      }\n" +
            "\n" +
            "      tr.XMLAttRowEven {\n" +
            "        background-color: #F0F0F0;\n" +
            "      }\n" +
            "\n" +
            "      td.XMLAttDef {\n" +
            "        border: none;\n" +
            "        border-left: 1px solid #D0D0D0;\n" +
            "        font-weight: normal;\n" +
            "        font-family: Arial;\n" +
            "        font-size: 8pt;\n" +
            "        padding-left: 4px;\n" +
            "        padding-right: 15px;\n" +
            "        padding-top: 2px;\n" +
            "        padding-bottom: 2px;\n" +
            "      }\n" +
            "\n" +
            "      table.noborder {\n" +
            "        border: none;\n" +
            "      }\n" +
            "\n" +
            "      td.noborder {\n" +
            "        border: none;\n" +
            "        font-family: Arial;\n" +
            "        font-size: 9pt;\n" +
            "        font-weight: normal;\n" +
            "      }\n" +
            "      </style>\n" +
            "      </head>\n" +
            "      <body bgcolor=\"#FFFFFF\" link=\"#000000\" alink=\"#000000\" vlink=\"#000000\">\n" +
            "        <a name=\"home\"/>\n" +
            "    <h1>Acme " + Version.getAppName() + " PCF Format Reference</h1>\n" +
            "    <p>Copyright &#169; 2001-2009 Acme Example Corp.</p>\n" +
            "    <h2>Overview</h2>\n" +
            "    <p>This file describes the detailed format of .pcf files.</p>\n"
    );
  }

  /**
   * The onchange script jumps to the selected option's value as a URL fragment. The leading blank
   * option is skipped by the empty-value check, so choosing it does nothing.
   */
  private void writeQuickjump(PrintWriter w) {
    w.write("    <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
            "      <tr>\n" +
            "        <td nowrap=\"true\">Quick Jump:&#xa0;&#xa0;</td>\n" +
            "        <td>\n" +
            "          <select id=\"quickJump\" style=\"font-family:Courier New;font-size:9pt\" onchange=\"var val = document.getElementById('quickJump').value;if (val != '') window.location.hash = '#' + val\">\n" +
            "            <option value=\"\"></option>\n"
    );
    for(Class eltClass : _classes) {
      writeQuickjumpOption(eltClass, w);
    }

    w.write("          </select>\n" +
            "        </td>\n" +
            "      </tr>\n" +
            "    </table>"
    );
  }

  /**
   * The option value must equal the anchor written by writeElementBody: getName for node classes
   * and the simple name for enums.
   */
  private void writeQuickjumpOption(Class eltClass, PrintWriter w) {
    String name = null;
    if(IXMLNode.class.isAssignableFrom(eltClass)) {
      name = getName(eltClass);
    } else if (EnumWithDescription.class.isAssignableFrom(eltClass)) {
      name = eltClass.getSimpleName();
    }
    w.write("<option value=\"" + name + "\">&#xa0;&#xa0;- " + name + "</option>");
  }

  /**
   * IXMLNode is tested first, so a class that is both a node and an EnumWithDescription is
   * rendered as an element.
   */
  private void writeElementBody(Class eltClass, PrintWriter w) {
    if(IXMLNode.class.isAssignableFrom(eltClass)) {
      writePCFElementBody(eltClass, w);
    } else if(EnumWithDescription.class.isAssignableFrom(eltClass)) {
      writeEnumBody(eltClass, w);
    }
  }

  /**
   * Writes an anchor and a header table. A concrete class is then instantiated through its no-arg
   * constructor so its type info can supply the child and attribute rows; an abstract class or
   * interface gets a subclass list instead. If instantiation fails, the stack trace is printed and
   * the loop in writeReference moves on to the next class.
   */
  private void writePCFElementBody(Class eltClass, PrintWriter w) {
    try {
      String name = getName(eltClass);
      w.write("<a name=\"" + name + "\"/>");
      String description = getDescription(eltClass);
      writeElementHeader(w, name, description);
      // getName has already instantiated concrete classes once, so each concrete node class is
      // constructed twice here.
      if (isConcrete(eltClass)) {
        PLXMLNode instance = (PLXMLNode) eltClass.newInstance();
        writePCFElementChildren(instance, w);
        writePCFElementAttributes(instance, w);
      } else {
        writePCFSupertypeSubclasses(eltClass, w);
      }
      writeElementFooter(w);
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  private void writePCFElementChildren(PLXMLNode nodeInstance, PrintWriter w) {
    // Child fields are written in the order the type info returns them; unlike attributes, they
    // are not sorted.
    List<XMLFieldDeclaration> childFields = nodeInstance.getTypeInfo().getChildFields();
    if (!childFields.isEmpty()) {
      w.write("      <tr>\n" +
              "        <td class=\"noborder\" nowrap=\"true\">\n" +
              "          <table class=\"noborder\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
              "            <tr>\n" +
              "              <td class=\"XMLElemInfo\" nowrap=\"true\" valign=\"top\">\n" +
              "                <b>Child elements:</b>\n" +
              "              </td>\n" +
              "              <td class=\"XMLElemInfo\" width=\"100%\">\n"
      );
      // Each child becomes a link to the anchor named after its element name. Only list and
      // single-element declarations supply a name, so a field of any other kind leaves childName
      // null.
      for (XMLFieldDeclaration childField : childFields) {
        String childName = null;
        if (childField instanceof XMLChildListDeclaration) {
          childName = ((XMLChildListDeclaration) childField).getElementName();
        } else if (childField instanceof XMLChildElementDeclaration) {
          childName = ((XMLChildElementDeclaration) childField).getElementName();
        }
        w.write("<a href=\"#" + childName + "\">" + childName + "</a> ");
      }
      w.write("              </td>\n" +
              "            </tr>\n" +
              "          </table>\n" +
              "        </td>\n" +
              "      </tr>"
      );
    }
  }

  /**
   * Attribute rows alternate class starting with odd: attributes id, label and visible get odd,
   * even and odd. An empty attribute map yields a single "No attributes" row instead of the table.
   */
  private void writePCFElementAttributes(PLXMLNode nodeInstance, PrintWriter w) {
    Map<String, XMLAttributeDeclaration> attributes = nodeInstance.getTypeInfo().getAttributeMap();
    if(!attributes.isEmpty()) {
      w.write("    <tr>\n" +
              "      <td colspan=\"2\" class=\"noborder\" width=\"100%\">\n" +
              "        <table class=\"noborder\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n" +
              "          <tr>\n" +
              "            <td class=\"XMLAttDefHeader\">Attribute:</td>\n" +
              "            <td class=\"XMLAttDefHeader\">Type:</td>\n" +
              "            <td class=\"XMLAttDefHeader\">Default:</td>\n" +
              "            <td class=\"XMLAttDefHeader\" width=\"100%\">Description:</td>\n" +
              "          </tr>"
      );

      boolean odd = true;
      List<String> attrNames = new ArrayList<String>(attributes.keySet());
      // Sorting the names makes the row order independent of the map's iteration order.
      Collections.sort(attrNames);
      for (String attrName : attrNames) {
        XMLAttributeDeclaration attr = attributes.get(attrName);
        w.write("   <tr class=\"" + (odd ? "XMLAttRowOdd" : "XMLAttRowEven") + "\">\n" +
                "      <td class=\"XMLAttDef\" nowrap=\"true\" valign=\"top\">\n" +
                "        " + attrName + "      \n" +
                "      </td>\n" +
                "      <td class=\"XMLAttDef\" nowrap=\"true\" valign=\"top\">\n" +
                "        " + getAttributeType(attr) + "\n" +
                "      </td>\n" +
                "      <td class=\"XMLAttDef\" nowrap=\"true\" valign=\"top\">\n" +
                "        " + StringUtil.asStringOrEmpty(attr.getDefault()) + "&nbsp;\n" +
                "      </td>\n" +
                "      <td class=\"XMLAttDef\" valign=\"top\">\n" +
                "        " + StringUtil.asStringOrEmpty(attr.getDescription()) + "&nbsp;\n" +
                "      </td>\n" +
                "    </tr>"
        );
        odd = !odd;
      }
      w.write("        </table>\n" +
              "      </td>\n" +
              "    </tr>"
      );
    } else {
      w.write("    <tr>\n" +
              "      <td class=\"XMLElemInfo\" nowrap=\"true\" valign=\"top\">\n" +
              "        <b>No attributes</b>\n" +
              "      </td>\n" +
              "    </tr>"
      );
    }
  }

  /**
   * Lists only the direct subtypes recorded by the constructor. The cast relies on the collection
   * the map stores per key being a List. A null or empty result writes nothing, leaving just the
   * header.
   */
  private void writePCFSupertypeSubclasses(Class eltClass, PrintWriter w) {
    List<Class> subclasses = (List<Class>) _subClasses.get(eltClass);
    if (subclasses != null && !subclasses.isEmpty()) {
      w.write("      <tr>\n" +
              "        <td class=\"noborder\" nowrap=\"true\">\n" +
              "          <table class=\"noborder\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
              "            <tr>\n" +
              "              <td class=\"XMLElemInfo\" nowrap=\"true\" valign=\"top\">\n" +
              "                <b>Subclasses:</b>\n" +
              "              </td>\n" +
              "              <td class=\"XMLElemInfo\" width=\"100%\">\n"
      );
      for (Class subclass : subclasses) {
        // getName is called twice per subclass, and each call instantiates a concrete subclass to
        // read its qualified name.
        w.write("<a href=\"#" + getName(subclass) + "\">" + getName(subclass) + "</a> ");
      }
      w.write("              </td>\n" +
              "            </tr>\n" +
              "          </table>\n" +
              "        </td>\n" +
              "      </tr>"
      );
    }
  }

  /**
   * EnumSet.allOf requires eltClass to be an enum type. It iterates constants in declaration
   * order, and each value cell shows the constant's toString.
   */
  private void writeEnumBody(Class eltClass, PrintWriter w) {
    String name = eltClass.getSimpleName();
    w.write("<a name=\"" + name + "\"/>");
    writeElementHeader(w, name, getDescription(eltClass));
    w.write("    <tr>\n" +
            "      <td colspan=\"2\" class=\"noborder\" width=\"100%\">\n" +
            "        <table class=\"noborder\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n" +
            "          <tr>\n" +
            "            <td class=\"XMLAttDefHeader\">Value:</td>\n" +
            "            <td class=\"XMLAttDefHeader\" width=\"100%\">Description:</td>\n" +
            "          </tr>"
    );
    boolean odd = true;
    for (Object enumOption : EnumSet.allOf(eltClass)) {
      EnumWithDescription enumOptionWithDesc = (EnumWithDescription) enumOption;
      w.write("   <tr class=\"" + (odd ? "XMLAttRowOdd" : "XMLAttRowEven") + "\">\n" +
              "      <td class=\"XMLAttDef\" nowrap=\"true\" valign=\"top\">\n" +
              "        " + enumOptionWithDesc + "      \n" +
              "      </td>\n" +
              "      <td class=\"XMLAttDef\" nowrap=\"true\" valign=\"top\">\n" +
              "        " + StringUtil.asStringOrEmpty(enumOptionWithDesc.getDescription()) + "&nbsp;\n" +
              "      </td>\n" +
              "    </tr>"
      );
      odd = !odd;
    }
    w.write("        </table>\n" +
            "      </td>\n" +
            "    </tr>"
    );
    writeElementFooter(w);
  }

  /**
   * Opens the XMLElemDef table and leaves it open for the body rows; writeElementFooter closes it,
   * so each caller pairs the two. A null description omits the description row.
   */
  private void writeElementHeader(PrintWriter w, String name, String description) {
    w.write("    <table class=\"XMLElemDef\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
            "      <tr>\n" +
            "        <td class=\"XMLElemName\">" + name + "</td>\n" +
            "        <td class=\"XMLTopLink\" align=\"right\">\n" +
            "          <a href=\"#home\">top</a>\n" +
            "        </td>\n" +
            "      </tr>\n" +
            (description == null ? "" :
            ("      <tr>\n" +
             "        <td class=\"XMLElemInfo\" colspan=\"2\">\n" +
             "          " + description + "\n" +
             "        </td>\n" +
             "      </tr>\n")
            )
    );
  }

  private void writeElementFooter(PrintWriter w) {
    w.write("    </table>");
  }

  private void writeFooter(PrintWriter w) {
    w.write("      </body>\n" +
            "    </html>"
    );
  }

  /**
   * False for interfaces and abstract classes, which cannot be instantiated with newInstance.
   */
  private boolean isConcrete(Class eltClass) {
    return !eltClass.isInterface() && (eltClass.getModifiers() & Modifier.ABSTRACT) == 0;
  }

  /**
   * A concrete class is instantiated and its default qualified name is formatted through
   * qnameToString. If that fails in any way, including a class that is not a PLXMLNode, or if the
   * class is not concrete, the simple name is used with a trailing "Node" removed. For example,
   * abstract WidgetNode becomes Widget.
   */
  private String getName(Class eltClass) {
    String name;
    if (isConcrete(eltClass)) {
      try {
        name = XMLUtilities.qnameToString(((PLXMLNode) eltClass.newInstance()).getDefaultQName());
      } catch (Exception e) {
        name = eltClass.getSimpleName();
        if(name.endsWith("Node")) {
          name = name.substring(0, name.length() - "Node".length());
        }
      }
    } else {
      name = eltClass.getSimpleName();
      if(name.endsWith("Node")) {
        name = name.substring(0, name.length() - "Node".length());
      }
    }
    return name;
  }

  // Looks up an optional static getClassDescription() method on the class.
  private String getDescription(Class eltClass) {
    // invoke(null) works only for a static method; a missing method, an instance method or any
    // thrown exception gives null. getMethod also finds inherited public methods, so a subclass
    // without its own description reuses its parent's.
    try {
      return StringUtil.asStringOrNull(eltClass.getMethod("getClassDescription").invoke(null));
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * A declared subtype takes precedence over the Java type. For "expression", a static provider is
   * asked for its return type with null arguments; a static provider whose type's relative name is
   * Boolean gives "Expression (Boolean)". Any other provider gives "context-dependent".
   */
  private String getAttributeType(XMLAttributeDeclaration attr) {
    if (attr.getSubType() != null) {
      if (attr.getSubType().equals("expression")) {
        DynamicReturnTypeProvider returnTypeProvider = attr.getGosuExpressionType();
        String returnType;
        if (returnTypeProvider instanceof StaticReturnTypeProvider) {
          returnType = returnTypeProvider.getReturnType(null, null, null).getRelativeName();
        } else {
          returnType = "context-dependent";
        }
        return "Expression (" + returnType + ")";
      } else if (attr.getSubType().equals("locationRef")) {
        return "Location reference";
      } else if (attr.getSubType().equals("typeRef")) {
        return "Type reference";
      }
      // Subtypes other than the three known ones are shown exactly as declared.
      return attr.getSubType();
    }
    String typeName = attr.getType().getSimpleName();
    // Enum types become a link to the enum's table, whose anchor is its simple name; the link
    // resolves only when that enum is among the loaded classes.
    if (EnumWithDescription.class.isAssignableFrom(attr.getType())) {
      return "<a href=\"#" + typeName + "\">" + typeName + "</a>";
    }
    return typeName;
  }
}
