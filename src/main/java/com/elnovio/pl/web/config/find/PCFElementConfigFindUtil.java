package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Static search helpers over a PCFElementConfig tree; each search either returns the first element
 * accepted by the criteria, or null when none is found, or collects every match into a new list.
 */
public class PCFElementConfigFindUtil {


  /**
   * A criteria object that accepts every element, so a search built on it returns the first
   * element it examines.
   */
  public static PCFElementConfigFindCriteria MATCH_ALL_CRITERION = new PCFElementConfigFindCriteria() {
                                                                      public boolean isMatch(PCFElementConfig pcfElement) {
                                                                        return true;
                                                                      }
	                                                                    };

  /**
	 * Searches ancestors of a starting element for a match.  The starting element's
	 * parent is the first ancestor examined.
   */
	public static PCFElementConfig findAncestor(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
		// The starting element itself is never tested here; a root element with no parent yields
		// null.
		PCFElementConfig ancestor = element.getParent();
		while (ancestor != null) {
			if (criteria.isMatch(ancestor)) {
				return ancestor;
			}
			ancestor = ancestor.getParent();
		}
		return null;
	}

	/**
	 * Searches ancestors of a starting element for a match.  The starting element
	 * is the first element examined for a match.
	 */
	public static PCFElementConfig findAncestorInclusive(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
		// The starting element is tested first, so it is returned when it matches, before any
		// ancestor.
		PCFElementConfig ancestor = element;
		while (ancestor != null) {
			if (criteria.isMatch(ancestor)) {
				return ancestor;
			}
			ancestor = ancestor.getParent();
		}
		return null;
	}

	/**
	 * Returns the first direct child that matches the search criteria.
	 */
	public static PCFElementConfig findChild(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  // Only direct children are tested, in index order, with no descent into grandchildren.
	  int numChildren = element.getNumChildren();
	  for (int i = 0; i < numChildren; i++) {
      PCFElementConfig nextChild = element.getChild(i);
      if (criteria.isMatch(nextChild)) {
        return nextChild;
      }
    }
    return null;
	}

	/**
	 * Returns a list of all direct children that match the search criteria.
	 */
	public static List findChildren(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
    // Always returns a new list, which is empty when no child matches.
    List children = new ArrayList();
	  int numChildren = element.getNumChildren();
	  for (int i = 0; i < numChildren; i++) {
      PCFElementConfig nextChild = element.getChild(i);
      if (criteria.isMatch(nextChild)) {
        children.add(nextChild);
      }
    }
    return children;
	}

	/**
	 * Returns the index of the first direct child that matches the search criteria, or -1 if none matches.
	 */
	public static int findChildIndex(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  // After next(), previousIndex() is the index of the element just returned, so the first
	  // match at position 0 yields 0.
	  ListIterator iterator = element.iterateChildren();
    while (iterator.hasNext()) {
      PCFElementConfig next = (PCFElementConfig) iterator.next();
      if (criteria.isMatch(next)) {
        return iterator.previousIndex();
      }
    }
    return -1;
	}
	
	/**
	 * Returns the first descendent that matches the search criteria. For each level of descendents
	 * examined, use the order of appearance of descendents at that level to determine which to examine 
	 * first.
	 */
	public static PCFElementConfig findDescendent(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  // Defaults to including custom configs but not referenced sections.
	  return findDescendent(element, criteria, true);
	}

	/**
	 * Returns the first descendent that matches the search criteria. For each level of descendents
	 * examined, use the order of appearance of descendents at that level to determine which to examine 
	 * first.  
	 * 
	 * @param includeCustomConfigs  If true includes descendents that are not standard children iff those
	 * descendents implement ProvidesCustomConfigs.
	 */
	public static PCFElementConfig findDescendent(PCFElementConfig element,
                                                PCFElementConfigFindCriteria criteria, 
                                                boolean includeCustomConfigs) {
    boolean includeReferencedSections = false;
    return findDescendent(element, criteria, includeCustomConfigs, includeReferencedSections);
  }

