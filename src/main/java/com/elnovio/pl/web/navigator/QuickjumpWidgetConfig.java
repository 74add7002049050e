/*
 * Configuration for the quick-jump widget: it fixes the id "QuickJump" and the element class
 * QuickjumpWidget, declares no value, and marks the widget as a root naming container. Each config
 * holds its own empty code generator.
 */
package com.elnovio.pl.web.navigator;

import com.elnovio.pl.web.config.codegen.EmptyPCFClassCodeGenerator;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.value.TextValueWidgetConfig;

public class QuickjumpWidgetConfig extends TextValueWidgetConfig {
    private final EmptyPCFClassCodeGenerator _codeGen = new EmptyPCFClassCodeGenerator();

    public QuickjumpWidgetConfig() {
        setId( "QuickJump" );
        setElementClass( QuickjumpWidget.class );
    }

    public PCFClassCodeGeneratorDelegate getCodeGenerator() {
        return _codeGen;
    }

    protected boolean shouldHaveValue() {
        return false;
    }

    public boolean isRootNamingContainer() {
        return true;
    }
}
