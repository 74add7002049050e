/*
 * Lists the web services that can be discovered and the operation names for one service.
 * getWebServices merges the names of public API WSDLs with those of registered Gosu web service
 * types that pass the servlet's error check. getAllOperationNames takes the WS-I path when the
 * resolved Gosu class carries the WsiWebService annotation; otherwise it uses the generated
 * "soap.local.api." type. On that SOAP path, operations that have an enabled web service profiler
 * config are left out. Every method is static and they share no state.
 */
package gw.api.webservice;

import com.elnovio.pl.system.profiler.ProfilerConfiguration;
import com.elnovio.pl.system.webservices.wsdl.WSDL;
import com.elnovio.pl.system.webservices.wsdl.WSDLRegistry;

import gw.internal.xml.ws.server.IWsiWebMethod;
import gw.internal.xml.ws.server.WebservicesServletBase;
import gw.internal.xml.ws.server.WsiUtilities;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.pl.profiler.entity.ProfilerConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class WebServiceDiscoveryAPIHelper {

  /**
   * WSDL names come first and Gosu type names after them; the list is never deduplicated, so a
   * name present in both sources appears twice.
   */
  public static String[] getWebServices() {
    final List<String> serviceNames = new ArrayList<String>();
    final Collection<WSDL> publicAPIWSDL = WSDLRegistry.getWSDLRegistry().getAllPublicAPIWSDL();
    for (WSDL wsdl : publicAPIWSDL) {
      serviceNames.add(wsdl.getName());
    }
    for (String typeName : WebservicesServletBase.getAllWebserviceTypesStatic()) {
      IType type = TypeSystem.getByFullNameIfValid(typeName);
      // A name that does not resolve gives null, which fails the instanceof test. A class is kept
      // only when checkWebServiceForErrors reports no error (null).
      if(type instanceof IGosuClass && WebservicesServletBase.checkWebServiceForErrors(type) == null) {
        serviceNames.add(type.getName());
      }
    }
    return serviceNames.toArray(new String[serviceNames.size()]);
  }

  /**
   * Null or empty input gives an empty list, and so does any Throwable below, so callers cannot
   * tell an unknown service from one with no operations.
   */
  public static List<String> getAllOperationNames(String serviceName) {
    if (StringUtils.isEmpty(serviceName)) {
      return Collections.emptyList();
    }

    try {
      IType type = TypeSystem.getByFullNameIfValid(serviceName);
      // Anything other than a Gosu class, including an unresolved name, falls back to the
      // generated type: "FooAPI" becomes "soap.local.api.FooAPI".
      if (!(type instanceof IGosuClass)) {
        type = TypeSystem.getByFullName("soap.local.api." + serviceName);
        return getOperationsFromSoapType(serviceName, type);
      } else if (type.getTypeInfo().getAnnotationsOfType(TypeSystem.getByFullName("gw.xml.ws.annotation.WsiWebService")).size() > 0) {
        // Only classes with at least one WsiWebService annotation reach the WS-I path.
        return getOperationsFromWsiType((IGosuClass) type);
      } else {
        // A Gosu class without that annotation is still read through its generated SOAP type.
        type = TypeSystem.getByFullName("soap.local.api." + serviceName);
        return getOperationsFromSoapType(serviceName, type);
      }
    }
    catch (Throwable t) {
      // This also catches getByFullName failing when the "soap.local.api." type does not exist.
      return Collections.emptyList();
    }
  }

  private static List<String> getOperationsFromSoapType(String serviceName, IType type) {
    // Operations returned by this lookup are excluded from the result below.
    Set<String> enabledOperations = findEnabledOperations(serviceName);

    List<? extends IMethodInfo> methodInfos = type.getTypeInfo().getMethods();
    // A set is used so that overloads sharing a display name yield one entry.
    Set<String> methodNames = new HashSet<String>(methodInfos.size());
    for (IMethodInfo methodInfo : methodInfos) {
      // Keeps methods that are public, scriptable and declared on this exact type (not inherited),
      // whose names do not start with "@", and that are not currently enabled for profiling.
      if (methodInfo.isPublic() && methodInfo.isScriptable() && methodInfo.getOwnersType().equals(type) && !methodInfo.getDisplayName().startsWith("@") && !enabledOperations.contains(methodInfo.getDisplayName())) {
        methodNames.add(methodInfo.getDisplayName());
      }
    }
    List<String> methodNamesList = new ArrayList<String>(methodNames);
    // Sorting gives callers a stable alphabetical order, whatever order the set iterates in.
    Collections.sort(methodNamesList);
    return methodNamesList;
  }

  @SuppressWarnings("unchecked")
  private static List<String> getOperationsFromWsiType(IGosuClass type) {
    // Only methods declared on the class itself are considered.
    List<? extends IMethodInfo> methodInfos = type.getTypeInfo().getDeclaredMethods();
    Set<String> methodNames = new HashSet<String>(methodInfos.size());
    for (IMethodInfo m : methodInfos) {
      List<IAnnotationInfo> annotations = m.getAnnotationsOfType(WsiUtilities.WEB_METHOD_ANNOTATION_TYPE.get());
      // Takes the first web method annotation's instance, or null when there is none; isOperation
      // decides with either value.
      IWsiWebMethod annotation = annotations.size() >= 1 ? (IWsiWebMethod) annotations.get(0).getInstance() : null;
      if (WsiUtilities.isOperation(m, annotation)) {
        methodNames.add(m.getDisplayName());
      }
    }
    List<String> methodNamesList = new ArrayList<String>(methodNames);
    Collections.sort(methodNamesList);
    return methodNamesList;
  }

  @SuppressWarnings("unchecked")
  private static Set<String> findEnabledOperations(String serviceName) {
    // For service "FooAPI" the prefix is "FooAPI#", so entry point "FooAPI#getX" yields the
    // operation "getX".
    String entryPointNamePrefix = serviceName + "#";
    List<ProfilerConfig> profilerConfigs = ProfilerConfiguration.getProfilerConfigs(gw.pl.profiler.typekey.ProfilerConfig.TC_WSPROFILERCONFIG.get(), entryPointNamePrefix);
    Set<String> enabledOperations = new HashSet<String>(profilerConfigs.size());
    for (ProfilerConfig profilerConfig : profilerConfigs) {
      // Configs that exist but are disabled do not exclude their operation.
      if (profilerConfig.isProfilerEnabled()) {
        enabledOperations.add(profilerConfig.getEntryPoint().substring(entryPointNamePrefix.length()));
      }
    }
    return enabledOperations;
  }

}
