package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public class MainMenu extends Activity
{

	// rolling counters; some parities end in a deliberate exception
	private static int md;
private static int nd =1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try {
    		
 	        
    		 // Starting from nd = 1, this sets md to 66, which onResume reads before writing its
    		 // own value.
    		 md = (nd + 65) % 128;
    		 
     super.onCreate(savedInstanceState);
        setContentView(R.layout.atgwebview);
     int ndR = md + 109;
     nd = ndR % 128;
      if (ndR % 2 == 0){
       int length = ((Object[]) null).length;
      }
        
    	} 
    	catch (IndexOutOfBoundsException e) {
    		throw e;
    		
    	}



    }


	

    
	@Override
    public void onResume() {
    	 Button evne = null;
    	 int ndR = md + 26 - 1;
    	 nd = ndR % 128;
 		if (ndR % 2 != 0)
 		{
         super.onResume();
         // Each resume inflates the layout again, so the buttons below are looked up afresh and
         // need their animation and listeners attached again.
         setContentView(R.layout.atgwebview);
         evne = ((Button) findViewById(R.string.com_facebook_loading));}
        
        else
        {
           super.onResume();
             setContentView(R.layout.atgwebview);
        evne = ((Button) findViewById(R.string.com_facebook_loading));
        int xxw = 26/0;}
        final Button toMaps = (Button) findViewById(R.string.com_facebook_internet_permission_error_message);
        nd = (md + 51) % 128;
       final  Button more = (Button) findViewById(R.string.com_facebook_requesterror_web_login);

        
         Animation fillIn = AnimationUtils.loadAnimation(this, R.anim.animated_activity_slide_bottom_in);
         // (md ^ 67) + ((md & 67) << 1) equals md + 67, so md 66 gives 5.
         nd = (((md ^ 67) + ((md & 67) << 1))) % 128;
        
        toMaps.startAnimation(fillIn);
        evne.startAnimation(fillIn);
        more.startAnimation(fillIn);
        
        // The first button opens Demo and the third closes this screen. evne is animated but gets
        // no listener.
        toMaps.setOnClickListener(new MainMenu$1(this));

        more.setOnClickListener(new MainMenu$4(this));
        
        int mdR = nd + 48 - 1;
        md = mdR % 128;
        if (mdR % 2 != 0)
        {
        	int yyw = 32 / 0;
        }
     
    }
	




}
