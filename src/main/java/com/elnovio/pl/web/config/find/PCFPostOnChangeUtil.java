/*
 * Resolves the target string of a post-on-change to the widget it names, starting from the
 * triggering widget. The first pass takes the trigger's nearest reflection-boundary ancestor and
 * searches forward, then backward, from the trigger. A match is by widget id or by a panel ref's
 * definition id, limited to the accepted config types. If that finds nothing, findWidget works
 * inside the trigger's own boundary element. It checks the boundary itself, then exposed ref ids,
 * then top-level shared sections of a panel ref, whose positional targets it maps into the panel
 * ref's widget list and resolves recursively.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.detailview.DetailViewWidgetConfig;
import com.elnovio.pl.web.detailview.LabelWidgetConfig;
import com.elnovio.pl.web.detailview.inputs.InputSetWidgetConfig;
import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.value.ValueWrapperWidgetConfig;
import com.elnovio.pl.web.widget.Widget;

/*
 * This util class is used to find the target widget from PostOnChange's target attribute/id.
 */
public class PCFPostOnChangeUtil {
  /**
   * Only these six config types can be targets. An element of any other type is skipped even when
   * its id equals the target.
   */
  public static boolean isValidTypeForTarget(PCFElementConfig pcfElementConfig) {
    return pcfElementConfig instanceof PanelRefWidgetConfig ||
           pcfElementConfig instanceof DetailViewWidgetConfig ||
           pcfElementConfig instanceof ListViewWidgetConfig ||
           pcfElementConfig instanceof ValueWrapperWidgetConfig ||
           pcfElementConfig instanceof InputSetWidgetConfig ||
           pcfElementConfig instanceof LabelWidgetConfig
           ;
  }

  /**
   * True only for a panel ref whose constructor is set and whose constructor config id equals
   * targetId. targetId must be non-null because equals is called on it.
   */
  public static boolean panelRefDefMatchesTargetId(PCFElementConfig elementConfig, String targetId) {
    return elementConfig instanceof PanelRefWidgetConfig &&
           ((PanelRefWidgetConfig) elementConfig).getPcfConstructor() != null &&
           targetId.equals(((PanelRefWidgetConfig) elementConfig).getPcfConstructor().getConfig().getId());
  }


  public static Widget findTargetWidget(Widget trigger, final String target) {
    // The first pass is bounded by the nearest reflection-boundary ancestor rather than by the
    // trigger's own boundary element.
    PCFElement boundaryElement = PCFElementFindUtil.findAncestor(trigger, PCFElementByClassCriteria.REFLECTION_BOUNDARY);
    Widget targetWidget = findTargetAroundTheTrigger(trigger, boundaryElement, target);
    if (targetWidget == null) {
      // This fallback runs only when the first pass found nothing, and it switches to the
      // trigger's own boundary element.
      boundaryElement = trigger.getBoundaryElementForWidget();
      targetWidget = findWidget(trigger, boundaryElement, target);
    }
    return targetWidget;
  }

  private static Widget findTargetAroundTheTrigger(PCFElement trigger, PCFElement boundaryElement, final String target) {
    PCFElementByIdCriteria targetCriteria = new PCFElementByIdCriteria(target) {
      //This criteria handles both panelRef targets and non-panelRef targets, as it
      //only compares the id of the widget
      @Override
      public boolean isMatch(PCFElement pcfElement) {
        // The type check applies to both kinds of match, so a panel ref def match on an unaccepted
        // type still fails.
        return (super.isMatch(pcfElement) || panelRefDefMatchesTargetId(pcfElement.getCompiledElement(), target)) &&
               isValidTypeForTarget(pcfElement.getCompiledElement());
      }
    };
    // Elements after the trigger are preferred, and the backward search runs only when nothing
    // follows. If neither search finds a match, the result is null.
    PCFElement targetWidget = PCFElementFindUtil.findAfter(trigger, targetCriteria, boundaryElement);
    if (targetWidget == null) {
      targetWidget = PCFElementFindUtil.findBefore(trigger, targetCriteria, boundaryElement);
    }
    return (Widget) targetWidget;
  }

  private static Widget findWidget(PCFElement trigger, PCFElement boundaryElement, String target) {
    // The boundary element itself can be the target.
    if (target.equals(boundaryElement.getId())) {
      return (Widget) boundaryElement;
    }

    if (PCFIteratorConfigUtil.isRefedId(target)) {
      // The two parsed parts, in order, are passed to findExposedElement as the lookup keys under
      // the boundary.
      String[] refId = PCFIteratorConfigUtil.parseRefId(target);
      return (Widget) PCFExposeElementUtil.findExposedElement(boundaryElement, refId[0], refId[1]);
    }

    if (boundaryElement instanceof SectionWidget && boundaryElement.getParent() instanceof PanelRefWidget) {
      SectionWidget sharedSection = (SectionWidget) boundaryElement;
      if (sharedSection.isTopLevel()) {
        SectionWidgetConfig sectionConfig = (SectionWidgetConfig) sharedSection.getCompiledElement();
        // A negative index means the section does not reference this target, so the search falls
        // through to the general search at the end.
        int index = sectionConfig.getReferencedWidgetIndex(target);
        if (index >= 0) {
          PanelRefWidget refWidget = (PanelRefWidget) sharedSection.getParent();
          // Section widget has no concrete widget associated with it.
          // We must reconcile the target (string) offset within the section to a target within the panelRef's widget def
          String realTarget = ((PanelRefWidgetConfig) refWidget.getCompiledElement()).getWidgets().split(",")[index];
          // The recursion restarts from the panel ref's own boundary element, so nested shared
          // sections resolve in turn.
          return findWidget(trigger, refWidget.getBoundaryElementForWidget(), realTarget);
        }
      }
    }
    // This is the last resort, the same forward-then-backward search, now inside the resolved
    // boundary.
    return findTargetAroundTheTrigger(trigger, boundaryElement, target);
  }
}
