/*
 * Indexes the permission references of every page so that each system permission or permission key
 * can find the pages that use it. The constructor walks each page's references once and files page
 * attribute references and screen element references into two separate ReferenceMap instances.
 * Each map keys the same page and reference pair both by system permission code and by an
 * "objectType permission" string; callers look up a list and pass it to sort for display order.
 */
package com.elnovio.tools.dictionary.security.html;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.elnovio.tools.dictionary.security.model.Page;
import com.elnovio.tools.dictionary.security.model.PageAttributePermissionRef;
import com.elnovio.tools.dictionary.security.model.Pages;
import com.elnovio.tools.dictionary.security.model.PermissionKeyRef;
import com.elnovio.tools.dictionary.security.model.PermissionRef;
import com.elnovio.tools.dictionary.security.model.ScreenElementPermissionRef;
import com.elnovio.tools.dictionary.security.model.SystemPermissionRef;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The permission references of all pages, indexed by the system permission or permission key they
 * name, separately for page attributes and for screen elements.
 */
class GlobalPagePermissionMapping {

  private final ReferenceMap<PageAttributePermissionRef> _attributePermissionMap = new ReferenceMap<PageAttributePermissionRef>();
  private final ReferenceMap<ScreenElementPermissionRef> _screenElementPermissionMap = new ReferenceMap<ScreenElementPermissionRef>();

  GlobalPagePermissionMapping(Pages pages) {
    // With no pages both maps stay empty, and every lookup then returns an empty collection.
    if (pages == null) {
      return;
    }
    for (Page page : pages.getPages()) {
      // Pages without a reference list are skipped; references of any other PermissionRef subtype
      // are ignored by the instanceof checks below.
      if (page.getPermissionRefs() == null) {
        continue;
      }
      for (PermissionRef ref : page.getPermissionRefs().getRefs()) {
        if (ref instanceof PageAttributePermissionRef) {
          _attributePermissionMap.add(page, (PageAttributePermissionRef) ref);
        } else if (ref instanceof ScreenElementPermissionRef) {
          _screenElementPermissionMap.add(page, (ScreenElementPermissionRef) ref);
        }
      }
    }
  }

  ReferenceMap<PageAttributePermissionRef> getAttributePermissionMap() {
    return _attributePermissionMap;
  }

  ReferenceMap<ScreenElementPermissionRef> getScreenElementPermissionMap() {
    return _screenElementPermissionMap;
  }

  /**
   * The references of one kind, each with its page, by system permission code and by permission
   * key ("objectType permission").
   */
  static class ReferenceMap<R extends PermissionRef> {
    /**
     * ArrayListMultimap keeps insertion order and allows repeated pairs; a lookup on a missing key
     * returns an empty list rather than null.
     */
    private final ListMultimap<String, Pair<Page, R>> _bySystemPermission = ArrayListMultimap.create();
    private final ListMultimap<String, Pair<Page, R>> _byPermissionKey = ArrayListMultimap.create();

    private void add(Page page, R ref) {
      Pair<Page, R> pair = new Pair<Page, R>(page, ref);
      // A reference with both a system permission and a key is filed under both indexes; one with
      // neither is stored nowhere and is never found.
      if (ref.getSystemPermission() != null) {
        _bySystemPermission.put(ref.getSystemPermission().getCode(), pair);
      }
      if (ref.getPermissionKey() != null) {
        _byPermissionKey.put(keyOf(ref.getPermissionKey()), pair);
      }
    }

    private static String keyOf(PermissionKeyRef key) {
      // Object type and permission joined by one space; for example type Note with permission edit
      // gives "Note edit", and both add and lookup use this same key.
      return key.getObjectType() + " " + key.getPermission();
    }

    Collection<Pair<Page, R>> getReferences(SystemPermissionRef permission) {
      // A read-only view of the multimap's live list, so the caller cannot change the index
      // through it.
      return Collections.unmodifiableList(_bySystemPermission.get(permission.getCode()));
    }

    Collection<Pair<Page, R>> getReferences(PermissionKeyRef key) {
      return Collections.unmodifiableList(_byPermissionKey.get(keyOf(key)));
    }

    /**
     * A sorted copy: by page name, then page file name.
     */
    List<Pair<Page, R>> sort(Collection<Pair<Page, R>> references) {
      // Copies first, because the lists handed out by getReferences are unmodifiable and cannot be
      // sorted in place.
      List<Pair<Page, R>> sorted = new ArrayList<Pair<Page, R>>(references);
      Collections.sort(sorted, new Comparator<Pair<Page, R>>() {
        @Override
        public int compare(Pair<Page, R> o1, Pair<Page, R> o2) {
          // String.valueOf turns a null name into "null" so the comparison cannot throw; names
          // compare ignoring case, and ties fall back to a case-sensitive comparison of file
          // names.
          int result = String.valueOf(o1.getFirst().getName()).compareToIgnoreCase(String.valueOf(o2.getFirst().getName()));
          return result != 0 ? result : String.valueOf(o1.getFirst().getFileName()).compareTo(String.valueOf(o2.getFirst().getFileName()));
        }
      });
      return sorted;
    }
  }
}
