/*
 * Section config type that ModalCellRefWidgetConfig accepts as its reference target; it adds
 * nothing of its own.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.SectionWidgetConfig;

public class ModalCellWidgetConfig extends SectionWidgetConfig
{
}
