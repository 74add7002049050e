/*
 * Binds a Java-side entry point to a named PCF location. A subclass must expose exactly one public
 * getDestination method, whose parameter types are captured at construction before the instance
 * joins a shared collection. verify later finds the first constructor of the location's config
 * whose parameters accept those types and builds a trial Destination. It records a verification
 * error that lists every declared constructor signature when no constructor matches or the trial
 * fails.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.navigation.Constructor.Parameter;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class LocationConstructor {
  private IType[] _types;
  private String _location;
  private String _typeName;

  /**
   * Registers into the shared PLConstructors collection.
   */
  protected LocationConstructor(String location) {
    this(location, PLConstructors._allConstructors);
  }

  /**
   * The instance is added to the collection only after reflection succeeds, so a subclass with no
   * or several getDestination methods throws and is never registered.
   */
  private LocationConstructor(String location, Collection<LocationConstructor> allConstructors) {
    _location = location;
    _typeName = PCF2TypeLoader.PCF_FQN_PREFIX + "." + _location;

    List<IType> paramTypes = getAndVerifyGetDestinationMethod();
    _types = paramTypes.toArray(new IType[paramTypes.size()]);
    allConstructors.add(this);
  }

  protected Destination createDestination(Object[] objects) {
    return new Destination((LocationConfig) PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + _location), objects);
  }

  /**
   * getMethods also returns inherited public methods, so overloads or an inherited getDestination
   * also count. Destination parameters map to the pcf.api.Destination type by name; others go
   * through TypeSystem.get.
   */
  private List<IType> getAndVerifyGetDestinationMethod() {
    Method theMethod = null;
    final Method[] methods = this.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method method = methods[i];
      if (method.getName().equals("getDestination")) {
        if (theMethod != null) {
          throw new IllegalArgumentException("Only one getDestination method is allowed on a LocationConstructor");
        } else {
          theMethod = method;
        }
      }
    }
    if (theMethod == null) {
      throw new IllegalArgumentException("Could not find a method named getDestination");
    }
    List<IType> types = new ArrayList<IType>();
    Class[] parameterTypes = theMethod.getParameterTypes();
    for (int i = 0; i < parameterTypes.length; i++) {
      Class parameterType = parameterTypes[i];
      final IType type;
      if (parameterType == Destination.class) {
        type = TypeSystem.getByFullName("pcf.api.Destination");
      } else {
        type = TypeSystem.get(parameterType);
      }
      types.add(type);
    }
    return types;
  }

  /**
   * All trial arguments are null, so only the chosen constructor index and config handling are
   * exercised. E.g. getDestination(Claim) matches the first one-parameter constructor whose
   * declared type is assignable from Claim.
   */
  public void verify(PCFVerificationContext context) {
    String args = "(" + Arrays.asList(_types) + ")";
    Object[] fakeArgs = new Object[_types.length];
    for (int i = 0; i < _types.length; i++) {
      fakeArgs[i] = null;
    }
    LocationConfig config = (LocationConfig) PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + _location);
    try {
      int index = -1;
      for (int constructorsIndex = 0; constructorsIndex < config.getConstructors().size(); constructorsIndex++) {
        ConstructorConfig constructorConfig = config.getConstructors().get(constructorsIndex);
        List<Parameter> params = constructorConfig.getParameters();
        if (_types.length == params.size()) {
          boolean foundBadTypes = false;
          for (int i = 0; i < _types.length; i++) {
            if (!PebblesIntrinsicTypeReference.getType(params.get(i).getTypeName()).isAssignableFrom(_types[i])) {
              foundBadTypes = true;
              break;
            }
          }
          if (!foundBadTypes) {
            index = constructorsIndex;
            break;
          }
        }
      }
      // No constructor with a matching count and compatible types means an error without a cause
      // exception.
      if (index == -1) {
        addBadContructorError(context, config, args, null);
        return;
      }
      new Destination(config, fakeArgs, index);
    } catch (Exception e) {
      addBadContructorError(context, config, args, e);
    }
  }

  private void addBadContructorError(PCFVerificationContext context, LocationConfig config, String args, Exception e) {
    List<String> constructorsFound = new ArrayList<String>(config.getConstructors().size());
    for (ConstructorConfig constructorConfig : config.getConstructors()) {
      String signature = constructorConfig.getSignature();
      constructorsFound.add(signature);
    }
    // The error names the location followed by the Java parameter types in parentheses, plus every
    // constructor signature found.
    context.addError(config, e, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalLocationConstructor, _location + args, constructorsFound);
  }

  public String getLocationTypeName() {
    return _typeName;
  }

  public String getLocationId() {
    return _location;
  }

}
