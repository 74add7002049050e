/*
 * Resolves, during configuration verification, an iterator name to the list view, row iterator,
 * cell iterator or exposed node that defines it. verifyIteratorExists picks one of three routes: a
 * toolbar button set root answers directly, a dotted "ref.name" is looked up among the exposes of
 * a referenced shared section, and a plain name is searched for by id under the root. Lookup
 * failures are recorded as errors on the current verification context and yield null, so callers
 * can continue collecting errors. The type and flag getters, and the type check, all build on that
 * single lookup.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.listview.RowIteratorWidgetConfig;
import com.elnovio.pl.web.listview.cells.CellIteratorWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetRefWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetWidgetConfig;
import com.elnovio.pl.web.schema.current.ExposeAttributes;
import com.elnovio.pl.web.schema.current.ExposeIteratorNode;
import com.elnovio.pl.web.schema.current.ExposeRowTreeNode;
import com.elnovio.pl.web.schema.current.HasIterator;

import gw.lang.reflect.IType;
import gw.xml.parser2.PLXMLNode;

import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PCFIteratorConfigUtil
{

  /**
   * Only a type mismatch adds an error here; an unresolved iterator returns false and leaves
   * reporting to the lookup. A null requiredType accepts anything, even a missing iterator.
   */
  public static boolean verifyIteratorType(PCFElementConfig rootConfig, PCFElementConfig srcConfig, String iter, IType requiredType) {
    IType valueType = getIteratorValueType(rootConfig, srcConfig, iter);
    if (requiredType != null) {
      if (valueType == null) {
        return false;
      } else if (!requiredType.isAssignableFrom(valueType)) {
        PCFVerificationContextImpl.getCurrent().addError(srcConfig, "iterator", PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_ValueTypeMismatch, requiredType, valueType);
        return false;
      }
    }
    return true;
  }
  
  /**
   * Expects a "ref.widget" id. Exposed iterators are searched before exposed row trees, and the
   * first name match wins. Every failure path ends in the same could-not-find error.
   */
  private static HasIterator getExposedIteratorNodeById(PCFElementConfig contextConfig, String id) {
    String[] refParts = parseRefId(id);
    assert (refParts.length == 2) : "Invalid ref id " + id;
    String refName = refParts[0];
    String widgetName = refParts[1];

    // Climbs to the nearest enclosing panel reference, skipping toolbar button set references; if
    // none is found, the walk stops at the top config.
    PCFElementConfig boundaryPanelRefConfig = contextConfig;
    while (boundaryPanelRefConfig.getParent() != null && (!(boundaryPanelRefConfig instanceof PanelRefWidgetConfig) || boundaryPanelRefConfig instanceof ToolbarButtonSetRefWidgetConfig)) {
      boundaryPanelRefConfig = boundaryPanelRefConfig.getParent();
    }

    PanelRefWidgetConfig refConfig;
    // When that enclosing reference is the one named, it is used directly. Otherwise the search
    // runs forward from the context, through its descendants first and then through following
    // siblings up the hierarchy.
    if (boundaryPanelRefConfig instanceof PanelRefWidgetConfig && StringUtils.equals(((PanelRefWidgetConfig) boundaryPanelRefConfig).getUniqueIdForVerify(), refName)) {
      refConfig = (PanelRefWidgetConfig) boundaryPanelRefConfig;
    } else {
      refConfig = findDescendentPanelRefConfig(contextConfig, refName);
    }

    if (refConfig != null) {
      // The shared section's XML node is fetched by its id; only nodes that implement
      // ExposeAttributes carry expose lists.
      PLXMLNode refNode = PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById(refConfig.getSharedSectionId());
      if (refNode instanceof ExposeAttributes) {
        for (ExposeIteratorNode n : refNode.<ExposeIteratorNode>getChildList(ExposeAttributes.EXPOSE_ITERATORS)) {
          if (StringUtils.equals(n.getName(), widgetName)) {
            return n;
          }
        }
        for (ExposeRowTreeNode n : refNode.<ExposeRowTreeNode>getChildList(ExposeAttributes.EXPOSE_ROWTREES)) {
          if (StringUtils.equals(n.getName(), widgetName)) {
            return n;
          }
        }

      }
    }
    PCFVerificationContextImpl.getCurrent().addError(contextConfig, "iterator", PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_CouldNotFindIterator, id);
    return null;
  }

  public static IType getIteratorValueType(PCFElementConfig rootConfig, PCFElementConfig srcConfig, String iterator) {
    HasIterator iteratorComponent = verifyIteratorExists(rootConfig, srcConfig, iterator);
    return iteratorComponent == null ? null : iteratorComponent.getIteratorValueType();
  }
  
  public static HasIterator verifyIteratorExists(PCFElementConfig rootConfig, PCFElementConfig srcConfig, String iterator) {
    HasIterator iteratorDefinition;
    // A toolbar button set root takes precedence even for dotted names, so "lv.rows" is only
    // treated as a reference path outside toolbars.
    if (rootConfig instanceof ToolbarButtonSetWidgetConfig) {
      iteratorDefinition = ((ToolbarButtonSetWidgetConfig) rootConfig).getReferencedIterator(iterator);
    } else if (isRefedId(iterator)) {
      iteratorDefinition = getExposedIteratorNodeById(srcConfig, iterator);
    } else {
      iteratorDefinition = findIteratorConfig(rootConfig, srcConfig, iterator);
    }
    return iteratorDefinition;
  }

  public static HashSet<String> getIteratorFlags(PCFElementConfig rootConfig, PCFElementConfig srcConfig, String iterator) {
    HasIterator iteratorComponent = verifyIteratorExists(rootConfig, srcConfig, iterator);
    return iteratorComponent == null ? null : iteratorComponent.getFlags();
  }

  /**
   * A null name returns null without an error. A plain name that matches nothing falls through to
   * the could-not-find error at the end.
   */
  private static HasIterator findIteratorConfig(PCFElementConfig rootConfig, PCFElementConfig srcConfig, String iter) {
    PCFElementConfig iterator = null;
    if (iter == null) {
      return null;
    }

    if (rootConfig instanceof ListViewWidgetConfig && StringUtils.equals(rootConfig.getId(), iter)) {
      iterator = rootConfig;
    } else {
      /* find the list view or iterator with the given id */
      final String iterId = iter;
      List descendants = PCFElementConfigFindUtil.findNonNestedDescendents(rootConfig, new PCFElementConfigFindCriteria() {
        public boolean isMatch(PCFElementConfig pcfElementConfig) {
          return StringUtils.equals(pcfElementConfig.getId(), iterId) &&
              (ListViewWidgetConfig.class.isAssignableFrom(pcfElementConfig.getClass()) ||
                  RowIteratorWidgetConfig.class.isAssignableFrom(pcfElementConfig.getClass()) ||
                  CellIteratorWidgetConfig.class.isAssignableFrom(pcfElementConfig.getClass()));
        }
      });

      if (descendants.size() == 1) {
        iterator = (PCFElementConfig) descendants.get(0);
      } else if (descendants.size() > 1) {
        PCFVerificationContextImpl.getCurrent().addError(srcConfig, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_AmbiguousWithMultipleOccurrences, iter, StringUtils.join(getLineNumbers(descendants), ","));
        return null;
      }
    }

    // A list view is not itself an iterator, so it resolves to its single top-level row or cell
    // iterator. Zero such iterators is reported as missing and more than one as ambiguous.
    if (iterator != null &&
            iterator instanceof ListViewWidgetConfig) {
      List descendants = PCFElementConfigFindUtil.findNonNestedDescendents(iterator, new PCFElementConfigFindCriteria() {
        public boolean isMatch(PCFElementConfig pcfElementConfig) {
          return pcfElementConfig instanceof RowIteratorWidgetConfig || pcfElementConfig instanceof CellIteratorWidgetConfig;
        }
      });

      if (descendants.size() == 0) {
        PCFVerificationContextImpl.getCurrent().addError(srcConfig, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_MissingIterator, iter);
        return null;
      } else if (descendants.size() == 1) {
        return (HasIterator) descendants.get(0);
      } else if (descendants.size() > 1) {
        PCFVerificationContextImpl.getCurrent().addError(srcConfig, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_Ambiguous, iter);
        return null;
      }
    }

    if (iterator == null) {
      PCFVerificationContextImpl.getCurrent().addError(srcConfig, "iterator", PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_CouldNotFindIterator, iter);
    }
    // A matched row or cell iterator config reaches this point unchanged and is returned through
    // the cast.
    return (HasIterator) iterator;
  }


  private static PanelRefWidgetConfig findDescendentPanelRefConfig(PCFElementConfig contextConfig, final String refName) {
    PanelRefWidgetConfig refWidget;
    // Matching uses the verify-time unique id, the same id compared against the enclosing
    // reference above.
    refWidget = (PanelRefWidgetConfig) PCFElementConfigFindUtil.findAfter(contextConfig, new PCFElementConfigByClassCriteria(PanelRefWidgetConfig.class) {
      @Override
      public boolean isMatch(PCFElementConfig pcfElement) {
        if (super.isMatch(pcfElement)) {
          String id = pcfElement.getUniqueIdForVerify();
          return (StringUtils.equals(id, refName));
        }
        return false;
      }
    });
    return refWidget;
  }

  /**
   * Null or empty input gives null rather than an empty array. Adjacent dots collapse, so "a..b"
   * splits to {"a","b"}.
   */
  public static String[] parseRefId(String refId) {
    if (refId == null || refId.isEmpty()) {
      return null;
    }
    return StringUtils.split(refId, ".");
  }

  public static boolean isRefedId(String iterator) {
    if (iterator == null) {
      return false;
    }
    int dotIndex = iterator.indexOf(".");
    // The dot must have text on both sides: "lv.rows" gives true, while ".rows", "lv." and "rows"
    // give false.
    return dotIndex > 0 && dotIndex < iterator.length() - 1;
  }

  /**
   * Line numbers are turned into strings so they can be joined into the ambiguity message.
   */
  private static String[] getLineNumbers(List<PCFElementConfig> configs) {
    String[] lineNums = new String[configs.size()];
    for (int i = 0; i < configs.size(); i++) {
      lineNums[i] = "" + configs.get(i).getLineNumber();
    }
    return lineNums;
  }
}
