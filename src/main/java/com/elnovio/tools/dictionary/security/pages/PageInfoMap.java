/*
 * Builds the Pages model for the security dictionary from the loaded PCF nodes. buildPages first
 * fills a lookup of the application's permission keys by short type name and permission. It then
 * turns each top element with an id into a Page: the canVisit and canEdit attributes are split
 * into text and reference parts, and every permission reference found in those attributes or in
 * any descendant attribute becomes a page attribute or screen element reference. References under
 * type System become system permission references; any other reference is kept only when the
 * lookup holds a matching key.
 */
package com.elnovio.tools.dictionary.security.pages;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.schema.current.AbstractTopElementNode;
import com.elnovio.pl.web.schema.current.PCFNode;
import com.elnovio.tools.dictionary.security.SecurityDictionaryBuilder;
import com.elnovio.tools.dictionary.security.model.Page;
import com.elnovio.tools.dictionary.security.model.PageAttributePermissionRef;
import com.elnovio.tools.dictionary.security.model.Pages;
import com.elnovio.tools.dictionary.security.model.PermissionExpression;
import com.elnovio.tools.dictionary.security.model.PermissionExpressionRef;
import com.elnovio.tools.dictionary.security.model.PermissionExpressionText;
import com.elnovio.tools.dictionary.security.model.PermissionKeyRef;
import com.elnovio.tools.dictionary.security.model.PermissionRef;
import com.elnovio.tools.dictionary.security.model.ScreenElementPermissionRef;
import com.elnovio.tools.dictionary.security.model.SystemPermissionRef;

import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.ClassUtils;

/**
 * Finds the permission references of the page configuration: for each top element of every PCF
 * file, its canVisit and canEdit expressions and every attribute of its elements that names a
 * permission, as "perm.System.code" (a system permission) or "perm.Type.permission" (a permission
 * key of the application).
 */
public class PageInfoMap {

  /**
   * Group 1 is the type and group 2 the permission; for example, in "x || perm.System.abc" it
   * finds perm.System.abc with groups System and abc, and the leading \b stops a match that starts
   * inside a longer word.
   */
  private static final Pattern PERMISSION_REFERENCE = Pattern.compile("\\bperm\\.(\\w+)\\.(\\w+)");
  private static final String SYSTEM = "System";
  private static final String CAN_VISIT = "canVisit";
  private static final String CAN_EDIT = "canEdit";

  /**
   * Keyed as short class name, dot, permission; for example object type a.b.Note with permission
   * edit is stored as "Note.edit", and a later key with the same short form replaces an earlier
   * one.
   */
  private final Map<String, com.elnovio.pl.system.security.PermissionKeys.PermissionKey> _permissionKeysByShortName =
      new HashMap<String, com.elnovio.pl.system.security.PermissionKeys.PermissionKey>();

  /**
   * The pages, sorted by name and mode.
   */
  public Pages buildPages(SecurityDictionaryBuilder builder) {
    // Must run before any page is built, because toPermissionKey reads this map; it is never
    // cleared, so a repeated call only refills it.
    loadPermissionKeys();
    List<Page> pages = new ArrayList<Page>();
    for (PCFNode node : PLDependencies.getPCFService().getPCFNodeMap().getAllPCFNodes()) {
      for (AbstractTopElementNode element : node.getTopElements()) {
        String id = element.getAttributeValue("id");
        // Top elements without an id produce no page.
        if (id != null) {
          pages.add(buildPage(builder, node, element, id));
        }
      }
    }
    Collections.sort(pages, new Comparator<Page>() {
      @Override
      public int compare(Page o1, Page o2) {
        // Names compare ignoring case; equal names fall back to the mode, where String.valueOf
        // makes a missing mode compare as the text "null".
        int result = o1.getName().compareToIgnoreCase(o2.getName());
        return result != 0 ? result : String.valueOf(o1.getMode()).compareTo(String.valueOf(o2.getMode()));
      }
    });
    Pages result = new Pages();
    for (Page page : pages) {
      result.addPage(page);
    }
    return result;
  }

  private void loadPermissionKeys() {
    for (Iterator it = PLDependencies.getApplicationPermissionKeys().iterateAllPermissionKeys(); it.hasNext();) {
      com.elnovio.pl.system.security.PermissionKeys keys = (com.elnovio.pl.system.security.PermissionKeys) it.next();
      for (Object key : keys.getAllKeys()) {
        com.elnovio.pl.system.security.PermissionKeys.PermissionKey rawKey = (com.elnovio.pl.system.security.PermissionKeys.PermissionKey) key;
        _permissionKeysByShortName.put(ClassUtils.getShortClassName(rawKey.getObjectType().getName()) + "." + rawKey.getPermission(), rawKey);
      }
    }
  }

  private Page buildPage(SecurityDictionaryBuilder builder, PCFNode node, AbstractTopElementNode element, String id) {
    Page page = new Page();
    page.setName(id);
    String mode = element.getAttributeValue("mode");
    // An empty mode attribute is treated the same as no mode.
    if (mode != null && mode.length() > 0) {
      page.setMode(mode);
    }
    FileNameAndLineNumber location = node.getLocation();
    // A node without a location gets an empty file name rather than null.
    page.setFileName(location == null ? "" : location.getFileName());

    Page.PermissionRefs refs = new Page.PermissionRefs();
    String canVisit = element.getAttributeValue(CAN_VISIT);
    if (canVisit != null) {
      // The same attribute text feeds both the displayed expression and the list of page attribute
      // references.
      page.setCanVisit(buildExpression(builder, canVisit));
      addAttributeRefs(builder, refs, CAN_VISIT, canVisit);
    }
    String canEdit = element.getAttributeValue(CAN_EDIT);
    if (canEdit != null) {
      page.setCanEdit(buildExpression(builder, canEdit));
      addAttributeRefs(builder, refs, CAN_EDIT, canEdit);
    }
    // Only children are scanned for screen element references, so the top element's own attributes
    // other than canVisit and canEdit are not searched.
    for (PLXMLNode child : element.getChildren()) {
      addScreenElementRefs(builder, refs, child);
    }
    page.setPermissionRefs(refs);
    return page;
  }

