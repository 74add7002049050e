package com.elnovio.pl.web.panel;

/**
 * Interface for classes that are allowed to contain PanelWidgets or
 * PanelIteratorWidgets as their children.  All of the following must be
 * implemented by classes that implement this interface:
 * <ul>
 * <li>Any child other than PanelWidget, PanelIteratorWidget, PanelSetWidget,
 * PanelRefWidget, PanelSetRefWidget, must be considered to be ignored</li>
 * <li>PanelIteratorWidget with pagination must be the first non-panel child and must be followed
 * by only PanelWidget children</li>
 * <li>The PanelRefWidget children should not be allowed if their associated def contains a PanelIteratorWidget</li>
 * </ul>
 *
 * @see com.elnovio.pl.web.panel.PanelIteratorWidget
 * @see com.elnovio.pl.web.panel.PanelWidget
 */
public interface PanelContainer {
}
