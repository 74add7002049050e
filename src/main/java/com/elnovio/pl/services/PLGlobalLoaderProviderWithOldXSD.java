/*
 * Supplies the global type loader classes, including three older XSD loaders. The static list
 * holds thirteen classes. It matches PLGlobalLoaderProvider except that the XSD registry, resource
 * and builtin loaders sit between TemporaryHacksTypeLoader and PermissionsTypeLoader. The list is
 * copied into a per-instance list on the first getGlobalLoaderTypes call and reused afterwards.
 */
package com.elnovio.pl.services;

import com.elnovio.commons.entity.type2.CarbonEntityTypeLoader;
import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.system.gx.GXTypeLoader;
import com.elnovio.pl.system.hack.TemporaryHacksTypeLoader;
import com.elnovio.pl.system.locale.DisplayKeyTypeLoader;
import com.elnovio.pl.system.security.PermissionsTypeLoader;
import com.elnovio.pl.system.webservices.typeloader.SOAPTypeLoader;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;

import gw.config.BaseService;
import gw.config.IGlobalLoaderProvider;
import gw.internal.xml.ws.typeprovider.WsdlTypeLoader;
import gw.internal.xml.xsd.typeprovider.XmlSchemaResourceTypeLoader;
import gw.lang.reflect.ITypeLoader;
import gw.xml.xsd.typeloader.XSDBuiltinTypeLoader;
import gw.xml.xsd.typeloader.XSDRegistryTypeLoader;
import gw.xml.xsd.typeloader.XSDResourceTypeLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a subclass of PLGlobalLoaderProvider, so a change to the shared loader order must be made in
 * both classes.
 */
public class PLGlobalLoaderProviderWithOldXSD extends BaseService implements IGlobalLoaderProvider {

  private static List<Class<? extends ITypeLoader>> loaderClasses  = new ArrayList<Class<? extends ITypeLoader>>();
  private List<Class<? extends ITypeLoader>> _classList;

  static {
    loaderClasses.add(PCF2TypeLoader.class);
    loaderClasses.add(DisplayKeyTypeLoader.class);
    loaderClasses.add(SOAPTypeLoader.class);
    loaderClasses.add(CarbonEntityTypeLoader.class);
    loaderClasses.add(TypelistTypeLoader.class);
    loaderClasses.add(TemporaryHacksTypeLoader.class);
    // These three XSD loaders come before XmlSchemaResourceTypeLoader, so any ordering the type
    // system applies puts them ahead of it.
    loaderClasses.add(XSDRegistryTypeLoader.class);
    loaderClasses.add(XSDResourceTypeLoader.class);
    loaderClasses.add(XSDBuiltinTypeLoader.class);
    loaderClasses.add(PermissionsTypeLoader.class);
    loaderClasses.add(GXTypeLoader.class);
    loaderClasses.add(XmlSchemaResourceTypeLoader.class);
    loaderClasses.add(WsdlTypeLoader.class);
  }

  @Override
  public List<Class<? extends ITypeLoader>> getGlobalLoaderTypes() {
    if (_classList == null) {
      // With thirteen static entries the initial capacity is thirteen; the list is built only
      // while _classList is still null.
      _classList = new ArrayList<Class<? extends ITypeLoader>>(loaderClasses.size());
      addGlobalLoaderTypes(_classList);
    }
    return _classList;
  }

  /**
   * Called once per instance; subclasses may override it to change the loaders this provider
   * reports.
   */
  protected void addGlobalLoaderTypes(List<Class<? extends ITypeLoader>> classList) {
    for (Class<? extends ITypeLoader> clazz : loaderClasses) {
      classList.add(clazz);
    }
  }
}
