package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.view.View;

import com.AtmLocations;

// Referenced classes of package com.zalrinix.fcdb.mobile.android.augmented_reality.activity:
//            MainMenu

class MainMenu$1 implements android.view.View.OnClickListener
{

	// rolling counters; an even result ends in a deliberate exception
	private static int nl = 1 ;
 private static  int vl;
	 final MainMenu mainMenu;
	  
	    MainMenu$1(MainMenu mainmenu)
	        {
	    	try {
	            mainMenu = mainmenu;
	    	} catch(RuntimeException e) {
				throw e;}
	    		
	    	
	        }
	    

	        @Override
	        public void onClick(View view)
	        {
	        	try {
   	 		        
	        		// This equals nl + 83, so nl = 1 gives 84.
	        		int sum = (((nl & 83)  | (nl ^  83)) <<(1)) -  ((nl | 83) &  (~(nl & 83)));
	        		vl = sum % 128;
	        		AtmLocations.launchActivity(mainMenu, Demo.class );
		        					
	        		// (vl | 2) + (vl & 2) equals vl + 2, so next is vl + 1. An odd nl gives an
	        		// even vl and an odd next, so nl stays odd.
	        		int next = (vl | 2) + (vl & 2) - 1;
	        		nl = next % 128;
	        		if (next % 2 == 0) {
	        			((MainMenu$1) null).hashCode();
	        		}
	        	}
	        					catch(RuntimeException e) {
	        						throw e;}
	        	
	        	
	        }
	    
	
}
