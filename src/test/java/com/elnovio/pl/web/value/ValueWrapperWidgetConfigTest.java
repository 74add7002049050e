/*
 * Checks that an input widget config keeps the value widget class chosen by the resolver when the
 * class map says ValueWidgetConfig already fits. The global class map and value widget resolver in
 * PLDependencies are swapped for proxies. The compile hook of the private _createValueWidget
 * method is then run, and both globals are restored afterwards.
 */
package com.elnovio.pl.web.value;

import static org.junit.Assert.assertSame;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFClassMap;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;

import gw.lang.reflect.java.IJavaClassInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class ValueWrapperWidgetConfigTest {

  @Test
  public void keepsTheDerivedValueWidgetClassWhenTheValueConfigAlreadyFits() throws Exception {
    // Every method of this proxy returns null; only its identity matters, for the assertSame
    // below.
    final IJavaClassInfo derived = (IJavaClassInfo) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{IJavaClassInfo.class}, (proxy, method, args) -> null);
    // PLDependencies holds state shared by every test in the JVM, so the originals are saved here
    // and put back in the finally block.
    PCFClassMap oldClassMap = PLDependencies.getPCFClassMap();
    ValueWidgetResolver oldResolver = PLDependencies.getValueWidgetResolver();
    // Every call on this class map answers ValueWidgetConfig.class.
    PLDependencies.setPCFClassMap((PCFClassMap) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{PCFClassMap.class}, (proxy, method, args) -> ValueWidgetConfig.class));
    // Every call on this resolver answers the derived class info.
    PLDependencies.setValueWidgetResolver((ValueWidgetResolver) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{ValueWidgetResolver.class}, (proxy, method, args) -> derived));
    try {
      InputWidgetConfig config = new InputWidgetConfig();
      config.setValue((BaseMethodCall) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[]{BaseMethodCall.class}, (proxy, method, args) -> null));
      // The field is private, so reflection is needed to reach the method and run its
      // dependencyDefnCompiled hook directly.
      Field createValueWidget = ValueWrapperWidgetConfig.class.getDeclaredField("_createValueWidget");
      createValueWidget.setAccessible(true);
      ((BaseMethod) createValueWidget.get(config)).dependencyDefnCompiled(new PCFSymbolScope(null));
      assertSame(derived, config.getValueWidgetClass());
    } finally {
      PLDependencies.setPCFClassMap(oldClassMap);
      PLDependencies.setValueWidgetResolver(oldResolver);
    }
  }
}