	/**
	 * Returns the first descendent that matches the search criteria. For each level of descendents
	 * examined, use the order of appearance of descendents at that level to determine which to examine 
	 * first.  
	 * 
	 * @param includeCustomConfigs  If true includes descendents that are not standard children iff those
	 * descendents implement ProvidesCustomConfigs.
	 */
	public static PCFElementConfig findDescendent(PCFElementConfig element,
	                                              PCFElementConfigFindCriteria criteria, 
											                          boolean includeCustomConfigs, 
                                                boolean includeReferencedSections) {
	  // Depth-first search: a child is tested, then its whole subtree is searched before the next
	  // child, so a deep match under child 0 wins over child 1.
	  int numChildren = element.getNumChildren();
	  for (int i = 0; i < numChildren; i++) {
			PCFElementConfig nextChild = element.getChild(i);
			if (criteria.isMatch(nextChild)) {
				return nextChild;
			} else {
        PCFElementConfig nextMatch = findDescendent(nextChild, criteria, includeCustomConfigs, includeReferencedSections);
        if (nextMatch != null) {
          return nextMatch;
        }
      }
    }

	  // Custom configs are searched only after every standard child subtree has failed to match.
	  if (includeCustomConfigs) {
	    if (element instanceof ProvidesCustomConfigs) {
	      ProvidesCustomConfigs providesCustomConfigs = (ProvidesCustomConfigs) element;
        Iterator customConfigIterator = providesCustomConfigs.getCustomChildConfigs().iterator();
        while (customConfigIterator.hasNext()) {
          PCFElementConfig nextCustomConfig = (PCFElementConfig) customConfigIterator.next();          
          // Null entries in the custom config list are skipped.
          if (nextCustomConfig != null) {                    
            if (criteria.isMatch(nextCustomConfig)) {
  				    return nextCustomConfig;
    			  }          
    			  // Custom configs are always passed true, whatever value the caller gave.
    			  PCFElementConfig nextMatch = findDescendent(nextCustomConfig, criteria, true, includeReferencedSections);
            if (nextMatch != null) {
              return nextMatch;
            }
          }
        }
      }
    }

    // Referenced sections are searched last, and only for panel references whose constructor and
    // section config are both present.
    if (includeReferencedSections) {
      if (element instanceof PanelRefWidgetConfig) {
        PanelRefWidgetConfig ref = (PanelRefWidgetConfig) element;
        PCFSharedSectionConstructorExpression refExpr;
        SectionWidgetConfig sectionConfig;
        if ((refExpr = ref.getPcfConstructor()) != null && (sectionConfig = refExpr.getSectionConfig()) != null) {
          PCFElementConfig nextMatch = findDescendent(sectionConfig, criteria, includeCustomConfigs, includeReferencedSections);
          if (nextMatch != null) {
            return nextMatch;
          }
          // When the section config itself gives no match, each of its mode configs is searched in
          // list order; a null list is skipped.
          List allModeConfigs = sectionConfig.getModalBaseConfig().getConfigsForAllModes();
          if (allModeConfigs != null) {
            for (Iterator iter = allModeConfigs.iterator(); iter.hasNext();) {
              PCFElementConfig modeConfig = (PCFElementConfig) iter.next();
              nextMatch = findDescendent(modeConfig, criteria, includeCustomConfigs, includeReferencedSections);
              if (nextMatch != null) {
                return nextMatch;
              }
            }
          }
        }
      }
    }

    return null;
	}

