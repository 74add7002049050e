/*
 * Declares three lists that a provider hands out, each pairing a PLXMLNode subclass with either a
 * string or a list of strings.
 */
package com.elnovio.pl.web.customwidget;

import gw.util.Pair;
import gw.xml.parser2.PLXMLNode;

import java.util.List;

public interface ICustomWidgetProvider {

  public List<Pair<Class<? extends PLXMLNode>, String>> getCustomWidgets();

  public List<Pair<Class<? extends PLXMLNode>, List<String>>> getCategoriesForRoots();

  public List<Pair<Class<? extends PLXMLNode>, String>> getManagers();
}
