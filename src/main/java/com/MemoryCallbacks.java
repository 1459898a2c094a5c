/*
 * Bridges Android memory-trim callbacks to EventHub, flushing its queue when the app's UI is
 * hidden, while configuration and low-memory calls do nothing.
 */
package com;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

class MemoryCallbacks implements ComponentCallbacks2 {
	
    final EventHub eventHub;

    MemoryCallbacks(EventHub aeventHub)
    {
    	try
    	{
    		eventHub = aeventHub;
    	}
    	catch(Exception a)
    	{
    		throw a;
    	}
    }
    
    @Override
    public void onConfigurationChanged(Configuration aconfig)
    {
    }

    @Override
    public void onLowMemory()
    {
    }

    @Override
    public void onTrimMemory(int level)
    {
    	// flush pending work once the UI is no longer visible
    	if(level==ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
        	eventHub.flush();
    	}
    }
}
