// Stand-in for the scripting language's runtime (not the maker's code): where the runtime reads which kernel initializer to run.
package gw.config;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The registry document's root element may name a {@link ServiceKernelInit} class in its
 * {@code serviceKernelInit} attribute, as in {@code <registry serviceKernelInit="a.b.MyInit"/>};
 * setting the location makes a new kernel and runs that class's init on it. A missing document
 * gives a kernel with no services redefined.
 */
public class Registry {
  private static URL _location;

  private Registry() {
  }

  public static synchronized void setLocation(URL location) {
    _location = location;
    ServiceKernel kernel = new ServiceKernel();
    String initClass = readInitClass(location);
    if (initClass != null) {
      try {
        ServiceKernelInit init = (ServiceKernelInit) Class.forName(initClass, true, Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
        init.init(kernel);
      }
      catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot run service kernel init " + initClass, e);
      }
    }
    CommonServices.setKernel(kernel);
  }

  public static synchronized URL getLocation() {
    return _location;
  }

  private static String readInitClass(URL location) {
    if (location == null) return null;
    try (InputStream in = location.openStream()) {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setExpandEntityReferences(false);
      Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
      String value = root.getAttribute("serviceKernelInit");
      return value == null || value.isEmpty() ? null : value;
    }
    catch (java.io.FileNotFoundException e) {
      return null;
    }
    catch (Exception e) {
      throw new IllegalStateException("Cannot read registry " + location, e);
    }
  }
}
