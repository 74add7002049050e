/*
 * Supplies suite-specific web service behaviour. It expands ${code} placeholders in service
 * locations into product base URLs, creates PLWsdl instances for loaded WSDL files, and picks
 * target namespaces for exported types from the type kind or a WsiExportable annotation.
 */
package gw.internal.xml.ws;

import com.elnovio.pl.system.server.Version;

import gw.api.suite.ElnovioProductInfo;
import gw.api.suite.ElnovioSuiteUtil;
import gw.entity.ITypeList;
import gw.fs.IFile;
import gw.internal.xml.ws.typeprovider.WsdlTypeLoader;
import gw.internal.xml.xsd.typeprovider.schema.XmlSchema;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.Pair;
import gw.util.concurrent.LockingLazyVar;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

public class PLWsiAdditions extends WsiAdditions {

  /**
   * Looked up once on first use and shared by all instances.
   */
  private static final LockingLazyVar<IType> _exportableAnnoType = new LockingLazyVar<IType>() {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xml.ws.annotation.WsiExportable");
    }
  };

  /**
   * Replaces one placeholder per pass and then rescans from the start, so a base URL that itself
   * holds a placeholder is expanded too; for example, ${pc}/ws/Foo, where product pc's URL is U,
   * becomes U/ws/Foo.
   */
  public URI substituteProductCode(String location) throws URISyntaxException {
    int count = 0;
    while (true) {
      // The counter caps the loop so that self-referencing base URLs fail instead of spinning; at
      // most 250 substitutions can succeed.
      if (count++ > 250) {
        throw new RuntimeException("substituteProductCode() encountered too many iterations (recursive substitution?)");
      }

      int sidx = location.indexOf("${");
      if (sidx < 0) {
        return new URI(location);
      }
      int eidx = location.indexOf('}', sidx);
      String productCode = location.substring(sidx + 2, eidx);

      ElnovioProductInfo productInfo = ElnovioSuiteUtil.getProductInfo(productCode);
      // An unknown product code fails instead of leaving the placeholder in place.
      if (productInfo == null) {
        throw new RuntimeException("Product '" + productCode + "' not found in suite-config.xml");
      }
      String baseUrl = productInfo.getUrl();
      location = location.substring(0, sidx) + baseUrl + location.substring(eidx + 1);
    }
  }

  public PLWsdl createWsdl(WsdlTypeLoader wsdlTypeLoader, final String namespace, final IFile resourceFile, Map<Pair<URL,String>, XmlSchema> caches) throws IOException {
    return new PLWsdl(wsdlTypeLoader, namespace, resourceFile);
  }


  public String getTargetNamespace(IType type) {
    if (type instanceof ITypeList) {
      // All type lists share one namespace, built from the application code.
      return "http://elnovio.com/" + Version.getAppCode() + "/typekey";
    } else {
      IAnnotationInfo annoInfo = type.getTypeInfo().getAnnotation(_exportableAnnoType.get());
      String namespace;
      if (annoInfo != null) {
        namespace = (String) _exportableAnnoType.get().getTypeInfo().getProperty("TargetNamespace").getAccessor().getValue(annoInfo.getInstance());
      } else {
        namespace = "http://elnovio.com/" + type.getNamespace().replace(".", "/");
      }
      // An annotation whose TargetNamespace is null falls back to the inherited namespace;
      // unannotated types get a namespace from their package, with dots turned into slashes.
      return namespace != null ? namespace : super.getTargetNamespace(type);
    }
  }

}
