/*
 * Walks a page configuration tree depth-first, starting from the config that the PCF service
 * returns for "pcf." plus the root id, and calls the visitor on every descendant before descending
 * into it. The root itself is never visited. A panel reference whose shared section can be found
 * is replaced by that section's configs, and the reference itself is not visited. Each call
 * receives the list of ancestors above the element. Every level gets a fresh copy of that list
 * with the current element appended, so sibling branches never share entries.
 */
package com.elnovio.pl.web.tools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Tool for walking the PCF config tree and handling each element found.
 * Handles expanding PanelRefWidgetConfig elements.
 **/
public class PCFConfigTreeWalker {

    /**
     * Seeds the ancestor list with the root, using a null ref id so the wrapper falls back to the
     * root's own id. Then only the root's descendants are handed to the visitor.
     */
    public static void walkTree(String rootID, PCFElementConfigVisitor visitor) {
        PCFElementConfig config = PLDependencies.getPCFService().getConfig2("pcf."+rootID);

        List<PCFElementConfigWrapper> ancestors = new ArrayList<PCFElementConfigWrapper>();
        ancestors.add(new PCFElementConfigWrapper(config, null));
        processConfig(config, config, ancestors, visitor);
    }

    /**
     * Visits each child of config and then recurses into it with an extended ancestor list. The
     * same root is passed down unchanged, so every visit sees the walk's starting config. For
     * example, if root R has a panel reference P with id "p1" whose section holds A and B, the
     * calls are visit(R, A, [R]), then A's subtree with [R, A as "p1"], then visit(R, B, [R]).
     */
    private static void processConfig(PCFElementConfig root, PCFElementConfig config, List<PCFElementConfigWrapper> ancestors, PCFElementConfigVisitor visitor) {

        for (PCFElementConfig child : config.getChildren()) {
            // Both stay null unless the child is a panel reference whose section was found. In
            // every other case the child is handled as itself.
            List<PCFElementConfig> replacementChildren = null;
            String refId = null;

            if (child instanceof PanelRefWidgetConfig) {
                PanelRefWidgetConfig panelRef = (PanelRefWidgetConfig) child;
                // If this lookup returns null, replacementChildren stays null and the panel
                // reference is visited like any other element. A non-null result is cast to
                // SectionWidgetConfig, so it must be of that type.
                PCFElementConfig type = PLDependencies.getPCFService().getConfig2("pcf." + panelRef.getSharedSectionId());
                if (type != null) {
                    replacementChildren = ((SectionWidgetConfig) type).getConfigsForAllModes();
                    for (PCFElementConfig replacementChild : replacementChildren) {
                        // For each replacement child, looks up the type named "pcf." plus its
                        // class name and calls isValid on it when the lookup succeeds.
                        IPCFType sectionType = (IPCFType) TypeSystem.getByFullNameIfValid("pcf." + replacementChild.getClassName().toString());
                        if (sectionType != null) {
                            sectionType.isValid();
                        }
                    }

                    // When set, this id is stored in the wrappers of the replacement children, so
                    // getRefId on their ancestor entries reports the panel reference's id instead
                    // of the child's own id.
                    if (panelRef.getId() != null) {
                        refId = panelRef.getId();
                    }
                }
            }

            if (null != replacementChildren) {
                for(PCFElementConfig replacementChild : replacementChildren) {
                    // The visitor sees the ancestor list before this element is added. The copy is
                    // needed because the same ancestors list is reused for every sibling, and
                    // appending in place would leak one branch's entries into the next.
                    visitor.visit(root, replacementChild, ancestors);
                    List<PCFElementConfigWrapper> newList = new ArrayList<PCFElementConfigWrapper>(ancestors);
                    newList.add(new PCFElementConfigWrapper(replacementChild, refId));
                    processConfig(root, replacementChild, newList, visitor);
                }
            } else {
                visitor.visit(root, child, ancestors);
                List<PCFElementConfigWrapper> newList = new ArrayList<PCFElementConfigWrapper>(ancestors);
                newList.add(new PCFElementConfigWrapper(child, null));
                processConfig(root, child, newList, visitor);
            }
        }

    }
}
