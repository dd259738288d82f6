/*
 * Holds one key/value map for a form. init seeds it with six parallel label and value arrays for
 * numeric and textual threshold operators and textual rearm operators; setValue and getValue add
 * and read any other keys in the same map. clearMap drops everything and then reseeds the six
 * arrays, so they survive a clear.
 */
package com.adventnet.me.opmanager.webclient.admin.customgraph;

import java.util.HashMap;

import org.apache.struts.action.ActionForm;

/**
 * Form holding the threshold and rearm type lists along with arbitrary values.
 *
 */
public class BulkForm extends ActionForm {

	/**
	 * getMap hands callers this same live map, so their changes show up here.
	 */
	private final HashMap values = new HashMap() ;
	
	public void init() {
		this.addDefault();
	}
	
	private void addDefault() {
		// Arrays at the same index pair a label with its value, e.g. ">" with "max"; the rearm
		// textual lists use a different order from the threshold ones.
		String[] thresholdTypes = { ">" , "=" , "<" , "!=" };
		String[] thresholdTypeValues = { "max" , "equal", "min" , "notEqual"};
		String[] thresholdTextualTypes = 
						{ "Contains" , "Equals" , "Not Contains", "Not Equals" };
		String[] thresholdTextualValues = 
						{ "Contains" , "Equals" , "Not Contains", "Not Equals" };
		String[] rearmTextualTypes = 
						{ "Not Contains", "Equals" , "Contains" , "Not Equals" };
		String[] rearmTextualValues = 
						{ "Not Contains", "Equals" , "Contains" , "Not Equals" };
		
		values.put("thresholdTypes" , thresholdTypes);
		values.put("thresholdTypeValues" , thresholdTypeValues);
		values.put("thresholdTextualTypes" , thresholdTextualTypes);
		values.put("thresholdTextualValues" , thresholdTextualValues);
		values.put("rearmTextualTypes" , rearmTextualTypes);
		values.put("rearmTextualValues" , rearmTextualValues);
	}
	public void clearMap() {
		values.clear();
		this.addDefault();
	}
	
	public HashMap getMap(){
		return this.values;
	}

	public void setValue ( String key , Object value ) {
		this.values.put(key , value );
	}
	
	public Object getValue( String key ) {
		return this.values.get( key );
	}	
}
