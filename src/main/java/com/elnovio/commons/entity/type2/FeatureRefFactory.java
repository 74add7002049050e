/*
 * Wraps entity property features in proxy classes generated at runtime and cached per concrete
 * feature class. Each proxy subclasses AbstractEntityPropertyInfoRef and implements every
 * interface found on the feature class and its superclasses. create returns a feature that is
 * already a ref unchanged. Otherwise it looks up the proxy class for the feature's class, or
 * generates and caches it under a class-wide lock. It then instantiates the proxy through its
 * default constructor and attaches the feature with _setFeature. Generated methods reach the
 * wrapped feature through getFeature, except the listed no-argument as-methods, which return the
 * proxy itself.
 */
package com.elnovio.commons.entity.type2;

import gw.entity.IEntityPropertyInfo;
import gw.lang.ir.builder.IRClassBuilder;
import gw.lang.ir.builder.IRMethodBuilder;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.java.IJavaClassInfo.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static gw.lang.ir.builder.IRBuilderMethods._return;
import static gw.lang.ir.builder.IRBuilderMethods._this;
import static gw.lang.ir.builder.IRBuilderMethods.call;
import static gw.lang.ir.builder.IRBuilderMethods.passArgs;

public class FeatureRefFactory {
  /**
   * Created eagerly when the class initializes, so instance() needs no locking.
   */
  private static final FeatureRefFactory _instance = new FeatureRefFactory();
  /**
   * One generated proxy class per concrete feature class. Generation is serialized so each proxy
   * class is defined only once.
   */
  private final Map<Class<? extends IFeatureInfo>, Class<? extends AbstractEntityPropertyInfoRef>> _proxyClassByFeatureClass = new ConcurrentHashMap<Class<? extends IFeatureInfo>, Class<? extends AbstractEntityPropertyInfoRef>>();
  /**
   * A public method with one of these names and no parameters is generated to return the proxy
   * itself, cast to the method's return type, instead of forwarding to the feature; calls with
   * arguments are forwarded as usual.
   */
  private static Set<String> _specialAsMethods = new HashSet<String>();
  
  static {
    _specialAsMethods.add("asColumn");
    _specialAsMethods.add("asLink");
    _specialAsMethods.add("asEdgeLink");
    _specialAsMethods.add("asOneToOne");
    _specialAsMethods.add("asArray");
    _specialAsMethods.add("asTypekey");
    _specialAsMethods.add("asViewEntityColumn");
    _specialAsMethods.add("asViewEntityComputedColumn");
    _specialAsMethods.add("asViewEntityLink");
    _specialAsMethods.add("asViewEntityTypekey");
  }

  
  public static FeatureRefFactory instance() {
    return _instance;
  }

