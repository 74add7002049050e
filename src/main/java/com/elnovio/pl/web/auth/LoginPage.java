/*
 * A Page for the login screen that shows no tab bar and reports whether its LoginForm leads to the
 * default entry point.
 */
package com.elnovio.pl.web.auth;

import com.elnovio.pl.web.menus.TabBarWidget;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.EntryPoint;
import com.elnovio.pl.web.navigation.page.Page;
import com.elnovio.pl.web.symbol.VariableElement;

import gw.api.util.LoginForm;

/**
 * Defines the site-specific login page.  This page should include a LoginForm in its variable list.
 */
public class LoginPage extends Page {

    public LoginPage(LoginPageConfig compiledElement) {
        super(compiledElement);
    }

    @Override
    public TabBarWidget getTabBar() {
        return null;
    }

    /**
     * Scans the page variables for the first LoginForm. Returns true when there is none, when its
     * target is null, or when resolving the "*" entry point throws. Otherwise it returns whether
     * the target equals that entry point's destination.
     */
    public boolean isDefaultEntryPoint() {
        for (VariableElement variable : getVariables()) {
            Object value = variable.getValue();
            if (value instanceof LoginForm) {
                Destination target = ((LoginForm)value).getTarget();
                if (target != null) {
                    EntryPoint defaultEntry = EntryPoint.createEntryPoint("*", true);
                    try {
                        return defaultEntry.getDestination().equals(target);
                    } catch (Exception ignore) {
                    }
                }
                // Only the first LoginForm found is considered.
                break;
            }
        }
        return true;
    }
}