  /**
   * Splits the expression into alternating text and reference parts that together cover the whole
   * string; for example "perm.System.a and b" gives the reference perm.System.a followed by the
   * text " and b". A reference that resolves to nothing is still added as a part carrying only its
   * text.
   */
  private PermissionExpression buildExpression(SecurityDictionaryBuilder builder, String expression) {
    PermissionExpression result = new PermissionExpression();
    result.setRawExpression(expression);
    PermissionExpression.ParsedExpression parsed = new PermissionExpression.ParsedExpression();
    Matcher matcher = PERMISSION_REFERENCE.matcher(expression);
    int end = 0;
    while (matcher.find()) {
      if (matcher.start() > end) {
        addText(parsed, expression.substring(end, matcher.start()));
      }
      PermissionExpressionRef ref = new PermissionExpressionRef();
      ref.setExpression(matcher.group());
      SystemPermissionRef systemPermission = toSystemPermission(matcher);
      // Both lookups run for every match, but toPermissionKey returns null for type System, so at
      // most one is non-null.
      PermissionKeyRef permissionKey = toPermissionKey(builder, matcher);
      if (systemPermission != null) {
        ref.setSystemPermission(systemPermission);
      } else if (permissionKey != null) {
        ref.setPermissionKey(permissionKey);
      }
      parsed.addPart(ref);
      end = matcher.end();
    }
    // Text after the last match, or the whole string when nothing matched, becomes the final text
    // part.
    if (end < expression.length()) {
      addText(parsed, expression.substring(end));
    }
    result.setParsedExpression(parsed);
    return result;
  }

  private static void addText(PermissionExpression.ParsedExpression parsed, String text) {
    PermissionExpressionText part = new PermissionExpressionText();
    part.setExpression(text);
    parsed.addPart(part);
  }

  private void addAttributeRefs(SecurityDictionaryBuilder builder, Page.PermissionRefs refs, String attributeName, String expression) {
    Matcher matcher = PERMISSION_REFERENCE.matcher(expression);
    while (matcher.find()) {
      PageAttributePermissionRef ref = new PageAttributePermissionRef();
      ref.setAttributeName(attributeName);
      // Unlike buildExpression, a reference that resolves to nothing is dropped here.
      if (setPermission(builder, ref, matcher)) {
        refs.addRef(ref);
      }
    }
  }

  /**
   * Every attribute of the element and its descendants that names a permission; the element is
   * named by its id, or by its element name when it has none.
   */
  private void addScreenElementRefs(SecurityDictionaryBuilder builder, Page.PermissionRefs refs, PLXMLNode node) {
    for (Map.Entry<String, String> attribute : node.getAttributes().entrySet()) {
      if (attribute.getValue() == null) {
        continue;
      }
      Matcher matcher = PERMISSION_REFERENCE.matcher(attribute.getValue());
      while (matcher.find()) {
        ScreenElementPermissionRef ref = new ScreenElementPermissionRef();
        String id = node.getAttributeValue("id");
        // The element's id is preferred; an element without one is named by its element name, so
        // several elements can share a name.
        ref.setPageElementName(id != null ? id : node.getElementName());
        ref.setAttributeName(attribute.getKey());
        if (setPermission(builder, ref, matcher)) {
          refs.addRef(ref);
        }
      }
    }
    // Recursion goes as deep as the element nesting, and references are added in document order.
    for (PLXMLNode child : node.getChildren()) {
      addScreenElementRefs(builder, refs, child);
    }
  }

  private boolean setPermission(SecurityDictionaryBuilder builder, PermissionRef ref, Matcher matcher) {
    SystemPermissionRef systemPermission = toSystemPermission(matcher);
    // System permissions are tried first; a false result tells the callers to drop the reference.
    if (systemPermission != null) {
      ref.setSystemPermission(systemPermission);
      return true;
    }
    PermissionKeyRef permissionKey = toPermissionKey(builder, matcher);
    if (permissionKey != null) {
      ref.setPermissionKey(permissionKey);
      return true;
    }
    return false;
  }

  private static SystemPermissionRef toSystemPermission(Matcher matcher) {
    if (!SYSTEM.equals(matcher.group(1))) {
      return null;
    }
    SystemPermissionRef ref = new SystemPermissionRef();
    ref.setCode(matcher.group(2));
    return ref;
  }

  /**
   * The permission key the reference names, or null when the application has no such key.
   */
  private PermissionKeyRef toPermissionKey(SecurityDictionaryBuilder builder, Matcher matcher) {
    // Type System is never looked up as a key, so a permission key whose type short name is System
    // cannot be reached.
    if (SYSTEM.equals(matcher.group(1))) {
      return null;
    }
    com.elnovio.pl.system.security.PermissionKeys.PermissionKey rawKey =
        _permissionKeysByShortName.get(matcher.group(1) + "." + matcher.group(2));
    // The builder turns the raw application key into the dictionary's PermissionKeyRef; no entry
    // for the type and permission gives null.
    return rawKey == null ? null : builder.buildPermissionKeyRef(rawKey);
  }
}
