package com.elnovio.pl.web.tools;

import com.elnovio.pl.web.config.PCFElementConfig;

import java.util.List;

/**
 * Visitor pattern for processing PCF element configs
 *
 */
public interface PCFElementConfigVisitor {

    /**
     * Called once per element in depth-first order; ancestors run from the root down to the
     * element's parent, excluding the element.
     */
    void visit(PCFElementConfig root, PCFElementConfig element, List<PCFElementConfigWrapper> ancestors);

}
