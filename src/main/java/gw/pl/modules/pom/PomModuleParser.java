/*
 * Builds an IModuleSpec from a pom XML file by parsing it with the JDK DOM parser and reading a
 * few elements directly under the root. Three private helpers walk the tree: children collects
 * direct child elements by tag, child takes the first of them, and childText trims that element's
 * text. parse reads every value once and captures it in the returned anonymous spec, so later
 * edits to the file do not change a spec already built.
 */
package gw.pl.modules.pom;

import com.elnovio.modules.IModuleSpec;
import com.elnovio.modules.IModuleSrcSpec;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a module's spec from its Maven pom: the artifactId is the module name, the dependencies'
 * artifactIds are its dependencies, and the build's source directories (src/main/java when none is
 * given) its sources.
 */
public class PomModuleParser {

  public IModuleSpec parse(File pomFile) {
    Document doc;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Any failure here, such as a missing file, unreadable XML or a parser setup error, comes
      // back as IllegalArgumentException naming the file, with the original exception as its
      // cause.
      doc = factory.newDocumentBuilder().parse(pomFile);
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot read module file " + pomFile, e);
    }
    Element project = doc.getDocumentElement();
    final String name = childText(project, "artifactId");
    // Only a missing artifactId element is rejected. An empty one passes as the empty string,
    // because childText trims the text rather than returning null.
    if (name == null) {
      throw new IllegalArgumentException("Module file " + pomFile + " has no artifactId");
    }
    final List<String> dependencies = new ArrayList<String>();
    // Only the first dependencies element and its direct dependency children are read. Entries
    // without an artifactId are skipped, duplicates are kept, and order follows the file.
    Element deps = child(project, "dependencies");
    if (deps != null) {
      for (Element dep : children(deps, "dependency")) {
        String artifactId = childText(dep, "artifactId");
        if (artifactId != null) {
          dependencies.add(artifactId);
        }
      }
    }
    final List<IModuleSrcSpec> sources = new ArrayList<IModuleSrcSpec>();
    Element build = child(project, "build");
    String sourceDir = build == null ? null : childText(build, "sourceDirectory");
    // The main source directory always comes first, falling back to src/main/java when there is no
    // build element or no sourceDirectory.
    sources.add(srcSpec(sourceDir != null ? sourceDir : "src/main/java"));
    String resourceDir = null;
    Element resources = build == null ? null : child(build, "resources");
    if (resources != null) {
      // Each resource directory is appended in file order. For example, sourceDirectory src with
      // resources res1 and res2 yields sources src, res1, res2.
      for (Element resource : children(resources, "resource")) {
        resourceDir = childText(resource, "directory");
        if (resourceDir != null) {
          sources.add(srcSpec(resourceDir));
        }
      }
    }
    return new IModuleSpec() {
      public String getName() {
        return name;
      }

      public String[] getDependencies() {
        // Returns a new array on each call, so a caller can change it without changing the spec.
        return dependencies.toArray(new String[dependencies.size()]);
      }

      public IModuleSrcSpec[] getSources() {
        return sources.toArray(new IModuleSrcSpec[sources.size()]);
      }

      @Override
      public String toString() {
        return name;
      }
    };
  }

  private static IModuleSrcSpec srcSpec(final String value) {
    return new IModuleSrcSpec() {
      public String getValue() {
        return value;
      }
    };
  }

  private static Element child(Element parent, String tag) {
    List<Element> list = children(parent, tag);
    return list.isEmpty() ? null : list.get(0);
  }

  private static List<Element> children(Element parent, String tag) {
    // Looks only at direct children and compares the node name exactly. Nested elements with the
    // same tag are ignored, and a prefixed name such as m:artifactId does not match.
    List<Element> result = new ArrayList<Element>();
    NodeList nodes = parent.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++) {
      Node node = nodes.item(i);
      if (node instanceof Element && tag.equals(node.getNodeName())) {
        result.add((Element) node);
      }
    }
    return result;
  }

  private static String childText(Element parent, String tag) {
    Element element = child(parent, tag);
    return element == null ? null : element.getTextContent().trim();
  }
}
