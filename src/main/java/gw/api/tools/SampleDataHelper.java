/*
 * Finds sample data generator types and their generator methods, then runs a chosen method. A type
 * qualifies when its full name begins with the "sampledata" prefix. A method qualifies when it is
 * public, static and its display name begins with "gen". Results are sorted for display.
 * generateData runs the method inside a fresh bundle and permission context, then commits the
 * bundle.
 */
package gw.api.tools;

import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.security.PermCheck;

import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SampleDataHelper
{
  public static final String DATA_GEN_PACKAGE = "sampledata";
  public static final String DATA_GEN_METHOD_PREFIX = "gen";

  public IType[] findSampleDataClasses()
  {
    Set allTypeNames = TypeSystem.getAllTypeNames();
    List result = new ArrayList();
    for (Iterator iterator = allTypeNames.iterator(); iterator.hasNext();) {
      String typeName = (String) iterator.next();
      // A plain prefix match, so any full type name starting with these characters is included.
      if (typeName.startsWith(DATA_GEN_PACKAGE)) {
        result.add(TypeSystem.getByFullName(typeName));
      }
    }
    Collections.sort(result);
    return (IType[]) result.toArray(new IType[result.size()]);
  }

  public SampleDataMethod[] findSampleDataMethods(IType sampleDataClass)
  {
    List<SampleDataMethod> result = new ArrayList<SampleDataMethod>();
    List methods = sampleDataClass.getTypeInfo().getMethods();
    for (int i = 0; i < methods.size(); i++) {
      IMethodInfo methodInfo = (IMethodInfo) methods.get(i);
      if (methodInfo.isStatic() &&
          methodInfo.getDisplayName().startsWith(DATA_GEN_METHOD_PREFIX) &&
          methodInfo.isPublic()) {
        result.add(new SampleDataMethod(methodInfo));
      }
    }
    result.sort(Comparator.comparing(SampleDataMethod::getDisplayName));
    return result.toArray(new SampleDataMethod[result.size()]);
  }

  /**
   * Compares by identity, which relies on getParameters returning the same array instances each
   * time; returns -1 when the parameter does not belong to the method.
   */
  public int getParamIndex(SampleDataMethod method, SampleDataParam param)
  {
    SampleDataParam[] params = method.getParameters();
    for (int i = 0; i < params.length; i++) {
      if (param == params[i]) {
        return i;
      }
    }
    return -1;
  }

  public Object generateData(SampleDataMethod method, Object[] arguments)
  {
    // The fresh bundle is made available to the generator through a thread-local, so the entities
    // it creates land in this bundle.
    Bundle bundle = new EntityBundleImpl();

    PermCheck.set();
    ThreadLocalBundleProvider.set(bundle);
    Object newData;
    try {
      // A null receiver is used because only static methods were selected as generators.
      newData = method.getMethodInfo().getCallHandler().handleCall(null, arguments);
    } finally {
      ThreadLocalBundleProvider.clear();
      PermCheck.clear();
    }
    // The commit comes after the finally block, so a generator that throws leaves its bundle
    // uncommitted and the exception reaches the caller.
    bundle.commit();
    return newData;
  }
}
