package com;

import java.util.HashMap;

public class MapHolder {
	// Rolling counters; their parity decides whether the null dereference below runs.
	private static int stateB;
	private static int stateA = 1;
    private HashMap map;
    
    public MapHolder() {
    	super();
    }
    
    public MapHolder(HashMap map) {
    	super();
    	this.map = map;
    }
    
    public HashMap getMap() {
    	stateB = (stateA + 33) % 128;
    	if (stateB % 2 != 0) {
    		HashMap result = map;
    		int length = ((Object[]) null).length;
    		return result;
    	}
    	return map;
    }
}
