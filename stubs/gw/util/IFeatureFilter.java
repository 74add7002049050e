// Stand-in for the scripting language's runtime (not the maker's code): decides which features of a type are shown.
package gw.util;

import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IType;

public interface IFeatureFilter {
  boolean acceptFeature(IType beanType, IFeatureInfo fi);
}
