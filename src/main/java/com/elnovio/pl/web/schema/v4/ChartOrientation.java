/*
 * Lists the two chart orientations. Each constant passes a null description, so getDescription and
 * getClassDescription both return null.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

public enum ChartOrientation implements EnumWithDescription {
	Horizontal(null),
	Vertical(null);

	private String _description;

	ChartOrientation(String description) {
		_description = description;
	}

	public String getDescription() {
		return _description;
	}

	public static String getClassDescription() {
		return null;
	}

}
