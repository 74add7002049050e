package gw.internal.xml.xsd.typeprovider;

import gw.lang.reflect.IFeatureInfo;

/**
 * What a type of a schema component knows of its origin: the schema it comes from and what the
 * loader of that schema keeps with it. Type loaders build the extra features of the type on it.
 */
public interface IXmlSchemaTypeData<T> extends IFeatureInfo {

  /** What the loader of the schema keeps with it (may be null). */
  T getContext();

  /** The schema the type comes from, or null if it is not known. */
  XmlSchemaIndex<T> getSchemaIndex();
}
