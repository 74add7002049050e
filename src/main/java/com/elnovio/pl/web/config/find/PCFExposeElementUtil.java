/*
 * Resolves a widget that a shared section exposes, starting from a runtime element tree that
 * contains a panel reference to that section. The code first finds the panel reference by name,
 * either the root itself or the first match in a depth-first descendant search. It then requires
 * that reference to have a definition and an instantiated child section widget. Finally it scans
 * the section's expose list: an inline expose is found by id anywhere under the reference, and a
 * non-inline one names a "ref.widget" path that is resolved by recursing one reference level
 * deeper.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.symbol.ExposeElementConfig;

import gw.pl.exception.GWConfigurationException;

public class PCFExposeElementUtil 
{
  public static PCFElement findExposedElement(PCFElement root, final String refName, String widget) 
  {
    if (root == null) {
      return null;
    }

    PanelRefWidget refWidget;
    if (root instanceof PanelRefWidget) {
      // A reference is named by its own id, or by its shared section id when it has no id, so an
      // unnamed reference to section "Foo" matches refName "Foo".
      String id = root.getId() == null ? ((PanelRefWidget) root).getSharedSectionId() : root.getId();
      if (refName.equals(id)) {
        refWidget = (PanelRefWidget) root;
      } else {
        refWidget = findDescendentPanelRefWidget(root, refName);
      }
    } else {
      refWidget = findDescendentPanelRefWidget(root, refName);
    }

    if (refWidget == null || refWidget.getDef() == null) {
      return null;
    }

    // The section widget is looked up as an immediate child whose id equals the shared section id;
    // if that section is not instantiated, null is returned before any expose is read.
    SectionWidget sectionWidget = (SectionWidget) PCFElementFindUtil.findChild(refWidget, refWidget.getSharedSectionId());

    if (sectionWidget == null) {
      return null;
    }
    SectionWidgetConfig sectionConfig = (SectionWidgetConfig) refWidget.getDef().getSharedSection(refWidget.getMode()).getCompiledElement();

    // The first expose matching the requested widget decides the result; if none matches, a
    // configuration error naming the section's source file is thrown.
    for (ExposeElementConfig expose : sectionConfig.getExposes()) {
      if (expose.matches(widget)) {
        if (expose.isInline()) {
          return PCFElementFindUtil.findDescendent(refWidget, expose.getWidget());
        } else {
          // For a path like "inner.w", only the first two parts are used: "inner" is found under
          // the current reference and "w" is resolved inside it.
          String[] refParts = PCFIteratorConfigUtil.parseRefId(expose.getWidget());
          refWidget = findDescendentPanelRefWidget(refWidget, refParts[0]);
          return findExposedElement(refWidget, refParts[0], refParts[1]);
        }
      }
    }

    throw new GWConfigurationException("Could not find widget=" + widget + " in referenced section " + refName + " defined at " +
        PLDependencies.getPCFService().getPCFNodeMap().getNodeByConfig(sectionConfig).getLocation().getFile());
  }

  private static PanelRefWidget findDescendentPanelRefWidget(PCFElement root, final String refName) {
    PanelRefWidget refWidget;
    refWidget = (PanelRefWidget) PCFElementFindUtil.findDescendent(root, new PCFElementByClassCriteria(PanelRefWidget.class) {
      @Override
      public boolean isMatch(PCFElement pcfElement) {
        if (super.isMatch(pcfElement)) {
          String id = pcfElement.getId() == null ? ((PanelRefWidget) pcfElement).getSharedSectionId() : pcfElement.getId();
          return id != null && id.equals(refName);
        }
        return false;
      }
    });
    return refWidget;
  }
}
