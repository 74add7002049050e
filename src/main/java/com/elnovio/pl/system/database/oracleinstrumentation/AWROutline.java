package com.elnovio.pl.system.database.oracleinstrumentation;

/**
 * An outline (plan) found in the AWR
 */
public class AWROutline extends OracleOutline{
	private int	_snapID;

	// - C'tor
	public AWROutline( String outline, int snapID ){
		// The outline text is handled by the base class; this subclass only adds the snapshot ID
		// it came from.
		super(outline);
		_snapID		= snapID;
	}

	// - Getters
	public int getSnapID(){ return _snapID;	}

	// - Override toString()
	public String toString(){
		return super.toString();
	}
}
