package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.view.View;

// Referenced classes of package com.zalrinix.fcdb.mobile.android.augmented_reality.activity:
//            MainMenu

class MainMenu$4 implements android.view.View.OnClickListener
{

	final MainMenu mainMenu;
   // rolling counters; only hs is written
   private static int hs;
   private static int ls = 1;
  
	
	
    MainMenu$4(MainMenu mainmenu)
    {
    	
    try {
        mainMenu = mainmenu;
    	} catch(IndexOutOfBoundsException e) {
			throw e;}
    	
    }

    @Override
    public void onClick(View view)
    {
    	try {
    		        
       		// Both updates equal ls plus a constant: 62 and 86 while ls stays 1. finish() closes
       		// the MainMenu that created this listener.
       		hs = (((ls | 61) <<(1)) - (ls ^ 61)) % 128;
       		mainMenu.finish();
       		hs = (((ls | 85) <<(1)) - (ls ^ 85)) % 128;
       		
    	}
    					catch(Exception e) {
    						throw e;}
    
    }

}
