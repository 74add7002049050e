/*
 * Configuration for an entry point: the location it leads to, an optional failure page, and flags
 * for authentication (on by default) and session clearing (off by default). Class names get an
 * EntryPoint suffix, and the wildcard "*" is mapped to allPages. Code generation declares the
 * child parameter configs as variables in the generated type's scope. Verification after compile
 * requires a location and checks any failure page.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.util.PCFLocationReference;
import com.elnovio.pl.web.util.PCFTypeReference;

import gw.internal.gosu.parser.StringCache;
import gw.lang.reflect.LazyType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class EntryPointConfig extends PCFElementConfig implements OtherFileRefConfig, GeneratesClassCode {
  private PCFLocationReference _location;
  private LocationKey _failurePage;
  private boolean _authenticationRequired = true;
  private boolean _clearSession = false;

  // The wildcard entry point name and the class name it maps to
  public static final String ALL_PAGES_CLASS_NAME = "allPages";
  public static final String ALL_PAGES_REAL_NAME = "*";

  private PCFSymbolScope _scope;
  private LazyType _gosuClass;

  @Override
  public CharSequence getClassName() {
    CharSequence className = super.getClassName();
    return convertEntryPointClassName(className);
  }

  @Override
  public LazyType getTypeReference() {
    // Created on first use and cached, so every later call returns the same LazyType.
    if (_gosuClass == null) {
      _gosuClass = new LazyType(getGosuClassName());
    }
    return _gosuClass;
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    // A missing location is reported as an error rather than thrown; the failure page is verified
    // only when one was set.
    if (getLocationRef() == null) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_EntryPoint_MissingLocation);
    }
    LocationKey failurePage = getFailurePage();
    if (failurePage != null) {
      failurePage.verify(context, this);
    }
  }

  public static CharSequence convertEntryPointClassName(CharSequence className) {
    // E.g. "*" becomes "allPagesEntryPoint" and "Claim" becomes "ClaimEntryPoint", and the result
    // goes through StringCache; EntryPoint uses this same mapping to build its lookup key.
    if (ALL_PAGES_REAL_NAME.equals(className)) {
      className = ALL_PAGES_CLASS_NAME;
    }
    return StringCache.get(className + "EntryPoint");
  }

  public boolean isAuthenticationRequired() {
    return _authenticationRequired;
  }

  public void setAuthenticationRequired(boolean authenticationRequired) {
    _authenticationRequired = authenticationRequired;
  }

  public boolean isClearSession() {
    return _clearSession;
  }

  public void setClearSession(boolean clearSession) {
    _clearSession = clearSession;
  }

  public LocationKey getFailurePage() {
    return _failurePage;
  }

  public void setFailurePage(String failurePage) {
    // Parsed into a LocationKey right away, so getFailurePage returns the parsed form.
    _failurePage = LocationKeys.fromString(failurePage);
  }

  public PCFLocationReference getLocationRef() {
    return _location;
  }

  public void setLocation(String locationId) {
    _location = new PCFLocationReference(this, locationId, "location");
  }

  public BaseMethodCall getLocationMethod() {
    // Requires setLocation to have been called first; otherwise _location is null and this throws.
    return _location.getDestinationExpression();
  }

  public EntryPoint buildEntryPoint() {
    EntryPoint pcfElement = (EntryPoint) generatePCFElements();
    // Uses the same generate-then-postCreate sequence as EntryPoint's lookup path.
    pcfElement.postCreate();
    return pcfElement;
  }

  @Override
  public Collection<? extends PCFTypeReference> getRefExpressions() {
    return Collections.singleton(_location);
  }

  @Override
  public PCFClassCodeGeneratorDelegate getCodeGenerator() {
    return new EntryPointCodeGenerator();
  }

  @Override
  public void setScope(final PCFSymbolScope scope) {
    _scope = scope;
  }

  @Override
  public PCFSymbolScope getScope() {
    return _scope;
  }

  private class EntryPointCodeGenerator extends PCFClassCodeGeneratorDelegate {
    @Override
    public void populateType(final PCFSymbolScope pcfType) {
      // Each EntryPointParameterConfig child becomes a variable in the generated type's scope.
      List<EntryPointParameterConfig> params = EntryPointConfig.this.getChildren(EntryPointParameterConfig.class);
      pcfType.addVariables(EntryPointConfig.this, params, true);
    }
  }
}
