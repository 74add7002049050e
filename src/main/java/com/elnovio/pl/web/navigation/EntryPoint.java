/*
 * Resolves a URI to an entry point built from its PCF configuration and turns it into a navigation
 * Destination through the configured location method. Lookup falls back to the wildcard entry
 * point only when the caller allows it. Property lookups are answered with parameter values read
 * from the current HTTP request. Failures lead to the configured failure page, or to a default
 * error page showing the exception.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFNativePropertyProvider;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;

import gw.pl.util.ExceptionUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

public class EntryPoint extends PCFElement implements PCFNativePropertyProvider {
  public static final String DEFAULT_ENTRY_POINT_URI = "*";

  public static EntryPoint createEntryPoint(String uri, boolean allowWildcard) {
    EntryPoint result = innerGetEntryPoint(uri);
    if (result == null && allowWildcard) {
      return innerGetEntryPoint(DEFAULT_ENTRY_POINT_URI);
    }
    return result;
  }

  private static EntryPoint innerGetEntryPoint(String uri) {
    // The config key is "pcf." plus the converted class name, e.g. "Foo" becomes
    // "pcf.FooEntryPoint" and "*" becomes "pcf.allPagesEntryPoint"; a missing config yields null.
    PCFElementConfig config = PLDependencies.getPCFService().getConfig("pcf." + EntryPointConfig.convertEntryPointClassName(uri));
    EntryPointConfig entryPointConfig = config == null ? null : (EntryPointConfig) config;
    EntryPoint entryPoint = null;
    if (entryPointConfig != null) {
      entryPoint = (EntryPoint) entryPointConfig.generatePCFElements();
      // postCreate runs once the element tree is generated, before the entry point is returned.
      entryPoint.postCreate();
    }
    return entryPoint;
  }

  public EntryPoint(EntryPointConfig config) {
    super(config);
  }

  public Destination getDestination() throws Exception {
    // Invokes the compiled location expression with this entry point as its target; any exception
    // it throws propagates to the caller.
    Object destination = getConfig().getLocationMethod().invoke(this);
    return (Destination) destination;
  }

  public Destination getFailureDestination(Exception e) {
    assert e != null;
    LocationKey failurePage = getConfig().getFailurePage();
    return failurePage == null ?
        PLConstructors.DefaultErrorPage.getDestination(e.getLocalizedMessage(), e.toString(), ExceptionUtil.getStackTrace(e)) :
        new PLConstructors.FailurePageConstructor(failurePage).getDestination();
  }

  public String getLocationType() {
    return getConfig().getLocationRef().getTypeName();
  }

  public boolean isAuthenticationRequired() {
    return getConfig().isAuthenticationRequired();
  }

  public boolean isClearSession() {
    return getConfig().isClearSession();
  }

  @Override
  public String toString() {
    return "EntryPoint \"" + getConfig().getLocationRef() + "\"";
  }

  private EntryPointConfig getConfig() {
    return (EntryPointConfig) getCompiledElement();
  }

  @Override
  public Object getPropertyValue(final String name) {
    WebRequestWrapper requestContext = PLDependencies.getWebController().getRequest();
    HttpServletRequest request = requestContext.getRequest();
    List<EntryPointParameter> params = getChildren(EntryPointParameter.class);
    // Parameters are checked in child order. A required parameter with an empty or absent value
    // throws as soon as it is reached, even if a different name was asked for. The first present
    // parameter whose location name matches wins. With no servlet request, null is returned.
    for (EntryPointParameter param : params) {
      if (request != null) {
        String paramFromRequest = request.getParameter(param.getUrlParam());
        if (StringUtils.isEmpty(paramFromRequest)) {
          if (!param.isOptional()) {
            throw new RuntimeException("Missing required EntryPointParameter \"" + param.getUrlParam() + "\"");
          }
        } else {
          if (param.getLocationParam().equals(name)) {
            return param.convertRequestParameter(paramFromRequest);
          }
        }
      }
    }
    return null;
  }

  @Override
  public void setPropertyValue(final String name, final Object value) {
  }

  public PCFElementConfig getLocationConfig() {
    return PLDependencies.getPCFService().getConfig(getLocationType());
  }
}