  /**
   * A null feature fails at getClass and surfaces as a RuntimeException, like any other failure
   * during generation or instantiation.
   */
  public IEntityPropertyInfoRef create(IEntityPropertyInfo feature) {
    if (feature instanceof IEntityPropertyInfoRef) {
      return (IEntityPropertyInfoRef) feature;
    }
    try {
      Class<? extends IFeatureInfo> featureClass = feature.getClass();
      // Lock-free fast path: once a feature class has a proxy, later calls never enter the
      // synchronized block.
      Class<? extends AbstractEntityPropertyInfoRef> proxyClass = _proxyClassByFeatureClass.get(featureClass);
      if (proxyClass == null) {
        synchronized (FeatureRefFactory.class) {
          // Checked again under the lock because another thread may have generated the class
          // meanwhile; generating again would try to define a second class with the same name.
          proxyClass = _proxyClassByFeatureClass.get(featureClass);
          if (proxyClass == null) {
            proxyClass = generateProxyClass(featureClass);
            _proxyClassByFeatureClass.put(featureClass, proxyClass);
          }
        }
      }
      AbstractEntityPropertyInfoRef ref = proxyClass.newInstance();
      // Must follow construction before the ref is handed out, since every forwarding method and
      // toString go through getFeature.
      ref._setFeature(feature);
      return ref;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private Class<? extends AbstractEntityPropertyInfoRef> generateProxyClass(Class<? extends IFeatureInfo> typeClass) throws NoSuchMethodException {
    // For a feature class a.b.Foo this yields a.b.Foo_Proxy, which is defined in Foo's own class
    // loader.
    String proxyClassName = typeClass.getName() + "_Proxy";

    IRClassBuilder classBuilder = new IRClassBuilder(proxyClassName, AbstractEntityPropertyInfoRef.class);
    classBuilder.addDefaultConstructor();

    List<Class> interfaces = new ArrayList<Class>();
    getInterfacesFrom(typeClass, interfaces);
    addJavaInterfaces(interfaces, classBuilder);
    genInterfaceMembers(typeClass, classBuilder);
    addToString(classBuilder);

    return classBuilder.define(typeClass.getClassLoader());
  }


  /**
   * Gathers only the interfaces each class declares directly, walking up the superclass chain
   * until null, in subclass-first order. The contains check drops an interface repeated on a
   * superclass.
   */
  private void getInterfacesFrom(Class classOfType, List<Class> interfaces) {
    for (Class iface : classOfType.getInterfaces()) {
      if (!interfaces.contains(iface)) {
        interfaces.add(iface);
      }
    }
    Class superClass = classOfType.getSuperclass();
    if (superClass != null) {
      getInterfacesFrom(superClass, interfaces);
    }
  }

  private void addJavaInterfaces(List<Class> javaInterfaces, IRClassBuilder classBuilder) {
    for (Class javaInterface : javaInterfaces) {
      classBuilder.withInterface(javaInterface);
    }
  }

  private void genInterfaceMembers(Class<? extends IFeatureInfo> typeClass, IRClassBuilder classBuilder) throws NoSuchMethodException {
    // getMethods includes inherited public methods. A method that no interface declares comes back
    // from getInterfaceMethod as the same object, fails the identity test below and gets no
    // generated member.
    for (Method method : typeClass.getMethods()) {
      Method ifaceMethod = getInterfaceMethod(method);
      if (ifaceMethod != method) {
        if( _specialAsMethods.contains( method.getName() ) && method.getParameterTypes().length == 0 )
        {
          genAsMethod(method, classBuilder);
        }
        else
        {
          genMethod(ifaceMethod, method, classBuilder);
        }
      }
    }
  }

  /**
   * Finds the topmost interface declaring a method with this name and parameter types. Each hit
   * recurses from the interface's own super-interfaces, so a method inherited through a chain of
   * interfaces resolves to the highest one. Misses are swallowed; when nothing matches, the
   * argument object itself is returned.
   */
  private Method getInterfaceMethod(Method method) throws NoSuchMethodException {
    Class<?> declaringClass = method.getDeclaringClass();
    do {
      for (Class iface : declaringClass.getInterfaces()) {
        try {
          method = iface.getMethod(method.getName(), method.getParameterTypes());
          return getInterfaceMethod(method);
        } catch (NoSuchMethodException ignore) {
        }
      }
      declaringClass = declaringClass.getSuperclass();
    } while (declaringClass != null);
    return method;
  }

  /**
   * The copied parameter list is empty here, because genInterfaceMembers only routes
   * zero-parameter methods to this path.
   */
  private void genAsMethod(Method method, IRClassBuilder classBuilder) throws NoSuchMethodException {
    classBuilder.createMethod().withModifiers(method.getModifiers())
            .name(method.getName())
            .copyParameters(method)
            .returns(method.getReturnType())
            .body(
                    _return(
                            _this().cast(method.getReturnType())));
  }

  /**
   * The signature is copied from the implementing method. The body casts getFeature() to the
   * interface that declares the method, then calls that interface method, passing the proxy's own
   * arguments. For example, getName() becomes return ((Iface) getFeature()).getName().
   */
  private void genMethod(Method ifaceMethod, Method implMethod, IRClassBuilder classBuilder) throws NoSuchMethodException {
    IRMethodBuilder methodBuilder = classBuilder.createMethod()
            .withModifiers(implMethod.getModifiers())
            .name(implMethod.getName())
            .copyParameters(implMethod)
            .returns(implMethod.getReturnType());

    // Void methods need an explicit bare return after the call, because there is no value to hand
    // back.
    if (implMethod.getReturnType() == void.class) {
      methodBuilder.body(
              call("getFeature")
                      .cast(ifaceMethod.getDeclaringClass())
                      .call(Util.get(ifaceMethod), passArgs(Util.get(implMethod))),
              _return());
    } else {
      methodBuilder.body(
              _return(
                      call("getFeature")
                              .cast(ifaceMethod.getDeclaringClass())
                              .call(Util.get(ifaceMethod), passArgs(Util.get(implMethod)))));
    }
  }

  /**
   * Forwarded explicitly because Object methods are not declared by any interface and so are
   * skipped by genInterfaceMembers.
   */
  private void addToString(IRClassBuilder classBuilder) {
    classBuilder.createMethod()._public().name("toString").returns(String.class).body(
            _return(
                    call("getFeature").call("toString")));
  }
}
