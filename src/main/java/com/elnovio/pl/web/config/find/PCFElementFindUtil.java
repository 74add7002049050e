package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.widget.Widget;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Utility class used for searching through hierarchies of PCF elements.
 */
public class PCFElementFindUtil
{
  /**
   * Criterion that accepts every element, so a search with it returns the first element visited in
   * that search's order.
   */
  public static PCFElementFindCriteria MATCH_ALL_CRITERION = new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement) {
        return true;
      }
    };

  /**
   * Walks strictly upward starting at the parent, so the element itself is never tested; returns
   * null when no ancestor matches or the element has no parent.
   */
  public static PCFElement findAncestor(PCFElement element, PCFElementFindCriteria criteria) {
    for (PCFElement ancestor = element.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
      if (criteria.isMatch(ancestor)) {
        return ancestor;
      }
    }
    return null;
  }

  /**
   * Same upward walk as findAncestor but tests the element itself first, so a matching element
   * returns itself.
   */
  public static PCFElement findAncestorInclusive(PCFElement element, PCFElementFindCriteria criteria) {
    for (PCFElement ancestor = element; ancestor != null; ancestor = ancestor.getParent()) {
      if (criteria.isMatch(ancestor)) {
        return ancestor;
      }
    }
    return null;
  }

  /**
   * Tests only immediate children, in index order, and returns the first match or null.
   */
  public static PCFElement findChild(PCFElement element, PCFElementFindCriteria criteria) {
    for (int i = 0; i < element.getNumChildren(); i++) {
      PCFElement child = element.getChild(i);
      if (criteria.isMatch(child)) {
        return child;
      }
    }
    return null;
  }
  
  /**
   * Returns the index of the first matching immediate child, or -1 when none matches.
   */
  public static int findChildIndex(PCFElement element, PCFElementFindCriteria criteria) {
    
    final ListIterator it = element.iterateChildren();

    while (it.hasNext()) {
      final PCFElement child = (PCFElement) (it.next());
      if (criteria.isMatch(child)) {
        // After next() has returned the child, previousIndex() is that child's own index.
        return it.previousIndex();
      }
    }
    return -1;
  }

  /**
   * Depth-first, pre-order search that never tests the element itself. A null element gives null,
   * which also ends the recursion.
   */
  public static PCFElement findDescendent(PCFElement element, PCFElementFindCriteria criteria) {
    if (element == null) {
      return null;
    }

    for (int i = 0; i < element.getNumChildren(); i++) {
      PCFElement child = element.getChild(i);
      // A child is tested before any of its own descendants, so a matching child wins over a
      // matching grandchild that comes earlier in its subtree.
      if (criteria.isMatch(child)) {
        return child;
      }
      PCFElement found = findDescendent(child, criteria);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Returns a list of descendents of an element meeting the criteria specified. In this method, if
   * a descendent matches, then the recursive search does continue through that descendent's children
   * looking for more matches. Therefore it is possible for two or more elements in the list to be
   * nested within one another.
   */
  public static List findDescendents(PCFElement element, PCFElementFindCriteria criteria) {
    List result = new ArrayList();
    findDescendents(element, criteria, result, true);
    return result;
  }

  /**
   * Returns a list of descendents of an element meeting the criteria specified. In this method, if
   * a descendent matches, then the recursive search does not continue through that descendent's children
   * looking for more matches. Therefore it impossible for any pair of elements in the list to be
   * nested within another.
   */
  public static List findNonNestedDescendents(PCFElement element, PCFElementFindCriteria criteria) {
    List result = new ArrayList();
    findDescendents(element, criteria, result, false);
    return result;
  }

  /**
   * Searches outward from the element among its siblings, nearest first. At equal distance the
   * left sibling wins, so for an element at index 2 the order is 1, 3, 0, 4, 5 and so on.
   */
  public static PCFElement findSibling(PCFElement element, PCFElementFindCriteria criteria) {
    PCFElement parent = element.getParent();
    if (parent == null) {
      return null;
    }

    int index = parent.indexOfChild(element);
    // The loop runs while either side still has siblings left, so the shorter side simply stops
    // being tested.
    for (int leftIndex = index - 1, rightIndex = index + 1, numParentChildren = parent.getNumChildren();
         leftIndex >= 0 || rightIndex < numParentChildren;
         leftIndex--, rightIndex++) {

      if (leftIndex >= 0 && criteria.isMatch(parent.getChild(leftIndex))) {
        return parent.getChild(leftIndex);
      }
      if (rightIndex < numParentChildren && criteria.isMatch(parent.getChild(rightIndex))) {
        return parent.getChild(rightIndex);
      }
    }
    return null;
  }

  /**
   * Returns the first child of the parent element of the specified element encountered
   * when searching backward from the neighbor immediately preceding the specified element.
   */
  public static PCFElement findLeftSibling(PCFElement element, PCFElementFindCriteria criteria) {
    PCFElement parent = element.getParent();
    if (parent == null) {
      return null;
    }

    // Starts at the immediate left neighbour and moves toward index 0; the element itself is never
    // tested.
    for (int i = parent.indexOfChild(element) - 1; i >= 0; i--) {
      PCFElement leftSibling = parent.getChild(i);
      if (criteria.isMatch(leftSibling)) {
        return leftSibling;
      }
    }
    return null;
  }

  /**
   * Returns the first child of the parent element of the specified element encountered
   * when searching forward from neighbor immediately following the specified element.
   */
  public static PCFElement findRightSibling(PCFElement element, PCFElementFindCriteria criteria) {
    PCFElement parent = element.getParent();
    if (parent == null) {
      return null;
    }

    // The child count is read once, so the loop assumes the parent's children do not change during
    // the search.
    for (int i = parent.indexOfChild(element) + 1, numParentChildren = parent.getNumChildren();
         i < numParentChildren; i++) {
      PCFElement rightSibling = parent.getChild(i);
      if (criteria.isMatch(rightSibling)) {
        return rightSibling;
      }
    }
    return null;
  }

  /**
   * With no boundary the search can climb all the way to the root.
   */
  public static PCFElement findBefore(PCFElement element, PCFElementFindCriteria criteria) {
    return findBefore(element, criteria, null);
  }

  /**
   * Searches in reverse order for the first matching sibling element encountered in the iteration. When iterating over
   * children, a child's descendents are checked before the child itself. If no descendent element meets the criteria,
   * then check the child on whether it meets the specified criteria. Continue on up the hierarchy to the parent and
   * then the parent's children.
   * @param  boundary the search stops on this element, as opposed to moving up to its parent.
   */
  public static PCFElement findBefore(PCFElement element, PCFElementFindCriteria criteria, PCFElement boundary) {
    PCFElement parent = element.getParent();
    if (parent == null) {
      return null;
    }

    // Checks each left sibling's subtree, deepest and rightmost first, and then the sibling
    // itself. This is document order run backwards.
    for (int i = parent.indexOfChild(element) - 1; i >= 0; i--) {
      PCFElement leftSibling = parent.getChild(i);

      PCFElement descendentOfLeftSibling = findDescendentReverseOrder(leftSibling, criteria);
      if (descendentOfLeftSibling != null) {
        return descendentOfLeftSibling;
      }

      if (criteria.isMatch(leftSibling)) {
        return leftSibling;
      }
    }

    // The parent comes before all of its children in document order, so it is tested only after
    // every left sibling subtree has failed.
    if (criteria.isMatch(parent)) {
      return parent;
    }
    // The boundary element itself is still tested above; only the climb past it stops. Without a
    // boundary the recursion ends when findBefore reaches the root, which has no parent.
    return (parent == boundary) ? null : findBefore(parent, criteria, boundary);
  }

  public static PCFElement findAfter(PCFElement element, PCFElementFindCriteria criteria) {
    return findAfter(element, criteria, null);
  }

  /**
   * Returns the first matching element encountered in the iteration. The descendents of the element are checked
   * first; if none meets the criteria, then each following sibling is checked, followed by its descendents,
   * continuing on up the hierarchy.
   * @param boundary the search stops on this element, as opposed to moving up to its parent.
   */
  public static PCFElement findAfter(PCFElement element, PCFElementFindCriteria criteria, PCFElement boundary) {
    // The element's own subtree comes first in forward document order. Elements inside it count as
    // "after" the element.
    PCFElement descendent = findDescendent(element, criteria);
    if (descendent != null) {
      return descendent;
    }
    return findAfterRecursive(element, criteria, boundary);
  }

  /**
   * Walks up from descendant by recursion. Identical references count as true, and a null on
   * either side ends the walk with false.
   */
  public static boolean isSameAsOrAncestorOf(PCFElement ancestor, PCFElement descendant) {
    // Keep this check before the null check, so that two nulls compare as the same element and
    // give true.
    if (ancestor == descendant) {
      return true;
    }
    if ((ancestor == null) || (descendant == null)) {
      return false;
    }
    return isSameAsOrAncestorOf(ancestor, descendant.getParent());
  }

  /**
   * Moves on to the right siblings and their subtrees, then climbs to the parent's right siblings.
   * The parent itself is never tested, because it comes before the element in forward order.
   */
  private static PCFElement findAfterRecursive(PCFElement element, PCFElementFindCriteria criteria, PCFElement boundary) {
    PCFElement parent = element.getParent();
    if (parent == null) {
      return null;
    }

    for (int i = parent.indexOfChild(element) + 1, numParentChildren = parent.getNumChildren();
         i < numParentChildren; i++) {
      PCFElement rightSibling = parent.getChild(i);
      // A right sibling comes before its own descendants in pre-order, so it is tested before its
      // subtree is searched.
      if (criteria.isMatch(rightSibling)) {
        return rightSibling;
      }
      PCFElement descendentOfRightSibling = findDescendent(rightSibling, criteria);
      if (descendentOfRightSibling != null) {
        return descendentOfRightSibling;
      }
    }

    // The boundary's own later siblings are never searched; the search stops after the boundary's
    // children.
    return (parent == boundary) ? null : findAfterRecursive(parent, criteria, boundary);
  }

  /**
   * @param allowNested if it is possible for a matched descendent to be the parent of another matched descendent. In other words, can there
   *                      be an entrance on the list that is an ancestor of another one farther down the list.
   */
  private static void findDescendents(PCFElement element, PCFElementFindCriteria criteria, List result, boolean allowNested) {
    // Results are added in pre-order. When a child is nested inside a matching child, it is added
    // after that matching child.
    for (int i = 0; i < element.getNumChildren(); i++) {
      PCFElement child = element.getChild(i);
      if (criteria.isMatch(child)) {
        result.add(child);

        if (allowNested) {
          findDescendents(child, criteria, result, allowNested);
        }
      } else {
        // A non-matching child is always searched further, so matches can be found below elements
        // that do not match.
        findDescendents(child, criteria, result, allowNested);
      }
    }
  }

  /**
   * Reverse pre-order: for each child from last to first, its subtree is searched before the child
   * itself. findBefore relies on this order.
   */
  private static PCFElement findDescendentReverseOrder(PCFElement element, PCFElementFindCriteria criteria) {
    for (int i = element.getNumChildren() - 1; i >= 0; i--) {
      PCFElement child = element.getChild(i);
      PCFElement found = findDescendentReverseOrder(child, criteria);
      if (found != null) {
        return found;
      }
      if (criteria.isMatch(child)) {
        return child;
      }
    }
    return null;
  }

  /**
   * These Class-typed overloads cast without checking to T. The cast is only sound if
   * PCFElementByClassCriteria accepts only instances of ofClass.
   */
  public static <T> T findAncestor(PCFElement element, Class<T> ofClass) {
    return (T) findAncestor(element, new PCFElementByClassCriteria(ofClass));
  }

  public static <T> T findAncestorInclusive(PCFElement element, Class<T> ofClass) {
    return (T) findAncestorInclusive(element, new PCFElementByClassCriteria(ofClass));
  }

  public static <T> T findDescendent(PCFElement element, Class<T> ofClass) {
    return (T) findDescendent(element, new PCFElementByClassCriteria(ofClass));
  }

  public static <T> List<T> findDescendents(PCFElement element, Class<T> ofClass) {
    return (List<T>) findDescendents(element, new PCFElementByClassCriteria(ofClass));
  }

  public static <T> T findChild(PCFElement element, Class<T> ofClass) {
    return (T) findChild(element, new PCFElementByClassCriteria(ofClass));
  }

  public static int findChildIndex(PCFElement element, Class ofClass) {
    return findChildIndex(element, new PCFElementByClassCriteria(ofClass));
  }

  public static PCFElement findSibling(PCFElement element, Class ofClass) {
    return findSibling(element, new PCFElementByClassCriteria(ofClass));
  }

  public static <T> T findLeftSibling(PCFElement element, Class<T> ofClass) {
    return (T) findLeftSibling(element, new PCFElementByClassCriteria(ofClass));
  }

  public static <T> T findRightSibling(PCFElement element, Class<T> ofClass) {
    return (T) findRightSibling(element, new PCFElementByClassCriteria(ofClass));
  }

  public static PCFElement findBefore(PCFElement element, Class ofClass) {
    return findBefore(element, new PCFElementByClassCriteria(ofClass));
  }

  public static PCFElement findAfter(PCFElement element, Class ofClass) {
    return findAfter(element, new PCFElementByClassCriteria(ofClass));
  }

  /**
   * These String overloads match by id through PCFElementByIdCriteria, using the same search
   * orders as above.
   */
  public static PCFElement findAncestor(PCFElement element, String id) {
    return findAncestor(element, new PCFElementByIdCriteria(id));
  }

  public static PCFElement findAncestorInclusive(PCFElement element, String id) {
    return findAncestorInclusive(element, new PCFElementByIdCriteria(id));
  }

  public static PCFElement findDescendent(PCFElement element, String id) {
    return findDescendent(element, new PCFElementByIdCriteria(id));
  }

  public static List findDescendents(PCFElement element, String id) {
    return findDescendents(element, new PCFElementByIdCriteria(id));
  }

  public static PCFElement findChild(PCFElement element, String id) {
    return findChild(element, new PCFElementByIdCriteria(id));
  }

  public static int findChildIndex(PCFElement element, String id) {
    return findChildIndex(element, new PCFElementByIdCriteria(id));
  }

  public static PCFElement findSibling(PCFElement element, String id) {
    return findSibling(element, new PCFElementByIdCriteria(id));
  }

  public static PCFElement findLeftSibling(PCFElement element, String id) {
    return findLeftSibling(element, new PCFElementByIdCriteria(id));
  }

  public static PCFElement findRightSibling(PCFElement element, String id) {
    return findRightSibling(element, new PCFElementByIdCriteria(id));
  }

  public static PCFElement findBefore(PCFElement element, String id) {
    return findBefore(element, new PCFElementByIdCriteria(id));
  }

  public static PCFElement findAfter(PCFElement element, String id) {
    return findAfter(element, new PCFElementByIdCriteria(id));
  }

  /**
   * Returns whether any immediate child of the specified element is an available widget.
   *
   * @param element  the parent element
   * @return whether or not the element has an available immediate child widget
   */
  public static boolean hasAvailableChildWidget(PCFElement element) {
    // An element with no children, or with only non-widget children, gives false.
    for (int i = 0; i < element.getNumChildren(); i++) {
      PCFElement child = element.getChild(i);
      if (child instanceof Widget && ((Widget)child).isAvailable()) {
        return true;
      }
    }
    return false;
  }
}
