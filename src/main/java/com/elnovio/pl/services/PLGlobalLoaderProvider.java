/*
 * Supplies the global type loader classes in a fixed order. A static list of ten classes is filled
 * once when the class loads. The first call to getGlobalLoaderTypes copies it into a per-instance
 * list through addGlobalLoaderTypes, and later calls return that same list.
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

import java.util.ArrayList;
import java.util.List;

public class PLGlobalLoaderProvider extends BaseService implements IGlobalLoaderProvider {

  /**
   * Shared by all instances and filled only by the static block; its order is the order callers
   * receive.
   */
  private static List<Class<? extends ITypeLoader>> loaderClasses  = new ArrayList<Class<? extends ITypeLoader>>();
  private List<Class<? extends ITypeLoader>> _classList;

  static {
    loaderClasses.add(PCF2TypeLoader.class);
    loaderClasses.add(DisplayKeyTypeLoader.class);
    loaderClasses.add(SOAPTypeLoader.class);
    loaderClasses.add(CarbonEntityTypeLoader.class);  
    loaderClasses.add(TypelistTypeLoader.class);
    loaderClasses.add(TemporaryHacksTypeLoader.class);
    loaderClasses.add(PermissionsTypeLoader.class);
    loaderClasses.add(GXTypeLoader.class);
    loaderClasses.add(XmlSchemaResourceTypeLoader.class);
    loaderClasses.add(WsdlTypeLoader.class);
  }

  @Override
  public List<Class<? extends ITypeLoader>> getGlobalLoaderTypes() {
    if (_classList == null) {
      // Capacity is sized from the static list, so ten entries fit without growing; a subclass
      // that adds more makes the list grow.
      _classList = new ArrayList<Class<? extends ITypeLoader>>(loaderClasses.size());
      addGlobalLoaderTypes(_classList);
    }
    // The same mutable list is returned on every call, so changes made by a caller show up in
    // later calls.
    return _classList;
  }

  /**
   * Runs once per instance, from the first getGlobalLoaderTypes call; override it to add to or
   * reorder the copied loaders.
   */
  protected void addGlobalLoaderTypes(List<Class<? extends ITypeLoader>> classList) {
    for (Class<? extends ITypeLoader> clazz : loaderClasses) {
      classList.add(clazz);
    }
  }
}
