/*
 * Builds the PCF type for a location config by adding properties, callable methods, variables and
 * static methods, each backed by a handler. Instance handlers fetch the runtime Location widget
 * for the calling context through PCFTypeUtil.getWidget and forward to it. Per constructor it adds
 * an __init overload and a set of static navigation methods that build a Destination tagged with
 * that constructor's index. The title, canVisit, handlesValidationIssue and parent expressions are
 * compiled as anonymous methods over the sorted union of all constructor parameter names. The
 * config is shared state: navigation generation writes the parameter names and compiled methods
 * back into it.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.expression.WebImmediate;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.metadata.callhandler.NonDisplayableException;
import com.elnovio.pl.web.navigation.Constructor.Parameter;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.util.PCFLocationReference;

import gw.entity.IEntityType;
import gw.lang.annotation.Annotations;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class LocationConfigCodeGen extends PCFClassCodeGeneratorDelegate {

  /**
   * Source of the generated members; it also receives the destination parameter names and compiled
   * title, canVisit, validation and parent methods.
   */
  private LocationConfig _config;

  public LocationConfigCodeGen(LocationConfig config) {
    _config = config;
  }

  /**
   * The scope is cast to PCFTypeScope, so any other scope type fails with ClassCastException
   * before anything is added.
   */
  public void populateType(PCFSymbolScope scope) {
    PCFTypeScope pcfType = (PCFTypeScope) scope;

    pcfType.addInterface(pcf.api.Location.class);

    if (_config instanceof LocationGroupConfig) {
      pcfType.addInterface(pcf.api.LocationGroup.class);
    }

    // Index of the constructor that initialised the widget; each __init handler sets it through
    // setConstructorValue.
    pcfType.addPrivateProperty(_config, "_constructor", JavaTypes.INTEGER(), true, /* settable */ new IPropertyAccessor() {

      public Object getValue(Object ctx) {
        return ((Location) PCFTypeUtil.getWidget(_config, ctx)).getConstructorValue();
      }

      public void setValue(Object ctx, Object value) {
        ((Location) PCFTypeUtil.getWidget(_config, ctx)).setConstructorValue((Integer) value);
      }
    });

    // The property type is resolved lazily by the config's Gosu class name, and the setter rejects
    // writes, so the property is read-only.
    pcfType.addPrivateProperty(_config, "CurrentLocation", new ILazyTypeResolver() {
      public IType getType() {
        return TypeSystem.getByFullName(_config.getGosuClassName());
      }
    }, false, new IPropertyAccessor() {
      @Override
      public Object getValue(Object ctx) {
        return PCFTypeUtil.getWidget(_config, ctx).getCurrentLocation();
      }

      @Override
      public void setValue(Object ctx, Object value) {
        throw new UnsupportedOperationException();
      }
    });

    pcfType.addCallableMethod(_config, "getId", String.class, new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        Location widget = (Location) PCFTypeUtil.getWidget(_config, ctx);
        return widget.getId();
      }
    });

    pcfType.addCallableMethod(_config, "startEditing", void.class, new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        Location widget = (Location) PCFTypeUtil.getWidget(_config, ctx);
        widget.startEditing();
        return null;
      }
    });

    // A false result from commitChanges is not returned to the caller but raised as
    // NonDisplayableException.
    pcfType.addCallableMethod(_config, "commit", void.class, new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        Location widget = (Location) PCFTypeUtil.getWidget(_config, ctx);
        boolean committed = widget.commitChanges();
        if (!committed) {
          throw new NonDisplayableException();
        }
        return null;
      }
    });

    // Of the instance methods added here, only cancel is marked WebImmediate.
    pcfType.addCallableMethod(_config, "cancel", void.class, new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        Location widget = (Location) PCFTypeUtil.getWidget(_config, ctx);
        widget.cancelChanges();
        return null;
      }
    }, Annotations.create(WebImmediate.class));

    // Takes one Object and returns what the edit controller's newLoadBeanFromBundle gives for it.
    pcfType.addCallableMethod(_config, "loadFromDB", JavaTypes.OBJECT().getName(), new String[]{JavaTypes.OBJECT().getName()}, new IMethodCallHandler() {
      public Object handleCall(Object ctx, Object... args) {
        Location widget = (Location) PCFTypeUtil.getWidget(_config, ctx);
        return widget.getEditController().newLoadBeanFromBundle(args[0]);
      }
    });

    // Read-only view of the widget's edit mode; assignment throws UnsupportedOperationException.
    pcfType.addPublicProperty(_config, "InEditMode", JavaTypes.BOOLEAN(), false, new IPropertyAccessor() {
      public Object getValue(Object ctx) {
        return ((Location) PCFTypeUtil.getWidget(_config, ctx)).isInEditMode();
      }

      public void setValue(Object ctx, Object value) {
        throw new UnsupportedOperationException();
      }
    });

    // Variables are registered before the __init methods, whose handlers look them up by name on
    // the widget at call time.
    pcfType.addVariables(_config, _config.getVariables(), true);

    generateInitMethods(pcfType);
    generateNavigationMethods(pcfType);

    // Only locations with a lazy return type get pickValueAndCommit, and its single parameter has
    // exactly that type.
    if (_config.getLazyReturnType() != null) {
      pcfType.addPublicMethod(_config, "pickValueAndCommit", JavaTypes.pVOID().getName(), new String[]{_config.getLazyReturnType()}, new IMethodCallHandler() {
        @Override
        public Object handleCall(Object ctx, Object... args) {
          ((Location) PCFTypeUtil.getWidget(_config, ctx)).setPickedValueAndCommitChanges(args[0]);
          return null;
        }
      });
    }

    // The config's own code segment is added after all generated members.
    pcfType.addCodeSegment(_config.getCodeSegment());
  }

  /**
   * Each constructor is registered; constructors with null parameters get no __init overload.
   * Index i is captured per iteration so the handler records which constructor ran.
   */
  private void generateInitMethods(PCFTypeScope pcfType) {
    List<ConstructorConfig> constructors = _config.getConstructors();
    for (int i = 0; i < constructors.size(); i++) {
      final ConstructorConfig constructorConfig = constructors.get(i);
      final int constructorIndex = i;
      pcfType.addLocationConstructor(constructorConfig);
      final List<Parameter> parameters = constructorConfig.getParameters();
      if (parameters != null) {
        String[] paramTypes = new String[parameters.size()];
        for (int paramIndex = 0; paramIndex < parameters.size(); paramIndex++) {
          Parameter parameter = parameters.get(paramIndex);
          paramTypes[paramIndex] = parameter.getTypeName();
        }

        // Without body text, __init copies each argument into the same-named variable, then
        // evaluates initial values for the remaining named variables. E.g. constructor (claim:
        // Claim, note: String) with variables claim, note and count: claim goes through
        // newLoadBeanFromBundle, note is set as given, and only count is evaluated.
        if (constructorConfig.getBodyText() == null) {
          pcfType.addPublicMethod(_config, "__init", JavaTypes.pVOID().getName(), paramTypes, new IMethodCallHandler() {
            @Override
            public Object handleCall(Object ctx, Object... args) {
              Location loc = (Location) PCFTypeUtil.getWidget(_config, ctx);
              loc.setConstructorValue(constructorIndex);
              // Names collected here are later excluded from initial-value evaluation, so
              // constructor arguments are not overwritten.
              Set<String> constructorParams = new HashSet<String>();
              for (int paramIndex = 0; paramIndex < parameters.size(); paramIndex++) {
                Parameter parameter = parameters.get(paramIndex);
                constructorParams.add(parameter.getName());
                IType paramType = PebblesIntrinsicTypeReference.getType(parameter.getTypeName());
                // Entity values and entity arrays are loaded through the edit controller's bundle
                // instead of being stored as passed.
                if (paramType instanceof IEntityType || (paramType.isArray() && paramType.getComponentType() instanceof IEntityType)) {
                  loc.getVariableByCaseInsensitiveName(parameter.getName()).setValue(loc.getEditController().newLoadBeanFromBundle(args[paramIndex]));
                } else {
                  loc.getVariableByCaseInsensitiveName(parameter.getName()).setValue(args[paramIndex]);
                }
              }
              List<VariableElementConfig> variables = _config.getVariables();
              for (VariableElementConfig config : variables) {
                if (config.getName() != null && !constructorParams.contains(config.getName())) {
                  config.evaluateInitialValueAndSetInVariable(loc);
                }
              }

              return null;
            }
          });
        } else {
          // With body text, the body is compiled as an anonymous method whose argument names are
          // the parameter names prefixed with "p", e.g. claim becomes pclaim. Its types keep the
          // declared order.
          CharSequence[] argNames = new CharSequence[parameters.size()];
          CharSequence[] argTypes = new CharSequence[parameters.size()];
          int paramIndex = 0;
          for (Parameter parameter : parameters) {
            argTypes[paramIndex] = parameter.getTypeName();
            argNames[paramIndex] = "p" + parameter.getName();
            paramIndex++;
          }
          final AnonymousMethod bodyMethod = pcfType.addAnonymousMethod(_config, "body", true, constructorConfig.getBodyText(), argNames, argTypes, false, JavaTypes.pVOID().getName());

          // This __init records the constructor index and hands the raw arguments to the compiled
          // body. It makes no automatic variable assignment and evaluates no initial values.
          pcfType.addPublicMethod(_config, "__init", JavaTypes.pVOID().getName(), paramTypes, new IMethodCallHandler() {
            @Override
            public Object handleCall(Object ctx, Object... args) {
              Location loc = (Location) PCFTypeUtil.getWidget(_config, ctx);
              loc.setConstructorValue(constructorIndex);
              bodyMethod.handleCall(ctx, args);

              return null;
            }
          });
        }
      }
    }
  }

  /**
   * A null frame leaves the prefix unchanged. Otherwise the capitalised frame name is appended
   * after "In", e.g. "go" with a frame whose name is "main" gives "goInMain".
   */
  private String makeMethodName(String methodPrefix, FrameType frameType) {
    if (frameType == null) return methodPrefix;
    return methodPrefix + "In" + StringUtils.capitalize(frameType.getName());
  }

  /**
   * With no constructors, one parameterless set of static methods is made with index 0. Otherwise
   * each constructor with non-null parameters gets its own set under its list index.
   */
  private void generateNavigationMethods(PCFTypeScope pcfType) {
    Set<String> paramNamesSet = new HashSet<String>();
    Map<String, String> paramNamesToTypes = new HashMap<String, String>();
    List<ConstructorConfig> constructors = _config.getConstructors();
    if (constructors.isEmpty()) {
      addStaticNavigationMethods(null, pcfType, 0);
    } else {
      for (int i = 0; i < constructors.size(); i++) {
        ConstructorConfig constructor = constructors.get(i);
        if (constructor.getParameters() != null) {
          for (Parameter parameter : constructor.getParameters()) {
            paramNamesSet.add(parameter.getName());
            // Parameters from all constructors are merged by name. When two constructors share a
            // name, the type from the later one overwrites the earlier.
            paramNamesToTypes.put(parameter.getName(), parameter.getTypeName());
          }
          addStaticNavigationMethods(constructor, pcfType, i);
        }
      }
    }
    String[] paramNames = paramNamesSet.toArray(new String[paramNamesSet.size()]);
    // Sorting fixes the parameter order of the expression methods, e.g. constructors (b: int) and
    // (a: String, b: int) give names [a, b] with types [String, int].
    Arrays.sort(paramNames);
    String[] typeNames = new String[paramNames.length];
    for (int i = 0; i < paramNames.length; i++) {
      String paramName = paramNames[i];
      typeNames[i] = paramNamesToTypes.get(paramName);
    }
    _config.setDestinationMethodParamNames(paramNames);

    String titleExpr = _config.getTitleExpression();
    if (!StringUtils.isEmpty(titleExpr)) {
      // The title is compiled only for a non-empty expression and returns Object.
      AnonymousMethod titleMethod = pcfType.addAnonymousMethod(_config, "title", false, titleExpr, paramNames, typeNames, true, JavaTypes.OBJECT().getName());
      _config.setTitleMethod(titleMethod);
    }

    String canVisit = _config.getCanVisit();
    // An empty value or "true" in any case yields a handler that always returns true. "false"
    // yields one that always returns false without compiling anything. Any other text is compiled
    // as a boolean expression.
    if (!StringUtils.isEmpty(canVisit) && !canVisit.equalsIgnoreCase("true")) {
      if (canVisit.equalsIgnoreCase("false")) {
        _config.setCanVisitMethod(new IMethodCallHandler() {
          @Override
          public Object handleCall(Object ctx, Object... args) {
            return false;
          }
        });
      } else {
        AnonymousMethod canVisitMethod = pcfType.addAnonymousMethod(_config, "canVisit", false, canVisit, paramNames, typeNames, true, JavaTypes.BOOLEAN().getName());
        _config.setCanVisitMethod(canVisitMethod);
      }
    } else {
      _config.setCanVisitMethod(new IMethodCallHandler() {
        @Override
        public Object handleCall(Object ctx, Object... args) {
          return true;
        }
      });
    }

    String hVIExpr = _config.getHandlesValidationIssueExpression();
    if (!StringUtils.isEmpty(hVIExpr)) {
      // The validation expression takes the shared parameters plus a trailing VALUE of type Bean,
      // e.g. [a, b] becomes [a, b, VALUE].
      String[] paramNamesWithValue = new String[paramNames.length + 1];
      System.arraycopy(paramNames, 0, paramNamesWithValue, 0, paramNames.length);
      paramNamesWithValue[paramNames.length] = "VALUE";
      String[] typeNamesWithValue = new String[typeNames.length + 1];
      System.arraycopy(typeNames, 0, typeNamesWithValue, 0, typeNames.length);
      typeNamesWithValue[typeNames.length] = "Bean";
      AnonymousMethod hVIMethod = pcfType.addAnonymousMethod(_config, "handlesValidationIssue", false, hVIExpr, paramNamesWithValue, typeNamesWithValue, true, JavaTypes.BOOLEAN().getName());
      _config.setHandlesValidationIssueMethod(hVIMethod);
    }

    // The parent destination method is compiled only when a parent reference exists and its
    // new-destination expression is non-empty.
    PCFLocationReference parentExpr = _config.getParentExpression(true);
    if (parentExpr != null) {
      String parentDestExpr = parentExpr.getNewDestinationExpression();
      if (!StringUtils.isEmpty(parentDestExpr)) {
        AnonymousMethod parentDestMethod = pcfType.addAnonymousMethod(_config, "parent", false, parentDestExpr, paramNames, typeNames, true, Destination.class.getName());
        _config.setParentDestinationMethod(parentDestMethod);
      }
    }
  }

  /**
   * Every static method here takes this constructor's parameter types in declared order.
   * constructorConfig is null for the parameterless set, so the static constructor method then
   * returns null.
   */
  private void addStaticNavigationMethods(final ConstructorConfig constructorConfig, PCFTypeScope pcfType, int constructorValue) {
    List<Parameter> constructorParams;
    if (constructorConfig == null) {
      constructorParams = Collections.emptyList();
    } else {
      constructorParams = constructorConfig.getParameters();
    }
    final int constructorIndex = constructorValue;
    String[] types = convertParamsToTypes(constructorParams);
    pcfType.addPublicStaticMethod(_config, "constructor", ConstructorConfig.class.getName(), types, new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        return constructorConfig;
      }
    });
    // createDestination builds the Destination without navigating; push, go, drilldown and
    // printPage call it and then navigate.
    pcfType.addPublicStaticMethod(_config, "createDestination", Destination.class.getName(), types, new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        return new Destination(_config, args, constructorIndex);
      }
    });
    createStaticNavigationMethod("push", constructorParams, pcfType, false, new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        return new Destination(_config, args, constructorIndex).push();
      }
    });

    // Popups get only push. Worksheets also get go methods but no drilldown or printPage. Exit
    // points get go methods marked deprecated.
    if (!_config.isPopup()) {
      String deprecationReason = _config instanceof ExitPointConfig ? "Please use push() instead." : null;
      addGoMethods(constructorParams, pcfType, constructorIndex, deprecationReason);

      if (!_config.isWorksheet()) {
        createStaticNavigationMethod("drilldown", constructorParams, pcfType, true, new IMethodCallHandler() {
          @Override
          public Object handleCall(Object ctx, Object... args) {
            return new Destination(_config, args, constructorIndex).drilldown();
          }
        });

        createStaticNavigationMethod("printPage", constructorParams, pcfType, false, new IMethodCallHandler() {
          @Override
          public Object handleCall(Object ctx, Object... args) {
            return new Destination(_config, args, constructorIndex).printPage();
          }
        });
      }
    }
  }

  /**
   * Returns parameter names in list order; an empty list gives an empty array.
   */
  protected String[] getParamNames(List<Parameter> constructorParams) {
    String[] ret = new String[constructorParams.size()];
    int i = 0;

    for (Parameter constructorParam : constructorParams) {
      ret[i] = constructorParam.getName();
      i++;
    }

    return ret;
  }

  /**
   * Returns declared type names in list order. These arrays are the signatures of the static
   * methods.
   */
  protected String[] convertParamsToTypes(List<Parameter> constructorParams) {
    String[] ret = new String[constructorParams.size()];
    int i = 0;

    for (Parameter constructorParam : constructorParams) {
      ret[i] = constructorParam.getTypeName();
      i++;
    }

    return ret;
  }

  /**
   * Worksheets get only goInWorkspace. Forward locations get go, goInMain and goInWorkspace. All
   * others get go and goInMain.
   */
  private void addGoMethods(List<Parameter> constructorParams, PCFTypeScope pcfType, final int constructorValue, String deprecatedReason) {
    final FrameType[] frameTypes;
    if (_config.isWorksheet()) {
      //worksheets only get a workspace go method
      frameTypes = new FrameType[]{FrameType.WORKSPACE};
    } else if (_config.isForward()) {
      frameTypes = new FrameType[]{null, FrameType.MAIN, FrameType.WORKSPACE};
    } else {
      frameTypes = new FrameType[]{null, FrameType.MAIN};
    }
    for (final FrameType frameType : frameTypes) {
      String methodName = makeMethodName("go", frameType);
      createStaticNavigationMethod(methodName, constructorParams, pcfType, true, new IMethodCallHandler() {
        @Override
        public Object handleCall(Object ctx, Object... args) {
          // The handler dispatches on the frame captured for its own method, so each generated
          // method always navigates to the same frame.
          if (frameType == null) {
            return new Destination(_config, args, constructorValue).go();
          } else if (frameType == FrameType.MAIN) {
            return new Destination(_config, args, constructorValue).goInMain();
          } else if (frameType == FrameType.WORKSPACE) {
            return new Destination(_config, args, constructorValue).goInWorkspace();
          }
          // Reached only if a frame other than null, MAIN or WORKSPACE is put in the frame arrays
          // above.
          throw new IllegalStateException("Unknown frame type " + frameType + " for generating go method");
        }
      }, deprecatedReason);
    }
  }

  private void createStaticNavigationMethod(String methodName, List<Parameter> constructorParams, PCFTypeScope pcfType, boolean immediate, IMethodCallHandler callHandler) {
    createStaticNavigationMethod(methodName, constructorParams, pcfType, immediate, callHandler, null);
  }

  /**
   * A non-empty deprecation reason replaces the annotation array, so a deprecated method carries
   * only the Deprecated annotation, even when immediate is true. The reason is Java-escaped, and
   * every generated method returns pcf.api.Location.
   */
  private void createStaticNavigationMethod(String methodName, List<Parameter> constructorParams, PCFTypeScope pcfType, boolean immediate, IMethodCallHandler callHandler, String deprecatedReason) {
    Annotation[] annotation = new Annotation[0];
    if (immediate) {
      annotation = new Annotation[]{Annotations.create(WebImmediate.class)};
    }
    if (!StringUtils.isEmpty(deprecatedReason)) {
      annotation = new Annotation[]{Annotations.create(gw.lang.Deprecated.class, StringEscapeUtils.escapeJava(deprecatedReason))};
    }
    String[] types = convertParamsToTypes(constructorParams);
    pcfType.addPublicStaticMethod(_config, methodName, "pcf.api.Location", types, callHandler, annotation);
  }
}
