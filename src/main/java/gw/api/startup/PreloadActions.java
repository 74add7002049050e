/*
 * Warms up the type system by resolving Gosu class, SOAP and PCF types ahead of use. Each pass
 * walks a type loader or the PCF node map and forces lookups. Failures go to the preload logger
 * and are not rethrown, so one bad type does not stop the rest. The three methods share no state
 * and can run in any order.
 */
package gw.api.startup;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.webservices.typeloader.SOAPTypeLoader;
import com.elnovio.pl.web.config.loader.PCFNodeMap;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.GosuClassTypeLoader;
import gw.lang.reflect.gs.IGosuClass;
import gw.xml.parser2.PLXMLNode;

import java.util.List;

public class PreloadActions {
  public static void headerCompileAllGosuClasses() {
    GosuClassTypeLoader gosuClassLoader = TypeSystem.getTypeLoader(GosuClassTypeLoader.class);
    for (CharSequence name : gosuClassLoader.getAllTypeNames()) {
      try {
        // The cast is inside the try, so a name that does not resolve to a Gosu class is logged
        // and skipped like any other failure.
        final IGosuClass type = (IGosuClass) TypeSystem.getByFullName(name.toString());
        //This will force the header to resolve
        type.getSupertype();
      } catch (Exception e) {
        PLLoggerCategory.SERVER_PRELOAD.warn("Error when attempting to header compile type " + name, e);
      }
    }
  }

  public static void loadAllSOAPTypeNames() {
    SOAPTypeLoader soapTypeLoader = TypeSystem.getTypeLoader(SOAPTypeLoader.class);
    // The returned names are discarded; only the call itself is needed.
    soapTypeLoader.getAllTypeNames();
  }

  public static void loadAllPCFTypes() {
    final PCFNodeMap map = PLDependencies.getPCFService().getPCFNodeMap();
    for (String id : map.getTopLevelIDs()) {
      final List<PLXMLNode> nodes = map.getNodesByID(id);
      for (PLXMLNode node : nodes) {
        try {
          TypeSystem.getByFullName(((AbstractPCFXMLNode) node).getTypeName()).isValid();
          // Both lookups run once per node, so an id with three nodes resolves "pcf." + id three
          // times; if the node's own lookup throws, the id lookup for that node is skipped.
          TypeSystem.getByFullName("pcf." + id).isValid();
        } catch (Exception e) {
          PLLoggerCategory.SERVER_PRELOAD.warn("Error when attempting to preload PCF type " + id, e);
        }
      }
    }
  }
}
