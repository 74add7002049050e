/*
 * Implements every method of ICustomWidgetProvider by returning an empty list, so a subclass
 * overrides only the lists it actually supplies.
 */
package com.elnovio.pl.web.customwidget;

import gw.util.Pair;
import gw.xml.parser2.PLXMLNode;

import java.util.Collections;
import java.util.List;

public class CustomWidgetProviderAdapter implements ICustomWidgetProvider {

  @Override
  public List<Pair<Class<? extends PLXMLNode>, String>> getCustomWidgets() {
    // Collections.emptyList() is immutable, so callers cannot add to the returned list.
    return Collections.emptyList();
  }

  @Override
  public List<Pair<Class<? extends PLXMLNode>, List<String>>> getCategoriesForRoots() {
    return Collections.emptyList();
  }

  @Override
  public List<Pair<Class<? extends PLXMLNode>, String>> getManagers() {
    return Collections.emptyList();
  }
}