 /**
	* Returns a list of all descendents that match the search criteria.
	*/
	public static List findDescendents(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {      
    // Nested matches are included, so both a match and any matching elements under it appear,
    // parent before child.
    List result = new ArrayList();
    findDescendents(element, criteria, result, true);
    return result;
  }

  /**
	* Returns a list of all non-nested descendents that match the search criteria.
	*/
	public static List findNonNestedDescendents(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {      
    // Once an element matches, its subtree is not searched, but siblings of that element still
    // are.
    List result = new ArrayList();
    findDescendents(element, criteria, result, false);
    return result;
  }

  /**
	 * For a given starting element, first look in the given element's "sibling-space" and,
	 * checking "sibling by sibling" looking first at the sibling located to the left of the starting element;
	 * then, and if no matching sibling found at that level, looking at the corresponding sibling
	 * to the right. 
	 */
	public static PCFElementConfig findSibling(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  PCFElementConfig parent = element.getParent();
    if (parent == null) {
      return null;
    }
    // Siblings are examined outward in pairs: left then right at distance 1, then distance 2, and
    // so on. With 5 children and the element at index 1, the order is 0, 2, 3, 4.
    int myChildIndex = parent.indexOfChild(element);
    int totalSiblings = parent.getNumChildren();
    int leftIndex = myChildIndex - 1;
    int rightIndex = myChildIndex + 1;
    // The loop keeps running while either side still has siblings left, so a lopsided position
    // still reaches the far end.
    while (leftIndex >= 0 || rightIndex < totalSiblings) {
	    if (leftIndex >= 0 && criteria.isMatch(parent.getChild(leftIndex))) {
	      return parent.getChild(leftIndex);
      }
      if (rightIndex < totalSiblings && criteria.isMatch(parent.getChild(rightIndex))) {
	      return parent.getChild(rightIndex);
      }
      leftIndex--;
      rightIndex++;
    }
    return null;
	}
	
	/**
	 * Similar to findSibling(), but only examines the "left-sibling-space".
	 */
	public static PCFElementConfig findLeftSibling(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  PCFElementConfig parent = element.getParent();
    if (parent == null) {
      return null;
    }
    int myChildIndex = parent.indexOfChild(element);
    // Walks from the nearest left sibling toward index 0.
    for (int i = myChildIndex - 1; i >= 0; i--) {
      PCFElementConfig nextLeftSibling = parent.getChild(i);
      if (criteria.isMatch(nextLeftSibling)) {
	      return nextLeftSibling;
      }
    }
    return null;
	}

  /**
	 * Similar to findSibling(), but only examines the "right-sibling-space".
	 */
	public static PCFElementConfig findRightSibling(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  PCFElementConfig parent = element.getParent();
    if (parent == null) {
      return null;
    }
    int totalSiblings = parent.getNumChildren();
    int myChildIndex = parent.indexOfChild(element);
    // Walks from the nearest right sibling toward the last index.
    for (int i = myChildIndex + 1; i < totalSiblings; i++) {
      PCFElementConfig nextRightSibling = parent.getChild(i);
      if (criteria.isMatch(nextRightSibling)) {
	      return nextRightSibling;
      }
    }
    return null;
	}

  /**
	 * For a given element, returns a (possibly nested) descendent of the element's closest "left sibling"
     * if one exists.  Otherwise returns the closest left sibling (possibly a "left-uncle" in the case
     * where there are no left siblings at the element's level).
	 */
	public static PCFElementConfig findBefore(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  PCFElementConfig parent = element.getParent();
    if (parent == null) {
      return null;
    }
    // This gives a reverse document-order walk: deepest, rightmost descendants of a left sibling
    // are tested before the sibling itself.
    int myChildIndex = parent.indexOfChild(element);
    for (int i = myChildIndex - 1; i >= 0; i--) {
      PCFElementConfig nextLeftSibling = parent.getChild(i);
      // If there's a left sibling, look in its descendents in reverse order.
      PCFElementConfig finalMatch = findDescendentReverseOrder(nextLeftSibling, criteria);
      if (finalMatch != null) {
        return finalMatch;
      }
      // Otherwise, just return the sibling.
      if (criteria.isMatch(nextLeftSibling)) {
	      return nextLeftSibling;
      }
    }
    // If there's no left sibling, look at the parent.
    if (criteria.isMatch(parent)) {
      return parent;
    }
    // Recurse on parent.
    return findBefore(parent, criteria);
	}

  /**
	 * For a given element, returns the next element after that element based on a "serial" walk through
	 * the descendent tree.  If the element has descendents, the first descendent will be the next element;
	 * otherwise, the next element is the element with nesting level the same as the given element that's
	 * located one after that element in the level's list.  If this element's level has been traversed, that
   * level's parent's after is returned (that's the current level's "uncle").  Etc.
	 */
	public static PCFElementConfig findAfter(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  // Descendants come first, in document order; this uses the default custom-config setting and
	  // does not follow referenced sections.
	  PCFElementConfig nextDescendent = findDescendent(element, criteria);
    if (nextDescendent != null) {
      return nextDescendent;
    }
    return findAfterRecursive(element, criteria);
	}

  /**
   * Determines if a given ancestor element is the an ancestor of a given descendent.
   *
   * @return Always returns true if the given ancestor and descendent are the same element.
   */
  public static boolean isSameAsOrAncestorOf(PCFElementConfig ancestor, PCFElementConfig descendant) {
    // Identity comparison; a null ancestor returns false unless the descendant is also null, in
    // which case it returns true.
    if (ancestor == descendant) {
      return true;
    } else if (ancestor == null || descendant == null){
      return false;
    } else {
      // Walks up the parent chain until it reaches the ancestor or runs out of parents.
      return isSameAsOrAncestorOf(ancestor, descendant.getParent());
    }
  }
  
	/**
	 * Returns the element located "next" in the given element's "sibling-space".
	 */
	private static PCFElementConfig findAfterRecursive(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  // At the root, with no parent, null ends the walk.
	  PCFElementConfig parent = element.getParent();
    if (parent == null) {
      return null;
    }
    int totalSiblings = parent.getNumChildren();
    int myChildIndex = parent.indexOfChild(element);
    int rightIndex = myChildIndex + 1;
    while (rightIndex < totalSiblings) {
      PCFElementConfig nextRightSibling = parent.getChild(rightIndex);
      // Each right sibling is tested before its subtree, matching document order.
      if (criteria.isMatch(nextRightSibling)) {
	      return nextRightSibling;
      }
      PCFElementConfig finalMatch = findDescendent(nextRightSibling, criteria);
      if (finalMatch != null) {
        return finalMatch;
      }
      rightIndex++;
    }
    // No match among the right siblings or their subtrees, so the search resumes after the parent.
    return findAfterRecursive(parent, criteria);
	}

  /**
   * Appends the matches to result. Unlike findDescendent, this does not look at custom configs or
   * referenced sections.
   */
  private static void findDescendents(PCFElementConfig element, PCFElementConfigFindCriteria criteria, List result, boolean allowNested) {
    int numChildren = element.getNumChildren();
    for (int i = 0; i < numChildren; i++) {
      PCFElementConfig nextChild = element.getChild(i);
      if (criteria.isMatch(nextChild)) {
        result.add(nextChild);
        if (allowNested) {
          findDescendents(nextChild, criteria, result, allowNested);
        }
      } else {
        findDescendents(nextChild, criteria, result, allowNested);
      }
    }
    // An iterator's entry config is searched after its children, so its matches are added last.
    if (element instanceof IteratorWidgetConfig) {
      IteratorWidgetConfig iterConfig = (IteratorWidgetConfig) element;
      findDescendents(iterConfig.getEntryConfig(), criteria, result, allowNested);
    }
  }
  
	/**
	 * Same as findDescendent(), but traverses each level of descendents in reverse order (from right to left).
	 */
	private static PCFElementConfig findDescendentReverseOrder(PCFElementConfig element, PCFElementConfigFindCriteria criteria) {
	  // The iterator is started at the end so that previous() walks the children from right to
	  // left.
	  ListIterator iterator = element.iterateChildren(element.getNumChildren());
    while (iterator.hasPrevious()) {
			PCFElementConfig next = (PCFElementConfig) iterator.previous();
      // The subtree is tested before the child itself, which is post-order in reverse.
      PCFElementConfig nextMatch = findDescendentReverseOrder(next, criteria);
      if (nextMatch != null) {
        return nextMatch;
      }
      if (criteria.isMatch(next)) {
        return next;
      }
		}
    return null;
	}


  // ---------------------------------------------------------------------------------
	// Convenience methods.
	// ---------------------------------------------------------------------------------

	public static <T> T findAncestor(PCFElementConfig element, Class<T> ofClass) {
		// The unchecked cast is only valid if the class criteria matches instances of ofClass.
		return (T) findAncestor(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static PCFElementConfig findAncestorInclusive(PCFElementConfig element, Class ofClass) {
		return findAncestorInclusive(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static <T> T findDescendent(PCFElementConfig element, Class<T> ofClass) {
		return (T) findDescendent(element, new PCFElementConfigByClassCriteria(ofClass));
	}

  /**
	 * Find and return a list of all descendents of the given class.
	 */
	public static <T> List<T> findDescendents(PCFElementConfig element, Class<T> ofClass) {
		// Whether the returned list really holds T depends on what the class criteria accepts.
		return findDescendents(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static <T> T findChild(PCFElementConfig element, Class<T> ofClass) {
		return (T) findChild(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static <T> List<T> findChildren(PCFElementConfig element, Class<T> ofClass) {
		return findChildren(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static int findChildIndex(PCFElementConfig element, Class ofClass) {
		return findChildIndex(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static PCFElementConfig findSibling(PCFElementConfig element, Class ofClass) {
		return findSibling(element, new PCFElementConfigByClassCriteria(ofClass));
	}
	
	public static PCFElementConfig findLeftSibling(PCFElementConfig element, Class ofClass) {
		return findLeftSibling(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static PCFElementConfig findRightSibling(PCFElementConfig element, Class ofClass) {
		return findRightSibling(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static PCFElementConfig findBefore(PCFElementConfig element, Class ofClass) {
		return findBefore(element, new PCFElementConfigByClassCriteria(ofClass));
	}

	public static PCFElementConfig findAfter(PCFElementConfig element, Class ofClass) {
		return findAfter(element, new PCFElementConfigByClassCriteria(ofClass));
	}


	public static PCFElementConfig findAncestor(PCFElementConfig element, String id) {
	  return findAncestor(element, new PCFElementConfigByIdCriteria(id));
	}
  
	public static PCFElementConfig findAncestorInclusive(PCFElementConfig element, String id) {
	  return findAncestorInclusive(element, new PCFElementConfigByIdCriteria(id));
	}

	public static PCFElementConfig findDescendent(PCFElementConfig element, String id) {
		return findDescendent(element, new PCFElementConfigByIdCriteria(id));
	}

  /**
	 * Find and return a list of all descendents matching the given id.
	 */
	public static List findDescendents(PCFElementConfig element, String id) {
		return findDescendents(element, new PCFElementConfigByIdCriteria(id));
	}

	public static PCFElementConfig findChild(PCFElementConfig element, String id) {
		return findChild(element, new PCFElementConfigByIdCriteria(id));
	}

  public static int findChildIndex(PCFElementConfig element, String id) {
    return findChildIndex(element, new PCFElementConfigByIdCriteria(id));
  }

	public static PCFElementConfig findSibling(PCFElementConfig element, String id) {
		return findSibling(element, new PCFElementConfigByIdCriteria(id));
	}

	public static PCFElementConfig findLeftSibling(PCFElementConfig element, String id) {
		return findLeftSibling(element, new PCFElementConfigByIdCriteria(id));
	}

	public static PCFElementConfig findRightSibling(PCFElementConfig element, String id) {
		return findRightSibling(element, new PCFElementConfigByIdCriteria(id));
	}

	public static PCFElementConfig findBefore(PCFElementConfig element, String id) {
		return findBefore(element, new PCFElementConfigByIdCriteria(id));
	}

	public static PCFElementConfig findAfter(PCFElementConfig element, String id) {
		return findAfter(element, new PCFElementConfigByIdCriteria(id));
	}

}
