package com.elnovio.pl.web.panel;

/**
 * Marker interface for the config class for {@link com.elnovio.pl.web.panel.PanelContainer}.
 *
 * @see com.elnovio.pl.web.panel.PanelContainer
 */
public interface PanelContainerConfig {

}
